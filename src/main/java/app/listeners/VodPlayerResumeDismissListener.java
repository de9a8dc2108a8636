/*
 * When the dialog is dismissed, reattaches activity.player to playerView, so the view shows that
 * player again whatever closed the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.VodPlayerActivity;

public final class VodPlayerResumeDismissListener implements DialogInterface.OnDismissListener {

    public final VodPlayerActivity activity;

    public VodPlayerResumeDismissListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.playerView.setPlayer(activity.player);
    }
}
