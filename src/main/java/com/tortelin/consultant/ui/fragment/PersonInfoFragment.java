/*
 * Shows and edits the signed-in user's profile and settings: head photo, personal portrait, name
 * or nickname, gender, birthday, a trainer photo grid, login protection, notifications, version
 * check, logout and a debug server picker. onCreateView binds the views and calls initData.
 * initData either fetches the admin employee record first or goes straight to finishInitUI, which
 * fills the views from the account held by UserInfoManager. Before a picker opens, imageTarget
 * records which image slot is being changed, and onActivityResult reads it to send the upload to
 * uploadImage or uploadTrainerPhoto. Every successful save writes back into the shared
 * UserInfoManager account or trainer photo list and usually posts UpdateUserInfoEvent.
 */
package com.tortelin.consultant.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.base.aliyun.UploadCallBack;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.Account;
import com.tortelin.consultant.domain.AppUpgradeInfo;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.domain.admin.AdminEmployeeDetail;
import com.tortelin.consultant.enums.CenterStatus;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.event.UpdateUserInfoEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.tortelin.consultant.http.LoginProtectRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.PersonInfoActivity;
import com.tortelin.consultant.ui.UpgradeActivity;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.PersonInfoRuleUtils;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改个人信息
 */

public class PersonInfoFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Values stored in imageTarget before a picker opens. onActivityResult switches on them, and
     * any value other than 1 or 2 falls through to the trainer photo path.
     */
    public static final int IMAGE_TARGET_HEAD = 1;
    public static final int IMAGE_TARGET_PERSONAL_PORTRAIT = 2;
    public static final int IMAGE_TARGET_TRAINER_PHOTO = 3;

    /**
     * These fields stay null until AnnotateUtil.initBindView runs in onCreateView, so nothing may
     * touch them before then. onClick switches on the ids of the views it handles.
     */
    @BindView(id = R.id.ll_trainer_info, click = false)
    public LinearLayout ll_trainer_info;
    @BindView(id = R.id.recyclerView, click = false)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.riv_personal_portrait, click = false)
    public ImageTextView riv_personal_portrait;
    @BindView(id = R.id.rl_personal_portrait, click = true)
    public RelativeLayout rl_personal_portrait;
    @BindView(id = R.id.rl_head, click = true)
    public RelativeLayout rl_head;
    @BindView(id = R.id.rl_qual, click = true)
    public RelativeLayout rl_qual;
    @BindView(id = R.id.rl_desc, click = true)
    public RelativeLayout rl_desc;
    @BindView(id = R.id.rl_nickname, click = true)
    public RelativeLayout rl_nickname;
    /**
     * The checked state of this switch is the single source that setLoginProtectStatus reads to
     * choose the badge text, icon and colours.
     */
    @BindView(id = R.id.switch_login_protect, click = false)
    public Switch switch_login_protect;
    @BindView(id = R.id.iv_login_protect_status, click = false)
    public ImageView iv_login_protect_status;
    @BindView(id = R.id.ll_login_protect_status, click = false)
    public LinearLayout ll_login_protect_status;
    @BindView(id = R.id.tv_login_protect_status, click = false)
    public TextView tv_login_protect_status;
    @BindView(id = R.id.rl_name, click = true)
    public RelativeLayout rl_name;
    @BindView(id = R.id.rl_birthday, click = true)
    public RelativeLayout rl_birthday;
    @BindView(id = R.id.rl_gender, click = true)
    public RelativeLayout rl_gender;
    @BindView(id = R.id.rl_url, click = true)
    public RelativeLayout rl_url;
    @BindView(id = R.id.rl_login_protect, click = false)
    public RelativeLayout rl_login_protect;
    @BindView(id = R.id.ll_setting, click = false)
    public LinearLayout ll_setting;
    @BindView(id = R.id.riv_head, click = false)
    public ImageTextView riv_head;
    @BindView(id = R.id.tv_name, click = false)
    public TextView tv_name;
    @BindView(id = R.id.tv_version, click = false)
    public TextView tv_version;
    @BindView(id = R.id.tv_nickname, click = false)
    public TextView tv_nickname;
    @BindView(id = R.id.tv_birthday, click = false)
    public TextView tv_birthday;
    @BindView(id = R.id.tv_desc, click = false)
    public TextView tv_desc;
    @BindView(id = R.id.tv_sex, click = false)
    public TextView tv_sex;
    @BindView(id = R.id.rl_notification, click = true)
    public RelativeLayout rl_notification;
    @BindView(id = R.id.switch_notification, click = false)
    public Switch switch_notification;
    @BindView(id = R.id.tv_logout, click = true)
    public TextView tv_logout;
    @BindView(id = R.id.tv_close_account, click = true)
    public TextView tv_close_account;
    @BindView(id = R.id.v_login_protect_top_space, click = false)
    public View v_login_protect_top_space;
    @BindView(id = R.id.v_logout_top_space, click = false)
    public View v_logout_top_space;
    @BindView(id = R.id.rl_check_version, click = true)
    public RelativeLayout rl_check_version;
    /**
     * This view and v_personal_portrait_line are made visible only in the trainer branch of
     * initUI.
     */
    @BindView(id = R.id.ml_personal_portrait, click = false)
    public View ml_personal_portrait;
    @BindView(id = R.id.ml_check_version, click = false)
    public View ml_check_version;
    @BindView(id = R.id.v_personal_portrait_line, click = false)
    public View v_personal_portrait_line;
    /**
     * This field refers to the shared account from UserInfoManager, not a copy made here. Edits to
     * it change that object, and it is also set back into the user info after saves.
     */
    public Account account;
    /**
     * Labels loaded from R.array.gender. The 0-based sex value indexes this array directly, while
     * the picker works with 1-based positions.
     */
    public String gender[];

    /**
     * One display label per entry of centerList, built by getCenterList.
     */
    public String[] centers;

    public ImageAdapter mImageAdapter;
    /**
     * The same limit is handed to ImageAdapter and checked again in pick before a new trainer
     * photo may be added.
     */
    public int maxPhotoNum = 4;
    /**
     * Progress dialog created in uploadImage and cancelled in both upload callbacks.
     */
    public ProgressDialog dialog;
    /**
     * Starts on the trainer photo target. The head and portrait rows overwrite it before they
     * request permission.
     */
    public int imageTarget = IMAGE_TARGET_TRAINER_PHOTO;
    public List<SaleEnabledCenterLight> centerList;
    /**
     * Set in initData. When true, photo and name edits go through updateAdminEmployee instead of
     * the generic user info update, and some rows are hidden.
     */
    public boolean adminEmployeePage;
    /**
     * Read from the launching intent. When true, the settings block is hidden and no login
     * protection status is fetched or set.
     */
    public boolean hideAdminSettingEntries;
    /**
     * True only when the fetched employee detail carries a memberTypeId.
     * updateAdminEmployeeProfile refuses to run without it.
     */
    public boolean adminEmployeeLoaded;
    public AdminEmployeeDetail adminEmployeeDetail;

    /**
     * Copies name, phone, country code and photo from the fetched employee detail onto the shared
     * account. The single photo value fills both the head photo and the personal portrait. The
     * account is re-read here because this runs before initUI assigns it, and nothing changes if
     * either object is null.
     */
    private void applyAdminEmployeeInfo() {
        account = UserInfoManager.getInstance().getAccount();
        if (account == null || adminEmployeeDetail == null) {
            return;
        }
        account.setName(adminEmployeeDetail.getName());
        account.setPhone(adminEmployeeDetail.getPhone());
        account.setCountryCode(adminEmployeeDetail.getCountryCode());
        String photo = adminEmployeeDetail.getPhoto();
        account.setPhoto(photo);
        account.setPersonalPortrait(photo);
        // The account is stored back into the user info so that other readers of UserInfoManager
        // see the employee's values.
        UserInfoManager.getInstance().getUserInfo().setAccount(account);
    }

    /**
     * Asks the server for the newest release and compares its versionCode with the installed one.
     * For example, with 12 installed, a server value of 12 or less only shows the "already latest"
     * toast, while 13 opens UpgradeActivity with the model.
     */
    private void checkUpgrade() {
        ServerApiManager.getInstance().getAppUpdateInfo(mActivity, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                AppUpgradeInfo model = JsonUtils.object(msg, AppUpgradeInfo.class);
                if (model.getVersionCode() <= SystemTool.getAppVersionCode(AppContext.mCtx)) {
                    ViewInject.toast("已是最新版本");
                    return;
                }
                UpgradeActivity.getNewInstance(mActivity, model);
            }
        });
    }

    /**
     * Both init paths end here, so the views are filled only after the account is final. The
     * second-auth status is requested only when the settings entries are shown.
     */
    private void finishInitUI() {
        initUI();
        if (!hideAdminSettingEntries) {
            getSecondAuthStatus();
        }
    }

    /**
     * Hides the row that contains the given view, meaning its parent, and then the sibling right
     * after that row in its own parent. For example, with children [row, line, nextRow], hiding
     * row at index 0 also hides index 1. If the row is the last child, only the row is hidden.
     */
    private void hideAdminRow(View view) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        View row = (View) view.getParent();
        row.setVisibility(View.GONE);
        if (!(row.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) row.getParent();
        int index = parent.indexOfChild(row);
        // A negative index means the row is not a child of that parent; index + 1 past the end
        // means there is no following sibling to hide.
        if (index < 0 || index + 1 >= parent.getChildCount()) {
            return;
        }
        View divider = parent.getChildAt(index + 1);
        divider.setVisibility(View.GONE);
    }

    /**
     * On the admin employee page, the nickname, gender and birthday rows, with the view after
     * each, are removed from the screen.
     */
    private void hideAdminUnsupportedRows() {
        hideAdminRow(rl_nickname);
        hideAdminRow(rl_gender);
        hideAdminRow(rl_birthday);
    }

    /**
     * The EventBus registration made here is paired with the unregister in onDestroyView, so this
     * must run only once per view creation.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        gender = mActivity.getResources().getStringArray(R.array.gender);
        // The adapter starts without data; initUI later gives it the shared trainer photo list.
        mImageAdapter = new ImageAdapter(null, maxPhotoNum);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The grid has three columns with 10dp horizontal and vertical spacing, converted to
        // pixels for this device.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(mActivity, 10), DensityUtils.dip2px(mActivity, 10)));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mImageAdapter);
        hideAdminSettingEntries = mActivity.getIntent().getBooleanExtra(
            "extra_hide_admin_setting_entries",
            false
        );
        // Both a current center and AppHelper.isShowAdminPage2() are needed for the admin employee
        // page.
        adminEmployeePage = UserInfoManager.getInstance().getCenter() != null
            && AppHelper.isShowAdminPage2();
        // On the admin path the UI stays unfilled until the employee request returns, whether it
        // succeeds or fails.
        if (adminEmployeePage) {
            loadAdminEmployeeInfo();
        } else {
            finishInitUI();
        }
    }

    /**
     * Fills the views from the shared account and chooses which sections are visible. It also
     * wires the photo grid clicks and the login protection switch, and it runs once from
     * finishInitUI.
     */
    private void initUI() {
        account = UserInfoManager.getInstance().getAccount();
        if (account != null) {
            riv_head.setImage(account.getPhoto(),
                    account.getName(),
                    account.getId());

            // The personal portrait uses the raw getter, the same one updateInfo uses after a
            // portrait upload.
            riv_personal_portrait.setImage(account.getPersonalPortraitRaw(),
                    account.getName(),
                    account.getId());

            tv_name.setText(account.getName());

            tv_nickname.setText(account.getNickName());
            tv_sex.setText(SexEnum.getString(account.getSex()));
            // The birthday timestamp is shown as yyyy/MM/dd, the same pattern the birthday dialog
            // in onClick is opened with.
            tv_birthday.setText(Utils.timestamp2Str(account.getBirthday(), "yyyy/MM/dd"));

        }

        // The server picker row stays visible only in debug builds.
        if (!Utils.isApkInDebug(mActivity)) {
            rl_url.setVisibility(View.GONE);
        }

        if (hideAdminSettingEntries) {
            ll_setting.setVisibility(View.GONE);
        }




        // getCenterList reads centerList right away, so the user info must provide a center list
        // here.
        centerList = UserInfoManager.getInstance().getUserInfo().getCenters();

        getCenterList();

        // The phone number decides whether the notification switch and the close account entry
        // appear; a missing account passes null. The switch saves each change straight to
        // preferences.
        if (PersonInfoRuleUtils.shouldShowNotificationSettings(account == null ? null : account.getPhone())) {
            tv_close_account.setVisibility(View.VISIBLE);
            rl_notification.setVisibility(View.VISIBLE);
            switch_notification.setChecked(PreferUtils.getNotification());
            switch_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    PreferUtils.setNotification(isChecked);
                }
            });
        }

        // The admin page check comes first. Otherwise the trainer section is shown only when the
        // club type is 4 and the current center role is trainer; in every other case it is hidden.
        if (adminEmployeePage) {
            hideAdminUnsupportedRows();
            ml_personal_portrait.setVisibility(View.GONE);
            v_personal_portrait_line.setVisibility(View.GONE);
            ll_trainer_info.setVisibility(View.GONE);
        } else if (AppHelper.getCenterClubType() == 4
                && UserInfoManager.getInstance().getCenter().isTrainer()) {
            ll_trainer_info.setVisibility(View.VISIBLE);
            ml_personal_portrait.setVisibility(View.VISIBLE);
            v_personal_portrait_line.setVisibility(View.VISIBLE);
        } else {
            ll_trainer_info.setVisibility(View.GONE);
            ml_personal_portrait.setVisibility(View.GONE);
            v_personal_portrait_line.setVisibility(View.GONE);
        }

        // The adapter receives the same list object that uploads and deletions change, and each
        // change is followed by another setData.
        mImageAdapter.setData(UserInfoManager.getInstance().getUserInfo().getTrainerPhotos());
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tap goes to pick, which tells an existing photo from the add slot by its
                // position.
                pick(position);
            }
        });
        // The listener is attached only when the settings are visible, matching the skipped status
        // fetch in finishInitUI.
        if (!hideAdminSettingEntries) {
            setLoginProtectStatus();
            switch_login_protect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only changes made by the user's touch are sent. The setChecked calls in
                    // getSecondAuthStatus and in the failure rollback are ignored here, so they
                    // never cause a second request.
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    setSecondAuthStatus();
                    setLoginProtectStatus();
                }
            });
        }
    }
    /**
     * Fetches the current user's employee record for the current center. With no account or id it
     * skips the request and fills the UI from the stored account. Both callbacks end in
     * finishInitUI, so the screen is always filled; after a failure adminEmployeeLoaded stays
     * false and profile edits are refused.
     */
    private void loadAdminEmployeeInfo() {
        Account current = UserInfoManager.getInstance().getAccount();
        if (current == null || current.getId() == null) {
            finishInitUI();
            return;
        }
        ServerApiManager.getInstance().getAdminEmployeeInfo(
            mActivity,
            UserInfoManager.getInstance().getCenterId(),
            current.getId(),
            new HttpCallBack() {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    finishInitUI();
                    ViewInject.toast(msg);
                }

                @Override
                public void onSuccess(String msg) {
                    super.onSuccess(msg);
                    adminEmployeeDetail = JsonUtils.object(msg, AdminEmployeeDetail.class);
                    if (adminEmployeeDetail != null) {
                        // A parsed record without memberTypeId is still applied to the account for
                        // display, but it does not unlock edits.
                        adminEmployeeLoaded = adminEmployeeDetail.getMemberTypeId() != null;
                        applyAdminEmployeeInfo();
                    }
                    finishInitUI();
                }
            }
        );
    }
    /**
     * Builds one label per center. Active centers show only their name, and any other status adds
     * a space and the status text. For example, an inactive "Center A" with status "Closed"
     * becomes "Center A Closed".
     */
    public void getCenterList() {
        centers = new String[centerList.size()];
        for (int i = 0; i < centers.length; i++) {
            centers[i] = centerList.get(i).getStatusInt() != CenterStatus.Active.value() ?
                    centerList.get(i).getCenterName() + " " + centerList.get(i).getStatus() :
                    centerList.get(i).getCenterName();
        }

    }

    /**
     * The views must be bound before initData, because initData configures mRecyclerView at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_info, container, false);
        AnnotateUtil.initBindView(this, view);
        initData();
        return view;
    }

    /**
     * Nothing is deferred here; all loading starts from onCreateView.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Stops DeleteImageEvent delivery once the views are gone, balancing the register call in
     * initData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The response body must be exactly "true" to show protection as on; any other body shows it
     * as off. The badge is refreshed right after.
     */
    public void getSecondAuthStatus() {
        LoginProtectRequest.getInstance().getSecondAuthStatus(mActivity, new HttpCallBack() {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                if (switch_login_protect == null) return;
                switch_login_protect.setChecked(msg.equals("true"));
                setLoginProtectStatus();
            }
        });
    }

    /**
     * Sends the switch's current state. On failure there is a toast, and the switch and badge go
     * back to the previous state.
     */
    public void setSecondAuthStatus() {
        // The state is captured before the request, so the rollback restores the opposite of what
        // was sent, whatever the switch shows when the failure arrives.
        final boolean checked = switch_login_protect.isChecked();
        LoginProtectRequest.getInstance().setSecondAuthStatus(mActivity, checked, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
                // This setChecked is not pressed by the user, so the switch listener ignores it
                // and no second request is sent.
                switch_login_protect.setChecked(!checked);
                setLoginProtectStatus();
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
            }
        });
    }

    /**
     * When the switch is on, the badge shows "已开启" in green with a check icon. When it is off, it
     * shows "未开启" in orange with a warning icon. The background uses the same hue at low alpha
     * (0x1f) with 2dp corners.
     */
    private void setLoginProtectStatus() {
        if (switch_login_protect.isChecked()) {
            tv_login_protect_status.setText("已开启");
            tv_login_protect_status.setTextColor(Color.parseColor("#ff00B42A"));
            iv_login_protect_status.setImageResource(R.mipmap.ic_check_green_2);
        } else {
            tv_login_protect_status.setText("未开启");
            tv_login_protect_status.setTextColor(Color.parseColor("#ffFF7D00"));
            iv_login_protect_status.setImageResource(R.mipmap.ic_warning_6);
        }

        Drawable background = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mActivity, 2))
                .setSolidColor(Color.parseColor(switch_login_protect.isChecked() ? "#1f00B42A" : "#1fFF7D00"))
                .build();
        ll_login_protect_status.setBackground(background);
    }

    /**
     * Changes only the photo and resends the current name unchanged.
     */
    private void updateAdminEmployeePhoto(String filePath) {
        updateAdminEmployeeProfile(
            account == null ? null : account.getName(),
            filePath
        );
    }

    /**
     * The employee update sends the whole record every time. Name and photo come from the
     * arguments, and phone, country code and memberTypeId come from the fetched detail. The local
     * account, header views and center name change only after the server accepts.
     */
    private void updateAdminEmployeeProfile(final String name, final String photo) {
        if (!adminEmployeeLoaded || adminEmployeeDetail == null || account == null) {
            ViewInject.toast("员工信息加载失败，暂不能修改资料");
            return;
        }
        // A missing account id is sent as employee id 0.
        long employeeId = account.getId() == null ? 0L : account.getId();
        ServerApiManager.getInstance().updateAdminEmployee(
            mActivity,
            UserInfoManager.getInstance().getCenterId(),
            employeeId,
            name,
            adminEmployeeDetail.getPhone(),
            adminEmployeeDetail.getCountryCode(),
            adminEmployeeDetail.getMemberTypeId(),
            photo,
            new HttpCallBack() {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    ViewInject.toast(msg);
                }

                @Override
                public void onSuccess(String msg) {
                    super.onSuccess(msg);
                    // Both photo fields get the same value, as in applyAdminEmployeeInfo, so the
                    // header and the portrait stay in step.
                    account.setName(name);
                    account.setPhoto(photo);
                    account.setPersonalPortrait(photo);
                    UserInfoManager.getInstance().getFitnessCenter().setNameInCenter(name);
                    tv_name.setText(account.getName());
                    riv_head.setImage(account.getPhoto(), account.getName(), account.getId());
                    UserInfoManager.getInstance().getUserInfo().setAccount(account);
                    // Other screens holding user info are told to refresh.
                    EventBus.getDefault().post(new UpdateUserInfoEvent());
                }
            }
        );
    }

    /**
     * Saves a single field through the generic user info update, except for "photo" on the admin
     * page, which goes through the employee update. On success, photo and personalPortrait refresh
     * their image views, nickName is copied to the account, and every other key refreshes the
     * center name from account.getName(). For example, "sex" skips the first three branches and
     * reaches the else.
     */
    private void updateInfo(final String key, final Object val) {
        if (adminEmployeePage && "photo".equals(key)) {
            updateAdminEmployeePhoto(val == null ? null : val.toString());
            return;
        }
        ServerApiManager.getInstance().updateUserInfo(mActivity, key, val, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                if (key.equals("photo")) {
                    account.setPhoto(val.toString());
                    riv_head.setImage(account.getPhoto(),
                            account.getName(),
                            account.getId());
                }

                if (key.equals("personalPortrait")) {
                    account.setPersonalPortrait(val.toString());
                    riv_personal_portrait.setImage(account.getPersonalPortraitRaw(),
                            account.getName(),
                            account.getId());
                }

                // The else pairs only with the nickName check, so "photo" and "personalPortrait"
                // also refresh the center name.
                if (key.equals("nickName")) {
                    account.setNickName(val.toString());
                } else {
                    UserInfoManager.getInstance().getFitnessCenter().setNameInCenter(account.getName());
                }
                UserInfoManager.getInstance().getUserInfo().setAccount(account);
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }
        });
    }

    /**
     * Nothing happens unless the result is RESULT_OK. Request 1000 takes the Uri from the returned
     * intent. Request 1001 uses imageUri on Android Q and later and a file Uri from photoFile
     * before that. Any other request code, or a null Uri, stops before an upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) return;
        Uri uri = null;
        switch (requestCode) {
            case 1000:
                if (data == null) return;
                uri = data.getData();
                break;
            case 1001:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                   uri = imageUri;
                } else {
                    uri=Uri.fromFile(photoFile);
                }
                break;
        }
        if (uri == null) return;
        // The target saved before the picker opened decides whether this is a single-field upload
        // or an addition to the trainer photos.
        switch (imageTarget) {
            case IMAGE_TARGET_HEAD:
                uploadImage(uri, "photo");
                break;
            case IMAGE_TARGET_PERSONAL_PORTRAIT:
                uploadImage(uri, "personalPortrait");
                break;
            case IMAGE_TARGET_TRAINER_PHOTO:
            default:
                uploadTrainerPhoto(uri);
                break;

        }
    }

    /**
     * Each row opens its own dialog or screen, and most dialog callbacks update the account and
     * then save it through updateInfo or updateAdminEmployeeProfile.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_nickname:
                // A null result becomes an empty string and other input is trimmed, so an empty
                // nickname is accepted. The label and account change before the server replies and
                // are not reverted on failure.
                UIHelper.create().getInputDialog(mActivity, account.getNickName(), "昵称", "请输入昵称", false, new CallBack() {
                    @Override
                    public void finish(String message) {
                        super.finish(message);
                        if (message == null) message = "";
                        else message = message.trim();
                        tv_nickname.setText(message);
                        PersonInfoFragment.this.account.setNickName(message);
                        updateInfo("nickName", message);
                    }
                });
                break;
            case R.id.rl_name:
                // The name row acts only on the admin employee page; elsewhere a tap does nothing.
                if (!adminEmployeePage) {
                    break;
                }
                UIHelper.create().getInputDialog(mActivity, account.getName(), "姓名", "请输入姓名", false, new CallBack() {
                    @Override
                    public void finish(String message) {
                        super.finish(message);
                        // An empty or all-space name is rejected with a toast and nothing is sent.
                        String name = message == null ? "" : message.trim();
                        if (TextUtils.isEmpty(name)) {
                            ViewInject.toast("姓名不能为空");
                            return;
                        }
                        // The current photo is passed through unchanged, because the employee
                        // update always sends both name and photo.
                        updateAdminEmployeeProfile(name, PersonInfoFragment.this.account.getPhoto());
                    }
                });
                break;
            case R.id.rl_birthday:
                // The dialog starts on the current birthday, and the chosen date string is turned
                // back into a timestamp with Utils.getTimestamp before it is saved.
                ViewInject.create().getDateDialog(mActivity, Utils.timestamp2Str(account.getBirthday(), "yyyy/MM/dd"),
                        mActivity.getResources().getString(R.string.birthday), null, new CallBack() {
                            @Override
                            public void finish(String message) {
                                super.finish(message);
                                tv_birthday.setText(message);
                                account.setBirthday(Utils.getTimestamp(message));
                                // club type 4 uses "birthday", all others "birthdayTs"
                                if (UserInfoManager.getInstance().getCenter().getClubType() == 4) {
                                    updateInfo("birthday", account.getBirthday());
                                } else {
                                    updateInfo("birthdayTs", account.getBirthday());
                                }
                            }
                        });
                break;
            case R.id.rl_gender:

                // The picker is 1-based while sex is 0-based, so it opens at sex + 1. For example,
                // a result of "2" stores sex 1 and sexStr gender[1].
                UIHelper.create().getStringPicker(mActivity, 1, account.getSex() + 1, gender, "", new CallBack() {
                    @Override
                    public void finish(String message) {
                        super.finish(message);
                        account.setSexStr(gender[Integer.parseInt(message) - 1]);
                        account.setSex(Integer.parseInt(message) - 1);
                        tv_sex.setText(account.getSexStr());
                        // club type 4 uses "sexStr", all others "sex"
                        if (UserInfoManager.getInstance().getCenter().getClubType() == 4) {
                            updateInfo("sexStr", account.getSexStr());
                        } else {
                            updateInfo("sex", account.getSex());
                        }

                    }
                });
                break;
            case R.id.rl_head:
                // The target must be set before asking for permission, because onActivityResult
                // reads it only after the picker returns.
                imageTarget = IMAGE_TARGET_HEAD;
                ((PersonInfoActivity) mActivity).getPermission(new CallBack() {
                    @Override
                    public void finish(String message) {
                        super.finish(message);
                        pickPhoto();
                    }
                });

                break;
            // This works like the head row but targets the personal portrait, which uploadImage
            // saves under "personalPortrait".
            case R.id.rl_personal_portrait:
                imageTarget = IMAGE_TARGET_PERSONAL_PORTRAIT;
                ((PersonInfoActivity) mActivity).getPermission(new CallBack() {
                    @Override
                    public void finish(String message) {
                        super.finish(message);
                        pickPhoto();
                    }
                });

                break;
            // After confirmation, logout clears the storage client, empties the token, sets the
            // center id to 0 and drops the cached user info. It then closes IndexActivity if one
            // is alive, closes this activity and opens the login screen.
            case R.id.tv_logout:
                UIHelper.create().getHintDialog(mActivity, "确定退出？", new CallBack() {
                    @Override
                    public void finish(String message) {
                        super.finish(message);
                        AppContext.clearOss();
                        PreferUtils.setToken(mActivity, "");
                        PreferUtils.setCenterId(mActivity, 0L);
                        UserInfoManager.getInstance().userInfo = null;
                        if (IndexActivity.instance != null)
                            IndexActivity.instance.finish();
                        mActivity.finish();
                        showActivity(mActivity, LoginActivity.class);
                    }
                });
                break;
            case R.id.rl_desc:
                // The description row and the qualifications row open the same URL builder, with
                // argument 1 here and 2 for the qualifications row.
                WebViewActivity.getNewInstance(mActivity, getString(R.string.description), Url.trainerIntroAndQualifications(1));
                break;
            case R.id.rl_url:
                // Each entry is a label and an address separated by one space, and split(" ")[1]
                // takes the address. An entry whose address part is "1" means the user types the
                // address.
                final String[] urls = {"产品 https://www.product.example", "dev1 http://10.0.0.5", "dev2 http://10.0.0.84", "dev3 http://10.0.0.12", "dev4 http://10.0.0.116", "dev5 http://10.0.0.32", "dev6 http://10.0.0.34", "dev7 http://10.0.0.216", "dev7 http://10.0.0.66", "自定义 1"};
                UIHelper.create().getListDialog(mActivity, "当前服务器：" + Url.BASE_URL, urls, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        String url = urls[position].split(" ")[1];
                        if (url.equals("1")) {
                            UIHelper.create().getInputDialog(mActivity, "http://10.0.0.", "服务器地址和端口", "", false, new CallBack() {
                                @Override
                                public void finish(String message) {
                                    super.finish(message);
                                    if (!TextUtils.isEmpty(message)) {
                                        // A typed address is used exactly as entered; empty input
                                        // leaves the current base URL as it was.
                                        Url.BASE_URL = message;
                                        PreferUtils.setBaseUrl(AppContext.mCtx, Url.BASE_URL);
                                    }
                                }
                            });
                        } else {
                            // A preset is saved and applied at once. An optional port typed
                            // afterwards is appended after a colon, so preset X with port 8080
                            // becomes "X:8080"; an empty port keeps the preset alone.
                            PreferUtils.setBaseUrl(AppContext.mCtx, url);

                            Url.BASE_URL = url;
                            UIHelper.create().getInputDialog(mActivity, "", "端口", "", new CallBack() {
                                @Override
                                public void finish(String message) {
                                    super.finish(message);
                                    if (!TextUtils.isEmpty(message)) {
                                        Url.BASE_URL = AppHelper.appendThreeStrings(new StringBuilder(), Url.BASE_URL, ":", message);
                                        PreferUtils.setBaseUrl(AppContext.mCtx, Url.BASE_URL);
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.rl_qual:
                WebViewActivity.getNewInstance(mActivity, getString(R.string.qual), Url.trainerIntroAndQualifications(2));
                break;
            case R.id.tv_close_account:
                // The progress dialog opened here is dismissed in both callbacks.
                showProgressDialog();
                ServerApiManager.getInstance().getAppUpdateInfo(mActivity, new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ViewInject.toast(msg);
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String msg) {
                        super.onSuccess(msg);
                        dialogDismiss();
                        ViewInject.toast("已发送验证码");
                        UIHelper.create().getInputDialog(mActivity, "", "验证码", "请输入验证码", true, new CallBack() {
                            @Override
                            public void finish(String message) {
                                ViewInject.toast("验证码错误");
                            }
                        });
                    }
                });
                break;
            case R.id.rl_check_version:
                checkUpgrade();
                break;
        }

    }

    /**
     * The deleted URL is removed by value from the shared list, the grid is refreshed, and the
     * whole remaining list is resent to the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        UserInfoManager.getInstance().getUserInfo().getTrainerPhotos().remove(event.getUrl());
        mImageAdapter.setData(UserInfoManager.getInstance().getUserInfo().getTrainerPhotos());
        updateInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Uploads the picked file to the "demo-center" bucket under a name from Utils.getObject().
     * Both callbacks move to the UI thread with runOnUiThread before touching views or the shared
     * list.
     */
    public void uploadTrainerPhoto(Uri uri) {
        ViewInject.toast(mActivity, getString(R.string.upload_img));
        Utils.uploadFileToAliyun(AppContext.oss, "demo-center", PhotoUtils.getRealPathFromURI(mActivity, uri),
                Utils.getObject(), new UploadCallBack() {
                    @Override
                    public void error(String message) {
                        super.finish(message);
                        PersonInfoFragment.this.mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewInject.create().toastError(AppHelper.startBuilder("图片上传错误:").append(message).toString());
                            }
                        });
                    }

                    @Override
                    public void finish(String message) {
                        super.finish(message);

                        // The URL is added to the shared list, then the server update and grid
                        // refresh run, all on the UI thread.
                        PersonInfoFragment.this.mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UserInfoManager.getInstance().getUserInfo().getTrainerPhotos().add(message);
                                updateInfo();
                                mImageAdapter.setData(UserInfoManager.getInstance().getUserInfo().getTrainerPhotos());
                            }
                        });
                    }
                }
        );
    }


    /**
     * Sends the whole trainer photo list as it stands now. A failure only shows a toast; the local
     * list keeps its change.
     */
    private void updateInfo() {
        ServerApiManager.getInstance().updateUserInfoPhoto(mActivity, UserInfoManager.getInstance().getUserInfo().getTrainerPhotos(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
            }
        });
    }

    /**
     * A position at or past the list size is the add slot. For example, with 2 photos, tapping
     * position 2 starts an add, while tapping 1 opens the pager at the 1-based index 2. With 4
     * photos and the limit at 4, the add slot only shows the limit toast.
     */
    private void pick(int position) {
        if (position >= UserInfoManager.getInstance().getUserInfo().getTrainerPhotos().size()) {
            if (UserInfoManager.getInstance().getUserInfo().getTrainerPhotos().size() >= maxPhotoNum) {
                ViewInject.toast(mActivity, AppHelper.startBuilder("最多上传").append(maxPhotoNum).append("张图片").toString());
                return;
            }
            imageTarget = IMAGE_TARGET_TRAINER_PHOTO;
            ((PersonInfoActivity) mActivity).getPermission(new CallBack() {
                @Override
                public void finish(String message) {
                    super.finish(message);
                    pickPhoto();
                }
            });

        } else {
            ImagePagerActivity.startActivity(mActivity, (ArrayList<String>) UserInfoManager.getInstance().getUserInfo().getTrainerPhotos(), position + 1, true);
        }

    }

    /**
     * Uploads a head photo or personal portrait behind a progress dialog, then passes the returned
     * string and key to updateInfo(key, val). The dialog is cancelled on both success and error,
     * on the UI thread.
     */
    private void uploadImage(Uri uri, final String key) {
        dialog = ViewInject.getprogress(mActivity, getString(R.string.upload_waiting_hint), false);
        Utils.uploadFileToAliyun(AppContext.oss, "demo-center", PhotoUtils.getRealPathFromURI(mActivity, uri),
                Utils.getObject(), new UploadCallBack() {
                    @Override
                    public void error(String message) {
                        super.finish(message);
                        PersonInfoFragment.this.mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.cancel();
                                ViewInject.create().toastError(AppHelper.startBuilder("图片上传错误:").append(message).toString());
                            }
                        });
                    }

                    @Override
                    public void finish(String message) {
                        super.finish(message);
                        PersonInfoFragment.this.mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.cancel();
                                updateInfo(key, message);
                            }
                        });
                    }
                });
    }
}
