/*
 * Binds each WarningRecordDetailVO into an early-warning detail row showing name, phone, check-in
 * time and photo. The adapter does no handling itself: four child views register clicks, and the
 * hosting screen's item-child listener decides what each tap does.
 */
package com.tortelin.consultant.adapter.admin.warning;

import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.warning.WarningRecordDetailVO;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AiWarningDetailAdapter extends BaseQuickAdapter<WarningRecordDetailVO, BaseViewHolder> {

    public AiWarningDetailAdapter(List<WarningRecordDetailVO> dataList) {
        super(R.layout.early_warning_detail_item, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, WarningRecordDetailVO item) {
        helper.setText(R.id.tv_trainee_name, item.getTraineeName()); // 姓名
        helper.setText(R.id.tv_phone, item.getTraineePhone()); // 电话
        helper.setText(R.id.tv_time, item.getCheckInTime()); // 签到时间
        // The photo is loaded with the application-wide AppContext.mCtx rather than the adapter's
        // own context.
        Utils.showImage(AppContext.mCtx, item.getTraineePhoto(), (ImageView) helper.getView(R.id.iv_photo)); // 头像

        // The name, call icon, arrow and photo all register clicks, so the listener must branch on
        // view id.
        helper.addOnClickListener(R.id.tv_trainee_name, R.id.iv_call, R.id.iv_arrow,R.id.iv_photo);
    }
}
