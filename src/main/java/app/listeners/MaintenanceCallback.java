package app.listeners;

import com.mk.dev.samproplus.SplashActivity;

import app.core.data.remote.response.Maintenance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MaintenanceCallback implements Callback<Maintenance> {
    public final SplashActivity activity;

    public MaintenanceCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Maintenance> call, Response<Maintenance> response) {
        // A splash already handing over shows no notice. While it is up the intro's end opens
        // nothing; the alert's dismissal finishes the splash screen (DialogDismissListener).
        if (response.body() != null && response.body().isMaintenance() && !activity.isFinishing()) {
            activity.videoView.setOnCompletionListener(null);
            activity.showAlert(response.body().getMessage());
        }
    }

    /**
     * An unreachable maintenance check lets the app go on.
     */
    @Override
    public final void onFailure(Call<Maintenance> call, Throwable t) {
    }
}
