// Stands in for ExoPlayer's PlayerView: a frame holding the player and its controller's shown flag; nothing is drawn.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    SimpleExoPlayer player;
    boolean controllerShown;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public boolean e() {
        return controllerShown;
    }

    public void d() {
        controllerShown = false;
    }

    public void j() {
        controllerShown = true;
    }
}
