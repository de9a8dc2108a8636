// Stands in for ExoPlayer's SimpleExoPlayer: opens the current item's stream off the main thread and reports it; nothing is decoded or drawn.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimpleExoPlayer implements Player {
    static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "player-io");
        t.setDaemon(true);
        return t;
    });
    final Context context;
    final Handler main = new Handler(Looper.getMainLooper());
    final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    List<MediaItem> items = Collections.emptyList();
    int index, state = STATE_IDLE, opening;
    boolean playWhenReady, prepared, released;
    long position, since;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void prepare(ExtractorMediaSource source) {
        setMediaItem(MediaItem.fromUri(source.uri.toString()));
        prepare();
    }

    public void setMediaItems(List<MediaItem> items, int startIndex, long startPositionMs) {
        this.items = new ArrayList<>(items);
        index = startIndex;
        seekTo(startPositionMs);
        MediaItem item = getCurrentMediaItem();
        post(-1, () -> {
            for (EventListener l : listeners) l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        });
        if (prepared) prepare();
    }

    public void setMediaItem(MediaItem item) {
        setMediaItems(Collections.singletonList(item), 0, 0);
    }

    // Opens the current item's stream; a newer prepare or release drops the older result.
    public void prepare() {
        prepared = true;
        MediaItem item = getCurrentMediaItem();
        if (item == null) return;
        int id = ++opening;
        IO.execute(() -> {
            try (InputStream in = open(item.uri)) {
                post(id, () -> setState(STATE_BUFFERING));
                // Ready follows buffering as soon as the stream opens; nothing is read or decoded,
                // and the state never reaches STATE_ENDED as the library's does at the end of the
                // media.
                post(id, () -> setState(STATE_READY));
            } catch (Exception e) {
                post(id, () -> {
                    setState(STATE_IDLE);
                    for (EventListener l : listeners) l.onPlayerError(new ExoPlaybackException(e));
                });
            }
        });
    }

    InputStream open(Uri uri) throws Exception {
        String scheme = uri.getScheme();
        if ("rawresource".equals(scheme) || "android.resource".equals(scheme)) {
            return context.getResources().openRawResource(Integer.parseInt(uri.getLastPathSegment()));
        }
        return new URL(uri.toString()).openStream();
    }

    void post(int id, Runnable r) {
        main.post(() -> {
            if (!released && (id < 0 || id == opening)) r.run();
        });
    }

    void setState(int s) {
        mark();
        state = s;
        // Idle is set without telling listeners, whereas the library reports every state change,
        // including idle after an error.
        if (s != STATE_IDLE) for (EventListener l : listeners) l.onPlaybackStateChanged(s);
    }

    void mark() {
        position = getCurrentPosition();
        since = SystemClock.elapsedRealtime();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        mark();
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
        since = SystemClock.elapsedRealtime();
    }

    // The position moves with the clock while playing: ready and playWhenReady.
    public long getCurrentPosition() {
        boolean playing = playWhenReady && state == STATE_READY && !released;
        // The position keeps growing with the clock, past the media's length.
        return position + (playing ? SystemClock.elapsedRealtime() - since : 0);
    }

    public int getPlaybackState() {
        return state;
    }

    public MediaItem getCurrentMediaItem() {
        return index < items.size() ? items.get(index) : null;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void release() {
        mark();
        released = true;
    }
}
