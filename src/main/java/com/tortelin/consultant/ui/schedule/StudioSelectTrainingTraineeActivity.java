/*
 * Lets the user pick trainees to add to a course reservation. Trainees come either from a paged
 * server search across the course or from the full trainee list of one chosen class. The request
 * built by getNewInstance arrives in the extras; initData wires the list, search box and class
 * label, and initWidget makes the first load based on whether a class id was supplied. Both
 * loaders fill the shared trainees list, drop trainees without contracts and hand the filtered
 * result to the adapter through filterData. The label text "全部" versus "班级" acts as the mode flag
 * that the load-more, editor-action and text-watcher handlers read.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.SelectTrainingTraineeAdapter;
import com.tortelin.consultant.base.BaseSelectTraineeActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.domain.studio.TraineeReserveCourseCard;
import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;
import com.tortelin.consultant.event.RefreshScheduleDetailEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.http.studio.TrainingTrainerRequest;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述： 选择培训学员
 */
public class StudioSelectTrainingTraineeActivity extends BaseSelectTraineeActivity {

    @BindView(R.id.tv_select_class)
    public TextView tvSelectClass;
    @BindView(R.id.tv_class_name)
    public TextView tvClassName;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;

    /**
     * Class whose trainees are listed; null or 0 means the all-trainees search mode.
     */
    public Long classId;
    /**
     * Index i here matches dialog position i + 1, because classStrs has "全部" in front.
     */
    public List<CenterTrainingClass> centerTrainingClasses;
    public List<CenterTraineeLight> trainees = new ArrayList<>();
    /**
     * Dialog entries, cached after the first fetch; entry 0 is always "全部".
     */
    public List<String> classStrs = new ArrayList<>();
    /**
     * Next page to request: reset to 0 before a fresh search and incremented after each page that
     * loads.
     */
    public int pageIndex;//学员分页参数
    /**
     * Last page response, kept so onFinish can tell whether more pages remain.
     */
    public DataInPage<CenterTraineeLight> searchTrainee;

    /**
     * Puts the request and the detail flag under the same keys that initData reads back.
     */
    public static void getNewInstance(Activity activity, CourseReserveRequest courseRequest, boolean isDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("courseReserveRequest", courseRequest);
        bundle.putBoolean("isDetail", isDetail);
        ((BaseActivity) activity).showActivity(activity, StudioSelectTrainingTraineeActivity.class, bundle);
    }

    /**
     * Builds the request from separate values; reservationId becomes the instance id that update
     * sends to, and isDetail is always true on this path.
     */
    public static void getNewInstance(Activity activity, int fixedNum, Long courseId, Long reservationId, List<CenterTraineeLight> trainees, Long classId, String className) {
        CourseReserveRequest courseReserveRequest = new CourseReserveRequest();
        courseReserveRequest.setFixedNum(fixedNum);
        courseReserveRequest.setCourseId(courseId);
        courseReserveRequest.setTrainees(trainees);
        courseReserveRequest.setInstanceId(reservationId);
        courseReserveRequest.setClassId(classId);
        courseReserveRequest.setClassName(className);
        getNewInstance(activity, courseReserveRequest, true);
    }

    /**
     * 选择某个班级
     */
    private void chooseClass() {
        UIHelper.create().getListDialog(classStrs, "", aty, new CallBack() {
            @Override
            public void finish(int position) {
                super.finish(position);
                // Position 0 is "全部"; any other position maps to centerTrainingClasses at position
                // - 1, e.g. position 2 gives index 1.
                if (position == 0) {
                    //全部
                    tvSelectClass.setText("全部");
                    rlTop.setVisibility(View.GONE);
                    // Restarting at page 0 makes the search replace the list rather than append to
                    // it.
                    pageIndex = 0;
                    search("");
                } else {
                    tvSelectClass.setText("班级");
                    rlTop.setVisibility(View.VISIBLE);
                    tvClassName.setText(classStrs.get(position));
                    classId = centerTrainingClasses.get(position - 1).getId();
                    getData();
                }
            }
        });
    }

