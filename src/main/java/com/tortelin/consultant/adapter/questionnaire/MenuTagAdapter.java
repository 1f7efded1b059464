/*
 * Supplies string tags to a TagFlowLayout and picks the layout for each tag by comparing itemType
 * with QuestionType values. The list is held both in the TagAdapter base, through super, and in
 * the local datas field. getCount and getItem read only the local field. setNewData replaces that
 * field and then calls notifyDataChanged so the flow layout rebuilds its tags.
 */
package com.tortelin.consultant.adapter.questionnaire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.QuestionType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MenuTagAdapter extends TagAdapter<String> {
    public Context ctx;
    public List<String> datas;
    public TagFlowLayout tagFlowLayout;
    /**
     * Stays 0 when the three-argument constructor is used, which selects the plain
     * questionnaire_tv_item layout unless 0 equals one of the checked QuestionType values.
     */
    public int itemType = 0;

    public void setNewData(List<String> datas) {
        this.datas = datas;
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero tags, so the layout draws nothing instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }


    public MenuTagAdapter(Context ctx, TagFlowLayout tagFlowLayout, List<String> datas) {
        super(datas);
        this.ctx = ctx;
        this.datas = datas;
        this.tagFlowLayout = tagFlowLayout;
    }

    public MenuTagAdapter(Context ctx, TagFlowLayout tagFlowLayout, List<String> datas,int type) {
        super(datas);
        this.ctx = ctx;
        this.datas = datas;
        this.tagFlowLayout = tagFlowLayout;
        this.itemType = type;
    }


    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Each layout is inflated with tagFlowLayout as parent and attachToRoot false, so it gets
        // that parent's layout params but is not added to it here.
        LayoutInflater mInflater = LayoutInflater.from(ctx);
        View view = null;
        if (itemType == QuestionType.MULTI_SORT.getValue()){
            view = mInflater.inflate(R.layout.questionnaire_tv_item_2, tagFlowLayout, false);
        }else if (itemType == QuestionType.RESULT.getValue()){
            view = mInflater.inflate(R.layout.questionnaire_tv_item_3, tagFlowLayout, false);
        }else if (itemType == QuestionType.DELETE.getValue()){
            view =mInflater.inflate(R.layout.questionnaire_tv_delete_item, tagFlowLayout, false);
        }else {
            view = mInflater.inflate(R.layout.questionnaire_tv_item, tagFlowLayout, false);
        }

        // Each of the four layouts must contain a TextView with id tv, or the setText below fails.
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(s);
        return view;
    }
}
