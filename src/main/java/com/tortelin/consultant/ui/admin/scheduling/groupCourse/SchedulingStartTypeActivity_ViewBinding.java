/*
 * Connects SchedulingStartTypeActivity's view fields and its onClick method to views under a given
 * root, in the form that ButterKnife.bind(this) finds by the activity's class name. The
 * constructor fills each field and gives the two radio icons and the two hint labels a
 * DebouncingOnClickListener that forwards to target.onClick. unbind later nulls those fields and
 * detaches the listeners, which is why the clickable views are kept in fields of their own.
 */
package com.tortelin.consultant.ui.admin.scheduling.groupCourse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

public class SchedulingStartTypeActivity_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind, which is how a second unbind call is detected.
	 */
	public SchedulingStartTypeActivity target;

	/**
	 * Kept so unbind can remove the listeners; the two hint labels have no field on the activity.
	 */
	public View	tvHourHintView;
	public View	ivHourClickView;
	public View	tvMinHintView;
	public View	ivMinClickView;

	@UiThread
	public SchedulingStartTypeActivity_ViewBinding(SchedulingStartTypeActivity target)
	{
		// Uses the window's decor view as the search root, so any view in the activity's content
		// can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SchedulingStartTypeActivity_ViewBinding(SchedulingStartTypeActivity target, View source)
	{
		this.target = target;

		View			view;
		// Each required lookup fails with an error naming the quoted field or method if the id is
		// missing or the view has the wrong type.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.sbCourseStart = Utils.findRequiredViewAsType(source, R.id.sb_course_start, "field 'sbCourseStart'", SwitchButton.class);
		view = Utils.findRequiredView(source, R.id.iv_hour, "field 'ivHour' and method 'onClick'");
		target.ivHour = Utils.castView(view, R.id.iv_hour, "field 'ivHour'", ImageView.class);
		ivHourClickView = view;
		// The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
		// burst of taps calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.edtHour = Utils.findRequiredViewAsType(source, R.id.edt_hour, "field 'edtHour'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_min, "field 'ivMin' and method 'onClick'");
		target.ivMin = Utils.castView(view, R.id.iv_min, "field 'ivMin'", ImageView.class);
		ivMinClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.edtMin = Utils.findRequiredViewAsType(source, R.id.edt_min, "field 'edtMin'", EditText.class);
		target.edtTraineeNum = Utils.findRequiredViewAsType(source, R.id.edt_trainee_num, "field 'edtTraineeNum'", EditText.class);
		target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
		target.rlTraineeNum = Utils.findRequiredViewAsType(source, R.id.rl_trainee_num, "field 'rlTraineeNum'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_hour_hint, "method 'onClick'");
		tvHourHintView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_min_hint, "method 'onClick'");
		tvMinHintView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		SchedulingStartTypeActivity target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is cleared before the fields are nulled, so any later unbind call throws
		// rather than touching the activity again.
		this.target = null;

		target.titleBar = null;
		target.sbCourseStart = null;
		target.ivHour = null;
		target.edtHour = null;
		target.ivMin = null;
		target.edtMin = null;
		target.edtTraineeNum = null;
		target.llContent = null;
		target.rlTraineeNum = null;

		// Listeners are removed before the references are dropped, so the views no longer hold
		// callbacks into the activity.
		ivHourClickView.setOnClickListener(null);
		ivHourClickView = null;
		ivMinClickView.setOnClickListener(null);
		ivMinClickView = null;
		tvHourHintView.setOnClickListener(null);
		tvHourHintView = null;
		tvMinHintView.setOnClickListener(null);
		tvMinHintView = null;
	}
}
