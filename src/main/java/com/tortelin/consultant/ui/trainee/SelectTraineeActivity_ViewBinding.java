/*
 * Connects SelectTraineeActivity's layout to its fields: each required view is looked up by id
 * under a source view and cast to the field's type. The ll_template and tv_confirm views also get
 * debouncing click listeners that call target.onBindClick. unbind reverses this once by clearing
 * the fields and listeners.
 */
package com.tortelin.consultant.ui.trainee;

import android.view.View;
import android.widget.LinearLayout;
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
import com.google.android.material.tabs.TabLayout;

public class SelectTraineeActivity_ViewBinding implements Unbinder {
  public SelectTraineeActivity target;

  /**
   * Kept so unbind can detach the click listeners from these two views.
   */
  public View llTemplateView;
  public View tvConfirmView;

  @UiThread
  public SelectTraineeActivity_ViewBinding(SelectTraineeActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTraineeActivity_ViewBinding(final SelectTraineeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_template, "field 'llTemplate' and method 'onBindClick'");
    target.llTemplate = Utils.castView(view, R.id.ll_template, "field 'llTemplate'", LinearLayout.class);
    llTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onBindClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectTraineeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    target.llTemplate = null;
    target.llBottom = null;
    target.titleBar = null;
    target.edt = null;
    target.tl = null;
    target.tvConfirm = null;
    target.rv = null;
    target.el = null;

    // Detaching the listeners drops the references that hold the target activity through
    // onBindClick.
    llTemplateView.setOnClickListener(null);
    llTemplateView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
