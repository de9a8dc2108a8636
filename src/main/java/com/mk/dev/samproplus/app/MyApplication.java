package com.mk.dev.samproplus.app;

import android.app.Application;

import com.connectsdk.discovery.DiscoveryManager;

import app.cache.OkHttpDiskDownloader;
import i.h.a.t;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first onCreate assigns instance. SamClient reads it for the cache directory and
        // package signatures, so network setup must run afterwards.
        if (instance == null) instance = this;

        // Create an image downloader with the Max disk space
        OkHttpDiskDownloader diskDownloader = new OkHttpDiskDownloader(this, Integer.MAX_VALUE);
        // Create an image loader using the Downloader
        t.b builder = new t.b(this);
        builder.b(diskDownloader);
        // Build the image loader and make it the singleton instance
        t p = builder.a();
        p.f(true);
        t.g(p);


        // Initialize the discovery manager
        DiscoveryManager.init(this);
    }

}
