/*
 * Binds MusicItem entries to music_item rows in a RecyclerView, using the shared
 * ScaleFocusListener for focus. Binding sets the name, clears the cover and click listener, and,
 * only while the network is available, starts a cover request with a MusicImageCallback and
 * attaches a MusicClickListener. The callback holds this adapter and reads items and context from
 * it later.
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
import app.tv.model.MusicItem;

import com.mk.dev.samproplus.R;

import i.h.a.q_2;
import i.h.a.t;
import i.h.a.x;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {
    /**
     * The list may be null; getItemCount then reports 0 and nothing is bound.
     */
    public List<MusicItem> items;
    public final Context context;

    public static class MusicViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView coverView;

        public MusicViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.music_name);
            coverView = itemView.findViewById(R.id.music_cover);
        }
    }

    public MusicAdapter(List<MusicItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // For example, a null list gives 0 rows, and a list of 5 entries gives positions 0 to 4.
        return items == null ? 0 : items.size();
    }

    @Override
    public MusicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Unlike the movie adapters, no initial scale is set here. ScaleFocusListener alone
        // handles focus.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.music_item, viewGroup, false);
        v.setOnFocusChangeListener(ScaleFocusListener.INSTANCE);
        return new MusicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MusicViewHolder holder, final int position) {
        MusicItem item = items.get(position);
        item.getId();
        String name = item.getName();
        holder.nameView.setText(name);
        // Without a network, this call sets neither the cover nor the click listener; the row starts
        // without those of the item that it may have shown before.
        holder.coverView.setImageDrawable(null);
        holder.itemView.setOnClickListener(null);
        if (Utils.isNetworkAvailable(context)) {
            // The cover string comes from getCover here, not getImage. A null or empty value skips
            // the request, so the null drawable set above remains.
            if (items.get(position) != null && items.get(position).getCover() != null && !items.get(position).getCover().equals("")) {
                x load = t.h(context).d(items.get(position).getCover());
                load.e(R.drawable.music_default);
                load.d(q_2.OFFLINE);
                // MusicImageCallback stores the position and reads items.get(position) again when
                // it runs.
                load.c(holder.coverView, new MusicImageCallback(MusicAdapter.this, position, holder));
            }
            // Unlike the movie adapters, this passes the bound position rather than the item
            // itself.
            holder.itemView.setOnClickListener(new MusicClickListener(MusicAdapter.this, position));
        }
    }
}
