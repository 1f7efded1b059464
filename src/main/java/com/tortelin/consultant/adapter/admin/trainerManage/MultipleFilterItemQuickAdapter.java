/*
 * Renders a list of search-filter rows, picking a layout for each row type, and fills each row
 * from the request object that the row carries. Every bind builds a fresh chip list inside the
 * row. The highlighted chip comes from the request, either from a stored code or by matching the
 * shown start and end values against preset ranges through the setSelectPos helpers. Text fields
 * get a highlighted or plain rounded background from setSelectStatus and setUnSelectStatus. Chip
 * taps go to the shared callBack as a row position and a chip position, and text fields are
 * registered as child click targets.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.SelectStrAdapter;
import com.tortelin.consultant.adapter.admin.MultiChooseListAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.CourseAlternateRequest;
import com.tortelin.consultant.domain.admin.MultipleFilterItem;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignMemberRequest;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignProposedMember;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.domain.admin.studio.MemberSearchRequest;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.PrivateCourseDepositSearch;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.TraineeSearchCondition;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.admin.FilterChildType;
import com.tortelin.consultant.enums.admin.FilterItemType;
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

/**
 * 多选的
 */
public class MultipleFilterItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleFilterItem, BaseViewHolder> {
    /**
     * Set only from the constructor's isTrainer argument. When true, convert replaces the titles
     * of the course rows and the private trainee status row with training wording.
     */
    public boolean isTraining = false;
    /**
     * Receives chip taps as finish(row adapter position, chip position). It may be null, and every
     * call site checks for null first, so with no callback a tap changes only the chip list's own
     * state.
     */
    public CallBack callBack;

    /**
     * Maps each FilterItemType value to its row layout, and BaseMultiItemQuickAdapter then
     * inflates by the item's type, so only these six types have a layout. SINGLE_CHOOSE,
     * MUILT_CHOOSE and MUILT_LIST_CHOOSE share item_filter_1, which is why convert looks up the
     * same rv view for all three.
     */
    public MultipleFilterItemQuickAdapter(List<MultipleFilterItem> list, boolean isTrainer, CallBack callBack) {
        super(list);
        addItemType(FilterItemType.SINGLE_CHOOSE.value(), R.layout.item_filter_1);
        addItemType(FilterItemType.SELECT_AND_CUSTOM.value(), R.layout.item_filter_2);
        addItemType(FilterItemType.SINGLE_LIST_CHOOSE.value(), R.layout.item_filter_3);
        addItemType(FilterItemType.ONE_CHOOSE_AND_LIST.value(), R.layout.item_filter_4);
        addItemType(FilterItemType.MUILT_CHOOSE.value(), R.layout.item_filter_1);
        addItemType(FilterItemType.MUILT_LIST_CHOOSE.value(), R.layout.item_filter_1);
        this.callBack = callBack;
        this.isTraining = isTrainer;
    }

    /**
     * Shows the stored start and end strings and styles each field on its own. A non-empty value
     * is highlighted, while an empty or null one is drawn plain so the hint shows through. Convert
     * calls it before a setSelectPos helper because those helpers read the range back from these
     * two fields.
     */
    private void setDateVal(String start, String end, TextView tvStartDate, TextView tvEndDate, SelectStrAdapter selectStrAdapter) {
        tvStartDate.setText(start);
        tvEndDate.setText(end);
        if (!TextUtils.isEmpty(start)) {
            setSelectStatus(tvStartDate);
        } else {
            setUnSelectStatus(tvStartDate);
        }
        if (!TextUtils.isEmpty(end)) {
            setSelectStatus(tvEndDate);
        } else {
            setUnSelectStatus(tvEndDate);
        }

    }

    /**
     * Maps the shown count range to a preset chip: 0 to 0 gives position 0, 1 to 10 gives 1, 1 to
     * 20 gives 2, and anything else, including a range with one empty side, gives -1 so no chip is
     * highlighted. It compares field text, so the fields must be filled first; for example
     * remainStart 1 and remainEnd 20 become the texts "1" and "20" and select position 2.
     */
    private void setNumSelectPos(TextView tvStart, TextView tvEnd, SelectStrAdapter selectStrAdapter) {
        if (AppHelper.textEquals(tvStart, "0") && AppHelper.textEquals(tvEnd, "0")) {
            selectStrAdapter.setSelectPos(0);
        } else if (AppHelper.textEquals(tvStart, "1") && AppHelper.textEquals(tvEnd, "10")) {
            selectStrAdapter.setSelectPos(1);
        } else if (AppHelper.textEquals(tvStart, "1") && AppHelper.textEquals(tvEnd, "20")) {
            selectStrAdapter.setSelectPos(2);
        } else {
            selectStrAdapter.setSelectPos(-1);
        }
    }

