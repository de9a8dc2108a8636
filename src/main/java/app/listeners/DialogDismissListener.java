package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.SplashActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SplashActivity activity;

    public DialogDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Every splash alert is blocking: closing it ends the screen.
        activity.finish();
    }
}
