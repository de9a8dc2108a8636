/*
 * Generic click handler that starts target from activity with a plain explicit intent, carrying no
 * extras or flags; one instance serves each button and destination.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class OpenActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Class<?> target;

    public OpenActivityClickListener(Activity activity, Class<?> target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, target));
    }
}
