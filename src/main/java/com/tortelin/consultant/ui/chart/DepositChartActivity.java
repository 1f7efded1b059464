/*
 * Shows the deposit chart screen by inflating its layout, with no data loading or click handling.
 */
package com.tortelin.consultant.ui.chart;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;

public class DepositChartActivity extends BaseActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_data_chart_deposit);
    }
}
