/*
 * Binds QuranItem entries to quran_item rows in a RecyclerView, using the shared
 * ScaleFocusListener for focus. Binding sets the name, clears the cover and click listener, and,
 * only while the network is available, starts a cover request with a QuranImageCallback and
 * attaches a QuranClickListener. The callback holds this adapter and reads items and context from
 * it when it runs.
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
import app.tv.model.QuranItem;

import com.mk.dev.samproplus.R;

import i.h.a.q_2;
import i.h.a.t;
import i.h.a.x;

import java.util.List;

public class QuranAdapter extends RecyclerView.Adapter<QuranAdapter.QuranViewHolder> {
    /**
     * The list may be null; getItemCount then returns 0, so onBindViewHolder is never called.
     */
    public List<QuranItem> items;
    public final Context context;

    public static class QuranViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView coverView;

        public QuranViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.quran_name);
            coverView = itemView.findViewById(R.id.quran_cover);
        }
    }

    public QuranAdapter(List<QuranItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // For example, a null list gives 0 rows, and a list of 8 entries gives positions 0 to 7.
        return items == null ? 0 : items.size();
    }

    @Override
    public QuranViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // No initial scale is set here. ScaleFocusListener alone handles focus.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quran_item, viewGroup, false);
        v.setOnFocusChangeListener(ScaleFocusListener.INSTANCE);
        return new QuranViewHolder(v);
    }

    @Override
    public void onBindViewHolder(QuranViewHolder holder, final int position) {
        QuranItem item = items.get(position);
        item.getId();
        String name = item.getName();
        holder.nameView.setText(name);
        // Without a network, this call sets neither the cover nor the click listener; the row starts
        // without those of the item that it may have shown before.
        holder.coverView.setImageDrawable(null);
        holder.itemView.setOnClickListener(null);
        if (Utils.isNetworkAvailable(context)) {
            // getCover supplies the image string here. A null or empty value skips the request and
            // leaves the cleared drawable in place.
            if (items.get(position) != null && items.get(position).getCover() != null && !items.get(position).getCover().equals("")) {
                x load = t.h(context).d(items.get(position).getCover());
                load.e(R.drawable.quran_default);
                load.d(q_2.OFFLINE);
                // QuranImageCallback stores this position and reads items at that index again when
                // it runs.
                load.c(holder.coverView, new QuranImageCallback(QuranAdapter.this, position, holder));
            }
            // As in MusicAdapter, the listener receives the bound position rather than the
            // QuranItem itself.
            holder.itemView.setOnClickListener(new QuranClickListener(QuranAdapter.this, position));
        }
    }
}
