/*
 * Shows one trainee's private-class reservations in a two-tab list: tab 0 holds the uncompleted
 * entries and tab 1 the completed ones. getNewInstance passes the trainee id and starting tab as
 * extras, and initData reads them and wires the adapter. initWidget builds the tabs and selects
 * the one at pos, so pos must already have been read. Each onResume fetches the whole reservation
 * object once into traineeReservation. Switching tabs then only swaps which of its two lists the
 * adapter shows, with no new request.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.studio.PrivateCourseAdapter;
import com.tortelin.consultant.domain.studio.TraineeReservation;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

public class StudioPrivateClassActivityV2 extends BaseActivity {
    /**
     * Tab labels by index; index 0 is paired with getUnComplete and index 1 with getComplete in
     * both getData and the tab listener.
     */
    public String[] titles ={"预约记录","上课记录"};
    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.tl)
    public TabLayout mTabLayout;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.tv_add_schedule)
    public TextView tvAddSchedule;
    public PrivateCourseAdapter mAdapter;
    public Bundle mBundle;
    /**
     * Index of the tab to select first; only indexes 0 and 1 have tabs.
     */
    public int pos;
    public long traineeId;
    /**
     * Last parsed server reply; null until the first successful fetch, which is why the tab
     * listener checks it before swapping data.
     */
    public TraineeReservation traineeReservation;

    private void getData(){
        AdminServerApiManager.getInstance().getStudioReservations(aty, traineeId, new HttpCallBack(){
            @Override
            public void onFailure(int failureCode, String message) {
                super.onFailure(failureCode, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the request ends and refreshes the empty-state view from whatever the
                // adapter currently holds.
                setNoDataUI(el,"","",mAdapter.getData());
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                traineeReservation = JsonUtils.object(result, TraineeReservation.class);
                // Uses the tab the user is on, so a reload on resume keeps showing the same
                // category rather than jumping back to tab 0.
                if(mTabLayout.getSelectedTabPosition()==0){
                    mAdapter.setNewData(traineeReservation.getUnComplete());
                }else {
                    mAdapter.setNewData(traineeReservation.getComplete());
                }
            }
        });
    }


    /**
     * The caller must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity aty,long traineeId,int pos) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("pos",pos);
        mBundle.putLong("traineeId",traineeId);
        ((BaseActivity) aty).showActivity(aty, StudioPrivateClassActivityV2.class, mBundle);

    }

    @Override
    public void initData() {
        super.initData();
        // With no extras, traineeId and pos keep their default of 0, so tab 0 is shown for trainee
        // 0.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            traineeId = mBundle.getLong("traineeId");
            pos = mBundle.getInt("pos");
        }
        // Starts empty; rows only appear once getData succeeds.
        mAdapter = new PrivateCourseAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the clicked row's instance id, passing the flag true
                // as it stands.
                StudioScheduleGroupDetailActivity.getNewInstance(aty,mAdapter.getItem(position).getInstanceId(),true);
            }
        });
        tvAddSchedule.setVisibility(View.GONE);
    }


    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("私教课");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish ();
            }
        });
        titleBar.setMode (TitleBar.TitleBarMode.LEFT_BUTTON);
        // Tab 0 is selected as it is added, before the listener exists, so this selection triggers
        // no data swap.
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[0]),true);
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[1]));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Before the first reply there is nothing to swap in, but the empty-state view is
                // still refreshed for the current adapter data.
                if(traineeReservation!=null){
                    if(tab.getPosition()==0){
                        mAdapter.setNewData(traineeReservation.getUnComplete());
                    }else {
                        mAdapter.setNewData(traineeReservation.getComplete());
                    }
                }
                setNoDataUI(el,"","",mAdapter.getData());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // For pos 0 the tab is already selected, so TabLayout reports a reselect and onTabSelected
        // does not run; for pos 1 onTabSelected runs and swaps data if a reply has already
        // arrived.
        mTabLayout.getTabAt(pos).select();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the lists reflect changes made on the detail screen.
        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_trainee_private_course);
    }
}
