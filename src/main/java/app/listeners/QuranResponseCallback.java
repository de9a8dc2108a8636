package app.listeners;

import android.view.View;

import app.tv.model.QuranItem;
import com.mk.dev.samproplus.QuranActivity;
import com.mk.dev.samproplus.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuranResponseCallback implements Callback<List<QuranItem>> {
    public final QuranActivity activity;

    public QuranResponseCallback(QuranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<QuranItem>> call, Response<List<QuranItem>> response) {
        // The check runs after the response has arrived. When it fails, only the no-connection
        // message is shown.
        if (app.common.util.Utils.isNetworkAvailable(activity.getApplicationContext())) {
            // A null body (an error status) hides the progress bar and says the list did not load.
            if (response.body() != null) {
                activity.progressBar.setVisibility(View.GONE);
                QuranActivity.showItems(activity,response.body());
            } else {
                activity.progressBar.setVisibility(View.GONE);
                activity.showMessage(activity.getString(R.string.load_failed));
            }
        }
        else
        {
            activity.showMessage(activity.getString(R.string.no_connection));
        }
    }

    @Override
    public void onFailure(Call<List<QuranItem>> call, Throwable t) {
        // The progress bar is hidden on failure, and a message says the list did not load.
        activity.progressBar.setVisibility(View.GONE);
        activity.showMessage(activity.getString(R.string.load_failed));
    }
}
