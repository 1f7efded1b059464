/*
 * Supplies string tags to a TagFlowLayout, inflating one filter_item text view per tag. It keeps
 * its own list reference and overrides getCount and getItem to read from it, so setNewData can
 * swap the whole list and ask the layout to redraw.
 */
package com.tortelin.consultant.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class FilterTagAdapter extends TagAdapter<String> {
    public Context ctx;
    public List<String> datas;
    public TagFlowLayout tagFlowLayout;

    public FilterTagAdapter(Context context, TagFlowLayout flowLayout, List<String> data) {
        super(data);
        this.ctx = context;
        this.datas = data;
        this.tagFlowLayout = flowLayout;
    }

    /**
     * Only the local list is replaced; getCount and getItem read it, which is why the overrides
     * exist, and notifyDataChanged makes the flow layout rebuild its tags.
     */
    public void setNewData(List<String> datas) {
        this.datas = datas;
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero tags instead of failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, String data) {
        // Passing the flow layout as parent with attach false gives the tag its layout params
        // without adding it twice.
        View view = LayoutInflater.from(ctx).inflate(R.layout.filter_item, tagFlowLayout, false);
        ((TextView) view.findViewById(R.id.tv)).setText(data);
        return view;
    }
}
