package app.listeners;

import com.mk.dev.samproplus.UpdateActivity;

/**
 * Each run sets progressBar to progress and progressText to "Downloading " + progress + "%", so 42
 * shows "Downloading 42%". Because progress is fixed at construction, each new value needs a new
 * instance.
 */
public final class UpdateProgressRunnable implements Runnable {
    public final UpdateActivity activity;
    public final int progress;

    public UpdateProgressRunnable(UpdateActivity activity, int px) {
        this.activity = activity;
        progress = px;
    }

    @Override
    public final void run() {
        activity.progressBar.setProgress(progress);
        activity.progressText.setText("Downloading " + progress + "%");
    }
}
