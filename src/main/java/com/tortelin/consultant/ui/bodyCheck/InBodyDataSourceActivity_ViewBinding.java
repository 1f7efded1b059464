/*
 * Binds InBodyDataSourceActivity's content text and empty layout to its fields and routes clicks
 * on iv_back to onViewClicked. unbind nulls the fields and detaches that listener, and throws if
 * called a second time.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public class InBodyDataSourceActivity_ViewBinding implements Unbinder {
  public InBodyDataSourceActivity target;

  public View view7f0902b8;

  @UiThread
  public InBodyDataSourceActivity_ViewBinding(InBodyDataSourceActivity target) {
    // An activity binds against its window's decor view, so the lookups search the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InBodyDataSourceActivity_ViewBinding(final InBodyDataSourceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InBodyDataSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.el = null;

    // Detached because the anonymous listener holds the activity.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
