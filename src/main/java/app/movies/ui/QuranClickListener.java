/*
 * Click handler built for one QuranAdapter row. On a click it looks up that row's QuranItem and
 * opens VodPlayerActivity with the item's url, name and cover as extras.
 */
package app.movies.ui;

import android.content.Intent;
import android.view.View;

import app.tv.model.QuranItem;

import com.mk.dev.samproplus.VodPlayerActivity;

public final class QuranClickListener implements View.OnClickListener {
    public final QuranAdapter adapter;
    public final int position;

    public QuranClickListener(QuranAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public final void onClick(View view) {
        // The item is read from adapter.items at click time, not at construction, so position must
        // still be in range of that list.
        QuranItem item = adapter.items.get(position);
        Intent i = new Intent(adapter.context, VodPlayerActivity.class);
        i.putExtra("url", item.getUrl());
        i.putExtra("name", item.getName());
        i.putExtra("cover", item.getCover());
        adapter.context.startActivity(i);
    }
}
