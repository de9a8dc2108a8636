/*
 * Each click calls playerView.d() when playerView.e() returns true and playerView.j() otherwise,
 * so the value of e() at click time picks the branch.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.VodPlayerActivity;

public final class VodPlayerToggleClickListener implements View.OnClickListener {

    public final VodPlayerActivity activity;

    public VodPlayerToggleClickListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.playerView.e()) activity.playerView.d();
        else activity.playerView.j();
    }
}
