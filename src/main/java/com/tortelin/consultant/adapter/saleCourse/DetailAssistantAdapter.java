/*
 * Binds each SellerCommission into a row of sale_course_detail_assistant_item, showing a title
 * chosen by getPos() and the seller name with the amount. An adapter built with isCardItem true
 * also moves the title in from the left, moves the name in from the right and recolours the title.
 */
package com.tortelin.consultant.adapter.saleCourse;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

/**
 * @Description 课单详情中协助销售/协助会籍的adapter
 */

public class DetailAssistantAdapter extends BaseQuickAdapter<SellerCommission, BaseViewHolder> {

    /**
     * Read only inside convert, so changing it after rows are bound affects only rows bound later.
     */
    public boolean isCard=false;

    /**
     * Leaves isCard false; SaleCourseDetailAdapter builds one this way with null data and fills it
     * later.
     */
    public DetailAssistantAdapter(List<SellerCommission> data) {
        super(R.layout.sale_course_detail_assistant_item, data);
    }

    public DetailAssistantAdapter(List<SellerCommission> data,boolean isCardItem) {
        super(R.layout.sale_course_detail_assistant_item, data);
        this.isCard=isCardItem;
    }

    @Override
    public void convert(BaseViewHolder helper, SellerCommission item) {
        // getPos() true selects the "协助会籍" title; false selects "协助销售".
        if (item.getPos()){
            helper.setText(R.id.tv_title,"协助会籍");
        }else {
            helper.setText(R.id.tv_title,"协助销售");
        }
        // The text is the seller name, two spaces, "¥", then the amount as string concatenation
        // renders it.
        helper.setText(R.id.tv_name,item.getSellerName()+"  ¥"+item.getAmount());

        if (isCard){
            TextView tv_title=helper.getView(R.id.tv_title);
            TextView tv_name=helper.getView(R.id.tv_name);

            // The cast only succeeds while the layout places these TextViews directly in a
            // RelativeLayout; any other parent throws ClassCastException.
            RelativeLayout.LayoutParams title_params=(RelativeLayout.LayoutParams)tv_title.getLayoutParams();
            // dip2px turns 20dp into pixels for the current screen density.
            title_params.leftMargin=DensityUtils.dip2px(mContext,20);
            tv_title.setLayoutParams(title_params);

            RelativeLayout.LayoutParams name_params=(RelativeLayout.LayoutParams)tv_name.getLayoutParams();
            name_params.rightMargin=DensityUtils.dip2px(mContext,35);
            tv_name.setLayoutParams(name_params);

            AppHelper.setHolderTextColor(mContext,R.color.colorPrimaryText,helper,R.id.tv_title);//字体颜色
        }
    }
}
