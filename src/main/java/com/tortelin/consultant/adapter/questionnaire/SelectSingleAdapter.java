/*
 * A single-choice string list. The row whose adapter position equals selectPos shows a check icon
 * and blue text, and every other row shows no icon and primary text colour. Both setSelect
 * overloads end in setSelectPos, which stores the index and redraws every row.
 */
package com.tortelin.consultant.adapter.questionnaire;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class SelectSingleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means nothing is selected, since no row position matches it.
     */
    public int selectPos = -1;


    public SelectSingleAdapter(List<String> data) {
        super(R.layout.dialog_choose_trial_choose_item, data);
    }


    public int getSelectPos() {
        return selectPos;
    }

    public void setSelect(String str) {
        if (!TextUtils.isEmpty(str)) {
            // indexOf returns -1 for a string that is not in the list, which clears the selection.
            // A null or empty string leaves the current selection unchanged.
            setSelectPos(mData.indexOf(str));
        }
    }
    public void setSelect(int pos) {
        // -1 is ignored here instead of clearing the selection. Only setSelectPos(-1) clears it.
        if (pos!=-1){
            setSelectPos(pos);
        }
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        if (selectPos == helper.getAdapterPosition()) {
            helper.setVisible(R.id.iv_check_status, true);
            AppHelper.setHolderTextColor(mContext, R.color.colorBlue, helper, R.id.tv_name);
        } else {
            helper.setVisible(R.id.iv_check_status, false);
            AppHelper.setHolderTextColor(mContext, R.color.colorPrimaryText, helper, R.id.tv_name);

        }


    }
}
