/*
 * Click handler that dismisses the dialog held in the music screen's dialog field, read at click
 * time.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MusicActivity;

public final class MusicDismissClickListener implements View.OnClickListener {
    public final MusicActivity activity;

    public MusicDismissClickListener(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
