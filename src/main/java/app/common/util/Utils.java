/*
 * Android helpers: a connectivity check that reads the active network from the connectivity
 * service, and a factory for an untitled dialog with a transparent window background whose
 * alert_msg text view carries the given message.
 */
package app.common.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.TextView;

import com.mk.dev.samproplus.R;

public class Utils {
    /** True when the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the lookup gives null, which counts as unavailable instead of
        // throwing.
        return info != null && info.isConnected();
    }

    /** A custom_dialog showing msg, built as SplashActivity builds its alert; not shown yet. */
    public static Dialog dialog(Context context, String msg) {
        Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.custom_dialog);
        ((TextView) dialog.findViewById(R.id.alert_msg)).setText(msg);
        return dialog;
    }
}
