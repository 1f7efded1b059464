/*
 * Connects the result fragment to its layout: finds the two tab labels, the pager, the empty
 * layout and the title bar by id, and routes clicks on both labels to onViewClicked. unbind
 * reverses this, nulling the fields and removing the two click listeners.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class BodyCheckResultFragmentV2_ViewBinding implements Unbinder {
  public BodyCheckResultFragmentV2 target;

  /**
   * Kept so that unbind can remove the summary label's click listener.
   */
  public View view7f090be8;

  /**
   * Kept so that unbind can remove the detail label's click listener.
   */
  public View view7f090980;

  @UiThread
  public BodyCheckResultFragmentV2_ViewBinding(final BodyCheckResultFragmentV2 target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_summary, "field 'tvSummary' and method 'onViewClicked'");
    target.tvSummary = Utils.castView(view, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    view7f090be8 = view;
    // A DebouncingOnClickListener forwards the click to onViewClicked and filters out rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f090980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each required lookup fails if the layout lacks the id or if the view has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyCheckResultFragmentV2 target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummary = null;
    target.tvDetail = null;
    target.mViewPager = null;
    target.el = null;
    target.titleBar = null;

    // The listeners are removed so the label views no longer hold a reference to the fragment.
    view7f090be8.setOnClickListener(null);
    view7f090be8 = null;
    view7f090980.setOnClickListener(null);
    view7f090980 = null;
  }
}
