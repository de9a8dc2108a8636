/*
 * Handles a click on a movie sub-category row. It first highlights the row in categoryAdapter. If
 * the network is available, it then shows the progress bar and requests that sub-category's movies
 * under categoryId, and MoviesListLoadCallback handles the reply.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.mk.dev.samproplus.MoviesActivity;
import com.mk.dev.samproplus.R;
import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.common.util.Utils;

public final class MoviesItemClickListener implements AdapterView.OnItemClickListener {
    public final MoviesActivity activity;
    public final String categoryId;

    public MoviesItemClickListener(MoviesActivity activity, String categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The highlight moves before the isNetworkAvailable check, so it updates even when the no_connection
        // alert follows.
        activity.categoryAdapter.selectedPosition = position;
        activity.categoryAdapter.notifyDataSetChanged();
        if (Utils.isNetworkAvailable(activity.getApplicationContext())) {
            // position indexes categoryAdapter.items, so that list must match the rows on screen;
            // a shorter list makes get throw IndexOutOfBoundsException.
            String subCategoryId = activity.categoryAdapter.items.get(position).getId();
            // The bar is shown before the request is queued, and MoviesListLoadCallback is what
            // hides it again when the reply or failure arrives.
            activity.progressBar.setVisibility(View.VISIBLE);
            SamClient.getRetrofit().create(SamInterface.class)
                    .doGetMoviesList(categoryId, subCategoryId, null)
                    .enqueue(new MoviesListLoadCallback(activity));
        } else activity.showAlert(activity.getString(R.string.no_connection));
    }
}
