/*
 * Maps the activity_card_return layout onto a binding holding its root RelativeLayout and 25 child
 * views. Among them are an EditText, two RadioButtons, two RecyclerViews, a NestedScrollView, a
 * SegmentedGroup, a TitleBar, five RelativeLayouts and eleven TextViews. Instances come from
 * inflate, which builds the tree and defers to bind, or from bind alone on an existing tree. bind
 * searches for every child by id in a fixed order and constructs the binding only after all 25 are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityCardReturnBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind fills it by casting the view it is
   * given to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final LinearLayout llOldCardInfo;

  @NonNull
  public final RadioButton rbAmount;

  @NonNull
  public final RadioButton rbRate;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPayMethod;

  @NonNull
  public final RelativeLayout rlSaleRatio;

  @NonNull
  public final RelativeLayout rlSubmitDate;

  @NonNull
  public final RecyclerView rvAssistantConsultant;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddAssistant;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvOldCardInfo1;

  @NonNull
  public final TextView tvOldCardInfo2;

  @NonNull
  public final TextView tvOldCardName;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvRatioStatus;

  @NonNull
  public final TextView tvSaleRatio;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitDate;

  /**
   * Takes all 26 views by position. The argument order must match the call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  public ActivityCardReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtComment, @NonNull LinearLayout llOldCardInfo,
      @NonNull RadioButton rbAmount, @NonNull RadioButton rbRate,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPayMethod, @NonNull RelativeLayout rlSaleRatio,
      @NonNull RelativeLayout rlSubmitDate, @NonNull RecyclerView rvAssistantConsultant,
      @NonNull RecyclerView rvCard, @NonNull NestedScrollView scrollView,
      @NonNull SegmentedGroup segmentedGroup, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddAssistant, @NonNull TextView tvAmount,
      @NonNull TextView tvCommentHint, @NonNull TextView tvOldCardInfo1,
      @NonNull TextView tvOldCardInfo2, @NonNull TextView tvOldCardName,
      @NonNull TextView tvPayMethod, @NonNull TextView tvRatioStatus,
      @NonNull TextView tvSaleRatio, @NonNull TextView tvSubmit,
      @NonNull TextView tvSubmitDate) {
    // Assignments only. No view is checked here, so the non-null fields rely on callers going
    // through bind.
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.llOldCardInfo = llOldCardInfo;
    this.rbAmount = rbAmount;
    this.rbRate = rbRate;
    this.rlAmount = rlAmount;
    this.rlBottom = rlBottom;
    this.rlPayMethod = rlPayMethod;
    this.rlSaleRatio = rlSaleRatio;
    this.rlSubmitDate = rlSubmitDate;
    this.rvAssistantConsultant = rvAssistantConsultant;
    this.rvCard = rvCard;
    this.scrollView = scrollView;
    this.segmentedGroup = segmentedGroup;
    this.titleBar = titleBar;
    this.tvAddAssistant = tvAddAssistant;
    this.tvAmount = tvAmount;
    this.tvCommentHint = tvCommentHint;
    this.tvOldCardInfo1 = tvOldCardInfo1;
    this.tvOldCardInfo2 = tvOldCardInfo2;
    this.tvOldCardName = tvOldCardName;
    this.tvPayMethod = tvPayMethod;
    this.tvRatioStatus = tvRatioStatus;
    this.tvSaleRatio = tvSaleRatio;
    this.tvSubmit = tvSubmit;
    this.tvSubmitDate = tvSubmitDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added by addView below only on request. A
    // null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.activity_card_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardReturnBinding bind(@NonNull View rootView) {
    // id is set just before each lookup and left unchanged when that lookup fails, so when the
    // block is left by break, id names the view that failed.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with no nested
    // ifs or flag. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      // Lookup order decides which id is reported. If both rb_rate and tv_submit were missing, the
      // search stops at rb_rate and the message names it.
      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.ll_old_card_info;
      LinearLayout llOldCardInfo = rootView.findViewById(id);
      if (llOldCardInfo == null) {
        break missingId;
      }

      id = R.id.rb_amount;
      RadioButton rbAmount = rootView.findViewById(id);
      if (rbAmount == null) {
        break missingId;
      }

      id = R.id.rb_rate;
      RadioButton rbRate = rootView.findViewById(id);
      if (rbRate == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_pay_method;
      RelativeLayout rlPayMethod = rootView.findViewById(id);
      if (rlPayMethod == null) {
        break missingId;
      }

      id = R.id.rl_sale_ratio;
      RelativeLayout rlSaleRatio = rootView.findViewById(id);
      if (rlSaleRatio == null) {
        break missingId;
      }

      id = R.id.rl_submit_date;
      RelativeLayout rlSubmitDate = rootView.findViewById(id);
      if (rlSubmitDate == null) {
        break missingId;
      }

      id = R.id.rv_assistant_consultant;
      RecyclerView rvAssistantConsultant = rootView.findViewById(id);
      if (rvAssistantConsultant == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      // scrollView, segmentedGroup and titleBar are camel-case ids, unlike the snake-case ones
      // around them, so the layout must spell them exactly that way.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.segmentedGroup;
      // A view with this id that is not a SegmentedGroup fails with ClassCastException at this
      // assignment, before the null check. The same holds for every typed lookup here.
      SegmentedGroup segmentedGroup = rootView.findViewById(id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_assistant;
      TextView tvAddAssistant = rootView.findViewById(id);
      if (tvAddAssistant == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_old_card_info_1;
      TextView tvOldCardInfo1 = rootView.findViewById(id);
      if (tvOldCardInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_old_card_info_2;
      TextView tvOldCardInfo2 = rootView.findViewById(id);
      if (tvOldCardInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_old_card_name;
      TextView tvOldCardName = rootView.findViewById(id);
      if (tvOldCardName == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_ratio_status;
      TextView tvRatioStatus = rootView.findViewById(id);
      if (tvRatioStatus == null) {
        break missingId;
      }

      id = R.id.tv_sale_ratio;
      TextView tvSaleRatio = rootView.findViewById(id);
      if (tvSaleRatio == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_date;
      TextView tvSubmitDate = rootView.findViewById(id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list one for one. The cast throws
      // ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityCardReturnBinding((RelativeLayout) rootView, edtComment, llOldCardInfo,
          rbAmount, rbRate, rlAmount, rlBottom, rlPayMethod, rlSaleRatio, rlSubmitDate,
          rvAssistantConsultant, rvCard, scrollView, segmentedGroup, titleBar, tvAddAssistant,
          tvAmount, tvCommentHint, tvOldCardInfo1, tvOldCardInfo2, tvOldCardName, tvPayMethod,
          tvRatioStatus, tvSaleRatio, tvSubmit, tvSubmitDate);
    }
    // Resolves the numeric id to a package:id/entry name. For example, a missing tv_ratio_status
    // gives a message ending in id/tv_ratio_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
