/*
 * Lists private courses a trainee can pick, each with its picture (falling back to a default
 * course image), its name and an order label. Courses allowed for the trainer show the plain name,
 * with the label in the primary colour. Others show the name, cut to ten characters plus "...",
 * above a smaller orange note "非该教练所授课程", with the label in a muted colour.
 */
package com.tortelin.consultant.adapter.schedule;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.PrivateCourseInfo;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class SelectTraineeCourseAdapter extends BaseQuickAdapter<PrivateCourseInfo, BaseViewHolder> {
    public SelectTraineeCourseAdapter(@Nullable List<PrivateCourseInfo> data) {
        super(R.layout.item_trainee_course, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PrivateCourseInfo item) {
        Utils.showImage(item.getPictures(), (ImageView) helper.getView(R.id.iv), R.mipmap.ic_default_course);
        //限定教练授课或私教子类型为2时正常显示，否则提示非该教练所授课程
        if (item.getRestrictTrainerCourse() || item.getPrivateCourseSubType() == 2) {
            helper.setText(R.id.tv_name, item.getCourseName());
            AppHelper.setHolderTextColor(mContext, R.color.colorPrimary, helper, R.id.tv_order);
        } else {
            String courseName = item.getCourseName();
            // For example, a 12-character name keeps its first 10 characters followed by "...";
            // names of 10 or fewer characters, or empty ones, are left unchanged.
            if (!TextUtils.isEmpty(courseName) && courseName.length() > 10) {
                courseName = courseName.substring(0, 10) + "...";
            }
            helper.setText(R.id.tv_name,
                    new SpanUtils().append(courseName).append("\n" + "非该教练所授课程").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.colorOrange2))
                            .create());
            AppHelper.setHolderTextColor(mContext, R.color.colorFont13, helper, R.id.tv_order);
        }
    }
}
