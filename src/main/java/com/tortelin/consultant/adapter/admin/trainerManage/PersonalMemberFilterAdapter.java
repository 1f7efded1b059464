/*
 * Renders each filter category as a titled chip and highlights it when that category holds at
 * least one condition. For every row, convert reads the FilterItem's parent type and picks the
 * search object that page uses: the general search, the trainee condition, the assign member
 * request, the proposed member, the member search or the card member search. It then tests that
 * category's fields, and any set field selects setActivate while none selects setUnActivate. Empty
 * strings, null wrappers and negative ids or statuses count as unset, and a few fields treat zero
 * as unset as well. The adapter keeps no state of its own beyond the list handed to
 * BaseQuickAdapter.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignMemberRequest;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignProposedMember;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.domain.admin.studio.MemberSearchRequest;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class PersonalMemberFilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    /**
     * Every row inflates R.layout.item_sort_type, and the list is handed to BaseQuickAdapter as
     * the adapter's data.
     */
    public PersonalMemberFilterAdapter(List<FilterItem> datas) {
        super(R.layout.item_sort_type, datas);
    }

    /**
     * Highlighted style: the primary color is passed to the helper together with the title view.
     * The returned builder then produces a background with 4dp rounded corners and a 1dp stroke in
     * the primary color, with both sizes converted to pixels through DensityUtils.dip2px.
     */
    private void setActivate(TextView tvTitle) {
        tvTitle.setBackground(AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorPrimary, tvTitle).setCornersRadius(DensityUtils.dip2px(mContext, 4))
                .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary)).setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                .build());
    }

    /**
     * Idle style: it uses the same 4dp corners and 1dp stroke as setActivate, but passes
     * colorFont25 to the helper and uses a colorLine4 stroke, so only the colors tell the two
     * states apart.
     */
    private void setUnActivate(TextView tvTitle) {
        tvTitle.setBackground(AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorFont25, tvTitle).setCornersRadius(DensityUtils.dip2px(mContext, 4))
                .setStrokeColor(mContext.getResources().getColor(R.color.colorLine4)).setStrokeWidth(DensityUtils.dip2px(mContext, 1)).
                        build());
    }

    /**
     * BaseQuickAdapter calls this for each bound row, recycled ones included. A parent type that
     * matches none of the branches below gets only its title text set, and the background it
     * already had is left untouched.
     */
    @Override
    public void convert(BaseViewHolder helper, FilterItem item) {
        TextView tvTitle = helper.getView(R.id.tv);
        tvTitle.setText(item.getTitle());
        // The parent type is compared with each FilterParentType value in turn and the first match
        // wins. Each branch dereferences only the search object its page uses, so that object must
        // be non-null on the item, or the getter call throws.
        if (item.getFilterParentType() == FilterParentType.PRIVATE_DEPOSIT_SORT_COURSE.value()) {
            //私教页面  -> 分类课程
            if (!TextUtils.isEmpty(item.getSearch().getCourseStr())) {
                // The course filter counts as set as soon as the course string is non-empty.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }

        } else if (item.getFilterParentType() == FilterParentType.PRIVATE_DEPOSIT_AGREEMENT.value()) {
            //私教页面  -> 协议筛选
            if (item.getSearch().getRemainStart() != null || item.getSearch().getRemainEnd() != null || !TextUtils.isEmpty(item.getSearch().getExpireStartTime())
                    || !TextUtils.isEmpty(item.getSearch().getExpireEndTime()) || !TextUtils.isEmpty(item.getSearch().getElectronicContractStatusStr())) {
                // Either remaining bound being non-null is enough, even when its value is 0.
                // Otherwise a non-empty expiry bound or contract status string highlights the
                // chip.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }

        } else if (item.getFilterParentType() == FilterParentType.PRIVATE_DEPOSIT_COURSE_TRAINER.value()) {
            //私教页面  -> 上课教练筛选
            if (!TextUtils.isEmpty(item.getSearch().getCourseTrainerStr())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PRIVATE_DEPOSIT_SALE_INFO.value()) {
            //私教页面  -> 销售信息筛选
            if (!TextUtils.isEmpty(item.getSearch().getCourseSaleTypeStr()) || item.getSearch().getTrainerId() >= 0) {
                // Trainer id 0 counts as a choice here, so only a negative id means none. For
                // example, an empty sale type with trainerId -1 leaves the chip idle, while
                // trainerId 0 highlights it.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PROPOSED_PERSONAL_TRAINEE_JOIN_TIME.value()) {
            //私教准学员筛选 ---> 入会时间
            if (!TextUtils.isEmpty(item.getTraineeSearchCondition().getJoinTsStart()) || !TextUtils.isEmpty(item.getTraineeSearchCondition().getJoinTsEnd())) {
                // Either join time bound alone is enough; the other may stay empty.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PROPOSED_PERSONAL_TRAINEE_CARD_TIME.value()) {
            //私教准学员筛选 ---> 开卡时间
            if (!TextUtils.isEmpty(item.getTraineeSearchCondition().getCardStartDate()) || !TextUtils.isEmpty(item.getTraineeSearchCondition().getCardEndDate())) {
                // Either card date bound alone marks the card time filter as set.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PROPOSED_PERSONAL_TRAINEE_FOLLOWUP.value()) {
            //私教准学员筛选 ---> 跟进信息筛选
            if (!TextUtils.isEmpty(item.getTraineeSearchCondition().getAssignStartTs()) ||
                    !TextUtils.isEmpty(item.getTraineeSearchCondition().getAssignEndTs()) ||
                    item.getTraineeSearchCondition().getTrainerId() >= 0L) {
                // The same rule applies: a negative trainer id means none, compared here as a
                // long. Either assign timestamp bound alone is also enough.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PROPOSED_PERSONAL_TRAINEE_EXPERIENCE.value()) {
            //私教准学员筛选 ---> 体验课筛选
            if (item.getTraineeSearchCondition().getPrivateCourseTrialStatus() != null && item.getTraineeSearchCondition().getPrivateCourseTrialStatus() >= 0) {
                // The trial status is a nullable wrapper, so it is checked for null before the
                // comparison to avoid unboxing null. A non-null negative value still counts as no
                // choice.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PROPOSED_PERSONAL_TRAINEE_STATUS.value()) {
            //私教准学员筛选 ---> 状态筛选
            if (item.getTraineeSearchCondition().getStatus() >= 0 || !TextUtils.isEmpty(item.getTraineeSearchCondition().getExpireStartTime())||
                    !TextUtils.isEmpty(item.getTraineeSearchCondition().getExpireEndTime())||item.getTraineeSearchCondition().getCardId()>0) {
                // The thresholds are mixed here. Status counts from 0 upward, but the card id must
                // be above 0, so a card id of 0 does not highlight the chip.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        }
        //私教学员界面 ——> 筛选条件
        else if (item.getFilterParentType() == FilterParentType.PRIVATE_TRAINEE_TRAINEE_STATUS.value()) {
            //私教学员界面 ——> 学员状态
            if (item.getSearch().getStatus() >= 0) {
                // Trainee status 0 is a real choice; only negative values leave the chip idle.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value()) {
            //私教学员 ——> 私教状态
            if (item.getSearch().getPrivateStatus() >= 0) {
                // Private status follows the same rule: 0 or above is set.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PRIVATE_TRAINEE_SORT_COURSE.value()) {
            //私教学员 ——> 分类课程
            if (item.getSearch().getCourseId() > 0) {
                // Unlike the neighbouring branches, a course id of 0 counts as no course.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
            //私教学员 ——> 教练
            if (item.getSearch().getTrainerId() >= 0||(item.getSearch().getTrainerType() !=null&&item.getSearch().getTrainerType()>=0) ) {
                // A non-negative trainer id highlights the chip, and so does a non-null,
                // non-negative trainer type. The null check guards the unboxing of the wrapper.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.PRIVATE_TRAINEE_AGREEMENT.value()) {
            //私教学员 ——> 协议
            if (item.getSearch().getRemainStart() != null || item.getSearch().getRemainEnd() != null ||
                    !TextUtils.isEmpty(item.getSearch().getExpireStartTime()) || !TextUtils.isEmpty(item.getSearch().getExpireEndTime()) ||
                    !TextUtils.isEmpty(item.getSearch().getCourseStartTime()) || !TextUtils.isEmpty(item.getSearch().getCourseEndTime())) {
                // Besides the remaining and expiry bounds, this page also counts either class time
                // bound.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        }
        //顾问-普通学员筛选-筛选数据
        else if (item.getFilterParentType() == FilterParentType.CONSULTANT_TRAINEE_TRAINEE_STATUS.value()) {
            // The consultant branches read from the AssignMemberRequest instead of the general
            // search. Here status must be above 0, so 0 reads as unset, unlike on the trainee
            // pages.
            AssignMemberRequest amr = item.getAssignMemberRequest();
            //顾问-普通学员筛选-会员状态
            if (amr.getStatus() > 0 || !TextUtils.isEmpty(amr.getExpireStart()) || !TextUtils.isEmpty(amr.getExpireEnd())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.CONSULTANT_TRAINEE_APPLY_CARD.value()) {
            AssignMemberRequest amr = item.getAssignMemberRequest();
            //顾问-普通学员筛选-办卡时间
            if (!TextUtils.isEmpty(amr.getCardBuyStartDate()) || !TextUtils.isEmpty(amr.getCardBuyEndDate())) {
                // Either card purchase date bound is enough.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.CONSULTANT_TRAINEE_FOLLOWUP.value()) {
            AssignMemberRequest amr = item.getAssignMemberRequest();
            //顾问-普通学员筛选-跟进情况
            if (!TextUtils.isEmpty(amr.getConsultantName()) || amr.getFollowUpType() > 0) {
                // A non-empty consultant name or a follow-up type above 0 marks follow-up as set.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.CONSULTANT_TRAINEE_TAG.value()) {
            //顾问-普通学员筛选-学员标签
            if (!TextUtils.isEmpty(item.getAssignMemberRequest().getTagStr())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }

        }
        //顾问-普通准学员筛选-筛选数据
        else if (item.getFilterParentType() == FilterParentType.CONSULTANT_PROPOSED_FOLLOWUP_CONSULTANT.value()) {
            AssignProposedMember amr = item.getAssignProposedMember();
            //顾问-普通准学员筛选-跟进顾问
            if (!TextUtils.isEmpty(amr.getConsultantName()) || !TextUtils.isEmpty(amr.getAssignStart()) ||
                    !TextUtils.isEmpty(amr.getAssignEnd()) || !TextUtils.isEmpty(amr.getProtectStart()) || !TextUtils.isEmpty(amr.getProtectEnd())) {
                // Any of the consultant name, the assign bounds or the protect bounds being
                // non-empty is enough.
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.CONSULTANT_PROPOSED_TRAINEE_FOLLOWUP.value()) {
            // Which field decides depends on trainingClass. Boolean.TRUE.equals treats null like
            // false, so only an explicit true checks whether experienceStatus is non-null.
            // Otherwise the status list must be non-null and non-empty. For example, trainingClass
            // null with an empty status list and follow-up type 0 leaves the chip idle.
            AssignProposedMember amr = item.getAssignProposedMember();
            //顾问-普通准学员筛选-跟进情况
            if (amr.getFollowUpType() > 0 || (Boolean.TRUE.equals(amr.getTrainingClass()) ? amr.getExperienceStatus() != null : amr.getStatus().size() > 0)) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.CONSULTANT_PROPOSED_TRAINEE_TAG.value()) {
            //顾问-普通准学员筛选-标签
            if (!TextUtils.isEmpty(item.getAssignProposedMember().getTagStr())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        }
        //私教准学员+筛选数据
        else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP.value()) {
            // The consultant id is only checked against null, so any id, 0 included, counts.
            // Follow-up status counts from 0 upward.
            AssignProposedMember aps = item.getAssignProposedMember();
            //私教准学员筛选-跟进情况
            if (aps.getConsultantId() != null || aps.getFollowupStatus() >= 0) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_PROPOSED_SOURCE.value()) {
            AssignProposedMember aps = item.getAssignProposedMember();
            //私教准学员筛选-来源
            if (aps.getSource() != null) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_PROPOSED_TAG.value()) {
            //私教准学员筛选-标签
            if (!TextUtils.isEmpty(item.getAssignProposedMember().getTagStr())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.value()) {
            AssignProposedMember aps = item.getAssignProposedMember();
            //私教准学员筛选-入会时间
            if (!TextUtils.isEmpty(aps.getAttendStartDate())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        }
        //私教学员筛选数据
        else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_TRAINEE_STATUS.value()) {
            MemberSearchRequest msr = item.getMemberSearchRequest();
            //私教学员筛选-学员状态
            if (msr.getStatus() >= 0 || msr.getMemberType() != null || !TextUtils.isEmpty(msr.getExpireEndTime()) || !TextUtils.isEmpty(msr.getExpireStartTime())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()) {
            MemberSearchRequest msr = item.getMemberSearchRequest();
            //私教学员筛选-生日
            if (!TextUtils.isEmpty(msr.getBirthdayStart()) || !TextUtils.isEmpty(msr.getBirthDayEnd())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_TRAINEE_TAG.value()) {
            //私教学员筛选-学员标签
            if (!TextUtils.isEmpty(item.getMemberSearchRequest().getTagStr())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()) {
            MemberSearchRequest msr = item.getMemberSearchRequest();
            //私教学员筛选-上次上课时间
            if (!TextUtils.isEmpty(msr.getCourseStartTime()) || !TextUtils.isEmpty(msr.getCourseEndTime())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }

        } else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.value()) {
            MemberSearchRequest msr = item.getMemberSearchRequest();
            //私教学员筛选-上次签到时间
            if (msr.getCheckInStatus() != null || !TextUtils.isEmpty(msr.getLastCheckInStartTs()) || !TextUtils.isEmpty(msr.getLastCheckInEndTs())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()) {
            MemberSearchRequest msr = item.getMemberSearchRequest();
            //私教学员筛选-签到情况总结
            if (!TextUtils.isEmpty(msr.getCheckInStartTs()) || !TextUtils.isEmpty(msr.getCheckInEndTs())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
            MemberSearchRequest msr = item.getMemberSearchRequest();
            //私教学员筛选-教练
            if (msr.getIsPrimary() != null && msr.getIsPrimary() >= 0) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_CARD_MEMBER_CARD.value()) {
            //卡会员 ——> 会员卡
            CardMemberSearch cardMemberSearch = item.getCardMemberSearch();
            // Card type, card id or status at 0 or above marks the card filter as set. All three
            // must be negative for the idle style.
            if (cardMemberSearch.getCardType()  >= 0||
                    cardMemberSearch.getCardId()  >= 0||
                    cardMemberSearch.getStatus()  >= 0) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        }else if (item.getFilterParentType() == FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()) {
            //卡会员 ——> 协议
            CardMemberSearch cardMemberSearch = item.getCardMemberSearch();
            // Seven string bounds are checked, and any one non-empty value, for example only the
            // activation start time, highlights the chip.
            if (!TextUtils.isEmpty(cardMemberSearch.getExpireTimeStart()) ||
                    !TextUtils.isEmpty(cardMemberSearch.getExpireTimeEnd()) ||
                    !TextUtils.isEmpty(cardMemberSearch.getElectronicContractStatusStr()) ||
                    !TextUtils.isEmpty(cardMemberSearch.getCardCreateTimeStart()) ||
                    !TextUtils.isEmpty(cardMemberSearch.getCardCreateTimeEnd()) ||
                    !TextUtils.isEmpty(cardMemberSearch.getCardActiveTimeStart()) ||
                    !TextUtils.isEmpty(cardMemberSearch.getCardActiveTimeEnd())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        }else if (item.getFilterParentType() == FilterParentType.STUDIO_CARD_MEMBER_SALE.value()) {
            //卡会员 ——> 销售信息
            CardMemberSearch cardMemberSearch = item.getCardMemberSearch();
            // A non-empty sale type string or consultant name is enough.
            if (!TextUtils.isEmpty(cardMemberSearch.getSaleTypeStr()) ||
                    !TextUtils.isEmpty(cardMemberSearch.getConsultantName())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_CARD_MEMBER_LAST_COUSER.value()) {
            //卡会员 ——> 上课信息
            CardMemberSearch cardMemberSearch = item.getCardMemberSearch();
            // Either class time bound marks the class information filter as set.
            if (!TextUtils.isEmpty(cardMemberSearch.getCourseStartTime()) ||
                    !TextUtils.isEmpty(cardMemberSearch.getCourseEndTime())) {
                setActivate(tvTitle);
            } else {
                setUnActivate(tvTitle);
            }
        }
    }


}
