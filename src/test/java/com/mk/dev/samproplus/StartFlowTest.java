/*
 * Tests for the splash screen's start flow: intro end or skip leads to registration or the main
 * menu, a maintenance notice stops the flow, deep links open their screens, integrity checks
 * refuse the app, and the storage permission result is handled. start resolves an intent through
 * the manifest and drives the screen through its lifecycle as the host would, launch does so for
 * the launcher intent, and started drains recorded starts up to the wanted screen. The integrity
 * test changes build and application state only around one launch each.
 */
package com.mk.dev.samproplus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mk.dev.samproplus.utils.OnClearFromRecentService;

import java.io.File;

import app.core.data.remote.response.Maintenance;
import app.listeners.MaintenanceCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    // The screen the manifest resolves the intent to, started as the host does: one that finishes
    // in onCreate goes no further.
    static SplashActivity start(Intent intent) throws Exception {
        // The manifest decides which screen handles the intent, as it would on a device.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        ActivityController<?> c = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).create();
        // A screen that finishes in onCreate is not started or resumed; the cast assumes the
        // resolved screen is SplashActivity.
        return (SplashActivity) (c.get().isFinishing() ? c : c.start().postCreate(null).resume().visible()).get();
    }

    static SplashActivity launch() throws Exception {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    // The next started intent for that screen; others started before it are passed over.
    static Intent started(Class<?> screen) {
        // Recorded starts for other screens are consumed while searching; null once the queue is
        // empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    static String alertText() {
        // Throws if no dialog has been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_msg)).getText().toString();
    }

    @Test
    public void introEndOpensRegistrationOrMainMenu() throws Exception {
        TestSupport.prepare(false);
        SplashActivity splash = launch();
        // The first service the splash starts is OnClearFromRecentService.
        assertEquals(OnClearFromRecentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        shadowOf(splash.videoView).getOnCompletionListener().onCompletion(null);
        assertNotNull(started(RegisterActivity.class));
        assertTrue(splash.isFinishing());

        // The skip button leads to registration like the intro's end.
        launch().skipButton.performClick();
        assertNotNull(started(RegisterActivity.class));

        TestSupport.prepare(true);
        shadowOf(launch().videoView).getOnCompletionListener().onCompletion(null);
        assertNotNull(started(MainActivity.class));
    }

    @Test
    public void maintenanceShowsMessageAndDismissFinishes() throws Exception {
        TestSupport.prepare(true);
        // This splash was started from a deep link, while the next one comes from the launcher.
        SplashActivity linked = start(new Intent(Intent.ACTION_VIEW, Uri.parse("sam://samproplus/movies/m1")));
        SplashActivity splash = launch();
        // "false" then "true": the linked splash never shows the notice, and the launcher splash
        // shows it only for "true".
        for (String on : new String[] {"false", "true"}) {
            Maintenance body = new Gson().fromJson("{\"maintenance\":" + on + ",\"message\":\"Back soon\"}", Maintenance.class);
            Response<Maintenance> answer = Response.success(body);
            new MaintenanceCallback(linked).onResponse(null, answer);
            assertNull(ShadowDialog.getLatestDialog());
            new MaintenanceCallback(splash).onResponse(null, answer);
            assertEquals(on.equals("true"), ShadowDialog.getLatestDialog() != null);
        }
        assertEquals("Back soon", alertText());
        // With the notice up, the intro's end has nothing to run: no other screen opens.
        assertNull(shadowOf(splash.videoView).getOnCompletionListener());
        assertFalse(splash.isFinishing());
        // Cancel on the notice finishes the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        TestSupport.waitFor(splash::isFinishing);
    }

    @Test
    public void deepLinksOpenTheirScreensWhenSignedIn() throws Exception {
        TestSupport.prepare(true);
        // Each link's path segments become string extras of the target screen.
        deepLink("samproplus/live/l1/c2", LiveTVActivity.class, "catId", "l1", "chId", "c2");
        deepLink("samproplus/movies/m1", MovieDetailsActivity.class, "vodId", "m1");
        deepLink("samproplus/series/sr1", SerieDetailsActivity.class, "serieId", "sr1");
        deepLink("samkids/live/wc3", KidsLiveTVActivity.class, "chId", "wc3");
        deepLink("samkids/movies/v2", MoviesKidsActivity.class, "catId", "v2");
        deepLink("samkids/series/sr3", EpisodesKidsActivity.class, "serieId", "sr3");
        // A link of one segment is not followed: the splash goes on as from the launcher.
        shadowOf(start(new Intent(Intent.ACTION_VIEW, Uri.parse("sam://samproplus/movies"))).videoView).getOnCompletionListener().onCompletion(null);
        assertNotNull(started(MainActivity.class));

        // Signed out, a deep link is not followed and the intro's end leads to registration.
        TestSupport.prepare(false);
        SplashActivity splash = start(new Intent(Intent.ACTION_VIEW, Uri.parse("sam://samproplus/movies/m1")));
        assertNull(started(MovieDetailsActivity.class));
        shadowOf(splash.videoView).getOnCompletionListener().onCompletion(null);
        assertNotNull(started(RegisterActivity.class));
    }

    /**
     * extras holds name/value pairs, read two at a time; an odd count would throw.
     */
    private static void deepLink(String link, Class<?> screen, String... extras) throws Exception {
        SplashActivity splash = start(new Intent(Intent.ACTION_VIEW, Uri.parse("sam://" + link)));
        Intent intent = started(screen);
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        }
        // Linked screens also get the boolean extra "intent" set to true.
        assertTrue(intent.getBooleanExtra("intent", false));
        assertTrue(splash.isFinishing());
        // The splash asks nothing more (permissions, install settings) on top of the linked screen.
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void integrityChecksAlertAndFinish() throws Exception {
        TestSupport.prepare(true);
        // A generic sdk fingerprint makes the splash report an emulator and finish.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:10/QSR1/1:userdebug/dev-keys");
        SplashActivity splash = launch();
        assertEquals("You are using an Emulator. You can't use this app.", alertText());
        assertTrue(splash.isFinishing());

        // Resetting the build clears the fingerprint, so only the debuggable flag triggers the
        // next alert.
        ShadowBuild.reset();
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        splash = launch();
        // Cleared right after launch so the flag does not stay on the shared ApplicationInfo.
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("Debug is on. You can't use this app.", alertText());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storagePermissionResultCleansUpOrAsksAgain() throws Exception {
        TestSupport.prepare(true);
        SplashActivity splash = launch();
        // A granted result deletes this file from Downloads and shows no dialog.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "samproplusjo.apk");
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());
        String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        splash.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse(apk.exists());
        assertNull(ShadowDialog.getLatestDialog());

        // A denied result shows the permission_required alert.
        splash.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(splash.getString(R.string.permission_required), alertText());
    }
}
