// Stands in for AppUpdater's AppUpdaterUtils: its context, listener, source, URL and task.
package com.github.javiersantos.appupdater;

import android.content.Context;

import com.github.javiersantos.appupdater.enums.UpdateFrom;

public class AppUpdaterUtils {
    public final Context context;
    public UpdateListener updateListener;
    public UpdateFrom updateFrom;
    public String xmlOrJsonUrl;
    public UtilsAsync.LatestAppVersion latestAppVersion;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public interface UpdateListener {
        default void onSuccess(boolean isUpdateAvailable, String url) {}
    }
}
