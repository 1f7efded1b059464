/*
 * Binds each access-log record to one list row: the person's name, the device name, the creation
 * time, an avatar, and a small rounded badge whose colour and label depend on the record's user
 * type. The adapter keeps no state of its own, and the list library calls convert once for each
 * row it shows. A user type of 1 gives a blue badge reading 会员, and any other value gives a green
 * badge reading 员工.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.light.AccessDeviceLogRespDTO;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

/**
 * 门禁数据折线图点位的人员列表
 */
public class GateDeviceChartDetailAdapter extends BaseQuickAdapter<AccessDeviceLogRespDTO, BaseViewHolder> {

    public GateDeviceChartDetailAdapter(List<AccessDeviceLogRespDTO> data) {
        super(R.layout.gate_device_chart_detail_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AccessDeviceLogRespDTO item) {
        helper.setText(R.id.tv_name, item.getTraineeName());
        helper.setText(R.id.tv_device_name, item.getDeviceName());
        // The pattern keeps the time only to the minute, so two entries a few seconds apart show
        // the same time.
        helper.setText(R.id.tv_date, DateUtils.timestamp2Str(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
        TextView text_CONSULTANT_SALE_RANK_title = helper.getView(R.id.tv_user_type);

        // The 2dp corner radius is converted to pixels for the current screen density. The colour
        // here and the text below both test getUserType() == 1, so a new user type must be handled
        // in both places.
        Drawable build_CONSULTANT_SALE_RANK_title = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 2))
                .setSolidColor(Color.parseColor(item.getUserType() == 1 ? "#0465FF" : "#00B493"))
                .build();
        text_CONSULTANT_SALE_RANK_title.setBackground(build_CONSULTANT_SALE_RANK_title);

        if (item.getUserType() == 1) {
            text_CONSULTANT_SALE_RANK_title.setText("会员");
        } else {
            text_CONSULTANT_SALE_RANK_title.setText("员工");
        }
    }


}
