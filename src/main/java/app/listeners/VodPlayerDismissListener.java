/*
 * On dismissal, dismisses the activity's dialog field; the DialogInterface passed in is not used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.VodPlayerActivity;

public final class VodPlayerDismissListener implements DialogInterface.OnDismissListener {
    public final VodPlayerActivity activity;

    public VodPlayerDismissListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.dialog.dismiss();
    }
}
