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
        // The alert's dismissal finishes the splash screen (DialogDismissListener).
        if (response.b != null && response.b.isMaintenance()) {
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
