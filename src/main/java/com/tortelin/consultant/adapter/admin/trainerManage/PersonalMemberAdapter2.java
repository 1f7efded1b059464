/*
 * Renders trainee rows whose lower part is a nested list of course lines, in one of two modes
 * fixed when the adapter is built. In deposit mode each item is one course card, so a single
 * course line is built here from its name, purchase time, unit price, end date, sale type and
 * seller. In the other mode the item's own course deposits go to the nested adapter, which formats
 * them. Selection is held on the items, read back by the getSelect methods and drawn as the check
 * icon, whose visibility follows isShowCheck.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.CourseDepositLight;
import com.tortelin.consultant.domain.admin.trainerConsole.PrivateCourseDepositLight;
import com.tortelin.consultant.enums.CardType;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class PersonalMemberAdapter2 extends BaseQuickAdapter<PrivateCourseDepositLight, BaseViewHolder> {
    //课程or会员
    public boolean isDeposit;

    /**
     * Controls whether the check icon is shown; only convert reads it.
     */
    public boolean isShowCheck;

    public PersonalMemberAdapter2(List<PrivateCourseDepositLight> data, boolean isDeposit, boolean isShowCheck) {
        super(R.layout.item_private_trainee, data);
        this.isDeposit = isDeposit;
        this.isShowCheck = isShowCheck;
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * 设置选中和未选中
     */
    public void setSelectStatus(boolean isCheck) {
        List<PrivateCourseDepositLight> associateDataList = this.getData();

        for (PrivateCourseDepositLight associateMember : associateDataList) {
            associateMember.setSelected(isCheck);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows already on screen change when they are bound again, for example
     * after notifyDataSetChanged.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    /**
     * 获取选中的课程卡id
     */
    public List<Long> getSelectDepositIds() {
        // Collects the deposit ids of selected items in list order; the result is empty when
        // nothing is selected.
        List<PrivateCourseDepositLight> associateDataList = this.getData();

        List<Long> ids = new ArrayList<>();

        for (PrivateCourseDepositLight item : associateDataList) {
            if (item.isSelected()) {
                ids.add(item.getDepositId());
            }
        }
        return ids;
    }

    /**
     * 获取选中的课程卡
     */
    public List<PrivateCourseDepositLight> getSelectDeposits() {
        // Returns the selected items themselves, in list order, in a new list.
        List<PrivateCourseDepositLight> associateDataList = this.getData();

        List<PrivateCourseDepositLight> ids = new ArrayList<>();

        for (PrivateCourseDepositLight item : associateDataList) {
            if (item.isSelected()) {
                ids.add(item);
            }
        }
        return ids;
    }

    @Override
    public void convert(BaseViewHolder helper, PrivateCourseDepositLight item) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName());

        List<CourseDepositLight> list = new ArrayList<>();

        if (isDeposit) {
            String u = "节";
            if (item.getCardType().intValue() == CardType.MonthCard.value()) {
                u = "天";
            }

            // In deposit mode the count reads remaining over bought, with the unit "节", or "天" for
            // a month card. For example, "3/10" is set at the larger size and the unit follows at
            // the smaller size.
            helper.setText(R.id.tv_course_count, new SpanUtils().append(item.getRemainCount() + "/" + item.getBuyCount()).setFontSize(19, true)
                    .append(u).setFontSize(14, true).create());
            helper.setText(R.id.tv_followup_trainer, "上课教练：" + item.getTrainerStr());

            CourseDepositLight light = new CourseDepositLight();
            light.setDesc1(item.getCourseName());

            // buyTime holds the unit price text, or "--" when the price is null.
            String buyTime = "--";
            if (item.getUnitPrice() != null) {
                buyTime = "" + item.getUnitPrice();
            }

            light.setDesc2(AppHelper.startBuilder("购课时间 ").append(Utils.timestamp2Str(item.getCreateTime(), "yyyy.MM.dd", "--")).append("　|　")
                    .append("单价 " + buyTime + "元　|　有效期至 ").append(Utils.timestamp2Str(item.getEndDate(), "yyyy.MM.dd", "--")).append("\n")
                    .append(item.getCourseSaleType()).append(item.getSellerName())
                    .toString());

            list.add(light);
        } else {
            list = item.getCourseDeposits();

            helper.setVisible(R.id.tv_info, true);
            helper.setText(R.id.tv_info, item.getRemainDays() + "　|　会籍：" + item.getConsultantName());
            helper.setText(R.id.tv_followup_trainer, "跟进教练：" + item.getTrainerStr());

            helper.setText(R.id.tv_course_count, "");
        }

        // The nested adapter's mode is the reverse of isDeposit: deposit rows pass the prepared
        // line as type 1, and member rows pass raw deposits as type 0 so they get formatted. A new
        // adapter and layout manager are attached on every bind.
        PersonalCourseAdapter adapter = new PersonalCourseAdapter(list, isDeposit ? 1 : 0);
        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_normal);
        }

        helper.addOnClickListener(R.id.iv_check)
                .addOnClickListener(R.id.v_trainee_detail);

        // Visibility is applied on every bind, so a change to isShowCheck reaches each row once
        // that row is bound again.
        if (!isShowCheck) {
            helper.getView(R.id.iv_check).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
        }
    }

}
