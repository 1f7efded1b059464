/*
 * Binds an ApprovalCardDetailActivity's view fields to the views in its layout by resource id, and
 * sends clicks on eleven of those views to the activity's single onViewClicked method. The
 * constructor looks up each view under a root view, casts it to the field's declared type and
 * stores it on the activity. Each clickable view is also kept in a field of this object, so its
 * listener can be removed later. unbind undoes all of this: it nulls every activity field, then
 * clears each stored listener and reference, and it may run only once per binding.
 */
package com.tortelin.consultant.ui.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

/**
 * Implements butterknife's Unbinder, so whoever creates this object holds it and calls unbind when
 * the activity's views should be released. Between construction and unbind, the activity's bound
 * fields are non-null.
 */
public class ApprovalCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Also marks whether the binding is live: it is set in the constructor and nulled at the start
   * of unbind, and a null value makes a second unbind call throw.
   */
  public ApprovalCardDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view. The other View fields below
   * do the same for their own clickable views.
   */
  public View expandInfoView;

  public View recallIconView;

  public View recallTextView;

  public View commentIconView;

  public View addCommentTextView;

  /**
   * Agree, transfer and reject each have their own stored reference, although all three listeners
   * call the same activity method.
   */
  public View agreeView;

  public View transferView;

  public View rejectView;

  public View recallLayoutView;

  public View addCommentLayoutView;

  /**
   * This is the last clickable reference, and its listener is set after the llOperate and clBottom
   * lookups, so its position in the constructor differs from the other action views.
   */
  public View canNotApprovalView;

  /**
   * Uses the window's decor view as the search root, so any view attached to the activity's window
   * can be found. The content view must already be set, or the first lookup fails.
   */
  @UiThread
  public ApprovalCardDetailActivity_ViewBinding(ApprovalCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assignments run in source order, so if one id is missing or has the wrong type, butterknife
   * throws IllegalStateException with the quoted field description. Every field after that one
   * stays unassigned, and the binding is never returned.
   */
  @UiThread
  public ApprovalCardDetailActivity_ViewBinding(final ApprovalCardDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View so the same object can be cast for the
    // activity field, stored for unbind, and given a listener.
    View view;
    // findRequiredViewAsType combines the required lookup with a checked cast. A view of another
    // class causes an IllegalStateException naming the field rather than a ClassCastException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTraineeNameHint = Utils.findRequiredViewAsType(source, R.id.tv_trainee_name_hint, "field 'tvTraineeNameHint'", TextView.class);
    target.tvTraineeName = Utils.findRequiredViewAsType(source, R.id.tv_trainee_name, "field 'tvTraineeName'", TextView.class);
    target.tvCardNameHint = Utils.findRequiredViewAsType(source, R.id.tv_card_name_hint, "field 'tvCardNameHint'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvFreeGivenHint = Utils.findRequiredViewAsType(source, R.id.tv_free_given_hint, "field 'tvFreeGivenHint'", TextView.class);
    target.tvFreeGiven = Utils.findRequiredViewAsType(source, R.id.tv_free_given, "field 'tvFreeGiven'", TextView.class);
    target.tvAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_amount_hint, "field 'tvAmountHint'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvExpiryDateHint = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date_hint, "field 'tvExpiryDateHint'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    target.tvCountHint = Utils.findRequiredViewAsType(source, R.id.tv_count_hint, "field 'tvCountHint'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvOpenCardMethodHint = Utils.findRequiredViewAsType(source, R.id.tv_open_card_method_hint, "field 'tvOpenCardMethodHint'", TextView.class);
    target.tvOpenCardMethod = Utils.findRequiredViewAsType(source, R.id.tv_open_card_method, "field 'tvOpenCardMethod'", TextView.class);
    target.llOpenMethod = Utils.findRequiredViewAsType(source, R.id.ll_open_method, "field 'llOpenMethod'", LinearLayout.class);
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info_2, "field 'llInfo2'", LinearLayout.class);
    // Uses a plain lookup followed by castView instead of findRequiredViewAsType, because the
    // uncast View is needed below for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_expand_info, "field 'tvExpandInfo' and method 'onViewClicked'");
    target.tvExpandInfo = Utils.castView(view, R.id.tv_expand_info, "field 'tvExpandInfo'", TextView.class);
    expandInfoView = view;
    // Butterknife's DebouncingOnClickListener ignores a click that arrives before its re-enable
    // post has run on the main thread. That flag is shared by all such listeners, so two quick
    // taps on different bound views in one frame also deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so onViewClicked must tell the eleven sources apart by
        // the view's id. A view whose id it does not handle gets no action from this path.
        target.onViewClicked(clicked);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // rv is bound only as a RecyclerView. Its adapter and layout manager are not set here, so the
    // activity must supply them after binding.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The recall action is wired on three views: this icon, tvRecall and llRecall. Each one
    // reports its own view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_recall, "field 'ivRecall' and method 'onViewClicked'");
    target.ivRecall = Utils.castView(view, R.id.iv_recall, "field 'ivRecall'", ImageView.class);
    recallIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recall, "field 'tvRecall' and method 'onViewClicked'");
    target.tvRecall = Utils.castView(view, R.id.tv_recall, "field 'tvRecall'", TextView.class);
    recallTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The comment icon, tvAddComment and llAddComment likewise each get a listener and their own
    // stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    commentIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_comment, "field 'tvAddComment' and method 'onViewClicked'");
    target.tvAddComment = Utils.castView(view, R.id.tv_add_comment, "field 'tvAddComment'", TextView.class);
    addCommentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three approval actions follow. Each passes its own view, so the id check in
    // onViewClicked decides whether the card is agreed, transferred or rejected.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onViewClicked'");
    target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    transferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recall, "field 'llRecall' and method 'onViewClicked'");
    target.llRecall = Utils.castView(view, R.id.ll_recall, "field 'llRecall'", LinearLayout.class);
    recallLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_comment, "field 'llAddComment' and method 'onViewClicked'");
    target.llAddComment = Utils.castView(view, R.id.ll_add_comment, "field 'llAddComment'", LinearLayout.class);
    addCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llOperate and clBottom get no listener, so taps on their empty space reach onViewClicked
    // only through a child that has one bound above.
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    // Bound as a RelativeLayout and made clickable by this listener. If the layout's view at this
    // id is another class, castView throws.
    view = Utils.findRequiredView(source, R.id.rl_can_not_approval, "field 'rlCanNotApproval' and method 'onViewClicked'");
    target.rlCanNotApproval = Utils.castView(view, R.id.rl_can_not_approval, "field 'rlCanNotApproval'", RelativeLayout.class);
    canNotApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here to the end of the constructor, fields are bound without listeners. These views are
    // only shown, hidden or filled in by the activity.
    target.llExpiryDate = Utils.findRequiredViewAsType(source, R.id.ll_expiry_date, "field 'llExpiryDate'", LinearLayout.class);
    target.llGiveAmount = Utils.findRequiredViewAsType(source, R.id.ll_give_amount, "field 'llGiveAmount'", LinearLayout.class);
    target.llGiveCount = Utils.findRequiredViewAsType(source, R.id.ll_give_count, "field 'llGiveCount'", LinearLayout.class);
    target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.tv_free_count, "field 'tvFreeCount'", TextView.class);
    target.llOperationType = Utils.findRequiredViewAsType(source, R.id.ll_operation_type, "field 'llOperationType'", LinearLayout.class);
    target.tvOperationType = Utils.findRequiredViewAsType(source, R.id.tv_operation_type, "field 'tvOperationType'", TextView.class);
    target.llUpgradeMethod = Utils.findRequiredViewAsType(source, R.id.ll_upgrade_method, "field 'llUpgradeMethod'", LinearLayout.class);
    target.tvUpgradeMethod = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_method, "field 'tvUpgradeMethod'", TextView.class);

    // 原始方案区域
    target.llOriginalCard = Utils.findRequiredViewAsType(source, R.id.ll_original_card, "field 'llOriginalCard'", LinearLayout.class);
    target.tvOriginalCard = Utils.findRequiredViewAsType(source, R.id.tv_original_card, "field 'tvOriginalCard'", TextView.class);

    // 原始方案分割线区域
    target.vOriginalSectionDivider = Utils.findRequiredView(source, R.id.v_original_section_divider, "field 'vOriginalSectionDivider'");
    target.tvOriginalSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_original_section_title, "field 'tvOriginalSectionTitle'", TextView.class);
    target.llOriginalAmount = Utils.findRequiredViewAsType(source, R.id.ll_original_amount, "field 'llOriginalAmount'", LinearLayout.class);
    target.tvOriginalAmount = Utils.findRequiredViewAsType(source, R.id.tv_original_amount, "field 'tvOriginalAmount'", TextView.class);
    target.llOriginalBuyer = Utils.findRequiredViewAsType(source, R.id.ll_original_buyer, "field 'llOriginalBuyer'", LinearLayout.class);
    target.tvOriginalBuyer = Utils.findRequiredViewAsType(source, R.id.tv_original_buyer, "field 'tvOriginalBuyer'", TextView.class);
    target.llOriginalBuyDays = Utils.findRequiredViewAsType(source, R.id.ll_original_buy_days, "field 'llOriginalBuyDays'", LinearLayout.class);
    target.tvOriginalBuyDays = Utils.findRequiredViewAsType(source, R.id.tv_original_buy_days, "field 'tvOriginalBuyDays'", TextView.class);
    target.llOriginalBuyCount = Utils.findRequiredViewAsType(source, R.id.ll_original_buy_count, "field 'llOriginalBuyCount'", LinearLayout.class);
    target.tvOriginalBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_original_buy_count, "field 'tvOriginalBuyCount'", TextView.class);
    target.llOriginalBuyAmount = Utils.findRequiredViewAsType(source, R.id.ll_original_buy_amount, "field 'llOriginalBuyAmount'", LinearLayout.class);
    target.tvOriginalBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_original_buy_amount, "field 'tvOriginalBuyAmount'", TextView.class);
    target.llOriginalRemainValue = Utils.findRequiredViewAsType(source, R.id.ll_original_remain_value, "field 'llOriginalRemainValue'", LinearLayout.class);
    target.tvOriginalRemainValue = Utils.findRequiredViewAsType(source, R.id.tv_original_remain_value, "field 'tvOriginalRemainValue'", TextView.class);
    target.llOriginalRemainNum = Utils.findRequiredViewAsType(source, R.id.ll_original_remain_num, "field 'llOriginalRemainNum'", LinearLayout.class);
    target.tvOriginalRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_original_remain_num, "field 'tvOriginalRemainNum'", TextView.class);

    // 新方案分割线区域
    target.vNewSectionDivider = Utils.findRequiredView(source, R.id.v_new_section_divider, "field 'vNewSectionDivider'");
    target.tvNewSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_section_title, "field 'tvNewSectionTitle'", TextView.class);
    target.llCardName = Utils.findRequiredViewAsType(source, R.id.ll_card_name, "field 'llCardName'", LinearLayout.class);
    target.llNewCount = Utils.findRequiredViewAsType(source, R.id.ll_new_count, "field 'llNewCount'", LinearLayout.class);
    target.tvNewCountHint = Utils.findRequiredViewAsType(source, R.id.tv_new_count_hint, "field 'tvNewCountHint'", TextView.class);
    target.tvNewCount = Utils.findRequiredViewAsType(source, R.id.tv_new_count, "field 'tvNewCount'", TextView.class);
    target.llNewExpiry = Utils.findRequiredViewAsType(source, R.id.ll_new_expiry, "field 'llNewExpiry'", LinearLayout.class);
    target.tvNewExpiry = Utils.findRequiredViewAsType(source, R.id.tv_new_expiry, "field 'tvNewExpiry'", TextView.class);

    // The deduction and actual-pay rows sit after the new-card section here. Their order in the
    // layout does not affect binding, because each lookup is by id alone.
    target.llOriginalDeduction = Utils.findRequiredViewAsType(source, R.id.ll_original_deduction, "field 'llOriginalDeduction'", LinearLayout.class);
    target.tvOriginalDeduction = Utils.findRequiredViewAsType(source, R.id.tv_original_deduction, "field 'tvOriginalDeduction'", TextView.class);
    target.llActualPay = Utils.findRequiredViewAsType(source, R.id.ll_actual_pay, "field 'llActualPay'", LinearLayout.class);
    target.tvActualPayHint = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay_hint, "field 'tvActualPayHint'", TextView.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'tvActualPay'", TextView.class);
    // Bound last, so if any earlier lookup fails this field is never set. Code that uses el to
    // show empty or loading states depends on every other id being present.
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the activity
   * fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the nulling below after the field itself has
    // been cleared.
    ApprovalCardDetailActivity target = this.target;
    // Calling unbind twice, or after the binding was already cleared, fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so even if a later step throws, a repeat call is rejected
    // instead of running again.
    this.target = null;

    // Nulling every bound field drops the activity's references to its view tree. Any activity
    // code that reaches these fields after unbind must expect null.
    target.titleBar = null;
    target.tvTraineeNameHint = null;
    target.tvTraineeName = null;
    target.tvCardNameHint = null;
    target.tvCardName = null;
    target.tvFreeGivenHint = null;
    target.tvFreeGiven = null;
    target.tvAmountHint = null;
    target.tvAmount = null;
    target.tvExpiryDateHint = null;
    target.tvExpiryDate = null;
    target.tvCountHint = null;
    target.tvCount = null;
    target.tvOpenCardMethodHint = null;
    target.tvOpenCardMethod = null;
    target.llOpenMethod = null;
    target.tvCenterName = null;
    target.llCenter = null;
    target.tvComment = null;
    target.llComment = null;
    target.llInfo2 = null;
    target.tvExpandInfo = null;
    target.ivStatus = null;
    target.tvProgress = null;
    target.rv = null;
    target.ivRecall = null;
    target.tvRecall = null;
    target.ivComment = null;
    target.tvAddComment = null;
    target.tvAgree = null;
    target.tvTransfer = null;
    target.tvReject = null;
    target.llRecall = null;
    target.llAddComment = null;
    target.llOperate = null;
    target.clBottom = null;
    target.rlCanNotApproval = null;
    target.llExpiryDate = null;
    target.llGiveAmount = null;
    target.llGiveCount = null;
    target.tvFreeCount = null;
    target.llOperationType = null;
    target.tvOperationType = null;
    target.llUpgradeMethod = null;
    target.tvUpgradeMethod = null;
    // 原始方案区域
    target.llOriginalCard = null;
    target.tvOriginalCard = null;
    // 原始方案分割线区域
    target.vOriginalSectionDivider = null;
    target.tvOriginalSectionTitle = null;
    target.llOriginalAmount = null;
    target.tvOriginalAmount = null;
    target.llOriginalBuyer = null;
    target.tvOriginalBuyer = null;
    target.llOriginalBuyDays = null;
    target.tvOriginalBuyDays = null;
    target.llOriginalBuyCount = null;
    target.tvOriginalBuyCount = null;
    target.llOriginalBuyAmount = null;
    target.tvOriginalBuyAmount = null;
    target.llOriginalRemainValue = null;
    target.tvOriginalRemainValue = null;
    target.llOriginalRemainNum = null;
    target.tvOriginalRemainNum = null;
    // 新方案分割线区域
    target.vNewSectionDivider = null;
    target.tvNewSectionTitle = null;
    target.llCardName = null;
    target.llNewCount = null;
    target.tvNewCountHint = null;
    target.tvNewCount = null;
    target.llNewExpiry = null;
    target.tvNewExpiry = null;
    target.llOriginalDeduction = null;
    target.tvOriginalDeduction = null;
    target.llActualPay = null;
    target.tvActualPayHint = null;
    target.tvActualPay = null;
    target.el = null;

    // Each anonymous listener captures the activity, so a view still holding one would keep the
    // activity alive. Removing the listener breaks that link, and nulling the stored field
    // releases the view from this object.
    expandInfoView.setOnClickListener(null);
    expandInfoView = null;
    recallIconView.setOnClickListener(null);
    recallIconView = null;
    recallTextView.setOnClickListener(null);
    recallTextView = null;
    commentIconView.setOnClickListener(null);
    commentIconView = null;
    addCommentTextView.setOnClickListener(null);
    addCommentTextView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    transferView.setOnClickListener(null);
    transferView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    recallLayoutView.setOnClickListener(null);
    recallLayoutView = null;
    addCommentLayoutView.setOnClickListener(null);
    addCommentLayoutView = null;
    // This reference is cleared last. It matches the order of setup only loosely, which is
    // harmless because each view is detached independently of the others.
    canNotApprovalView.setOnClickListener(null);
    canNotApprovalView = null;
  }
}
