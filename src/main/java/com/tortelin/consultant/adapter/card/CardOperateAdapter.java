/*
 * Shows a list of card operation labels, each with a matching icon.
 */
package com.tortelin.consultant.adapter.card;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardOperateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CardOperateAdapter( @Nullable List<String> data) {
        super(R.layout.activity_trainee_card_operate_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The arrow view is hidden for every label.
        helper.setVisible(R.id.iv_arrow,false);
        helper.setText(R.id.tv_title,item);
        // The icon is picked by exact label match among ten operations; a label outside them sets
        // no icon in this method.
        if (item.equals("开卡")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_open_card);
        }else if (item.equals("延卡")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_apply_card);
        }else if (item.equals("扣卡")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_decrease_card);
        }else if (item.equals("升级")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_card_level_up);
        }else if (item.equals("续卡")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_card_renew);
        }else if (item.equals("请假")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_card_leave);
        }else if (item.equals("停卡")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_card_suspend);
        }else if (item.equals("转卡")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_card_transfer);
        }else if (item.equals("转店")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_card_transfer_center);
        }else if (item.equals("退卡")){
            helper.setImageResource(R.id.iv,R.mipmap.ic_card_return);
        }
    }
}
