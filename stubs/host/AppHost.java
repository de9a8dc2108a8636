// Stands in for the Android host (start command stubs/start; run only with -Dtest=AppHost): starts the
// API server, signs the package, launches the launcher or a deep link, plays the intro, follows the
// screens, prints the screen reached and saves a PNG of it.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;
import com.mk.dev.samproplus.TestSupport;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.StandardCopyOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        TestSupport.startServer();
        TestSupport.installSignature();
        File out = new File(System.getProperty("buildDir", "target"));
        File saved = new File(out, "start-state/MyPrefs.xml");
        File prefs = new File(app.getDataDir(), "shared_prefs/MyPrefs.xml");
        if (saved.exists()) {
            prefs.getParentFile().mkdirs();
            Files.copy(saved.toPath(), prefs.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String uri = System.getProperty("start.uri", ""), code = System.getProperty("start.code", "");
        Intent intent = uri.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(app.getPackageName());
        Activity a = launch(intent);
        boolean played = false, typed = code.isEmpty();
        while (true) {
            settle(a);
            Intent next = shadowOf(a).getNextStartedActivity();
            VideoView video = find(a, "video_view");
            if (next != null) {
                Activity started = launch(next);  // null: another app's screen (permissions, installer)
                a = started != null ? started : a;
            } else if (video != null && !played) {
                played = true;
                if (shadowOf(video).getOnCompletionListener() != null) {  // none while a notice holds the splash
                    shadowOf(video).getOnCompletionListener().onCompletion(null);
                }
            } else if (!typed && find(a, "edit_code") != null && find(a, "btn_register") != null) {
                typed = true;
                this.<EditText>find(a, "edit_code").setText(code);
                find(a, "btn_register").performClick();
            } else {
                break;
            }
        }
        System.out.println("Reached: " + a.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();  // an alert in front of the screen is what shows
        View decor = (dialog != null && dialog.isShowing() ? dialog.getWindow() : a.getWindow()).getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(out, "screen.png");
        try (FileOutputStream f = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        app.getSharedPreferences("MyPrefs", 0).edit().commit();
        if (prefs.exists()) {
            saved.getParentFile().mkdirs();
            Files.copy(prefs.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Starts the activity the package resolves the intent to, as the host would (one that finishes
     * in onCreate goes no further); null if none.
     */
    private Activity launch(Intent intent) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : info == null ? null : info.activityInfo.name;
        if (name == null) return null;
        ActivityController<?> c = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).create();
        return (c.get().isFinishing() ? c : c.start().postCreate(null).resume().visible()).get();
    }

    /** Runs the main looper and its clock until the screen starts another one, at most 3 s. */
    private void settle(Activity a) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && shadowOf(a).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(Activity a, String id) {
        return (V) a.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
    }
}
