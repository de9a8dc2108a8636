/*
 * Music screen. onCreate requests the music categories. showCategories lists them with
 * MusicItemClickListener and requests the first category's tracks. showMusicList hides the
 * progress bar and fills a four-column grid through MusicAdapter. Offline, an alert dialog appears
 * instead; showMessage gives short toasts.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.Utils;
import app.listeners.MusicCategoryCallback;
import app.listeners.MusicDismissClickListener;
import app.listeners.MusicDismissListener;
import app.listeners.MusicItemClickListener;
import app.listeners.MusicListLoadCallback;
import app.movies.ui.MusicAdapter;
import app.movies.ui.MusicCategoryAdapter;
import app.tv.model.KidsCategory;
import app.tv.model.MusicItem;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import java.util.List;

/**
 * Music categories on the left, the selected category's tracks on the right.
 */
public class MusicActivity extends Activity {
    public String token;
    public MusicCategoryAdapter categoryAdapter;
    public ListView categoryList;
    public ProgressBar progressBar;
    public Dialog dialog;
    public List<MusicItem> musicItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        token = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("TOKEN", null);
        categoryList = findViewById(R.id.music_cats);
        progressBar = findViewById(R.id.music_progress);
        ((RecyclerView) findViewById(R.id.music_list)).setLayoutManager(new GridLayoutManager(this, 4));
        if (Utils.isNetworkAvailable(this)) {
            SamClient.getRetrofit().create(SamInterface.class).doGetMusicCategoryList(token, null).enqueue(new MusicCategoryCallback(this));
        } else showAlert(getString(R.string.no_connection));
    }

    /** Lists the categories and loads the first one's tracks. */
    public void showCategories(List<KidsCategory> categories) {
        categoryAdapter = new MusicCategoryAdapter(this, categories);
        categoryList.setAdapter(categoryAdapter);
        // The click listener gets this activity and the token for its requests.
        categoryList.setOnItemClickListener(new MusicItemClickListener(this, token));
        // Reads categories.get(0), so the list must hold at least one category.
        SamClient.getRetrofit().create(SamInterface.class).doGetMusics(token, categories.get(0).getId(), null).enqueue(new MusicListLoadCallback(this));
    }

    /**
     * Static, with the activity passed in. It hides the progress bar, then replaces the grid's
     * adapter with one over items.
     */
    public static void showMusicList(MusicActivity activity, List<MusicItem> items) {
        activity.progressBar.setVisibility(View.GONE);
        ((RecyclerView) activity.findViewById(R.id.music_list)).setAdapter(new MusicAdapter(items, activity));
    }

    public void showAlert(String msg) {
        dialog = Utils.dialog(this, msg);
        Button btnYes = dialog.findViewById(R.id.btn_validate);
        Button btnNo = dialog.findViewById(R.id.btn_cancel);
        // Only the cancel button stays visible. Its listener and the dismiss listener both get
        // this activity.
        btnYes.setVisibility(View.GONE);
        btnNo.setOnClickListener(new MusicDismissClickListener(this));
        dialog.show();
        dialog.setOnDismissListener(new MusicDismissListener(this));
    }

    /**
     * Shown for LENGTH_SHORT, with no dialog or button to dismiss.
     */
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
