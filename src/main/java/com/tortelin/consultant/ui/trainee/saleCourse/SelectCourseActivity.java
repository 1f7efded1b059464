/*
 * Lets the user pick one sale course from a list passed in through intent extras, narrowing the
 * list by substring as they type, and reports the result through the static callBack.
 * getNewInstance keeps either the training or the non-training courses, stores them under
 * "saleCourses", and launches the screen. initData reads that list back, builds the adapter, and
 * reruns the filter on every text change. Tapping a row calls callBack.selectCourse and finishes.
 * onDestroy then calls callBack.finish("") and drops the reference.
 */
package com.tortelin.consultant.ui.trainee.saleCourse;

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
import com.tortelin.consultant.adapter.saleCourse.SelectCourseAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.saleCourse.SaleCourse;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseActivity extends BaseActivity {
    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.rv)
    public RecyclerView rv;
    public SelectCourseAdapter mSelectCourseAdapter;
    /**
     * This is static, so the caller must set it before launch. onDestroy of a closing screen
     * notifies and clears it, so every launch needs a fresh assignment.
     */
    public static CallBack callBack;
    /**
     * Holds the full list from the extras; filtering builds new lists and never changes this one.
     */
    public List<SaleCourse> saleCourses ;

    public SelectCourseActivity() {
        saleCourses = new ArrayList<>();
    }

    /**
     * The given activity must be a BaseActivity, or the cast on launch throws.
     */
    public static void getNewInstance(Activity activity, List<SaleCourse> saleCourses, boolean isTraining){
        ArrayList<SaleCourse> newList = new ArrayList<>();
        // Example: for three courses with training flags true, false, true and isTraining false,
        // only the second course is passed on.
        for (SaleCourse s : saleCourses) {
            if(isTraining){
                if(s.getTrainingCourse()){
                    newList.add(s);
                }
            }else{
                if(!s.getTrainingCourse()){
                    newList.add(s);
                }
            }
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("saleCourses", newList);
        ((BaseActivity)activity).showActivity(activity,SelectCourseActivity.class,args);
    }

    /**
     * Despite its name, this only filters: it keeps courses whose name contains the typed text,
     * case-sensitively, in their original order. Typing "Yoga" keeps "Morning Yoga" but not "yoga
     * basics".
     */
    private void sort() {
        List<SaleCourse> matches = new ArrayList<>();
        // Empty text brings back the whole list.
        if(TextUtils.isEmpty(edt.getText().toString())){
            matches.addAll(saleCourses);
        }else{
            for (SaleCourse s : saleCourses) {
                if(s.getName().contains(edt.getText().toString())){
                    matches.add(s);
                }
            }
        }

        // The filtered list replaces the adapter's data, so click positions from then on index
        // this list.
        mSelectCourseAdapter.setNewData(matches);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getIntent().getExtras();
        if(args != null){
            // getParcelableArrayList returns null when the key is absent; the next check covers
            // that case.
            saleCourses = args.getParcelableArrayList("saleCourses");
        }
        if(saleCourses == null){
            saleCourses = new ArrayList<>();
        }

        mSelectCourseAdapter = new SelectCourseAdapter(saleCourses);
        mSelectCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBack != null) {
                    // Reads through the adapter's current data rather than saleCourses, because
                    // after filtering the position refers to the filtered list.
                    callBack.selectCourse(mSelectCourseAdapter.getData().get(position));
                }
                // The screen finishes even when no callBack is set, so the tap is then lost.
                finish();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mSelectCourseAdapter);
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
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations() && callBack != null) {
            // The caller is always told the screen closed, whether or not a course was picked. The
            // reference is then dropped so it does not outlive this activity. A screen recreated
            // on a configuration change has not closed and keeps it.
            callBack.finish("");
            callBack = null;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.sale_course_select_course);
        // Binding must follow setContentView, or the bound views would not be found.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
