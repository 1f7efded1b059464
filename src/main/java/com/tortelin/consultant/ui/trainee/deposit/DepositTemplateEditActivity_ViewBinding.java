/*
 * Connects DepositTemplateEditActivity's annotated fields to views in its layout and routes clicks
 * on the type row and the submit button to its onClick. The one-argument constructor searches the
 * activity's decor view. unbind reverses the work by clearing the fields and detaching both
 * listeners, and it may be called only once.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class DepositTemplateEditActivity_ViewBinding implements Unbinder {
  public DepositTemplateEditActivity target;

  /**
   * Kept so unbind can remove the click listener from the type row; view7f090be4 does the same for
   * the submit button.
   */
  public View view7f0905df;

  public View view7f090be4;

  @UiThread
  public DepositTemplateEditActivity_ViewBinding(DepositTemplateEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositTemplateEditActivity_ViewBinding(final DepositTemplateEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtDepositAmount = Utils.findRequiredViewAsType(source, R.id.edt_deposit_amount, "field 'edtDepositAmount'", EditText.class);
    target.tvDepositType = Utils.findRequiredViewAsType(source, R.id.tv_deposit_type, "field 'tvDepositType'", TextView.class);
    // Found first as a plain View so the same instance can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_deposit_type, "field 'rlDepositType' and method 'onClick'");
    target.rlDepositType = Utils.castView(view, R.id.rl_deposit_type, "field 'rlDepositType'", RelativeLayout.class);
    view7f0905df = view;
    // DebouncingOnClickListener filters rapid repeat taps; both listeners forward to the same
    // onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtDays = Utils.findRequiredViewAsType(source, R.id.edt_days, "field 'edtDays'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090be4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.rlDepositAgreement = Utils.findRequiredViewAsType(source, R.id.rl_deposit_agreement, "field 'rlDepositAgreement'", RelativeLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositTemplateEditActivity target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtDepositAmount = null;
    target.tvDepositType = null;
    target.rlDepositType = null;
    target.edtDays = null;
    target.edtName = null;
    target.tvSubmit = null;
    target.rlName = null;
    target.rlDepositAgreement = null;
    target.rlComment = null;

    // Detaching the listeners drops their references to target, so these views no longer hold the
    // activity after unbind.
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f090be4.setOnClickListener(null);
    view7f090be4 = null;
  }
}
