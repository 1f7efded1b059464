/*
 * Binds the layout views to BaseQuestionActivity's fields by id and routes confirm clicks to
 * onViewClicked; unbind clears those fields and the click listener.
 */
package com.tortelin.consultant.ui.questionnaire;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ScrollableNestedScrollView;
import com.tortelin.consultant.widget.SignatureView;
import com.tortelin.consultant.widget.TitleBar;

public class BaseQuestionActivity_ViewBinding implements Unbinder {
  public BaseQuestionActivity target;

  public View viewTvConfirm;

  @UiThread
  public BaseQuestionActivity_ViewBinding(BaseQuestionActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseQuestionActivity_ViewBinding(final BaseQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSignatureView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSignatureView'", SignatureView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", ScrollableNestedScrollView.class);
    // The confirm view is also kept in viewTvConfirm, so unbind can remove its listener after the
    // activity field is cleared. Clicks go through a debouncing listener before reaching
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSignHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_hint, "field 'tvSignHint'", TextView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseQuestionActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.mSignatureView = null;
    target.nsv = null;
    target.tvConfirm = null;
    target.tvSignHint = null;
    target.el = null;

    // Removing the listener stops clicks from reaching an activity that has been unbound.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
