/*
 * Shows a team membership card deposit report for a date range taken from the launching intent, or
 * today by default. Two requests feed one RecyclerView. getCardData loads totals and a summary
 * list for chartAdapter, and getDetailData loads a detail list for detailAdapter; the two tab rows
 * only swap which adapter is attached. showProgress hides the list behind the loading state.
 * setEmptyLayout1 then chooses between the no-data message and the list by looking at whichever
 * adapter is attached. Changing the preset or either date reloads both requests.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ChartDetailForTeamAdapter;
import com.tortelin.consultant.adapter.ChartSummaryAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.domain.chart.CardSummary;
import com.tortelin.consultant.domain.chart.ConsultantMembershipCardDepositSummary;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class DataChartTeamActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.tv_total_price)
    public TextView tv_total_price;
    @BindView(id = R.id.tv_total_card)
    public TextView tv_total_card;
    @BindView(id = R.id.emptyLayout_1)
    public EmptyLayout emptyLayout_1;
    @BindView(id = R.id.v_select_price)
    public View v_select_price;
    @BindView(id = R.id.v_select_card)
    public View v_select_card;
    @BindView(click = true, id = R.id.rl_total_price)
    public RelativeLayout rl_total_price;
    @BindView(click = true, id = R.id.rl_total_card)
    public RelativeLayout rl_total_card;
    @BindView(id = R.id.tv_select_time, click = true)
    public TextView tv_select_time;
    @BindView(id = R.id.tv_start_time, click = true)
    public TextView tv_start_time;
    @BindView(id = R.id.tv_end_time, click = true)
    public TextView tv_end_time;

    public ChartSummaryAdapter chartAdapter;
    public ChartDetailForTeamAdapter detailAdapter;
    /**
     * Filled in place by getCardData, so chartAdapter keeps the same list instance.
     */
    public List<ConsultantMembershipCardDepositSummary> cardData = new ArrayList<>();
    /**
     * Replaced with a new list on each detail response. setEmptyLayout1 reads this field, not the
     * adapter, to judge emptiness.
     */
    public List<ConsultantMembershipCardDepositSummary> detailData = new ArrayList<>();
    public CardSummary cardSummary;
    public String startDate = DateUtils.getNowTime("yyyy-MM-dd");
    public String endDate = DateUtils.getNowTime("yyyy-MM-dd");
    /**
     * Label text passed in by the caller and shown as is; set to empty when the bundle lacks the
     * key.
     */
    public String selectTimeStr;
    public String[] timeItems;
    /**
     * Starts at 0 but is not used for the first label, which comes from selectTimeStr.
     */
    public int timeType = 0;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_data_chart);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        timeItems = getResources().getStringArray(R.array.select_report_time);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each missing key falls back to today's date from the field initializer.
            startDate = bundle.getString("startDate", startDate);
            endDate = bundle.getString("endDate", endDate);
            selectTimeStr = bundle.getString("selectTimeStr", "");
        }
        // With no extras at all, selectTimeStr is still null, which TextView shows as empty.
        tv_select_time.setText(selectTimeStr);
        tv_start_time.setText(startDate);
        tv_end_time.setText(endDate);
    }

    /**
     * Packs the range and label under the keys that initData reads back. The caller must be a
     * BaseActivity, since the cast below throws otherwise.
     */
    public static void startActivity(Activity activity, String startTime, String endTime, String timeStr) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("startDate", startTime, "endDate", endTime);
        bundle.putString("selectTimeStr", timeStr);
        ((BaseActivity)activity).showActivity(activity, DataChartTeamActivity.class, bundle);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // Tabs swap the adapter and indicator and refresh the empty state; no request is made.
            case R.id.rl_total_card:
                // The card tab shows the summary list that getCardData fills.
                v_select_card.setVisibility(View.VISIBLE);
                v_select_price.setVisibility(View.GONE);
                mRecyclerView.setAdapter(chartAdapter);
                setEmptyLayout1();
                break;
            case R.id.rl_total_price:
                // The price tab shows the detail list that getDetailData fills.
                v_select_card.setVisibility(View.GONE);
                v_select_price.setVisibility(View.VISIBLE);
                mRecyclerView.setAdapter(detailAdapter);
                setEmptyLayout1();
                break;
            case R.id.tv_select_time:
                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        timeType = position;
                        tv_select_time.setText(timeItems[timeType]);
                        if (timeType == 0) {
                            tv_start_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        } else if (timeType == 1) {
                            tv_start_time.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                        } else {
                            tv_start_time.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
                        }
                        // Both requests reload because both depend on the range; only getCardData
                        // shows the loading state.
                        getCardData();
                        getDetailData();
                    }
                });
                break;
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.tv_end_time:
                pickEndTime();
                break;
        }
    }

    private void pickStartTime() {
        // The current start date preselects the dialog. The end date's timestamp fills the slot
        // that pickEndTime leaves null, and pickEndTime passes the start date's timestamp where
        // this call passes null.
        ViewInject.create().getDateDialog(aty, tv_start_time.getText().toString(), "", AppHelper
                .getTimestampOfText(tv_end_time, "yyyy-MM-dd"), null, new CallBack() {
            @Override
            public void finish(String time) {
                super.finish(time);
                // Slashes become dashes to match the yyyy-MM-dd views, and the label turns to
                // custom only if the date changed.
                if (!tv_start_time.getText().toString().equals(time.replace("/", "-"))) {
                    tv_select_time.setText(R.string.custom);
                }
                tv_start_time.setText(time.replace("/", "-"));
                getCardData();
                getDetailData();
            }
        });
    }

    private void pickEndTime() {
        ViewInject.create().getDateDialog(aty, tv_end_time.getText().toString(), "", null, AppHelper
                .getTimestampOfText(tv_start_time, "yyyy-MM-dd"), new CallBack() {
            @Override
            public void finish(String time) {
                super.finish(time);
                if (!tv_end_time.getText().toString().equals(time.replace("/", "-"))) {
                    tv_select_time.setText(R.string.custom);
                }
                tv_end_time.setText(time.replace("/", "-"));
                getCardData();
                getDetailData();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getString(R.string.report_team));
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataChartTeamActivity.this.finish();
            }
        });
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        titlebar.setLeftBackground(R.mipmap.ic_back);

        // Both adapters are built once and kept. Tab taps reattach them, and the request callbacks
        // push new lists into them.
        chartAdapter = new ChartSummaryAdapter(cardData);
        detailAdapter = new ChartDetailForTeamAdapter(detailData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(DataChartTeamActivity.this));
        // The summary list is attached first, so setEmptyLayout1 judges cardData until the price
        // tab is tapped.
        mRecyclerView.setAdapter(chartAdapter);
        // The first load runs only after both adapters exist, since the callbacks call setNewData
        // on them.
        getCardData();
        getDetailData();
    }

    /**
     * Returns null when the user has no selected fitness center; callers then fall back to
     * UserInfoManager's center id.
     */
    private Long getFitnessCenterId() {
        SaleEnabledCenterLight center = UserInfoManager.getInstance().getFitnessCenter();
        if (center == null) {
            return null;
        }

        return center.getCenterId();
    }

    public void getCardData() {
        // Only the summary request shows progress, and its own success or failure is what clears
        // it.
        showProgress();
        Long id = getFitnessCenterId();
        // Prefers the selected center's id and otherwise uses the user's center id.
        long companyId = id != null ? id : UserInfoManager.getInstance().getCenterId();
        ServerApiManager.getInstance().membershipCardDepositSummary(aty, companyId, 0L, tv_start_time.getText().toString
                (), tv_end_time.getText().toString(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                // The loading state is cleared and the list is shown again.
                emptyLayout_1.dismiss();
                mRecyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                cardSummary = JsonUtils.object(t, CardSummary.class);
                // Cleared and refilled rather than replaced, so the field and chartAdapter keep
                // sharing one instance.
                cardData.clear();
                cardData.addAll(cardSummary.getSummary());
                chartAdapter.setNewData(cardData);
                // Totals are set even when the summary list is empty.
                tv_total_price.setText(cardSummary.getTotalPrice() + "");
                tv_total_card.setText(cardSummary.getCardCount() + "");
                // Empty versus list is decided by the list of the tab being shown.
                setEmptyLayout1();
            }
        });
    }

    public void getDetailData() {
        Long id = getFitnessCenterId();
        long companyId = id != null ? id : UserInfoManager.getInstance().getCenterId();
        ServerApiManager.getInstance().teamMembershipCardDepositDetailList(aty, companyId, tv_start_time.getText()
                .toString(), tv_end_time.getText().toString(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The old list is emptied first, which also empties it inside detailAdapter if the
                // adapter still holds it; the field then points at the parsed list.
                detailData.clear();
                detailData = (List<ConsultantMembershipCardDepositSummary>) JsonUtils.object(t,
                        new TypeToken<List<ConsultantMembershipCardDepositSummary>>() {
                        }.getType());
                // Hands the new list to the adapter, so the field and the adapter share it again.
                detailAdapter.setNewData(detailData);
                // Only the attached tab's state is refreshed. While the summary tab is shown, its
                // state is left to getCardData.
                if (mRecyclerView.getAdapter() == detailAdapter) {
                    setEmptyLayout1();
                }
            }
        });
    }

    public void showProgress() {
        // 2: loading state
        emptyLayout_1.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Hidden while loading. It is made visible again by setEmptyLayout1 when the shown list is
        // non-empty, or when the summary request fails.
        mRecyclerView.setVisibility(View.GONE);
    }

    public void setEmptyLayout1() {
        // Emptiness follows the attached adapter. With detailAdapter attached, an empty detail
        // list shows no-data even if the summary has rows.
        List<ConsultantMembershipCardDepositSummary> shown =
                mRecyclerView.getAdapter() == detailAdapter ? detailData : cardData;
        // In the no-data branch the list's visibility is left as it was, so it stays hidden after
        // showProgress.
        if (shown.size() <= 0) {
            // 3: no-data state
            emptyLayout_1.setErrorType(EmptyLayout.NODATA);
            // A transparent image leaves only the message visible.
            emptyLayout_1.setErrorImag(android.R.color.transparent);
            emptyLayout_1.setErrorMessage(getString(R.string.empty_data_hint));
        } else {
            emptyLayout_1.dismiss();
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
