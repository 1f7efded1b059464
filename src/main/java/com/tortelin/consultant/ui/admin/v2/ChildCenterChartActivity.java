/*
 * Opens a chart screen for one child center. getNewInstance packs the dates, the date description
 * and the revenue summary into extras. initData reads them back under the same keys and hosts an
 * IndexFragment built from them in the container. initWidget then titles the bar with the
 * summary's center name. The keys in getNewInstance and initData must stay identical, or the
 * fields stay null.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.revenueChart.CenterRevenueSummary;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

public class ChildCenterChartActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    public CenterRevenueSummary centerRevenueSummary;
    public String startDate;
    public String endDate;
    public String dateDesc;

    /**
     * The caller must be a BaseActivity, since it is cast to one to start this screen.
     */
    public static void getNewInstance(Activity activity, String startDate,String endDate,String dateDesc, CenterRevenueSummary centerRevenueSummary){
        Bundle bundle = new Bundle();
        bundle.putParcelable("centerRevenueSummary",centerRevenueSummary);
        bundle.putString("startDate",startDate);
        bundle.putString("endDate",endDate);
        bundle.putString("dateDesc",dateDesc);
        ((BaseActivity) activity).showActivity(activity,ChildCenterChartActivity.class,bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_container);
        // Binding must follow setContentView, because the binding looks up title_bar and
        // fl_container in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            centerRevenueSummary = bundle.getParcelable("centerRevenueSummary");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }
        // Runs even when there are no extras, so the fragment then gets null fields; the false
        // flag is passed through unchanged.
        loadRootFragment(R.id.fl_container,IndexFragment.getNewInstance(false,startDate,endDate,dateDesc,centerRevenueSummary));
    }


    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        // Needs the summary extra to be present, since the title is read from it.
        titleBar.setTitle(centerRevenueSummary.getCenterName());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
