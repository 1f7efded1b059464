/*
 * Binds the activity's title bar, intro image and two text buttons found under its window's decor
 * view. Clicks on the get-data and scan buttons go through debounced listeners to
 * target.onViewClicked. unbind() clears the four fields and both listeners, and it throws if
 * called again.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class BodyCheckXOneProActivity_ViewBinding implements Unbinder {
  public BodyCheckXOneProActivity target;

  public View tvGetDataView;

  public View tvScanView;

  @UiThread
  public BodyCheckXOneProActivity_ViewBinding(BodyCheckXOneProActivity target) {
    // The one-argument form searches the whole window, so it must run after the content view is
    // set. BodyCheckXOneProActivity binds right after its setContentView call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyCheckXOneProActivity_ViewBinding(
      final BodyCheckXOneProActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_data, "field 'tvGetData' and method 'onViewClicked'");
    target.tvGetData = Utils.castView(view, R.id.tv_get_data, "field 'tvGetData'", TextView.class);
    tvGetDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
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
    BodyCheckXOneProActivity target = this.target;
    // A second call throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivIntro = null;
    target.tvGetData = null;
    target.tvScan = null;

    // Removing each listener breaks the view-to-activity reference that the anonymous listener
    // holds through its captured target.
    tvGetDataView.setOnClickListener(null);
    tvGetDataView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
