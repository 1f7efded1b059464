/*
 * Shows answer options as draggable tags and highlights those found in the answers list. Selected
 * items get white text on a primary background. Unselected items get a clickable grey or a
 * grey-outline background, depending on type. Both updateData methods change the data or the
 * selection, call sort to put answers in the display order of mData, and then redraw every row.
 */
package com.tortelin.consultant.adapter.questionnaire;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class QuestionSortAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    /**
     * Holds the selected items. updateData(String) clears and refills this same list in place, so
     * a caller holding the reference sees the change.
     */
    public List<String> answers;
    /*
    背景样式：0 为可点击的灰色背景，其他为灰色描边
     */
    public int type = 0;

    public QuestionSortAdapter(@Nullable List<String> data, List<String> answers) {
        super(R.layout.questionnaire_tv_delete_item, data);
        this.answers = answers;
    }


    /**
     * Rebuilds answers in mData order and drops any answer that is not in mData. For example,
     * mData [A, B, C] with answers [C, A, D] becomes [A, C]. A null or empty answers list is left
     * as it is.
     */
    private void sort() {
        if (answers != null && answers.size() > 0) {
            List<String> list = new ArrayList<>();
            for (String s : mData) {
                if (answers.contains(s)) {
                    list.add(s);
                }

            }
            answers.clear();
            answers.addAll(list);
        }
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        // Only the base behaviour runs here and sort is not called, so answers keeps its earlier
        // order after a drag until an updateData call.
        super.onItemDragEnd(viewHolder);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item);
        // With a null answers list, every item is drawn unselected, using the same type-based
        // background.
        if (answers != null) {
            if (answers.contains(item)) {
                textView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                textView.setBackgroundResource(R.drawable.selector_primary_item_50);
            } else {
                if (type == 0) {
                    textView.setBackgroundResource(R.drawable.selectable_grey_50);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_grey_border_50_4);
                }
                AppHelper.setTextColorFromContext(mContext, R.color.colorFont20, textView);
            }
        } else {
            AppHelper.setTextColorFromContext(mContext, R.color.colorFont20, textView);
            if (type == 0) {
                textView.setBackgroundResource(R.drawable.selectable_grey_50);
            } else {
                textView.setBackgroundResource(R.drawable.shape_grey_border_50_4);
            }
        }

    }

    public void updateData(List<String> list, List<String> answers) {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show here after the next redraw.
        this.mData = list;
        this.answers = answers;
        sort();
        notifyDataSetChanged();
    }

    public void updateData(String str) {
        // answers must be non-null here. The selection becomes only str, and it ends up empty
        // after sort if str is not in mData.
        this.answers.clear();
        this.answers.add(str);
        sort();
        notifyDataSetChanged();
    }


}
