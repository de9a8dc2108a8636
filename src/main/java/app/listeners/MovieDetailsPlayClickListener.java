/*
 * Click handler bound to one url; the name and cover come from the screen's details at click time,
 * so details must already be loaded or the click throws.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mk.dev.samproplus.MovieDetailsActivity;
import com.mk.dev.samproplus.VodPlayerActivity;

/**
 * Plays the given url (the movie or its trailer) with the movie's name and cover.
 */
public final class MovieDetailsPlayClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final String url;

    public MovieDetailsPlayClickListener(MovieDetailsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(activity, VodPlayerActivity.class);
        i.putExtra("url", url);
        i.putExtra("name", activity.details.getName());
        // A null image becomes an empty string, so the player always receives a cover extra.
        i.putExtra("cover", activity.details.getImage() != null ? activity.details.getImage() : "");
        activity.startActivity(i);
    }
}
