/*
 * Generic over the response type, so one callback class serves both the register and the restore
 * calls.
 */
package app.listeners;

import com.mk.dev.samproplus.RegisterActivity;

import app.core.data.remote.response.RegisterResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a registration or restore answer to the screen; no answer counts as no token.
 */
public final class RegisterCallback<T extends RegisterResponse> implements Callback<T> {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // With a body, token and message pass as given and either may be null; a null body or a
        // failed call gives onAnswer(null, null), so onAnswer must handle both values absent.
        if (response.body() != null) activity.onAnswer(response.body().getToken(), response.body().getMessage());
        else activity.onAnswer(null, null);
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        activity.onAnswer(null, null);
    }
}
