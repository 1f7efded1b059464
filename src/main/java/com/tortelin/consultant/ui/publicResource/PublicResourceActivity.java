/*
 * Hosts two instances of PublicResourceFragment in a swipeable pager, the first built with
 * isMember false and the second with true, under a tab strip whose tabs use a custom view. Swiping
 * fires onPageSelected, which selects the matching tab; selecting a tab restyles every tab through
 * setTabSelect and moves the pager, so either gesture ends with tab and page in step. initWidget
 * uses the views that setRootView binds, so binding must happen first. The filter button opens the
 * filter screen that matches the selected tab, seeded with that tab's fragment's current filter.
 */
package com.tortelin.consultant.ui.publicResource;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.MyFragmentAdapter;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.ui.FilterPreTraineeForConsultantActivity;
import com.tortelin.consultant.ui.FilterTraineeForConsultantActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class PublicResourceActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar    titleBar;
    @BindView(R.id.tl)
    public TabLayout   tl;
    @BindView(R.id.viewPager)
    public CustomViewPager mViewPager;

    public PublicResourceFragment pretraineeFragment;
    public PublicResourceFragment traineeFragment;
    public List<Fragment> mFragments = new ArrayList<Fragment>();
    public MyFragmentAdapter mAdapter;
    /**
     * Tab order must match the order of mFragments: index 0 is the pretrainee page and index 1 the
     * member page, so a tab position can be used directly as a pager index.
     */
    public String[] titles = {"准会员", "会员"};


    /**
     * Builds one custom tab per title and styles only index 0 as selected (underline shown, 16sp,
     * primary text colour) while the rest get the unselected style (no underline, 14sp,
     * colorFont22).
     */
    private void setTab() {
        for (int i = 0; i < titles.length; i++) {
            View tabView = View.inflate(aty, R.layout.item_tab, null);

            View vLine = tabView.findViewById(R.id.v_line);
            TextView tv = (TextView) tabView.findViewById(R.id.tv);
            tv.setText(titles[i]);
            // The tab listener is added only after this loop, so TabLayout's automatic selection
            // of the first tab is never reported; the selected look for tab 0 has to be applied
            // here by hand.
            if (i == 0) {
                vLine.setVisibility(View.VISIBLE);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                AppHelper.setTextColorFromActivity(aty, R.color.colorPrimaryText, tv);
            } else {
                vLine.setVisibility(View.GONE);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                AppHelper.setTextColorFromActivity(aty, R.color.colorFont22, tv);
            }
            tl.addTab(tl.newTab().setCustomView(tabView));
        }
    }

    /**
     * Restyles every tab from getSelectedTabPosition, using the same two styles as setTab. It
     * relies on each tab having the custom view that setTab gave it.
     */
    private void setTabSelect() {
        for (int i = 0; i < tl.getTabCount(); i++) {
            TabLayout.Tab tabAt = tl.getTabAt(i);
            View tabView = tabAt.getCustomView();

            View vLine = tabView.findViewById(R.id.v_line);
            TextView tv = (TextView) tabView.findViewById(R.id.tv);
            if (i == tl.getSelectedTabPosition()) {
                vLine.setVisibility(View.VISIBLE);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                AppHelper.setTextColorFromActivity(aty, R.color.colorPrimaryText, tv);
            } else {
                vLine.setVisibility(View.GONE);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                AppHelper.setTextColorFromActivity(aty, R.color.colorFont22, tv);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen when the title bar's left button is pressed.
                PublicResourceActivity.this.aty.finish();
            }
        });
        titleBar.setTitle("公海资源");

        // The boolean travels through the fragment's arguments into its filter's member flag;
        // false gives the pretrainee list and true the member list.
        pretraineeFragment = PublicResourceFragment.getNewInstance(false);
        traineeFragment = PublicResourceFragment.getNewInstance(true);

        mFragments.add(pretraineeFragment);
        mFragments.add(traineeFragment);
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // A limit of two keeps both pages alive, so switching tabs does not rebuild a list and
        // lose its loaded pages.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Selecting the tab goes through onTabSelected, which restyles the tabs and calls
                // setCurrentItem with the page that is already showing.
                PublicResourceActivity.this.tl.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tabs must exist before the listener is attached and before onViewClicked reads the
        // selected position.
        setTab();
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelect();
                PublicResourceActivity.this.mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_public_resource_trainee);
        ButterKnife.bind(this);
    }



    /**
     * Tab 0 opens the pretrainee filter screen and any other tab the member one, each seeded with
     * that fragment's current filter. The fragments pick up the chosen filter when a
     * FilterPreTraineeEvent or FilterTraineeEvent reaches them.
     */
    @OnClick(R.id.iv_filter)
    public void onViewClicked() {
        if (tl.getSelectedTabPosition() == 0) {

            FilterPreTraineeForConsultantActivity.getInstance(aty, pretraineeFragment.getPublicResourceMemberFilter().getPreTraineeFilter());
        } else {
            FilterTraineeForConsultantActivity.getInstance(aty, traineeFragment.getPublicResourceMemberFilter().getTraineeFilter());
        }
    }
}
