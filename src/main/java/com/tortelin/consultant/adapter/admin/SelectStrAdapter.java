/*
 * Shows strings as pill chips. In single mode, the chip at selectPos is highlighted. In multi
 * mode, every chip whose one-based position appears in selectVal is highlighted.
 */
package com.tortelin.consultant.adapter.admin;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means nothing is selected in single mode, because adapter positions start at 0.
     */
    public int selectPos = -1;
    public boolean isMulti = false;
    /**
     * Holds one-based positions. The multi-select constructor replaces this with the caller's list
     * itself, so changes the caller makes show up at the next bind.
     */
    public List<Integer> selectVal = new ArrayList<>();
    public SelectStrAdapter(List<String> data) {
        super(R.layout.item_select_time, data);

    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously selected chip loses its highlight
     * as the new one gains it.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        TextView textView = helper.getView(R.id.tv);
        textView.setText(item);

        // In multi mode, selectVal [1, 3] highlights the chips at positions 0 and 2. In single
        // mode, selectPos 2 highlights only the third chip.
        boolean isSelect=isMulti?selectVal.contains(helper.getAdapterPosition()+1):selectPos == helper.getAdapterPosition();

        if (isSelect) {

            textView.setBackground(AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorPrimary, textView)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 18))
                    .setSolidColor(mContext.getResources().getColor(R.color.white))
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .build());
        } else {
            DrawableCreator.Builder builder = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorFont22, textView)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 18));
            AppHelper.setSolidBackground(mContext, R.color.colorLine2, builder, textView);
        }


    }

    /**
     * In multi-select mode selectPos stays -1 and is never read while isMulti is true.
     */
    public SelectStrAdapter(List<String> data, List<Integer> selectVal, boolean isMulti) {
        super(R.layout.item_select_time, data);

        this.selectVal=selectVal;
        this.isMulti=isMulti;

    }
}
