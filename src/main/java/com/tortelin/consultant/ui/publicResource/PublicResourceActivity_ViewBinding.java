/*
 * Binds PublicResourceActivity's title bar, tab strip and pager from a root view, attaches the
 * filter button's click handler, and undoes all of it in unbind. Each lookup fails if the view is
 * missing or has another type.
 */
package com.tortelin.consultant.ui.publicResource;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class PublicResourceActivity_ViewBinding implements Unbinder {
  public PublicResourceActivity target;

  public View view7f0902f6;

  @UiThread
  public PublicResourceActivity_ViewBinding(PublicResourceActivity target) {
    // With no root given, the activity window's decor view is searched, so the whole content view
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicResourceActivity_ViewBinding(final PublicResourceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
    view7f0902f6 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens the
    // filter screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicResourceActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tl = null;
    target.mViewPager = null;

    // Removing the listener stops the button from keeping a reference to the activity once the
    // bindings are cleared.
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
  }
}
