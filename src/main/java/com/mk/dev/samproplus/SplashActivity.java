/*
 * Acts as the launch screen. It first routes a deep link straight to the matching live, movie or
 * series screen when a token is stored, and then finishes. Otherwise it plays an intro video, asks
 * for install and storage permissions, and starts both an update check and a maintenance request.
 * The end of the video and the skip button are handed to listener objects that receive this
 * activity, so moving onward happens in those listeners. Each time the activity resumes, it
 * restarts the video and shows an alert and finishes if the app is debuggable, a debugger is
 * attached or an emulator is detected.
 */
package com.mk.dev.samproplus;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.LibraryListener;
import com.github.javiersantos.appupdater.UtilsAsync;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.mk.dev.samproplus.utils.OnClearFromRecentService;
import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.listeners.DialogCancelClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.MaintenanceCallback;
import app.listeners.SkipClickListener;
import app.listeners.SplashNavigationListener;
import app.listeners.UpdateCheckListener;

import java.io.File;
import java.util.List;

public class SplashActivity extends Activity {

    static {
        // Runs once, when the class is first loaded and before any instance exists, so the named
        // native library is ready before onCreate.
        System.loadLibrary("native");
    }

    /**
     * Preferences are loaded in onCreate, so this field is null before then.
     */
    public SharedPreferences prefs;
    /**
     * Null when no token was ever stored; every deep-link route below needs it to be non-null and
     * non-empty.
     */
    public String token;
    public VideoView videoView;
    public Button skipButton;
    /**
     * Replaced on each showAlert call, so it holds only the most recent dialog.
     */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        startService(new Intent(getBaseContext(), OnClearFromRecentService.class));

        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        token = prefs.getString("TOKEN", null);
        // The intent's data URI is present only when the activity was opened through a link.
        Uri data = getIntent().getData();
        // A link with fewer than two path segments is not followed; the normal splash continues.
        if (data != null && data.getPathSegments().size() >= 2) {
            //Access to routes
            List<String> segment = data.getPathSegments();

            //Get host name
            String host = data.getHost();

            String type = null;
            String itemId = null;
            String chId = null;

            // Two path segments are read as type/item. More are read as type/item/channel from the
            // last three.
            if (segment.size() == 2) {
                // Example: the path /live/12 gives type "live", item "12" and a null channel.
                type = segment.get(segment.size() - 2);
                itemId = segment.get(segment.size() - 1);

            } else {
                // Example: the path /x/live/12/7 gives type "live", item "12" and channel "7"; any
                // segments before the last three are ignored.
                type = segment.get(segment.size() - 3);
                itemId = segment.get(segment.size() - 2);
                chId = segment.get(segment.size() - 1);
            }

            // Only two hosts are routed. Any other host, an unknown type or a missing token falls
            // through to the normal splash.
            if (host.equals("samproplus")) {
                switch (type) {
                    case "live":
                        if (token != null && !token.equals("")) {
                            Intent intent = new Intent(this, LiveTVActivity.class);
                            // The live screen gets the item as a category in catId, plus the
                            // channel, which is null for a two-segment link.
                            intent.putExtra("catId", itemId);
                            intent.putExtra("chId", chId);
                            intent.putExtra("intent", true);
                            startActivity(intent);
                            // finish() does not return: onCreate stops after the deep-link routing.
                            finish();
                        }
                        break;
                    case "movies":
                        if (token != null && !token.equals("")) {
                            Intent intent = new Intent(this, MovieDetailsActivity.class);
                            intent.putExtra("vodId", itemId);
                            intent.putExtra("intent", true);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case "series":
                        if (token != null && !token.equals("")) {
                            Intent intent = new Intent(this, SerieDetailsActivity.class);
                            intent.putExtra("serieId", itemId);
                            intent.putExtra("intent", true);
                            startActivity(intent);
                            finish();
                        }
                        break;
                }
            } else if (host.equals("samkids")) {
                switch (type) {
                    case "live":
                        if (token != null && !token.equals("")) {
                            Intent intent = new Intent(this, KidsLiveTVActivity.class);
                            // Here the item is passed as a channel id, not a category.
                            intent.putExtra("chId", itemId);
                            intent.putExtra("intent", true);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case "movies":
                        if (token != null && !token.equals("")) {
                            Intent intent = new Intent(this, MoviesKidsActivity.class);
                            // For this host the movie item is passed as a category id.
                            intent.putExtra("catId", itemId);
                            intent.putExtra("intent", true);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case "series":
                        if (token != null && !token.equals("")) {
                            Intent intent = new Intent(this, EpisodesKidsActivity.class);
                            intent.putExtra("serieId", itemId);
                            intent.putExtra("intent", true);
                            startActivity(intent);
                            finish();
                        }
                        break;
                }
            }
        }
        // A handled deep link has opened its screen: nothing more runs on top of it.
        if (isFinishing()) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 each app needs its own permission to install packages, which this
            // checks.
            boolean b = this.getPackageManager().canRequestPackageInstalls();

            if (!b) {
                //Always open the app screen to allow the user to enable
                //installs from our source.
                startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData(Uri.parse(String.format("package:%s", getPackageName()))), 1234);

            }
        }

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Both requests use request code 1, so onRequestPermissionsResult handles them the
            // same way. When read access is missing, write access may be requested a second time
            // by the next check.
            ActivityCompat.requestPermissions(SplashActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);

        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SplashActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }

