/*
 * Renders each TraineeScoreLight record as one member_points_item row. The row shows the change
 * value, the time and operator, the balance after the change, a comment and an expiry date. After
 * the expiry text is written, it is read back from the view so that a 1970 date can be blanked
 * out.
 */
package com.tortelin.consultant.adapter.points;

import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.points.TraineeScoreLight;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class PointsAdapter extends BaseQuickAdapter<TraineeScoreLight, BaseViewHolder> {

    public PointsAdapter(List<TraineeScoreLight> data) {
        super(R.layout.member_points_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeScoreLight item) {
        helper.setText(R.id.tv_points, item.getChangeValue() + "分");
        // AppHelper.setTextAndNewBuilder is also given tv_time and the record time. The builder it
        // returns has the operator name appended, and the result goes to tv_operator.
        helper.setText(R.id.tv_operator, AppHelper.setTextAndNewBuilder(helper, R.id.tv_time, item.getRecordTime(), "操作人:").append(item.getOperatorName()).toString());
        helper.setText(R.id.tv_remind_points, "剩余:" + item.getScoreAfterChange() + "分");
        // A null or empty comment falls back to the "--" placeholder after the label, so the field
        // never shows only the bare label.
        if (TextUtils.isEmpty(item.getComment())) {
            helper.setText(R.id.tv_comment, "备注:--");
        } else {
            helper.setText(R.id.tv_comment, AppHelper.startBuilder("备注:").append(item.getComment()).toString());
        }
        // The "--" passed to timestamp2Str is its fallback text, which still gets the "有效期至:"
        // prefix.
        helper.setText(R.id.tv_expire_day, AppHelper.startBuilder("有效期至:").append(Utils.timestamp2Str(item.getExpireDate(), "yyyy-MM-dd", "--")).toString());
        TextView tv_expire_day = helper.getView(R.id.tv_expire_day);
        // The check runs on the view's full text, label included, so any formatted expiry
        // containing "1970" clears the whole field, label and all.
        if (AppHelper.textContains(tv_expire_day, "1970")) {
            tv_expire_day.setText("");
        }
        helper.setText(R.id.tv_operate_method, item.getSource());
    }
}
