/*
 * Lets the user pick trainees for a studio course instance and submit them as new reservations.
 * Widget setup requests the trainees who can be reserved for the request's trainer and course as
 * of today. filterData then shows either members or proposed members, chosen by the selected tab,
 * ordered by the base sort with the search text. The group button fetches trainee groups once,
 * fills each group with matching trainees, copies the current selection onto them and opens the
 * group picker, whose AddCourseSelectGroupTraineeEvent replaces the selection here. update sends
 * only trainees not already in the request, then posts a schedule refresh event and closes.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.SelectTrainingTraineeAdapter;
import com.tortelin.consultant.base.BaseSelectTraineeActivity;
import com.tortelin.consultant.domain.studio.AllowReserveMembers;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.domain.studio.TraineeReserveCourseCard;
import com.tortelin.consultant.domain.traineeGroup.TraineeBase;
import com.tortelin.consultant.domain.traineeGroup.TraineeCenterGroupVO;
import com.tortelin.consultant.event.RefreshScheduleDetailEvent;
import com.tortelin.consultant.event.traineeGroup.AddCourseSelectGroupTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.TraineeGroupRequest;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudioSelectTraineeActivity extends BaseSelectTraineeActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.tv_all_trainee)
    public TextView tvAllTrainee;
    @BindView(R.id.tv_trainee_group)
    public TextView tvTraineeGroup;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    /**
     * Stays null until getData succeeds; filterData and isContainsTrainee treat null as having no
     * candidates.
     */
    public AllowReserveMembers allowReserveMembers;
    /**
     * Tab order matters: filterData reads members for tab 0 and proposed members for any other
     * tab.
     */
    public String[] titles = new String[]{"可约会员", "可约准会员"};
    /**
     * Cache of fetched groups; while it is empty, getTraineeGroup fetches again, so a fetch that
     * returns no groups is retried on the next tap.
     */
    public List<TraineeCenterGroupVO> traineeCenterGroupVOs = new ArrayList<>();
    /**
     * Set in onFinish, so it turns true after a failed request as well as a successful one.
     */
    public boolean isLoad = false;

    /**
     * Queries with the request's trainer id, course id and today's date formatted as "yyyy-MM-dd";
     * the parsed result feeds filterData and later isContainsTrainee.
     */
    private void getData() {
        StudioRequest.getInstance().getAllowReserveMembersUrl(aty, courseReserveRequest.getTrainerId(), courseReserveRequest.getCourseId(), DateUtils.getNowTime("yyyy-MM-dd"), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isLoad = true;
                // Runs on success and on failure, so the empty-state view reflects whatever the
                // adapter holds once the request ends.
                setNoDataUI(el, "", "", mTraineeAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // filterData reads edt's text, so parsing is skipped entirely when edt is null.
                if (edt == null) {
                    return;
                }
                allowReserveMembers = JsonUtils.object(t, AllowReserveMembers.class);
                filterData();
            }
        });
    }

    /**
     * Picks the tab's list and replaces a null list with an empty one, so the adapter never
     * receives null; for example, tab 1 with null proposed members shows an empty list and the
     * no-data UI.
     */
    @Override
    public void filterData() {
        List<CenterTraineeLight> traineeList = new ArrayList<>();
        if (allowReserveMembers != null) {
            if (tl.getSelectedTabPosition() == 0) {
                traineeList = allowReserveMembers.getMembers();
            } else {
                traineeList = allowReserveMembers.getProposedMembers();
            }
        }
        if (traineeList == null) {
            traineeList = new ArrayList<>();
        }

        // The search box text is passed on every call, so tab switches, typing and selection
        // events all re-run the same sort.
        mTraineeAdapter.setNewData(sort(traineeList, edt.getText().toString()));
        setNoDataUI(el, "", "", mTraineeAdapter.getData());
    }

    /**
     * Builds a request from the given values and always opens the screen with isDetail set to
     * true; the trainer id is left unset here.
     */
    public static void getNewInstance(Activity aty, int fixedNum, Long courseId, Long instanceId, List<CenterTraineeLight> trainees) {
        CourseReserveRequest reserveRequest = new CourseReserveRequest();
        reserveRequest.setFixedNum(fixedNum);
        reserveRequest.setCourseId(courseId);
        reserveRequest.setTrainees(trainees);
        reserveRequest.setInstanceId(instanceId);
        getNewInstance(aty, reserveRequest, true);

    }

    /**
     * The "courseReserveRequest" and "isDetail" keys must match what initData reads from the
     * extras.
     */
    public static void getNewInstance(Activity aty, CourseReserveRequest courseReserveRequest, boolean isDetail) {
        Bundle b = new Bundle();
        b.putParcelable("courseReserveRequest", courseReserveRequest);
        b.putBoolean("isDetail", isDetail);

        ((BaseActivity) aty).showActivity(aty, StudioSelectTraineeActivity.class, b);
    }

    private void getTraineeGroup() {
        // Group members are matched against allowReserveMembers, so the picker is refused until
        // getData has finished.
        if (!isLoad) {
            ViewInject.toast("请稍候");
            return;
        }
        // Cached groups are reused; only the selection marks are refreshed before opening the
        // picker.
        if (traineeCenterGroupVOs.size() > 0) {
            setSelectStatus();

            //已选择学员
            StudioSelectTraineeGroupActivity.getNewInstance(aty, courseReserveRequest, selectedTrainees, traineeCenterGroupVOs);
            return;
        }
        showProgressDialog();
        TraineeGroupRequest.getInstance().queryTraineeGroups(aty, "", new HttpCallBack() {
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
                if (isFinishing()) return;
                traineeCenterGroupVOs = JsonUtils.arrayListObject(t, new TypeToken<List<TraineeCenterGroupVO>>() {
                }.getType());
                // Nothing is cached on an empty result, which is why a later tap fetches again.
                if (traineeCenterGroupVOs.size() == 0) {
                    ViewInject.toast("暂无分组，请到首页“会员分组”添加");
                    return;
                }
                // Orders groups by getGroupNameLetter using a Chinese-locale Collator rather than
                // plain string order.
                Collections.sort(traineeCenterGroupVOs, new Comparator<TraineeCenterGroupVO>() {
                    public Collator collator = Collator.getInstance(Locale.CHINA);

                    @Override
                    public int compare(TraineeCenterGroupVO o1, TraineeCenterGroupVO o2) {
                        return collator.compare(o1.getGroupNameLetter(), o2.getGroupNameLetter());
                    }
                });
                // Members must be filled before setSelectStatus, because it only walks each
                // group's members.
                putTraineeIntoGroup();
                setSelectStatus();

                //已选择学员
                StudioSelectTraineeGroupActivity.getNewInstance(aty, courseReserveRequest, selectedTrainees, traineeCenterGroupVOs);

            }
        });
    }

    /**
     * Each group trainee that can be reserved is added as a clone with its selection cleared, so
     * marking group entries leaves the objects in the main list untouched. Any other trainee is
     * built from the group's basic name, phone and photo fields. The members lists are appended
     * to, so this runs only right after a fresh fetch.
     */
    private void putTraineeIntoGroup() {
        for (TraineeCenterGroupVO traineeCenterGroupVO : traineeCenterGroupVOs) {
            for (TraineeBase traineeBase : traineeCenterGroupVO.getTrainees()) {
                CenterTraineeLight traineeLight = isContainsTrainee(traineeBase.getTraineeId());
                if (traineeLight != null) {
                    try {
                        CenterTraineeLight traineeLight1 = traineeLight.clone();
                        traineeLight1.setSelected(false);
                        traineeLight1.setSelectPos(-1);
                        traineeLight1.setSelectedCard(null);
                        traineeCenterGroupVO.getMembers().add(traineeLight1);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                } else {
                    traineeLight = new CenterTraineeLight();
                    traineeLight.setTraineeId(traineeBase.getTraineeId());
                    traineeLight.setTraineeName(traineeBase.getTraineeName());
                    traineeLight.setPhoto(traineeBase.getTraineePhoto());
                    traineeLight.setPhone(traineeBase.getTraineePhone());
                    traineeLight.setTraineePhoto(traineeBase.getTraineePhoto());
                    traineeCenterGroupVO.getMembers().add(traineeLight);
                }
            }
        }

        // Groups with no members are dropped; removing through the iterator avoids a
        // ConcurrentModificationException while looping.
        Iterator<TraineeCenterGroupVO> iterator = traineeCenterGroupVOs.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getMembers().size() == 0) {
                iterator.remove();
            }
        }

    }

    /**
     * Clears every group member's mark, then copies selectPos and the selected card from each
     * selected trainee onto the first member with the same id. A trainee in two groups is marked
     * only in the first group in sorted order, because found breaks the outer loop.
     */
    private void setSelectStatus() {
        for (TraineeCenterGroupVO traineeCenterGroupVO : traineeCenterGroupVOs) {
            for (CenterTraineeLight trainee : traineeCenterGroupVO.getMembers()) {
                trainee.setSelected(false);
                trainee.setSelectPos(-1);
                trainee.setSelectedCard(null);
            }
        }
        for (CenterTraineeLight trainee : selectedTrainees) {
            boolean found = false;
            for (TraineeCenterGroupVO traineeCenterGroupVO : traineeCenterGroupVOs) {
                if (found) {
                    break;
                }
                for (CenterTraineeLight trainee1 : traineeCenterGroupVO.getMembers()) {
                    if (trainee1.getTraineeId().equals(trainee.getTraineeId())) {
                        trainee1.setSelected(true);
                        trainee1.setSelectPos(trainee.getSelectPos());
                        trainee1.setSelectedCard(trainee.getSelectedCard());
                        found = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the first entry with a matching id, searching members before proposed members, or
     * null when nothing matches or nothing has loaded.
     */
    private CenterTraineeLight isContainsTrainee(Long traineeId) {
        if (allowReserveMembers == null) {
            return null;
        }

        CenterTraineeLight traineeLight = null;
        for (CenterTraineeLight traineeLight1 : allowReserveMembers.getMembers()) {
            if (traineeLight1.getTraineeId().equals(traineeId)) {
                traineeLight = traineeLight1;
                break;
            }
        }

        if (traineeLight == null) {
            for (CenterTraineeLight traineeLight1 : allowReserveMembers.getProposedMembers()) {
                if (traineeLight1.getTraineeId().equals(traineeId)) {
                    traineeLight = traineeLight1;
                    break;
                }
            }
        }
        return traineeLight;
    }

    /**
     * Registers for events, copies the request's existing trainees into the selection and shows
     * the counter as selected/fixedNum. For example, two existing trainees with fixedNum 5 show
     * 2/5. initWidget dereferences courseReserveRequest, so it relies on this having read the
     * extras.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle b = getIntent().getExtras();
        EventBus.getDefault().register(this);
        if (b != null) {
            this.courseReserveRequest = b.getParcelable("courseReserveRequest");
            this.isDetail = b.getBoolean("isDetail");
            selectedTrainees.addAll(courseReserveRequest.getTrainees());
        }
        if (AppHelper.isShowAdminPage2()) {
            tvAllTrainee.setVisibility(View.VISIBLE);
        }
        tvTraineeNum.setText(AppHelper.startBuilder("已选：").append(selectedTrainees.size()).append("/").append(courseReserveRequest.getFixedNum()).toString());
        // Created without data; filterData fills it once the members arrive.
        mTraineeAdapter = new SelectTrainingTraineeAdapter(null);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mTraineeAdapter);
        mTraineeAdapter.setExperienceCourse(courseReserveRequest.isExperienceCourse());
        mTraineeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
                setSelectTrainee(position, 0);
            }
        });
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-runs filterData with the new search text.
                filterData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the destroyed screen stops receiving
        // selection events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(AddCourseSelectGroupTraineeEvent event) {
        // Adopts the picker's list instance as the selection, then refreshes the counter and the
        // list so they show the choice made among the groups.
        selectedTrainees = event.getSelectedTrainees();
        tvTraineeNum.setText(AppHelper.startBuilder("已选：").append(selectedTrainees.size()).append("/").append(courseReserveRequest.getFixedNum()).toString());
        filterData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setColorPrimaryTheme(aty);
        titleBar.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);
        titleBar.setTitle("选择会员");
        // An admin-page centre on an experience course gets an add-proposed-member action and no
        // group button; every other case keeps the left button and the group button.
        if (UserInfoManager.getInstance().getCenter().isShowAdminPage() && courseReserveRequest.isExperienceCourse()) {
            tvTraineeGroup.setVisibility(View.GONE);
            titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            titleBar.setRightText("添加准会员");
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showActivity(aty, AddPreTraineeActivity.class);
                }
            });
        } else {
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
            tvTraineeGroup.setVisibility(View.VISIBLE);
        }

        titleBar.setPrimaryTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tabs are added before the listener is attached, so selecting tab 0 here does not trigger
        // filterData before any data has loaded.
        tl.addTab(tl.newTab().setText(titles[0]), true);
        tl.addTab(tl.newTab().setText(titles[1]));

        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                filterData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getData();
    }

    /**
     * Removes trainees already in the request from selectedTrainees itself, so only new ones are
     * sent. For example, a request holding A and B with selection A, B, C sends only C. On success
     * it posts a schedule refresh and closes; the dialog is dismissed in onFinish either way.
     */
    @Override
    public void update() {
        showProgressDialog();
        ArrayList<TraineeReserveCourseCard> members = new ArrayList<>();
        Iterator<CenterTraineeLight> iterator = selectedTrainees.iterator();
        while (iterator.hasNext()) {
            CenterTraineeLight traineeLight = iterator.next();
            for (CenterTraineeLight trainee : courseReserveRequest.getTrainees()) {
                if (trainee.getTraineeId().equals(traineeLight.getTraineeId())) {
                    iterator.remove();
                    break;
                }
            }
        }

        for (CenterTraineeLight traineeLight : selectedTrainees) {
            members.add(TraineeReserveCourseCard.fromDomain(traineeLight));
        }
        StudioRequest.getInstance().addTrainee(aty, members, courseReserveRequest.getInstanceId(), new HttpCallBack() {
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
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_schedule_select_trainee);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_all_trainee, R.id.tv_trainee_group, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_trainee:
                // The request's trainees are swapped for a copy of the current selection only
                // while the admin screen is launched, then restored, because update compares
                // against the original list.
                List<CenterTraineeLight> originalTrainees = courseReserveRequest.getTrainees();
                courseReserveRequest.setTrainees(new ArrayList<>(selectedTrainees));
                StudioAdminSelectTraineeActivity.getNewInstance(aty, courseReserveRequest, isDetail);
                courseReserveRequest.setTrainees(originalTrainees);
                break;
            case R.id.tv_trainee_group:
                getTraineeGroup();
                break;
            case R.id.tv_confirm:
                submit();
                break;
        }
    }
}
