/*
 * Binds Movie items to vod_item rows in a RecyclerView. Rows are created at 0.8 scale with the
 * shared ScaleFocusListener. Binding sets the name, clears the cover and click listener, and, only
 * while the network is available, starts a cover request with a MovieImageCallback and attaches a
 * MovieDetailsClickListener. Both of those objects hold this adapter; the callback reads items and
 * context, and the listener reads context.
 */
package app.movies.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.Utils;
import app.tv.model.Movie;

import com.mk.dev.samproplus.R;

import i.h.a.q_2;
import i.h.a.t;
import i.h.a.x;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
    /**
     * The list may be null, in which case getItemCount returns 0 and no bind runs.
     */
    public List<Movie> items;
    public final Context context;

    public static class MovieViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView coverView;

        public MovieViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.vod_name);
            coverView = itemView.findViewById(R.id.cover_img);
        }
    }

    public MovieAdapter(List<Movie> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // For example, a null list gives 0 rows, while a list of 12 movies gives positions 0 to 11
        // for binding.
        return items == null ? 0 : items.size();
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vod_item, viewGroup, false);
        // 0.8 matches the 0.80f that ScaleFocusListener passes on focus loss, so new rows start in
        // the unfocused state.
        v.setScaleX(0.8f);
        v.setScaleY(0.8f);
        // One shared instance serves every row, because onFocusChange uses only the view it
        // receives and keeps no state.
        v.setOnFocusChangeListener(ScaleFocusListener.INSTANCE);
        return new MovieViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, final int position) {
        Movie item = items.get(position);
        item.getId();
        String name = item.getName();
        holder.nameView.setText(name);
        // Without a network, this call sets neither the cover nor the click listener; the row starts
        // without those of the item that it may have shown before.
        holder.coverView.setImageDrawable(null);
        holder.itemView.setOnClickListener(null);
        if (Utils.isNetworkAvailable(context)) {
            // Null or empty image strings skip the request, and the cover keeps the null drawable
            // set above.
            if (items.get(position) != null && items.get(position).getImage() != null && !items.get(position).getImage().equals("")) {
                x load = t.h(context).d(items.get(position).getImage());
                load.e(R.drawable.movies_default);
                load.d(q_2.OFFLINE);
                // MovieImageCallback keeps this position and reads items again when it runs, not
                // at bind time.
                load.c(holder.coverView, new MovieImageCallback(MovieAdapter.this, position, holder));
            }
            // The listener holds the Movie object itself, so a click sends the id of the item
            // bound here.
            holder.itemView.setOnClickListener(new MovieDetailsClickListener(MovieAdapter.this, item));
        }
    }
}
