/*
 * Shows the course periods for one card and contract. The ids arrive in the intent extras.
 * getCourseList then loads the card's courses, drops those marked unselected, preselects the first
 * remaining course and calls getData to load that course's periods into an expandable list.
 * Tapping the course name opens a list dialog to pick another course, which reloads the periods.
 * The courses, courseNames and coursePeriods lists are shared between the network callbacks and
 * the click handlers.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.CoursePeriodParentAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.CourseCycleListBinding;
import com.tortelin.consultant.domain.studio.MembershipCardCourseLight;
import com.tortelin.consultant.domain.studio.MembershipCardCoursePeriod;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CourseCycleActivity extends BaseActivity {
    public CourseCycleListBinding binding;

    /**
     * -1 means the id was not supplied. courseId stays -1 until getCourseList or the course dialog
     * picks a course.
     */
    public long contractId = -1;
    public long cardId = -1;
    public long courseId = -1;

    public List<MembershipCardCourseLight> courses = new ArrayList<>();

    public CoursePeriodParentAdapter adapter;
    public List<MembershipCardCoursePeriod> coursePeriods = new ArrayList<>();
    /**
     * Built lazily from courses on the first course-name tap. It is in the same order as courses,
     * so a dialog index selects the same course in both lists.
     */
    public List<String> courseNames = new ArrayList<>();

    /**
     * Both ids must be non-null, because putLong unboxes them. The caller must be a BaseActivity,
     * or the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, Long cardId, Long contractId) {
        Bundle bundle = new Bundle();
        bundle.putLong("cardId", cardId);
        bundle.putLong("contractId", contractId);
        ((BaseActivity) activity).showActivity(activity, CourseCycleActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();

        Utils.setWhiteTheme(aty);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Absent extras leave the defaults of -1, which are then passed unchanged to the
            // requests.
            contractId = bundle.getLong("contractId", -1);
            cardId = bundle.getLong("cardId", -1);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle(getString(R.string.trainee_card));
        binding.titleBar.setLeftBackground(R.mipmap.ic_back);
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setTitleBg(R.color.setting_title_color);
        binding.titleBar.setTitleColor(R.color.colorPrimaryText);

        binding.tvCourseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the course list has loaded, or when it came back empty, a tap does
                // nothing.
                if (courses == null || courses.size() == 0) {
                    return;
                }

                if (courseNames.size() == 0) {
                    for (MembershipCardCourseLight course : courses) {
                        courseNames.add(course.getCourseName());
                    }
                }

                UIHelper.create().getListDialog(aty, "选择课程", courseNames, new CallBack() {
                    @Override
                    public void finish(int res) {
                        // res is the chosen row index. For example, picking row 1 shows
                        // courseNames[1], takes the id of courses[1] and reloads the periods for
                        // that course.
                        super.finish(res);
                        binding.tvCourseName.setText(courseNames.get(res));
                        courseId = courses.get(res).getCourseId();
                        getData();
                    }
                });
            }
        });

        adapter = new CoursePeriodParentAdapter(coursePeriods);
        binding.rv.setLayoutManager(new LinearLayoutManager(aty));
        binding.rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), 0));
        binding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Flips the tapped row's expand flag and redraws only that row, which shows or
                // hides its nested content.
                adapter.getItem(position).setExpand(!adapter.getItem(position).isExpand());
                adapter.notifyItemChanged(position);
            }
        });

        // The period list is empty until this request chooses a course and getData returns.
        getCourseList();
    }

    @Override
    public void setRootView() {
        // binding is assigned here; initWidget dereferences it, so this must have run first.
        binding = CourseCycleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void getCourseList() {
        StudioRequest.getInstance().getCourseList(aty, cardId, new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // Skips all view updates when the response arrives after the activity has started
                // finishing.
                if (isFinishing()) {
                    return;
                }

                courses = JsonUtils.arrayListObject(s, new TypeToken<List<MembershipCardCourseLight>>() {
                }.getType());

                if (courses != null && courses.size() > 0) {
                    // Drop courses explicitly marked as not selected
                    Iterator<MembershipCardCourseLight> iterator = courses.iterator();
                    while (iterator.hasNext()) {
                        MembershipCardCourseLight card = iterator.next();
                        // Only an explicit false removes a course; a null selected flag keeps it.
                        // For example, flags [true, null, false] leave the first two courses.
                        if (card.getSelected() != null && !card.getSelected()) {
                            iterator.remove();
                        }
                    }

                    // If every course was filtered out, no course is chosen and getData is never
                    // called.
                    if (courses.size() == 0) {
                        ViewInject.toast("无对应课程");
                        return;
                    }

                    binding.tvCourseName.setText(courses.get(0).getCourseName());
                    courseId = courses.get(0).getCourseId();
                    getData();
                } else {
                    ViewInject.toast("无对应课程");
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                super.onFailure(error, msg);

                ViewInject.toast(msg);
                // Hands the current courses list to the empty layout so BaseActivity's setNoDataUI
                // can choose the no-data display.
                setNoDataUI(binding.el, "", "", courses);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void getData() {
        binding.el.setVisibility(View.VISIBLE);
        // The empty layout covers the list with a loading state until onFinish hides it.
        binding.el.setErrorType(EmptyLayout.NETWORK_LOADING);
        StudioRequest.getInstance().coursePeriod(aty, contractId, courseId, new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (isFinishing()) {
                    return;
                }

                // Replaces the field with a newly parsed list, and setNewData gives that same list
                // to the adapter, so the field and the adapter stay in step.
                coursePeriods = JsonUtils.arrayListObject(s, new TypeToken<List<MembershipCardCoursePeriod>>() {
                }.getType());

                adapter.setNewData(coursePeriods);
            }

            @Override
            public void onFailure(int error, String msg) {
                super.onFailure(error, msg);
                // On failure the adapter keeps whatever periods it showed before.
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Leaves the views alone if the activity is finishing.
                if (isFinishing()) {
                    return;
                }

                binding.el.setVisibility(View.GONE);
            }
        });
    }
}
