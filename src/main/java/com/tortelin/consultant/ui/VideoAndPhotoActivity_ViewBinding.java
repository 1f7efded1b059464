/*
 * Binds VideoAndPhotoActivity's jCameraView field to the view with id jcameraview. It looks in the
 * window's decor view unless another source view is given. unbind clears the target before the
 * field, so a second call throws IllegalStateException.
 */
package com.tortelin.consultant.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.cjt2325.cameralibrary.JCameraView;

public class VideoAndPhotoActivity_ViewBinding implements Unbinder {
  public VideoAndPhotoActivity target;

  @UiThread
  public VideoAndPhotoActivity_ViewBinding(VideoAndPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoAndPhotoActivity_ViewBinding(VideoAndPhotoActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a JCameraView.
    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAndPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
