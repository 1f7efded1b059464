/*
 * Renders private members as rows that show a wrapping row of follow-up trainers, then either a
 * nested course line or a plain text summary, chosen by isCourse when the adapter is built.
 * FollowTrainerAdapter receives the trainer list and decides the badge for each trainer. Selection
 * is stored on each item, read back by getSelectTraineeIds and drawn as the check icon, whose
 * visibility follows isShowCheck. Taps on the check and detail areas reach the adapter's
 * child-click listener.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.CourseDepositLight;
import com.tortelin.consultant.domain.admin.trainerConsole.PrivateMemberList;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class PersonalMemberAdapter3 extends BaseQuickAdapter<PrivateMemberList, BaseViewHolder> {
    public boolean isShowCheck;
    public boolean isCourse;

    public PersonalMemberAdapter3(List<PrivateMemberList> data, boolean isShowCheck, boolean isCourse) {
        super(R.layout.item_private_trainee, data);
        this.isShowCheck = isShowCheck;
        this.isCourse = isCourse;
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * 设置选中和未选中
     */
    public void setSelectStatus(boolean isCheck) {
        // Sets every item's selected flag and redraws all rows, since the check icon is drawn only
        // from that flag.
        List<PrivateMemberList> associateDataList = this.getData();

        for (PrivateMemberList associateMember : associateDataList) {
            associateMember.setSelected(isCheck);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows on screen update when they are next bound, such as after
     * notifyDataSetChanged.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    /**
     * 获取选中的会员id
     */
    public List<Long> getSelectTraineeIds() {
        // Collects the trainee ids of selected items in list order; the result is empty when
        // nothing is selected.
        List<PrivateMemberList> associateDataList = this.getData();

        List<Long> ids = new ArrayList<>();

        for (PrivateMemberList item : associateDataList) {
            if (item.isSelected()) {
                ids.add(item.getTraineeId());
            }
        }
        return ids;
    }

    @Override
    public void convert(BaseViewHolder helper, PrivateMemberList item) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName());

        //跟进人
        helper.setVisible(R.id.tv_info, true);
        helper.setText(R.id.tv_info, item.getRemainDays() + "　|　会籍：" + item.getConsultantName());
        helper.setText(R.id.tv_course_count, "");
        // A fresh flex layout manager, placing items left to right from the start, and a fresh
        // trainer adapter are attached on every bind, so a recycled view always shows this
        // member's trainers.
        RecyclerView rvTrainer = helper.getView(R.id.rv_trainer);
        FollowTrainerAdapter followTrainerAdapter = new FollowTrainerAdapter(item.getTrainerList());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvTrainer.setLayoutManager(flexboxLayoutManager);
        rvTrainer.setAdapter(followTrainerAdapter);
        rvTrainer.setVisibility(View.VISIBLE);

        // Both branches set the visibility of rv and tv_private_course_info, so a recycled row
        // switches fully between the nested course line and the text summary.
        if (isCourse) {
            //课程
            helper.getView(R.id.rv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_private_course_info).setVisibility(View.GONE);
            List<CourseDepositLight> list = new ArrayList<>();
            CourseDepositLight light = new CourseDepositLight();
            light.setDesc1(item.getCourseName());

            String u = "节";
            // Card type 2 switches the unit to "天"; any other type uses "节". With 5 of 20
            // remaining, the line starts "总剩余 5/20节".
            if (item.getCardType() == 2) {
                u = "天";
            }

            light.setDesc2(AppHelper.startBuilder("总剩余 ").append(item.getPeriodRemain()).append("/").append(item.getPeriodTotal()).append(u).append("　|　")
                    .append("有效期至 ").append(DateUtils.timestamp2Str(item.getRemainEndDate(), "yyyy-MM-dd")).append("　|　最近上课 ").append(item.getLastCourseDateStr()).toString());
            list.add(light);
            // The line is already built here, so the nested adapter runs as type 1 and shows desc1
            // and desc2 as given.
            PersonalCourseAdapter adapter = new PersonalCourseAdapter(list, 1);
            RecyclerView recyclerView = helper.getView(R.id.rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);

        } else {
            //会员
            helper.getView(R.id.rv).setVisibility(View.GONE);
            helper.getView(R.id.tv_private_course_info).setVisibility(View.VISIBLE);
            // A total of zero shows "--" in place of the count; any other total shows remaining
            // over total with the "节" unit.
            if (item.getPeriodTotal() == 0) {
                helper.setText(R.id.tv_private_course_info, AppHelper.startBuilder("总剩余 --　|　").append("最近上课 ").append(item.getLastCourseDateStr()).toString());
            } else {
                helper.setText(R.id.tv_private_course_info, AppHelper.startBuilder("总剩余 ").append(item.getPeriodRemain()).append("/").append(item.getPeriodTotal()).append("节　|　")
                        .append("最近上课 ").append(item.getLastCourseDateStr()).toString());
            }
        }

        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_normal);
        }

        helper.addOnClickListener(R.id.iv_check)
                .addOnClickListener(R.id.v_trainee_detail);

        // The check icon's visibility is reapplied from isShowCheck on every bind.
        if (!isShowCheck) {
            helper.getView(R.id.iv_check).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
        }
    }

}
