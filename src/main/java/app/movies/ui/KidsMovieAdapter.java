/*
 * Binds a list of Movie items to kids_movie_item rows in a RecyclerView. Each new row starts at
 * 0.8 scale, with its selection icon hidden, white text and its own BlueFocusListener. Binding
 * then sets the name, clears the cover and click listener, and, only while the network is
 * available, starts a cover request and attaches a KidsMovieClickListener. KidsMovieImageCallback
 * and KidsMovieClickListener keep a reference to this adapter and read its context, and the
 * callback also reads items.
 */
package app.movies.ui;

import android.content.Context;
import android.graphics.Color;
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

public class KidsMovieAdapter extends RecyclerView.Adapter<KidsMovieAdapter.KidsMovieViewHolder> {
    /**
     * This field is not final and may be null. getItemCount then reports 0, and RecyclerView binds
     * only positions below that count.
     */
    public List<Movie> items;
    public final Context context;

    public static class KidsMovieViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView coverView;

        public KidsMovieViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.kids_movie_name);
            coverView = itemView.findViewById(R.id.kids_cover_movie_img);
        }
    }

    public KidsMovieAdapter(List<Movie> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. For example, null gives 0 rows instead of a
        // NullPointerException.
        return items == null ? 0 : items.size();
    }

    @Override
    public KidsMovieViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kids_movie_item, viewGroup, false);
        // The 0.8 scale matches the 0.80f values BlueFocusListener passes on focus loss, so a new
        // row starts in the same state as an unfocused one.
        v.setScaleX(0.8f);
        v.setScaleY(0.8f);
        ImageView cat = v.findViewById(R.id.selection_movie);
        // Hiding the icon and whitening the name here means a row looks unfocused before any focus
        // change has happened.
        cat.setVisibility(View.GONE);
        TextView name = v.findViewById(R.id.kids_movie_name);
        name.setTextColor(Color.parseColor("#ffffff"));
        // Each row gets its own listener, because the listener holds that row's icon and name
        // views.
        v.setOnFocusChangeListener(new BlueFocusListener(cat, name));
        return new KidsMovieViewHolder(v);
    }

    @Override
    public void onBindViewHolder(KidsMovieViewHolder holder, final int position) {
        Movie item = items.get(position);
        item.getId();
        String name = item.getName();
        holder.nameView.setText(name);
        // Without a network, this call sets neither the cover nor the click listener; the row starts
        // without those of the item that it may have shown before.
        holder.coverView.setImageDrawable(null);
        holder.itemView.setOnClickListener(null);
        if (Utils.isNetworkAvailable(context)) {
            // A null or empty image string skips the request, so the cover keeps the null drawable
            // set just above.
            if (items.get(position) != null && items.get(position).getImage() != null && !items.get(position).getImage().equals("")) {
                // kids_defaut_movie_cover and q_2.OFFLINE are passed before c. c then receives the
                // cover view and a callback built from this adapter, the position and the holder.
                x load = t.h(context).d(items.get(position).getImage());
                load.e(R.drawable.kids_defaut_movie_cover);
                load.d(q_2.OFFLINE);
                // The callback stores the bound position and calls items.get(position) again when
                // it runs, so it sees whatever item is at that index by then.
                load.c(holder.coverView, new KidsMovieImageCallback(KidsMovieAdapter.this, position, holder));
            }
            // The listener holds the Movie object itself, not its position, so a click opens the
            // item bound here even if the list shifts afterwards.
            holder.itemView.setOnClickListener(new KidsMovieClickListener(KidsMovieAdapter.this, item));
        }
    }
}
