/*
 * Hosts two pages for one member in a swipeable pager with linked tabs: class records first,
 * purchase records second. The page titles come from mTabTitles in the same order as mFragments.
 * This activity reads only isTraining, which picks the training or private-class title; it puts
 * traineeId into the extras but never reads it itself.
 */
package com.tortelin.consultant.ui.trainee.privateClass.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.MyFragmentAdapter;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员的私教课 / 培训课记录：两页分别是上课记录与购买记录，两个页面从本页的 intent 读取 traineeId 与 isTraining。
 */
public class TraineePrivateClassContainActivity extends BaseActivity {

    @BindView(id = R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(id = R.id.viewPager)
    public CustomViewPager mViewPager;
    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;

    public List<Fragment> mFragments = new ArrayList<>();
    public MyFragmentAdapter mAdapter;
    /**
     * Order must match mFragments: index 0 is the records page, index 1 the purchases page.
     */
    public String[] mTabTitles = new String[]{"上课记录", "购买记录"};
    public boolean isTraining;

    /**
     * The extras keys are the ones both tab fragments read from this activity's intent.
     */
    public static void getInstance(Activity activity, long traineeId, boolean isTraining) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putBoolean("isTraining", isTraining);
        ((BaseActivity) activity).showActivity(activity, TraineePrivateClassContainActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isTraining = bundle.getBoolean("isTraining");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle(isTraining ? "培训课" : "私教课");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mFragments.add(TraineePrivateClassHistoryFragment.getInstance());
        mFragments.add(TraineePrivateClassOrderHistoryFragment.getInstance());
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments, mTabTitles);
        mViewPager.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so switching tabs keeps each page alive rather than
        // rebuilding it.
        mViewPager.setOffscreenPageLimit(2);
        // Links the tabs to the pager, so the tab labels come from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setScrollable(true);
    }
}
