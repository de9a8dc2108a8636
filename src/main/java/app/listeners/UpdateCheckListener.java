package app.listeners;

import android.content.Intent;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.mk.dev.samproplus.SplashActivity;
import com.mk.dev.samproplus.UpdateActivity;

/**
 * Opens the download screen with the served file's address when the update check finds a newer
 * version.
 */
public final class UpdateCheckListener implements AppUpdaterUtils.UpdateListener {
    public final SplashActivity activity;

    public UpdateCheckListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean updateAvailable, String url) {
        if (updateAvailable) {
            activity.startActivity(new Intent(activity, UpdateActivity.class).putExtra("urlUpdate", url));
        }
    }
}
