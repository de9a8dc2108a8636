package app.listeners;

import android.content.DialogInterface;

public final class SelectAppDismissListener implements DialogInterface.OnDismissListener {
    /**
     * This listener holds no state, so one shared instance serves every dialog.
     */
    public static final SelectAppDismissListener INSTANCE = new SelectAppDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Nothing to do when the dialog closes.
    }
}
