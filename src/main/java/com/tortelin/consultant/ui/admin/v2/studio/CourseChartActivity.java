/*
 * Shows a sales or class-attendance report for a date range. On the first tab it draws two pie
 * charts, for count and amount, above a list of slices; on the second tab it shows a per-person
 * list. chartType decides the title, the tab labels, which StudioRequest endpoint getData calls,
 * and which pie list of the CourseConsumeDetail response is shown. For the two studio sale chart
 * types, a horizontal filter bar replaces the date pickers: the time range comes back from
 * SelectTimeActivity as an EventBus DataChartTimeEvent, and card types come back through
 * onActivityResult. The shared callBack fills whichever tab is selected when a response arrives,
 * and the refresh flags mark the hidden tab as stale so that switching to it reloads it.
 */
package com.tortelin.consultant.ui.admin.v2.studio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.studio.CourseChartCourseAdapter;
import com.tortelin.consultant.adapter.admin.studio.CourseChartSaleFilterAdapter;
import com.tortelin.consultant.adapter.admin.studio.CourseChartTraineeAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseReportRangeActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.LoadMetaData;
import com.tortelin.consultant.domain.LoadMetaDataCard;
import com.tortelin.consultant.domain.admin.studio.CourseConsumeDetail;
import com.tortelin.consultant.domain.admin.studio.PieInfo;
import com.tortelin.consultant.enums.admin.ChartType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.StudioRequest;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.CourseChartTimeDisplayHelper;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Views annotated with click = true send their taps to widgetClick. setReportRange from the base
 * class receives the range carried by each response.
 */
