/*
 * Shows a searchable list of courses and forwards the tapped one. In trainer mode, set by the
 * isSetTrainer extra, the course is posted as a SelectCourseForTrainerEvent and the screen closes.
 * Otherwise courseId is added to the launch bundle and SelectCardActivity opens with it, and that
 * screen then loads the course's cards. getData picks one of three requests by club type and mode.
 * Each request stores its result in courses, the source that sort filters as the search text
 * changes.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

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
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.admin.DataInPageCourse;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.studio.Course;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.enums.admin.TrainerTraineeType;
import com.tortelin.consultant.event.admin.SelectCourseForTrainerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.http.studio.TrainingTrainerRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTrainingCourseActivity extends BaseActivity {


    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.rv)
    public RecyclerView rv;
    public CourseAdapter mCourseAdapter;
    public List<Course> courses = new ArrayList<>();
    /**
     * Launch extras, kept so a tap can add courseId and pass every other key on to the card
     * screen.
     */
    public Bundle mBundle;
    public boolean isSetTrainer = false;
    @BindView(R.id.el)
    public EmptyLayout el;

    @Override
    public void setRootView() {
        setContentView(R.layout.select_membership_card);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

    }

    @Override
    public void initData() {
        super.initData();

        mBundle = getIntent().getExtras();
        // Requires launch extras, which both startActivity overloads supply. The membership
        // overload sets no isSetTrainer key, so this reads false and taps lead to card selection.
        isSetTrainer = mBundle.getBoolean("isSetTrainer");
        // Starts with no data; a load or a search fills it.
        mCourseAdapter = new CourseAdapter(null);
        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSetTrainer) {
                    EventBus.getDefault().post(new SelectCourseForTrainerEvent(mCourseAdapter.getItem(position)));
                    finish();
                } else {
                    // Overwrites courseId on each tap, so coming back here and tapping another
                    // course forwards the new id.
                    mBundle.putLong("courseId", mCourseAdapter.getItem(position).getId());
                    SelectCardActivity.getNewInstance(aty, mBundle);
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

    private void getData() {
        // When getCenterClubType returns 4, both requests answer with a plain course array handled
        // by the shared callBack. Other club types use the admin list, which answers with a paged
        // object.
        if (AppHelper.getCenterClubType() == 4) {
            if (isSetTrainer) {
                StudioRequest.getInstance().getStudioCourses(aty, null, callBack);
            } else {
                TrainingTrainerRequest.getInstance().loadTrainingCourses(aty, callBack);
            }
        } else {
            // Asks for private courses, with the training flag true only when the global
            // trainer-trainee type is Training.
            AdminServerApiManager.getInstance().getCourseList(aty, CourseType.Private.value(),
                    (TrainerTraineeType.trainerTraineeType == TrainerTraineeType.Training), new HttpCallBack() {
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            DataInPageCourse page = JsonUtils.object(t, new TypeToken<DataInPageCourse<Course>>() {
                            }.getType());
                            // Replaces courses so later searches filter the loaded list; the
                            // adapter shows it unfiltered.
                            courses = page.getCourses();
                            mCourseAdapter.setNewData(courses);
                        }

                        @Override
                        public void onFailure(int errorNo, String errorMsg) {
                            super.onFailure(errorNo, errorMsg);
                            ViewInject.toast(errorMsg);
                        }

                        public void onFinish() {
                            super.onFinish();
                            setNoDataUI(el, "", "", mCourseAdapter.getData());
                        }
                    });
        }
    }

    /**
     * Shared by both club-type-4 requests. Success replaces courses and shows them, and onFinish
     * updates the empty layout from the adapter's data.
     */
    public HttpCallBack callBack = new HttpCallBack() {

        public void onSuccess(String t) {
            super.onSuccess(t);
            courses = JsonUtils.arrayListObject(t, new TypeToken<List<Course>>() {
            }.getType());
            mCourseAdapter.setNewData(courses);

        }

        @Override
        public void onFailure(int errorNo, String errorMsg) {
            super.onFailure(errorNo, errorMsg);
            ViewInject.toast(errorMsg);
        }

        public void onFinish() {
            super.onFinish();
            setNoDataUI(el, "", "", mCourseAdapter.getData());
        }

    };


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        this.finish();

    }

    public static void startActivity(Activity aty,
                                     boolean isSetTrainer

    ) {
        // Only the flag is packed, so this route carries no metadata for the card screen.
        Bundle b = AppHelper.bundleWithBoolean("isSetTrainer", isSetTrainer);
        ((BaseActivity) aty).showActivity(aty, SelectTrainingCourseActivity.class, b);
    }

    public static void startActivity(Activity aty,
                                     ProposedMemberLight proposedMemberLight,
                                     PreCardMetadata preCardMetadata,
                                     int cardSaleType) {
        Bundle b = new Bundle();
        b.putParcelable("proposedMemberLight", proposedMemberLight);
        b.putParcelable("preCardMetadata", preCardMetadata);
        // cardSaleType is not read in this screen; it rides in the bundle that a tap forwards.
        b.putInt("cardSaleType", cardSaleType);

        ((BaseActivity) aty).showActivity(aty, SelectTrainingCourseActivity.class, b);
    }


    // 根据输入的课程名称过滤列表

    private void sort() {
        List<Course> tempList = new ArrayList<>();

        // Same rule as the card screen: empty text copies every course, otherwise a case-sensitive
        // substring match on the name keeps a course.
        if (TextUtils.isEmpty(edt.getText().toString())) {
            tempList.addAll(courses);
        } else {
            for (Course c : courses) {
                if (c.getName().contains(edt.getText().toString())) {
                    tempList.add(c);
                }
            }
        }
        // The adapter gets a new list, leaving courses intact for the next search.
        mCourseAdapter.setNewData(tempList);
        setNoDataUI(el, "", "", mCourseAdapter.getData());
    }


    @Override
    public void onDestroy() {
        // Nothing to unregister, since this screen posts events but does not subscribe.
        super.onDestroy();
    }
}
