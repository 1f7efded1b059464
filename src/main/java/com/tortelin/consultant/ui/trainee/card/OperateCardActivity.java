/*
 * Screen that extends or deducts a trainee membership card, chosen by the title passed in: "延卡"
 * adds to the card, and "扣卡" removes from it. initData reads the card and title from the launch
 * bundle, fills the read-only card summary in initUI, then builds a date picker bounded around the
 * card's expiry date. The days field, the picked date and the expiry text stay linked: editing
 * days recomputes the new date, and picking a date rewrites the days. The confirm click validates
 * the inputs against the card's remaining balance, copies them into one reused RenewalCard, and
 * submits it. On success the screen posts a refresh event and closes.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.card.RenewalCard;
import com.tortelin.consultant.enums.CardStatus;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.event.RefreshCardDetailEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.noober.background.drawable.DrawableCreator;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class OperateCardActivity extends BaseOperateActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_card_name)
    public TextView tvCardName;
    @BindView(R.id.tv_card_status)
    public TextView tvCardStatus;
    @BindView(R.id.tv_remind_num)
    public TextView tvRemindNum;
    @BindView(R.id.tv_remind_num_hint)
    public TextView tvRemindNumHint;
    @BindView(R.id.tv_expire_day_hint)
    public TextView tvExpireDayHint;
    @BindView(R.id.tv_expire_day)
    public TextView tvExpireDay;
    @BindView(R.id.tv_remind_day_hint)
    public TextView tvRemindDayHint;
    @BindView(R.id.tv_remind_day)
    public TextView tvRemindDay;
    @BindView(R.id.tv_add_amount_hint)
    public TextView tvAddAmountHint;
    @BindView(R.id.et_add_amount)
    public EditText etAddAmount;
    @BindView(R.id.tv_add_amount_unit)
    public TextView tvAddAmountUnit;
    @BindView(R.id.rl_add_amount)
    public RelativeLayout rlAddAmount;
    @BindView(R.id.tv_add_days_hint)
    public TextView tvAddDaysHint;
    @BindView(R.id.et_add_days)
    public EditText etAddDays;
    @BindView(R.id.rl_add_days)
    public RelativeLayout rlAddDays;
    @BindView(R.id.tv_add_date_hint)
    public TextView tvAddDateHint;
    @BindView(R.id.tv_add_date)
    public TextView tvAddDate;
    @BindView(R.id.rl_add_date)
    public RelativeLayout rlAddDate;
    @BindView(R.id.tv_pay_amount_hint)
    public TextView tvPayAmountHint;
    @BindView(R.id.et_pay_amount)
    public EditText etPayAmount;
    @BindView(R.id.tv_pay_method_hint)
    public TextView tvPayMethodHint;
    @BindView(R.id.tv_pay_method)
    public TextView tvPayMethod;
    @BindView(R.id.edt_remark)
    public EditText edtRemark;
    @BindView(R.id.tv_operator)
    public TextView tvOperator;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.sg)
    public SegmentedGroup sg;
    @BindView(R.id.rb_buy)
    public RadioButton rbBuy;
    @BindView(R.id.rb_give)
    public RadioButton rbGive;
    @BindView(R.id.tv_change_type_hint)
    public TextView tvChangeTypeHint;
    @BindView(R.id.tv_change_type_star)
    public TextView tvChangeTypeStar;

    /**
     * Mode string taken from the bundle. The value "延卡" selects extend behaviour; many branches
     * treat any other value as a deduction.
     */
    public String title;
    /**
     * Card being operated on. Its type picks which input rows are shown and which limits apply on
     * confirm.
     */
    public TraineeCard traineeCard;
    /**
     * One request object reused across every confirm attempt, so each optional field must be set
     * or cleared on every submit.
     */
    public RenewalCard renewalCard = new RenewalCard();

    /**
     * Stays null when the card has no usable expiry date, because initTimePicker returns early in
     * that case.
     */
    public TimePickerView pvTime;

    /**
     * Packs the card and title under the keys "traineeCard" and "title" that initData reads back.
     * The caller must be a BaseActivity, because of the cast.
     */
    public static void getNewInstance(Activity activity, TraineeCard traineeCard, String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeCard", traineeCard);
        bundle.putString("title", title);
        ((BaseActivity) activity).showActivity(activity, OperateCardActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_card_operate);
        // Views are bound here, so every @BindView field is null until setRootView has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setTitle(title);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the exact title "扣卡" relabels the pay fields as refund fields; any other non-extend
        // title keeps the default labels.
        if (title.equals("延卡")) {
            tvConfirm.setText("确认延卡");
        } else if (title.equals("扣卡")) {
            tvConfirm.setText("确认扣卡");
            tvPayAmountHint.setText("退款金额");
            tvPayMethodHint.setText("退款方式");
            tvAddDateHint.setText("有效期至");
        }
        // Sets the default operator to the logged-in account; selectSellerResult overwrites this
        // when another seller is chosen.
        this.renewalCard.setSaleId(UserInfoManager.getInstance().getUserInfo().getAccount().getId());
        tvOperator.setText(UserInfoManager.getInstance().getAccount().getName());
        // Keeps the new-date text in step with the days typed, counting from the displayed expiry
        // date.
        etAddDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // An empty field leaves the new date as it is, so clearing the field does not
                    // reset the date to the expiry date.
                    if (TextUtils.isEmpty(editable.toString())) {
                        return;
                    }
                    // Non-numeric text throws here and lands in the catch block.
                    int day = Integer.parseInt(editable.toString());
                    // Without a real expiry date there is nothing to add days to; "--" is the
                    // placeholder initUI checks when it hides the date rows.
                    if (TextUtils.isEmpty(tvExpireDay.getText().toString()) || tvExpireDay.getText().toString().equals("--")) {
                        return;
                    }
                    // Example: 30 typed in extend mode moves the new date 30 days after the expiry
                    // date; in any other mode it moves 30 days before it.
                    if (title.equals("延卡")) {
                        tvAddDate.setText(DateUtils.addDay(tvExpireDay.getText().toString(), "yyyy-MM-dd", day));
                    } else {
                        tvAddDate.setText(DateUtils.addDay(tvExpireDay.getText().toString(), "yyyy-MM-dd", -day));
                    }

                } catch (Exception e) {
                    // Clears invalid input. The resulting empty text re-enters this watcher and
                    // returns at the empty check.
                    etAddDays.setText("");
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The bundle comes from getNewInstance. Without it, traineeCard and title stay unset and
        // initUI is skipped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeCard = bundle.getParcelable("traineeCard");
            title = bundle.getString("title");
            initUI();
        }
        // Runs after initUI because the picker range is read from the expiry text that initUI
        // fills in.
        initTimePicker();
    }

    private void initUI() {
        if (traineeCard == null) {
            return;
        }
        tvCardName.setText(traineeCard.getCardName());
        tvCardStatus.setText(traineeCard.getStatusStr());
        // Status badge colour. Expired and unknown statuses both use colorFont, and Stopped and
        // Stop share the same orange.
        int bgColor = R.color.colorFont;
        if (traineeCard.getStatus() == CardStatus.Activated.value()) {
            bgColor = R.color.colorGreen;
        } else if (traineeCard.getStatus() == CardStatus.NotActivated.value()) {
            bgColor = R.color.colorRed3;
        } else if (traineeCard.getStatus() == CardStatus.Expired.value()) {
            bgColor = R.color.colorFont;
        } else if (traineeCard.getStatus() == CardStatus.Stopped.value()) {
            bgColor = R.color.colorOrange4;
        } else if (traineeCard.getStatus() == CardStatus.Stop.value()) {
            bgColor = R.color.colorOrange4;
        }
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 3))
                .setSolidColor(aty.getResources().getColor(bgColor))
                .build();
        tvCardStatus.setBackground(drawable);
        // Value cards show a money balance. The free (gift) portion is appended only when it is
        // positive.
        if (traineeCard.getCardType() == MembershipCardType.ValueCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()) {
            tvRemindNumHint.setText("剩余金额");
            if (traineeCard.getFreeTotal() > 0) {
                tvRemindNum.setText(Utils.doubleSubZeroAndDot(traineeCard.getAmount()) + "元(含赠送" + Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal()) + "元)");
            } else {
                tvRemindNum.setText(Utils.doubleSubZeroAndDot(traineeCard.getAmount()) + "元");
            }

            if (traineeCard.getRemainDays() != null) {
                tvRemindDay.setText(traineeCard.getRemainDays() + "天");
            } else {
                tvRemindDayHint.setVisibility(View.GONE);
                tvRemindDay.setVisibility(View.GONE);
            }
            // Example: in extend mode the amount label reads "增加金额"; otherwise it reads "扣除金额".
            // The confirm toasts reuse this label text.
            tvAddAmountHint.setText(title.equals("延卡") ? "增加金额" :  "扣除金额");
            tvChangeTypeHint.setVisibility(View.GONE);
            tvChangeTypeStar.setVisibility(View.GONE);
            // The buy/give selector is hidden for value cards, so the change type sent on confirm
            // comes from whatever rbBuy already holds.
            sg.setVisibility(View.GONE);
        } else if (traineeCard.getCardType() == MembershipCardType.FrequencyCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
            if (traineeCard.getFreeTotal() > 0) {
                tvRemindNum.setText(traineeCard.getAvailableCount() + "次(含赠送" + Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal()) + "次)");
            } else {
                tvRemindNum.setText(traineeCard.getAvailableCount() + "次");
            }

            if (traineeCard.getRemainDays() != null) {
                tvRemindDay.setText(traineeCard.getRemainDays() + "天");
            } else {
                tvRemindDayHint.setVisibility(View.GONE);
                tvRemindDay.setVisibility(View.GONE);
            }
            // Frequency cards reuse the amount row for a count, relabelled with a count unit and
            // hint.
            tvAddAmountHint.setText(title.equals("延卡") ? "增加次数" : "扣除次数");
            tvAddAmountUnit.setText("次");
            etAddAmount.setHint("请输入次数");
        } else {
            // Remaining branch covers the other card types, which have only a days balance. The
            // amount row is hidden, so confirm only requires days for them.
            tvRemindNum.setVisibility(View.GONE);
            tvRemindNumHint.setVisibility(View.GONE);
            tvRemindDay.setText(traineeCard.getRemainDays() + "天");
            rlAddAmount.setVisibility(View.GONE);
            if (traineeCard.getFreeTotal() > 0) {
                tvRemindDay.setText(traineeCard.getRemainDays() + "天(含赠送" + Utils.doubleSubZeroAndDot(traineeCard.getFreeTotal()) + "天)");
            } else {
                tvRemindDay.setText(traineeCard.getRemainDays() + "天");
            }
        }
        // The days label doubles as the text in the "请填写" toast on confirm.
        tvAddDaysHint.setText(title.equals("延卡") ? "延期天数" : "扣除天数");
        tvExpireDay.setText(traineeCard.getEffectiveEndDate());
        // The new date starts equal to the expiry date until days are typed or a date is picked.
        tvAddDate.setText(tvExpireDay.getText().toString());
        // "--" marks a card with no expiry date. The date rows are hidden, and both the watcher
        // and the picker skip date maths for it.
        if (tvExpireDay.getText().toString().equals("--")) {
            tvExpireDayHint.setVisibility(View.GONE);
            tvExpireDay.setVisibility(View.GONE);
            rlAddDate.setVisibility(View.GONE);
        }
    }

    /**
     * Limits picking to one side of the expiry date: forward from it in extend mode, backward from
     * it otherwise.
     */
    private void initTimePicker() {
        if (TextUtils.isEmpty(tvExpireDay.getText().toString()) || tvExpireDay.getText().toString().equals("--")) {
            return;
        }

        // These defaults are replaced in both branches below; they matter only if a DateUtils call
        // returns them unchanged.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (title.equals("延卡")) {
            startDate = DateUtils.str2Calendar(tvExpireDay.getText().toString(), "yyyy-MM-dd");
            endDate = DateUtils.addTime(startDate.getTimeInMillis(), 1460 * 60 * 60);
        } else {
            // Deduct mode: the expiry date is the upper bound, and the lower bound is the same
            // 1460 * 60 * 60 = 5,256,000 offset subtracted through addTime.
            endDate = DateUtils.str2Calendar(tvExpireDay.getText().toString(), "yyyy-MM-dd");
            startDate = DateUtils.addTime(endDate.getTimeInMillis(), -1460 * 60 * 60);
        }

        pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Setting the date first lets the day difference below be computed from the expiry
                // text and the newly picked text.
                tvAddDate.setText(DateUtils.timestamp2Str(date.getTime(), "yyyy-MM-dd"));
                // Writing the days fires the text watcher, which rebuilds the new date from expiry
                // ± days. Because the range keeps picks on the correct side of expiry, the
                // absolute difference gives back the same date.
                etAddDays.setText(Math.abs(DateUtils.compareDayDiff(tvExpireDay.getText().toString(), tvAddDate.getText().toString(), "yyyy-MM-dd")) + "");
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorBlue))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setCancelText("日期")
                .setRangDate(startDate, endDate).build();
    }

    @OnClick({R.id.rl_add_date, R.id.tv_confirm, R.id.rl_operator, R.id.rl_pay_method})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the keyboard first, so the picker is not covered by the soft input.
            case R.id.rl_add_date:
                KeyboardUtils.hideSoftInput(aty);
                // No picker exists when the expiry date is missing, so the click does nothing.
                if (pvTime == null) {
                    break;
                }
                // Opens the picker on the currently shown new date rather than on today.
                if (!TextUtils.isEmpty(tvAddDate.getText().toString())) {
                    pvTime.setDate(DateUtils.str2Calendar(tvAddDate.getText().toString(), "yyyy-MM-dd"));
                }
                pvTime.show();
                break;
            case R.id.tv_confirm:
                // Checked rbBuy sends change type 0, and anything else sends 1. In deduct mode
                // this also picks which balance caps the deduction.
                renewalCard.setChangeType(rbBuy.isChecked() ? 0 : 1);
                // Validation runs in order: amount or count by card type, required days for period
                // cards, optional days limits, then payment. The first failure shows a toast and
                // returns without submitting.
                if (traineeCard.getCardType() == MembershipCardType.ValueCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()) {
                    if (TextUtils.isEmpty(etAddAmount.getText().toString())) {
                        ViewInject.toast(new StringBuilder("请填写").append(tvAddAmountHint.getText().toString()).toString());
                        return;
                    }
                    // Deduct limits: a bought deduction is capped by the remaining amount, and a
                    // gift deduction by the free total. Example: remaining 100 and free 20 with
                    // the give option allows at most 20.
                    if (title.equals("扣卡")) {
                        if (rbBuy.isChecked()) {
                            if (Double.parseDouble(etAddAmount.getText().toString()) > traineeCard.getAmount()) {
                                ViewInject.toast("扣除金额不能大于剩余金额");
                                return;
                            }
                        } else {
                            if (Double.parseDouble(etAddAmount.getText().toString()) > traineeCard.getFreeTotal()) {
                                ViewInject.toast("扣除金额不能大于赠送金额");
                                return;
                            }
                        }
                    }
                    // Only value cards set the card amount; the count path sets availableCount
                    // instead.
                    renewalCard.setCardAmount(Double.parseDouble(etAddAmount.getText().toString()));
                } else if (traineeCard.getCardType() == MembershipCardType.FrequencyCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
                    if (TextUtils.isEmpty(etAddAmount.getText().toString())) {
                        ViewInject.toast(new StringBuilder("请填写").append(tvAddAmountHint.getText().toString()).toString());
                        return;
                    }
                    // Counts are compared as doubles first, so a value like 2.5 can pass this
                    // check and then fail the integer parse below.
                    if (title.equals("扣卡")) {
                        if (rbBuy.isChecked()) {
                            if (Double.parseDouble(etAddAmount.getText().toString()) > traineeCard.getAvailableCount()) {
                                ViewInject.toast("扣除次数不能大于剩余次数");
                                return;
                            }
                        } else {
                            if (Double.parseDouble(etAddAmount.getText().toString()) > traineeCard.getFreeTotal()) {
                                ViewInject.toast("扣除次数不能大于赠送次数");
                                return;
                            }
                        }
                    }
                    try {
                        renewalCard.setAvailableCount(Integer.parseInt(etAddAmount.getText().toString()));
                    } catch (Exception e) {
                        ViewInject.toast(new StringBuilder("请填写正确的").append(tvAddAmountHint.getText().toString()).toString());
                        return;
                    }
                } else {
                    // For the remaining card types no amount row exists, so days are the required
                    // input.
                    if (TextUtils.isEmpty(etAddDays.getText().toString())) {
                        ViewInject.toast(new StringBuilder("请填写").append(tvAddDaysHint.getText().toString()).toString());
                        return;
                    }
                }
                // Deducting from a period-type card also rejects 0 days. Extending accepts an
                // empty value here, although the branch above already required one for these
                // types.
                if (traineeCard.getCardType() == MembershipCardType.PeriodCard.value() ||
                        traineeCard.getCardType() == MembershipCardType.TrainingPeriodCard.value() ||
                        traineeCard.getCardType() == MembershipCardType.TrialPeriodCard.value()){
                    if (title.equals("扣卡")){
                        if (TextUtils.isEmpty(etAddDays.getText().toString()) || Integer.parseInt(etAddDays.getText().toString()) == 0){
                            ViewInject.toast(new StringBuilder("请填写").append(tvAddDaysHint.getText().toString()).toString());
                            return;
                        }
                    }
                }
                // Days are optional for value and frequency cards. When left empty, effectiveDays
                // is cleared, so a retry does not resend earlier days.
                if (!TextUtils.isEmpty(etAddDays.getText().toString())) {

                    // Bought-day deductions are capped only when the card reports remaining days.
                    // Gift-day caps apply only to period-type cards, where freeTotal counts days.
                    if (title.equals("扣卡")) {
                        if (rbBuy.isChecked()){
                            if (traineeCard.getRemainDays() != null && Double.parseDouble(etAddDays.getText().toString()) > traineeCard.getRemainDays()) {
                                ViewInject.toast("扣除天数不能大于剩余天数");
                                return;
                            }
                        } else {
                            if (traineeCard.getCardType() == MembershipCardType.PeriodCard.value() ||
                                    traineeCard.getCardType() == MembershipCardType.TrainingPeriodCard.value() ||
                                    traineeCard.getCardType() == MembershipCardType.TrialPeriodCard.value()) {
                                if (Double.parseDouble(etAddDays.getText().toString()) > traineeCard.getFreeTotal()) {
                                    ViewInject.toast("扣除天数不能大于赠送天数");
                                    return;
                                }
                            }
                        }

                    }
                    // Reached only with non-empty text, after all limit checks have passed.
                    renewalCard.setEffectiveDays(Integer.parseInt(etAddDays.getText().toString()));
                } else {
                    renewalCard.setEffectiveDays(null);
                }

                // A positive pay amount requires a pay method. Zero or a negative amount skips
                // that requirement.
                if (!TextUtils.isEmpty(etPayAmount.getText().toString())) {
                    try {
                        // Non-numeric text throws inside this try, so the user sees a "请输入正确的"
                        // toast instead of a crash.
                        if (Double.parseDouble(etPayAmount.getText().toString()) > 0) {
                            if (TextUtils.isEmpty(tvPayMethod.getText().toString())) {
                                ViewInject.toast("请选择收款方式");
                                return;
                            }
                        }
                    } catch (Exception e) {
                        ViewInject.toast(new StringBuilder("请输入正确的").append(tvPayAmountHint.getText().toString()).toString());
                        return;
                    }
                }
                // An empty pay amount throws NumberFormatException here, and the amount is
                // cleared, so a retry does not resend an earlier amount.
                try {
                    renewalCard.setAmount(Double.parseDouble(etPayAmount.getText().toString()));
                } catch (Exception e) {
                    renewalCard.setAmount(null);
                }
                // Remarks are always sent, including as an empty string.
                renewalCard.setRemarks(edtRemark.getText().toString());
                // Sends -1 when no method was picked. Otherwise the id set by
                // selectPayMethodsResult is kept.
                if (TextUtils.isEmpty(tvPayMethod.getText().toString())) {
                    renewalCard.setPayMethod(-1);
                }
                // Reached only after every validation above has passed.
                submit();
                break;
            // The chosen seller comes back through selectSellerResult.
            case R.id.rl_operator:
                loadSeller();
                break;
            // The chosen method comes back through selectPayMethodsResult.
            case R.id.rl_pay_method:
                getOfflinePayMethod("请选择收款方式");
                break;
        }
    }

    /**
     * Shows progress, then sends the title, the card's contract id and the filled RenewalCard.
     * Each callback dismisses the dialog.
     */
    private void submit() {
        showProgressDialog();
        CardOperateRequest.getInstance().renewal(aty, title, traineeCard.getContractId(), renewalCard, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips UI work if the screen is already closing when the response arrives.
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                if (title.equals("延卡")) {
                    ViewInject.toast("延卡成功");
                } else {
                    ViewInject.toast("扣卡成功");
                }
                // Notifies other screens to reload the card detail before this one finishes.
                EventBus.getDefault().post(new RefreshCardDetailEvent());
                finish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // On failure the server message is shown and the screen stays open. The same
                // renewalCard is reused on retry.
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                dialogDismiss();
            }
        });
    }

    /**
     * Updates both the shown operator name and the saleId that submit sends.
     */
    @Override
    public void selectSellerResult(String name, long id) {
        super.selectSellerResult(name, id);
        tvOperator.setText(name);
        renewalCard.setSaleId(id);
    }

    /**
     * Stores the method id sent on confirm; only an empty method text replaces it with -1.
     */
    @Override
    public void selectPayMethodsResult(String names, int id) {
        super.selectPayMethodsResult(names, id);
        tvPayMethod.setText(names);
        renewalCard.setPayMethod(id);
    }
}
