/*
 * Two-pane live screen: categories on one side and the selected category's channels on the other,
 * each list shared with its adapter. Loading is a chain. showCategories picks a category, and
 * selectCategory stores its id in catId. refreshChannels then fetches that category through
 * loadChannels, and showChannels takes the result. init, loadCategories, loadChannels and
 * wireAlert are the steps LiveTVWActivity overrides, so the same chain runs over its endpoints.
 * onCreate and refreshChannels check connectivity first and show an alert instead when offline.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.common.util.Utils;
import app.listeners.LiveTVDismissListener;
import app.listeners.LiveTvCategoriesCallback;
import app.listeners.LiveTvCategoryClickListener;
import app.listeners.LiveTvChannelPostRunnable;
import app.listeners.LiveTvChannelsCallback;
import app.listeners.LiveTvDismissClickListener;
import app.listeners.LiveTvItemClickListener;
import app.listeners.LiveTvRefreshClickListener;
import app.movies.ui.LiveCategoryAdapter;
import app.movies.ui.LiveChannelAdapter;
import app.tv.model.KidsCategory;
import app.tv.model.LiveChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Live categories and their channels. Extras catId/chId (deep link) select a category and play one
 * of its channels once loaded.
 */
public class LiveTVActivity extends Activity {
    /**
     * Main-looper handler. play posts through it, so a channel starts only after the current call,
     * such as showChannels, has returned.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<KidsCategory> categories = new ArrayList<>();
    public final List<LiveChannel> channels = new ArrayList<>();
    public Dialog dialog;
    public int selectedPosition;
    public int focusedIndex;
    public LiveCategoryAdapter categoryAdapter;
    public LiveChannelAdapter adapter;
    public ListView channelList;
    public String token;
    /**
     * Id of the selected category. It starts as the catId extra, selectCategory replaces it, and
     * loadChannels sends it.
     */
    public String catId;
    /**
     * Deep-link channel id. It is cleared once matched, so later channel loads do not replay it.
     */
    public String chId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv);
        token = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("TOKEN", null);
        catId = getIntent().getStringExtra("catId");
        chId = getIntent().getStringExtra("chId");
        ListView catList = findViewById(R.id.cat_list);
        catList.setAdapter(categoryAdapter = new LiveCategoryAdapter(this, categories));
        catList.setOnItemClickListener(new LiveTvCategoryClickListener(this));
        channelList = findViewById(R.id.ch_list);
        channelList.setAdapter(adapter = new LiveChannelAdapter(this, channels));
        // init runs after channelList is assigned, because it and its override attach listeners to
        // that list.
        init();
        if (Utils.isNetworkAvailable(this)) loadCategories();
        else showAlert(getString(R.string.no_connection));
    }

    /** Wires the channel list and the refresh button. */
    public void init() {
        channelList.setOnItemClickListener(new LiveTvItemClickListener(this));
        findViewById(R.id.btn_refresh).setOnClickListener(new LiveTvRefreshClickListener(this));
    }

    public SamInterface api() {
        return SamClient.getRetrofit().create(SamInterface.class);
    }

    public void loadCategories() {
        api().doGetLiveCategoryList(token, null).enqueue(new LiveTvCategoriesCallback(this));
    }

    public void loadChannels() {
        api().doGetLiveChannelsList(token, catId, null).enqueue(new LiveTvChannelsCallback(this));
    }

    /** Shows the categories and selects the deep link's one, else the first. */
    public void showCategories(List<KidsCategory> list) {
        categories.clear();
        categories.addAll(list);
        int position = 0;
        for (int i = 0; i < categories.size(); i++)
            if (categories.get(i).getId().equals(catId)) position = i;
        // An empty list selects nothing and requests no channels.
        if (!categories.isEmpty()) selectCategory(position);
    }

    public void selectCategory(int position) {
        categoryAdapter.selectedPosition = position;
        categoryAdapter.notifyDataSetChanged();
        // catId must be set before refreshChannels, because loadChannels reads the field rather
        // than taking a parameter.
        catId = categories.get(position).getId();
        refreshChannels();
    }

    public void refreshChannels() {
        if (Utils.isNetworkAvailable(this)) loadChannels();
        else showAlert(getString(R.string.no_connection));
    }

    /** Shows the channels; the deep link's channel, if listed, is played once. */
    public void showChannels(List<LiveChannel> list) {
        channels.clear();
        channels.addAll(list);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < channels.size(); i++)
            if (channels.get(i).getId().equals(chId)) {
                // Cleared before play, so every later id is compared with null, which never
                // matches. The loop therefore plays at most one channel.
                chId = null;
                play(i);
            }
    }

    public void play(int position) {
        handler.post(new LiveTvChannelPostRunnable(this, position));
    }

    public void showAlert(String msg) {
        dialog = Utils.dialog(this, msg);
        // The cancel button goes to wireAlert, the step the W subclass overrides with its own
        // handler.
        Button btnNo = dialog.findViewById(R.id.btn_cancel);
        dialog.findViewById(R.id.btn_validate).setVisibility(View.GONE);
        wireAlert(btnNo);
        dialog.show();
    }

    public void wireAlert(Button btnNo) {
        btnNo.setOnClickListener(new LiveTvDismissClickListener(this));
        dialog.setOnDismissListener(new LiveTVDismissListener(this));
    }
}
