// Stands in for AppUpdater's UtilsAsync.LatestAppVersion: fetches {"latestVersion", "url"} off the main thread and compares it with the app's versionName.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.github.javiersantos.appupdater.enums.UpdateFrom;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class UtilsAsync {
    public static class LatestAppVersion {
        final Context context;
        final String url;
        final LibraryListener result;

        /**
         * fromUtils and source are ignored: the URL is always read as JSON, whereas the library
         * picks its parser by source.
         */
        public LatestAppVersion(Context context, Boolean fromUtils, UpdateFrom source, String url, LibraryListener result) {
            this.context = context;
            this.url = url;
            this.result = result;
        }

        public void execute() {
            new Thread(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    boolean newer = compare(json.getString("latestVersion"), installed) > 0;
                    String apk = json.getString("url");
                    new Handler(Looper.getMainLooper()).post(() -> result.onSuccess(newer, apk));
                } catch (Exception e) {
                    // A failed check is only logged and no failure reaches the listener, unlike
                    // the library's failure callback.
                    Log.w("update", "check failed: " + e);
                }
            }).start();
        }

        // Dotted numbers compared part by part: 1.0.10 > 1.0.9, 1.1 = 1.1.0.
        static int compare(String x, String y) {
            String[] p = x.trim().split("\\."), q = y.trim().split("\\.");
            for (int i = 0; i < Math.max(p.length, q.length); i++) {
                int d = Integer.compare(i < p.length ? Integer.parseInt(p[i]) : 0, i < q.length ? Integer.parseInt(q[i]) : 0);
                if (d != 0) return d;
            }
            return 0;
        }
    }
}
