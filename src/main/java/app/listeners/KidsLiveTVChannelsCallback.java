package app.listeners;

import android.widget.Toast;

import com.mk.dev.samproplus.KidsLiveTVActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.LiveChannel;

import java.util.List;

public class KidsLiveTVChannelsCallback implements r.d<List<LiveChannel>> {
    public final KidsLiveTVActivity activity;

    public KidsLiveTVChannelsCallback(KidsLiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<LiveChannel>> call, r.n_2<List<LiveChannel>> response) {
        if (response.b != null) activity.showChannels(response.b);
    }

    @Override
    public void b(r.b<List<LiveChannel>> call, Throwable t) {
        Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }
}
