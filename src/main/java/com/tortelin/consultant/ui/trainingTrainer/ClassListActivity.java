/*
 * Lists the trainer's training classes and filters them on the device. getData fetches once with
 * the status and courseId fields, sorts the result with TrainingClassComparator, shows it, and
 * rebuilds the course choices. Two SuperTextView filters open list dialogs for status and course.
 * The chosen pair goes to sort, which filters the cached list rather than refetching it. Tapping a
 * row opens ClassDetailActivity for that class.
 */
package com.tortelin.consultant.ui.trainingTrainer;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.ClassListAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.TrainingTrainerRequest;
import com.tortelin.consultant.utils.TrainingClassComparator;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ClassListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.stv_class_status)
    public SuperTextView stvClassStatus;
    @BindView(R.id.stv_course)
    public SuperTextView stvCourse;
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * These are the query values getData sends; the filters in this class change neither of them
     * and work on the cached list instead.
     */
    public int status = -1;
    public Long courseId = 0L;
    public ClassListAdapter mAdapter;
    /**
     * classes is null until the first successful fetch; sort relies on that null to trigger a
     * fetch.
     */
    public List<CenterTrainingClass> classes;
    /**
     * Options for the course dialog: "全部课程" first, then each distinct course name in order of
     * first appearance.
     */
    public List<String> courses = new ArrayList<>();

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_class_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("班级列表");
        mAdapter = new ClassListAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        stvClassStatus.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // The chosen status is applied together with the course currently shown on
                // stvCourse.
                UIHelper.create().getListDialog(aty, "", classStatus, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        sort(stvCourse.getCenterString(), classStatus[position]);
                        stvClassStatus.setCenterString(classStatus[position]);
                    }
                });
            }
        });
        stvCourse.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // Before the first response arrives, courses is empty, so this dialog has nothing
                // to offer.
                UIHelper.create().getListDialog(courses, "", aty, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Pairs the chosen course with the status currently shown on
                        // stvClassStatus.
                        sort(courses.get(position), stvClassStatus.getCenterString());
                        stvCourse.setCenterString(courses.get(position));
                    }
                });
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped class object itself, which ClassDetailActivity sends on as a
                // Parcelable extra.
                ClassDetailActivity.getNewInstance(aty, mAdapter.getItem(position));
            }
        });
        getData();
    }

    private void getData() {
        TrainingTrainerRequest.getInstance().loadMyClasses(aty, status, courseId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                classes = JsonUtils.arrayListObject(t, new TypeToken<List<CenterTrainingClass>>() {
                }.getType());
                // Rebuilt on every success so names don't pile up across fetches. For example,
                // classes with courses A, B and A give ["全部课程", A, B].
                courses.clear();
                courses.add("全部课程");
                for (CenterTrainingClass aClass : classes) {
                    if (!courses.contains(aClass.getRelatedCourseName())) {
                        courses.add(aClass.getRelatedCourseName());
                    }
                }
                // Sorting the cached list here means sort, which walks classes in order, produces
                // filtered lists that keep this comparator order.
                Collections.sort(classes, new TrainingClassComparator());
                mAdapter.setNewData(classes);
            }
        });
    }

    /**
     * Status dialog options; the callback indexes this array by the chosen position. "未结班" is
     * handled as a group in sort, not as a literal status.
     */
    public String[] classStatus = {"全部状态", "未开班", "已开班", "已结班", "未结班"};

    /**
     * Filters without reordering: copies the matching classes into a new list and shows it,
     * leaving classes untouched. If nothing is cached yet, it starts a fetch and drops this
     * selection.
     */
    private void sort(String course, String status) {
        if (classes == null) {
            getData();
            return;
        }
        ArrayList<CenterTrainingClass> centerTrainingClasses = new ArrayList<>();
        // Uses contains rather than equals, so any course label containing "全部课程" selects every
        // class.
        if (course.contains("全部课程")) {
            centerTrainingClasses.addAll(classes);
        } else {
            for (CenterTrainingClass aClass : classes) {
                if (aClass.getRelatedCourseName().equals(course)) {
                    centerTrainingClasses.add(aClass);
                }
            }
        }

        if (!status.contains("全部状态")) {
            // Removal goes through the iterator so elements can be deleted mid-loop without a
            // ConcurrentModificationException.
            for (Iterator<CenterTrainingClass> iterator = centerTrainingClasses.iterator(); iterator.hasNext(); ) {
                CenterTrainingClass centerTrainingClass = iterator.next();
                // "未结班" keeps only classes whose status is "未开班" or "已开班". For example, statuses
                // [未开班, 已开班, 已结班] keep the first two.
                if (status.equals("未结班")) {
                    if (!centerTrainingClass.getStatusStr().equals("未开班") && !centerTrainingClass.getStatusStr().equals("已开班")) {
                        iterator.remove();
                    }
                } else {
                    // Every other status choice keeps only classes whose status string matches it
                    // exactly.
                    if (!centerTrainingClass.getStatusStr().equals(status)) {
                        iterator.remove();
                    }
                }
            }
        }
        mAdapter.setNewData(centerTrainingClasses);

    }
}
