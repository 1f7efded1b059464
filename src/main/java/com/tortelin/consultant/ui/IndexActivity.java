/*
 * Main tabbed home screen: a ViewPager of fragments picked from the signed-in user's club type and
 * roles, with a bottom tab bar whose icons, labels, title bar and status bar are restyled on every
 * page change. initData registers for EventBus, binds the push account and builds the popup menus
 * and first-run prompts. initWidget binds the timer service, normalizes the stored identity,
 * builds the page list and installs a page listener that matches its length. mFragments ends with
 * either 3 or 5 pages, and that size decides what a tab index means. refreshUserInfo reloads user
 * info and drives the knowledge-base entry gate, whose entry shows only on page 0.
 */
package com.tortelin.consultant.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.MyFragmentAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.chat.KnowledgebaseChatActivity;
import com.tortelin.consultant.chat.KnowledgebaseEntryGate;
import com.tortelin.consultant.domain.AppUpgradeInfo;
import com.tortelin.consultant.enums.IdentifyType;
import com.tortelin.consultant.event.CenterActiveEvent;
import com.tortelin.consultant.event.ChangeCenterEvent;
import com.tortelin.consultant.event.PreTraineeFilterEvent;
import com.tortelin.consultant.event.RequestPermissionEvent;
import com.tortelin.consultant.event.SetUnreadMsgEvent;
import com.tortelin.consultant.event.TraineeFilterEvent;
import com.tortelin.consultant.event.ViewPagerCurrentItemEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.service.NotificationBroadcastReceiver;
import com.tortelin.consultant.service.TimerService;
import com.tortelin.consultant.ui.forgetPassword.ForgetPasswordTwoActivity;
import com.tortelin.consultant.ui.fragment.MineFragment;
import com.tortelin.consultant.ui.fragment.PreTraineeFragment2;
import com.tortelin.consultant.ui.fragment.PreTraineeFragment3;
import com.tortelin.consultant.ui.fragment.ScheduleFragment;
import com.tortelin.consultant.ui.fragment.TraineeConsultantFragment;
import com.tortelin.consultant.ui.fragment.TraineeStudioFragment;
import com.tortelin.consultant.ui.fragment.WorktopConsultantFragment;
import com.tortelin.consultant.ui.fragment.WorktopFragment2;
import com.tortelin.consultant.ui.notification.NotificationsActivity;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.visit.VisitQrCodeActivity;
import com.tortelin.consultant.utils.NotificationUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.PopMenuAdd;
import com.tortelin.consultant.widget.PopMenuCenters;
import com.tortelin.consultant.widget.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.tencent.bugly.crashreport.CrashReport;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexActivity extends BaseActivity {

    /**
     * Assigned to this activity in initData so other code can reach the live home screen.
     */
    public static IndexActivity instance = null;

    /**
     * Each tab has a clickable container routed to widgetClick, a RadioButton used as its icon and
     * a CheckedTextView label; resetTabBtn greys them all and onPageSelected highlights one.
     */
    @BindView(click = true, id = R.id.rl_worktop)
    public RelativeLayout rl_worktop;

    @BindView(id = R.id.rb_worktop)
    public RadioButton rb_worktop;

    @BindView(id = R.id.ctv_worktop)
    public CheckedTextView ctv_worktop;

    @BindView(click = true, id = R.id.rl_trainee)
    public RelativeLayout rl_trainee;

    @BindView(id = R.id.rb_trainee)
    public RadioButton rb_trainee;

    @BindView(id = R.id.ctv_trainee)
    public CheckedTextView ctv_trainee;

    @BindView(click = true, id = R.id.rl_pretrainee)
    public RelativeLayout rl_pretrainee;

    @BindView(id = R.id.rb_pretrainee)
    public RadioButton rb_pretrainee;

    @BindView(id = R.id.ctv_pretrainee)
    public CheckedTextView ctv_pretrainee;

    @BindView(click = true, id = R.id.rl_mine)
    public RelativeLayout rl_mine;

    @BindView(id = R.id.rb_mine)
    public RadioButton rb_mine;

    @BindView(id = R.id.ctv_mine)
    public CheckedTextView ctv_mine;

    @BindView(click = true, id = R.id.rl_schedule)
    public RelativeLayout rl_schedule;

    @BindView(id = R.id.rb_schedule)
    public RadioButton rb_schedule;

    @BindView(id = R.id.ctv_schedule)
    public CheckedTextView ctv_schedule;

    /**
     * Shown or hidden only through updateKnowledgebaseEntry.
     */
    @BindView(id = R.id.knowledgebase_entry)
    public View knowledgebaseEntry;

    /**
     * Holds the refresh state for the entry; refreshUserInfo calls begin, complete and fail on it,
     * and visibility is asked per center id.
     */
    public final KnowledgebaseEntryGate knowledgebaseEntryGate = new KnowledgebaseEntryGate();

    @BindView(id = R.id.viewPager)
    public CustomViewPager mViewPager;//页卡内容

    public MyFragmentAdapter mAdapter;
    /**
     * Page order once built: 0 worktop, 1 schedule, then either 2 pre-trainee, 3 trainee, 4 mine,
     * or just 2 mine when the pre-trainee and trainee pages are left out.
     */
    public List<Fragment> mFragments = new ArrayList<>();


    @BindView(id = R.id.title_bar)
    public TitleBar titlebar;

    @BindView(id = R.id.tv_new_trainee_num)
    public TextView tv_new_trainee_num;

    @BindView(id = R.id.tv_unread_msg)
    public TextView tv_unread_msg;

    @BindView(id = R.id.tv_unread_msg_title)
    public TextView tv_unread_msg_title;

    @BindView(id = R.id.fake_status_bar)
    public View fake_status_bar;

    /**
     * Index of the last selected page, written in onPageSelected and read by
     * updateKnowledgebaseEntry; it starts at 0, the page the pager opens on.
     */
    public int item = 0;

    public PopMenuAdd popMenuAdd;

    public PopMenuCenters popMenuCenters;

    public CloudPushService mPushService;

    /**
     * BIND_AUTO_CREATE starts the service if it is not running; once connected, mServiceConnection
     * calls timer() on its binder, and onDestroy unbinds.
     */
    private void bindTimerService() {
        Intent intent = new Intent(aty, TimerService.class);
        aty.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Dropping the saved fragment state stops the fragment manager from restoring old
            // fragment instances on recreation, so the list built in initWidget is the only set of
            // pages.
            outState.remove("android:support:fragments");
        }
    }

    public int newTrainee = 0;

    /**
     * Last count from SetUnreadMsgEvent; setWorktopTitle shows the title badge when it is above 0.
     */
    public int unreadMsgCount = 0;

    /**
     * Set in initWidget when the consultant worktop is page 0; setWorktopTitle then hides the
     * title bar and tints the status bar instead.
     */
    public boolean isHiddenTitle = false;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_index);

    }

    @Override
    public void initData() {
        super.initData();
        AppContext.client = "consultantApp";
        instance = this;
        // Unregistered in onDestroy; the @Subscribe methods below receive events only between the
        // two calls.
        EventBus.getDefault().register(aty);
        try {
            mPushService = PushServiceFactory.getCloudPushService();
            // Push alias is a prefix chosen by club type plus the account id, e.g. club type 2 and
            // account id 57 give "Consultant_57", club type 4 gives "Studio_57". Any exception is
            // swallowed so a push setup failure does not stop startup.
            mPushService.bindAccount((UserInfoManager.getInstance().getFitnessCenter().getClubType() != 4 ? "Consultant_" : "Studio_") + UserInfoManager.getInstance().getAccount().getId(), new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    KJLoger.debug("bind success");
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    KJLoger.debug("bind account failed." + "errorCode: " + errorCode + ", errorMsg:" + errorMsg);
                }

            });
        } catch (Exception ignored) {
        }
        // Attaches the account phone to crash reports for this session.
        CrashReport.putUserData(aty, "phone", UserInfoManager.getInstance().getAccount().getPhone());
        popMenuCenters = new PopMenuCenters(aty, UserInfoManager.getInstance().getUserInfo().getCenters());
        // Maps the add-menu choice: 0 opens the add pre-trainee screen, 1 to 4 open trainee
        // selection with modes 0, 1, 9 and 2; any other value does nothing.
        popMenuAdd = new PopMenuAdd(aty, new CallBack() {
            @Override
            public void finish(int which) {
                super.finish(which);
                if (which == 0) {
                    showActivity(aty, AddPreTraineeActivity.class);
                } else if (which == 1) {
                    SelectTraineeActivity.getNewInstance(aty, 0);
                } else if (which == 2) {
                    SelectTraineeActivity.getNewInstance(aty, 1);
                } else if (which == 3) {
                    SelectTraineeActivity.getNewInstance(aty, 9);
                } else if (which == 4) {
                    SelectTraineeActivity.getNewInstance(aty, 2);
                }
            }
        });

        // Until the agreement is accepted, the agreement page is opened, and initWidget skips the
        // upgrade check.
        if (!PreferUtils.getAcceptAgreement(aty)) {
            WebViewAgreementActivity.getNewInstance(aty, getString(R.string.protocol), Url.getAgreementUrl());
        }

        // Accounts still on their initial password get a hint dialog whose button opens the
        // password change screen with its flag set to true.
        if (UserInfoManager.getInstance().getUserInfo().isInitialPwd()) {
            UIHelper.create().getHintDialog2(aty, "建议修改密码", "您仍在使用初始密码，为了账号安全，建议您尽快修改", "去修改", new CallBack() {
                @Override
                public void finish(int which) {
                    super.finish(which);
                    ForgetPasswordTwoActivity.getNewInstance(aty, true);
                }
            });
        }
    }

    /**
     * Assumes TimerService hands back a TimerBinder; the cast fails for any other binder type.
     */
    public ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ((TimerService.TimerBinder) binder).timer();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Bound to the main looper so the back-press timeout runs on the UI thread.
     */
    public final Handler mMainLoopHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initWidget() {
        super.initWidget();

        knowledgebaseEntry.setOnClickListener(v -> showActivity(aty, KnowledgebaseChatActivity.class));
        updateKnowledgebaseEntry();

        bindTimerService();
        // A user who is neither a valid consultant nor a trainer is logged out and setup stops
        // here, before any page or adapter exists.
        if (!UserInfoManager.getInstance().getFitnessCenter().isValidConsultant() && !UserInfoManager.getInstance().getFitnessCenter().isTrainer()) {
            Utils.logout();
            return;
        }
        // Normalizes the stored identity in order: Admin becomes Consultant, Trainer without the
        // trainer role becomes Consultant, and Consultant without valid consultant rights becomes
        // Trainer. Order matters: an Admin who is only a trainer becomes Consultant at the first
        // step and ends as Trainer at the third.
        if (PreferUtils.getIdentify(aty) == IdentifyType.Admin.value()) {
            PreferUtils.setIdentify(aty, IdentifyType.Consultant.value());
        }
        if (PreferUtils.getIdentify(aty) == IdentifyType.Trainer.value() && !UserInfoManager.getInstance().getFitnessCenter().isTrainer()) {
            PreferUtils.setIdentify(aty, IdentifyType.Consultant.value());
        }
        if (PreferUtils.getIdentify(aty) == IdentifyType.Consultant.value() && !UserInfoManager.getInstance().getFitnessCenter().isValidConsultant()) {
            PreferUtils.setIdentify(aty, IdentifyType.Trainer.value());
        }
        // Page 0 is the consultant worktop for a valid consultant outside club type 4; everyone
        // else gets WorktopFragment2, with the white theme applied after a 100 ms delay.
        if (AppHelper.getFitnessClubType() != 4 && UserInfoManager.getInstance().getFitnessCenter().isValidConsultant()) {
            isHiddenTitle = true;
            WorktopConsultantFragment workFragment = new WorktopConsultantFragment();
            mFragments.add(workFragment);
        } else {
            WorktopFragment2 workFragment2 = new WorktopFragment2();
            mFragments.add(workFragment2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.setWhiteTheme(aty);
                }
            }, 100);
        }
        ScheduleFragment scheduleFragment = new ScheduleFragment();
        mFragments.add(scheduleFragment);
        // At club type 4 the pre-trainee and trainee pages are added only if one of the three role
        // conditions holds; otherwise their tabs are hidden so the tab bar matches a three-page
        // list.
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4) {
            if ((AppHelper.isTrainingTrainer() && UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCard()) || UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer() || UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()) {
                PreTraineeFragment2 preTraineeFragment = new PreTraineeFragment2();
                TraineeStudioFragment traineeFragment = new TraineeStudioFragment();
                mFragments.add(preTraineeFragment);
                mFragments.add(traineeFragment);
            } else {
                rl_pretrainee.setVisibility(View.GONE);
                rl_trainee.setVisibility(View.GONE);
            }
        } else {
            // Outside club type 4 the identity is forced to Consultant whatever the steps above
            // chose, and the two pages depend on getCenter() rather than getFitnessCenter().
            PreferUtils.setIdentify(aty, IdentifyType.Consultant.value());
            if (UserInfoManager.getInstance().getCenter().isValidConsultant()) {
                PreTraineeFragment3 preTraineeFragment = new PreTraineeFragment3();
                TraineeConsultantFragment traineeFragment = new TraineeConsultantFragment();
                mFragments.add(preTraineeFragment);
                mFragments.add(traineeFragment);
            } else {
                rl_pretrainee.setVisibility(View.GONE);
                rl_trainee.setVisibility(View.GONE);
            }
        }
        // Runs before the mine page is added, so the list holds 4 pages (five-page layout, both
        // title buttons) or 2 pages (title only) at this point.
        setWorktopTitle();

        if (PreferUtils.getAcceptAgreement(aty)) {
            getAppUpdateInfo();
        }
        MineFragment mineFragment = new MineFragment();
        mFragments.add(mineFragment);

        // An offscreen limit of 4 keeps every one of up to five pages alive while switching tabs.
        mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(4);
        // Two listeners because index 2 means mine in the three-page layout but pre-trainee in the
        // five-page one.
        if (mFragments.size() == 3) {
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // item is stored before updateKnowledgebaseEntry so the entry follows the new
                    // page; resetTabBtn greys every tab before the case highlights one.
                    item = position;
                    updateKnowledgebaseEntry();
                    resetTabBtn();
                    switch (position) {
                        case 0:
                            setWorktopTitle();
                            rb_worktop.setBackgroundResource(R.mipmap.ic_worktop);
                            ctv_worktop.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        // Schedule page: the status bar and fake bar take the primary color and
                        // the title bar is hidden.
                        case 1:
                            StatusBarUtil.setColorNoTranslucent(aty, getResources().getColor(R.color.colorPrimary));
                            fake_status_bar.setVisibility(View.VISIBLE);
                            fake_status_bar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            titlebar.setVisibility(View.GONE);
                            titlebar.setTitleBg(R.color.colorPrimary);
                            titlebar.setTitleColor(R.color.white);
                            rb_schedule.setBackgroundResource(R.mipmap.ic_schedule);
                            ctv_schedule.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 2:
                            // Mine page: translucent status bar with the fake bar and title bar
                            // both hidden.
                            StatusBarUtil.setTranslucentForImageView(aty, 0, null);
                            fake_status_bar.setVisibility(View.GONE);
                            titlebar.setVisibility(View.GONE);
                            rb_mine.setBackgroundResource(R.mipmap.ic_mine);
                            ctv_mine.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                    }
                }
            });
        } else {
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    item = position;
                    updateKnowledgebaseEntry();
                    resetTabBtn();
                    switch (position) {
                        case 0:
                            setWorktopTitle();
                            rb_worktop.setBackgroundResource(R.mipmap.ic_worktop);
                            ctv_worktop.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 1:
                            StatusBarUtil.setColorNoTranslucent(aty, getResources().getColor(R.color.colorPrimary));
                            fake_status_bar.setVisibility(View.VISIBLE);
                            fake_status_bar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            titlebar.setVisibility(View.GONE);
                            titlebar.setTitleBg(R.color.colorPrimary);
                            titlebar.setTitleColor(R.color.white);
                            rb_schedule.setBackgroundResource(R.mipmap.ic_schedule);
                            ctv_schedule.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 2:
                            // Pre-trainee page: white theme; the title bar is configured with an
                            // add button that opens the add pre-trainee screen, but it is left
                            // hidden.
                            Utils.setWhiteTheme(aty);
                            fake_status_bar.setVisibility(View.VISIBLE);
                            fake_status_bar.setBackgroundColor(getResources().getColor(R.color.white));
                            titlebar.setVisibility(View.GONE);
                            titlebar.setMode(TitleBar.TitleBarMode.RIGHT_BUTTON);
                            titlebar.setTitle(getString(R.string.pretrainee));
                            titlebar.setRightBackground(R.mipmap.ic_add);
                            titlebar.setRightListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showActivity(aty, AddPreTraineeActivity.class);
                                }
                            });
                            titlebar.setTitleBg(R.color.colorPrimary);
                            titlebar.setTitleColor(R.color.white);
                            rb_pretrainee.setBackgroundResource(R.mipmap.ic_pretrainee);
                            ctv_pretrainee.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 3:
                            Utils.setWhiteTheme(aty);
                            fake_status_bar.setVisibility(View.VISIBLE);
                            fake_status_bar.setBackgroundColor(getResources().getColor(R.color.white));
                            titlebar.setVisibility(View.GONE);
                            titlebar.setMode(TitleBar.TitleBarMode.TITLE_ONLY);
                            titlebar.setTitle(getResources().getString(R.string.trainee));
                            titlebar.setTitleBg(R.color.colorPrimary);
                            titlebar.setTitleColor(R.color.white);
                            rb_trainee.setBackgroundResource(R.mipmap.ic_trainee);
                            ctv_trainee.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                        case 4:
                            StatusBarUtil.setTranslucentForImageView(aty, 0, null);
                            fake_status_bar.setVisibility(View.GONE);
                            titlebar.setVisibility(View.GONE);
                            rb_mine.setBackgroundResource(R.mipmap.ic_mine);
                            ctv_mine.setTextColor(getResources().getColor(R.color.colorPrimary));
                            break;
                    }
                }
            });
        }
        // Runs last so the gate and OSS setup see the freshly built screen.
        refreshUserInfo();
    }

    /**
     * Decides whether to show the upgrade screen, throttled by a record kept in preferences whose
     * popInterval holds the last shown time and popTimes the number of times shown.
     */
    private void getAppUpdateInfo() {
        ServerApiManager.getInstance().getAppUpdateInfo(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response can arrive after the activity started finishing; starting the
                // upgrade screen then is skipped.
                if (IndexActivity.this.isFinishing()) {
                    return;
                }
                AppUpgradeInfo upgradeInfo = JsonUtils.object(t, AppUpgradeInfo.class);
                // Upgrade type 3 never shows the upgrade screen.
                if (upgradeInfo.getUpgradeType() == 3) {
                    return;
                }
                // When the server version is not newer than the installed one, the stored record
                // is cleared so a later upgrade starts its count from scratch.
                if (upgradeInfo.getVersionCode() <= SystemTool.getAppVersionCode(AppContext.mCtx)) {
                    PreferUtils.setUpgradeInfo("");
                    return;
                }
                if (!TextUtils.isEmpty(PreferUtils.getUpgradeInfo())) {
                    AppUpgradeInfo upgradeInfo2 = JsonUtils.object(PreferUtils.getUpgradeInfo(), AppUpgradeInfo.class);
                    // The server's popInterval is the minimum gap in ms, 0 meaning no gap. E.g.
                    // gap 86400000 and last shown 3600000 ms ago: 3600000 < 86400000, so nothing
                    // is shown.
                    if (upgradeInfo.getPopInterval() != 0 && (System.currentTimeMillis() - upgradeInfo2.getPopInterval()) < upgradeInfo.getPopInterval()) {
                        return;
                    }
                    // The server's popTimes caps how often it is shown, 0 meaning no cap; with a
                    // cap of 3 and 3 recorded showings, nothing is shown.
                    if (upgradeInfo.getPopTimes() != 0 && upgradeInfo2.getPopTimes() >= upgradeInfo.getPopTimes()) {
                        return;
                    }
                    // Counts this showing and stamps the time before the screen opens.
                    upgradeInfo2.setPopTimes(upgradeInfo2.getPopTimes() + 1);
                    upgradeInfo2.setPopInterval(System.currentTimeMillis());
                    PreferUtils.setUpgradeInfo(JsonUtils.toJson(upgradeInfo2));
                } else {
                    // First showing: records the current time and a count of 1.
                    upgradeInfo.setPopInterval(System.currentTimeMillis());
                    upgradeInfo.setPopTimes(1);
                    PreferUtils.setUpgradeInfo(JsonUtils.toJson(upgradeInfo));
                }
                // Passes the server's info, not the stored record, to the upgrade screen.
                UpgradeActivity.getNewInstance(aty, upgradeInfo);
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Tab indices are fixed; the pre-trainee and trainee tabs are hidden in the three-page
        // layout, so 2 and 3 are reached from them only in the five-page one, while mine picks 2
        // or 4 by list size.
        switch (v.getId()) {
            case R.id.rl_worktop:
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.rl_schedule:
                mViewPager.setCurrentItem(1, false);
                break;
            case R.id.rl_pretrainee:
                mViewPager.setCurrentItem(2, false);
                break;
            case R.id.rl_trainee:
                mViewPager.setCurrentItem(3, false);
                break;
            case R.id.rl_mine:
                if (mFragments.size() == 3) {
                    mViewPager.setCurrentItem(2, false);
                } else {
                    mViewPager.setCurrentItem(4, false);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbindService throws when the service is not bound, e.g. after a failed bind, so that
        // exception is swallowed.
        EventBus.getDefault().unregister(aty);
        try {
            unbindService(mServiceConnection);
        } catch (Exception ignored) {
        }
    }

    private void setTraineeNum(int count) {
        tv_new_trainee_num.setVisibility(View.GONE);
    }

    public boolean isOnKeyBacking;
    /**
     * Clears the back-press window once the 2 s delay set in onKeyDown runs out.
     */
    public final Runnable onBackTimeRunnable = new Runnable() {
        @Override
        public void run() {
            isOnKeyBacking = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press arms a 2000 ms window and shows a "press again to exit" toast; a
        // second press inside it cancels the timeout and finishes every activity. Returning true
        // consumes both presses so the activity is never closed by the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isOnKeyBacking) {
                mMainLoopHandler.removeCallbacks(onBackTimeRunnable);
                isOnKeyBacking = false;
                KJActivityStack.create().finishAllActivity();
            } else {
                isOnKeyBacking = true;
                ViewInject.toast("再按一次退出");
                mMainLoopHandler.postDelayed(onBackTimeRunnable, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts a "running in background" notification whose intent targets
     * NotificationBroadcastReceiver with a tag extra.
     */
    public void showBackgroundNotification() {
        Intent intent = new Intent(aty, NotificationBroadcastReceiver.class);
        intent.putExtra("com.tortelin.consultant.notification_tag", "188");
        NotificationUtils.showNotification2(aty, getResources().getString(R.string.app_name), "正在后台运行", null, intent);
    }

    /**
     * Has no threadMode, so it runs on the posting thread; index 2 is the pre-trainee page in the
     * five-page layout.
     */
    @Subscribe
    public void onEvent(PreTraineeFilterEvent event) {
        mViewPager.setCurrentItem(2);
    }

    /**
     * Index 3 exists only in the five-page layout; like the one above, it runs on the posting
     * thread.
     */
    @Subscribe
    public void onEvent(TraineeFilterEvent event) {
        mViewPager.setCurrentItem(3);
    }

    @Subscribe
    public void onEvent(RequestPermissionEvent event) {
        requestAll();
    }

    /**
     * Moves to whatever index the event carries, with the default smooth scroll.
     */
    @Subscribe
    public void onEvent(ViewPagerCurrentItemEvent event) {
        mViewPager.setCurrentItem(event.getPos());
    }

    /**
     * Delivered on the main thread because it touches views; the count is kept so setWorktopTitle
     * can restore the badge later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetUnreadMsgEvent event) {
        titlebar.setUnreadMsg(event.getNum());
        unreadMsgCount = event.getNum();
    }

    /**
     * Only updates the title while the worktop is showing; otherwise setWorktopTitle sets it again
     * when page 0 is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeCenterEvent event) {
        if (mViewPager.getCurrentItem() == 0) {
            titlebar.setTitle(UserInfoManager.getInstance().getFitnessCenter().getCenterName());
        }
    }

    /**
     * Styles the title bar for page 0, called from initWidget and on each return to page 0; it
     * relies on isHiddenTitle and the current size of mFragments.
     */
    public void setWorktopTitle() {
        if (isHiddenTitle) {
            StatusBarUtil.setColorNoTranslucent(aty, getResources().getColor(R.color.colorPrimary));
            fake_status_bar.setVisibility(View.VISIBLE);
            fake_status_bar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            titlebar.setVisibility(View.GONE);
        } else {
            Utils.setWhiteTheme(aty);
            fake_status_bar.setVisibility(View.VISIBLE);
            fake_status_bar.setBackgroundColor(getResources().getColor(R.color.white));
            titlebar.setVisibility(View.VISIBLE);
            // More than 3 pages means the pre-trainee and trainee pages exist, so the bar gets the
            // add menu on the left and notifications on the right.
            if (mFragments.size() > 3) {
                titlebar.setMode(TitleBar.TitleBarMode.BOTH_BUTTONS);
                titlebar.setLeftBackground(R.mipmap.ic_add_black);
                titlebar.setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popMenuAdd.showAsDropDown(v);
                    }
                });
                titlebar.setRightBackground(R.mipmap.ic_message);
                titlebar.setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showActivity(aty, NotificationsActivity.class);
                    }
                });
                // The check-in QR code button appears only when the center allows app check-in and
                // the user is a valid consultant.
                if (UserInfoManager.getInstance().getFitnessCenter().getAllowAppProposedMemberCheckIn() && UserInfoManager.getInstance().getFitnessCenter().isValidConsultant()) {
                    titlebar.setRight2Ic(R.mipmap.ic_pretrainee_check_in_2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showActivity(aty, VisitQrCodeActivity.class);
                        }
                    });
                }
            } else {
                // In the short layout the check-in button, when allowed, replaces title-only mode
                // with a single right image.
                titlebar.setMode(TitleBar.TitleBarMode.TITLE_ONLY);
                if (UserInfoManager.getInstance().getFitnessCenter().getAllowAppProposedMemberCheckIn() && UserInfoManager.getInstance().getFitnessCenter().isValidConsultant()) {
                    titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE_ONLY);
                    titlebar.setRightBackground(R.mipmap.ic_pretrainee_check_in_2);
                    titlebar.setRightListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showActivity(aty, VisitQrCodeActivity.class);
                        }
                    });
                }
            }
            titlebar.setTitleBg(R.color.white);
            titlebar.setTitleColor(R.color.colorFont2);
            titlebar.setTitle(UserInfoManager.getInstance().getFitnessCenter().getCenterName());
            // The title shows an arrow and opens the center picker when the user has one or more
            // centers.
            if (UserInfoManager.getInstance().getUserInfo().getCenters().size() > 0) {
                titlebar.setArrowVisible(View.VISIBLE);
                titlebar.setTitleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popMenuCenters.showAsDropDown(v);
                    }
                });
            }
            // The badge is only made visible here, never hidden, so an earlier visible badge stays
            // as it was.
            if (unreadMsgCount > 0) {
                titlebar.setUnreadMsgVisible(View.VISIBLE);
            }
        }
    }

    /**
     * Puts all five tabs in the normal icon and footer text color, so exactly one can then be
     * highlighted.
     */
    public void resetTabBtn() {
        rb_trainee.setBackgroundResource(R.mipmap.ic_trainee_normal);
        rb_worktop.setBackgroundResource(R.mipmap.ic_worktop_normal);
        rb_pretrainee.setBackgroundResource(R.mipmap.ic_pretrainee_normal);
        rb_mine.setBackgroundResource(R.mipmap.ic_mine_normal);
        rb_schedule.setBackgroundResource(R.mipmap.ic_schedule_normal);

        ctv_trainee.setTextColor(getResources().getColor(R.color.footer_text_color));
        ctv_worktop.setTextColor(getResources().getColor(R.color.footer_text_color));
        ctv_pretrainee.setTextColor(getResources().getColor(R.color.footer_text_color));
        ctv_mine.setTextColor(getResources().getColor(R.color.footer_text_color));
        ctv_schedule.setTextColor(getResources().getColor(R.color.footer_text_color));
    }

    /**
     * Shows the entry only on page 0 and only when the gate allows it for the current center id;
     * the null check covers calls made before the view is bound.
     */
    private void updateKnowledgebaseEntry() {
        if (knowledgebaseEntry != null) {
            knowledgebaseEntry.setVisibility(item == 0 && knowledgebaseEntryGate.isVisibleFor(UserInfoManager.getInstance().getCenterId()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The token returned by beginRefresh is handed to failRefresh or completeRefresh, tying the
     * outcome to this particular refresh; the entry is re-evaluated at each step.
     */
    public void refreshUserInfo() {
        long beginRefreshToken = knowledgebaseEntryGate.beginRefresh(UserInfoManager.getInstance().getCenterId());
        updateKnowledgebaseEntry();
        // Uses the top activity as the request context, which need not be this one.
        ServerApiManager.getInstance().getUserInfo(KJActivityStack.create().topActivity(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                knowledgebaseEntryGate.failRefresh(beginRefreshToken);
                updateKnowledgebaseEntry();
                // Even on failure OSS is set up from the user info already cached.
                AppContext.initOssIfNeeded(UserInfoManager.getInstance().getCenterId(), UserInfoManager.getInstance().getUserInfo().getOssAKConfig());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Persists the raw response, resets the manager's user info and filters centers
                // before the gate reads the fitness center, then tells subscribers with
                // CenterActiveEvent.
                PreferUtils.setUserInfo(AppContext.mCtx, t);
                UserInfoManager.getInstance().setUserInfo(null);
                UserInfoManager.getInstance().filterCenter();
                knowledgebaseEntryGate.completeRefresh(beginRefreshToken, UserInfoManager.getInstance().getFitnessCenter());
                updateKnowledgebaseEntry();
                AppContext.initOssIfNeeded(UserInfoManager.getInstance().getCenterId(), UserInfoManager.getInstance().getUserInfo().getOssAKConfig());
                EventBus.getDefault().post(new CenterActiveEvent());
            }
        });
    }
}
