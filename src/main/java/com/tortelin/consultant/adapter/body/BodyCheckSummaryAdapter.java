/*
 * Binds body-check result rows of BodyBaseInfo in one of two modes chosen by type: mode 0 shows a
 * value with its unit in mixed font sizes, a title and a rounded colored badge for the
 * description, while any other type shows title, unit and value as plain text in a condensed bold
 * face. The isShowStandard flag is shared by every mode-0 row, and changing it through
 * setShowStandard rebinds the whole list.
 */
package com.tortelin.consultant.adapter.body;

import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.body.BodyBaseInfo;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class BodyCheckSummaryAdapter extends BaseQuickAdapter<BodyBaseInfo, BaseViewHolder> {
    /**
     * Selects the branch in convert; the single-list constructor leaves it at 0, so its rows take
     * the value-and-badge branch even though they use the base item layout.
     */
    public int type=0;
    public boolean isShowStandard=true;
    public boolean isShowStandard() {
        return isShowStandard;
    }
    public BodyCheckSummaryAdapter( List<BodyBaseInfo> data,int type) {
        super(R.layout.body_check_result_summary_standard, data);
        this.type=type;
    }
    public BodyCheckSummaryAdapter( List<BodyBaseInfo> data) {
        super(R.layout.body_check_result_summary_base_item, data);
    }
    /**
     * Gives the badge a 14dp rounded background filled with the given color through AppHelper.
     */
    public void setShapeColor(TextView desc,int color) {
        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 14));
        AppHelper.setSolidBackground(mContext,color,builder,desc);
    }

    /**
     * Rebinds every row because the flag only takes effect inside convert.
     */
    public void setShowStandard(boolean showStandard) {
        isShowStandard = showStandard;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, BodyBaseInfo item) {
        if (type==0){
            helper.setText(R.id.tv_val, new SpanUtils()
                    .append(item.getVal()).setFontSize(15,true)
                    .append(item.getUnit()).setFontSize(12,true)
                    .create());
            TextView descTv = helper.getView(R.id.tv_desc);
            descTv.setText(item.getDesc());
            helper.setText(R.id.tv_type_name,item.getTitle());
            // A value of "--" hides the badge and skips the color, so a badge only appears on rows
            // that carry a value.
            if (item.getVal().equals("--")){
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                setShapeColor(descTv,item.getColor());
            }
            // This runs last, so isShowStandard decides whether a badge with a value is finally shown.
            if (isShowStandard && !item.getVal().equals("--")){
                descTv.setVisibility(View.VISIBLE);
            }else {
                descTv.setVisibility(View.GONE);
            }
        }
        else {
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_unit,item.getUnit());
            helper.setText(R.id.tv_val,item.getVal());
            Utils.setDinCondensedBoldTypeface(mContext,(TextView) helper.getView(R.id.tv_val));
        }

    }
}
