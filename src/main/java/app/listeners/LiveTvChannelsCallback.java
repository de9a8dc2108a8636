package app.listeners;

import com.mk.dev.samproplus.LiveTVActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.LiveChannel;

import java.util.List;

/**
 * Shows the channels of the selected category; a failed call shows the no_connection alert.
 */
public class LiveTvChannelsCallback implements r.d<List<LiveChannel>> {
    public final LiveTVActivity activity;

    public LiveTvChannelsCallback(LiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<LiveChannel>> call, r.n_2<List<LiveChannel>> response) {
        if (response.b != null) activity.showChannels(response.b);
    }

    @Override
    public void b(r.b<List<LiveChannel>> call, Throwable t) {
        activity.showAlert(activity.getString(R.string.no_connection));
    }
}
