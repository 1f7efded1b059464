/*
 * Binds three views of SelectTrainingCourseActivity (edt, rv, el) by id into its fields and routes
 * debounced clicks on the back icon to its onViewClicked. unbind clears those fields and detaches
 * the listener, and it throws if it is called a second time.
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

public class SelectTrainingCourseActivity_ViewBinding implements Unbinder {
  public SelectTrainingCourseActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View viewIvBack;

  @UiThread
  public SelectTrainingCourseActivity_ViewBinding(SelectTrainingCourseActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTrainingCourseActivity_ViewBinding(final SelectTrainingCourseActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ClearEditText, so a layout change fails
    // here when binding rather than on first use.
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    SelectTrainingCourseActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.rv = null;
    target.el = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
