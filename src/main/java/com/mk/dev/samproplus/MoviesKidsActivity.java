/*
 * Grid of one kids movie category. onCreate requests the movies of the catId extra with the stored
 * TOKEN, and showMovies puts the result into a five-column grid through KidsMovieAdapter. Offline,
 * an alert dialog with only its cancel button is displayed instead.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.common.util.Utils;
import app.listeners.MoviesKidsCallback;
import app.listeners.MoviesKidsDismissClickListener;
import app.listeners.MoviesKidsDismissListener;
import app.movies.ui.KidsMovieAdapter;
import app.tv.model.Movie;

import java.util.List;

/**
 * A kids movie category's movies (extra "catId").
 */
public class MoviesKidsActivity extends Activity {
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_kids);
        // Kept local, because only the single request below uses it.
        String token = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("TOKEN", null);
        ((RecyclerView) findViewById(R.id.kids_movies_list)).setLayoutManager(new GridLayoutManager(this, 5));
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            SamClient.getRetrofit().create(SamInterface.class)
                    .doGetMoviesList(token, getIntent().getStringExtra("catId"), null)
                    .enqueue(new MoviesKidsCallback(this));
        } else showAlert(getString(R.string.no_connection));
    }

    /**
     * Each call replaces the adapter, so the grid shows only the latest list.
     */
    public void showMovies(List<Movie> movies) {
        ((RecyclerView) findViewById(R.id.kids_movies_list)).setAdapter(new KidsMovieAdapter(movies, this));
    }

    public void showAlert(String msg) {
        dialog = Utils.dialog(this, msg);
        // The validate button is hidden, so dismissing is the only action left in the dialog.
        dialog.findViewById(R.id.btn_validate).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new MoviesKidsDismissClickListener(this));
        dialog.show();
        dialog.setOnDismissListener(new MoviesKidsDismissListener(this));
    }
}
