/*
 * Gives typed, final access to the views of the activity_card_transfer_trainee layout, so the
 * screen's code reaches each view through a field instead of looking it up by id. inflate creates
 * the layout from its resource and passes the root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each required id under that root in the field order and throws
 * as soon as one is absent, so a returned instance has every field set. getRoot returns the
 * RelativeLayout at the top of the layout.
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

public final class ActivityCardTransferTraineeBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts its argument to RelativeLayout, so the layout must
     * keep a RelativeLayout at the top.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final EditText edtComment;
    /**
     * Each field is filled from the id with the matching snake_case name; this one comes from
     * R.id.ll_frequency_card_info.
     */
    @NonNull
    public final LinearLayout llFrequencyCardInfo;
    @NonNull
    public final LinearLayout llOldCardInfo;
    @NonNull
    public final RelativeLayout rlAmount;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlOperator;
    @NonNull
    public final RelativeLayout rlPayMethod;
    @NonNull
    public final RelativeLayout rlTrainee;
    @NonNull
    public final RelativeLayout rlTransferCount;
    /**
     * This field and titleBar take their ids in camelCase (R.id.scrollView, R.id.titleBar), not
     * the snake_case form the other fields use.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TitleBar titleBar;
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
    public final TextView tvOperator;
    @NonNull
    public final TextView tvPayMethod;
    @NonNull
    public final TextView tvRemainCount;
    @NonNull
    public final TextView tvRemainValue;
    /**
     * Comes from R.id.tv_remain_value_old_card_name, a separate view from tvRemainValue and
     * tvOldCardName; each of the three needs its own id in the layout.
     */
    @NonNull
    public final TextView tvRemainValueOldCardName;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTraineeHint;
    @NonNull
    public final TextView tvTraineeName;
    @NonNull
    public final TextView tvTransferCount;

    /**
     * Assigns the given references unchanged. Nothing here checks for null, so the non-null
     * guarantee holds only for instances made by bind.
     */
    public ActivityCardTransferTraineeBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtComment,
                                               @NonNull LinearLayout llFrequencyCardInfo,
                                               @NonNull LinearLayout llOldCardInfo, @NonNull RelativeLayout rlAmount,
                                               @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlOperator,
                                               @NonNull RelativeLayout rlPayMethod, @NonNull RelativeLayout rlTrainee,
                                               @NonNull RelativeLayout rlTransferCount,
                                               @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
                                               @NonNull TextView tvAmount, @NonNull TextView tvCommentHint,
                                               @NonNull TextView tvOldCardInfo1, @NonNull TextView tvOldCardInfo2,
                                               @NonNull TextView tvOldCardName, @NonNull TextView tvOperator,
                                               @NonNull TextView tvPayMethod, @NonNull TextView tvRemainCount,
                                               @NonNull TextView tvRemainValue,
                                               @NonNull TextView tvRemainValueOldCardName, @NonNull TextView tvSubmit,
                                               @NonNull TextView tvTraineeHint, @NonNull TextView tvTraineeName,
                                               @NonNull TextView tvTransferCount) {
        this.rootView = rootView;
        this.edtComment = edtComment;
        this.llFrequencyCardInfo = llFrequencyCardInfo;
        this.llOldCardInfo = llOldCardInfo;
        this.rlAmount = rlAmount;
        this.rlBottom = rlBottom;
        this.rlOperator = rlOperator;
        this.rlPayMethod = rlPayMethod;
        this.rlTrainee = rlTrainee;
        this.rlTransferCount = rlTransferCount;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvAmount = tvAmount;
        this.tvCommentHint = tvCommentHint;
        this.tvOldCardInfo1 = tvOldCardInfo1;
        this.tvOldCardInfo2 = tvOldCardInfo2;
        this.tvOldCardName = tvOldCardName;
        this.tvOperator = tvOperator;
        this.tvPayMethod = tvPayMethod;
        this.tvRemainCount = tvRemainCount;
        this.tvRemainValue = tvRemainValue;
        this.tvRemainValueOldCardName = tvRemainValueOldCardName;
        this.tvSubmit = tvSubmit;
        this.tvTraineeHint = tvTraineeHint;
        this.tvTraineeName = tvTraineeName;
        this.tvTransferCount = tvTransferCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent means the root's layout_ attributes are not turned into LayoutParams, and
     * the caller must add the root to a container itself.
     */
    @NonNull
    public static ActivityCardTransferTraineeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardTransferTraineeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build LayoutParams for the root. attachToRoot stays false
        // so that inflate returns the layout root rather than the parent, and the attach step runs
        // separately below.
        View root = inflater.inflate(R.layout.activity_card_transfer_trainee, parent, false);
        // A null parent combined with attachToParent true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Finding the views is left to bind, so inflating and binding an existing view share one
        // lookup path and one failure message.
        return bind(root);
    }

    @NonNull
    public static ActivityCardTransferTraineeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Every failed lookup leaves this labeled block for the throw below. Only the return
        // inside can end the method normally.
        missingId: {
            id = R.id.edt_comment;
            // findViewById checks rootView itself and then its descendants. The result is cast to
            // the declared type, so a view of the wrong class under this id throws
            // ClassCastException, not the missing-view exception.
            EditText edtComment = rootView.findViewById(id);
            if (edtComment == null) {
                break missingId;
            }

            id = R.id.ll_frequency_card_info;
            LinearLayout llFrequencyCardInfo = rootView.findViewById(id);
            if (llFrequencyCardInfo == null) {
                break missingId;
            }

            id = R.id.ll_old_card_info;
            LinearLayout llOldCardInfo = rootView.findViewById(id);
            if (llOldCardInfo == null) {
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

            // If several ids are missing, only the first in this order is reported: with
            // rl_trainee and tv_trainee_name both absent, the exception names rl_trainee.
            id = R.id.rl_trainee;
            RelativeLayout rlTrainee = rootView.findViewById(id);
            if (rlTrainee == null) {
                break missingId;
            }

            id = R.id.rl_transfer_count;
            RelativeLayout rlTransferCount = rootView.findViewById(id);
            if (rlTransferCount == null) {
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

            id = R.id.tv_remain_count;
            TextView tvRemainCount = rootView.findViewById(id);
            if (tvRemainCount == null) {
                break missingId;
            }

            id = R.id.tv_remain_value;
            TextView tvRemainValue = rootView.findViewById(id);
            if (tvRemainValue == null) {
                break missingId;
            }

            id = R.id.tv_remain_value_old_card_name;
            TextView tvRemainValueOldCardName = rootView.findViewById(id);
            if (tvRemainValueOldCardName == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_trainee_hint;
            TextView tvTraineeHint = rootView.findViewById(id);
            if (tvTraineeHint == null) {
                break missingId;
            }

            id = R.id.tv_trainee_name;
            TextView tvTraineeName = rootView.findViewById(id);
            if (tvTraineeName == null) {
                break missingId;
            }

            id = R.id.tv_transfer_count;
            TextView tvTransferCount = rootView.findViewById(id);
            if (tvTransferCount == null) {
                break missingId;
            }

            // The root is cast only after all 26 lookups succeed. A root that is not a
            // RelativeLayout then fails with ClassCastException.
            return new ActivityCardTransferTraineeBinding((RelativeLayout) rootView, edtComment, llFrequencyCardInfo,
                    llOldCardInfo, rlAmount, rlBottom, rlOperator, rlPayMethod, rlTrainee, rlTransferCount, scrollView,
                    titleBar, tvAmount, tvCommentHint, tvOldCardInfo1, tvOldCardInfo2, tvOldCardName, tvOperator,
                    tvPayMethod, tvRemainCount, tvRemainValue, tvRemainValueOldCardName, tvSubmit, tvTraineeHint,
                    tvTraineeName, tvTransferCount);
        }
        // id holds the failing id, because it is set before every lookup. getResourceName gives
        // the package:type/entry form, for example com.tortelin.consultant:id/tv_trainee_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned, so no caller ever holds an instance with a
        // null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
