/*
 * Gives typed, final access to the views of the activity_card_transfer_center layout, so callers
 * do not look each view up by id themselves. An instance comes either from inflate, which creates
 * the layout from the resource and passes its root to bind, or from bind called directly on a view
 * that is already inflated. bind looks up each required id under that root in a fixed order and
 * throws on the first one it cannot find. So an instance it returns never holds a null field.
 * getRoot hands back the RelativeLayout at the top of the layout, as the ViewBinding interface
 * requires.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityCardTransferCenterBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the view it is given to RelativeLayout, so the
     * layout's outermost element must be one.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Like each field below, this is filled by bind from the id with the same name in snake_case,
     * here R.id.edt_comment.
     */
    @NonNull
    public final EditText edtComment;
    @NonNull
    public final LinearLayout llOldCardInfo;
    @NonNull
    public final RelativeLayout rlAmount;
    @NonNull
    public final RelativeLayout rlAvailableCenter;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlCard;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final RelativeLayout rlOperator;
    @NonNull
    public final RelativeLayout rlPayMethod;
    @NonNull
    public final RelativeLayout rlSubmitDate;
    /**
     * Unlike most fields, this one and titleBar come from camelCase ids (R.id.scrollView,
     * R.id.titleBar), so renaming them in the layout changes the field names.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAvailableCenter;
    @NonNull
    public final TextView tvCardType;
    @NonNull
    public final TextView tvCommentHint;
    @NonNull
    public final TextView tvNewCenter;
    @NonNull
    public final TextView tvOldCardInfo1;
    @NonNull
    public final TextView tvOldCardInfo2;
    @NonNull
    public final TextView tvOldCardName;
    @NonNull
    public final TextView tvOperator;
    @NonNull
    public final TextView tvPayMethod;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvSubmitDate;

    public ActivityCardTransferCenterBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtComment,
                                              @NonNull LinearLayout llOldCardInfo, @NonNull RelativeLayout rlAmount,
                                              @NonNull RelativeLayout rlAvailableCenter, @NonNull RelativeLayout rlBottom,
                                              @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlCenter,
                                              @NonNull RelativeLayout rlOperator, @NonNull RelativeLayout rlPayMethod,
                                              @NonNull RelativeLayout rlSubmitDate, @NonNull NestedScrollView scrollView,
                                              @NonNull TitleBar titleBar, @NonNull TextView tvAmount,
                                              @NonNull TextView tvAvailableCenter, @NonNull TextView tvCardType,
                                              @NonNull TextView tvCommentHint, @NonNull TextView tvNewCenter,
                                              @NonNull TextView tvOldCardInfo1, @NonNull TextView tvOldCardInfo2,
                                              @NonNull TextView tvOldCardName, @NonNull TextView tvOperator,
                                              @NonNull TextView tvPayMethod, @NonNull TextView tvSubmit,
                                              @NonNull TextView tvSubmitDate) {
        this.rootView = rootView;
        this.edtComment = edtComment;
        this.llOldCardInfo = llOldCardInfo;
        this.rlAmount = rlAmount;
        this.rlAvailableCenter = rlAvailableCenter;
        this.rlBottom = rlBottom;
        this.rlCard = rlCard;
        this.rlCenter = rlCenter;
        this.rlOperator = rlOperator;
        this.rlPayMethod = rlPayMethod;
        this.rlSubmitDate = rlSubmitDate;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvAmount = tvAmount;
        this.tvAvailableCenter = tvAvailableCenter;
        this.tvCardType = tvCardType;
        this.tvCommentHint = tvCommentHint;
        this.tvNewCenter = tvNewCenter;
        this.tvOldCardInfo1 = tvOldCardInfo1;
        this.tvOldCardInfo2 = tvOldCardInfo2;
        this.tvOldCardName = tvOldCardName;
        this.tvOperator = tvOperator;
        this.tvPayMethod = tvPayMethod;
        this.tvSubmit = tvSubmit;
        this.tvSubmitDate = tvSubmitDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams built from its layout_ attributes
     * and the caller must attach it.
     */
    @NonNull
    public static ActivityCardTransferCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardTransferCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root.
        // attachToRoot is always false here, because with true the inflater would return the
        // parent instead of the layout root; attaching is done below instead.
        View root = inflater.inflate(R.layout.activity_card_transfer_center, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardTransferCenterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw after it. Reaching the
        // return inside means every lookup succeeded, so no separate success flag is needed.
        missingId: {
            id = R.id.edt_comment;
            // findViewById searches rootView and its descendants. The assignment casts the result
            // to EditText, so a view of another type under this id throws ClassCastException here
            // rather than the missing-view exception.
            EditText edtComment = rootView.findViewById(id);
            if (edtComment == null) {
                break missingId;
            }

            id = R.id.ll_old_card_info;
            LinearLayout llOldCardInfo = rootView.findViewById(id);
            if (llOldCardInfo == null) {
                break missingId;
            }

            // Lookups follow the order of the fields. When several views are missing, only the
            // first one is reported: with both rl_card and tv_amount absent, the exception names
            // rl_card.
            id = R.id.rl_amount;
            RelativeLayout rlAmount = rootView.findViewById(id);
            if (rlAmount == null) {
                break missingId;
            }

            id = R.id.rl_available_center;
            RelativeLayout rlAvailableCenter = rootView.findViewById(id);
            if (rlAvailableCenter == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_card;
            RelativeLayout rlCard = rootView.findViewById(id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.rl_center;
            RelativeLayout rlCenter = rootView.findViewById(id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.rl_operator;
            RelativeLayout rlOperator = rootView.findViewById(id);
            if (rlOperator == null) {
                break missingId;
            }

            id = R.id.rl_pay_method;
            RelativeLayout rlPayMethod = rootView.findViewById(id);
            if (rlPayMethod == null) {
                break missingId;
            }

            id = R.id.rl_submit_date;
            RelativeLayout rlSubmitDate = rootView.findViewById(id);
            if (rlSubmitDate == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_available_center;
            TextView tvAvailableCenter = rootView.findViewById(id);
            if (tvAvailableCenter == null) {
                break missingId;
            }

            id = R.id.tv_card_type;
            TextView tvCardType = rootView.findViewById(id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tv_comment_hint;
            TextView tvCommentHint = rootView.findViewById(id);
            if (tvCommentHint == null) {
                break missingId;
            }

            id = R.id.tv_new_center;
            TextView tvNewCenter = rootView.findViewById(id);
            if (tvNewCenter == null) {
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

            id = R.id.tv_operator;
            TextView tvOperator = rootView.findViewById(id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_pay_method;
            TextView tvPayMethod = rootView.findViewById(id);
            if (tvPayMethod == null) {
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

            // Even when every id is found, this cast throws ClassCastException if the view passed
            // to bind is not a RelativeLayout.
            return new ActivityCardTransferCenterBinding((RelativeLayout) rootView, edtComment, llOldCardInfo,
                    rlAmount, rlAvailableCenter, rlBottom, rlCard, rlCenter, rlOperator, rlPayMethod, rlSubmitDate,
                    scrollView, titleBar, tvAmount, tvAvailableCenter, tvCardType, tvCommentHint, tvNewCenter,
                    tvOldCardInfo1, tvOldCardInfo2, tvOldCardName, tvOperator, tvPayMethod, tvSubmit, tvSubmitDate);
        }
        // id still holds the failing id, because it is set before each lookup. getResourceName
        // turns it into the package:type/entry form, for example
        // com.tortelin.consultant:id/tv_amount.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means a caller never gets a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
