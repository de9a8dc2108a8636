// Stands in for ExoPlayer's Player: its states and event listener.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3, STATE_ENDED = 4;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    interface EventListener {
        default void onPlaybackStateChanged(int playbackState) {}

        default void onPlayerError(ExoPlaybackException error) {}

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
    }
}
