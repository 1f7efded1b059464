/*
 * Lets an admin switch a group course's opening condition on or off and, when on, choose hours or
 * minutes, a time value and a participant count, all held on a CourseArrangementRequest passed in
 * through the intent. getNewInstance packs the request, initData unpacks it, and initWidget
 * restores the screen from it before attaching listeners. The switch and the radio handler write
 * premise type and unit type straight into the request. Save validates the typed numbers, copies
 * them in, posts the request on the default EventBus and closes the screen.
 */
package com.tortelin.consultant.ui.admin.scheduling.groupCourse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.scheudling.CourseArrangementRequest;
import com.tortelin.consultant.event.admin.SchedulingCourseStartEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;

public class SchedulingStartTypeActivity extends BaseActivity
{

	@BindView(R.id.title_bar)
	public TitleBar		titleBar;
	@BindView(R.id.sb_course_start)
	public SwitchButton	sbCourseStart;
	@BindView(R.id.iv_hour)
	public ImageView	ivHour;
	@BindView(R.id.edt_hour)
	public EditText		edtHour;
	@BindView(R.id.iv_min)
	public ImageView	ivMin;
	@BindView(R.id.edt_min)
	public EditText		edtMin;
	@BindView(R.id.edt_trainee_num)
	public EditText		edtTraineeNum;
	@BindView(R.id.ll_content)
	public LinearLayout	llContent;
	@BindView(R.id.rl_trainee_num)
	public RelativeLayout	rlTraineeNum;

	/**
	 * Shared by all listeners: the switch and radio clicks update its type fields at once, while
	 * the typed numbers are copied in only on save.
	 */
	public CourseArrangementRequest	courseArrangementRequest;

	@Override
	public void setRootView()
	{
		setContentView(R.layout.scheduling_start_type);
		// Binding must follow setContentView, because the bound views are looked up in the layout
		// just inflated.
		ButterKnife.bind(this);
	}

	public static void getNewInstance(Activity activity, CourseArrangementRequest courseArrangementRequest)
	{
		Bundle bundle = new Bundle();
		// The key must match the one initData reads back.
		bundle.putParcelable("courseArrangementRequest", courseArrangementRequest);
		((BaseActivity) activity).showActivity(activity, SchedulingStartTypeActivity.class, bundle);
	}

	@Override
	public void initData()
	{
		super.initData();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
		{
			courseArrangementRequest = bundle.getParcelable("courseArrangementRequest");
		}
	}

	@Override
	public void initWidget()
	{
		super.initWidget();

		Utils.setWhiteTheme(aty);
		titleBar.setWhiteTheme();
		titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
		titleBar.setTitle("开团前提");
		titleBar.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		titleBar.setRightText("保存");
		titleBar.setRightTextColor(R.color.colorPrimary);
		titleBar.setRightListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// Only premise type 1 is validated and copied; with type 0 the request is posted
				// unchanged. Example: unit type 2, minutes field 30 and count field 5 give premise
				// time 30 and premise count 5.
				if (courseArrangementRequest.getPremiseType() == 1)
				{
					if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() == 1)
					{
						if (AppHelper.isEditTextEmpty(edtHour))
						{
							ViewInject.toast("请填写小时数值");
							return;
						}

						courseArrangementRequest.setPremiseTime(Integer.parseInt(edtHour.getText().toString()));
					}
					else if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() == 2)
					{
						if (AppHelper.isEditTextEmpty(edtMin))
						{
							ViewInject.toast("请填写分钟数值");
							return;
						}

						courseArrangementRequest.setPremiseTime(Integer.parseInt(edtMin.getText().toString()));
					}

					// The count is required whatever the unit; a unit type other than 1 or 2
					// leaves premise time untouched but still reaches this check.
					if (AppHelper.isEditTextEmpty(edtTraineeNum))
					{
						ViewInject.toast("请填写人数");
						return;
					}

					courseArrangementRequest.setPremiseCount(Integer.parseInt(edtTraineeNum.getText().toString()));

				}

				// The edited request reaches the caller only through this event.
				EventBus.getDefault().post(new SchedulingCourseStartEvent(courseArrangementRequest));
				finish();
			}
		});

		reset();
		if (courseArrangementRequest.getPremiseType() != 0)
		{
			llContent.setVisibility(View.VISIBLE);
			rlTraineeNum.setVisibility(View.VISIBLE);

			// The switch is set before its change listener is attached below, so restoring saved
			// state does not fire it and replace the saved unit with hours.
			sbCourseStart.setChecked(true);
			if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() == 1)
			{
				ivHour.setImageResource(R.mipmap.ic_radio_active);
				edtHour.setText(courseArrangementRequest.getPremiseTime() + "");
			}
			else if (courseArrangementRequest.getReserveNumPremiseTimeUnitType() == 2)
			{
				ivMin.setImageResource(R.mipmap.ic_radio_active);
				edtMin.setText(courseArrangementRequest.getPremiseTime() + "");
			}
			edtTraineeNum.setText(courseArrangementRequest.getPremiseCount() + "");
		}
		else
		{
			llContent.setVisibility(View.GONE);
			rlTraineeNum.setVisibility(View.GONE);
		}
		sbCourseStart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				llContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				rlTraineeNum.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				// Switching off blanks the icons and sets type 0, but leaves the typed numbers and
				// the request's unit type as they were.
				if (!isChecked)
				{
					reset();

					courseArrangementRequest.setPremiseType(0);
				}
				else
				{
					courseArrangementRequest.setPremiseType(1);
					// performClick goes through the bound click listener to onClick, so switching
					// on defaults the unit to hours and clears the minutes field.
					ivHour.performClick();
				}
			}
		});

	}

	/**
	 * Clears only the radio icons, not the text fields or the request's unit type.
	 */
	private void reset()
	{
		ivHour.setImageResource(R.mipmap.ic_radio);
		ivMin.setImageResource(R.mipmap.ic_radio);
	}

	// Time unit type: 1 selects hours, 2 selects minutes
	@Override
	@OnClick({ R.id.tv_hour_hint , R.id.iv_hour , R.id.tv_min_hint , R.id.iv_min })
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.tv_hour_hint:
			case R.id.iv_hour:
				// Clearing the other unit's text leaves a value only in the field of the selected
				// unit.
				reset();
				edtMin.setText("");
				ivHour.setImageResource(R.mipmap.ic_radio_active);
				courseArrangementRequest.setReserveNumPremiseTimeUnitType(1);
				break;
			case R.id.tv_min_hint:
			case R.id.iv_min:
				reset();
				edtHour.setText("");
				ivMin.setImageResource(R.mipmap.ic_radio_active);
				courseArrangementRequest.setReserveNumPremiseTimeUnitType(2);
				break;
		}
	}
}
