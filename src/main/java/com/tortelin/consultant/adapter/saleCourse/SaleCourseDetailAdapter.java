/*
 * Binds each PreCourseDetail's PrePrivateCourse into a detail card showing the course name, sale
 * type, first seller and commission, counts, activation mode, validity range and notes. Each bind
 * creates a fresh DetailAssistantAdapter for the nested list and fills it with every commission
 * not belonging to the logged-in account. Non-pos entries come first, followed by pos entries.
 * When the course has more than one commission, the current user's own amount is appended to the
 * seller line.
 */
package com.tortelin.consultant.adapter.saleCourse;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.manager.UserInfoManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 课程详情的课单的adapter
 */

public class SaleCourseDetailAdapter extends BaseQuickAdapter<PreCourseDetail, BaseViewHolder> {


    public SaleCourseDetailAdapter(List<PreCourseDetail> data) {
        super(R.layout.sale_course_detail_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PreCourseDetail item) {
        TextView tv_name = helper.getView(R.id.tv_course_name);
        TextView tv_count = helper.getView(R.id.tv_course_count);
        TextView tv_count_hint = helper.getView(R.id.tv_course_count_hint);
        TextView tv_type = helper.getView(R.id.tv_sale_type);
        TextView tv_seller = helper.getView(R.id.tv_seller_name);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        TextView tv_activate_mode = helper.getView(R.id.tv_activate_mode);
        TextView tv_expiry_date = helper.getView(R.id.tv_expiry_date);
        RecyclerView assist_rv=helper.getView(R.id.rv_assistant_trainer);

        RelativeLayout rl_activate_mode=helper.getView(R.id.rl_activate_mode);
        RelativeLayout rl_time_range=helper.getView(R.id.rl_expiry_date);
        RelativeLayout rl_buy_count=helper.getView(R.id.rl_buy_count);

        // A new inner adapter is created with no data on every bind, so a recycled row never shows
        // the assistants of its previous course; setNewData fills it at the end.
        DetailAssistantAdapter assistAdapter=new DetailAssistantAdapter(null);
        assist_rv.setLayoutManager(new LinearLayoutManager(mContext));
        assist_rv.setHasFixedSize(true);
        assist_rv.setAdapter(assistAdapter);

        tv_name.setText(item.getPrePrivateCourse().getCourseName());
        tv_type.setText(item.getPrePrivateCourse().getSaleTypeStr());
        // Shows the first commission as name, "¥" and amount with no space, or "--" when the list
        // is empty.
        if (item.getPrePrivateCourse().getSellerCommissions().size() > 0) {
            tv_seller.setText(item.getPrePrivateCourse().getSellerCommissions().get(0).getSellerName() + "¥" + item.getPrePrivateCourse().getSellerCommissions().get(0).getAmount());
        }else {
            tv_seller.setText("--");
        }
        tv_comment.setText(item.getPrePrivateCourse().getNotes());
        // Card type 1 is shown as sessions, with free sessions in brackets; any other value is
        // shown as days.
        if (item.getPrePrivateCourse().getCardType() == 1) {
            tv_count_hint.setText("有效节数");
            if (item.getPrePrivateCourse().getFreeCount() > 0) {
                tv_count.setText(item.getPrePrivateCourse().getCount() + "(含赠送" + item.getPrePrivateCourse().getFreeCount() + "节)");
            } else {
                tv_count.setText("" + item.getPrePrivateCourse().getCount());
            }
        } else {
            tv_count_hint.setText("有效天数");
            tv_count.setText("" + item.getPrePrivateCourse().getCount());
        }
        // Both rows are made visible on each bind because mode 4 hides the date row, and a
        // recycled view would otherwise keep it hidden.
        rl_activate_mode.setVisibility(View.VISIBLE);
        rl_time_range.setVisibility(View.VISIBLE);
        if (item.getPrePrivateCourse().getActivatedMode() == 1) {
            tv_activate_mode.setText("立即生效");
        } else if (item.getPrePrivateCourse().getActivatedMode() == 2) {
            // For example, 30 days gives "指定30天内生效"; without a day count, the generic text is
            // used.
            if (item.getPrePrivateCourse().getActivatedInDays() != null) {
                tv_activate_mode.setText(AppHelper.startBuilder("指定").append(item.getPrePrivateCourse().getActivatedInDays())
                        .append("天内生效").toString());
            } else {
                tv_activate_mode.setText("指定天数内生效");
            }
        } else if (item.getPrePrivateCourse().getActivatedMode() == 3) {
            tv_activate_mode.setText("指定日期内生效");
        } else if (item.getPrePrivateCourse().getActivatedMode() == 4) {
            tv_activate_mode.setText("首次使用生效");
            rl_time_range.setVisibility(View.GONE);
        }
        // Builds "start至end" when both dates exist, only the one date when just one exists, and
        // "--" when neither exists.
        StringBuilder timeRange = new StringBuilder();
        if (!TextUtils.isEmpty(item.getPrePrivateCourse().getStartDate())) {
            timeRange.append(item.getPrePrivateCourse().getStartDate());
        }
        if (!TextUtils.isEmpty(item.getPrePrivateCourse().getEndDate())) {
            if (timeRange.length() > 0) {
                timeRange.append("至");
            }
            timeRange.append(item.getPrePrivateCourse().getEndDate());
        }
        if (timeRange.length() == 0) {
            tv_expiry_date.setText("--");
        } else {
            tv_expiry_date.setText(timeRange.toString());
        }

        List<SellerCommission> others=new ArrayList<>();
        List<SellerCommission> cooperations=new ArrayList<>();
        for (SellerCommission seller :item.getPrePrivateCourse().getSellerCommissions()){
            // The current user is left out of the assistant list. For commissions [A ¥100, current
            // user ¥50], the seller line becomes "A¥100 ¥50". The first commission still appears
            // in the list unless it belongs to the current user.
            if (seller.getSellerId().equals(UserInfoManager.getInstance().getAccount().getId())){
                if (item.getPrePrivateCourse().getSellerCommissions().size()>1){
                    tv_seller.append(AppHelper.startBuilder(" ¥").append(seller.getAmount()).toString());
                }
                continue;
            }
            if (seller.getPos()){
                cooperations.add(seller);
            }else {
                others.add(seller);
            }
        }
        // Non-pos ("协助销售") rows come before pos ("协助会籍") rows, and each group keeps its original
        // order.
        others.addAll(cooperations);
        assistAdapter.setNewData(others);
    }
}
