/*
 * Click handler whose restore flag, fixed at construction, is passed unchanged to send, so one
 * class serves both buttons.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.RegisterActivity;

public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;
    public final boolean restore;

    public RegisterClickListener(RegisterActivity activity, boolean restore) {
        this.activity = activity;
        this.restore = restore;
    }

    @Override
    public final void onClick(View v) {
        activity.send(restore);
    }
}
