/*
 * Turns each TraineeCourseCount into a list row with the trainee's avatar, name, total course
 * count and a private/fixed split. The first three rows also get a numbered badge on a rounded,
 * coloured background. The badge number and colour come only from the adapter position, so the
 * ranking shown follows the order of the data list and no field of the item. Taps on the detail
 * area and on the whole row are registered as child clicks, so the host's item-child-click
 * listener receives them.
 */
package com.tortelin.consultant.adapter.studio;

import android.graphics.drawable.Drawable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.TraineeCourseCount;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class TraineeCourseAdapter extends BaseQuickAdapter<TraineeCourseCount, BaseViewHolder> {

    public TraineeCourseAdapter(List<TraineeCourseCount> list) {
        //添加布局
        super(R.layout.studio_trainee_course_data_item,list);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeCourseCount item) {
        //设置前三个排行提示
        if(helper.getAdapterPosition() > 2) {
            helper.setVisible(R.id.tv_num,false);
        }else {
            helper.setVisible(R.id.tv_num,true);
            // The variable starts with the first-place colour so it is always assigned. Position 0
            // sets the same colour again, and positions 1 and 2 replace it.
            int res = R.color.colorYellow2;
            if (helper.getAdapterPosition() == 0) {
                res = R.color.colorYellow2;
            } else if (helper.getAdapterPosition() == 1) {
                res = R.color.colorFont28;
            } else if (helper.getAdapterPosition() == 2) {
                res = R.color.colorFont29;
            }
            Drawable spe = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 10))//圆角度
                    .setSolidColor(mContext.getResources().getColor(res))//设置填充色
                    .build();
            helper.getView(R.id.tv_num).setBackground(spe);
            // The expression is evaluated left to right, so the number is added before the string
            // join: position 1 gives 1+1=2 and shows "2", not "11".
            helper.setText(R.id.tv_num,helper.getAdapterPosition()+1+"");
        }

        //设置头像
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getName(), item.getTraineeId());

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_total_count,item.getTotalCount()+"");
        // The private course count is shown over the fixed course count, e.g. 3 private and 5
        // fixed shows "3/5".
        helper.setText(R.id.tv_detail_count,item.getPrivateCourseCount()+"/"+item.getFixCourseCount());


        helper.addOnClickListener(R.id.v_trainee_detail)
                .addOnClickListener(R.id.rl_item);
    }

}
