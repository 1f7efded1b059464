/*
 * Screen for transferring a trainee's existing card to another trainee. initData reads the
 * PreCardMetadata passed in by getNewInstance, seeds the shared cardTransfer request with the old
 * card's details and fills in the old-card summary. Clicks, input dialogs, the trainee-selection
 * event and the pay-method and seller callbacks then complete that same request. On submit, the
 * required choices are checked and cardTransfer is sent with the card's contract id. On success,
 * the card and trainee screens are closed and the card detail is opened for the id the server
 * returns. The EventBus registration lasts from initData until onDestroy.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.Constants;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.card.CardTransfer;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.event.RefreshCardDetailEvent;
import com.tortelin.consultant.event.SelectVisitTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.visit.SearchVisitTraineeActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardTransferTraineeActivity extends BaseOperateActivity {


    /**
     * ButterKnife fills these fields in setRootView, which is why they are not private.
     */
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_old_card_name)
    public TextView tvOldCardName;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.tv_old_card_info_1)
    public TextView tvOldCardInfo1;
    @BindView(R.id.tv_old_card_info_2)
    public TextView tvOldCardInfo2;
    @BindView(R.id.tv_operator)
    public TextView tvOperator;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    @BindView(R.id.tv_pay_method)
    public TextView tvPayMethod;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    /**
     * Which of these two containers is visible decides the layout shown and, in onClick, whether a
     * transfer count is required.
     */
    @BindView(R.id.ll_frequency_card_info)
    public LinearLayout llFrequencyCardInfo;
    @BindView(R.id.ll_old_card_info)
    public LinearLayout llOldCardInfo;
    @BindView(R.id.tv_remain_count)
    public TextView tvRemainCount;
    @BindView(R.id.tv_remain_value)
    public TextView tvRemainValue;
    @BindView(R.id.tv_remain_value_old_card_name)
    public TextView tvRemainValueOldCardName;
    @BindView(R.id.rl_transfer_count)
    public RelativeLayout rlTransferCount;
    @BindView(R.id.tv_transfer_count)
    public TextView tvTransferCount;



    /**
     * Request object built up across initData, the dialogs and the callbacks, then sent as a whole
     * by submit.
     */
    public CardTransfer cardTransfer = new CardTransfer();
    /**
     * Read from the intent in initData; each method below assumes that it and its trainee card are
     * non-null.
     */
    public PreCardMetadata metadata;


    /**
     * Stores metadata under the key that initData reads back; context must be a BaseActivity,
     * otherwise the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity context, PreCardMetadata metadata) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("metadata", metadata);
        ((BaseActivity) context).showActivity(context, CardTransferTraineeActivity.class, bundle);
    }

    /**
     * Builds the old-card summary as two parallel texts, labels for tvOldCardInfo1 and values for
     * tvOldCardInfo2, appended line by line so that each label sits beside its value.
     */
    private void setOldCardInfo() {
        tvOldCardName.setText(metadata.getTraineeCard().getCardName() + "(" + metadata.getTraineeCard().getStatusStr() + ")");

        StringBuilder labels = new StringBuilder();
        StringBuilder values = new StringBuilder();

        // Starts from the general layout; only the frequency branch below swaps to the other one.
        llOldCardInfo.setVisibility(View.VISIBLE);
        llFrequencyCardInfo.setVisibility(View.GONE);

        // Value cards show the remaining balance, frequency cards the remaining count, and every
        // other card type the remaining days.
        if (metadata.getTraineeCard().getCardType() != MembershipCardType.ValueCard.value() && metadata.getTraineeCard().getCardType() != MembershipCardType.TrainingValueCard.value()) {
            if (metadata.getTraineeCard().getCardType() == MembershipCardType.FrequencyCard.value() || metadata.getTraineeCard().getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
                // Frequency cards switch layouts; the labels and values are still built, but they
                // go into the now hidden views.
                llFrequencyCardInfo.setVisibility(View.VISIBLE);
                llOldCardInfo.setVisibility(View.GONE);

                tvRemainValueOldCardName.setText(metadata.getTraineeCard().getCardName() + "(" + metadata.getTraineeCard().getStatusStr() + ")");
                labels.append("剩余次数");

                // With 10 available and a positive free total the text reads 10次(含赠送…次), the free
                // part formatted by Utils.doubleSubZeroAndDot; with a free total of 0 it is just
                // 10次.
                if (metadata.getTraineeCard().getFreeTotal() > 0) {
                    values.append(metadata.getTraineeCard().getAvailableCount() + "次" + "(含赠送" + Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal()) + "次)");
                    tvRemainCount.setText(metadata.getTraineeCard().getAvailableCount() + "次" + "(含赠送" + Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal()) + "次)");
                } else {
                    values.append(metadata.getTraineeCard().getAvailableCount() + "次");
                    tvRemainCount.setText(metadata.getTraineeCard().getAvailableCount() + "次");
                }

                tvRemainValue.setText(PreCardMetadata.calculateRemainValue(metadata.getContract(), metadata.getNewCardDeposit()) + "元");

                // The transfer count starts at the full available count, so submit passes the
                // count check unless the user clears it.
                tvTransferCount.setText(metadata.getTraineeCard().getAvailableCount() + "");
                cardTransfer.setDeductCount(metadata.getTraineeCard().getAvailableCount());
            } else {
                labels.append("剩余天数");
                if (metadata.getTraineeCard().getFreeTotal() > 0) {
                    values.append(metadata.getTraineeCard().getRemainDays() + "天" + "(含赠送" + Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal()) + "天)");
                } else {
                    values.append(metadata.getTraineeCard().getRemainDays() + "天");
                }
            }
        } else {
            labels.append("剩余金额");
            if (metadata.getTraineeCard().getFreeTotal() > 0) {
                values.append(Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getAmount()) + "元" + "(含赠送" + Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal()) + "元)");
            } else {
                values.append(Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getAmount()) + "元");
            }
        }

        // An end date containing -- is treated as having no expiry, and the line is skipped;
        // otherwise each dash becomes a dot, so YYYY-MM-DD is shown as YYYY.MM.DD.
        if (!metadata.getTraineeCard().getEffectiveEndDate().contains("--")) {
            labels.append("\n有效期至");
            values.append("\n" + (!metadata.getTraineeCard().getEffectiveEndDate().contains("--") ? metadata.getTraineeCard().getEffectiveEndDate().replace("-", ".") : "--"));
        }


        // Remaining value is appended for every card type and is computed from the contract and
        // the new-card deposit.
        labels.append("\n剩余价值");
        values.append("\n" + PreCardMetadata.calculateRemainValue(metadata.getContract(), metadata.getNewCardDeposit()) + "元");


        tvOldCardInfo1.setText(labels.toString());
        tvOldCardInfo2.setText(values.toString());
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before anything else so that onEvent can receive the trainee selection; it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        metadata = getIntent().getParcelableExtra("metadata");

        // Copies the old card's identity and validity period into the request before any user
        // input.
        cardTransfer.setCardId(metadata.getTraineeCard().getCardId());
        cardTransfer.setCardName(metadata.getTraineeCard().getCardName());
        cardTransfer.setCardNumber(metadata.getTraineeCard().getCardNumber());
        cardTransfer.setEffectiveStartDate(metadata.getTraineeCard().getActivatedTime());
        cardTransfer.setEffectiveEndDate(metadata.getTraineeCard().getEffectiveEndDate());
        // effectiveNum holds the card's remaining quantity in its own unit, converted to double:
        // money for value cards, a count for frequency cards and days for every other type.
        if (metadata.getTraineeCard().getCardType() == MembershipCardType.ValueCard.value() || metadata.getTraineeCard().getCardType() == MembershipCardType.TrainingValueCard.value()) {
            cardTransfer.setEffectiveNum(metadata.getTraineeCard().getAmount());
        } else if (metadata.getTraineeCard().getCardType() == MembershipCardType.FrequencyCard.value() || metadata.getTraineeCard().getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
            cardTransfer.setEffectiveNum(metadata.getTraineeCard().getAvailableCount().doubleValue());
        } else {
            cardTransfer.setEffectiveNum(metadata.getTraineeCard().getRemainDays().doubleValue());
        }
        cardTransfer.setCardTransferRemainValue(metadata.getTotalRemainValue());
        cardTransfer.setOldTraineeName(metadata.getTraineeInfo().getName());
        // transferId -1 and sale type OldCard are fixed for this screen; saledBy defaults to the
        // logged-in account and is replaced by selectSellerResult.
        cardTransfer.setTransferId(-1L);
        cardTransfer.setSaleType(CardSaleType.OldCard.value());
        cardTransfer.setSaledBy(UserInfoManager.getInstance().getUserInfo().getAccount().getId());

        tvOperator.setText(UserInfoManager.getInstance().getUserInfo().getAccount().getName());


        // Runs last because it reads metadata and, for frequency cards, sets deductCount on the
        // request built above.
        setOldCardInfo();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setColorPrimaryTheme(aty);
        titleBar.setTransparent();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("转卡");
        // The back button only finishes the screen; nothing entered is kept.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void submit() {
        // Notes are the only value read straight from a view at submit time; every other value is
        // kept in step by its own handler.
        cardTransfer.setNotes(edtComment.getText().toString());

        // The progress dialog is closed in onFinish rather than separately in the failure and
        // success branches.
        showProgressDialog();
        CardOperateRequest.getInstance().cardTransfer(aty, metadata.getTraineeCard().getContractId(), cardTransfer, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CardTransferTraineeActivity.this.dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips every follow-up step if the screen is already closing.
                if (CardTransferTraineeActivity.this.isFinishing()) return;
                ViewInject.toast("转卡成功");
                EventBus.getDefault().post(new RefreshCardDetailEvent());
                // Closes the card detail, card list and trainee detail screens from the activity
                // stack; the new detail screen then gets the response body parsed by
                // Long.parseLong, so that body has to be a plain number.
                KJActivityStack.create().finishActivity(TraineeCardDetailActivity.class);
                KJActivityStack.create().finishActivity(TraineeCardActivity.class);
                KJActivityStack.create().finishActivity(TraineeDetailActivity.class);
                Constants.cardTransfer = true;
                TraineeCardDetailActivity.getNewInstance(aty, Long.parseLong(t));
                CardTransferTraineeActivity.this.finish();
            }
        });
    }

    @Override
    @OnClick({R.id.rl_amount, R.id.rl_transfer_count, R.id.rl_trainee, R.id.rl_pay_method, R.id.rl_operator, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_amount:
                //输入金额
                UIHelper.create().getInputDialog(aty,
                        tvAmount.getText().toString(), "输入金额", false, new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                // Empty input clears both the text and the amount, and unparseable
                                // input does the same after a toast, so tvAmount and amount always
                                // change together; input of 12.5 is shown as typed and stored as
                                // 12.5.
                                if (TextUtils.isEmpty(result)) {
                                    tvAmount.setText("");
                                    cardTransfer.setAmount(null);
                                } else {
                                    try {
                                        Double.parseDouble(result);
                                    } catch (Exception e) {
                                        ViewInject.toast("请输入合法金额");
                                        tvAmount.setText("");
                                        cardTransfer.setAmount(null);
                                        return;
                                    }

                                    tvAmount.setText(result);
                                    cardTransfer.setAmount(Double.parseDouble(result));
                                }
                            }
                        });
                break;
            case R.id.rl_operator:
                loadSeller();
                break;
            case R.id.rl_pay_method:
                getOfflinePayMethod("请选择收款方式");
                break;
            case R.id.rl_trainee:
                //选择会员
                showActivity(aty, SearchVisitTraineeActivity.class);
                break;
            case R.id.tv_submit:
                //确定

                if (!AppHelper.isTextViewEmpty(tvAmount) && cardTransfer.getAmount() > 0) {
                    if (AppHelper.isTextViewEmpty(tvPayMethod)) {
                        ViewInject.toast("请选择收款方式");
                        return;
                    }
                }
                // traineeId is set only by onEvent, so submitting requires a trainee selection to
                // have arrived.
                if (cardTransfer.getTraineeId() == null) {
                    ViewInject.toast("请选择转让会员");
                    return;
                }

                // Only frequency cards need a transfer count; the visible layout is used in place
                // of a card-type check.
                if (llFrequencyCardInfo.getVisibility() == View.VISIBLE) {
                    if (cardTransfer.getDeductCount() == null) {
                        ViewInject.toast("请输入实转次数");
                        return;
                    }
                }
                submit();
                break;
            case R.id.rl_transfer_count:
                UIHelper.create().getNumInputDialog(aty, tvTransferCount.getText().toString(),
                        "实转次数", "请输入", new CallBack() {
                            @Override
                            public void finish(String num) {
                                super.finish(num);
                                // Empty input clears the count; zero is thrown into the catch
                                // block like non-numeric input, so both clear the count with a
                                // toast, and a count above the available one is capped, e.g. 15
                                // against 10 available becomes 10.
                                if (TextUtils.isEmpty(num)) {
                                    tvTransferCount.setText("");
                                    cardTransfer.setDeductCount(null);
                                } else {
                                    try {
                                        int deductCount = Integer.parseInt(num);

                                        if (deductCount == 0) throw new Exception();

                                        if (deductCount > metadata.getTraineeCard().getAvailableCount()) {
                                            deductCount = metadata.getTraineeCard().getAvailableCount();
                                        }

                                        tvTransferCount.setText(deductCount + "");
                                        cardTransfer.setDeductCount(deductCount);
                                    } catch (Exception e) {
                                        ViewInject.toast("请输入正确的实转次数");
                                        tvTransferCount.setText("");
                                        cardTransfer.setDeductCount(null);
                                    }
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_card_transfer_trainee);
        // bind has to follow setContentView because it looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so that the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SelectVisitTraineeEvent event) {
        cardTransfer.setTraineeId(event.getLightTrainee().getId());
        tvTraineeName.setText(event.getLightTrainee().getName());
    }

    @Override
    public void selectPayMethodsResult(String name, int payMethod) {
        super.selectPayMethodsResult(name, payMethod);
        tvPayMethod.setText(name);
        cardTransfer.setPayMethod(payMethod);
    }

    @Override
    public void selectSellerResult(String name, long id) {
        // Replaces the operator set in initData with the chosen seller, both on screen and in
        // saledBy.
        super.selectSellerResult(name, id);
        tvOperator.setText(name);
        cardTransfer.setSaledBy(id);
    }
}
