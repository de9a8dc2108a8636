/*
 * Click handler that dismisses the splash screen's dialog field, read at click time rather than
 * when the listener is built.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.SplashActivity;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public DialogCancelClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
