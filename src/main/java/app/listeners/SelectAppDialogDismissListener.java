/*
 * Reacts to a dialog being dismissed by calling dismiss on the SelectAppActivity's stored dialog,
 * not on the DialogInterface argument.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mk.dev.samproplus.SelectAppActivity;

public final class SelectAppDialogDismissListener implements DialogInterface.OnDismissListener {
    public final SelectAppActivity activity;

    public SelectAppDialogDismissListener(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.dialog.dismiss();
    }
}
