/*
 * Shows a searchable list of the current center's trainers for scheduling. initData reads the
 * traineeId extra, creates the adapter and calls getTrainers, which loads the trainers once and
 * keeps a filtered copy in trainers and trainerDataInPage. Each edit of the search box calls sort,
 * which matches names against that cached list and pushes the result to the adapter without
 * another request.
 */
package com.tortelin.consultant.ui.schedule;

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
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 教练列表
 */
public class ScheduleSelectTrainerActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tv_confirm;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.el)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.edt_search)
    public EditText edt_search;
    /**
     * Created with no rows in initData; getTrainers and sort replace its rows with setNewData.
     */
    public SelectTrainerAdapter2 adapter;
    public boolean isTraining;
    /**
     * Trainers that passed the filter in getTrainers; the one list is both the source for searches
     * and the data set back into trainerDataInPage.
     */
    public List<Trainer> trainers = new ArrayList<>();

    /**
     * Stays null until a response parses; once it holds data, getTrainers returns early, so the
     * list loads at most once per activity instance.
     */
    public DataInPage<Trainer> trainerDataInPage;
    /**
     * Read from the "traineeId" extra in initData; keeps the default 0 when the intent has no
     * extras.
     */
    public long traineeId;

    /**
     * The cast means the caller must be a BaseActivity; a null traineeId throws a
     * NullPointerException when it is unboxed for putLong.
     */
    public static void getInstance(Activity activity, Long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        ((BaseActivity) activity).showActivity(activity, ScheduleSelectTrainerActivity.class, bundle);
    }


    /**
     * Case-sensitive substring match on the cached list: with the search text "Li", a trainer
     * named "Lily" is kept and "lily" is not.
     */
    private void sort() {

        List<Trainer> trainerCache = new ArrayList<>();
        // An empty box shows the whole cached list again instead of a filtered copy.
        if (AppHelper.isEditTextEmpty(edt_search)) {
            adapter.setNewData(trainers);
        } else {
            for (Trainer trainer : trainers) {
                if (trainer.getName().contains(edt_search.getText().toString()))
                    trainerCache.add(trainer);
            }
            adapter.setNewData(trainerCache);
        }


    }

    public void getTrainers() {
        // Skips the request if an earlier response already filled the page.
        if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
            return;
        }

        AdminServerApiManager.getInstance().getAllTrainer(
                aty, AppHelper.getCenterId2(), null, new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        trainerDataInPage = JsonUtils.object(
                                t, new TypeToken<DataInPage<Trainer>>() {
                                }.getType());
                        if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
                            // Cleared before refilling so a repeated response does not add the
                            // same trainers twice.
                            trainers.clear();
                            // 只保留邀请状态为5、未停用且允许个人预约课程的教练
                            for (Trainer data : trainerDataInPage.getData()) {
                                if (data.getInviteStatus() == 5 &&
                                        !data.getDisabled() && data.isPersonalCourse())
                                    trainers.add(data);
                            }
                            // Storing the filtered list back into the page makes the early-return
                            // guard see data on later calls.
                            trainerDataInPage.setData(trainers);
                            // Shows the full filtered list, whatever is typed in the search box at
                            // that moment.
                            adapter.setNewData(trainers);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and failure, so the empty layout is updated from
                        // whatever rows the adapter holds, including none after a failed request.
                        setNoDataUI(mEmptyLayout, "", "", adapter.getData());
                    }
                });
    }



    @Override
    public void initData() {
        super.initData();
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            traineeId = intent.getLong("traineeId");
        }

        // The adapter must exist before getTrainers, because its callbacks write to it.
        adapter = new SelectTrainerAdapter2(null, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        getTrainers();

        tv_confirm.setVisibility(View.GONE);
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


        //搜索
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-filters after every edit, including deletions back to an empty box.
                sort();
            }
        });

    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_set_trainer_list);
    }

}
