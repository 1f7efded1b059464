/*
 * Draws the filter bar over course alternate records. Each FilterItem shows its title, coloured
 * colorPrimary when the field of its CourseAlternateRequest that matches its parent type holds a
 * value, and colorFont12 when it does not.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;
import android.widget.TextView;

import app.helper.AppHelper;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlternateFilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    public AlternateFilterAdapter(List<FilterItem> data) {
        super(R.layout.item_sort_type_elevation, data);
    }

    private void setActivate(TextView textView) {
        AppHelper.setTextColorFromContext(mContext, R.color.colorPrimary, textView);
    }

    private void setUnActivate(TextView textView) {
        AppHelper.setTextColorFromContext(mContext, R.color.colorFont12, textView);
    }

    @Override
    public void convert(BaseViewHolder helper, FilterItem item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item.getTitle());
        // The parent type decides which request field sets the colour; the type filter is active
        // whenever alternateType is non-null.
        if (item.getFilterParentType() == FilterParentType.ALTERNATE_TYPE.value()) {

            if (item.getCourseAlternateRequest().getAlternateType() != null ) {
                setActivate(textView);
            } else {
                setUnActivate(textView);
            }

        }else if (item.getFilterParentType() == FilterParentType.ALTERNATE_DATE.value()) {
            // The date filter is inactive only when both ends are empty, so a start alone or an
            // end alone highlights it.
            if (TextUtils.isEmpty(item.getCourseAlternateRequest().getPlanDateStart())
                    && TextUtils.isEmpty(item.getCourseAlternateRequest().getPlanDateEnd())) {
                setUnActivate(textView);
            } else {
                setActivate(textView);
            }
        }else if (item.getFilterParentType() == FilterParentType.ALTERNATE_COURSE_TRAINER.value()) {
            // The trainer filter is active when a trainer name is set; null and empty both count
            // as unset.
            if (!TextUtils.isEmpty(item.getCourseAlternateRequest().getTrainerName())) {
                setActivate(textView);
            } else {
                setUnActivate(textView);
            }
        }
    }
}
