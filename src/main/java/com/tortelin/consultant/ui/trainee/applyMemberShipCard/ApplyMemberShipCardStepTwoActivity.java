/*
 * Runs the second step of drafting a pending card contract for one trainee. The launching Bundle
 * supplies the trainee, the card metadata, the sale type and an optional preselected card. The
 * user then edits counts, days, amounts, activation mode, centers, payment split and seller
 * commissions, and each edit is written into the shared membershipCardMember draft and its text
 * view together. Picking a card goes through setCard, which calls setUI; setUI ends in
 * setOpenCardUI and then setEndDate, so visible rows, effective dates and amounts always follow
 * the chosen card type. Deposit selections, center choices and pre-card counts arrive as EventBus
 * events and update the real-pay amount, the seller and labels. submit checks the draft and then
 * either hands out-of-standard values to an approval screen, or posts the contract and reopens
 * this screen or moves on to the detail screen.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.tortelin.consultant.domain.card.PreCardPageVO;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.domain.preCard.Center;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.ActivateMode;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.MembershipCardEffectiveDaysUnitType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.PayMethod;
import com.tortelin.consultant.event.DepositEvent;
import com.tortelin.consultant.event.SelectCenterEvent2;
import com.tortelin.consultant.event.saleCourse.RefreshPreCourseNumEvent;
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
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增会员卡
 */
public class ApplyMemberShipCardStepTwoActivity extends ApplyCardBaseEditActivity {

	/**
	 * Lists the trainee's deposits through depositAdapter; the list is filled in initDataVal, and
	 * each selection toggle is handled by onEvent(DepositEvent).
	 */
	@BindView(id = R.id.rv_deposit)
	public RecyclerView mRecyclerView;
	@BindView(id = R.id.tv_card_name)
	public TextView tv_card_name;
	/**
	 * Opens the card picker; along with the cart icon, this is the only clickable row that works
	 * before a card has been chosen.
	 */
	@BindView(id = R.id.rl_trainee_card, click = true)
	public RelativeLayout rl_trainee_card;
	@BindView(id = R.id.rl_expiry_days, click = true)
	public RelativeLayout rl_expiry_days;
	@BindView(id = R.id.tv_expiry_days)
	public TextView tv_expiry_days;
	@BindView(id = R.id.rl_give_days, click = true)
	public RelativeLayout rl_give_days;
	@BindView(id = R.id.tv_give_days)
	public TextView tv_give_days;
	@BindView(id = R.id.rl_count, click = true)
	public RelativeLayout rl_count;
	@BindView(id = R.id.tv_count)
	public TextView tv_count;
	@BindView(id = R.id.rl_give_count, click = true)
	public RelativeLayout rl_give_count;
	@BindView(id = R.id.tv_give_count)
	public TextView tv_give_count;
	@BindView(id = R.id.rl_amount_of_the_card, click = true)
	public RelativeLayout rl_amount_of_the_card;
	@BindView(id = R.id.tv_amount_of_the_card)
	public TextView tv_amount_of_the_card;
	@BindView(id = R.id.rl_give_amount, click = true)
	public RelativeLayout rl_give_amount;
	/**
	 * Hidden for fixed value cards, because rl_amount_of_the_card ignores taps when the card is
	 * fixed.
	 */
	@BindView(id = R.id.iv_card_amount_arrow)
	public ImageView iv_card_amount_arrow;
	@BindView(id = R.id.tv_give_amount)
	public TextView tv_give_amount;
	/**
	 * Shown only for time-value period cards, where it is read-only and counted in hours, or for
	 * non-fixed cards with a custom days unit, where it edits cardEffectiveDays.
	 */
	@BindView(id = R.id.rl_valid_time, click = true)
	public RelativeLayout rl_valid_time;
	@BindView(id = R.id.tv_valid_time_hint)
	public TextView tv_valid_time_hint;
	@BindView(id = R.id.tv_valid_time)
	public TextView tv_valid_time;
	/**
	 * The list position picked here plus one becomes the draft's activate mode, so openCardMethod
	 * must be ordered by mode starting at 1.
	 */
	@BindView(id = R.id.rl_open_card_method, click = true)
	public RelativeLayout rl_open_card_method;
	@BindView(id = R.id.tv_open_card_method)
	public TextView tv_open_card_method;
	@BindView(id = R.id.rl_expiry_date_start, click = true)
	public RelativeLayout rl_expiry_date_start;
	@BindView(id = R.id.tv_expiry_date_start)
	public TextView tv_expiry_date_start;
	@BindView(id = R.id.rl_expiry_date_end, click = true)
	public RelativeLayout rl_expiry_date_end;
	@BindView(id = R.id.tv_expiry_date_end)
	public TextView tv_expiry_date_end;
	/**
	 * Visible only while the activate mode is 2; its text feeds the start-date offset in
	 * setOpenCardUI.
	 */
	@BindView(id = R.id.rl_designated_days, click = true)
	public RelativeLayout rl_designated_days;
	@BindView(id = R.id.tv_designated_days)
	public TextView tv_designated_days;
	@BindView(id = R.id.tv_trainee_card_hint)
	public TextView tv_trainee_card_hint;
	@BindView(id = R.id.rl_card_sale_type, click = true)
	public RelativeLayout rl_card_sale_type;
	@BindView(id = R.id.tv_card_sale_type)
	public TextView tv_card_sale_type;
	@BindView(id = R.id.rl_available_center, click = true)
	public RelativeLayout rl_available_center;
	@BindView(id = R.id.tv_available_center)
	public TextView tv_available_center;
	@BindView(id = R.id.tv_center_detail)
	public TextView tv_center_detail;
	@BindView(id = R.id.rl_comment, click = true)
	public RelativeLayout rl_comment;
	@BindView(id = R.id.tv_comment)
	public TextView tv_comment;
	/**
	 * Badge with the number of pre-card entries for the trainee; hidden when the count is zero and
	 * in the same restricted modes that hide the cart.
	 */
	@BindView(id = R.id.tv_precard_num)
	public TextView tv_precard_num;
	@BindView(id = R.id.rl_received_amount, click = true)
	public RelativeLayout rl_received_amount;
	@BindView(id = R.id.tv_received_amount)
	public TextView tv_received_amount;
	/**
	 * Visible only when deposits exist or a deduction amount is positive, as decided in
	 * initDataVal and setRealPayVisible.
	 */
	@BindView(id = R.id.rl_real_pay_amount)
	public RelativeLayout rl_real_pay_amount;

	/**
	 * Choosing the composite option reveals the four split-payment rows below; any other option
	 * hides them.
	 */
	@BindView(id = R.id.rl_payment_method, click = true)
	public RelativeLayout rl_payment_method;
	@BindView(id = R.id.tv_payment_method)
	public TextView tv_payment_method;

	@BindView(id = R.id.rl_payment_method_1, click = true)
	public RelativeLayout rl_payment_method_1;
	@BindView(id = R.id.tv_payment_method_1)
	public TextView tv_payment_method_1;

	@BindView(id = R.id.rl_payment_method_1_amount, click = true)
	public RelativeLayout rl_payment_method_1_amount;
	@BindView(id = R.id.tv_payment_method_1_amount)
	public TextView tv_payment_method_1_amount;

	@BindView(id = R.id.rl_payment_method_2, click = true)
	public RelativeLayout rl_payment_method_2;
	@BindView(id = R.id.tv_payment_method_2)
	public TextView tv_payment_method_2;

	@BindView(id = R.id.rl_payment_method_2_amount, click = true)
	public RelativeLayout rl_payment_method_2_amount;
	@BindView(id = R.id.tv_payment_method_2_amount)
	public TextView tv_payment_method_2_amount;

	/**
	 * Sets isContinueAdd before submitting, so a successful save reopens this screen for another
	 * card instead of moving to the detail screen.
	 */
	@BindView(id = R.id.tv_continue, click = true)
	public TextView tv_continue;
	@BindView(id = R.id.tv_submit, click = true)
	public TextView tv_submit;
	@BindView(id = R.id.tv_hint)
	public TextView tv_hint;
	/**
	 * Opens the list of cards already drafted for this trainee.
	 */
	@BindView(id = R.id.iv_card_shopping_cart, click = true)
	public ImageView iv_card_shopping_cart;
	@BindView(id = R.id.titleBar)
	public TitleBar titlebar;

