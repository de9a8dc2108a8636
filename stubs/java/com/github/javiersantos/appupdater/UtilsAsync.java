// Stands in for the update checker library's task: fetches {"latestVersion", "url"} off the main thread and compares it with the app's versionName.
package i.c.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class g_2 {
    final Context context;
    final String url;
    final a result;

    public g_2(Context context, Boolean fromUtils, i.c.a.a.h.b source, String url, a result) {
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
                new Handler(Looper.getMainLooper()).post(() -> result.a(newer, apk));
            } catch (Exception e) {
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
