/*
 * Dismisses the SelectAppActivity dialog whenever the bound view is clicked; activity.dialog must
 * be set by then.
 */
package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.SelectAppActivity;

public final class SelectAppCloseClickListener implements View.OnClickListener {

    public final SelectAppActivity activity;

    public SelectAppCloseClickListener(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
