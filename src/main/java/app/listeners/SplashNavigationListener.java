/*
 * Runs when the splash media finishes playing. It opens MainActivity when activity.token is
 * non-null and RegisterActivity otherwise, then finishes the splash so it is removed from the back
 * stack.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;

import com.mk.dev.samproplus.MainActivity;
import com.mk.dev.samproplus.RegisterActivity;
import com.mk.dev.samproplus.SplashActivity;

public final class SplashNavigationListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;

    public SplashNavigationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Registered users go to the main screen, others to registration
        activity.startActivity(activity.token != null ? new Intent(activity, MainActivity.class) : new Intent(activity, RegisterActivity.class));
        activity.finish();
    }
}
