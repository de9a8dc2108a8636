/*
 * Starts VodPlayerActivity for an episode. It passes the episode's url and cover, a name given at
 * construction, and a show flag of true, through the owning EpisodeAdapter's context.
 */
package app.movies.ui;

import android.content.Intent;
import android.view.View;

import app.tv.model.Episode;

import com.mk.dev.samproplus.VodPlayerActivity;

public final class VodPlayerClickListener implements View.OnClickListener {
    public final EpisodeAdapter owner;
    public final Episode item;
    /**
     * The title comes from the constructor rather than the Episode, so the owner chooses what name
     * the player receives.
     */
    public final String name;

    public VodPlayerClickListener(EpisodeAdapter owner, Episode item, String name) {
        this.owner = owner;
        this.item = item;
        this.name = name;
    }

    @Override public final void onClick(View view) {
        Episode item = this.item;
        String name = this.name;
        Intent i = new Intent(owner.context, VodPlayerActivity.class);
        i.putExtra("url", item.getUrl());
        i.putExtra("name", name);
        // A null image is sent as an empty string, so the cover extra is never null.
        i.putExtra("cover", item.getImage() != null ? item.getImage() : "");
        // The show flag is always true here, just as in KidsVodClickListener.
        i.putExtra("show", true);
        owner.context.startActivity(i);
    }
}
