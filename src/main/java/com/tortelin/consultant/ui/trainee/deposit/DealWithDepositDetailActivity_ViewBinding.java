/*
 * Connects the detail screen's view fields to views found by id under one root view, and sends
 * clicks on the submit view to the activity's onViewClicked. The constructor fills every field
 * from the source view and keeps the submit view in its own field. unbind later nulls the
 * activity's fields, detaches that click listener and may run only once per binding.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public class DealWithDepositDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null and treats null as the sign that bindings
   * were already cleared.
   */
  public DealWithDepositDetailActivity target;

  /**
   * Held apart from target.tvSubmit because unbind nulls the activity's fields first and still
   * needs this view to remove its listener.
   */
  public View tvSubmitView;

  @UiThread
  public DealWithDepositDetailActivity_ViewBinding(DealWithDepositDetailActivity target) {
    // Uses the window's decor view as the search root so every view in the activity layout can be
    // found, which means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealWithDepositDetailActivity_ViewBinding(final DealWithDepositDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtDepositAmount = Utils.findRequiredViewAsType(source, R.id.edt_deposit_amount, "field 'edtDepositAmount'", EditText.class);
    target.tvDepositType = Utils.findRequiredViewAsType(source, R.id.tv_deposit_type, "field 'tvDepositType'", TextView.class);
    target.rlDepositAgreement = Utils.findRequiredViewAsType(source, R.id.rl_deposit_agreement, "field 'rlDepositAgreement'", RelativeLayout.class);
    target.edtDays = Utils.findRequiredViewAsType(source, R.id.edt_days, "field 'edtDays'", EditText.class);
    target.rvAgreementImg = Utils.findRequiredViewAsType(source, R.id.rv_agreement_img, "field 'rvAgreementImg'", RecyclerView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    // The submit view is looked up once and serves both as the bound field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDepositAmountRed = Utils.findRequiredViewAsType(source, R.id.tv_deposit_amount_red, "field 'tvDepositAmountRed'", TextView.class);
    target.tvDepositTypeRed = Utils.findRequiredViewAsType(source, R.id.tv_deposit_type_red, "field 'tvDepositTypeRed'", TextView.class);
    target.tvDepositDaysRed = Utils.findRequiredViewAsType(source, R.id.tv_deposit_days_red, "field 'tvDepositDaysRed'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlDepositAmount = Utils.findRequiredViewAsType(source, R.id.rl_deposit_amount, "field 'rlDepositAmount'", RelativeLayout.class);
    target.rlDepositType = Utils.findRequiredViewAsType(source, R.id.rl_deposit_type, "field 'rlDepositType'", RelativeLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivDepositType = Utils.findRequiredViewAsType(source, R.id.iv_deposit_type, "field 'ivDepositType'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealWithDepositDetailActivity target = this.target;
    // A second unbind call throws here, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtDepositAmount = null;
    target.tvDepositType = null;
    target.rlDepositAgreement = null;
    target.edtDays = null;
    target.rvAgreementImg = null;
    target.edtComment = null;
    target.tvSubmit = null;
    target.tvDepositAmountRed = null;
    target.tvDepositTypeRed = null;
    target.tvDepositDaysRed = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.rlDepositAmount = null;
    target.rlDepositType = null;
    target.tvAgreement = null;
    target.tvComment = null;
    target.ivDepositType = null;
    target.refreshLayout = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping the
    // activity reachable.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
