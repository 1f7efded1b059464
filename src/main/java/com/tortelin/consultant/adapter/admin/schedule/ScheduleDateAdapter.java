/*
 * Shows short date or period labels as pill-shaped tabs, highlighting the tab whose adapter
 * position equals pos. Callers pick the label set from initData or initData2 and move the
 * highlight with setPos, which redraws every tab.
 */
package com.tortelin.consultant.adapter.admin.schedule;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the highlighted tab; the default 1 is "今天" in initData and "本月" in initData2. The
     * field is public, so writing it directly skips the refresh that setPos performs.
     */
    public int pos = 1;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        // A full refresh rebinds both the previously highlighted tab and the new one.
        notifyDataSetChanged();
    }

    public ScheduleDateAdapter(@Nullable List<String> data) {
        super(R.layout.schedule_date_item, data);
    }

    public static List<String> initData() {
        List<String> list = new ArrayList<>();
        list.add("昨天");
        list.add("今天");
        list.add("明天");
        list.add("后天");
        return list;
    }

    public static List<String> initData2() {
        List<String> list = new ArrayList<>();
        list.add("今日");
        list.add("本月");
        list.add("上月");
        return list;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        TextView tv = helper.getView(R.id.tv);
        tv.setText(item);
        // The selected tab gets white text on the primary text color, the others 40% black text on
        // white; both use a 12dp corner radius, and a new drawable is built on every bind.
        Drawable drawable = pos == helper.getAdapterPosition() ?
                AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.white, tv)
                        .setCornersRadius(DensityUtils.dip2px(mContext, 12))
                        .setSolidColor(mContext.getResources().getColor(R.color.colorPrimaryText)).build() :
                AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorBlack40, tv)
                        .setCornersRadius(DensityUtils.dip2px(mContext, 12))
                        .setSolidColor(mContext.getResources().getColor(R.color.white)).build();
        tv.setBackground(drawable);
    }
}
