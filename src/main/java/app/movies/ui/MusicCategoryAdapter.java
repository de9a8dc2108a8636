/*
 * Fills a ListView with KidsCategory names from music_cat_item rows. The row at selectedPosition
 * gets a highlight color and shadow, and the list is positioned on it; other rows get the plain
 * color and no shadow. The code matches LiveCategoryAdapter except for the layout, the text view
 * id, and the background reset that is missing here.
 */
package app.movies.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.tv.model.KidsCategory;

import com.mk.dev.samproplus.R;

import java.util.List;

public class MusicCategoryAdapter extends BaseAdapter {
    public LayoutInflater inflater = null;
    /**
     * This list must not be null, because getCount and getItem use it without a check.
     */
    public final List<KidsCategory> items;
    public final Context context;
    /**
     * It defaults to 0, so the first row counts as selected until a caller changes it.
     */
    public int selectedPosition;

    public MusicCategoryAdapter(final Context context, final List<KidsCategory> items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is looked up once, on the first call, and then kept.
        if(inflater == null) inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Recycled views keep their earlier styling, so each branch below sets both the text color
        // and the shadow layer.
        if(convertView == null) convertView = inflater.inflate(R.layout.music_cat_item, null);
        KidsCategory item = items.get(position);
        TextView txt = convertView.findViewById(R.id.music_cat_name);
        txt.setText(item.getName());
        LinearLayout layout = (LinearLayout) convertView;
        if (position == selectedPosition) {
            txt.setTextColor(Color.parseColor("#0078ff"));
            txt.setShadowLayer(10.0f, 0, 0, Color.parseColor("#002953"));
            // The cast requires the parent to be a ListView; any other parent throws
            // ClassCastException.
            ListView listView = (ListView) parent;
            // This is the row's top offset, not its height. For example, a new row has top 0, so
            // the selected row is pinned to the top of the list.
            int itemHeight = layout.getTop();
            listView.setSelectionFromTop(position, itemHeight);
        }
        else {
            txt.setTextColor(Color.parseColor("#5fb9ff"));
            // Unlike LiveCategoryAdapter, no background is cleared here, so any background set on
            // the row stays as it is.
            txt.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        }
        return convertView;
    }
}
