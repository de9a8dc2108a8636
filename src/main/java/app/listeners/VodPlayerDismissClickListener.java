/*
 * A click dismisses the activity's current dialog.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.VodPlayerActivity;

public final class VodPlayerDismissClickListener implements View.OnClickListener {
    public final VodPlayerActivity activity;

    public VodPlayerDismissClickListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
