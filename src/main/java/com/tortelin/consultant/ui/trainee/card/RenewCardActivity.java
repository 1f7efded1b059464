/*
 * Lets staff renew a trainee's existing card: it shows what is left on the old card, lets them
 * pick a new membership card, and lets them adjust counts, days, amounts, deposits, centers and
 * sellers before submitting. initData reads the launch bundle and the pre-card metadata, taken
 * from the bundle or fetched from the server, and then writes the old-card summary. Picking a card
 * runs setCard, then setUI, then setOpenCardUI, then setEndDate, and each step writes into the
 * shared membershipCardMember model. EventBus events for deposits and centers update that same
 * model. submit checks price limits and then either posts the renewal or opens the approval
 * screen; after a post succeeds, the pending contract is fetched and the detail screen opens.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.DepositAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.preCard.Center;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.ActivateMode;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.CardStatus;
import com.tortelin.consultant.enums.MembershipCardEffectiveDaysUnitType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.PayMethod;
import com.tortelin.consultant.event.DepositEvent;
import com.tortelin.consultant.event.SelectCenterEvent2;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.approval.ApprovalCardSubmitActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyCardBaseEditActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectCardActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectCenterActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectTrainingCourseActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 给学员办理续卡
 */
@Deprecated
public class RenewCardActivity extends ApplyCardBaseEditActivity {

    /**
     * Points at the most recently initialised screen; initData assigns it, and this class never
     * clears it.
     */
    public static RenewCardActivity instance;

    /**
     * The whole deposit section; initDataVal hides it when the metadata carries no deposits.
     */
    @BindView(id = R.id.ll_deposit)
    public LinearLayout ll_deposit;

    /**
     * Lists the trainee's deposits through depositAdapter; ticking or unticking one arrives here
     * as a DepositEvent.
     */
    @BindView(id = R.id.rv_deposit)
    public RecyclerView mRecyclerView;


    /**
     * setCard shows this arrow only for value cards whose amount is not fixed, because fixed cards
     * make the card-amount click return early.
     */
    @BindView(id = R.id.iv_card_amount_arrow)
    public ImageView iv_card_amount_arrow;
    /**
     * Shows the names of the chosen centers joined by "、"; it is visible only after a subset of
     * centers comes back through SelectCenterEvent2.
     */
    @BindView(id = R.id.tv_center_detail)
    public TextView tv_center_detail;
    @BindView(id = R.id.tv_card_name)
    public TextView tv_card_name;
    @BindView(id = R.id.rl_trainee_card, click = true)
    public RelativeLayout rl_trainee_card;//会员卡
    /**
     * initData hides this row unconditionally, and the already-activated branch of setCard hides
     * it again.
     */
    @BindView(id = R.id.rl_open_card_method, click = true)
    public RelativeLayout rl_open_card_method;//开卡方式
    @BindView(id = R.id.tv_open_card_method)
    public TextView tv_open_card_method;//开卡方式
    @BindView(id = R.id.rl_expiry_date_start, click = true)
    public RelativeLayout rl_expiry_date_start;//有效日期起
    @BindView(id = R.id.tv_expiry_date_start)
    public TextView tv_expiry_date_start;//有效日期起
    @BindView(id = R.id.rl_expiry_date_end, click = true)
    public RelativeLayout rl_expiry_date_end;//有效期止
    @BindView(id = R.id.tv_expiry_date_end)
    public TextView tv_expiry_date_end;//有效期止
    @BindView(id = R.id.rl_available_center, click = true)
    public RelativeLayout rl_available_center;//可用门店
    @BindView(id = R.id.tv_available_center)
    public TextView tv_available_center;//可用门店
    @BindView(id = R.id.rl_give_days, click = true)
    public RelativeLayout rl_give_days;//赠送天数
    @BindView(id = R.id.tv_give_days)
    public TextView tv_give_days;//赠送天数
    @BindView(id = R.id.rl_count, click = true)
    public RelativeLayout rl_count;//次数
    @BindView(id = R.id.tv_count)
    public TextView tv_count;//次数
    @BindView(id = R.id.rl_give_count, click = true)
    public RelativeLayout rl_give_count;//赠送次数
    @BindView(id = R.id.tv_give_count)
    public TextView tv_give_count;//赠送次数
    @BindView(id = R.id.rl_amount_of_the_card, click = true)
    public RelativeLayout rl_amount_of_the_card;//卡金额
    @BindView(id = R.id.tv_amount_of_the_card)
    public TextView tv_amount_of_the_card;//卡金额
    @BindView(id = R.id.rl_give_amount, click = true)
    public RelativeLayout rl_give_amount;//赠送金额
    @BindView(id = R.id.tv_give_amount)
    public TextView tv_give_amount;//赠送金额
    /**
     * Visible only when the metadata has at least one deposit; see initDataVal.
     */
    @BindView(id = R.id.rl_real_pay_amount)
    public RelativeLayout rl_real_pay_amount;
    /**
     * Shows the received amount minus the selected deposits, but never below "0", even when the
     * stored realPayAmount is negative.
     */
    @BindView(id = R.id.tv_real_pay_amount)
    public TextView tv_real_pay_amount;
    @BindView(id = R.id.tv_designated_days)
    public TextView tv_designated_days;//指定天数
    @BindView(id = R.id.rl_designated_days, click = true)
    public RelativeLayout rl_designated_days;//指定天数
    /**
     * setUI shows this row only for a non-fixed card whose effective-days unit is CUSTOM.
     */
    @BindView(id = R.id.rl_valid_time, click = true)
    public RelativeLayout rl_valid_time;//有效期
    @BindView(id = R.id.tv_valid_time)
    public TextView tv_valid_time;//有效期

    /**
     * The date picked here is also converted to a timestamp and stored as createdTs.
     */
    @BindView(id = R.id.rl_submit_date, click = true)
    public RelativeLayout rl_submit_date;//办卡日期
    @BindView(id = R.id.tv_submit_date)
    public TextView tv_submit_date;//办卡日期

    /**
     * The old card's name, taken from traineeCard in initData.
     */
    @BindView(id = R.id.tv_old_card_name)
    public TextView tv_old_card_name;
    /**
     * Holds one label per line; tv_old_card_info_2 holds the matching values line by line, so both
     * are built in the same order.
     */
    @BindView(id = R.id.tv_old_card_info_1)
    public TextView tv_old_card_info_1;
    @BindView(id = R.id.tv_old_card_info_2)
    public TextView tv_old_card_info_2;



    /**
     * Mirrors the free-text notes that the rl_comment dialog writes into the model.
     */
    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;
    @BindView(id = R.id.rl_comment, click = true)
    public RelativeLayout rl_comment;

    /**
     * Shows membershipCardMember's amount (the received amount); editing it recomputes the real
     * pay amount and the seller split.
     */
    @BindView(id = R.id.rl_received_amount, click = true)
    public RelativeLayout rl_received_amount;
    @BindView(id = R.id.tv_received_amount)
    public TextView tv_received_amount;
    /**
     * Runs submit() through widgetClick.
     */
    @BindView(id = R.id.tv_submit, click = true)
    public TextView tv_submit;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    /**
     * Starts as OldCard and the bundle may replace it, but initData later resets the model's sale
     * type to OldCard, so the bundle value only lasts until then.
     */
    public int cardSaleType = CardSaleType.OldCard.value();

