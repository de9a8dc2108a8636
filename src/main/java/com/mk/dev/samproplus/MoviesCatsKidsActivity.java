/*
 * Kids catalogue with two horizontal rows, movie categories and series categories. onCreate sends
 * both category requests at once, each with a MoviesCatsKidsCallback whose flag says which row it
 * feeds. showCategories uses the same flag to pick the adapter, the list and the click listener.
 * Each branch touches only its own row, so the two replies may arrive in either order. Offline, an
 * alert dialog replaces both loads.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.common.util.Utils;
import app.listeners.MoviesCatsKidsCallback;
import app.listeners.MoviesCatsKidsClickListener;
import app.listeners.MoviesCatsKidsDismissClickListener;
import app.listeners.MoviesCatsKidsDismissListener;
import app.movies.ui.KidsMovieCategoryAdapter;
import app.movies.ui.KidsSerieCategoryAdapter;
import app.tv.model.KidsCategory;

import java.util.List;

/**
 * The kids catalogue: a row of movie categories and a row of series categories.
 */
public class MoviesCatsKidsActivity extends Activity {
    public KidsMovieCategoryAdapter movieAdapter;
    public KidsSerieCategoryAdapter serieAdapter;
    public Dialog dialog;
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_cats_kids);
        token = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("TOKEN", null);
        ((RecyclerView) findViewById(R.id.movie_cats_list)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) findViewById(R.id.serie_cats_list)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            SamInterface api = SamClient.getRetrofit().create(SamInterface.class);
            // false marks the movie categories; the next line passes true for the series ones.
            api.doGetCategoryList(token, null).enqueue(new MoviesCatsKidsCallback(this, false));
            api.doGetSeriesCategoryList(token, null).enqueue(new MoviesCatsKidsCallback(this, true));
        } else showAlert(getString(R.string.no_connection));
    }

    public void showCategories(List<KidsCategory> categories, boolean series) {
        if (series) {
            // The click listener carries the same flag as the adapter, so a tap can tell a series
            // category from a movie one.
            serieAdapter = new KidsSerieCategoryAdapter(categories, this, new MoviesCatsKidsClickListener(this, true));
            ((RecyclerView) findViewById(R.id.serie_cats_list)).setAdapter(serieAdapter);
        } else {
            movieAdapter = new KidsMovieCategoryAdapter(categories, this, new MoviesCatsKidsClickListener(this, false));
            ((RecyclerView) findViewById(R.id.movie_cats_list)).setAdapter(movieAdapter);
        }
    }

    public void showAlert(String msg) {
        // Only the cancel button stays visible. Its listener and the dismiss listener both get
        // this activity.
        dialog = Utils.dialog(this, msg);
        dialog.findViewById(R.id.btn_validate).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new MoviesCatsKidsDismissClickListener(this));
        dialog.show();
        dialog.setOnDismissListener(new MoviesCatsKidsDismissListener(this));
    }
}
