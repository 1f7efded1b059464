/*
 * Shows one day's trainee check-in counts as a list. startActivity packs the rows and a date label
 * into a Bundle under "datas" and "date", and initData reads them back by the same keys. The rows
 * feed a CheckInDetailsAdapter on a vertical RecyclerView, and the header label is picked from a
 * stored check-in type.
 */
package com.tortelin.consultant.ui.admin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.CheckInDetailsAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.admin.TraineeCheckInCountDayReport;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;

/**
 * @description:签到详情
 */
public class CheckInDetailsActivity extends BaseActivity {

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.tv_date)
    public TextView tv_date;
    @BindView(id = R.id.tv_trainee_num_title)
    public TextView tv_trainee_num_title;

    /**
     * Filled only from the launching Bundle; if the activity starts without extras it stays null
     * and is passed to the adapter as is.
     */
    public ArrayList<TraineeCheckInCountDayReport> datas;
    public String date;
    public CheckInDetailsAdapter adapter;

    /**
     * The keys written here must match the ones initData reads, and the calling activity must be a
     * BaseActivity or the cast throws ClassCastException.
     */
    public static void startActivity(Activity activity, ArrayList<TraineeCheckInCountDayReport> dataInPage, String date) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas", dataInPage);
        bundle.putString("date", date);
        ((BaseActivity) activity).showActivity(activity, CheckInDetailsActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_data_chart_check_in_detail);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            datas = extras.getParcelableArrayList("datas");
            date = extras.getString("date");
            // The date label is set only when extras exist; otherwise the layout's own text stays.
            tv_date.setText(date);
        }
        adapter = new CheckInDetailsAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // A stored type of 0 selects the all-check-in-times label; any other value selects the
        // all-check-in-count label.
        int type = PreferUtils.getCheckInType(AppContext.mCtx);
        tv_trainee_num_title.setText(type == 0 ? R.string.all_check_in_times : R.string.all_check_in_count);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getString(R.string.check_in_details));
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
