/*
 * Renders each RightsOrderInstance as a discount card, taking the discount, cap, title and
 * description from its first related rights entry and the expiry and status tag from the instance
 * itself. One row at a time can be checked. mSelectedPosition is the only state shared between
 * binding and selection. Both setSelectPos overloads write it and then redraw the whole list, and
 * convert compares it with each row's adapter position to pick the check icon.
 */
package com.tortelin.consultant.adapter.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.discountPackage.RelevanceRights;
import com.tortelin.consultant.domain.preCard.RightsOrderInstance;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class CardRelevanceRightListAdapter extends BaseQuickAdapter<RightsOrderInstance, BaseViewHolder>  {
    /**
     * Only this status value shows the tv_status tag. A null status or any other value hides it.
     */
    public static final int INSTANCE_STATUS_NOT_ACTIVATED = 0;
    /**
     * -1 means no row is checked. The field is public, so a direct write skips the redraw that the
     * setSelectPos overloads perform.
     */
    public int mSelectedPosition = -1;

    public CardRelevanceRightListAdapter(List<RightsOrderInstance> data) {
        super(R.layout.benefits_card_item, data);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * The index is stored without a range check. A value that matches no row just leaves every row
     * unchecked. A full redraw is needed so the previously checked row also loses its icon.
     */
    public void setSelectPos(int position){
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, RightsOrderInstance item) {
        TextView tv_discount = helper.getView(R.id.tv_discount);
        TextView tv_unit = helper.getView(R.id.tv_unit);
        TextView tv_max_desc = helper.getView(R.id.tv_max_desc);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_expire_time = helper.getView(R.id.tv_expire_time);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        ImageView iv_check = helper.getView(R.id.iv_check);
        
        // 获取关联的权益信息
        RelevanceRights rights = null;
        if (item.getRelevanceRights() != null && !item.getRelevanceRights().isEmpty()) {
            // Any further related rights entries are ignored for display.
            rights = item.getRelevanceRights().get(0); // 获取第一个关联的权益
        }
        
        // 显示折扣
        if (rights != null && rights.getDiscount() != null) {
            double discount = rights.getDiscount();
            // The int cast truncates, so the two sides are equal only when there is no fractional
            // part. For example, 8.0 shows as "8" and 8.5 shows as "8.5". Both formats use the
            // default locale, so the decimal mark can be a comma.
            if (discount == (int) discount) {
                // 如果是整数，不显示小数点
                tv_discount.setText(String.format(Locale.getDefault(), "%.0f", discount));
            } else {
                // 如果有小数部分，保留一位小数
                tv_discount.setText(String.format(Locale.getDefault(), "%.1f", discount));
            }
        } else {
            // Each text is reset explicitly because views are recycled. Otherwise they would keep
            // the previous item's text.
            tv_discount.setText("");
        }
        tv_unit.setText("折");
        
        // 显示最高减免金额
        if (rights != null && rights.getHighestDiscountAmount() != null && rights.getHighestDiscountAmount() > 0) {
            // %.0f rounds to a whole amount. For example, a cap of 12.6 is shown as 13.
            tv_max_desc.setText(String.format(Locale.getDefault(), "最高减%.0f元", rights.getHighestDiscountAmount()));
        } else {
            tv_max_desc.setText("");
        }
        
        // 显示权益名称
        String rightsName = (rights != null && rights.getRightsName() != null) ? rights.getRightsName() : "权益包优惠";
        tv_title.setText(rightsName);
        

        
        // 显示状态标签 - 只有实例状态为"未激活"时才显示
        if (item.getInstanceStatus() != null && item.getInstanceStatus() == INSTANCE_STATUS_NOT_ACTIVATED) {
            // 实例状态为未激活，显示状态标签
            tv_status.setVisibility(View.VISIBLE);
        } else {
            // 其他状态，隐藏状态标签
            tv_status.setVisibility(View.GONE);
        }

        
        // 显示有效期
        if (item.getEffectiveEndDate() != null) {
            // The end date is appended in its string form, unchanged.
            tv_expire_time.setText(item.getEffectiveEndDate() + "到期");
            tv_expire_time.setVisibility(View.VISIBLE);
        } else {
            tv_expire_time.setVisibility(View.GONE);
        }
        
        // 显示描述信息
        if (rights != null && rights.getRightsIntroduce() != null && !rights.getRightsIntroduce().isEmpty()) {
            tv_desc.setText(rights.getRightsIntroduce() + "，不与等级会员折扣、优惠券同享");
        } else {
            tv_desc.setText("不与等级会员折扣、优惠券同享");
        }
        // The description is always visible, because both branches above set some text.
        tv_desc.setVisibility(View.VISIBLE);
        
        // The adapter position is compared directly with mSelectedPosition. The instance overload
        // fills that field with an index into getData().
        if (helper.getAdapterPosition() == mSelectedPosition) {
            iv_check.setImageResource(R.mipmap.ic_check_true_2);
        } else {
            iv_check.setImageResource(R.mipmap.ic_check_false);
        }
    }

    /**
     * 设置选中位置
     * @param selectedInstance 选中的权益实例
     */
    public void setSelectPos(RightsOrderInstance selectedInstance){
        // Resetting first means a null or unmatched instance clears the selection.
        mSelectedPosition = -1;
        
        if(selectedInstance != null){
            for (int i = 0; i < getData().size(); i++) {
                // Rows are matched by instance id, not by object identity, and the first match
                // wins.
                if (getData().get(i).getInstanceId().equals(selectedInstance.getInstanceId())) {
                    mSelectedPosition = i;
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }
}
