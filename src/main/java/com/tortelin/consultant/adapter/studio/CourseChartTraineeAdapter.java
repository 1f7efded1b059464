/*
 * Shows a ranked list of trainees by course consumption. Each row has a numbered badge, the
 * trainee's avatar and name, the lesson count and the amount. The badge number is the row position
 * plus one. The badge's normal and pressed colors are both set to one color chosen by rank: the
 * top three ranks each get their own color, and all others are white.
 */
package com.tortelin.consultant.adapter.studio;

import com.allen.library.SuperTextView;
import com.allen.library.utils.ShapeBuilder;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.TraineeStudioCourseConsume;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class CourseChartTraineeAdapter extends BaseQuickAdapter<TraineeStudioCourseConsume, BaseViewHolder> {


    public CourseChartTraineeAdapter(List<TraineeStudioCourseConsume> data) {
        super(R.layout.studio_course_data_chart_trainee_item, data);

    }

    @Override
    public void convert(BaseViewHolder helper, TraineeStudioCourseConsume item) {
        SuperTextView stvColor = helper.getView(R.id.stv_color);
        // Positions are zero-based, so row 0 reads 1, and position 4 reads 5 and falls into the
        // white branch.
        stvColor.setCenterString((helper.getAdapterPosition() + 1) + "");
        // The first three ranks get their own badge colors
        if(helper.getAdapterPosition()==0){
            // The shape from the view's own builder gets the normal color first and is then passed
            // on for the pressed color. Every branch sets both, so a recycled row never keeps an
            // earlier rank's badge color.
            AppHelper.setPressedColorInto(mContext,R.color.colorYellow2 , AppHelper.setNormalColorShape(mContext,R.color.colorYellow2,stvColor.getShapeBuilder()),stvColor);
        }else if(helper.getAdapterPosition()==1){
            AppHelper.setPressedColorInto(mContext,R.color.colorFont28 , AppHelper.setNormalColorShape(mContext,R.color.colorFont28,stvColor.getShapeBuilder()),stvColor);
        }else if(helper.getAdapterPosition()==2){
            AppHelper.setPressedColorInto(mContext,R.color.colorFont29 , AppHelper.setNormalColorShape(mContext,R.color.colorFont29,stvColor.getShapeBuilder()),stvColor);
        }else{
            AppHelper.setPressedColorInto(mContext,R.color.white , AppHelper.setNormalColorShape(mContext,R.color.white,stvColor.getShapeBuilder()),stvColor);
        }

        helper.setText(R.id.tv_name,item.getTraineeName());
        helper.setText(R.id.tv_num,item.getCount() + "节");
        helper.setText(R.id.tv_amount,item.getAmount() + "元");

        ((ImageTextView)helper.getView(R.id.riv_head)).setImage(item.getPhoto(),item.getTraineeName(),item.getTraineeId());


    }

}
