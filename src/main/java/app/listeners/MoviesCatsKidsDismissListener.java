/*
 * Reacts to a dialog being dismissed by calling dismiss on activity.dialog, the activity's stored
 * dialog, rather than on the DialogInterface passed in.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.MoviesCatsKidsActivity;

public final class MoviesCatsKidsDismissListener implements DialogInterface.OnDismissListener {

    public final MoviesCatsKidsActivity activity;

    public MoviesCatsKidsDismissListener(MoviesCatsKidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.dialog.dismiss();
    }
}