    /**
     * Recognises forward windows that begin today. The start must equal today's date in
     * yyyy-MM-dd, and the end is checked by AppHelper.isDateAddDaysEqual with 7, 14 or 30 days,
     * giving chip 0, 1 or 2. The tests run in that order and the first match wins. Any other
     * range, or an empty start field, leaves no chip selected (-1).
     */
    private void setSelectPos(TextView tvStartDate, TextView tvEndDate, SelectStrAdapter selectStrAdapter) {
        if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 7, "yyyy-MM-dd", tvEndDate.getText().toString())) {
            selectStrAdapter.setSelectPos(0);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 14, "yyyy-MM-dd", tvEndDate.getText().toString())) {
            selectStrAdapter.setSelectPos(1);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 30, "yyyy-MM-dd", tvEndDate.getText().toString())) {
            selectStrAdapter.setSelectPos(2);
        } else {
            selectStrAdapter.setSelectPos(-1);
        }
    }

    /**
     * Counterpart of setSelectPos for windows that end today: the end must be today's date and the
     * start is checked at -7, -14 or -30 days, giving chip 0, 1 or 2, else -1. Convert uses this
     * helper for most of its date rows.
     */
    private void setSelectPos2(TextView tvStartDate, TextView tvEndDate, SelectStrAdapter selectStrAdapter) {
        if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -7, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(0);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -14, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(1);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -30, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(2);
        } else {
            selectStrAdapter.setSelectPos(-1);
        }
    }

    /**
     * Runs the same past-window checks as setSelectPos2, but when need2parentPos is true the chip
     * index moves up by three. A 14-day window then selects chip 4 instead of 1, pointing at chips
     * 3 to 5 of the list. Convert passes the request's course status as the flag.
     */
    private void setSelectPos3(TextView tvStartDate, TextView tvEndDate, boolean need2parentPos, SelectStrAdapter selectStrAdapter) {
        if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -7, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(need2parentPos ? 3 : 0);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -14, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(need2parentPos ? 4 : 1);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -30, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(need2parentPos ? 5 : 2);
        } else {
            selectStrAdapter.setSelectPos(-1);
        }
    }

    /**
     * Forward-window matcher with caller-chosen day offsets instead of the fixed 7, 14 and 30. The
     * protect-date row passes 3, 7 and 14, so a range from today to three days ahead selects chip
     * 0. Offsets are tried in argument order, so if two offsets were equal the earlier position
     * would win.
     */
    private void setSelectPos5(TextView tvStartDate, TextView tvEndDate, SelectStrAdapter selectStrAdapter, int dayPos1, int dayPos2, int dayPos3) {
        if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", dayPos1, "yyyy-MM-dd", tvEndDate.getText().toString())) {
            selectStrAdapter.setSelectPos(0);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", dayPos2, "yyyy-MM-dd", tvEndDate.getText().toString())) {
            selectStrAdapter.setSelectPos(1);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", dayPos3, "yyyy-MM-dd", tvEndDate.getText().toString())) {
            selectStrAdapter.setSelectPos(2);
        } else {
            selectStrAdapter.setSelectPos(-1);
        }
    }

    /**
     * Covers both directions over six chips. Forward windows from today at 7, 14 and 30 days give
     * chips 0 to 2, and windows ending today that start 7, 14 or 30 days back give chips 3 to 5.
     * The forward checks run first, and a range matching none of the six gives -1.
     */
    private void setSelectPos6(TextView tvStartDate, TextView tvEndDate, SelectStrAdapter selectStrAdapter) {
        if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 7, "yyyy-MM-dd", tvEndDate.getText().toString())) {
            selectStrAdapter.setSelectPos(0);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 14, "yyyy-MM-dd", tvEndDate.getText().toString())) {
            selectStrAdapter.setSelectPos(1);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", 30, "yyyy-MM-dd", tvEndDate.getText().toString())) {
            selectStrAdapter.setSelectPos(2);
        }else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -7, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(3);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -14, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(4);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -30, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(5);
        } else {
            selectStrAdapter.setSelectPos(-1);
        }
    }

    /**
     * Presets that all end today. A range of today only gives chip 0, a start one day back gives
     * 1, seven days back gives 2 and thirty days back gives 3; other ranges give -1. The
     * single-day test compares both fields with today directly and does not go through the offset
     * helper.
     */
    private void setSelectPos7(TextView tvStartDate, TextView tvEndDate, SelectStrAdapter selectStrAdapter) {
        if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
            selectStrAdapter.setSelectPos(0);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -1, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(1);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -7, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(2);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -30, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(3);
        } else {
            selectStrAdapter.setSelectPos(-1);
        }
    }

    /**
     * Matches calendar presets. A range whose two ends both pass the -1 day offset check gives
     * chip 0, and a range that is today on both ends gives 1. A range from the first to the last
     * day of the current month gives 2, and anything not matched gives -1.
     */
    private void setSelectPos8(TextView tvStartDate, TextView tvEndDate, SelectStrAdapter selectStrAdapter) {
        if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -1, "yyyy-MM-dd", tvEndDate.getText().toString()) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -1, "yyyy-MM-dd", tvStartDate.getText().toString())) {
            selectStrAdapter.setSelectPos(0);
        } else if (tvEndDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && tvStartDate.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
            selectStrAdapter.setSelectPos(1);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getMonthFirstDay("yyyy-MM-dd"))
                && tvEndDate.getText().toString().equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))) {
            selectStrAdapter.setSelectPos(2);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"))
                && tvEndDate.getText().toString().equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))) {
            selectStrAdapter.setSelectPos(2);
        } else {
            selectStrAdapter.setSelectPos(-1);
        }
    }

    /**
     * Works on MM-dd strings, so the year plays no part. Today on both ends gives chip 0, this
     * week's first to last day gives 1, and this month's first to last day gives 2. The fields
     * must already hold MM-dd text, which convert produces by converting the stored yyyy-MM-dd
     * values before calling setDateVal.
     */
    private void setSelectPosForBirthday(TextView tvStartDate, TextView tvEndDate, SelectStrAdapter selectStrAdapter) {
        if (tvStartDate.getText().toString().equals(DateUtils.getNowTime("MM-dd")) && tvEndDate.getText().toString().equals(DateUtils.getNowTime("MM-dd"))) {
            selectStrAdapter.setSelectPos(0);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getWeekFirstDay("MM-dd")) && tvEndDate.getText().toString().equals(DateUtils.getWeekLastDay("MM-dd"))) {
            selectStrAdapter.setSelectPos(1);
        } else if (tvStartDate.getText().toString().equals(DateUtils.getMonthFirstDay("MM-dd")) && tvEndDate.getText().toString().equals(DateUtils.getMonthLastDay("MM-dd"))) {
            selectStrAdapter.setSelectPos(2);
        } else {
            selectStrAdapter.setSelectPos(-1);
        }
    }

    /**
     * Sets a picker field's text and styles it from what the view then holds rather than from the
     * argument. A null text, which TextView shows as empty, is therefore treated like an empty
     * string and drawn unselected.
     */
    private void setTextStrStatus(TextView tv, String text) {
        tv.setText(text);
        if (!TextUtils.isEmpty(tv.getText().toString())) {
            setSelectStatus(tv);
        } else {
            setUnSelectStatus(tv);
        }
    }

    /**
     * Gives a field its highlighted look. AppHelper receives the primary color together with the
     * view, and the background is a white rounded shape with an 18 dp corner radius and a 1 dp
     * primary-colored stroke. DensityUtils converts the sizes from dp so they scale with screen
     * density.
     */
    public void setSelectStatus(TextView view) {
        view.setBackground(
                AppHelper
                        .setTextColorAndNewDrawableBuilder(mContext, R.color.colorPrimary, view)
                        .setCornersRadius(DensityUtils.dip2px(mContext, 18))
                        .setSolidColor(mContext.getResources().getColor(R.color.white))
                        .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                        .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .build());
    }

    /**
     * 取消选中
     */
    public void setUnSelectStatus(TextView view) {
        // The plain look keeps the same 18 dp corner radius as the highlighted look, so a field
        // keeps its shape when toggled. AppHelper receives colorFont22 with the view, and
        // AppHelper.setSolidBackground fills the builder with colorLine2 and applies it.
        DrawableCreator.Builder builder = AppHelper
                .setTextColorAndNewDrawableBuilder(mContext, R.color.colorFont22, view)
                .setCornersRadius(DensityUtils.dip2px(mContext, 18));
        AppHelper.setSolidBackground(mContext, R.color.colorLine2, builder, view);
    }

    /**
     * Binds one filter row: the title first, then the body according to the row's view type, which
     * also chose the layout. Each filter type expects item.getSearch() to be one specific request
     * class and casts to it, so a row paired with another class fails with a ClassCastException. A
     * fresh inner adapter is built on every bind, so the highlighted chip is recomputed from the
     * request each time and never carried over from a recycled view.
     */
    @Override
    public void convert(BaseViewHolder helper, MultipleFilterItem item) {
        // The default title is the row's FilterChildType as text. The checks below may replace it,
        // and where more than one applies, the later one wins.
        helper.setText(R.id.tv_title, FilterChildType.valueOf(item.getFilterType()).toString());
        // The cast runs only after the filter type matches, because && skips its right side when
        // the left is false. Boolean.TRUE.equals treats a null training-class flag as false, so
        // only an explicit TRUE retitles the row to the follow-up person title.
        if (item.getFilterType() == FilterChildType.CONSULTANT_PROPOSED_CONSULTANT.value()
                && Boolean.TRUE.equals(((AssignProposedMember) item.getSearch()).getTrainingClass())) {
            helper.setText(R.id.tv_title, "跟进人");
        }
        // Same rule for the trainee consultant row, with the flag read from an AssignMemberRequest
        // instead.
        if (item.getFilterType() == FilterChildType.CONSULTANT_TRAINEE_CONSULTANT.value()
                && Boolean.TRUE.equals(((AssignMemberRequest) item.getSearch()).getTrainingClass())) {
            helper.setText(R.id.tv_title, "跟进人");
        }
        // 私教名称
        if (isTraining &&
                (item.getFilterType() == FilterChildType.PRIVATE_DEPOSIT_SORT_COURSE.value()
                        || item.getFilterType() == FilterChildType.PRIVATE_TRAINEE_COURSE.value())) {
            // In trainer mode the two course rows show the training course title.
            helper.setText(R.id.tv_title, "培训课程");
        }
        // 学员状态
        if (isTraining &&
                (item.getFilterType() == FilterChildType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value())) {
            // In trainer mode this status row shows the training status title instead.
            helper.setText(R.id.tv_title, "培训状态");
        }

        // Expiry rows take their title from the first chip label. If that label contains the text
        // for expired, the row is titled expiry date; otherwise it is titled remaining validity.
        // get(0) needs at least one chip label for these two filter types.
        if (item.getFilterType() == FilterChildType.CONSULTANT_TRAINEE_EXPIRE_TIME.value()
                || item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
            if (item.getSelectStrs().get(0).contains("已失效")) {
                helper.setText(R.id.tv_title, "失效日期");
            } else {
                helper.setText(R.id.tv_title, "剩余有效期");
            }
        }

        // Multi-choose rows read the chip state from an AssignProposedMember's status, so only
        // that request class fits this view type. The listener changes no chip state itself; it
        // only reports the row and chip positions to callBack.
        if (helper.getItemViewType() == FilterItemType.MUILT_CHOOSE.value()) {
            RecyclerView rv = helper.getView(R.id.rv);
            BaseQuickAdapter bq = new SelectStrAdapter(item.getSelectStrs(), ((AssignProposedMember) item.getSearch()).getStatus(), true);
            // A row-direction flexbox with start alignment lets the chips wrap onto further lines,
            // aligned left, instead of running in one scrolling line.
            FlexboxLayoutManager flm = new FlexboxLayoutManager(mContext);
            flm.setFlexDirection(FlexDirection.ROW);
            flm.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(flm);
            rv.setAdapter(bq);
            bq.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (callBack != null) {
                        // getAdapterPosition is read at tap time, so it reflects the row's current
                        // place even after rows above it were inserted or removed. It can be
                        // RecyclerView.NO_POSITION if the row has been removed.
                        callBack.finish(helper.getAdapterPosition(), position);
                    }
                }
            });
        } else if (helper.getItemViewType() == FilterItemType.SINGLE_CHOOSE.value()
                || helper.getItemViewType() == FilterItemType.SELECT_AND_CUSTOM.value()
                || helper.getItemViewType() == FilterItemType.ONE_CHOOSE_AND_LIST.value()
        ) {
            // Single-choice, date-range and chooser-plus-picker rows share one chip list with
            // toggle behaviour. The code after the listener only seeds the initial highlight from
            // the request.
            RecyclerView rv = helper.getView(R.id.rv);
            SelectStrAdapter mAdapter = new SelectStrAdapter(item.getSelectStrs());
            FlexboxLayoutManager flm = new FlexboxLayoutManager(mContext);
            flm.setFlexDirection(FlexDirection.ROW);
            flm.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(flm);
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //结果取反
                    if (position == mAdapter.getSelectPos()) {
                        // Tapping the highlighted chip clears the selection to -1, and tapping any
                        // other chip moves the highlight there, so at most one chip is selected at
                        // a time.
                        mAdapter.setSelectPos(-1);
                    } else {
                        mAdapter.setSelectPos(position);
                    }

                    if (callBack != null) {
                        // The callback gets the position after the toggle, so -1 tells it the
                        // filter was cleared; for example, tapping chip 2 twice reports 2 and then
                        // -1.
                        callBack.finish(helper.getAdapterPosition(), mAdapter.getSelectPos());
                    }

                }
            });
            // For SINGLE_CHOOSE rows, the stored code of each filter type is turned into a chip
            // index. Several codes are one-based and shifted down by one, and an index of -1 means
            // no chip is highlighted.
            if (helper.getItemViewType() == FilterItemType.SINGLE_CHOOSE.value()) {
                if (item.getFilterType() == FilterChildType.PROPOSED_MEMBER_TRIAL_STATUS.value()) {
                    // Trial status is one-based: 1 selects the first chip, and 0 becomes -1 so
                    // nothing is highlighted.
                    mAdapter.setSelectPos(((TraineeSearchCondition) item.getSearch()).getPrivateCourseTrialStatus() - 1);
                } else if (item.getFilterType() == FilterChildType.PROPOSED_MEMBER_TRAINEE_STATUS.value()) {
                    // Trainee status is used as the index directly, so 0 selects the first chip.
                    mAdapter.setSelectPos(((TraineeSearchCondition) item.getSearch()).getStatus());
                } else if (item.getFilterType() == FilterChildType.PRIVATE_TRAINEE_STATUS.value()) {
                    // Status 1 maps to the first chip and every other non-negative value to the
                    // second, while a negative status clears the highlight. For example, status 0
                    // selects chip 1.
                    int pos = ((PrivateCourseDepositSearch) item.getSearch()).getStatus();
                    if (pos >= 0) {
                        mAdapter.setSelectPos(pos == 1 ? 0 : 1);
                    } else {
                        mAdapter.setSelectPos(-1);
                    }
                }else if (item.getFilterType() == FilterChildType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value()) {
                    // Same two-chip mapping, but read from the private status field.
                    int pos = ((PrivateCourseDepositSearch) item.getSearch()).getPrivateStatus();
                    if (pos >= 0) {
                        mAdapter.setSelectPos(pos == 1 ? 0 : 1);
                    } else {
                        mAdapter.setSelectPos(-1);
                    }
                } else if (item.getFilterType() == FilterChildType.CONSULTANT_TRAINEE_STATUS.value()) {
                    // Consultant trainee status is one-based like trial status, so 1 selects chip
                    // 0.
                    mAdapter.setSelectPos(((AssignMemberRequest) item.getSearch()).getStatus() - 1);
                } else if (item.getFilterType() == FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP.value()) {
                    mAdapter.setSelectPos(((AssignMemberRequest) item.getSearch()).getFollowUpType() - 1);
                } else if (item.getFilterType() == FilterChildType.CONSULTANT_PROPOSED_LAST_FOLLOWUP.value()) {
                    mAdapter.setSelectPos(((AssignProposedMember) item.getSearch()).getFollowUpType() - 1);
                } else if (item.getFilterType() == FilterChildType.CONSULTANT_PROPOSED_EXPERIENCE_STATUS.value()) {
                    // Experience status is nullable: null clears the highlight, 1 selects the
                    // first chip, and any other value selects the second. The null test comes
                    // first because comparing a null Integer with 1 would unbox it and throw.
                    Integer status = ((AssignProposedMember) item.getSearch()).getExperienceStatus();
                    if (status == null) {
                        mAdapter.setSelectPos(-1);
                    } else {
                        mAdapter.setSelectPos(status == 1 ? 0 : 1);
                    }
                } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_PROPOSED_FOLLOWUP_STATUS.value()) {
                    mAdapter.setSelectPos(((AssignProposedMember) item.getSearch()).getFollowupStatus() - 1);
                } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_STATUS.value()) {
                    // Studio trainee status is used as the chip index without any shift.
                    mAdapter.setSelectPos(((MemberSearchRequest) item.getSearch()).getStatus());
                } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_COURSE_TRAINEE.value()) {
                    // A null member type clears the highlight; otherwise the value is used as the
                    // chip index as it is.
                    if (((MemberSearchRequest) item.getSearch()).getMemberType() != null) {
                        mAdapter.setSelectPos(((MemberSearchRequest) item.getSearch()).getMemberType());
                    } else {
                        mAdapter.setSelectPos(-1);
                    }
                } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.value()) {
                    // The check-in filter is a nullable Boolean with three states: null means
                    // none, true selects chip 0 and false selects chip 1. The null test must come
                    // first, since unboxing null in the next test would throw.
                    MemberSearchRequest search = ((MemberSearchRequest) item.getSearch());
                    if (search.getCheckInStatus() == null) {
                        mAdapter.setSelectPos(-1);
                    } else if (search.getCheckInStatus()) {
                        mAdapter.setSelectPos(0);
                    } else {
                        mAdapter.setSelectPos(1);
                    }
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_CARD_TYPE.value()) {
                    // Value, period and frequency cards select chips 1, 2 and 3. A card type of -1
                    // selects chip 0, the first chip, and any other value highlights nothing.
                    CardMemberSearch search = ((CardMemberSearch) item.getSearch());
                    if (search.getCardType() == MembershipCardType.ValueCard.value()) {
                        mAdapter.setSelectPos(1);
                    } else if (search.getCardType() == MembershipCardType.PeriodCard.value()) {
                        mAdapter.setSelectPos(2);
                    } else if (search.getCardType() == MembershipCardType.FrequencyCard.value()) {
                        mAdapter.setSelectPos(3);
                    } else if (search.getCardType() == -1) {
                        mAdapter.setSelectPos(0);
                    } else {
                        mAdapter.setSelectPos(-1);
                    }
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_CARD_STATUS.value()) {
                    // Effective cards select chip 0, and -1 clears the highlight. Every other
                    // status moves up by one, so status 2 selects chip 3.
                    CardMemberSearch search = ((CardMemberSearch) item.getSearch());
                    if (search.getStatus() == MembershipCardContractStatus.EffectiveCard.value()) {
                        mAdapter.setSelectPos(0);
                    } else if (search.getStatus() == -1) {
                        mAdapter.setSelectPos(-1);
                    } else {
                        mAdapter.setSelectPos(search.getStatus() + 1);
                    }
                    //不展示
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_STATUS.value()) {
                } else if (item.getFilterType() == FilterChildType.ALTERNATE_TYPE.value()) {
                    // A null alternate type clears the highlight; otherwise its value is the chip
                    // index.
                    CourseAlternateRequest request = (CourseAlternateRequest) item.getSearch();
                    if (request.getAlternateType() == null) {
                        mAdapter.setSelectPos(-1);
                    } else {
                        mAdapter.setSelectPos(request.getAlternateType());
                    }
                }
            } else if (helper.getItemViewType() == FilterItemType.SELECT_AND_CUSTOM.value()) {
                // In date-range rows, tv_1 and tv_2 hold the start and end values and show the
                // item's hints while empty. The chip list above offers preset ranges, which the
                // matching setSelectPos helper detects from these fields.
                TextView tvStartDate = helper.getView(R.id.tv_1);
                TextView tvEndDate = helper.getView(R.id.tv_2);
                tvStartDate.setHint(item.getHint1());
                tvEndDate.setHint(item.getHint2());
                // Filter types are grouped by numeric ranges of FilterChildType values, one range
                // per request class. Each later test states only an upper bound and relies on the
                // earlier tests having taken the lower values, so new enum values must keep this
                // ordering or they will be cast to the wrong class. Because && binds tighter than
                // ||, this test reads as up to PRIVATE_DEPOSIT_SELLER, or above
                // PRIVATE_TRAINEE_STATUS up to PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.
                if (item.getFilterType() <= FilterChildType.PRIVATE_DEPOSIT_SELLER.value()
                        || item.getFilterType() > FilterChildType.PRIVATE_TRAINEE_STATUS.value() &&
                        item.getFilterType() <= FilterChildType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value()) {
                    PrivateCourseDepositSearch search = ((PrivateCourseDepositSearch) item.getSearch());
                    if (item.getFilterType() == FilterChildType.PRIVATE_DEPOSIT_EXPIRE_TIME.value()
                            || item.getFilterType() == FilterChildType.PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
                        setDateVal(search.getExpireStartTime(), search.getExpireEndTime(), tvStartDate, tvEndDate, mAdapter);
                        // Expiry presets look forward from today, so this uses setSelectPos rather
                        // than setSelectPos2.
                        setSelectPos(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.PRIVATE_DEPOSIT_REMIND_COURSE_COUNT.value()
                            || item.getFilterType() == FilterChildType.PRIVATE_TRAINEE_REMIND_COURSE_COUNT.value()) {
                        // Remaining counts are nullable numbers. A null shows an empty field with
                        // its hint and the plain look, and a number is shown as text and
                        // highlighted. helper.setText targets the same tv_1 and tv_2 views that
                        // tvStartDate and tvEndDate refer to.
                        if (search.getRemainStart() == null) {
                            helper.setText(R.id.tv_1, "");
                            setUnSelectStatus(tvStartDate);
                        } else {
                            helper.setText(R.id.tv_1, search.getRemainStart() + "");
                            setSelectStatus(tvStartDate);
                        }
                        if (search.getRemainEnd() == null) {
                            helper.setText(R.id.tv_2, "");
                            setUnSelectStatus(tvEndDate);
                        } else {
                            helper.setText(R.id.tv_2, search.getRemainEnd() + "");
                            setSelectStatus(tvEndDate);
                        }
                        // Runs after both fields are filled because it compares their text.
                        setNumSelectPos(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.PRIVATE_TRAINEE_LAST_COURSE_DATE.value()) {
                        setDateVal(search.getCourseStartTime(), search.getCourseEndTime(), tvStartDate, tvEndDate, mAdapter);
                        // The request's course status decides whether the presets sit at chips 0
                        // to 2 or at chips 3 to 5.
                        setSelectPos3(tvStartDate, tvEndDate, search.getCourseStatus(), mAdapter);
                    }
                } else if (item.getFilterType() <= FilterChildType.PROPOSED_MEMBER_CARD_TYPE.value() ||
                        item.getFilterType() == FilterChildType.PROPOSED_MEMBER_CARD_DATE.value()) {
                    // All rows in this group read a TraineeSearchCondition.
                    // PROPOSED_MEMBER_CARD_DATE is accepted by equality in addition to the range
                    // up to PROPOSED_MEMBER_CARD_TYPE.
                    TraineeSearchCondition search = ((TraineeSearchCondition) item.getSearch());
                    if (item.getFilterType() == FilterChildType.PROPOSED_MEMBER_JOIN_DATE.value()) {
                        setDateVal(search.getJoinTsStart(), search.getJoinTsEnd(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.PROPOSED_MEMBER_CARD_DATE.value()) {
                        setDateVal(search.getCardStartDate(), search.getCardEndDate(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.PROPOSED_MEMBER_ASSIGN_DATE.value()) {
                        setDateVal(search.getAssignStartTs(), search.getAssignEndTs(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.PROPOSED_MEMBER_EXPIRE_TIME.value()) {
                        setDateVal(search.getExpireStartTime(), search.getExpireEndTime(), tvStartDate, tvEndDate, mAdapter);
                        // Proposed member expiry also looks forward from today, unlike the join,
                        // card and assign dates above.
                        setSelectPos(tvStartDate, tvEndDate, mAdapter);
                    }
                } else if (item.getFilterType() <= FilterChildType.CONSULTANT_TRAINEE_TAG.value()) {
                    AssignMemberRequest search = ((AssignMemberRequest) item.getSearch());
                    if (item.getFilterType() == FilterChildType.CONSULTANT_TRAINEE_EXPIRE_TIME.value()) {
                        setDateVal(search.getExpireStart(), search.getExpireEnd(), tvStartDate, tvEndDate, mAdapter);
                        // The same chips mean different ranges depending on trainee status. Status
                        // 1 or lower uses forward presets from today, and higher statuses use
                        // presets that end today.
                        if (search.getStatus() <= 1) {
                            setSelectPos(tvStartDate, tvEndDate, mAdapter);
                        } else {
                            setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                        }
                    } else if (item.getFilterType() == FilterChildType.CONSULTANT_TRAINEE_APPLY_CARD_DATE.value()) {
                        setDateVal(search.getCardBuyStartDate(), search.getCardBuyEndDate(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP_DATE.value()) {
                        setDateVal(search.getFollowStart(), search.getFollowEnd(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    }
                } else if (item.getFilterType() <= FilterChildType.CONSULTANT_PROPOSED_TAG.value() ||
                        item.getFilterType() == FilterChildType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.value()) {
                    // STUDIO_PRIVATE_PROPOSED_JOIN_DATE also reads an AssignProposedMember and is
                    // accepted by equality next to the range that ends at CONSULTANT_PROPOSED_TAG.
                    AssignProposedMember search = ((AssignProposedMember) item.getSearch());
                    if (item.getFilterType() == FilterChildType.CONSULTANT_PROPOSED_TRAINEE_ASSIGN_DATE.value()) {
                        setDateVal(search.getAssignStart(), search.getAssignEnd(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.CONSULTANT_PROPOSED_REMIND_PROTECT_DATE.value()) {
                        setDateVal(search.getProtectStart(), search.getProtectEnd(), tvStartDate, tvEndDate, mAdapter);
                        // Protection end dates look forward with presets of 3, 7 and 14 days; for
                        // example, a range from today to seven days ahead selects chip 1.
                        setSelectPos5(tvStartDate, tvEndDate, mAdapter, 3, 7, 14);
                    } else if (item.getFilterType() == FilterChildType.CONSULTANT_PROPOSED_LAST_FOLLOWUP_DATE.value()) {
                        setDateVal(search.getFollowUpStart(), search.getFollowUpEnd(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_PROPOSED_JOIN_DATE.value()) {
                        setDateVal(search.getAttendStartDate(), search.getAttendEndDate(), tvStartDate, tvEndDate, mAdapter);
                        // Join date uses presets that end today: today only, one day back, 7 days
                        // back and 30 days back.
                        setSelectPos7(tvStartDate, tvEndDate, mAdapter);
                    }
                } else if (item.getFilterType() <= FilterChildType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
                    MemberSearchRequest search = ((MemberSearchRequest) item.getSearch());
                    if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
                        setDateVal(search.getExpireStartTime(), search.getExpireEndTime(), tvStartDate, tvEndDate, mAdapter);
                        // Studio trainees use a status threshold of 0, so status 0 or lower uses
                        // forward presets and any higher status uses presets ending today.
                        if (search.getStatus() <= 0) {
                            setSelectPos(tvStartDate, tvEndDate, mAdapter);
                        } else {
                            setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                        }
                    } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()) {
                        // Birthdays are stored as full yyyy-MM-dd dates but shown and matched as
                        // MM-dd, so both the field text and the presets ignore the year.
                        setDateVal(DateUtils.str2Str(search.getBirthdayStart(), "yyyy-MM-dd", "MM-dd"), DateUtils.str2Str(search.getBirthDayEnd(), "yyyy-MM-dd", "MM-dd"), tvStartDate, tvEndDate, mAdapter);
                        setSelectPosForBirthday(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_TIME.value()) {
                        setDateVal(search.getLastCheckInStartTs(), search.getLastCheckInEndTs(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()) {
                        setDateVal(search.getCheckInStartTs(), search.getCheckInEndTs(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN.value()) {
                        setDateVal(search.getLastCheckInStartTs(), search.getLastCheckInEndTs(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()) {
                        setDateVal(search.getCourseStartTime(), search.getCourseEndTime(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    }
                } else if (item.getFilterType() <= FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                    CardMemberSearch search = ((CardMemberSearch) item.getSearch());
                    // Deposit expiry can be matched in both directions, so it uses the six-chip
                    // setSelectPos6.
                    if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                        setDateVal(search.getExpireTimeStart(), search.getExpireTimeEnd(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos6(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                        setDateVal(search.getCardCreateTimeStart(), search.getCardCreateTimeEnd(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                        setDateVal(search.getCardActiveTimeStart(), search.getCardActiveTimeEnd(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                        setDateVal(search.getCourseStartTime(), search.getCourseEndTime(), tvStartDate, tvEndDate, mAdapter);
                        setSelectPos2(tvStartDate, tvEndDate, mAdapter);
                    }
                } else if (item.getFilterType() == FilterChildType.ALTERNATE_DATE.value()) {
                    // Course alternation plan dates use the calendar presets of setSelectPos8.
                    CourseAlternateRequest request = ((CourseAlternateRequest) item.getSearch());
                    setDateVal(request.getPlanDateStart(), request.getPlanDateEnd(), tvStartDate, tvEndDate, mAdapter);
                    setSelectPos8(tvStartDate, tvEndDate, mAdapter);
                }
                // Registered after the branches so every date-range row reports taps on its start
                // and end fields through the adapter's item-child click listener.
                helper.addOnClickListener(R.id.tv_1);
                helper.addOnClickListener(R.id.tv_2);
            } else if (helper.getItemViewType() == FilterItemType.ONE_CHOOSE_AND_LIST.value()) {
                // In chooser-plus-picker rows, one chip list sits beside a single text field,
                // tv_1, which is reported as a child click.
                TextView tvStartDate = helper.getView(R.id.tv_1);
                tvStartDate.setHint(item.getHint1());
                helper.addOnClickListener(R.id.tv_1);

                // For the seller row, a trainer id of 0 means the chip option is active: chip 0 is
                // highlighted and the field drawn plain. Any other id highlights no chip and
                // styles the field by whether it shows a name, so the two controls are never
                // highlighted together.
                if (item.getFilterType() == FilterChildType.PRIVATE_DEPOSIT_SELLER.value()) {
                    tvStartDate.setText(((PrivateCourseDepositSearch) item.getSearch()).getTrainerStr());
                    if (((PrivateCourseDepositSearch) item.getSearch()).getTrainerId() == 0L) {
                        mAdapter.setSelectPos(0);
                        setUnSelectStatus(tvStartDate);
                    } else {
                        if (!AppHelper.isTextViewEmpty(tvStartDate)) {
                            setSelectStatus(tvStartDate);
                        } else {
                            setUnSelectStatus(tvStartDate);
                        }
                        mAdapter.setSelectPos(-1);
                    }
                }
            }

        } else if (helper.getItemViewType() == FilterItemType.SINGLE_LIST_CHOOSE.value()) {
            // Picker-only rows show the chosen names that the request holds as display strings,
            // and taps on tv_1 go through the child click listener. These rows have no chip list.
            TextView tvStartDate = helper.getView(R.id.tv_1);
            tvStartDate.setHint(item.getHint1());
            helper.addOnClickListener(R.id.tv_1);

            // Uses the same range grouping by request class as the date rows, here with an extra
            // range for the studio proposed filters.
            if (item.getFilterType() <= FilterChildType.PRIVATE_DEPOSIT_SELLER.value()
                    || item.getFilterType() > FilterChildType.PRIVATE_TRAINEE_STATUS.value() &&
                    item.getFilterType() <= FilterChildType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value()) {
                PrivateCourseDepositSearch search = ((PrivateCourseDepositSearch) item.getSearch());
                if (item.getFilterType() == FilterChildType.PRIVATE_DEPOSIT_SORT_COURSE.value()
                        || item.getFilterType() == FilterChildType.PRIVATE_TRAINEE_COURSE.value()
                ) {
                    tvStartDate.setText(search.getCourseStr());
                } else if (item.getFilterType() == FilterChildType.PRIVATE_DEPOSIT_ELECTRONIC_CONTRACT_STATUS.value()) {
                    tvStartDate.setText(search.getElectronicContractStatusStr());
                } else if (item.getFilterType() == FilterChildType.PRIVATE_DEPOSIT_COURSE_TRAINER.value()) {
                    tvStartDate.setText(search.getCourseTrainerStr());
                } else if (item.getFilterType() == FilterChildType.PRIVATE_DEPOSIT_SALE_TYPE.value()) {
                    tvStartDate.setText(search.getCourseSaleTypeStr());
                }else if (item.getFilterType() == FilterChildType.PRIVATE_TRAINEE_TRAINER.value()) {
                    tvStartDate.setText(search.getTrainerStr());
                }
                // Styled after the text is set, so the look matches what the field shows.
                if (!AppHelper.isTextViewEmpty(tvStartDate)) {
                    setSelectStatus(tvStartDate);
                } else {
                    setUnSelectStatus(tvStartDate);
                }
            } else if (item.getFilterType() <= FilterChildType.PROPOSED_MEMBER_CARD_TYPE.value()) {
                TraineeSearchCondition search = ((TraineeSearchCondition) item.getSearch());
                if (item.getFilterType() == FilterChildType.PROPOSED_MEMBER_CARD_TYPE.value()) {
                    // setTextStrStatus sets the text and the style together, so each of these rows
                    // needs only one call.
                    setTextStrStatus(tvStartDate, search.getCardStr());
                } else if (item.getFilterType() == FilterChildType.PROPOSED_MEMBER_FOLLOWUP_TRAINER.value()) {
                    setTextStrStatus(tvStartDate, search.getTrainerStr());
                }
            } else if (item.getFilterType() <= FilterChildType.CONSULTANT_TRAINEE_TAG.value()) {
                AssignMemberRequest search = ((AssignMemberRequest) item.getSearch());
                if (item.getFilterType() == FilterChildType.CONSULTANT_TRAINEE_CONSULTANT.value()) {
                    setTextStrStatus(tvStartDate, search.getConsultantName());
                } else if (item.getFilterType() == FilterChildType.CONSULTANT_TRAINEE_TAG.value()) {
                    setTextStrStatus(tvStartDate, search.getTagStr());
                }
            } else if (item.getFilterType() <= FilterChildType.CONSULTANT_PROPOSED_TAG.value()) {
                AssignProposedMember search = ((AssignProposedMember) item.getSearch());
                if (item.getFilterType() == FilterChildType.CONSULTANT_PROPOSED_CONSULTANT.value()) {
                    setTextStrStatus(tvStartDate, search.getConsultantName());
                } else if (item.getFilterType() == FilterChildType.CONSULTANT_PROPOSED_TAG.value()) {
                    setTextStrStatus(tvStartDate, search.getTagStr());
                }
            } else if (item.getFilterType() <= FilterChildType.STUDIO_PRIVATE_PROPOSED_TAG.value()) {
                AssignProposedMember search = ((AssignProposedMember) item.getSearch());
                // Studio proposed rows also read an AssignProposedMember; the trainer row shows
                // its consultant name field.
                if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_PROPOSED_TRAINER.value()) {
                    setTextStrStatus(tvStartDate, search.getConsultantName());
                } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_PROPOSED_SOURCE.value()) {
                    setTextStrStatus(tvStartDate, search.getSourceStr());
                } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_PROPOSED_TAG.value()) {
                    setTextStrStatus(tvStartDate, search.getTagStr());
                }
            } else if (item.getFilterType() <= FilterChildType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
                MemberSearchRequest search = ((MemberSearchRequest) item.getSearch());
                // Studio trainee rows read a MemberSearchRequest, and the trainer row shows its
                // consultant name field.
                if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
                    setTextStrStatus(tvStartDate, search.getConsultantName());
                } else if (item.getFilterType() == FilterChildType.STUDIO_PRIVATE_TRAINEE_TAG.value()) {
                    setTextStrStatus(tvStartDate, search.getTagStr());
                }
            } else if (item.getFilterType() <= FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                // Card member rows read a CardMemberSearch. Each picker shows the display string
                // that matches its filter type.
                CardMemberSearch search = ((CardMemberSearch) item.getSearch());
                if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value()
                ) {
                    setTextStrStatus(tvStartDate, search.getCardStr());
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value()) {
                    setTextStrStatus(tvStartDate, search.getElectronicContractStatusStr());
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value()) {
                    setTextStrStatus(tvStartDate, search.getSaleTypeStr());
                } else if (item.getFilterType() == FilterChildType.STUDIO_CARD_MEMBER_SELLER.value()) {
                    setTextStrStatus(tvStartDate, search.getConsultantName());
                }
            } else if (item.getFilterType() == FilterChildType.ALTERNATE_COURSE_TRAINER.value()) {
                // Course alternation has a single picker row, which shows the trainer name from
                // the request.
                CourseAlternateRequest request = ((CourseAlternateRequest) item.getSearch());
                setTextStrStatus(tvStartDate, request.getTrainerName());
            }
        } else if (helper.getItemViewType() == FilterItemType.MUILT_LIST_CHOOSE.value()) {
            // Multi-choose list rows bind MultiChooseListAdapter to the item's own data list
            // instead of chip strings. As with MUILT_CHOOSE, a tap only reports the row and chip
            // positions to callBack.
            RecyclerView rv = helper.getView(R.id.rv);
            BaseQuickAdapter bq = new MultiChooseListAdapter(item.getMultiChooseDataList());
            FlexboxLayoutManager flm = new FlexboxLayoutManager(mContext);
            flm.setFlexDirection(FlexDirection.ROW);
            flm.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(flm);
            rv.setAdapter(bq);
            bq.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (callBack != null) {
                        callBack.finish(helper.getAdapterPosition(), position);
                    }
                }
            });
        }
    }
}
