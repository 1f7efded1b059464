/*
 * Binds CardWithdrawActivity to its window's views through ButterKnife helpers. The constructor
 * copies sixteen required views into typed activity fields, including two RecyclerViews, two
 * RadioButtons and a SegmentedGroup from the segmented library. It then gives six further views
 * debounced click listeners that all route to the activity's onClick. unbind nulls those fields
 * and listeners so the views stop referencing the activity; it must follow a successful
 * construction and may be called once.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CardWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  public CardWithdrawActivity target;

  /**
   * References to the six clickable views, held solely so unbind can detach their listeners. None
   * of them is also an activity field.
   */
  public View rlPayMethodView;
  public View rlAmountView;
  public View rlSubmitDateView;
  public View tvAddAssistantView;
  public View rlSaleRatioView;
  public View tvSubmitView;

  @UiThread
  public CardWithdrawActivity_ViewBinding(CardWithdrawActivity target) {
    // Searches the whole window through the decor view, which requires setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardWithdrawActivity_ViewBinding(final CardWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes findRequiredViewAsType throw immediately, so
    // the layout must contain every one of these ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvOldCardName = Utils.findRequiredViewAsType(source, R.id.tv_old_card_name, "field 'tvOldCardName'", TextView.class);
    target.tvOldCardInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_old_card_info_1, "field 'tvOldCardInfo1'", TextView.class);
    target.tvOldCardInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_old_card_info_2, "field 'tvOldCardInfo2'", TextView.class);
    target.llOldCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_old_card_info, "field 'llOldCardInfo'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.tvSubmitDate = Utils.findRequiredViewAsType(source, R.id.tv_submit_date, "field 'tvSubmitDate'", TextView.class);
    // rbRate and rbAmount are looked up separately from segmentedGroup, so the activity can read
    // each button's checked state directly.
    target.rbRate = Utils.findRequiredViewAsType(source, R.id.rb_rate, "field 'rbRate'", RadioButton.class);
    target.rbAmount = Utils.findRequiredViewAsType(source, R.id.rb_amount, "field 'rbAmount'", RadioButton.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.rvAssistantConsultant = Utils.findRequiredViewAsType(source, R.id.rv_assistant_consultant, "field 'rvAssistantConsultant'", RecyclerView.class);
    target.tvRatioStatus = Utils.findRequiredViewAsType(source, R.id.tv_ratio_status, "field 'tvRatioStatus'", TextView.class);
    target.tvSaleRatio = Utils.findRequiredViewAsType(source, R.id.tv_sale_ratio, "field 'tvSaleRatio'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    // findRequiredView also throws on a missing id. The quoted text only feeds that error message.
    view = Utils.findRequiredView(source, R.id.rl_pay_method, "method 'onClick'");
    rlPayMethodView = view;
    // The debouncing listener discards a click that arrives while an earlier one is still pending
    // on the main thread, which prevents duplicate submits or dialogs from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so the activity's onClick can branch on its id among the
        // six rows and buttons.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_amount, "method 'onClick'");
    rlAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_submit_date, "method 'onClick'");
    rlSubmitDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_assistant, "method 'onClick'");
    tvAddAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sale_ratio, "method 'onClick'");
    rlSaleRatioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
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
    CardWithdrawActivity target = this.target;
    // The target is read into a local and then nulled first, so a repeated unbind throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvOldCardName = null;
    target.tvOldCardInfo1 = null;
    target.tvOldCardInfo2 = null;
    target.llOldCardInfo = null;
    target.tvAmount = null;
    target.tvPayMethod = null;
    target.rvCard = null;
    target.tvSubmitDate = null;
    target.rbRate = null;
    target.rbAmount = null;
    target.segmentedGroup = null;
    target.rvAssistantConsultant = null;
    target.tvRatioStatus = null;
    target.tvSaleRatio = null;
    target.edtComment = null;

    // Each listener captures the activity, so it is cleared before the stored view reference is
    // dropped.
    rlPayMethodView.setOnClickListener(null);
    rlPayMethodView = null;
    rlAmountView.setOnClickListener(null);
    rlAmountView = null;
    rlSubmitDateView.setOnClickListener(null);
    rlSubmitDateView = null;
    tvAddAssistantView.setOnClickListener(null);
    tvAddAssistantView = null;
    rlSaleRatioView.setOnClickListener(null);
    rlSaleRatioView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
