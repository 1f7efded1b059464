/*
 * Shows the refund form for a trainee's membership card and sends the refund to the server. The
 * PreCardMetadata passed in the intent supplies the old card, its contract, the deposit data and
 * the list of selectable consultants. Each dialog callback fills the shared cardWithdraw object.
 * performanceAmount mirrors the entered refund amount and is the base for splitting commission
 * among consultants, which setSellerAmount recalculates after every change. If the deposit names a
 * value-card contract, the usable value cards are fetched, one is preselected and the refund
 * method is fixed from the deposit. Submitting checks the amount, the refund method and the
 * commission total, then posts the request and closes the screen on success.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.card.SelectValueCardAdapter;
import com.tortelin.consultant.adapter.saleCourse.TrainerAssistantAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.card.CardWithdraw;
import com.tortelin.consultant.domain.chooseSeat.MembershipCardLight;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.event.RefreshCardDetailEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 会员卡退费页面
 */
public class CardWithdrawActivity extends BaseOperateActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.segmentedGroup)
    public SegmentedGroup segmentedGroup;
    @BindView(R.id.rb_rate)
    public RadioButton rbRate;
    @BindView(R.id.rb_amount)
    public RadioButton rbAmount;
    @BindView(R.id.rv_assistant_consultant)
    public RecyclerView rvAssistantConsultant;

    @BindView(R.id.tv_old_card_name)
    public TextView tvOldCardName;
    @BindView(R.id.ll_old_card_info)
    public LinearLayout llOldCardInfo;
    @BindView(R.id.tv_old_card_info_1)
    public TextView tvOldCardInfo1;
    @BindView(R.id.tv_old_card_info_2)
    public TextView tvOldCardInfo2;
    @BindView(R.id.edt_comment)
    public EditText edtComment;

    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_pay_method)
    public TextView tvPayMethod;
    @BindView(R.id.tv_submit_date)
    public TextView tvSubmitDate;
    @BindView(R.id.tv_sale_ratio)
    public TextView tvSaleRatio;
    @BindView(R.id.tv_ratio_status)
    public TextView tvRatioStatus;
    @BindView(R.id.rv_card)
    public RecyclerView rvCard;

    /**
     * Request body built up across the screen: initData sets the card id and today's date, and the
     * dialogs add the amount, refund method, value-card contract, seller commissions and notes.
     */
    public CardWithdraw cardWithdraw = new CardWithdraw();
    /**
     * Base for commission maths, kept equal to the refund amount entered in the amount dialog; it
     * is 0 until an amount is entered or after the amount is cleared.
     */
    public double performanceAmount = 0;
    /**
     * Consultant display names in the same order as metadata.getConsultants(), so a position
     * picked in the list dialog indexes both; stays null when the metadata has no consultant list.
     */
    public String[] consultants;
    public PreCardMetadata metadata;
    public TrainerAssistantAdapter mConsultantAssistantAdapter;
    public SelectValueCardAdapter mSelectValueCardAdapter;
    /**
     * Value cards returned by getUsefulValueCards; while this list is non-empty the refund-method
     * picker is disabled and the method comes from the deposit.
     */
    public List<MembershipCardLight> cardLights = new ArrayList<>();

    /**
     * Stores the metadata under the "metadata" key that initData reads back; the caller must be a
     * BaseActivity, otherwise the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, PreCardMetadata metadata) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("metadata", metadata);
        ((BaseActivity) activity).showActivity(activity, CardWithdrawActivity.class, bundle);
    }

    /**
     * Builds two parallel multi-line texts, labels in tvOldCardInfo1 and values in tvOldCardInfo2,
     * so line n of one pairs with line n of the other. Value and training value cards show the
     * remaining amount in yuan, frequency cards the remaining count, and every other type the
     * remaining days. A gift note is appended only when getFreeTotal() is above zero.
     */
    private void setOldCardInfo() {
        tvOldCardName.setText(metadata.getTraineeCard().getCardName() + "(" + metadata.getTraineeCard().getStatusStr() + ")");
        StringBuilder leftStrBuilder = new StringBuilder();
        StringBuilder rightStrBuilder = new StringBuilder();
        if (metadata.getTraineeCard().getCardType()==MembershipCardType.ValueCard.value()||metadata.getTraineeCard().getCardType()==MembershipCardType.TrainingValueCard.value()) {
            leftStrBuilder.append("剩余金额");
            if (metadata.getTraineeCard().getFreeTotal() > 0) {
                rightStrBuilder.append(Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getAmount()) + "元(含赠送" + Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal()) + "元)");
            } else {
                rightStrBuilder.append(Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getAmount()) + "元");
            }
        } else if (metadata.getTraineeCard().getCardType()==MembershipCardType.FrequencyCard.value()||metadata.getTraineeCard().getCardType()==MembershipCardType.TrainingFrequencyCard.value()) {
            leftStrBuilder.append("剩余次数");
            if (metadata.getTraineeCard().getFreeTotal() > 0) {
                rightStrBuilder.append(metadata.getTraineeCard().getAvailableCount() + "次(含赠送" + Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal()) + "次)");
            } else {
                rightStrBuilder.append(metadata.getTraineeCard().getAvailableCount() + "次");
            }
        } else {
            leftStrBuilder.append("剩余天数");
            if (metadata.getTraineeCard().getFreeTotal() > 0) {
                rightStrBuilder.append(metadata.getTraineeCard().getRemainDays() + "天(含赠送" + Utils.doubleSubZeroAndDot(metadata.getTraineeCard().getFreeTotal()) + "天)");
            } else {
                rightStrBuilder.append(metadata.getTraineeCard().getRemainDays() + "天");
            }
        }

        // The expiry row is added only when the end date has no "--"; its dashes become dots, so
        // yyyy-MM-dd is shown as yyyy.MM.dd.
        if (!metadata.getTraineeCard().getEffectiveEndDate().contains("--")) {
            leftStrBuilder.append("\n有效期至");
            rightStrBuilder.append("\n" + (!metadata.getTraineeCard().getEffectiveEndDate().contains("--") ? metadata.getTraineeCard().getEffectiveEndDate().replace("-", ".") : "--"));
        }
        leftStrBuilder.append("\n剩余价值");
        // The remaining-value row is always last and is computed from the contract and the
        // deposit.
        rightStrBuilder.append("\n"+PreCardMetadata.calculateRemainValue(metadata.getContract(),metadata.getNewCardDeposit())+"元");
        tvOldCardInfo1.setText(leftStrBuilder.toString());
        tvOldCardInfo2.setText(rightStrBuilder.toString());
    }

    /**
     * In replace mode (currentMode true) the seller whose id is currentId takes the picked
     * consultant and its amount, ratio and pos flag are reset. In add mode a new zero-amount
     * commission is appended and currentId is not used. Picking a consultant who is already in the
     * list returns without change, so a seller never appears twice.
     */
    public void chooseConsultant(boolean currentMode, Long currentId) {
        UIHelper.create().getListDialog(aty, "", consultants, new CallBack() {
            @Override
            public void finish(int position) {
                super.finish(position);
                if (isExist(metadata.getConsultants().get(position).getId()) != null) {
                    return;
                }
                if (currentMode) {
                    SellerCommission currentConsultant = isExist(currentId);
                    currentConsultant.setSellerId(metadata.getConsultants().get(position).getId());
                    currentConsultant.setSellerName(metadata.getConsultants().get(position).getName());
                    // Zeroing lets setSellerAmount derive the value again; if the whole list then
                    // sums to zero, the first seller receives the full amount.
                    currentConsultant.setAmount(0);
                    currentConsultant.setRatio(0);
                    currentConsultant.setPos(false);
                } else {
                    SellerCommission newConsultant = new SellerCommission(metadata.getConsultants().get(position).getId(),
                            metadata.getConsultants().get(position).getName(), Double.valueOf(0),false,0.);
                    cardWithdraw.getSellerCommissions().add(newConsultant);
                }
                setSellerAmount();
            }
        });
    }

    /**
     * On failure only the base callback runs. On success the parsed list replaces cardLights, and
     * a non-empty list fixes the refund method and selects a card.
     */
    public void getUsefulValueCards(){
        CardOperateRequest.getInstance().getUsefulValueCards(aty,metadata.getTraineeCard().getTraineeId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                cardLights = JsonUtils.arrayListObject(t, new TypeToken<List<MembershipCardLight>>(){}.getType());
                if (cardLights.size()>0){
                    // The label uses the deposit's getPayMethod text, while the request stores the
                    // value of getPayMethod1.
                    tvPayMethod.setText(metadata.getNewCardDeposit().getPayMethod());
                    cardWithdraw.setPayMethod(metadata.getNewCardDeposit().getPayMethod1());

                    mSelectValueCardAdapter.setNewData(cardLights);
                    // Selects the card whose contract id matches the deposit's. The loop does not
                    // break, so if several cards match, the last one wins.
                    for (int i=0;i<mSelectValueCardAdapter.getData().size();i++){
                        if (mSelectValueCardAdapter.getItem(i).getContractId().equals(metadata.getNewCardDeposit().getValueCardContractId())){
                            mSelectValueCardAdapter.setSelectPosition(i);
                            cardWithdraw.setValueCardContractId(mSelectValueCardAdapter.getItem(i).getContractId());
                        }
                    }
                    // If no card matched and the position is still -1, the first card is selected
                    // and its contract id stored.
                    if (mSelectValueCardAdapter.getSelectPosition()==-1){
                        mSelectValueCardAdapter.setSelectPosition(0);
                        cardWithdraw.setValueCardContractId(mSelectValueCardAdapter.getItem(0).getContractId());
                    }
                }

            }
        });
    }

    /**
     * Reads the metadata from the intent, presets the card id and today's date, renders the old
     * card, builds the consultant names and installs the ratio/amount mode listener.
     */
    @Override
    public void initData() {
        super.initData();
        metadata = getIntent().getParcelableExtra("metadata");
        cardWithdraw.setCardId(metadata.getTraineeCard().getCardId());
        // Stored as yyyy-MM-dd, the same form the date dialog produces after its slashes are
        // replaced.
        cardWithdraw.setWithdrawDate(DateUtils.getNowTime("yyyy-MM-dd"));
        tvSubmitDate.setText(cardWithdraw.getWithdrawDate());
        setOldCardInfo();
        if (metadata.getConsultants() != null) {
            consultants = new String[metadata.getConsultants().size()];
            for (int i = 0; i < metadata.getConsultants().size(); i++) {
                consultants[i] = metadata.getConsultants().get(i).getName();
            }
        }
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the amount button means ratio mode. The list is
                // recalculated so the field that is not being edited follows the one that is.
                mConsultantAssistantAdapter.setRatio(checkedId != R.id.rb_amount);
                setSellerAmount();
            }
        });

        // The value-card list is set up only when the deposit has a value-card contract id.
        // Otherwise rvCard gets no adapter, cardLights stays empty and the refund method stays
        // selectable.
        if (metadata.getNewCardDeposit().getValueCardContractId()!=null){
            getUsefulValueCards();
            mSelectValueCardAdapter = new SelectValueCardAdapter(null);
            rvCard.setLayoutManager(new LinearLayoutManager(this));
            rvCard.setAdapter(mSelectValueCardAdapter);
            mSelectValueCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a card moves the selection and stores that card's contract id in the
                    // request.
                    mSelectValueCardAdapter.setSelectPosition(position);
                    cardWithdraw.setValueCardContractId(mSelectValueCardAdapter.getItem(position).getContractId());
                }
            });
        }
    }

    /**
     * Sets up the themed title bar with a back button that closes the screen, and the commission
     * list with its row click handlers.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setColorPrimaryTheme(aty);

        titleBar.setTransparent();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("退卡");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts with no data; setSellerAmount later passes cardWithdraw's commission list to it.
        mConsultantAssistantAdapter = new TrainerAssistantAdapter(null, false, true);
        rvAssistantConsultant.setLayoutManager(new LinearLayoutManager(this));
        rvAssistantConsultant.setAdapter(mConsultantAssistantAdapter);

        mConsultantAssistantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the trainer area reopens the consultant picker in replace mode. Tapping
                // the ratio area edits either the ratio or the amount, depending on the current
                // mode. The delete icon removes that seller.
                switch (view.getId()) {
                    case R.id.rl_trainer:
                        chooseConsultant(true, mConsultantAssistantAdapter.getItem(position).getSellerId());
                        break;
                    case R.id.rl_ratio:
                        if (mConsultantAssistantAdapter.isRatio()) {
                            UIHelper.create().getInputDialog(aty, "", "请输入比例", mConsultantAssistantAdapter.getItem(position).getRatio() + "", new CallBack() {
                                @Override
                                public void finish(String finish) {
                                    super.finish(finish);
                                    try {
                                        Utils.hiddenSoftInput(getWindow().getDecorView(),aty);
                                        // The ratio is rounded to 2 decimals and the amount
                                        // follows from it. Example: performanceAmount 800 and
                                        // ratio 25 give an amount of 200. Input that does not
                                        // parse throws before any setter runs, so the row keeps
                                        // its old values.
                                        mConsultantAssistantAdapter.getItem(position).setRatio(Utils.getDecimal(2, Double.parseDouble(finish)));
                                        mConsultantAssistantAdapter.getItem(position).setAmount(Utils.getDecimal(2, (performanceAmount * mConsultantAssistantAdapter.getItem(position).getRatio() / 100)));
                                        mConsultantAssistantAdapter.notifyDataSetChanged();
                                        setSellerAmount();
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        } else {
                            UIHelper.create().getInputDialog(aty, "", "请输入金额", mConsultantAssistantAdapter.getItem(position).getAmount() + "", new CallBack() {
                                @Override
                                public void finish(String finish) {
                                    super.finish(finish);
                                    try {
                                        Utils.hiddenSoftInput(getWindow().getDecorView(),aty);
                                        mConsultantAssistantAdapter.getItem(position).setAmount(Double.parseDouble(finish));
                                        // Amount mode works the other way round: an amount of 200
                                        // out of 800 gives a ratio of 25.
                                        mConsultantAssistantAdapter.getItem(position).setRatio(Utils.getDecimal(2, (mConsultantAssistantAdapter.getItem(position).getAmount() * 100 / performanceAmount)));
                                        mConsultantAssistantAdapter.notifyDataSetChanged();
                                        setSellerAmount();
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.iv_delete:
                        // The seller is removed by id from cardWithdraw's list, and
                        // setSellerAmount then refreshes the totals and the status line.
                        removeSeller(mConsultantAssistantAdapter.getData().get(position).getSellerId());
                        mConsultantAssistantAdapter.notifyDataSetChanged();
                        setSellerAmount();
                        break;
                }
            }
        });
    }

    @Override
    public void setRootView() {
        // ButterKnife.bind must come after setContentView so the @BindView fields find their views
        // in the inflated layout.
        setContentView(R.layout.activity_card_return);
        ButterKnife.bind(this);
    }

    /**
     * With no sellers the split counts as complete. Otherwise each seller's amount is derived from
     * its ratio in ratio mode; in amount mode its ratio is derived from its amount, unless the
     * base is 0. Ratios and amounts are then summed, and the status line shows done, short or
     * over. Example: a base of 1000 and ratios 60 and 30 give amounts 600 and 300, a total of 900,
     * so the line shows 10% and 100 yuan still to assign, in red.
     */
    public void setSellerAmount() {
        if (cardWithdraw.getSellerCommissions().size() == 0) {
            tvRatioStatus.setText("已完成业绩分配");
            AppHelper.setTextColorFromActivity(aty, R.color.colorPrimary, tvRatioStatus);
            return;
        }
        double ratio = 0;
        double allAmount = 0;
        for (SellerCommission sellerCommission : cardWithdraw.getSellerCommissions()) {
            if (mConsultantAssistantAdapter.isRatio()) {
                sellerCommission.setAmount(Utils.getDecimal(2, (sellerCommission.getRatio() * performanceAmount / 100)));
            } else {
                if (performanceAmount != 0)
                    sellerCommission.setRatio(Utils.getDecimal(2, (sellerCommission.getAmount() * 100 / performanceAmount)));
            }
            ratio += sellerCommission.getRatio();
            allAmount += sellerCommission.getAmount();
        }
        allAmount = Utils.getDecimal(2, allAmount);
        // If the amounts total 0, for example one newly added seller, the first seller takes the
        // whole amount at 100%.
        if (allAmount == 0) {
            allAmount = performanceAmount;
            cardWithdraw.getSellerCommissions().get(0).setAmount(performanceAmount);
            cardWithdraw.getSellerCommissions().get(0).setRatio(100);
            ratio = 100;
        }
        mConsultantAssistantAdapter.setNewData(cardWithdraw.getSellerCommissions());
        // This is an exact double comparison against the total rounded to 2 decimals, matching the
        // check in isValidSellerRatio.
        if (allAmount == performanceAmount) {
            tvRatioStatus.setText("已完成业绩分配");
            AppHelper.setTextColorFromActivity(aty, R.color.colorPrimary, tvRatioStatus);
        } else if (allAmount < performanceAmount) {
            double less = Utils.getDecimal(1, (100 - ratio));
            tvRatioStatus.setText("待分配业绩：" + less + "%　" + Utils.getDecimal(2, (performanceAmount - allAmount)) + "元");
            AppHelper.setTextColorFromActivity(aty, R.color.colorRed, tvRatioStatus);
        } else {
            double more = Utils.getDecimal(1, (ratio - 100));
            tvRatioStatus.setText("待分配业绩：" + more + "%　" + Utils.getDecimal(2, (allAmount - performanceAmount)) + "元");
            AppHelper.setTextColorFromActivity(aty, R.color.colorRed, tvRatioStatus);
        }
    }

    /**
     * Removes only the first commission whose seller id equals id; the loop stops after that
     * removal.
     */
    public void removeSeller(long id) {
        Iterator<SellerCommission> iterator = cardWithdraw.getSellerCommissions().iterator();
        while (iterator.hasNext()) {
            SellerCommission sellerCommission = iterator.next();
            if (sellerCommission.getSellerId().equals(id)) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Returns the commission for this seller id, or null. It serves both as a membership test and
     * as a lookup.
     */
    public SellerCommission isExist(Long id) {
        for (SellerCommission sellerCommission : cardWithdraw.getSellerCommissions()) {
            if (sellerCommission.getSellerId().equals(id)) {
                return sellerCommission;
            }
        }
        return null;
    }

    /**
     * An empty list passes. Otherwise the summed amounts, rounded to 2 decimals, must equal
     * performanceAmount exactly; ratios are not checked.
     */
    public boolean isValidSellerRatio() {
        if (cardWithdraw.getSellerCommissions().size() == 0) return true;
        double inputAmount = 0;
        for (SellerCommission sellerCommission : cardWithdraw.getSellerCommissions()) {
            inputAmount += sellerCommission.getAmount();
        }
        if (Utils.getDecimal(2, inputAmount) != performanceAmount) {
            return false;
        }
        return true;
    }

    @Override
    @OnClick({2131297847, 2131297701, 2131297919, 2131298380, 2131297889, 2131299300})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_amount:
                UIHelper.create().getInputDialog(aty, tvAmount.getText().toString(), "输入金额", false, new CallBack() {
                    @Override
                    public void finish(String finish) {
                        super.finish(finish);
                        // Empty input clears the amount and the base to 0. Input that does not
                        // parse shows a toast and returns before setSellerAmount, keeping the
                        // previous values.
                        if (TextUtils.isEmpty(finish)) {
                            tvAmount.setText("");
                            cardWithdraw.setAmount(0d);
                            performanceAmount = 0d;
                        } else {
                            try {
                                Double.parseDouble(finish);
                            } catch (Exception e) {
                                ViewInject.toast("请输入合法金额");
                                return;
                            }
                            tvAmount.setText(finish);
                            cardWithdraw.setAmount(Double.parseDouble(finish));
                            performanceAmount = Double.parseDouble(finish);
                        }
                        setSellerAmount();
                    }
                });
                break;
            case R.id.rl_pay_method:
                // The refund method is locked once value cards are loaded; it was already taken
                // from the deposit.
                if (cardLights.size()>0){
                    return;
                }
                // The chosen method comes back through selectPayMethodsResult.
                getOfflinePayMethod("请选择退款方式");
                break;
            case R.id.rl_submit_date:
                ViewInject.create().getDateDialog(aty, cardWithdraw.getWithdrawDate(), "退款日期", null, new CallBack() {
                    @Override
                    public void finish(String finish) {
                        super.finish(finish);
                        // The dialog's slashes are turned into dashes so the date keeps the
                        // yyyy-MM-dd form set in initData.
                        tvSubmitDate.setText(finish.replace("/", "-"));
                        cardWithdraw.setWithdrawDate(finish.replace("/", "-"));
                    }
                });
                break;
            case R.id.tv_add_assistant:
                // The cap of 10 counts the rows currently shown in the commission adapter.
                if (mConsultantAssistantAdapter.getData().size() >= 10) {
                    ViewInject.toast("最多添加10个协助销售");
                    return;
                }
                // In add mode the 0L id is not read.
                chooseConsultant(false, 0L);
                break;
            case R.id.tv_submit:
                // The checks run in order: an amount is present, a refund method is chosen unless
                // the amount is 0 or less, and the commission total matches; only then is the
                // request sent.
                if (AppHelper.isTextViewEmpty(tvAmount)){
                    ViewInject.toast("请输入实退金额");
                    return;
                }
                // A refund of zero needs no refund method.
                if (cardWithdraw.getAmount()>0){
                    if (AppHelper.isTextViewEmpty(tvPayMethod)){
                        ViewInject.toast("请选择退款方式");
                        return;
                    }
                }

                if (!isValidSellerRatio()) {
                    ViewInject.toast("请正确分配业绩");
                    return;
                }
                submit();
                break;
        }
    }

    @Override
    public void selectPayMethodsResult(String s, int id) {
        super.selectPayMethodsResult(s, id);
        tvPayMethod.setText(s);
        cardWithdraw.setPayMethod(id);
    }

    /**
     * The notes are read from the edit field only at submit time. The progress dialog is closed in
     * onFinish, and a failure shows the server message. On success nothing more happens if the
     * activity is already finishing; otherwise a toast is shown, a RefreshCardDetailEvent is
     * posted for subscribers and the screen closes.
     */
    public void submit() {
        cardWithdraw.setNotes(edtComment.getText().toString());
        showProgressDialog();
        CardOperateRequest.getInstance().cardWithdraw(aty, metadata.getTraineeCard().getContractId(), cardWithdraw, new HttpCallBack() {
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
                if (isFinishing()) return;
                ViewInject.toast("退卡成功");
                EventBus.getDefault().post(new RefreshCardDetailEvent());
                finish();
            }
        });
    }
}
