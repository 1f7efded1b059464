/*
 * Looks up the list screen's views by id, stores them in the activity's fields, and sends taps on
 * the date-range text to the activity's no-argument onClick. The one-argument constructor searches
 * the whole window, so it must run after the activity's content view is set. unbind reverses the
 * work: it clears the target, nulls each field and removes the click listener.
 */
package com.tortelin.consultant.ui.visit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class VisitListActivity_ViewBinding implements Unbinder {
  public VisitListActivity target;

  /**
   * Holds the clickable date-range view so unbind can remove its listener after the activity's own
   * field has been nulled.
   */
  public View view7f09095f;

  @UiThread
  public VisitListActivity_ViewBinding(VisitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitListActivity_ViewBinding(final VisitListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_date_range, "field 'tvDateRange' and method 'onClick'");
    target.tvDateRange = Utils.castView(view, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    view7f09095f = view;
    // The debouncing listener drops rapid repeat taps, so the activity's onClick handler is not
    // run several times for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitListActivity target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDateRange = null;
    target.edt = null;
    target.rv = null;
    target.el = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    view7f09095f.setOnClickListener(null);
    view7f09095f = null;
  }
}
