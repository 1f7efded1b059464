/*
 * Shows the periods of a membership card as expandable cards. Each row shows the period number,
 * the date range, the period and pause days, the available and completed lesson counts as large
 * numbers with small units, and a colored status badge. When the item's expand flag is set, the
 * row also shows a nested list of that period's lessons through CoursePeriodChildAdapter, or an
 * empty placeholder when there are none.
 */
package com.tortelin.consultant.adapter.studio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.MembershipCardCoursePeriod;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class CoursePeriodParentAdapter extends BaseQuickAdapter<MembershipCardCoursePeriod, BaseViewHolder> {

    public CoursePeriodParentAdapter(List<MembershipCardCoursePeriod> data) {
        super(R.layout.course_cycle_parent_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardCoursePeriod item) {

        helper.setText(R.id.tv_cycle_name,AppHelper.startBuilder("周期").append(item.getPeriodIndex()).toString());
        helper.setText(R.id.tv_cycle_date,item.getStartDateStr() + " ～ " + item.getEndDateStr());


        // Each figure is built from two spans, with the number at size 20 and its unit at size 12.
        // For example, a period with 20 total, 8 signed and 3 reserved lessons shows 9 available.
        helper.setText(R.id.tv_cycle_days,new SpanUtils().append(item.getPeriodDays() + "").setFontSize(20,true).append("天").setFontSize(12,true).create());
        helper.setText(R.id.tv_leave_days,new SpanUtils().append(item.getPauseDays() + "").setFontSize(20,true).append("天").setFontSize(12,true).create());
        // Available lessons = total - signed - reserved
        helper.setText(R.id.tv_available_count,new SpanUtils().append((item.getPeriodTotal() - item.getPeriodSigned() - item.getPeriodReserved())+"").setFontSize(20,true).append("节").setFontSize(12,true).create());
        helper.setText(R.id.tv_completed_lessons,new SpanUtils().append(item.getPeriodSigned() + "").setFontSize(20,true).append("节").setFontSize(12,true).create());

        TextView tvStatus = helper.getView(R.id.tv_status);


        // Status 0, 1 and 2 map to not started, in progress and ended, each with its own badge
        // fill. The badge text is white in all cases.
        int colorId = 0;

        if(item.getStatus()==0){
            tvStatus.setText("未开始");
            colorId = R.color.colorBlue3;
        }else if(item.getStatus()==1){
            tvStatus.setText("进行中");
            colorId = R.color.colorYellow3;
        }else if(item.getStatus()==2){
            tvStatus.setText("已结束");
            colorId = R.color.colorFont36;
        }

        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext,2));
        AppHelper.setSolidBackground(mContext,colorId,builder,tvStatus);
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));

        RecyclerView rv = helper.getView(R.id.rv_lessons_record);
        View vLine = helper.getView(R.id.v_line);

        TextView tvRecord = helper.getView(R.id.tv_completed_lessons_record);

        ImageView ivArrow = helper.getView(R.id.iv_arrow);

        // Visibility is set in both branches on every bind, because rows are recycled and would
        // otherwise keep an earlier item's expanded state. An open row turns the arrow 180
        // degrees.
        if(item.isExpand()){
            ivArrow.setRotation(180.0F);
            rv.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            tvRecord.setVisibility(View.VISIBLE);


            // A new child adapter is created on each bind of an expanded row, so the list always
            // reflects the current item's details.
            CoursePeriodChildAdapter adapter = new CoursePeriodChildAdapter(item.getDetails());
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);

            if(item.getDetails().size() == 0){
                helper.getView(R.id.ll_empty).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.ll_empty).setVisibility(View.GONE);
            }

        }else{
            ivArrow.setRotation(0);
            rv.setVisibility(View.GONE);
            // The divider is made invisible rather than gone, so it keeps its space in a collapsed
            // row, while the list, the record title and the empty placeholder are removed from the
            // layout.
            vLine.setVisibility(View.INVISIBLE);
            tvRecord.setVisibility(View.GONE);
            helper.getView(R.id.ll_empty).setVisibility(View.GONE);
        }



    }
}
