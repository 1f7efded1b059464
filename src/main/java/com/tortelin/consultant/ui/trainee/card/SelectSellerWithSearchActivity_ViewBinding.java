/*
 * Connects the search field, list and empty layout fields of SelectSellerWithSearchActivity to
 * views by id, and sends back-button clicks to onViewClicked. unbind nulls those fields and
 * detaches the click listener, and throws if it runs a second time.
 */
package com.tortelin.consultant.ui.trainee.card;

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

public class SelectSellerWithSearchActivity_ViewBinding implements Unbinder {
  public SelectSellerWithSearchActivity target;

  /**
   * Kept only so unbind can detach the back button's listener, since the activity has no field for
   * that view.
   */
  public View ivBackView;

  @UiThread
  public SelectSellerWithSearchActivity_ViewBinding(SelectSellerWithSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSellerWithSearchActivity_ViewBinding(final SelectSellerWithSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSellerWithSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.rv = null;
    target.el = null;

    // Removes the listener, which captures the activity, so the view stops keeping it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
