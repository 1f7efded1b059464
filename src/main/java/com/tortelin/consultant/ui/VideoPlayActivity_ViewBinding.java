/*
 * Binds the four views that VideoPlayActivity marks with @BindView (holder layout, ring progress
 * bar, media controller and title bar), looking them up in the activity's decor view unless
 * another source view is given. Each lookup throws at bind time if its id is missing or the view
 * has another type. unbind nulls the target before the four fields, so a second call throws
 * IllegalStateException.
 */
package com.tortelin.consultant.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.baiduPlayer.SimpleMediaController;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  public VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    // This holder later receives the player view that initUI creates and sizes to fill it.
    target.mViewHolder = Utils.findRequiredViewAsType(source, R.id.view_holder, "field 'mViewHolder'", RelativeLayout.class);
    target.mRingProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mRingProgressBar'", RingProgressBar.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller_bar, "field 'mediaController'", SimpleMediaController.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewHolder = null;
    target.mRingProgressBar = null;
    target.mediaController = null;
    target.titleBar = null;
  }
}
