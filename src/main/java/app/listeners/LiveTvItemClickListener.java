/*
 * Turns a click on a list item into a LiveTvChannelPostRunnable queued on the activity's handler,
 * so the work for that position runs after the click callback returns.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.mk.dev.samproplus.LiveTVActivity;

public final class LiveTvItemClickListener implements AdapterView.OnItemClickListener {

    public final LiveTVActivity activity;

    public LiveTvItemClickListener(LiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.handler.post(new LiveTvChannelPostRunnable(activity, position));
    }
}
