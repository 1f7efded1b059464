/*
 * Single-choice list of strings. The chosen row shows a check icon and primary-colored text, and
 * every other row shows neither. A selection can be set by value with setSelect(String) or by
 * index with setSelect(int) or setSelectPos. Each path ends in a full rebind.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class SelectSingleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectSingleAdapter(List<String> data) {
        super(R.layout.dialog_choose_trial_choose_item, data);
    }

    public int selectPos = -1;

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelect(String name) {
        // A null or empty name leaves the current selection untouched.
        if (!TextUtils.isEmpty(name)) {
            // indexOf returns the first equal entry, so with duplicate strings the first one is
            // chosen. A name not in mData yields -1, and then no row matches.
            int pos = mData.indexOf(name);
            setSelectPos(pos);
        }
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
        // Both branches set the visibility and the color, so a recycled row never keeps another
        // row's checked look.
        if (selectPos == holder.getAdapterPosition()) {
            holder.setVisible(R.id.iv_check_status, true);
            AppHelper.setHolderTextColor(mContext, R.color.colorPrimary, holder, R.id.tv_name);
        } else {
            holder.setVisible(R.id.iv_check_status, false);
            AppHelper.setHolderTextColor(mContext, R.color.colorPrimaryText, holder, R.id.tv_name);
        }
    }

    public void setSelect(int selectPos) {
        // Unlike setSelectPos, this overload ignores -1, so it cannot clear an existing selection.
        if (selectPos != -1) {
            setSelectPos(selectPos);
        }
    }
}
