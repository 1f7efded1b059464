/*
 * Shows two tabs of GroupCourseOrderHistoryFragment, built with positions 0 and 1, in a swipeable
 * CustomViewPager linked to a TabLayout. The trainee id and flag passed to getInstance travel as
 * intent extras. Each fragment reads them from this activity's intent, not from its own arguments.
 * An optional "pos" extra picks the opening tab, and the title bar's left button finishes the
 * activity.
 */
package com.tortelin.consultant.ui.course.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.MyFragmentAdapter;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 团课预约记录
 */
public class GroupCourseContainActivity extends BaseActivity {

    @BindView(id = R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(id = R.id.viewPager)
    public  CustomViewPager mViewPager;
    public List<Fragment> mFragments = new ArrayList<>();
    public MyFragmentAdapter mAdapter;
    public String[] mTabTitles = new String[]{"预约记录", "上课记录"};
    @BindView(id = R.id.title_bar)
    public  TitleBar titleBar;
    public int pos = 0;



    /**
     * Starts the activity instead of returning one. mActivity is cast to BaseActivity, so any
     * other Activity type throws ClassCastException. The extra keys must match those read in
     * GroupCourseOrderHistoryFragment.initData.
     */
    public static void  getInstance(Activity mActivity, long traineeId, boolean isTrainee) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId",traineeId);
        bundle.putBoolean("isTrainee",isTrainee);
        ((BaseActivity)mActivity).showActivity(mActivity,GroupCourseContainActivity.class,bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public void initData() {
        Utils.setWhiteTheme(aty);
        // The argument becomes the fragment's position, which picks both the server query and
        // whether the add button shows. The order must line up with mTabTitles.
        GroupCourseOrderHistoryFragment fragment = GroupCourseOrderHistoryFragment.getInstance(0);
        GroupCourseOrderHistoryFragment fragment1 = GroupCourseOrderHistoryFragment.getInstance(1);
        mFragments.add(fragment);
        mFragments.add(fragment1);
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments, mTabTitles);
        mViewPager.setAdapter(mAdapter);
        // A limit of 2 keeps both pages alive, so swiping between tabs does not rebuild them and
        // reload their lists.
        mViewPager.setOffscreenPageLimit(2);
        // Tabs are built from the adapter's pages, so this must run after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setScrollable(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // getInstance never puts "pos", so when the key is absent getInt returns 0 and the first
        // tab opens.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pos = bundle.getInt("pos");
        }
        mViewPager.setCurrentItem(pos);

    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("团课预约");
        // The back button simply finishes this activity.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupCourseContainActivity.this.finish();
            }
        });
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
