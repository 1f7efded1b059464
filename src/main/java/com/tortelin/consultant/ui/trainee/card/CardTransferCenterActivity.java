/*
 * Moves a trainee's membership card to another center. It reads the card's PreCardMetadata from
 * the intent, shows the old card's balance, and builds a CardTransferCenter request as the user
 * picks values. The user must pick a new center first, then a card type offered by that center,
 * then, if the server returns more than one, the usable centers. Picking a new center clears the
 * card type and usable centers, and picking a card type clears the usable centers. Usable centers
 * chosen on SelectCenterActivity come back as a SelectCenterEvent2 through EventBus. submit sends
 * the request for the old card's contract.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.card.CardTransferCenter;
import com.tortelin.consultant.domain.preCard.Center;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.event.RefreshCardDetailEvent;
import com.tortelin.consultant.event.SelectCenterEvent2;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectCardActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectCenterActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardTransferCenterActivity extends BaseOperateActivity {

    /**
     * Puts the metadata in the bundle under the key "metadata", which initData reads back. The
     * caller must be a BaseActivity, because the cast is unchecked.
     */
    public static void getNewInstance(Activity activity, PreCardMetadata metadata) {
        Bundle bundleActivity = new Bundle();
        bundleActivity.putParcelable("metadata", metadata);
        ((BaseActivity) activity).showActivity(activity, CardTransferCenterActivity.class, bundleActivity);
    }

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_old_card_name)
    public TextView tvOldCardName;
    @BindView(R.id.tv_old_card_info_1)
    public TextView tvOldCardInfo1;
    @BindView(R.id.tv_old_card_info_2)
    public TextView tvOldCardInfo2;
    @BindView(R.id.tv_new_center)
    public TextView tvNewCenter;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.rl_available_center)
    public RelativeLayout rlAvailableCenter;
    @BindView(R.id.tv_available_center)
    public TextView tvAvailableCenter;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_pay_method)
    public TextView tvPayMethod;
    @BindView(R.id.tv_submit_date)
    public TextView tvSubmitDate;
    @BindView(R.id.tv_operator)
    public TextView tvOperator;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    /**
     * Set in initData. It also carries the center and card lists handed to the selection screens
     * and to onEvent.
     */
    public PreCardMetadata metadata;
    /**
     * Request body filled in by the dialogs, callbacks and events, and sent as is by submit.
     */
    public CardTransferCenter cardTransfer = new CardTransferCenter();
    /**
     * Center names in the same order as metadata.getCardAvailableCenters(). The list dialog's
     * position therefore indexes both lists.
     */
    public List<String> availableCenter = new ArrayList<>();

    /**
     * Builds two texts with the same number of lines: labels go in tvOldCardInfo1 and values in
     * tvOldCardInfo2, so each label lines up with its value. For example, a value card with amount
     * 300 and free total 50 shows "剩余金额" beside "300元(含赠送50元)". The free part appears only when
     * the free total is above zero.
     */
    private void setOldCardInfo() {
        tvOldCardName.setText(metadata.getTraineeCard().getCardName() + "(" + metadata.getTraineeCard().getStatusStr() + ")");
        StringBuilder remainBuilder = new StringBuilder();
        StringBuilder amountBuilder = new StringBuilder();
        // Value and training value cards show money, and frequency cards show a count. Any other
        // card type is shown as days remaining.
        if (metadata.getTraineeCard().getCardType() == (MembershipCardType.ValueCard.value()) || metadata.getTraineeCard().getCardType() == MembershipCardType.TrainingValueCard.value()) {
            remainBuilder.append("剩余金额");
            if (metadata.getTraineeCard().getFreeTotal() > 0) {
                amountBuilder.append(Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getAmount())).append("元(含赠送").append(Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal())).append("元)");
            } else {
                amountBuilder.append(Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getAmount())).append("元");
            }

        } else if (metadata.getTraineeCard().getCardType() == (MembershipCardType.FrequencyCard.value()) || metadata.getTraineeCard().getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
            remainBuilder.append("剩余次数");
            if (metadata.getTraineeCard().getFreeTotal() > 0) {
                amountBuilder.append(metadata.getTraineeCard().getAvailableCount()).append("次(含赠送").append(Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal())).append("次)");
            } else {
                amountBuilder.append(metadata.getTraineeCard().getAvailableCount()).append("次");
            }
        } else {
            remainBuilder.append("剩余天数");
            if (metadata.getTraineeCard().getFreeTotal() > 0) {
                amountBuilder.append(metadata.getTraineeCard().getRemainDays()).append("天(含赠送").append(Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal())).append("天)");
            } else {
                amountBuilder.append(metadata.getTraineeCard().getRemainDays()).append("天");
            }
        }
        // The expiry row is added only when the end date has no "--" placeholder. The hyphens in
        // the date are shown as dots.
        if (!metadata.getTraineeCard().getEffectiveEndDate().contains("--")) {
            remainBuilder.append("\n有效期至");
            amountBuilder.append("\n").append(metadata.getTraineeCard().getEffectiveEndDate().contains("--") ? "--" : metadata.getTraineeCard().getEffectiveEndDate().replace("-", "."));
        }
        // The usable-centers row is always added last, so both texts keep the same number of
        // lines.
        remainBuilder.append("\n可用门店");
        amountBuilder.append("\n" + metadata.getUsableCenters());
        tvOldCardInfo1.setText(remainBuilder.toString());
        tvOldCardInfo2.setText(amountBuilder.toString());
    }

    /**
     * Needs both a new center and a card type; if either is missing it shows a toast and sends no
     * request. isChoose is true when the user taps the row, which opens the selection screen when
     * there are several centers. It is false after a card is picked, which only decides whether
     * the row is shown.
     */
    public void loadCardUsableCenters(boolean isChoose) {
        if (cardTransfer.getCenterId() == null) {
            ViewInject.toast("请先选择新门店");
            return;
        }
        if (cardTransfer.getCardId() == null) {
            ViewInject.toast("请先选择卡类型");
            return;
        }
        showProgressDialog();
        CardOperateRequest.getInstance().loadCardUsableCenters(aty, cardTransfer.getCenterId(), cardTransfer.getCardId(), new HttpCallBack() {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Drops the result if the activity is already finishing, so views of a closing
                // screen are not touched.
                if (isFinishing()) {
                    return;
                }
                ArrayList<Center> centers = JsonUtils.arrayListObject(data, new TypeToken<List<Center>>() {
                }.getType());
                // A null list is treated as containing only the new center, using its id and the
                // name shown on screen. This makes it take the single-center branch below.
                if (centers == null) {
                    centers = new ArrayList<>();
                    Center center = new Center();
                    center.setId(cardTransfer.getCenterId());
                    center.setName(tvNewCenter.getText().toString());
                    centers.add(center);
                }
                // With exactly one center, the row is hidden and that id becomes the only usable
                // center, so submit skips the usable-center check. Any other count, including
                // zero, shows the row.
                if (centers.size() == 1) {
                    rlAvailableCenter.setVisibility(View.GONE);
                    cardTransfer.getUsableCenterIds().clear();
                    cardTransfer.getUsableCenterIds().add(centers.get(0).getId());
                } else {
                    rlAvailableCenter.setVisibility(View.VISIBLE);
                    // Replaces the center list that SelectCenterActivity and onEvent use to match
                    // ids to names.
                    metadata.setCenters(centers);
                    if (isChoose) {
                        SelectCenterActivity.startActivity(aty, null, metadata, null);
                    }

                }
            }
        });
    }

    /**
     * Needs a new center. It asks that center for cards of the same type as the old card, then
     * opens SelectCardActivity with the result.
     */
    public void loadCards() {
        if (cardTransfer.getCenterId() == null) {
            ViewInject.toast("请先选择新门店");
            return;
        }
        showProgressDialog();
        CardOperateRequest.getInstance().loadCards(aty, cardTransfer.getCenterId(), metadata.getTraineeCard().getCardType(), new HttpCallBack() {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                ArrayList<MembershipCard> membershipCards = JsonUtils.arrayListObject(data, new TypeToken<List<MembershipCard>>() {
                }.getType());
                metadata.setCards(membershipCards);
                SelectCardActivity.getNewInstance(aty, metadata.getCards());
                // The selection comes back through a static callback on SelectCardActivity that is
                // set right after the launch. Picking a card stores its id, clears the usable
                // centers, and reloads them with isChoose false, so the row's visibility matches
                // the new card.
                SelectCardActivity.callBack = new CallBack() {
                    @Override
                    public void selectCard(MembershipCard membershipCard) {
                        super.selectCard(membershipCard);
                        tvCardType.setText(membershipCard.getName());
                        cardTransfer.setCardId(membershipCard.getId());
                        cardTransfer.getUsableCenterIds().clear();
                        tvAvailableCenter.setText("");
                        loadCardUsableCenters(false);
                    }
                };
            }
        });
    }

    /**
     * Registers with EventBus so onEvent receives the center selection; onDestroy unregisters it.
     * The seller defaults to the logged-in account and the pay date defaults to today in
     * yyyy-MM-dd format.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        metadata = getIntent().getParcelableExtra("metadata");
        cardTransfer.setSellerId(UserInfoManager.getInstance().getUserInfo().getAccount().getId());
        cardTransfer.setPayDate(DateUtils.getNowTime("yyyy-MM-dd"));
        tvSubmitDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
        tvOperator.setText(UserInfoManager.getInstance().getUserInfo().getAccount().getName());
        // Runs after metadata is assigned above, because setOldCardInfo reads the trainee card
        // from it.
        setOldCardInfo();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setColorPrimaryTheme(aty);
        titleBar.setTransparent();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("转店");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fills availableCenter from the card's available centers in the same order, so the list
        // dialog's positions line up with getCardAvailableCenters().
        metadata.setCardAvailableCenters(metadata.getCenters());
        for (Center center : metadata.getCardAvailableCenters()) {
            availableCenter.add(center.getName());
        }
    }

    @Override
    @OnClick({R.id.rl_center, R.id.rl_card, R.id.rl_available_center, R.id.rl_amount, R.id.rl_pay_method, R.id.rl_submit_date, R.id.rl_operator, R.id.tv_submit})
    public void onClick(View v) {
        // Each row either opens a dialog whose callback writes into both the view and
        // cardTransfer, or starts a load whose result comes back through a callback.
        switch (v.getId()) {
            case R.id.rl_center:
                UIHelper.create().getListDialog(availableCenter, "", aty, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Centers are compared by name with the card's creating center. Picking
                        // the same center is rejected and leaves the current choice unchanged.
                        if (availableCenter.get(position).equals(metadata.getTraineeCard().getCreateCenterName())) {
                            ViewInject.toast("新门店不可与原来门店相同");
                            return;
                        }
                        // The card type and usable centers depend on the center, so both are
                        // cleared in cardTransfer and on screen.
                        tvNewCenter.setText(availableCenter.get(position));
                        cardTransfer.setCenterId(metadata.getCardAvailableCenters().get(position).getId());
                        cardTransfer.setCardId(null);
                        tvCardType.setText("");
                        cardTransfer.getUsableCenterIds().clear();
                        tvAvailableCenter.setText("");
                    }
                });
                break;
            case R.id.rl_card:
                loadCards();
                break;
            case R.id.rl_available_center:
                loadCardUsableCenters(true);
                break;
            case R.id.rl_amount:
                UIHelper.create().getInputDialog(aty, tvAmount.getText().toString(), "输入金额", false, new CallBack() {
                    @Override
                    public void finish(String obj) {
                        super.finish(obj);
                        // Empty input clears the amount, so submit treats the transfer as needing
                        // no payment.
                        if (TextUtils.isEmpty(obj)) {
                            tvAmount.setText("");
                            cardTransfer.setAmount(null);
                            return;
                        }
                        // The parse only checks the input. Invalid text leaves the previous amount
                        // in place. Java's parser also accepts forms such as "1e3", which is
                        // stored as 1000.
                        try {
                            Double.parseDouble(obj);
                        } catch (Exception e) {
                            ViewInject.toast("请输入合法金额");
                            return;
                        }
                        tvAmount.setText(obj);
                        cardTransfer.setAmount(Double.parseDouble(obj));

                    }
                });
                break;
            case R.id.rl_pay_method:
                // The chosen method comes back through selectPayMethodsResult.
                getOfflinePayMethod("请选择收款方式");
                break;
            case R.id.rl_submit_date:
                ViewInject.create().getDateDialog(aty, cardTransfer.getPayDate(), "收款日期", null, new CallBack() {

                    @Override
                    public void finish(String obj) {
                        super.finish(obj);
                        // Slashes in the dialog result become hyphens, matching the format set in
                        // initData.
                        tvSubmitDate.setText(obj.replace("/", "-"));
                        cardTransfer.setPayDate(obj.replace("/", "-"));
                    }
                });
                break;
            case R.id.rl_operator:
                // The chosen seller comes back through selectSellerResult.
                loadSeller();
                break;
            case R.id.tv_submit:
                // Checks are made in the order the user fills the form, and the first missing
                // value stops the submission with a toast.
                if (cardTransfer.getCenterId() == null) {
                    ViewInject.toast("请选择新门店");
                    return;
                }
                if (cardTransfer.getCardId() == null) {
                    ViewInject.toast("请选择卡类型");
                    return;
                }
                // Usable centers are required only while the row is visible, which means the
                // server returned more than one candidate.
                if (rlAvailableCenter.getVisibility() == View.VISIBLE) {
                    if (cardTransfer.getUsableCenterIds().size() == 0) {
                        ViewInject.toast("请选择可用门店");
                        return;
                    }
                }
                // A payment method is required only for a positive amount. An empty, zero or
                // negative amount skips this check.
                if (cardTransfer.getAmount() != null && cardTransfer.getAmount() > 0) {
                    if (AppHelper.isTextViewEmpty(tvPayMethod)) {
                        ViewInject.toast("请选择收款方式");
                        return;
                    }
                }
                submit();
                break;
        }
    }

    @Subscribe
    public void onEvent(SelectCenterEvent2 event) {
        cardTransfer.setUsableCenterIds(event.getCenterIds());
        metadata.getContract().setCenterIds(event.getCenterIds());
        if (event.getCenterIds() == null) {
            tvAvailableCenter.setText("");
        } else {
            if (event.getCenterIds().size() > 0) {
                StringBuilder builder = new StringBuilder();
                // Each id is matched to a name in metadata.getCenters(), and ids with no match are
                // skipped. Names are joined with "、", with no separator after the last id; for
                // example, ids [3, 5] naming A and B give "A、B".
                for (Long centerId : event.getCenterIds()) {
                    for (Center center : metadata.getCenters()) {
                        if (centerId.equals(center.getId())) {
                            builder.append(center.getName());
                            if (!centerId.equals(event.getCenterIds().get(event.getCenterIds().size() - 1))) {
                                builder.append("、");
                            }
                            break;
                        }
                    }
                }
                tvAvailableCenter.setText(builder.toString());
            }
        }


    }

    @Override
    public void selectPayMethodsResult(String methodName, int payWay) {
        super.selectPayMethodsResult(methodName, payWay);
        tvPayMethod.setText(methodName);
        cardTransfer.setPayMethod(payWay);
    }

    @Override
    public void selectSellerResult(String sellerName, long sellerId) {
        super.selectSellerResult(sellerName, sellerId);
        tvOperator.setText(sellerName);
        cardTransfer.setSellerId(sellerId);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_card_transfer_center);
        ButterKnife.bind(this);
    }

    public void submit() {
        // needPay is derived from the amount: for example, 0 or an empty amount gives false and 50
        // gives true. The notes are read from the comment box only at submit time.
        if (cardTransfer.getAmount() != null && cardTransfer.getAmount() > 0) {
            cardTransfer.setNeedPay(true);
        } else {
            cardTransfer.setNeedPay(false);
        }
        cardTransfer.setNotes(edtComment.getText().toString());
        showProgressDialog();
        // The request is keyed by the old card's contract id.
        CardOperateRequest.getInstance().transferCard2OtherCenter(aty, metadata.getTraineeCard().getContractId(), cardTransfer, new HttpCallBack() {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                ViewInject.toast("转店成功");
                // Posts RefreshCardDetailEvent so subscribers can reload the card details, then
                // closes this screen.
                EventBus.getDefault().post(new RefreshCardDetailEvent());
                CardTransferCenterActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
