/*
 * Covers the two menu screens and the parental passcode that guards the main app.
 * `parentalCodeGuardsMainApp` walks through the passcode states. With parental control off, both
 * apps open directly. Once it is enabled in `ConfigActivity`, the first entry asks for a code and
 * its confirmation, later entries ask only for the code, and resetting from the config screen
 * brings back the setup prompt. `menusOpenTheirScreens` presses each menu button in screen order
 * and checks which activity it starts.
 */
package com.mk.dev.samproplus;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Opens the passcode dialog and returns the confirm field's visibility: VISIBLE means setup,
     * GONE means entry of an existing code.
     */
    private static int askCode(SelectAppActivity select) {
        select.findViewById(R.id.btn_main_app).performClick();
        return select.dialog.findViewById(R.id.edit_confirm).getVisibility();
    }

    // true when the main menu opened
    private static boolean enter(Dialog dialog, String code, String confirm) {
        ((EditText) dialog.findViewById(R.id.edit_passcode)).setText(code);
        ((EditText) dialog.findViewById(R.id.edit_confirm)).setText(confirm);
        // Both fields are filled every time; in entry mode the hidden confirm field gets the value
        // too.
        dialog.findViewById(R.id.btn_ok).performClick();
        return StartFlowTest.started(MainActivity.class) != null;
    }

    @Test
    public void parentalCodeGuardsMainApp() {
        // The controller is kept so that pause and resume can make the screen re-read its
        // settings.
        ActivityController<SelectAppActivity> controller = Robolectric.buildActivity(SelectAppActivity.class).setup();
        SelectAppActivity select = controller.get();
        SharedPreferences prefs = select.getSharedPreferences("MyPrefs", 0);
        select.findViewById(R.id.btn_kids_app).performClick();
        assertNotNull(StartFlowTest.started(MainActivityKids.class));
        select.findViewById(R.id.btn_main_app).performClick();
        // With parental control off no dialog is ever built, so the field stays null.
        assertNull(select.dialog);
        assertNotNull(StartFlowTest.started(MainActivity.class));

        // The switch is toggled on one config screen, and a second, fresh one is built to show the
        // setting was stored.
        Robolectric.buildActivity(ConfigActivity.class).setup().get().findViewById(R.id.switch_parental).performClick();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        assertTrue(((Switch) config.findViewById(R.id.switch_parental)).isChecked());
        // `onResume` reloads the parental flag, so the screen sees the change only after this.
        controller.pause().resume();
        assertEquals(View.VISIBLE, askCode(select));
        // A mismatched confirmation keeps the dialog open and stores nothing.
        assertFalse(enter(select.dialog, "1234", "4321"));
        assertTrue(select.dialog.isShowing());
        assertNull(prefs.getString("PASSCODE", null));
        // A matching pair stores the code and opens the main menu.
        assertTrue(enter(select.dialog, "1234", "1234"));
        assertFalse(select.dialog.isShowing());

        controller.pause().resume();
        // With a code stored, the dialog asks only for the code.
        assertEquals(View.GONE, askCode(select));
        assertFalse(enter(select.dialog, "0000", ""));
        select.dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(select.dialog.isShowing());
        askCode(select);
        // The stored code opens the main menu with an empty confirmation.
        assertTrue(enter(select.dialog, "1234", ""));

        config.findViewById(R.id.btn_code).performClick();
        // While the code dialog is up, the config screen hides both of its layouts.
        assertEquals(View.INVISIBLE, config.optionsLayout.getVisibility());
        assertEquals(View.INVISIBLE, config.parentalLayout.getVisibility());
        config.codeDialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals(View.VISIBLE, config.optionsLayout.getVisibility());
        assertEquals(View.VISIBLE, config.parentalLayout.getVisibility());
        // Cancelling leaves the stored code unchanged.
        assertEquals("1234", prefs.getString("PASSCODE", null));
        config.findViewById(R.id.btn_code).performClick();
        config.codeDialog.findViewById(R.id.btn_validate).performClick();
        assertFalse(config.codeDialog.isShowing());
        controller.pause().resume();
        // After validating, the select screen asks for setup again, so the passcode no longer
        // counts as set.
        assertEquals(View.VISIBLE, askCode(select));
    }

    @Test
    public void menusOpenTheirScreens() {
        menu(MainActivity.class, LiveTVActivity.class, LiveTVWActivity.class, MoviesActivity.class,
                MusicActivity.class, QuranActivity.class, ConfigActivity.class, SelectAppActivity.class);
        menu(MainActivityKids.class, KidsLiveTVActivity.class, MoviesCatsKidsActivity.class);
    }

    // Presses the menu's buttons in their order on screen.
    private static void menu(Class<? extends Activity> screen, Class<?>... targets) {
        // The first child of the content view is the button container; its child order is the
        // on-screen order.
        ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
        ViewGroup buttons = (ViewGroup) content.getChildAt(0);
        // Each button must have a target, and the counts must match exactly.
        assertEquals(targets.length, buttons.getChildCount());
        for (int i = 0; i < targets.length; i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertFalse(button.getText().toString().isEmpty());
            button.performClick();
            assertNotNull(targets[i].getName(), StartFlowTest.started(targets[i]));
        }
    }
}
