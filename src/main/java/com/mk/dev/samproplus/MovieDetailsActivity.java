/*
 * Details screen for one movie. onCreate requests the details for the vodId extra with the stored
 * TOKEN, and showDetails takes the result, filling the texts, the cover and two buttons. Both
 * buttons use MovieDetailsPlayClickListener, one with the movie URL and one with the trailer URL.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.listeners.MovieDetailsCallback;
import app.listeners.MovieDetailsPlayClickListener;
import app.tv.model.MovieDetails;

import i.h.a.t;
import i.h.a.x;

/**
 * A movie's details (extra "vodId"); Play and Trailer open the player.
 */
public class MovieDetailsActivity extends Activity {
    /**
     * The last details shown, kept on the activity once showDetails has run.
     */
    public MovieDetails details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        String token = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("TOKEN", null);
        SamClient.getRetrofit().create(SamInterface.class)
                .doGetMovieDetails(token, getIntent().getStringExtra("vodId"), null)
                .enqueue(new MovieDetailsCallback(this));
    }

    public void showDetails(MovieDetails d) {
        details = d;
        ((TextView) findViewById(R.id.movie_name)).setText(d.getName());
        ((TextView) findViewById(R.id.movie_info)).setText(d.getGenre() + " | " + d.getRating() + " | "
                + d.getReleaseDate() + " | " + d.getDuration());
        ((TextView) findViewById(R.id.movie_plot)).setText(d.getPlot());
        // A null path shows the placeholder; an empty one is passed as null.
        String image = d.getImage();
        x load = t.h(this).d(image == null || image.isEmpty() ? null : image);
        load.e(R.drawable.movies_default);
        load.a(R.drawable.movies_default);
        load.c((ImageView) findViewById(R.id.movie_cover), null);
        // Each listener gets its URL when the details arrive, so the buttons do nothing until
        // showDetails has run.
        findViewById(R.id.btn_play).setOnClickListener(new MovieDetailsPlayClickListener(this, d.getUrl()));
        findViewById(R.id.btn_trailer).setOnClickListener(new MovieDetailsPlayClickListener(this, d.getTrailerUrl()));
    }
}