    /**
     * 获取班级数据
     */
    private void getClasses() {
        // Names fetched earlier are reused, so the classes are requested only once per screen.
        if (classStrs.size() > 0) {
            chooseClass();
            return;
        }
        TrainingTrainerRequest.getInstance().getRelevanceClasses(aty, courseReserveRequest.getCourseId(), new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Ignores a response that arrives while the activity is closing, so no dialog is
                // shown on a finishing screen.
                if (isFinishing()) return;
                centerTrainingClasses = JsonUtils.arrayListObject(t, new TypeToken<List<CenterTrainingClass>>() {
                }.getType());
                classStrs.clear();
                classStrs.add("全部");
                for (CenterTrainingClass centerTrainingClass : centerTrainingClasses) {
                    classStrs.add(centerTrainingClass.getName());
                }
                chooseClass();
            }
        });
    }

    @Override
    public void filterData() {
        // Shows the inherited sort of trainees for the current search text, then sets the empty
        // view from what the adapter now holds.
        mTraineeAdapter.setNewData(sort(trainees, edt.getText().toString()));
        setNoDataUI(el, "", "", mTraineeAdapter.getData());
    }

    private void getData() {
        // A class's trainees come back in one response, so paging is turned off in this mode.
        mTraineeAdapter.setEnableLoadMore(false);
        TrainingTrainerRequest.getInstance().getTrainingTrainees(aty, classId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure; after a failure trainees still holds the previous
                // list.
                setNoDataUI(el, "暂无数据", "", trainees);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces the whole list; nothing from an earlier search or class is kept.
                trainees = JsonUtils.arrayListObject(t, new TypeToken<List<CenterTraineeLight>>() {
                }.getType());
                removeEmptyCard();
                filterData();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseReserveRequest = extras.getParcelable("courseReserveRequest");
            isDetail = extras.getBoolean("isDetail");
            // Trainees already on the reservation start out selected; update later strips them so
            // they are not sent twice.
            selectedTrainees.addAll(courseReserveRequest.getTrainees());
        }
        classId = courseReserveRequest.getClassId();
        // With 2 selected and a fixed number of 5 this reads "确认添加（2/5）".
        tvConfirm.setText(AppHelper.startBuilder("确认添加（").append(selectedTrainees.size()).append("/").append(courseReserveRequest.getFixedNum()).append("）").toString());
        init();
        mTraineeAdapter = new SelectTrainingTraineeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mTraineeAdapter);
        mTraineeAdapter.setLoadMoreView(new CustomLoadMoreView());
        mTraineeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSelectTrainee(position, 0);
            }
        });
        mTraineeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only search mode pages; in class mode load-more ends at once.
                if (AppHelper.textEquals(tvSelectClass, "全部")) {
                    search(edt.getText().toString());
                } else {
                    mTraineeAdapter.loadMoreEnd();
                }
            }
        }, rv);

        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // In search mode the keyboard action starts a fresh server search from page 0;
                // returning false leaves the default action handling in place.
                if (AppHelper.textEquals(tvSelectClass, "全部")) {
                    pageIndex = 0;
                    search(edt.getText().toString());
                    KeyboardUtils.hideSoftInput(edt);
                }
                return false;
            }
        });
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Class mode filters the loaded list on every keystroke, while search mode waits
                // for the keyboard action.
                if (!AppHelper.textEquals(tvSelectClass, "全部")) {
                    filterData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Sets the label to the starting mode so the handlers above read the right mode from the
        // first event.
        if (classId == null || classId == 0) {
            rlTop.setVisibility(View.GONE);
            tvSelectClass.setText("全部");
        } else {
            tvClassName.setText(courseReserveRequest.getClassName());
            tvSelectClass.setText("班级");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        // Same test as in initData, so the first load matches the mode shown on the label.
        if (classId == null || classId == 0) {
            pageIndex = 0;
            search("");
        } else {
            getData();
        }
    }

    /**
     * 过滤卡
     */
    private void removeEmptyCard() {
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would throw; trainees with an empty contract list are dropped.
        for (Iterator<CenterTraineeLight> iterator = trainees.iterator(); iterator.hasNext(); ) {
            CenterTraineeLight trainee = iterator.next();
            if (trainee.getContracts().size() == 0) {
                iterator.remove();
            }
        }
    }

    /**
     * 搜索
     *
     * @param text 搜索关键字
     */
    private void search(String text) {
        KJHttp.getInstance(null).cancelAll();
        mTraineeAdapter.setEnableLoadMore(true);
        TrainingTrainerRequest.getInstance().searchTrainee(aty, text, courseReserveRequest.getCourseId(), pageIndex, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (searchTrainee != null) {
                    // If totalPages exceeds pageIndex, load-more stays on; e.g. with 3 total
                    // pages, pageIndex 2 allows one more request and pageIndex 3 stops paging.
                    if (searchTrainee.getTotalPages() > pageIndex) {
                        mTraineeAdapter.setEnableLoadMore(true);
                    } else {
                        mTraineeAdapter.setEnableLoadMore(false);
                    }
                } else {
                    mTraineeAdapter.setEnableLoadMore(false);
                }
                // The empty view is checked against the unfiltered trainees list here, unlike in
                // filterData.
                setNoDataUI(el, "暂无数据", "", trainees);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                searchTrainee = (DataInPage<CenterTraineeLight>) JsonUtils.object(t, new TypeToken<DataInPage<CenterTraineeLight>>() {
                }.getType());
                // Page 0 replaces the list; later pages append to it.
                if (pageIndex == 0) {
                    trainees.clear();
                }
                pageIndex++;//增加分页参数
                trainees.addAll(searchTrainee.getData());
                removeEmptyCard();
                filterData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_schedule_training_select_trainee);
        ButterKnife.bind(this);
    }

    @Override
    public void update() {
        showProgressDialog();
        // Removes from selectedTrainees every trainee whose traineeId is already on the
        // reservation, so only new additions become cards; selectedTrainees itself is changed.
        ArrayList<TraineeReserveCourseCard> traineeCards = new ArrayList<>();
        for (Iterator<CenterTraineeLight> iterator = selectedTrainees.iterator();
             iterator.hasNext(); ) {
            CenterTraineeLight selectedTrainee = iterator.next();
            for (CenterTraineeLight trainee : courseReserveRequest.getTrainees()) {
                if (trainee.getTraineeId().equals(selectedTrainee.getTraineeId())) {
                    iterator.remove();
                    break;
                }
            }
        }
        for (CenterTraineeLight trainee : selectedTrainees) {
            TraineeReserveCourseCard traineeCard = TraineeReserveCourseCard.fromDomain(trainee);
            traineeCards.add(traineeCard);
        }
        // The training-trainer role attaches the cards to the request and adds a reservation;
        // otherwise the cards go to the studio add-trainee call for the same instance id. Both
        // paths share addTraineeCallBack.
        if (AppHelper.isTrainingTrainer()) {
            //新增预约
            courseReserveRequest.setTraineeCards(traineeCards);
            TrainingTrainerRequest.getInstance().addReservation(aty, courseReserveRequest, courseReserveRequest.getInstanceId(), addTraineeCallBack);
        } else {
            StudioRequest.getInstance().addTrainee(aty, traineeCards, courseReserveRequest.
                    getInstanceId(), addTraineeCallBack);
        }
    }

    /**
     * The class label and its arrow both open the class picker.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_select_class, R.id.iv_select_class_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                submit();
                break;
            case R.id.tv_select_class:
            case R.id.iv_select_class_arrow:
                getClasses();
                break;
        }
    }

    /**
     * onFinish closes the progress dialog opened in update, whether the call succeeded or failed;
     * on success a RefreshScheduleDetailEvent is posted before the screen closes.
     */
    public HttpCallBack addTraineeCallBack = new HttpCallBack() {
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

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            EventBus.getDefault().post(new RefreshScheduleDetailEvent());
            finish();
        }
    };
}
