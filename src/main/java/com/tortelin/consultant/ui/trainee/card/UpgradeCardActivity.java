/*
 * Lets a consultant renew or upgrade a trainee's existing membership-card contract by building a
 * new contract draft in the inherited membershipCardMember. initData reads the old card, the
 * trainee and the pre-contract metadata from the intent extras, or fetches the metadata when it is
 * missing. It then fills the old-card summary and, for upgrades, preselects the target card. Each
 * later edit (card, counts, days, gifts, amounts, deposits, start mode) recomputes the values that
 * depend on it: the real effective number, the default difference due, the real pay amount, the
 * seller split and the start and end dates. submit checks the draft and either sends it to the
 * approval screen when price or gift limits are broken, or posts it to the server and then opens
 * the refreshed pre-contract detail.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.DepositAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.preCard.Center;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.ActivateMode;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.CardStatus;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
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
import com.tortelin.consultant.http.CardRequest;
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
import com.kyleduo.switchbutton.SwitchButton;

import app.helper.AppHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Works on state it shares with ApplyCardBaseEditActivity: membershipCardMember, membershipCard,
 * traineeCard, preCardMetadata, depositAmount, selectDeposit, the three error strings and the
 * option arrays. Views are bound by id through BindView, and the ids marked click = true are the
 * ones that widgetClick handles.
 */
