/*
 * Lists one member's pending course orders with checkboxes, a running total and a bottom button
 * with two modes. The title's right text switches between normal mode, where the button submits
 * the selected orders, and edit mode, where it deletes them; the button's label is the mode flag
 * widgetClick reads. Every selection change goes through setTotalAmount, which redraws the total
 * and the select-all control. Data reloads on each onResume and pull-to-refresh. Submitting
 * removes rows locally, posts RefreshPreCourseNumEvent and opens the resulting unpaid order.
 * Editing hands one order to the sale screen.
 */
package com.tortelin.consultant.ui.trainee.saleCourse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.saleCourse.PreCourseListAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.saleCourse.CombinePreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PrePrivateCoursePage;
import com.tortelin.consultant.domain.saleCourse.UnPayCourse;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.event.saleCourse.RefreshPreCourseNumEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.ui.approval.ApprovalCardDetailActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程待办列表（购物车）：列出会员尚未提交的私教/培训课订单，可多选合并提交（提交后打开订单详情付款），
 * 也可编辑单条或批量删除。
 */
public class PreCourseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.riv_head)
    public ImageTextView rivHead;
    @BindView(id = R.id.tv_trainee)
    public TextView tvTrainee;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.srf_list)
    public SwipeRefreshLayout srfList;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.iv_select_all, click = true)
    public ImageView ivSelectAll;
    @BindView(id = R.id.tv_select_all, click = true)
    public TextView tvSelectAll;
    @BindView(id = R.id.tv_submit, click = true)
    public TextView tvSubmit;
    @BindView(id = R.id.tv_total)
    public TextView tvTotal;

    /**
     * This is a boxed Long; getNewInstance unboxes it through putLong, so callers must pass a
     * non-null id.
     */
    public Long traineeId;
    public boolean isTraining;
    public String photo;
    public String name;
    public int sex;
    public String phone;
    public PreCourseListAdapter mAdapter;

    public static void getNewInstance(Activity activity, Long traineeId, boolean isTraining, String photo, String name, int sex, String phone) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putBoolean("isTraining", isTraining);
        bundle.putString("photo", photo);
        bundle.putString("name", name);
        bundle.putInt("sex", sex);
        bundle.putString("phone", phone);
        ((BaseActivity) activity).showActivity(activity, PreCourseListActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.precourse_list);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            isTraining = bundle.getBoolean("isTraining");
            photo = bundle.getString("photo");
            name = bundle.getString("name");
            sex = bundle.getInt("sex");
            phone = bundle.getString("phone");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setTitle("待办列表");
        titleBar.setRightText("编辑");
        titleBar.setRightTextColor(R.color.colorPrimaryText);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current right label is the mode flag. Switching modes also relabels the
                // bottom button, which widgetClick reads to choose between submit and delete.
                if (titleBar.getRightText().equals("编辑")) {
                    titleBar.setRightText("取消");
                    tvSubmit.setText("删除订单");
                    mAdapter.setEdit(true);
                } else {
                    titleBar.setRightText("编辑");
                    tvSubmit.setText("提交订单");
                    mAdapter.setEdit(false);
                }
                // Edit mode hides the total, so the footer is redrawn after every switch.
                setTotalAmount();
            }
        });
        rivHead.setImage(photo, name, traineeId);
        tvTrainee.setText(AppHelper.startBuilder("姓名：").append(name)
                .append("\n性别：").append(SexEnum.getString(sex))
                .append("\n电话：").append(phone).toString());

        srfList.setOnRefreshListener(this);
        mAdapter = new PreCourseListAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // Tapping the checkbox or the course name toggles that row. The whole list is
                    // redrawn, and the footer updated, because the select-all state and the total
                    // depend on every row.
                    case R.id.iv_check:
                    case R.id.tv_course_name:
                        mAdapter.getItem(position).setSelected(!mAdapter.getItem(position).isSelected());
                        mAdapter.notifyDataSetChanged();
                        setTotalAmount();
                        break;
                    case R.id.tv_delete:
                        // After confirmation, every selection is cleared and only this row is
                        // selected, so the shared batch delete removes just this order. Any rows
                        // checked earlier become unchecked.
                        UIHelper.create().getHintDialog(aty, "确认删除该订单？", new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                mAdapter.setSelect(false);
                                mAdapter.getItem(position).setSelected(true);
                                delete();
                            }
                        });
                        break;
                    case R.id.tv_edit:
                        edit(mAdapter.getItem(position).getId());
                        break;
                    case R.id.tv_approval_detail:
                        // The approval type follows the screen's mode: training orders use TRAIN,
                        // all others COURSE.
                        ApprovalCardDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getApprovalId(),
                                isTraining ? ApprovalType.TRAIN.value() : ApprovalType.COURSE.value());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void getData() {
        SaleCourseRequest.getInstance().getPreCourseList(aty, traineeId, isTraining, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                List<PrePrivateCoursePage> list = JsonUtils.arrayListObject(t, new TypeToken<List<PrePrivateCoursePage>>() {
                }.getType());
                // A null parse result becomes an empty list, so the adapter and the select-all
                // check always have a list to read.
                mAdapter.setNewData(list == null ? new ArrayList<PrePrivateCoursePage>() : list);
                setTotalAmount();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (srfList != null) {
                    srfList.setRefreshing(false);
                }
                // Runs after either outcome; the adapter's current data chooses between the list
                // and the empty view.
                setNoDataUI(mAdapter.getData(), el);
            }
        });
    }

    private void setTotalAmount() {
        // Edit mode blanks the total, because the selection then marks orders to delete.
        if (mAdapter.isEdit()) {
            tvTotal.setText("");
        } else {
            // The text is built as the label, then the adapter's selected total in red, then the
            // unit.
            tvTotal.setText(AppHelper.startSpan("合计：").setForegroundColor(getResources().getColor(R.color.colorPrimaryText))
                    .append(mAdapter.getTotalSelectAmount() + "").setForegroundColor(getResources().getColor(R.color.colorRed))
                    .append("元").setForegroundColor(getResources().getColor(R.color.colorPrimaryText))
                    .create());
        }
        // At least one row is required, so an empty list always shows the unselected select-all
        // control.
        if (mAdapter.getData().size() > 0 && mAdapter.isSelectAll()) {
            tvSelectAll.setText("取消全选");
            ivSelectAll.setImageResource(R.mipmap.ic_checkbox_selected);
        } else {
            tvSelectAll.setText("全选");
            ivSelectAll.setImageResource(R.mipmap.ic_checkbox_normal);
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                // Passes true while the label still offers "全选", which selects every row;
                // otherwise it clears every selection.
                mAdapter.setSelect(AppHelper.textEquals(tvSelectAll, "全选"));
                setTotalAmount();
                break;
            case R.id.tv_submit:
                // The label set by the mode switch decides between submit and delete.
                if (AppHelper.textEquals(tvSubmit, "提交订单")) {
                    submit();
                } else {
                    delete();
                }
                break;
            default:
                break;
        }
    }

    private void submit() {
        if (mAdapter.getSelectIds().size() == 0) {
            ViewInject.toast("请选择订单");
            return;
        }
        // On success this dialog stays open for openUnpaidOrder, which dismisses it on its exit
        // paths; here only failure dismisses it.
        showProgressDialog();
        SaleCourseRequest.getInstance().submitPrePerCourse(aty, mAdapter.getSelectIds(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                // Submitted rows are dropped locally instead of reloaded. Listeners are then told
                // the pending orders changed.
                mAdapter.removeSelect();
                setTotalAmount();
                setNoDataUI(mAdapter.getData(), el);
                EventBus.getDefault().post(new RefreshPreCourseNumEvent());
                openUnpaidOrder();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }
        });
    }

    /**
     * The submitted courses become the member's unpaid order; it opens the same way the member
     * picker opens an unpaid order (combined order when it holds more than one course).
     */
    private void openUnpaidOrder() {
        // Training mode is sent as 1 and private courses as 0.
        SaleCourseRequest.getInstance().getUnpayPrePrivateCourse(aty, traineeId, isTraining ? 1 : 0, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A literal "null" body, or no courses below, means there is no unpaid order to
                // open, so the dialog closes and nothing opens.
                if (isFinishing() || "null".equals(t)) {
                    dialogDismiss();
                    return;
                }
                UnPayCourse unPayCourse = JsonUtils.object(t, UnPayCourse.class);
                if (unPayCourse == null || unPayCourse.getCourses() == null || unPayCourse.getCourses().isEmpty()) {
                    dialogDismiss();
                    return;
                }
                // A positive combine id with more than one course opens the combined detail;
                // otherwise the first course's own detail opens. Example: combine id 12 with three
                // courses calls preCourseDetailV2 with 12, while one course calls preCourseDetail
                // with that course's id.
                if (unPayCourse.getCombineId() != null && unPayCourse.getCombineId() > 0 && unPayCourse.getCourses().size() > 1) {
                    SaleCourseRequest.getInstance().preCourseDetailV2(aty, unPayCourse.getCombineId(), new HttpCallBack() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            SaleCourseDetailActivity.startActivity(aty, isTraining, JsonUtils.object(s, CombinePreCourseDetail.class));
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            ViewInject.toast(strMsg);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Each detail request closes the progress dialog in onFinish, after
                            // success or failure.
                            dialogDismiss();
                        }
                    });
                } else {
                    SaleCourseRequest.getInstance().preCourseDetail(aty, unPayCourse.getCourses().get(0).getId(), new HttpCallBack() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            SaleCourseDetailActivity.startActivity(aty, isTraining, JsonUtils.object(s, PreCourseDetail.class));
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            ViewInject.toast(strMsg);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dialogDismiss();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }
        });
    }

    private void delete() {
        // Serves both the batch button and the single-row delete, which preselects its row before
        // calling here.
        if (mAdapter.getSelectIds().size() == 0) {
            ViewInject.toast("请选择订单");
            return;
        }
        showProgressDialog();
        SaleCourseRequest.getInstance().removeMultiplePerCourse(aty, mAdapter.getSelectIds(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                ViewInject.toast("删除成功");
                mAdapter.removeSelect();
                setTotalAmount();
                setNoDataUI(mAdapter.getData(), el);
                // The event carries the number of rows still pending. When that number is 0, the
                // screen closes.
                EventBus.getDefault().post(new RefreshPreCourseNumEvent(mAdapter.getData().size()));
                if (mAdapter.getData().size() == 0) {
                    finish();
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
                dialogDismiss();
            }
        });
    }

    /**
     * 编辑：载入该课程订单，以“编辑待办”方式打开售课页；保存后售课页会关闭本页。
     */
    private void edit(Long preCourseId) {
        // The dialog covers the detail request and closes in onFinish. The sale screen opens only
        // on success, with its last argument true for editing.
        showProgressDialog();
        SaleCourseRequest.getInstance().preCourseDetail(aty, preCourseId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                PreCourseDetail preCourseDetail = JsonUtils.object(t, PreCourseDetail.class);
                SaleCourseActivity.getNewInstance(aty, preCourseDetail, isTraining, true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }
}
