/*
 * Hosts two ApprovalListFragment pages in a ViewPager under a TabLayout: page 0 is built with
 * false and labelled with the first title, and page 1 with true and the second title. initData
 * reads the launch flags as ApprovalListActivity does, builds the pages, builds the custom tab
 * views, and opens the second tab when isRequiredMeApproval is set. Tabs and pages follow each
 * other both ways: a swipe selects the matching tab, and a tab selection restyles all tabs and
 * moves the pager.
 */
package com.tortelin.consultant.ui.approval;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.MyFragmentAdapter;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批列表（容器）
 */
public class ApprovalListContainerActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in setRootView; the ids must exist in approval_container.
     */
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.viewPager)
    public CustomViewPager mViewPager;
    /**
     * 是否为"我的审批"列表
     */
    public boolean isRequiredMeApproval;
    /**
     * 是否从推送页面点击进来的
     */
    public boolean isFromNotification;
    /**
     * The order matches mFragments, so titles[i] labels page i; both must keep the same length.
     */
    public String[] titles = {"我发起的", "我审批的"};
    public MyFragmentAdapter mAdapter;
    /**
     * Filled once in initData and handed to MyFragmentAdapter; its index is the page and tab
     * position.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void setRootView() {
        setContentView(R.layout.approval_container);
        Utils.setWhiteTheme(aty);
        ButterKnife.bind(this);
    }

    /**
     * 我发起的/我审批的
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isRequiredMeApproval = bundle.getBoolean("isRequiredMeApproval");
            isFromNotification = bundle.getBoolean("isFromNotification");
            // From a notification with IndexActivity on the stack, the screen opens on the
            // started-by-me tab; otherwise it hands off to AdminApprovalListActivity and finishes
            // itself.
            if (isFromNotification) {
                if (null != KJActivityStack.create()
                        .findActivity(IndexActivity.class)) {
                    isRequiredMeApproval = false;
                } else {
                    //跳到管理者的审批页面
                    AdminApprovalListActivity.getNewInstance(aty, isRequiredMeApproval);
                    aty.finish();
                }
            }
        }
        // The title is left empty because the tabs label both lists.
        titleBar.setTitle("");
        // Back reopens a home screen first when neither IndexActivity nor IndexActivityV2 is on
        // the stack, with AppHelper.isShowAdminPage2 choosing which one, and then finishes.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 首页不在栈中时先打开首页
                if (null == KJActivityStack.create().findActivity(IndexActivity.class)
                        && null == KJActivityStack.create()
                                                  .findActivity(IndexActivityV2.class)) {
                    if (AppHelper.isShowAdminPage2()) {
                        showActivity(aty, IndexActivityV2.class);
                    } else {
                        showActivity(aty, IndexActivity.class);
                    }
                }
                finish();
            }
        });
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // The fragment flag matches the page meaning: false for the started-by-me page, true for
        // the waiting-on-me page.
        ApprovalListFragment fragment1 = ApprovalListFragment.getNewInstance(false);
        ApprovalListFragment fragment2 = ApprovalListFragment.getNewInstance(true);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed and reloaded when the
        // user swipes between them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a tab that is already selected triggers only onTabReselected, so a tab
                // tap that moved the pager does not loop back into setCurrentItem.
                tl.getTabAt(i)
                  .select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tabs are added before the selection listener exists; TabLayout selects the first tab
        // added without telling this listener, so setTab styles tab 0 as selected itself.
        setTab();
        // Restyles every tab and then moves the pager, whose onPageSelected re-selects the same
        // tab harmlessly.
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelect();
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selecting tab 1 here fires the listener above, which restyles the tabs and moves the
        // pager to the waiting-on-me page.
        if (isRequiredMeApproval) {
            tl.getTabAt(1)
              .select();
        }
    }

    /**
     * Builds one custom tab view per title from item_tab. Index 0 starts with the selected look
     * (visible line, 16sp, primary text color) and the rest with the unselected look (hidden line,
     * 14sp), matching TabLayout's automatic selection of the first tab.
     */
    private void setTab() {
        for (int i = 0; i < titles.length; i++) {
            View view = View.inflate(aty, R.layout.item_tab, null);
            View vLine = view.findViewById(R.id.v_line);
            TextView tvTitle = view.findViewById(R.id.tv);
            tvTitle.setText(titles[i]);
            if (i == 0) {
                vLine.setVisibility(View.VISIBLE);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                AppHelper.setTextColorFromActivity(aty, R.color.colorPrimaryText, tvTitle);
            } else {
                vLine.setVisibility(View.GONE);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                AppHelper.setTextColorFromActivity(aty, R.color.colorFont22, tvTitle);
            }
            tl.addTab(tl.newTab()
                        .setCustomView(view));
        }
    }

    /**
     * Applies the selected look to the tab at getSelectedTabPosition and the unselected look to
     * all others. getCustomView is non-null here because setTab gave every tab a custom view.
     */
    private void setTabSelect() {
        for (int i = 0; i < tl.getTabCount(); i++) {
            View view = tl.getTabAt(i)
                          .getCustomView();
            View vLine = view.findViewById(R.id.v_line);
            TextView tvTitle = view.findViewById(R.id.tv);
            if (i == tl.getSelectedTabPosition()) {
                vLine.setVisibility(View.VISIBLE);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                AppHelper.setTextColorFromActivity(aty, R.color.colorPrimaryText, tvTitle);
            } else {
                vLine.setVisibility(View.GONE);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                AppHelper.setTextColorFromActivity(aty, R.color.colorFont22, tvTitle);
            }
        }
    }
}
