/*
 * Downloads an update package from the URL in the "urlUpdate" extra on a background task and
 * reports percentage progress on screen. Before handing the archive to the system installer, it
 * checks that the archive has this app's package name and the same set of signing certificates.
 * Any earlier copy is deleted first. The file is written to the app cache from Android 7 and to
 * shared Downloads below that. A package that fails the signer check is removed, and an I/O
 * failure shows an update-failed message.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.listeners.UpdateProgressRunnable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateActivity extends Activity {

    public ProgressBar progressBar;
    public TextView progressText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // getExtras() must not be null, so the activity has to be started with extras. A missing
        // key gives a null URL, which the task skips.
        String url = getIntent().getExtras().getString("urlUpdate");
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.txt_progress);

        // The download runs off the UI thread, so onCreate returns at once.
        new DownloadTask().execute(url);

    }

    /**
     * Returns true only if the archive can be parsed, has signatures, carries this app's package
     * name, and has exactly the same signature set as the installed app. Comparing sets ignores
     * order and duplicates. Example: an archive signed with this app's certificate plus one extra
     * certificate gives unequal sets, so the result is false.
     */
    private boolean hasSameSigner(String apkPath) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info cannot be read, the check fails closed.
            return false;
        }
    }

    /**
     * Every path returns null and the result is unused. Progress reaches the screen through
     * runOnUiThread rather than publishProgress.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... url) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // From Android 7 the file stays in the app's own storage, where no other app can swap it
            // after the signer check; older installers read only file URIs of shared storage.
            String path = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getCacheDir()
                    : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) + "/samproplusjo.apk";
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }

            // After the delete above the file is normally gone, so this guard mostly rejects a
            // null URL.
            if (!file.exists() && url[0] != null) {
                try {
                    URL upUrl = new URL(url[0]);
                    // This connection only supplies the content length; the bytes are read through
                    // a second stream opened on the same URL.
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(upUrl.openConnection());
                    connection.connect();

                    // this will be useful to display download percentage
                    // might be -1: server did not report the length
                    int fileLength = connection.getContentLength();

                    // download the file; both streams are closed even when a read or write fails
                    try (InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(upUrl), 8192);
                         OutputStream output = new FileOutputStream(new File(path), false)) {

                        byte data[] = new byte[1024];
                        long total = 0;
                        int count;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            if (fileLength > 0) { // only if total length is known
                                // The multiplication is done in long so large files don't overflow
                                // int: 30,000,000 × 100 would pass the int maximum. Example:
                                // 500,000 of 2,000,000 bytes gives 25.
                                int progress = (int) (total * 100L / fileLength);
                                UpdateActivity.this.runOnUiThread(new UpdateProgressRunnable(UpdateActivity.this, progress));
                            }

                            output.write(data, 0, count);
                        }

                        output.flush();
                    }

                    if (new File(path).exists()) {

                        // A mismatched or unreadable archive is deleted and the installer is never
                        // started.
                        if (!hasSameSigner(path)) {
                            new File(path).delete();
                            return null;
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // From Android 7 a file URI may not leave the app: the installer gets a
                        // content URI of the app's FileProvider.
                        Uri apk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(UpdateActivity.this, getPackageName() + ".fileprovider", new File(path))
                                : Uri.fromFile(new File(path));
                        intent.setDataAndType(apk, "application/vnd.android.package-archive");
                        // NEW_TASK is needed because the installer is started from the application
                        // context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // This grants the installer read access to the content URI for the
                        // launched activity.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            UpdateActivity.this.getApplicationContext().startActivity(intent);
                            return null;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            return null;
                        }

                    }
                    return null;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The failure text is set on the main thread. A malformed URL is only printed
                    // and shows nothing.
                    UpdateActivity.this.runOnUiThread(() -> progressText.setText(R.string.update_failed));
                }
            }
            return null;
        }


    }
}
