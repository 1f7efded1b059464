/*
 * Binds DialogSelectActivity's views by id: the RecyclerView field and a click handler on the
 * cancel view that calls onViewClicked. ButterKnife.bind(this) in the activity creates it against
 * the window's decor view; unbind releases both references and may run only once.
 */
package com.tortelin.consultant.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

public class DialogSelectActivity_ViewBinding implements Unbinder {
  public DialogSelectActivity target;

  public View view7f0908b5;

  @UiThread
  public DialogSelectActivity_ViewBinding(DialogSelectActivity target) {
    // The decor view is used as the root so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectActivity_ViewBinding(final DialogSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field or method.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0908b5 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks.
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
    DialogSelectActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Clearing the listener drops the anonymous handler's reference to the activity.
    view7f0908b5.setOnClickListener(null);
    view7f0908b5 = null;
  }
}
