/*
 * Shows a paged list of trainee deposits filtered by a date range, a status and a usage type, and
 * opens the add and detail screens from it. Every filter change (date pickers, preset period
 * dialog, status or type dialog) resets pageIndex to 0 and calls getData. On success, getData
 * replaces the list when pageIndex is 0, appends otherwise, and advances pageIndex. The adapter's
 * load-more listener calls getData again with the current pageIndex, and onFinish uses dataInPage
 * to decide whether more pages may be requested. The two date text views also hold state: their
 * text is what gets sent as the range.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.deposit.DepositTraineeListAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.deposit.DepositLight;
import com.tortelin.consultant.enums.DepositStatus;
import com.tortelin.consultant.enums.DepositUsedType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class DepositListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.iv_start_time)
    public ImageView ivStartTime;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.iv_end_time)
    public ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_select_time)
    public TextView tvSelectTime;
    @BindView(R.id.stv_status)
    public SuperTextView stvStatus;
    @BindView(R.id.stv_type)
    public SuperTextView stvType;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * Receives depositLightList after each successful load; it also supplies the tapped item for
     * the detail screen and the data that setNoDataUI checks.
     */
    public DepositTraineeListAdapter mAdapter;

    /**
     * Index into timeItems: 0 selects today, 1 the current month, and anything else the previous
     * month (see onClick). It starts at 1 to match the month range that initData writes.
     */
    public int timeType = 1;
    public String timeItems[];
    /**
     * Usage-type code sent to the server; -1 until the user picks from the type dialog, then 0 for
     * the first entry or the code looked up from the chosen label.
     */
    public int depositUsedType = -1;
    /**
     * Status sent to the server as the raw index chosen in the status dialog; -1 until a choice is
     * made.
     */
    public int depositStatus = -1;
    /**
     * Next page to request. It is zero-based and advances by one after each successful response,
     * so a filter change must reset it to 0 for the list to be replaced rather than appended.
     */
    public int pageIndex = 0;

    /**
     * Accumulates every loaded page; it is cleared only when a page-0 response arrives.
     */
    public List<DepositLight> depositLightList = new ArrayList<>();

    /**
     * Last parsed response. It is kept across requests, so after a failure onFinish still reads
     * the previous response's totals.
     */
    public DataInPage<DepositLight> dataInPage;

    /**
     * Status dialog labels. Their order matters because the chosen index itself becomes
     * depositStatus, with index 0 as the all-statuses entry.
     */
    public String[] status = {"全部状态", DepositStatus.ACTIVE.toString(),
            DepositStatus.REFUND.toString(), DepositStatus.EXPIRED.toString(),
            DepositStatus.ALREADYUSED.toString(), DepositStatus.TRANSFER.toString()};
    /**
     * Type dialog labels, filled in initData according to the club type; index 0 is the all-types
     * entry.
     */
    public String[] depositUsedTypes;

    /**
     * Requests one page using the current date texts, both filters and pageIndex, and merges the
     * result into the shown list.
     */
    private void getData() {
        DepositRequest.getInstance()
                .getDepositList(aty,
                        tvStartTime.getText().toString(),
                        tvEndTime.getText().toString(),
                        depositStatus, depositUsedType, pageIndex,
                        new HttpCallBack() {
                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Example with totalPages 3: if onSuccess has already advanced
                                // pageIndex to 1, 3 > 1 keeps load-more on; after the third page
                                // pageIndex is 3 and it turns off. When no response has been
                                // parsed yet, load-more stays off.
                                if (dataInPage != null) {
                                    if (dataInPage.getTotalPages() > pageIndex) {
                                        mAdapter.setEnableLoadMore(true);
                                    } else {
                                        mAdapter.setEnableLoadMore(false);
                                    }
                                } else {
                                    mAdapter.setEnableLoadMore(false);
                                }
                                // Ends the adapter's loading state in every outcome so a later
                                // scroll can request again, then lets setNoDataUI toggle the empty
                                // layout from the adapter's data.
                                mAdapter.loadMoreComplete();
                                setNoDataUI(el, "", "", mAdapter.getData());
                            }

                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                // Drops responses that arrive while the activity is finishing.
                                if (isFinishing()) return;
                                // The TypeToken keeps the generic element type, so the JSON is
                                // parsed into DataInPage<DepositLight> rather than a raw map.
                                dataInPage = (DataInPage<DepositLight>) JsonUtils.object(t,
                                        new TypeToken<DataInPage<DepositLight>>() {
                                        }.getType());
                                // Page 0 means a fresh query, so earlier results are discarded
                                // before the new page is appended.
                                if (pageIndex == 0) {
                                    depositLightList.clear();
                                }
                                depositLightList.addAll(dataInPage.getData());
                                // Passes the whole accumulated list to the adapter, not just the
                                // newly loaded page.
                                mAdapter.setNewData(depositLightList);
                                // Advanced only on success, so a failed page is requested again
                                // with the same index on the next load-more.
                                pageIndex++;
                            }
                        });
    }

    @Override
    public void initData() {
        super.initData();
        // The default range is the current month, in the same yyyy-MM-dd form as every other date
        // written into these fields.
        tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
        tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
        timeItems = getResources().getStringArray(R.array.select_report_time);
        // timeItems needs at least two entries, since timeType starts at 1.
        tvSelectTime.setText(timeItems[timeType]);
        stvStatus.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                UIHelper.create().getListDialog(aty, "", status, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        // Reset before fetching so the filtered result replaces the current list
                        // instead of being appended to it.
                        pageIndex = 0;
                        depositStatus = i;
                        stvStatus.setCenterString(status[i]);
                        getData();
                    }
                });
            }
        });
        // Club type 4 gets a shorter list without the private-course and training-course entries.
        // Whichever list is used, a chosen label is mapped back to a code through
        // DepositUsedType.getValueByDes.
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4) {
            depositUsedTypes = new String[]{"全部类型", DepositUsedType.MemberCard.toString(), DepositUsedType.TrainingCard.toString()};
        } else {
            depositUsedTypes = new String[]{"全部类型", DepositUsedType.MemberCard.toString(), DepositUsedType.PrivateCourse.toString(), DepositUsedType.TrainingCourse.toString(), DepositUsedType.TrainingCard.toString()};
        }
        stvType.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                UIHelper.create().getListDialog(aty, "", depositUsedTypes, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        pageIndex = 0;
                        // Index 0 is the all-types label, which has no matching DepositUsedType,
                        // so 0 is sent directly instead of being looked up.
                        if (i == 0) {
                            depositUsedType = i;
                        } else {
                            depositUsedType = DepositUsedType.getValueByDes(
                                    depositUsedTypes[i])
                                    .value();
                        }
                        stvType.setCenterString(depositUsedTypes[i]);
                        getData();
                    }
                });
            }
        });
    }

    /**
     * Sets up the title bar actions and the list, then triggers the first load while pageIndex is
     * still 0.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("定金会员");
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setRightText("添加");
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectTraineeActivity.getNewInstance(aty, 0);
            }
        });
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Starts with no data; getData later supplies the list through setNewData.
        mAdapter = new DepositTraineeListAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // Reaching the end of the list fetches the next page, using the pageIndex left by the last
        // successful response.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped DepositLight to the detail screen.
                DepositDetailActivity.getNewInstance(aty, mAdapter.getItem(position));
            }
        });
        getData();
    }

    /**
     * The start and end icon/text pairs open their date pickers, and the period text opens a
     * dialog of preset ranges.
     */
    @Override
    @OnClick({R.id.iv_start_time, R.id.tv_start_time, R.id.iv_end_time, R.id.tv_end_time, R.id.tv_select_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_start_time:
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.iv_end_time:
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.tv_select_time:
                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        timeType = i;
                        tvSelectTime.setText(timeItems[i]);
                        // Preset 0 sets both ends to today, 1 sets the current month's first and
                        // last days, and any other index sets the previous month's first and last
                        // days.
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
                        pageIndex = 0;
                        getData();
                    }
                });
                break;
        }
    }

    /**
     * Opens a date dialog seeded with the current end date. The start date's timestamp goes in the
     * argument slot where pickStartTime passes null, so each picker receives the opposite field's
     * date.
     */
    private void pickEndTime() {
        ViewInject.create().getDateDialog(aty, tvEndTime.getText().toString(), "", null,
                AppHelper.getTimestampOfText(tvStartTime, "yyyy-MM-dd"), new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        // The dialog returns slash-separated dates, and replacing the slashes with
                        // dashes gives the yyyy-MM-dd form sent to the server. If the picked date
                        // differs from the current text, the period label switches to the custom
                        // string; picking the same date keeps the preset label.
                        if (!tvEndTime.getText().toString().equals(string.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom);
                        }
                        tvEndTime.setText(string.replace("/", "-"));
                        // The list is refetched from page 0 even when the picked date is
                        // unchanged.
                        pageIndex = 0;
                        getData();
                    }
                });
    }

    /**
     * Mirrors pickEndTime for the start field: the end date's timestamp goes in the argument just
     * before the one pickEndTime fills.
     */
    private void pickStartTime() {
        ViewInject.create().getDateDialog(aty, tvStartTime.getText().toString(), "",
                AppHelper.getTimestampOfText(tvEndTime, "yyyy-MM-dd"),
                null, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        if (!tvStartTime.getText().toString().equals(string.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom);
                        }
                        tvStartTime.setText(string.replace("/", "-"));
                        pageIndex = 0;
                        getData();
                    }
                });
    }

    @Override
    public void setRootView() {
        // Binding right after inflation fills the annotated view fields; until it runs, those
        // fields are null.
        setContentView(R.layout.deposit_list);
        ButterKnife.bind(this);
    }
}
