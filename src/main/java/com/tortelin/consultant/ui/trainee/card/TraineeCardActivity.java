/*
 * Lists a trainee's cards fetched from the server, either for browsing or for picking a card to
 * upgrade. The three startActivity entry points put different extras on the intent. initData
 * registers with EventBus, reads those extras, sets up the adapter and header, then calls getData.
 * Card taps arrive as TraineeCardClickEvent and open either the card detail or the upgrade flow.
 * RefreshCardDetailEvent fetches the list again. Both back paths open TraineeDetailActivity when
 * it is not on the activity stack and Constants.cardTransfer is set. onDestroy unregisters from
 * EventBus.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeCardAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Constants;
import com.tortelin.consultant.domain.Account;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.event.RefreshCardDetailEvent;
import com.tortelin.consultant.event.TraineeCardClickEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.utils.StudioUpgradeCardFlowHelper;
import com.tortelin.consultant.utils.StudioUpgradeCardHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TraineeCardActivity extends BaseActivity {
    public Account account;
    /**
     * Read from the extras in initData, then replaced by the account's id in initUI when an
     * account was passed.
     */
    public long traineeId;
    public TraineeCardAdapter adapter;
    public List<TraineeCard> dataList;
    /**
     * Only the account entry point sets this; the traineeId entry points leave it false.
     */
    public boolean includeTrialCard = false;
    /**
     * True only when the screen is opened through startUpgradeActivity; it changes the title, the
     * filtering of the fetched list and what a card tap opens.
     */
    public boolean upgradeMode = false;

    @BindView(id = R.id.iv_head)
    public ImageView iv_head;

    @BindView(id = R.id.tv_trainee_name)
    public TextView tv_trainee_name;

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.rl_bottom, click = true)
    public RelativeLayout rl_bottom;

    @BindView(id = R.id.rl_user_info)
    public RelativeLayout rl_user_info;

    private void initUI() {
        if (account != null) {
            Utils.showImage(aty, account.getPhoto(), iv_head);
            tv_trainee_name.setText(account.getName());
            // Makes the account entry point usable by getData even though that entry point puts no
            // traineeId extra on the intent.
            traineeId = account.getId();
        }
    }

    public static void startActivity(Activity aty, Account account, boolean includeTrialCard) {
        Bundle bundleHandPageInfo = new Bundle();
        bundleHandPageInfo.putParcelable("account", account);
        bundleHandPageInfo.putBoolean("includeTrialCard", includeTrialCard);
        ((BaseActivity) aty).showActivity(aty, TraineeCardActivity.class, bundleHandPageInfo);
    }

    public static void startActivity(Activity aty, long traineeId) {
        Bundle bundleHandPageInfo = new Bundle();
        bundleHandPageInfo.putLong("traineeId", traineeId);
        ((BaseActivity) aty).showActivity(aty, TraineeCardActivity.class, bundleHandPageInfo);
    }

    /**
     * 升级卡模式入口
     */
    public static void startUpgradeActivity(Activity aty, long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putBoolean("upgradeMode", true);
        ((BaseActivity) aty).showActivity(aty, TraineeCardActivity.class, bundle);
    }

    public void getData() {

        // Zero means no id was found in the extras or the account; no request is sent, so the
        // empty layout is not updated either.
        if (traineeId == 0) {
            ViewInject.toast("会员id为空");
            return;
        }
        ServerApiManager.getInstance().getTraineeCard(aty, traineeId, includeTrialCard, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dataList = JsonUtils.listObject(t, new TypeToken<List<TraineeCard>>() {
                }.getType());
                // Filtering happens before the adapter sees the data, so in upgrade mode only
                // upgradeable cards are ever listed.
                if (upgradeMode) {
                    dataList = StudioUpgradeCardHelper.filterUpgradeableTraineeCards(dataList);
                }
                adapter.setNewData(dataList);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Uses dataList as it stands after the request; in upgrade mode an empty list
                // shows a dedicated message instead of the default one.
                setNoDataUI(mEmptyLayout, upgradeMode ? "暂无可升级会员卡" : "", "", dataList);
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_card);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            account = bundle.getParcelable("account");
            traineeId = bundle.getLong("traineeId");
            includeTrialCard = bundle.getBoolean("includeTrialCard");
            upgradeMode = bundle.getBoolean("upgradeMode", false);
        }
        // dataList is still null here, so the list starts empty until getData's response replaces
        // it.
        adapter = new TraineeCardAdapter(dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        initUI();
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        if (upgradeMode) {
            titlebar.setTitle("选择会员卡");
        } else {
            // The title depends on upgradeMode, which initData reads from the extras.
            titlebar.setTitle(AppContext.isTrainingClass ? getString(R.string.training_card) : getString(R.string.trainee_card));
        }
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as in onBackPressedSupport, so the toolbar arrow and the system back
                // key leave the screen the same way.
                if (KJActivityStack.create().findActivity(TraineeDetailActivity.class) == null
                        && Constants.cardTransfer){
                    TraineeDetailActivity.getNewInstance(aty,traineeId);
                }
                finish();
            }
        });
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        //将多余的ui隐藏
        rl_bottom.setVisibility(View.GONE);
        rl_user_info.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        if (KJActivityStack.create().findActivity(TraineeDetailActivity.class) == null
                && Constants.cardTransfer){
            TraineeDetailActivity.getNewInstance(aty,traineeId);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered only while the activity is registered, between initData and onDestroy.
     */
    @Subscribe
    public void onEvent(final TraineeCardClickEvent event) {
        if (upgradeMode) {
            StudioUpgradeCardFlowHelper.start(aty, event.getTraineeCard());
        } else {
            // The detail screen is opened by the card's contract id, not by the trainee id.
            TraineeCardDetailActivity.getNewInstance(aty, event.getTraineeCard().getContractId());
        }
    }

    @Subscribe
    public void onEvent(RefreshCardDetailEvent event) {
        // Fetches the whole list again, so changes made on the detail screen show up here.
        getData();
    }
}
