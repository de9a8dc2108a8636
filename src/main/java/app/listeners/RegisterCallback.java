package app.listeners;

import com.mk.dev.samproplus.RegisterActivity;

import app.core.data.remote.response.RegisterResponse;

/**
 * Hands a registration or restore answer to the screen; no answer counts as no token.
 */
public final class RegisterCallback<T extends RegisterResponse> implements r.d<T> {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r.b<T> call, r.n_2<T> response) {
        if (response.b != null) activity.onAnswer(response.b.getToken(), response.b.getMessage());
        else activity.onAnswer(null, null);
    }

    @Override
    public final void b(r.b<T> call, Throwable t) {
        activity.onAnswer(null, null);
    }
}
