/*
 * Shows a single door-password page inside a view pager under a title bar. setRootView inflates
 * the shared fragment-container layout. initWidget sets the title and a back action that closes
 * the screen. initData builds a one-element fragment list, pairs it with the one-element title
 * array in the adapter and attaches the adapter to the pager. The tab strip is linked to the pager
 * but kept hidden, so only the one page is visible with no tabs above it.
 */
package com.tortelin.consultant.ui.admin.intelligence.password;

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

public class PasswordManageActivity extends BaseActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.viewPager)
    public CustomViewPager mViewPager;
    @BindView(id = R.id.tabLayout)
    public TabLayout mTabLayout;
    public MyFragmentAdapter mAdapter;
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds one empty title, matching the single entry in mFragments; its length also sets the
     * pager's offscreen page limit below.
     */
    public String[] mTabTitles = {""};


    @Override
    public void initData() {
        Utils.setWhiteTheme(aty);
        // Hidden before setupWithViewPager links it, so the link still exists but nothing is
        // shown.
        mTabLayout.setVisibility(View.GONE);

        mFragments.add(new DoorPasswordFragment());
        // Fragment list and title array are passed together and must keep the same length, one
        // title per page.
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(),
                mFragments,mTabTitles);
        mViewPager.setAdapter(mAdapter);
        // Uses the title count, 1 here, so every page the adapter supplies stays retained off
        // screen instead of being recreated.
        mViewPager.setOffscreenPageLimit(mTabTitles.length);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setScrollable(true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_fragment_container);
    }


    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("门禁密码");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
