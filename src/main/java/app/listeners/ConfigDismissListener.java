/*
 * Makes both config layouts visible whenever the code dialog is dismissed, by a button or
 * otherwise, undoing what ConfigClickListener hid.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.mk.dev.samproplus.ConfigActivity;

public final class ConfigDismissListener implements DialogInterface.OnDismissListener {
    public final ConfigActivity activity;

    public ConfigDismissListener(ConfigActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.optionsLayout.setVisibility(View.VISIBLE);
        activity.parentalLayout.setVisibility(View.VISIBLE);
    }
}
