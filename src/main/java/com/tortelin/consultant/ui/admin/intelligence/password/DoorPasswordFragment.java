/*
 * Shows a switch that allows or blocks door access by password and, when it is on, the list of
 * stored passwords with copy and remove actions. onCreateView binds the views, then initData wires
 * the switch and the adapter and calls getSetting to load the switch state and the list from
 * DoorPasswordRequest. The isInit flag stops the code's own setChecked calls from being sent back
 * as user changes. A user toggle calls switchSetting, which puts the switch back if the request
 * fails. Adding a password opens AddDoorPasswordActivity, and the RefreshListEvent it posts makes
 * onEvent reload everything.
 */
package com.tortelin.consultant.ui.admin.intelligence.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.DoorPasswordAdapter;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DoorPasswordSetting;
import com.tortelin.consultant.event.RefreshListEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DoorPasswordRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DoorPasswordFragment extends BaseFragment {
    @BindView(R.id.switch_button)
    public SwitchButton switchButton;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.tv_list)
    public TextView tvList;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.v_line_2)
    public View vLine2;

    /**
     * Last setting parsed by getSetting; its passwords list is what the adapter shows.
     */
    public DoorPasswordSetting doorPasswordSetting;
    public DoorPasswordAdapter mAdapter;
    public Unbinder unbinder;
    // suppresses the switch request while the initial setting is being applied
    public boolean isInit = true;

    public static DoorPasswordFragment getInstance() {
        return new DoorPasswordFragment();
    }

    /**
     * pos comes from the click; the item's id is read when the request is sent, and the row at pos
     * is removed when it succeeds.
     */
    public void deletePassword(final int pos) {
        showProgressDialog();
        DoorPasswordRequest.getInstance().deletePassword(mActivity, mAdapter.getItem(pos).getId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // switchButton becomes null after unbind, so this stops UI updates once the view
                // is gone; the dialog is not dismissed in that case.
                if (switchButton == null) return;
                dialogDismiss();
                ViewInject.toast("移除成功");
                mAdapter.remove(pos);
            }
        });
    }

    public void getSetting() {
        showProgressDialog();
        DoorPasswordRequest.getInstance().getSetting(mActivity, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                dialogDismiss();
                // isInit is cleared on failure as well, so later user toggles still reach the
                // server.
                isInit = false;
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (switchButton == null) return;
                dialogDismiss();
                doorPasswordSetting = JsonUtils.object(t, DoorPasswordSetting.class);
                // setChecked fires the change listener, which updates visibility; switchSetting is
                // skipped because isInit is still true.
                switchButton.setChecked(doorPasswordSetting.getAllowAccessControlByPwd());
                mAdapter.setNewData(doorPasswordSetting.getPasswords());
                isInit = false;
            }
        });
    }

    public void initData() {
        // Registered before any request starts and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // Applies the visibility for the switch's starting state, because the listener runs only
        // on later changes.
        setSwitchUI();
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setSwitchUI();
                if (!isInit) {
                    switchSetting();
                }
            }
        });

        // Starts empty; getSetting fills it with setNewData.
        mAdapter = new DoorPasswordAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only iv_copy copies; any other child click goes through a confirmation dialog
                // and then removes the password.
                if (view.getId() == R.id.iv_copy) {
                    Utils.copy(mAdapter.getItem(position).getPassword());
                    ViewInject.toast("复制成功");
                } else {
                    UIHelper.create().getHintDialog(mActivity, "确认移除该密码？", new CallBack() {
                        @Override
                        public void finish(String msg) {
                            super.finish(msg);
                            deletePassword(position);
                        }
                    });
                }
            }
        });
        getSetting();
    }

    @OnClick({R.id.iv_add, R.id.tv_add})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
            case R.id.tv_add:
                showActivity(mActivity, AddDoorPasswordActivity.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_door_password, container, false);
        // Binding must come before initData, which uses the bound views right away.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls the view fields, which the pending request callbacks check before
        // touching the UI.
        unbinder.unbind();
    }

    @Subscribe
    public void onEvent(RefreshListEvent event) {
        getSetting();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Shows or hides the divider, list, add icon, add label and list label together, following the
     * switch.
     */
    public void setSwitchUI() {
        if (switchButton.isChecked()) {
            vLine2.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.VISIBLE);
            tvList.setVisibility(View.VISIBLE);
        } else {
            vLine2.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
            tvList.setVisibility(View.GONE);
        }
    }

    public void switchSetting() {
        showProgressDialog();
        // The state is captured before the request so a failure can restore the opposite value.
        // For example, turning the switch on sends 1; if that fails, setChecked(false) runs with
        // isInit true, so no second request is sent, and then isInit goes back to false.
        final boolean checked = switchButton.isChecked();
        DoorPasswordRequest.getInstance().switchSetting(mActivity, checked ? 1 : 0, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                dialogDismiss();
                if (switchButton == null) return;
                isInit = true;
                switchButton.setChecked(!checked);
                isInit = false;
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (switchButton == null) return;
                dialogDismiss();
                ViewInject.toast("设置成功");
                setSwitchUI();
            }
        });
    }
}
