/*
 * On dismissal, dismisses the activity's dialog field; the DialogInterface passed in is not used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.MoviesKidsActivity;

public final class MoviesKidsDismissListener implements DialogInterface.OnDismissListener {
    public final MoviesKidsActivity activity;

    public MoviesKidsDismissListener(MoviesKidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.dialog.dismiss();
    }
}
