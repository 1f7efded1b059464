/*
 * Lets the user choose between no repeat and a set of weekdays shown as a seven-column grid, then
 * posts the choice as a SelectRepeatEvent. Callers open it through getNewInstance with the current
 * day list. initData reads that list and the mode, initWidget builds the grid and preselects the
 * listed days, and isRepeat() keeps the mask and check icons in step with the mode. Days travel as
 * 1-based numbers that map to grid positions minus one.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ScheduleRepeatItemAdapter;
import com.tortelin.consultant.domain.RepeatItem;
import com.tortelin.consultant.event.SelectRepeatEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.ui.admin.scheduling.groupCourse.SchedulingGroupCourseAddActivity;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleRepeatDialogActivity extends BaseActivity {
    @BindView(id = R.id.rl_root, click = true)
    public RelativeLayout rl_root;
    @BindView(id = R.id.rl_no_repeat, click = true)
    public RelativeLayout rl_no_repeat;
    @BindView(id = R.id.iv_no_repeat)
    public ImageView ivNoRepeat;
    @BindView(id = R.id.rl_repeat, click = true)
    public RelativeLayout rl_repeat;
    @BindView(id = R.id.iv_repeat)
    public ImageView ivRepeat;
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tv_confirm;
    @BindView(id = R.id.v_mask)
    public View vMask;

    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    public ScheduleRepeatItemAdapter mAdapter;

    public boolean isRepeat = false;
    public List<Integer> repeat = new ArrayList<>();

    /**
     * Starts the screen with the day list under the key "repeat". aty must be a BaseActivity and
     * repeat must be an ArrayList, since both are cast; any other List type throws
     * ClassCastException.
     */
    public static void getNewInstance(Activity aty, List<Integer> repeat) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("repeat", (ArrayList<Integer>) repeat);
        ((BaseActivity) aty).showActivity(aty, ScheduleRepeatDialogActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_choose_repeat);
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
    }

    /**
     * Closes with the dialog enter and exit animations; both the outside tap and confirm go
     * through here.
     */
    public void back() {
        finish();
        aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
    }

    @Override
    public void initData() {
        super.initData();

        aty.setFinishOnTouchOutside(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            repeat = bundle.getIntegerArrayList("repeat");
        }
        // A missing bundle or key leaves an empty list; any preselected day starts the screen in
        // repeat mode.
        if (repeat == null) {
            repeat = new ArrayList<>();
        }
        if (repeat.size() > 0) {
            isRepeat = true;
        }

        // 从团课排课页进入时只能选择重复
        if (KJActivityStack.create().findActivity(SchedulingGroupCourseAddActivity.class) != null) {
            // The check matches the group course page anywhere on the activity stack, not only the
            // screen directly below.
            rl_no_repeat.setVisibility(View.GONE);
            isRepeat = true;
        }

        isRepeat();
    }


    @Override
    public void initWidget() {
        super.initWidget();
        mAdapter = new ScheduleRepeatItemAdapter(ScheduleRepeatItemAdapter.initData());
        // Seven columns, one per weekday, with 5dp spacing both ways.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 5), DensityUtils.dip2px(aty, 5)));
        mRecyclerView.setAdapter(mAdapter);

        // Marks each day in repeat as selected at position day - 1; for example [1, 7] selects the
        // first and seventh items. Values must fall within the adapter's item count.
        for (Integer i : repeat) {
            RepeatItem repeatItem = mAdapter.getItem(i - 1);
            repeatItem.setSelected(true);
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rl_root:
                back();
                break;
            // Switching to no repeat resets the grid selections before updating the mode views;
            // switching back to repeat keeps whatever is selected.
            case R.id.rl_no_repeat:
                mAdapter.reset();
                isRepeat = false;
                isRepeat();
                break;
            case R.id.rl_repeat:
                isRepeat = true;
                isRepeat();
                break;
            case R.id.tv_confirm:
                // Rebuilds repeat from the grid: each selected position i adds i + 1, so positions
                // 2 and 4 give [3, 5]. In repeat mode an empty selection shows a toast and keeps
                // the screen open; in no-repeat mode an empty list is posted.
                repeat.clear();
                if (isRepeat) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        RepeatItem repeatItem = mAdapter.getData().get(i);
                        if(repeatItem.isSelected()){
                            repeat.add(i+1);
                        }
                    }
                    if (repeat.size() == 0) {
                        ViewInject.toast("请选择重复时间");
                        return;
                    }
                }
                EventBus.getDefault().post(new SelectRepeatEvent(repeat));
                back();
                break;
        }
    }


    /**
     * Repeat mode hides the mask and shows the repeat check; no-repeat mode shows the mask and the
     * no-repeat check.
     */
    public void isRepeat() {
        if (isRepeat) {
            vMask.setVisibility(View.GONE);
            ivNoRepeat.setVisibility(View.GONE);
            ivRepeat.setVisibility(View.VISIBLE);
        } else {
            vMask.setVisibility(View.VISIBLE);
            ivNoRepeat.setVisibility(View.VISIBLE);
            ivRepeat.setVisibility(View.GONE);
        }
    }
}
