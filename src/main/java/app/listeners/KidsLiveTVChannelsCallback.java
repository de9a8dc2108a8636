/*
 * Retrofit callback for the kids live TV channels: a received list goes to showChannels, and a
 * failed call shows a short no_connection toast.
 */
package app.listeners;

import android.widget.Toast;

import com.mk.dev.samproplus.KidsLiveTVActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.LiveChannel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KidsLiveTVChannelsCallback implements Callback<List<LiveChannel>> {
    public final KidsLiveTVActivity activity;

    public KidsLiveTVChannelsCallback(KidsLiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<LiveChannel>> call, Response<List<LiveChannel>> response) {
        // A null body, as on a non-2xx status, is dropped silently, so an error answer shows
        // neither channels nor a toast.
        if (response.body() != null) activity.showChannels(response.body());
    }

    @Override
    public void onFailure(Call<List<LiveChannel>> call, Throwable t) {
        Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }
}
