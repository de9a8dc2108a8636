package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.SplashActivity;

public final class SkipClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Skipping goes on exactly as the end of the intro video does.
        new SplashNavigationListener(activity).onCompletion(null);
    }
}
