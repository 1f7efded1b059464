/*
 * Binds ApprovalCardSubmitActivity's views into the activity's fields, sends clicks from four of
 * those views to its onViewClicked, and reverses all of it in unbind. The constructor looks up
 * every view by id under one source view, which is the window's decor view by default.
 * ButterKnife's Utils throws if an id is missing or its view has the wrong type, and the quoted
 * description names the field in that exception. The four clickable views are also kept in this
 * object's own fields so that unbind can remove their listeners. unbind may run only once, because
 * a second call throws IllegalStateException.
 */
package com.tortelin.consultant.ui.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public class ApprovalCardSubmitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and a null value is how it
   * detects that the bindings were already cleared.
   */
  public ApprovalCardSubmitActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on this view. The next three fields
   * serve the same purpose for their views.
   */
  public View viewExpandInfo;

  public View viewApproval;

  public View viewDeleteApproval;

  public View viewSubmit;

  @UiThread
  public ApprovalCardSubmitActivity_ViewBinding(ApprovalCardSubmitActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set
    // when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalCardSubmitActivity_ViewBinding(final ApprovalCardSubmitActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted string is used
    // only to build the error message when that lookup fails.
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
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    View view;
    // For clickable views the lookup and the cast are split: the plain View is stored for unbind
    // and gets the listener, while castView types it for the activity field.
    view = Utils.findRequiredView(source, R.id.tv_expand_info, "field 'tvExpandInfo' and method 'onViewClicked'");
    target.tvExpandInfo = Utils.castView(view, R.id.tv_expand_info, "field 'tvExpandInfo'", TextView.class);
    viewExpandInfo = view;
    // The debouncing listener filters rapid repeat clicks. All four clickable views call the same
    // onViewClicked, so the activity has to tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.riv_approval, "field 'rivApproval' and method 'onViewClicked'");
    target.rivApproval = Utils.castView(view, R.id.riv_approval, "field 'rivApproval'", ImageTextView.class);
    viewApproval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvApprovalName = Utils.findRequiredViewAsType(source, R.id.tv_approval_name, "field 'tvApprovalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_approval, "field 'ivDeleteApproval' and method 'onViewClicked'");
    target.ivDeleteApproval = Utils.castView(view, R.id.iv_delete_approval, "field 'ivDeleteApproval'", ImageView.class);
    viewDeleteApproval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup is independent of the others, so these layout fields can be bound after the
    // clickable views without effect on the result.
    target.llOpenMethod = Utils.findRequiredViewAsType(source, R.id.ll_open_method, "field 'llOpenMethod'", LinearLayout.class);
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info_2, "field 'llInfo2'", LinearLayout.class);
    target.llExpiryDate = Utils.findRequiredViewAsType(source, R.id.ll_expiry_date, "field 'llExpiryDate'", LinearLayout.class);
    target.llGiveAmount = Utils.findRequiredViewAsType(source, R.id.ll_give_amount, "field 'llGiveAmount'", LinearLayout.class);
    target.llGiveCount = Utils.findRequiredViewAsType(source, R.id.ll_give_count, "field 'llGiveCount'", LinearLayout.class);
    target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.tv_free_count, "field 'tvFreeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call hits the guard below.
    ApprovalCardSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field on the activity to null drops its references to the layout's views
    // once the bindings are released.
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
    target.tvCenterName = null;
    target.llCenter = null;
    target.tvComment = null;
    target.llComment = null;
    target.tvExpandInfo = null;
    target.edtReason = null;
    target.rivApproval = null;
    target.tvApprovalName = null;
    target.ivDeleteApproval = null;
    target.tvSubmit = null;
    target.llOpenMethod = null;
    target.llInfo2 = null;
    target.llExpiryDate = null;
    target.llGiveAmount = null;
    target.llGiveCount = null;
    target.tvFreeCount = null;

    // Listeners are removed through the views stored here, since the activity's own fields were
    // just set to null. This also drops the anonymous listeners that still hold the activity.
    viewExpandInfo.setOnClickListener(null);
    viewExpandInfo = null;
    viewApproval.setOnClickListener(null);
    viewApproval = null;
    viewDeleteApproval.setOnClickListener(null);
    viewDeleteApproval = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
