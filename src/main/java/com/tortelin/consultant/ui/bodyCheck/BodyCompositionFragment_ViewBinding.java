/*
 * Binds the body composition fragment's views. The constructor looks up each id under a given root
 * view, stores the view in the fragment's fields and hooks two click listeners to the fragment's
 * onViewClicked. unbind clears those fields and listeners again. Every lookup is required, so the
 * root view must hold the fragment's inflated layout. unbind can run only once per binding.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.InputView4;

public class BodyCompositionFragment_ViewBinding implements Unbinder {
  public BodyCompositionFragment target;

  /**
   * Kept so unbind can detach the click listener from the iv image view, which is also stored in
   * the fragment's iv field.
   */
  public View view7f090291;

  /**
   * Holds the iv_back_input view, which has no fragment field, so this reference is the only way
   * unbind can reach it to remove its listener.
   */
  public View view7f0902b9;

  @UiThread
  public BodyCompositionFragment_ViewBinding(final BodyCompositionFragment target, View source) {
    this.target = target;

    View view;
    target.ivFatVolume = Utils.findRequiredViewAsType(source, R.id.iv_fat_volume, "field 'ivFatVolume'", InputView4.class);
    target.ivWater = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'ivWater'", InputView4.class);
    target.ivSkeletalMuscle = Utils.findRequiredViewAsType(source, R.id.iv_skeletal_muscle, "field 'ivSkeletalMuscle'", InputView4.class);
    target.ivMuscleMass = Utils.findRequiredViewAsType(source, R.id.iv_muscle_mass, "field 'ivMuscleMass'", InputView4.class);
    target.ivWhr = Utils.findRequiredViewAsType(source, R.id.iv_whr, "field 'ivWhr'", InputView4.class);
    // One lookup serves both the field and the click handler, and castView checks that the found
    // view is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one handler can tell iv apart from iv_back_input.
        target.onViewClicked(p0);
      }
    });
    target.rvDeviceContainer = Utils.findRequiredViewAsType(source, R.id.rv_device_container, "field 'rvDeviceContainer'", RecyclerView.class);
    target.llInputView = Utils.findRequiredViewAsType(source, R.id.ll_input_view, "field 'llInputView'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.rlWebview = Utils.findRequiredViewAsType(source, R.id.rl_webview, "field 'rlWebview'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back_input, "method 'onViewClicked'");
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyCompositionFragment target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFatVolume = null;
    target.ivWater = null;
    target.ivSkeletalMuscle = null;
    target.ivMuscleMass = null;
    target.ivWhr = null;
    target.iv = null;
    target.rvDeviceContainer = null;
    target.llInputView = null;
    target.webView = null;
    target.rlWebview = null;
    target.progressbar = null;

    // Each anonymous listener holds the fragment, so removing them stops a view that outlives the
    // binding from keeping the fragment reachable.
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
  }
}
