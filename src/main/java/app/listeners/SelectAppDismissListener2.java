package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.SelectAppActivity;

/**
 * On any dismiss, this also dismisses the activity's dialog field, which need not be the argument.
 */
public final class SelectAppDismissListener2 implements DialogInterface.OnDismissListener {
    public final SelectAppActivity activity;

    public SelectAppDismissListener2(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.dialog.dismiss();
    }
}
