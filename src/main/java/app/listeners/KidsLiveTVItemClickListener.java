/*
 * Forwards a tap on the kids channel list to play with the adapter position; the tapped view and
 * row id are not used.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.mk.dev.samproplus.KidsLiveTVActivity;

public final class KidsLiveTVItemClickListener implements AdapterView.OnItemClickListener {
    public final KidsLiveTVActivity activity;

    public KidsLiveTVItemClickListener(KidsLiveTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.play(position);
    }
}
