/*
 * Quran screen. onCreate requests the categories. showCategories lists them with
 * QuranCategoryClickListener and requests the first category's items. showItems hides the progress
 * bar and fills a four-column grid through QuranAdapter. Offline, only a toast is shown, with no
 * dialog.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.Utils;
import app.listeners.QuranCategoryCallback;
import app.listeners.QuranCategoryClickListener;
import app.listeners.QuranDataCallback;
import app.movies.ui.LiveCategoryAdapter;
import app.movies.ui.QuranAdapter;
import app.tv.model.KidsCategory;
import app.tv.model.QuranItem;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import java.util.List;

/**
 * Quran categories on the left, the selected category's items on the right.
 */
public class QuranActivity extends Activity {
    public String token;
    public LiveCategoryAdapter categoryAdapter;
    public ListView categoryList;
    public ProgressBar progressBar;
    public List<QuranItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran);
        token = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("TOKEN", null);
        categoryList = findViewById(R.id.quran_cats);
        progressBar = findViewById(R.id.quran_progress);
        ((RecyclerView) findViewById(R.id.quran_list)).setLayoutManager(new GridLayoutManager(this, 4));
        if (Utils.isNetworkAvailable(this)) {
            SamClient.getRetrofit().create(SamInterface.class).doGetQuranCategoryList(token, null).enqueue(new QuranCategoryCallback(this));
        } else showMessage(getString(R.string.no_connection));
    }

    /** Lists the categories and loads the first one's items. */
    public void showCategories(List<KidsCategory> categories) {
        categoryAdapter = new LiveCategoryAdapter(this, categories);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnItemClickListener(new QuranCategoryClickListener(this));
        // Reads categories.get(0), so the list must hold at least one category.
        SamClient.getRetrofit().create(SamInterface.class).doGetQuran(token, categories.get(0).getId(), null).enqueue(new QuranDataCallback(this));
    }

    /**
     * Static, with the activity passed in. It hides the progress bar, then replaces the grid's
     * adapter with one over items.
     */
    public static void showItems(QuranActivity activity, List<QuranItem> items) {
        activity.progressBar.setVisibility(View.GONE);
        ((RecyclerView) activity.findViewById(R.id.quran_list)).setAdapter(new QuranAdapter(items, activity));
    }

    public void showMessage(String msg) {
        // Used for the offline notice in onCreate, shown for LENGTH_SHORT.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