	/**
	 * Kept so that a "save and continue" success can relaunch this screen with exactly the same
	 * extras.
	 */
	public Bundle mBundle;
	/**
	 * Static handle to the live screen; onDestroy clears it only if it still points at this
	 * object, so destroying an older copy does not wipe a newer one.
	 */
	public static ApplyMemberShipCardStepTwoActivity instance;
	/**
	 * Zero means no course was passed; only a nonzero value is written to the draft as the
	 * intention training course.
	 */
	public long courseId;
	/**
	 * Defaults to a new-card sale and is overridden by the "cardSaleType" extra when present.
	 */
	public int cardSaleType = CardSaleType.NewCard.value();
	/**
	 * Set by whichever button called submit, and read later inside the asynchronous save callback.
	 */
	public boolean isContinueAdd = false;
	/**
	 * Carried through unchanged to the pre-card list and detail screens.
	 */
	public boolean isMember = false;

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_apply_membership_step_2);
	}

	/**
	 * The title depends on the training flag; the pre-card count is requested here, and the cart
	 * and continue actions are hidden under the same conditions that getData uses to skip that
	 * request.
	 */
	@Override
	public void initWidget() {
		super.initWidget();
		tv_hint.setVisibility(View.VISIBLE);
		titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
		if (AppContext.isTrainingClass) {
			titlebar.setTitle("办理培训卡");
			tv_hint.setText("培训卡信息");
		} else {
			titlebar.setTitle(getTitle().toString());
		}
		titlebar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		getData();
		// The club type check compares against 4 as the code stands; together with the
		// detail-screen and admin-page checks, this disables multi-card drafting.
		if ((AppHelper.getCenterClubType() == 4 && AppContext.isTrainingClass) || KJActivityStack.create().findActivity(TraineeCardDetailActivity.class) != null
				|| AppHelper.isShowAdminPage2()) {
			iv_card_shopping_cart.setVisibility(View.GONE);
			tv_continue.setVisibility(View.GONE);
		}
	}

	/**
	 * The order of steps matters. The deposit adapter must exist before initDataVal calls
	 * setNewData. The default setUI runs before any card is known. setCard runs only after the
	 * metadata has been read from the Bundle. The sale-type block near the end overrides any sale
	 * type that setCard cleared.
	 */
	@Override
	public void initData() {
		super.initData();
		setData();
		tvAddAssistant.setOnClickListener(this);

		// Published so that getPreCard and other screens can reach this activity; cleared again in
		// onDestroy.
		instance = this;
		// 默认销售人为当前登录账号
		if (KJActivityStack.create().findActivity(TraineeCardDetailActivity.class) == null && !AppHelper.isShowAdminPage2()) {
			membershipCardMember.setSaledBy(UserInfoManager.getInstance().getAccount().getId());
			membershipCardMember.getSellerCommissions().add(new SellerCommission(AppHelper.getAccountId(), UserInfoManager.getInstance().getAccount()
					.getName(), 0d, false, 100d));
		}

		// Created empty; initDataVal supplies the metadata's deposits once the metadata is
		// available, which may happen after an asynchronous fetch.
		depositAdapter = new DepositAdapter(null);
		mRecyclerView.setAdapter(depositAdapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setHasFixedSize(true);

		//默认按期限卡显示
		setUI(MembershipCardType.PeriodCard.value());

		// Without extras nothing is loaded, and the screen keeps the default period-card layout
		// with no trainee.
		mBundle = getIntent().getExtras();
		if (mBundle != null) {
			proposedMemberLight = mBundle.getParcelable("proposedMemberLight");
			preCardMetadata = mBundle.getParcelable("preCardMetadata");
			cardSaleType = mBundle.getInt("cardSaleType", cardSaleType);
			// A "card" extra is a preselected card. Without it, the server's old card from the
			// metadata is used, which is how renewals arrive.
			if (mBundle.containsKey("card")) {
				membershipCard = mBundle.getParcelable("card");
			} else {//续卡，取服务端传过来的card
				if (preCardMetadata.getOldCard() != null)
					membershipCard = preCardMetadata.getOldCard();
			}
			courseId = mBundle.getLong("courseId");
			isMember = mBundle.getBoolean("isMember");
			membershipCardMember.setSaleType(cardSaleType);
			membershipCardMember.setTraineeId(proposedMemberLight.getId());
			membershipCardMember.setMemberName(proposedMemberLight.getName());
			// Missing metadata triggers an asynchronous fetch whose success runs initDataVal;
			// metadata that is present is applied right away.
			if (preCardMetadata == null) {
				getMetaData();
			} else
				initDataVal();
		}
		if (courseId != 0)
			membershipCardMember.setIntentionTrainingCourseId(courseId);

		// With a card already known, setCard resets gifts and errors and lays out the screen for
		// that card type.
		if (membershipCard != null)
			setCard();

		// Checking rb_amount switches the assistant adapter to amount mode, and any other button
		// switches it to ratio mode; seller amounts are then recomputed for that mode.
		segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				mConsultantAssistantAdapter.setRatio(checkedId != R.id.rb_amount);
				setSellerAmount();
			}
		});

		// The split-payment rows stay hidden until the composite payment method is chosen.
		setCombinationPayVisible(false);

		if (AppContext.isTrainingClass) {
			tv_trainee_card_hint.setText("培训卡");
		}

		// Runs after setCard, so the Bundle's sale type wins even when setCard cleared it because
		// the renew rule is not 1.
		if (cardSaleType == CardSaleType.NewCard.value()) {
			tv_card_sale_type.setText("新卡");
			membershipCardMember.setSaleType(CardSaleType.NewCard.value());
		} else {
			tv_card_sale_type.setText("续卡");
			membershipCardMember.setSaleType(CardSaleType.OldCard.value());
		}
		rl_card_sale_type.setVisibility(View.VISIBLE);

		// Coupons are loaded for the trainee whose id was copied into the draft above.
		getTraineeCouponList(membershipCardMember.getTraineeId());
		rlCoupon.setOnClickListener(this);
		rlRights.setOnClickListener(this);
		rlLevelDiscount.setOnClickListener(this);
	}

	/**
	 * Called after a successful save. It reloads the saved contract by its id, makes that contract
	 * the only one in the metadata, opens the detail screen, and closes step one, this screen and
	 * the selection screens. A failure only shows a toast and closes the dialog.
	 */
	private void getPreCard() {
		showProgressDialog();
		CardRequest.getInstance().preCardContract(aty, membershipCardMember.getContractId(), AppContext.isTrainingClass,
				new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						ViewInject.toast(strMsg);
						dialogDismiss();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// The response can arrive after the user has left, so a finishing activity
						// ignores it before touching views or starting screens.
						if (isFinishing()) return;
						dialogDismiss();

						PreCardMetadata vo = JsonUtils.object(t, PreCardMetadata.class);
						// The old contracts are cleared first, so the detail screen sees only the
						// contract that was just saved.
						preCardMetadata.getContracts().clear();
						preCardMetadata.setContract(vo.getContract());
						ApplyMemberShipCardDetailActivity.startActivity(aty, isMember, proposedMemberLight, preCardMetadata);

						if (ApplyMemberShipCardStepOneActivity.instance != null)
							ApplyMemberShipCardStepOneActivity.instance.finish();
						finish();

						KJActivityStack.create().finishActivity(SelectTrainingCourseActivity.class);
						KJActivityStack.create().finishActivity(SelectTraineeActivity.class);
						KJActivityStack.create().finishActivity(SelectCardActivity.class);
					}
				});
	}

	/**
	 * Loads the metadata by trainee id when the Bundle had none; initDataVal runs only on success,
	 * so after a failure the pickers and deposit list stay empty.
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
				preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);
				initDataVal();
			}
		});
	}

	/**
	 * Turns the metadata into picker labels, the deposit list, the real-pay row and default
	 * activation settings; it returns without doing anything while the metadata is still null.
	 */
	public void initDataVal() {
		if (preCardMetadata == null)
			return;
		if (preCardMetadata.getCards() != null) {
			// The name arrays keep the metadata's list order, so a picker position maps straight
			// back to the same index in getCards or getConsultants.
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

		// The real-pay row appears if at least one deposit exists or the metadata's total
		// deduction is above zero, even before any deposit is selected.
		depositAdapter.setNewData(preCardMetadata.getDeposits());

		if ((preCardMetadata.getDeposits() != null && preCardMetadata.getDeposits().size() > 0)
				|| (preCardMetadata.getAllDeductionAmount() > 0)) {
			rl_real_pay_amount.setVisibility(View.VISIBLE);
		} else {
			rl_real_pay_amount.setVisibility(View.GONE);
		}

		membershipCardMember.setActivateMode(preCardMetadata.getDefaultMemberCardActivateMode());
		// The mode is used as a 1-based index, so mode 1 shows openCardMethod[0]; a mode outside 1
		// to the array length would throw.
		tv_open_card_method.setText(openCardMethod[membershipCardMember.getActivateMode() - 1]);
		// A null default leaves the previous designated-days text in place, and setOpenCardUI then
		// reads that text, or 0 if it is empty.
		if (preCardMetadata.getDefaultActivatedInDays() != null) {
			membershipCardMember.setActivatedInDays(preCardMetadata.getDefaultActivatedInDays());
			tv_designated_days.setText(preCardMetadata.getDefaultActivatedInDays() + "");
		}
		setOpenCardUI(membershipCardMember.getActivateMode());
	}

	/**
	 * Resets the draft for a newly chosen card. It applies the default activation, lays out the
	 * card type, clears gifts, errors and commission shares, and then recomputes the performance
	 * split. setUI may still override the activation for fixed-day period cards.
	 */
	private void setCard() {
		membershipCardMember.setActivateMode(preCardMetadata.getDefaultMemberCardActivateMode());
		tv_open_card_method.setText(openCardMethod[membershipCardMember.getActivateMode() - 1]);
		if (preCardMetadata.getDefaultActivatedInDays() != null) {
			membershipCardMember.setActivatedInDays(preCardMetadata.getDefaultActivatedInDays());
			tv_designated_days.setText(preCardMetadata.getDefaultActivatedInDays() + "");
		}
		setOpenCardUI(membershipCardMember.getActivateMode());
		setUI(membershipCard.getCardType());
		// When the renew rule is not 1, the sale type is cleared here and must come from
		// getCourseTargetSaleType, which the card-picker callback and the sale-type row both call.
		if (preCardMetadata.getCardRenewRule() != 1) {
			tv_card_sale_type.setText("");
			membershipCardMember.setSaleType(null);
		}
		// Gifts from a previous card must not carry over, so both the day/count gift and the
		// amount gift are zeroed along with their text and error messages.
		membershipCardMember.setFreeGiven(0.0);
		membershipCardMember.setFreeAmount(0.0);
		membershipCardMember.setCardUnit(membershipCard.getCardUnit());
		tv_give_count.setText("");
		tv_give_days.setText("");
		tv_give_amount.setText("");
		errorFreeGiven = "";
		errorCardAmount = "";
		errorReceivedAmount = "";
		// This runs after setUI, which always shows the gift row for value cards. Fixed cards keep
		// the row and hide the edit arrow. Non-fixed cards hide the row until the entered amount
		// reaches the grant conditions in the amount dialog.
		if (MembershipCardType.ValueCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType()) {
			if (membershipCard.getFixed()) {
				iv_card_amount_arrow.setVisibility(View.INVISIBLE);
				rl_give_amount.setVisibility(View.VISIBLE);
			} else {
				iv_card_amount_arrow.setVisibility(View.VISIBLE);
				rl_give_amount.setVisibility(View.GONE);
			}
		}

		// Each seller's ratio and amount is zeroed, so the performance split is rebuilt from the
		// new card's price and not from stale shares.
		for (SellerCommission sellerCommission : membershipCardMember.getSellerCommissions()) {
			sellerCommission.setRatio(0d);
			sellerCommission.setAmount(0d);
		}
		// 设置业绩分配信息
		setPerformanceAmount();
		setSellerAmount();
	}

	/**
	 * Fills the pre-card badge from the server; the restricted modes hide the badge without making
	 * a request.
	 */
	private void getData() {
		if ((AppHelper.getCenterClubType() == 4 && AppContext.isTrainingClass) || (KJActivityStack.create().findActivity(TraineeCardDetailActivity.class) != null)
				|| AppHelper.isShowAdminPage2()) {
			tv_precard_num.setVisibility(View.GONE);
			return;
		}
		CardRequest.getInstance().getPreCardList(aty, proposedMemberLight.getId(), AppContext.isTrainingClass, new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				if (isFinishing()) return;
				List<PreCardPageVO> list = JsonUtils.arrayListObject(t, new TypeToken<List<PreCardPageVO>>() {
				}.getType());
				// The badge shows the size of the returned list; for example, three entries show
				// "3" and make the badge visible, while zero hides it.
				tv_precard_num.setText(list.size() + "");

				if (list.size() == 0) {
					tv_precard_num.setVisibility(View.GONE);
				} else {
					tv_precard_num.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Same rule as in initDataVal, except that the deduction comes from the draft, which reflects
	 * the current choices, and not from the metadata.
	 */
	@Override
	public void setRealPayVisible() {
		if ((preCardMetadata.getDeposits() != null && preCardMetadata.getDeposits().size() > 0) || (membershipCardMember.getAllDeductionAmount() > 0)) {
			rl_real_pay_amount.setVisibility(View.VISIBLE);
		} else {
			rl_real_pay_amount.setVisibility(View.GONE);
		}
	}


	/**
	 * Chooses the start date for the given activate mode, sets the date rows' visibility and text
	 * color, then calls setEndDate, which writes both dates into the draft.
	 */
	public void setOpenCardUI(int activate_Mode) {
		if (activate_Mode == 1) {
			//立刻生效
			tv_expiry_date_start.setText(DateUtils.getNowTime("yyyy-MM-dd"));
			tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorSecondaryText));
			setExpiryDateVisible(true);
			rl_designated_days.setVisibility(View.GONE);
		} else if (activate_Mode == 2) {
			//指定日期可用
			tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorSecondaryText));
			// The offset is read from the text view, which only ever holds the metadata default or
			// a value that passed the integer check. An empty text counts as 0, so with "3" the
			// start becomes today plus 3 days.
			String days = tv_designated_days.getText().toString();
			if (StringUtils.isEmpty(days)) {
				days = "0";
			}
			tv_expiry_date_start.setText(DateUtils.addDay(DateUtils.getNowTime("yyyy-MM-dd"), Integer.valueOf(days)));
			setExpiryDateVisible(true);
			membershipCardMember.setActivatedInDays(Integer.valueOf(days));
			rl_designated_days.setVisibility(View.VISIBLE);
		} else if (activate_Mode == 3) {
			//续卡
			tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorPrimaryText));
			// The start date is the day after the trainee's current card ends, or today when there
			// is no card or its end date is "--". The primary text color marks this as the only
			// mode where the start row opens a date picker.
			if (preCardMetadata.getTraineeCard() == null || preCardMetadata.getTraineeCard().getEffectiveEndDate().equals("--")) {
				tv_expiry_date_start.setText(DateUtils.getNowTime("yyyy-MM-dd"));
			} else {
				tv_expiry_date_start.setText(DateUtils.addDay3(preCardMetadata.getTraineeCard().getEffectiveEndDate(), 1, "yyyy-MM-dd"));
			}
			setExpiryDateVisible(true);
			rl_designated_days.setVisibility(View.GONE);
		} else {
			//首次约课生效
			tv_expiry_date_start.setTextColor(getResources().getColor(R.color.colorSecondaryText));
			// Any other mode pushes the start date a fixed 2547 days ahead of today and hides both
			// date rows; setEndDate still computes an end from that start.
			tv_expiry_date_start.setText(DateUtils.addDay(DateUtils.getNowTime("yyyy-MM-dd"), 2547));
			setExpiryDateVisible(false);
			rl_designated_days.setVisibility(View.GONE);
		}
		setEndDate();
	}

	//设置结束时间
	public void setEndDate() {
		// The end date is inclusive, so the start date plus N minus 1. Without a card, N is the
		// draft's effective days. With a card, period types use effectiveNum plus the free days,
		// and other types use effective days plus zero, because their gifts are counts or money.
		// For example, 30 days plus 5 free days end 34 days after the start.
		if (membershipCard == null) {
			tv_expiry_date_end.setText(DateUtils.addDay(tv_expiry_date_start.getText().toString(), membershipCardMember.getCardEffectiveDays() - 1));
		} else {
			int freeGiven = 0;
			if (membershipCard.getCardType() == MembershipCardType.PeriodCard.value() || membershipCard.getCardType() == MembershipCardType.TrialPeriodCard.value() || membershipCard
					.getCardType() == MembershipCardType.TrainingPeriodCard.value()) {
				freeGiven = membershipCardMember.getFreeGiven().intValue();
			}

			if (MembershipCardType.PeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrialPeriodCard.value() == membershipCard.getCardType() || MembershipCardType
					.TrainingPeriodCard.value() == membershipCard.getCardType()) {
				tv_expiry_date_end.setText(DateUtils.addDay(tv_expiry_date_start.getText().toString(), membershipCardMember.getEffectiveNum().intValue() + freeGiven - 1));
			} else {
				tv_expiry_date_end.setText(DateUtils.addDay(tv_expiry_date_start.getText().toString(), membershipCardMember.getCardEffectiveDays() + freeGiven - 1));
			}
		}

		// Both dates are copied from the text views, so what the user sees is what gets submitted.
		membershipCardMember.setEffectiveStartDate(tv_expiry_date_start.getText().toString());
		membershipCardMember.setEffectiveEndDate(tv_expiry_date_end.getText().toString());
	}

	/**
	 * 显示或隐藏组合支付的各项
	 */
	public void setCombinationPayVisible(boolean isShow) {

		// Each of the four split-payment rows uses the same flag, so they always appear or
		// disappear together.
		rl_payment_method_1.setVisibility(isShow ? View.VISIBLE : View.GONE);
		rl_payment_method_1_amount.setVisibility(isShow ? View.VISIBLE : View.GONE);
		rl_payment_method_2.setVisibility(isShow ? View.VISIBLE : View.GONE);
		rl_payment_method_2_amount.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public void setExpiryDateVisible(boolean show) {
		if (show) {
			rl_expiry_date_start.setVisibility(View.VISIBLE);
			rl_expiry_date_end.setVisibility(View.VISIBLE);
		} else {
			rl_expiry_date_start.setVisibility(View.GONE);
			rl_expiry_date_end.setVisibility(View.GONE);
		}
	}

	/**
	 * True only when a card is chosen, its period type equals the time-value code, and it is a
	 * regular, trial or training period card; Objects.equals tolerates a null period type.
	 */
	private boolean isTimeValuePeriodCard() {
		return membershipCard != null && Objects.equals(membershipCard.getPeriodType(), CardPeriodType.TimeValue.getValue()) && (MembershipCardType.PeriodCard.value() == membershipCard
				.getCardType() || MembershipCardType.TrialPeriodCard.value() == membershipCard.getCardType() || MembershipCardType.TrainingPeriodCard.value() == membershipCard
				.getCardType());
	}

	/**
	 * Copies the card's base values into the draft, shows the rows for the given type group
	 * (frequency, period or value), prices the draft at the standard price and recomputes the
	 * dates. card_type can differ from the card's own type, as with the default period layout
	 * shown before any card is chosen.
	 */
	public void setUI(int card_type) {

		if (membershipCard != null) {
			tv_card_name.setText(membershipCard.getName());
			tv_expiry_days.setText(membershipCard.getCardEffectiveDays() + "");
			membershipCardMember.setCardId(membershipCard.getId());
			membershipCardMember.setAmount(membershipCard.getAmount());
			membershipCardMember.setCardEffectiveDays(membershipCard.getCardEffectiveDays());
			membershipCardMember.setPeriodType(membershipCard.getPeriodType());
			membershipCardMember.setPeriodOfTimeValue(membershipCard.getPeriodOfTimeValue());
			// When centers can be chosen, the row resets to the first option with no center ids or
			// label, which matches position 0 in the center picker.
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

		rl_valid_time.setVisibility(View.GONE);
		tv_valid_time_hint.setText(R.string.expiry_days);
		// Time-value cards show a read-only hours value and never allow free days. A non-fixed
		// card with a custom unit instead shows its days for editing.
		if (isTimeValuePeriodCard()) {
			rl_valid_time.setVisibility(View.VISIBLE);
			tv_valid_time_hint.setText(R.string.expiry_hours);
			if (membershipCard.getPeriodOfTimeValue() == null) {
				tv_valid_time.setText("--");
			} else {
				tv_valid_time.setText(membershipCard.getPeriodOfTimeValue() + "");
			}
			membershipCardMember.setFreeGiven(0.0);
		} else if (membershipCard != null && !membershipCard.getFixed() && membershipCard.getEffectiveDaysUnitType() == MembershipCardEffectiveDaysUnitType.CUSTOM.value()) {
			rl_valid_time.setVisibility(View.VISIBLE);
			tv_valid_time.setText(membershipCardMember.getCardEffectiveDays() + "");
		}
		if (MembershipCardType.PrivateFrequencyCard.value() == card_type || MembershipCardType.GroupFrequencyCard.value() == card_type || MembershipCardType.FrequencyCard.value
				() == card_type || MembershipCardType.TrialFrequencyCard.value() == card_type || MembershipCardType.TrainingFrequencyCard.value() == card_type) {
			rl_trainee_card.setVisibility(View.VISIBLE);
			rl_give_days.setVisibility(View.GONE);
			rl_count.setVisibility(View.VISIBLE);
			rl_give_count.setVisibility(View.VISIBLE);
			rl_amount_of_the_card.setVisibility(View.GONE);
			rl_give_amount.setVisibility(View.GONE);
			rl_designated_days.setVisibility(View.GONE);
			setExpiryDateVisible(false);
			if (membershipCard != null) {
				// For count cards, effectiveNum holds the number of uses and starts at the card's
				// available count.
				membershipCardMember.setEffectiveNum(membershipCard.getAvailableCount().doubleValue());
				tv_count.setText(membershipCard.getAvailableCount() + "");
			}

		} else if (MembershipCardType.PeriodCard.value() == card_type || MembershipCardType.TrialPeriodCard.value() == card_type || MembershipCardType.TrainingPeriodCard.value() ==
				card_type) {
			rl_trainee_card.setVisibility(View.VISIBLE);
			rl_give_days.setVisibility(View.VISIBLE);
			rl_count.setVisibility(View.GONE);
			rl_give_count.setVisibility(View.GONE);
			rl_amount_of_the_card.setVisibility(View.GONE);
			rl_give_amount.setVisibility(View.GONE);
			rl_designated_days.setVisibility(View.GONE);
			setExpiryDateVisible(false);
			if (membershipCard != null) {
				// For period cards, effectiveNum holds the number of days and starts at the card's
				// effective days.
				membershipCardMember.setEffectiveNum(membershipCard.getCardEffectiveDays().doubleValue());
				if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
					// 固定有效期，需要强制设置成立即生效
					membershipCardMember.setActivateMode(ActivateMode.Immediately.value());
					setOpenCardUI(membershipCardMember.getActivateMode());
					setExpiryDateVisible(true); // 显示生效时间、结束时间
					tv_expiry_date_end.setText(membershipCard.getExpireDate());
					membershipCardMember.setEffectiveEndDate(membershipCard.getExpireDate());
					membershipCardMember.setEffectiveNum(DateUtils.compareDayDiff2(membershipCardMember.getEffectiveStartDate(), membershipCardMember.getEffectiveEndDate(),
							"yyyy-MM-dd") + 1D);
					rl_give_days.setVisibility(View.GONE); // 不能赠送
				} else if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
					// Time-value period cards get no free days, and the gift row is hidden to
					// match.
					membershipCardMember.setFreeGiven(0.0); // 不能赠送
					rl_give_days.setVisibility(View.GONE);
				}
			}

		} else if (MembershipCardType.ValueCard.value() == card_type || MembershipCardType.TrainingValueCard.value() == card_type) {
			rl_trainee_card.setVisibility(View.VISIBLE);
			rl_give_days.setVisibility(View.GONE);
			rl_count.setVisibility(View.GONE);
			rl_give_count.setVisibility(View.GONE);
			rl_amount_of_the_card.setVisibility(View.VISIBLE);
			rl_give_amount.setVisibility(View.VISIBLE);
			rl_designated_days.setVisibility(View.GONE);
			if (membershipCard != null) {
				// For value cards, effectiveNum holds the stored amount, which starts at the
				// card's face amount before any gift is added.
				membershipCardMember.setEffectiveNum(membershipCard.getAmount());
				tv_amount_of_the_card.setText(membershipCard.getAmount() + "");
			}
			setExpiryDateVisible(true);
		}

		if (membershipCard != null) {
			// The standard price replaces the amount set from getAmount above. Real pay is the
			// deduction amount minus selected deposits, rounded to two places. It is stored even
			// when negative but shown as 0: a deduction of 500 with 600 of deposits stores -100.
			membershipCardMember.setAmount(membershipCard.getStandardPrice());
			tv_received_amount.setText(membershipCard.getStandardPrice() + "");
			membershipCardMember.setRealPayAmount(Utils.getDecimal(2, membershipCardMember.getAmountDeduction() - depositAmount));
			if (membershipCardMember.getRealPayAmount() < 0) {
				tv_real_pay_amount.setText("0");
			} else {
				tv_real_pay_amount.setText(membershipCardMember.getRealPayAmount() + "");
			}
			setPerformanceAmount();
		}
		// Rerun because effectiveNum, the mode or the card may have just changed, and each of
		// these feeds the dates.
		setOpenCardUI(membershipCardMember.getActivateMode());

		// 清空错误提示
		errorCardAmount = "";
		errorFreeGiven = "";
		errorReceivedAmount = "";
	}

	/**
	 * Any tap except the card picker and the cart is refused until a card is chosen, so every
	 * later case may dereference membershipCard.
	 */
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		if (v.getId() != R.id.rl_trainee_card && v.getId() != R.id.iv_card_shopping_cart && membershipCard == null) {
			ViewInject.toast("请先选择会员卡");
			return;
		}

		switch (v.getId()) {
			case R.id.rl_trainee_card:
				// The check compares the fitness club type against 4 as the code stands; in
				// training mode this blocks choosing a card.
				if (AppContext.isTrainingClass && AppHelper.getFitnessClubType() == 4) {
					ViewInject.toast("不可编辑");
					return;
				}
				SelectCardActivity.getNewInstance(aty, preCardMetadata.getCards());
				// The picker reports back through a static callback. The selected card is applied
				// with setCard, then the sale type is fetched when the renew rule is not 1, and
				// rights and coupon deductions are refreshed for the new card id.
				SelectCardActivity.callBack = new CallBack() {
					@Override
					public void selectCard(MembershipCard membershipCard) {
						super.selectCard(membershipCard);
						ApplyMemberShipCardStepTwoActivity.this.membershipCard = membershipCard;
						setCard();
						if (preCardMetadata.getCardRenewRule() != 1) {
							getCourseTargetSaleType(membershipCardMember.getCardId(), false);
						}
						getRightsList(membershipCardMember.getTraineeId(), ApplyMemberShipCardStepTwoActivity.this.membershipCard.getId());
						calCouponDeductionAmount();
					}
				};
				break;

			case R.id.rl_give_days://赠送天数
				UIHelper.create().getInputDialog(aty, tv_give_days.getText().toString(), getString(R.string.give_days), true, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Integer.parseInt(change);
						} catch (Exception e) {
							ViewInject.toast("请输入正确的数值");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";

						// Going over the card's maximum only records an error, which submit shows
						// later; the value is still accepted and the end date moves by the new
						// number of free days.
						if (membershipCard.getMaxFreeGiven() != null && Integer.parseInt(change) > membershipCard.getMaxFreeGiven()) {
							errorFreeGiven = "· 赠送天数超出最大天数";
						} else {
							errorFreeGiven = "";
						}

						tv_give_days.setText(change);
						membershipCardMember.setFreeGiven(Double.parseDouble(change));
						setEndDate();
					}
				});
				break;

			case R.id.rl_count://次数
				// MembershipCardEditRuleUtils decides whether this card's count can be edited at
				// all; when it says no, the tap does nothing.
				if (!MembershipCardEditRuleUtils.canEditFrequencyCount(membershipCard)) {
					return;
				}
				UIHelper.create().getInputDialog(aty, tv_count.getText().toString(), getString(R.string.count), true, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Integer.parseInt(change);
						} catch (Exception e) {
							ViewInject.toast("请输入正确的数值");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";

						tv_count.setText(change);
						membershipCardMember.setEffectiveNum(Double.parseDouble(change));

						// Everything is recalculated unless the card is both fixed and uses
						// designated days. With the times-days unit, 10 uses of a 7-day card give
						// 70 days. The amount becomes the standard price times the count, so 10 at
						// 50 gives 500, and real pay, coupon, performance and dates follow.
						if (membershipCard.getEffectiveDaysUnitType().intValue() != MembershipCardEffectiveDaysUnitType.DESIGNATED_DAYS.value() || !membershipCard.getFixed()) {

							if (membershipCard.getEffectiveDaysUnitType().intValue() == MembershipCardEffectiveDaysUnitType.TIMES_DAYS.value()) {
								membershipCardMember.setCardEffectiveDays((int) (membershipCardMember.getEffectiveNum() * membershipCard.getCardEffectiveDays()));
							}
							membershipCardMember.setAmount(membershipCard.getStandardPrice() * membershipCardMember.getEffectiveNum());
							tv_received_amount.setText(membershipCardMember.getAmount() + "");
							//计算应付
							membershipCardMember.setRealPayAmount(Utils.getDecimal(2, membershipCardMember.getAmountDeduction() - depositAmount));
							if (membershipCardMember.getRealPayAmount() < 0) {
								tv_real_pay_amount.setText("0");
							} else {
								tv_real_pay_amount.setText(membershipCardMember.getRealPayAmount() + "");
							}
							calCouponDeductionAmount();
							// 通知业绩分配信息改变
							setPerformanceAmount();
							setSellerAmount();

							setOpenCardUI(membershipCardMember.getActivateMode());
						}
					}
				});
				break;

			case R.id.rl_give_count://赠送次数
				// Gifts need a nonzero count first, because the grant-conditions check below
				// compares against it.
				if (membershipCardMember.getEffectiveNum() == 0) {
					ViewInject.toast("请先输入次数");
					return;
				}
				UIHelper.create().getInputDialog(aty, tv_give_count.getText().toString(), getString(R.string.give_count), true, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Integer.parseInt(change);
						} catch (Exception e) {
							ViewInject.toast("请输入正确的数值");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";

						// Fixed cards, and non-fixed cards whose count reaches the grant
						// conditions, are checked against the maximum gift. A non-fixed card below
						// the threshold is always flagged; for example, a threshold of 10 with a
						// count of 8 flags any gift.
						if (!membershipCard.getFixed() && membershipCardMember.getEffectiveNum() >= membershipCard.getGrantConditions() || membershipCard.getFixed()) {
							if (membershipCard.getMaxFreeGiven() != null && Integer.parseInt(change) > membershipCard.getMaxFreeGiven()) {
								errorFreeGiven = "· 赠送次数超出最大次数";
							} else {
								errorFreeGiven = "";
							}
						} else {
							errorFreeGiven = "· 赠送次数超出最大次数";
						}
						tv_give_count.setText(change);

						membershipCardMember.setFreeGiven(Double.parseDouble(change));
					}
				});
				break;
			case R.id.rl_amount_of_the_card:
				// A fixed card's amount cannot be changed, which matches the hidden arrow from
				// setCard.
				if (membershipCard.getFixed()) {
					return;
				}
				UIHelper.create().getInputDialog(aty, tv_amount_of_the_card.getText().toString(), getString(R.string.amount_of_the_card), false, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Double.parseDouble(change);
						} catch (Exception e) {
							ViewInject.toast("请输入合法金额");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";

						tv_amount_of_the_card.setText(change);

						// An amount at or above the grant conditions shows the gift row. A lower
						// amount hides it and clears any gift, so effectiveNum is 1000 plus a 100
						// gift, giving 1100, or just the amount once the gift has been cleared.
						if (Double.parseDouble(change) >= membershipCard.getGrantConditions()) {
							rl_give_amount.setVisibility(View.VISIBLE);
						} else {
							rl_give_amount.setVisibility(View.GONE);
							tv_give_amount.setText("");
							errorCardAmount = "";
							membershipCardMember.setFreeGiven(0.0);
							membershipCardMember.setFreeAmount(0.0);
						}

						membershipCardMember.setEffectiveNum(Double.parseDouble(change) + membershipCardMember.getFreeAmount());
					}
				});
				break;
			case R.id.rl_give_amount:
				UIHelper.create().getInputDialog(aty, tv_give_amount.getText().toString(), "赠送(元)", false, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Double.parseDouble(change);
						} catch (Exception e) {
							ViewInject.toast("请输入合法金额");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";

						// A card with no maximum is treated as having a maximum of 0, so any
						// positive gift is flagged for submit.
						double maxGiveAmount = membershipCard.getMaxFreeGiven() == null ? 0 : membershipCard.getMaxFreeGiven();
						if (Double.parseDouble(change) > maxGiveAmount) {
							errorCardAmount = "· 储值卡赠送金额超过最大标准！";
						} else {
							errorCardAmount = "";
						}

						tv_give_amount.setText(change);
						// The old gift is removed before the new one is stored: 1100 minus 100
						// plus 150 gives 1150. Reversing the two calls would subtract the new gift
						// instead.
						membershipCardMember.setEffectiveNum(membershipCardMember.getEffectiveNum() - membershipCardMember.getFreeAmount() + Double.parseDouble(change));
						membershipCardMember.setFreeAmount(Double.parseDouble(change));
					}
				});
				break;

			case R.id.rl_open_card_method:
				// Fixed-day cards are locked to immediate activation by setUI, so changing the
				// method is refused.
				if (membershipCard != null && membershipCard.getPeriodType().equals(CardPeriodType.FixedDay.getValue())) {
					ViewInject.toast("固定有效期，不可修改");
					return;
				}

				UIHelper.create().getListDialog(aty, "", openCardMethod, new CallBack() {
					@Override
					public void finish(int position) {
						super.finish(position);
						tv_open_card_method.setText(openCardMethod[position]);
						membershipCardMember.setActivateMode(position + 1);
						setOpenCardUI(position + 1);
					}
				});
				break;

			case R.id.rl_designated_days://指定天数
				// Saves the new offset and reruns setOpenCardUI, which reads it back from the text
				// view to move the start and end dates.
				UIHelper.create().getInputDialog(aty, tv_designated_days.getText().toString(), getString(R.string.designated_days), true, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Integer.parseInt(change);
						} catch (Exception e) {
							ViewInject.toast("请输入正确的数值");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";

						tv_designated_days.setText(change);
						membershipCardMember.setActivatedInDays(Integer.parseInt(change));
						setOpenCardUI(membershipCardMember.getActivateMode());
					}
				});

				break;

			case R.id.rl_expiry_date_start:
				//结束日期自动调
				int activateMode = membershipCardMember.getActivateMode();
				// The start date can only be picked by hand in mode 3. setEndDate is called
				// directly because setOpenCardUI would replace the picked date.
				if (activateMode == 3) {
					ViewInject.create().getDateDialog(aty, membershipCardMember.getEffectiveStartDate(), getResources().getString(R.string
									.expiry_date_start),
							System.currentTimeMillis(), new CallBack() {
								@Override
								public void finish(String str) {
									super.finish(str);
									// The picker's slashes are turned into dashes, so the date
									// matches the yyyy-MM-dd form used by DateUtils.addDay in
									// setEndDate.
									tv_expiry_date_start.setText(str.replace("/", "-"));
									setEndDate();

								}
							});
				}
				break;

			case R.id.rl_rights:
				// Rights can only be linked when the discount data has at least one order
				// instance; the current amount is passed along so they can be checked against it.
				if (usableDiscountData != null && usableDiscountData.getRightsOrderIns() != null && usableDiscountData.getRightsOrderIns().size() > 0) {
					RelevanceRightsListActivity.getNewInstance(aty, membershipCardMember.getOrderInstance(), usableDiscountData.getRightsOrderIns(), membershipCardMember.getAmount());
				} else {
					ViewInject.toast("暂无可用权益");
				}
				break;

			case R.id.rl_coupon:
				// The coupon list opens with the current selection and only the coupons that
				// getCanUseCoupon allows for the draft amount.
				TraineeCouponListActivity.getNewInstance(aty, membershipCardMember.getCoupon(), getCanUseCoupon(membershipCardMember.getAmount()), membershipCardMember.getAmount());
				break;

			case R.id.rl_level_discount:
				toggleLevelDiscountSelection();
				break;

			case R.id.rl_valid_time://有效期
				// Time-value periods come from the card in hours and cannot be changed here.
				if (isTimeValuePeriodCard()) {
					ViewInject.toast("有效时间不可修改");
					return;
				}
				UIHelper.create().getInputDialog(aty, tv_valid_time.getText().toString(), "有效期", true, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Integer.parseInt(change);
						} catch (Exception e) {
							ViewInject.toast("请输入正确的数值");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";

						tv_valid_time.setText("" + change);
						// The days are changed and the dates rerun, but effectiveNum is not
						// changed, so a period card's end date still follows effectiveNum.
						membershipCardMember.setCardEffectiveDays(Integer.parseInt(change));
						setOpenCardUI(membershipCardMember.getActivateMode());
					}
				});
				break;

			case R.id.rl_card_sale_type:
				// Only renew rule 1 lets the user pick new or renewal directly; otherwise the sale
				// type is requested from the server for the current card.
				if (preCardMetadata.getCardRenewRule() == 1) {
					UIHelper.create().getListDialog(aty, "", new String[]{"新卡", "续卡"}, new CallBack() {
						@Override
						public void finish(int position) {
							super.finish(position);
							if (position == 0) {
								tv_card_sale_type.setText("新卡");
								membershipCardMember.setSaleType(CardSaleType.NewCard.value());
							} else {
								tv_card_sale_type.setText("续卡");
								membershipCardMember.setSaleType(CardSaleType.OldCard.value());
							}
						}
					});
				} else {
					getCourseTargetSaleType(membershipCardMember.getCardId(), true);
				}
				break;


			case R.id.rl_comment:
				UIHelper.create().getInputDialog(aty, tv_comment.getText().toString(), getString(R.string.comment2), getString(R.string.comment_hint2), false, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						tv_comment.setText(change);
						membershipCardMember.setNotes(change);
					}
				});
				break;

			case R.id.rl_received_amount://实际到账金额
				// Changing the received amount clears both split amounts, because they were
				// derived from the old real pay, and then rebuilds real pay, coupons and the
				// performance split.
				UIHelper.create().getInputDialog(aty, tv_received_amount.getText().toString(), getString(R.string.received_amount), false, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Double.parseDouble(change);
						} catch (Exception e) {
							ViewInject.toast("请输入合法金额");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";

						tv_received_amount.setText(change);
						membershipCardMember.setAmount(Double.parseDouble(change));
						//清空组合支付的金额
						tv_payment_method_1_amount.setText("");
						tv_payment_method_2_amount.setText("");
						membershipCardMember.setPayMethod1Amount(null);
						membershipCardMember.setPayMethod2Amount(null);
						membershipCardMember.setRealPayAmount(Utils.getDecimal(2, membershipCardMember.getAmountDeduction() - depositAmount));
						if (membershipCardMember.getRealPayAmount() < 0) {
							tv_real_pay_amount.setText("0");
						} else {
							tv_real_pay_amount.setText(membershipCardMember.getRealPayAmount() + "");
						}
						calCouponDeductionAmount();
						// 通知业绩分配信息改变
						setPerformanceAmount();
						setSellerAmount();
					}
				});
				break;

			case R.id.rl_available_center://可用中心
				UIHelper.create().getListDialog(aty, "", availableCenter, new CallBack() {
					@Override
					public void finish(int position) {
						super.finish(position);
						// Position 0 resets to the default with no center list. Other choices
						// store the current draft as the metadata's contract and open the center
						// screen, whose result comes back as SelectCenterEvent2.
						if (position == 0) {
							tv_available_center.setText(availableCenter[position]);
							membershipCardMember.setCenterIds(null);
							membershipCardMember.setCenterStr(null);
							tv_center_detail.setVisibility(View.GONE);
						} else {
							preCardMetadata.setContract(membershipCardMember);
							SelectCenterActivity.startActivity(aty, proposedMemberLight, preCardMetadata, membershipCard);
						}
					}
				});
				break;

			case R.id.rl_payment_method://支付方式
				UIHelper.create().getListDialog(aty, "", payMethod, new CallBack() {
					@Override
					public void finish(int position) {
						super.finish(position);
						tv_payment_method.setText(payMethod[position]);
						membershipCardMember.setPayMethod(getPayMethod(position));
						// Composite is detected by its label text. Any other method sets split
						// amount 1 to the whole real pay, so a single-method payment still carries
						// an amount.
						if (payMethod[position].equals("组合支付")) {
							setCombinationPayVisible(true);
						} else {
							membershipCardMember.setPayMethod1Amount(membershipCardMember.getRealPayAmount());
							setCombinationPayVisible(false);
						}
					}
				});
				break;

			case R.id.rl_payment_method_1://支付方式1
				UIHelper.create().getListDialog(aty, "", payMethod2, new CallBack() {
					@Override
					public void finish(int position) {
						super.finish(position);
						// The two split methods must differ; the check compares labels with the
						// other row's current text.
						if (payMethod2[position].equals(tv_payment_method_2.getText().toString())) {
							ViewInject.toast("不得与支付方式2相同");
							return;
						}
						tv_payment_method_1.setText(payMethod2[position]);
						membershipCardMember.setPayMethod1(getPayMethod(position));
					}
				});
				break;

			case R.id.rl_payment_method_1_amount://支付方式1金额
				UIHelper.create().getInputDialog(aty, tv_payment_method_1_amount.getText().toString(), getString(R.string.payment_method_1), false, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Double.parseDouble(change);
						} catch (Exception e) {
							ViewInject.toast("请输入合法金额");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";
						double num = Double.parseDouble(change);
						// A zero amount is rejected, and so is one at or above the draft amount.
						// The other amount becomes real pay minus this one, rounded: with real pay
						// 300, entering 120 gives 180.
						if (num == 0) {
							ViewInject.toast("金额不得为0");
							return;
						}
						if (membershipCardMember.getAmount() <= num) {
							ViewInject.toast(AppHelper.startBuilder("金额不得大于或等于").append(membershipCardMember.getAmount()).toString());
							return;
						}
						tv_payment_method_1_amount.setText(change);

						membershipCardMember.setPayMethod1Amount(num);

						//自动计算金额2
						tv_payment_method_2_amount.setText(Utils.getDecimal(2, membershipCardMember.getRealPayAmount() - num) + "");
						membershipCardMember.setPayMethod2Amount(Utils.getDecimal(2, membershipCardMember.getRealPayAmount() - num));
					}
				});
				break;

			case R.id.rl_payment_method_2://支付方式2
				UIHelper.create().getListDialog(aty, "", payMethod2, new CallBack() {
					@Override
					public void finish(final int position) {
						super.finish(position);
						if (payMethod2[position].equals(tv_payment_method_1.getText().toString())) {
							ViewInject.toast("不得与支付方式1相同");
							return;
						}
						tv_payment_method_2.setText(payMethod2[position]);
						membershipCardMember.setPayMethod2(getPayMethod(position));
					}
				});
				break;

			case R.id.rl_payment_method_2_amount://支付方式2金额
				UIHelper.create().getInputDialog(aty, tv_payment_method_2_amount.getText().toString(), getString(R.string.payment_method_2), false, new CallBack() {
					@Override
					public void finish(String change) {
						super.finish(change);
						try {
							Double.parseDouble(change);
						} catch (Exception e) {
							ViewInject.toast("请输入合法金额");
							return;
						}
						if (StringUtils.isEmpty(change))
							change = "0";
						double num = Double.parseDouble(change);
						// The same rules as for amount 1 apply in reverse; real pay 300 with 200
						// entered here leaves 100 for amount 1.
						if (num == 0) {
							ViewInject.toast("金额不得为0");
							return;
						}
						if (membershipCardMember.getAmount() <= num) {
							ViewInject.toast(AppHelper.startBuilder("金额不得大于或等于").append(membershipCardMember.getAmount()).toString());
							return;
						}
						tv_payment_method_2_amount.setText(change);

						membershipCardMember.setPayMethod2Amount(num);

						//自动计算金额1
						tv_payment_method_1_amount.setText(Utils.getDecimal(2, membershipCardMember.getRealPayAmount() - num) + "");
						membershipCardMember.setPayMethod1Amount(Utils.getDecimal(2, membershipCardMember.getRealPayAmount() - num));
					}
				});
				break;

			case R.id.tv_add_assistant:
				//顾问
				if (membershipCard == null) {
					ViewInject.toast("请先选择会员卡");
					return;
				}
				// At most 10 assisting sellers are allowed; at 10 entries the picker is not
				// opened.
				if (mConsultantAssistantAdapter.getData().size() >= 10) {
					ViewInject.toast("最多添加10个协助销售");
					return;
				}
				chooseConsultant(false, 0L);
				break;

			case R.id.tv_continue://保存并继续添加
				isContinueAdd = true;
				submit();
				break;
			case R.id.tv_submit:
				isContinueAdd = false;
				submit();
				break;

			case R.id.iv_card_shopping_cart:
				PreCardListActivity.getNewInstance(aty, preCardMetadata, proposedMemberLight, isMember);
				break;
		}
	}

	/**
	 * The checks run in a fixed order: a double-tap guard, seller ratios that must total 100%,
	 * setEndDate so the dates match the text, validData, then the minimum-price checks. Any
	 * collected error opens a dialog instead of posting the draft.
	 */
	public void submit() {

		// 防止多次点击
		if (NoDoubleClickUtils.isDoubleClick())
			return;

		//校验员工业绩金额 比率必须100%
		if (!isValidSellerRatio()) {
			ViewInject.toast("请正确分配业绩");
			return;
		}
		setEndDate();
		if (validData()) {

			//最低实收金额判断
			if (((MembershipCardType.ValueCard.value() == membershipCard.getCardType()) || (MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType()))
					&& membershipCard.getMinPriceRatio() != 0) {
				if (!membershipCard.getFixed()) {
					double decimal = membershipCardMember.getAmountDeduction();
					double effectiveNum = membershipCardMember.getEffectiveNum();
					if (decimal < (effectiveNum * membershipCard.getMinPriceRatio() / 100)) {
						errorReceivedAmount = "· 实收金额超过最低标准！";
					} else {
						errorReceivedAmount = "";
					}
				}
			} else if (membershipCard.getMinPrice() != 0) {
				// A non-fixed card that is not a period card is checked per unit, so 10 units at a
				// minimum of 40 need 400. Fixed cards and period cards are checked against the
				// flat minimum price.
				if (!membershipCard.getFixed() && membershipCard.getCardType() != MembershipCardType.PeriodCard.value() && membershipCard.getCardType() != MembershipCardType
						.TrialPeriodCard.value() && membershipCard.getCardType() != MembershipCardType.TrainingPeriodCard.value()) {
					double decimal = membershipCardMember.getAmountDeduction();
					double effectiveNum = membershipCardMember.getEffectiveNum();
					if (decimal < (effectiveNum * membershipCard.getMinPrice())) {
						errorReceivedAmount = "· 实收金额超过最低标准！";
					} else {
						errorReceivedAmount = "";
					}
				} else {
					if (membershipCardMember.getAmountDeduction() < membershipCard.getMinPrice()) {
						errorReceivedAmount = "· 实收金额超过最低标准！";
					} else {
						errorReceivedAmount = "";
					}
				}
			}


			StringBuilder hint = new StringBuilder();
			if (!TextUtils.isEmpty(errorFreeGiven))
				hint.append(errorFreeGiven + "\n");
			if (!TextUtils.isEmpty(errorCardAmount))
				hint.append(errorCardAmount + "\n");
			if (!TextUtils.isEmpty(errorReceivedAmount))
				hint.append(errorReceivedAmount);
			// Any message blocks the direct post. The dialog's button label depends on isSetting,
			// and only button 1 with isSetting true continues, to the approval screen.
			if (hint.toString().length() > 0) {
				UIHelper.create().getHintDialog(aty, hint.toString(), preCardMetadata.isSetting() ? "去审批" : "去修改", null, 0, new CallBack() {
					@Override
					public void finish(int whichButton) {
						super.finish(whichButton);
						if (whichButton == 1) {
							if (preCardMetadata.isSetting()) {
								// The center label is taken from the detail text when shown.
								// Otherwise a single-center card uses the current fitness center's
								// name and adds its id, and any other card sends no label.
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

								// The card is cloned so the minimum price can be scaled for the
								// approval screen without changing the card held by this screen.
								MembershipCard tempCard = null;
								try {
									tempCard = membershipCard.clone();
								} catch (CloneNotSupportedException e) {
									e.printStackTrace();
								}
								//按实际数量计算最低价
								if (membershipCard.getMinPrice() != 0 && (!membershipCard.getFixed())) {
									if (membershipCard.getMinPriceRatio() != 0) {
										double effectiveNum = membershipCardMember.getEffectiveNum();
										tempCard.setMinPrice(effectiveNum * membershipCard.getMinPriceRatio() / 100);
									} else {
										double minPrice = membershipCard.getMinPrice();
										tempCard.setMinPrice(membershipCardMember.getEffectiveNum() * minPrice);
									}
								}

								// Negative real pay is raised to 0 before it is sent for approval.
								// Split method 1 is then set to the fixed code 2 and carries the
								// whole real pay.
								if (membershipCardMember.getRealPayAmount() < 0) {
									membershipCardMember.setRealPayAmount(0d);
								}

								membershipCardMember.setPayMethod1(2);
								membershipCardMember.setPayMethod1Amount(membershipCardMember.getRealPayAmount());

								ApprovalCardSubmitActivity.getNewInstance(aty, membershipCardMember, tempCard);
								KJActivityStack.create().finishActivity(SelectTrainingCourseActivity.class);
								KJActivityStack.create().finishActivity(SelectTraineeActivity.class);
								KJActivityStack.create().finishActivity(SelectCardActivity.class);
							}
						}
					}
				});
				return;
			}

			ServerApiManager.getInstance().addPreCardContract(aty, membershipCardMember, false, isContinueAdd, new HttpCallBack() {

				@Override
				public void onFailure(int errorNo, String strMsg) {
					super.onFailure(errorNo, strMsg);
					ViewInject.toast(strMsg);
				}

				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);

					// Continue mode finishes this screen and reopens it with the same Bundle.
					// Otherwise the response body becomes the contract id through Long.valueOf, so
					// it must be a plain number.
					if (isContinueAdd) {
						finish();
						startActivity(aty, mBundle);
					} else {
						membershipCardMember.setContractId(Long.valueOf(t));
						// Value cards take the gift back out of effectiveNum before moving on, so
						// the detail flow sees the base amount again.
						if ((MembershipCardType.ValueCard.value() == membershipCard.getCardType()) || (MembershipCardType.TrainingValueCard.value() == membershipCard.getCardType())) {
							membershipCardMember.setEffectiveNum(membershipCardMember.getEffectiveNum() - membershipCardMember.getFreeAmount());
						}
						goToSubmitActivity();
					}
				}
			});
		}
	}

	@Override
	public void onDestroy() {
		// Clearing the static handle only while it still points here avoids leaking this activity
		// and keeps a newer instance's handle in place.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	/**
	 * Used by the continue path to reopen this screen with an unchanged Bundle.
	 */
	public static void startActivity(Activity context, Bundle bundle) {
		((BaseActivity) context).showActivity(context, ApplyMemberShipCardStepTwoActivity.class, bundle);
	}

	/**
	 * Moving on always means reloading the saved contract first, through getPreCard.
	 */
	@Override
	public void goToSubmitActivity() {
		getPreCard();
	}

	/**
	 * Sends no "card" or "courseId" extras, so initData takes the old card from the metadata and
	 * leaves courseId at 0.
	 */
	public static void startActivity(Activity activity, boolean isMember, ProposedMemberLight proposedMemberLight, PreCardMetadata preCardMetadata, int saleType) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("proposedMemberLight", proposedMemberLight);
		bundle.putParcelable("preCardMetadata", preCardMetadata);
		bundle.putInt("cardSaleType", saleType);
		bundle.putBoolean("isMember", isMember);
		((BaseActivity) activity).showActivity(activity, ApplyMemberShipCardStepTwoActivity.class, bundle);
	}

	@Override
	public void chooseSaleTypeCallBack() {
		super.chooseSaleTypeCallBack();
		// Shows the sale type held in selectCenterSaleType and stores its id in the draft.
		tv_card_sale_type.setText(selectCenterSaleType.getName());
		membershipCardMember.setSaleType(selectCenterSaleType.getId());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DepositEvent event) {
		// While ApplyMemberShipCardStepEditActivity is on the stack, deposit events are ignored
		// here entirely.
		if (KJActivityStack.create().findActivity(ApplyMemberShipCardStepEditActivity.class) != null) {
			return;
		}
		if (event.isAdd) {
			// A deposit selected before a card, or once real pay is already 0 or less, is
			// unchecked again and the list redrawn, so the adapter matches depositAmount.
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
			// Replaces commission entry 0 with the deposit's seller; the entry exists because
			// initData added it under this same condition.
			if ((KJActivityStack.create().findActivity(TraineeCardDetailActivity.class) == null) && !AppHelper.isShowAdminPage2()) {
				membershipCardMember.setSaledBy(event.getDeposit().getSellerId());
				membershipCardMember.getSellerCommissions().set(0, new SellerCommission(event.getDeposit().getSellerId(), event.getDeposit().getSellerName(), 0d, false, 100d));
			}
		} else {
			selectDeposit.remove(event.getDeposit().getId());
			depositAmount -= event.getDeposit().getAmount();
			if ((KJActivityStack.create().findActivity(TraineeCardDetailActivity.class) == null) && !AppHelper.isShowAdminPage2()) {
				// After a removal, the seller becomes the seller of the first remaining deposit,
				// or the current account when none remain.
				if (selectDeposit.size() > 0) {
					Deposit depositSeller = this.findDepositSeller(selectDeposit.get(0));
					membershipCardMember.setSaledBy(depositSeller.getSellerId());
					membershipCardMember.getSellerCommissions().set(0, new SellerCommission(depositSeller.getSellerId(), depositSeller.getSellerName(), 0d, false, 100d));
				} else {
					// 改成当前登陆者
					membershipCardMember.setSaledBy(UserInfoManager.getInstance().getAccount().getId());
					membershipCardMember.getSellerCommissions().set(0, new SellerCommission(AppHelper.getAccountId(), UserInfoManager.getInstance().getAccount().getName(), 0d, false, 100d));
				}
			}
		}

		// Real pay is recalculated from the new deposit total: a deduction of 500 with deposits of
		// 200 and 100 gives 200. A negative result is shown as 0 but stored as it is.
		double decimal = Utils.getDecimal(2, membershipCardMember.getAmountDeduction() - depositAmount);
		if (decimal < 0) {
			tv_real_pay_amount.setText("0");
		} else {
			tv_real_pay_amount.setText(decimal + "");
		}
		membershipCardMember.setRealPayAmount(decimal);
		// 通知业绩分配信息改变
		setPerformanceAmount();

		membershipCardMember.setDepositIds(selectDeposit);

		// Split amounts depended on the old real pay, so composite payment clears both, and a
		// single method clears method 1 and its amount.
		if (membershipCardMember.getPayMethod() != null && membershipCardMember.getPayMethod() == PayMethod.Composite.value()) {
			tv_payment_method_1_amount.setText("");
			tv_payment_method_2_amount.setText("");
			membershipCardMember.setPayMethod1Amount(null);
			membershipCardMember.setPayMethod2Amount(null);
		} else {
			membershipCardMember.setPayMethod1(null);
			membershipCardMember.setPayMethod1Amount(null);
		}

		setSellerAmount();
	}

	@Subscribe
	public void onEvent(SelectCenterEvent2 event) {
		// The draft stores the event's ids as they arrive; a null list hides the detail label, and
		// an empty list changes nothing else on screen.
		membershipCardMember.setCenterIds(event.getCenterIds());
		if (event.getCenterIds() == null) {
			tv_center_detail.setVisibility(View.GONE);
		} else if (event.getCenterIds().size() > 0) {
			StringBuilder centers = new StringBuilder();
			// Names follow the event's id order and are joined with "、". No separator is added
			// after an entry whose id equals the last id, and ids missing from the metadata's
			// centers are skipped.
			for (Long id : event.getCenterIds()) {
				for (Center center : preCardMetadata.getCenters()) {
					if (id.equals(center.getId())) {
						centers.append(center.getName());
						if (!id.equals(event.getCenterIds().get(event.getCenterIds().size() - 1))) {
							centers.append("、");
						}
						break;
					}
				}
			}
			tv_center_detail.setVisibility(View.VISIBLE);
			tv_center_detail.setText(centers.toString());

			// Picking as many centers as the card's usable centers shows the first option's label;
			// picking fewer shows the partial label.
			if (event.getCenterIds().size() == membershipCard.getUsableCenterIds().size()) {
				tv_available_center.setText(availableCenter[0]);
			} else {
				tv_available_center.setText("部分门店");
			}

		}
	}

	@Subscribe
	public void onEvent(RefreshPreCourseNumEvent event) {
		// The same restricted modes as getData keep the badge hidden; otherwise it shows the
		// event's count and hides again at zero.
		if ((AppHelper.getCenterClubType() == 4 && AppContext.isTrainingClass) || (KJActivityStack.create().findActivity(TraineeCardDetailActivity.class) != null)
				|| AppHelper.isShowAdminPage2()) {
			tv_precard_num.setVisibility(View.GONE);
			return;
		}
		tv_precard_num.setText("" + event.getNum());
		if (event.getNum() == 0) {
			tv_precard_num.setVisibility(View.GONE);
		} else {
			tv_precard_num.setVisibility(View.VISIBLE);
		}
	}
}
