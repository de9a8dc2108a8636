package app.listeners;

import com.mk.dev.samproplus.RegisterActivity;

import app.core.data.remote.response.RegisterResponse;

public final class RegisterCallback implements r.d<RegisterResponse> {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r.b<RegisterResponse> call, r.n_2<RegisterResponse> response) {
        if (response.b != null) activity.onAnswer(response.b.getToken(), response.b.getMessage());
        else activity.onAnswer(null, null);
    }

    @Override
    public final void b(r.b<RegisterResponse> call, Throwable t) {
        activity.onAnswer(null, null);
    }
}
