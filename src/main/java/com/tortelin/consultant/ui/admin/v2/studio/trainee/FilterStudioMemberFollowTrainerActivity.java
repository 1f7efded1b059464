/*
 * Presents a filter screen where an admin picks one trainer, a trainer relation type, an optional
 * course and an on-center flag, writing each choice straight into a search condition passed in
 * through the launch extras. initData reads the filter type and the condition, fills the header
 * widgets from it and loads every trainer from the server. getAllTrainers keeps only trainers that
 * teach the current course kind, marks the one already in the condition and applies the search
 * text. Trainer and course picks arrive as EventBus events and are written to the condition, so
 * the activity registers in initData and unregisters in onDestroy. Confirm posts the condition in
 * a RefreshListEvent and closes the screen.
 */
package com.tortelin.consultant.ui.admin.v2.studio.trainee;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SelectTrainerAdapter2;
import com.tortelin.consultant.base.BaseFilterAdminActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.MultiChooseData;
import com.tortelin.consultant.domain.admin.studio.MemberSearchRequest;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.PrivateCourseDepositSearch;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.enums.admin.FollowTrainerRelation;
import com.tortelin.consultant.enums.admin.TrainerTraineeType;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.event.admin.SelectCourseForTrainerEvent;
import com.tortelin.consultant.event.admin.SelectTrainerDistributeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectTrainingCourseActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilterStudioMemberFollowTrainerActivity extends BaseFilterAdminActivity {

    @BindView(id = R.id.edt_search)
    public EditText edtSearch;

    @BindView(id = R.id.ll_current_center, click = true)
    public LinearLayout llCurrentCenter;

    @BindView(id = R.id.iv_check_current_center)
    public ImageView ivCheckCurrentCenter;

    /**
     * Both overloads store the condition under the same key and differ only in its type. The
     * filterParentType passed must match it, because initData and every handler cast the condition
     * according to that value: STUDIO_PRIVATE_TRAINEE_TRAINER for MemberSearchRequest,
     * PRIVATE_TRAINEE_TRAINER for PrivateCourseDepositSearch.
     */
    public static void getNewInstance(Activity activity, int filterParentType, MemberSearchRequest memberSearchRequest) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("memberSearchRequest", memberSearchRequest);
        bundle.putInt("filterParentType", filterParentType);
        ((BaseActivity) activity).showActivity(activity, FilterStudioMemberFollowTrainerActivity.class, bundle);
    }
    /**
     * Deposit-search variant; pair it with PRIVATE_TRAINEE_TRAINER so the casts keyed on
     * filterParentType treat the condition as PrivateCourseDepositSearch.
     */
    public static void getNewInstance(Activity activity, int filterParentType, PrivateCourseDepositSearch memberSearchRequest) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("memberSearchRequest", memberSearchRequest);
        bundle.putInt("filterParentType", filterParentType);
        ((BaseActivity) activity).showActivity(activity, FilterStudioMemberFollowTrainerActivity.class, bundle);
    }

    /**
     * 重置
     */
    @BindView(id = R.id.tv_reset, click = true)
    public TextView tvReset;

    /**
     * 确认
     **/
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tvConfirm;

    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;

    @BindView(id = R.id.tv_trainer_type, click = true)
    public TextView tv_trainer_type;

    @BindView(id = R.id.tv_course, click = true)
    public TextView tv_course;

    public SelectTrainerAdapter2 mAdapter;

    /**
     * Decides which concrete type baseSearchCondition is cast to; for any value other than the two
     * handled types, no branch in this class writes to the condition.
     */
    public int filterParentType;//父类型

    /**
     * The index is the stored relation value plus one: index 0 ("全部") means no relation filter,
     * and indices 1 to 3 stand for values 0, 1 and 2, where 2 is the relation that also needs a
     * course. The second label is fixed when the activity is constructed, from
     * AppHelper.getCenterClubType() being 4 or not.
     */
    public String[] trainerTypes = new String[]{"全部",
            AppHelper.getCenterClubType() == 4 ? "跟进人" : "跟进教练",
            "主教练", "课程教练"};
    /**
     * Last relation value chosen in the dialog, computed as position minus one, so picking "全部"
     * gives -1; it starts at 0 and is never read back from the condition.
     */
    public int trainerType = 0;


    /**
     * 所有的多选集合
     */
    public List<MultiChooseData> multiChooseDataList = new ArrayList<>();

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initData; without it the bus would keep delivering
        // trainer and course events to a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftBackground(R.mipmap.ic_delete_3);

        // The title comes from filterParentType, which holds the launch value only after initData
        // has read the extras.
        titleBar.setTitle(FilterParentType.valueOf(filterParentType).toString());

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the trainer request has succeeded there is nothing to search, so the list
                // is emptied instead of filtered.
                if (dataInPageTrainers == null || dataInPageTrainers.getData() == null) {
                    mAdapter.setNewData(new ArrayList<Trainer>());
                } else {


                    // Clearing the text restores the list as stored by getAllTrainers, which is
                    // already narrowed by course kind, not the raw server response.
                    if (TextUtils.isEmpty(s.toString())) {
                        mAdapter.setNewData(dataInPageTrainers.getData());
                    } else {
                        List<Trainer> newData = new ArrayList<>();

                        for (Trainer trainer : dataInPageTrainers.getData()) {
                            // Matching is a case-sensitive substring test on the name, and
                            // trainers without a name never match; for example, typing "Li" keeps
                            // "Lisa" but not "lisa".
                            if (trainer == null || TextUtils.isEmpty(trainer.getName())) continue;

                            if (trainer.getName().contains(s.toString())) {
                                newData.add(trainer);
                            }
                        }

                        mAdapter.setNewData(newData);
                    }

                }
            }
        });

    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_filter_follow_trainer_admin);
    }

    /**
     * Sets the selected flag on every non-null trainer, true only where its id equals
     * consultantId; after a studio reset the id is -1, which clears every flag unless a trainer
     * has that id. A null list or id leaves all flags as they were.
     */
    public static void markSelectedTrainer(List<Trainer> trainers, Long consultantId) {
        if (trainers == null || consultantId == null) {
            return;
        }

        for (Trainer trainer : trainers) {
            if (trainer == null) {
                continue;
            }

            trainer.setSelected(consultantId.equals(trainer.getId()));
        }
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);


        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            filterParentType = bundle.getInt("filterParentType");
            // The extra is read as the shared base type; every later use casts it to the concrete
            // class chosen by filterParentType.
            baseSearchCondition = (BaseSearchCondition) bundle.getParcelable("memberSearchRequest");
        }


        // The adapter starts with no data; getAllTrainers fills it once the server answers.
        mAdapter = new SelectTrainerAdapter2(null, true, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // 点击已经选择的人，会变成未选中
        mAdapter.setSingleCancel(true);
        llCurrentCenter.setVisibility(View.VISIBLE);
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
            setIsMemberOnCenterUI(((MemberSearchRequest) baseSearchCondition).isMemberOnCenter());


            // A null isPrimary is shown as "全部"; otherwise isPrimary + 1 indexes trainerTypes, so
            // 1 shows "主教练", and 2 shows "课程教练" and also reveals the course row with the stored
            // course name.
            if (((MemberSearchRequest) baseSearchCondition).getIsPrimary() == null) {
                tv_trainer_type.setText(trainerTypes[0]);

            } else {
                tv_trainer_type.setText(trainerTypes[((MemberSearchRequest) baseSearchCondition).getIsPrimary() + 1]);
                if (((MemberSearchRequest) baseSearchCondition).getIsPrimary() == 2) {
                    tv_course.setVisibility(View.VISIBLE);
                    tv_course.setText(((MemberSearchRequest) baseSearchCondition).getTrainerCourseName());
                }
            }

        } else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
            // Same mapping as above, using the deposit search's trainerType in place of isPrimary.
            setIsMemberOnCenterUI(((PrivateCourseDepositSearch) baseSearchCondition).isMemberOnCenter());

            if (((PrivateCourseDepositSearch) baseSearchCondition).getTrainerType() == null) {
                tv_trainer_type.setText(trainerTypes[0]);

            } else {
                tv_trainer_type.setText(trainerTypes[((PrivateCourseDepositSearch) baseSearchCondition).getTrainerType() + 1]);
                if (((PrivateCourseDepositSearch) baseSearchCondition).getTrainerType() == 2) {
                    tv_course.setVisibility(View.VISIBLE);
                    tv_course.setText(((PrivateCourseDepositSearch) baseSearchCondition).getTrainerCourseName());
                }
            }
        }

        changeConfirmStatus();
        // Passing true narrows the list to trainers who teach the current course kind before
        // anything is shown.
        getAllTrainers(true);
    }

    /**
     * When isFilter is true, only trainers whose course flag matches the global TrainerTraineeType
     * are kept; when it is false, all are kept. A progress dialog covers the request and is
     * dismissed on both failure and success.
     */
    public void getAllTrainers(final boolean isFilter) {
        showProgressDialog();
        AdminServerApiManager.getInstance().getAllTrainers(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                dialogDismiss();
                // The parsed page is stored in the shared field so the text watcher can search it
                // later.
                dataInPageTrainers = (DataInPage<Trainer>) JsonUtils.object(result, new TypeToken<DataInPage<Trainer>>() {
                }.getType());
                List<Trainer> trainerList = new ArrayList<>();
                for (Trainer trainer : dataInPageTrainers.getData()) {
                    if (isFilter) {
                        // When the global trainee type is Training, only trainers with
                        // isTrainCourse stay; for any other type, only those with isPersonalCourse
                        // stay.
                        if (TrainerTraineeType.trainerTraineeType.value() == TrainerTraineeType.Training.value()) {
                            if (trainer.isTrainCourse()) {
                                trainerList.add(trainer);
                            }
                        } else {
                            if (trainer.isPersonalCourse()) {
                                trainerList.add(trainer);
                            }
                        }
                    } else {
                        trainerList.add(trainer);
                    }

                }
                // Replacing the page's data means later searches, and clearing the search, work on
                // the narrowed list.
                dataInPageTrainers.setData(trainerList);

                // The already chosen trainer is kept in a different field per condition type:
                // consultantId for the studio request and trainerId for the deposit search. For
                // other filter types the id stays null, and no flags are changed.
                Long consultantId = null;
                if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
                    consultantId = ((MemberSearchRequest) baseSearchCondition).getConsultantId();
                } else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
                    consultantId = ((PrivateCourseDepositSearch) baseSearchCondition).getTrainerId();
                }

                markSelectedTrainer(trainerList, consultantId);

                // Text typed before the response arrived is applied here as well, since the
                // watcher only runs when the text changes.
                Editable editable = edtSearch.getText();

                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    mAdapter.setNewData(trainerList);
                    return;
                }

                List<Trainer> newData2 = new ArrayList<>();

                for (Trainer trainer : trainerList) {
                    if (trainer == null || TextUtils.isEmpty(trainer.getName())) continue;

                    if (trainer.getName().contains(editable.toString())) {
                        newData2.add(trainer);
                    }
                }

                mAdapter.setNewData(newData2);
            }
        });
    }

    @Subscribe
    public void onEvent(SelectTrainerDistributeEvent event) {
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
            MemberSearchRequest memberSearchRequest = (MemberSearchRequest) baseSearchCondition;
            if (event.isSelected()) {
                memberSearchRequest.setConsultantId(event.getTrainer().getId());
                memberSearchRequest.setConsultantName(event.getTrainer().getName());
            } else {
                memberSearchRequest.setConsultantId(null);
                memberSearchRequest.setConsultantName(null);
            }
            setActivate(tvConfirm);
        } else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
            PrivateCourseDepositSearch memberSearchRequest = (PrivateCourseDepositSearch) baseSearchCondition;
            if (event.isSelected()) {
                memberSearchRequest.setTrainerId(event.getTrainer().getId());
                memberSearchRequest.setTrainerStr(event.getTrainer().getName());
            } else {
                memberSearchRequest.setTrainerId(null);
                memberSearchRequest.setTrainerStr(null);
            }
            setActivate(tvConfirm);
        }
    }

    @Override
    public void updateUI() {

    }

    /**
     * The studio request stores -1 as the consultant id after reset, while the deposit search
     * stores null. Names are set to "" rather than null. The on-center flag and the trainerType
     * field are not touched here, while the list's selection is cleared.
     */
    @Override
    public void reset() {
        tv_trainer_type.setText("");
        tv_course.setText("");
        tv_course.setVisibility(View.GONE);
        // Unlike the trainer-type dialog, reset also clears the relation type to null, which
        // initData would show as "全部".
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
            MemberSearchRequest memberSearchRequest = (MemberSearchRequest) baseSearchCondition;
            memberSearchRequest.setConsultantName("");
            memberSearchRequest.setConsultantId(-1L);

            memberSearchRequest.setTrainerCourseId(null);
            memberSearchRequest.setTrainerCourseName("");

            memberSearchRequest.setIsPrimary(null);

        } else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
            PrivateCourseDepositSearch memberSearchRequest = (PrivateCourseDepositSearch) baseSearchCondition;
            memberSearchRequest.setTrainerType(null);
            memberSearchRequest.setTrainerId(null);
            memberSearchRequest.setTrainerStr("");

            memberSearchRequest.setTrainerCourseId(null);
            memberSearchRequest.setTrainerCourseName("");

        }
        mAdapter.reset();
        setActivate(tvConfirm);
    }

    @Override
    public void changeConfirmStatus() {
        // Activates the confirm button regardless of what is currently chosen.
        setActivate(tvConfirm);
    }

    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        switch (view.getId()) {
            case R.id.ll_current_center:
                // Flips the on-center flag stored in the condition, then redraws the check icon
                // from the new value.
                if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
                    ((MemberSearchRequest) baseSearchCondition).setMemberOnCenter(!((MemberSearchRequest) baseSearchCondition).isMemberOnCenter());
                    setIsMemberOnCenterUI(((MemberSearchRequest) baseSearchCondition).isMemberOnCenter());
                } else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
                    ((PrivateCourseDepositSearch) baseSearchCondition).setMemberOnCenter(!((PrivateCourseDepositSearch) baseSearchCondition).isMemberOnCenter());
                    setIsMemberOnCenterUI(((PrivateCourseDepositSearch) baseSearchCondition).isMemberOnCenter());
                }
                break;
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_confirm:
                // Posts the edited condition to subscribers and only then closes the screen.
                EventBus.getDefault().post(new RefreshListEvent(baseSearchCondition));
                finish();
                break;

            case R.id.tv_course:
                // A chosen course is applied through the SelectCourseForTrainerEvent handler
                // below, which fills both the condition and this label.
                SelectTrainingCourseActivity.startActivity(aty, true);
                break;
            case R.id.tv_trainer_type:
                UIHelper.create().getListDialog(aty, "", trainerTypes, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Dialog positions are offset by one from stored values: position 0 ("全部")
                        // stores -1 and position 3 stores 2. initData maps -1 back to index 0, so
                        // both -1 and null show "全部".
                        trainerType = position - 1;
                        tv_trainer_type.setText(trainerTypes[position]);
                        // The course row shows only when the chosen value equals
                        // FollowTrainerRelation.CourseTrainer's value.
                        tv_course.setVisibility(trainerType == FollowTrainerRelation.CourseTrainer.getValue() ? View.VISIBLE : View.GONE);
                        if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
                            MemberSearchRequest memberSearchRequest = (MemberSearchRequest) baseSearchCondition;
                            memberSearchRequest.setIsPrimary(trainerType);
                            // Changing the relation drops the chosen course and trainer, both in
                            // the condition and in the list below, so an earlier pick is not
                            // carried over to the new relation type.
                            memberSearchRequest.setTrainerCourseId(null);
                            memberSearchRequest.setTrainerCourseName(null);
                            memberSearchRequest.setConsultantId(null);
                            memberSearchRequest.setConsultantName(null);
                        } else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
                            PrivateCourseDepositSearch memberSearchRequest = (PrivateCourseDepositSearch) baseSearchCondition;
                            memberSearchRequest.setTrainerType(trainerType);
                            memberSearchRequest.setTrainerCourseId(null);
                            memberSearchRequest.setTrainerCourseName(null);
                            memberSearchRequest.setTrainerId(null);
                            memberSearchRequest.setTrainerStr(null);
                        }
                        tv_course.setText("");
                        mAdapter.reset();
                    }
                });
                break;
            default:
                break;
        }

    }

    @Subscribe
    public void onEvent(SelectCourseForTrainerEvent event) {
        if (filterParentType == FilterParentType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
            MemberSearchRequest memberSearchRequest = (MemberSearchRequest) baseSearchCondition;
            memberSearchRequest.setTrainerCourseId(event.getCourse().getId());
            memberSearchRequest.setTrainerCourseName(event.getCourse().getCourseName());
        } else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
            PrivateCourseDepositSearch memberSearchRequest = (PrivateCourseDepositSearch) baseSearchCondition;
            memberSearchRequest.setTrainerCourseId(event.getCourse().getId());
            memberSearchRequest.setTrainerCourseName(event.getCourse().getCourseName());
        }
        tv_course.setText(event.getCourse().getCourseName());
    }


    /**
     * Only swaps the check icon; callers must update the flag in the condition themselves.
     */
    private void setIsMemberOnCenterUI(boolean isMemberOnCenter) {
        if (isMemberOnCenter) {
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_selected);
        } else {
            ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_normal);
        }
    }

    /**
     * Re-marks the adapter's current rows against trainerId and redraws the whole list, because
     * the flags are changed on the row objects in place.
     */
    private void setSelectedTrainer(Long trainerId) {
        markSelectedTrainer(mAdapter.getData(), trainerId);

        mAdapter.notifyDataSetChanged();
    }

}
