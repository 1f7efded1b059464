/*
 * Lists individual door-access log records page by page, filtered by device, user type and date
 * range. The chart screen opens it with the range, the tapped statistics row and the full
 * statistics list; initData reads them, builds the device choices and loads page 0. getData
 * appends each returned page to datas and advances pageNum, and onFinish enables load-more only
 * while more pages remain. Every filter change, whether from the dialogs in onClick or from a
 * DataChartTimeEvent, sets pageNum back to 0 so the next response replaces the list.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.GateDeviceChartDetailAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.light.AccessDeviceLogRespDTO;
import com.tortelin.consultant.domain.admin.light.AccessDeviceLogStatisticsRespDTO;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.LampRequest;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GateDeviceChartDetailActivity extends  BaseActivity {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_device_name)
    public TextView tvDeviceName;
    @BindView(R.id.tv_user_type)
    public TextView tvUserType;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.el)
    public EmptyLayout el;

    public GateDeviceChartDetailAdapter mAdapter;
    /**
     * Choices for the device dialog: index 0 is the all-devices entry, and index i maps to
     * statisticsRespDTOS.get(i - 1).
     */
    public String[] deviceNames;

    /**
     * Records from all pages loaded so far; cleared only when a page-0 response arrives.
     */
    public List<AccessDeviceLogRespDTO> datas = new ArrayList<>();
    /**
     * The most recently parsed page; onFinish compares its total page count with pageNum.
     */
    public DataInPage<AccessDeviceLogRespDTO> dataInPage;

    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    /**
     * null means no user-type filter; otherwise it holds 1 or 3, as set by the user-type dialog.
     */
    public Integer userType = null;
    /**
     * null means all devices; it starts as the device of the row tapped on the chart screen.
     */
    public Long deviceId = null;

    /**
     * Number of the next page to request; 0 means the next response replaces the list instead of
     * extending it.
     */
    public int pageNum;
    public AccessDeviceLogStatisticsRespDTO statisticsRespDTO;
    public List<AccessDeviceLogStatisticsRespDTO> statisticsRespDTOS;

    /**
     * Packs the range, its description, the tapped row and the full list into extras that initData
     * reads back. The cast requires the caller's list to be an ArrayList instance.
     */
    public static void getNewInstance(Activity aty, List<AccessDeviceLogStatisticsRespDTO> statisticsRespDTOS,
                                      AccessDeviceLogStatisticsRespDTO statisticsRespDTO,
                                      String startTime, String endTime, String dateRangeDesc) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("startDate", startTime, "endDate", endTime);
        bundle.putString("dateDesc", dateRangeDesc);
        bundle.putParcelable("statisticsRespDTO", statisticsRespDTO);
        bundle.putParcelableArrayList("statisticsRespDTOS", (ArrayList) statisticsRespDTOS);
        ((BaseActivity) aty).showActivity(aty, GateDeviceChartDetailActivity.class, bundle);
    }

    public void getData() {
        // Only the first page shows the full-screen loading state; later pages use the load-more
        // footer.
        if (pageNum == 0) {
            el.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        LampRequest.getInstance().accessLogPage(deviceId, userType, startDate, endDate, pageNum, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dataInPage = (DataInPage<AccessDeviceLogRespDTO>) JsonUtils.object(t, new TypeToken<DataInPage<AccessDeviceLogRespDTO>>() {
                }.getType());

                // Checking pageNum before adding drops the records of the previous filter when its
                // first page arrives.
                if (pageNum == 0) {
                    datas.clear();
                }
                datas.addAll(dataInPage.getData());
                mAdapter.setNewData(datas);
                // Incremented only on success, so after a failure the next load-more requests the
                // same page number again.
                pageNum++;
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (dataInPage != null) {
                    // For example, with 3 total pages pageNum is 2 after the second success, so
                    // load-more stays on; after the third success it is 3 and load-more turns off.
                    // While no page has parsed, dataInPage is null and load-more stays off.
                    if (dataInPage.getTotalPages() > pageNum) {
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                } else {
                    mAdapter.setEnableLoadMore(false);
                }
                // Ends the footer's loading state so the adapter can ask for more again.
                mAdapter.loadMoreComplete();
                setNoDataUI(el, "暂无数据", "", mAdapter.getData());
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
            statisticsRespDTO = bundle.getParcelable("statisticsRespDTO");
            statisticsRespDTOS = bundle.getParcelableArrayList("statisticsRespDTOS");
            // Starting with the tapped device means the first page is already filtered to it.
            deviceId = statisticsRespDTO.getDeviceId();
        }
        EventBus.getDefault().register(this);
        initAdapter();

        // One extra slot for the all-devices entry, so two devices A and B give three choices:
        // all, A and B.
        deviceNames = new String[statisticsRespDTOS.size() + 1];
        deviceNames[0] = "全部";
        for (int i = 0; i < statisticsRespDTOS.size(); i++) {
            deviceNames[i + 1] = statisticsRespDTOS.get(i).getDeviceName();
        }
        tvDeviceName.setText(statisticsRespDTO.getDeviceName());
        tvDate.setText(dateDesc);
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("门禁使用明细");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.gate_device_chart_detail);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_date, R.id.rl_device_name, R.id.rl_user_type})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_date:
                SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                break;
            // code is the dialog index. Index 0 clears the filter, index 1 is used as it is, and
            // index 2 is changed to 3 just below.
            case R.id.rl_user_type://全部： null，会员：1，员工：3
                final String[] items = new String[]{"全部", "会员", "员工"};
                UIHelper.create().getListDialog(aty, "", items, new CallBack() {
                    @Override
                    public void finish(int code) {
                        super.finish(code);
                        if (code == 0) {
                            userType = null;
                            tvUserType.setText("用户类型");
                        } else {
                            userType = code;
                            tvUserType.setText(items[code]);
                        }
                        // Index 2 is the third option, whose value is 3 according to the mapping
                        // above; index 1 already equals its value.
                        if(userType!=null&&userType==2){
                            userType = 3;
                        }
                        // Resetting to page 0 makes the reload replace the list under the new
                        // filter.
                        pageNum = 0;
                        getData();
                    }
                });
                break;
            case R.id.rl_device_name:
                UIHelper.create().getListDialog(aty, "", deviceNames, new CallBack() {
                    @Override
                    public void finish(int code) {
                        super.finish(code);
                        if (code == 0) {
                            deviceId = null;
                            tvDeviceName.setText("门禁设备");
                        } else {
                            // Offset by one because deviceNames holds the all-devices entry at
                            // index 0.
                            deviceId = statisticsRespDTOS.get(code - 1).getDeviceId();
                            tvDeviceName.setText(statisticsRespDTOS.get(code - 1).getDeviceName());
                        }
                        pageNum = 0;
                        getData();
                    }
                });
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new GateDeviceChartDetailAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), 0));
        rv.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more calls getData, which requests the page number left by the last successful
        // load.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AccessDeviceLogRespDTO item = (AccessDeviceLogRespDTO) adapter.getData().get(position);
                // Only records with user type 1, which the onClick mapping names as members, open
                // a detail screen, keyed by the record's trainee id.
                if (item.getUserType() == 1) {
                    TraineeDetailActivity.getNewInstance(aty, item.getTraineeId());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //反注册EventBus
    }

    /**
     * Unlike the chart screen, this handler always reloads: it takes the new range and label and
     * starts again from page 0.
     */
    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        this.startDate = event.getStartDate();
        this.endDate = event.getEndDate();
        tvDate.setText(event.getDateDesc());
        pageNum = 0;
        getData();
    }
}
