/*
 * Lists the courses a given trainee can book with a given trainer, split into a private tab and an
 * experience tab with name search, and starts booking the tapped course. initData copies the
 * trainee, trainer and date from the extras into one CourseReserveRequest. getData then loads the
 * course list from the server. sort filters that list by the tab in selectPos and the search text,
 * and it reruns after each load, tab switch and edit. A qualifying tap fills the request's course
 * fields and opens StudioScheduleSingleEditActivity, while this screen stays open.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.schedule.SelectTraineeCourseAdapter;
import com.tortelin.consultant.domain.PrivateCourseInfo;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 选会员的课程
 */
public class SelectTraineeCourseActivity extends BaseActivity {

    @BindView(R.id.edt)
    public ClearEditText edt;//搜索框
    @BindView(R.id.rv)
    public RecyclerView rv;//内容
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.v_private_course)
    public View vPrivateCourse;
    @BindView(R.id.v_private_course_line)
    public View vPrivateCourseLine;
    @BindView(R.id.tv_private_course)
    public TextView tvPrivateCourse;
    @BindView(R.id.v_free)
    public View vFree;
    @BindView(R.id.v_free_line)
    public View vFreeLine;
    @BindView(R.id.tv_free)
    public TextView tvFree;
    @BindView(R.id.iv_back)
    public ImageView ivBack;


    public SelectTraineeCourseAdapter mCourseAdapter;
    /**
     * 当前选中的 项  1  私教课  2  体验课
     */
    public int selectPos = 1;
    /**
     * 所有的课程
     */
    public List<PrivateCourseInfo> courses = new ArrayList<>();

    public long traineeId;
    public long trainerId;
    public String traineeName;
    public String trainerName;
    /**
     * Null when the screen is opened through the overload that takes trainer details, because that
     * one puts no date in the extras.
     */
    public String date;

    /**
     * Built once per screen; each qualifying tap overwrites its course fields, while the trainee
     * added in initData stays the only trainee.
     */
    public CourseReserveRequest courseReserveRequest = new CourseReserveRequest();

    @Override
    public void setRootView() {
        setContentView(R.layout.select_trainee_course);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Reads the extras with no null check, so the screen must be opened with a bundle, as both
        // getNewInstance overloads do.
        traineeId = bundle.getLong("traineeId");
        trainerId = bundle.getLong("trainerId");
        traineeName = bundle.getString("traineeName");
        trainerName = bundle.getString("trainerName");
        date = bundle.getString("date");


        CenterTraineeLight centerTraineeLight = new CenterTraineeLight();
        centerTraineeLight.setTraineeId(traineeId);
        centerTraineeLight.setTraineeName(traineeName);
        // Puts this trainee into the request's trainee list, so the booking is made for this one
        // trainee.
        courseReserveRequest.getTrainees().add(centerTraineeLight);
        courseReserveRequest.setTrainerId(trainerId);
        courseReserveRequest.setTrainerName(trainerName);
        courseReserveRequest.setDate(date);


        mCourseAdapter = new SelectTraineeCourseAdapter(null);


        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Proceeds for any course whose sub-type is not 1, and for sub-type 1 only when
                // restrictTrainerCourse is true. For example, sub-type 2 always opens booking,
                // while sub-type 1 with the flag false is ignored.
                if (mCourseAdapter.getItem(position).getPrivateCourseSubType() != 1 || mCourseAdapter.getItem(position).getRestrictTrainerCourse()) {
                    courseReserveRequest.setCourseId(mCourseAdapter.getItem(position).getCourseId());
                    courseReserveRequest.setCourseName(mCourseAdapter.getItem(position).getCourseName());
                    courseReserveRequest.setFixedNum(mCourseAdapter.getItem(position).getFixedNum());
                    // Only sub-type 2 marks the request as an experience course; a sub-type 1
                    // course that gets here books as a regular one.
                    courseReserveRequest.setExperienceCourse(mCourseAdapter.getItem(position).getPrivateCourseSubType() == 2);
                    // The same request object goes out on every tap, carrying the latest course's
                    // values.
                    StudioScheduleSingleEditActivity.getNewInstance(aty, courseReserveRequest);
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


        getData();


    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
    }


    /**
     * 按当前类型和搜索内容筛选课程
     */
    private void sort() {
        List<PrivateCourseInfo> data = new ArrayList<>();
        for (PrivateCourseInfo courseItem : courses) {
            // Only the active tab's sub-type is kept, so a course whose sub-type is neither 1 nor
            // 2 never appears.
            if (courseItem.getPrivateCourseSubType() == selectPos) {
                // Case-sensitive substring match; an empty box keeps every course of the tab.
                if (TextUtils.isEmpty(edt.getText().toString()) || courseItem.getCourseName().contains(edt.getText().toString())) {
                    data.add(courseItem);
                }
            }
        }
        mCourseAdapter.setNewData(data);
        // The empty-state text follows the tab: tab 1 reports that the trainee has no bookable
        // private course, and tab 2 reports that no experience course is set up.
        setNoDataUI(el, selectPos == 1 ? "该会员暂无可约私教课" : "暂未配置体验课", "", mCourseAdapter.getData());
    }

    @OnClick({R.id.iv_back, R.id.v_private_course, R.id.v_free})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.v_private_course://私教课
                selectPos = 1;
                // Clears both tabs' highlights before marking the chosen one, so only one
                // underline and one colored label remain; the search text carries over into the
                // new filter.
                resetStatus();
                vPrivateCourseLine.setVisibility(View.VISIBLE);
                tvPrivateCourse.setTextColor(getResources().getColor(R.color.colorPrimary));
                sort();
                break;
            case R.id.v_free://体验课
                selectPos = 2;
                resetStatus();
                vFreeLine.setVisibility(View.VISIBLE);
                tvFree.setTextColor(getResources().getColor(R.color.colorPrimary));
                sort();
                break;
        }
    }


    /**
     * 获取该会员可以约的私教课
     */
    private void getData() {
        StudioRequest.getInstance().choosePrivateCourse(aty, traineeId, trainerId, new HttpCallBack() {
            @Override
            public void onSuccess(final String response) {
                super.onSuccess(response);
                // Skips updating views when the response arrives after the screen has begun
                // closing.
                if (isFinishing()) {
                    return;
                }
                // Replaces the whole list, then sort applies the current tab and search text.
                courses = JsonUtils.listObject(response, new TypeToken<List<PrivateCourseInfo>>() {
                }.getType());
                sort();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                // The null list puts the empty layout into its no-data state after the error
                // toast.
                setNoDataUI(el, "", "", null);
            }
        });
    }

    private void resetStatus() {
        // Returns both tabs to the unselected look; callers then highlight one.
        vFreeLine.setVisibility(View.GONE);
        vPrivateCourseLine.setVisibility(View.GONE);
        tvFree.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        tvPrivateCourse.setTextColor(getResources().getColor(R.color.colorPrimaryText));
    }


    public static void getNewInstance(Activity activity, long traineeId, String traineeName, String date) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putString("traineeName", traineeName);
        // The trainer comes from the logged-in account, so this overload books with the current
        // user as trainer.
        bundle.putLong("trainerId", UserInfoManager.getInstance().getAccount().getId());
        bundle.putString("trainerName", UserInfoManager.getInstance().getAccount().getName());
        bundle.putString("date", date);

        ((BaseActivity) activity).showActivity(activity, SelectTraineeCourseActivity.class, bundle);
    }

    /**
     * Passes an explicit trainer but no date, so date stays null in the reserve request.
     */
    public static void getNewInstance(Activity activity, long traineeId, String traineeName, long trainerId, String trainerName) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putString("traineeName", traineeName);
        bundle.putLong("trainerId", trainerId);
        bundle.putString("trainerName", trainerName);

        ((BaseActivity) activity).showActivity(activity, SelectTraineeCourseActivity.class, bundle);
    }
}
