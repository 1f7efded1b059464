/*
 * Lists the group course intensity levels fetched from the server and lets the user pick one; the
 * pick is posted as a SelectGroupLevelEvent and the page closes. BaseActivity binds the three
 * @BindView fields before initWidget runs. initWidget builds the title bar and the list and starts
 * the single load. The request's callbacks fill the adapter and then pass what it holds to
 * setNoDataUI for the empty layout.
 */
package com.tortelin.consultant.ui.admin.scheduling.groupCourse;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.scheduling.SchedulingLevelAdapter;
import com.tortelin.consultant.domain.admin.scheudling.GroupCourseLevel;
import com.tortelin.consultant.event.admin.SelectGroupLevelEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.SchedulingGroupCourseRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程强度：列出门店的团课强度等级，点选后以 SelectGroupLevelEvent 交回排课页并关闭。
 */
public class SchedulingLevelActivity extends BaseActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    /**
     * Created in initWidget and read by the item click and by the request callbacks.
     */
    public SchedulingLevelAdapter mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.scheduling_level);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("课程强度");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts with no data; getLevels fills it.
        mAdapter = new SchedulingLevelAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posted before finish so a subscriber such as the scheduling page gets the chosen
                // level while this page closes. getItem reads the adapter's current list at the
                // tapped position.
                EventBus.getDefault().post(new SelectGroupLevelEvent(mAdapter.getItem(position)));
                finish();
            }
        });
        getLevels();
    }

    public void getLevels() {
        // The loading state stays until onFinish hands the adapter's data to setNoDataUI.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        SchedulingGroupCourseRequest.getInstance().getLevels(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A reply that arrives while the page is finishing is ignored, so the adapter of a
                // closing page is not touched.
                if (isFinishing()) {
                    return;
                }
                // t is read as a JSON array of levels; setNewData replaces any earlier list.
                List<GroupCourseLevel> list = JsonUtils.arrayListObject(t, new TypeToken<List<GroupCourseLevel>>() {
                }.getType());
                mAdapter.setNewData(list);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Only the server message is shown; the list keeps what it had, which is empty on
                // the first load.
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Uses the adapter's data as it stands after the reply, so an empty reply leaves
                // setNoDataUI with an empty list.
                setNoDataUI(mAdapter.getData(), el);
            }
        });
    }
}
