/*
 * Backs a ListView of live channel names, drawing the row at selectedPosition in yellow and every
 * other row in white on a transparent background. getView reuses convertView when it is given and
 * creates the inflater on its first call. Drawing the selected row also calls setSelectionFromTop
 * on the parent, so the parent must be a ListView and each row's root a LinearLayout, or the casts
 * throw.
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

import androidx.annotation.NonNull;

import app.tv.model.LiveChannel;

import com.mk.dev.samproplus.R;

import java.util.List;

public class LiveChannelAdapter extends BaseAdapter {

    public final Context context;
    public final List<LiveChannel> channels;
    public LayoutInflater inflater;
    /**
     * Starts at 0, so the first row is highlighted until this changes; the caller must call
     * notifyDataSetChanged for a new value to redraw the rows.
     */
    public int selectedPosition;

    public LiveChannelAdapter(@NonNull Context context, List<LiveChannel> data) {
        this.context = context;
        channels = data;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.kids_live_channel_item, null);
        }

        LiveChannel channel = channels.get(position);
        TextView name = convertView.findViewById(R.id.ch_name);
        name.setText(channel.getName());

        if(position==selectedPosition){
            name.setTextColor(Color.parseColor("#fed602"));
            LinearLayout layout = (LinearLayout)convertView;
            int selTop=layout.getTop();
            ListView listView = (ListView)parent;
            listView.setSelectionFromTop(position,selTop);
        }else {
            name.setTextColor(Color.parseColor("#ffffff"));
            ((LinearLayout)convertView).setBackgroundColor(Color.TRANSPARENT);

        }
        return convertView;
    }
}
