/*
 * Shows the admin's own page: avatar, display name, club, phone, current role, a login-protection
 * switch, and rows for the profile, about, upgrade, a debug-only venue gateway picker and logout.
 * onCreateView binds the annotated views, fills them from UserInfoManager in initData and
 * registers with EventBus. From then until onDestroyView unregisters, user-info, name and center
 * events refresh the header through initName. The identify array built in initData is the state
 * the identity menu in onClick reads later. Login protection goes from getSecondAuthStatus into
 * the switch and from user toggles into setSecondAuthStatus, and setLoginProtectStatus repaints
 * the badge after each change.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseAdminFragment;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.AppUpgradeInfo;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.enums.IdentifyType;
import com.tortelin.consultant.event.UpdateUserInfoEvent;
import com.tortelin.consultant.event.admin.CenterChangeEvent;
import com.tortelin.consultant.event.admin.UpdateNameEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.tortelin.consultant.http.LoginProtectRequest;
import com.tortelin.consultant.http.VenueGatewayConfig;
import com.tortelin.consultant.http.VenueGatewayRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.AboutUsActivity;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.PersonInfoActivity;
import com.tortelin.consultant.ui.UpgradeActivity;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.PopMenuCenters;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseAdminFragment implements View.OnClickListener {

    @BindView(id = R.id.riv_head)
    public ImageTextView rivHead;
    @BindView(id = R.id.tv_name)
    public TextView tvName;
    @BindView(id = R.id.tv_club_name)
    public TextView tvClubName;
    @BindView(click = true, id = R.id.ll_change_identity)
    public LinearLayout ll_change_identity;
    @BindView(id = R.id.tv_identity)
    public TextView tv_identity;
    @BindView(id = R.id.iv_arrow)
    public ImageView iv_arrow;
    /**
     * Role labels for the identity menu. There are two entries, the fixed staff label and then the
     * admin role, when the user may also work as staff, and one entry, the admin role, otherwise.
     * In the club-type-4 branch without any staff role the field is not assigned and stays null.
     */
    public String[] identify;
    @BindView(click = true, id = R.id.iv_edit_person_info)
    public ImageView ivEditPersonInfo;
    @BindView(click = true, id = R.id.rl_person_info)
    public RelativeLayout rlPersonInfo;
    @BindView(id = R.id.tv_phone)
    public TextView tvPhone;
    @BindView(click = true, id = R.id.rl_venue_gateway)
    public RelativeLayout rlVenueGateway;
    @BindView(click = true, id = R.id.rl_about)
    public RelativeLayout rlAbout;
    @BindView(click = true, id = R.id.rl_upgrade)
    public RelativeLayout rlUpgrade;
    @BindView(click = true, id = R.id.tv_logout)
    public TextView tvLogout;
    @BindView(id = R.id.ll_login_protect_status)
    public LinearLayout ll_login_protect_status;
    @BindView(id = R.id.iv_login_protect_status)
    public ImageView iv_login_protect_status;
    @BindView(id = R.id.tv_login_protect_status)
    public TextView tv_login_protect_status;
    @BindView(id = R.id.switch_login_protect)
    public Switch switch_login_protect;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_mine_admin, container, false);
        // Binds the annotated fields before initData runs, because initData reads nearly all of
        // them.
        AnnotateUtil.initBindView(this, view);
        initData();
        // Registered once per created view and unregistered in onDestroyView. EventBus throws if
        // the same subscriber registers twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initData() {
        // The account's display name takes UserInfoManager's name as its argument. initName
        // repeats these three steps whenever a name or center event arrives.
        String displayName = UserInfoManager.getInstance().getAccount().getDisplayName(UserInfoManager.getInstance().getName());
        rivHead.setImage(UserInfoManager.getInstance().getAccount().getPersonalPortrait(), displayName, UserInfoManager.getInstance().getAccount().getId());
        tvName.setText(displayName);

        tvClubName.setText(UserInfoManager.getInstance().getCenterName());
        tvPhone.setText(UserInfoManager.getInstance().getUserInfo().getAccount().getPhone());
        tvClubName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no centers there is nothing to switch to, so the tap is ignored and no menu
                // opens.
                if (UserInfoManager.getInstance().getUserInfo().getCenters() == null || UserInfoManager.getInstance().getUserInfo().getCenters().size() <= 0) {
                    return;
                }
                PopMenuCenters popMenuCenters = new PopMenuCenters(_mActivity, UserInfoManager.getInstance().getUserInfo().getCenters(), new PopMenuCenters.OnCenterSelectListener() {
                    @Override
                    public void onCenterSelected(SaleEnabledCenterLight selected) {
                        // Stores the new center and then posts CenterChangeEvent. This fragment's
                        // own subscriber receives it and refreshes the club name through initName.
                        UserInfoManager.getInstance().setCenterId(selected.getCenterId());
                        EventBus.getDefault().post(new CenterChangeEvent());
                    }
                });
                popMenuCenters.showAsDropDown(v);
            }
        });
        // For club type 4, the staff label is offered when the fitness center has a valid
        // consultant or the center has any of its three trainer flags set. Otherwise identify is
        // left untouched and the arrow is hidden.
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType().intValue() == 4) {
            if (UserInfoManager.getInstance().getFitnessCenter().isValidConsultant() || UserInfoManager.getInstance().getCenter().getTrainingTrainer() || UserInfoManager.getInstance().getCenter().getGroupTrainer() || UserInfoManager.getInstance().getCenter().getPersonalTrainer()) {
                identify = new String[]{"员工身份", UserInfoManager.getInstance().getCenter().getAdminRoleStr()};
                iv_arrow.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setVisibility(View.GONE);
            }
        } else {
            // Other club types check consultant validity, the fitness center's group-trainer flag
            // or AppHelper.isTrainingTrainer. The arrow then shows only when two labels exist.
            if (UserInfoManager.getInstance().getFitnessCenter().isValidConsultant() || UserInfoManager.getInstance().getFitnessCenter().getGroupTrainer() || AppHelper.isTrainingTrainer()) {
                identify = new String[]{"员工身份", UserInfoManager.getInstance().getCenter().getAdminRoleStr()};
            } else {
                identify = new String[]{UserInfoManager.getInstance().getCenter().getAdminRoleStr()};
            }
            if (identify.length > 1) {
                iv_arrow.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setVisibility(View.GONE);
            }
        }
        // The label always starts at the admin role, and the stored identity is reset to Admin to
        // match it each time the view is built.
        tv_identity.setText(UserInfoManager.getInstance().getCenter().getAdminRoleStr());
        PreferUtils.setIdentify(_mActivity, IdentifyType.Admin.value());

        updateVenueGatewayEntrance();
        // Paints the badge from the switch's current state straight away. getSecondAuthStatus
        // repaints it once the server answers.
        setLoginProtectStatus();
        /* 设置监听事件 */
        switch_login_protect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // switch是否被点击
                if (!buttonView.isPressed()) {
                    // setChecked calls from getSecondAuthStatus and from the failure rollback run
                    // from network callbacks while the switch is not pressed. They return here, so
                    // they do not send another request or repaint twice.
                    return;
                }
                // 设置状态到服务器
                setSecondAuthStatus();
                // 更新UI
                setLoginProtectStatus();
            }
        });

        // 获取登录保护状态
        getSecondAuthStatus();
    }

    /**
     * Refreshes only the club name, avatar and display name. The phone number is refreshed only by
     * the UpdateUserInfoEvent handler.
     */
    private void initName() {
        // 更新俱乐部名称
        tvClubName.setText(UserInfoManager.getInstance().getCenterName());
        // 更新用户名称
        String displayName = UserInfoManager.getInstance().getAccount().getDisplayName(UserInfoManager.getInstance().getName());
        rivHead.setImage(UserInfoManager.getInstance().getAccount().getPersonalPortrait(), displayName, UserInfoManager.getInstance().getAccount().getId());
        tvName.setText(displayName);
    }

    /**
     * Saves the environment key and the develop value as cleaned for that environment, then checks
     * the gateway at once so the user learns whether the new choice connects.
     */
    private void saveVenueGatewayAndCheck(VenueGatewayConfig.Env env, String develop) {
        PreferUtils.setVenueGatewayEnv(_mActivity, env.getKey());
        PreferUtils.setVenueGatewayDevelop(_mActivity, VenueGatewayConfig.cleanDevelopForEnv(env, develop));
        checkVenueGatewayPermission();
    }

    /**
     * Both outcomes only show a toast. On failure, an empty server message falls back to a fixed
     * connection-failed text.
     */
    private void checkVenueGatewayPermission() {
        VenueGatewayRequest.getInstance().checkPermission(_mActivity, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(TextUtils.isEmpty(message) ? "场地网关连接失败" : message);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ViewInject.toast("场地网关连接成功");
            }
        });
    }

    /**
     * Debug builds show the gateway row at 78dp. Other builds set its height to 0 and make it
     * INVISIBLE, so it takes no space. The params are passed back through setLayoutParams so the
     * height change takes effect.
     */
    private void updateVenueGatewayEntrance() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlVenueGateway.getLayoutParams();
        if (Utils.isApkInDebug(_mActivity)) {
            params.height = DensityUtils.dip2px(_mActivity, 78);
            rlVenueGateway.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            rlVenueGateway.setVisibility(View.INVISIBLE);
        }
        rlVenueGateway.setLayoutParams(params);
    }

    private void showVenueGatewayDialog() {
        // The index the list dialog returns is applied directly to Env.values(), so
        // buildEnvDialogItems must list the environments in enum order.
        final VenueGatewayConfig.Env[] envs = VenueGatewayConfig.Env.values();
        String[] dialogItems = VenueGatewayConfig.buildEnvDialogItems();
        UIHelper.create().getListDialog(_mActivity,
                AppHelper.startBuilder("当前场地网关：").append(VenueGatewayConfig.getCurrentEnv(_mActivity).getKey()).toString(),
                dialogItems, new CallBack() {
                    @Override
                    public void finish(int index) {
                        super.finish(index);
                        final VenueGatewayConfig.Env env = envs[index];
                        // Environments that take no develop value are saved at once with an empty
                        // string. The others first prompt for it, prefilled with the stored value,
                        // and save whatever is entered.
                        if (!VenueGatewayConfig.shouldSendDevelop(env)) {
                            saveVenueGatewayAndCheck(env, "");
                            return;
                        }
                        UIHelper.create().getInputDialog(
                                _mActivity,
                                PreferUtils.getVenueGatewayDevelop(_mActivity),
                                "develop",
                                "请输入需求环境标识",
                                false,
                                new CallBack() {
                                    @Override
                                    public void finish(String data) {
                                        super.finish(data);
                                        saveVenueGatewayAndCheck(env, data);
                                    }
                                });
                    }

                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_edit_person_info:
            case R.id.rl_person_info:
                // Both the edit icon and the whole row open the profile screen, with an extra that
                // asks it to hide the admin setting entries.
                Intent intent = new Intent(_mActivity, PersonInfoActivity.class);
                intent.putExtra("extra_hide_admin_setting_entries", true);
                startActivity(intent);
                break;
            case R.id.ll_change_identity:
                // Null, empty and single-label arrays show no menu, which matches the arrow being
                // hidden in those cases.
                if (identify == null || identify.length == 0 || identify.length == 1) {
                    return;
                }
                UIHelper.create().getListDialog(_mActivity, "", identify, new CallBack() {
                    @Override
                    public void finish(int index) {
                        super.finish(index);
                        // The label updates first. Choosing the current admin role again changes
                        // nothing more. Choosing the staff label stores the Consultant identity
                        // and any other label stores Trainer, then changeCenter is called with the
                        // current fitness center.
                        tv_identity.setText(identify[index]);
                        if (!identify[index].equals(UserInfoManager.getInstance().getCenter().getAdminRoleStr())) {
                            if (identify[index].equals("员工身份")) {
                                PreferUtils.setIdentify(_mActivity, IdentifyType.Consultant.value());
                            } else {
                                PreferUtils.setIdentify(_mActivity, IdentifyType.Trainer.value());
                            }
                            PopMenuCenters.changeCenter(_mActivity, UserInfoManager.getInstance().getFitnessCenter());
                        }
                    }
                });

                break;
            case R.id.rl_venue_gateway:
                showVenueGatewayDialog();
                break;
            case R.id.rl_about:
                showActivity(_mActivity, AboutUsActivity.class);
                break;
            case R.id.rl_upgrade:
                // Debug builds turn this row into a server switcher. Other builds check for an app
                // update.
                if (Utils.isApkInDebug(_mActivity)) {
                    final String[] urls = {"产品 https://www.consultant.example", "dev1 http://10.0.0.5", "dev2 http://10.0.0.84", "dev3 http://10.0.0.12", "dev4 http://10.0.0.116", "dev5 http://10.0.0.32", "dev6 http://10.0.0.34", "dev7 http://10.0.0.170"};
                    UIHelper.create().getListDialog(_mActivity, AppHelper.startBuilder("当前服务器：").append(Url.BASE_URL).toString(), urls, new CallBack() {
                        @Override
                        public void finish(int index) {
                            super.finish(index);
                            // Each entry is a label, one space and an address, so index 1 of the
                            // split keeps the address; for example "dev1 X" gives "X". The address
                            // is saved and applied before the port prompt, so a blank port leaves
                            // it unchanged.
                            String[] labelAndAddress = urls[index].split(" ");
                            String url = labelAndAddress[1];
                            PreferUtils.setBaseUrl(AppContext.mCtx, url);
                            Url.BASE_URL = url;
                            UIHelper.create().getInputDialog(_mActivity, "", "端口", "", new CallBack() {
                                @Override
                                public void finish(String data) {
                                    super.finish(data);
                                    if (!TextUtils.isEmpty(data)) {
                                        // A port of 8080 turns the address into the address
                                        // followed by ":8080", and the result is saved again so
                                        // the stored value includes the port.
                                        Url.BASE_URL = AppHelper.appendThreeStrings(new StringBuilder(), Url.BASE_URL, ":", data);
                                        PreferUtils.setBaseUrl(AppContext.mCtx, Url.BASE_URL);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    checkUpgrade();
                }
                break;
            case R.id.tv_logout:
                UIHelper.create().getHintDialog(_mActivity, "确认退出？", null, new CallBack() {
                    @Override
                    public void finish(int index) {
                        super.finish(index);
                        // Only index 1 logs out. The token is emptied, the center id is set to 0
                        // and the user info is set to null before this screen closes and the login
                        // screen opens.
                        if (index == 1) {
                            AppContext.clearOss();
                            PreferUtils.setToken(_mActivity, "");
                            PreferUtils.setCenterId(_mActivity, 0L);
                            UserInfoManager.getInstance().setUserInfo(null);
                            _mActivity.finish();
                            showActivity(_mActivity, LoginActivity.class);
                        }
                    }
                });
                break;
        }
    }

    private void checkUpgrade() {
        ServerApiManager.getInstance().getAppUpdateInfo(_mActivity, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                AppUpgradeInfo appUpgradeInfo = JsonUtils.object(result, AppUpgradeInfo.class);
                // An installed code equal to or above the server's means there is nothing to
                // install. With server 12 and installed 12 a toast is shown; with server 13
                // UpgradeActivity opens with the fetched info.
                if (appUpgradeInfo.getVersionCode() <= SystemTool.getAppVersionCode(AppContext.mCtx)) {
                    ViewInject.toast("已是最新版本");
                    return;
                }
                UpgradeActivity.getNewInstance(_mActivity, appUpgradeInfo);
            }
        });
    }

    @Subscribe
    public void onEvent(UpdateUserInfoEvent event) {
        initName();
        // Only a full user-info update also changes the phone number.
        tvPhone.setText(UserInfoManager.getInstance().getUserInfo().getAccount().getPhone());
    }

    @Subscribe
    public void onEvent(UpdateNameEvent event) {
        initName();
    }

    /**
     * Also fires after this fragment's own club picker posts the event, so the header follows the
     * newly selected center.
     */
    @Subscribe
    public void onEvent(CenterChangeEvent event) {
        initName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a recreated view can register again and
        // events no longer reach a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    public void getSecondAuthStatus() {
        LoginProtectRequest.getInstance().getSecondAuthStatus(_mActivity, new HttpCallBack() {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The check on the bound switch comes before any change to it or to the badge.
                if (switch_login_protect != null) {
                    // Only a body that is exactly "true" turns the switch on; any other body turns
                    // it off.
                    switch_login_protect.setChecked(result.equals("true"));
                    setLoginProtectStatus();
                }

            }

            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(message);
            }
        });
    }

    public void setSecondAuthStatus() {
        // Sends the switch state after the user's toggle. A failed request toasts and puts the
        // switch and badge back to the previous state.
        final boolean checked = switch_login_protect.isChecked();
        // checked is read before the request, so the failure path restores its opposite even if
        // the switch has changed in the meantime.
        LoginProtectRequest.getInstance().setSecondAuthStatus(_mActivity, checked, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
            }

            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(message);
                switch_login_protect.setChecked(!checked);
                setLoginProtectStatus();
            }
        });
    }

    /**
     * On, the badge shows green text and a check icon; off, it shows orange text and a warning
     * icon. Each background is the text's hue at 0x1f alpha, about 12% opacity, on a drawable with
     * 2dp corners that is built afresh on every call.
     */
    private void setLoginProtectStatus() {
        int cornerRadius = DensityUtils.dip2px(_mActivity, 2);
        int statusBackgroundColor;
        if (switch_login_protect.isChecked()) {
            tv_login_protect_status.setText("已开启");
            tv_login_protect_status.setTextColor(Color.parseColor("#ff00B42A"));
            statusBackgroundColor = Color.parseColor("#1f00B42A");
            iv_login_protect_status.setImageResource(R.mipmap.ic_check_green_2);
        } else {
            tv_login_protect_status.setText("未开启");
            tv_login_protect_status.setTextColor(Color.parseColor("#ffFF7D00"));
            statusBackgroundColor = Color.parseColor("#1fFF7D00");
            iv_login_protect_status.setImageResource(R.mipmap.ic_warning_6);
        }
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(cornerRadius)
                .setSolidColor(statusBackgroundColor)
                .build();
        ll_login_protect_status.setBackground(drawable);
    }
}
