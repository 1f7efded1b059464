/*
 * Turns a list of strings into tags for a TagFlowLayout, inflating one filter_item view per
 * string; setNewData swaps the list and has the layout rebuild its tags.
 */
package com.tortelin.consultant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 筛选标签的适配器
 */
public class FilterTagAdapter extends TagAdapter<String>{

    public Context ctx;
    public List<String> datas;
    public TagFlowLayout tagFlowLayout;

    public FilterTagAdapter(Context ctx, TagFlowLayout tagFlowLayout, List<String> datas) {
        super(datas);
        this.ctx = ctx;
        this.datas = datas;
        this.tagFlowLayout = tagFlowLayout;
    }

    /**
     * Only this field changes, not the list handed to super, which is why getCount and getItem
     * read datas; the new list shows after notifyDataChanged.
     */
    public void setNewData(List<String> list){
        this.datas = list;
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero tags instead of an exception.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The flow layout is passed as parent so the item's layout params resolve, with attach
        // false because the flow layout adds the view itself.
        View conView = LayoutInflater.from(ctx).inflate(R.layout.filter_item, tagFlowLayout, false);
        TextView tvTag = (TextView) conView.findViewById(R.id.tv);
        tvTag.setText(s);

        return conView;
    }
}
