/*
 * Shows a paged list of warning records and keeps it in step with status changes made on the
 * detail screen. initWidget builds the list and requests the first page. Each successful getData
 * response appends its items to warningRecordVOS and advances pageNum, and onFinish then decides
 * whether load-more stays enabled. Tapping a row opens the detail screen by record id, and onEvent
 * copies a posted status change onto the matching cached row. The EventBus registration in
 * initData is paired with unregistering in onDestroy.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.adapter.admin.warning.AiWarningListAdapter;
import com.tortelin.consultant.databinding.EarlyWarningListBinding;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.warning.WarningRecordVO;
import com.tortelin.consultant.event.UpdateWarningRecordEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.AiWarningRequest;
import com.tortelin.consultant.utils.LinearSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AiWarningListActivity extends BaseActivity {
    public EarlyWarningListBinding binding;

    @Override
    public void setRootView() {
        binding = EarlyWarningListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public AiWarningListAdapter mAdapter;


    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        binding.titleBar.setWhiteTheme();
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle("预警记录");
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is given warningRecordVOS itself, which the field initializer has already
        // created, so the list and the adapter share one List instance.
        mAdapter = new AiWarningListAdapter(warningRecordVOS);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearSpaceItemDecoration(DensityUtils.dip2px(aty, 10)));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row position indexes warningRecordVOS directly, because it is the list the
                // adapter shows.
                AiWarningDetailActivity.getNewInstance(aty, warningRecordVOS.get(position).getId());
            }
        });
        getData();
    }

    public DataInPage<WarningRecordVO> dataInPage;
    /**
     * pageNum is the zero-based next page to request. It grows after each successful response,
     * including one that brings no items.
     */
    public int pageNum = 0;
    public List<WarningRecordVO> warningRecordVOS = new ArrayList<>();

    /**
     * @Description 获取预警记录列表
     **/
    public void getData() {
        AiWarningRequest.getInstance().getWarningRecordPage(aty, pageNum, new HttpCallBack() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                ViewInject.toast(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (dataInPage != null) {
                    // With totalPages 3: after page 0, pageNum is 1 and 3 > 1 keeps load-more on.
                    // After page 2, pageNum is 3 and 3 > 3 turns it off. After a failure, pageNum
                    // is unchanged and the last parsed page decides.
                    if (dataInPage.getTotalPages() > pageNum) {
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                } else {
                    mAdapter.setEnableLoadMore(false);
                }

                mAdapter.loadMoreComplete();
                // Runs after success and failure alike, passing the rows currently in the adapter.
                setNoDataUI(binding.emptyLayout, "", "", mAdapter.getData());

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dataInPage = (DataInPage) JsonUtils.object(t, new TypeToken<DataInPage<WarningRecordVO>>() {
                }.getType());
                if (dataInPage != null) {
                    // Clearing only on page 0 makes the first load replace any old rows, while
                    // later pages append.
                    if (pageNum == 0)
                        warningRecordVOS.clear();
                    if (dataInPage.getData() != null && dataInPage.getData().size() > 0) {
                        warningRecordVOS.addAll(dataInPage.getData());
                    }
                }
                // The same list instance is passed again; this call refreshes the rows and
                // load-more state after the append.
                mAdapter.setNewData(warningRecordVOS);
                pageNum++;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe()
    public void onEvent(UpdateWarningRecordEvent updateRecordEvent) {
        // Only the first record with a matching id is updated. The list is refreshed whether or
        // not a match was found.
        for (WarningRecordVO vo : warningRecordVOS) {
            if (vo.getId().equals(updateRecordEvent.getWarningRecordVO().getId())) {
                vo.setStatus(updateRecordEvent.getWarningRecordVO().getStatus());
                vo.setStartsStr(updateRecordEvent.getWarningRecordVO().getStartsStr());
                break;
            }
        }

        mAdapter.notifyDataSetChanged();
    }

}
