/*
 * Lets a trainer pick which trainees of a class receive a homework, and reports the choice back
 * through EventBus. The homework and class id arrive as Bundle extras; the homework's existing
 * trainee ids seed the selection, and getData then fetches the class roster. Each roster entry is
 * marked selected when its id is already in the list. Item taps, the select-all icon and the count
 * label all read and change the same selectedTrainees list. Confirm posts that list in an
 * UpdateTraineeEvent and closes the screen.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.HomeworkSelectTraineeAdapter;
import com.tortelin.consultant.domain.homework.CoursePlanHomework;
import com.tortelin.consultant.domain.trainingTrainer.TraineeDetailWithCards;
import com.tortelin.consultant.event.homework.UpdateTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeworkSelectTraineeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    /**
     * Holds the roster rows; each row's own selected flag drives its checkbox, and
     * selectedTrainees must be kept in step with those flags by hand.
     */
    public HomeworkSelectTraineeAdapter mTraineeAdapter;
    public List<TraineeDetailWithCards> datas;

    public CoursePlanHomework coursePlanHomework;
    public Long classId;
    /**
     * Ids of the chosen trainees; the count label and the select-all icon are both derived from
     * this list's size.
     */
    public List<Long> selectedTrainees = new ArrayList<Long>();

    /**
     * Packs the homework as a Parcelable and the class id as a long under the keys initData reads
     * back, then starts this activity from the calling BaseActivity.
     */
    public static void getNewInstance(Activity aty, Long classId, CoursePlanHomework coursePlanHomework) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("coursePlanHomework", coursePlanHomework);
        bundle.putLong("classId", classId);
        ((BaseActivity) aty).showActivity(aty, HomeworkSelectTraineeActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            coursePlanHomework = bundle.getParcelable("coursePlanHomework");
            // Bundle.getLong returns 0 when the key is absent, so a missing class id becomes 0
            // rather than null.
            classId = bundle.getLong("classId");
        }

        // Replaces the empty starting list with the homework's trainee id list, so the screen
        // opens with the earlier choice already applied.
        selectedTrainees = coursePlanHomework.getTraineeIds();

        tvTraineeNum.setText(AppHelper.startBuilder("已选：").append(selectedTrainees.size()).toString());

        mTraineeAdapter = new HomeworkSelectTraineeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mTraineeAdapter);
        // Toggles one trainee, then refreshes the count and the select-all icon from the new
        // selection size.
        mTraineeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is added or removed according to the row's state before the flip on the
                // next step, so the list and the flag stay in step.
                if (!mTraineeAdapter.getItem(position).isSelected()) {
                    selectedTrainees.add(mTraineeAdapter.getItem(position).getTraineeId());
                } else {
                    selectedTrainees.remove(mTraineeAdapter.getItem(position).getTraineeId());
                }
                mTraineeAdapter.getItem(position).setSelected(!mTraineeAdapter.getItem(position).isSelected());
                mTraineeAdapter.notifyDataSetChanged();
                tvTraineeNum.setText(AppHelper.startBuilder("已选：").append(selectedTrainees.size()).toString());
                // Select-all shows as checked only when every loaded row is chosen; e.g. with 3
                // rows and 2 chosen, tapping the third makes 3 == 3, so the checked icon is set.
                if (selectedTrainees.size() == mTraineeAdapter.getData().size()) {
                    ivSelectAll.setImageResource(R.mipmap.ic_check_true_2);
                } else {
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                }
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("选择会员");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // Uses the classId and adapter set up in initData, so initData must have run before this
        // point.
        getData();
    }

    private void getData() {
        CoursePlanRequest.getInstance().getClassTrainee(aty, classId, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the empty-state layout reflects whatever list
                // the adapter ends up holding.
                setNoDataUI(el, "", "", mTraineeAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<TraineeDetailWithCards>>() {
                }.getType());

                // Mark the trainees that were already chosen for this homework
                for (TraineeDetailWithCards t1 : datas) {
                    t1.setSelected(isInclude(t1.getTraineeId()));
                }
                mTraineeAdapter.setNewData(datas);
                // Sets the icon for the freshly loaded roster, using the same size comparison as
                // an item tap.
                if (selectedTrainees.size() == mTraineeAdapter.getData().size()) {
                    ivSelectAll.setImageResource(R.mipmap.ic_check_true_2);
                } else {
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                }
            }
        });
    }

    /**
     * Linear scan using equals, so Long values are compared by value rather than by reference;
     * called once for each roster entry.
     */
    public boolean isInclude(Long id) {
        for (Long t : selectedTrainees) {
            if (t.equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.homework_select_trainee);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_confirm, R.id.iv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Hands the current id list to subscribers, then closes the screen.
                EventBus.getDefault().post(new UpdateTraineeEvent(selectedTrainees));
                finish();
                break;
            case R.id.iv_select_all:
                // When everything is already selected, this tap clears the whole selection;
                // otherwise it selects every row.
                if (selectedTrainees.size() == mTraineeAdapter.getData().size()) {
                    selectedTrainees.clear();
                    for (TraineeDetailWithCards t : mTraineeAdapter.getData()) {
                        t.setSelected(false);
                    }
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_2);
                } else {
                    // Clearing before re-adding keeps ids unique; e.g. with 2 of 5 chosen, the
                    // list is emptied and all 5 ids are added once each.
                    selectedTrainees.clear();
                    for (TraineeDetailWithCards t : mTraineeAdapter.getData()) {
                        t.setSelected(true);
                        selectedTrainees.add(t.getTraineeId());
                    }
                    ivSelectAll.setImageResource(R.mipmap.ic_check_true_2);
                }
                mTraineeAdapter.notifyDataSetChanged();
                tvTraineeNum.setText(AppHelper.startBuilder("已选：").append(selectedTrainees.size()).toString());
                break;
        }
    }
}
