/*
 * Shows the value detail records for one course type, filtered by a SearchDateRange query passed
 * in the launch extras. initData reads the query and type, sets up the record list, and builds a
 * row of filter labels from the query. The trainer label is always first and the date label always
 * last. Tapping a label opens a picker; its callback writes the choice into both the label list
 * and the query, then calls getData. getData reloads the records. Date choices come back as a
 * DataChartTimeEvent through EventBus, which is registered in initData and unregistered in
 * onDestroy.
 */
package com.tortelin.consultant.ui.admin.v2.value;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SortAdapter;
import com.tortelin.consultant.adapter.admin.studio.GroupCourseChartDetailTraineeAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CourseList;
import com.tortelin.consultant.domain.admin.studio.MembershipCardDepositLight;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.admin.value.SearchDateRange;
import com.tortelin.consultant.domain.studio.Course;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.StudioRequest;
import com.tortelin.consultant.http.admin.ValueRequest;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.schedule.SelectCourseActivity;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程价值明细页面
 */
public class CourseValueChartDetailActivity extends BaseActivity {

    /**
     * Views are bound by ButterKnife in setRootView, so they can be used from initData onwards.
     */
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.rv_sort)
    public RecyclerView rvSort;

    /**
     * The adapter's second argument is true only when the course type is STUDIO_PRIVATE.
     */
    public GroupCourseChartDetailTraineeAdapter mAdapter;

    public SortAdapter sortAdapter;

    /**
     * Labels shown in the filter row. Index 0 is the trainer and the last index is the date.
     * STUDIO_PRIVATE adds card type and teach mode between them, giving 4 labels. Group adds the
     * course name, giving 3. Other types have only 2.
     */
    public List<String> sortMenu = new ArrayList<>();

    public List<MembershipCardDepositLight> datas;

    /**
     * Replaced by the parcelable from the extras; it stays as this empty instance only when there
     * are no extras.
     */
    public SearchDateRange query = new SearchDateRange();

    public int courseValueType;

    /**
     * In both arrays, index 0 clears the filter to null, and indexes 1 and 2 are stored as the
     * filter code itself. For example, picking the third entry of courseType sets courseCardType
     * to 2.
     */
    public String[] teachModes = new String[]{"全部", "一对一", "一对多"};
    public String[] courseType = new String[]{"全部", "课时课", "包月课"};

    /**
     * Course choices cached after the first successful load. Entry 0 is an "all courses" item with
     * id -1.
     */
    public List<Course> courseListData = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();

        // Without extras, courseValueType stays 0 and query stays the default instance.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            query = extras.getParcelable("query");
            courseValueType = extras.getInt("courseValueType");
        }
        // Registered before any picker can be opened, so DataChartTimeEvent from the date picker
        // reaches onEvent.
        EventBus.getDefault().register(this);
        mAdapter = new GroupCourseChartDetailTraineeAdapter(null, courseValueType == CourseType.STUDIO_PRIVATE.value());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A record without a trainee id cannot open the trainee page, so a toast is shown
                // instead.
                if (mAdapter.getItem(position).getTraineeId() == null) {
                    ViewInject.toast("暂无会员信息");
                } else
                    TraineeDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getTraineeId());
            }
        });
        // Each label reflects the incoming query, and a null filter shows its placeholder title.
        // For example, courseCardType 2 adds the monthly label. A code other than 1 or 2 adds no
        // label, which shifts every later label down one index.
        sortMenu.add(query.getTrainerName());
        if (courseValueType == CourseType.STUDIO_PRIVATE.value()) {
            if (query.getCourseCardType() == null)
                sortMenu.add("课程类型");
            else {
                if (query.getCourseCardType() == 1) {
                    sortMenu.add("课时课");
                } else if (query.getCourseCardType() == 2) {
                    sortMenu.add("包月课");
                }
            }

            if (query.getTeachMode() == null)
                sortMenu.add("授课方式");
            else {
                if (query.getTeachMode() == 1) {
                    sortMenu.add("一对一");
                } else if (query.getTeachMode() == 2) {
                    sortMenu.add("一对多");
                }
            }
        } else if (courseValueType == CourseType.Group.value()) {
            sortMenu.add(query.getCourseName());
        }
        // onEvent relies on the date label being the last entry.
        sortMenu.add(query.getDateDesc());

        sortAdapter = new SortAdapter(sortMenu);
        // Four columns fit the largest label set, STUDIO_PRIVATE's four labels, in a single row.
        rvSort.setLayoutManager(new GridLayoutManager(this, 4));
        rvSort.addItemDecoration(new GridSpaceItemDecoration(0, DensityUtils.dip2px(aty, 7)));
        rvSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped index selects the picker. Any index not caught by an earlier branch,
                // including the last one, opens the date picker.
                if (position == 0) {
                    SelectTrainerWithSearchActivity.startActivity(aty, courseValueType);
                    // The selection is delivered through this static callback, which is replaced
                    // on every tap of the trainer label.
                    SelectTrainerWithSearchActivity.callBack = new CallBack() {
                        @Override
                        public void selectTrainer(Trainer trainer) {
                            sortAdapter.getData().set(0, trainer.getName());
                            query.setTrainerId(trainer.getId());
                            sortAdapter.notifyDataSetChanged();
                            getData();
                        }
                    };
                } else if (position == 1) {
                    // The dialog index equals the courseType array index, so the label and the
                    // code stay consistent with the values read in the labels block above.
                    if (courseValueType == CourseType.STUDIO_PRIVATE.value() || courseValueType == CourseType.Private.value()) {
                        UIHelper.create().getListDialog(aty, "", courseType, new CallBack() {
                            @Override
                            public void finish(int position) {
                                super.finish(position);
                                if (position == 0) {
                                    sortAdapter.getData().set(1, "课程类型");
                                    query.setCourseCardType(null);
                                } else {
                                    sortAdapter.getData().set(1, courseType[position]);
                                    query.setCourseCardType(position);
                                }

                                sortAdapter.notifyDataSetChanged();
                                getData();
                            }
                        });
                    } else {
                        // Other types pick a specific course, loading the course list first if it
                        // is not yet cached.
                        getCourseList();
                    }
                } else if (position == 2 && courseValueType == CourseType.STUDIO_PRIVATE.value()) {
                    UIHelper.create().getListDialog(aty, "", teachModes, new CallBack() {
                        @Override
                        public void finish(int position) {
                            super.finish(position);
                            if (position == 0) {
                                sortAdapter.getData().set(2, "授课方式");
                                query.setTeachMode(null);
                            } else {
                                sortAdapter.getData().set(2, teachModes[position]);
                                query.setTeachMode(position);
                            }

                            sortAdapter.notifyDataSetChanged();
                            getData();
                        }
                    });
                } else {
                    // The chosen range does not return here; it arrives as a DataChartTimeEvent
                    // handled by onEvent.
                    SelectTimeActivity.getNewInstance(aty, query.getStartDate(), query.getEndDate(), false);
                }
            }
        });
        // First load uses the query exactly as received.
        getData();
    }

    /**
     * Picking the "all courses" entry stores courseId -1. The chosen name replaces label 1 and the
     * records are reloaded.
     */
    private void chooseCourse() {
        SelectCourseActivity.startActivity(aty, courseListData);
        SelectCourseActivity.callBack = new CallBack() {
            @Override
            public void selectCourse(Course course) {
                super.selectCourse(course);
                sortAdapter.getData().set(1, course.getName());
                query.setCourseId(course.getId());
                sortAdapter.notifyDataSetChanged();
                getData();
            }
        };
    }

    //获取课程列表
    private void getCourseList() {
        // Once the cache holds courses, the request is skipped. A failed or unparsable load leaves
        // it empty, so the next tap tries again.
        if (courseListData.size() > 0) {
            chooseCourse();
            return;
        }
        showProgressDialog();
        ValueRequest.getInstance().getCourseList(aty, null, courseValueType, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If the activity is finishing, nothing is updated and no picker is opened.
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                // This local name shadows the field, which is why the field is reached through
                // CourseValueChartDetailActivity.this. If parsing yields null, the picker still
                // opens, with an empty list.
                CourseList courseListData = JsonUtils.object(t, CourseList.class);
                if (courseListData != null) {
                    Course course = new Course();
                    course.setId(-1L);
                    course.setName("全部课程");
                    CourseValueChartDetailActivity.this.courseListData.add(course);
                    CourseValueChartDetailActivity.this.courseListData.addAll(courseListData.getCourses());
                }

                chooseCourse();
            }
        });
    }


    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("价值明细");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public void getData() {
        // Shows the loading state until the no-data check in onFinish replaces it.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        StudioRequest.getInstance().getCourseConsumeInfo(aty, query, -1L, courseValueType, new
                HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The empty state is judged from what the adapter holds. After a failure,
                        // previously loaded records stay and count as data.
                        setNoDataUI(el, "", "", mAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // A null titleBar means the views are no longer bound, so the response is
                        // dropped.
                        if (titleBar == null) {
                            return;
                        }
                        datas = JsonUtils.arrayListObject(t, new TypeToken<List<MembershipCardDepositLight>>() {
                        }.getType());
                        // Replaces the whole list rather than appending a page.
                        mAdapter.setNewData(datas);
                    }
                });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.value_detail_list);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择时间
     */
    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        query.setStartDate(event.getStartDate());
        query.setEndDate(event.getEndDate());
        // Writes the new date text into the last label.
        sortAdapter.getData().set(sortAdapter.getData().size() - 1, event.getDateDesc());
        sortAdapter.notifyDataSetChanged();
        // A new date range restarts at the first page.
        query.setPageIndex(0);
        getData();
    }

    /**
     * The caller must be a BaseActivity because of the cast. The bundle keys must match the ones
     * read in initData.
     */
    public static void getNewInstance(Activity activity, SearchDateRange query, int type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("query", query);
        bundle.putInt("courseValueType", type);
        ((BaseActivity) activity).showActivity(activity, CourseValueChartDetailActivity.class, bundle);
    }
}
