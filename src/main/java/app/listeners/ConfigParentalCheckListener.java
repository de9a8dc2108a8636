/*
 * Stores the switch's checked state in the activity's preferences under PARENTAL_ENABLED; apply()
 * writes it to disk in the background without blocking the UI thread.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.mk.dev.samproplus.ConfigActivity;

public final class ConfigParentalCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfigActivity activity;

    public ConfigParentalCheckListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.preferences.edit().putBoolean("PARENTAL_ENABLED", isChecked).apply();
    }
}
