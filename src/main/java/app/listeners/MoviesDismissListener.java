/*
 * Reacts to a dialog being dismissed by calling dismiss on the MoviesActivity's stored dialog, not
 * on the DialogInterface argument.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.MoviesActivity;

public final class MoviesDismissListener implements DialogInterface.OnDismissListener {

    public final MoviesActivity activity;

    public MoviesDismissListener(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.dialog.dismiss();
    }
}
