/*
 * Posts a LiveTVWItemRunnable with the clicked position to the activity's handler, so the work
 * runs later on that handler's thread instead of inside the click callback.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.mk.dev.samproplus.LiveTVWActivity;

public final class LiveTVWItemClickListener implements AdapterView.OnItemClickListener {
    public final LiveTVWActivity activity;

    public LiveTVWItemClickListener(LiveTVWActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        activity.handler.post(new LiveTVWItemRunnable(activity, position));
    }
}
