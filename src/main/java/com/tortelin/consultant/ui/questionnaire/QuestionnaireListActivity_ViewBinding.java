/*
 * Binds QuestionnaireListActivity's views to their layout ids and its add button to onViewClicked,
 * and undoes both in unbind. Every lookup is required, so a layout missing any of these ids makes
 * the constructor throw instead of leaving a field null. The activity's response handlers test the
 * fields this unbind nulls to tell whether the screen is gone.
 */
package com.tortelin.consultant.ui.questionnaire;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class QuestionnaireListActivity_ViewBinding implements Unbinder {
  public QuestionnaireListActivity target;

  /**
   * Kept so unbind can detach the click listener from the add button.
   */
  public View view7f090848;

  @UiThread
  public QuestionnaireListActivity_ViewBinding(QuestionnaireListActivity target) {
    // With no explicit root, views are searched for in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireListActivity_ViewBinding(final QuestionnaireListActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titlebar'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SwipeRefreshLayout.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f090848 = view;
    // The debouncing listener filters out rapid repeat taps, so a double tap does not start two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireListActivity target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rvList = null;
    target.srfList = null;
    target.el = null;

    view7f090848.setOnClickListener(null);
    view7f090848 = null;
  }
}
