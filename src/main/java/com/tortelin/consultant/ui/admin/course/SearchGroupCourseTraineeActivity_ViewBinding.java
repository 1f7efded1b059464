/*
 * Binds the activity's views from the layout, connects the cancel and confirm buttons to its
 * onClick through debounced listeners, and clears everything again in unbind.
 */
package com.tortelin.consultant.ui.admin.course;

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

public class SearchGroupCourseTraineeActivity_ViewBinding implements Unbinder {
  /**
   * Is null once unbind has run; a second unbind then throws.
   */
  public SearchGroupCourseTraineeActivity target;

  public View view7f0908b5;

  public View view7f090904;

  @UiThread
  public SearchGroupCourseTraineeActivity_ViewBinding(SearchGroupCourseTraineeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGroupCourseTraineeActivity_ViewBinding(final SearchGroupCourseTraineeActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    // The confirm view is both stored in tvConfirm and given a click listener, so it is looked up
    // once and cast.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f090904 = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one already handled, then
    // forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    // The cancel button has no field and only gets a listener, kept in view7f0908b5 so unbind can
    // remove it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0908b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupCourseTraineeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edt = null;
    target.tvConfirm = null;
    target.rv = null;
    target.el = null;

    // Removing the listeners drops their reference to the activity held by the views.
    view7f090904.setOnClickListener(null);
    view7f090904 = null;
    view7f0908b5.setOnClickListener(null);
    view7f0908b5 = null;
  }
}