        videoView = findViewById(R.id.video_view);
        skipButton = findViewById(R.id.btn_skip);

        // When the intro ends, this listener gets the activity so it can move to the next screen.
        videoView.setOnCompletionListener(new SplashNavigationListener(SplashActivity.this));

        if (app.common.util.Utils.isNetworkAvailable(getApplicationContext())) {
            // The skip listener is attached only when a network is available. The button is hidden
            // right after, so it stays inert until something else shows it.
            skipButton.setOnClickListener(new SkipClickListener(SplashActivity.this));
        }
        skipButton.setVisibility(View.GONE);

        // Check the remote version file for an update
        AppUpdaterUtils updateChecker = new AppUpdaterUtils(this);
        // The async version lookup built on the next lines reads these fields, so they must be set
        // before it is created.
        updateChecker.updateFrom = UpdateFrom.JSON;
        updateChecker.xmlOrJsonUrl = "https://updates.example/version.json";
        updateChecker.updateListener = new UpdateCheckListener(this);
        updateChecker.latestAppVersion = new UtilsAsync.LatestAppVersion(updateChecker.context, Boolean.TRUE, updateChecker.updateFrom, updateChecker.xmlOrJsonUrl, new LibraryListener(updateChecker));
        updateChecker.latestAppVersion.execute();

        // The maintenance status is fetched asynchronously, and the callback gets this activity to
        // react to the reply.
        SamClient.getRetrofit().create(SamInterface.class).doGetMaintenance()
                .enqueue(new MaintenanceCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The intro is reloaded from the raw resource on every resume, so returning from settings
        // or a permission prompt replays it.
        videoView.setVideoURI(Uri.parse(("android.resource://") + getPackageName() + "/" + R.raw.intro));
        videoView.start();

        // A bitwise test of the debuggable flag in the application's flags.
        boolean isDebuggable = (0 != (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        if (isDebuggable) {
            // The three checks are independent. More than one can fire, and each creates a new
            // dialog before calling finish.
            showAlert("Debug is on. You can't use this app.");
            finish();

        }

        if (CommonUtils.isDebuggerAttached()) {
            showAlert("Debugger is on. You can't use this app.");
            finish();
        }

        if (CommonUtils.isEmulator(getApplicationContext())) {
            showAlert("You are using an Emulator. You can't use this app.");
            finish();
        }
    }

    public void showAlert(String msg) {
        // A dialog without a title and with a transparent background. The confirm button is
        // hidden, so cancel is the only action.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.custom_dialog);
        android.widget.Button btnYes = dialog.findViewById(R.id.btn_validate);
        android.widget.Button btnNo = dialog.findViewById(R.id.btn_cancel);
        TextView alertMsg = dialog.findViewById(R.id.alert_msg);
        alertMsg.setText(msg);
        btnYes.setVisibility(View.GONE);
        btnNo.setOnClickListener(new DialogCancelClickListener(SplashActivity.this));

        dialog.show();
        // The dismiss listener gets this activity, so closing the dialog by any route reaches it.
        dialog.setOnDismissListener(new DialogDismissListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. For the combined request, that is the write
        // permission, because it is listed first.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // From here on, StrictMode checks are lifted for the calling thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The path that UpdateActivity writes to below Android 7. A leftover download is
            // removed once storage access is granted.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/samproplusjo.apk";
            File apk = new File(path);
            if (apk.exists()) {
                apk.delete();
            }


        }
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // A denied first result shows an alert, and the dialog's listeners decide what happens
            // next.
            showAlert(getString(R.string.permission_required));

        }
    }


}
