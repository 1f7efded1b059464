/*
 * Edits one pre-card membership contract for a prospective member and saves it, or sends it for
 * approval when it breaks the card's limits. The contract object is shared with the screen's
 * metadata and read and written through membershipCardMember. membershipCard holds the card
 * template it is checked against, and depositAmount holds the sum of the selected deposits.
 * initData reads the extras, finds the template by the contract's card id, fills the form from the
 * saved contract, then starts coupon and rights loading. Each row's dialog writes both the shown
 * text and the contract field, then reruns the date, real-pay, performance and seller
 * recalculations as needed. On submit, update() checks minimum price and free-given caps, then
 * either routes to approval or adds or edits the contract on the server and reopens the detail
 * screen.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.DepositAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.ActivityApplyMembershipEditBinding;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeCouponV2Detail;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.domain.preCard.Center;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.preCard.RightsOrder;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.ActivateMode;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.MembershipCardEffectiveDaysUnitType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.PayMethod;
import com.tortelin.consultant.event.DepositEvent;
import com.tortelin.consultant.event.MemberShipCardRefreshEvent;
import com.tortelin.consultant.event.SelectCenterEvent2;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.approval.ApprovalCardSubmitActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Contract, template, deposit, coupon, rights and seller state, plus helpers such as
 * setPerformanceAmount, setSellerAmount and getCanUseCoupon, come from the base class chain. This
 * subclass binds them to the membership edit layout and its rows.
 */
public class ApplyMemberShipCardStepEditActivity extends ApplyCardBaseEditActivity {

    public TitleBar titlebar;
    public ActivityApplyMembershipEditBinding binding;
    public RecyclerView mRecyclerView;
    /**
     * Read from the "isMember" extra. When true, tapping the header is refused, and the flag is
     * passed on each time the detail screen is reopened.
     */
    public boolean isMember;
    public TextView tv_trainee_card_hint;
    /**
     * Assigned in initData each time the screen initialises, so it refers to the most recently
     * initialised instance of this screen.
     */
    public static ApplyMemberShipCardStepEditActivity instance;

    /**
     * Packs the member, the metadata and the member flag under the three keys that initData reads
     * back. The caller must be a BaseActivity, otherwise the cast below throws ClassCastException.
     */
    public static void startActivity(Activity activity, boolean isMember, ProposedMemberLight proposedMemberLight, PreCardMetadata preCardMetadata) {
        Bundle b = new Bundle();
        b.putParcelable("proposedMemberLight", proposedMemberLight);
        b.putParcelable("preCardMetadata", preCardMetadata);
        b.putBoolean("isMember", isMember);
        ((BaseActivity) activity).showActivity(activity, ApplyMemberShipCardStepEditActivity.class, b);
    }

