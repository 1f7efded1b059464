/*
 * Lets the user pick values of a TraineeProp that arrive in the launching intent, together with a
 * list position and a multiple-choice flag. The property's values are shown through
 * TraineeInfoChooseAdapter, which holds the current selection. In multiple mode that selection is
 * two parallel lists of ids and names; in single mode it is one id. Tapping an item updates the
 * selection. The confirm button writes the selection back into the same TraineeProp, posts it on
 * EventBus with the original position and closes the screen. getNewInstance writes the extras that
 * initData reads.
 */
package com.tortelin.consultant.ui.trainee;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeInfoChooseAdapter;
import com.tortelin.consultant.domain.trainee_prop.TraineeProp;
import com.tortelin.consultant.event.RefreshTraineePropEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user pick one or several values of a trainee property and posts the result.
 */
public class TraineeInfoChooseActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * pos is not used in this class except to be sent back in the event, so the receiver knows
     * which entry was edited.
     */
    public TraineeProp traineeProp;
    public int pos;
    public boolean isMultiple;
    public TraineeInfoChooseAdapter mAdapter;


    /**
     * The bundle keys must match the ones initData reads back.
     */
    public static void getNewInstance(Activity activity, TraineeProp traineeProp, int pos, boolean isMultiple) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeProp", traineeProp);
        bundle.putInt("pos", pos);
        bundle.putBoolean("isMultiple", isMultiple);
        ((BaseActivity) activity).showActivity(activity, TraineeInfoChooseActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();

        emptyLayout.dismiss();

        // Pull-to-refresh only stops the spinner, because the list comes entirely from the intent
        // extras.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(false);
            }
        });

        Bundle bundle = getIntent().getExtras();
        // Without extras the fields keep their defaults: pos is 0 and isMultiple is false.
        if (bundle != null) {
            traineeProp = bundle.getParcelable("traineeProp");
            pos = bundle.getInt("pos");
            isMultiple = bundle.getBoolean("isMultiple");
        }

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle(traineeProp.getName());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mAdapter = new TraineeInfoChooseAdapter(traineeProp.getValues(), isMultiple);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);

        // In multiple mode the stored value and title are comma-separated and split into parallel
        // arrays. For example, "3,7" and "A,B" give the ids [3, 7] and the titles [A, B]. In
        // single mode the stored value is read as one long id.
        if (isMultiple) {
            if (!TextUtils.isEmpty(traineeProp.getValue())) {
                String[] values = traineeProp.getValue().split(",");
                String[] valueTitles = traineeProp.getValueTitle().split(",");
                mAdapter.setValue(values, valueTitles);
            }
        } else {
            if (!TextUtils.isEmpty(traineeProp.getValue())) {
                mAdapter.setValue(Long.parseLong(traineeProp.getValue()));
            }
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Toggles the tapped item. If its id is already selected, the id and its name are
                // removed; otherwise both are appended. This keeps the two lists paired by index
                // for the join in onClick.
                if (isMultiple) {
                    if (mAdapter.getValues().contains(mAdapter.getItem(position).getId())) {
                        mAdapter.getValues().remove(mAdapter.getItem(position).getId());
                        mAdapter.getValueTitles().remove(mAdapter.getItem(position).getName());

                    } else {
                        mAdapter.getValues().add(mAdapter.getItem(position).getId());
                        mAdapter.getValueTitles().add(mAdapter.getItem(position).getName());
                    }

                    mAdapter.notifyDataSetChanged();
                } else {
                    // In single mode the title is written to traineeProp right away, but the value
                    // is written only on confirm.
                    mAdapter.setValue(mAdapter.getData().get(position).getId().longValue());
                    traineeProp.setValueTitle(mAdapter.getData().get(position).getName());
                }
            }
        });

        tvConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @OnClick(R.id.tv_confirm)
    public void onClick() {

        // Joins the ids and the names with commas, adding a separator after every element except
        // the last. For example, ids [3, 7] and names [A, B] become "3,7" and "A,B".
        if (isMultiple) { //多选
            // With nothing selected the user gets a toast, and no event is posted.
            if (mAdapter.getValues().size() == 0) {
                ViewInject.toast("请选择");
                return;
            }

            StringBuilder value = new StringBuilder();
            StringBuilder title = new StringBuilder();

            for (int i = 0; i < mAdapter.getValues().size(); i++) {

                value.append(mAdapter.getValues().get(i));
                title.append(mAdapter.getValueTitles().get(i));
                if (i != mAdapter.getValues().size() - 1) {
                    value.append(",");
                    title.append(",");
                }
            }

            traineeProp.setValue(value.toString());
            traineeProp.setValueTitle(title.toString());
        } else { //单选
            // -1 is treated as "nothing selected".
            if (mAdapter.getValue() == -1) {
                ViewInject.toast("请选择");
                return;
            }

            // The id is stored as a decimal string. The matching title was already set when the
            // item was tapped.
            traineeProp.setValue(mAdapter.getValue() + "");
        }

        // The event carries the same traineeProp object and the pos taken from the launching
        // intent.
        EventBus.getDefault().post(new RefreshTraineePropEvent(traineeProp, pos));
        finish();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_3);
        ButterKnife.bind(this);
    }


}
