/*
 * Renders one field per row in a field status grid: its name, a sport-specific background picked
 * by matching the type text, and a status display. A free field that holds exactly two child sites
 * is drawn as two halves, each carrying its child's status. Every other field is drawn as one
 * block carrying its own status. Colors and labels come from GroundStatus lookups on the raw
 * status values, and the rounded color swatches are new drawables built on each bind.
 */
package com.tortelin.consultant.adapter.admin.ground;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.ground.AthleticGroundSitesList;
import com.tortelin.consultant.enums.admin.GroundStatus;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class GroundDetailAdapter extends BaseQuickAdapter<AthleticGroundSitesList, BaseViewHolder> {


    public GroundDetailAdapter(List<AthleticGroundSitesList> data) {
        super(R.layout.ground_status_item, data);
    }

    /**
     * Maps a status value to a color resource: Free gives colorGreen6, ORDER gives colorBlue11,
     * and any other value, unknown ones included, gives colorRed3.
     */
    private int getColor(int value) {
        if (GroundStatus.Free.value() == value) {
            return mContext.getResources().getColor(R.color.colorGreen6);
        } else if (GroundStatus.ORDER.value() == value) {
            return mContext.getResources().getColor(R.color.colorBlue11);
        } else {
            return mContext.getResources().getColor(R.color.colorRed3);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, AthleticGroundSitesList item) {
        helper.setText(R.id.tv_name, item.getSerialNumber());
        View v1 = helper.getView(R.id.v_bg_1);
        View v2 = helper.getView(R.id.v_bg_2);
        View vColor1 = helper.getView(R.id.v_color_1);
        View vColor2 = helper.getView(R.id.v_color_2);
        TextView tvStatus1 = helper.getView(R.id.tv_status_1);
        TextView tvStatus2 = helper.getView(R.id.tv_status_2);
        LinearLayout ll1 = helper.getView(R.id.ll_status_1);
        LinearLayout ll2 = helper.getView(R.id.ll_status_2);

        // Branches are checked in order and the first substring hit wins, so a type text that
        // contains several sport names takes the earliest one listed. Anything unmatched gets the
        // generic image. getTypeStr must not be null, since contains is called on it.
        if (item.getTypeStr().contains("羽毛球")) {
            helper.setImageResource(R.id.iv_ground_bg, R.mipmap.ic_ground_badminton);
        } else if (item.getTypeStr().contains("篮球")) {
            helper.setImageResource(R.id.iv_ground_bg, R.mipmap.ic_ground_basketball);
        } else if (item.getTypeStr().contains("足球")) {
            helper.setImageResource(R.id.iv_ground_bg, R.mipmap.ic_ground_football);
        } else if (item.getTypeStr().contains("乒乓")) {
            helper.setImageResource(R.id.iv_ground_bg, R.mipmap.ic_ground_pingpong);
        } else if (item.getTypeStr().contains("网球")) {
            helper.setImageResource(R.id.iv_ground_bg, R.mipmap.ic_ground_tennis);
        } else if (item.getTypeStr().contains("排球")) {
            helper.setImageResource(R.id.iv_ground_bg, R.mipmap.ic_ground_volleyball);
        } else {
            helper.setImageResource(R.id.iv_ground_bg, R.mipmap.ic_ground_other);
        }
        // The field is split only when the parent status equals Free and there are exactly two
        // children. A free field with one or three children, or an ORDER field with two, falls to
        // the single-block branch. getStatus and getChildSites must both be non-null here.
        if (item.getStatus().intValue() == GroundStatus.Free.value() && item.getChildSites().size() == 2) {

            // The second row has to be made visible again, because the view may be reused from a
            // row where the else branch hid it.
            ll2.setVisibility(View.VISIBLE);
            v1.setBackgroundColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getChildSites().get(0).getStatus()).color()));
            tvStatus1.setText(GroundStatus.valueOf(item.getChildSites().get(0).getStatus()).toString());
            tvStatus1.setTextColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getChildSites().get(0).getStatus()).color()));
            // The swatch is a solid drawable with 4dp corners, in the same color as the first
            // child's background and text.
            Drawable bgDrawable1 = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4)).setSolidColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getChildSites().get(0).getStatus()).color())).build();
            vColor1.setBackground(bgDrawable1);

            // The second half repeats the same lookups using the child at index 1.
            v2.setBackgroundColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getChildSites().get(1).getStatus()).color()));
            tvStatus2.setText(GroundStatus.valueOf(item.getChildSites().get(1).getStatus()).toString());
            tvStatus2.setTextColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getChildSites().get(1).getStatus()).color()));
            Drawable bgDrawable2 = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4)).setSolidColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getChildSites().get(1).getStatus()).color())).build();
            vColor2.setBackground(bgDrawable2);
        } else {

            // Hides the second status row. Both background views still take the parent's color so
            // the block looks uniform, while only the first label and swatch are filled.
            ll2.setVisibility(View.GONE);
            v1.setBackgroundColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getStatus()).color()));
            v2.setBackgroundColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getStatus()).color()));

            tvStatus1.setText(GroundStatus.valueOf(item.getStatus()).toString());
            tvStatus1.setTextColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getStatus()).color()));

            Drawable bgDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4)).setSolidColor(mContext.getResources().getColor(GroundStatus.valueOf(item.getStatus()).color())).build();
            vColor1.setBackground(bgDrawable);
        }

    }
}
