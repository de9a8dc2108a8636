/*
 * Main menu. Each button opens one screen through OpenActivityClickListener, which is given this
 * activity and the target class. LiveTVWActivity inherits LiveTVActivity's onCreate, so both live
 * buttons open the same two-pane layout over different endpoints.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.OpenActivityClickListener;

/**
 * Main menu of the app.
 */
public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_live).setOnClickListener(new OpenActivityClickListener(this, LiveTVActivity.class));
        findViewById(R.id.btn_livew).setOnClickListener(new OpenActivityClickListener(this, LiveTVWActivity.class));
        findViewById(R.id.btn_movies).setOnClickListener(new OpenActivityClickListener(this, MoviesActivity.class));
        findViewById(R.id.btn_music).setOnClickListener(new OpenActivityClickListener(this, MusicActivity.class));
        findViewById(R.id.btn_quran).setOnClickListener(new OpenActivityClickListener(this, QuranActivity.class));
        findViewById(R.id.btn_config).setOnClickListener(new OpenActivityClickListener(this, ConfigActivity.class));
        findViewById(R.id.btn_select).setOnClickListener(new OpenActivityClickListener(this, SelectAppActivity.class));
    }
}
