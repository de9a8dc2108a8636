/*
 * Lets the user choose between the main app and the kids app, with the main app guarded by a
 * parental passcode. `onResume` reloads the parental flag and stored passcode into public fields,
 * which the button and dialog listeners read. `showCodeDialog` builds the passcode dialog and
 * keeps it in `dialog`. Its setup flag shows a confirmation field, and it wires the OK, close and
 * dismiss listeners. `MenuTest` shows the resulting flow: the main app opens directly while
 * parental control is off, asks for a code and its confirmation when none is stored, and otherwise
 * asks only for the code.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners.SelectAppClickListener;
import app.listeners.SelectAppCloseClickListener;
import app.listeners.SelectAppDismissListener;
import app.listeners.SelectAppPasscodeClickListener;
import app.listeners.SelectAppStartClickListener;

/**
 * Chooses between the main app, guarded by the parental passcode when parental control is on, and
 * the kids app.
 */
public class SelectAppActivity extends Activity {

    /**
     * Set in `onResume`, so it is null before the first resume.
     */
    public SharedPreferences preferences;
    public boolean parentalEnabled;
    /**
     * Null when no passcode has been stored yet; the listeners use this to tell setup from entry.
     */
    public String parentalCode;
    /**
     * Never assigned in this class.
     */
    public String savedPasscode;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_app);
        findViewById(R.id.btn_main_app).setOnClickListener(new SelectAppClickListener(this));
        findViewById(R.id.btn_kids_app).setOnClickListener(new SelectAppStartClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume so a change made in the settings screen applies on return.
        preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        parentalEnabled = preferences.getBoolean("PARENTAL_ENABLED", false);
        parentalCode = preferences.getString("PASSCODE", null);
    }

    /**
     * Asks for the passcode; when setting one up, also for its confirmation.
     */
    public void showCodeDialog(String title, boolean setup) {
        // A new dialog is built on each call and replaces the field, so the listeners and tests
        // always see the one on screen.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.code_dialog);
        ((TextView) dialog.findViewById(R.id.code_title)).setText(title);
        EditText passcodeField = dialog.findViewById(R.id.edit_passcode);
        EditText confirmField = dialog.findViewById(R.id.edit_confirm);
        // GONE rather than INVISIBLE, so the dialog in entry mode has no empty gap.
        confirmField.setVisibility(setup ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(
                new SelectAppPasscodeClickListener(this, setup, passcodeField, confirmField));
        dialog.findViewById(R.id.btn_close).setOnClickListener(new SelectAppCloseClickListener(this));
        dialog.show();
        // One shared listener instance serves every dialog.
        dialog.setOnDismissListener(SelectAppDismissListener.INSTANCE);
    }
}
