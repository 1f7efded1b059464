/*
 * Fills commented rows with a trainee's avatar, name and phone, a time line that depends on
 * subscribeType, and a remark line. The divider is hidden under the last row. Swiping is turned
 * off, and clicks on the menu icon are registered with the library so the host's item-child click
 * listener receives them.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.CourseAlternateVO;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import app.helper.AppHelper;

import java.util.List;

public class CourseAlternateListAdminAdapter extends BaseQuickAdapter<CourseAlternateVO,BaseViewHolder> {

    public int subscribeType = 0;
    public CourseAlternateListAdminAdapter(List<CourseAlternateVO> data , int subscribeType ) {
        super(R.layout.activity_schedule_group_item_comment, data);
        this.subscribeType = subscribeType;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseAlternateVO item) {
        ImageTextView image = (ImageTextView) helper.getView(R.id.riv_head);
        image.setImage(item.getTraineePhoto(),item.getTraineeName(),item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName());
        helper.setText(R.id.tv_phone,item.getTraineePhone());
        if(this.subscribeType == 1) {
            // For type 1 the line reads "候补时间：" plus the creation date, then a full-width space,
            // "预约人数：", the reserved count and "人".
            helper.setText(R.id.tv_consultant, AppHelper.startBuilder("候补时间：").append(item.getCreateDate()).append("　预约人数：").append(item.getReservedNum()).append("人").toString());
        } else {
            // Every other type shows only the creation date after the "关注时间：" label.
            helper.setText(R.id.tv_consultant, AppHelper.startBuilder("关注时间：").append(item.getCreateDate()).toString());
        }

        helper.setText(R.id.tv_sign_status , "" );
        // TextUtils.isEmpty treats null and "" the same, so both give the placeholder "备注：--".
        if(TextUtils.isEmpty(item.getRemark())){
            helper.setText(R.id.tv_comment , "备注：--");
        }else{
            helper.setText(R.id.tv_comment , AppHelper.startBuilder("备注：").append(item.getRemark()).toString());
        }

        // The row whose position equals getItemCount()-1 hides its divider. Both branches set the
        // visibility because holders are reused.
        if(helper.getAdapterPosition()  ==  getItemCount()-1) {
            helper.getView(R.id.line).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        SwipeLayout swipeLayout = (SwipeLayout)helper.getView(R.id.swipeLayout);
        // With swiping disabled, the row's actions are reached only through the iv_menu click.
        swipeLayout.setSwipeEnabled(false);

        // Routes iv_menu clicks to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.iv_menu);
        helper.setVisible(R.id.iv_propose_mark,false);
    }
}
