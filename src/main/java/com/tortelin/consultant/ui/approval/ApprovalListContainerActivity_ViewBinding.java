/*
 * Binds the approval-list activity's title bar, tab layout and custom view pager into the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, so it needs a window that already holds the content layout. Each lookup
 * throws if its id is missing or has the wrong type.
 */
package com.tortelin.consultant.ui.approval;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class ApprovalListContainerActivity_ViewBinding implements Unbinder {
  public ApprovalListContainerActivity target;

  @UiThread
  public ApprovalListContainerActivity_ViewBinding(ApprovalListContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalListContainerActivity_ViewBinding(ApprovalListContainerActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalListContainerActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tl = null;
    target.mViewPager = null;
  }
}
