/*
 * Loads the center's trainers from the server and lets the user select some of them, then posts
 * the selection as a SelectSchedulingTrainerEvent and finishes. Only trainers with invite status 5
 * that are not disabled are kept. Of those, a trainer also needs the training-course or the
 * personal-course capability, depending on isTraining. Trainers named in the passed scheduling
 * object, or else the one matching trainerId, are marked selected when the data loads. Typing in
 * the search field filters the cached list by name.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SelectTrainerAdapter2;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.scheudling.AddTrainerScheduling;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.event.admin.SelectSchedulingTrainerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加教练排班
 */
public class SelectTrainerActivity2 extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.el)
    public EmptyLayout mEmptyLayout;

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public List<Trainer> trainers = new ArrayList<>();
    public SelectTrainerAdapter2 adapter;
    @BindView(id = R.id.edt_search)
    public EditText edt_search;
    public AddTrainerScheduling addTrainerScheduling;
    public boolean isTraining;
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tv_confirm;
    /**
     * Cache of the parsed response. Once its data is non-null, getTrainers returns early, so at
     * most one successful load happens per instance.
     */
    public DataInPage<Trainer> trainerDataInPage;
    /**
     * A primitive long: when the extra is absent, getLong leaves it at 0.
     */
    public long trainerId;

    /**
     * This launcher preselects from the scheduling object's trainer ids.
     */
    public static void getInstance(Activity activity, AddTrainerScheduling addTrainerScheduling, boolean isTraining) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("addTrainerScheduling", addTrainerScheduling);
        bundle.putBoolean("isTraining", isTraining);
        ((BaseActivity) activity).showActivity(activity, SelectTrainerActivity2.class, bundle);
    }

    /**
     * This launcher preselects by a single id. When trainerId is null, no key is stored and
     * initData reads 0.
     */
    public static void getInstance(Activity activity, boolean isTraining, Long trainerId) {
        Bundle bundle = AppHelper.bundleWithBoolean("isTraining", isTraining);
        if (trainerId != null) {
            bundle.putLong("trainerId", trainerId);
        }
        ((BaseActivity) activity).showActivity(activity, SelectTrainerActivity2.class, bundle);
    }

    /**
     * Name-only, case-sensitive substring filter over the eligible list that the last load built.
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

    public void getTrainers() {
        if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
            return;
        }
        // Unlike SelectTraineeTrainerActivity, no trainee id is sent, and the response is parsed
        // as a paged wrapper rather than a plain array.
        AdminServerApiManager.getInstance().getAllTrainer(aty, AppHelper.getCenterId2(), null, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setNoDataUI(mEmptyLayout, "", "", adapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                trainerDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<Trainer>>() {
                }.getType());
                if (trainerDataInPage != null) {
                    trainers.clear();
                    for (Trainer trainer : trainerDataInPage.getData()) {
                        // The scheduling object takes precedence. trainerId is compared only when
                        // no scheduling object was passed. Flags are set before the eligibility
                        // check, so trainers that get dropped may carry a flag that is never
                        // shown.
                        if (addTrainerScheduling != null) {
                            if (addTrainerScheduling.getTrainerIds().contains(trainer.getId())) {
                                trainer.setSelected(true);
                            }
                        } else if (trainerId == trainer.getId()) {
                            trainer.setSelected(true);
                        }
                        if (trainer.getInviteStatus() == 5 && !trainer.getDisabled()) { //是教练
                            // isTraining decides which capability a trainer needs. For example,
                            // with isTraining true, a trainer with only the personal-course
                            // capability is dropped.
                            if (isTraining) {
                                if (trainer.isTrainCourse()) {
                                    trainers.add(trainer);
                                }
                            } else {
                                if (trainer.isPersonalCourse()) {
                                    trainers.add(trainer);
                                }
                            }
                        }
                    }
                    // The cached page now holds the eligible list, which is the same object as the
                    // trainers field. sort() and the early-return guard therefore both see
                    // filtered data.
                    trainerDataInPage.setData(trainers);
                    adapter.setNewData(trainers);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // This screen shares its layout with SelectTrainerActivity and reuses that layout's
        // confirm button with its own label.
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText("确认");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            addTrainerScheduling = bundle.getParcelable("addTrainerScheduling");
            isTraining = bundle.getBoolean("isTraining");
            trainerId = bundle.getLong("trainerId");
        }

        // The adapter starts with no data, receives the scheduling object and is filled when the
        // response arrives.
        adapter = new SelectTrainerAdapter2(null, addTrainerScheduling);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        getTrainers();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getString(R.string.select_trainer));
        titlebar.setWhiteTheme();
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The adapter decides which trainers count as selected. The event is posted as is,
                // even when nothing is selected.
                EventBus.getDefault().post(new SelectSchedulingTrainerEvent(adapter.getSelectedTrainer()));
                finish();
                break;
        }
    }
}
