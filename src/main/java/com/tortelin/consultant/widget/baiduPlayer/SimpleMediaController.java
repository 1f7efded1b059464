/*
 * Builds a horizontal control bar in code and binds it to one BDCloudVideoView set through
 * setMediaPlayerControl. The bar does not observe the player: changeState must run after each
 * state change, and it refreshes the button and times. While PLAYING it also starts the tick
 * runnable, which refreshes progress every TICK_MS on the main thread until playback stops. The
 * seek bar's range is the duration in milliseconds, so progress, cached (secondary) progress and
 * seekTo all use milliseconds. Pending ticks are removed on every changeState and on detach.
 */
package com.tortelin.consultant.widget.baiduPlayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * 播放控制栏: play/pause button, played time, a seek bar (its secondary progress shows what is cached) and the
 * total time of the BDCloudVideoView it controls. While playing, the time and bar follow the player each second.
 */
public class SimpleMediaController extends LinearLayout {
    private static final long TICK_MS = 1000;

    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final TextView playButton;
    private final TextView positionView;
    private final SeekBar seekBar;
    private final TextView durationView;
    private BDCloudVideoView player;

    /**
     * Reposts itself only while the player is playing, so the loop ends on its own at the first
     * tick after playback stops.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (player != null && player.isPlaying()) {
                mainThreadHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    public SimpleMediaController(Context context) {
        this(context, null);
    }

    public SimpleMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Black with alpha 0x99, so the video shows through.
        setBackgroundColor(0x99000000);
        // 8dp converted to pixels for this display.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        playButton = newText(context, "播放");
        // Toggles by the player's current state; the button text changes only when changeState
        // runs.
        playButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
        positionView = newText(context, format(0));
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek; setProgress from updateProgress arrives with fromUser
                // false, so it never loops back into seekTo. Before preparation the player ignores
                // seekTo, but the label still shows the dragged time.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                    positionView.setText(format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        durationView = newText(context, format(0));

        addView(playButton);
        addView(positionView);
        // Zero width with weight 1 gives the seek bar all the space the three texts leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(durationView);
    }

    private TextView newText(Context context, String text) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    public void setMediaPlayerControl(BDCloudVideoView player) {
        this.player = player;
        changeState();
    }

    /** Follows the player's state: button text, times and the progress updates while playing. */
    public void changeState() {
        // Removed first so repeated calls never run two tick loops at once.
        mainThreadHandler.removeCallbacks(tick);
        if (player == null) {
            return;
        }
        BDCloudVideoView.PlayerState state = player.getCurrentPlayerState();
        playButton.setText(state == BDCloudVideoView.PlayerState.PLAYING ? "暂停" : "播放");
        // Disabled in ERROR, where start() does nothing.
        playButton.setEnabled(state != BDCloudVideoView.PlayerState.ERROR);
        if (state == BDCloudVideoView.PlayerState.PLAYING) {
            // Updates at once and schedules the next tick.
            tick.run();
        } else {
            updateProgress();
        }
    }

    /** Shows how far the video is cached, in ms of playback. */
    public void onTotalCacheUpdate(int cachedMs) {
        // Same millisecond scale as setMax(duration).
        seekBar.setSecondaryProgress(cachedMs);
    }

    public Handler getMainThreadHandler() {
        return mainThreadHandler;
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void updateProgress() {
        // Before preparation both are 0, so the bar is empty and both labels read 00:00.
        int duration = player.getDuration();
        // At COMPLETED the position is taken as the full duration, so bar and time end exactly at
        // the end.
        int position = player.getCurrentPlayerState() == BDCloudVideoView.PlayerState.COMPLETED
                ? duration : player.getCurrentPosition();
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        positionView.setText(format(position));
        durationView.setText(format(duration));
    }

    private static String format(int ms) {
        // Truncated to whole seconds: 125999 ms gives 125 s, "02:05". Minutes never roll into
        // hours, so 3,725,000 ms reads "62:05".
        int seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the tick loop once the view has left the window.
        mainThreadHandler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
