/*
 * Entry button on the app selection screen: with parental control off it opens MainActivity at
 * once; with it on it opens the code dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mk.dev.samproplus.MainActivity;
import com.mk.dev.samproplus.SelectAppActivity;

public final class SelectAppClickListener implements View.OnClickListener {
    public final SelectAppActivity activity;

    public SelectAppClickListener(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.parentalEnabled) {
            // A saved code gives the "Enter Your Code" dialog with false; no code gives "Setup
            // Your Code" with true.
            if (activity.parentalCode != null) {
                activity.showCodeDialog("Enter Your Code",
                        false);
            } else {
                activity.showCodeDialog("Setup Your Code",
                        true);
            }
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
