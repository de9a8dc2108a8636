/*
 * Quran category tap: it marks the row selected, then either fetches that category's items or,
 * when offline, shows the no_connection message.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.common.util.Utils;
import com.mk.dev.samproplus.QuranActivity;
import com.mk.dev.samproplus.R;
import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

public final class QuranCategoryClickListener implements AdapterView.OnItemClickListener {
    public final QuranActivity activity;

    public QuranCategoryClickListener(QuranActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.categoryAdapter.selectedPosition = position;
        // Refreshing the list lets the highlight move even when no request is sent.
        activity.categoryAdapter.notifyDataSetChanged();
        if (Utils.isNetworkAvailable(activity)) {
            // The spinner appears only when a request goes out; the offline branch leaves it as it
            // was.
            activity.progressBar.setVisibility(View.VISIBLE);
            SamClient.getRetrofit().create(SamInterface.class)
                    .doGetQuran(activity.token, activity.categoryAdapter.items.get(position).getId(), null)
                    .enqueue(new QuranResponseCallback(activity));
        } else activity.showMessage(activity.getString(R.string.no_connection));
    }
}
