/*
 * Lists the kids section's episodes as cards labelled only with the zero-padded episode number,
 * with no cover image. At creation each card is shrunk to 80%, its selection_episode image is
 * hidden and its name text is set to white, and both views go to a HighlightFocusListener. Binding
 * clears the card's click handler and attaches a KidsVodClickListener only when the network check
 * passes, so a card bound while the check fails does nothing on click.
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

public class KidsEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position and by size; replacing or editing it needs a notify call on the adapter to
     * take effect.
     */
    public List<Episode> episodes;
    public final Context context;

    public KidsEpisodeAdapter(List<Episode> episodes, Context context) {
        this.episodes = episodes;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kids_episode_item, parent, false);

        view.setScaleX(0.8f);
        view.setScaleY(0.8f);

        final ImageView cover = view.findViewById(R.id.selection_episode);
        cover.setVisibility(View.GONE);
        final TextView name = view.findViewById(R.id.episode_kids_name);
        // White is set once here; binding never changes the colour.
        name.setTextColor(Color.parseColor("#ffffff"));

        view.setOnFocusChangeListener(new HighlightFocusListener(cover,name));

        return new KidsEpisodeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final KidsEpisodeHolder episodeHolder = (KidsEpisodeHolder) holder;
        final Episode episode = episodes.get(position);
        final String id = episode.getId();
        final int episodeNumber = episode.getNumber();
        episodeHolder.bind(episodeNumber);

        final String s;
        // A number below 10 gets a leading zero: 5 becomes "05" and 10 stays "10". The text is
        // shown as is, with no surrounding string.
        if(episodeNumber<10) s="0"+String.valueOf(episodeNumber);
        else s= String.valueOf(episodeNumber);

        episodeHolder.nameView.setText(s);

        // The click handler is attached only when this check passes; the row starts without the one
        // of the episode that it may have shown before.
        episodeHolder.itemView.setOnClickListener(null);
        if (app.common.util.Utils.isNetworkAvailable(context)) {

            // The listener gets the padded number as its label.
            episodeHolder.itemView.setOnClickListener(new KidsVodClickListener(this, episode, s));
        }

    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static class KidsEpisodeHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;


        public KidsEpisodeHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.episode_kids_name);
            final ImageView cover = itemView.findViewById(R.id.selection_episode);
        }

        public void bind(final int episodeNumber) {
        }
    }
}
