package app.listeners;

import android.view.View;

import com.mk.dev.samproplus.MoviesActivity;
import com.mk.dev.samproplus.R;

import app.tv.model.Movie;

import app.common.util.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same handling as MoviesListLoadCallback for a movie list response.
 */
public class MoviesListFetchCallback implements Callback<List<Movie>> {

    public final MoviesActivity activity;

    public MoviesListFetchCallback(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
        // isNetworkAvailable is evaluated at delivery time. When it is false, only the no_connection alert
        // appears.
        if (Utils.isNetworkAvailable(activity.getApplicationContext())) {
            // A null body (an error status) hides the progress bar and says the list did not load.
            if (response.body() != null) {
                activity.progressBar.setVisibility(View.GONE);
                MoviesActivity.showMovies(activity, response.body());
            } else {
                activity.progressBar.setVisibility(View.GONE);
                activity.showAlert(activity.getString(R.string.load_failed));
            }
        } else activity.showAlert(activity.getString(R.string.no_connection));
    }

    /**
     * Failure hides the progress bar and says the list did not load.
     */
    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        activity.showAlert(activity.getString(R.string.load_failed));
    }
}
