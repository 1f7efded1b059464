/*
 * Turns each training class into a row with its name, related course name, start–end date range,
 * an enrolled/capacity count and a status badge. The badge colour is chosen by matching the status
 * text against two fixed labels, with a third colour for any other text. That one colour resource
 * is used for both the normal and the pressed shape of the badge.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import com.allen.library.SuperTextView;
import com.allen.library.utils.ShapeBuilder;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class ClassListAdapter extends BaseQuickAdapter<CenterTrainingClass, BaseViewHolder> {

    public ClassListAdapter(List<CenterTrainingClass> data) {
        super(R.layout.item_class_2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterTrainingClass item) {
        helper.setText(R.id.tv_class_name,item.getName());
        helper.setText(R.id.tv_course_name,item.getRelatedCourseName());

        // Both timestamps are formatted as yyyy.MM.dd and joined by a hyphen.
        helper.setText(R.id.tv_date, DateUtils.timestamp2Str2(item.getStartDate(),"yyyy.MM.dd")
                +"-"+ DateUtils.timestamp2Str2(item.getEndDate(),"yyyy.MM.dd"));

        // The actual enrolled count is coloured with the primary text colour, and "/capacity"
        // follows in the default colour. For example, 8 of 12 shows "8/12" with only the 8
        // highlighted.
        String text = "" + item.getRealPersonCount();
        helper.setText(R.id.tv_trainee_num,new SpanUtils().append(text).setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                .append(AppHelper.startBuilder("/").append(item.getPersonCount()).toString())
                .create());


        SuperTextView stv_status =  helper.getView(R.id.stv_status);
        stv_status.setCenterString(item.getStatusStr());
        int res;
        // This is an exact text match. "未开班" and "已开班" get their own colours, and any other status
        // text uses colorFont30.
        if(item.getStatusStr().equals("未开班")){
            res = R.color.colorYellow3;
        }else if(item.getStatusStr().equals("已开班")){
            res = R.color.colorFont3;
        }else{
            res = R.color.colorFont30;
        }
        // The view's shape builder is passed to setNormalColorShape. The builder that call returns
        // is then used by setPressedColorInto with the same colour, on the same view.
        ShapeBuilder builder = stv_status.getShapeBuilder();
        ShapeBuilder builder1 = AppHelper.setNormalColorShape(mContext, res, builder);

        AppHelper.setPressedColorInto(mContext,res,builder1,stv_status);

    }
}
