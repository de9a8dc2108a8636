package app.listeners;

import android.view.View;

import app.tv.model.QuranItem;
import com.mk.dev.samproplus.QuranActivity;
import com.mk.dev.samproplus.R;

import java.util.List;

public class QuranDataCallback implements r.d<List<QuranItem>> {
    public final QuranActivity activity;

    public QuranDataCallback(QuranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r.b<List<QuranItem>> call, r.n_2<List<QuranItem>> response) {
        // The body is stored before being shown; a null body is stored and passed on as null.
        activity.items = response.b;
        QuranActivity.showItems(activity,response.b);
    }

    /**
     * Failure keeps the items, hides the progress bar and says the list did not load.
     */
    @Override
    public void b(r.b<List<QuranItem>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.showMessage(activity.getString(R.string.load_failed));
    }
}
