/*
 * Movie catalogue screen. onCreate shows the progress bar and requests the categories.
 * showCategories lists them, attaches MoviesItemClickListener with the token, and requests the
 * first category's movies. showMovies puts each movie list into the five-column grid. Offline, an
 * alert dialog appears instead of any loading.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.common.util.Utils;
import app.listeners.MoviesCategoryCallback;
import app.listeners.MoviesDismissClickListener;
import app.listeners.MoviesDismissListener;
import app.listeners.MoviesItemClickListener;
import app.listeners.MoviesListFetchCallback;
import app.movies.ui.LiveCategoryAdapter;
import app.movies.ui.MovieAdapter;
import app.tv.model.KidsCategory;
import app.tv.model.Movie;

import java.util.List;

/**
 * Movie categories on the left, the selected category's movies in a grid.
 */
public class MoviesActivity extends Activity {
    public String token;
    public LiveCategoryAdapter categoryAdapter;
    public ProgressBar progressBar;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
        token = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("TOKEN", null);
        progressBar = findViewById(R.id.progress_bar);
        RecyclerView movies = findViewById(R.id.movies_list);
        // Five columns. showMovies only swaps the adapter, so the layout manager is set once here.
        movies.setLayoutManager(new GridLayoutManager(this, 5));
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            progressBar.setVisibility(View.VISIBLE);
            SamClient.getRetrofit().create(SamInterface.class).doGetCategoryList(token, null)
                    .enqueue(new MoviesCategoryCallback(this));
        } else showAlert(getString(R.string.no_connection));
    }

    /** Lists the categories and loads the first one's movies. */
    public void showCategories(List<KidsCategory> categories) {
        // A new adapter over the given list on each call; categoryAdapter always points at the
        // latest one.
        categoryAdapter = new LiveCategoryAdapter(this, categories);
        ListView list = findViewById(R.id.movies_cats);
        list.setAdapter(categoryAdapter);
        list.setOnItemClickListener(new MoviesItemClickListener(this, token));
        // With no categories nothing else loads, so the progress bar is hidden here. Otherwise it
        // stays visible while the first category's movies are fetched.
        if (categories.isEmpty()) progressBar.setVisibility(View.GONE);
        else SamClient.getRetrofit().create(SamInterface.class)
                .doGetMoviesList(token, categories.get(0).getId(), null)
                .enqueue(new MoviesListFetchCallback(this));
    }

    /**
     * Static, with the activity passed in. Each call replaces the grid's adapter with one over the
     * new list.
     */
    public static void showMovies(MoviesActivity activity, List<Movie> movies) {
        RecyclerView list = activity.findViewById(R.id.movies_list);
        list.setAdapter(new MovieAdapter(movies, activity));
    }

    public void showAlert(String msg) {
        dialog = Utils.dialog(this, msg);
        // Only the cancel button stays visible. Its listener and the dismiss listener both get
        // this activity.
        dialog.findViewById(R.id.btn_validate).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new MoviesDismissClickListener(this));
        dialog.show();
        dialog.setOnDismissListener(new MoviesDismissListener(this));
    }
}
