package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.ConfigActivity;

public final class ConfigValidateClickListener implements View.OnClickListener {
    public final ConfigActivity activity;

    public ConfigValidateClickListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Without a stored code the next entry to the main app asks to set up a new one.
        activity.preferences.edit().remove("PASSCODE").apply();
        activity.codeDialog.dismiss();
    }
}
