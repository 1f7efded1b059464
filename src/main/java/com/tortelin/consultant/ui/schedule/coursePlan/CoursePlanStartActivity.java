/*
 * Shows the lesson plan of one course instance. It fetches the plan once by instance id, fills the
 * header texts and an expandable section list, and sets the action button from the plan status. An
 * unexecuted plan offers start, which asks the server to start it and then opens the training
 * screen. An executing plan redirects straight to training. For every other status the button
 * opens the summary screen.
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
import com.tortelin.consultant.domain.coursePlan.CatalogInstance;
import com.tortelin.consultant.domain.studio.StudioCourseInstance;
import com.tortelin.consultant.enums.studio.CatalogInstanceStatus;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.drawable.DrawableCreator;

public class CoursePlanStartActivity extends BaseActivity {

    public StudioCourseInstance studioCourseInstance;
    /**
     * Filled from the getData response. Both initUI and onViewClicked branch on its status.
     */
    public CatalogInstance catalogInstance;
    public CoursePlanSectionAdapter mAdapter;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rl_course_plan_info)
    public RelativeLayout rlCoursePlanInfo;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_start)
    public TextView tvStart;
    @BindView(R.id.el)
    public EmptyLayout mEmptyLayout;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_comment)
    public TextView tvComment;

    /**
     * aty must be a BaseActivity, because of the cast.
     */
    public static void getNewInstance(Activity aty, StudioCourseInstance studioCourseInstance) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("studioCourseInstance", studioCourseInstance);
        ((BaseActivity) aty).showActivity(aty, CoursePlanStartActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            studioCourseInstance = bundle.getParcelable("studioCourseInstance");
        }
        // Loaded once, when the screen is created. Unlike the record list, this screen does not
        // reload on resume.
        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.course_plan_start);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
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

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                // Flips the tapped section's expanded flag and redraws the whole list.
                mAdapter.getItem(index).setExpand(!mAdapter.getItem(index).isExpand());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void getData() {
        CoursePlanRequest.getInstance().getInstance(aty, studioCourseInstance.getInstanceId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                // With null data the empty layout is shown in place of the list.
                setNoDataUI(mEmptyLayout, "", "", null);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null tvStatus is taken as a sign the views are no longer bound, so the
                // response is ignored.
                if(tvStatus == null){
                    return;
                }
                catalogInstance = JsonUtils.object(t, CatalogInstance.class);
                mAdapter.setNewData(catalogInstance.getSections());
                initUI();
                // Hides the empty layout once the sections are in place.
                mEmptyLayout.dismiss();
            }
        });
    }

    private void initUI() {
        if (catalogInstance != null) {
            // The status picks the button text and badge. Unexecute hides the badge, Finished
            // shows a yellow pending-review badge, and Summed shows a green done badge. For any
            // other value the button and badge stay as the layout set them, and only the texts
            // below change.
            if (catalogInstance.getStatus() == CatalogInstanceStatus.Unexecute.value()) {
                tvStart.setText("开始上课");
                tvStatus.setVisibility(View.GONE);
            }else if(catalogInstance.getStatus() == CatalogInstanceStatus.Executing.value()){
                // An executing plan skips this screen. The texts below are still set on the
                // closing activity.
                CoursePlanTrainingActivity.getNewInstance(aty, studioCourseInstance, catalogInstance);
                finish();
            }else if(catalogInstance.getStatus() == CatalogInstanceStatus.Finished.value()){
                tvStart.setText("点评");
                tvStatus.setText("待评价");
                Drawable drawable = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtils.dip2px(aty, 4))
                        .setSolidColor(getResources().getColor(R.color.colorYellow3))
                        .build();
                tvStatus.setBackground(drawable);
            }else if(catalogInstance.getStatus() == CatalogInstanceStatus.Summed.value()){
                tvStatus.setText("已完成");
                Drawable drawable = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtils.dip2px(aty, 4))
                        .setSolidColor(getResources().getColor(R.color.colorGreen2))
                        .build();
                tvStatus.setBackground(drawable);
                tvStart.setText("查看点评");
            }
            tvName.setText(catalogInstance.getPlanName());
            tvDetail.setText(new StringBuilder("时长：").append(catalogInstance.getDuration()).append("分钟\u3000\u3000教案：").append(catalogInstance.getCatalogName()).toString());
            tvComment.setText(catalogInstance.getDescription());
        }
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // Every status other than Unexecute goes to the summary screen, including values initUI
        // does not match.
        if(catalogInstance.getStatus() == CatalogInstanceStatus.Unexecute.value()){
            start();
        }else {
            CoursePlanSummaryActivity.getNewInstance(aty, studioCourseInstance, catalogInstance);
        }
    }

    /**
     * 开始上课
     */
    private void start() {
        showProgressDialog();
        // On success the training screen gets the CatalogInstance from this response, not the
        // stored one, and this screen closes. onFinish dismisses the progress dialog whether the
        // call succeeds or fails.
        CoursePlanRequest.getInstance().startInstance(aty, studioCourseInstance.getInstanceId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Same check as in getData: the response is dropped once the views are unbound.
                if(tvStatus == null){
                    return;
                }
                CatalogInstance catalogInstance = JsonUtils.object(t, CatalogInstance.class);
                CoursePlanTrainingActivity.getNewInstance(aty, studioCourseInstance, catalogInstance);
                aty.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }
}
