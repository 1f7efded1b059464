/*
 * Connects the activity's annotated view fields and its add-button click handler to the inflated
 * layout, and clears them again. The constructor finds each view by id in the source view, casts
 * it to the field's type and assigns it onto the activity. It routes taps on tv_confirm to
 * onViewClicked through a debouncing listener. unbind nulls the fields and detaches that listener,
 * and may be called only once.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public class CardLeaveHistoryListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public CardLeaveHistoryListActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity field is cleared.
   */
  public View viewTvConfirm;

  @UiThread
  public CardLeaveHistoryListActivity_ViewBinding(CardLeaveHistoryListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardLeaveHistoryListActivity_ViewBinding(CardLeaveHistoryListActivity target, View source) {
    this.target = target;

    // Throws with the given description if the id is missing from the layout or the view has the
    // wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not open the add
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardLeaveHistoryListActivity target = this.target;
    // A repeated unbind fails fast instead of clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.tvConfirm = null;
    target.rl = null;

    // Detaching the listener releases the reference from the view back to the activity.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
