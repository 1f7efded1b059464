/*
 * Lists a trainee's past body-check records page by page and lets the user pick two of them for a
 * comparison page, or edit or delete entries. getData requests page pageIndex, appends the rows to
 * datas (clearing the list first when pageIndex is 0) and then advances pageIndex. Pull-to-refresh
 * and TraineeHealthInfoRefreshEvent reset pageIndex to 0, while reaching the list end loads the
 * next page. Row actions arrive as EventBus events that carry a row position into datas. historyId
 * and compareIdHistoryId hold the two selections, with -1 meaning empty, and each deletion is
 * broadcast as TraineeHistoryDeleteEvent.
 */
package com.tortelin.consultant.ui.trainee.traineeHeathInfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeHistoryListAdapter;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.TraineeHistory;
import com.tortelin.consultant.event.TraineeHealthInfoRefreshEvent;
import com.tortelin.consultant.event.TraineeHistoryCompareEvent;
import com.tortelin.consultant.event.TraineeHistoryDeleteEvent;
import com.tortelin.consultant.event.TraineeHistoryEditEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.WebViewBodyActivity;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 健康档案历史
 */
public class TraineeHeathInfoHistoryListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.listView)
    public ListView mListView;

    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;

    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    /**
     * Rows on screen. Positions in edit and compare events index into this list.
     */
    public List<TraineeHistory> datas = new ArrayList<>();

    /**
     * Last parsed page. onLoad reads the total page count from it.
     */
    public DataInPage<TraineeHistory> historyDataInPage;

    /**
     * Gson type token for the generic DataInPage<TraineeHistory>. A class literal cannot carry
     * that type argument.
     */
    public Type type = new TypeToken<DataInPage<TraineeHistory>>() {
    }.getType();

    /**
     * Zero-based index of the next page to request. It is advanced after each successful page and
     * reset to 0 for a full reload.
     */
    public int pageIndex;
    public long traineeId;
    public String traineeName = "";
    public TraineeHistoryListAdapter adapter;
    /**
     * First record selected for comparison, or -1 when unset.
     */
    public long historyId = -1;
    /**
     * Second record selected for comparison, or -1 when unset.
     */
    public long compareIdHistoryId = -1;

    public static void startActivity(Activity activity, long traineeId, String traineeName) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putString("traineeName", traineeName);
        ((BaseActivity) activity).showActivity(activity, TraineeHeathInfoHistoryListActivity.class, bundle);
    }

    /**
     * Fetches page pageIndex for the trainee. Page 0 replaces the rows and later pages append to
     * them.
     */
    private void getData() {
        ServerApiManager.getInstance().getTraineeHistoryInfoList(aty, traineeId, pageIndex, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                setEmptyLayout();

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so both the refresh and load-more
                // indicators always stop.
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoading(false);
            }


            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                historyDataInPage = JsonUtils.object(t, type);
                if (pageIndex == 0) {
                    datas.clear();
                }
                datas.addAll(historyDataInPage.getData());
                setEmptyLayout();
                // Advances only on success, so a failed page is requested again on the next load.
                pageIndex++;
            }

        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titlebar.setTitle("健康档案历史");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightText(R.string.history_body_info_compare);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both slots must be filled. The comparison URL also carries the logged-in account
                // id.
                if (historyId != -1 && compareIdHistoryId != -1) {
                    WebViewBodyActivity.startActivity(aty, getString(R.string.history_body_info_compare), Url.getBodyCheckHistoryDiffUrl(historyId, compareIdHistoryId, UserInfoManager.getInstance().getAccount().getId()));
                } else {
                    ViewInject.toast("请选择两组数据进行比较");
                }

            }
        });


        // This activity handles both pull-to-refresh and load-more itself.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);

        getData();
    }


    @Override
    public void initData() {
        super.initData();
        // Subscribes the onEvent handlers; onDestroy removes the subscription.
        EventBus.getDefault().register(aty);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            traineeName = bundle.getString("traineeName");
        }

    }

    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        switch (view.getId()) {
            case R.id.emptyLayout:
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getData();
                break;

            default:
                break;


        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(aty);
    }

    @Subscribe
    public void onEvent(TraineeHistoryEditEvent event) {
        // EDIT opens the editor for the row at the event position. Any other method value deletes
        // that row.
        if (event.getMethod() == EDIT) {
            EditTraineeHeathInfoActivity.startActivity(aty, datas.get(event.getPos()), traineeId);
        } else {
            delete(datas.get(event.getPos()).getHistoryId(), event.getPos());
        }

    }

    public static int EDIT = 0;
    public static int DELETE = 1;

    /**
     * On success it broadcasts the deletion, clears any comparison slot that held the id, removes
     * the row and refreshes the list.
     */
    public void delete(final long historyId, final int pos) {
        ServerApiManager.getInstance().deleteBodyCheckHistory(aty, historyId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast(getString(R.string.successful_delete));

                EventBus.getDefault().post(new TraineeHistoryDeleteEvent(historyId));
                // The qualified name is needed because the historyId parameter hides the selection
                // field of the same name.
                if (TraineeHeathInfoHistoryListActivity.this.historyId == historyId) {
                    TraineeHeathInfoHistoryListActivity.this.historyId = -1;
                }
                if (compareIdHistoryId == historyId) {
                    compareIdHistoryId = -1;
                }
                // pos is checked against the current size before the row is removed.
                if (pos < datas.size()) {
                    datas.remove(pos);
                }
                refreshAdapter();

            }
        });
    }


    @Subscribe
    public void onEvent(TraineeHealthInfoRefreshEvent event) {
        // A record changed elsewhere, so the list reloads from page 0.
        pageIndex = 0;
        getData();
    }

    /**
     * Toggles a row's selection. A selected id is cleared from its slot and unmarked. Otherwise,
     * if both slots are full, a toast refuses the pick; else the id fills the first empty slot,
     * historyId before compareIdHistoryId. For example, with historyId 5 and compareIdHistoryId
     * -1, picking 8 sets compareIdHistoryId to 8, and picking 5 again sets historyId back to -1.
     */
    @Subscribe
    public void onEvent(TraineeHistoryCompareEvent event) {

        if (event.getHistoryId() == historyId || event.getHistoryId() == compareIdHistoryId) {
            if (event.getHistoryId() == historyId) {
                historyId = -1;
            } else {
                compareIdHistoryId = -1;
            }
            datas.get(event.getPos()).setSelect(false);
            adapter.refresh(datas);
        } else if (historyId != -1 && compareIdHistoryId != -1) {
            ViewInject.toast("只能选择两个数据进行比较");
        } else {
            if (historyId == -1) {
                historyId = event.getHistoryId();
            } else {
                compareIdHistoryId = event.getHistoryId();
            }

            datas.get(event.getPos()).setSelect(true);
            adapter.refresh(datas);

        }


    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_listview_2);
    }


    @Override
    public void onRefresh() {
        pageIndex = 0;
        getData();
    }

    @Override
    public void onLoad() {
        // More is loaded only while pageIndex is below the total page count. With 3 total
        // pages, pageIndex 2 requests page 2 and pageIndex 3 stops.
        if (pageIndex < historyDataInPage.getTotalPages()) {
            getData();
        } else {
            // On the last page there is no request, so the indicator is stopped here instead of in
            // onFinish.
            mRefreshLayout.setLoading(false);
        }
    }


    /**
     * With rows present, hides the placeholder and refreshes the list. With none, shows the
     * no-data state.
     */
    private void setEmptyLayout() {
        // 设置缺省图
        if (datas != null && datas.size() > 0) {
            mEmptyLayout.dismiss();
            refreshAdapter();
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.NODATA);
            mEmptyLayout.setErrorImag(R.mipmap.ic_empty_4);
            mEmptyLayout.setErrorMessage(getString(R.string.empty_data_hint));
        }

    }

    /**
     * Creates the adapter on first use with the trainee name and reuses it afterwards.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.refresh(datas);
        } else {
            adapter = new TraineeHistoryListAdapter(mListView, datas, traineeName);
            mListView.setAdapter(adapter);
        }

    }
}
