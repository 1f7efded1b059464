/*
 * Binds one course alternate record per row: course, trainer, member and time labels, a badge for
 * the alternate type, and a status text coloured by keywords found in it.
 */
package com.tortelin.consultant.adapter.admin;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.helper.AppHelper;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.CourseAlternateVO;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlternateListAdapter extends BaseQuickAdapter<CourseAlternateVO,BaseViewHolder> {
    public AlternateListAdapter(List<CourseAlternateVO> data) {
        super(R.layout.alternate_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseAlternateVO item) {
        helper.setText(R.id.tv_course_name,item.getCourseName());
        helper.setText(R.id.tv_status,item.getStatusStr());
        helper.setText(R.id.tv_trainer_name,"教练："+item.getTrainerName());
        helper.setText(R.id.tv_trainee_name,"会员："+item.getTraineeName());
        helper.setText(R.id.tv_course_date,"上课时间："+item.getCreateDate());
        helper.setText(R.id.tv_alternate_date,"候补时间："+item.getPlannedDateStr());
        TextView tvType = helper.getView(R.id.tv_alternate_type);
        Drawable bg;
        // Type 1 gets a filled badge with a primary background and white text; any other value
        // gets an outlined badge with primary text and a 1dp primary stroke. Both badges use 2dp
        // corners, converted to pixels for the screen density.
        if (item.getSubscribeType() == 1){
            helper.setText(R.id.tv_alternate_type,"顺位候补");
            bg = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorWhite, tvType)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 2))
                    .setSolidColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .build();
        }else {
            helper.setText(R.id.tv_alternate_type,"空位提醒");
            bg = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorPrimary, tvType)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 2))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .build();
        }
        // A fresh drawable is set on every bind, so a recycled row never keeps the other type's
        // badge style.
        tvType.setBackground(bg);

        // Checks run in order and the first match wins, so a status containing 中 gets chart colour
        // 5 even if it also holds another keyword. 成功 or 完成 give chart colour 3, 失败 gives color4,
        // and anything else gets the default font colour. Every branch sets a colour, so recycled
        // rows are always recoloured.
        if (item.getStatusStr().contains("中")){ // 候补中
            AppHelper.setHolderTextColor(mContext,R.color.colorChart5,helper,R.id.tv_status);
        }else if (item.getStatusStr().contains("成功") || item.getStatusStr().contains("完成")){
            AppHelper.setHolderTextColor(mContext,R.color.colorChart3,helper,R.id.tv_status);
        }else if (item.getStatusStr().contains("失败")){
            AppHelper.setHolderTextColor(mContext,R.color.color4,helper,R.id.tv_status);
        }else {
            AppHelper.setHolderTextColor(mContext,R.color.colorFont,helper,R.id.tv_status);
        }
    }

}
