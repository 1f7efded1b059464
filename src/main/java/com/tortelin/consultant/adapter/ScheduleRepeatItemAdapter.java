/*
 * Shows the seven weekdays as toggle chips for choosing which days something repeats on. initData
 * builds the starting list with Monday first and every day unselected. Each tap flips the tapped
 * item's flag and redraws only that row, while reset clears all flags at once. The choice is
 * stored in the RepeatItem objects themselves, so callers read the chosen days back from the data
 * list.
 */
package com.tortelin.consultant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.RepeatItem;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRepeatItemAdapter extends BaseQuickAdapter<RepeatItem, BaseViewHolder> {

    public ScheduleRepeatItemAdapter(@Nullable List<RepeatItem> data) {
        super(R.layout.dialog_repeat_item, data);
    }


    public static List<RepeatItem> initData() {
        List<RepeatItem> res = new ArrayList<>();
        res.add(new RepeatItem("周一", false));
        res.add(new RepeatItem("周二", false));
        res.add(new RepeatItem("周三", false));
        res.add(new RepeatItem("周四", false));
        res.add(new RepeatItem("周五", false));
        res.add(new RepeatItem("周六", false));
        res.add(new RepeatItem("周日", false));
        return res;
    }


    public void reset() {
        // Clears the flag on every item of the adapter's own list, then redraws all rows in one
        // pass.
        for (RepeatItem item : mData) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(final BaseViewHolder helper, final RepeatItem item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getTitle());
        // A selected chip gets a primary-color fill with 4dp corners and white text. An unselected
        // chip gets the line-color fill, the primary text color and the same corner radius.
        if (item.isSelected()) {
            AppHelper.setSolidBackground(mContext,
                    R.color.colorPrimary, new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dip2px(mContext, 4))
                    , tv);
            AppHelper.setTextColorFromContext(mContext,
                    R.color.white, tv);
        } else {
            AppHelper.setSolidBackground(mContext, R.color.colorLine6,
                    AppHelper.setTextColorAndNewDrawableBuilder(mContext,
                            R.color.colorPrimaryText, tv).setCornersRadius(DensityUtils.dip2px(mContext, 4)), tv);
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is toggled before notifyItemChanged, so convert runs again for this
                // position and repaints the chip from the new flag.
                item.setSelected(!item.isSelected());
                notifyItemChanged(helper.getAdapterPosition());
            }
        });

    }
}