public class CourseChartActivity extends BaseReportRangeActivity {
    @BindView(id = R.id.cl_chart)
    public ConstraintLayout clChart;
    @BindView(id = R.id.tv_course_amount)
    public TextView tvCourseAmount;
    @BindView(id = R.id.tv_course_count)
    public TextView tvCourseCount;
    @BindView(id = R.id.pc_amount)
    public PieChart pcAmount;
    @BindView(id = R.id.pc_number)
    public PieChart pcNumber;
    @BindView(id = R.id.rv_sort)
    public RecyclerView rvSort;
    @BindView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(id = R.id.tv_select_time, click = true)
    public TextView tvSelectTime;
    @BindView(id = R.id.tv_start_time, click = true)
    public TextView tvStartTime;
    @BindView(id = R.id.iv_start_time, click = true)
    public ImageView ivStartTime;
    @BindView(id = R.id.tv_end_time, click = true)
    public TextView tvEndTime;
    @BindView(id = R.id.iv_end_time, click = true)
    public ImageView ivEndTime;
    @BindView(id = R.id.rl_trainee_title)
    public RelativeLayout rlTraineeTitle;
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.tl)
    public TabLayout tl;
    /**
     * Holds the last parsed response. setChartData swaps in an empty instance when this is still
     * null.
     */
    public CourseConsumeDetail courseConsumeDetail;
    /**
     * Defaults to -1 when the launch bundle lacks it. When a person row drills down, this holds
     * that row's account id, and it is sent with most requests and detail launches.
     */
    public long id;
    /**
     * Compared against ChartType values everywhere, so initWidget and getData rely on initData
     * having set it from the launch bundle.
     */
    public int chartType = 0;
    public String timeTypeStr;
    /**
     * Receives the launching screen's selected tab position. The overload that passes only
     * chartType leaves the key absent, so getInt yields 0 there.
     */
    public int type = 1;
    public String[] timeItems;
    /**
     * Index into timeItems. In the list dialog, 0 means today, 1 the current month and any other
     * index last month; the default 1 therefore labels the current-month range that initData falls
     * back to.
     */
    public int timeType = 1;
    /**
     * The two tab labels. initWidget replaces them per chart type before the tabs are created from
     * them.
     */
    public String[] titles = new String[]{"按卡种", "按销售"};
    public CourseChartCourseAdapter mCourseChartCourseAdapter;
    public CourseChartTraineeAdapter mCourseChartTraineeAdapter;
    /**
     * Colour resource ids cycled by slice index modulo 6 in setChartData, and passed to the course
     * adapter so that list rows can match their slices.
     */
    public int[] colors = new int[]{R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6};
    /**
     * Suffix for counts in the total label and both adapters. Course chart types switch it before
     * the adapters are built.
     */
    public String unit = "张";
    /**
     * Index 0 is the chart/list tab and index 1 the person tab. A true entry makes onTabSelected
     * refetch even when that tab's adapter already has rows; callBack clears the entry when data
     * for that tab lands.
     */
    public boolean[] refresh = {false, false};
    /**
     * 0 means all, and 1 and 2 are the two card kinds, in the same order as the list dialog in
     * openStudioCardTypeFilter and the labels in getStudioCardTypeText.
     */
    public int studioCardType = 0;
    /**
     * Selected card ids. They are sent only by the two studio sale requests and are pruned against
     * allCardTypes by sanitizeSelectedCardIds.
     */
    public ArrayList<Long> cardIds = new ArrayList<>();
    /**
     * Card metadata cache. It is empty until loadCardTypeMetadata succeeds, and while empty,
     * pruning and name lookup are skipped.
     */
    public List<LoadMetaDataCard> allCardTypes = new ArrayList<>();
    /**
     * Display names for cardIds. They are filled either from metadata or from the picker's result,
     * and are used for the card-type menu label.
     */
    public ArrayList<String> selectedCardNames = new ArrayList<>();
    @BindView(id = R.id.layout_time_filter)
    public View layoutTimeFilter;
    @BindView(id = R.id.ll_sale_filter_container)
    public LinearLayout llSaleFilterContainer;
    @BindView(id = R.id.rv_sale_filter)
    public RecyclerView rvSaleFilter;
    public CourseChartSaleFilterAdapter saleFilterAdapter;
    /**
     * Set when the time screen is opened. onEvent ignores every DataChartTimeEvent unless this is
     * set, then clears it so that one selection is applied once.
     */
    public boolean waitingTimeSelectResult = false;
    /**
     * When false, the time entry of the filter bar is drawn as active.
     */
    public boolean isDefaultSaleTimeFilter = true;

    public static final int REQUEST_CODE_SELECT_CARD_TYPE = 1201;

    /**
     * Same launch with an empty card-id list.
     */
    public static void getNewInstance(Activity activity, int chartType, int type, long id, String startTime, String endTime, String timeTypeStr, int studioCardType) {
        getNewInstance(activity, chartType, type, id, startTime, endTime, timeTypeStr, studioCardType, new ArrayList<>());
    }

    /**
     * Packs every value initData reads. cardIds travels as a Serializable ArrayList, and the dates
     * are expected as yyyy-MM-dd text because the date pickers parse them back in that format.
     */
    public static void getNewInstance(Activity activity, int chartType, int type, long id, String startTime, String endTime, String timeTypeStr, int studioCardType, ArrayList<Long> cardIds) {
        Bundle bundle = new Bundle();
        bundle.putInt("chartType", chartType);
        bundle.putInt("type", type);
        bundle.putInt("studioCardType", studioCardType);
        bundle.putLong("id", id);
        bundle.putString("timeTypeStr", timeTypeStr);
        bundle.putString("startDate", startTime);
        bundle.putString("endDate", endTime);
        bundle.putSerializable("cardIds", cardIds);
        ((BaseActivity) activity).showActivity(activity, CourseChartActivity.class, bundle);

    }

    /**
     * Passes only chartType. initData then uses its defaults: the current month, an id of -1 and
     * no card filter.
     */
    public static void getNewInstance(Activity activity, int chartType) {
        Bundle bundle = new Bundle();
        bundle.putInt("chartType", chartType);
        ((BaseActivity) activity).showActivity(activity, CourseChartActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chartType = bundle.getInt("chartType");
            type = bundle.getInt("type");
            studioCardType = bundle.getInt("studioCardType", 0);
            // -1 marks that no id was supplied.
            id = bundle.getLong("id", -1);
            ArrayList<Long> initCardIds = (ArrayList<Long>) bundle.getSerializable("cardIds");
            if (initCardIds != null) {
                cardIds.clear();
                cardIds.addAll(initCardIds);
            }
            // A missing key gives an empty string, which sends the code below into the
            // current-month branch.
            timeTypeStr = bundle.getString("timeTypeStr", "");
            tvStartTime.setText(bundle.getString("startDate", DateUtils.getMonthFirstDay("yyyy-MM-dd")));
            tvEndTime.setText(bundle.getString("endDate", DateUtils.getMonthLastDay("yyyy-MM-dd")));
        }

        timeItems = this.getResources().getStringArray(R.array.select_report_time);

        // TextUtils.isEmpty also covers a null timeTypeStr when there was no bundle. An empty
        // label resets both dates to the current month even if dates were passed in, so the preset
        // label and the dates stay consistent.
        if (!TextUtils.isEmpty(timeTypeStr)) {
            tvSelectTime.setText(timeTypeStr);
        } else {
            tvSelectTime.setText(timeItems[timeType]);
            tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
        }

        // Only the studio sale types register with EventBus; onDestroy unregisters under the same
        // check.
        if (isStudioSaleChart()) {
            EventBus.getDefault().register(this);
            layoutTimeFilter.setVisibility(View.GONE);
            llSaleFilterContainer.setVisibility(View.VISIBLE);
            saleFilterAdapter = new CourseChartSaleFilterAdapter(new ArrayList<>());
            rvSaleFilter.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.HORIZONTAL, false));
            rvSaleFilter.setAdapter(saleFilterAdapter);
            // Passing false starts the time entry in its active state. The helper builds the label
            // from timeTypeStr and the dates just set.
            applySaleTimeDisplay(false, timeTypeStr);
            updateSaleFilterMenu();
            // Positions follow the order in which updateSaleFilterMenu adds entries: 0 for time, 1
            // for card kind, 2 for card types.
            saleFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position == 0) {
                    openTimeFilter();
                } else if (position == 1) {
                    openStudioCardTypeFilter();
                } else if (position == 2) {
                    openCardTypeFilter();
                }
            });
            // Silent load, so an unreachable metadata service does not toast on open. Its success
            // both labels the menu and prunes any card ids carried in from the launching screen.
            loadCardTypeMetadata(false);
        } else {
            layoutTimeFilter.setVisibility(View.VISIBLE);
            llSaleFilterContainer.setVisibility(View.GONE);
        }

    }


    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(v -> {
            finish();
        });

        // Each branch fixes the title, tab labels and unit before the adapters and tabs below are
        // built from them. The training course type hides the tabs, so only tab 0 is ever used
        // there.
        if (chartType == ChartType.TRAINING_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DATA.value()) {
            titles = new String[]{"按卡种", "按销售"};
            titleBar.setTitle("销售数据");
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        } else if (chartType == ChartType.TRAINING_COURSE.value()) {
            tl.setVisibility(View.GONE);
            titleBar.setTitle("上课数据");

            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
            unit = "节";

        } else if (chartType == ChartType.TRAINING_SALER_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value()) {
            titles = new String[]{"按卡种", "按会员"};
            titleBar.setTitle("销售记录");
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        } else if (chartType == ChartType.TRAINER_COURSE.value()) {
            titles = new String[]{"按课程", "按教练"};
            titleBar.setTitle("上课数据");
            // Uses the center name as the title when a center id has been set; onDestroy resets it
            // to -1 so it does not carry over to later screens.
            if (AppContext.centerId != -1) {
                titleBar.setTitle(AppContext.centerName);
            }
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
            unit = "节";
        }


        // Built only now so that they receive the final unit. The trainee adapter's flag is true
        // for every chart type except TRAINING_SALE_DATA.
        mCourseChartCourseAdapter = new CourseChartCourseAdapter(null, colors, unit);
        mCourseChartTraineeAdapter = new CourseChartTraineeAdapter(null, unit, (chartType != ChartType.TRAINING_SALE_DATA.value()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mCourseChartCourseAdapter);
        // Sale chart types pass the row's card id, and course types pass its object id, into the
        // same argument list. TRAINING_SALE_DATA passes null where the others pass id, because it
        // has no person scope.
        mCourseChartCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (chartType == ChartType.TRAINING_SALE_DATA.value()) {
                CourseChartDetailActivity.getNewInstance(aty, tvSelectTime.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mCourseChartCourseAdapter.getItem(position).getCardId(), null, null, null, chartType, studioCardType, cardIds);
            } else if (chartType == ChartType.TRAINING_SALER_SALE_DATA.value()) {
                CourseChartDetailActivity.getNewInstance(aty, tvSelectTime.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mCourseChartCourseAdapter.getItem(position).getCardId(), null, null, id, chartType, studioCardType, cardIds);
            } else if (chartType == ChartType.TRAINING_COURSE.value()) {
                CourseChartDetailActivity.getNewInstance(aty, tvSelectTime.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), null, mCourseChartCourseAdapter.getItem(position).getObjectId(), null, id, chartType, studioCardType, cardIds);
            } else if (chartType == ChartType.TRAINER_SALE_DATA.value()) {
                CourseChartDetailActivity.getNewInstance(aty, tvSelectTime.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mCourseChartCourseAdapter.getItem(position).getCardId(), null, null, id, chartType, studioCardType, cardIds);
            } else if (chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value()) {
                CourseChartDetailActivity.getNewInstance(aty, tvSelectTime.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), mCourseChartCourseAdapter.getItem(position).getCardId(), null, null, id, chartType, studioCardType, cardIds);
            } else if (chartType == ChartType.TRAINER_COURSE.value()) {
                CourseChartDetailActivity.getNewInstance(aty, tvSelectTime.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), null, mCourseChartCourseAdapter.getItem(position).getObjectId(), null, id, chartType, studioCardType, cardIds);
            }
        });

        // Rows without an account id cannot be drilled into. The two top-level sale types reopen
        // this activity one level down with the account as id, a copy of the filters and the
        // current tab. The detail types and TRAINER_COURSE open the detail screen; TRAINER_COURSE
        // places the account id in the slot where the other calls put id.
        mCourseChartTraineeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mCourseChartTraineeAdapter.getItem(position).getAccountId() == null) return;
            if (chartType == ChartType.TRAINING_SALE_DATA.value()) {
                getNewInstance(aty, ChartType.TRAINING_SALER_SALE_DATA.value(), tl.getSelectedTabPosition(), mCourseChartTraineeAdapter.getItem(position).getAccountId(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), tvSelectTime.getText().toString(), studioCardType, new ArrayList<>(cardIds));
            } else if (chartType == ChartType.TRAINING_SALER_SALE_DATA.value()) {
                CourseChartDetailActivity.getNewInstance(aty, tvSelectTime.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), null, null, mCourseChartTraineeAdapter.getItem(position).getAccountId(), id, chartType, studioCardType, cardIds);
            } else if (chartType == ChartType.TRAINER_SALE_DATA.value()) {
                getNewInstance(aty, ChartType.TRAINER_SALE_DETAIL_DATA.value(), tl.getSelectedTabPosition(), mCourseChartTraineeAdapter.getItem(position).getAccountId(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), tvSelectTime.getText().toString(), studioCardType, new ArrayList<>(cardIds));
            } else if (chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value()) {
                CourseChartDetailActivity.getNewInstance(aty, tvSelectTime.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), null, null, mCourseChartTraineeAdapter.getItem(position).getAccountId(), id, chartType, studioCardType, cardIds);
            } else if (chartType == ChartType.TRAINER_COURSE.value()) {
                CourseChartDetailActivity.getNewInstance(aty, tvSelectTime.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString(), null, null, null, mCourseChartTraineeAdapter.getItem(position).getAccountId(), chartType, studioCardType, cardIds);
            }
        });


        // The first tab is selected before the listener exists, so this does not trigger a fetch;
        // the first load is the getData call at the end of initWidget.
        tl.addTab(tl.newTab().setText(titles[0]), true);
        tl.addTab(tl.newTab().setText(titles[1]));

        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs reuses cached rows, and fetches only when the tab has none or was
                // marked stale. The empty view is updated immediately so that stale data from the
                // other tab is not left showing.
                if (tab.getPosition() == 0) {
                    clChart.setVisibility(View.VISIBLE);
                    rlTraineeTitle.setVisibility(View.GONE);
                    recyclerView.setAdapter(mCourseChartCourseAdapter);
                    setNoDataUI(el, "", "", mCourseChartCourseAdapter.getData());
                    if (mCourseChartCourseAdapter.getData().size() == 0 || refresh[0]) {
                        getData();
                    }
                } else {
                    clChart.setVisibility(View.GONE);
                    rlTraineeTitle.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(mCourseChartTraineeAdapter);
                    setNoDataUI(el, "", "", mCourseChartTraineeAdapter.getData());
                    if (mCourseChartTraineeAdapter.getData().size() == 0 || refresh[1]) {
                        getData();
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Both charts are configured before the first getData, whose response fills them.
        initPieChart(pcAmount);
        initPieChart(pcNumber);
        getData();

    }

    /**
     * Percent values make each slice label show its share of the total rather than the raw number.
     * Hole and transparent circle share the 65 radius so they read as one ring. Tap highlighting
     * and the legend are off, because the list below serves as the key.
     */
    private void initPieChart(PieChart pieChart) {
        pieChart.setUsePercentValues(true);
        pieChart.setDescription(null);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(65f);
        pieChart.setTransparentCircleRadius(65f);

        pieChart.setDrawCenterText(false);

        pieChart.setRotationAngle(90);
        // enable rotation of the pieChart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * True only for TRAINER_SALE_DATA and TRAINER_SALE_DETAIL_DATA. These are the types that use
     * the filter bar, EventBus time selection and card-id-aware requests.
     */
    private boolean isStudioSaleChart() {
        return chartType == ChartType.TRAINER_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value();
    }

    /**
     * Reads the date views, so callers must set the dates first; onEvent does so before calling
     * this.
     */
    private void applySaleTimeDisplay(boolean isDefaultSaleTimeFilter, String customTimeText) {
        this.isDefaultSaleTimeFilter = isDefaultSaleTimeFilter;
        tvSelectTime.setText(CourseChartTimeDisplayHelper.resolveDisplayText(isDefaultSaleTimeFilter,
                customTimeText,
                tvStartTime.getText().toString(),
                tvEndTime.getText().toString()));
    }

    /**
     * Arms onEvent to accept the next time selection, and hands the current dates to the selection
     * screen as its starting range.
     */
    private void openTimeFilter() {
        waitingTimeSelectResult = true;
        SelectTimeActivity.getNewInstance(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(), false);
    }

    /**
     * The dialog's date uses slashes and is normalised to yyyy-MM-dd. The label switches to the
     * custom string only when the date actually changed, so picking the same date keeps a preset
     * label; the data is refetched either way.
     */
    private void pickStartTime() {
        // the end date bounds the selectable start date
        ViewInject.create().getDateDialog(aty, tvStartTime.getText().toString(), "", DateUtils.getDate(tvEndTime.getText().toString(), "yyyy-MM-dd").getTime(), null, new CallBack() {
            @Override
            public void finish(String date) {
                super.finish(date);
                if (!tvStartTime.getText().toString().equals(date.replace("/", "-"))) {
                    tvSelectTime.setText(R.string.custom);
                }
                tvStartTime.setText(date.replace("/", "-"));
                getData();
            }
        });
    }

    /**
     * Mirrors pickStartTime for the end date, with the same normalisation and relabelling.
     */
    private void pickEndTime() {
        // the start date bounds the selectable end date
        ViewInject.create().getDateDialog(aty, tvEndTime.getText().toString(), "", null, DateUtils.getDate(tvStartTime.getText().toString(), "yyyy-MM-dd").getTime(), new CallBack() {
            @Override
            public void finish(String date) {
                super.finish(date);
                if (!tvEndTime.getText().toString().equals(date.replace("/", "-"))) {
                    tvSelectTime.setText(R.string.custom);
                }
                tvEndTime.setText(date.replace("/", "-"));
                getData();
            }
        });
    }

    /**
     * On success it replaces the cache, prunes the selection, rebuilds the names and the menu. It
     * refetches only when pruning changed cardIds, after first flagging the hidden tab. A null
     * parse leaves the cache empty, which makes pruning a no-op.
     */
    private void loadCardTypeMetadata(boolean showToastWhenFailed) {
        StudioRequest.getInstance().loadMetaDataCards(aty, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (showToastWhenFailed) {
                    ViewInject.toast(message);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                LoadMetaData data = JsonUtils.object(t, LoadMetaData.class);
                allCardTypes.clear();
                if (data != null) {
                    allCardTypes.addAll(data.getCards());
                }
                boolean cardTypeChanged = sanitizeSelectedCardIds();
                selectedCardNames = resolveSelectedCardNames(cardIds);
                updateSaleFilterMenu();
                if (cardTypeChanged) {
                    markOtherTabNeedRefresh();
                    getData();
                }
            }
        });
    }

    /**
     * Sends a copy so that the picker works on its own list. The new selection comes back in
     * onActivityResult under REQUEST_CODE_SELECT_CARD_TYPE.
     */
    private void openCardTypeFilter() {
        Bundle bundle = new Bundle();
        bundle.putInt("studioCardType", studioCardType);
        bundle.putSerializable("cardIds", new ArrayList<>(cardIds));
        showActivity(aty, SelectStudioSaleCardTypeActivity.class, bundle, REQUEST_CODE_SELECT_CARD_TYPE);
    }

    /**
     * Dialog positions 0 to 2 become studioCardType directly. Selected cards that do not match the
     * new kind are dropped, the data is always refetched, and metadata is retried if an earlier
     * load left the cache empty.
     */
    private void openStudioCardTypeFilter() {
        UIHelper.create().getListDialog(aty, "", new String[]{"全部", "会员卡", "课程卡"}, new CallBack() {
            @Override
            public void finish(int studioCardType) {
                super.finish(studioCardType);
                CourseChartActivity.this.studioCardType = studioCardType;
                sanitizeSelectedCardIds();
                updateSaleFilterMenu();
                markOtherTabNeedRefresh();
                getData();
                if (allCardTypes.isEmpty()) {
                    loadCardTypeMetadata(false);
                }
            }
        });
    }

    /**
     * Returns whether cardIds changed. With no selection or no metadata, it only refreshes names
     * and menu and reports false. Otherwise it keeps ids found in the metadata that match
     * studioCardType, in metadata order, with duplicates removed. For example, cardIds [7, 3] with
     * metadata listing 3 then 7 becomes [3, 7]; that is not equal to the original, so it returns
     * true and causes a refetch. This path does not refresh the menu, so callers do.
     */
    private boolean sanitizeSelectedCardIds() {
        if (cardIds.isEmpty() || allCardTypes.isEmpty()) {
            selectedCardNames = resolveSelectedCardNames(cardIds);
            updateSaleFilterMenu();
            return false;
        }
        List<Long> originalIds = new ArrayList<>(cardIds);
        LinkedHashSet<Long> filteredSet = new LinkedHashSet<>();
        for (LoadMetaDataCard card : allCardTypes) {
            if (card.getId() == null) {
                continue;
            }
            if (cardIds.contains(card.getId()) && card.isMatchStudioCardType(studioCardType)) {
                filteredSet.add(card.getId());
            }
        }
        cardIds.clear();
        cardIds.addAll(filteredSet);
        selectedCardNames = resolveSelectedCardNames(cardIds);
        return !originalIds.equals(cardIds);
    }

    /**
     * Names come out in metadata order and only for cards matching the current kind. A null list
     * or an empty cache gives an empty list.
     */
    private ArrayList<String> resolveSelectedCardNames(List<Long> selectedCardIds) {
        ArrayList<String> names = new ArrayList<>();
        if (selectedCardIds == null || allCardTypes.isEmpty()) {
            return names;
        }
        for (LoadMetaDataCard card : allCardTypes) {
            if (card.getId() != null && selectedCardIds.contains(card.getId()) && card.isMatchStudioCardType(studioCardType)) {
                names.add(card.getName());
            }
        }
        return names;
    }

    /**
     * No selection gives the generic label. A single id shows its name, taken from
     * selectedCardNames or else looked up in the cache. Otherwise, and also when a single id
     * cannot be named, it shows a count, for example 3 for three ids.
     */
    private String getCardTypeFilterText() {
        if (cardIds.isEmpty()) {
            return "卡类型";
        }
        if (cardIds.size() == 1) {
            if (!selectedCardNames.isEmpty()) {
                return selectedCardNames.get(0);
            }
            for (LoadMetaDataCard card : allCardTypes) {
                if (card.getId() != null && card.getId().equals(cardIds.get(0))) {
                    return card.getName();
                }
            }
        }
        return "已选" + cardIds.size() + "项";
    }

    /**
     * Any value other than 1 or 2, including 0 for all, shows the generic label.
     */
    private String getStudioCardTypeText() {
        if (studioCardType == 1) {
            return "会员卡";
        }
        if (studioCardType == 2) {
            return "课程卡";
        }
        return "卡种";
    }

    /**
     * No-op for chart types without the filter bar, so shared paths can call it freely. The three
     * entries are rebuilt in the fixed order the click listener expects. The time entry falls back
     * to timeItems[timeType] when the label is blank. Each entry is active when its filter differs
     * from the default.
     */
    private void updateSaleFilterMenu() {
        if (saleFilterAdapter == null) {
            return;
        }
        List<String> menus = saleFilterAdapter.getData();
        if (menus == null) {
            menus = new ArrayList<>();
        }
        menus.clear();
        menus.add(TextUtils.isEmpty(tvSelectTime.getText().toString()) ? timeItems[timeType] : tvSelectTime.getText().toString());
        menus.add(getStudioCardTypeText());
        menus.add(getCardTypeFilterText());
        saleFilterAdapter.setNewData(menus);
        saleFilterAdapter.setActiveStates(!isDefaultSaleTimeFilter,
                studioCardType != 0,
                !cardIds.isEmpty());
    }

    /**
     * Callers refetch the visible tab right after this, so only the hidden tab needs the flag.
     */
    private void markOtherTabNeedRefresh() {
        if (tl.getSelectedTabPosition() == 0) {
            refresh[1] = true;
        } else {
            refresh[0] = true;
        }
    }


    /**
     * A type of 0 charts counts and any other value charts amounts, using the same pie list that
     * callBack puts in the adapters. Colours cycle through six resources, so eight slices use
     * colours 0 to 5, then 0 and 1. When the matching total is 0, a grey entry of 100 is added so
     * that an empty range still draws a full ring. The first entry is highlighted and, with a
     * selection shift of 5, is drawn pulled out.
     */
    private void setChartData(int type, PieChart chart) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();


        ArrayList<Integer> colors = new ArrayList<Integer>();


        if (courseConsumeDetail == null) courseConsumeDetail = new CourseConsumeDetail();
        List<PieInfo> pies = new ArrayList<>();
        if (chartType == ChartType.TRAINING_SALE_DATA.value() || chartType == ChartType.TRAINING_SALER_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value())
            pies = courseConsumeDetail.getSalePies();
        else if (chartType == ChartType.TRAINING_COURSE.value() || chartType == ChartType.TRAINER_COURSE.value())
            pies = courseConsumeDetail.getCoursePies();

        int ii = 0;
        for (PieInfo pie : pies) {
            if (type == 0) {
                entries.add(new PieEntry(pie.getCount(), ""));
            } else {
                entries.add(new PieEntry((float) pie.getAmount().doubleValue(), ""));
            }
            colors.add(aty.getResources().getColor(this.colors[ii++ % 6]));
        }

        if (type == 0) {
            if (courseConsumeDetail.getTotalCount() == 0) {
                entries.add(new PieEntry(100, ""));
                colors.add(aty.getResources().getColor(R.color.colorLine2));
            }
        } else {
            if (courseConsumeDetail.getTotalAmount() == 0) {
                entries.add(new PieEntry(100, ""));
                colors.add(aty.getResources().getColor(R.color.colorLine2));

            }
        }



        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(true);
        colors.add(ColorTemplate.getHoloBlue());



        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        chart.setData(data);

        chart.highlightValues(new Highlight[]{
                new Highlight(0, 0, 0)
        });
        chart.invalidate();
    }

    /**
     * The content view must exist before ButterKnife binds to it.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.studio_course_data_chart);
        ButterKnife.bind(this);
    }

    /**
     * Each chart type calls its own endpoint, and most pass the selected tab as the breakdown; the
     * training course type always asks for 0. The boolean is true for the training types and false
     * for the trainer types, and only the two studio sale types send cardIds. Every call reports
     * to the shared callBack.
     */
    public void getData() {

        if (chartType == ChartType.TRAINING_SALE_DATA.value()) {
            StudioRequest.getInstance().getSaleData(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(), tl.getSelectedTabPosition(), id, true, studioCardType, callBack);
        } else if (chartType == ChartType.TRAINING_COURSE.value()) {
            StudioRequest.getInstance().getCourseConsumeDetail(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(), 0, id, true, callBack);

        } else if (chartType == ChartType.TRAINING_SALER_SALE_DATA.value()) {
            StudioRequest.getInstance().getSellerCardDetail(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(), tl.getSelectedTabPosition(), id, true, studioCardType, callBack);

        } else if (chartType == ChartType.TRAINER_SALE_DATA.value()) {
            StudioRequest.getInstance().getSaleData(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(), tl.getSelectedTabPosition(), id, false, studioCardType, cardIds, callBack);
        } else if (chartType == ChartType.TRAINER_COURSE.value()) {
            StudioRequest.getInstance().getCourseRpt(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(), tl.getSelectedTabPosition(), callBack);
        } else if (chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value()) {
            StudioRequest.getInstance().getSellerCardDetail(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(), tl.getSelectedTabPosition(), id, false, studioCardType, cardIds, callBack);
        }
    }

    /**
     * One handler serves every request, so a response is routed by the tab selected when it
     * arrives, not when it was sent.
     */
    public HttpCallBack callBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            // Returns early once the views are gone.
            if (tvCourseCount == null) {
                return;
            }
            courseConsumeDetail = JsonUtils.object(t, CourseConsumeDetail.class);
            setReportRange(courseConsumeDetail.getReportRange());
            // Charts and totals are refreshed only on tab 0, since tab 1 hides the chart area. For
            // a course chart with 12 classes, the count label reads the count heading, then the
            // unit in brackets, a line break and 12.
            if (tl.getSelectedTabPosition() == 0) {
                setChartData(0, pcNumber);
                setChartData(1, pcAmount);
                tvCourseCount.setText(new StringBuilder("数量(").append(unit).append(")\n").append(courseConsumeDetail.getTotalCount()).toString());
                tvCourseAmount.setText(new StringBuilder("业绩(元)\n").append(courseConsumeDetail.getTotalAmount()).toString());
            }
            List<PieInfo> pieInfos = null;
            if (chartType == ChartType.TRAINING_SALE_DATA.value() || chartType == ChartType.TRAINING_SALER_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value()) {
                pieInfos = courseConsumeDetail.getSalePies();
            } else if (chartType == ChartType.TRAINING_COURSE.value() || chartType == ChartType.TRAINER_COURSE.value()) {
                pieInfos = courseConsumeDetail.getCoursePies();
            }
            // Clears the stale flag of the tab being filled, then shows its rows or the empty
            // view.
            if (tl.getSelectedTabPosition() == 0) {
                refresh[0] = false;
                mCourseChartCourseAdapter.setNewData(pieInfos);
                setNoDataUI(el, "", "", mCourseChartCourseAdapter.getData());
                recyclerView.setAdapter(mCourseChartCourseAdapter);
            } else {
                refresh[1] = false;
                mCourseChartTraineeAdapter.setNewData(pieInfos);
                setNoDataUI(el, "", "", mCourseChartTraineeAdapter.getData());
                recyclerView.setAdapter(mCourseChartTraineeAdapter);
            }
        }
    };

    /**
     * For the studio sale types, all three date controls open the time selection screen. Otherwise
     * the preset list applies today, the current month or last month as the new range, flags the
     * hidden tab and reloads.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_select_time:
                if (isStudioSaleChart()) {
                    openTimeFilter();
                    return;
                }

                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        timeType = position;
                        tvSelectTime.setText(timeItems[timeType]);
                        if (timeType == 0) {
                            tvStartTime.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                            tvEndTime.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        } else if (timeType == 1) {
                            tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                            tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                        } else {
                            tvStartTime.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
                            tvEndTime.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
                        }

                        if (tl.getSelectedTabPosition() == 0) {
                            refresh[1] = true;
                        } else {
                            refresh[0] = true;
                        }
                        getData();
                    }
                });
                break;
            case R.id.tv_start_time:
            case R.id.iv_start_time:
                if (isStudioSaleChart()) {
                    openTimeFilter();
                } else {
                    pickStartTime();
                }
                break;
            case R.id.iv_end_time:
            case R.id.tv_end_time:
                if (isStudioSaleChart()) {
                    openTimeFilter();
                } else {
                    pickEndTime();
                }
                break;
        }
    }

    /**
     * Replaces the selection wholesale with the picker's ids and names; a missing extra leaves
     * that list empty. The names come from the picker, so no pruning against metadata runs here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_CARD_TYPE && resultCode == RESULT_OK && data != null) {
            List<Long> selectedCardIds = (List<Long>) data.getSerializableExtra("cardIds");
            List<String> selectedCardNames = (List<String>) data.getSerializableExtra("cardNames");
            cardIds.clear();
            if (selectedCardIds != null) {
                cardIds.addAll(selectedCardIds);
            }
            this.selectedCardNames.clear();
            if (selectedCardNames != null) {
                this.selectedCardNames.addAll(selectedCardNames);
            }
            updateSaleFilterMenu();
            markOtherTabNeedRefresh();
            getData();
        }
    }

    /**
     * Resets the center id that initWidget may have used as the title, so later screens start
     * without it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isStudioSaleChart() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppContext.centerId = -1L;
    }

    /**
     * Applies a time selection only while waiting for one. The dates are set before
     * applySaleTimeDisplay because the label is built from them, and the event's description
     * becomes the custom label text.
     */
    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        if (!waitingTimeSelectResult) {
            return;
        }
        waitingTimeSelectResult = false;
        tvStartTime.setText(event.getStartDate());
        tvEndTime.setText(event.getEndDate());
        applySaleTimeDisplay(false, event.getDateDesc());
        updateSaleFilterMenu();
        markOtherTabNeedRefresh();
        getData();
    }

    /**
     * Clears the wait flag whenever the activity comes back to the front and is not finishing, so
     * a DataChartTimeEvent takes effect only if it is delivered before this point.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (waitingTimeSelectResult && !isFinishing()) {
            waitingTimeSelectResult = false;
        }
    }
}
