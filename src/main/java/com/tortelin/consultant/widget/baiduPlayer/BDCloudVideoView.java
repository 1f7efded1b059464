/*
 * Wraps an Android MediaPlayer behind a SurfaceView and turns its callbacks into a PlayerState
 * plus calls to the screen's listeners. setVideoPath releases any current player, and start() then
 * creates and prepares a new one through openVideo. playWhenPrepared carries a start request
 * across the asynchronous preparation. Every state change goes through setState, which tells the
 * state listener only when the state really differs. The surface callbacks hand the holder to the
 * player whenever both exist, so surface and player may appear in either order; enterBackground
 * and enterForeground use resumeInForeground to restore playback after a pause.
 */
package com.tortelin.consultant.widget.baiduPlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.baidu.cloud.media.player.IMediaPlayer;

import java.io.IOException;

/**
 * 视频播放控件: plays a file path or URL with Android's MediaPlayer on a SurfaceView and reports prepared,
 * completion, error, info, buffering and state changes to the listeners the screen sets. start() before the
 * player is prepared plays as soon as it is.
 */
public class BDCloudVideoView extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * The state decides which calls take effect: seeking, duration, position and resuming need one
     * of PREPARED, PLAYING, PAUSED or COMPLETED (see isPrepared).
     */
    public enum PlayerState {
        IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, ERROR
    }

    public interface OnPlayerStateListener {
        void onPlayerStateChanged(PlayerState newState);
    }

    public static String appId;
    public static String ak;

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setAK(String key) {
        ak = key;
    }

    /**
     * Passed as the player argument to every listener call in place of the MediaPlayer, which the
     * callbacks never expose.
     */
    private final IMediaPlayer handle = new IMediaPlayer() {
    };
    private final SurfaceView surfaceView;
    private MediaPlayer player;
    /**
     * Kept because the surface can be created before the player exists, in which case openVideo
     * attaches it; null after surfaceDestroyed.
     */
    private SurfaceHolder surfaceHolder;
    private String videoPath;
    private int scalingMode = MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private PlayerState state = PlayerState.IDLE;
    /**
     * Set when start() comes before preparation ends; the prepared callback consumes it and starts
     * playback. pause, errors and release clear it, so a pause while PREPARING cancels the pending
     * start.
     */
    private boolean playWhenPrepared;
    /**
     * Set by enterBackground and consumed once by enterForeground.
     */
    private boolean resumeInForeground;

    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    private OnPlayerStateListener onPlayerStateListener;

    public BDCloudVideoView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Any old player is released first and the state returns to IDLE, so the new path is opened
     * only by the next start().
     */
    public void setVideoPath(String path) {
        release();
        videoPath = path;
    }

    public void setVideoScalingMode(int mode) {
        scalingMode = mode;
        // Before preparation the mode is only stored; the prepared callback applies it.
        if (player != null && isPrepared()) {
            applyScalingMode();
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnPlayerStateListener(OnPlayerStateListener listener) {
        onPlayerStateListener = listener;
    }

    public PlayerState getCurrentPlayerState() {
        return state;
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    /**
     * No player: open the path and play once prepared. Prepared (also PAUSED or COMPLETED): play
     * now. PREPARING: only mark the request. In ERROR with a player kept, nothing happens until
     * setVideoPath or stopPlayback.
     */
    public void start() {
        if (player == null) {
            if (videoPath == null) {
                return;
            }
            playWhenPrepared = true;
            openVideo();
        } else if (isPrepared()) {
            player.start();
            setState(PlayerState.PLAYING);
        } else if (state == PlayerState.PREPARING) {
            playWhenPrepared = true;
        }
    }

    public void pause() {
        // Only PLAYING is really paused; in other states this just cancels a pending start.
        playWhenPrepared = false;
        if (state == PlayerState.PLAYING) {
            player.pause();
            setState(PlayerState.PAUSED);
        }
    }

    public void seekTo(int msec) {
        if (player != null && isPrepared()) {
            player.seekTo(msec);
        }
    }

    /** Duration in ms; 0 until the player is prepared. */
    public int getDuration() {
        return player != null && isPrepared() ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return player != null && isPrepared() ? player.getCurrentPosition() : 0;
    }

    /** The screen went to the background: playback pauses, and resumes on enterForeground if it was playing. */
    public void enterBackground() {
        // Counts real playback and a start still waiting for preparation: start() then background
        // while PREPARING gives true, and pause() clears playWhenPrepared so nothing begins in the
        // background.
        resumeInForeground = state == PlayerState.PLAYING || playWhenPrepared;
        pause();
    }

    public void enterForeground() {
        if (resumeInForeground) {
            resumeInForeground = false;
            // Resumes from PAUSED, or reopens the path if the player was released in between.
            start();
        }
    }

    public void stopPlayback() {
        release();
    }

    private boolean isPrepared() {
        // COMPLETED counts as prepared, so seeking and start() still work after the end of the
        // video.
        return state == PlayerState.PREPARED || state == PlayerState.PLAYING || state == PlayerState.PAUSED
                || state == PlayerState.COMPLETED;
    }

    private void openVideo() {
        // All callbacks are registered before setDataSource and prepareAsync so none can be
        // missed; each forwards to the screen's listener with handle.
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            setState(PlayerState.PREPARED);
            applyScalingMode();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(handle);
            }
            // Checked after onPreparedListener, so that listener sees PREPARED before playback
            // begins; start() then takes the prepared branch.
            if (playWhenPrepared) {
                playWhenPrepared = false;
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            setState(PlayerState.COMPLETED);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(handle);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            reportError(what, extra);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        // Reports the info as not handled when no listener is set.
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(handle, what, extra));
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(handle, percent);
            }
        });
        // If the surface does not exist yet, surfaceCreated attaches it later.
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        try {
            player.setDataSource(videoPath);
            // PREPARING is set only once the data source was accepted; a rejected path goes
            // straight to ERROR with MEDIA_ERROR_UNKNOWN and extra 0, and the player stays
            // assigned.
            setState(PlayerState.PREPARING);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            reportError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** Passes the chosen scale-to-fit or cropping mode on to the player. */
    private void applyScalingMode() {
        // Any other value is ignored and the player keeps its current mode.
        if (scalingMode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                || scalingMode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT) {
            player.setVideoScalingMode(scalingMode);
        }
    }

    private void reportError(int what, int extra) {
        // Cleared so no pending start outlives an error.
        playWhenPrepared = false;
        setState(PlayerState.ERROR);
        if (onErrorListener != null) {
            onErrorListener.onError(handle, what, extra);
        }
    }

    private void release() {
        playWhenPrepared = false;
        if (player != null) {
            // Frees the player so the next start() builds a new one; the state goes back to IDLE
            // only when a player existed.
            player.release();
            player = null;
            setState(PlayerState.IDLE);
        }
    }

    private void setState(PlayerState newState) {
        // Repeats are not reported: start() while already PLAYING calls player.start() but
        // notifies nobody.
        if (state == newState) {
            return;
        }
        state = newState;
        if (onPlayerStateListener != null) {
            onPlayerStateListener.onPlayerStateChanged(newState);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // A player made before the surface existed gets its display here.
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // The player keeps its state without a display and is attached again in surfaceCreated.
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
