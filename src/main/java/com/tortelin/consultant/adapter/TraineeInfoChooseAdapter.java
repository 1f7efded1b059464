/*
 * Binds a checklist of property values with a check icon per row, in single-choice or multi-choice
 * mode fixed at construction. Single mode marks the one row whose id equals value. Multi mode
 * marks every row whose id is in values, with valueTitles kept alongside as display names.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainee_prop.TraineePropValue;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TraineeInfoChooseAdapter extends BaseQuickAdapter<TraineePropValue, BaseViewHolder> {

    /**
     * Selected id in single mode; it starts at -1, which marks no row unless an item has that id.
     */
    public long value = -1;
    public List<Long> values = new ArrayList<>();
    public List<String> valueTitles = new ArrayList<>();
    public boolean isMulti = false;

    public long getValue() {
        return value;
    }


    public List<String> getValueTitles() {
        return valueTitles;
    }

    public List<Long> getValues() {
        return values;
    }

    public void setValue(long value) {
        this.value = value;
        notifyDataSetChanged();
    }

    /**
     * Unlike setValue, this does not refresh the list, and it replaces the list reference rather
     * than its contents.
     */
    public void setValueTitles(List<String> valueTitles) {
        this.valueTitles = valueTitles;
    }

    public TraineeInfoChooseAdapter(List<TraineePropValue> dataList, boolean isMulti) {
        super(R.layout.activity_trainee_info_prop_choose_item, dataList);
        this.isMulti = isMulti;
    }

    @Override
    public void convert(BaseViewHolder helper, TraineePropValue item) {
        helper.setText(R.id.tv_title, item.getName());

        if (isMulti) {
            if (values.contains(item.getId())) {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_true_2);
            } else {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_false_2);
            }
        } else {
            if (value == item.getId()) {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_true_2);
            } else {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_false_2);
            }
        }
    }

    /**
     * Replaces both multi-select lists in place and redraws. Each id must parse as a long, or
     * Long.parseLong throws NumberFormatException and leaves values partly filled after the
     * clears. Ids and titles are filled independently, so their lengths are not checked against
     * each other.
     */
    public void setValue(String[] ids, String[] titles) {
        valueTitles.clear();
        values.clear();
        for (String id : ids) {
            values.add(Long.parseLong(id));
        }

        for (String title : titles) {
            valueTitles.add(title);
        }
        notifyDataSetChanged();
    }
}
