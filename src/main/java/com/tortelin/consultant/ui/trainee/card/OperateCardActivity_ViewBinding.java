/*
 * Connects the view fields of an OperateCardActivity to views found by id in a layout tree, and
 * sends clicks on four of those views to the activity's onClick. The constructor fills every field
 * through Utils lookups that throw when an id is missing or the view has another type, so the
 * layout must contain every id listed here. The four clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after it has nulled the activity's
 * fields. unbind works once; a second call throws because target is already null.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

import info.hoang8f.android.segmented.SegmentedGroup;

public class OperateCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how unbind detects a repeated call.
   */
  public OperateCardActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own tvConfirm field is
   * nulled separately.
   */
  public View tvConfirmView;

  public View rlAddDateView;

  /**
   * rl_pay_method and rl_operator are bound only for clicks, so these fields are the only
   * references to those views here.
   */
  public View rlPayMethodView;

  public View rlOperatorView;

  @UiThread
  public OperateCardActivity_ViewBinding(OperateCardActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window and only
    // succeed once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperateCardActivity_ViewBinding(final OperateCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view is not of the given class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_status, "field 'tvCardStatus'", TextView.class);
    target.tvRemindNum = Utils.findRequiredViewAsType(source, R.id.tv_remind_num, "field 'tvRemindNum'", TextView.class);
    target.tvRemindDay = Utils.findRequiredViewAsType(source, R.id.tv_remind_day, "field 'tvRemindDay'", TextView.class);
    target.tvExpireDay = Utils.findRequiredViewAsType(source, R.id.tv_expire_day, "field 'tvExpireDay'", TextView.class);
    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rbBuy'", RadioButton.class);
    target.rbGive = Utils.findRequiredViewAsType(source, R.id.rb_give, "field 'rbGive'", RadioButton.class);
    target.sg = Utils.findRequiredViewAsType(source, R.id.sg, "field 'sg'", SegmentedGroup.class);
    target.etAddAmount = Utils.findRequiredViewAsType(source, R.id.et_add_amount, "field 'etAddAmount'", EditText.class);
    target.rlAddAmount = Utils.findRequiredViewAsType(source, R.id.rl_add_amount, "field 'rlAddAmount'", RelativeLayout.class);
    target.etAddDays = Utils.findRequiredViewAsType(source, R.id.et_add_days, "field 'etAddDays'", EditText.class);
    target.rlAddDays = Utils.findRequiredViewAsType(source, R.id.rl_add_days, "field 'rlAddDays'", RelativeLayout.class);
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tv_add_date, "field 'tvAddDate'", TextView.class);
    target.etPayAmount = Utils.findRequiredViewAsType(source, R.id.et_pay_amount, "field 'etPayAmount'", EditText.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    // Found and cast in two steps because this one view both fills a field and receives a click
    // handler, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on confirm reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvRemindNumHint = Utils.findRequiredViewAsType(source, R.id.tv_remind_num_hint, "field 'tvRemindNumHint'", TextView.class);
    target.tvRemindDayHint = Utils.findRequiredViewAsType(source, R.id.tv_remind_day_hint, "field 'tvRemindDayHint'", TextView.class);
    target.tvAddAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_add_amount_hint, "field 'tvAddAmountHint'", TextView.class);
    target.tvAddAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_add_amount_unit, "field 'tvAddAmountUnit'", TextView.class);
    target.tvExpireDayHint = Utils.findRequiredViewAsType(source, R.id.tv_expire_day_hint, "field 'tvExpireDayHint'", TextView.class);
    target.tvAddDaysHint = Utils.findRequiredViewAsType(source, R.id.tv_add_days_hint, "field 'tvAddDaysHint'", TextView.class);
    target.tvPayAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount_hint, "field 'tvPayAmountHint'", TextView.class);
    target.tvPayMethodHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_method_hint, "field 'tvPayMethodHint'", TextView.class);
    target.tvAddDateHint = Utils.findRequiredViewAsType(source, R.id.tv_add_date_hint, "field 'tvAddDateHint'", TextView.class);
    target.tvChangeTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_change_type_hint, "field 'tvChangeTypeHint'", TextView.class);
    target.tvChangeTypeStar = Utils.findRequiredViewAsType(source, R.id.tv_change_type_star, "field 'tvChangeTypeStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_date, "field 'rlAddDate' and method 'onClick'");
    target.rlAddDate = Utils.castView(view, R.id.rl_add_date, "field 'rlAddDate'", RelativeLayout.class);
    rlAddDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No activity field is set for this view; only its click is wired.
    view = Utils.findRequiredView(source, R.id.rl_pay_method, "method 'onClick'");
    rlPayMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_operator, "method 'onClick'");
    rlOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperateCardActivity target = this.target;
    // Stops a second unbind from running against an activity whose bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCardName = null;
    target.tvCardStatus = null;
    target.tvRemindNum = null;
    target.tvRemindDay = null;
    target.tvExpireDay = null;
    target.rbBuy = null;
    target.rbGive = null;
    target.sg = null;
    target.etAddAmount = null;
    target.rlAddAmount = null;
    target.etAddDays = null;
    target.rlAddDays = null;
    target.tvAddDate = null;
    target.etPayAmount = null;
    target.tvPayMethod = null;
    target.edtRemark = null;
    target.tvConfirm = null;
    target.tvOperator = null;
    target.tvRemindNumHint = null;
    target.tvRemindDayHint = null;
    target.tvAddAmountHint = null;
    target.tvAddAmountUnit = null;
    target.tvExpireDayHint = null;
    target.tvAddDaysHint = null;
    target.tvPayAmountHint = null;
    target.tvPayMethodHint = null;
    target.tvAddDateHint = null;
    target.tvChangeTypeHint = null;
    target.tvChangeTypeStar = null;
    target.rlAddDate = null;

    // Detaching the listeners matters because each anonymous listener captures the activity, so
    // the views would keep it reachable otherwise.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlAddDateView.setOnClickListener(null);
    rlAddDateView = null;
    rlPayMethodView.setOnClickListener(null);
    rlPayMethodView = null;
    rlOperatorView.setOnClickListener(null);
    rlOperatorView = null;
  }
}
