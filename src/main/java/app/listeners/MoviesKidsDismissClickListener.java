/*
 * A click dismisses the activity's current dialog.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MoviesKidsActivity;

public final class MoviesKidsDismissClickListener implements View.OnClickListener {
    public final MoviesKidsActivity activity;

    public MoviesKidsDismissClickListener(MoviesKidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