public class UpgradeCardActivity extends ApplyCardBaseEditActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(click = true, id = R.id.rl_received_amount)
    public RelativeLayout rl_received_amount;

    @BindView(id = R.id.rl_real_pay_amount)
    public RelativeLayout rl_real_pay_amount;

    @BindView(id = R.id.tv_card_operate_hint)
    public TextView tv_card_operate_hint;

    @BindView(id = R.id.tv_old_card_name)
    public TextView tv_old_card_name;

    @BindView(id = R.id.tv_old_card_info_1)
    public TextView tv_old_card_info_1;

    @BindView(id = R.id.tv_old_card_info_2)
    public TextView tv_old_card_info_2;

    @BindView(click = true, id = R.id.rl_comment)
    public RelativeLayout rl_comment;

    @BindView(click = true, id = R.id.rl_trainee_card)
    public RelativeLayout rl_trainee_card;

    @BindView(id = R.id.tv_card_name)
    public TextView tv_card_name;

    @BindView(click = true, id = R.id.rl_available_center)
    public RelativeLayout rl_available_center;

    @BindView(id = R.id.tv_available_center)
    public TextView tv_available_center;

    @BindView(id = R.id.tv_center_detail)
    public TextView tv_center_detail;

    @BindView(click = true, id = R.id.rl_amount_of_the_card)
    public RelativeLayout rl_amount_of_the_card;

    @BindView(id = R.id.iv_card_amount_arrow)
    public ImageView iv_card_amount_arrow;

    @BindView(id = R.id.tv_amount_of_the_card_unit)
    public TextView tv_amount_of_the_card_unit;

    @BindView(id = R.id.tv_received_amount_hint)
    public TextView tv_received_amount_hint;

    @BindView(id = R.id.tv_valid_time)
    public TextView tv_valid_time;

    @BindView(click = true, id = R.id.rl_count)
    public RelativeLayout rl_count;

    @BindView(click = true, id = R.id.rl_give_count)
    public RelativeLayout rl_give_count;

    @BindView(click = true, id = R.id.rl_give_days)
    public RelativeLayout rl_give_days;

    @BindView(click = true, id = R.id.rl_give_amount)
    public RelativeLayout rl_give_amount;

    @BindView(click = true, id = R.id.rl_designated_days)
    public RelativeLayout rl_designated_days;

    @BindView(id = R.id.tv_designated_days)
    public TextView tv_designated_days;

    @BindView(click = true, id = R.id.rl_expiry_date_start)
    public RelativeLayout rl_expiry_date_start;

    @BindView(id = R.id.tv_expiry_date_start)
    public TextView tv_expiry_date_start;

    @BindView(click = true, id = R.id.rl_expiry_date_end)
    public RelativeLayout rl_expiry_date_end;

    @BindView(id = R.id.tv_expiry_date_end)
    public TextView tv_expiry_date_end;

    @BindView(id = R.id.tv_standard_price)
    public TextView tv_standard_price;

    @BindView(id = R.id.tv_received_amount)
    public TextView tv_received_amount;

    @BindView(id = R.id.tv_real_pay_amount)
    public TextView tv_real_pay_amount;

    @BindView(id = R.id.tv_give_days)
    public TextView tv_give_days;

    @BindView(id = R.id.tv_give_count)
    public TextView tv_give_count;

    @BindView(id = R.id.tv_count)
    public TextView tv_count;

    @BindView(id = R.id.tv_give_amount)
    public TextView tv_give_amount;

    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;

    @BindView(click = true, id = R.id.rl_valid_time)
    public RelativeLayout rl_valid_time;

    @BindView(id = R.id.tv_amount_of_the_card)
    public TextView tv_amount_of_the_card;

    @BindView(id = R.id.tv_upgrade_remind)
    public TextView tv_upgrade_remind;

    @BindView(id = R.id.tv_upgrade_remind_unit)
    public TextView tv_upgrade_remind_unit;

    @BindView(click = true, id = R.id.rl_submit_date)
    public RelativeLayout rl_submit_date;

    @BindView(click = true, id = R.id.tv_submit)
    public TextView tv_submit;

    @BindView(id = R.id.sg_level_up_type)
    public SegmentedGroup sg_level_up_type;

    @BindView(id = R.id.rb_deduction_level_up)
    public RadioButton rb_deduction_level_up;

    @BindView(id = R.id.rb_normal_level_up)
    public RadioButton rb_normal_level_up;

    public boolean isMember = false;
    public long courseId;
    /**
     * Only the value 2 selects upgrade behaviour in most branches, and any other value falls to
     * the renewal side. setEndDate and the final send in submit test for 1 explicitly.
     */
    public int operateType = 0;// 续卡 1，升级 2
    /**
     * Set by setOldCardInfo from the old card's type. The gift-switch listener compares it with
     * the count label, and setDeductionUI appends it to the normal-upgrade hint.
     */
    public String unit = ""; // 金额/次数/天数
    /**
     * Computed by PreCardMetadata.calculateRemainValue from the old contract and the new-card
     * deposit. It is refreshed in setOldCardInfo and setDeductionValue. It serves as the upgrade
     * card value in normal upgrade mode when the old contract has no real buy price, and submit
     * adds it to the amount for its renewal price check.
     */
    public double remainValue = 0; // 剩余价值

    @BindView(click = true, id = R.id.rl_open_card_method)
    public RelativeLayout rl_open_card_method;

    @BindView(id = R.id.tv_open_card_method)
    public TextView tv_open_card_method;

    @BindView(click = true, id = R.id.rl_up_level_count)
    public RelativeLayout rl_up_level_count;

    @BindView(id = R.id.cl_level_up)
    public ConstraintLayout cl_level_up;

    @BindView(id = R.id.tv_up_level_count)
    public TextView tv_up_level_count;

    @BindView(id = R.id.tv_deduction_value)
    public TextView tv_deduction_value;

    @BindView(id = R.id.rv_deposit)
    public RecyclerView mRecyclerView;

    @BindView(id = R.id.ll_deposit)
    public LinearLayout ll_deposit;

    @BindView(id = R.id.tv_submit_date)
    public TextView tv_submit_date;

    @BindView(id = R.id.ll_old_card_info)
    public LinearLayout ll_old_card_info;

    @BindView(id = R.id.ll_deduction_info)
    public LinearLayout ll_deduction_info;

    @BindView(id = R.id.rl_standard_price)
    public RelativeLayout rl_standard_price;

    @BindView(id = R.id.tv_level_up_type_hint)
    public TextView tv_level_up_type_hint;

    @BindView(id = R.id.sb_contains_give)
    public SwitchButton sb_contains_give;

    @BindView(id = R.id.tv_contains_give)
    public TextView tv_contains_give;

    @BindView(id = R.id.rl_upgrade_remind)
    public RelativeLayout rl_upgrade_remind;

    @BindView(id = R.id.tv_remain_count)
    public TextView tv_remain_count;

    @BindView(id = R.id.tv_remain_value)
    public TextView tv_remain_value;

    @BindView(id = R.id.tv_amount_unit)
    public TextView tv_amount_unit;

    @BindView(id = R.id.tv_remain_value_old_card_name)
    public TextView tv_remain_value_old_card_name;

    /**
     * The part of remainValue that the chosen deduction count covers. Only setDeductionValue
     * writes it, and getUpgradeCardValue uses it while deduction mode is checked.
     */
    public double deductionValue; // 抵扣价值

    /**
     * Set in initDataVal from the metadata's contract. getUpgradeCardValue and setDeductionValue
     * read it, so it must be set before any upgrade amount is computed. Reassigning
     * preCardMetadata's contract later does not change this reference.
     */
    public MembershipCardMember originalContract;

    public Bundle mBundle;

    @Override
    public void setRootView() {
        // One layout serves both renewal and upgrade. initData and setUI show or hide rows per
        // mode and per card type.
        setContentView(R.layout.activity_card_renew);
    }

    /**
     * The caller's bundle must carry the keys that initData reads. mAty must be a BaseActivity, or
     * the cast throws ClassCastException.
     */
    public static void startActivity(Activity mAty, Bundle bundle) {
        ((BaseActivity) mAty).showActivity(mAty, UpgradeCardActivity.class, bundle);
    }

    /**
     * Packs the four extras that initData expects. courseId and isMember are not put, so initData
     * reads them as the Bundle defaults 0 and false.
     */
    public static void getNewInstance(Activity mAty, int operateType, TraineeCard traineeCard,
                                      ProposedMemberLight proposedMemberLight, PreCardMetadata preCardMetadata) {
        Bundle bundle = new Bundle();
        bundle.putInt("operateType", operateType);
        bundle.putParcelable("traineeCard", traineeCard);
        bundle.putParcelable("proposedMemberLight", proposedMemberLight);
        bundle.putParcelable("preCardMetadata", preCardMetadata);
        ((BaseActivity) mAty).showActivity(mAty, UpgradeCardActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts empty. initDataVal supplies the deposits once the metadata is available.
        depositAdapter = new DepositAdapter(null, true);
        mRecyclerView.setAdapter(depositAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        setData();

        mBundle = getIntent().getExtras();
        // The rest of initData dereferences proposedMemberLight, traineeCard and preCardMetadata,
        // so these extras are required.
        if (mBundle != null) {
            proposedMemberLight = mBundle.getParcelable("proposedMemberLight");
            preCardMetadata = mBundle.getParcelable("preCardMetadata");
            traineeCard = mBundle.getParcelable("traineeCard");
            courseId = mBundle.getLong("courseId");
            isMember = mBundle.getBoolean("isMember");
            operateType = mBundle.getInt("operateType");

            membershipCardMember.setTraineeId(proposedMemberLight.getId());
            membershipCardMember.setMemberName(proposedMemberLight.getName());
            // Without passed metadata, getMetaData fetches it and calls initDataVal when the reply
            // arrives. Otherwise initDataVal runs at once, which sets originalContract, the option
            // arrays, the deposit list and the default start mode.
            if (preCardMetadata == null) {
                getMetaData();
            } else {
                initDataVal();
            }
        }

        // Upgrade-only layout: shows the standard price and the upgrade reminder row, hides the
        // submit-date row, and relabels the received amount as the difference due.
        if (operateType == 2) {
            tv_card_operate_hint.setText("升级卡种");

            // The include-gift switch is offered only when the old card holds gifted units.
            if (traineeCard.getFreeTotal() > 0) {
                sb_contains_give.setVisibility(View.VISIBLE);
                tv_contains_give.setVisibility(View.VISIBLE);
            }
            rl_standard_price.setVisibility(View.VISIBLE);
            rl_submit_date.setVisibility(View.GONE);
            tv_received_amount_hint.setText("应收差价");
            rl_upgrade_remind.setVisibility(View.VISIBLE);

            // When the admin page is not shown, the current account is seeded as the single seller
            // with ratio 100 and amount 0. For upgrades, setCard (reached below) then zeroes the
            // ratio and amount of every commission, this one included.
            if (!UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage()) {
                membershipCardMember.getSellerCommissions().add(new SellerCommission());
                SellerCommission goalConsultant = membershipCardMember.getSellerCommissions().get(0);
                goalConsultant.setSellerId(UserInfoManager.getInstance().getAccount().getId());
                goalConsultant.setRatio(100d);
                goalConsultant.setSellerName(UserInfoManager.getInstance().getAccount().getName());
                goalConsultant.setAmount(0d);
                goalConsultant.setPos(false);
            }
        }

        // Sends taps on the inherited add-assistant view into widgetClick's tv_add_assistant case.
        tvAddAssistant.setOnClickListener(this);

        // No card is chosen yet, so setUI only sets the row visibility for the period-card layout
        // and refreshes the start mode.
        setUI(MembershipCardType.PeriodCard.value());
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Assistant shares are entered as ratios for every checked button except
                // rb_amount. setSellerAmount then re-derives the amounts.
                mConsultantAssistantAdapter.setRatio(i != R.id.rb_amount);
                setSellerAmount();
            }
        });

        if (operateType == 2) {
            membershipCardMember.setSaleType(CardSaleType.UpgradeCard.value());
        } else {
            membershipCardMember.setSaleType(CardSaleType.OldCard.value());
        }
        // Defaults the creation time to now. The submit-date dialog can change it, but that row is
        // hidden for upgrades.
        membershipCardMember.setCreatedTs(System.currentTimeMillis());
        // Carries the IC card number, card number and card type over from the old contract.
        // setCard overwrites the card type once a target card is picked.
        membershipCardMember.setIcCardNumber(preCardMetadata.getContract().getIcCardNumber());
        membershipCardMember.setCardName(preCardMetadata.getContract().getCardNumber());
        membershipCardMember.setCardType(preCardMetadata.getContract().getCardType());
        tv_submit_date.setText(DateUtils.getNowTime());

        // Must run after initDataVal. For count cards in upgrade mode it checks deduction mode and
        // calls setDeductionValue, which reads originalContract.
        setOldCardInfo();
        // Switching between deduction and normal upgrade first re-lays out the info blocks. setUI
        // then recomputes realNum and the default difference for the chosen card, and is skipped
        // while no card is chosen.
        sg_level_up_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setDeductionUI();
                if (membershipCard == null) {
                    return;
                }
                setUI(membershipCard.getCardType());
            }
        });

        // Toggling whether gifted units count recomputes realNum and the start and end dates. For
        // count cards it also resets the deduction count: the available count, gifts included,
        // when on, or the remind count when off. It then rederives deductionValue from that count.
        sb_contains_give.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (membershipCard == null) {
                    return;
                }
                membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(
                        membershipCard, membershipCardMember, preCardMetadata.getContract(),
                        sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));

                setOpenCardUI(membershipCardMember.getActivateMode());
                setEndDate();

                if (unit.equals("次数")) {
                    if (b) {
                        tv_up_level_count.setText(traineeCard.getAvailableCount() + "");
                        setDeductionValue(traineeCard.getAvailableCount());
                    } else {
                        tv_up_level_count.setText(traineeCard.getRemindCount() + "");
                        setDeductionValue(traineeCard.getRemindCount());
                    }
                }
            }
        });

        // For upgrades, preselects the target card whose id matches the old contract's card id. If
        // none matches, membershipCard stays unset and every row except the card picker asks the
        // user to choose a card first.
        if (operateType == 2) {
            for (MembershipCard card : preCardMetadata.getCards()) {
                if (card.getId().equals(preCardMetadata.getContract().getCardId())) {
                    membershipCard = card;
                    setCard();
                    break;
                }
            }
        }
    }

    /**
     * Resets the draft for a newly chosen card. It zeroes the gifts and sets the activation mode:
     * an old card that is not activated takes the metadata default, and any other card is forced
     * to Immediately with the method row hidden. It then lays out rows through setUI, clears gift
     * labels and error flags, and zeroes all commissions before recomputing performance and the
     * seller split.
     */
    private void setCard() {
        membershipCardMember.setCardType(membershipCard.getCardType());
        membershipCardMember.setFreeGiven(0.0);
        membershipCardMember.setFreeAmount(0.0);
        Integer cardStatus = traineeCard.getStatus();
        if (AppHelper.statusEquals(CardStatus.NotActivated, cardStatus)) {
            membershipCardMember.setActivateMode(preCardMetadata.getDefaultMemberCardActivateMode());
        } else {
            membershipCardMember.setActivateMode(ActivateMode.Immediately.value());
            rl_open_card_method.setVisibility(View.GONE);
        }
        // openCardMethod is indexed by activation mode minus one, so modes start at 1. For
        // example, mode 2 shows openCardMethod[1]. A mode of 0 or one past the array length throws
        // ArrayIndexOutOfBoundsException.
        tv_open_card_method.setText(openCardMethod[membershipCardMember.getActivateMode() - 1]);
        if (preCardMetadata.getDefaultActivatedInDays() != null) {
            membershipCardMember.setActivatedInDays(preCardMetadata.getDefaultActivatedInDays());
            tv_designated_days.setText(preCardMetadata.getDefaultActivatedInDays() + "");
        }
        setOpenCardUI(membershipCardMember.getActivateMode());
        setUI(membershipCard.getCardType());
        membershipCardMember.setCardUnit(membershipCard.getCardUnit());
        tv_give_count.setText("0");
        tv_give_days.setText("0");
        tv_give_amount.setText("0");
        errorFreeGiven = "";
        errorCardAmount = "";
        errorReceivedAmount = "";
        // For value cards, a fixed-price card offers a gift amount at once. A non-fixed card hides
        // the row until an entered amount reaches the grant condition in the amount dialog. This
        // overrides the visibility that setUI just set.
        if (MembershipCardType.ValueCard.value() == membershipCard.getCardType() ||
                MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType()) {
            if (membershipCard.getFixed()) {
                rl_give_amount.setVisibility(View.VISIBLE);
            } else {
                rl_give_amount.setVisibility(View.GONE);
            }
        }
        // Each seller's ratio and amount restart at zero, so the split must be entered again for
        // the new price.
        for (SellerCommission commission : membershipCardMember.getSellerCommissions()) {
            commission.setRatio(0.0);
            commission.setAmount(0.0);
        }
        setPerformanceAmount();
        setSellerAmount();
    }

    /**
     * Adds through BigDecimal.valueOf to avoid binary rounding. For example, 0.1 and 0.2 give 0.3,
     * not 0.30000000000000004.
     */
    public static double calculateUpgradeTotalAmount(double cardValue, double amount) {
        return BigDecimal.valueOf(cardValue).add(BigDecimal.valueOf(amount)).doubleValue();
    }

    /**
     * In deduction mode the fallback value is deductionValue, and otherwise it is remainValue. The
     * static overload then decides between that value and the old contract's real buy price.
     */
    private double getUpgradeCardValue() {
        boolean deductionChecked = rb_deduction_level_up.isChecked();
        return getUpgradeCardValue(originalContract.getRealBuyCardPrice(), deductionChecked ? deductionValue : remainValue, deductionChecked);
    }

    /**
     * The real buy price wins only in normal mode and only when it is non-null. For example, with
     * a price of 1200 and a value of 800: normal mode gives 1200, deduction mode gives 800, and a
     * null price gives 800.
     */
    public static double getUpgradeCardValue(Double realBuyPrice, double remainValue, boolean deductionChecked) {
        return !deductionChecked && realBuyPrice != null ? realBuyPrice : remainValue;
    }

    /**
     * Returns null for non-fixed cards, so the caller leaves the difference blank for manual
     * entry. Otherwise it returns the standard price minus the card value, floored at zero and
     * rounded half-up to 2 places. For example, 3000 - 1234.565 = 1765.435, which becomes 1765.44,
     * and 500 - 800 becomes 0.00.
     */
    public static BigDecimal calculateDefaultUpgradeAmount(boolean fixed, double standardPrice, double upgradeCardValue) {
        if (!fixed) {
            return null;
        }
        return BigDecimal.valueOf(standardPrice)
                .subtract(BigDecimal.valueOf(upgradeCardValue))
                .max(BigDecimal.ZERO)
                .setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Writes the default difference into the draft (0 when null) and the view (blank when null).
     * It then derives the real pay amount as difference minus selected deposits, rounded to 2
     * places and clamped at 0. For example, 1765.44 with 2000 in deposits gives -234.56, shown as
     * 0. Performance and the seller split follow the new amount.
     */
    private void setDefaultUpgradeAmount() {
        BigDecimal receivedAmount = calculateDefaultUpgradeAmount(
                membershipCard.getFixed(), membershipCard.getStandardPrice(), getUpgradeCardValue());
        membershipCardMember.setAmount(receivedAmount == null ? 0 : receivedAmount.doubleValue());
        tv_received_amount.setText(receivedAmount == null ? "" : receivedAmount.toPlainString());
        membershipCardMember.setRealPayAmount(Utils.getDecimal(2, membershipCardMember.getAmount() - depositAmount));
        if (membershipCardMember.getRealPayAmount() < 0) {
            tv_real_pay_amount.setText("0");
            membershipCardMember.setRealPayAmount(0.0);
        } else {
            tv_real_pay_amount.setText(membershipCardMember.getRealPayAmount() + "");
        }
        setPerformanceAmount();
        setSellerAmount();
    }

    /**
     * Both gift-switch views are hidden first, so only the normal branch can show them again.
     * Unchecking the switch in deduction mode fires its listener when it was on.
     */
    public void setDeductionUI() {
        sb_contains_give.setVisibility(View.GONE);
        tv_contains_give.setVisibility(View.GONE);
        if (rb_deduction_level_up.isChecked()) {
            ll_old_card_info.setVisibility(View.GONE);
            ll_deduction_info.setVisibility(View.VISIBLE);
            tv_level_up_type_hint.setText("使用原合同的剩余价值抵扣新合同的办卡金额");
            sb_contains_give.setChecked(false);
        } else {
            tv_level_up_type_hint.setText(AppHelper.startBuilder("升级之后，从新合同中扣除原合同中已使用的").append(unit).toString());
            ll_old_card_info.setVisibility(View.VISIBLE);
            ll_deduction_info.setVisibility(View.GONE);

            // In normal mode, the gift switch reappears only when the target card has the same
            // type as the old card and the old card holds gifts.
            if (membershipCard != null && membershipCard.getCardType().equals(traineeCard.getCardType())) {
                if (traineeCard.getFreeTotal() > 0) {
                    sb_contains_give.setVisibility(View.VISIBLE);
                    tv_contains_give.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setColorPrimaryTheme(aty);
        titlebar.setTransparent();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // Reads operateType, so the title shows the right mode only if initData has already set it
        // from the extras.
        titlebar.setTitle(operateType == 2 ? "升级" : "续卡");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds two newline-separated strings, labels and values, shown side by side. Line i of one
     * must stay aligned with line i of the other, so every label append is paired with a value
     * append. It also sets unit from the old card type; any type that is neither a value card nor
     * a count card is treated as a day card.
     */
    private void setOldCardInfo() {
        tv_old_card_name.setText(traineeCard.getCardName() + "(" + traineeCard.getStatusStr() + ")");
        tv_remain_value_old_card_name.setText(traineeCard.getCardName());
        StringBuilder labels = new StringBuilder();
        StringBuilder values = new StringBuilder();
        if (traineeCard.getCardType() == MembershipCardType.ValueCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()) {
            labels.append("剩余金额");
            // 金额
            unit = "金额";
            if (traineeCard.getFreeTotal() > 0) {
                values.append(Utils.doubleSubZeroAndDot(traineeCard.getAmount()) + "元(含赠送" + Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal()) + "元)");
            } else {
                values.append(Utils.doubleSubZeroAndDot(traineeCard.getAmount()));
                values.append("元");
            }
        } else if (traineeCard.getCardType() == MembershipCardType.FrequencyCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
            // 次数
            unit = "次数";
            // Upgrading from a count card shows the deduction block, defaults the deduction count
            // to the remind count and preselects deduction mode. The level-up group listener is
            // attached only after this method returns in initData, so setDeductionUI is called
            // directly.
            if (operateType == 2) {
                cl_level_up.setVisibility(View.VISIBLE);
                tv_up_level_count.setText(traineeCard.getRemindCount() + "");
                setDeductionValue(traineeCard.getRemindCount());
                rb_deduction_level_up.setChecked(true);
                setDeductionUI();
            }

            labels.append("剩余次数");
            if (traineeCard.getFreeTotal() > 0) {
                values.append(traineeCard.getAvailableCount() + "次(含赠送" + Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal()) + "次)");
                tv_remain_count.setText(traineeCard.getAvailableCount() + "次" + "(含赠送" + Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal()) + "次)");
            } else {
                values.append(traineeCard.getAvailableCount() + "次");
                tv_remain_count.setText(traineeCard.getAvailableCount() + "次");
            }
            // Feeds the remaining-value text in the deduction block. The upgrade section below
            // recomputes the same value for the summary line.
            remainValue = PreCardMetadata.calculateRemainValue(preCardMetadata.getContract(), preCardMetadata.getNewCardDeposit());
            tv_remain_value.setText(remainValue + "元");
        } else {
            // 天数
            unit = "天数";
            labels.append("剩余天数");
            if (traineeCard.getFreeTotal() > 0) {
                values.append(traineeCard.getRemainDays() + "天" + "(含赠送" + Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal()) + "天)");
            } else {
                values.append(traineeCard.getRemainDays() + "天");
            }
        }

        // Renewals also list the activation date: a dash for the not-activated status text,
        // otherwise the date with dashes turned into dots.
        if (operateType != 2) {
            labels.append("\n开卡时间");
            if (traineeCard.getStatusStr().equals("未开卡")) {
                values.append("\n--");
            } else {
                values.append(AppHelper.startBuilder("\n").append(traineeCard.getActivatedTime().replace("-", ".")).toString());
            }
        }
        // The end-date line is added only when the old end date does not contain "--", which keeps
        // the label and value lines paired.
        if (!traineeCard.getEffectiveEndDate().contains("--")) {
            labels.append("\n有效期至");
            values.append("\n" + (!traineeCard.getEffectiveEndDate().contains("--") ? traineeCard.getEffectiveEndDate().replace("-", ".") : "--"));
        }
        // 开卡方式
        if (operateType == 2) {
            // For upgrades, the activation-method row is shown only while the old contract is not
            // activated. setCard hides it again for activated cards.
            if (traineeCard.getStatus() == MembershipCardContractStatus.NotActivated.value()) {
                rl_open_card_method.setVisibility(View.VISIBLE);
            } else {
                rl_open_card_method.setVisibility(View.GONE);
            }
        }

        // 升降级 剩余价值
        if (operateType == 2) {

            // Upgrades of every old card type end the summary with the remaining value.
            remainValue = PreCardMetadata.calculateRemainValue(preCardMetadata.getContract(), preCardMetadata.getNewCardDeposit());
            labels.append("\n剩余价值");
            values.append("\n" + (remainValue) + "元");
        }
        tv_old_card_info_1.setText(labels.toString());
        tv_old_card_info_2.setText(values.toString());
    }

    // 获取预合同信息
    public void getMetaData() {
        ServerApiManager.getInstance().getPreCardContract(aty, proposedMemberLight.getId(), null, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String errorMsg) {
                super.onFailure(errorNo, errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);
                initDataVal();
            }
        });
    }

    /**
     * Builds the card and consultant name arrays in list order, so a list-dialog index maps to the
     * same position in the metadata lists. It also loads the deposits and applies the metadata's
     * default activation mode and designated days.
     */
    public void initDataVal() {
        if (preCardMetadata != null) {
            originalContract = preCardMetadata.getContract();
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
            // The deposit area and the real-pay row are hidden for a null or empty deposit list.
            // The row shows only when at least one deposit exists.
            if (preCardMetadata.getDeposits() == null || preCardMetadata.getDeposits().size() == 0) {
                ll_deposit.setVisibility(View.GONE);
            }

            if (preCardMetadata.getDeposits() != null && preCardMetadata.getDeposits().size() > 0) {
                rl_real_pay_amount.setVisibility(View.VISIBLE);
            } else {
                rl_real_pay_amount.setVisibility(View.GONE);
            }

            membershipCardMember.setActivateMode(preCardMetadata.getDefaultMemberCardActivateMode());
            tv_open_card_method.setText(openCardMethod[membershipCardMember.getActivateMode() - 1]);
            if (preCardMetadata.getDefaultActivatedInDays() != null) {
                membershipCardMember.setActivatedInDays(preCardMetadata.getDefaultActivatedInDays());
                tv_designated_days.setText(preCardMetadata.getDefaultActivatedInDays() + "");
            }
            // Refreshes the start date for the default mode. This ends in setEndDate.
            setOpenCardUI(membershipCardMember.getActivateMode());
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);

        // Every row except the card picker needs a chosen card, so the cases below can dereference
        // membershipCard.
        if (v.getId() != R.id.rl_trainee_card) {
            if (membershipCard == null) {
                ViewInject.toast("请先选择会员卡");
                return;
            }
        }

        switch (v.getId()) {
            case R.id.rl_trainee_card:
                // The choice comes back through the static callBack on SelectCardActivity,
                // assigned just after the picker starts. Only one such callback exists at a time.
                SelectCardActivity.getNewInstance(aty, preCardMetadata.getCards());
                SelectCardActivity.callBack = new CallBack() {
                    @Override
                    public void selectCard(MembershipCard card) {
                        super.selectCard(card);
                        membershipCard = card;
                        // For upgrades, setDeductionUI runs before setCard, so the gift switch is
                        // judged against the newly chosen card type.
                        if (operateType == 2) {
                            setDeductionUI();
                        }
                        setCard();

                        // For renewals, unless the renew rule equals 1, the sale type is looked up
                        // for the new card id, which setUI stored in the draft through setCard.
                        if (operateType != 2 && preCardMetadata.getCardRenewRule() != 1) {
                            getCourseTargetSaleType(membershipCardMember.getCardId(), false);
                        }
                    }
                };
                break;
            case R.id.rl_available_center:
                UIHelper.create().getListDialog(aty, "", availableCenter, new CallBack() {
                    @Override
                    public void finish(int index) {
                        super.finish(index);

                        // Index 0 means all centers and clears the center ids and text. Any other
                        // index opens the center picker, whose result comes back as
                        // SelectCenterEvent2.
                        if (index == 0) {  // 全部门店
                            tv_available_center.setText(availableCenter[index]);
                            membershipCardMember.setCenterIds(null);
                            membershipCardMember.setCenterStr(null);
                            tv_center_detail.setVisibility(View.GONE);
                        } else {  // 部分门店
                            // From here on, preCardMetadata.getContract() returns the draft rather
                            // than the old contract. Later calRealEffectiveNum and remaining-value
                            // calls receive the draft, while originalContract keeps the old
                            // reference.
                            preCardMetadata.setContract(membershipCardMember);
                            SelectCenterActivity.startActivity(aty, proposedMemberLight, preCardMetadata, membershipCard);
                        }
                    }
                });
                break;
            case R.id.rl_amount_of_the_card:
                // Fixed-price cards keep the card's amount, so the dialog does not open.
                if (membershipCard.getFixed()) {
                    return;
                }
                UIHelper.create().getInputDialog(aty, tv_amount_of_the_card.getText().toString(),
                        getString(R.string.amount_of_the_card), false, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                // Parsing once only validates the input. Invalid text shows a
                                // toast and leaves every value as it was.
                                try {
                                    Double.parseDouble(data);
                                } catch (Exception e) {
                                    ViewInject.toast("请输入合法金额");
                                    return;
                                }
                                tv_amount_of_the_card.setText(data);
                                // The gift-amount row appears only once the amount reaches the
                                // card's grant condition. For example, with a condition of 1000,
                                // an entry of 800 hides the row and zeroes both gift fields.
                                if (Double.parseDouble(data) >= membershipCard.getGrantConditions()) {
                                    rl_give_amount.setVisibility(View.VISIBLE);
                                } else {
                                    rl_give_amount.setVisibility(View.GONE);
                                    tv_give_amount.setText("");
                                    errorCardAmount = "";
                                    membershipCardMember.setFreeGiven(0.0);
                                    membershipCardMember.setFreeAmount(0.0);
                                }
                                // The entered amount becomes the effective number. Fixed cards
                                // returned earlier, so the standard-price text always mirrors this
                                // amount.
                                membershipCardMember.setEffectiveNum(Double.parseDouble(data));
                                if (!membershipCard.getFixed()) {
                                    tv_standard_price.setText(membershipCardMember.getEffectiveNum() + " 元");
                                }
                                // For upgrades, realNum and the reminder text are recomputed from
                                // the new effective number.
                                if (operateType == 2) {
                                    membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(membershipCard, membershipCardMember,
                                            preCardMetadata.getContract(), sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                                    tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));
                                }
                            }
                        });
                break;
            case R.id.rl_count:
                if (membershipCard == null) {
                    return;
                }
                // Counts can be edited only on non-fixed cards.
                if (membershipCard.getFixed()) {
                    return;
                }
                UIHelper.create().getInputDialog(aty, tv_count.getText().toString(),
                        getString(R.string.count), true, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                try {
                                    Integer.parseInt(data);
                                } catch (Exception e) {
                                    ViewInject.toast("请输入正确的数值");
                                    return;
                                }
                                tv_count.setText(data);
                                membershipCardMember.setEffectiveNum(Double.parseDouble(data));
                                if (operateType == 2) {
                                    membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(membershipCard, membershipCardMember,
                                            preCardMetadata.getContract(), sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                                    tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));
                                }
                                // Only non-fixed cards reach this dialog, so the per-count price
                                // text is the one shown.
                                if (membershipCard.getFixed()) {
                                    tv_standard_price.setText(membershipCard.getStandardPrice() + " 元");
                                } else {
                                    tv_standard_price.setText(membershipCard.getStandardPrice() + " 元/次");
                                }

                                // The card is non-fixed here, so this block always runs. With
                                // TIMES_DAYS, validity is count times days per unit, truncated to
                                // int; for example, 10 × 30 gives 300. The amount is count times
                                // the standard price, for example 10 × 150 = 1500. Upgrades then
                                // blank it to 0, so the difference must be entered manually.
                                if (membershipCard.getEffectiveDaysUnitType() != MembershipCardEffectiveDaysUnitType.DESIGNATED_DAYS.value() || !membershipCard.getFixed()) {
                                    if (membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.TIMES_DAYS.value()) {
                                        membershipCardMember.setCardEffectiveDays((int) (membershipCardMember.getEffectiveNum() * membershipCard.getCardEffectiveDays()));
                                        tv_valid_time.setText(membershipCardMember.getCardEffectiveDays() + "");
                                    }
                                    membershipCardMember.setAmount(membershipCardMember.getEffectiveNum() * membershipCard.getStandardPrice());
                                    tv_received_amount.setText(membershipCardMember.getAmount() + "");
                                    if (operateType == 2) {
                                        tv_received_amount.setText("");
                                        membershipCardMember.setAmount(0.0);
                                    }
                                    // The real pay amount is the amount minus selected deposits,
                                    // rounded to 2 places and shown as 0 when negative.
                                    membershipCardMember.setRealPayAmount(Utils.getDecimal(2, membershipCardMember.getAmount() - depositAmount));
                                    if (membershipCardMember.getRealPayAmount() < 0) {
                                        tv_real_pay_amount.setText("0");
                                        membershipCardMember.setRealPayAmount(0.0);
                                    } else {
                                        tv_real_pay_amount.setText(membershipCardMember.getRealPayAmount() + "");
                                    }

                                    setPerformanceAmount();
                                    setSellerAmount();
                                    setOpenCardUI(membershipCardMember.getActivateMode());
                                }

                            }
                        });
                break;
            case R.id.rl_give_count:
                // A gift count needs a nonzero count first.
                if (membershipCardMember.getEffectiveNum() == 0) {
                    ViewInject.toast("请先输入次数");
                    return;
                }
                UIHelper.create().getInputDialog(aty, tv_give_count.getText().toString(),
                        getString(R.string.give_count), true, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                try {
                                    Integer.parseInt(data);
                                } catch (Exception e) {
                                    ViewInject.toast("请输入正确的数值");
                                    return;
                                }
                                // Fixed cards, or counts that reach the grant condition, may
                                // receive gifts up to maxFreeGiven, which is unlimited when null.
                                // Below the condition, any gift is flagged. For example, with a
                                // condition of 20 and a count of 10, a gift of 1 is flagged. The
                                // gift is stored either way, and the flag appears in submit's
                                // message.
                                if (membershipCard.getFixed() ||
                                        membershipCardMember.getEffectiveNum() >= membershipCard.getGrantConditions()) {
                                    if (membershipCard.getMaxFreeGiven() != null && Integer.parseInt(data) > membershipCard.getMaxFreeGiven()) {
                                        errorFreeGiven = "· 赠送次数超出最大次数";
                                    } else {
                                        errorFreeGiven = "";
                                    }
                                } else {
                                    errorFreeGiven = "· 赠送次数超出最大次数";
                                }
                                tv_give_count.setText(data);
                                membershipCardMember.setFreeGiven(Double.parseDouble(data));
                                if (operateType == 2) {
                                    membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(membershipCard, membershipCardMember,
                                            preCardMetadata.getContract(), sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                                    tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));
                                }
                            }
                        });
                break;
            case R.id.rl_give_days:
                UIHelper.create().getInputDialog(aty, tv_give_days.getText().toString(),
                        getString(R.string.give_days), true, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                try {
                                    Integer.parseInt(data);
                                } catch (Exception e) {
                                    ViewInject.toast("请输入正确的数值");
                                    return;
                                }
                                // Gifted days are checked only against maxFreeGiven, which is
                                // unlimited when null. Extra days then push out the end date.
                                if (membershipCard.getMaxFreeGiven() != null && Integer.parseInt(data) > membershipCard.getMaxFreeGiven()) {
                                    errorFreeGiven = "· 赠送天数超出最大天数";
                                } else {
                                    errorFreeGiven = "";
                                }
                                tv_give_days.setText(data);
                                membershipCardMember.setFreeGiven(Double.parseDouble(data));
                                if (operateType == 2) {
                                    membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(membershipCard, membershipCardMember,
                                            preCardMetadata.getContract(), sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                                    tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));
                                }
                                setEndDate();
                            }
                        });
                break;
            case R.id.rl_give_amount:
                UIHelper.create().getInputDialog(aty, tv_give_amount.getText().toString(),
                        "赠送(元)", false, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                try {
                                    Double.parseDouble(data);
                                } catch (Exception e) {
                                    ViewInject.toast("请输入合法金额");
                                    return;
                                }
                                // A null maximum counts as 0, so any positive gift amount is
                                // flagged. freeGiven mirrors freeAmount, so the shared gift field
                                // holds the money value for value cards.
                                double giveAmountMax = membershipCard.getMaxFreeGiven() == null ? 0 : membershipCard.getMaxFreeGiven();
                                if (Double.parseDouble(data) > giveAmountMax) {
                                    errorCardAmount = "· 储值卡赠送金额超过最大标准！";
                                } else {
                                    errorCardAmount = "";
                                }
                                tv_give_amount.setText(data);
                                membershipCardMember.setFreeAmount(Double.parseDouble(data));
                                membershipCardMember.setFreeGiven(membershipCardMember.getFreeAmount());
                                if (operateType == 2) {
                                    membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(membershipCard, membershipCardMember,
                                            preCardMetadata.getContract(), sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                                    tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));
                                }
                            }
                        });
                break;
            case R.id.rl_designated_days:

                UIHelper.create().getInputDialog(aty, tv_designated_days.getText().toString(),
                        getString(R.string.designated_days), true, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                try {
                                    Integer.parseInt(data);
                                } catch (Exception e) {
                                    ViewInject.toast("请输入正确的数值");
                                    return;
                                }
                                tv_designated_days.setText(data);
                                // Stored designated days feed setOpenCardUI, which moves the start
                                // date that many days past today.
                                membershipCardMember.setActivatedInDays(Integer.parseInt(data));
                                setOpenCardUI(membershipCardMember.getActivateMode());
                            }
                        });
                break;

            case R.id.rl_expiry_date_start:
                // Only scheduled mode 3 lets the user pick a start date; setOpenCardUI computes it
                // in every other mode. Slashes become dashes to match the yyyy-MM-dd format that
                // setEndDate parses.
                if (membershipCardMember.getActivateMode() == 3) {
                    ViewInject.create().getDateDialog(aty, membershipCardMember.getEffectiveStartDate(),
                            getResources().getString(R.string.expiry_date_start), System.currentTimeMillis(), new CallBack() {
                                @Override
                                public void finish(String data) {
                                    super.finish(data);
                                    tv_expiry_date_start.setText(data.replace("/", "-"));
                                    setEndDate();
                                }
                            });
                }
                break;
            case R.id.rl_comment:
                UIHelper.create().getInputDialog(aty, tv_comment.getText().toString(),
                        getString(R.string.comment2), getString(R.string.comment_hint2), false, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                tv_comment.setText(data);
                                membershipCardMember.setNotes(data);
                            }
                        });
                break;
            case R.id.rl_received_amount:
                UIHelper.create().getInputDialog(aty, tv_received_amount.getText().toString(),
                        tv_received_amount_hint.getText().toString(), false, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                double amount;
                                try {
                                    amount = Double.parseDouble(data);
                                } catch (Exception e) {
                                    ViewInject.toast("请输入合法金额");
                                    return;
                                }
                                // An upgrade difference below the selected deposits is refused.
                                if (operateType == 2 && amount < depositAmount) {
                                    ViewInject.toast("应收差价不能小于已选定金");
                                    return;
                                }
                                tv_received_amount.setText(data);
                                membershipCardMember.setAmount(amount);
                                // Both split-payment amounts are cleared, because they were
                                // divided from the old amount.
                                membershipCardMember.setPayMethod1Amount(null);
                                membershipCardMember.setPayMethod2Amount(null);
                                membershipCardMember.setRealPayAmount(amount - depositAmount);
                                if (membershipCardMember.getRealPayAmount() < 0) {
                                    tv_real_pay_amount.setText("0");
                                    membershipCardMember.setRealPayAmount(0.0);
                                } else {
                                    tv_real_pay_amount.setText(membershipCardMember.getRealPayAmount() + "");
                                }

                                setPerformanceAmount();
                                setSellerAmount();
                            }
                        });
                break;
            case R.id.rl_open_card_method:  // 开卡方式

                UIHelper.create().getListDialog(aty, "", openCardMethod, new CallBack() {
                    @Override
                    public void finish(int index) {
                        super.finish(index);
                        tv_open_card_method.setText(openCardMethod[index]);
                        // List index i maps to mode i + 1, matching the mode minus one lookup into
                        // openCardMethod.
                        membershipCardMember.setActivateMode(index + 1);
                        setOpenCardUI(index + 1);
                    }
                });
                break;
            case R.id.rl_valid_time:

                // setUI enables this row only for non-fixed cards with custom validity. The
                // entered days become cardEffectiveDays.
                UIHelper.create().getInputDialog(aty, tv_valid_time.getText().toString(),
                        "有效期", true, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                try {
                                    Integer.parseInt(data);
                                } catch (Exception e) {
                                    ViewInject.toast("请输入正确的数值");
                                    return;
                                }
                                tv_valid_time.setText(data + "");
                                membershipCardMember.setCardEffectiveDays(Integer.parseInt(data));
                                setOpenCardUI(membershipCardMember.getActivateMode());
                            }
                        });
                break;
            case R.id.tv_add_assistant:
                if (membershipCard == null) {
                    ViewInject.toast("请先选择会员卡");
                    return;
                } else {
                    // At most 10 assistant rows. chooseConsultant adds the next one.
                    if (mConsultantAssistantAdapter.getData().size() >= 10) {
                        ViewInject.toast("最多添加10个协助销售");
                        return;
                    }
                    chooseConsultant(false, 0L);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.rl_submit_date:
                // The submit-date row is hidden for upgrades, so only renewals reach this dialog.
                // The picked day is stored as a timestamp parsed from the date.
                ViewInject.create().getDateDialog(aty, DateUtils.timestamp2Str(
                        membershipCardMember.getCreatedTs(), "yyyy-MM-dd"),
                        "办卡日期", System.currentTimeMillis(), null, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                tv_submit_date.setText(data.replace("/", "-"));
                                membershipCardMember.setCreatedTs(DateUtils.str2Timestamp(data.replace("/", "-"), "yyyy-MM-dd"));
                            }
                        });
                break;
            case R.id.rl_up_level_count:
                UIHelper.create().getNumInputDialog(aty, tv_up_level_count.getText().toString(),
                        "抵扣次数", "请输入", new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                // An empty entry leaves the deduction count unchanged.
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                int count = 0;
                                try {
                                    count = Integer.parseInt(data);
                                    // A count above the old card's available count is clamped to
                                    // it. For example, with 12 available, 20 becomes 12.
                                    // Non-numeric text shows a toast and changes nothing.
                                    if (count > traineeCard.getAvailableCount()) {
                                        count = traineeCard.getAvailableCount();
                                    }

                                    setDeductionValue(count);

                                    tv_up_level_count.setText(count + "");
                                } catch (Exception e) {
                                    ViewInject.toast("请输入正确的抵扣次数");
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Rederives remainValue, then prices the deducted count against the paid units, meaning
     * available minus gifted. A count that covers all paid units takes the whole value; a smaller
     * count takes a proportional share. For example, with 12 available, 2 gifted and 1000
     * remaining, 4 gives 400.0, while 10 or 12 gives 1000. When every unit is gifted, any count
     * from 0 up takes the first branch, so the division is not reached.
     */
    private void setDeductionValue(int count) {
        remainValue = PreCardMetadata.calculateRemainValue(originalContract, preCardMetadata.getNewCardDeposit());
        if (count >= traineeCard.getAvailableCount() - traineeCard.getFreeTotal()) {
            deductionValue = remainValue;
        } else {
            deductionValue = Utils.getDecimal(2, (count * remainValue) / (traineeCard.getAvailableCount() - traineeCard.getFreeTotal()));
        }
        tv_deduction_value.setText(deductionValue + "元");

        // Only fixed-price upgrades in deduction mode get an automatic difference. Other cases
        // keep the amount already entered.
        if (membershipCard != null && membershipCard.getFixed() && operateType == 2 && rb_deduction_level_up.isChecked()) {
            setDefaultUpgradeAmount();
        }
    }

    // 开卡方式
    public void setOpenCardUI(int index) {
        if (index == 1) {  // 立即开卡
            tv_expiry_date_start.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            setExpiryDateVisible(true);
            rl_designated_days.setVisibility(View.GONE);
        } else if (index == 2) {  // 指定天数
            tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            String data = tv_designated_days.getText().toString();
            data = StringUtils.isEmpty(data) ? "0" : data;
            tv_expiry_date_start.setText(DateUtils.addDay(DateUtils.getNowTime("yyyy-MM-dd"), Integer.valueOf(data)));
            setExpiryDateVisible(true);
            membershipCardMember.setActivatedInDays(Integer.valueOf(data));
            rl_designated_days.setVisibility(View.VISIBLE);
        } else if (index == 3) {  // 预约开卡
            tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorPrimaryText));
            tv_expiry_date_start.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            // In scheduled mode, renewing a card that is not yet activated keeps the old card's
            // activation time as the start. Upgrades start today.
            Integer cardStatus = traineeCard.getStatus();
            if (AppHelper.statusEquals(CardStatus.NotActivated, cardStatus)) {
                if (operateType == 2) {
                    tv_expiry_date_start.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                } else {
                    tv_expiry_date_start.setText(traineeCard.getActivatedTime());
                }
            }
            setExpiryDateVisible(true);
            rl_designated_days.setVisibility(View.GONE);
        } else {  // 无有效期  index == 4
            tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            String date = DateUtils.getNowTime("yyyy-MM-dd");
            // Without validity, the start is pushed a fixed number of days ahead and both date
            // rows are hidden.
            tv_expiry_date_start.setText(DateUtils.addDay(date, 2547));
            setExpiryDateVisible(false);
            rl_designated_days.setVisibility(View.GONE);
        }
        setEndDate();
    }

    /**
     * Shows or hides the start and end rows together.
     */
    public void setExpiryDateVisible(boolean isVisible) {
        if (isVisible) {
            rl_expiry_date_start.setVisibility(View.VISIBLE);
            rl_expiry_date_end.setVisibility(View.VISIBLE);
        } else {
            rl_expiry_date_start.setVisibility(View.GONE);
            rl_expiry_date_end.setVisibility(View.GONE);
        }
    }

    // 计算有效期
    public void setEndDate() {
        int tempValidTime = membershipCardMember.getCardEffectiveDays();
        if (membershipCardMember.getRealNum() != null && (MembershipCardType.PeriodCard.value() == membershipCard.getCardType() ||
                MembershipCardType.TrialPeriodCard.value() == membershipCard.getCardType() ||
                MembershipCardType.TrainingPeriodCard.value() == membershipCard.getCardType())) {
            tempValidTime = membershipCardMember.getRealNum().intValue();
        }
        // Renewals carry over the time left on the old card, unless the old end date is exactly
        // "--".
        if (operateType == 1) {
            if (!traineeCard.getEffectiveEndDate().equals("--")) {
                tempValidTime += DateUtils.compareDayDiff(traineeCard.getEffectiveEndDate(), DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");
            }
        }

        if (membershipCard != null && membershipCard.getEffectiveDaysUnitType() != MembershipCardEffectiveDaysUnitType.CUSTOM.value() &&
                (membershipCard.getCardType() == MembershipCardType.ValueCard.value() ||
                        membershipCard.getCardType() == MembershipCardType.TrainingValueCard.value() ||
                        membershipCard.getCardType() == MembershipCardType.FrequencyCard.value() ||
                        membershipCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value() ||
                        membershipCard.getCardType() == MembershipCardType.TrialFrequencyCard.value())) {
            // The remaining validity is the card's days minus the day difference between the old
            // activation time and today. This applies to an activated old count card in normal
            // upgrade mode, or to an activated old value card.
            if ((traineeCard.getCardType() == MembershipCardType.FrequencyCard.value() ||
                    traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value() ||
                    traineeCard.getCardType() == MembershipCardType.TrialFrequencyCard.value()) && rb_normal_level_up.isChecked()) {
                if (traineeCard.getStatus() != CardStatus.NotActivated.value()) {
                    int graceDays = membershipCardMember.getCardEffectiveDays();
                    int usedDay = DateUtils.compareDayDiff(traineeCard.getActivatedTime(), DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");
                    tempValidTime = graceDays - usedDay;
                }
            } else if ((traineeCard.getCardType() == MembershipCardType.ValueCard.value() ||
                    traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value())) {
                if (traineeCard.getStatus() != CardStatus.NotActivated.value()) {
                    int graceDays = membershipCardMember.getCardEffectiveDays();
                    int usedDay = DateUtils.compareDayDiff(traineeCard.getActivatedTime(), DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");
                    tempValidTime = graceDays - usedDay;
                }
            }
        }
        if (membershipCard == null) {
            tv_expiry_date_end.setText(DateUtils.addDay(tv_expiry_date_start.getText().toString(), tempValidTime - 1));
        } else {
            if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                tv_expiry_date_end.setText(membershipCard.getExpireDate());
            } else if (MembershipCardType.PeriodCard.value() == membershipCard.getCardType() ||
                    MembershipCardType.TrialPeriodCard.value() == membershipCard.getCardType() ||
                    MembershipCardType.TrainingPeriodCard.value() == membershipCard.getCardType()) {
                // Casts truncate toward zero. When realNum is set, realNum minus gift plus gift
                // reduces to realNum - 1 days after the start. Otherwise the end is effective
                // number plus gift minus 1.
                int tFreeGiven = (int) membershipCardMember.getFreeGiven().doubleValue();
                int tEffectiveNum = (int) membershipCardMember.getEffectiveNum().doubleValue();
                if (membershipCardMember.getRealNum() != null) {
                    tEffectiveNum = (int) (membershipCardMember.getRealNum() - tFreeGiven);
                }
                // Upgrading normally from an activated count card replaces the base with the
                // card's days minus the day difference since the old card's activation.
                if ((traineeCard.getCardType() == MembershipCardType.FrequencyCard.value() ||
                        traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value() ||
                        traineeCard.getCardType() == MembershipCardType.TrialFrequencyCard.value()) &&
                        rb_normal_level_up.isChecked() && traineeCard.getStatus() != CardStatus.NotActivated.value()) {
                    tEffectiveNum = membershipCardMember.getCardEffectiveDays() -
                            DateUtils.compareDayDiff(traineeCard.getActivatedTime(), DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");
                }
                tv_expiry_date_end.setText(DateUtils.addDay(tv_expiry_date_start.getText().toString(), tEffectiveNum + tFreeGiven - 1));
            } else {
                tv_expiry_date_end.setText(DateUtils.addDay(tv_expiry_date_start.getText().toString(), tempValidTime + 0 - 1));
            }
        }
        membershipCardMember.setEffectiveStartDate(tv_expiry_date_start.getText().toString());
        membershipCardMember.setEffectiveEndDate(tv_expiry_date_end.getText().toString());
    }

    // 根据 cardType 设置vision
    public void setUI(int cardType) {
        // 设置会员卡信息
        if (membershipCard != null) {
            tv_card_name.setText(membershipCard.getName());
            membershipCardMember.setCardId(membershipCard.getId());
            membershipCardMember.setAmount(membershipCard.getAmount());
            membershipCardMember.setCardEffectiveDays(membershipCard.getCardEffectiveDays());
            // When several centers can be chosen, the row shows and resets to all centers, with
            // ids and text cleared. Otherwise the row and its detail are hidden.
            if (chooseCenters()) {
                rl_available_center.setVisibility(View.VISIBLE);
                tv_available_center.setText(availableCenter[0]);
                membershipCardMember.setCenterIds(null);
                membershipCardMember.setCenterStr(null);
            } else {
                rl_available_center.setVisibility(View.GONE);
                tv_center_detail.setVisibility(View.GONE);
            }
        }
        rl_upgrade_remind.setVisibility(View.VISIBLE);

        /**
         * 设置有效时间
         */
        rl_valid_time.setVisibility(View.VISIBLE);
        rl_valid_time.setEnabled(false);

        if (membershipCard != null) {
            if (!membershipCard.getFixed() &&
                    membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.CUSTOM.value()) {
                // For non-fixed custom cards, upgrades show realNum as the validity instead of the
                // card's days.
                tv_valid_time.setText(membershipCardMember.getCardEffectiveDays() + "");
                if (operateType == 2) {
                    membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(membershipCard, membershipCardMember,
                            preCardMetadata.getContract(), sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                    tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));
                    tv_valid_time.setText(membershipCardMember.getRealNum() + "");
                }
            }
        }

        tv_amount_of_the_card_unit.setText("");
        // Count types use the count and gift-count rows and hide the date rows. The effective
        // number starts at the card's available count.
        if (MembershipCardType.PrivateFrequencyCard.value() == cardType ||
                MembershipCardType.GroupFrequencyCard.value() == cardType ||
                MembershipCardType.FrequencyCard.value() == cardType ||
                MembershipCardType.TrialFrequencyCard.value() == cardType ||
                MembershipCardType.TrainingFrequencyCard.value() == cardType) {
            tv_upgrade_remind_unit.setText("次");
            rl_trainee_card.setVisibility(View.VISIBLE);
            rl_give_days.setVisibility(View.GONE);
            rl_count.setVisibility(View.VISIBLE);
            rl_give_count.setVisibility(View.VISIBLE);
            rl_amount_of_the_card.setVisibility(View.GONE);
            rl_give_amount.setVisibility(View.GONE);
            rl_designated_days.setVisibility(View.GONE);
            setExpiryDateVisible(false);
            if (membershipCard != null) {
                tv_valid_time.setText(membershipCard.getCardEffectiveDays() + "");
                membershipCardMember.setEffectiveNum(Double.parseDouble(membershipCard.getAvailableCount() + ""));
                tv_count.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getEffectiveNum()));
                if (operateType == 2) {
                    membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(membershipCard, membershipCardMember,
                            preCardMetadata.getContract(), sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                    tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));
                }
            }
        } else if (MembershipCardType.PeriodCard.value() == cardType ||
                MembershipCardType.TrialPeriodCard.value() == cardType ||
                MembershipCardType.TrainingPeriodCard.value() == cardType) {
            // Period types use the gift-days row, and the effective number starts at the card's
            // days.
            tv_upgrade_remind_unit.setText("天");
            rl_trainee_card.setVisibility(View.VISIBLE);
            rl_give_days.setVisibility(View.VISIBLE);
            rl_count.setVisibility(View.GONE);
            rl_give_count.setVisibility(View.GONE);
            rl_amount_of_the_card.setVisibility(View.GONE);
            rl_give_amount.setVisibility(View.GONE);
            rl_designated_days.setVisibility(View.GONE);
            setExpiryDateVisible(false);
            if (membershipCard != null) {

                tv_valid_time.setText(membershipCard.getCardEffectiveDays() + "");
                membershipCardMember.setEffectiveNum(Double.parseDouble(membershipCard.getCardEffectiveDays() + ""));
                if (operateType == 2) {
                    membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(membershipCard, membershipCardMember,
                            preCardMetadata.getContract(), sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                    tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));

                    // A fixed-day period upgrade starts immediately and ends on the card's expiry
                    // date. Its days are the inclusive difference between start and end plus one;
                    // for example, start and end on the same day give 1. The reminder, validity
                    // and gift-days rows are hidden, and realNum equals that day count.
                    if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                        rl_upgrade_remind.setVisibility(View.GONE);
                        rl_valid_time.setVisibility(View.GONE);
                        membershipCardMember.setActivateMode(ActivateMode.Immediately.value());
                        setExpiryDateVisible(true);
                        tv_expiry_date_end.setText(membershipCard.getExpireDate());
                        membershipCardMember.setEffectiveEndDate(membershipCard.getExpireDate());
                        membershipCardMember.setCardEffectiveDays(
                                DateUtils.compareDayDiff2(membershipCardMember.getEffectiveStartDate(),
                                        membershipCardMember.getEffectiveEndDate(), "yyyy-MM-dd") + 1);
                        membershipCardMember.setEffectiveNum(Double.parseDouble(membershipCardMember.getCardEffectiveDays() + ""));
                        membershipCardMember.setRealNum(membershipCardMember.getEffectiveNum());
                        rl_give_days.setVisibility(View.GONE);
                    }
                }
            }
        } else if (MembershipCardType.ValueCard.value() == cardType ||
                MembershipCardType.TrainingValueCard.value() == cardType) {
            // Value types use the amount and gift-amount rows and keep the date rows visible. The
            // effective number is the card's amount.
            rl_trainee_card.setVisibility(View.VISIBLE);
            rl_give_days.setVisibility(View.GONE);
            rl_count.setVisibility(View.GONE);
            rl_give_count.setVisibility(View.GONE);
            rl_amount_of_the_card.setVisibility(View.VISIBLE);
            rl_give_amount.setVisibility(View.VISIBLE);
            rl_designated_days.setVisibility(View.GONE);
            if (membershipCard != null) {
                tv_upgrade_remind_unit.setText("元");
                tv_amount_of_the_card_unit.setText("元");
                tv_amount_unit.setText("元");
                tv_valid_time.setText(membershipCard.getCardEffectiveDays() + "");
                membershipCardMember.setEffectiveNum(membershipCard.getAmount());
                tv_amount_of_the_card.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getEffectiveNum()));
            }
            setExpiryDateVisible(true);
        }

        if (membershipCard != null) {

            if (!membershipCard.getFixed() && membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.CUSTOM.value()) {
                rl_valid_time.setEnabled(true);
            }
            // Unless the validity unit is designated days, the effective days restart at 0. submit
            // refuses a zero value.
            if (membershipCard.getEffectiveDaysUnitType() != MembershipCardEffectiveDaysUnitType.DESIGNATED_DAYS.value()) {
                tv_valid_time.setText("0");
                membershipCardMember.setCardEffectiveDays(0);

            }

            // Upgrades recompute realNum and the default difference. Renewals charge the standard
            // price.
            if (operateType == 2) {
                membershipCardMember.setRealNum(PreCardMetadata.calRealEffectiveNum(membershipCard, membershipCardMember,
                        preCardMetadata.getContract(), sb_contains_give.isChecked(), rb_normal_level_up.isChecked()));
                tv_upgrade_remind.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getRealNum()));
                setDefaultUpgradeAmount();
            } else {
                tv_received_amount.setText(membershipCard.getStandardPrice() + "");
                membershipCardMember.setAmount(membershipCard.getStandardPrice());
            }
            tv_standard_price.setText(membershipCard.getStandardPrice() + " 元");

            if (MembershipCardType.PrivateFrequencyCard.value() == cardType ||
                    MembershipCardType.GroupFrequencyCard.value() == cardType ||
                    MembershipCardType.FrequencyCard.value() == cardType ||
                    MembershipCardType.TrialFrequencyCard.value() == cardType ||
                    MembershipCardType.TrainingFrequencyCard.value() == cardType) {
                // Non-fixed count cards show a per-count price. Non-fixed value cards show the
                // amount entered instead of the standard price.
                if (!membershipCard.getFixed()) {
                    tv_standard_price.setText(membershipCard.getStandardPrice() + " 元/次");
                }
            }
            if (MembershipCardType.ValueCard.value() == cardType || MembershipCardType.TrainingValueCard.value() == cardType) {
                if (!membershipCard.getFixed()) {
                    tv_standard_price.setText(membershipCardMember.getEffectiveNum() + " 元");
                }
            }

            // For renewals, the real pay amount is the standard price minus the selected deposits,
            // rounded to 2 places and shown as 0 when negative.
            if (operateType != 2) {
                membershipCardMember.setRealPayAmount(Utils.getDecimal(2, membershipCard.getStandardPrice() - depositAmount));
                if (membershipCardMember.getRealPayAmount() < 0) {
                    tv_real_pay_amount.setText("0");
                    membershipCardMember.setRealPayAmount(0.0);
                } else {
                    tv_real_pay_amount.setText(membershipCardMember.getRealPayAmount() + "");
                }
                setPerformanceAmount();
            }
        }

        setOpenCardUI(membershipCardMember.getActivateMode());
        errorCardAmount = "";
        errorFreeGiven = "";
        errorReceivedAmount = "";
    }

    /**
     * Checks the draft in order: repeated taps, a blank amount, an upgrade difference below
     * deposits, zero effective days, then the seller ratios. Any failure shows a toast and stops.
     * Upgrades then record the mode and deduction count before validData runs the shared checks.
     * Broken limits are collected into one message; without any, the draft is sent straight to the
     * server.
     */
    public void submit() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (AppHelper.isTextViewEmpty(tv_received_amount)) {
            ViewInject.toast(AppHelper.startBuilder("请输入").append(tv_received_amount_hint.getText().toString()).toString());
            return;
        }

        if (operateType == 2 && membershipCardMember.getAmount() < depositAmount) {
            ViewInject.toast("应收差价不能小于已选定金");
            return;
        }
        if (membershipCardMember.getCardEffectiveDays() == 0) {
            ViewInject.toast("有效期不能为0");
            return;
        }
        if (!isValidSellerRatio()) {
            ViewInject.toast("请正确分配业绩");
            return;
        }

        if (operateType == 2) {
            // Special type 3 marks a deduction upgrade and 2 a normal one. The deduction count is
            // read from its text only while the deduction block is visible, and cleared otherwise.
            membershipCardMember.setSpecialType(rb_deduction_level_up.isChecked() ? 3 : 2);
            if (ll_deduction_info.getVisibility() == View.VISIBLE) {
                try {
                    membershipCardMember.setDeductCount(Integer.parseInt(tv_up_level_count.getText().toString()));
                } catch (Exception e) {
                    ViewInject.toast("请输入正确的抵扣次数");
                    return;
                }
            } else {
                membershipCardMember.setDeductCount(null);
            }
        }

        if (validData()) {
            StringBuilder messageBuilder = new StringBuilder();

            // The price checked against the minimums is the amount plus remainValue for renewals.
            // Upgrades use the card value plus the difference instead.
            double memberCardPrice = membershipCardMember.getAmount() + remainValue;
            if (operateType == 2) {
                memberCardPrice = calculateUpgradeTotalAmount(getUpgradeCardValue(), membershipCardMember.getAmount());
            }
            // For non-fixed value cards with a minimum ratio, the floor is effective number ×
            // ratio / 100; for example, 5000 at 80 gives 4000. Other cards with a nonzero minimum
            // price use price per unit × effective number when non-fixed, or the minimum price
            // itself when fixed.
            if ((MembershipCardType.ValueCard.value() == membershipCard.getCardType() ||
                    MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType())
                    && membershipCard.getMinPriceRatio() != 0) {
                if (!membershipCard.getFixed()) {
                    BigDecimal effectiveNum = BigDecimal.valueOf(membershipCardMember.getEffectiveNum());
                    // movePointLeft(2) divides by 100 exactly, with no rounding.
                    BigDecimal minPriceDecimal = effectiveNum.multiply(BigDecimal.valueOf(membershipCard.getMinPriceRatio())).movePointLeft(2);
                    if (BigDecimal.valueOf(memberCardPrice).compareTo(minPriceDecimal) < 0) {
                        if (operateType == 2) {
                            errorReceivedAmount = "· 应收差价低于最低标准！";
                        } else {
                            errorReceivedAmount = "· 实收金额低于最低标准！";
                        }
                    } else {
                        errorReceivedAmount = "";
                    }
                }
            } else if (membershipCard.getMinPrice() != 0) {
                if (!membershipCard.getFixed()) {
                    if (BigDecimal.valueOf(memberCardPrice).compareTo(BigDecimal.valueOf(membershipCard.getMinPrice()).multiply(BigDecimal.valueOf(membershipCardMember.getEffectiveNum()))) < 0) {
                        if (operateType == 2) {
                            errorReceivedAmount = "· 应收差价低于最低标准！";
                        } else {
                            errorReceivedAmount = "· 实收金额低于最低标准！";
                        }
                    } else {
                        errorReceivedAmount = "";
                    }
                } else {
                    if (memberCardPrice < membershipCard.getMinPrice()) {
                        if (operateType == 2) {
                            errorReceivedAmount = "· 应收差价低于最低标准！";
                        } else {
                            errorReceivedAmount = "· 实收金额低于最低标准！";
                        }
                    } else {
                        errorReceivedAmount = "";
                    }
                }
            }

            if (!TextUtils.isEmpty(errorFreeGiven)) {
                messageBuilder.append(errorFreeGiven + "\n");
            }
            if (!TextUtils.isEmpty(errorCardAmount)) {
                messageBuilder.append(errorCardAmount + "\n");
            }
            if (!TextUtils.isEmpty(errorReceivedAmount)) {
                messageBuilder.append(errorReceivedAmount);
            }
            // Errors are joined one per line. Their presence turns the send into an approval
            // request.
            if (messageBuilder.toString().length() > 0) {
                UIHelper.create().getHintDialog(aty, messageBuilder.toString(),
                        preCardMetadata.isSetting() ? "去审批" : "去修改", null, 0, new CallBack() {
                            @Override
                            public void finish(int position) {
                                super.finish(position);
                                if (position == 1) {
                                    if (preCardMetadata.isSetting()) {
                                        // The center text comes from the shown detail.
                                        // Single-center cards add the current center's name and
                                        // id, and other cards clear the text.
                                        if (tv_center_detail.getVisibility() == View.VISIBLE) {
                                            membershipCardMember.setCenterStr(tv_center_detail.getText().toString());
                                        } else {
                                            if (membershipCard.getSingleCard()) {
                                                membershipCardMember.setCenterStr(UserInfoManager.getInstance().getFitnessCenter().getCenterName());
                                                membershipCardMember.getCenterIds().add(UserInfoManager.getInstance().getFitnessCenter().getCenterId());
                                            } else {
                                                membershipCardMember.setCenterStr(null);
                                            }
                                        }
                                        // The clone carries a minimum price that reflects the
                                        // totals without changing membershipCard. When the minimum
                                        // price is nonzero and the card is non-fixed, it is ratio
                                        // × effective number / 100 if a ratio is set, or price per
                                        // unit × effective number otherwise. If cloning fails, the
                                        // original card is passed.
                                        MembershipCard cardClone = null;
                                        try {
                                            cardClone = membershipCard.clone();
                                        } catch (CloneNotSupportedException e) {
                                            e.printStackTrace();
                                        }
                                        if (membershipCard.getMinPrice() != 0 && !membershipCard.getFixed()) {
                                            if (membershipCard.getMinPriceRatio() != 0) {
                                                double price = membershipCardMember.getEffectiveNum();
                                                cardClone.setMinPrice((membershipCard.getMinPriceRatio()) * price / 100);
                                            } else {
                                                double price = membershipCard.getMinPrice();
                                                cardClone.setMinPrice(membershipCardMember.getEffectiveNum() * price);
                                            }
                                        }

                                        membershipCardMember.setCardOperateType(operateType);
                                        membershipCardMember.setOldContractId(traineeCard.getContractId());

                                        // The submitted copy takes realNum as its effective
                                        // number, while the draft keeps the entered value.
                                        MembershipCardMember submitContract = null;
                                        try {
                                            submitContract = membershipCardMember.clone();
                                            submitContract.setEffectiveNum(membershipCardMember.getRealNum());
                                        } catch (CloneNotSupportedException e) {
                                            e.printStackTrace();
                                        }
                                        ApprovalCardSubmitActivity.getNewInstance(aty, submitContract, cardClone != null ? cardClone : membershipCard);
                                        // Closes the selection screens still on the stack, so
                                        // backing out of approval skips them.
                                        KJActivityStack.create().finishActivity(SelectTrainingCourseActivity.class);
                                        KJActivityStack.create().finishActivity(SelectTraineeActivity.class);
                                        KJActivityStack.create().finishActivity(SelectCardActivity.class);
                                    }
                                }
                            }
                        });
            } else {
                // The progress dialog stays up until callBack or getPreCardContract dismisses it.
                // Upgrades go through CardRequest and renewals through ServerApiManager, both
                // passing the old contract id.
                showProgressDialog();
                if (operateType == 2) {
                    CardRequest.getInstance().upgrade(aty, membershipCardMember, traineeCard.getContractId(), false, callBack);
                } else if (operateType == 1) {
                    ServerApiManager.getInstance().addRenewPreCardContract(aty, membershipCardMember, traineeCard.getContractId(), false, callBack);
                }
            }
        }
    }

    /**
     * Shared reply handler for both sends. A failure dismisses the progress dialog and shows the
     * server message. A success treats the reply body as the new contract id, and Long.valueOf
     * throws NumberFormatException if it is not numeric.
     */
    public HttpCallBack callBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String errorMsg) {
            super.onFailure(errorNo, errorMsg);
            dialogDismiss();
            ViewInject.toast(errorMsg);
        }

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            membershipCardMember.setContractId(Long.valueOf(t));
            goToSubmitActivity();
        }
    };

    @Override
    public void goToSubmitActivity() {
        getPreCardContract();
    }

    /**
     * Fetches by traineeCard's trainee id. A null parse reports a data error, and a missing
     * contract reports that nothing is pending. Otherwise it opens the detail screen and finishes
     * this one. The local preCardMetadata shadows the field, leaving the field unchanged.
     */
    public void getPreCardContract() {
        ServerApiManager.getInstance().getPreCardContract(aty, traineeCard.getTraineeId(), null, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String errorMsg) {
                super.onFailure(errorNo, errorMsg);
                dialogDismiss();
                ViewInject.toast(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialogDismiss();
                PreCardMetadata preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);
                if (preCardMetadata != null) {
                    if (preCardMetadata.getContract() == null) {
                        ViewInject.toast("无待办卡");
                    } else {
                        ApplyMemberShipCardDetailActivity.startActivity(aty, true, proposedMemberLight, preCardMetadata);
                        aty.finish();
                    }
                } else {
                    ViewInject.toast("数据错误");
                }
            }
        });
    }

    /**
     * Runs on the main thread. Selecting a deposit needs a chosen card and a positive real pay
     * amount; if either is missing, the deposit is unticked again and the list refreshed. For
     * example, with 1500 due and deposits of 500 and 300, 700 remains. A further 1000 is still
     * accepted because 700 > 0, and the real pay amount then shows 0.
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
            if (membershipCardMember.getRealPayAmount() <= 0) {
                event.getDeposit().setSelect(false);
                depositAdapter.notifyDataSetChanged();
                ViewInject.toast("定金已超出购卡金额");
                return;
            }
            selectDeposit.add(event.getDeposit().getId());
            depositAmount += event.getDeposit().getAmount();

        } else {
            selectDeposit.remove(event.getDeposit().getId());
            depositAmount -= event.getDeposit().getAmount();
        }
        // The remaining pay is rounded to 2 places and clamped at 0 before performance is
        // recomputed.
        double tempVal = Utils.getDecimal(2, membershipCardMember.getAmount() - depositAmount);
        if (tempVal < 0) {
            tv_real_pay_amount.setText("0");
            tempVal = 0;
        } else {
            tv_real_pay_amount.setText(tempVal + "");
        }
        membershipCardMember.setRealPayAmount(tempVal);

        setPerformanceAmount();

        membershipCardMember.setDepositIds(selectDeposit);
        // Any deposit change clears the entered payment amounts: both amounts for composite
        // payment, otherwise the first method and its amount.
        if (membershipCardMember.getPayMethod() != null &&
                membershipCardMember.getPayMethod() == PayMethod.Composite.value()) {
            membershipCardMember.setPayMethod1Amount(null);
            membershipCardMember.setPayMethod2Amount(null);
        } else {
            membershipCardMember.setPayMethod1(null);
            membershipCardMember.setPayMethod1Amount(null);
        }

        setSellerAmount();
    }

    /**
     * Has no threadMode, so EventBus delivers it on the posting thread. A null id list hides the
     * detail. An empty list leaves the center views unchanged. Otherwise the matching names are
     * joined in the order of the ids.
     */
    @Subscribe
    public void onEvent(SelectCenterEvent2 event) {
        membershipCardMember.setCenterIds(event.getCenterIds());
        if (event.getCenterIds() == null) {
            tv_center_detail.setVisibility(View.GONE);
        } else if (event.getCenterIds().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (Long selectedId : event.getCenterIds()) {
                for (Center center : preCardMetadata.getCenters()) {
                    if (selectedId.equals(center.getId())) {
                        builder.append(center.getName());
                        // A separator follows each name except the one for the last id in the
                        // list. Ids without a matching center add nothing.
                        if (!selectedId.equals(event.getCenterIds().get(event.getCenterIds().size() - 1))) {
                            builder.append("、");
                        }
                        break;
                    }
                }
            }
            tv_center_detail.setVisibility(View.VISIBLE);
            tv_center_detail.setText(builder.toString());
            // The label reads all centers when as many ids were chosen as the card can use.
            // Otherwise it reads partial.
            if (event.getCenterIds().size() == membershipCard.getUsableCenterIds().size()) {
                tv_available_center.setText(availableCenter[0]);
            } else {
                tv_available_center.setText("部分门店");
            }
        }
    }
}
