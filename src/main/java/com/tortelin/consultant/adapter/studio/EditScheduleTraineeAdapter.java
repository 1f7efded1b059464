/*
 * Binds a schedule's reservation rows to the trainee item layout and keeps their multi-select and
 * swipe-to-delete state. The public flags isScheduleDetail, isAdd, isShowCheck, isOverTime and
 * courseType decide which controls convert shows on each row. setShowCheck redraws the list
 * itself, while setAdd, setOverTime and setCourseType only show on the next bind. setDisableStatus
 * marks rows that cannot be picked because of their card. getSelect, getSelectTraineeName and
 * isSelectAll read the selection back and skip completed and disabled rows. All rows share
 * openedSwipeLayout, so opening one row closes the one opened before it.
 */
package com.tortelin.consultant.adapter.studio;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.TeamScheduleActivity;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class EditScheduleTraineeAdapter extends BaseQuickAdapter<CenterTraineeLight, BaseViewHolder> {
    /**
     * The one row that is swiped open right now. Each row's onOpen listener sets it, and it is
     * closed when a different row opens.
     */
    public SwipeLayout openedSwipeLayout;
    /**
     * Gates card switching in every mode, which also needs more than one contract. Outside detail
     * mode it also gates swipe-to-delete; false turns swiping off and hides the delete icon in
     * check mode.
     */
    public boolean isAdd = true;
    /**
     * Check mode: in detail mode it shows check boxes on selectable rows, and in every mode it
     * turns swiping off.
     */
    public boolean isShowCheck = false;
    /**
     * Only chooses the sign button's label in convert: the late-sign text when true, the normal
     * text otherwise.
     */
    public boolean isOverTime = false;
    /**
     * Chooses the full schedule-detail rows, with status labels, comments and sign buttons, over
     * the simpler add/edit rows.
     */
    public boolean isScheduleDetail;
    /**
     * Compared with CourseType.Group.value() to rewrite check-ins as completed, block swiping and
     * show the seat line. It stays 0 unless set through the three-argument constructor or
     * setCourseType.
     */
    public int courseType;

    public EditScheduleTraineeAdapter(List<CenterTraineeLight> dataList, boolean isScheduleDetail) {
        super(R.layout.studio_schedule_trainee_item, dataList);
        this.isScheduleDetail = isScheduleDetail;
    }

    public EditScheduleTraineeAdapter(List<CenterTraineeLight> dataList, boolean isScheduleDetail, int courseType) {
        super(R.layout.studio_schedule_trainee_item, dataList);
        this.isScheduleDetail = isScheduleDetail;
        this.courseType = courseType;
    }

    public int getCourseType() {
        return courseType;
    }

    /**
     * Collects, in list order, the reservation ids of rows that are selected, not disabled and not
     * Completed. Returns an empty list when no row qualifies.
     */
    public List<Long> getSelect() {
        List<Long> ids = new ArrayList<>();
        for (CenterTraineeLight lightTraineeWithReservation : mData) {
            if (lightTraineeWithReservation.getStatus() != CourseReservationStatus.Completed.value() && !lightTraineeWithReservation.isDisable()) {
                if (lightTraineeWithReservation.isSelected()) {
                    ids.add(lightTraineeWithReservation.getReservationId());
                }
            }
        }
        return ids;
    }

    /**
     * Uses the same filter as getSelect. The first two selected names are joined by the separator,
     * and a count suffix is added once more than two are selected. For selected rows A, B and C, j
     * ends at 3, so the result is A、B followed by the suffix with 3. For exactly two rows it is
     * just A、B, and with none it is an empty string.
     */
    public String getSelectTraineeName() {
        StringBuilder sb = new StringBuilder();
        int j = 0;
        for (int i = 0; i < mData.size(); i++) {
            CenterTraineeLight light = mData.get(i);
            if (light.getStatus() != CourseReservationStatus.Completed.value() && !light.isDisable()) {
                if (light.isSelected()) {
                    if (j < 2) {
                        if (j == 1) {
                            sb.append("、");
                        }
                        sb.append(light.getTraineeName());

                    }
                    j++;
                }
            }
        }
        if (j > 2) {
            sb.append("等" + j + "人");
        }
        return sb.toString();
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isOverTime() {
        return isOverTime;
    }

    /**
     * True only when at least one selectable row is selected and no selectable row is left
     * unselected. Completed and disabled rows are ignored.
     */
    public boolean isSelectAll() {
        boolean allSelect = true;
        int count = 0;
        for (CenterTraineeLight light : mData) {
            if (light.getStatus() != CourseReservationStatus.Completed.value() && !light.isDisable()) {
                //只要存在一个没有选择的,全选就为false
                if (!light.isSelected()) {
                    allSelect = false;
                } else {
                    count++;
                }
            }
        }
        // Without the count check, a list with no selectable rows would leave allSelect at true
        // and report everything selected.
        return count != 0 ? allSelect : false;
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * Sets the flag on every row that is not disabled, Completed rows included, which getSelect
     * and isSelectAll then ignore. Disabled rows keep their old flag. The whole list is redrawn
     * afterwards.
     */
    public void selectAll(boolean select) {
        for (CenterTraineeLight light : mData) {
            if (!light.isDisable()) {
                light.setSelected(select);
            }
        }
        notifyDataSetChanged();
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * Recomputes each row's disabled flag and description from its selected card, then redraws the
     * list. It must run again after rows or cards change, or the check boxes show stale state.
     */
    public void setDisableStatus() {
        for (CenterTraineeLight light : mData) {
            if (light.getStatus() == CourseReservationStatus.Completed.value()) {
                light.setDisable(false);
            } else {
                // Any exception ends the checks for this row and leaves its flag as set so far,
                // for example a null selected card or a remains2 that does not parse.
                try {
                    // Period cards skip the balance check and go straight to the card-enabled
                    // check below. Card types not named here keep whatever disabled flag they had
                    // before.
                    if ((light.getSelectedCard().getCardType() != MembershipCardType.TrainingPeriodCard.value())) {
                        if (light.getSelectedCard().getCardType() == MembershipCardType.TrainingFrequencyCard.value()
                                || (light.getSelectedCard().getCardType() == MembershipCardType.TrialFrequencyCard.value())) {
                            // remains2 is parsed as a whole count, and exactly 0 disables the row.
                            // Text that is not numeric throws and is swallowed by the catch.
                            if (Integer.parseInt(light.getSelectedCard().getRemains2()) == 0) {
                                light.setDisable(true);
                                light.setDisableDesc("次数不足");
                            } else {
                                light.setDisable(false);
                            }
                        } else if (light.getSelectedCard().getCardType() == MembershipCardType.TrainingValueCard.value()) {
                            // A value card is disabled when its remaining amount is below the
                            // group course cost, e.g. remains2 "30.5" against a cost of 40. With
                            // no cost set, the row stays enabled.
                            if (light.getSelectedCard().getGroupCourseCostAmount() != null && Double.parseDouble(light.getSelectedCard().getRemains2()) < light.getSelectedCard().getGroupCourseCostAmount()) {
                                light.setDisable(true);
                                light.setDisableDesc("余额不足");
                            } else {
                                light.setDisable(false);
                            }
                        }
                    }
                    // Runs after the balance checks, so a row with enough balance but an unusable
                    // card is still disabled. Frequency cards get the expired text; every other
                    // card type gets the unavailable-status text.
                    if (!light.isDisable() && !light.isCardEnable()) {
                        light.setDisable(true);
                        if (light.getSelectedCard().getCardType() == MembershipCardType.TrainingFrequencyCard.value()
                                || (light.getSelectedCard().getCardType() == MembershipCardType.TrialFrequencyCard.value())) {
                            light.setDisableDesc("已过期");
                        } else {
                            light.setDisableDesc("卡状态不可用");
                        }
                    }
                } catch (Exception ignored) {

                }
            }

        }
        notifyDataSetChanged();
    }

    public void setOverTime(boolean overTime) {
        isOverTime = overTime;

    }

    /**
     * Unlike the other setters this redraws the list, because check mode changes the controls of
     * every row.
     */
    public void setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
        notifyDataSetChanged();
    }

    //控制加载的布局
    @Override
    public void convert(final BaseViewHolder helper, final CenterTraineeLight light) {
        // Row views are reused for other items, so each bind sets visibility, swipe state, texts
        // and click registration again.
        helper.setText(R.id.tv_name, light.getTraineeName());
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(light.getPhoto(), light.getTraineeName(), light.getTraineeId());
        // Calls into getSelectedCard without a null check, so each row needs a selected card here.
        // An empty card name shows the no-card text instead.
        if (!TextUtils.isEmpty(light.getSelectedCard().getCardName())) {

            helper.setText(R.id.tv_card_name, light.getSelectedCard().getCardName());
        } else {
            helper.setText(R.id.tv_card_name, "无卡预约");
        }
        //如果存在备用卡,则可切换,并显示箭头
        if (light.getContracts().size() > 1 && isAdd) {
            helper.setVisible(R.id.iv_arrow, true);
            helper.addOnClickListener(R.id.tv_card_name);
            helper.addOnClickListener(R.id.iv_arrow);
        } else {
            helper.setVisible(R.id.iv_arrow, false);
        }
        //根据状态设置不同的显示
        final TextView stvStatus = helper.getView(R.id.stv_status);
        final SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // A reused row may still be swiped open from its last item, so it is closed before it is
        // rebound.
        swipeLayout.close();
        //移除签课
        helper.setVisible(R.id.tv_sign, false);
        if (isScheduleDetail) {
            // 团课签课的时候 改为已完成
            if (courseType == CourseType.Group.value() && light.getStatus() == CourseReservationStatus.CheckIn.value()) {
                // Writes Completed into the row's data, not just onto the screen. After this bind,
                // getSelect, isSelectAll and setDisableStatus treat the row as completed.
                light.setStatus(CourseReservationStatus.Completed.value());
            }
            stvStatus.setVisibility(View.VISIBLE);
            // Delete clicks are registered for every detail row; visibility and the swipe flag
            // decide whether the controls can be reached.
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.iv_delete);
            if (isShowCheck) {
                helper.setVisible(R.id.iv_delete, true);
                helper.setVisible(R.id.ll_comment, false);
                helper.getView(R.id.tv_comment).setVisibility(View.GONE);
            } else {
                helper.setVisible(R.id.ll_comment, true);
                if (TextUtils.isEmpty(light.getRemark())) {
                    helper.getView(R.id.tv_comment).setVisibility(View.GONE);
                } else {
                    helper.setVisible(R.id.tv_comment, true);
                    helper.setText(R.id.tv_comment, "备注：" + light.getRemark());
                }
                helper.addOnClickListener(R.id.ll_comment);
            }
            if (light.getStatus() == CourseReservationStatus.Completed.value()
                    || light.getStatus() == CourseReservationStatus.OnLeave.value()) {
                //已完成，不能进行操作
                swipeLayout.setSwipeEnabled(false);

                // Rows on leave get a filled label. Completed rows get an outlined green label,
                // worded as signed in for group courses.
                if (light.getStatus() == CourseReservationStatus.OnLeave.value()) {
                    stvStatus.setText("已请假");
                    DrawableCreator.Builder builder = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.white, stvStatus)
                            .setCornersRadius(DensityUtils.dip2px(mContext, 2));
                    AppHelper.setSolidBackground(mContext, R.color.colorFont1, builder, stvStatus);
                } else {
//                团课未开始的已经被签课，展示已签课
                    if (courseType == CourseType.Group.value()) {
                        stvStatus.setText("已签到");
                    } else {
                        stvStatus.setText("已完成");
                    }
                    stvStatus.setBackground(AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorGreen2, stvStatus)
                            .setCornersRadius(DensityUtils.dip2px(mContext, 2))
                            .setSolidColor(mContext.getResources().getColor(R.color.white))
                            .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                            .setStrokeColor(mContext.getResources().getColor(R.color.colorGreen2)).build());
                }
                helper.getView(R.id.iv_check_status).setVisibility(View.GONE);
                helper.getView(R.id.v_check_status).setVisibility(View.GONE);
                helper.getView(R.id.iv_delete).setVisibility(View.GONE);
                // Completed and on-leave rows lose the check box and delete icon and get the
                // line-colour background, so they cannot be selected or removed.
                helper.setBackgroundRes(R.id.rl_item, R.color.colorLine2);
            } else {
                //进行左滑右滑操作
                swipeLayout.setSwipeEnabled(true);
                if (isShowCheck) {
                    // Check mode cancels the swipe that was enabled just above, so rows are picked
                    // and not swiped.
                    swipeLayout.setSwipeEnabled(false);
                    helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                    helper.setBackgroundRes(R.id.rl_item, R.color.white);
                    helper.setVisible(R.id.iv_check_status, true);
                    helper.setVisible(R.id.v_check_status, true);
                    helper.addOnClickListener(R.id.v_check_status);
                    if (light.isSelected()) {
                        helper.setImageResource(R.id.iv_check_status, R.mipmap.ic_check_true_3);
                    } else {
                        helper.setImageResource(R.id.iv_check_status, R.mipmap.ic_check_false_3);
                    }
                    if (light.isDisable()) {
                        // Disabled rows still show the check box, dimmed. The reason is appended
                        // after the card name; that text was reset earlier in this bind, so the
                        // reason does not pile up.
                        helper.getView(R.id.iv_check_status).setAlpha(0.2f);
                        if (!TextUtils.isEmpty(light.getDisableDesc())) {
                            ((TextView) helper.getView(R.id.tv_card_name)).append(new SpanUtils().append(AppHelper.
                                    startBuilder(" ").append(light.getDisableDesc()).toString())
                                    .setForegroundColor(mContext.getResources().getColor(R.color.color4)).create());
                        }
                    } else {
                        helper.getView(R.id.iv_check_status).setAlpha(1.0f);
                    }
                } else {
                    helper.getView(R.id.iv_check_status).setVisibility(View.GONE);
                    helper.getView(R.id.v_check_status).setVisibility(View.GONE);
                    helper.getView(R.id.iv_delete).setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.rl_item, R.color.white);
                }

                // The label text is the enum's toString for the numeric status.
                stvStatus.setText(CourseReservationStatus.valueOf(light.getStatus()).toString());
                stvStatus.setBackground(AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorOrange2, stvStatus)
                        .setCornersRadius(DensityUtils.dip2px(mContext, 2))
                        .setSolidColor(mContext.getResources().getColor(R.color.white))
                        .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                        .setStrokeColor(mContext.getResources().getColor(R.color.colorOrange2)).build());
            }
            // When the center is not in admin view and hides the reserve cancel button, the delete
            // icon and swiping are both removed. This overrides the choices made above.
            if (!UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage() && UserInfoManager.getInstance().getFitnessCenter().getHiddenReserveCancelButton()) {
                //顾问不可取消
                helper.getView(R.id.iv_delete).setVisibility(View.GONE);
                swipeLayout.setSwipeEnabled(false);
            }
            //团队课表中，从预约到上课状态的学员显示签课
            if (KJActivityStack.create().findActivity(TeamScheduleActivity.class) != null) {
                helper.setVisible(R.id.ll_comment, false);
                if (light.getStatus() == CourseReservationStatus.Ordered.value() || light.getStatus() == CourseReservationStatus.Confirmed.value() ||
                        light.getStatus() == CourseReservationStatus.CheckIn.value() || light.getStatus() == CourseReservationStatus.StartingCourse.value()) {
                    PermissionModule permissionModule = WorkTopFragment.permissionModule;
                    if (permissionModule != null && permissionModule.getPermission().
                            isHasPermission(FeaturePermissionConst.Feature.CourseSetting.toString(), FeaturePermissionConst.FeatureItem.CourseSetting_SignTheClass)) {
                        helper.setVisible(R.id.tv_sign, true);
                        helper.addOnClickListener(R.id.tv_sign);
                        if (isOverTime()) {
                            helper.setText(R.id.tv_sign, "补签");
                        } else {
                            helper.setText(R.id.tv_sign, "签课");
                        }
                    }
                }
            }
        } else {
            // Outside detail mode no status logic runs; isAdd alone decides swiping and whether
            // delete clicks are registered.
            if (!isAdd) {
                //非添加模式,不能左滑右滑
                swipeLayout.setSwipeEnabled(false);
                if (isShowCheck) {
                    helper.setVisible(R.id.iv_delete, false);
                }
            } else {
                //删除操作
                if (isShowCheck) {
                    swipeLayout.setSwipeEnabled(false);
                }
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.iv_delete);
            }
            helper.getView(R.id.iv_check_status).setVisibility(View.GONE);
            helper.getView(R.id.v_check_status).setVisibility(View.GONE);

        }
        // Group courses never swipe, in any mode. They show the reserved count, and the seat when
        // one is set, with the name moved down by a 6dp top margin to make room.
        if (courseType == CourseType.Group.value()) {
            swipeLayout.setSwipeEnabled(false);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) helper.getView(R.id.tv_name).getLayoutParams();
            params.topMargin = DensityUtils.dip2px(mContext, 6);
            helper.getView(R.id.tv_seat).setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(light.getSeatNum())) {
                helper.setText(R.id.tv_seat, AppHelper.startBuilder("预约人数：").append(light.getReservedNum() + "").toString());
            } else {
                helper.setText(R.id.tv_seat, AppHelper.startBuilder("预约人数：").append(light.getReservedNum()).append("　　预约座位：")
                        .append(light.getSeatNum()).toString());
            }
            helper.getView(R.id.tv_name).setLayoutParams(params);
        }

        // Avatar and name clicks are reported through the adapter's child click callback in every
        // mode.
        helper.addOnClickListener(R.id.riv_head).addOnClickListener(R.id.tv_name);

        // Removing the old listeners first stops a reused SwipeLayout from collecting one more
        // listener on every bind.
        swipeLayout.removeAllSwipeListener();
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // Closing the previous row keeps at most one row open. Reopening the same row
                // changes nothing.
                if (openedSwipeLayout != null && openedSwipeLayout != swipeLayout) {
                    openedSwipeLayout.close();
                }
                openedSwipeLayout = swipeLayout;
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
    }
}
