/*
 * Kids menu with two buttons. They open KidsLiveTVActivity and the kids catalogue
 * MoviesCatsKidsActivity through OpenActivityClickListener, which is given this activity and the
 * target class.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.OpenActivityClickListener;

/**
 * Main menu of the kids app.
 */
public class MainActivityKids extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_kids);
        findViewById(R.id.btn_kids_live).setOnClickListener(new OpenActivityClickListener(this, KidsLiveTVActivity.class));
        findViewById(R.id.btn_kids_movies).setOnClickListener(new OpenActivityClickListener(this, MoviesCatsKidsActivity.class));
    }
}
