/*
 * Handles the passcode dialog's confirm click in one of two modes chosen by rememberPasscode. In
 * set mode, the entry must match confirmField and is then saved under PASSCODE in MyPrefs. In
 * check mode, the entry is compared with the saved passcode. Either success dismisses the dialog
 * and opens MainActivity; a mismatch returns silently and leaves the dialog open.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.mk.dev.samproplus.MainActivity;
import com.mk.dev.samproplus.SelectAppActivity;

public final class SelectAppPasscodeClickListener implements View.OnClickListener {
    public final SelectAppActivity activity;
    /**
     * This is a boxed Boolean that onClick unboxes, so a null value throws NullPointerException on
     * click.
     */
    public final Boolean rememberPasscode;
    public final EditText passcodeField;
    public final EditText confirmField;

    public SelectAppPasscodeClickListener(SelectAppActivity activity, Boolean rememberPasscode, EditText passcodeField, EditText confirmField) {
        this.activity = activity;
        this.rememberPasscode = rememberPasscode;
        this.passcodeField = passcodeField;
        this.confirmField = confirmField;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        if (rememberPasscode) {
            // Both entries must match before the new passcode is stored
            if (!passcodeField.getText().toString().equals(confirmField.getText().toString())) {
                return;
            }
            // This also stores the preferences object in activity.preferences; mode 0 is
            // Context.MODE_PRIVATE.
            SharedPreferences.Editor editor = (activity.preferences = activity.getSharedPreferences("MyPrefs", 0)).edit();
            editor.putString("PASSCODE", passcodeField.getText().toString());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            activity.dialog.dismiss();
            intent = new Intent(activity, MainActivity.class);
        } else {
            // Entered passcode must match the stored one
            activity.savedPasscode = (activity.preferences = activity.getSharedPreferences("MyPrefs", 0)).getString("PASSCODE", null);
            // If no passcode was ever saved, savedPasscode is null and equals returns false, so
            // every entry is rejected.
            if (!passcodeField.getText().toString().equals(activity.savedPasscode)) {
                return;
            }
            activity.dialog.dismiss();
            intent = new Intent(activity, MainActivity.class);
        }
        activity.startActivity(intent);
    }
}
