/*
 * Settings screen backed by the "MyPrefs" preferences, the same file the other screens read TOKEN
 * from. onCreate wires the code button to ConfigClickListener and the parental switch to
 * ConfigParentalCheckListener. Both are given this activity, whose public fields hold the
 * preferences, the two layouts and the code dialog.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Switch;

import app.listeners.ConfigClickListener;
import app.listeners.ConfigParentalCheckListener;

/**
 * Settings: parental control on or off, and clearing the parental passcode.
 */
public class ConfigActivity extends Activity {

    public SharedPreferences preferences;
    public LinearLayout optionsLayout;
    public LinearLayout parentalLayout;
    public Dialog codeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        // A missing PARENTAL_ENABLED key reads as false, so the switch starts off until something
        // stores true.
        preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        optionsLayout = findViewById(R.id.layout_options);
        parentalLayout = findViewById(R.id.layout_parental);
        findViewById(R.id.btn_code).setOnClickListener(new ConfigClickListener(this));
        Switch parentalSwitch = findViewById(R.id.switch_parental);
        // Set before the listener is attached so showing the stored state writes nothing.
        parentalSwitch.setChecked(preferences.getBoolean("PARENTAL_ENABLED", false));
        parentalSwitch.setOnCheckedChangeListener(new ConfigParentalCheckListener(this));
    }
}
