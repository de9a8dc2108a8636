/*
 * Shows a list of episodes in a RecyclerView as focusable cards, each labelled with its
 * zero-padded episode number. onCreateViewHolder builds each card once, shrinks it to 80% and
 * hands its cover image to an ImageBorderFocusListener. onBindViewHolder then refreshes the label,
 * the cover and the click handler for each position. The cover request and the
 * VodPlayerClickListener are set only when the network check passes, and both are cleared first so
 * a recycled card never keeps another episode's image or action.
 */
package app.movies.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tv.model.Episode;

import com.mk.dev.samproplus.R;

import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position when binding and by size for the count; it is public and reassignable, so
     * after any change the caller must notify the adapter before the RecyclerView shows it.
     */
    public List<Episode> episodes;
    /**
     * Used for the network check and the image loader; views are inflated from the parent's
     * context instead.
     */
    public final Context context;

    public EpisodeAdapter(List<Episode> episodes, Context context) {
        this.episodes = episodes;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing the parent
        // still gives the layout its parameters.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.episode_item, parent, false);

        final ImageView cover = view.findViewById(R.id.cover_img);
        cover.setBackgroundColor(Color.TRANSPARENT);
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.setOnFocusChangeListener(new ImageBorderFocusListener(cover));

        return new EpisodeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final EpisodeHolder episodeHolder = (EpisodeHolder) holder;
        final Episode episode = episodes.get(position);
        final String id = episode.getId();
        final int episodeNumber = episode.getNumber();
        episodeHolder.bind(episodeNumber);

        // Numbers below 10 get a leading zero before going into the episode string: 7 becomes
        // "07", while 12 stays "12".
        final String s = episodeHolder
                .itemView
                .getContext()
                .getString(R.string.episode, episodeNumber < 10 ? "0" + episodeNumber : String.valueOf(episodeNumber));

        episodeHolder.nameView.setText(s);

        // The cover image and the click handler are applied only when this check passes; the row
        // starts without those of the episode that it may have shown before.
        episodeHolder.coverView.setImageDrawable(null);
        episodeHolder.itemView.setOnClickListener(null);
        if (app.common.util.Utils.isNetworkAvailable(context)) {

            if (episodes.get(position).getImage() != null && !episodes.get(position).getImage().isEmpty()) {

                // Every bind uses the app's one image loader.
                i.h.a.t p = i.h.a.t.h(context);

                i.h.a.x request = p.d(episodes.get(position).getImage());

                request.e(R.drawable.series_default);
                request.a(R.drawable.series_default);
                request.c(episodeHolder.coverView, null);
            }

            episodeHolder.itemView.setOnClickListener(new VodPlayerClickListener(this, episode, s));
        }

    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static class EpisodeHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView coverView;

        public EpisodeHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.episode_name);
            coverView = itemView.findViewById(R.id.cover_img);
        }

        public void bind(final int episodeNumber) {
        }
    }
}
