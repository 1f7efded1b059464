/*
 * Lets the user pick a trainer from a fetched list, narrowed by a search box. A caller starts the
 * screen with a course type. initData reads that type, sets up the list and fires one fetch. The
 * fetch's success handler keeps only trainers with invite status 5 that teach the matching kind of
 * course, and puts a catch-all entry with id -1 first. Each edit of the search text filters that
 * stored list again by name. Tapping a row hands the trainer to the static callBack and closes the
 * screen.
 */
package com.tortelin.consultant.ui.admin.v2.value;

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
import com.tortelin.consultant.adapter.admin.SelectTrainerAdapter2;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;

public class SelectTrainerWithSearchActivity extends BaseActivity {

    /**
     * Static, so every instance shares it. It is the only way a selection leaves this screen, and
     * a row tap does nothing while it is null.
     */
    public static CallBack callBack;
    public SelectTrainerAdapter2 mAdapter;
    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    /**
     * Holds the parsed page. After a successful fetch its data has already been replaced by the
     * filtered list with the catch-all entry. Both sort and getTrainers treat a non-null data list
     * as loaded.
     */
    public DataInPage<Trainer> trainerDataInPage;
    public int courseType;

    /**
     * Rebuilds the visible list from the stored trainers. An empty query shows them all; otherwise
     * it keeps those whose name contains the query, matched case-sensitively by String.contains.
     * For example, the query "ab" keeps "xaby" but drops "AB". The catch-all entry is filtered
     * like any other, so it disappears unless its label contains the query.
     */
    private void sort() {
        // Trainers not loaded yet (request pending or failed)
        if (trainerDataInPage == null || trainerDataInPage.getData() == null) {
            return;
        }
        ArrayList<Trainer> trainers = new ArrayList<>();
        if (TextUtils.isEmpty(edt.getText().toString())) {
            trainers.addAll(trainerDataInPage.getData());
        } else {
            for (Trainer trainer : trainerDataInPage.getData()) {
                if (trainer.getName().contains(edt.getText().toString())) {
                    trainers.add(trainer);
                }
            }
        }
        mAdapter.setNewData(trainers);
        setNoDataUI(el, "", "", mAdapter.getData());
    }


    /**
     * The caller must be a BaseActivity, or the cast throws ClassCastException. The course type
     * travels under the key "courseType", which initData reads back.
     */
    public static void startActivity(Activity activity, int courseType) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseType", courseType);
        BaseActivity baseActivity = ((BaseActivity) activity);
        baseActivity.showActivity(activity, SelectTrainerWithSearchActivity.class, bundle);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when the screen is really going away, so a recreation after a configuration
        // change keeps the pending receiver.
        if (!isChangingConfigurations()) callBack = null;
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.select_membership_card);
        // Binding must follow setContentView so the ids exist. initData uses edt and rv and relies
        // on this having run first.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseType = bundle.getInt("courseType");
        }
        mAdapter = new SelectTrainerAdapter2(null, true, true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBack != null) {
                    // The adapter item is passed as is, including the catch-all entry with id -1
                    // when that row is tapped.
                    callBack.selectTrainer(mAdapter.getItem(position));
                    finish();
                }
            }
        });
        edt.setHint("搜索教练名称");
        rv.setLayoutManager(new LinearLayoutManager(SelectTrainerWithSearchActivity.this));
        rv.setAdapter(mAdapter);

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
        getTrainers();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
    }

    public void getTrainers() {
        // Skips the request once a list is loaded, so repeat calls send nothing.
        if (trainerDataInPage != null && trainerDataInPage.getData() != null) {
            return;
        }
        AdminServerApiManager.getInstance().getAllTrainer(aty, AppHelper.getCenterId2(), null, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setNoDataUI(el, "", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                trainerDataInPage = JsonUtils.object(t,
                        new TypeToken<DataInPage<Trainer>>() {
                        }.getType());
                if (trainerDataInPage != null) {

                    ArrayList<Trainer> trainers = new ArrayList<>();
                    for (Trainer trainer : trainerDataInPage.getData()) {
                        // Only invite status 5 qualifies; the course type then picks which
                        // teaching flag must be set. Private and studio private check personal
                        // courses, group checks group courses, and training or training class
                        // check train courses. Any other type adds no trainers, which leaves only
                        // the catch-all entry.
                        if (trainer.getInviteStatus() == 5) {
                            if (courseType == CourseType.STUDIO_PRIVATE.value() || courseType == CourseType.Private.value()) {
                                if (trainer.isPersonalCourse()) {
                                    trainers.add(trainer);
                                }
                            } else if (courseType == CourseType.Group.value()) {
                                if (trainer.isGroupCourse()) {
                                    trainers.add(trainer);
                                }
                            } else if (courseType == CourseType.Training.value() || courseType == CourseType.TRAINING_CLASS.value()) {
                                if (trainer.isTrainCourse()) {
                                    trainers.add(trainer);
                                }
                            }
                        }
                    }
                    // Inserted at index 0 after filtering so it heads the list. It is also stored
                    // back into trainerDataInPage, which later searches filter over.
                    trainers.add(0, new Trainer(-1L, "全部教练"));
                    trainerDataInPage.setData(trainers);
                    mAdapter.setNewData(trainers);

                }
            }
        });
    }
}
