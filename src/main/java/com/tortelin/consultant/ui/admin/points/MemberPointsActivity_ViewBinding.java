/*
 * ButterKnife binding for MemberPointsActivity: the two-argument constructor fills its six view
 * fields from a root view, which defaults to the decor view, and routes debounced taps on the edit
 * icon to onClick(). unbind nulls those fields, detaches that listener and throws if it is called
 * a second time.
 */
package com.tortelin.consultant.ui.admin.points;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class MemberPointsActivity_ViewBinding implements Unbinder {
  public MemberPointsActivity target;

  public View view7f0902ef;

  @UiThread
  public MemberPointsActivity_ViewBinding(MemberPointsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPointsActivity_ViewBinding(final MemberPointsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.el, "field 'mEmptyLayout'", EmptyLayout.class);
    // ivEdit is both a field and the click target, so it is found once, cast to ImageView and kept
    // in view7f0902ef so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPointsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.titleBar = null;
    target.tvPoints = null;
    target.rv = null;
    target.mRefreshLayout = null;
    target.mEmptyLayout = null;
    target.ivEdit = null;

    // Detaching the listener releases the anonymous listener, which captures the activity.
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
