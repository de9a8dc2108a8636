package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.VodPlayerActivity;

public final class VodPlayerResetClickListener implements View.OnClickListener {
    public final VodPlayerActivity activity;

    public VodPlayerResetClickListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Clearing the saved position and marking the resume as handled makes playback restart
        // from zero.
        activity.lastPosition = 0;
        activity.resumeHandled  = true;
        activity.dialog.dismiss();
        // The dialog is closed first, then playback seeks to the start, plays when ready, and the
        // player is attached to the view again.
        activity.player.seekTo(0);
        activity.player.setPlayWhenReady(true);
        activity.playerView.setPlayer(activity.player);
    }
}
