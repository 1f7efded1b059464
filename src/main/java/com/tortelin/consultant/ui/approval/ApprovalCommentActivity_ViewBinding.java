/*
 * Binds ApprovalCommentActivity's title bar, hint, edit field, confirm button and approver row
 * into its fields. It also routes clicks on tv_confirm and tv_change_approvaler to the activity's
 * onViewClicked. The change-approver view gets only a click binding and has no field on the
 * activity. unbind clears the fields and detaches both listeners, and it throws if called twice.
 */
package com.tortelin.consultant.ui.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public class ApprovalCommentActivity_ViewBinding implements Unbinder {
  public ApprovalCommentActivity target;

  /**
   * These two views are kept only so that unbind can detach the listeners set on them here.
   */
  public View viewConfirm;

  public View viewChangeApprovaler;

  @UiThread
  public ApprovalCommentActivity_ViewBinding(ApprovalCommentActivity target) {
    // Lookups run under the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalCommentActivity_ViewBinding(final ApprovalCommentActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    View view;
    // The plain View is stored for unbind, and castView then types it for the activity's tvConfirm
    // field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'ivHead'", ImageTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clApprovaler = Utils.findRequiredViewAsType(source, R.id.cl_approvaler, "field 'clApprovaler'", ConstraintLayout.class);
    // No cast follows this lookup, because the activity has no field for this view and uses it
    // only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_change_approvaler, "method 'onViewClicked'");
    viewChangeApprovaler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalCommentActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvHint = null;
    target.edt = null;
    target.tvConfirm = null;
    target.ivHead = null;
    target.tvName = null;
    target.clApprovaler = null;

    // Listeners are removed through the stored views, since the activity's fields were just
    // cleared. This also drops the listeners' reference to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewChangeApprovaler.setOnClickListener(null);
    viewChangeApprovaler = null;
  }
}
