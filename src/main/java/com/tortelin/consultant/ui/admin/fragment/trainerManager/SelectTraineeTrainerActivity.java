/*
 * Lists the trainers the server returns for one trainee and lets the user narrow them by name or
 * phone. Tapping a trainer opens course selection for that trainee and trainer. The caller
 * launches it through getInstance, which puts the trainee id and name in extras. initData reads
 * those extras, attaches an adapter that starts empty and requests the trainers. Each successful
 * response replaces the full list, and sort() then pushes the filtered view into the adapter.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SelectTraineeTrainerAdapter;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.schedule.SelectTraineeCourseActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectTraineeTrainerActivity extends BaseActivity {

    /**
     * Full, unfiltered result of the last successful request. It is replaced as a whole on each
     * success, and sort() always filters from it, never from the adapter's data.
     */
    public List<Trainer> trainers = new ArrayList<>();
    public SelectTraineeTrainerAdapter adapter;
    public long traineeId;
    public String traineeName;
    @BindView(id = R.id.title_bar)
    public TitleBar titlebar;
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.el)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.edt)
    public EditText edt_search;

    /**
     * The bundle keys "traineeId" and "traineeName" must match the ones initData reads back.
     */
    public static void getInstance(Activity aty, long traineeId, String traineeName) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putString("traineeName", traineeName);
        ((BaseActivity) aty).showActivity(aty, SelectTraineeTrainerActivity.class, bundle);
    }

    /**
     * Rebuilds the adapter contents from the full list. An empty search shows everything.
     * Otherwise it keeps trainers whose name or phone contains the typed text as a case-sensitive
     * substring. For example, typing "138" keeps a trainer with phone "13800000000" even when the
     * name does not match. The local list shadows the field, so the loop reads this.trainers.
     */
    private void sort() {
        ArrayList<Trainer> trainers = new ArrayList<>();
        if (AppHelper.isEditTextEmpty(edt_search)) {
            adapter.setNewData(this.trainers);
        } else {
            for (Trainer trainer : this.trainers) {
                if (trainer.getName().contains(edt_search.getText().toString()) || trainer.getPhone().contains(edt_search.getText().toString())) {
                    trainers.add(trainer);
                }
            }
            adapter.setNewData(trainers);
        }
    }

    public void getTrainers() {
        // The request sends the center id and the trainee id taken from the extras. All three
        // callbacks below act on the shared fields and the adapter.
        AdminServerApiManager.getInstance().getAllTrainer(aty, AppHelper.getCenterId2(), traineeId, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty state is judged on the adapter's current data, which is filtered or
                // not, rather than on the full list.
                setNoDataUI(mEmptyLayout, "", "", adapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives after the activity has started finishing is dropped
                // without touching the list or the adapter.
                if (isFinishing()) {
                    return;
                }
                trainers = JsonUtils.arrayListObject(t, new TypeToken<List<Trainer>>() {
                }.getType());
                // Runs the current search text over the fresh data, so text typed before the
                // response arrived still applies.
                sort();
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.select_trainer_2);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            traineeName = bundle.getString("traineeName");
        }
        // The adapter starts with no data and is filled only through sort().
        adapter = new SelectTraineeTrainerAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The trainer is read from the adapter's current, possibly filtered, data at
                // position i. That keeps the index consistent with the row the user actually
                // tapped.
                SelectTraineeCourseActivity.getNewInstance(aty, traineeId, traineeName, ((Trainer) baseQuickAdapter.getData().get(i)).getId(), ((Trainer) baseQuickAdapter.getData().get(i)).getName());
            }
        });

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
                // Filtering runs again after every edit to the search field.
                sort();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_confirm:

                break;
        }
    }
}
