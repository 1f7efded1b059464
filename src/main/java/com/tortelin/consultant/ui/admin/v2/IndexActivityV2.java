/*
 * Home screen with a header (avatar, name and phone, center name, approval badge), a ViewPager of
 * one to three pages and a bottom navigation bar kept in step with it. initData registers for
 * EventBus events, binds the push account and starts a user-info refresh; initWidget sizes the
 * page adapter from the current center's chain-main-store flag, the FinanceSummary permission bit
 * and the work-top flag, then wires the menu. A CenterChangeEvent rebuilds the page count the same
 * way and refreshes user info. Whether the knowledgebase entry shows depends on
 * knowledgebaseEntryGate, which each refresh updates through a token, and on the current page. Two
 * back presses within 2 seconds finish every activity on the stack.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.IndexPageAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.chat.KnowledgebaseChatActivity;
import com.tortelin.consultant.chat.KnowledgebaseEntryGate;
import com.tortelin.consultant.domain.AppUpgradeInfo;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.domain.admin.ApprovalInfo;
import com.tortelin.consultant.enums.admin.ApprovalPushType;
import com.tortelin.consultant.enums.admin.PermissionType;
import com.tortelin.consultant.event.UpdateUserInfoEvent;
import com.tortelin.consultant.event.admin.CenterChangeEvent;
import com.tortelin.consultant.event.NewApprovalEvent;
import com.tortelin.consultant.event.admin.UpdateApprovalEvent;
import com.tortelin.consultant.event.admin.UpdateNameEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.UpgradeActivity;
import com.tortelin.consultant.ui.approval.AdminApprovalListActivity;
import com.tortelin.consultant.ui.forgetPassword.ForgetPasswordTwoActivity;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.PopMenuCenters;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexActivityV2 extends BaseActivity{

    @BindView(id = R.id.bnv)
    public BottomNavigationView bnv;

    @BindView(id = R.id.riv_head)
    public ImageTextView rivHead;

    @BindView(id = R.id.tv_name)
    public TextView tvName;

    @BindView(id = R.id.tv_club_name)
    public TextView tvClubName;

    @BindView(id = R.id.rl_top)
    public RelativeLayout rlTop;

    @BindView(id = R.id.iv_approve)
    public ImageView ivApprove;

    @BindView(id = R.id.tv_approve_num)
    public TextView tvApproveNum;

    @BindView(id = R.id.vp)
    public ViewPager mViewPager;

    @BindView(id = R.id.knowledgebase_entry)
    public View knowledgebaseEntry;

    /**
     * Bottom menu item currently checked by onPageSelected; it is unchecked and replaced on the
     * next page change.
     */
    public MenuItem menuItem;

    /**
     * True only in the 2-second window after a first back press; onBackTimeRunnable resets it.
     */
    public boolean isOnKeyBacking;

    /**
     * Page count handed to the adapter in initWidget, from 1 to 3; onEvent(CenterChangeEvent)
     * later sets the length on the adapter directly, not through this field.
     */
    public int count;
    public IndexPageAdapter mPageAdapter;

    /**
     * Last approval response parsed by getApprovalInfo; only its isMyApproval flag is used here.
     */
    public ApprovalInfo approvalInfo;

    public CloudPushService mPushService;
    /**
     * Holds the knowledgebase visibility state; refreshUserInfo starts each refresh with
     * beginRefresh and reports the result with the token it got back.
     */
    public final KnowledgebaseEntryGate knowledgebaseEntryGate = new KnowledgebaseEntryGate();

    /**
     * Set during initWidget when the center is a chain main store; only passed to the adapter
     * constructor, which later reads its own copy.
     */
    public boolean isParentCenter = false;

    /**
     * Posts the back-press timeout on the main thread, where key events and the reset both run.
     */
    public final Handler mMainLoopHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initData() {
        super.initData();
        AppContext.client = "";

        // Paired with the unregister in onDestroy; subscribers without a thread mode run on the
        // thread that posts the event.
        EventBus.getDefault().register(this);

        String name = UserInfoManager.getInstance().getAccount().getDisplayName(UserInfoManager.getInstance().getName());
        rivHead.setImage(UserInfoManager.getInstance().getUserInfo().getAccount().getPersonalPortrait(), name, UserInfoManager.getInstance().getUserInfo().getAccount().getId());
        tvName.setText(name + " · " + UserInfoManager.getInstance().getUserInfo().getAccount().getPhone());
        tvClubName.setText(UserInfoManager.getInstance().getCenterName());

        mPushService = PushServiceFactory.getCloudPushService();
        // The push alias is the account id with a fixed prefix; success and failure are only
        // logged, so a failed bind goes unnoticed.
        mPushService.bindAccount("Manage_" + UserInfoManager.getInstance().getUserInfo().getAccount().getId(), new CommonCallback() {

            @Override
            public void onSuccess(String s) {
                KJLoger.debug("bind success");
            }

            @Override
            public void onFailed(String s, String s1) {
                KJLoger.debug("bind account failed." + "errorCode: " + s + ", errorMsg:" + s1);
            }
        });

        // Attaches the account phone to crash reports so reports can be matched to a user.
        CrashReport.putUserData(aty, "phone", UserInfoManager.getInstance().getAccount().getPhone());

        refreshUserInfo();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        knowledgebaseEntry.setOnClickListener(v -> showActivity(aty, KnowledgebaseChatActivity.class));
        // The adapter does not exist yet, so updateKnowledgebaseEntry returns at its null check;
        // the call after setAdapter is the one that takes effect.
        updateKnowledgebaseEntry();
        // Page count rules: chain main store with FinanceSummary gives 2, without it 1 and the
        // header hidden, plus 1 if the work top is shown (max 3); any other center gives 3 with
        // FinanceSummary or 2 without.
        if (UserInfoManager.getInstance().getCenter().getChainMainStore()) {
            count = 2;
            // The mask test is true only when every bit of FinanceSummary is present in the
            // permission bits, e.g. 0b0110 & 0b0100 == 0b0100.
            if((UserInfoManager.getInstance().getPermissionType() & PermissionType.FinanceSummary.value()) ==  PermissionType.FinanceSummary.value()) {
                count = 2;
            }else {
                count = 1;
                rlTop.setVisibility(View.GONE);
            }
            if (UserInfoManager.getInstance().getFitnessCenter().isShowWorkTop()) {
                count = count + 1;
            }
            isParentCenter = true;
        }else {
            if((UserInfoManager.getInstance().getPermissionType() & PermissionType.FinanceSummary.value()) ==  PermissionType.FinanceSummary.value()) {
                count = 3;
            }else {
                count = 2;
            }
        }
        mPageAdapter = new IndexPageAdapter(aty, getSupportFragmentManager(), count,
                isParentCenter);
        mViewPager.setAdapter(mPageAdapter);
        updateKnowledgebaseEntry();

        // A limit of 5 exceeds the largest page count of 3, so every page fragment stays alive
        // when switching pages.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateKnowledgebaseEntry();
                if (menuItem != null) {
                    menuItem.setChecked(false);
                    menuItem = null;
                }
                // Clears any check left on the first menu item, since the newly selected item is
                // checked separately below.
                bnv.getMenu().getItem(0).setChecked(false);
                // Maps a page position to a menu index, treating the menu as home, worktop, mine:
                // with 1 page, position 0 becomes 2 (mine); with 2 pages, 0 becomes 1 and 1
                // becomes 2; with 3 pages positions are unchanged.
                if (mPageAdapter.getCount() == 1) {
                    position = position + 2;
                } else if (mPageAdapter.getCount() < 3){
                    position = position + 1;
                }
                menuItem = bnv.getMenu().getItem(position);
                menuItem.setChecked(true);
                // All three icons go back to normal first, so only the item just selected shows
                // its pressed icon.
                resetToDefaultIcon();
                switch (menuItem.getItemId()) {
                    case R.id.navigation_home:
                        menuItem.setIcon(R.mipmap.ic_home_pressed);
                        Utils.setWhiteTheme(aty);
                        rlTop.setVisibility(View.VISIBLE);
                        break;
                    case R.id.navigation_worktop:
                        menuItem.setIcon(R.mipmap.ic_worktop_admin_pressed);
                        Utils.setWhiteTheme(aty);
                        rlTop.setVisibility(View.VISIBLE);
                        break;
                    case R.id.navigation_mine:
                        menuItem.setIcon(R.mipmap.ic_mine_admin_pressed);
                        // The mine page uses the primary color for the status bar and hides the
                        // header, unlike the other two pages.
                        StatusBarUtil.setColorNoTranslucent(aty, aty.getResources().getColor(R.color.colorPrimary));
                        rlTop.setVisibility(View.GONE);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Utils.setWhiteTheme(aty);
        bnv.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        ivApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdminApprovalListActivity.getNewInstance(aty, true);

            }
        });

        tvClubName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The center menu opens only when the account has at least one center; choosing
                // one stores the new center id and posts CenterChangeEvent, which
                // onEvent(CenterChangeEvent) handles.
                if (UserInfoManager.getInstance().getUserInfo().getCenters() != null && UserInfoManager.getInstance().getUserInfo().getCenters().size() > 0) {
                    new PopMenuCenters(aty, UserInfoManager.getInstance().getUserInfo().getCenters(), new PopMenuCenters.OnCenterSelectListener() {
                        @Override
                        public void onCenterSelected(SaleEnabledCenterLight center) {
                            UserInfoManager.getInstance().setCenterId(center.getCenterId());
                            EventBus.getDefault().post(new CenterChangeEvent());
                        }
                    }).showAsDropDown(v);
                }
            }
        });


        // setMenu reads the adapter's count, so it must run after the adapter is created above.
        setMenu();
        requestAllPermission();
        getAppUpdateInfo();
        // Accounts still on their initial password get a prompt whose confirm button opens the
        // password change screen.
        if (UserInfoManager.getInstance().getUserInfo().isInitialPwd()) {
            UIHelper.create().getHintDialog2(aty, "建议修改密码", "您仍在使用初始密码，为了账号安全，建议您尽快修改", "去修改", new CallBack() {
                @Override
                public void finish(int status) {
                    super.finish(status);
                    ForgetPasswordTwoActivity.getNewInstance(aty, true);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches upgrade info and opens UpgradeActivity, limited by a record stored in preferences in
     * which popInterval holds the last time the prompt was shown and popTimes how many times it
     * has been shown.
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
                // Skips parsing and showing the upgrade screen if the activity is already
                // finishing.
                if (isFinishing()) {
                    return;
                }

                AppUpgradeInfo upgradeInfo = JsonUtils.object(t, AppUpgradeInfo.class);
                if (upgradeInfo.getUpgradeType() == 3) {
                    return;
                }
                // When the server version is not newer than the installed one, the stored record
                // is cleared, so a later newer version starts counting from zero.
                if (upgradeInfo.getVersionCode() <= SystemTool.getAppVersionCode(AppContext.mCtx)) {
                    PreferUtils.setUpgradeInfo("");
                    return;
                }
                if (!TextUtils.isEmpty(PreferUtils.getUpgradeInfo())) {
                    AppUpgradeInfo storedUpgradeInfo = JsonUtils.object(PreferUtils.getUpgradeInfo(), AppUpgradeInfo.class);
                    // A server popInterval of 0 turns the time limit off; otherwise, e.g. an
                    // interval of 86400000 with the last prompt 3600000 ms ago, this returns
                    // without showing anything.
                    if (upgradeInfo.getPopInterval() != 0) {
                        if (System.currentTimeMillis() - storedUpgradeInfo.getPopInterval() < upgradeInfo.getPopInterval()) {
                            return;
                        }
                    }
                    // A server popTimes of 0 turns the count limit off; with a limit of 3 and a
                    // stored count of 3 nothing is shown.
                    if (upgradeInfo.getPopTimes() != 0) {
                        if (storedUpgradeInfo.getPopTimes() >= upgradeInfo.getPopTimes()) {
                            return;
                        }
                    }

                    // Only the stored counter and timestamp change; the rest of the stored record
                    // stays as it was first saved.
                    storedUpgradeInfo.setPopTimes(storedUpgradeInfo.getPopTimes() + 1);
                    storedUpgradeInfo.setPopInterval(System.currentTimeMillis());
                    PreferUtils.setUpgradeInfo(JsonUtils.toJson(storedUpgradeInfo));

                } else {
                    // First prompt for this version: the record is saved with the current time and
                    // a count of 1 before the screen opens.
                    upgradeInfo.setPopInterval(System.currentTimeMillis());
                    upgradeInfo.setPopTimes(1);
                    PreferUtils.setUpgradeInfo(JsonUtils.toJson(upgradeInfo));
                }
                UpgradeActivity.getNewInstance(aty, upgradeInfo);
            }
        });
    }

    private void resetToDefaultIcon() {
        bnv.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.ic_home_normal);
        bnv.getMenu().findItem(R.id.navigation_worktop).setIcon(R.mipmap.ic_worktop_admin_normal);
        bnv.getMenu().findItem(R.id.navigation_mine).setIcon(R.mipmap.ic_mine_admin_normal);
    }

    /**
     * Hides menu items to match the page count: 3 pages leave everything visible; a chain main
     * store hides the work top, and with 1 page also home, leaving only mine; any other center
     * with fewer than 3 pages hides home.
     */
    private void setMenu() {
        if (mPageAdapter.getCount() == 3) {
            bnv.getMenu().findItem(R.id.navigation_home).setVisible(true);
        }else if (mPageAdapter.isParentCenter()) {
            bnv.getMenu().findItem(R.id.navigation_worktop).setVisible(false);
            if (mPageAdapter.getCount() == 1) {
                bnv.getMenu().findItem(R.id.navigation_home).setVisible(false);
            }
        }else {
            bnv.getMenu().findItem(R.id.navigation_home).setVisible(false);
        }
    }

    /**
     * 获取审批信息并更新审批角标
     */
    public void getApprovalInfo() {
        AdminServerApiManager.getInstance().getApprovalInfo(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                approvalInfo = JsonUtils.object(t, ApprovalInfo.class);

                // The badge is shown only when isMyApproval is true and hidden otherwise, so this
                // call can also clear a badge set by NewApprovalEvent.
                tvApproveNum.setVisibility(approvalInfo.isMyApproval() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_index_2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewApprovalEvent event) {
        // Only pushes of the approval type show the badge; this handler never hides it.
        if (event.getType() == ApprovalPushType.APPROVAL.value()) {
            tvApproveNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the posting thread; the center menu posts from a click handler, so the view changes
     * here happen on the main thread.
     */
    @Subscribe
    public void onEvent(CenterChangeEvent event) {
        // When the chosen center's admin app permission is 0, the work is passed to
        // PopMenuCenters.changeCenter and no page rebuild happens here.
        if (UserInfoManager.getInstance().getFitnessCenter().getAdminAppPermission() == 0) {
            PopMenuCenters.changeCenter(aty, UserInfoManager.getInstance().getFitnessCenter());
        }else {
            getApprovalInfo();
            tvClubName.setText(UserInfoManager.getInstance().getCenterName());
            // Home, work top and header are made visible first so that the branches below only
            // need to hide what the new center lacks.
            bnv.findViewById(R.id.navigation_home).setVisibility(View.VISIBLE);
            bnv.findViewById(R.id.navigation_worktop).setVisibility(View.VISIBLE);
            rlTop.setVisibility(View.VISIBLE);
            if (UserInfoManager.getInstance().getCenter().getChainMainStore()) {
                mPageAdapter.setParentCenter(true);
                // Chain main store lengths: FinanceSummary with work top 3, FinanceSummary alone
                // 2, work top alone 2, neither 1; without FinanceSummary the header is hidden.
                if((UserInfoManager.getInstance().getPermissionType() & PermissionType.FinanceSummary.value()) ==  PermissionType.FinanceSummary.value()) {
                    if (UserInfoManager.getInstance().getFitnessCenter().isShowWorkTop()) {
                        mPageAdapter.setLength(3);
                    }else {
                        mPageAdapter.setLength(2);
                        bnv.findViewById(R.id.navigation_worktop).setVisibility(View.GONE);
                    }
                }else {
                    if (UserInfoManager.getInstance().getFitnessCenter().isShowWorkTop()) {
                        mPageAdapter.setLength(2);
                    }else {
                        mPageAdapter.setLength(1);
                        bnv.findViewById(R.id.navigation_worktop).setVisibility(View.GONE);
                    }
                    rlTop.setVisibility(View.GONE);
                }
            }else {
                mPageAdapter.setParentCenter(false);
                // Any other center gets 3 pages with FinanceSummary and 2 without; home is shown
                // only for 3.
                mPageAdapter.setLength((UserInfoManager.getInstance().getPermissionType() & PermissionType.FinanceSummary.value()) ==  PermissionType.FinanceSummary.value() ? 3 : 2);
                if (mPageAdapter.getCount() == 3) {
                    bnv.findViewById(R.id.navigation_home).setVisibility(View.VISIBLE);
                }else {
                    bnv.findViewById(R.id.navigation_home).setVisibility(View.GONE);
                }
            }
            // The adapter must be told its length changed before the pager moves back to the first
            // page.
            mPageAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(0);
            // Refreshes user info for the new center, which also updates the knowledgebase entry
            // through the gate.
            refreshUserInfo();
        }
    }

    /**
     * Double back press: a first press at time t arms the flag; a second press before t+2000 ms
     * removes the pending reset and finishes every activity; after 2000 ms the runnable clears the
     * flag and the next press starts over.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
            // Consuming the back key stops the default handling from finishing just this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final Runnable onBackTimeRunnable = new Runnable() {
        @Override
        public void run() {
            isOnKeyBacking = false;
        }
    };

    /**
     * Maps a menu item to a page, the reverse of the mapping in onPageSelected: with 2 pages, work
     * top goes to page 0 and mine to page 1; with 1 page both go to page 0.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    mViewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_worktop:
                    if (mPageAdapter.getCount() == 3) {
                        mViewPager.setCurrentItem(1);
                    }else {
                        mViewPager.setCurrentItem(0);
                    }
                    return true;
                case R.id.navigation_mine:
                    if (mPageAdapter.getCount() == 1) {
                        mViewPager.setCurrentItem(0);
                    }else if (mPageAdapter.getCount() == 3){
                        mViewPager.setCurrentItem(2);
                    }else {
                        mViewPager.setCurrentItem(1);
                    }
                    return true;
            }
            // Returning false for an unknown item id leaves that item unselected.
            return false;
        }

    };

    @Subscribe
    public void onEvent(UpdateApprovalEvent event) {
        // Fetches approval info again so the badge reflects the latest state.
        getApprovalInfo();
    }

    /**
     * Updates only the avatar and name line; the center name is left as it is.
     */
    @Subscribe
    public void onEvent(UpdateUserInfoEvent event) {
        String name = UserInfoManager.getInstance().getAccount().getDisplayName(UserInfoManager.getInstance().getName());
        rivHead.setImage(UserInfoManager.getInstance().getUserInfo().getAccount().getPersonalPortrait(), name, UserInfoManager.getInstance().getUserInfo().getAccount().getId());
        tvName.setText(name + " · " + UserInfoManager.getInstance().getUserInfo().getAccount().getPhone());
    }

    /**
     * Fetches the user info from the server, using the top activity of the stack as the request
     * context, and keeps the knowledgebase entry in step with the gate while the request runs.
     */
    public void refreshUserInfo() {
        // beginRefresh is keyed by the current center id, and its token is handed back in
        // failRefresh or completeRefresh so the gate can match each result to this call.
        final long refreshToken = knowledgebaseEntryGate.beginRefresh(UserInfoManager.getInstance().getCenterId());
        updateKnowledgebaseEntry();
        ServerApiManager.getInstance().getUserInfo(KJActivityStack.create().topActivity(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                knowledgebaseEntryGate.failRefresh(refreshToken);
                updateKnowledgebaseEntry();
                // On failure OSS is still set up from the user info already held, so uploads can
                // keep working after a failed refresh.
                AppContext.initOssIfNeeded(UserInfoManager.getInstance().getCenterId(), UserInfoManager.getInstance().getUserInfo().getOssAKConfig());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // When the activity is finishing the response is dropped and the gate is not
                // completed.
                if (isFinishing()) {
                    return;
                }

                // The raw response is saved before the manager's user info is reset and the center
                // filtered, so the calls below read data from this response.
                PreferUtils.setUserInfo(AppContext.mCtx, t);

                UserInfoManager.getInstance().setUserInfo(null);
                UserInfoManager.getInstance().filterCenter();
                knowledgebaseEntryGate.completeRefresh(refreshToken, UserInfoManager.getInstance().getFitnessCenter());
                updateKnowledgebaseEntry();
                AppContext.initOssIfNeeded(UserInfoManager.getInstance().getCenterId(), UserInfoManager.getInstance().getUserInfo().getOssAKConfig());
                // Tells other subscribers that the name may have changed, after the header is
                // rebuilt from the new data.
                EventBus.getDefault().post(new UpdateNameEvent());
                String name = UserInfoManager.getInstance().getAccount().getDisplayName(UserInfoManager.getInstance().getName());
                rivHead.setImage(UserInfoManager.getInstance().getUserInfo().getAccount().getPersonalPortrait(), name, UserInfoManager.getInstance().getUserInfo().getAccount().getId());
                tvName.setText(name + " · " + UserInfoManager.getInstance().getUserInfo().getAccount().getPhone());
            }
        });
    }

    /**
     * Shows the knowledgebase entry only on a page before the last one and only when the gate
     * allows it for the current center, e.g. with 3 pages it shows on pages 0 and 1 but not 2, and
     * with 1 page it never shows.
     */
    private void updateKnowledgebaseEntry() {
        // Calls made before the views are bound or the adapter is created return here without
        // changing anything.
        if (knowledgebaseEntry == null || mViewPager == null || mPageAdapter == null) {
            return;
        }
        boolean onDynamicPage = mViewPager.getCurrentItem() < mPageAdapter.getCount() - 1;
        boolean showEntry = onDynamicPage && knowledgebaseEntryGate.isVisibleFor(UserInfoManager.getInstance().getCenterId());
        knowledgebaseEntry.setVisibility(showEntry ? View.VISIBLE : View.GONE);
    }
}
