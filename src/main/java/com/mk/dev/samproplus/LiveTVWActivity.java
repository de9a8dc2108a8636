/*
 * LiveTVActivity variant that swaps the loading calls for the W endpoints but keeps the same
 * callbacks, so results still flow into showCategories and showChannels. Its channel list and
 * fetch button use W listeners. reload repeats the whole category-then-channel chain after the
 * same connectivity check as onCreate.
 */
package com.mk.dev.samproplus;

import android.widget.Button;

import app.common.util.Utils;
import app.listeners.LiveTVWDismissClickListener;
import app.listeners.LiveTVWFetchClickListener;
import app.listeners.LiveTVWItemClickListener;
import app.listeners.LiveTvCategoriesCallback;
import app.listeners.LiveTvChannelsCallback;

/**
 * LiveTVActivity over the W calls; its fetch button reloads categories and channels.
 */
public class LiveTVWActivity extends LiveTVActivity {

    @Override
    public void init() {
        channelList.setOnItemClickListener(new LiveTVWItemClickListener(this));
        findViewById(R.id.btn_refresh).setOnClickListener(new LiveTVWFetchClickListener(this));
    }

    @Override
    public void loadCategories() {
        api().doGetLiveWCategoryList(token).enqueue(new LiveTvCategoriesCallback(this));
    }

    @Override
    public void loadChannels() {
        api().doGetLiveWChannelsList(token, catId).enqueue(new LiveTvChannelsCallback(this));
    }

    public void reload() {
        if (Utils.isNetworkAvailable(this)) loadCategories();
        else showAlert(getString(R.string.no_connection));
    }

    @Override
    public void wireAlert(Button btnNo) {
        // Unlike the base version, this attaches no dismiss listener to the dialog.
        btnNo.setOnClickListener(new LiveTVWDismissClickListener(this));
    }
}
