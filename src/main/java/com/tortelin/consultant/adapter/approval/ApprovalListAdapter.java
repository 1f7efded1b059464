/*
 * Binds each approval summary in a list to one row, filling shared caption and value slots
 * differently for substitute-class approvals, card contracts and course contracts. `convert` picks
 * the branch from the item's type, so the same TextViews carry different captions from row to row,
 * and each branch resets the visibility it relies on because rows are reused. Money and gift
 * strings are split at their first "(" into two differently colored spans, and fall back to plain
 * text when that split throws. The `isRequiredMeApproval` flag decides which side's unread tip a
 * row shows. `removeItem` drops an entry by id and redraws the list.
 */
package com.tortelin.consultant.adapter.approval;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.approval.ApprovalLight;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.approval.ApprovalStatus;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Objects;

public class ApprovalListAdapter extends BaseQuickAdapter<ApprovalLight, BaseViewHolder> {
    /**
     * Read on every bind, so changing it only affects rows bound afterwards.
     */
    public boolean isRequiredMeApproval;

    public ApprovalListAdapter(List<ApprovalLight> data, boolean isRequiredMeApproval) {
        super(R.layout.approval_list_item, data);
        this.isRequiredMeApproval = isRequiredMeApproval;

    }

    /**
     * Operation types 1 and 2 each get their own label, while null and every other value fall back
     * to one shared label.
     */
    private String getCardApprovalType(ApprovalLight item) {
        if (item.getOperationType() == null) {
            return "合同审批";
        } else if (item.getOperationType() == 1) {
            return "办卡审批";
        } else if (item.getOperationType() == 2) {
            return "升级卡审批";
        } else {
            return "合同审批";
        }
    }

