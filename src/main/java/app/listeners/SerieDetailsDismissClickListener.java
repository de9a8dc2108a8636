/*
 * A click dismisses the activity's current dialog.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.SerieDetailsActivity;

public final class SerieDetailsDismissClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;

    public SerieDetailsDismissClickListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
