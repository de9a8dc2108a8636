/*
 * Starts or resumes VOD playback by setting play-when-ready on activity.player, and only then
 * closes the activity's dialog.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.VodPlayerActivity;

public final class VodPlayerPlayClickListener implements View.OnClickListener {

    public final VodPlayerActivity activity;

    public VodPlayerPlayClickListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.player.setPlayWhenReady(true);
        activity.dialog.dismiss();
    }
}
