/*
 * Shows the classes linked to one course and hands the tapped class back through an event.
 * initData reads the course ID from the launch extras, and initWidget builds the list and sends
 * the request. The HTTP callback then fills the adapter. A tap posts a SelectClassEvent on the
 * default EventBus and closes the screen, so the caller learns the choice only through an event
 * subscriber, not through a result intent.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.SelectClassListAdapter;
import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;
import com.tortelin.consultant.event.studio.SelectClassEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.TrainingTrainerRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectClassActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.rl_bg)
    public RelativeLayout rlBg;
    public SelectClassListAdapter mAdapter;
    /**
     * Stays null until a response is parsed; onFinish passes whatever is here to setNoDataUI, so
     * if onSuccess never assigned it the empty-state check sees null.
     */
    public List<CenterTrainingClass> centerTrainingClasses;//需要选择的 内容
    /**
     * Zero unless the launch extras carry a courseId; it is the only value sent with the class
     * request.
     */
    public long courseId;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("选择班级");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setOnRefreshListener(this);
        // Starts with no data; getClasses fills it once the request succeeds.
        mAdapter = new SelectClassListAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter item at the tapped position becomes the event payload, and finish
                // right after means this screen never displays the choice itself.
                EventBus.getDefault().post(new SelectClassEvent(mAdapter.getItem(position)));
                finish();
            }
        });
        // The request reads courseId, so it relies on initData having already filled that field
        // from the extras.
        getClasses();
    }


    /**
     * 班级
     */
    private void getClasses() {
        TrainingTrainerRequest.getInstance().getRelevanceClasses(aty, courseId, new HttpCallBack() {


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Chooses between the list and the "no data" empty state based on the
                        // parsed list, which is still null if nothing was parsed.
                        setNoDataUI(emptyLayout, "暂无数据", "", centerTrainingClasses);
                    }

                    @Override
                    public void onSuccess(final String response) {
                        super.onSuccess(response);
                        centerTrainingClasses = JsonUtils.arrayListObject(response, new TypeToken<List<CenterTrainingClass>>() {
                        }.getType());
                        // Replaces the adapter's contents with the parsed list as a whole; earlier
                        // results are not merged in.
                        mAdapter.setNewData(centerTrainingClasses);

                    }
                }
        );
    }


    /**打开选择班级界面*/
    public static void getNewInstance(Activity activity, long courseId) {
        Bundle bundle = new Bundle();
        // The key must match the one initData reads; a caller that is not a BaseActivity fails at
        // the cast below.
        bundle.putLong("courseId", courseId);
        ((BaseActivity) activity).showActivity(activity, SelectClassActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras, courseId keeps its default of zero and the request goes out with that
        // value.
        if (null != bundle) {
            courseId = bundle.getLong("courseId");

        }
        // Sets a white background on the shared refresh-list layout.
        rlBg.setBackgroundColor(getResources().getColor(R.color.white));
    }


    @Override
    public void onRefresh() {
        // Pulling down only stops the spinner; the class list is not requested again.
        refreshLayout.setRefreshing(false);
    }

}
