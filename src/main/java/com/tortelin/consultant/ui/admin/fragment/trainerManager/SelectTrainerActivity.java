/*
 * Lets the user choose one trainer, or several in multi-select mode, from a list passed in by the
 * caller. It can optionally add a trainer type and, for type index 2, a course. The result is
 * posted as an AssignToTrainerEvent on the default EventBus, and the activity then finishes. In
 * single mode the choice arrives through SelectTrainerDistributeEvent, and the course arrives
 * through SelectCourseForTrainerEvent after SelectTrainingCourseActivity is opened. Selection
 * state lives in the selected flag of the Trainer objects, which the list and the adapter share.
 * The activity registers with EventBus in initData and unregisters in onDestroy.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SelectTrainerAdapter2;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.studio.Course;
import com.tortelin.consultant.event.admin.AssignToTrainerEvent;
import com.tortelin.consultant.event.admin.SelectCourseForTrainerEvent;
import com.tortelin.consultant.event.admin.SelectTrainerDistributeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.ui.admin.v2.studio.pretrainee.StudioProposedTraineeListActivity;
import com.tortelin.consultant.ui.admin.v2.studio.trainee.StudioMemberListActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectTrainingCourseActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 指派给教练
 */
public class SelectTrainerActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.el)
    public EmptyLayout mEmptyLayout;

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Comes from the extras with status-99 entries removed. The same list object is handed to the
     * adapter, so selected flags set here are visible there.
     */
    public ArrayList<Trainer> trainers;
    public SelectTrainerAdapter2 adapter;
    /**
     * The single-mode choice. It is boxed so that null can mean nothing is selected.
     */
    public Long trainerId;
    public String trainerName;
    /**
     * The multi-mode choice. It is rebuilt from the trainers' selected flags on each confirm.
     */
    public List<Long> trainerIds = new ArrayList<>();
    public List<String> trainerNames = new ArrayList<>();
    @BindView(id = R.id.edt_search)
    public EditText edt_search;
    public boolean isPersonalMember = true;
    public boolean isAddTrainer = false;
    public boolean chooseTrainerType = false;
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tv_confirm;
    @BindView(id = R.id.tv_confirm_2, click = true)
    public TextView tv_confirm_2;
    /**
     * Labels indexed by trainerType. Only the first label changes, depending on whether the center
     * club type is 4.
     */
    public String[] trainerTypes = {AppHelper.getCenterClubType() == 4 ? "跟进人" : "跟进教练", "主教练", "课程教练"};
    @BindView(id = R.id.tv_trainer_type, click = true)
    public TextView tv_trainer_type;
    @BindView(id = R.id.ll_trainer_type, click = true)
    public LinearLayout ll_trainer_type;
    @BindView(id = R.id.tv_course, click = true)
    public TextView tv_course;
    /**
     * Index into trainerTypes, starting at 0. Index 2 is the only one that requires a course
     * before confirming.
     */
    public int trainerType = 0;
    public Course course;
    public boolean isSingle = true;

    /**
     * @param trainers        教练列表
     * @param isPersonalMember 是否为私教会员
     */
    public static void getInstance(Activity activity, List<Trainer> trainers, boolean isPersonalMember) {
        // isAddTrainer and chooseTrainerType are not put here, so initData reads false for both
        // through Bundle.getBoolean's default.
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList of Parcelable trainers.
        bundle.putParcelableArrayList("trainers", (ArrayList<? extends Parcelable>) trainers);
        bundle.putBoolean("isPersonalMember", isPersonalMember);
        bundle.putBoolean("isSingle", true);
        ((BaseActivity) activity).showActivity(activity, SelectTrainerActivity.class, bundle);
    }

    public static void getInstance(Activity activity, List<Trainer> trainers, boolean isPersonalMember, boolean isAddTrainer, boolean chooseTrainerType) {
        // This overload defaults to single selection.
        getInstance(activity, trainers, isPersonalMember, isAddTrainer, chooseTrainerType, true);
    }

    public static void getInstance(Activity activity, List<Trainer> trainers, boolean isPersonalMember, boolean isAddTrainer, boolean chooseTrainerType, boolean isSingle) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("trainers", (ArrayList<? extends Parcelable>) trainers);
        bundle.putBoolean("isPersonalMember", isPersonalMember);
        bundle.putBoolean("isAddTrainer", isAddTrainer);
        bundle.putBoolean("chooseTrainerType", chooseTrainerType);
        bundle.putBoolean("isSingle", isSingle);
        ((BaseActivity) activity).showActivity(activity, SelectTrainerActivity.class, bundle);
    }

    /**
     * Filters by name only, as a case-sensitive substring. Selected flags live on the shared
     * Trainer objects, so a selection survives filtering and clearing the search.
     */
    private void sort() {
        ArrayList<Trainer> trainers = new ArrayList<>();
        if (AppHelper.isEditTextEmpty(edt_search)) {
            adapter.setNewData(this.trainers);
        } else {
            for (Trainer trainer : this.trainers) {
                if (trainer.getName().contains(edt_search.getText().toString())) {
                    trainers.add(trainer);
                }
            }
            adapter.setNewData(trainers);
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_set_trainer_list);
    }

    /**
     * The chosen course is shown in tv_course and satisfies the course check in onClick when the
     * type index is 2.
     */
    @Subscribe
    public void onEvent(SelectCourseForTrainerEvent event) {
        course = event.getCourse();
        tv_course.setText(course.getName());
    }

    /**
     * Acts only in single mode. A selected event stores that trainer, and a deselected event
     * clears the choice. resetSelect then leaves exactly that trainer flagged. The adapter is
     * reset to the full list, so the view no longer shows the search filter after a tap.
     */
    @Subscribe
    public void onEvent(SelectTrainerDistributeEvent event) {
        if (isSingle) {
            if (event.isSelected()) {
                trainerId = event.getTrainer().getId();
                trainerName = event.getTrainer().getName();
            } else {
                trainerId = null;
                trainerName = null;
            }
            resetSelect();
            adapter.setNewData(trainers);
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            trainers = bundle.getParcelableArrayList("trainers");
            isPersonalMember = bundle.getBoolean("isPersonalMember");
            isAddTrainer = bundle.getBoolean("isAddTrainer");
            chooseTrainerType = bundle.getBoolean("chooseTrainerType");
            isSingle = bundle.getBoolean("isSingle");
            // Trainers with status 99 are removed through the iterator, which allows removal while
            // looping without a ConcurrentModificationException.
            if (trainers != null) {
                Iterator<Trainer> iterator = trainers.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getStatus() == 99) {
                        iterator.remove();
                    }
                }
            }
        }

        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // The title text depends on whether StudioMemberListActivity or
        // StudioProposedTraineeListActivity is on the activity stack. The confirm check later
        // reuses that title as its toast.
        if (KJActivityStack.create().findActivity(StudioMemberListActivity.class) != null || KJActivityStack.create().findActivity(StudioProposedTraineeListActivity.class) != null) {
            titlebar.setTitle("选择跟进人");
        } else {
            titlebar.setTitle(getString(R.string.select_trainer));
        }
        titlebar.setWhiteTheme();
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registration happens before the user can act, so selection and course events posted
        // while this screen is open reach the subscribers above.
        EventBus.getDefault().register(this);

        tv_confirm.setVisibility(View.VISIBLE);
        // In single mode with no trainerId yet, this clears every selected flag the passed-in
        // trainers may carry. For example, a trainer arriving with selected=true starts
        // unselected.
        resetSelect();
        adapter = new SelectTrainerAdapter2(trainers, isPersonalMember);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setSingle(isSingle);

        // When trainer-type choice is enabled, the type row is shown and the plain confirm button
        // is hidden.
        if (chooseTrainerType) {
            ll_trainer_type.setVisibility(View.VISIBLE);
            tv_confirm.setVisibility(View.GONE);
        }

        mEmptyLayout.dismiss();

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                sort();
            }
        });

        // The type label starts at index 0.
        tv_trainer_type.setText(trainerTypes[trainerType]);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.tv_confirm:
            case R.id.tv_confirm_2:
                // In multi mode the lists are cleared and refilled from the flags on every
                // confirm, so trainers deselected since the last attempt are dropped.
                if (!isSingle) {
                    trainerIds.clear();
                    trainerNames.clear();
                    for (Trainer trainer : trainers) {
                        if (trainer.isSelected()) {
                            trainerIds.add(trainer.getId());
                            trainerNames.add(trainer.getName());
                        }
                    }
                }


                // One check covers both modes: single mode never fills trainerIds, and multi mode
                // never sets trainerId. For example, multi mode with nothing ticked gives a null
                // trainerId and an empty trainerIds, so confirming stops with a toast.
                if (trainerId == null && trainerIds.size() == 0) {
                    ViewInject.toast(titlebar.getTitle());
                    return;
                } else if (chooseTrainerType && trainerType == 2 && course == null) {
                    ViewInject.toast("请选择课程");
                    return;
                } else {
                    if (isSingle) {
                        // The event carries the mode's own form of the selection: a single id and
                        // name, or the id and name lists.
                        EventBus.getDefault().post(new AssignToTrainerEvent(trainerId, trainerName, isPersonalMember, isAddTrainer, trainerType, course));
                    } else {
                        EventBus.getDefault().post(new AssignToTrainerEvent(trainerIds, trainerNames, isPersonalMember, isAddTrainer, trainerType, course));
                    }
                    finish();
                }
                break;
            case R.id.tv_trainer_type:

                UIHelper.create().getListDialog(aty, "", Arrays.asList(trainerTypes), new CallBack() {
                    @Override
                    public void finish(int selectState) {
                        super.finish(selectState);
                        // selectState is the tapped index in the list built from trainerTypes. The
                        // course row becomes visible only for index 2.
                        trainerType = selectState;
                        tv_trainer_type.setText(trainerTypes[trainerType]);
                        tv_course.setVisibility(selectState == 2 ? View.VISIBLE : View.GONE);
                    }
                });

                break;
            case R.id.tv_course:
                // The chosen course comes back through the SelectCourseForTrainerEvent subscriber
                // above.
                SelectTrainingCourseActivity.startActivity(aty, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData so the finished activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies only in single mode. It marks exactly the trainer whose id equals trainerId and
     * clears all the others. For example, with trainerId 7, only the trainer with id 7 stays
     * selected, and a null trainerId clears all of them.
     */
    public void resetSelect() {
        if (isSingle) {
            for (Trainer trainer : trainers) {
                if (trainerId == null) {
                    trainer.setSelected(false);
                } else {
                    if (trainerId.equals(trainer.getId())) {
                        trainer.setSelected(true);
                    } else {
                        trainer.setSelected(false);
                    }
                }
            }
        }
    }
}
