/*
 * Shows the members who bought a new card and those who renewed over a date range, which starts as
 * the seven days ending today. One request, with no paging, returns both lists with their counts;
 * onSuccess replaces both lists, and pos decides which one the adapter shows. Tapping a tab swaps
 * in the list already held without a request, and a DataChartTimeEvent received through EventBus
 * sets a new range and reloads. Registration in initData and unregistration in onDestroy bound the
 * time when events are received.
 */
package com.tortelin.consultant.ui.filter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.filter.MemberAdapter;
import com.tortelin.consultant.domain.filter.SaleCardMember;
import com.tortelin.consultant.domain.filter.SaleMemberLight;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.chart.SelectTimeActivity;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe: 近期新购/续卡会员页面
 */

public class MemberListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_hint)
    public TextView tvHint;         //新购
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(R.id.tv_hint_2)
    public TextView tvHint2;         //续卡
    @BindView(R.id.tv_trainee_num_2)
    public TextView tvTraineeNum2;
    @BindView(R.id.v_line)
    public View vLine1;
    @BindView(R.id.v_line_2)
    public View vLine2;


    @BindView(R.id.rv)
    public RecyclerView rv;

    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * yyyy-MM-dd strings; initData sets them, onEvent replaces them, and both are sent with each
     * request.
     */
    public String startDate = "";
    public String endDate = "";
    public MemberAdapter mAdapter;
    /**
     * Hold the last response's rows for both tabs, so switching tabs needs no request.
     */
    public List<SaleMemberLight> newBuyList = new ArrayList<>();
    public List<SaleMemberLight> extendList = new ArrayList<>();
    public int pos = 0;  //0为newbuy  1为extend

    @Override
    public void setRootView() {
        // The layout is shared with MemberCheckInListActivity; binding must follow setContentView.
        setContentView(R.layout.filter_trainee_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // The adapter starts empty; onSuccess supplies its rows.
        mAdapter = new MemberAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterAdapter, View view, int position) {
                TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getTraineeId());
            }
        });
        tvTitle.setText("近期购卡会员");
        // Going back 6 days makes a 7-day range that includes today, e.g. the 4th through the
        // 10th.
        startDate = DateUtils.addDay2(DateUtils.getNowTime(), -6, "yyyy-MM-dd");
        endDate = DateUtils.getNowTime("yyyy-MM-dd");
        tvHint.setText("新购");
        // The leading full-width space shifts the second label sideways; the underline margin
        // below is set to go with it.
        tvHint2.setText("　续卡");
        tvHint2.setVisibility(View.VISIBLE);
        tvTraineeNum2.setVisibility(View.VISIBLE);
        tvDate.setText(startDate.replace("-", ".") + " - " + endDate.replace("-", "."));
        // Both underlines are set 54dp wide, and the second gets a 35dp left margin. The casts
        // require the lines' parent to be a RelativeLayout, otherwise they throw
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vLine1.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(aty, 54);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) vLine2.getLayoutParams();
        layoutParams2.width = DensityUtils.dip2px(aty, 54);
        layoutParams2.leftMargin = DensityUtils.dip2px(aty, 35);
        // The changed params are set back on the views so the new sizes are applied.
        vLine1.setLayoutParams(layoutParams);
        vLine2.setLayoutParams(layoutParams2);
        getMemberList();
    }

    @Override
    public void initWidget() {
        super.initWidget();

    }

    public void getMemberList() {
        ServerApiManager.getInstance().getMemberList(aty, startDate, endDate, new HttpCallBack() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The bound views are null once the binding has been cleared; a late response is
                // then dropped before any view is touched.
                if (tvTraineeNum == null) {
                    return;
                }
                SaleCardMember saleCardMember = JsonUtils.object(content, SaleCardMember.class);

                // Each response replaces both lists completely, since there is no paging here.
                newBuyList.clear();
                extendList.clear();

                newBuyList.addAll(saleCardMember.getNewBuyList());
                extendList.addAll(saleCardMember.getExtendList());

                // The counts come from the server's count fields, not from the size of the lists.
                tvTraineeNum.setText("" + saleCardMember.getNewBuyCount());

                tvTraineeNum2.setText("" + saleCardMember.getExtendCount());

                // Only the group of the current tab goes to the adapter; the other waits for a tab
                // click.
                if (pos == 0) {
                    mAdapter.setNewData(newBuyList);
                } else {
                    mAdapter.setNewData(extendList);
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
                // Runs after success or failure, passing the rows now in the adapter to the base
                // class's empty-state handling.
                setNoDataUI(el, "", "", mAdapter.getData());
            }


        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {

        // Replaces the range and reloads in full; onSuccess clears the old rows.
        this.startDate = event.getStartDate();
        this.endDate = event.getEndDate();
        tvDate.setText(startDate.replace("-", ".") + " - " + endDate.replace("-", "."));
        getMemberList();
    }

    @OnClick({R.id.iv_back, R.id.ll_date, R.id.tv_hint, R.id.tv_hint_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.ll_date:
                // Opens the range picker seeded with the current range.
                SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                break;

            case R.id.tv_hint:
                pos = 0;
                tvHint.setTextColor(aty.getResources().getColor(R.color.colorPrimaryText));
                tvTraineeNum.setTextColor(aty.getResources().getColor(R.color.colorPrimaryText));
                vLine1.setVisibility(View.VISIBLE);
                tvHint2.setTextColor(aty.getResources().getColor(R.color.colorSecondaryText));
                tvTraineeNum2.setTextColor(aty.getResources().getColor(R.color.colorSecondaryText));
                vLine2.setVisibility(View.INVISIBLE);
                mAdapter.setNewData(newBuyList);
                // The empty state is refreshed here because a tab switch makes no request, so
                // onFinish never runs for it.
                setNoDataUI(el, "", "", mAdapter.getData());
                break;

            case R.id.tv_hint_2:
                pos = 1;
                tvHint.setTextColor(aty.getResources().getColor(R.color.colorSecondaryText));
                tvTraineeNum.setTextColor(aty.getResources().getColor(R.color.colorSecondaryText));
                vLine1.setVisibility(View.INVISIBLE);
                tvHint2.setTextColor(aty.getResources().getColor(R.color.colorPrimaryText));
                tvTraineeNum2.setTextColor(aty.getResources().getColor(R.color.colorPrimaryText));
                vLine2.setVisibility(View.VISIBLE);
                mAdapter.setNewData(extendList);
                setNoDataUI(el, "", "", mAdapter.getData());
                break;
        }
    }

}
