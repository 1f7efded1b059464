/*
 * Binds views for BodyCheckDetailInfoFragment2 in the ButterKnife style. The constructor finds
 * each required view by id, casts it to the target field's type, and puts debounced click
 * listeners on tv_confirm and ll_date that both call onViewClicked. unbind runs once, clears the
 * target fields and listeners, and throws on a second call.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.InputView3;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class BodyCheckDetailInfoFragment2_ViewBinding implements Unbinder {
	
	/**
	 * Set to null by unbind, which marks the bindings as cleared.
	 */
	public BodyCheckDetailInfoFragment2 target;
	
	@UiThread
	public BodyCheckDetailInfoFragment2_ViewBinding(BodyCheckDetailInfoFragment2 target, View source) {
		this.target = target;
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
		// tv_confirm is both a field and a click target, so it is looked up once, cast for the
		// field and kept for removing the listener.
		View tvConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
		target.tvConfirm = Utils.castView(tvConfirm, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
		tvConfirmView = tvConfirm;
		// The debouncing listener drops rapid repeated taps, so one burst of taps reaches
		// onViewClicked once.
		tvConfirm.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.ivAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'ivAge'", InputView3.class);
		target.ivHeight = Utils.findRequiredViewAsType(source, R.id.iv_height, "field 'ivHeight'", InputView3.class);
		target.ivWeight = Utils.findRequiredViewAsType(source, R.id.iv_weight, "field 'ivWeight'", InputView3.class);
		target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv, "field 'rivHead'", ImageTextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
		target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
		target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
		target.baseInfo = Utils.findRequiredView(source, R.id.base_info, "field 'baseInfo'");
		target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
		// ll_date has no field in the fragment; it is looked up only to attach the click handler
		// and is kept so that handler can be removed.
		llDateView = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
		llDateView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}
	
	@Override
    @CallSuper
	public void unbind() {
		BodyCheckDetailInfoFragment2 target = this.target;
		// The target is cleared first, so a second call hits this check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.titleBar = null;
		target.mTabLayout = null;
		target.mViewPager = null;
		target.tvConfirm = null;
		target.ivAge = null;
		target.ivHeight = null;
		target.ivWeight = null;
		target.rivHead = null;
		target.tvName = null;
		target.tvSex = null;
		target.tvDate = null;
		target.ivSetting = null;
		target.rlTop = null;
		target.baseInfo = null;
		target.vLine = null;
		
		// Removing the listeners stops the views from keeping a reference to the fragment through
		// the handlers.
		tvConfirmView.setOnClickListener(null);
		tvConfirmView = null;
		llDateView.setOnClickListener(null);
		llDateView = null;
	}

	public View tvConfirmView;
	public View llDateView;
	
}
