/*
 * Shows one trainee's body-check records as a swipe-refreshable list with a weight line chart, and
 * lets the user pick two records to open a comparison page. initData wires the adapter, title bar
 * and listeners, then reads the trainee and an optional preloaded record list from the activity
 * intent. It then either fetches the list from the server or wraps the preloaded records, and both
 * paths end in setUI, which fills the adapter, sets the date-range text and redraws the chart.
 * Selection lives in bodyCheckId and compareBodyCheckId, where -1 means an empty slot, and
 * EventBus events reload the list, close the activity or patch the trainee.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.body.BodyCheckListAdapter;
import com.tortelin.consultant.base.BaseFragment2;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.body.BodyCheckLight;
import com.tortelin.consultant.event.body.RefreshBodyCheckListEvent;
import com.tortelin.consultant.event.body.ReportAddViewBackEvent;
import com.tortelin.consultant.event.body.TraineeUpdateWeightEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.CipherUtils;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.BodyCheckRequest;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyCheckListFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and released in onDestroyView; once it is released, the bound view
     * fields are null, which the async callbacks test through tvDate.
     */
    public Unbinder unbinder;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.rl_add)
    public RelativeLayout rlAdd;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.srf_list)
    public SwipeRefreshLayout srfList;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.line_chart)
    public LineChart lineChart;
    @BindView(R.id.tv_compare)
    public TextView tvCompare;
    @BindView(R.id.stv_compare)
    public SuperTextView stvCompare;
    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * Read from the intent extra "trainee"; getBodyCheckList, delete and the compare links call
     * trainee.getId() directly, so the opening activity is expected to supply it.
     */
    public ProposedMemberLight trainee;
    public List<BodyCheckLight> bodyCheckLightList;//该成员体测记录
    public BodyCheckListAdapter adapter;
    /**
     * Current records; setUI treats index 0 as the newest record and the last index as the oldest.
     */
    public DataInPage<BodyCheckLight> dataInPage;
    /**
     * Range start in yyyy-MM-dd, written only by setUI; it is an empty string when there are no
     * records.
     */
    public String startDate;
    /**
     * Range end in yyyy-MM-dd; with a single record it is today's date rather than the record's
     * date.
     */
    public String endDate;
    /**
     * Ids of the two records chosen for comparison, with -1 marking an empty slot; compareCheckId
     * always fills bodyCheckId before compareBodyCheckId.
     */
    public long bodyCheckId = -1;
    public long compareBodyCheckId = -1;

    public static BodyCheckListFragment newInstance() {
        return new BodyCheckListFragment();
    }

    public void initData() {
        pageTitle = "身体测试列表";
        // Registration here is paired with the unregister in onDestroyView, so the subscriber is
        // removed each time the view is destroyed.
        EventBus.getDefault().register(this);
        // Starts with no data; setUI supplies the list through setNewData.
        adapter = new BodyCheckListAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final BodyCheckLight bodyCheckLight = (BodyCheckLight) adapter.getData().get(position);
                if (view.getId() == R.id.iv_check) {
                    compareCheckId(bodyCheckLight);
                } else if (view.getId() == R.id.tv_delete) {
                    UIHelper.create().getHintDialog(_mActivity, "确定删除该体测报告？", "取消", new CallBack() {
                        @Override
                        public void finish(int result) {
                            super.finish(result);
                            if (result == 1) {
                                delete(bodyCheckLight);
                            }
                        }
                    });
                } else {
                    // In compare mode, tapping anywhere on a row toggles its selection just like
                    // the checkbox; otherwise the row opens the result page for that record's id.
                    if (((BodyCheckListAdapter) adapter).isShowCheck()) {
                        compareCheckId(bodyCheckLight);
                    } else {
                        start(BodyCheckResultFragmentV2.newInstance(trainee, ((BodyCheckLight) adapter.getData().get(position)).getId(), false, false));
                    }
                }
            }
        });


        // When the activity has no extras, trainee and bodyCheckLightList stay null and the list
        // is fetched from the server.
        Bundle bundle = _mActivity.getIntent().getExtras();
        if (bundle != null) {
            trainee = bundle.getParcelable("trainee");
            bodyCheckLightList = bundle.getParcelableArrayList("bodyCheckLightList");
        }


        titleBar.setDeepColorTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.finish();
            }
        });

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("");

        srfList.setOnRefreshListener(this);

        lineChart.setNoDataText("");

        stvCompare.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                compare();
            }
        });


        // A preloaded list is wrapped in a DataInPage so that setUI can read it exactly as it
        // reads a parsed server response.
        if (bodyCheckLightList == null || bodyCheckLightList.size() == 0) {
            getBodyCheckList();
        } else {
            dataInPage = new DataInPage<>(1, 1, bodyCheckLightList);
            setUI();
        }
    }

    @OnClick({R.id.rl_add, R.id.tv_compare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add:
                start(BodyCheckDetailInfoFragment2.newInstance(trainee));
                break;
            case R.id.tv_compare:
                // Both slots must hold an id before the comparison page can open.
                if (-1 == bodyCheckId || -1 == compareBodyCheckId) {
                    ViewInject.toast("请选择两组数据进行对比");
                } else {
                    // Orders the pair so bodyCheckId holds the smaller id; for example, picks 42
                    // then 17 become bodyCheckId 17 and compareBodyCheckId 42, and the token and
                    // both URLs are built from that order.
                    if (bodyCheckId > compareBodyCheckId) {
                        long temp = compareBodyCheckId;
                        compareBodyCheckId = bodyCheckId;
                        bodyCheckId = temp;
                    }
                    final String viewRptToken = CipherUtils.getViewRptToken(bodyCheckId, compareBodyCheckId);
                    final String bodyCheckUrl = String.format(WebViewActivity.bodyCheckUrl, AppHelper.getCenterId2(), bodyCheckId, compareBodyCheckId, viewRptToken);
                    // The send-report URL also carries the trainee id, which the bodyCheckUrl does
                    // not.
                    final String sendDiffReportUrl = String.format(BodyCheckRequest.getInstance().sendDiffReportUrl, AppHelper.getCenterId2(), trainee.getId(), bodyCheckId, compareBodyCheckId);
                    WebViewActivity.getNewInstance(_mActivity, "体测对比", bodyCheckUrl, sendDiffReportUrl, bodyCheckId, compareBodyCheckId, trainee.getId());
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.body_check_history_list, container, false);
        // Binding must happen before initData, because initData uses the bound views straight
        // away.
        unbinder = ButterKnife.bind(this, view);

        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and pending HTTP callbacks check for that before
        // touching the UI.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新体测列表页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBodyCheckListEvent refreshBodyCheckListEvent) {
        // Reloads the list from the server whenever another screen posts a refresh event.
        getBodyCheckList();
    }


    @Override
    public void onRefresh() {
        getBodyCheckList();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resyncs the compare button with the adapter's check mode when this fragment returns to
        // the front.
        isShowCompare();
    }

    /**
     * 体测列表
     */
    private void getBodyCheckList() {
        // The spinner is turned off in onFinish, which runs after both success and failure.
        srfList.setRefreshing(true);
        BodyCheckRequest.getInstance().getBodyCheckList(_mActivity, trainee.getId(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null tvDate means the view was destroyed while the request was pending.
                if (tvDate == null) {
                    return;
                }
                dataInPage = JsonUtils.object(t, new TypeToken<DataInPage<BodyCheckLight>>() {
                }.getType());

                // An unparsable response leaves the list and chart as they were.
                if (dataInPage != null) {
                    setUI();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
                // srfList can already be null if the view was destroyed before the response
                // arrived.
                if (srfList != null) {
                    srfList.setRefreshing(false);
                }
                setNoDataUI(el, adapter.getData());
            }
        });
    }


    /**
     * Runs on every setUI call and reads dataInPage, so dataInPage must already be set.
     */
    private void initChart() {
        lineChart.setDrawGridBackground(false);
        Description description = lineChart.getDescription();
        description.setEnabled(false);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(true);

        lineChart.setPinchZoom(false);

        //——————————————————————X轴————————————————————————————————————————————————————————

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.colorWhite40));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);//第一根线
        xAxis.setGranularity(1f);
        // Caps the labels at 10; 4 records give 4 labels, and 25 records give 10.
        xAxis.setLabelCount(dataInPage.getData().size() < 10 ? dataInPage.getData().size() : 10);
        // x 值为倒序的记录下标，显示对应记录的日期
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Reverses the index mapping used in setChartData; with 5 records, x=0 maps to
                // index 4 (the oldest) and x=4 maps to index 0 (the newest), while out-of-range x
                // values get an empty label.
                if (value >= 0 && (int) value < dataInPage.getData().size()) {
                    return DateUtils.timestamp2Str(dataInPage.getData().get(dataInPage.getData().size() - (int) value - 1).getCreateTs(), "MM-dd");
                }
                return "";
            }
        });

        //——————————————————————左Y轴————————————————————————————————————————————————————————

        YAxis leftAxis = lineChart.getAxisLeft();
        // The weight axis always starts at 30.
        leftAxis.setAxisMinValue(30f);
        leftAxis.setDrawGridLines(false);//中间那些线
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.colorWhite40));
        leftAxis.setGranularity(1f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Appends the kg unit followed by a full-width space to each label.
                return Utils.doubleSubZeroAndDot((double) value) + "kg　";
            }
        });

        //——————————————————————右Y轴————————————————————————————————————————————————————————

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 比较数据
     */
    private void compare() {
        // Entering compare mode clears both slots and every item's selected flag, so picks from an
        // earlier round don't carry over; leaving only hides the compare button.
        adapter.setShowCheck(!adapter.isShowCheck());
        if (adapter.isShowCheck()) {
            this.bodyCheckId = -1;
            this.compareBodyCheckId = -1;
            for (Object item : adapter.getData()) {
                ((BodyCheckLight) item).setSelected(false);
            }
            adapter.notifyDataSetChanged();
            tvCompare.setVisibility(View.VISIBLE);
            stvCompare.setCenterString("取消");
        } else {
            tvCompare.setVisibility(View.GONE);
            stvCompare.setCenterString("对比");
        }
    }

    /**
     * 验证id是否可以进行数据对比
     */
    private void compareCheckId(BodyCheckLight bodyCheckLight) {
        // Tapping a record that is already chosen frees its slot; any other record fills the first
        // empty slot, and a third pick is refused. For example, picking A then B gives A and B,
        // unpicking A leaves -1 and B, and then picking C gives C and B.
        if (bodyCheckLight.getId() == bodyCheckId || bodyCheckLight.getId() == compareBodyCheckId) {
            if (bodyCheckLight.getId() == bodyCheckId) {
                bodyCheckId = -1;
            } else {
                compareBodyCheckId = -1;
            }
            bodyCheckLight.setSelected(false);
        } else {
            if (bodyCheckId != -1 && compareBodyCheckId != -1) {
                ViewInject.toast("只能选择两个数据进行比较");
                // Refreshes the button even on refusal, although the selection itself is
                // unchanged.
                isShowCompare();
                return;
            }
            if (bodyCheckId == -1) {
                bodyCheckId = bodyCheckLight.getId();
            } else {
                compareBodyCheckId = bodyCheckLight.getId();
            }
            bodyCheckLight.setSelected(true);
        }
        adapter.notifyDataSetChanged();
        isShowCompare();
    }

    /**
     * 删除某次体测数据
     */
    private void delete(final BodyCheckLight bodyCheckLight) {
        // The deleted item is removed only from the local list after the server confirms, with no
        // reload of the list.
        BodyCheckRequest.getInstance().deleteBodyCheck(_mActivity, bodyCheckLight.getId(), trainee.getId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (tvDate == null) {
                    return;
                }
                ViewInject.toast("删除成功");
                adapter.getData().remove(bodyCheckLight);
                adapter.notifyDataSetChanged();
                // Frees whichever selection slot pointed at the deleted record, so the comparison
                // can't use a removed id.
                if (bodyCheckLight.getId() == bodyCheckId) {
                    bodyCheckId = -1;
                } else if (bodyCheckLight.getId() == compareBodyCheckId) {
                    compareBodyCheckId = -1;
                }
                if (adapter.getData().isEmpty()) {
                    // The chart must be cleared here, because setChartData does nothing for an
                    // empty list and would otherwise leave the old line on screen.
                    lineChart.clear();
                }
                // setUI returns early when tvDate is null, which matters here because this runs
                // inside an async callback.
                setUI();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    private void setUI() {
        if (tvDate == null) {
            return;
        }
        adapter.setNewData(dataInPage.getData());
        if (dataInPage.getData().size() == 1) {
            tvDate.setText(DateUtils.timestamp2Str(dataInPage.getData().get(0).getCreateTs(), "yyyy/MM/dd"));
            startDate = DateUtils.timestamp2Str(dataInPage.getData().get(0).getCreateTs(), "yyyy-MM-dd");
            endDate = DateUtils.getNowTime("yyyy-MM-dd");
        } else if (dataInPage.getData().size() > 1) {
            tvDate.setText(DateUtils.timestamp2Str(dataInPage.getData().get(dataInPage.getData().size() - 1).getCreateTs(), "yyyy/MM/dd") + "-" + DateUtils.timestamp2Str(dataInPage.getData().get(0).getCreateTs(), "yyyy/MM/dd"));
            startDate = DateUtils.timestamp2Str(dataInPage.getData().get(dataInPage.getData().size() - 1).getCreateTs(), "yyyy-MM-dd");
            endDate = DateUtils.timestamp2Str(dataInPage.getData().get(0).getCreateTs(), "yyyy-MM-dd");
        } else {
            tvDate.setText("");
            startDate = "";
            endDate = "";
        }
        initChart();

        setChartData();
    }

    private void setChartData() {
        // An empty or null list leaves the chart untouched; delete clears it explicitly for that
        // case.
        if (dataInPage.getData() != null && dataInPage.getData().size() > 0) {
            ArrayList<Entry> values = new ArrayList<Entry>();
            for (int i = dataInPage.getData().size() - 1; i >= 0; i--) {
                // x is the reversed index, so the oldest record is plotted at x=0; with 3 records,
                // index 2 goes to x=0 and index 0 goes to x=2.
                values.add(new Entry(dataInPage.getData().size() - i - 1, (float) dataInPage.getData().get(i).getWeight().doubleValue()));
            }
            // Reuses the existing dataset so the styling applied on first creation is kept, and
            // only the points are replaced.
            if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
                LineDataSet dataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
                dataSet.setValues(values);
                lineChart.getData().notifyDataChanged();
                lineChart.notifyDataSetChanged();
                lineChart.invalidate();
            } else {
                LineDataSet set = new LineDataSet(values, "");
                set.setColor(_mActivity.getResources().getColor(R.color.colorGreen));
                set.setLineWidth(1.5f);
                set.setDrawCircleHole(false);
                set.setDrawFilled(false);
                set.setDrawCircles(true);
                set.setDrawValues(true);
                set.setValueTextColor(_mActivity.getResources().getColor(R.color.colorGreen));
                set.setCircleColor(_mActivity.getResources().getColor(R.color.colorGreen));
                set.setCircleRadius(2f);
                set.setValueTextSize(14);
                set.setHighlightEnabled(false);
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                //设置显示值的字体
                Typeface tf = Typeface.createFromAsset(_mActivity.getAssets(), "DIN_Condensed_Bold.ttf");
                set.setValueTypeface(tf);

                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                dataSets.add(set); // add the datasets

                // create a data object with the datasets
                LineData lineData = new LineData(dataSets);

                lineChart.setData(lineData);
                lineChart.invalidate();
            }
        }
    }

    /**
     * 显示隐藏对比
     */
    private void isShowCompare() {
        // Keeps the compare button visible exactly while the adapter shows checkboxes.
        if (adapter.isShowCheck()) {
            tvCompare.setVisibility(View.VISIBLE);
        } else {
            tvCompare.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReportAddViewBackEvent reportAddViewBackEvent) {
        // If the user backs out of adding a report while no records exist, the whole activity
        // closes instead of showing an empty list.
        if (dataInPage == null || dataInPage.getData().size() == 0) {
            _mActivity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeUpdateWeightEvent traineeUpdateWeightEvent) {
        // Only a non-empty birthday and a non-zero weight or height overwrite the trainee, so a
        // partial update keeps the other stored values.
        if (!TextUtils.isEmpty(traineeUpdateWeightEvent.getBirthday())) {
            trainee.setBirthday(traineeUpdateWeightEvent.getBirthday());
        }
        if (traineeUpdateWeightEvent.getWeight() != 0) {
            trainee.setWeight(traineeUpdateWeightEvent.getWeight());
        }
        if (traineeUpdateWeightEvent.getHeight() != 0) {
            trainee.setHeight(traineeUpdateWeightEvent.getHeight());
        }
    }
}
