/*
 * Builds the workbench page for coaches and studios: a four-column menu grid and a vertical list
 * of monthly charts. Menu taps and all chart loading are handed to static helpers on
 * WorktopConsultantFragment, so both workbenches share one behaviour. The first load runs as soon
 * as the view is created, and each pull-to-refresh runs it again. Each load starts with a fresh
 * six-slot chartSlots array, which the shared loader fills and then shows through mChartAdapter.
 */
package com.tortelin.consultant.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.WorktopChartAdapter;
import com.tortelin.consultant.adapter.WorktopMenuAdapter;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.domain.chart.WorktopChart;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.manager.UserInfoManager;

import java.util.ArrayList;

/**
 * 教练 / 工作室工作台（IndexActivity 第一页，门店类型 4 或非顾问）：菜单宫格（WorktopMenuAdapter.initData）
 * 与本月业绩图表；标题栏由 IndexActivity 显示。菜单跳转与图表数据与顾问工作台共用。
 */
public class WorktopFragment2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.srf_list)
    public SwipeRefreshLayout srfList;
    @BindView(id = R.id.rv_menu)
    public RecyclerView rvMenu;
    @BindView(id = R.id.rv_chart)
    public RecyclerView rvChart;

    public WorktopMenuAdapter mMenuAdapter;
    public WorktopChartAdapter mChartAdapter;
    /**
     * Same slot order as WorktopConsultantFragment.chartSlots.
     */
    public WorktopChart[] chartSlots = new WorktopChart[6];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_worktop_2, container, false);
        // Binding has to run before any of the annotated view fields are touched, since srfList,
        // rvMenu and rvChart are set only by this call.
        AnnotateUtil.initBindView(this, view);

        mMenuAdapter = new WorktopMenuAdapter(new ArrayList<>());
        rvMenu.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // With nested scrolling off, the grid does not scroll on its own inside the refreshable
        // page.
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setAdapter(mMenuAdapter);
        // initData runs after setAdapter, so the adapter is already attached when it fills in its
        // menu items.
        mMenuAdapter.initData();
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Routing is keyed on the tapped item's title text, so a menu title and the string
                // openMenu matches on have to stay identical.
                WorktopConsultantFragment.openMenu(mActivity, mMenuAdapter.getItem(position).getTitle());
            }
        });

        mChartAdapter = new WorktopChartAdapter(new ArrayList<>());
        rvChart.setLayoutManager(new LinearLayoutManager(mActivity));
        rvChart.setNestedScrollingEnabled(false);
        rvChart.setAdapter(mChartAdapter);

        srfList.setOnRefreshListener(this);
        // The first load happens here rather than in lazyLoad, so the charts are requested as soon
        // as the view exists.
        onRefresh();
        return view;
    }

    @Override
    public void onRefresh() {
        // Each refresh starts from a new array of the same length (six) holding only nulls, so
        // results from the previous load are not reused.
        chartSlots = new WorktopChart[chartSlots.length];
        // The adapter and the refresh layout are passed along, so filling the list and ending the
        // refresh are left to loadCharts rather than done here.
        WorktopConsultantFragment.loadCharts(mActivity, UserInfoManager.getInstance().getFitnessCenter().isValidConsultant(),
                true, chartSlots, mChartAdapter, srfList);
    }

    @Override
    public void lazyLoad() {
    }
}