    /**
     * Removes only the first entry whose id matches, then redraws the whole list; when no id
     * matches, nothing is removed but the list is still redrawn.
     */
    public void removeItem(long id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                getData().remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, ApprovalLight item) {
        helper.setText(R.id.tv_center_name, item.getCenterName());
        helper.setText(R.id.tv_date, DateUtils.timestamp2Str(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Substitute approvals reuse the purchaser, card and free-given slots for class name,
        // booking time and substitute type, and show both coaches on two lines in the amount slot.
        if (item.getType() == ApprovalType.SUBSTITUTE.value()) {
            helper.setText(R.id.tv_approval_type, "审批类型：代课审批");
            helper.setText(R.id.tv_trainee_name_hint, "课程名称");
            helper.setText(R.id.tv_trainee_name, item.getGoodsName());
            helper.setText(R.id.tv_card_name_hint, "预约时间");
            helper.setText(R.id.tv_card_name, item.getReservationTime());
            helper.setText(R.id.tv_free_given_hint, "代课类型");
            helper.setText(R.id.tv_free_given, item.getSubstituteTypeDesc());
            // Visibility is set explicitly here, and the gift-count row is hidden, because a
            // recycled row may still carry the visibility a course-contract item left on it.
            helper.getView(R.id.tv_free_given).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_free_given_hint).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_free_given_count).setVisibility(View.GONE);
            helper.setText(R.id.tv_amount_hint, "当前教练\n代课教练");
            helper.setText(R.id.tv_amount, item.getTrainerName()+"\n"+item.getNewTrainerName());
        } else {
            TextView tvAmount = helper.getView(R.id.tv_amount);
            helper.setText(R.id.tv_approval_type, "审批类型：合同审批");
            helper.setText(R.id.tv_trainee_name_hint, "购买人");
            helper.setText(R.id.tv_trainee_name, item.getMemberName());
            // The card-name caption comes from the approval type's own string form, so it changes
            // with the type.
            helper.setText(R.id.tv_card_name_hint, ApprovalType.valueOf(item.getType()).toString());
            helper.setText(R.id.tv_card_name, item.getGoodsName());

            TextView tvFreeGiven = helper.getView(R.id.tv_free_given);
            TextView tvFreeGivenHint = helper.getView(R.id.tv_free_given_hint);
            // Reset to visible before the card branch may hide them, since the views can still be
            // hidden from an earlier time-value card bound to this row.
            tvFreeGiven.setVisibility(View.VISIBLE);
            tvFreeGivenHint.setVisibility(View.VISIBLE);
            if (item.getType() == ApprovalType.CARD.value()) {
                helper.setText(R.id.tv_amount_hint, "合同金额");

                helper.getView(R.id.ll_free_given_count).setVisibility(View.GONE);
                // Unit suffix appended to the gift value; it is days by default and is replaced
                // per give type below.
                String end = "天";
                // Time-value cards hide the gift row and use no suffix. Otherwise give types 1, 2
                // and 3 choose the count, day and amount captions with matching suffixes, and any
                // other give type leaves the caption as the layout or an earlier bind set it, with
                // no suffix.
                if (Objects.equals(item.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
                    tvFreeGiven.setVisibility(View.GONE);
                    tvFreeGivenHint.setVisibility(View.GONE);
                    end = "";
                } else if (item.getGiveType() == 1) {
                    helper.setText(R.id.tv_free_given_hint, "赠送次数");
                    end = "次";
                } else if (item.getGiveType() == 2) {
                    helper.setText(R.id.tv_free_given_hint, "赠送天数");
                } else if (item.getGiveType() == 3) {
                    helper.setText(R.id.tv_free_given_hint, "赠送金额");
                    end = "元";
                } else {
                    end = "";
                }

                // `TextUtils.isEmpty` covers both null and "", and either shows a dash
                // placeholder.
                if (TextUtils.isEmpty(item.getGive())) {
                    tvFreeGiven.setText("--");
                } else {
                    try {
                        // Splits the gift string at its first "(": for example "30(abc)" with
                        // suffix 天 renders "30天" in the first color and "(abc)" in the second.
                        CharSequence spannableString = new SpanUtils()
                                .append(item.getGive().substring(0, item.getGive().indexOf("(")) + end)
                                .setForegroundColor(0xff333333)
                                .append(item.getGive().substring(item.getGive().indexOf("("), item.getGive().length()))
                                .setForegroundColor(0xffff9429)
                                .create();
                        tvFreeGiven.setText(spannableString);
                    } catch (Exception e) {
                        tvFreeGiven.setText(item.getGive() + end);
                    }
                }

                try {
                    // Same split for the contract total, prefixed with the yuan sign and followed
                    // by a space: "1200(abc)" gives "¥1200 " then "(abc)".
                    CharSequence spannableString = new SpanUtils()
                            .append("¥" + item.getTotal().substring(0, item.getTotal().indexOf("(")) + " ")
                            .setForegroundColor(0xff333333)
                            .append(item.getTotal().substring(item.getTotal().indexOf("("), item.getTotal().length()))
                            .setForegroundColor(0xffff9429)
                            .create();
                    tvAmount.setText(spannableString);
                } catch (Exception e) {
                    // A total without "(" lands here and is shown as the yuan sign followed by the
                    // raw total text.
                    tvAmount.setText(new StringBuilder("¥").append(item.getTotal()).toString());
                }
            } else {
                helper.setText(R.id.tv_free_given_hint, "购买课时");
                LinearLayout llFreeGivenCount = helper.getView(R.id.ll_free_given_count);
                TextView tvFreeGivenCount = helper.getView(R.id.tv_free_given_count);
                llFreeGivenCount.setVisibility(View.GONE);
                // Cleared because the count text is built with `append` below, which would
                // otherwise add to text left from the item previously bound to this row.
                tvFreeGivenCount.setText("");
                // Course type 1 is sold per lesson, so the amount slot shows unit price above
                // total and gift lessons get their own row; other course types show a day count
                // and only the total.
                if (item.getCourseType() == 1) {
                    helper.setText(R.id.tv_amount_hint, "课时单价\n合同金额");
                    int giveCount = 0;
                    if (!TextUtils.isEmpty(item.getGive())) {
                        llFreeGivenCount.setVisibility(View.VISIBLE);
                        if (item.getGive().contains("(")) {
                            // The gift lesson count is the integer before "("; without a "(" it
                            // stays 0.
                            giveCount = Integer.parseInt(item.getGive().substring(0, item.getGive().indexOf("(")));
                        }
                        try {
                            CharSequence spannableString = new SpanUtils()
                                    .append(giveCount + "节")
                                    .setForegroundColor(0xff333333)
                                    .append(item.getGive().substring(item.getGive().indexOf("("), item.getGive().length()))
                                    .setForegroundColor(0xffff9429)
                                    .create();
                            tvFreeGivenCount.append(spannableString);
                        } catch (Exception e) {
                            tvFreeGivenCount.append(item.getGive() + "节");
                            // Reset so that gift text which could not be split never reduces the
                            // purchased count below.
                            giveCount = 0;
                        }
                    }
                    // Purchased lessons exclude the gift: a count of 12 with gift "2(abc)" shows
                    // 10节.
                    tvFreeGiven.setText(item.getCount() - giveCount + "节");
                    try {
                        // Builds two lines: the per-lesson unit price followed by the bracketed
                        // part of the total, then the total before its "(" on the next line.
                        CharSequence spannableString = new SpanUtils()
                                .append("¥" + item.getCourseBuyUnitPrice() + "/节")
                                .setForegroundColor(0xff333333)
                                .append(item.getTotal().substring(item.getTotal().indexOf("(")) + "\n")
                                .setForegroundColor(0xffff9429)
                                .append("¥" + item.getTotal().substring(0, item.getTotal().indexOf("(")))
                                .setForegroundColor(0xff333333)
                                .create();
                        tvAmount.setText(spannableString);
                    } catch (Exception e) {
                        tvAmount.setText(new StringBuilder("¥").append(item.getCourseBuyUnitPrice()).append("/节\n¥").append(item.getTotal()).toString());
                    }
                } else {
                    helper.setText(R.id.tv_amount_hint, "合同金额");
                    // Courses not sold per lesson show their count as days.
                    tvFreeGiven.setText(item.getCount() + "天");
                    try {
                        CharSequence spannableString = new SpanUtils()
                                .append("¥" + item.getTotal().substring(0, item.getTotal().indexOf("(")) + " ")
                                .setForegroundColor(0xff333333)
                                .append(item.getTotal().substring(item.getTotal().indexOf("("), item.getTotal().length()))
                                .setForegroundColor(0xffff9429)
                                .create();
                        tvAmount.setText(spannableString);
                    } catch (Exception e) {
                        tvAmount.setText(new StringBuilder("¥").append(item.getTotal()).toString());
                    }
                }
            }
        }
        ImageTextView riv = helper.getView(R.id.riv_head);
        riv.setImage(item.getOperatorImg(), item.getOperatorName(), item.getApproverId());
        helper.setText(R.id.tv_approval_name, item.getOperatorName());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // The status caption comes from the status enum's string form, and each of the five
        // matched statuses gets its own text color.
        helper.setText(R.id.tv_status, ApprovalStatus.valueOf(item.getStatus()).toString());
        if (item.getStatus() == ApprovalStatus.APPROVALPENDING.value()) {
            tvStatus.setTextColor(0xfff1bb84);
        } else if (item.getStatus() == ApprovalStatus.PASS.value()) {
            tvStatus.setTextColor(0xff72bfa7);
        } else if (item.getStatus() == ApprovalStatus.REFUSE.value()) {
            tvStatus.setTextColor(0xffe34040);
        } else if (item.getStatus() == ApprovalStatus.RECALL.value()) {
            tvStatus.setTextColor(0xff6e6e6e);
        } else if (item.getStatus() == ApprovalStatus.DELIVED.value()) {
            tvStatus.setTextColor(0xff6abbd3);
        }
        // Lists of approvals awaiting the user show the approver's tip flag as the unread dot;
        // other lists show the originator's flag.
        if (isRequiredMeApproval) {
            helper.setVisible(R.id.v_unread, item.getApproverShowTip());
        } else {
            helper.setVisible(R.id.v_unread, item.getOriginatorShowTip());
        }
    }
}
