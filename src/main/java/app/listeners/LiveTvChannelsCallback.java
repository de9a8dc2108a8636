/*
 * Retrofit callback bound to one LiveTVActivity, passing a received channel list to showChannels.
 */
package app.listeners;

import com.mk.dev.samproplus.LiveTVActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.LiveChannel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the channels of the selected category; a failed call shows the no_connection alert.
 */
public class LiveTvChannelsCallback implements Callback<List<LiveChannel>> {
    public final LiveTVActivity activity;

    public LiveTvChannelsCallback(LiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<LiveChannel>> call, Response<List<LiveChannel>> response) {
        // A null body, which Retrofit gives on a non-2xx status, is ignored, so only a transport
        // failure reaches the alert.
        if (response.body() != null) activity.showChannels(response.body());
    }

    @Override
    public void onFailure(Call<List<LiveChannel>> call, Throwable t) {
        activity.showAlert(activity.getString(R.string.no_connection));
    }
}
