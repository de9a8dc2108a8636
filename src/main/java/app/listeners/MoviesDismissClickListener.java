/*
 * Click handler that dismisses the dialog held in the movies screen's dialog field, read at click
 * time.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MoviesActivity;

public final class MoviesDismissClickListener implements View.OnClickListener {
    public final MoviesActivity activity;

    public MoviesDismissClickListener(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
