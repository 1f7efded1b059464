/*
 * Connects the edit screen's eight view fields to views found by id under one root view, and sends
 * clicks on the type row and on the submit button to the activity's single onClick, which switches
 * on the view id. Both clickable views are kept in fields of their own so that unbind can detach
 * their listeners after the activity's fields are nulled. unbind may run only once per binding.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class DealWithDepositEditActivity_ViewBinding implements Unbinder {
  public DealWithDepositEditActivity target;

  public View rlDepositTypeView;

  public View tvSubmitView;

  @UiThread
  public DealWithDepositEditActivity_ViewBinding(DealWithDepositEditActivity target) {
    // The decor view covers the whole window, so the content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealWithDepositEditActivity_ViewBinding(final DealWithDepositEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtDepositAmount = Utils.findRequiredViewAsType(source, R.id.edt_deposit_amount, "field 'edtDepositAmount'", EditText.class);
    target.tvDepositType = Utils.findRequiredViewAsType(source, R.id.tv_deposit_type, "field 'tvDepositType'", TextView.class);
    // The type row and submit button share onClick, so any other clickable id added here also
    // needs its own case in that switch.
    view = Utils.findRequiredView(source, R.id.rl_deposit_type, "field 'rlDepositType' and method 'onClick'");
    target.rlDepositType = Utils.castView(view, R.id.rl_deposit_type, "field 'rlDepositType'", RelativeLayout.class);
    rlDepositTypeView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap opens the type dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtDays = Utils.findRequiredViewAsType(source, R.id.edt_days, "field 'edtDays'", EditText.class);
    target.rvAgreementImg = Utils.findRequiredViewAsType(source, R.id.rv_agreement_img, "field 'rvAgreementImg'", RecyclerView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    DealWithDepositEditActivity target = this.target;
    // Calling unbind a second time throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtDepositAmount = null;
    target.tvDepositType = null;
    target.rlDepositType = null;
    target.edtDays = null;
    target.rvAgreementImg = null;
    target.edtComment = null;
    target.tvSubmit = null;

    // Both listeners capture the activity, so each is removed to stop its view from keeping the
    // activity reachable.
    rlDepositTypeView.setOnClickListener(null);
    rlDepositTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
