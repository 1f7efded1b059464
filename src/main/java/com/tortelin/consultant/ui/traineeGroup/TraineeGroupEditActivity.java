/*
 * Edits a group's name and member list in memory, then sends both in one save request. members is
 * the working state: showMembers rebuilds the adapter's list from it each time, so every change to
 * members is followed by a call to showMembers. Picks from TraineeGroupTraineeListActivity come
 * back as SelectGroupTraineeEvent and are merged by trainee id. save builds a TraineeGroup with
 * the group's id, or null for a new group, plus the member ids. On success it posts
 * RefreshTraineeGroupListEvent so the list screen reloads, then finishes.
 */
package com.tortelin.consultant.ui.traineeGroup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.group.TraineeGroupEditAdapter;
import com.tortelin.consultant.domain.traineeGroup.TraineeBase;
import com.tortelin.consultant.domain.traineeGroup.TraineeCenterGroupVO;
import com.tortelin.consultant.domain.traineeGroup.TraineeGroup;
import com.tortelin.consultant.event.traineeGroup.RefreshTraineeGroupListEvent;
import com.tortelin.consultant.event.traineeGroup.SelectGroupTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.http.TraineeGroupRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Creates a group (no group given) or edits one: its name and its members. The grid ends with the
 * add tile, which opens the member picker; 编辑 shows the members' delete icons. 保存 sends the
 * name and the member ids and tells the group list to reload.
 */
public class TraineeGroupEditActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * This is null when creating a group. It drives the title, the name prefill and the groupId
     * sent by save.
     */
    public TraineeCenterGroupVO group;
    /**
     * This is a new list filled from the group's trainees. Removing members here leaves group's
     * own list untouched until the save.
     */
    public List<TraineeBase> members = new ArrayList<>();
    public TraineeGroupEditAdapter mAdapter;

    /**
     * A null group opens an empty form for a new group.
     */
    public static void getNewInstance(Activity activity, TraineeCenterGroupVO group) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("group", group);
        ((BaseActivity) activity).showActivity(activity, TraineeGroupEditActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.trainee_group_edit);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // the picker answers with SelectGroupTraineeEvent; onDestroy unregisters
        EventBus.getDefault().register(this);
        group = getIntent().getParcelableExtra("group");
        if (group != null) {
            // addAll throws NullPointerException if getTrainees returns null, so an edited group
            // must carry a list.
            members.addAll(group.getTrainees());
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle(group == null ? "新建分组" : "编辑分组");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (group != null) {
            edtName.setText(group.getGroupName());
        }
        // The adapter starts empty and out of edit mode; the showMembers call at the end of
        // initWidget fills it.
        mAdapter = new TraineeGroupEditAdapter(new ArrayList<TraineeBase>(), false);
        // There are five tiles per row. For example, 7 members plus the add tile make 8 items: a
        // row of 5 and a row of 3.
        rv.setLayoutManager(new GridLayoutManager(this, 5));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TraineeBase trainee = mAdapter.getItem(position);
                // The null check comes first, so any child click on the add tile opens the picker
                // whether or not edit mode is on.
                if (trainee == null) {
                    // the add tile
                    showActivity(aty, TraineeGroupTraineeListActivity.class);
                } else if (view.getId() == R.id.iv_delete && mAdapter.isEdit()) {
                    // The item is the same reference that showMembers copied from members, so
                    // remove finds it. Clicks on other children of a member do nothing.
                    members.remove(trainee);
                    showMembers();
                }
            }
        });
        showMembers();
    }

    /**
     * The members, then the add tile (a null item).
     */
    public void showMembers() {
        // A fresh copy keeps the null tile out of members, and it stops the adapter from sharing
        // members.
        List<TraineeBase> items = new ArrayList<>(members);
        items.add(null);
        mAdapter.setNewData(items);
    }

    @OnClick({R.id.tv_edit, R.id.tv_save})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_edit) {
            // While edit mode is on, the button reads 完成.
            mAdapter.setEdit(!mAdapter.isEdit());
            tvEdit.setText(mAdapter.isEdit() ? "完成" : "编辑");
        } else {
            save();
        }
    }

    public void save() {
        // Trimming means a name made only of spaces is rejected like an empty one.
        String name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ViewInject.toast("请输入分组名称");
            return;
        }
        TraineeGroup traineeGroup = new TraineeGroup();
        traineeGroup.setGroupName(name);
        // A null groupId marks a new group; otherwise the edited group's id is sent.
        traineeGroup.setGroupId(group == null ? null : group.getId());
        // Ids are added in the members' order.
        for (TraineeBase member : members) {
            traineeGroup.getTraineeIds().add(member.getTraineeId());
        }
        // The dialog is dismissed in onFinish, not in onSuccess or onFailure.
        showProgressDialog();
        TraineeGroupRequest.getInstance().saveTraineeGroup(aty, traineeGroup, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("保存成功");
                // TraineeGroupListActivity subscribes to this event and queries the server again.
                EventBus.getDefault().post(new RefreshTraineeGroupListEvent());
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    /**
     * Members picked in TraineeGroupTraineeListActivity join the group; those already in it are
     * kept once.
     */
    @Subscribe
    public void onEvent(SelectGroupTraineeEvent event) {
        // Each pick is compared by traineeId with every current member. For example, members {1,2}
        // and picks {2,3} give {1,2,3}. A member with a null id never matches, so a pick whose id
        // is null is always added.
        for (TraineeBase picked : event.getTrainees()) {
            boolean isIn = false;
            for (TraineeBase member : members) {
                if (member.getTraineeId() != null && member.getTraineeId().equals(picked.getTraineeId())) {
                    isIn = true;
                    break;
                }
            }
            if (!isIn) {
                members.add(picked);
            }
        }
        showMembers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
