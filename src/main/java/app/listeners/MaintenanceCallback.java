package app.listeners;

import com.mk.dev.samproplus.SplashActivity;

import app.core.data.remote.response.Maintenance;

public final class MaintenanceCallback implements r.d<Maintenance> {
    public final SplashActivity activity;

    public MaintenanceCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r.b<Maintenance> call, r.n_2<Maintenance> response) {
        // A splash already handing over shows no notice. While it is up the intro's end opens
        // nothing; the alert's dismissal finishes the splash screen (DialogDismissListener).
        if (response.b != null && response.b.isMaintenance() && !activity.isFinishing()) {
            activity.videoView.setOnCompletionListener(null);
            activity.showAlert(response.b.getMessage());
        }
    }

    /**
     * An unreachable maintenance check lets the app go on.
     */
    @Override
    public final void b(r.b<Maintenance> call, Throwable t) {
    }
}
