/*
 * Plays a video from a local path or a URL in a Baidu cloud player view that is created at runtime
 * and added to a holder layout. initData reads the url extra. It either plays the url directly or,
 * for http URLs with generateVideoSigned set, first asks VideoManager for a playable path and then
 * plays the returned string. The activity registers itself for every player event; buffering and
 * state changes go to SimpleMediaController, and lifecycle callbacks move the player to the
 * background, back to the foreground, or stop it. controlCache trims the local video folder by
 * size.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.cloud.media.player.IMediaPlayer;
import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.manager.VideoManager;
import com.tortelin.consultant.utils.AndroidCodeFileUtis;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.baiduPlayer.BDCloudVideoView;
import com.tortelin.consultant.widget.baiduPlayer.SimpleMediaController;
import com.jaeger.library.StatusBarUtil;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayActivity extends BaseActivity implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener, BDCloudVideoView.OnPlayerStateListener {

    public static final String TAG = "VideoPlayActivity";
    @BindView(R.id.view_holder)
    public RelativeLayout mViewHolder;
    @BindView(R.id.progress_bar)
    public RingProgressBar mRingProgressBar;
    @BindView(R.id.media_controller_bar)
    public SimpleMediaController mediaController;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    // 替换成您申请到的 AK
    public String ak = "YOUR_BAIDU_AK";
    /**
     * Set only in initUI, so it stays null when playback never starts, for example with an empty
     * URL or a failed request. Each lifecycle method checks it for null.
     */
    public BDCloudVideoView mVV;
    public int mLastPos = 0; //上一次播放的位置
    public boolean generateVideoSigned;
    public boolean isDownload;
    public String originalUrl;

    public VideoPlayActivity() {
        mVV = null;
    }

    @Override
    public void setRootView() {
        // Keeps the display on for as long as this window shows the player.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.player_simple_video_playing);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColorNoTranslucent(aty, aty.getResources().getColor(R.color.colorBlack));
        titleBar.setBlackTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing bundle leaves originalUrl null, and the next check handles null as empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            originalUrl = bundle.getString("url");
            isDownload = bundle.getBoolean("isDownload");
            generateVideoSigned = bundle.getBoolean("generateVideoSigned");
        }
        // With no URL the screen shows a toast and closes, and the return stops the rest of the
        // setup.
        if(TextUtils.isEmpty(originalUrl)){
            ViewInject.toast("暂无视频");
            aty.finish();
            return;
        }
        // A string without "http", such as "/sdcard/a.mp4", is treated as a local path and played
        // directly.
        if (!originalUrl.contains("http")) {
            initUI(originalUrl);
        } else {
            if (generateVideoSigned) {
                generateVideoSigned();
            } else {
                initUI(originalUrl);
            }
        }
    }

    /**
     * Requests a playable address for originalUrl and passes the success body t to initUI as the
     * path. The result is dropped if the activity is closing. A failure only shows a toast, so the
     * progress ring stays visible and mVV stays null.
     */
    public void generateVideoSigned() {

        VideoManager.getVideoPath(aty, originalUrl, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (aty == null || aty.isFinishing()) {
                    return;
                } else {
                    initUI(t);
                }
            }
        });
    }

    /**
     * A file under 10 bytes is deleted. Otherwise, and also when the file does not exist, the
     * cache folder is trimmed.
     */
    private void checkFile(String localPath) {
        File file = new File(localPath);
        if (file.exists()) {
            if (file.length() < 10l) {
                file.delete();
            } else {
                controlCache();
            }
        } else {
            controlCache();
        }

    }

    public void download(String url) {
    }

    /**
     * A -1 size is skipped. Above 300 × 1024 × 1024 = 314,572,800 the last file in the listing is
     * deleted, so each call removes at most one file, and the listing order decides which one.
     */
    public void controlCache() {
        long cacheSize = AndroidCodeFileUtis.getDirLength(FileUtils.getSavePath("TortelinConsultant/video"));
        if (cacheSize != -1 && cacheSize > (1024 * 1024 * 300)) {
            List<File> fileList = AndroidCodeFileUtis.listFilesInDir(FileUtils.getSavePath("TortelinConsultant/video"));
            if (fileList != null && fileList.size() > 0) {
                File tempFile = fileList.get(fileList.size() - 1);
                tempFile.delete();
            }
        }
    }

    /**
     * Hides the loading ring and sets the app id and AK on BDCloudVideoView before creating the
     * instance. It then adds the view to fill and centre in mViewHolder, registers this activity
     * for all player events, links the controller and starts playback.
     */
    private void initUI(String videoPath) {
        mRingProgressBar.setVisibility(View.GONE);
        BDCloudVideoView.setAppId("YOUR_BAIDU_APP_ID");
        BDCloudVideoView.setAK(ak);
        mVV = new BDCloudVideoView(this);
        mVV.setVideoPath(videoPath);
        // 设置画面缩放模式
        mVV.setVideoScalingMode(1);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mViewHolder.addView(mVV, layoutParams);
        mVV.setOnPreparedListener(this);
        mVV.setOnCompletionListener(this);
        mVV.setOnErrorListener(this);
        mVV.setOnInfoListener(this);
        mVV.setOnBufferingUpdateListener(this);
        mVV.setOnPlayerStateListener(this);

        mediaController.setMediaPlayerControl(mVV);

        mVV.start();
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
    }

    /**
     * Turns the buffered percentage into a position for the controller's cache bar: with a
     * duration of 200000 and i = 50, 200000 * 50 / 100 gives 100000.
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        if (mediaController != null && mVV != null) {
            mediaController.onTotalCacheUpdate(mVV.getDuration() * i / 100);
        }
    }

    /**
     * Returning false marks these events as not handled here.
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
    }

    /**
     * 以下函数可单独处理mediaController上的点击事件
     */

    public void onClickEmptyArea(View v) {
        // 单击空白区域
    }

    /**
     * The player goes to the background before super.onStop, and onRestart brings it back after
     * super.onRestart.
     */
    @Override
    public void onStop() {
        Log.v(TAG, "onStop");
        if (mVV != null) {
            mVV.enterBackground();
        }
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.v(TAG, "onRestart");
        if (mVV != null) {
            mVV.enterForeground();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v(TAG, "onResume");
    }

    /**
     * Stops playback when the player view exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放所有资源
        if (mVV != null) {
            mVV.stopPlayback();
        }
        Log.v(TAG, "onDestroy");
    }


    /**
     * Any new state only refreshes the controller; newState is not inspected.
     */
    @Override
    public void onPlayerStateChanged(BDCloudVideoView.PlayerState newState) {
        if (null != mediaController) {
            mediaController.changeState();
        }
    }

    /**
     * 5秒后隐藏控制面板
     */
    public Timer barTimer;

    /**
     * Cancels any earlier timer, then after 5000 ms posts hide() to the controller's main-thread
     * handler, because TimerTask.run executes on the Timer's own thread.
     */
    private void hideOuterAfterFiveSeconds() {
        if (barTimer != null) {
            barTimer.cancel();
            barTimer = null;
        }
        barTimer = new Timer();
        barTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mediaController != null) {
                    mediaController.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mediaController.hide();
                        }
                    });
                }
            }
        }, 5000);
    }

    /**
     * Writes the url, generateVideoSigned and isDownload extras that initData reads, then opens
     * the player through the base showActivity.
     */
    public static void getNewInstance(Activity activity, String videoUrl, boolean generateVideoSigned, boolean isDownload) {
        Bundle bundle = new Bundle();
        bundle.putString("url", videoUrl);
        bundle.putBoolean("generateVideoSigned", true);
        bundle.putBoolean("isDownload", false);
        ((BaseActivity) activity).showActivity(activity, VideoPlayActivity.class, bundle);
    }
}
