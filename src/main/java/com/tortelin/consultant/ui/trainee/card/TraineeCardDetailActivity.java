/*
 * Shows one trainee membership card contract and the actions staff may run on it. The contract id
 * comes from the launch bundle; getData loads the card, initUI renders it, and setOperateData
 * fills the operate list that backs a five-column grid of action labels. Tapping a label
 * dispatches on its text. Open and stop call the card endpoints directly; transfer,
 * transfer-center and withdraw fetch metadata and open their own screens. Renew and upgrade run
 * getPreCardList, then getMetaData, which checks for a pending order before routing to the
 * application or upgrade screens. traineeCard, traineeInfo, preCardMetadata, preCardPageVOs and
 * operateType are shared state written by these asynchronous callbacks.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.card.CardOperateAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Constants;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.card.PreCardPageVO;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.CardStatus;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.event.RefreshCardDetailEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.DataHolder;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.PdfWebViewActivity;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepTwoActivity;
import com.tortelin.consultant.utils.StudioUpgradeCardHelper;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学员会员卡详情
 */
public class TraineeCardDetailActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;               //标题栏

    @BindView(id = R.id.ll)
    public LinearLayout ll;

    /**
     * Container for the bought and free amount lines; initData makes it visible unconditionally.
     */
    @BindView(id = R.id.ll_buy_and_free)
    public LinearLayout ll_buy_and_free;

    @BindView(id = R.id.tv_buy)
    public TextView tv_buy;                  //购买

    @BindView(id = R.id.tv_free)
    public TextView tv_free;                  //赠送

    /**
     * Holds the remaining amount, count or days line built in initUI, depending on the card type.
     */
    @BindView(id = R.id.tv_day_or_num)
    public TextView tv_day_or_num;    //剩余天数、次数或金额

    @BindView(id = R.id.tv_card_name)
    public TextView tv_card_name;           //卡名

    @BindView(id = R.id.tv_create_date)
    public TextView tv_create_date; //办卡

    @BindView(id = R.id.tv_activated_date)
    public TextView tv_activated_date;      //开卡

    @BindView(id = R.id.tv_expiry_date)
    public TextView tv_expiry_date;         //有效期至

    @BindView(id = R.id.tv_card_num)
    public TextView tv_card_num;            //卡号

    @BindView(id = R.id.tv_receive_amount)
    public TextView tv_receive_amount;      //实收金额

    @BindView(id = R.id.tv_notes)
    public TextView tv_notes;               //备注

    @BindView(id = R.id.rv_operate)
    public RecyclerView rvOperate;     //操作列表

    /**
     * Shown when the card is not the master card (getMaster false), hidden but still taking space
     * when it is.
     */
    @BindView(id = R.id.tv_share_card)
    public TextView tv_share_card;          //非主卡时显示

    @BindView(id = R.id.tv_operation_note, click = true)
    public TextView tv_operation_note;      //操作记录

    @BindView(id = R.id.tv_pause_record, click = true)
    public TextView tv_pause_record;      //暂停记录

    /**
     * Built over the same operate list instance, so clearing and refilling operate and then
     * calling setNewData(operate) refreshes the grid.
     */
    public CardOperateAdapter mAdapter;//操作列表

    /**
     * Action labels in display order. Each entry must match one of the literal strings tested in
     * the item click listener, or the tap does nothing.
     */
    public List<String> operate = new ArrayList<>();

    public static final int NORMAL = 0;//正常办卡
    public static final int RENEW = 1;//续卡
    public static final int UPGRADE = 2;//升级

    /**
     * Chooses the branch taken in getMetaData and isCurrentContract. Renew taps set NORMAL,
     * upgrade taps and the direct upgrade flow set UPGRADE; RENEW is only read, never assigned in
     * this class.
     */
    public int operateType = NORMAL;//表示操作状态

    /**
     * Loaded lazily by getTrainee or getTraineeForMetaData; the transfer, withdraw and metadata
     * paths need it and its member before they can open the next screen.
     */
    public TraineeInfo traineeInfo;

    /**
     * Id used by getData. It is set from the bundle and reset from the loaded card before each
     * reload, since getData always reads this field.
     */
    public long contractId;

    /**
     * Card metadata from getPreCardContract. getMetaData2 fills it once as a prefetch, getMetaData
     * overwrites it, and the transfer-center and upgrade paths read the card list or setting flag
     * from it.
     */
    public PreCardMetadata preCardMetadata;

    /**
     * Pending card orders from getPreCardList, scanned by isCurrentContract during an upgrade.
     */
    public List<PreCardPageVO> preCardPageVOs;

    /**
     * The card being shown; null until getData succeeds, which is why widgetClick and initUI guard
     * against null.
     */
    public TraineeCard traineeCard;

    /**
     * Set by isCurrentContract when a pending order refers back to this contract, then passed to
     * getPreCardDetail.
     */
    public long preCardContractId;

    @BindView(id = R.id.tv_course_cycle, click = true)
    public TextView tv_course_cycle;

    @BindView(id = R.id.v_line)
    public View vLine;

    @BindView(id = R.id.tv_trainee_protocol, click = true)
    public TextView tv_trainee_protocol;

    /**
     * Static, so the value is shared by every instance of this screen. setOperateData resets it to
     * false and only sets it true for Activated or Stopped cards when the card-stop permission is
     * granted.
     */
    public static boolean hasCardStopPermission = false;//停卡权限

    /**
     * Read from the bundle flag set by startUpgradeActivity. When true, the screen enters the
     * upgrade flow right after loading and finishes itself once the next screen opens.
     */
    public boolean startUpgradeDirectly = false;//直接进入会员卡升级流程

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_card_detail);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Subscribes for RefreshCardDetailEvent; the matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // AppContext.isTrainingClass is a global flag that getData rewrites from the loaded card
        // type, so the title reflects whatever value was in place when this runs.
        if (AppContext.isTrainingClass) {
            titlebar.setTitle(getString(R.string.training_card));
        } else {
            titlebar.setTitle(getString(R.string.trainee_card));
        }
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no card list screen is on the stack and the global cardTransfer flag is
                // set, reopens the list for this trainee before closing. onBackPressedSupport
                // repeats the same check for the system back key. Reading traineeCard here assumes
                // the card has loaded.
                if (KJActivityStack.create().findActivity(TraineeCardActivity.class) == null && Constants.cardTransfer) {//判断是否转卡

                    TraineeCardActivity.startActivity(aty, traineeCard.getTraineeId());
                }
                finish();
            }
        });
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);

        mAdapter = new CardOperateAdapter(operate);
        // Five columns, so up to five action labels fit on one row.
        rvOperate.setLayoutManager(new GridLayoutManager(aty, 5));
        rvOperate.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dispatch is by label text. Open, stop and the transfer, withdraw and metadata
                // requests all read traineeCard, which is set by the time labels exist, because
                // setOperateData returns early while it is null.
                if (mAdapter.getItem(position).equals("开卡")) {
                    // A card in Stop status is reopened from a date dialog seeded with the current
                    // time, and the chosen date is passed on. Any other status gets a plain
                    // confirmation and opens with an empty date.
                    if (traineeCard.getStatus() == CardStatus.Stop.value()) {
                        UIHelper.create().getOpenCardDialog(aty, DateUtils.getNowTime(), new CallBack() {
                            @Override
                            public void finish(String s) {
                                super.finish(s);
                                openCard(s);
                            }
                        });
                    } else {
                        UIHelper.create().getHintDialog(aty, "确认要开卡吗？", "确认开卡", "取消", 1, new CallBack() {
                            @Override
                            public void finish(int i) {
                                super.finish(i);
                                if (i == 1) {
                                    openCard("");
                                }
                            }
                        });
                    }

                } else if (mAdapter.getItem(position).equals("延卡") || mAdapter.getItem(position).equals("扣卡")) {
                    // Extend and deduct share one screen, which receives the tapped label to know
                    // which operation to run.
                    OperateCardActivity.getNewInstance(aty, traineeCard, mAdapter.getItem(position));
                } else if (mAdapter.getItem(position).equals("续卡")) {

                    // Fixed-day period cards are refused here. Any other card starts the renewal
                    // lookup with operateType NORMAL, so getMetaData takes its final branch and
                    // opens the application screen as an old-card sale.
                    if (Objects.equals(traineeCard.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                        ViewInject.toast("固定有效期卡不可续卡");
                    } else {
                        operateType = NORMAL;

                        getPreCardList();
                    }

                } else if (mAdapter.getItem(position).equals("升级")) {

                    // UPGRADE makes isCurrentContract scan preCardPageVOs and makes getMetaData
                    // route through getUpgradeInfo.
                    operateType = UPGRADE;

                    getPreCardList();
                } else if (mAdapter.getItem(position).equals("请假")) {
                    CardLeaveHistoryListActivity.getNewInstance(aty, traineeCard);
                } else if (mAdapter.getItem(position).equals("停卡")) {

                    // Opens a date dialog seeded with now; the returned string goes to stopCard as
                    // the stop date.
                    UIHelper.create().getStopCardDialog(aty, DateUtils.getNowTime(), new CallBack() {
                        @Override
                        public void finish(String s) {
                            super.finish(s);
                            stopCard(s);
                        }
                    });
                } else if (mAdapter.getItem(position).equals("转卡")) {
                    getCardTransferInfo();
                } else if (mAdapter.getItem(position).equals("转店")) {
                    getCardTransferCenterInfo();
                } else if (mAdapter.getItem(position).equals("退卡")) {
                    getCardInfo();
                }

            }
        });


        // Marks the shared DataHolder as not in seller mode while this screen is open; onDestroy
        // sets it back to true.
        DataHolder.getInstance().setSeller(false);

    }

    /**
     * Loads transfer-to-another-center metadata for this contract, then opens the transfer-center
     * screen with the card and the trainee's member record attached.
     */
    private void getCardTransferCenterInfo() {
        showProgressDialog();
        CardOperateRequest.getInstance().loadCardTransferCenterMetadata(aty, traineeCard.getContractId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips the UI work if the activity is already closing when the response arrives.
                if (isFinishing()) return;
                dialogDismiss();
                PreCardMetadata preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);

                // 卡列表沿用已获取的元数据，只保留与当前卡同类型的卡
                if (TraineeCardDetailActivity.this.preCardMetadata != null) {
                    preCardMetadata.setCards(TraineeCardDetailActivity.this.preCardMetadata.getCards());
                    Iterator<MembershipCard> iterator = preCardMetadata.getCards().iterator();
                    while (iterator.hasNext()) {
                        MembershipCard card = iterator.next();
                        // Example: the current card is a frequency card and the cached list holds
                        // value, period and frequency cards; only the frequency cards remain.
                        if (!card.getCardType().equals(traineeCard.getCardType())) {
                            iterator.remove();
                        }
                    }
                }
                preCardMetadata.setTraineeCard(traineeCard);
                // If trainee info has not arrived yet, starts loading it, asks the user to wait
                // and stops. The user has to tap the action again once the info is there.
                if (traineeInfo == null) {
                    getTrainee();
                    ViewInject.toast("请稍候");
                    return;
                }
                preCardMetadata.setTraineeInfo(traineeInfo.getMember());
                CardTransferCenterActivity.getNewInstance(aty, preCardMetadata);

            }
        });
    }

    /**
     * Loads card-to-another-trainee transfer metadata and opens the transfer screen. The card list
     * is cleared so that screen gets none from this response.
     */
    private void getCardTransferInfo() {
        showProgressDialog();
        CardOperateRequest.getInstance().getCardTransferInfo(aty, traineeCard.getContractId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                dialogDismiss();
                PreCardMetadata preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);

                preCardMetadata.setCards(null);

                preCardMetadata.setTraineeCard(traineeCard);
                if (traineeInfo == null) {
                    getTrainee();
                    ViewInject.toast("请稍候");
                    return;
                }
                preCardMetadata.setTraineeInfo(traineeInfo.getMember());
                CardTransferTraineeActivity.getNewInstance(aty, preCardMetadata);

            }
        });
    }

    /**
     * Loads withdrawal metadata for this contract and opens the withdraw screen, following the
     * same pattern as getCardTransferInfo.
     */
    private void getCardInfo() {
        showProgressDialog();
        CardRequest.getInstance().getCardInfo(aty, traineeCard.getContractId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                dialogDismiss();
                PreCardMetadata preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);

                preCardMetadata.setCards(null);

                preCardMetadata.setTraineeCard(traineeCard);
                if (traineeInfo == null) {
                    getTrainee();
                    ViewInject.toast("请稍候");
                    return;
                }
                preCardMetadata.setTraineeInfo(traineeInfo.getMember());
                CardWithdrawActivity.getNewInstance(aty, preCardMetadata);

            }
        });
    }

    /**
     * Posts the open request with the chosen date. On success it updates the local card status so
     * the grid and header change at once, then reloads the full card from the server to pick up
     * fields the response does not carry.
     */
    public void openCard(String day) {
        showProgressDialog();
        CardOperateRequest.getInstance().openCard(aty, traineeCard.getContractId(), day, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissing in onFinish closes the progress dialog on both success and failure.
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Returns without touching the UI if the bound view is null.
                if (tv_activated_date == null) return;
                ViewInject.toast("开卡成功！");
                traineeCard.setStatusStr("已开卡");
                traineeCard.setStatus(CardStatus.Activated.value());
                setOperateData();
                // setOperateData already ends with setNewData; this second call repeats it with
                // the same list.
                mAdapter.setNewData(operate);
                initUI();
                contractId = traineeCard.getContractId();
                // getData replaces traineeCard with fresh server data, so the local status set
                // above is only shown until the reload finishes.
                getData();
            }
        });
    }

    /**
     * Posts the stop request with the chosen date and marks the card as stopped locally. Instead
     * of calling getData directly, it posts RefreshCardDetailEvent, which this screen and any
     * other subscriber receive.
     */
    public void stopCard(String day) {
        showProgressDialog();
        CardOperateRequest.getInstance().stopCard(aty, traineeCard.getContractId(), day, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (tv_activated_date == null) return;
                traineeCard.setStatusStr("已停卡");
                traineeCard.setStatus(CardStatus.Stop.value());

                setOperateData();
                mAdapter.setNewData(operate);

                initUI();

                contractId = traineeCard.getContractId();
                EventBus.getDefault().post(new RefreshCardDetailEvent());

                ViewInject.toast("停卡成功！");

            }
        });
    }

    /**
     * Renders the header from traineeCard and does nothing while it is null, as it is on the first
     * call from initData. The card type chooses the background color, the unit and the labels.
     */
    private void initUI() {
        if (traineeCard != null) {
            StringBuilder builder = new StringBuilder();
            String unit;
            String buyLabel;
            String freeLabel;
            // Value cards, including training value cards, show money: blue background, unit yuan,
            // remaining amount.
            if (traineeCard.getCardType() == MembershipCardType.ValueCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()) {
                ll.setBackgroundResource(R.drawable.shape_gradient_blue);

                unit = "元";
                builder.append("剩余金额: ").append(Utils.doubleSubZeroAndDot(traineeCard.getAmount())).append(unit);
                buyLabel = "购买金额: ";
                freeLabel = "赠送金额: ";
            } else if (traineeCard.getCardType() == MembershipCardType.FrequencyCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
                ll.setBackgroundResource(R.drawable.shape_gradient_green);

                unit = "次";
                builder.append("剩余次数: ").append(traineeCard.getAvailableCount()).append(unit);
                buyLabel = "购买次数: ";
                freeLabel = "赠送次数: ";
            } else {
                ll.setBackgroundResource(R.drawable.shape_gradient_red);
                // Every other type is treated as a period card. A time-value period uses hours as
                // the unit for the bought and free lines, while the remaining line always reads in
                // days.
                if (Objects.equals(traineeCard.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
                    unit = "小时";
                } else {
                    unit = "天";
                }
                builder.append("剩余天数: ").append(traineeCard.getRemainDays()).append("天");
                buyLabel = "购买时间: ";
                freeLabel = "赠送天数: ";
            }


            // Total includes the free part, so the bought part is total minus free. For example,
            // total 30 with free 5 gives 25 bought. A null or zero free total leaves the total
            // unchanged.
            Double buyTotal;
            buyTotal = traineeCard.getTotal();
            if ((traineeCard.getFreeTotal() != null) && (traineeCard.getFreeTotal() > 0)) {
                buyTotal = traineeCard.getTotal() - traineeCard.getFreeTotal();
            }

            // Time-value periods display the separate bought time value rather than the computed
            // buyTotal.
            if (Objects.equals(traineeCard.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
                tv_buy.setText(AppHelper.startBuilder(buyLabel).append(traineeCard.getBuyPeriodOfTimeValue()).append(unit).toString());
            } else {
                tv_buy.setText(AppHelper.startBuilder(buyLabel).append(Utils.doubleSubZeroAndDot(buyTotal)).append(unit).toString());
            }

            // The free line is only written when there is a positive free total; otherwise the
            // view keeps whatever text it already had.
            if (traineeCard.getFreeTotal() != null && traineeCard.getFreeTotal() > 0) {

                tv_free.setText(AppHelper.startBuilder(freeLabel).append(Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal())).append(unit).toString());
            }


            tv_day_or_num.setText(builder.toString());
            tv_card_name.setText(traineeCard.getCardName() + "(" + traineeCard.getStatusStr() + ")");
            // Create times longer than 11 characters are cut to their first 10, the date part of a
            // value like yyyy-MM-dd HH:mm:ss. Dashes become dots, so the result reads yyyy.MM.dd.
            tv_create_date.setText(AppHelper.startBuilder("办卡时间: ").append((traineeCard.getCreateTime().length() > 11 ? traineeCard.getCreateTime().substring(0, 10) : traineeCard.getCreateTime()).replace("-", ".")).toString());
            // "--" is the server's placeholder for a card that was never activated; full-width
            // spaces pad the dashes to keep the layout aligned.
            if (traineeCard.getActivatedTime().equals("--")) {
                tv_activated_date.setText("开卡时间: ----\u3000");
            } else {
                tv_activated_date.setText(AppHelper.startBuilder("开卡时间: ").append(traineeCard.getActivatedTime().replace("-", ".")).toString());
            }
            // A card whose status text contains the not-activated label shows no expiry. Otherwise
            // an end date containing "--" is treated as no expiry too.
            if ((traineeCard.getStatusStr().contains("未开卡"))) {
                tv_expiry_date.setText("有效期至: ----\u3000\u3000\u3000\u3000");
            } else {
                tv_expiry_date.setText(AppHelper.startBuilder("有效期至: ").append(traineeCard.getEffectiveEndDate().contains("--") ? "----\u3000\u3000\u3000\u3000" : traineeCard.getEffectiveEndDate().replace("-", ".")).toString());
            }
            tv_card_num.setText(traineeCard.getCardNumber());


            // A received amount of exactly 0 is shown as "--" rather than as 0 yuan.
            String receiveAmountText = traineeCard.getReceiveAmount() == 0 ? "实收金额: --" : AppHelper.startBuilder("实收金额: ").append(traineeCard.getReceiveAmount()).append("元").toString();
            tv_receive_amount.setText(receiveAmountText);
            tv_notes.setText(AppHelper.startBuilder("备注: ").append(traineeCard.getNotes()).toString());


            tv_share_card.setVisibility(traineeCard.getMaster() ? View.INVISIBLE : View.VISIBLE);

            setOperateData();
            // Prefetches trainee info whenever at least one action is offered, so transfer,
            // withdraw and metadata flows usually find traineeInfo ready.
            if (operate.size() > 0) getTrainee();

            // The course-cycle entry and its divider appear only when the center club type is 4
            // and the card is a period, training period or trial period card; in every other case
            // both are hidden.
            if (AppHelper.getCenterClubType() == 4) {

                if (traineeCard.getCardType() == MembershipCardType.TrainingPeriodCard.value() || traineeCard.getCardType() == MembershipCardType.PeriodCard.value() || traineeCard.getCardType() == MembershipCardType.TrialPeriodCard.value()) {
                    //期限卡、训练营期限卡、体验期限卡显示课程周期

                    tv_course_cycle.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                } else {


                    tv_course_cycle.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                }

            } else {
                tv_course_cycle.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Starts this screen for a contract. The caller must be a BaseActivity, and the contract id
     * must be non-null because it is unboxed into the bundle.
     */
    public static void getNewInstance(Activity fromAty, Long contractId) {
        Bundle bundle = new Bundle();
        bundle.putLong("contractId", contractId);
        ((BaseActivity) fromAty).showActivity(fromAty, TraineeCardDetailActivity.class, bundle);
    }


    /**
     * getMetaData needs both the member record and the trainee record: the trainee's photo is
     * copied onto the member before the next screen opens.
     */
    private boolean hasCompleteTraineeInfo() {
        return traineeInfo != null && traineeInfo.getMember() != null && traineeInfo.getTrainee() != null;
    }


    /**
     * Second step of renew and upgrade, after getPreCardList. It ensures complete trainee info,
     * loads card metadata, and then either sends the user to a pending order or routes by
     * operateType.
     */
    public void getMetaData() {
        if (!hasCompleteTraineeInfo()) {
            // getTraineeForMetaData calls back into this method once the info is complete, so the
            // request below only runs with complete info.
            getTraineeForMetaData();
            return;
        }

        ServerApiManager.getInstance().getPreCardContract(aty, traineeCard.getTraineeId(), null,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        // Checked again because traineeInfo can be replaced by another request
                        // while this one is in flight.
                        if (!hasCompleteTraineeInfo()) {
                            getTraineeForMetaData();
                            return;
                        }

                        dialogDismiss();

                        preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);
                        if (preCardMetadata != null) {

                            traineeInfo.getMember().setPhoto(traineeInfo.getTrainee().getPhoto());

                            // isCurrentContract runs after preCardMetadata is replaced, because
                            // its non-upgrade branch reads the contract from this fresh metadata.
                            if (isCurrentContract()) {
                                UIHelper.create().getHintDialog(aty, "提示", "您还有待办订单需要先完成", "去处理", new CallBack() {
                                    @Override
                                    public void finish(int i) {
                                        super.finish(i);
                                        // For an upgrade, loads the pending contract whose id
                                        // isCurrentContract stored; otherwise the pending contract
                                        // is already inside preCardMetadata and the detail screen
                                        // opens directly.
                                        if (operateType == UPGRADE) {
                                            getPreCardDetail(preCardContractId);
                                        } else {
                                            ApplyMemberShipCardDetailActivity.startActivity(aty, true, traineeInfo.getMember(), preCardMetadata);
                                        }

                                        if (startUpgradeDirectly) {//直接进入升级流程，完成后finish该页
                                            finish();
                                        }
                                    }
                                });
                            } else {

                                // The RENEW sub-branch keeps only cards of the current card's type
                                // before opening the upgrade screen, but operateType never holds
                                // RENEW in this class, so renew taps reach the final else.
                                if (operateType == UPGRADE || operateType == RENEW) {


                                    if (operateType == UPGRADE) {
                                        getUpgradeInfo();
                                    } else {
                                        //续卡
                                        Iterator<MembershipCard> iterator = preCardMetadata.getCards().iterator();
                                        while (iterator.hasNext()) {
                                            MembershipCard card = iterator.next();
                                            if (!card.getCardType().equals(traineeCard.getCardType())) {
                                                iterator.remove();
                                            }
                                        }

                                        UpgradeCardActivity.getNewInstance(aty, operateType, traineeCard, traineeInfo.getMember(), preCardMetadata);
                                    }


                                } else {
                                    // Marks the catalog card with the same id as this card as the
                                    // old card. If none matches, no old card is set.
                                    for (MembershipCard membershipCard : preCardMetadata.getCards()) {
                                        if (membershipCard.getId().equals(traineeCard.getCardId())) {
                                            preCardMetadata.setOldCard(membershipCard);
                                            break;
                                        }
                                    }

                                    // Picks the default activate mode for the application screen
                                    // from the card status: expired gives 1, not activated with no
                                    // activation time gives 4, and every other case gives 3.
                                    if (AppHelper.statusEquals(CardStatus.Expired, traineeCard.getStatus())) {//已过期

                                        preCardMetadata.setDefaultMemberCardActivateMode(1);

                                    } else if (AppHelper.statusEquals(CardStatus.NotActivated, traineeCard.getStatus())) { //未开卡

                                        if (traineeCard.getActivatedTime().equals("--")) {
                                            preCardMetadata.setDefaultMemberCardActivateMode(4);
                                        } else {
                                            preCardMetadata.setDefaultMemberCardActivateMode(3);
                                        }
                                    } else {
                                        preCardMetadata.setDefaultMemberCardActivateMode(3);
                                    }


                                    preCardMetadata.setTraineeCard(traineeCard);
                                    // Opens step two of the card application as an old-card sale,
                                    // carrying this card, the member and the adjusted metadata.
                                    ApplyMemberShipCardStepTwoActivity.startActivity(aty, true, traineeInfo.getMember(), preCardMetadata, CardSaleType.OldCard.value());
                                }


                            }


                        } else {
                            dialogDismiss();
                            ViewInject.toast("数据错误");
                        }
                    }
                });
    }

    /**
     * Reports whether a pending order blocks the requested action. For an upgrade it scans the
     * pending orders for one whose original object id equals this contract id, storing that
     * order's contract id as a side effect. Otherwise it is true whenever the loaded metadata
     * carries a contract.
     */
    private boolean isCurrentContract() {

        if (operateType == UPGRADE) {//升级判断

            // A null or empty pending list means nothing blocks the upgrade.
            if (preCardPageVOs == null || preCardPageVOs.isEmpty()) return false;

            for (PreCardPageVO vo : preCardPageVOs) {

                if (vo.getOriginalObjectId() != null && vo.getOriginalObjectId().equals(traineeCard.getContractId())) {
                    preCardContractId = vo.getContractId();
                    return true;
                }
            }
        } else {
            if (preCardMetadata.getContract() != null) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }


    /**
     * Loads the card for contractId, replaces traineeCard and re-renders. It also prefetches
     * metadata and, in direct-upgrade mode, starts or refuses the upgrade.
     */
    private void getData() {
        AdminServerApiManager.getInstance().getCardDetail(aty, contractId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                traineeCard = JsonUtils.object(t, TraineeCard.class);

                //判断是否为训练营卡
                if (traineeCard.getCardType() == MembershipCardType.TrainingPeriodCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
                    AppContext.isTrainingClass = true;
                } else {
                    AppContext.isTrainingClass = false;
                }

                initUI();

                // Only requests metadata if none is cached yet.
                getMetaData2();

                if (startUpgradeDirectly) {//直接进入会员卡升级流程

                    // Cards the helper rejects end the direct flow with a message and close the
                    // screen, since the caller only wanted the upgrade.
                    if (StudioUpgradeCardHelper.canUpgradeTraineeCard(traineeCard)) {
                        startUpgradeFlowDirectly();
                    } else {
                        ViewInject.toast("该会员卡暂不支持升级");
                        TraineeCardDetailActivity.this.finish();
                    }

                }


            }
        });

    }

    /**
     * Prefetch of trainee info with no follow-up; the transfer and withdraw paths read the field
     * later.
     */
    private void getTrainee() {
        AdminServerApiManager.getInstance().getTraineeInfo(aty, traineeCard.getTraineeId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                traineeInfo = JsonUtils.object(t, TraineeInfo.class);
            }
        });
    }

    /**
     * Fetch used only by getMetaData. If the response still lacks the member or trainee record, it
     * stops with a message instead of calling getMetaData again, which would otherwise repeat the
     * request without end.
     */
    private void getTraineeForMetaData() {
        AdminServerApiManager.getInstance().getTraineeInfo(aty, traineeCard.getTraineeId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                traineeInfo = JsonUtils.object(t, TraineeInfo.class);

                if (!hasCompleteTraineeInfo()) {
                    dialogDismiss();
                    ViewInject.toast("学员信息获取失败");
                    return;
                }

                getMetaData();
            }
        });
    }

    /**
     * Rebuilds the action labels from the card type, status and permissions, then pushes them to
     * the adapter. The order of the adds is the order shown in the grid.
     */
    private void setOperateData() {
        if (traineeCard == null) {
            return;
        }
        hasCardStopPermission = false;
        operate.clear();
        // Training cards return with an empty list, so the grid shows nothing; the adapter is not
        // refreshed on this path.
        if (traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()
                || traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value()
                || traineeCard.getCardType() == MembershipCardType.TrainingPeriodCard.value()) {//训练营卡不提供操作
            return;
        }

        // In this admin page mode every action needs a non-null permission module and a card
        // belonging to the current center, and each action is gated by its own feature permission.
        // Leave is then always offered.
        if (AppHelper.isShowAdminPage2()) {
            if (WorkTopFragment.permissionModule != null && traineeCard.isContainsCenter()) {

                operate.add("请假");
                // Transferred, withdrawn, upgraded and moved-to-another-center cards get none of
                // the open, stop, extend, deduct, upgrade or renew actions.
                if (!AppHelper.statusEquals(CardStatus.Transfered, traineeCard.getStatus())
                        && !AppHelper.statusEquals(CardStatus.Withdrawn, traineeCard.getStatus())
                        && !AppHelper.statusEquals(CardStatus.Upgraded, traineeCard.getStatus())
                        && !AppHelper.statusEquals(CardStatus.Transfered2OtherCenter, traineeCard.getStatus())) {

                    // Not-activated cards offer open under the card-create permission; Stop cards
                    // offer open under the stop permission.
                    if ((AppHelper.statusEquals(CardStatus.NotActivated, traineeCard.getStatus()))
                            || AppHelper.statusEquals(CardStatus.Stop, traineeCard.getStatus())) {
                        if (AppHelper.statusEquals(CardStatus.NotActivated, traineeCard.getStatus())) {
                            if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                                    FeaturePermissionConst.FeatureItem.MembershipMgmt_CardCreate)) {
                                operate.add("开卡");
                            }
                        } else {
                            if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                                    FeaturePermissionConst.FeatureItem.MembershipMgmt_Stop)) {
                                operate.add("开卡");
                            }
                        }

                    }

                    // Only updates the static stop-permission flag; no label is added here.
                    if ((AppHelper.statusEquals(CardStatus.Activated, traineeCard.getStatus())
                            || AppHelper.statusEquals(CardStatus.Stopped, traineeCard.getStatus()))) {

                        if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                                FeaturePermissionConst.FeatureItem.MembershipMgmt_CardStop)) {
                            hasCardStopPermission = true;
                        } else {
                            hasCardStopPermission = false;
                        }
                    }

                    if (AppHelper.statusEquals(CardStatus.Activated, traineeCard.getStatus())) {

                        if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                                FeaturePermissionConst.FeatureItem.MembershipMgmt_Stop)) {

                            operate.add("停卡");
                        }
                    }

                    // Value cards check the value-card permissions for extend and deduct; every
                    // other type checks the general card permissions.
                    if (traineeCard.getCardType() == MembershipCardType.ValueCard.value()
                            || traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()) {

                        if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                                FeaturePermissionConst.FeatureItem.MembershipMgmt_ValueCardIncreaseOrDecrease)) {
                            operate.add("延卡");
                        }

                        if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                                FeaturePermissionConst.FeatureItem.MembershipMgmt_ValueCardDecrease)) {
                            operate.add("扣卡");
                        }

                    } else {

                        if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                                FeaturePermissionConst.FeatureItem.MembershipMgmt_CardIncreaseOrDecrease)) {
                            operate.add("延卡");
                        }

                        if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                                FeaturePermissionConst.FeatureItem.MembershipMgmt_CardDecrease)) {
                            operate.add("扣卡");
                        }
                    }


                    if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                            FeaturePermissionConst.FeatureItem.MembershipMgmt_CardCreate)) {
                        // Expired cards can be renewed but not upgraded. With card-create
                        // permission, every other status reaching this point gets both actions.
                        if (!AppHelper.statusEquals(CardStatus.Expired, traineeCard.getStatus())) {
                            operate.add("升级");
                        }
                        operate.add("续卡");
                    }
                }

                if (AppHelper.statusEquals(CardStatus.Upgraded, traineeCard.getStatus())) {//已升级

                    // The contains check keeps a second renew label out of the list.
                    if ((!operate.contains("续卡"))) {

                        if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                                FeaturePermissionConst.FeatureItem.MembershipMgmt_CardCreate)) {
                            operate.add("续卡");
                        }
                    }
                }

                // 已开卡、未开卡及停卡状态可转卡、转店、退卡
                if (AppHelper.statusEquals(CardStatus.Activated, traineeCard.getStatus()) || AppHelper.statusEquals(CardStatus.NotActivated, traineeCard.getStatus()) || AppHelper.statusEquals(CardStatus.Stopped, traineeCard.getStatus()) || AppHelper.statusEquals(CardStatus.Stop, traineeCard.getStatus())) {
                    if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                            FeaturePermissionConst.FeatureItem.MembershipMgmt_Transfer)) {
                        operate.add("转卡");
                    }

                    if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                            FeaturePermissionConst.FeatureItem.MembershipMgmt_TransferCenter)) {
                        operate.add("转店");
                    }

                    if (WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                            FeaturePermissionConst.FeatureItem.MembershipMgmt_Withdraw)) {
                        operate.add("退卡");
                    }


                }
            }


        } else {
            // Outside that admin page mode the only action is upgrade. It needs a card that is not
            // in a final state, that is not expired, and either a club type other than 4 or a user
            // marked as personal trainer or only consultant.
            if (!AppHelper.statusEquals(CardStatus.Transfered, traineeCard.getStatus())
                    && !AppHelper.statusEquals(CardStatus.Withdrawn, traineeCard.getStatus())
                    && !AppHelper.statusEquals(CardStatus.Upgraded, traineeCard.getStatus())
                    && !AppHelper.statusEquals(CardStatus.Transfered2OtherCenter, traineeCard.getStatus())
                    && (AppHelper.getCenterClubType() != 4
                    || UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer()
                    || UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant())) {
                if (!AppHelper.statusEquals(CardStatus.Expired, traineeCard.getStatus())) {
                    operate.add("升级");
                }
            }
        }


        mAdapter.setNewData(operate);

    }



    @Subscribe
    public void onEvent(final RefreshCardDetailEvent event) {
        // Reloads the card for the contract already shown. stopCard posts this event, so a
        // successful stop leads to a fresh getData here.
        contractId = traineeCard.getContractId();
        getData();
    }

    /**
     * Prefetch that fills preCardMetadata once and does nothing when it is already set. The
     * transfer-center flow reads the card list from it.
     */
    public void getMetaData2() {
        if (preCardMetadata != null) {
            return;
        }

        ServerApiManager.getInstance().getPreCardContract(aty, traineeCard.getTraineeId(), null,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);
                    }
                });
    }


    /**
     * Loads the pending order found by isCurrentContract. It swaps that order's contract into the
     * current metadata, clearing the contract list first, and opens the application detail screen
     * so the order can be finished.
     */
    public void getPreCardDetail(Long historyId) {
        showProgressDialog();
        CardRequest.getInstance().preCardContract(aty, historyId, AppContext.isTrainingClass, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                PreCardMetadata localPreCardMetadata = JsonUtils.object(t, PreCardMetadata.class);
                // When no metadata is loaded the response is dropped and nothing opens; the
                // progress dialog still closes in onFinish.
                if (preCardMetadata != null) {
                    preCardMetadata.getContracts().clear();
                    preCardMetadata.setContract(localPreCardMetadata.getContract());

                    ApplyMemberShipCardDetailActivity.startActivity(aty, true, traineeInfo.getMember(), preCardMetadata);
                    if (startUpgradeDirectly) {//直接进入会员卡升级流程
                        TraineeCardDetailActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * 获取升级会员卡需要的元数据
     */
    private void getUpgradeInfo() {

        showProgressDialog();
        CardRequest.getInstance().getCardContractUpgradeInfo(aty, traineeCard.getContractId(), new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (isFinishing()) return;
                        dialogDismiss();

                        PreCardMetadata preCardMetadata2 = JsonUtils.object(t, PreCardMetadata.class);

                        // The upgrade screen starts with the pending contract's own activate mode
                        // and activation days as defaults.
                        preCardMetadata2.setDefaultMemberCardActivateMode(preCardMetadata2.getContract().getActivateMode());
                        preCardMetadata2.setDefaultActivatedInDays(preCardMetadata2.getContract().getActivatedInDays());
                        // Carries over the setting flag from the metadata getMetaData just loaded,
                        // which is why this method only runs after that call has filled
                        // preCardMetadata.
                        preCardMetadata2.setSetting(preCardMetadata.isSetting());

                        //把不能升级的卡过滤
                        Iterator<MembershipCard> iterator = preCardMetadata2.getCards().iterator();
                        while (iterator.hasNext()) {
                            MembershipCard card = iterator.next();
                            // A value card may only upgrade to value cards, and any other card to
                            // non-value cards. For example, from a period card the list of period,
                            // frequency and value cards becomes period and frequency.
                            if (traineeCard.getCardType() == MembershipCardType.ValueCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()) {
                                if (card.getCardType() != MembershipCardType.ValueCard.value() && card.getCardType() != MembershipCardType.TrainingValueCard.value()) {
                                    iterator.remove();
                                }
                            } else {
                                if (card.getCardType() == MembershipCardType.ValueCard.value() || card.getCardType() == MembershipCardType.TrainingValueCard.value()) {
                                    iterator.remove();
                                }
                            }
                        }

                        UpgradeCardActivity.getNewInstance(aty, operateType, traineeCard, traineeInfo.getMember(), preCardMetadata2);

                        if (startUpgradeDirectly) {//直接进入会员卡升级流程，完成后finish该页
                            TraineeCardDetailActivity.this.finish();
                        }
                    }
                }
        );
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);

        // Without a bundle, contractId keeps its field default and startUpgradeDirectly stays
        // false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contractId = bundle.getLong("contractId", -1);
            startUpgradeDirectly = bundle.getBoolean("startUpgradeDirectly", false);
        }
        // -1 is the default used when the bundle has no contract id; in that case no load starts.
        if (contractId != -1) {
            getData();
        }

        ll_buy_and_free.setVisibility(View.VISIBLE);


        // traineeCard is still null here, so this call renders nothing; getData renders once the
        // card arrives.
        initUI();

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);

        // Every entry below reads traineeCard, so clicks before the card loads only show a wait
        // message.
        if (traineeCard == null) {
            ViewInject.toast("请稍候");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_operation_note: {
                TraineeCardOperateLogActivity.startActivity(aty, traineeCard.getContractId());
            }
            break;
            case R.id.tv_pause_record: {
                TraineeCardPauseActivity.startActivity(aty, traineeCard.getContractId());
            }
            break;

            case R.id.tv_trainee_protocol: {
                // A non-empty electronic contract link opens as a PDF. Otherwise the protocol
                // photos open in the image pager, and an empty photo field means there is no
                // agreement to show.
                if (!TextUtils.isEmpty(traineeCard.getElectronicContractUrl())) {
                    PdfWebViewActivity.getNewInstance(aty, traineeCard.getElectronicContractUrl());
                } else {
                    if (TextUtils.isEmpty(traineeCard.getPhotos())) {
                        ViewInject.toast("无会员协议");
                        return;
                    }
                    ImagePagerActivity.startActivity(aty, (ArrayList<String>) traineeCard.getProtocolPhotos(), 1, false);
                }

            }
            break;
            case R.id.tv_course_cycle:
                // Only reachable while the course-cycle row is visible, which initUI limits to
                // club type 4 with period-type cards.
                CourseCycleActivity.getNewInstance(aty, traineeCard.getCardId(), traineeCard.getContractId());

                break;

            default:
                break;

        }
    }

    /**
     * @describe: 直接进入会员卡升级流程
     */

    private void startUpgradeFlowDirectly() {
        // Forces the upgrade branch, then makes sure trainee info exists before getPreCardList,
        // since getMetaData and the upgrade screen need the member record. If loading it fails,
        // the screen closes.
        operateType = UPGRADE;
        if (traineeInfo != null && traineeInfo.getMember() != null) {
            getPreCardList();
        } else {
            AdminServerApiManager.getInstance().getTraineeInfo(aty, traineeCard.getTraineeId(), new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                    TraineeCardDetailActivity.this.finish();
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    traineeInfo = JsonUtils.object(t, TraineeInfo.class);
                    getPreCardList();
                }
            });
        }
    }

    /**
     * @describe: 打开详情页并直接进入会员卡升级流程
     */
    public static void startUpgradeActivity(Activity fromAty, Long contractId) {
        // Same as getNewInstance, plus the flag that makes getData launch the upgrade flow
        // directly.
        Bundle bundle = new Bundle();
        bundle.putLong("contractId", contractId);
        bundle.putBoolean("startUpgradeDirectly", true);
        ((BaseActivity) fromAty).showActivity(fromAty, TraineeCardDetailActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the seller flag cleared in initWidget.
        DataHolder.getInstance().setSeller(true);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

        // Runs after the default back handling, reopening the card list under the same condition
        // as the title bar back button.
        if (KJActivityStack.create().findActivity(TraineeCardActivity.class) == null && Constants.cardTransfer) {//判断是否转卡

            TraineeCardActivity.startActivity(aty, traineeCard.getTraineeId());
        }

    }

    /**
     * @describe: 获取会员卡列表
     */
    private void getPreCardList() {
        // First step of renew and upgrade. It loads the trainee's pending card orders, keeps them
        // for isCurrentContract, and continues in getMetaData, which closes the progress dialog.
        showProgressDialog();
        CardRequest.getInstance().getPreCardList(aty, traineeCard.getTraineeId(), AppContext.isTrainingClass, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                // On failure the chain stops here and the progress dialog closes; getMetaData is
                // not called.
                dialogDismiss();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                preCardPageVOs = JsonUtils.arrayListObject(t, new TypeToken<List<PreCardPageVO>>() {
                }.getType());
                getMetaData();
            }
        });
    }

}
