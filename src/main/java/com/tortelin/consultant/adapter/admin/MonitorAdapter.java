/*
 * Shows each Monitor as a row with its name and its display picture, loaded into a rounded image
 * view through Utils.showImageShape with a placeholder image while loading.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.Monitor;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MonitorAdapter extends BaseQuickAdapter<Monitor, BaseViewHolder> {

    public MonitorAdapter(List<Monitor> data) {
        super(R.layout.item_monitor, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Monitor item) {
        helper.setText(R.id.tv, item.getMonitorName());
        // The picture goes to the RoundedImageView with a shape value of 10 and the shared
        // placeholder image.
        Utils.showImageShape(item.getMonitorShowPicture(), (RoundedImageView) helper.getView(R.id.iv), 10, R.mipmap.ic_image_placeholder);
    }
}
