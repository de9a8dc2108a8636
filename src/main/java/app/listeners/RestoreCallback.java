package app.listeners;

import com.mk.dev.samproplus.RegisterActivity;

import app.core.data.remote.response.RestoreResponse;

public final class RestoreCallback implements r.d<RestoreResponse> {
    public final RegisterActivity activity;

    public RestoreCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r.b<RestoreResponse> call, r.n_2<RestoreResponse> response) {
        if (response.b != null) activity.onAnswer(response.b.getToken(), response.b.getMessage());
        else activity.onAnswer(null, null);
    }

    @Override
    public final void b(r.b<RestoreResponse> call, Throwable t) {
        activity.onAnswer(null, null);
    }
}
