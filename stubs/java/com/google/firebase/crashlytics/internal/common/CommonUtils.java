// Stands in for Firebase Crashlytics' device checks: an attached debugger, a known emulator.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

public class CommonUtils {
    /**
     * Crashlytics also counts an app that is waiting for a debugger as attached; this stub checks
     * only a connected one.
     */
    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

    public static boolean isEmulator(Context context) {
        String f = Build.FINGERPRINT, m = Build.MODEL, h = Build.HARDWARE, p = Build.PRODUCT;
        return f.startsWith("generic") || f.startsWith("unknown") || f.contains("emulator")
                || h.equals("goldfish") || h.equals("ranchu") || h.contains("vbox86")
                || m.contains("google_sdk") || m.contains("Emulator") || m.contains("Android SDK built for")
                || m.startsWith("sdk_gphone") || Build.MANUFACTURER.contains("Genymotion")
                || p.equals("google_sdk") || p.startsWith("sdk") || p.contains("vbox86p")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }
}
