/*
 * A click starts MainActivityKids straight away, checking neither the parental flag nor any code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mk.dev.samproplus.MainActivityKids;
import com.mk.dev.samproplus.SelectAppActivity;

public final class SelectAppStartClickListener implements View.OnClickListener {
    public final SelectAppActivity activity;

    public SelectAppStartClickListener(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivityKids.class));
    }
}
