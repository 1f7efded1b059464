/*
 * Lets the user pick one course from a list supplied by the caller, with a text box that narrows
 * the list by name. Both the list and the result callback are static fields. startActivity stores
 * the list before launching, and the caller must set callBack itself for a tap to do anything.
 * Each edit to the search box reruns sort, which rebuilds the adapter's data from the full list.
 * onDestroy clears both statics unless the activity is only being recreated.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.CourseAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.studio.Course;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课程
 */
public class SelectCourseActivity extends BaseActivity {

    @BindView(R.id.edt)
    public ClearEditText edt;//搜索

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    public CourseAdapter mCourseAdapter;
    /**
     * 所有的课程
     */
    public static List<Course> courses = new ArrayList<>();
    /**
     * Receives the picked course; when it is null, a tap neither reports the course nor closes the
     * screen.
     */
    public static CallBack callBack;

    @Override
    public void setRootView() {
        setContentView(R.layout.select_membership_card);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        // Replaces the null left by onDestroy when the screen opens without startActivity having
        // set a new list.
        if (courses == null) {
            courses = new ArrayList<>();
        }
        // The adapter starts on the full list itself; sort later swaps in separate filtered
        // copies.
        mCourseAdapter = new CourseAdapter(courses);


        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != callBack) {
                    callBack.selectCourse(mCourseAdapter.getItem(position));
                    finish();
                }
            }
        });


        edt.setHint("搜索课程名称");

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mCourseAdapter);

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sort();
            }
        });

        // The full list shows from the start, so the empty state stays hidden until a search runs.
        el.dismiss();


    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen recreated on a configuration change reads them again.
        if (!isChangingConfigurations()) {
            courses = null;
            callBack = null;
        }
    }

    /**
     * 按搜索内容筛选课程
     */
    private void sort() {
        // Filtering into a fresh list keeps the static courses list whole, so clearing the search
        // brings every course back.
        ArrayList<Course> data = new ArrayList<>();
        if (TextUtils.isEmpty(edt.getText().toString())) {
            data.addAll(courses);
        } else {
            if (null != courses) {
                for (Course courseItem : courses) {
                    // A plain case-sensitive substring test on the name: "Yoga" matches "Morning
                    // Yoga", but "yoga" does not.
                    if (courseItem.getName().contains(edt.getText().toString())) {
                        data.add(courseItem);
                    }
                }
            }
        }
        mCourseAdapter.setNewData(data);
        setNoDataUI(el, "", "", mCourseAdapter.getData());
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    public static void startActivity(Activity activity, List<Course> coursesList) {
        Bundle bundle = new Bundle();
        // The list travels through the static field rather than the bundle, which stays empty.
        courses = coursesList;
        ((BaseActivity) activity).showActivity(activity, SelectCourseActivity.class, bundle);
    }
}
