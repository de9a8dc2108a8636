/*
 * On dismissal, dismisses the activity's dialog field; the DialogInterface passed in is not used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.MusicActivity;

public final class MusicDismissListener implements DialogInterface.OnDismissListener {
    public final MusicActivity activity;

    public MusicDismissListener(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.dialog.dismiss();
    }
}
