/*
 * Lists FitnessCenter entries through KJAdapter on an AbsListView, showing each center's name. The
 * center whose id equals UserInfoManager's current center id gets primary-colour text and the
 * primary dot shape, and every other row gets white text and the white shape.
 */
package com.tortelin.consultant.adapter.admin;

import android.widget.AbsListView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.FitnessCenter;
import com.tortelin.consultant.frame.widget.AdapterHolder;
import com.tortelin.consultant.frame.widget.KJAdapter;
import com.tortelin.consultant.manager.UserInfoManager;

import java.util.List;

public class StoresAdapter extends KJAdapter<FitnessCenter> {


    public StoresAdapter(AbsListView view, List<FitnessCenter> data) {
        super(view, data, R.layout.activity_store_list_item);

    }

    @Override
    public void convertView(AdapterHolder helper, FitnessCenter item, boolean isScrolling, int position) {
        TextView tvStoreName = ((TextView) helper.getView(R.id.tv_store_name));
        TextView tvCurrentStore = ((TextView) helper.getView(R.id.tv_point));
        helper.setText(R.id.tv_store_name, item.getName());
        // The ids are compared as long values. Both branches set the colour and background so that
        // a recycled row does not keep another row's highlight.
        if ((UserInfoManager.getInstance().getCenterId()) == item.getId().longValue()) {
            tvStoreName.setTextColor(mCxt.getResources().getColor(R.color.colorPrimary));
            tvCurrentStore.setBackgroundResource(R.drawable.shape_primary);
        } else {
            tvStoreName.setTextColor(mCxt.getResources().getColor(R.color.white));
            tvCurrentStore.setBackgroundResource(R.drawable.shape_white);
        }
    }
}
