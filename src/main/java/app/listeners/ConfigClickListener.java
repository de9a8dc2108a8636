/*
 * Opening the parental code dialog: hides the options and parental layouts, builds a new untitled
 * Dialog with a transparent window, and wires its validate and cancel buttons to listeners holding
 * the same activity.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.connectsdk.R;
import com.mk.dev.samproplus.ConfigActivity;

public final class ConfigClickListener implements View.OnClickListener {
    public final ConfigActivity activity;

    public ConfigClickListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.optionsLayout.setVisibility(View.INVISIBLE);
        activity.parentalLayout.setVisibility(View.INVISIBLE);
        // A new dialog is stored in the activity on every click, so ConfigCancelClickListener
        // dismisses the one currently shown.
        activity.codeDialog = new Dialog(activity);
        activity.codeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.codeDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        activity.codeDialog.setContentView(R.layout.custom_dialog);
        Button buttonOk = (Button) activity.codeDialog
                .findViewById(com.mk.dev.samproplus.R.id.btn_validate);
        Button buttonCancel = (Button) activity.codeDialog
                .findViewById(com.mk.dev.samproplus.R.id.btn_cancel);
        buttonOk.setOnClickListener(new ConfigValidateClickListener(activity));
        buttonCancel.setOnClickListener(new ConfigCancelClickListener(activity));
        activity.codeDialog.show();
        // Set after show(), but it still runs on any later dismissal, so the layouts come back
        // however the dialog closes.
        activity.codeDialog.setOnDismissListener(new ConfigDismissListener(activity));

    }
}
