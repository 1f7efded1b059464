/*
 * Binds each WarningRecordVO into an early-warning list row with the snap time, a source label,
 * the strategy name and a status view whose visibility depends on the record status.
 */
package com.tortelin.consultant.adapter.admin.warning;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.warning.WarningRecordVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AiWarningListAdapter extends BaseQuickAdapter<WarningRecordVO, BaseViewHolder> {

    public AiWarningListAdapter(List<WarningRecordVO> list) {
        super(R.layout.early_warning_list_item, list);
    }

    @Override
    public void convert(BaseViewHolder helper, WarningRecordVO item) {
        helper.setText(R.id.tv_time, item.getSnapTime());
        // The device name wins. The area-type string is used only when the access app name is null
        // or empty.
        if (!TextUtils.isEmpty(item.getTriggerAccessAppName())) {
            helper.setText(R.id.tv_device_name, item.getTriggerAccessAppName()); // 设备名称
        } else {
            helper.setText(R.id.tv_device_name, item.getAreaTypeStr()); // 区域类型
        }
        helper.setText(R.id.tv_warning_name, item.getWarningStrategyName()); // 预警名称
        // Visibility is switched on every bind according to whether status equals 1, so recycled
        // rows never carry over a stale state.
        helper.setGone(R.id.tv_status, item.getStatus() == 1);
    }

}
