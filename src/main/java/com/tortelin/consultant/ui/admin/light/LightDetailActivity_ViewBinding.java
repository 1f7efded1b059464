/*
 * Fills LightDetailActivity's annotated view fields by looking up each id in a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup throws an exception naming the field if the id is missing or the view
 * has another type, so a layout mismatch shows up at bind time.
 */
package com.tortelin.consultant.ui.admin.light;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class LightDetailActivity_ViewBinding implements Unbinder {
  public LightDetailActivity target;

  @UiThread
  public LightDetailActivity_ViewBinding(LightDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightDetailActivity_ViewBinding(LightDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.el, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightDetailActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.rv = null;
    target.emptyLayout = null;
  }
}
