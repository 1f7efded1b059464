/*
 * Shows each ground-lock conflict as a single text line built from the plan date and the requested
 * start and end times. convert hands the item to buildTimeRange. buildTimeRange accepts a null
 * item or null time fields by using empty strings. It gets the date part from formatPlanDate,
 * which inserts dashes into an eight-digit date number.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ground.AthleticGroundLockConflictDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class AthleticGroundConflictAdapter extends BaseQuickAdapter<AthleticGroundLockConflictDetail, BaseViewHolder> {

    public AthleticGroundConflictAdapter(List<AthleticGroundLockConflictDetail> data) {
        super(R.layout.item_athletic_ground_conflict, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AthleticGroundLockConflictDetail item) {
        helper.setText(R.id.tv_time_range, buildTimeRange(item));
    }

    /**
     * Hands five pieces to AppHelper.concatFiveStringsPlain in this order: the date, a space, the
     * start time, a tilde, then the end time. A null item makes the date and both times empty.
     */
    private String buildTimeRange(AthleticGroundLockConflictDetail item) {
        String date = formatPlanDate(item == null ? null : item.getPlanDate());
        String s = item == null || item.getRequestStartTime() == null ? "" : item.getRequestStartTime();
        String e = item == null || item.getRequestEndTime() == null ? "" : item.getRequestEndTime();
        return AppHelper.concatFiveStringsPlain(date, " ", s, "~", e);
    }

    // formats a yyyyMMdd number as yyyy-MM-dd
    private String formatPlanDate(Integer planDate) {
        if (planDate == null) {
            return "";
        }
        // A null date returns an empty string. A value whose decimal form is not exactly eight
        // digits, e.g. a seven-digit number, is returned unchanged. Eight digits are split at 0–4,
        // 4–6 and 6–8.
        String v = String.valueOf(planDate);
        if (v.length() != 8) {
            return v;
        }
        StringBuilder sb = new StringBuilder();
        // The year and month slices are passed to AppHelper.appendSubstring together with a dash
        // separator argument. The last two digits are then appended directly, with no trailing
        // separator.
        AppHelper.appendSubstring(v, 0, 4, sb, "-");
        AppHelper.appendSubstring(v, 4, 6, sb, "-");
        sb.append(v.substring(6, 8));
        return sb.toString();
    }
}
