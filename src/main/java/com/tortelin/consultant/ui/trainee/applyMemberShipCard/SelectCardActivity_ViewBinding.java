/*
 * Looks up the activity's search field, list and empty layout by id and stores them in its fields.
 * It routes back-button clicks to onViewClicked through a debouncing listener. unbind reverses
 * this: it nulls the fields and detaches the click listener, and it may run only once.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

public class SelectCardActivity_ViewBinding implements Unbinder {
  public SelectCardActivity target;

  public View ivBackView;

  @UiThread
  public SelectCardActivity_ViewBinding(SelectCardActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCardActivity_ViewBinding(final SelectCardActivity target, View source) {
    this.target = target;

    View view;
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    ivBackView = view;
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
    SelectCardActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.rv = null;
    target.el = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
