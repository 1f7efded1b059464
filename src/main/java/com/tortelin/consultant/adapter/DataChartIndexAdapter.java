/*
 * Shows a fixed menu of four data-chart entries. Each row's icon and title come from parallel
 * arrays indexed by adapter position; the string items only set how many rows exist.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DataChartIndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * descs and icons are parallel: index n gives both the title and the icon of row n. A list
     * longer than four rows would index past their ends.
     */
    public int[] descs = new int[]{R.string.report, R.string.deposit_report, R.string.work_report, R.string.work_estimate};
    public int[] icons = new int[]{R.mipmap.ic_data_chart_sale, R.mipmap.ic_data_chart_deposit, R.mipmap.ic_data_chart_work, R.mipmap.ic_data_chart_estimate};

    public DataChartIndexAdapter(ArrayList<String> datas) {
        super(R.layout.activity_data_chart_index_item, datas);
    }


    /**
     * Four placeholder strings yield four rows; convert never reads their content.
     */
    public static ArrayList<String> getDatas() {
        ArrayList<String> datas = new ArrayList<>();
        datas.add("1");
        datas.add("1");
        datas.add("1");
        datas.add("1");
        return datas;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        helper.setImageResource(R.id.iv_icon, icons[helper.getAdapterPosition()]);
        helper.setText(R.id.tv_desc, mContext.getString(descs[helper.getAdapterPosition()]));
    }
}