    @Override
    public void setRootView() {
        // The binding must exist before initViews and setupClickListeners read views from it.
        binding = ActivityApplyMembershipEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * The order matters here. Extras are read, then the deposit list is built, the contract
     * reference is taken, the name arrays are built, the template is resolved, and only then is
     * the form filled. If the extras or the template are missing, the screen closes before any
     * view that needs them is touched.
     */
    @Override
    public void initData() {
        super.initData();
        initViews();
        // Set before the null checks, so even an instance that finishes at once is what the static
        // field points to.
        instance = this;
        Bundle b = getIntent().getExtras();
        if (b != null) {
            proposedMemberLight = b.getParcelable("proposedMemberLight");
            preCardMetadata = b.getParcelable("preCardMetadata");
            isMember = b.getBoolean("isMember");
        }
        // Without both the metadata and the member there is nothing to edit, so the screen closes
        // and returns before any dereference below.
        if (preCardMetadata == null || proposedMemberLight == null) {
            finish();
            return;
        }
        setData();
        tvAddAssistant.setOnClickListener(this);

        // The adapter starts with every deposit from the metadata. initDepositList, run from
        // initCardInfoUI, later marks the ones the contract already uses and refreshes the
        // adapter.
        depositAdapter = new DepositAdapter(preCardMetadata.getDeposits());
        mRecyclerView.setAdapter(depositAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);

        // This is a reference to the same contract object held in preCardMetadata. Every setter
        // called through membershipCardMember below also changes preCardMetadata.getContract().
        membershipCardMember = preCardMetadata.getContract();
        initDataVal();
        // getCard leaves membershipCard unset when no template has the contract's card id, and the
        // check right after then closes the screen.
        getCard();
        if (membershipCard == null) {
            finish();
            return;
        }
        initUI();
        initCardInfoUI();
        // For value cards the stored effective amount becomes face value plus free amount, for
        // example 1000 + 200 = 1200. This runs after initCardInfoUI, so the amount row still shows
        // 1000. The give-amount handler later subtracts the old free amount from this combined
        // figure before adding the new one.
        if (MembershipCardType.ValueCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType()) {
            preCardMetadata.getContract().setEffectiveNum(preCardMetadata.getContract().getEffectiveNum() + preCardMetadata.getContract().getFreeAmount());
        }
        // Checking the rb_amount button puts the assistant adapter in amount mode
        // (setRatio(false)); any other button puts it in ratio mode. Seller amounts are then
        // recomputed for the new mode.
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mConsultantAssistantAdapter.setRatio(checkedId != R.id.rb_amount);
                setSellerAmount();
            }
        });

        tv_trainee_card_hint = findViewById(R.id.tv_trainee_card_hint);
        if (AppContext.isTrainingClass) {
            tv_trainee_card_hint.setText("培训卡");
        }

        // Both requests use the member id, and the rights request also uses the current card id.
        // The overrides loadCouponComplete and loadRightsComplete below match the contract's saved
        // coupon or rights instance against the loaded lists.
        getTraineeCouponList(proposedMemberLight.getId());
        getRightsList(proposedMemberLight.getId(), membershipCardMember.getCardId());
    }

    /**
     * Caches the two views that other methods use often. It must run after setRootView has created
     * the binding.
     */
    private void initViews() {
        titlebar = binding.titleBar;
        mRecyclerView = binding.card.rvDeposit;
    }

    /**
     * This dereferences preCardMetadata, so it depends on initData having filled it. A contract
     * without an id has not been saved yet, so it only gets a back button. A saved contract also
     * gets a delete button that asks for confirmation first.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        setupClickListeners();

        if (preCardMetadata.getContract().getContractId() == null) {
            titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        } else {
            titlebar.setMode(TitleBar.TitleBarMode.BOTH_BUTTONS);
            titlebar.setRightBackground(R.mipmap.delete_white);
            titlebar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the dialog's confirm callback reaches delete(); dismissing the dialog
                    // leaves the contract untouched.
                    UIHelper.create().getHintDialog(aty, "确定删除？", new CallBack() {
                        @Override
                        public void finish(String string) {
                            super.finish(string);
                            delete();
                        }
                    });
                }
            });
        }

        // Training mode replaces the activity title with a fixed training-card title.
        if (AppContext.isTrainingClass) {
            titlebar.setTitle("编辑培训卡");
        } else {
            titlebar.setTitle(getTitle().toString());
        }
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These three rows are base-class views. Their clicks reach widgetClick through this
        // listener just like the binding rows.
        rlCoupon.setOnClickListener(this);
        rlRights.setOnClickListener(this);
        rlLevelDiscount.setOnClickListener(this);
    }

    /**
     * Every row sends its click to widgetClick, where the view id picks the dialog. A row added to
     * the layout needs a line here and a case there.
     */
    private void setupClickListeners() {
        binding.rlHeader.setOnClickListener(this);
        binding.card.rlTraineeCard.setOnClickListener(this);
        binding.card.rlExpiryDays.setOnClickListener(this);
        binding.card.rlGiveDays.setOnClickListener(this);
        binding.card.rlOpenCardMethod.setOnClickListener(this);
        binding.card.rlDesignatedDays.setOnClickListener(this);
        binding.card.rlExpiryDateStart.setOnClickListener(this);
        binding.card.rlExpiryDateEnd.setOnClickListener(this);
        binding.card.rlReceivedAmount.setOnClickListener(this);
        binding.card.rlPaymentMethod.setOnClickListener(this);
        binding.card.rlComment.setOnClickListener(this);
        binding.card.rlCount.setOnClickListener(this);
        binding.card.rlGiveCount.setOnClickListener(this);
        binding.card.rlAmountOfTheCard.setOnClickListener(this);
        binding.card.rlSaleRatio.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.card.rlPaymentMethod1.setOnClickListener(this);
        binding.card.rlPaymentMethod2.setOnClickListener(this);
        binding.card.rlPaymentMethod1Amount.setOnClickListener(this);
        binding.card.rlPaymentMethod2Amount.setOnClickListener(this);
        binding.card.rlAvailableCenter.setOnClickListener(this);
        binding.card.rlValidTime.setOnClickListener(this);
        binding.card.rlGiveAmount.setOnClickListener(this);
        binding.card.rlCardSaleType.setOnClickListener(this);
        binding.card.rlLevelDiscount.setOnClickListener(this);
    }

    /**
     * True only when a template is loaded, its period type equals TimeValue, and its type is one
     * of the three period-card types. Objects.equals keeps a null period type from throwing.
     */
    private boolean isTimeValuePeriodCard() {
        return membershipCard != null && Objects.equals(membershipCard.getPeriodType(), CardPeriodType.TimeValue.getValue()) && (MembershipCardType.PeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrialPeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingPeriodCard.value() == membershipCard.getCardType());
    }

    /**
     * Fills the form from the saved contract. It keeps the contract's own counts, free values,
     * dates and payments, while setUI resets them from the template. It assumes membershipCard and
     * membershipCardMember are both set.
     */
    public void initCardInfoUI() {
        binding.card.tvCardName.setText(membershipCard.getName());
        binding.card.tvExpiryDays.setText("" + membershipCard.getCardEffectiveDays());
        binding.card.tvDesignatedDays.setText("" + preCardMetadata.getContract().getActivatedInDays());

        // The period type and time value always come from the template, so isTimeValuePeriodCard
        // and getDisplayBuyPeriodOfTimeValue see the template's current setting.
        membershipCardMember.setPeriodType(membershipCard.getPeriodType());

        membershipCardMember.setPeriodOfTimeValue(membershipCard.getPeriodOfTimeValue());
        binding.card.rlCardSaleType.setVisibility(View.VISIBLE);
        binding.card.tvCardSaleType.setText(CardSaleType.getType(membershipCardMember.getSaleType()).toString());

        setCenters();
        // The validity row is first reset to hidden with the days label. The branches below show
        // it again only for time-value period cards or custom-unit cards that are not fixed.
        binding.card.rlValidTime.setVisibility(View.GONE);
        binding.card.tvValidTimeHint.setText(R.string.expiry_days);
        // Time-value period cards show a number of hours, chosen by
        // getDisplayBuyPeriodOfTimeValue. They also carry no free days, so freeGiven is forced to
        // 0.
        if (isTimeValuePeriodCard()) {
            binding.card.rlValidTime.setVisibility(View.VISIBLE);
            binding.card.tvValidTimeHint.setText(R.string.expiry_hours);
            Integer periodOfTimeValue = getDisplayBuyPeriodOfTimeValue();
            if (periodOfTimeValue == null) {
                binding.card.tvValidTime.setText("--");
            } else {
                binding.card.tvValidTime.setText("" + periodOfTimeValue);
            }
            membershipCardMember.setFreeGiven(0d);
        } else {
            // A non-fixed card with a custom day unit shows the contract's own day count in an
            // editable row; other cards keep the row hidden.
            if (!membershipCard.getFixed() && membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.CUSTOM.value()) {
                binding.card.rlValidTime.setVisibility(View.VISIBLE);
                binding.card.tvValidTime.setText("" + membershipCardMember.getCardEffectiveDays());
            }
        }

        // Frequency-style cards edit a count and free count, and hide day and amount rows. The
        // date rows are hidden here, but the activation-mode block further down can show them
        // again.
        if (MembershipCardType.PrivateFrequencyCard.value() == membershipCard.getCardType() || MembershipCardType.GroupFrequencyCard.value() == membershipCard.getCardType() || MembershipCardType.FrequencyCard.value() == membershipCard.getCardType() || MembershipCardType.TrialFrequencyCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingFrequencyCard.value() == membershipCard.getCardType()) {
            binding.card.rlTraineeCard.setVisibility(View.VISIBLE);
            binding.card.rlGiveDays.setVisibility(View.GONE);
            binding.card.rlCount.setVisibility(View.VISIBLE);
            binding.card.rlGiveCount.setVisibility(View.VISIBLE);
            binding.card.tvGiveCount.setText("" + membershipCardMember.getFreeGiven());
            binding.card.rlAmountOfTheCard.setVisibility(View.GONE);
            binding.card.rlGiveAmount.setVisibility(View.GONE);
            binding.card.rlDesignatedDays.setVisibility(View.GONE);
            setExpiryDateVisible(false);
            binding.card.tvCount.setText("" + membershipCardMember.getEffectiveNum());

        } else {
            // Period cards show free days. FixedDay cards hide free days. TimeValue cards also
            // zero the stored free days so they cannot add to the end date.
            if (MembershipCardType.PeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrialPeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingPeriodCard.value() == membershipCard.getCardType()) {
                binding.card.rlTraineeCard.setVisibility(View.VISIBLE);
                binding.card.rlGiveDays.setVisibility(View.VISIBLE);
                binding.card.tvGiveDays.setText("" + membershipCardMember.getFreeGiven());
                binding.card.rlCount.setVisibility(View.GONE);
                binding.card.rlGiveCount.setVisibility(View.GONE);
                binding.card.rlAmountOfTheCard.setVisibility(View.GONE);
                binding.card.rlGiveAmount.setVisibility(View.GONE);
                binding.card.rlDesignatedDays.setVisibility(View.GONE);
                setExpiryDateVisible(false);
                if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                    binding.card.rlGiveDays.setVisibility(View.GONE);


                } else if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
                    membershipCardMember.setFreeGiven(0d);
                    binding.card.rlGiveDays.setVisibility(View.GONE);
                }

            } else if (MembershipCardType.ValueCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType()) {
                binding.card.rlTraineeCard.setVisibility(View.VISIBLE);
                binding.card.rlGiveDays.setVisibility(View.GONE);
                binding.card.rlCount.setVisibility(View.GONE);
                binding.card.rlGiveCount.setVisibility(View.GONE);
                binding.card.rlAmountOfTheCard.setVisibility(View.VISIBLE);
                binding.card.rlGiveAmount.setVisibility(View.VISIBLE);
                binding.card.rlDesignatedDays.setVisibility(View.GONE);
                binding.card.tvAmountOfTheCard.setText("" + membershipCardMember.getEffectiveNum());
                binding.card.tvGiveAmount.setText("" + membershipCardMember.getFreeAmount());
                setExpiryDateVisible(true);

            }
        }
        // The label array is indexed by activateMode minus one, so modes start at 1. A mode of 0
        // or one past the array length would throw ArrayIndexOutOfBoundsException.
        binding.card.tvOpenCardMethod.setText(openCardMethod[membershipCardMember.getActivateMode() - 1]);
        binding.card.tvExpiryDateStart.setText(membershipCardMember.getEffectiveStartDate());
        binding.card.tvExpiryDateEnd.setText(membershipCardMember.getEffectiveEndDate());

        // These branches run after the card-type branches and override the date rows they set:
        // modes 1 to 3 show the start and end dates for every card type. Only mode 3 uses the
        // primary text colour, and only mode 3 lets the start-date row open a picker.
        if (membershipCardMember.getActivateMode() == 1) {
            binding.card.tvExpiryDateStart.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            setExpiryDateVisible(true);
            binding.card.rlDesignatedDays.setVisibility(View.GONE);


        } else if (membershipCardMember.getActivateMode() == 2) {
            binding.card.tvExpiryDateStart.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            setExpiryDateVisible(true);
            binding.card.rlDesignatedDays.setVisibility(View.VISIBLE);

        } else if (membershipCardMember.getActivateMode() == 3) {
            binding.card.tvExpiryDateStart.setTextColor(getResources().getColor(R.color.colorPrimaryText));
            setExpiryDateVisible(true);
            binding.card.rlDesignatedDays.setVisibility(View.GONE);

        } else {
            binding.card.tvExpiryDateStart.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            setExpiryDateVisible(false);
            binding.card.rlDesignatedDays.setVisibility(View.GONE);

        }

        // realPayAmount is restored from the saved first payment amount. It is not recomputed from
        // amount minus deposits here.
        binding.card.tvReceivedAmount.setText("" + membershipCardMember.getAmount());
        membershipCardMember.setRealPayAmount(membershipCardMember.getPayMethod1Amount());
        // Must run before the real-pay display below, because it rebuilds depositAmount from the
        // contract's deposit ids.
        initDepositList();

        // Real pay is the amount after deduction minus deposits, rounded to 2 places, and is shown
        // as 0 when negative. For example, 500 − 200 shows 300, and 500 − 600 shows 0.
        if (preCardMetadata.getDeposits() != null && preCardMetadata.getDeposits().size() > 0) {
            binding.card.rlRealPayAmount.setVisibility(View.VISIBLE);
            if (Utils.getDecimal(2, membershipCardMember.getAmountDeduction() - depositAmount) < 0.00) {
                binding.card.tvRealPayAmount.setText("0");
            } else {
                binding.card.tvRealPayAmount.setText("" + Utils.getDecimal(2, (membershipCardMember.getAmountDeduction() - depositAmount)));
            }
        } else {
            binding.card.rlRealPayAmount.setVisibility(View.GONE);
        }

        // Called before the ratio loop, which divides by performanceAmount.
        setPerformanceAmount2();

        if (membershipCardMember.getPayMethod() != null) {
            binding.card.tvPaymentMethod.setText(PayMethod.valueOf(membershipCardMember.getPayMethod()).toString());

            // Only the composite method shows the two sub-methods and their saved amounts. Other
            // methods hide all four rows.
            if (membershipCardMember.getPayMethod() == PayMethod.Composite.value()) {
                setCombinationPayVisible(true);
                binding.card.tvPaymentMethod1.setText(PayMethod.valueOf(membershipCardMember.getPayMethod1()).toString());
                binding.card.tvPaymentMethod2.setText(PayMethod.valueOf(membershipCardMember.getPayMethod2()).toString());
                binding.card.tvPaymentMethod1Amount.setText("" + membershipCardMember.getPayMethod1Amount());
                binding.card.tvPaymentMethod2Amount.setText("" + membershipCardMember.getPayMethod2Amount());

            } else {
                setCombinationPayVisible(false);
            }
        } else {
            setCombinationPayVisible(false);
        }

        // Each seller's ratio is rebuilt from their saved amount, for example 300 × 100 / 1200 =
        // 25.0. When performance is 0 the ratio is set to 100 instead, which avoids a division by
        // zero.
        for (SellerCommission sellerCommission : membershipCardMember.getSellerCommissions()) {
            if (performanceAmount == 0) {
                sellerCommission.setRatio(100d);
            } else {
                sellerCommission.setRatio(Utils.getDecimal(2, ((sellerCommission.getAmount() * 100) / performanceAmount)));
            }
        }
        setSellerAmount();
        binding.card.tvComment.setText(membershipCardMember.getNotes());
    }

    /**
     * Builds the name arrays that list dialogs show. selectDeposit is the contract's own
     * depositIds list, not a copy, so adding or removing an id in onEvent changes the contract
     * directly.
     */
    public void initDataVal() {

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

        if (preCardMetadata.getContract().getDepositIds() != null) {
            selectDeposit = preCardMetadata.getContract().getDepositIds();
        }

    }

    /**
     * Stops at the first template whose id matches the contract's card id. A null card list or no
     * match only shows a toast; initData then closes the screen when membershipCard is still null.
     */
    public void getCard() {
        if (preCardMetadata.getCards() == null) {
            ViewInject.toast("无会员卡信息");
            return;
        }
        for (MembershipCard card : preCardMetadata.getCards()) {
            if (card.getId().equals(membershipCardMember.getCardId().longValue())) {
                membershipCard = card;
                break;
            }
        }
        if (membershipCard == null) {
            ViewInject.toast("找不到对应会员卡信息");
        }
    }

    /**
     * Fills the header with the member's photo, name, sex and phone. It runs again on
     * MemberShipCardRefreshEvent after the member is edited elsewhere.
     */
    public void initUI() {
        if (proposedMemberLight != null) {
            Utils.showImage(aty, proposedMemberLight.getPhoto(), binding.ivHead);
            binding.tvName.setText(AppHelper.startBuilder("姓名：").append(proposedMemberLight.getName()).toString());
            binding.tvSex.setText(AppHelper.startBuilder("性别：").append(proposedMemberLight.getSexStr()).toString());
            binding.tvPhone.setText(AppHelper.startBuilder("电话：").append(proposedMemberLight.getPhone()).toString());
        }
    }

    /**
     * Picks the hours to show in this order: the contract's bought time value, then the contract's
     * time value, then the template's value. For example, a contract with no bought value and a
     * time value of 12 shows 12. Returns null only when all three are missing, and callers show
     * "--" for null.
     */
    private Integer getDisplayBuyPeriodOfTimeValue() {
        if (membershipCardMember != null && membershipCardMember.getBuyPeriodOfTimeValue() != null) {
            return membershipCardMember.getBuyPeriodOfTimeValue();
        }
        if (membershipCardMember != null && membershipCardMember.getPeriodOfTimeValue() != null) {
            return membershipCardMember.getPeriodOfTimeValue();
        }
        if (membershipCard != null) {
            return membershipCard.getPeriodOfTimeValue();
        }
        return null;
    }

    /**
     * The real-pay row is shown whenever deposits exist or any deduction (coupon, rights or
     * discount) is above zero.
     */
    @Override
    public void setRealPayVisible() {
        if ((preCardMetadata.getDeposits() != null && preCardMetadata.getDeposits().size() > 0) ||
                membershipCardMember.getAllDeductionAmount() > 0) {
            binding.card.rlRealPayAmount.setVisibility(View.VISIBLE);
        } else {
            binding.card.rlRealPayAmount.setVisibility(View.GONE);
        }
    }

    /**
     * The two sub-methods and their amounts are shown or hidden together, so a split payment never
     * shows only part of its rows.
     */
    public void setCombinationPayVisible(boolean b) {
        binding.card.rlPaymentMethod1.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.card.rlPaymentMethod1Amount.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.card.rlPaymentMethod2.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.card.rlPaymentMethod2Amount.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setExpiryDateVisible(boolean b) {
        if (b) {
            binding.card.rlExpiryDateStart.setVisibility(View.VISIBLE);
            binding.card.rlExpiryDateEnd.setVisibility(View.VISIBLE);
        } else {
            binding.card.rlExpiryDateStart.setVisibility(View.GONE);
            binding.card.rlExpiryDateEnd.setVisibility(View.GONE);
        }
    }

    // callBack
    @Override
    public void chooseSaleTypeCallBack() {
        super.chooseSaleTypeCallBack();
        binding.card.tvCardSaleType.setText(selectCenterSaleType.getName());
        membershipCardMember.setSaleType(selectCenterSaleType.getId());
    }

    /**
     * Deletes by the contract id, which is non-null because the delete button only exists for
     * saved contracts. On success the detail screen is removed from the stack as well, so the user
     * does not return to a deleted contract.
     */
    public void delete() {
        ServerApiManager.getInstance().deletePreCardContract(aty, preCardMetadata.getContract().getContractId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String string) {
                super.onFailure(errorNo, string);
                ViewInject.toast(string);
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                KJActivityStack.create().finishActivity(ApplyMemberShipCardDetailActivity.class);
                ViewInject.toast(getString(R.string.successful_delete));
                aty.finish();
            }
        });
    }

    /**
     * A saved coupon takes priority. Its matching detail is attached to the contract, its
     * deduction is shown, and the rights and level-discount selections are cleared, because only
     * one kind of discount can be held at a time. Without a saved coupon, the row appears only if
     * some coupon can be used for the contract amount.
     */
    @Override
    public void loadCouponComplete() {
        if (preCardMetadata.getContract().getCouponInstanceId() != null) {
            for (TraineeCouponV2Detail detail : couponV2Details) {
                if (detail.getId().equals(preCardMetadata.getContract().getCouponInstanceId())) {
                    preCardMetadata.getContract().setCoupon(detail);
                    break;
                }
            }
            rlCoupon.setVisibility(View.VISIBLE);
            // The deduction is shown with a leading minus sign, and append("") turns the builder
            // content into text.
            tvCouponAmount.setText(AppHelper.startBuilder("-").append(preCardMetadata.getContract().getCouponDeductionAmount()).append("").toString());
            membershipCardMember.setOrderInstance(null);
            membershipCardMember.setRightsOrderInstanceId(null);
            membershipCardMember.setRightsAmount(null);
            tvRightsAmount.setText("");
            clearLevelDiscountSelection();
            updateLevelDiscountUI();
            return;
        }
        if (couponV2Details != null && getCanUseCoupon(preCardMetadata.getContract().getAmount()).size() > 0) {
            rlCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This mirrors loadCouponComplete for rights. It only acts when a saved rights instance exists
     * and the loaded rights list is non-empty. The coupon and level discount are then cleared,
     * keeping the one-discount rule.
     */
    @Override
    public void loadRightsComplete() {
        if (preCardMetadata.getContract().getRightsOrderInstanceId() != null) {
            if (usableDiscountData != null && usableDiscountData.getRightsOrderIns() != null && usableDiscountData.getRightsOrderIns().size() > 0) {
                for (RightsOrder order : usableDiscountData.getRightsOrderIns()) {
                    if (order.getInstanceInfo().getInstanceId().equals(preCardMetadata.getContract().getRightsOrderInstanceId())) {
                        preCardMetadata.getContract().setOrderInstance(order.getInstanceInfo());
                        break;
                    }
                }
                rlRights.setVisibility(View.VISIBLE);
                tvRightsAmount.setText(AppHelper.startBuilder("-").append(preCardMetadata.getContract().getRightsAmount()).append("").toString());
                membershipCardMember.setCoupon(null);
                membershipCardMember.setCouponInstanceId(null);
                membershipCardMember.setCouponDeductionAmount(null);
                tvCouponAmount.setText("");
                clearLevelDiscountSelection();
                updateLevelDiscountUI();
            }
        }
    }

    /**
     * The steps run in a fixed order. Seller shares are checked first, then setEndDate writes the
     * dates into the contract, then validData runs. Only after that are limit messages collected,
     * so each check sees the final dates and amounts.
     */
    public void update() {
        if (!isValidSellerRatio()) {
            ViewInject.toast("请正确分配业绩");
            return;
        }

        setEndDate();
        if (validData()) {
            StringBuilder tip = new StringBuilder();
            // The ratio-based check applies only to value cards with a non-zero ratio that are not
            // fixed. The threshold is face value × ratio / 100, for example 1000 × 80 / 100 = 800,
            // so a received amount of 750 adds a message. Value cards with ratio 0 fall into the
            // branch below.
            if ((MembershipCardType.ValueCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType()) && membershipCard.getMinPriceRatio() != 0) {
                if (!membershipCard.getFixed()) {
                    if (membershipCardMember.getAmountDeduction() < (membershipCardMember.getEffectiveNum() * membershipCard.getMinPriceRatio()) / 100) {
                        tip.append("· 实收金额超过最低标准！\n");
                    }
                }
            } else {
                // Fixed cards and period cards compare the received amount with minPrice directly.
                // Other cards use a per-unit price, for example 50 × 10 sessions = 500.
                if (membershipCard.getMinPrice() != 0) {
                    if (membershipCard.getFixed() || membershipCard.getCardType() == MembershipCardType.PeriodCard.value() || membershipCard.getCardType() == MembershipCardType.TrialPeriodCard.value() || membershipCard.getCardType() == MembershipCardType.TrainingPeriodCard.value()) {
                        if (membershipCardMember.getAmountDeduction() < membershipCard.getMinPrice()) {
                            tip.append("· 实收金额超过最低标准！\n");
                        }

                    } else {
                        if (membershipCardMember.getAmountDeduction() < (membershipCard.getMinPrice() * membershipCardMember.getEffectiveNum())) {
                            tip.append("· 实收金额超过最低标准！\n");
                        }
                    }
                }
            }

            // Free days are checked only when their row is visible. That excludes FixedDay and
            // TimeValue period cards and all non-period cards.
            if (binding.card.rlGiveDays.getVisibility() == View.VISIBLE && membershipCard.getMaxFreeGiven() != null) {
                if (membershipCardMember.getFreeGiven() > membershipCard.getMaxFreeGiven()) {
                    tip.append("· 赠送天数超出最大天数！\n");
                }
            }

            // Fixed cards check free count against the cap. For cards that are not fixed, the cap
            // applies only once the count reaches grantConditions; below it any free count is
            // flagged. For example, with grantConditions 10 and count 8, one free session adds a
            // message.
            if (binding.card.rlGiveCount.getVisibility() == View.VISIBLE) {
                if (membershipCard.getFixed()) {
                    if (membershipCard.getMaxFreeGiven() != null) {
                        if (membershipCardMember.getFreeGiven() > membershipCard.getMaxFreeGiven()) {
                            tip.append("· 赠送次数超出最大次数！\n");
                        }
                    }
                } else {
                    if (membershipCardMember.getEffectiveNum() >= membershipCard.getGrantConditions()) {
                        if (membershipCard.getMaxFreeGiven() != null) {
                            if (membershipCardMember.getFreeGiven() > membershipCard.getMaxFreeGiven().doubleValue()) {
                                tip.append("· 赠送次数超出最大次数！\n");
                            }
                        }
                    } else {
                        if (membershipCardMember.getFreeGiven() > 0) {
                            tip.append("· 赠送次数超出最大次数！\n");
                        }
                    }
                }
            }

            // A null cap counts as 0 here, so any positive free amount is flagged when the
            // template sets no maximum.
            if (binding.card.rlAmountOfTheCard.getVisibility() == View.VISIBLE) {
                double plusAmount = membershipCard.getMaxFreeGiven() != null ? membershipCard.getMaxFreeGiven() : 0;

                if (membershipCardMember.getFreeAmount() > plusAmount) {
                    tip.append("· 储值卡赠送金额超过最大标准！\n");
                }
            }

            // The dialog only forwards to approval when the metadata allows approval and button
            // type 1 is pressed. Otherwise it closes and the form stays open for changes, with
            // nothing saved.
            if (tip.toString().length() > 0) {
                UIHelper.create().getHintDialog(aty, tip.toString(), preCardMetadata.isSetting() ? "去审批" : "去修改", null, 0, new CallBack() {
                    @Override
                    public void finish(int type) {
                        super.finish(type);
                        if (type == 1) {
                            if (preCardMetadata.isSetting()) {

                                // The contract's center text comes from the visible detail line.
                                // For single-center cards it is the current center, and that
                                // center's id is added to centerIds once, so the list must be
                                // non-null here. In the remaining case it is cleared.
                                if (binding.card.tvCenterDetail.getVisibility() == View.VISIBLE) {
                                    membershipCardMember.setCenterStr(binding.card.tvCenterDetail.getText().toString());
                                } else {
                                    if (membershipCard.getSingleCard()) {
                                        membershipCardMember.setCenterStr(UserInfoManager.getInstance().getFitnessCenter().getCenterName());
                                        if (!membershipCardMember.getCenterIds().contains(UserInfoManager.getInstance().getFitnessCenter().getCenterId())) {
                                            membershipCardMember.getCenterIds().add(UserInfoManager.getInstance().getFitnessCenter().getCenterId());
                                        }
                                    } else {
                                        membershipCardMember.setCenterStr(null);

                                    }
                                }
                                // The clone lets the approval screen get an adjusted minimum price
                                // while the template on this screen keeps its original value. If
                                // cloning fails, the original template is sent instead.
                                MembershipCard card = null;
                                try {
                                    card = membershipCard.clone();
                                } catch (CloneNotSupportedException e) {
                                    e.printStackTrace();
                                }
                                // This if has no braces, so it covers the whole if/else below: the
                                // price is only adjusted when minPrice is non-zero and the card is
                                // not fixed. The total is ratio × face value / 100 (80 × 1000 /
                                // 100 = 800) or unit price × count (50 × 10 = 500).
                                if (membershipCard.getMinPrice() != 0 && !membershipCard.getFixed())
                                    if (membershipCard.getMinPriceRatio() != 0) {
                                        double value = membershipCardMember.getEffectiveNum();
                                        card.setMinPrice((membershipCard.getMinPriceRatio() * value) / 100);
                                    } else {
                                        double value = membershipCard.getMinPrice();
                                        card.setMinPrice(value * membershipCardMember.getEffectiveNum());
                                    }
                                // The approval screen gets the member's id, name and phone on the
                                // contract itself, since it receives only the contract and the
                                // template.
                                membershipCardMember.setTraineeId(proposedMemberLight.getId());
                                membershipCardMember.setMemberName(proposedMemberLight.getName());
                                membershipCardMember.setMemberPhone(proposedMemberLight.getPhone());
                                ApprovalCardSubmitActivity.getNewInstance(aty, membershipCardMember, card != null ? card : membershipCard);
                            }
                        }
                    }
                });
            } else {
                // A contract with no id is added. The response body is parsed as the new id; if
                // parsing fails the id stays null, and getPreCard then reloads the member's whole
                // pre-card info instead of the single contract.
                if (preCardMetadata.getContract().getContractId() == null) {
                    ServerApiManager.getInstance().addPreCardContract(aty, membershipCardMember, false, false, new HttpCallBack() {
                        @Override
                        public void onFailure(int errorNo, String string) {
                            super.onFailure(errorNo, string);
                            ViewInject.toast(string);
                        }

                        @Override
                        public void onSuccess(String data) {
                            super.onSuccess(data);
                            try {
                                membershipCardMember.setContractId(Long.parseLong(data));
                            } catch (Exception e) {
                            }
                            getPreCard();
                        }
                    });
                } else {
                    // The fourth argument is true when the pre-card list screen is on the stack.
                    // On success, that case just returns to the list; otherwise the contract is
                    // reloaded and the detail screen reopened.
                    ServerApiManager.getInstance().editPreCardContract(aty, membershipCardMember, false, KJActivityStack.create().findActivity(PreCardListActivity.class) != null, new HttpCallBack() {
                        @Override
                        public void onFailure(int errorNo, String string) {
                            super.onFailure(errorNo, string);
                            ViewInject.toast(string);
                        }

                        @Override
                        public void onSuccess(String data) {
                            super.onSuccess(data);
                            if (KJActivityStack.create().findActivity(PreCardListActivity.class) != null) {
                                finish();
                            } else {
                                getPreCard();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * With a contract id, only that contract is fetched; the metadata's contract list is cleared
     * and the fresh contract is set before the detail screen is restarted. Without an id, the
     * member's whole pre-card data is fetched. Both callbacks return early once the screen is
     * finishing, leaving the progress dialog alone.
     */
    private void getPreCard() {
        if (membershipCardMember.getContractId() != null) {
            showProgressDialog();
            CardRequest.getInstance().preCardContract(aty, membershipCardMember.getContractId(), AppContext.isTrainingClass, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String string) {
                    super.onFailure(errorNo, string);
                    ViewInject.toast(string);
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    if (isFinishing()) return;
                    dialogDismiss();
                    PreCardMetadata memberCardDetail = JsonUtils.object(data, PreCardMetadata.class);
                    preCardMetadata.getContracts().clear();
                    preCardMetadata.setContract(memberCardDetail.getContract());
                    KJActivityStack.create().finishActivity(ApplyMemberShipCardDetailActivity.class);
                    ApplyMemberShipCardDetailActivity.startActivity(aty, isMember, proposedMemberLight, preCardMetadata);
                    finish();
                }
            });
        } else {
            showProgressDialog();
            CardRequest.getInstance().preCardInfo(aty, proposedMemberLight.getId(), AppContext.isTrainingClass, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String string) {
                    super.onFailure(errorNo, string);
                    ViewInject.toast(string);
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    if (isFinishing()) return;
                    dialogDismiss();
                    // This local variable shadows the field, so the detail screen receives the
                    // freshly parsed metadata and the field is left unchanged.
                    PreCardMetadata preCardMetadata = JsonUtils.object(data, PreCardMetadata.class);
                    if (preCardMetadata != null) {
                        KJActivityStack.create().finishActivity(ApplyMemberShipCardDetailActivity.class);
                        ApplyMemberShipCardDetailActivity.startActivity(aty, isMember, proposedMemberLight, preCardMetadata);
                        finish();
                    } else {
                        ViewInject.toast("数据错误");
                    }
                }
            });
        }
    }

    /**
     * Submitting from the base flow means reloading and reopening the detail screen, the same as
     * after an edit.
     */
    @Override
    public void goToSubmitActivity() {
        getPreCard();
    }

    /**
     * The base class handles its own ids first, then the switch below handles this layout's rows.
     * A row with no case here does nothing in this method.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rl_header:
                // An existing member's personal data cannot be changed here. A prospective member
                // goes back to step one with the current metadata in edit mode, as a new-card
                // sale.
                if (isMember) {
                    ViewInject.toast("不允许修改会员信息");
                    return;
                }
                ApplyMemberShipCardStepOneActivity.startActivity(aty, proposedMemberLight.getId(), preCardMetadata, true, CardSaleType.NewCard.value());
                break;

            case R.id.rl_trainee_card:
                // In training mode, a centre club type of 4 blocks changing the card.
                if (AppContext.isTrainingClass && AppHelper.getCenterClubType() == 4) {
                    ViewInject.toast("不可编辑");
                    return;
                }
                SelectCardActivity.getNewInstance(aty, preCardMetadata.getCards());
                // The callback is a static field assigned right after the selector is launched,
                // and it runs when a card is picked. Picking a card resets the price, sale type,
                // free values and seller shares from the new template before recomputing totals.
                SelectCardActivity.callBack = new CallBack() {
                    @Override
                    public void selectCard(MembershipCard card) {
                        super.selectCard(card);
                        membershipCard = card;
                        membershipCardMember.setAmount(membershipCard.getStandardPrice());
                        membershipCardMember.setCardUnit(membershipCard.getCardUnit());
                        // setUI must run first, because it sets effectiveNum and the day count.
                        // setOpenCardUI then rebuilds the start date and calls setEndDate with
                        // those new values.
                        setUI(membershipCard.getCardType());
                        setOpenCardUI(membershipCardMember.getActivateMode());

                        membershipCardMember.setSaleType(null);
                        binding.card.tvCardSaleType.setText("");
                        binding.card.tvGiveCount.setText("");
                        binding.card.tvGiveDays.setText("");
                        binding.card.tvGiveAmount.setText("");

                        // A fixed value card has a set face value, so its amount arrow is hidden
                        // and the free-amount row is shown. A non-fixed one lets the amount be
                        // entered, and the free row stays hidden until the amount reaches
                        // grantConditions.
                        if (MembershipCardType.ValueCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType()) {
                            if (membershipCard.getFixed()) {
                                binding.card.ivCardAmountArrow.setVisibility(View.INVISIBLE);
                                binding.card.rlGiveAmount.setVisibility(View.VISIBLE);

                            } else {
                                binding.card.ivCardAmountArrow.setVisibility(View.VISIBLE);
                                binding.card.rlGiveAmount.setVisibility(View.GONE);

                            }
                        }

                        for (SellerCommission sellerCommission : membershipCardMember.getSellerCommissions()) {
                            sellerCommission.setRatio(0d);
                            sellerCommission.setAmount(0d);
                        }
                        setPerformanceAmount();
                        setSellerAmount();
                        // When the renew rule is 1, the sale type is picked by hand in the
                        // sale-type row. Any other rule asks the server for the sale type of the
                        // new card, without opening a dialog.
                        if (preCardMetadata.getCardRenewRule() != 1) {
                            getCourseTargetSaleType(membershipCardMember.getCardId(), false);
                        }

                        // The coupon deduction depends on the new amount, and the rights list
                        // depends on the new card id, so both are refreshed last.
                        calCouponDeductionAmount();
                        getRightsList(proposedMemberLight.getId(), membershipCardMember.getCardId());
                    }
                };

                break;
            // The input must parse as an int, otherwise a toast is shown and nothing changes. The
            // stored free days then move the end date through setEndDate.
            case R.id.rl_give_days:
                UIHelper.create().getInputDialog(aty, binding.card.tvGiveDays.getText().toString(), getString(R.string.give_days), true, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        try {
                            Integer.parseInt(string);
                        } catch (Exception e) {
                            ViewInject.toast("请输入正确的数值");
                            return;
                        }
                        if (StringUtils.isEmpty(string)) {
                            string = "0";
                        }
                        binding.card.tvGiveDays.setText(string);
                        membershipCardMember.setFreeGiven(Double.parseDouble(string));
                        setEndDate();
                    }
                });
                break;
            case R.id.rl_open_card_method:
                if (membershipCard != null) {
                    // FixedDay cards have a fixed validity period, so their activation mode is
                    // locked. With no template loaded, the mode can still be changed.
                    if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                        ViewInject.toast("固定有效期，不可修改");
                        return;
                    }
                }
                // List position i is stored as mode i + 1, matching the minus-one lookup into
                // openCardMethod.
                UIHelper.create().getListDialog(aty, "", openCardMethod, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        membershipCardMember.setActivateMode(i + 1);
                        setOpenCardUI(i + 1);
                    }
                });
                break;
            case R.id.rl_designated_days:
                // The days are stored and setOpenCardUI recomputes the start date as today plus
                // these days, then the end date.
                UIHelper.create().getInputDialog(aty, binding.card.tvDesignatedDays.getText().toString(), getString(R.string.designated_days), true, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        try {
                            Integer.parseInt(string);
                        } catch (Exception e) {
                            ViewInject.toast("请输入正确的数值");
                            return;
                        }
                        if (StringUtils.isEmpty(string)) {
                            string = "0";
                        }
                        binding.card.tvDesignatedDays.setText(string);
                        membershipCardMember.setActivatedInDays(Integer.parseInt(string));
                        setOpenCardUI(membershipCardMember.getActivateMode());
                    }
                });
                break;
            case R.id.rl_expiry_date_start:
                // Only mode 3 allows a chosen start date; other modes compute it. Slashes are
                // replaced with dashes to match the yyyy-MM-dd text that DateUtils reads in
                // setEndDate.
                if (membershipCardMember.getActivateMode() == 3) {
                    ViewInject.create().getDateDialog(aty, membershipCardMember.getEffectiveStartDate(), getResources().getString(R.string.expiry_date_start), System.currentTimeMillis(), new CallBack() {
                        @Override
                        public void finish(String string) {
                            super.finish(string);
                            binding.card.tvExpiryDateStart.setText(string.replace("/", "-"));
                            setEndDate();
                        }
                    });
                }

                break;

            case R.id.rl_received_amount:
                // A new received amount clears both split amounts, because the old split no longer
                // adds up. Real pay is recomputed from the new amount before the coupon,
                // performance and seller amounts, which depend on it.
                UIHelper.create().getInputDialog(aty, binding.card.tvReceivedAmount.getText().toString(), getString(R.string.received_amount), false, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        try {
                            Double.parseDouble(string);
                        } catch (Exception e) {
                            ViewInject.toast("请输入正确的数值");
                            return;
                        }
                        if (StringUtils.isEmpty(string)) {
                            string = "0";
                        }
                        binding.card.tvReceivedAmount.setText(string);
                        membershipCardMember.setAmount(Double.parseDouble(string));
                        binding.card.tvPaymentMethod1Amount.setText("");
                        binding.card.tvPaymentMethod2Amount.setText("");
                        membershipCardMember.setPayMethod1Amount(0D);
                        membershipCardMember.setPayMethod2Amount(0D);
                        membershipCardMember.setRealPayAmount(Utils.getDecimal(2, (membershipCardMember.getAmountDeduction() - depositAmount)));

                        if (membershipCardMember.getRealPayAmount() < 0.00) {
                            binding.card.tvRealPayAmount.setText("0");
                        } else {
                            binding.card.tvRealPayAmount.setText("" + membershipCardMember.getRealPayAmount());
                        }
                        calCouponDeductionAmount();
                        setPerformanceAmount();
                        setSellerAmount();
                    }
                });
                break;
            case R.id.rl_payment_method:
                // getPayMethod maps the list position to a method value. Any method other than
                // combined payment puts the whole real pay into the first payment amount.
                UIHelper.create().getListDialog(aty, "", payMethod, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        binding.card.tvPaymentMethod.setText(payMethod[i]);
                        membershipCardMember.setPayMethod(getPayMethod(i));
                        if (payMethod[i].equals("组合支付")) {
                            setCombinationPayVisible(true);
                        } else {
                            membershipCardMember.setPayMethod1Amount(membershipCardMember.getRealPayAmount());
                            setCombinationPayVisible(false);
                        }
                    }
                });
                break;
            case R.id.rl_payment_method_1:
                UIHelper.create().getListDialog(aty, "", payMethod2, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        // The two sub-methods are compared by their shown labels, so the same
                        // method cannot fill both slots.
                        if (payMethod2[i].equals(binding.card.tvPaymentMethod2.getText().toString())) {
                            ViewInject.toast("不得与支付方式2相同");
                            return;
                        }
                        binding.card.tvPaymentMethod1.setText(payMethod2[i]);
                        membershipCardMember.setPayMethod1(getPayMethod(i));
                    }
                });
                break;
            case R.id.rl_payment_method_2:
                UIHelper.create().getListDialog(aty, "", payMethod2, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        if (payMethod2[i].equals(binding.card.tvPaymentMethod1.getText().toString())) {
                            ViewInject.toast("不得与支付方式1相同");
                            return;
                        }
                        binding.card.tvPaymentMethod2.setText(payMethod2[i]);
                        membershipCardMember.setPayMethod2(getPayMethod(i));
                    }
                });
                break;
            // The entered amount goes to the first method and the rest of real pay goes to the
            // second, rounded to 2 places. For example, 300 − 120 gives 180. Zero, and any value
            // at or above the received amount (not real pay), is rejected.
            case R.id.rl_payment_method_1_amount:
                UIHelper.create().getInputDialog(aty, binding.card.tvPaymentMethod1Amount.getText().toString(), getString(R.string.payment_method_1), false, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        if (StringUtils.isEmpty(string)) {
                            string = "0";
                        }

                        double value = Double.parseDouble(string);
                        if (value == 0) {
                            ViewInject.toast("金额不得为0");
                            return;
                        }
                        if (membershipCardMember.getAmount() <= value) {
                            ViewInject.toast(AppHelper.startBuilder("金额不得大于或等于").append(membershipCardMember.getAmount().doubleValue()).toString());
                            return;
                        }
                        binding.card.tvPaymentMethod1Amount.setText(string);
                        membershipCardMember.setPayMethod1Amount(value);
                        binding.card.tvPaymentMethod2Amount.setText("" + Utils.getDecimal(2, membershipCardMember.getRealPayAmount() - value));
                        membershipCardMember.setPayMethod2Amount(Utils.getDecimal(2, membershipCardMember.getRealPayAmount() - value));
                    }
                });
                break;
            case R.id.rl_payment_method_2_amount:
                // This mirrors the first-method handler with the roles swapped: the entered value
                // goes to the second method and real pay minus it goes to the first.
                UIHelper.create().getInputDialog(aty, binding.card.tvPaymentMethod2Amount.getText().toString(), getString(R.string.payment_method_2), false, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        if (StringUtils.isEmpty(string)) {
                            string = "0";
                        }

                        double value = Double.parseDouble(string);
                        if (value == 0) {
                            ViewInject.toast("金额不得为0");
                            return;
                        }
                        if (membershipCardMember.getAmount() <= value) {
                            ViewInject.toast(AppHelper.startBuilder("金额不得大于或等于").append(membershipCardMember.getAmount().doubleValue()).toString());
                            return;
                        }
                        binding.card.tvPaymentMethod2Amount.setText(string);
                        membershipCardMember.setPayMethod2Amount(value);
                        binding.card.tvPaymentMethod1Amount.setText("" + Utils.getDecimal(2, membershipCardMember.getRealPayAmount() - value));
                        membershipCardMember.setPayMethod1Amount(Utils.getDecimal(2, membershipCardMember.getRealPayAmount() - value));
                    }
                });
                break;
            case R.id.rl_available_center:
                // List position 0 means every center, which clears the ids and hides the detail
                // line. Any other choice first writes the contract into the metadata, then opens
                // the center picker, whose result arrives as SelectCenterEvent2.
                UIHelper.create().getListDialog(aty, "", availableCenter, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        if (i == 0) {
                            binding.card.tvAvailableCenter.setText(availableCenter[i]);
                            membershipCardMember.setCenterIds(null);
                            membershipCardMember.setCenterStr(null);
                            binding.card.tvCenterDetail.setVisibility(View.GONE);
                        } else {
                            preCardMetadata.setContract(membershipCardMember);
                            SelectCenterActivity.startActivity(aty, proposedMemberLight, preCardMetadata, membershipCard);
                        }
                    }
                });
                break;
            case R.id.rl_comment:
                UIHelper.create().getInputDialog(aty, binding.card.tvComment.getText().toString(), getString(R.string.comment2), getString(R.string.comment_hint2), false, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        binding.card.tvComment.setText(string);
                        membershipCardMember.setNotes(string);
                    }
                });
                break;
            case R.id.btn_submit:
                update();
                break;
            case R.id.rl_count:
                // Whether the count can be edited depends on the template, as decided by
                // MembershipCardEditRuleUtils; when it cannot, the tap is ignored.
                if (!MembershipCardEditRuleUtils.canEditFrequencyCount(membershipCard)) return;
                UIHelper.create().getInputDialog(aty, binding.card.tvCount.getText().toString(), getString(R.string.count), true, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        try {
                            Integer.parseInt(string);
                        } catch (Exception e) {
                            ViewInject.toast("请输入正确的数值");
                            return;
                        }
                        if (StringUtils.isEmpty(string)) {
                            string = "0";
                        }
                        binding.card.tvCount.setText(string);
                        membershipCardMember.setEffectiveNum(Double.parseDouble(string));

                        // For fixed cards using designated days, only the count is stored. Other
                        // cards recompute days, price and payments from the new count.
                        if (membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.DESIGNATED_DAYS.value() && membershipCard.getFixed()) {
                        } else {
                            if (membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.TIMES_DAYS.value()) {

                                // For TIMES_DAYS cards, validity scales with the count, for
                                // example 10 sessions × 30 days = 300 days.
                                membershipCardMember.setCardEffectiveDays((int) (membershipCardMember.getEffectiveNum() * membershipCard.getCardEffectiveDays()));
                            }
                            double num = membershipCardMember.getEffectiveNum();
                            // The price scales with the count, for example standard price 200 × 10
                            // = 2000. Real pay, coupon, performance, seller amounts and dates all
                            // follow from it.
                            membershipCardMember.setAmount(membershipCard.getStandardPrice() * num);
                            binding.card.tvReceivedAmount.setText("" + membershipCardMember.getAmount());
                            membershipCardMember.setRealPayAmount(Utils.getDecimal(2, (membershipCardMember.getAmountDeduction() - depositAmount)));

                            if (membershipCardMember.getRealPayAmount() < 0.00) {
                                binding.card.tvRealPayAmount.setText("0");
                            } else {
                                binding.card.tvRealPayAmount.setText("" + membershipCardMember.getRealPayAmount());
                            }
                            calCouponDeductionAmount();
                            setPerformanceAmount();
                            setSellerAmount();
                            setOpenCardUI(membershipCardMember.getActivateMode());
                        }
                    }
                });
                break;
            case R.id.rl_give_count:
                // The free count is only stored here; its cap is checked in update().
                UIHelper.create().getInputDialog(aty, binding.card.tvGiveCount.getText().toString(), getString(R.string.give_count), true, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        try {
                            Integer.parseInt(string);
                        } catch (Exception e) {
                            ViewInject.toast("请输入正确的数值");
                            return;
                        }
                        if (StringUtils.isEmpty(string)) {
                            string = "0";
                        }
                        binding.card.tvGiveCount.setText(string);
                        membershipCardMember.setFreeGiven(Double.parseDouble(string));
                    }
                });
                break;
            case R.id.rl_amount_of_the_card:
                // A fixed value card's face value comes from the template, so the tap is ignored.
                if (membershipCard.getFixed()) {
                    return;
                }
                UIHelper.create().getInputDialog(aty, binding.card.tvAmountOfTheCard.getText().toString(), getString(R.string.amount_of_the_card), false, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        try {
                            Double.parseDouble(string);
                        } catch (Exception e) {
                            ViewInject.toast("请输入合法金额");
                            return;
                        }
                        binding.card.tvAmountOfTheCard.setText(string);
                        // Reaching grantConditions allows a free amount. Below it, the free row is
                        // hidden and both free fields are zeroed, so effectiveNum below becomes
                        // just the entered value.
                        if (Double.parseDouble(string) >= membershipCard.getGrantConditions()) {
                            binding.card.rlGiveAmount.setVisibility(View.VISIBLE);
                        } else {
                            binding.card.rlGiveAmount.setVisibility(View.GONE);
                            binding.card.tvGiveAmount.setText("");
                            membershipCardMember.setFreeGiven(0D);
                            membershipCardMember.setFreeAmount(0D);
                        }
                        // effectiveNum holds face value plus free amount, for example 1000 + 200 =
                        // 1200.
                        membershipCardMember.setEffectiveNum(Double.parseDouble(string) + membershipCardMember.getFreeAmount());
                    }
                });
                break;
            case R.id.rl_give_amount:
                UIHelper.create().getInputDialog(aty, binding.card.tvGiveAmount.getText().toString(), "赠送(元)", false, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        try {
                            Double.parseDouble(string);
                        } catch (Exception e) {
                            ViewInject.toast("请输入正确的数值");
                            return;
                        }
                        binding.card.tvGiveAmount.setText("" + Double.parseDouble(string));
                        // The old free amount is removed before the new one is added. For example,
                        // 1200 with an old 200 becomes 1000, and a new 300 then gives 1300.
                        membershipCardMember.setEffectiveNum(membershipCardMember.getEffectiveNum() - membershipCardMember.getFreeAmount());
                        membershipCardMember.setEffectiveNum(Double.parseDouble(string) + membershipCardMember.getEffectiveNum());
                        membershipCardMember.setFreeAmount(Double.parseDouble(string));
                    }
                });
                break;
            case R.id.rl_sale_ratio:
                UIHelper.create().getListDialog(aty, "", saleRatio, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        binding.card.tvSaleRatio.setText(saleRatio[i]);
                        // List position i maps to a ratio of 0.5 + 0.05 × i, so position 0 is 0.5
                        // and position 4 is 0.7.
                        membershipCardMember.setSaleRatio(0.5 + i * 0.05);
                    }
                });
                break;
            case R.id.tv_add_assistant:
                // Assistants are allowed only after a card is chosen, and at most 10 of them.
                // chooseConsultant is called with false and 0L.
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
            case R.id.rl_card_sale_type:
                // With renew rule 1 the user picks between the two local options, new or renewed
                // card. Otherwise the server supplies the sale type and a dialog is shown.
                if (preCardMetadata.getCardRenewRule() == 1) {
                    UIHelper.create().getListDialog(aty, "", new String[]{"新卡", "续卡"}, new CallBack() {
                        @Override
                        public void finish(int i) {
                            super.finish(i);
                            if (i == 0) {
                                binding.card.tvCardSaleType.setText("新卡");
                                membershipCardMember.setSaleType(CardSaleType.NewCard.value());
                            } else {
                                binding.card.tvCardSaleType.setText("续卡");
                                membershipCardMember.setSaleType(CardSaleType.OldCard.value());
                            }
                        }
                    });
                } else {
                    getCourseTargetSaleType(membershipCardMember.getCardId(), true);
                }

                break;
            case R.id.rl_valid_time:
                // A time-value period card takes its hours from the template, so this row cannot
                // be edited.
                if (isTimeValuePeriodCard()) {
                    ViewInject.toast("有效时间不可修改");
                    return;
                }
                UIHelper.create().getInputDialog(aty, binding.card.tvValidTime.getText().toString(), "有效期", true, new CallBack() {
                    @Override
                    public void finish(String string) {
                        super.finish(string);
                        try {
                            Integer.parseInt(string);
                        } catch (Exception e) {
                            ViewInject.toast("请输入正确的数值");
                            return;
                        }
                        if (StringUtils.isEmpty(string)) {
                            string = "0";
                        }
                        binding.card.tvValidTime.setText("" + string);
                        // The new day count changes the dates, so setOpenCardUI recomputes the
                        // start and end dates.
                        membershipCardMember.setCardEffectiveDays(Integer.parseInt(string));
                        setOpenCardUI(membershipCardMember.getActivateMode());
                    }
                });
                break;
            case R.id.rl_level_discount:
                toggleLevelDiscountSelection();
                break;
            case R.id.rl_coupon:
                // The coupon list receives the current coupon and only the coupons usable for the
                // current amount.
                TraineeCouponListActivity.getNewInstance(aty, membershipCardMember.getCoupon(), getCanUseCoupon(membershipCardMember.getAmount()), membershipCardMember.getAmount());
                break;
            case R.id.rl_rights:
                // Without loaded rights there is nothing to choose, so only a toast is shown.
                if (usableDiscountData == null || usableDiscountData.getRightsOrderIns() == null || usableDiscountData.getRightsOrderIns().size() <= 0) {
                    ViewInject.toast("暂无可用权益");
                } else {
                    RelevanceRightsListActivity.getNewInstance(aty, membershipCardMember.getOrderInstance(), usableDiscountData.getRightsOrderIns(), membershipCardMember.getAmount());
                }
                break;
        }
    }

    /**
     * Rebuilds depositAmount from zero: each deposit whose id is in the contract's list is marked
     * selected and its amount added, for example 100 + 250 = 350. The adapter is refreshed only
     * when both lists exist; otherwise the sum stays 0.
     */
    public void initDepositList() {
        depositAmount = 0D;
        if (membershipCardMember.getDepositIds() != null && preCardMetadata.getDeposits() != null) {
            for (Deposit deposit : preCardMetadata.getDeposits()) {
                for (Long id : membershipCardMember.getDepositIds()) {
                    if (id.equals(deposit.getId())) {
                        depositAmount = depositAmount + deposit.getAmount();
                        deposit.setSelect(true);
                        break;
                    }
                }
            }
            depositAdapter.setNewData(preCardMetadata.getDeposits());

        }
    }

    /**
     * Handles a deposit checked or unchecked in the list. A new deposit is refused once real pay
     * is already 0 or less, and its checkbox is reset. Unless the trainee card detail screen is on
     * the stack or the admin page flag is set, the first seller slot follows the deposit's seller
     * at 100%. The seller commission list must therefore have at least one entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DepositEvent event) {
        if (event.isAdd) {
            if (membershipCardMember.getRealPayAmount() <= 0) {
                event.getDeposit().setSelect(false);
                depositAdapter.notifyDataSetChanged();
                ViewInject.toast("定金已超出购卡金额");
                return;
            }
            selectDeposit.add(event.getDeposit().getId());
            depositAmount = depositAmount + event.getDeposit().getAmount();

            if (KJActivityStack.create().findActivity(TraineeCardDetailActivity.class) == null && !AppHelper.isShowAdminPage2()) {
                membershipCardMember.setSaledBy(event.getDeposit().getSellerId());
                membershipCardMember.getSellerCommissions().set(0, new SellerCommission(event.getDeposit().getSellerId(), event.getDeposit().getSellerName(), 0D, false, 100D));
            }
        } else {
            selectDeposit.remove(event.getDeposit().getId());
            depositAmount = depositAmount - event.getDeposit().getAmount();

            if (KJActivityStack.create().findActivity(TraineeCardDetailActivity.class) == null && !AppHelper.isShowAdminPage2()) {
                // After a removal, the first remaining deposit's seller takes the first slot. When
                // none remain, the current account takes it.
                if (selectDeposit.size() > 0) {
                    Deposit deposit = findDepositSeller(selectDeposit.get(0));
                    membershipCardMember.setSaledBy(deposit.getSellerId());
                    membershipCardMember.getSellerCommissions().set(0, new SellerCommission(deposit.getSellerId(), deposit.getSellerName(), 0D, false, 100D));
                } else {
                    membershipCardMember.setSaledBy(UserInfoManager.getInstance().getAccount().getId());
                    membershipCardMember.getSellerCommissions().set(0, new SellerCommission(AppHelper.getAccountId(), UserInfoManager.getInstance().getAccount().getName(), 0D, false, 100D));
                }
            }
        }

        // The stored real pay may be negative while the display shows 0. For example, 500 − 600
        // stores −100. This value is not rounded, unlike the other real-pay paths.
        double amount = membershipCardMember.getAmountDeduction() - depositAmount;
        if (amount < 0.00) {
            binding.card.tvRealPayAmount.setText("0");
        } else {
            binding.card.tvRealPayAmount.setText("" + amount);
        }
        membershipCardMember.setRealPayAmount(amount);
        setPerformanceAmount();
        // selectDeposit is normally this same list, so this call mainly covers the case where the
        // contract's list was null at start.
        membershipCardMember.setDepositIds(selectDeposit);

        // A split payment no longer adds up after a deposit change, so both split amounts are
        // cleared. Any other method puts the whole amount in the first payment, as cash.
        if (membershipCardMember.getPayMethod() != null && membershipCardMember.getPayMethod() == PayMethod.Composite.value()) {
            binding.card.tvPaymentMethod1Amount.setText("");
            binding.card.tvPaymentMethod2Amount.setText("");
            membershipCardMember.setPayMethod1Amount(null);
            membershipCardMember.setPayMethod2Amount(null);
        } else {
            membershipCardMember.setPayMethod1(PayMethod.Cash.value());
            membershipCardMember.setPayMethod1Amount(amount);
        }

        setSellerAmount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MemberShipCardRefreshEvent event) {
        if (event.getProposedMemberLight() != null) {
            proposedMemberLight = event.getProposedMemberLight();
            initUI();
        }
    }

    /**
     * Single-center cards hide the center rows. Otherwise the saved center ids are turned into
     * names joined by "、", with a label for all or some centers based on count; for example, 3 of
     * 3 ids shows the all-centers label. A contract with no ids shows all centers.
     */
    public void setCenters() {
        if (membershipCard.getSingleCard()) {
            binding.card.rlAvailableCenter.setVisibility(View.GONE);
            binding.card.tvCenterDetail.setVisibility(View.GONE);
            return;
        }
        if (preCardMetadata.getContract().getCenterIds() != null && preCardMetadata.getContract().getCenterIds().size() > 0) {
            binding.card.rlAvailableCenter.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            if (preCardMetadata.getContract().getCenterIds() != null && preCardMetadata.getCenters() != null) {
                for (Long id : preCardMetadata.getContract().getCenterIds()) {
                    for (Center center : preCardMetadata.getCenters()) {
                        if (id.equals(center.getId())) {
                            stringBuilder.append(center.getName());
                            // No separator is added after the name whose id equals the last id in
                            // the list.
                            if (!id.equals(preCardMetadata.getContract().getCenterIds().get(preCardMetadata.getContract().getCenterIds().size() - 1))) {
                                stringBuilder.append("、");
                            }
                            break;
                        }
                    }
                }
                if (preCardMetadata.getContract().getCenterIds().size() == preCardMetadata.getCenters().size()) {
                    binding.card.tvAvailableCenter.setText("全部门店");
                } else {
                    binding.card.tvAvailableCenter.setText("部分门店");
                }

            }
            if (StringUtils.isEmpty(stringBuilder.toString())) {
                binding.card.tvCenterDetail.setVisibility(View.GONE);
            } else {
                binding.card.tvCenterDetail.setVisibility(View.VISIBLE);
                binding.card.tvCenterDetail.setText(stringBuilder.toString());
            }
        } else {
            binding.card.rlAvailableCenter.setVisibility(View.VISIBLE);
            binding.card.tvAvailableCenter.setText("全部门店");
            binding.card.tvCenterDetail.setVisibility(View.GONE);
        }
    }

    /**
     * With no threadMode, EventBus delivers on the posting thread, so this handler touches views
     * safely only when the event is posted from the main thread. A null id list hides the detail
     * line. An empty list stores the empty list but leaves the views as they were.
     */
    @Subscribe
    public void onEvent(SelectCenterEvent2 event2) {
        membershipCardMember.setCenterIds(event2.getCenterIds());
        if (event2.getCenterIds() == null) {
            binding.card.tvCenterDetail.setVisibility(View.GONE);

        } else if (event2.getCenterIds().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Long id : event2.getCenterIds()) {
                for (Center center : preCardMetadata.getCenters()) {
                    if (id.equals(center.getId())) {
                        stringBuilder.append(center.getName());
                        if (!id.equals(event2.getCenterIds().get(event2.getCenterIds().size() - 1))) {
                            stringBuilder.append("、");
                        }
                        break;
                    }
                }
            }

            binding.card.tvCenterDetail.setVisibility(View.VISIBLE);
            binding.card.tvCenterDetail.setText(stringBuilder.toString());
            binding.card.tvAvailableCenter.setText("部分门店");

        }
    }

    /**
     * Resets the contract from a newly chosen template: card id, days, period values, zeroed free
     * values, the count or amount for that card type, and the standard price. Saved values are not
     * kept, unlike initCardInfoUI.
     */
    public void setUI(int cardType) {
        binding.card.tvCardName.setText(membershipCard.getName());
        binding.card.tvExpiryDays.setText("" + membershipCard.getCardEffectiveDays());
        membershipCardMember.setCardId(membershipCard.getId());
        membershipCardMember.setCardEffectiveDays(membershipCard.getCardEffectiveDays());
        membershipCardMember.setPeriodType(membershipCard.getPeriodType());
        membershipCardMember.setPeriodOfTimeValue(membershipCard.getPeriodOfTimeValue());
        membershipCardMember.setBuyPeriodOfTimeValue(membershipCard.getPeriodOfTimeValue());
        membershipCardMember.setFreeGiven(0d);
        membershipCardMember.setFreeAmount(0d);
        // When the card lets centers be chosen, the selection is reset to every center (position
        // 0); otherwise both center rows are hidden.
        if (chooseCenters()) {
            binding.card.rlAvailableCenter.setVisibility(View.VISIBLE);
            binding.card.tvAvailableCenter.setText(availableCenter[0]);
            membershipCardMember.setCenterIds(null);
            membershipCardMember.setCenterStr(null);
        } else {
            binding.card.rlAvailableCenter.setVisibility(View.GONE);
            binding.card.tvCenterDetail.setVisibility(View.GONE);
        }
        binding.card.rlValidTime.setVisibility(View.GONE);
        binding.card.tvValidTimeHint.setText(R.string.expiry_days);
        if (isTimeValuePeriodCard()) {
            binding.card.rlValidTime.setVisibility(View.VISIBLE);
            binding.card.tvValidTimeHint.setText(R.string.expiry_hours);
            Integer periodOfTimeValue = getDisplayBuyPeriodOfTimeValue();
            if (periodOfTimeValue == null) {
                binding.card.tvValidTime.setText("--");
            } else {
                binding.card.tvValidTime.setText("" + periodOfTimeValue);
            }
            membershipCardMember.setFreeGiven(0d);
        } else if (membershipCard != null && !membershipCard.getFixed() && membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.CUSTOM.value()) {
            binding.card.rlValidTime.setVisibility(View.VISIBLE);
            binding.card.tvValidTime.setText("" + membershipCardMember.getCardEffectiveDays());
        }
        if (MembershipCardType.PrivateFrequencyCard.value() == cardType || MembershipCardType.GroupFrequencyCard.value() == cardType || MembershipCardType.FrequencyCard.value() == cardType || MembershipCardType.TrialFrequencyCard.value() == cardType || MembershipCardType.TrainingFrequencyCard.value() == cardType) {
            binding.card.rlTraineeCard.setVisibility(View.VISIBLE);
            binding.card.rlGiveDays.setVisibility(View.GONE);
            binding.card.rlCount.setVisibility(View.VISIBLE);
            binding.card.rlGiveCount.setVisibility(View.VISIBLE);
            binding.card.rlAmountOfTheCard.setVisibility(View.GONE);
            binding.card.rlDesignatedDays.setVisibility(View.GONE);
            setExpiryDateVisible(false);
            binding.card.tvGiveCount.setText("" + membershipCardMember.getFreeGiven());
            if (membershipCard != null) {
                // Frequency cards start with the template's available count as their count.
                membershipCardMember.setEffectiveNum((double) membershipCard.getAvailableCount());
                binding.card.tvCount.setText("" + membershipCard.getAvailableCount());
            }
        } else {
            if (MembershipCardType.PeriodCard.value() == cardType || MembershipCardType.TrialPeriodCard.value() == cardType || MembershipCardType.TrainingPeriodCard.value() == cardType) {
                binding.card.rlTraineeCard.setVisibility(View.VISIBLE);
                binding.card.rlGiveDays.setVisibility(View.VISIBLE);
                binding.card.rlCount.setVisibility(View.GONE);
                binding.card.rlGiveCount.setVisibility(View.GONE);
                binding.card.rlAmountOfTheCard.setVisibility(View.GONE);
                binding.card.rlDesignatedDays.setVisibility(View.GONE);
                setExpiryDateVisible(false);
                binding.card.tvGiveDays.setText("" + membershipCardMember.getFreeGiven());
                if (membershipCard != null) {
                    // Period cards start with the template's day count as their length.
                    membershipCardMember.setEffectiveNum((double) (membershipCard.getCardEffectiveDays()));
                    if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                        // setOpenCardUI calls setEndDate, which writes an end date based on the
                        // day count. The next lines then replace it with the template's fixed
                        // expiry date.
                        membershipCardMember.setActivateMode(ActivateMode.Immediately.value());
                        setOpenCardUI(membershipCardMember.getActivateMode());
                        setExpiryDateVisible(true);
                        binding.card.tvExpiryDateEnd.setText(membershipCard.getExpireDate());
                        membershipCardMember.setEffectiveEndDate(membershipCard.getExpireDate());

                        // The length becomes the inclusive span from start to expiry, so two dates
                        // 29 days apart give 30.
                        membershipCardMember.setEffectiveNum((double) (DateUtils.compareDayDiff2(membershipCardMember.getEffectiveStartDate(), membershipCardMember.getEffectiveEndDate(), "yyyy-MM-dd") + 1));
                        binding.card.rlGiveDays.setVisibility(View.GONE);

                    } else if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
                        membershipCardMember.setFreeGiven(0d);
                        binding.card.rlGiveDays.setVisibility(View.GONE);
                    }
                }
            } else if (MembershipCardType.ValueCard.value() == cardType || MembershipCardType.TrainingValueCard.value() == cardType) {
                binding.card.rlTraineeCard.setVisibility(View.VISIBLE);
                binding.card.rlGiveDays.setVisibility(View.GONE);
                binding.card.rlCount.setVisibility(View.GONE);
                binding.card.rlGiveCount.setVisibility(View.GONE);
                binding.card.rlAmountOfTheCard.setVisibility(View.VISIBLE);
                binding.card.rlDesignatedDays.setVisibility(View.GONE);
                setExpiryDateVisible(true);

                if (membershipCard != null) {
                    // Value cards start with the template's face value and no free amount.
                    membershipCardMember.setEffectiveNum(membershipCard.getAmount());
                    binding.card.tvAmountOfTheCard.setText("" + membershipCard.getAmount());
                    binding.card.tvGiveAmount.setText("" + 0);
                }
            }
        }

        if (membershipCard != null) {
            // The received amount resets to the standard price, and real pay and performance are
            // recomputed with the current deposits.
            binding.card.tvReceivedAmount.setText("" + membershipCard.getStandardPrice());
            membershipCardMember.setAmount(membershipCard.getStandardPrice());
            membershipCardMember.setRealPayAmount(Utils.getDecimal(2, membershipCardMember.getAmountDeduction() - depositAmount));
            if (membershipCardMember.getRealPayAmount() < 0.00) {
                binding.card.tvRealPayAmount.setText("0");
            } else {
                binding.card.tvRealPayAmount.setText("" + membershipCardMember.getRealPayAmount());
            }
            setPerformanceAmount();

        }
    }

    /**
     * The end date is the start plus the length minus one, so day counts include both ends. Period
     * cards use effectiveNum plus free days, for example 30 + 5 gives start + 34. Other cards use
     * cardEffectiveDays. Both dates are then copied from the text views into the contract, so the
     * views are where the dates come from.
     */
    public void setEndDate() {


        if (membershipCard == null) {
            binding.card.tvExpiryDateEnd.setText(DateUtils.addDay(binding.card.tvExpiryDateStart.getText().toString(), membershipCardMember.getCardEffectiveDays() - 1));
        } else {
            int giveDay = 0;
            if (MembershipCardType.PeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrialPeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingPeriodCard.value() == membershipCard.getCardType()) {
                giveDay = (int) membershipCardMember.getFreeGiven().doubleValue();

            }

            if (MembershipCardType.PeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrialPeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingPeriodCard.value() == membershipCard.getCardType()) {
                binding.card.tvExpiryDateEnd.setText(DateUtils.addDay(binding.card.tvExpiryDateStart.getText().toString(), (int) membershipCardMember.getEffectiveNum().doubleValue() + giveDay - 1));
            } else {
                binding.card.tvExpiryDateEnd.setText(DateUtils.addDay(binding.card.tvExpiryDateStart.getText().toString(), membershipCardMember.getCardEffectiveDays() + giveDay - 1));
            }
        }

        membershipCardMember.setEffectiveStartDate(binding.card.tvExpiryDateStart.getText().toString());
        membershipCardMember.setEffectiveEndDate(binding.card.tvExpiryDateEnd.getText().toString());


    }

    /**
     * The label comes from the contract's activateMode, while the branch comes from the type
     * argument; callers pass the same value. Mode 1 starts today. Mode 2 starts today plus the
     * designated days (empty counts as 0) and stores those days. Mode 3 starts today in the
     * editable colour. Any other mode starts at a fixed day offset from today and hides the dates.
     * The end date is always recomputed last.
     */
    public void setOpenCardUI(int type) {
        binding.card.tvOpenCardMethod.setText(openCardMethod[membershipCardMember.getActivateMode() - 1]);
        if (type == 1) {
            binding.card.tvExpiryDateStart.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            binding.card.tvExpiryDateStart.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            setExpiryDateVisible(true);
            binding.card.rlDesignatedDays.setVisibility(View.GONE);

        } else if (type == 2) {
            binding.card.tvExpiryDateStart.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            String dayStr = binding.card.tvDesignatedDays.getText().toString();
            if (StringUtils.isEmpty(dayStr)) {
                dayStr = "0";
            }
            binding.card.tvExpiryDateStart.setText(DateUtils.addDay(DateUtils.getNowTime("yyyy-MM-dd"), Integer.valueOf(dayStr)));
            setExpiryDateVisible(true);
            membershipCardMember.setActivatedInDays(Integer.valueOf(dayStr));

            binding.card.rlDesignatedDays.setVisibility(View.VISIBLE);

        } else if (type == 3) {
            binding.card.tvExpiryDateStart.setTextColor(getResources().getColor(R.color.colorPrimaryText));
            binding.card.tvExpiryDateStart.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            setExpiryDateVisible(true);
            binding.card.rlDesignatedDays.setVisibility(View.GONE);

        } else {
            binding.card.tvExpiryDateStart.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            // The start text is still set here, even though both date rows are hidden, because
            // setEndDate below reads it.
            binding.card.tvExpiryDateStart.setText(DateUtils.addDay(DateUtils.getNowTime("yyyy-MM-dd"), 2547));
            setExpiryDateVisible(false);
            binding.card.rlDesignatedDays.setVisibility(View.GONE);

        }
        setEndDate();
    }
}
