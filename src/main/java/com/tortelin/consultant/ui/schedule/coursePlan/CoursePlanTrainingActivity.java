/*
 * Shows a lesson plan that is in progress. It receives a course instance and a catalog through the
 * launch extras, lists the catalog's sections as expandable rows, and refreshes an elapsed-time
 * label on each UpdateTimeEvent. Tapping the status view asks for confirmation and then cancels or
 * completes the instance on the server. Cancelling posts CancelCoursePlanEvent and closes the
 * screen; completing opens the summary screen and closes this one. The two record rows open the
 * record list or, after a camera request, the photo and video capture screen.
 */
package com.tortelin.consultant.ui.schedule.coursePlan;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.coursePlan.CoursePlanSectionAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.coursePlan.CatalogInstance;
import com.tortelin.consultant.domain.studio.StudioCourseInstance;
import com.tortelin.consultant.event.UpdateTimeEvent;
import com.tortelin.consultant.event.studio.CancelCoursePlanEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.ui.VideoAndPhotoActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.drawable.DrawableCreator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursePlanTrainingActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.rl_recoding)
    public RelativeLayout rlRecoding;
    @BindView(R.id.rl_add_recoding)
    public RelativeLayout rlAddRecoding;

    /**
     * Starts with no data; initUI later hands it the catalog's sections.
     */
    public CoursePlanSectionAdapter mAdapter;

    /**
     * Read from the launch extras by initData. Its instance id is the key for the cancel, complete
     * and capture calls, so those paths need it to be non-null.
     */
    public StudioCourseInstance studioCourseInstance;

    /**
     * Stays null when no extras arrive; initUI then leaves the list empty and the status view
     * unstyled.
     */
    public CatalogInstance catalogInstance;

    /**
     * Packs both objects under the keys that initData reads back, then starts this activity
     * through BaseActivity.showActivity. The caller must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    public static void getNewInstance(Activity aty, StudioCourseInstance studioCourseInstance, CatalogInstance catalogInstance) {
        Bundle args = new Bundle();
        args.putParcelable("studioCourseInstance", studioCourseInstance);
        args.putParcelable("catalogInstance", catalogInstance);
        ((BaseActivity) aty).showActivity(aty, CoursePlanTrainingActivity.class, args);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.course_plan_in_class);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getIntent().getExtras();
        // Without extras, both fields stay null.
        if (null != args) {
            studioCourseInstance = args.getParcelable("studioCourseInstance");
            catalogInstance = args.getParcelable("catalogInstance");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Pairs with the unregister in onDestroy; onEvent receives UpdateTimeEvent posts only
        // while registered.
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("教案详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter = new CoursePlanSectionAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        // A row tap flips that section's expand flag. notifyDataSetChanged then rebinds every row,
        // not just the tapped one.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.getItem(position).setExpand(!mAdapter.getItem(position).isExpand());
                mAdapter.notifyDataSetChanged();
            }
        });
        // Needs catalogInstance, which initData fills from the extras, to be set by this point.
        initUI();
    }

    private void initUI() {
        if (null == catalogInstance) {
            return;
        }
        // Gives the status view a rounded background with a 4 dp corner radius, converted to
        // pixels for this screen's density, filled with the colorFont33 color.
        Drawable statusBackground = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 4))
                .setSolidColor(getResources().getColor(R.color.colorFont33))
                .build();
        tvStatus.setBackground(statusBackground);
        mAdapter.setNewData(catalogInstance.getSections());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the label can be set directly. The label shows a fixed
     * first line and, after a newline, the second count that DateUtils.compareSecsDiff computes
     * from the catalog's start timestamp, formatted by getSecFormat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateTimeEvent event) {
        int time = DateUtils.compareSecsDiff(catalogInstance.getStartTs());
        tvName.setText(new StringBuilder("上课中\n").append(DateUtils.getSecFormat(time)).toString());
    }

    @OnClick({R.id.tv_status, R.id.rl_recoding, R.id.rl_add_recoding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_status:
                // The callback's position decides the outcome: 0 runs cancel and any other value
                // runs complete. Both contact the server before anything on screen changes.
                UIHelper.create().getHintDialog(aty, "确认结束课程？", "确认", "放弃课程", 0, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        if (0 == position) {
                            cancel();
                        } else {
                            complete();
                        }
                    }
                });
                break;
            case R.id.rl_recoding:
                // Opens the record list for this course instance, with null and false for the
                // other two arguments.
                CoursePlanRecordListActivity.getNewInstance(aty,  studioCourseInstance, null, false);
                break;
            case R.id.rl_add_recoding:
                // Assigned before requestCamera so the callback is in place when that call runs.
                // Its finish(String) opens the capture screen for this course instance id.
                permissionCallBack = new CallBack(){
                    @Override
                    public void finish(String title) {
                        super.finish(title);
                        VideoAndPhotoActivity.getNewInstance(aty, studioCourseInstance.getInstanceId(), null);
                    }
                };
                requestCamera();
                break;
        }
    }

    /**
     * Asks the server to cancel the course instance. A failure only shows the server message as a
     * toast and leaves the screen open.
     */
    public void cancel()
    {
        CoursePlanRequest.getInstance().cancelInstance(aty, studioCourseInstance.getInstanceId(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If the bound status view is null, this returns without posting the event or
                // closing the screen.
                if (null == tvStatus) return;
                // Lets other subscribers react to the cancellation before this screen closes.
                EventBus.getDefault().post(new CancelCoursePlanEvent());
                finish();
            }
        });
    }

    /**
     * Asks the server to complete the course instance. On success it opens the summary screen with
     * the same two objects and closes this one; a failure only shows a toast.
     */
    public void complete()
    {
        CoursePlanRequest.getInstance().completeInstance(aty, studioCourseInstance.getInstanceId(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (null == tvStatus) return;
                CoursePlanSummaryActivity.getNewInstance(aty, studioCourseInstance, catalogInstance);
                finish();
            }
        });
    }
}
