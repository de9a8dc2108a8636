/*
 * Cancel button of the code dialog: makes the options and parental layouts visible again, undoing
 * what ConfigClickListener hid, then dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.ConfigActivity;

public final class ConfigCancelClickListener implements View.OnClickListener {
    public final ConfigActivity activity;

    public ConfigCancelClickListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.optionsLayout.setVisibility(View.VISIBLE);
        activity.parentalLayout.setVisibility(View.VISIBLE);
        activity.codeDialog.dismiss();
    }
}
