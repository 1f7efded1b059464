/*
 * Shows the sites of one ground type as a four-column grid, with a ring chart and percentage text
 * summarising how many are in use, free or booked. getNewInstance passes a title and type id in a
 * Bundle. initData reads them into fields, and initWidget uses those fields for the title and for
 * getDetail, so the fields only hold values if initData runs first. On a successful response, each
 * site gets the type string, the site list replaces the adapter data, and setChartData recomputes
 * the counters, chart slices and usage text.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.ground.GroundDetailAdapter;
import com.tortelin.consultant.domain.admin.ground.AthleticGroundSitesList;
import com.tortelin.consultant.domain.admin.ground.GroundDetail;
import com.tortelin.consultant.enums.admin.GroundStatus;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.GroundRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class GroundDetailActivity extends BaseActivity{
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.pc)
    public PieChart pieChart;
    @BindView(R.id.tv_use_percent)
    public TextView tvUsePercent;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * The list instance given to the adapter; it is cleared and refilled in place on each
     * successful response.
     */
    public List<AthleticGroundSitesList> datas = new ArrayList<>();
    public GroundDetailAdapter mAdapter;
    public GroundDetail groundDetail;
    public String title;
    public long typeId;

    /**
     * Counters use half-site units: a top-level site counts as 2, and a child site as 1.
     */
    public int totalCount;
    public int usedCount;
    public int freeCount;
    public int orderCount;

    @Override
    public void setRootView() {
        setContentView(R.layout.ground_status);
        ButterKnife.bind(this);
    }

    /**
     * fromAty must be a BaseActivity, because it is cast to call showActivity.
     */
    public static void getNewInstance(Activity fromAty, String title, long typeId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putLong("typeId", typeId);
        ((BaseActivity) fromAty).showActivity(fromAty, GroundDetailActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras, title stays null and typeId stays 0, which is then sent to the server.
        if (bundle != null){
            title = bundle.getString("title");
            typeId = bundle.getLong("typeId");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle(title);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter = new GroundDetailAdapter(null);
        rv.setLayoutManager(new GridLayoutManager(this,4));
        rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty,15), DensityUtils.dip2px(aty,15)));
        rv.setAdapter(mAdapter);

        // The chart is styled before the request so that the data arrives into a configured chart.
        initPieChart();
        getDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initPieChart(){
        pieChart.setUsePercentValues(false);
        pieChart.setDescription(null);
        pieChart.setExtraOffsets(5,10,5,5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // Equal hole and transparent-circle radii of 70 percent draw the pie as a thin ring; the
        // legend and description are turned off.
        pieChart.setHoleRadius(70f);
        pieChart.setTransparentCircleRadius(70f);
        pieChart.setDrawCenterText(false);
        pieChart.setRotationAngle(90);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(false);

        Legend l = pieChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * 设置chartdata
     */
    private void setChartData(){
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        /**
         * 设置饼状图的颜色
         */
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Example: one used site, one free site without children, and one free site whose children
        // are USED and ORDER give total 6, used 2+1=3, free 2, order 1, so the text shows 3*100/6
        // = 50%.
        totalCount = datas.size()*2;
        usedCount = 0;
        freeCount = 0;
        orderCount = 0;

        for (AthleticGroundSitesList data : datas) {
            if (data.getStatus() == GroundStatus.Free.value()){
                // A free site without children counts as two free units; otherwise only its
                // children's statuses are counted, one unit each, and a child with any other
                // status adds nothing.
                if (data.getChildSites().size() == 0){
                    freeCount +=2;
                }else {
                    for (AthleticGroundSitesList child : data.getChildSites()) {
                        if (child.getStatus() == GroundStatus.USED.value()){
                            usedCount++;
                        } else if (child.getStatus() == GroundStatus.ORDER.value()){
                            orderCount++;
                        }else if (child.getStatus() == GroundStatus.Free.value()){
                            freeCount++;
                        }
                    }
                }
            }else if (data.getStatus() == GroundStatus.USED.value()){
                usedCount +=2;
            }else if (data.getStatus() == GroundStatus.ORDER.value()){
                orderCount +=2;
            }
        }

        // With no sites, total becomes 1 so the division below yields 0% instead of dividing by
        // zero.
        if (totalCount==0) totalCount = 1;
        // Integer division truncates, so 1 used out of 6 shows 16%, not 17%.
        int percent = usedCount*100/totalCount;
        tvUsePercent.setText(new SpanUtils().append(percent+"%").setFontSize(24,true).setBold().append("\n使用中").setFontSize(14,true).create());

        // Entries are added in the order used, free, booked, and colors are added in the same
        // order, so each slice gets its status color by index.
        entries.add(new PieEntry(usedCount,""));
        colors.add(aty.getResources().getColor(GroundStatus.USED.color()));
        entries.add(new PieEntry(freeCount,""));
        colors.add(aty.getResources().getColor(GroundStatus.Free.color()));
        entries.add(new PieEntry(orderCount,""));
        colors.add(aty.getResources().getColor(GroundStatus.ORDER.color()));

        PieDataSet dataSet = new PieDataSet(entries,"");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        // Slice values are not drawn; the only number shown is the usage percentage in
        // tvUsePercent.
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0);
        data.setValueTextColor(Color.BLACK);

        pieChart.setData(data);
        // Clears any previous highlight before the chart is redrawn with new data.
        pieChart.highlightValues(null);
        pieChart.setCenterText("");
        pieChart.invalidate();
    }

    /**
     * 获取详情
     */
    public void getDetail(){
        GroundRequest.getInstance().getProjectDetail(aty, typeId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty layout is dismissed after success or failure; no empty state is shown
                // for an empty list.
                if (el != null)
                    el.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                // The response must parse into a GroundDetail with non-null data and site list,
                // because both are dereferenced below without checks.
                groundDetail = JsonUtils.object(t,GroundDetail.class);
                datas.clear();
                for (AthleticGroundSitesList data : groundDetail.getData().getAthleticGroundSitesList()) {
                    // Copies the type string onto every site so that the adapter can show it with
                    // each cell.
                    data.setTypeStr(groundDetail.getData().getTypeStr());
                }
                datas.addAll(groundDetail.getData().getAthleticGroundSitesList());
                mAdapter.setNewData(datas);
                // Runs after the list is replaced, so the counters are computed from the new
                // sites.
                setChartData();
            }
        });
    }

}
