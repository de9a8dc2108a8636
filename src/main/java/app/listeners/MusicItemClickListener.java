/*
 * Handles a tap on a music category: marks it selected in the adapter and redraws the list, then,
 * if the network is up, shows the progress bar and requests that category's music asynchronously;
 * otherwise it shows a no-connection message.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.movies.ui.MusicCategoryAdapter;
import com.mk.dev.samproplus.MusicActivity;
import com.mk.dev.samproplus.R;
import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

public final class MusicItemClickListener implements AdapterView.OnItemClickListener {
    public final MusicActivity activity;
    /**
     * Fixed at construction and sent first in every request this listener makes.
     */
    public final String categoryId;

    public MusicItemClickListener(MusicActivity activity, String categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The selection is highlighted before the network check, so it moves even when offline.
        // Example: a tap on row 2 sets selectedPosition to 2 and fetches with the id of items[2].
        MusicCategoryAdapter adapter = activity.categoryAdapter;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (app.common.util.Utils.isNetworkAvailable(activity.getApplicationContext())) {
            // The id of the clicked category is sent as the second argument,
            // after the categoryId given at construction.
            String catId = activity.categoryAdapter.items.get(position).getId();
            activity.progressBar.setVisibility(View.VISIBLE);
            // enqueue returns at once; MusicListCallback handles the reply, and the progress bar
            // stays visible until something else hides it.
            SamClient.getRetrofit().create(SamInterface.class).doGetMusics(categoryId, catId, null).enqueue(new MusicListCallback(activity));
        } else {
            activity.showMessage(activity.getString(R.string.no_connection));
        }
    }
}
