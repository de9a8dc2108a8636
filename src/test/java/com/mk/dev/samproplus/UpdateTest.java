/*
 * Robolectric tests of the update path: two start SplashActivity and check whether an
 * UpdateActivity is launched, and one starts UpdateActivity on APK_URL and follows its download.
 * startedUpdate drains the application's queue of started activities, so any intent it skips is
 * gone for later calls.
 */
package com.mk.dev.samproplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    static final String APK_URL = "https://updates.example/samproplusjo.apk";

    // The next started UpdateActivity intent, skipping the splash's other requests.
    static Intent startedUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Implicit intents have no component, so they are skipped before the class name is
            // compared.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(UpdateActivity.class.getName())) return i;
        }
        return null;
    }

    @Test
    public void newerVersionOnServerOpensUpdateFromSplash() {
        TestSupport.prepare(false);
        Application app = RuntimeEnvironment.getApplication();
        // This lowers the installed version below the 1.0.0 the server serves (see the next test),
        // so the check finds a newer one: on the first part, 1 > 0.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.9";
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-element array is used because a lambda may only capture effectively final locals.
        Intent[] found = new Intent[1];
        // The intent appears only after the check answers, so the test polls for it instead of
        // reading it right after setup.
        TestSupport.waitFor(() -> (found[0] = startedUpdate()) != null);
        assertEquals(APK_URL, found[0].getStringExtra("urlUpdate"));
    }

    @Test
    public void sameVersionOpensNothing() throws Exception {
        TestSupport.prepare(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The server serves the app's own version 1.0.0. Nothing to wait for: give the local check ample time, then look.
        for (int i = 0; i < 30; i++) {
            // Each pass runs callbacks posted to the main looper, so a result posted from another
            // thread would be delivered; 30 passes of 100 ms allow about 3 s.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNull(startedUpdate());
    }

    @Test
    public void updateDownloadsWithProgressAndDeletesUnsignedFile() throws Exception {
        TestSupport.prepare(false);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // Another app's file of the same name in shared storage: the download goes to the app's own.
        File shared = new File(downloads, "samproplusjo.apk");
        Files.writeString(shared.toPath(), "another app's file");
        File apk = new File(app.getCacheDir(), "samproplusjo.apk");
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class,
                new Intent(app, UpdateActivity.class).putExtra("urlUpdate", APK_URL)).setup().get();
        // The wait needs both the 100% text and the file being gone, so the test sees the deletion
        // and not just the finished progress.
        TestSupport.waitFor(() -> update.progressText.getText().toString().equals("Downloading 100%") && !apk.exists());
        assertEquals(100, update.progressBar.getProgress());
        assertFalse(apk.exists());
        assertEquals("another app's file", Files.readString(shared.toPath()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
