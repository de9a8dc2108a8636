/*
 * Shows kids series categories as cards with a name and an image loaded from the category's URL.
 * Each card is built once at 80% scale with white name text and an AltTextFocusListener on the
 * name. Binding sets the name and clears the old image, then requests the new one only when the
 * network check passes and the URL is non-empty. Clicks go from each holder, registered once at
 * creation, to the shared CategoryClickListener together with the adapter position, which the
 * listener uses to pick the entry from categories.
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

import app.tv.model.KidsCategory;

import com.mk.dev.samproplus.R;

import java.util.List;

public class KidsSerieCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<KidsCategory> categories;
    public final Context context;
    /**
     * One listener for all holders; onClick calls it directly, so it must not be null.
     */
    public final CategoryClickListener listener;

    public KidsSerieCategoryAdapter(List<KidsCategory> categories, Context context, CategoryClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kids_serie_category_item, parent, false);

        view.setScaleX(0.8f);
        view.setScaleY(0.8f);

        final TextView name = view.findViewById(R.id.cat_serie_kids_name);
        name.setTextColor(Color.parseColor("#ffffff"));

        view.setOnFocusChangeListener(new AltTextFocusListener(name));



        return new KidsSerieCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final KidsSerieCategoryHolder movieCategoryHolder = (KidsSerieCategoryHolder) holder;
        final KidsCategory category = categories.get(position);
        final String id = category.getId();
        final String name = category.getName();
        movieCategoryHolder.bind(name);

        movieCategoryHolder.nameView.setText(name);

        // The image request is made only when this check passes; the row starts without the image
        // that it may have shown before.
        movieCategoryHolder.imageView.setImageDrawable(null);
        if (app.common.util.Utils.isNetworkAvailable(context)) {
            // With no usable URL no request is made, and the image view stays empty after the
            // clear above.
            if (categories.get(position).getImage() != null && !categories.get(position).getImage().isEmpty()) {

                // Every bind uses the app's one image loader.
                i.h.a.t p = i.h.a.t.h(context);

                i.h.a.x request = p.d(categories.get(position).getImage());
                request.e(R.drawable.kids_cat_serie_item_bg);
                request.a(R.drawable.kids_cat_serie_item_bg);
                request.c(movieCategoryHolder.imageView, null);
            }
        }

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * An inner class so onClick can read the adapter's listener.
     */
    public class KidsSerieCategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameView;
        public final ImageView imageView;

        public KidsSerieCategoryHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.cat_serie_kids_name);
            imageView = itemView.findViewById(R.id.cat_serie_kids_img);

            // Registered in the constructor, not in onBindViewHolder, so recycling never replaces
            // it; the position comes from the holder at click time.
            itemView.setOnClickListener(this);

        }

        public void bind(String name) {

        }

        /**
         * During removal, or before layout after a data change, getAdapterPosition yields
         * RecyclerView.NO_POSITION (-1), and that value reaches the listener as is.
         */
        @Override
        public void onClick(View v) {
            // Passes the clicked view together with its adapter position.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
