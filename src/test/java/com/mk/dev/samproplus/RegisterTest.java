/*
 * Registration tests: a new user enters a code after the intro, and later starts go straight to
 * the main menu; refused codes and unknown devices keep the screen open with the server's message,
 * and restoring a known device signs in. The send helper types a code and clicks a button, and
 * StartFlowTest's launch and started helpers drive the splash and read recorded starts.
 */
package com.mk.dev.samproplus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Sets the code field, then clicks the given button (register or restore).
     */
    private static void send(RegisterActivity activity, String code, int button) {
        ((EditText) activity.findViewById(R.id.edit_code)).setText(code);
        activity.findViewById(button).performClick();
    }

    @Test
    public void newUserRegistersAndNextStartOpensMainMenu() throws Exception {
        TestSupport.prepare(false);
        SplashActivity splash = StartFlowTest.launch();
        // Calling the completion listener directly stands in for the intro video ending.
        shadowOf(splash.videoView).getOnCompletionListener().onCompletion(null);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                StartFlowTest.started(RegisterActivity.class)).setup().get();
        send(activity, "123456", R.id.btn_register);
        TestSupport.waitFor(activity::isFinishing);
        // Success stores a token under "TOKEN" in MyPrefs before finishing.
        assertNotNull(activity.getSharedPreferences("MyPrefs", 0).getString("TOKEN", null));
        assertNotNull(StartFlowTest.started(MainActivity.class));

        // With the stored token the next launch goes to MainActivity instead of registration.
        shadowOf(StartFlowTest.launch().videoView).getOnCompletionListener().onCompletion(null);
        assertNotNull(StartFlowTest.started(MainActivity.class));
    }

    @Test
    public void refusedCodeOrDeviceStaysWithServerMessageAndKnownDeviceRestores() {
        TestSupport.prepare(false);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", 0);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "new-stb");
        // Three cases: a wrong code, an empty code, and a restore from ANDROID_ID "new-stb", which
        // the server does not know; each expects the server's text in a toast.
        String[][] cases = {{"999999", "Invalid code"}, {"", "Invalid code"}, {"", "Unknown device"}};
        for (String[] c : cases) {
            // Clearing toasts lets the wait below see only this round's toast.
            ShadowToast.reset();
            // The reference comparison picks the restore button for the third case only.
            send(activity, c[0], c == cases[2] ? R.id.btn_restore : R.id.btn_register);
            TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
        assertNull(prefs.getString("TOKEN", null));
        // No MainActivity start was recorded, so started returns null.
        assertNull(StartFlowTest.started(MainActivity.class));

        // "demo-stb" is a device the server knows, so restore stores TestSupport.TOKEN and
        // finishes.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "demo-stb");
        activity.findViewById(R.id.btn_restore).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(TestSupport.TOKEN, prefs.getString("TOKEN", null));
        assertNotNull(StartFlowTest.started(MainActivity.class));
    }
}
