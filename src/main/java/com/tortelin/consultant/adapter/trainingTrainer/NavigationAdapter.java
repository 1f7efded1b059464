/*
 * Binds a trail of navigation entries, each a name with a trailing arrow; the row's position alone
 * decides whether the arrow shows and which text color is used.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.homework.MaterialNavigationItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class NavigationAdapter extends BaseQuickAdapter<MaterialNavigationItem, BaseViewHolder> {

    public NavigationAdapter(List<MaterialNavigationItem> data) {
        super(R.layout.homework_material_navigation_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MaterialNavigationItem item) {
        TextView tv = helper.getView(R.id.tv);
        ImageView iv = helper.getView(R.id.iv_arrow);
        tv.setText(item.getName());
        // the last item is the current level: no arrow, plain text color
        if (helper.getAdapterPosition() + 1 == mData.size()) {
            iv.setVisibility(View.GONE);
            AppHelper.setTextColorFromContext(mContext, R.color.colorFont2, tv);
        } else {
            iv.setVisibility(View.VISIBLE);
            AppHelper.setTextColorFromContext(mContext, R.color.colorBlue3, tv);
        }
    }

}
