/*
 * Plays the stream given by the extra "url", titled with the extra "name". The player lives from
 * `onStart` to `onStop`: it is built and prepared on start, and on stop its position is saved in
 * MyPrefs under the url and it is released. A saved position above zero, while `resumeHandled` is
 * false, seeks there and shows a resume dialog before playback. In that case the player is not
 * attached to the view and not started here; the dialog's play, reset and dismiss listeners take
 * over from that point.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.common.util.Utils;
import app.listeners.VodPlayerPlayClickListener;
import app.listeners.VodPlayerResetClickListener;
import app.listeners.VodPlayerResumeDismissListener;
import app.listeners.VodPlayerToggleClickListener;

/**
 * Plays the extra "url" titled "name". The position is kept per url in MyPrefs when the screen is
 * left; a kept position offers to resume there.
 */
public class VodPlayerActivity extends Activity {
    /**
     * Null before the first `onStart` and released in each `onStop`; a new one is built on every
     * start.
     */
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public Dialog dialog;
    /**
     * Zero when the url has no saved position.
     */
    public long lastPosition;
    /**
     * While false, every start with a saved position shows the prompt again.
     */
    public boolean resumeHandled;
    public SharedPreferences prefs;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_player);
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.vod_title)).setText(getIntent().getStringExtra("name"));
        playerView = findViewById(R.id.player_view);
        playerView.setOnClickListener(new VodPlayerToggleClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh player is needed on each start because `onStop` released the previous one.
        player = ExoPlayerFactory.newSimpleInstance(this);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        // The full url is the key, so the same stream gets the same saved position.
        lastPosition = prefs.getLong(url, 0);
        if (lastPosition > 0 && !resumeHandled) {
            // Held at the kept position until the user answers.
            player.seekTo(lastPosition);
            showResumeDialog();
        } else {
            // Only this branch attaches the player to the view and starts it.
            playerView.setPlayer(player);
            player.setPlayWhenReady(true);
        }
    }

    public void showResumeDialog() {
        dialog = Utils.dialog(this, getString(R.string.resume_msg));
        Button btnYes = dialog.findViewById(R.id.btn_validate);
        btnYes.setText(R.string.resume_play);
        btnYes.setOnClickListener(new VodPlayerPlayClickListener(this));
        Button btnNo = dialog.findViewById(R.id.btn_cancel);
        btnNo.setText(R.string.resume_reset);
        btnNo.setOnClickListener(new VodPlayerResetClickListener(this));
        // Set before showing, so closing the dialog any way also reaches the resume handling.
        dialog.setOnDismissListener(new VodPlayerResumeDismissListener(this));
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            // The listener is cleared first, so dismissing the dialog here does not run the resume
            // handling during teardown.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        // The position is read before `release`, which frees the player; a later start resumes
        // from this value.
        prefs.edit().putLong(url, player.getCurrentPosition()).apply();
        player.release();
    }
}
