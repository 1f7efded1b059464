/*
 * Hosts two swipe pages behind a segmented control. The pages are member lists
 * (PrivateTraineeListFragment) or prospective-member lists (ProposedMemberListFragment), chosen by
 * the isMember flag from the launch bundle. Checking a segment sets the static currentItem and
 * moves the pager. isTrainingTrainer is passed to both pages and changes the segment labels.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager.member;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.MyFragmentAdapter;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.proposedMember.ProposedMemberListFragment;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomViewPager;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 私教或培训学员列表
 */

public class PrivateTraineeListActivity extends BaseActivity {
	@BindView(R.id.iv_back)
	public ImageView ivBack;
	@BindView(R.id.segmentedGroup)
	public SegmentedGroup segmentedGroup;
	@BindView(R.id.viewPager)
	public CustomViewPager mViewPager;
	@BindView(R.id.rb_list)
	public RadioButton rbList;
	@BindView(R.id.rb_course)
	public RadioButton rbCourse;

	public MyFragmentAdapter mAdapter;

	public List<Fragment> mFragments = new ArrayList<>();

	/**
	 * Static, so it is shared by every instance of this screen. It is set back to 0 in initData
	 * and again in onDestroy.
	 */
	public static int currentItem = 0;
	//是否为培训教练
	public boolean isTrainingTrainer;
	//是否为会员
	public boolean isMember;

	public static void getNewInstance(Activity activity, boolean isMember, boolean isTrainingTrainer) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("isTrainingTrainer", isTrainingTrainer);
		bundle.putBoolean("isMember", isMember);
		((BaseActivity) activity).showActivity(activity, PrivateTraineeListActivity.class, bundle);

	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_trainee_list_view_pager);
		// Binding runs right after setContentView because the bound views are looked up in that
		// layout. The fields stay null until then.
		ButterKnife.bind(this);
	}

	@Override
	public void initWidget() {
		super.initWidget();
	}

	@Override
	public void initData() {
		super.initData();

		currentItem = 0;
		Utils.setWhiteTheme(aty);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			isTrainingTrainer = bundle.getBoolean("isTrainingTrainer");
			isMember = bundle.getBoolean("isMember");
		}

		// Segment ids map to pages 0 and 1. These match the order in which the two fragments are
		// added below.
		segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rb_list:
						currentItem = 0;
						mViewPager.setCurrentItem(0);
						break;
					case R.id.rb_course:
						currentItem = 1;
						mViewPager.setCurrentItem(1);
						break;
					default:
						break;
				}
			}
		});

		// Both branches add two fragments: the first with false and index 0, the second with true
		// and index 1.
		if (isMember) {
			PrivateTraineeListFragment listFragment = PrivateTraineeListFragment.getNewInstance(isTrainingTrainer, false,0);
			PrivateTraineeListFragment courseFragment = PrivateTraineeListFragment.getNewInstance(isTrainingTrainer, true,1);
			mFragments.add(listFragment);
			mFragments.add(courseFragment);
		} else {
			ProposedMemberListFragment listFragment = ProposedMemberListFragment.getNewInstance(isTrainingTrainer, false,0);
			ProposedMemberListFragment courseFragment = ProposedMemberListFragment.getNewInstance(isTrainingTrainer, true,1);
			mFragments.add(listFragment);
			mFragments.add(courseFragment);
		}

		mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments);
		mViewPager.setAdapter(mAdapter);
		// A limit of 2 is more than the other page needs, so both pages stay alive while
		// switching.
		mViewPager.setOffscreenPageLimit(2);

		// Members keep the layout texts, except the list label for training trainers. Prospective
		// members always relabel both segments, and the list label is overwritten again for
		// training trainers.
		if (isMember) {
			if (isTrainingTrainer) {
				rbList.setText("培训会员");
			}
		} else {
			rbList.setText("私教准会员");
			rbCourse.setText("按会员合同");
			if (isTrainingTrainer) {
				rbList.setText("培训准会员");
			}
		}

	}

	@OnClick(R.id.iv_back)
	public void onClick() {
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		currentItem = 0;
	}
}
