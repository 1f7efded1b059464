/*
 * Hosts two swipeable tabs, each a WebViewFragment that loads a report page built from the current
 * user's center id: the daily team report first, the monthly one second. The fragments and
 * mTabTitles are passed to MyFragmentAdapter in matching order, and the TabLayout is bound to the
 * pager after the adapter is set.
 */
package com.tortelin.consultant.ui.chart;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.MyFragmentAdapter;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.fragment.WebViewFragment;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SaleLeaderConsoleActivity extends BaseActivity {
    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;

    @BindView(id = R.id.tabLayout)
    public TabLayout mTabLayout;

    @BindView(id = R.id.viewPager)
    public CustomViewPager mViewPager;

    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index order must match mFragments: the first title belongs to the day-report fragment and
     * the second to the month report.
     */
    public String[] mTabTitles = new String[]{"团队日报表", "团队月报表"};
    public MyFragmentAdapter mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tab_container);
    }

    @Override
    public void initData() {
        super.initData();

        // Both URLs use the center id read here, once per activity creation.
        WebViewFragment fragmentDay = WebViewFragment.newInstance(Url.getConsoleDayReportUrl(UserInfoManager.getInstance().getCenterId()));
        WebViewFragment fragmentMonth = WebViewFragment.newInstance(Url.getConsoleMonthReportUrl(UserInfoManager.getInstance().getCenterId()));
        mFragments.add(fragmentDay);
        mFragments.add(fragmentMonth);
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments, mTabTitles);
        mViewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either web page.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setScrollable(true);
        // Called after setAdapter so that the tabs are created from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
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
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.sale_console));
        // The left button closes the console.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
    }

}
