package app.listeners;

import app.tv.model.QuranItem;
import com.mk.dev.samproplus.QuranActivity;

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
     * Failures are ignored, so the items and the display keep their previous state.
     */
    @Override
    public void b(r.b<List<QuranItem>> call, Throwable t) {
    }
}
