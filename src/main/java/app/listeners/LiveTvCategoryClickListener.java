/*
 * Forwards a tap on the category list to selectCategory with the adapter position; the tapped view
 * and row id are not used.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.mk.dev.samproplus.LiveTVActivity;

public final class LiveTvCategoryClickListener implements AdapterView.OnItemClickListener {
    public final LiveTVActivity activity;

    public LiveTvCategoryClickListener(LiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectCategory(position);
    }
}
