/*
 * Fills and clears the two view fields of ChildCenterChartActivity: the constructors look each
 * view up by id in the given view tree, and unbind releases them.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class ChildCenterChartActivity_ViewBinding implements Unbinder {
  public ChildCenterChartActivity target;

  @UiThread
  public ChildCenterChartActivity_ViewBinding(ChildCenterChartActivity target) {
    // Uses the window's decor view as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildCenterChartActivity_ViewBinding(ChildCenterChartActivity target, View source) {
    this.target = target;

    // A required lookup throws rather than leaving the field null when the id is missing from the
    // tree.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCenterChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the exception above.
    this.target = null;

    target.titleBar = null;
    target.flContainer = null;
  }
}
