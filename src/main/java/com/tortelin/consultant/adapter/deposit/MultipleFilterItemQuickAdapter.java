/*
 * Binds filter sections for a card-member search panel, choosing one of four layouts by item type.
 * Chip sections get a fresh SelectStrAdapter on every bind, and their preselected chip is
 * recomputed from the item's CardMemberSearch: card type and status map to fixed positions, date
 * ranges are matched against presets relative to today, and remaining-value ranges against fixed
 * number pairs. Chip taps toggle the selection and report the section's adapter position and chip
 * index through callBack. Range and list text fields go out as child clicks to the host.
 * isTraining only changes three section titles.
 */
package com.tortelin.consultant.adapter.deposit;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.SelectStrAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.MultipleFilterItem;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.enums.FilterChildType;
import com.tortelin.consultant.enums.FilterItemType;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class MultipleFilterItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleFilterItem, BaseViewHolder> {
    /**
     * finish receives the section's adapter position and the new chip index, or -1 when cleared.
     * When it is null, taps only update the highlight.
     */
    public CallBack callBack;

    /**
     * Read only while binding, so changing it affects titles only after rows are rebound.
     */
    public boolean isTraining = false;

    public boolean isTraining() {
        return isTraining;
    }

    public void setTraining(boolean training) {
        isTraining = training;
    }

    /**
     * SINGLE_CHOOSE and MUILT_CHOOSE share item_filter_1. MUILT_CHOOSE gets the chip list in
     * convert but no preselection.
     */
    public MultipleFilterItemQuickAdapter(List<MultipleFilterItem> data, boolean isTraining, CallBack callBack) {
        super(data);
        addItemType(FilterItemType.SINGLE_CHOOSE.value(), R.layout.item_filter_1);
        addItemType(FilterItemType.SELECT_AND_CUSTOM.value(), R.layout.item_filter_2);
        addItemType(FilterItemType.SINGLE_LIST_CHOOSE.value(), R.layout.item_filter_3);
        addItemType(FilterItemType.ONE_CHOOSE_AND_LIST.value(), R.layout.item_filter_4);
        addItemType(FilterItemType.MUILT_CHOOSE.value(), R.layout.item_filter_1);
        this.callBack = callBack;
        this.isTraining = isTraining;
    }

    @Override
    public void convert(final BaseViewHolder helper, MultipleFilterItem item) {
        // The title comes from FilterChildType.valueOf on the item's filter type. In training mode
        // the card type, apply-card type and card status sections override it with training-card
        // titles.
        helper.setText(R.id.tv_title, FilterChildType.valueOf(item.getFilterType()).toString());
        if (isTraining) {
            if (FilterChildType.valueOf(item.getFilterType()).value() == FilterChildType.STUDIO_CARD_MEMBER_CARD_TYPE.value()) {
                helper.setText(R.id.tv_title, "培训卡卡种");
            } else if (FilterChildType.valueOf(item.getFilterType()).value() == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value()) {
                helper.setText(R.id.tv_title, "培训卡类型");
            } else if (FilterChildType.valueOf(item.getFilterType()).value() == FilterChildType.STUDIO_CARD_MEMBER_CARD_STATUS.value()) {
                helper.setText(R.id.tv_title, "培训卡状态");
            }
        }
        // These four types all have a chip RecyclerView with id rv. SINGLE_LIST_CHOOSE has only a
        // text field and is handled in the final else branch.
        if (helper.getItemViewType() == FilterItemType.SINGLE_CHOOSE.value() || helper.getItemViewType() == FilterItemType.SELECT_AND_CUSTOM.value()
                || helper.getItemViewType() == FilterItemType.ONE_CHOOSE_AND_LIST.value()
                || helper.getItemViewType() == FilterItemType.MUILT_CHOOSE.value()) {
            final RecyclerView rv = helper.getView(R.id.rv);

            // A new adapter and layout manager are created on each bind. Selection therefore lives
            // only in this adapter and is rebuilt from the search object whenever the row is
            // rebound.
            final SelectStrAdapter mAdapter = new SelectStrAdapter(item.getSelectStrs());
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(flexboxLayoutManager);
            rv.setAdapter(mAdapter);
            // Tapping the selected chip clears it to -1, and any other chip becomes selected. For
            // example, tapping chip 2 while 2 is selected reports -1. getAdapterPosition is read
            // at tap time, so it reflects moves made since the bind.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position == mAdapter.getSelectPos()) {
                        mAdapter.setSelectPos(-1);
                    } else {
                        mAdapter.setSelectPos(position);
                    }
                    if (callBack != null) {
                        callBack.finish(helper.getAdapterPosition(), mAdapter.getSelectPos());
                    }
                }
            });
            if (helper.getItemViewType() == FilterItemType.SINGLE_CHOOSE.value()) {
                if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_CARD_TYPE.value()) {
                    // getSearch() is cast to CardMemberSearch without a check, so this branch
                    // requires the item to carry that type.
                    CardMemberSearch cardMemberSearch = (CardMemberSearch) item.getSearch();

                    // Regular and training variants share a chip: value gives 1, period gives 2
                    // and frequency gives 3. A card type of -1 gives chip 0, and any other value
                    // clears the selection.
                    if ((cardMemberSearch.getCardType() == MembershipCardType.ValueCard.value() || cardMemberSearch.getCardType() == MembershipCardType.TrainingValueCard.value())) {
                        mAdapter.setSelectPos(1);
                    } else if ((cardMemberSearch.getCardType() == MembershipCardType.PeriodCard.value() || cardMemberSearch.getCardType() == MembershipCardType.TrainingPeriodCard.value())) {
                        mAdapter.setSelectPos(2);
                    } else if ((cardMemberSearch.getCardType() == MembershipCardType.FrequencyCard.value()
                            || cardMemberSearch.getCardType() == MembershipCardType.TrainingFrequencyCard.value())) {
                        mAdapter.setSelectPos(3);
                    } else if (cardMemberSearch.getCardType() == -1) {
                        mAdapter.setSelectPos(0);
                    } else {
                        mAdapter.setSelectPos(-1);
                    }
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_CARD_STATUS.value()) {
                    CardMemberSearch cardMemberSearch = (CardMemberSearch) item.getSearch();
                    // Effective status maps to chip 0 and -1 clears the selection. Any other
                    // status s maps to chip s+1, so status 2 selects chip 3.
                    if (cardMemberSearch.getStatus() == MembershipCardContractStatus.EffectiveCard.value()) {
                        mAdapter.setSelectPos(0);
                    } else if (cardMemberSearch.getStatus() == -1) {
                        mAdapter.setSelectPos(-1);
                    } else {
                        mAdapter.setSelectPos(cardMemberSearch.getStatus() + 1);
                    }
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_STATUS.value()) {

                } else {

                }
            } else if (helper.getItemViewType() == FilterItemType.SELECT_AND_CUSTOM.value()) {
                TextView tv1 = helper.getView(R.id.tv_1);
                TextView tv2 = helper.getView(R.id.tv_2);
                tv1.setHint(item.getHint1());
                tv2.setHint(item.getHint2());

                // Only filter types numbered up to STUDIO_CARD_MEMBER_LAST_COURSE are read from a
                // CardMemberSearch. Higher types get only their hints here.
                if (item.getFilterType() <= FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                    CardMemberSearch cardMemberSearch = (CardMemberSearch) item.getSearch();
                    // Each range writes its stored start and end into the two fields first,
                    // because the preset matchers below read the text back from these views.
                    if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                        setDateVal(cardMemberSearch.getExpireTimeStart(), cardMemberSearch.getExpireTimeEnd(), tv1, tv2, mAdapter);
                        // The expiry range is checked against both future and past presets, so it
                        // uses the six-chip matcher.
                        setSelectPos6(tv1, tv2, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                        setDateVal(cardMemberSearch.getCardCreateTimeStart(), cardMemberSearch.getCardCreateTimeEnd(), tv1, tv2, mAdapter);
                        setSelectPos2(tv1, tv2, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                        setDateVal(cardMemberSearch.getCardActiveTimeStart(), cardMemberSearch.getCardActiveTimeEnd(), tv1, tv2, mAdapter);
                        setSelectPos2(tv1, tv2, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_LAST_CHECK_IN.value()) {
                        setDateVal(cardMemberSearch.getCardNoCheckinTimeStart(), cardMemberSearch.getCardNoCheckinTimeEnd(), tv1, tv2, mAdapter);
                        setSelectPos2(tv1, tv2, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                        setDateVal(cardMemberSearch.getCourseStartTime(), cardMemberSearch.getCourseEndTime(), tv1, tv2, mAdapter);
                        setSelectPos2(tv1, tv2, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_REMINDER.value()) {
                        // Remaining start and end are nullable. Null becomes an empty string so
                        // the field shows its hint. For example, 0 and 10 render as "0" and "10"
                        // and select chip 1.
                        setDateVal(cardMemberSearch.getRemainStart() == null ? "" : cardMemberSearch.getRemainStart() + "", cardMemberSearch.getRemainEnd() == null ? "" : cardMemberSearch.getRemainEnd() + "", tv1, tv2, mAdapter);
                        setSelectPos5(tv1, tv2, mAdapter);
                    }
                }
                // Taps on the two range fields go to the host's child-click listener.
                helper.addOnClickListener(R.id.tv_1);
                helper.addOnClickListener(R.id.tv_2);
            }
        } else if (helper.getItemViewType() == FilterItemType.SINGLE_LIST_CHOOSE.value()) {
            final TextView tv1 = helper.getView(R.id.tv_1);
            // One text field holds a chosen value. The host receives its taps, and its text is
            // restored from the matching string in the search.
            tv1.setHint(item.getHint1());
            helper.addOnClickListener(R.id.tv_1);

            if (item.getFilterType() <= FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                CardMemberSearch cardMemberSearch = (CardMemberSearch) item.getSearch();
                if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value()) {
                    setTextStrStatus(tv1, cardMemberSearch.getCardStr());
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value()) {
                    setTextStrStatus(tv1, cardMemberSearch.getElectronicContractStatusStr());
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value()) {
                    setTextStrStatus(tv1, cardMemberSearch.getSaleTypeStr());
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_SELLER.value()) {
                    setTextStrStatus(tv1, cardMemberSearch.getConsultantName());
                }
            }

        }
    }

    /**
     * Styling follows the text the view ends up with, not str itself, so a null str (shown empty)
     * gets the unselected style.
     */
    private void setTextStrStatus(TextView tv1, String str) {
        tv1.setText(str);
        if (!TextUtils.isEmpty(tv1.getText().toString())) {
            setSelectStatus(tv1);
        } else {
            setUnSelectStatus(tv1);
        }
    }

    /**
     * 结束时间为今天，开始时间为过去（isStudio 时位置后移 3 位）
     */
    private void setSelectPos3(TextView tv1, TextView tv2, boolean isStudio, SelectStrAdapter mAdapter) {
        // Needs the end date to equal today, formatted yyyy-MM-dd. The start is checked through
        // AppHelper.isDateAddDaysEqual at offsets -7, -14 and -30. isStudio shifts the chip index
        // by 3, so the -14 preset selects 4 instead of 1.
        if (tv2.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -7, "yyyy-MM-dd", tv1.getText().toString()))) {
            mAdapter.setSelectPos(isStudio ? 3 : 0);
        } else if (tv2.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -14, "yyyy-MM-dd", tv1.getText().toString()))) {
            mAdapter.setSelectPos(isStudio ? 4 : 1);
        } else if (tv2.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -30, "yyyy-MM-dd", tv1.getText().toString()))) {
            mAdapter.setSelectPos(isStudio ? 5 : 2);
        } else {
            mAdapter.setSelectPos(-1);
        }
    }

    /**
     * 开始时间为今天，结束时间为未来
     */
    private void setSelectPos(TextView tv1, TextView tv2, SelectStrAdapter mAdapter) {
        // Needs the start to equal today, with the end checked at offsets +7, +14 and +30. These
        // map to chips 0–2, and anything else clears the selection.
        if (tv1.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 7, "yyyy-MM-dd", tv2.getText().toString()))) {
            mAdapter.setSelectPos(0);
        } else if (tv1.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 14, "yyyy-MM-dd", tv2.getText().toString()))) {
            mAdapter.setSelectPos(1);
        } else if (tv1.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 30, "yyyy-MM-dd", tv2.getText().toString()))) {
            mAdapter.setSelectPos(2);
        } else {
            mAdapter.setSelectPos(-1);
        }
    }

    /**
     * 结束时间 过去
     */
    private void setSelectPos2(TextView tv1, TextView tv2, SelectStrAdapter mAdapter) {
        // Same presets as setSelectPos3 without the shift: the end is today and the start is at a
        // -7, -14 or -30 offset, giving chips 0, 1 and 2. Card creation, activation, last check-in
        // and last course ranges use it.
        if (tv2.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -7, "yyyy-MM-dd", tv1.getText().toString()))) {
            mAdapter.setSelectPos(0);
        } else if (tv2.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -14, "yyyy-MM-dd", tv1.getText().toString()))) {
            mAdapter.setSelectPos(1);
        } else if (tv2.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -30, "yyyy-MM-dd", tv1.getText().toString()))) {
            mAdapter.setSelectPos(2);
        } else {
            mAdapter.setSelectPos(-1);
        }
    }

    /**
     * 天数
     */
    private void setSelectPos5(TextView tv1, TextView tv2, SelectStrAdapter mAdapter) {
        // Compares the field text exactly: 0–0 gives chip 0, 0–10 gives 1 and 0–20 gives 2. For
        // example, "0" and "15" clears the selection. The remaining-value range uses it.
        if (AppHelper.textEquals(tv1, "0") && AppHelper.textEquals(tv2, "0")) {
            mAdapter.setSelectPos(0);
        } else if (AppHelper.textEquals(tv1, "0") && AppHelper.textEquals(tv2, "10")) {
            mAdapter.setSelectPos(1);
        } else if (AppHelper.textEquals(tv1, "0") && AppHelper.textEquals(tv2, "20")) {
            mAdapter.setSelectPos(2);
        } else {
            mAdapter.setSelectPos(-1);
        }
    }

    /**
     * 天数
     */
    private void setNumSelectPos(TextView tv1, TextView tv2, SelectStrAdapter mAdapter) {
        // Differs from setSelectPos5 only in that the 10 and 20 presets start at "1" rather than
        // "0".
        if (AppHelper.textEquals(tv1, "0") && AppHelper.textEquals(tv2, "0")) {
            mAdapter.setSelectPos(0);
        } else if (AppHelper.textEquals(tv1, "1") && AppHelper.textEquals(tv2, "10")) {
            mAdapter.setSelectPos(1);
        } else if (AppHelper.textEquals(tv1, "1") && AppHelper.textEquals(tv2, "20")) {
            mAdapter.setSelectPos(2);
        } else {
            mAdapter.setSelectPos(-1);
        }
    }

    /**
     * 过去+未来
     */
    private void setSelectPos6(TextView tv1, TextView tv2, SelectStrAdapter mAdapter) {
        // Future presets are tried first: start today, chips 0–2. Past presets follow: end today,
        // chips 3–5. A range from today to today+7 therefore selects 0 before any past check runs.
        if (tv1.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 7, "yyyy-MM-dd", tv2.getText().toString()))) {
            mAdapter.setSelectPos(0);
        } else if (tv1.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 14, "yyyy-MM-dd", tv2.getText().toString()))) {
            mAdapter.setSelectPos(1);
        } else if (tv1.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 30, "yyyy-MM-dd", tv2.getText().toString()))) {
            mAdapter.setSelectPos(2);
        } else if (tv2.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -7, "yyyy-MM-dd", tv1.getText().toString()))) {
            mAdapter.setSelectPos(3);
        } else if (tv2.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -14, "yyyy-MM-dd", tv1.getText().toString()))) {
            mAdapter.setSelectPos(4);
        } else if (tv2.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -30, "yyyy-MM-dd", tv1.getText().toString()))) {
            mAdapter.setSelectPos(5);
        } else {
            mAdapter.setSelectPos(-1);
        }
    }

    private void setSelectPosForBirthday(TextView tv1, TextView tv2, SelectStrAdapter mAdapter) {
        // With offset 0, a today–today range selects chip 0. This week's first and last day select
        // 1, and this month's first and last day select 2. All are compared as yyyy-MM-dd strings.
        if (tv1.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 0, "yyyy-MM-dd", tv2.getText().toString()))) {
            mAdapter.setSelectPos(0);
        } else if (tv1.getText().toString().equals(DateUtils.getWeekFirstDay("yyyy-MM-dd")) && (tv2.getText().toString().equals(DateUtils.getWeekLastDay("yyyy-MM-dd")))) {
            mAdapter.setSelectPos(1);
        } else if (tv1.getText().toString().equals(DateUtils.getMonthFirstDay("yyyy-MM-dd")) && (tv2.getText().toString().equals(DateUtils.getMonthLastDay("yyyy-MM-dd")))) {
            mAdapter.setSelectPos(2);
        } else {
            mAdapter.setSelectPos(-1);
        }
    }

    private void setDateVal(String numStart, String numEnd, TextView tv1, TextView tv2, SelectStrAdapter mAdapter) {
        // Each field is styled on its own by emptiness, so a range with only a start shows the
        // start highlighted and the end unselected.
        tv1.setText(numStart);
        tv2.setText(numEnd);
        if (!TextUtils.isEmpty(numStart)) {
            setSelectStatus(tv1);
        } else {
            setUnSelectStatus(tv1);
        }
        if (!TextUtils.isEmpty(numEnd)) {
            setSelectStatus(tv2);
        } else {
            setUnSelectStatus(tv2);
        }
    }

    public void setSelectStatus(TextView tv) {
        // Selected style: text in colorPrimary, white fill, 1dp colorPrimary border and 18dp
        // corners, with dp converted to pixels through DensityUtils.
        DrawableCreator.Builder builder = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorPrimary, tv).setCornersRadius(DensityUtils.
                dip2px(mContext, 18)).setSolidColor(mContext.getResources().getColor(R.color.white)).setStrokeWidth(DensityUtils.dip2px(mContext, 1)).
                setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary));
        tv.setBackground(builder.build());
    }

    public void setUnSelectStatus(TextView tv) {
        // Unselected style: text in colorFont22, 18dp corners and a colorLine2 fill applied
        // through AppHelper.setSolidBackground, with no border set.
        DrawableCreator.Builder builder = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorFont22, tv).setCornersRadius(DensityUtils
                .dip2px(mContext, 18));
        AppHelper.setSolidBackground(mContext, R.color.colorLine2, builder, tv);
    }
}