    /**
     * The launch extras; initData reads every parameter of this screen from it.
     */
    public Bundle mBundle;
    /**
     * Read from the "isMember" extra, and false when that extra is absent.
     */
    public boolean isMember = false;


    /**
     * Packs the three parcelables under the keys that initData reads. No "card", "courseId" or
     * "cardSaleType" is added, so the screen opens with no preselected card and no intention
     * course. context must be a BaseActivity, or the cast throws a ClassCastException.
     */
    public static void getNewInstance(Activity context, TraineeCard traineeCard, ProposedMemberLight proposedMember, PreCardMetadata preCardMetadata) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeCard", traineeCard);
        bundle.putParcelable("proposedMemberLight", proposedMember);
        bundle.putParcelable("preCardMetadata", preCardMetadata);
        ((BaseActivity) context).showActivity(context, RenewCardActivity.class, bundle);
    }

    /**
     * 0 means no course; any other value becomes the model's intention training course id in
     * initData.
     */
    public long courseId;

    /**
     * Delivered on the main thread. Ticking a deposit is refused, and the tick undone, when no
     * card is chosen yet or when the current real pay amount is already 0 or less. The check uses
     * the amount from before this deposit, so one accepted deposit can push the total below zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DepositEvent event) {
        if (event.isAdd) {
            if (membershipCard == null) {
                event.getDeposit().setSelect(false);
                depositAdapter.notifyDataSetChanged();
                ViewInject.toast("请先选择卡种");
                return;
            }
            // Example: amount 1000 with 800 already deposited gives a real pay of 200, which is
            // above 0, so a further 500 deposit is accepted and the value below becomes -300.
            if (membershipCardMember.getRealPayAmount() <= 0) {
                event.getDeposit().setSelect(false);
                depositAdapter.notifyDataSetChanged();
                ViewInject.toast("定金已超出购卡金额");
                return;
            }
            // selectDeposit keeps the ticked ids, and depositAmount is the running sum of their
            // amounts; unticking reverses both.
            selectDeposit.add(event.getDeposit().getId());
            depositAmount = depositAmount + event.getDeposit().getAmount();
        } else {
            selectDeposit.remove(event.getDeposit().getId());
            depositAmount = depositAmount - event.getDeposit().getAmount();
        }
        // Rounds to two decimals, for example 1000 - 300 = 700.0. A negative result is shown as
        // "0" but is stored unclamped in the model.
        double value = Utils.getDecimal(2, membershipCardMember.getAmount() - depositAmount);
        if (value < 0) {//实付总额小于定金
            tv_real_pay_amount.setText("0");
        } else {
            tv_real_pay_amount.setText("" + value);
        }
        membershipCardMember.setRealPayAmount(value);

        // Recomputed after the new real pay amount is stored, because the performance figure is
        // derived from the model.
        setPerformanceAmount();

        // The ticked deposit ids go into the model so they are submitted with the contract.
        membershipCardMember.setDepositIds(selectDeposit);

        //复合支付清空两种支付金额，否则清空支付方式1
        if (membershipCardMember.getPayMethod() != null && membershipCardMember.getPayMethod() == PayMethod.Composite.value()) {
            // A composite payment keeps its two methods but loses both split amounts; any other
            // payment loses method 1 and its amount. Either way, any earlier entry must be made
            // again against the new total.
            membershipCardMember.setPayMethod1Amount(null);
            membershipCardMember.setPayMethod2Amount(null);
        } else {
            membershipCardMember.setPayMethod1(null);
            membershipCardMember.setPayMethod1Amount(null);
        }
        // Seller amounts are recomputed last, after the real pay amount and the payment fields
        // settle.
        setSellerAmount();
    }


    /**
     * Declares no threadMode, so EventBus uses its default posting thread. The ids are stored
     * before any checks. A null list hides the detail text; an empty list leaves both labels
     * unchanged.
     */
    @Subscribe
    public void onEvent(SelectCenterEvent2 event) {
        membershipCardMember.setCenterIds(event.getCenterIds());
        if (event.getCenterIds() == null) {
            tv_center_detail.setVisibility(View.GONE);
        } else {
            if (event.getCenterIds().size() > 0) {
                StringBuilder builder = new StringBuilder();
                // For each chosen id, looks for the center with that id in the metadata and
                // appends its name; ids with no match are skipped. A separator follows every name
                // except the one for the last id, so ids 3, 5, 7 give "A、B、C".
                for (Long centerId : event.getCenterIds()) {
                    for (Center center : preCardMetadata.getCenters()) {
                        if (centerId.equals(center.getId())) {
                            builder.append(center.getName());
                            if (!centerId.equals(event.getCenterIds().get(event.getCenterIds().size() - 1))) {
                                builder.append("、");
                            }
                            break;
                        }
                    }
                }
                tv_center_detail.setVisibility(View.VISIBLE);
                tv_center_detail.setText(builder.toString());
                // Compares only the sizes: as many ids as the card has usable centers counts as
                // all centers (availableCenter[0]); any other size shows "部分门店" (some centers).
                if (event.getCenterIds().size() == membershipCard.getUsableCenterIds().size()) {//全选状态
                    tv_available_center.setText(availableCenter[0]);
                } else {
                    tv_available_center.setText("部分门店");
                }
            }
        }
    }

    @Override
    public void setRootView() {
        // Inflates the renewal layout that every @BindView field above refers to.
        setContentView(R.layout.activity_card_renew);
    }

    @Override
    public void initWidget() {
        // Applies the primary colour theme and gives the transparent title bar a single back
        // button that finishes the screen.
        super.initWidget();
        Utils.setColorPrimaryTheme(aty);
        titlebar.setTransparent();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle("续卡");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Runs the base setup and setData first, then registers the assistant button and sets the
        // current account as the default seller.
        super.initData();
        setData();
        tvAddAssistant.setOnClickListener(this);
        instance = this;
        //默认销售为当前账号
        membershipCardMember.setSaledBy(UserInfoManager.getInstance().getAccount().getId());

        // Starts with no data; initDataVal fills the adapter once the metadata is available.
        depositAdapter = new DepositAdapter(null, true);
        mRecyclerView.setAdapter(depositAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // proposedMemberLight and traineeCard are effectively required extras, because their
        // getters are called below without null checks.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            proposedMemberLight = mBundle.getParcelable("proposedMemberLight");
            preCardMetadata = mBundle.getParcelable("preCardMetadata");
            cardSaleType = mBundle.getInt("cardSaleType", cardSaleType);
            traineeCard = mBundle.getParcelable("traineeCard");
            if (mBundle.containsKey("card")) {
                membershipCard = mBundle.getParcelable("card");
            }
            courseId = mBundle.getLong("courseId");
            isMember = mBundle.getBoolean("isMember");

            membershipCardMember.setSaleType(cardSaleType);
            membershipCardMember.setTraineeId(proposedMemberLight.getId());
            membershipCardMember.setMemberName(proposedMemberLight.getName());
            // Without metadata in the bundle, it is fetched asynchronously and initDataVal runs in
            // the callback. Until then preCardMetadata is null and the name arrays are not built.
            if (preCardMetadata == null) {
                getMetaData();
            } else {
                initDataVal();
            }
        }
        if (courseId != 0) {
            // Applied only when the bundle carried a non-zero courseId.
            membershipCardMember.setIntentionTrainingCourseId(courseId);
        }
        // Builds the period-card layout as a default, before any card is known.
        rl_open_card_method.setVisibility(View.GONE);
        setUI(MembershipCardType.PeriodCard.value());

        if (membershipCard != null) {
            // A card passed in the bundle is applied at once. setCard reads preCardMetadata, so
            // such a bundle must also carry the metadata.
            setCard();
        }
        // Switching the segment toggles the assistants list between ratio mode and amount mode:
        // any checked id other than rb_amount means ratio. Seller amounts are then recomputed.
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mConsultantAssistantAdapter.setRatio(checkedId != R.id.rb_amount);
                setSellerAmount();
            }
        });

        // The sale type is forced to OldCard, and the card date defaults to the current time and
        // today's date.
        membershipCardMember.setSaleType(CardSaleType.OldCard.value());
        membershipCardMember.setCreatedTs(System.currentTimeMillis());
        tv_submit_date.setText(DateUtils.getNowTime());
        tv_old_card_name.setText(traineeCard.getCardName());


        // labels and values grow in step, one line per field: remaining amount, count or days;
        // then activation time; then expiry.
        StringBuilder labels = new StringBuilder();
        StringBuilder values = new StringBuilder();
        //剩余（金额/次数/天数）
        if (traineeCard.getCardType() == MembershipCardType.ValueCard.value()||traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()) {//储值卡
            // Value cards show the remaining amount, with the gifted part in brackets when
            // freeTotal is above 0.
            labels.append("剩余金额");
            if (traineeCard.getFreeTotal() > 0) {
                values.append(Utils.doubleSubZeroAndDot(traineeCard.getAmount())+"元(含赠送"+Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal())+"元)");
            }else {
                values.append(Utils.doubleSubZeroAndDot(traineeCard.getAmount()));
                values.append("元");
            }
        } else if (traineeCard.getCardType() == MembershipCardType.FrequencyCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {//次卡
            // Count cards show the available count, with the gifted count in brackets when
            // freeTotal is above 0.
            labels.append("剩余次数");
            if (traineeCard.getFreeTotal() > 0) {
                values.append((traineeCard.getAvailableCount())+"次(含赠送"+Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal())+"次)");
            }else {
                values.append((traineeCard.getAvailableCount())+"次");
            }
        } else {//其他按天数计算
            // Every other card type shows the remaining days, with the gifted days in brackets
            // when freeTotal is above 0.
            labels.append("剩余天数");
            if (traineeCard.getFreeTotal() > 0) {
                values.append((traineeCard.getRemainDays())+"天(含赠送"+Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal())+"天)");
            }else {
                values.append((traineeCard.getRemainDays())+"天");
            }
        }
        //开卡时间


        if (traineeCard.getStatusStr().equals("未开卡")) {
            // A card whose status text is "未开卡" (not activated) shows "--" as its activation time.
            labels.append("\n开卡时间");
            values.append("\n--");
        } else {
            labels.append("\n开卡时间");
            // Otherwise the activation time is shown with its hyphens turned into dots.
            values.append(AppHelper.startBuilder("\n").append(traineeCard.getActivatedTime().replace("-", ".")).toString());
        }

        //有效期至
        labels.append("\n有效期至");

        // An end date that contains "--" is shown as the placeholder; any other date has its
        // hyphens turned into dots. setCard and setEndDate test for an exact "--" instead.
        if (traineeCard.getEffectiveEndDate().contains("--")){
            values.append("\n--");
        }else {
            values.append("\n"+traineeCard.getEffectiveEndDate().replace("-","."));
        }

        // Two aligned text views: the labels on the left and the values on the right.
        tv_old_card_info_1.setText(labels.toString());
        tv_old_card_info_2.setText(values.toString());
    }

    /**
     * Loads the pre-card metadata for the proposed member. A failure only reaches the base
     * callback, so the screen then stays without metadata.
     */
    public void getMetaData() {
        ServerApiManager.getInstance().getPreCardContract(aty, proposedMemberLight.getId(), null, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // initDataVal must run after this assignment, because it reads preCardMetadata.
                preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);
                initDataVal();
            }
        });
    }

    /**
     * 获取UI数据
     */
    public void initDataVal() {
        // Builds the card-name and consultant-name arrays that list dialogs use, hands the
        // deposits to the adapter, and shows the deposit and real-pay rows only when deposits
        // exist.
        if (preCardMetadata != null) {
            if (preCardMetadata.getCards() != null) {
                cards = new String[preCardMetadata.getCards().size()];
                for (int i = 0; i < preCardMetadata.getCards().size(); i++) {
                    cards[i] = preCardMetadata.getCards().get(i).getName();
                }
            }

            if (preCardMetadata.getConsultants() != null) {
                consultants = new String[preCardMetadata.getConsultants().size()];
                for (int i = 0; i < preCardMetadata.getConsultants().size(); i++) {
                    consultants[i] = preCardMetadata.getConsultants().get(i).getName();
                }
            }
            depositAdapter.setNewData(preCardMetadata.getDeposits());
            if (preCardMetadata.getDeposits() == null || preCardMetadata.getDeposits().size() == 0) {
                ll_deposit.setVisibility(View.GONE);
            }
            if (preCardMetadata.getDeposits() != null && preCardMetadata.getDeposits().size() > 0) {
                rl_real_pay_amount.setVisibility(View.VISIBLE);
            } else {
                rl_real_pay_amount.setVisibility(View.GONE);
            }
            // Activate modes start at 1, because the label array is read at mode - 1. A mode of 0,
            // or one beyond the array, throws ArrayIndexOutOfBoundsException.
            membershipCardMember.setActivateMode(preCardMetadata.getDefaultMemberCardActivateMode());
            tv_open_card_method.setText(openCardMethod[membershipCardMember.getActivateMode() - 1]);

            // When the metadata supplies default designated days, the model and the row both start
            // with them; setOpenCardUI reads the row text back.
            if (preCardMetadata.getDefaultActivatedInDays() != null) {
                membershipCardMember.setActivatedInDays(preCardMetadata.getDefaultActivatedInDays());
                tv_designated_days.setText("" + preCardMetadata.getDefaultActivatedInDays());
            }
            // Recomputes the start and end dates for the default mode.
            setOpenCardUI(membershipCardMember.getActivateMode());
        }
    }

    /**
     * Applies a newly chosen card. The activate mode follows the old card: not activated with end
     * date "--" gives FirstTimeUse; not activated with an end date gives ActivatedAtDay; activated
     * gives Immediately and hides the method row. Gifts, error messages and seller commissions are
     * then reset, so nothing from the previous card survives.
     */
    private void setCard() {

        if (AppHelper.statusEquals(CardStatus.NotActivated, traineeCard.getStatus())) {//未激活
            if (traineeCard.getEffectiveEndDate().equals("--")) {//从未使用过
                membershipCardMember.setActivateMode(ActivateMode.FirstTimeUse.value());
            } else {
                membershipCardMember.setActivateMode(ActivateMode.ActivatedAtDay.value());
            }
        } else {//已激活
            membershipCardMember.setActivateMode(ActivateMode.Immediately.value());
            rl_open_card_method.setVisibility(View.GONE);
        }
        // The mode label is set before setOpenCardUI, using the same mode - 1 indexing as
        // initDataVal.
        tv_open_card_method.setText(openCardMethod[membershipCardMember.getActivateMode() - 1]);
        if (preCardMetadata.getDefaultActivatedInDays() != null) {
            membershipCardMember.setActivatedInDays(preCardMetadata.getDefaultActivatedInDays());
            tv_designated_days.setText("" + preCardMetadata.getDefaultActivatedInDays());
        }
        setOpenCardUI(membershipCardMember.getActivateMode());
        // setUI copies the price, count or days of the new card into the model and runs the date
        // chain again.
        setUI(membershipCard.getCardType());
        // Gift values in the model and all three gift text views are cleared, so a gift entered
        // for the previous card does not carry over.
        membershipCardMember.setFreeGiven(0.0);
        membershipCardMember.setFreeAmount(0.0);
        membershipCardMember.setCardUnit(membershipCard.getCardUnit());
        tv_give_count.setText("");
        tv_give_days.setText("");
        tv_give_amount.setText("");


        // The error messages are cleared here because submit shows any non-empty one and stops.
        errorFreeGiven = "";
        errorCardAmount = "";
        errorReceivedAmount = "";
        if (MembershipCardType.ValueCard.value() == membershipCard.getCardType()||MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType()) {
            // Fixed value cards show the gift row at once. Non-fixed ones hide it until the amount
            // typed in the card-amount dialog reaches the card's grant conditions.
            if (membershipCard.getFixed()) {
                iv_card_amount_arrow.setVisibility(View.INVISIBLE);
                rl_give_amount.setVisibility(View.VISIBLE);
            } else {
                iv_card_amount_arrow.setVisibility(View.VISIBLE);
                rl_give_amount.setVisibility(View.GONE);
            }
        }
        // Every seller's ratio and amount are zeroed, because they were split against the previous
        // card's price.
        for (SellerCommission sellerCommission : membershipCardMember.getSellerCommissions()) {
            sellerCommission.setRatio(0.0);
            sellerCommission.setAmount(0.0);
        }
        // Performance and seller figures are recomputed from the new amounts.
        setPerformanceAmount();

        setSellerAmount();
    }


    /**
     * Opens this screen with a bundle built by the caller; initData reads the keys "traineeCard",
     * "proposedMemberLight", "preCardMetadata", "card", "courseId", "cardSaleType" and "isMember".
     */
    public static void startActivity(Activity activity, Bundle mBundle) {
        ((BaseActivity) activity).showActivity(activity, RenewCardActivity.class, mBundle);
    }

    /**
     * days starts from the card's effective days. When the old end date is not "--", it also adds
     * the day difference that DateUtils.compareDayDiff reports between that end date and today.
     * The -1 in each addDay call makes the range inclusive: 30 days starting on day 1 end on day
     * 30.
     */
    public void setEndDate() {
        //有效期至
        int days = membershipCardMember.getCardEffectiveDays();
        if (!traineeCard.getEffectiveEndDate().equals("--")) {
            int betDays = DateUtils.compareDayDiff(traineeCard.getEffectiveEndDate(), DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");
            days = days + betDays;
        }
        if (membershipCard == null) {
            // With no card chosen, only the effective days plus the carried-over difference decide
            // the end date.
            tv_expiry_date_end.setText(DateUtils.addDay(tv_expiry_date_start.getText().toString(), days - 1));
        } else {
            int freeGiven = 0;
            // Gifted units extend the end date only for the three period types; for every other
            // type freeGiven stays 0 here.
            if (membershipCard.getCardType() == MembershipCardType.PeriodCard.value() || membershipCard.getCardType() == MembershipCardType.TrialPeriodCard.value() || membershipCard.getCardType() == MembershipCardType.TrainingPeriodCard.value()) {
                freeGiven = membershipCardMember.getFreeGiven().intValue();
            }
            if (MembershipCardType.PeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrialPeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingPeriodCard.value() == membershipCard.getCardType()) {
                // Period cards end after effectiveNum plus the gift, without the carried-over
                // days. For example, 30 days plus 5 gifted gives start + 34.
                tv_expiry_date_end.setText(DateUtils.addDay(tv_expiry_date_start.getText().toString(), (membershipCardMember.getEffectiveNum().intValue()) + freeGiven - 1));
            } else {
                // Count and value cards use days, which includes the carried-over difference.
                tv_expiry_date_end.setText(DateUtils.addDay(tv_expiry_date_start.getText().toString(), days + freeGiven - 1));
            }
        }
        // Both dates are stored as the strings shown in the text views, so the model follows
        // whatever format those views hold.
        membershipCardMember.setEffectiveStartDate(tv_expiry_date_start.getText().toString());
        membershipCardMember.setEffectiveEndDate(tv_expiry_date_end.getText().toString());
    }

    /**
     * Shows or hides the start-date and end-date rows together.
     */
    public void setExpiryDateVisible(boolean visible) {
        if (visible) {
            rl_expiry_date_start.setVisibility(View.VISIBLE);
            rl_expiry_date_end.setVisibility(View.VISIBLE);
        } else {
            rl_expiry_date_start.setVisibility(View.GONE);
            rl_expiry_date_end.setVisibility(View.GONE);
        }
    }

    /**
     * type is the activate mode. Mode 1 starts today. Mode 2 starts after the designated days,
     * with empty text counting as 0. Mode 3 starts today in the editable colour, or on the old
     * card's activation time when that card is not activated. Any other mode uses a fixed number
     * of days after today and hides both date rows. Every branch ends in setEndDate.
     */
    public void setOpenCardUI(int type) {
        if (type == 1) {
            tv_expiry_date_start.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            setExpiryDateVisible(true);
            rl_designated_days.setVisibility(View.GONE);
        } else if (type == 2) {
            tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            String designatedDays = tv_designated_days.getText().toString();
            if (StringUtils.isEmpty(designatedDays)) {
                designatedDays = "0";
            }
            // For example, with 7 designated days the start date is today plus 7. Text that is not
            // an integer makes Integer.valueOf throw.
            tv_expiry_date_start.setText(DateUtils.addDay(DateUtils.getNowTime("yyyy-MM-dd"), Integer.valueOf(designatedDays)));
            setExpiryDateVisible(true);
            // The model's activatedInDays is kept equal to the row text each time mode 2 is
            // applied.
            membershipCardMember.setActivatedInDays(Integer.valueOf(designatedDays));
            rl_designated_days.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            // Only mode 3 opens the start-date picker in widgetClick, which is why this branch
            // alone uses the primary text colour.
            tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorPrimaryText));
            tv_expiry_date_start.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            if (AppHelper.statusEquals(CardStatus.NotActivated, traineeCard.getStatus())) {//未激活
                tv_expiry_date_start.setText(traineeCard.getActivatedTime());
            }

            // This also re-shows the date rows that setUI hid for count and period cards.
            setExpiryDateVisible(true);
            rl_designated_days.setVisibility(View.GONE);
        } else {
            tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            tv_expiry_date_start.setText(DateUtils.addDay(DateUtils.getNowTime("yyyy-MM-dd"), 2547));
            setExpiryDateVisible(false);
            rl_designated_days.setVisibility(View.GONE);
        }
        setEndDate();


    }

    /**
     * With a card chosen, copies its id, amount and effective days into the model and resets the
     * centers to all centers. It then shows the rows for the card type and sets effectiveNum to a
     * count, a number of days or a card amount. Finally it prices the card at its standard price
     * and runs the date chain again. With no card, only the rows and dates change.
     */
    public void setUI(int cardType) {
        if (membershipCard != null) {
            tv_card_name.setText(membershipCard.getName());

            membershipCardMember.setCardId(membershipCard.getId());
            // This amount is replaced further down by the card's standard price whenever a card is
            // set.
            membershipCardMember.setAmount(membershipCard.getAmount());
            membershipCardMember.setCardEffectiveDays(membershipCard.getCardEffectiveDays());
            //判断是否是选择门店会员卡
            if (chooseCenters()) {
                // A card with selectable centers starts as all centers, with null ids and no
                // center text.
                rl_available_center.setVisibility(View.VISIBLE);
                tv_available_center.setText(availableCenter[0]);
                membershipCardMember.setCenterIds(null);
                membershipCardMember.setCenterStr(null);
            } else {
                rl_available_center.setVisibility(View.GONE);
                tv_center_detail.setVisibility(View.GONE);
            }
        }
        rl_valid_time.setVisibility(View.GONE);
        //不固定会员卡并且可用天数是自定义可以填写天数
        if (membershipCard != null && !membershipCard.getFixed() && membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.CUSTOM.value()) {
            rl_valid_time.setVisibility(View.VISIBLE);
            tv_valid_time.setText("" + membershipCardMember.getCardEffectiveDays());
        }

        // Count-card types show the count and gifted-count rows and store the card's available
        // count as effectiveNum.
        if (MembershipCardType.PrivateFrequencyCard.value() == cardType || MembershipCardType.GroupFrequencyCard.value() == cardType || MembershipCardType.FrequencyCard.value() == cardType || MembershipCardType.TrialFrequencyCard.value() == cardType || MembershipCardType.TrainingFrequencyCard.value() == cardType) {
            rl_trainee_card.setVisibility(View.VISIBLE);
            rl_give_days.setVisibility(View.GONE);
            rl_count.setVisibility(View.VISIBLE);
            rl_give_count.setVisibility(View.VISIBLE);
            setExpiryDateVisible(false);
            rl_designated_days.setVisibility(View.GONE);
            rl_amount_of_the_card.setVisibility(View.GONE);
            rl_give_amount.setVisibility(View.GONE);
            if (membershipCard != null) {
                membershipCardMember.setEffectiveNum((double) membershipCard.getAvailableCount());
                tv_count.setText("" + membershipCard.getAvailableCount());
            }
        } else if (MembershipCardType.PeriodCard.value() == cardType || MembershipCardType.TrialPeriodCard.value() == cardType || MembershipCardType.TrainingPeriodCard.value() == cardType) {
            rl_trainee_card.setVisibility(View.VISIBLE);
            rl_give_days.setVisibility(View.VISIBLE);
            rl_count.setVisibility(View.GONE);
            rl_give_count.setVisibility(View.GONE);
            setExpiryDateVisible(false);
            rl_designated_days.setVisibility(View.GONE);
            rl_amount_of_the_card.setVisibility(View.GONE);
            rl_give_amount.setVisibility(View.GONE);
            if (membershipCard != null) {
                membershipCardMember.setEffectiveNum(Double.valueOf(membershipCard.getCardEffectiveDays()));
            }
        } else if (MembershipCardType.ValueCard.value() == cardType||MembershipCardType.TrainingValueCard.value() == cardType) {
            rl_trainee_card.setVisibility(View.VISIBLE);
            rl_give_days.setVisibility(View.GONE);
            rl_count.setVisibility(View.GONE);
            rl_give_count.setVisibility(View.GONE);
            rl_amount_of_the_card.setVisibility(View.VISIBLE);
            rl_give_amount.setVisibility(View.VISIBLE);
            rl_designated_days.setVisibility(View.GONE);
            if (membershipCard != null) {
                membershipCardMember.setEffectiveNum(membershipCard.getAmount());
                tv_amount_of_the_card.setText("" + membershipCard.getAmount());
            }
            setExpiryDateVisible(true);
        }
        // Example: a standard price of 1200 with 300 in deposits stores 900. With 1500 in deposits
        // it stores -300 and shows "0".
        if (membershipCard != null) {
            membershipCardMember.setAmount(membershipCard.getStandardPrice());
            tv_received_amount.setText("" + membershipCard.getStandardPrice());
            membershipCardMember.setRealPayAmount(Utils.getDecimal(2, membershipCard.getStandardPrice() - depositAmount));
            if (membershipCardMember.getRealPayAmount() < 0) {
                tv_real_pay_amount.setText("0");
            } else {
                tv_real_pay_amount.setText("" + membershipCardMember.getRealPayAmount());
            }
            setPerformanceAmount();
        }

        // Runs last so the dates use the effective values just stored.
        setOpenCardUI(membershipCardMember.getActivateMode());

        //重置校验信息
        errorCardAmount = "";
        errorFreeGiven = "";
        errorReceivedAmount = "";

    }

    /**
     * Every click other than the card row is refused until a card is chosen; the cases below then
     * handle each row.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        if (v.getId() != R.id.rl_trainee_card) {
            if (membershipCard == null) {
                ViewInject.toast("请先选择会员卡");
                return;
            }
        }
        String defVal;
        switch (v.getId()) {
            // At most 10 assisting sellers; the count comes from the assistants adapter.
            case R.id.tv_add_assistant:
                if (membershipCard == null) {
                    ViewInject.toast("请先选择会员卡");
                    return;
                }
                if (mConsultantAssistantAdapter.getData().size() >= 10) {
                    ViewInject.toast("最多添加10个协助销售");
                    return;
                }
                chooseConsultant(false, 0L);
                break;
            case R.id.rl_trainee_card:
                // Card choice is locked when AppContext.isTrainingClass is set and
                // AppHelper.getFitnessClubType() returns 4.
                if (AppContext.isTrainingClass && AppHelper.getFitnessClubType() == 4) {
                    ViewInject.toast("不可编辑");
                    return;
                }
                SelectCardActivity.getNewInstance(aty, preCardMetadata.getCards());
                // The static callback is assigned after the start request; Android starts the new
                // activity asynchronously, so the callback is in place before a card can be
                // chosen.
                SelectCardActivity.callBack = new CallBack() {
                    @Override
                    public void selectCard(MembershipCard mConsultant) {
                        super.selectCard(mConsultant);
                        membershipCard = mConsultant;
                        setCard();
                        // When the metadata's cardRenewRule is not 1, the course target sale type
                        // is also fetched for the chosen card id.
                        if (preCardMetadata.getCardRenewRule() != 1) {
                            getCourseTargetSaleType(membershipCardMember.getCardId(), false);
                        }

                    }
                };
                break;
            case R.id.rl_open_card_method:
                UIHelper.create().getListDialog(aty, "", openCardMethod, new CallBack() {
                    @Override
                    public void finish(int index) {
                        super.finish(index);
                        tv_open_card_method.setText(openCardMethod[index]);
                        // The list index plus 1 is stored as the mode, matching the mode - 1
                        // indexing used for the label.
                        membershipCardMember.setActivateMode(index + 1);
                        setOpenCardUI(index + 1);
                    }
                });
                break;
            case R.id.rl_expiry_date_start:
                // The start date can be picked only in mode 3. Slashes from the picker become
                // hyphens, matching the yyyy-MM-dd strings used elsewhere.
                if (membershipCardMember.getActivateMode() == 3) {
                    ViewInject.create().getDateDialog(aty, membershipCardMember.getEffectiveStartDate(), getResources().getString(R.string.expiry_date_start), System.currentTimeMillis(), new CallBack() {
                        @Override
                        public void finish(String response) {
                            super.finish(response);
                            tv_expiry_date_start.setText(response.replace("/", "-"));
                            setEndDate();
                        }
                    });
                }
                break;
            // The end date is only ever computed, so clicking it does nothing.
            case R.id.rl_expiry_date_end:
                break;
            case R.id.rl_available_center:
                UIHelper.create().getListDialog(aty, "", availableCenter, new CallBack() {
                    @Override
                    public void finish(int index) {
                        super.finish(index);
                        // Index 0 means all centers and clears the ids, the text and the detail
                        // line.
                        if (index == 0) {//全部门店
                            tv_available_center.setText(availableCenter[index]);
                            membershipCardMember.setCenterIds(null);
                            membershipCardMember.setCenterStr(null);
                            tv_center_detail.setVisibility(View.GONE);
                        } else {
                            // Any other choice passes the current model to SelectCenterActivity
                            // through the metadata; the chosen ids come back as a
                            // SelectCenterEvent2.
                            preCardMetadata.setContract(membershipCardMember);
                            SelectCenterActivity.startActivity(aty, proposedMemberLight, preCardMetadata, membershipCard);
                        }
                    }
                });

                break;
            case R.id.rl_give_days:
                defVal = tv_give_days.getText().toString();
                UIHelper.create().getInputDialog(aty, defVal, getString(R.string.give_days), true, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        // Empty input counts as 0. Integer.parseInt throws on input that is not an
                        // integer.
                        if (StringUtils.isEmpty(response)) {
                            response = "0";
                        }
                        // Going over the card's maximum only records an error; the value is still
                        // applied, and submit reports it.
                        if (membershipCard.getMaxFreeGiven() != null && Integer.parseInt(response) > membershipCard.getMaxFreeGiven()) {
                            errorFreeGiven = "· 赠送天数超出最大天数";
                        } else {
                            errorFreeGiven = "";
                        }
                        tv_give_days.setText(response);
                        membershipCardMember.setFreeGiven(Double.parseDouble(response));
                        // The end date moves at once, because period cards add freeGiven in
                        // setEndDate.
                        setEndDate();
                    }
                });
                break;
            case R.id.rl_valid_time:
                defVal = tv_valid_time.getText().toString();
                UIHelper.create().getInputDialog(aty, defVal, "有效期", true, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        if (StringUtils.isEmpty(response)) {
                            response = "0";
                        }

                        tv_valid_time.setText("" + response);
                        // Overrides the card's effective days, then runs setOpenCardUI, which
                        // recomputes the end date.
                        membershipCardMember.setCardEffectiveDays(Integer.parseInt(response));
                        setOpenCardUI(membershipCardMember.getActivateMode());
                    }
                });
                break;
            case R.id.rl_submit_date:
                ViewInject.create().getDateDialog(aty, DateUtils.timestamp2Str(membershipCardMember.getCreatedTs(), "yyyy-MM-dd"), "办卡日期", System.currentTimeMillis(), null, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        tv_submit_date.setText(response.replace("/", "-"));
                        // The picked date is stored both as text and as a yyyy-MM-dd timestamp.
                        membershipCardMember.setCreatedTs(DateUtils.str2Timestamp(response.replace("/", "-"), "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.rl_count:
                // The count of a fixed card cannot be edited.
                if (membershipCard != null && membershipCard.getFixed()) {
                    return;
                }
                defVal = tv_count.getText().toString();
                UIHelper.create().getInputDialog(aty, defVal, getString(R.string.count), true, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        if (StringUtils.isEmpty(response)) {
                            response = "0";
                        }
                        tv_count.setText(response);
                        membershipCardMember.setEffectiveNum(Double.parseDouble(response));
                        // Because fixed cards already returned above, this block runs for every
                        // count edit that gets here.
                        if (membershipCard.getEffectiveDaysUnitType() != MembershipCardEffectiveDaysUnitType.DESIGNATED_DAYS.value() || !membershipCard.getFixed()) {
                            //天数单位为次单位
                            if (membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.TIMES_DAYS.value()) {
                                // With the times-days unit the effective days scale with the
                                // count, for example 10 uses × 7 days = 70 days.
                                membershipCardMember.setCardEffectiveDays((int) (membershipCardMember.getEffectiveNum() * membershipCard.getCardEffectiveDays()));
                            }
                            //需要每次计算自动关联金额
                            double amount = membershipCardMember.getEffectiveNum();
                            // The price also scales with the count: 10 × 80 = 800 received. With
                            // 200 in deposits that gives a real pay of 600.
                            membershipCardMember.setAmount(amount * membershipCard.getStandardPrice());
                            tv_received_amount.setText("" + membershipCardMember.getAmount());

                            membershipCardMember.setRealPayAmount(Utils.getDecimal(2, membershipCardMember.getAmount() - depositAmount));
                            if (membershipCardMember.getRealPayAmount() < 0) {
                                tv_real_pay_amount.setText("0");
                            } else {
                                tv_real_pay_amount.setText("" + membershipCardMember.getRealPayAmount());
                            }
                            setPerformanceAmount();
                            setSellerAmount();
                            // The dates are recomputed because the effective days may have
                            // changed.
                            setOpenCardUI(membershipCardMember.getActivateMode());
                        }


                    }
                });
                break;
            case R.id.rl_amount_of_the_card:
                // The amount of a fixed card cannot be edited.
                if (membershipCard.getFixed()) {
                    return;
                }

                defVal = tv_amount_of_the_card.getText().toString();
                UIHelper.create().getInputDialog(aty, defVal, getString(R.string.amount_of_the_card), false, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);

                        // Input that Double.parseDouble rejects shows a toast and changes nothing.
                        try {
                            Double.parseDouble(response);
                        } catch (Exception e) {
                            ViewInject.toast("请输入合法金额");
                            return;
                        }
                        if (StringUtils.isEmpty(response)) {
                            response = "0";
                        }
                        tv_amount_of_the_card.setText(response);
                        // At or above the card's grant conditions the gift row appears. Below them
                        // the gift is removed from the row, the error and the model.
                        if (Double.parseDouble(response) >= membershipCard.getGrantConditions()) {
                            rl_give_amount.setVisibility(View.VISIBLE);
                        } else {
                            rl_give_amount.setVisibility(View.GONE);
                            tv_give_amount.setText("");
                            errorCardAmount = "";
                            membershipCardMember.setFreeGiven(0.0);
                            membershipCardMember.setFreeAmount(0.0);
                        }
                        // effectiveNum becomes the typed amount plus the current gift, for example
                        // 1000 + 100 = 1100. The received amount is not changed here.
                        membershipCardMember.setEffectiveNum(membershipCardMember.getFreeAmount() + Double.parseDouble(response));
                    }
                });
                break;
            case R.id.rl_give_amount:
                defVal = tv_give_amount.getText().toString();
                UIHelper.create().getInputDialog(aty, defVal, "赠送(元)", false, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        try {
                            Double.parseDouble(response);
                        } catch (Exception e) {
                            ViewInject.toast("请输入合法金额");
                            return;
                        }
                        if (StringUtils.isEmpty(response)) {
                            response = "0";
                        }
                        // A card with no maximum gift uses 0, so any positive gift is flagged.
                        double maxGive = membershipCard.getMaxFreeGiven() == null ? 0 : membershipCard.getMaxFreeGiven();
                        if (Double.parseDouble(response) > maxGive) {
                            errorCardAmount = "· 储值卡赠送金额超过最大标准！";
                        } else {
                            errorCardAmount = "";
                        }
                        tv_give_amount.setText(response);
                        // The old gift is removed before the new one is added. For example, 1100
                        // with a gift of 100, changed to a gift of 150, becomes 1000 and then
                        // 1150.
                        membershipCardMember.setEffectiveNum(membershipCardMember.getEffectiveNum() - membershipCardMember.getFreeAmount());

                        membershipCardMember.setEffectiveNum(membershipCardMember.getEffectiveNum() + Double.parseDouble(response));
                        membershipCardMember.setFreeAmount(Double.parseDouble(response));
                    }
                });
                break;
            case R.id.rl_received_amount:
                defVal = tv_received_amount.getText().toString();
                UIHelper.create().getInputDialog(aty, defVal, getString(R.string.received_amount), false, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        try {
                            Double.parseDouble(response);
                        } catch (Exception e) {
                            ViewInject.toast("请输入合法金额");
                            return;
                        }

                        if (StringUtils.isEmpty(response)) {
                            response = "0";
                        }
                        tv_received_amount.setText(response);
                        // The typed value replaces the amount that was derived from the standard
                        // price.
                        membershipCardMember.setAmount(Double.parseDouble(response));


                        // Both payment split amounts are cleared, because they no longer add up to
                        // the new total.
                        membershipCardMember.setPayMethod1Amount(null);
                        membershipCardMember.setPayMethod2Amount(null);
                        // Unlike the paths above, this subtraction is not rounded to two decimals.
                        membershipCardMember.setRealPayAmount(Double.parseDouble(response) - depositAmount);

                        if (membershipCardMember.getRealPayAmount() < 0) {
                            tv_real_pay_amount.setText("0");
                        } else {
                            tv_real_pay_amount.setText("" + membershipCardMember.getRealPayAmount());
                        }
                        setPerformanceAmount();
                        setSellerAmount();


                    }
                });
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.rl_comment:
                // The notes are stored exactly as typed, including empty text.
                UIHelper.create().getInputDialog(aty, tv_comment.getText().toString(), getString(R.string.comment2), getString(R.string.comment_hint2), false, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        tv_comment.setText(response);
                        membershipCardMember.setNotes(response);
                    }
                });
                break;
            case R.id.rl_give_count:
                // Gifted counts need a count first, because the check below compares effectiveNum
                // with the grant conditions.
                if (membershipCardMember.getEffectiveNum() == 0) {
                    ViewInject.toast("请先输入次数");
                    return;
                }
                defVal = tv_give_count.getText().toString();
                UIHelper.create().getInputDialog(aty, defVal, getString(R.string.give_count), true, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        if (StringUtils.isEmpty(response)) {
                            response = "0";
                        }
                        // A non-fixed card whose count is below its grant conditions, or any gift
                        // above the card's maximum, records the same error; the value is applied
                        // either way.
                        if (((!membershipCard.getFixed()) && membershipCardMember.getEffectiveNum() < membershipCard.getGrantConditions()) && !membershipCard.getFixed()) {
                            //未达到赠送条件
                            errorFreeGiven = "· 赠送次数超出最大次数";
                        } else if (membershipCard.getMaxFreeGiven() != null && Integer.parseInt(response) > membershipCard.getMaxFreeGiven()) {
                            errorFreeGiven = "· 赠送次数超出最大次数";
                        } else {
                            errorFreeGiven = "";
                        }
                        tv_give_count.setText(response);
                        // The gifted count affects only freeGiven; setEndDate ignores it for count
                        // cards.
                        membershipCardMember.setFreeGiven(Double.parseDouble(response));
                    }
                });
                break;
            case R.id.rl_designated_days:
                defVal = tv_designated_days.getText().toString();
                UIHelper.create().getInputDialog(aty, defVal, getString(R.string.designated_days), true, new CallBack() {
                    @Override
                    public void finish(String response) {
                        super.finish(response);
                        if (StringUtils.isEmpty(response)) {
                            response = "0";
                        }
                        tv_designated_days.setText(response);
                        // The days are stored, and the date chain runs again so that mode 2 moves
                        // the start date by them.
                        membershipCardMember.setActivatedInDays(Integer.parseInt(response));
                        setOpenCardUI(membershipCardMember.getActivateMode());
                    }
                });
                break;

        }
    }

    /**
     * Called after the renewal post succeeds: instead of going straight on, the screen reloads the
     * pending contract.
     */
    @Override
    public void goToSubmitActivity() {
        getPreCardContract();
    }

    /**
     * Queries with the old card's trainee id. A contract in the reply opens the detail screen with
     * that metadata and closes this one. A reply without a contract, or one that does not parse,
     * shows a toast and keeps this screen open.
     */
    public void getPreCardContract() {
        ServerApiManager.getInstance().getPreCardContract(aty, traineeCard.getTraineeId(), null, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Closes the progress dialog that submit opened before posting.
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
                dialogDismiss();
                PreCardMetadata pendingMetadata = JsonUtils.object(t, PreCardMetadata.class);
                if (pendingMetadata!=null) {
                    if (pendingMetadata.getContract() == null) {
                        ViewInject.toast("无待办卡");
                    }else {
                        ApplyMemberShipCardDetailActivity.startActivity(aty,true,proposedMemberLight,pendingMetadata);
                        aty.finish();
                    }
                }else {
                    ViewInject.toast("数据错误");
                }

            }
        });
    }

    /**
     * Checks run in order: the double-click guard, the seller split, validData, then the minimum
     * price, which only sets errorReceivedAmount. After that, errors lead to a dialog, and no
     * errors lead to the renewal post.
     */
    public void submit() {
        //防止多次点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        //校验员工比例合法性
        if (!isValidSellerRatio()) {
            ViewInject.toast("请正确分配业绩");
            return;
        }
        if (!validData()) {
            return;
        }

        // Non-fixed value cards with a ratio use a percentage of the card amount as their floor.
        // For example, 1100 × 80 / 100 = 880, so a received amount of 850 sets the error.
        if (((MembershipCardType.ValueCard.value() == membershipCard.getCardType()||MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType())) && membershipCard.getMinPriceRatio() != 0) {//储值卡按比例计算金额最低标准
            if (!membershipCard.getFixed()) {
                double amount = membershipCardMember.getAmount();//实收金额
                double effectiveNum = membershipCardMember.getEffectiveNum();//卡金额
                if (amount < ((effectiveNum * membershipCard.getMinPriceRatio()) / 100)) {//小于最低标准
                    errorReceivedAmount = "· 实收金额超过最低标准！";
                } else {
                    errorReceivedAmount = "";
                }
            }

        } else {
            // Every other card, including value cards whose ratio is 0, is checked only when
            // minPrice is not 0.
            if (membershipCard.getMinPrice() != 0) {
                if (!membershipCard.getFixed() && !(membershipCard.getCardType() == MembershipCardType.PeriodCard.value() || membershipCard.getCardType() == MembershipCardType.TrialPeriodCard.value() || membershipCard.getCardType() == MembershipCardType.TrainingPeriodCard.value())) {//不固定金额

                    double amount = membershipCardMember.getAmount();
                    double minPrice = membershipCard.getMinPrice();
                    double effectiveNum = membershipCardMember.getEffectiveNum();

                    // Non-fixed, non-period cards scale the floor with the count, for example 10 ×
                    // 60 = 600.
                    if (amount < (minPrice * effectiveNum)) {//小于最低标准
                        errorReceivedAmount = "· 实收金额超过最低标准！";
                    } else {
                        errorReceivedAmount = "";
                    }
                } else {//固定金额或期限卡
                    double amount = membershipCardMember.getAmount();//实收金额
                    double minPrice = membershipCard.getMinPrice();//最低价格

                    // Fixed cards and period cards compare the received amount with minPrice
                    // directly.
                    if (amount < minPrice) {//小于最低标准
                        errorReceivedAmount = "· 实收金额超过最低标准！";
                    } else {
                        errorReceivedAmount = "";
                    }
                }

            }
        }


        // Each non-empty error goes on its own line of the dialog text.
        StringBuilder errorMessage = new StringBuilder();
        if (!TextUtils.isEmpty(errorFreeGiven)) {
            errorMessage.append(errorFreeGiven + "\n");
        }
        if (!TextUtils.isEmpty(errorCardAmount)) {
            errorMessage.append(errorCardAmount + "\n");
        }
        if (!TextUtils.isEmpty(errorReceivedAmount)) {
            errorMessage.append(errorReceivedAmount);
        }
        if (errorMessage.toString().length() > 0) {
            // With any error nothing is posted. The button label depends on isSetting, and only
            // index 1 with isSetting continues to the approval screen.
            UIHelper.create().getHintDialog(aty, errorMessage.toString(), preCardMetadata.isSetting() ? "去审批" : "去修改", null, 0, new CallBack() {
                @Override
                public void finish(int index) {
                    super.finish(index);

                    if (index == 1 && preCardMetadata.isSetting()) {

                        // The center text comes from the detail line when a subset was chosen.
                        // Otherwise a single-store card uses the current center's name and id, and
                        // any other card gets a null center text.
                        if (tv_center_detail.getVisibility() == View.VISIBLE) {
                            membershipCardMember.setCenterStr(tv_center_detail.getText().toString());
                        } else {//全部门店默认为当前门店
                            if (membershipCard.getSingleCard()) {//单店卡
                                membershipCardMember.setCenterStr(UserInfoManager.getInstance().getFitnessCenter().getCenterName());
                                membershipCardMember.getCenterIds().add(UserInfoManager.getInstance().getFitnessCenter().getCenterId());

                            } else {
                                membershipCardMember.setCenterStr(null);
                            }

                        }

                        // The clone carries the minimum price computed for this sale, so
                        // membershipCard itself keeps its per-unit minimum.
                        MembershipCard tempCard = null;
                        try {
                            tempCard = membershipCard.clone();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }

                        // For example, a ratio of 80 and a card amount of 1100 give 880, and no
                        // ratio with minPrice 60 and a count of 10 gives 600.
                        if (membershipCard.getMinPrice() != 0 && (!membershipCard.getFixed())) {
                            if (membershipCard.getMinPriceRatio() != 0) {
                                double effectiveNum = membershipCardMember.getEffectiveNum();//卡金额
                                tempCard.setMinPrice((effectiveNum * membershipCard.getMinPriceRatio()) / 100.0);
                            } else {
                                double minPrice = membershipCard.getMinPrice();
                                tempCard.setMinPrice(minPrice * membershipCardMember.getEffectiveNum());
                            }

                        }
                        // The old card's contract id goes with the request, so the approval is
                        // tied to the card being renewed.
                        membershipCardMember.setOldContractId(traineeCard.getContractId());
                        ApprovalCardSubmitActivity.getNewInstance(aty, membershipCardMember, tempCard != null ? tempCard : membershipCard);
                        // The selection screens are removed from the activity stack before
                        // approval continues.
                        KJActivityStack.create().finishActivity(SelectTrainingCourseActivity.class);
                        KJActivityStack.create().finishActivity(SelectTraineeActivity.class);
                        KJActivityStack.create().finishActivity(SelectCardActivity.class);
                    }
                }
            });
            return;
        }
        showProgressDialog();


        // Posts the model with the old card's contract id.
        ServerApiManager.getInstance().addRenewPreCardContract(aty, membershipCardMember, traineeCard.getContractId(), false, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response body is read as the new contract id; a body that is not numeric
                // throws NumberFormatException.
                membershipCardMember.setContractId(Long.valueOf(t));
                if (MembershipCardType.ValueCard.value() == membershipCard.getCardType()||MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType()) {//储值卡赠送需要扣除
                    // For example, 1150 - 150 = 1000, the card amount without the gift.
                    membershipCardMember.setEffectiveNum(membershipCardMember.getEffectiveNum() - membershipCardMember.getFreeAmount());
                }
                // The override fetches the pending contract and opens its detail screen.
                goToSubmitActivity();
            }
        });


    }

}
