/*
 * Binds scheduled course instances to list rows through KJAdapter. Each row shows the time range,
 * course name, trainer name and photo. It also shows a reservation line that highlights
 * overbooking and appends the room. The row style depends on the course status and on whether its
 * end time has passed.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.enums.admin.CourseInstanceStatus;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.widget.AdapterHolder;
import com.tortelin.consultant.frame.widget.KJAdapter;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;

import app.helper.AppHelper;

import java.util.List;

public class ReservedCourseAdapter extends KJAdapter<CourseInstanceLight>{

	public ReservedCourseAdapter(AbsListView absListView, List<CourseInstanceLight> mDatas) {
		// Every row uses activity_reserved_course_item.
		super(absListView, mDatas, R.layout.activity_reserved_course_item);
	}
	@Override
	public void convertView(AdapterHolder holder, CourseInstanceLight item, boolean selected, int position) {
		TextView hintView = (TextView) holder.getView(R.id.tv_hint);
		TextView tvDuration = (TextView) holder.getView(R.id.tv_duration);
		ImageView ivStatus =(ImageView)holder.getView(R.id.iv_status);
		ImageView ivTime=(ImageView)holder.getView(R.id.iv_time);
		TextView tvStatus =(TextView)holder.getView(R.id.tv_status);
		RelativeLayout rlParent=(RelativeLayout)holder.getView(R.id.rl_parent);
		holder.setText(R.id.tv_time, item.getStartTime()+"-"+item.getEndTime());
		holder.setText(R.id.tv_name, item.getCourseName());
		// tv_duration is filled with the trainer name.
		tvDuration.setText(item.getTrainerName());
		//预约人数超过固定人数时高亮显示
		if(item.getReservedNum() > item.getFixedNum()){
			// With 12 reserved and 10 fixed, the line reads 会员预约：12/10人, with colorFont11 set
			// right after the count is appended. With 8 of 10 it is plain text.
			hintView.setText(AppHelper.startSpan("会员预约：").append("" + item.getReservedNum())
					.setForegroundColor(mCxt.getResources().getColor(R.color.colorFont11))
					.append(AppHelper.startBuilder("/").append(item.getFixedNum()).append("人").toString())
					.create());

		}else{
			hintView.setText(AppHelper.startBuilder("会员预约：").append(item.getReservedNum()).append("/").append(item.getFixedNum()).append("人").toString());
		}
		// The room is appended only when non-empty, after either form of the reservation line.
		if (!TextUtils.isEmpty(item.getRoom())){
			hintView.append(AppHelper.startBuilder("  上课场地：").append(item.getRoom()).toString());
		}
		ImageTextView civ = (ImageTextView)holder.getView(R.id.iv_image);
		civ.setImage(item.getTrainerPhoto(), item.getTrainerName(), item.getTrainerId());//设置教练头像
		// The end moment is built from the date plus the end time and parsed as yyyy-MM-dd HH:mm.
		// The course counts as upcoming only when compareDateWithNow returns a positive value.
		boolean isAfterNow = DateUtils.compareDateWithNow(DateUtils.parse(item.getDate()+" "+item.getEndTime(),"yyyy-MM-dd HH:mm")) > 0;
		// The status label is shown only for system-cancelled courses.
		tvStatus.setVisibility(item.getStatus() == CourseInstanceStatus.SystemCancel.value() ? View.VISIBLE : View.GONE);
		// Completed, past or system-cancelled courses get the grey icon, background, clock and
		// border, and every other course gets the active style. Both branches set all four views,
		// so a recycled row never keeps the other style.
		if(item.getStatus() == CourseInstanceStatus.Completed.value() || (!isAfterNow) || item.getStatus() == CourseInstanceStatus.SystemCancel.value()){
			ivStatus.setImageResource(R.mipmap.ic_schedule_2);
			rlParent.setBackgroundResource(R.color.colorGreyLight);
			Utils.showImage(mCxt, ivTime, R.mipmap.ic_schedule_time_grey);
			holder.getView(R.id.v_border).setBackgroundResource(R.color.schedule_grey_color);
		}else{
			ivStatus.setImageResource(R.mipmap.ic_schedule_1);
			rlParent.setBackgroundResource(R.color.white);
			Utils.showImage(mCxt, ivTime, R.mipmap.ic_schedule_time);
			holder.getView(R.id.v_border).setBackgroundResource(R.color.colorPrimary);
		}

	}

}
