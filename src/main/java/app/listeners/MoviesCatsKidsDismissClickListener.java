/*
 * Dismisses the MoviesCatsKidsActivity dialog on click; activity.dialog must be non-null by then,
 * since dismiss is called on it directly.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MoviesCatsKidsActivity;

public final class MoviesCatsKidsDismissClickListener implements View.OnClickListener {

    public final MoviesCatsKidsActivity activity;

    public MoviesCatsKidsDismissClickListener(MoviesCatsKidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
