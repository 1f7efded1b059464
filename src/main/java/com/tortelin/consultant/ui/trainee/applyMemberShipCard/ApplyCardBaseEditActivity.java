/*
 * Edits a membership-card application for a trainee: it binds the form's views, keeps the record
 * under edit in membershipCardMember, and recomputes the amount to pay, the performance amount and
 * each seller's share whenever inputs change. A coupon, a rights order and a level discount are
 * mutually exclusive deductions. Network callbacks and EventBus selection events write a choice
 * onto the member and then call calCouponDeductionAmount, which clears stale choices, enforces the
 * exclusivity and runs refreshAmountAndPayUI, setPerformanceAmount and setSellerAmount in that
 * order, each using the previous one's result. setData must run first: it finds the views and
 * registers with EventBus, and onDestroy unregisters.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.DepositAdapter;
import com.tortelin.consultant.adapter.saleCourse.TrainerAssistantAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.TraineeCouponV2Detail;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.domain.discountPackage.RelevanceRights;
import com.tortelin.consultant.domain.preCard.LevelDiscount;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.preCard.RightsOrder;
import com.tortelin.consultant.domain.preCard.UsableDiscountData;
import com.tortelin.consultant.domain.saleCourse.CenterSaleType;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.CouponV2BizType;
import com.tortelin.consultant.enums.PayMethod;
import com.tortelin.consultant.event.SubmitApprovalEvent;
import com.tortelin.consultant.event.TraineeCouponSelectEvent;
import com.tortelin.consultant.event.TraineeRightsSelectEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApplyMemberShipCardRequest;
import com.tortelin.consultant.http.CouponRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.trainee.card.UpgradeCardActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyCardBaseEditActivity extends BaseActivity {
    /**
     * Shared state for the whole screen: every selection, amount and seller commission is read
     * from and written back to this object.
     */
    public MembershipCardMember membershipCardMember = new MembershipCardMember();
    public String[] openCardMethod;
    public String[] payMethod;
    public String[] payMethod2;
    public String[] saleType;
    public String[] saleRatio;
    public String[] availableCenter;
    /**
     * Filled elsewhere; no method in this class reads it.
     */
    public String[] cards;//可选会员卡
    public RadioButton rbRate, rbAmount;
    public SegmentedGroup segmentedGroup;
    public RelativeLayout rlCoupon, rlRights;
    public TextView tvCouponAmount, tvRightsAmount;
    public RelativeLayout rlLevelDiscount;
    public TextView tvLevelDiscountDesc;
    public TextView tvLevelDiscountAmount;
    public TextView tvLevelDiscountTag;
    public ImageView ivLevelDiscountIcon;
    public CheckBox ivLevelDiscountCheck;
    public RecyclerView rvAssistantConsultant;
    public TextView tvRatioStatus;
    public TextView tv_real_pay_amount;
    public TextView tvAddAssistant;
    public ProposedMemberLight proposedMemberLight;
    public MembershipCard membershipCard;
    public PreCardMetadata preCardMetadata;
    public TraineeCard traineeCard;
    public CenterSaleType selectCenterSaleType;
    /**
     * Not read by the calculations here; depositAmount is the value that enters the amount math.
     */
    public List<Long> selectDeposit = new ArrayList<>();
    public DepositAdapter depositAdapter;
    /**
     * Subtracted from the card amount in refreshAmountAndPayUI, and added back to performance when
     * deposits do not count as performance.
     */
    public double depositAmount = 0.00;
    public List<CenterSaleType> centerSaleTypes;
    public TrainerAssistantAdapter mConsultantAssistantAdapter;
    public List<Long> centerIds = new ArrayList<>();
    /**
     * Labels for the seller dialog; chooseConsultant uses the chosen position as an index into
     * preCardMetadata.getConsultants(), so both must be in the same order.
     */
    public String[] consultants;
    public String errorFreeGiven = "";//赠送次数错误提示
    public String errorCardAmount = "";//卡收入错误提示
    public String errorReceivedAmount = "";//实收金额错误提示
    /**
     * Output of setPerformanceAmount or setPerformanceAmount2 and the base for every seller
     * ratio/amount conversion, so it must be refreshed before setSellerAmount runs.
     */
    public double performanceAmount = 0;//总业绩金额
    /**
     * Built from centerSaleTypes in the same order, so a dialog position chosen here is also a
     * valid index into centerSaleTypes.
     */
    public List<String> saleTypeList = new ArrayList<>();//可选销售类型
    /**
     * Server result from getRightsList; null until that call succeeds, and every discount check
     * treats null as "nothing usable".
     */
    public UsableDiscountData usableDiscountData;
    /**
     * Replaced by getTraineeCouponList; collectCanUseCoupons filters it against the current card
     * amount.
     */
    public List<TraineeCouponV2Detail> couponV2Details = new ArrayList<>();

    public void setData() {
        rbRate = findViewById(R.id.rb_rate);
        rbAmount = findViewById(R.id.rb_amount);
        segmentedGroup = findViewById(R.id.segmentedGroup);
        rlCoupon = findViewById(R.id.rl_coupon);

        tvCouponAmount = findViewById(R.id.tv_coupon_amount);

        rlRights = findViewById(R.id.rl_rights);
        tvRightsAmount = findViewById(R.id.tv_rights_amount);
        rlLevelDiscount = findViewById(R.id.rl_level_discount);
        tvLevelDiscountDesc = findViewById(R.id.tv_level_discount_desc);
        tvLevelDiscountAmount = findViewById(R.id.tv_level_discount_amount);
        tvLevelDiscountTag = findViewById(R.id.tv_level_discount_tag);
        ivLevelDiscountIcon = findViewById(R.id.iv_level_discount_icon);
        ivLevelDiscountCheck = findViewById(R.id.iv_level_discount_check);
        tvRatioStatus = findViewById(R.id.tv_ratio_status);
        tvAddAssistant = findViewById(R.id.tv_add_assistant);

        tv_real_pay_amount = findViewById(R.id.tv_real_pay_amount);
        rvAssistantConsultant = findViewById(R.id.rv_assistant_consultant);
        // Paired with the unregister in onDestroy; without it the coupon, rights and approval
        // events never arrive.
        EventBus.getDefault().register(this);

        openCardMethod = getResources().getStringArray(R.array.open_card_method);
        payMethod = getResources().getStringArray(R.array.pay_method);
        payMethod2 = getResources().getStringArray(R.array.pay_method_2);
        saleType = getResources().getStringArray(R.array.sale_type);
        saleRatio = getResources().getStringArray(R.array.sale_ratio);
        availableCenter = getResources().getStringArray(R.array.available_center);

        // The third argument is true only while an UpgradeCardActivity instance is on the activity
        // stack.
        mConsultantAssistantAdapter = new TrainerAssistantAdapter(null, false, KJActivityStack.create().findActivity(UpgradeCardActivity.class) != null);
        rvAssistantConsultant.setLayoutManager(new LinearLayoutManager(this));
        rvAssistantConsultant.setAdapter(mConsultantAssistantAdapter);
        mConsultantAssistantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One listener serves three child views: the trainer row opens seller replacement,
                // the delete icon removes the seller, and the ratio row opens an input dialog in
                // ratio or amount mode.
                int id = view.getId();
                if (id == R.id.rl_trainer) {
                    chooseConsultant(true, mConsultantAssistantAdapter.getItem(position).getSellerId());
                } else if (id == R.id.iv_delete) {
                    // Removes the seller from the member's list and then recomputes, so the
                    // remaining sellers' totals and the status line follow the removal.
                    removeSeller(mConsultantAssistantAdapter.getData().get(position).getSellerId());
                    mConsultantAssistantAdapter.notifyDataSetChanged();
                    setSellerAmount();
                } else if (id == R.id.rl_ratio) {
                    // In ratio mode the user types a percentage and the amount is derived; in
                    // amount mode it is the reverse. Example: ratio 25 with performanceAmount 800
                    // gives amount 200; typing amount 200 gives ratio 25.
                    if (mConsultantAssistantAdapter.isRatio()) {
                        UIHelper.create().getInputDialog(aty, "", "请输入比例", mConsultantAssistantAdapter.getItem(position).getRatio() + "",
                                new CallBack() {
                                    @Override
                                    public void finish(String result) {
                                        super.finish(result);
                                        // Non-numeric input makes parseDouble throw before any
                                        // setter runs, so the row keeps its old values and the
                                        // exception is swallowed.
                                        try {
                                            Utils.hiddenSoftInput(getWindow().getDecorView(), aty);
                                            mConsultantAssistantAdapter.getItem(position).setRatio((Utils.getDecimal(2, Double.parseDouble(result))));
                                            mConsultantAssistantAdapter.getItem(position).setAmount(Utils.getDecimal(2, performanceAmount * mConsultantAssistantAdapter.getItem(position).getRatio() / 100));
                                            mConsultantAssistantAdapter.notifyDataSetChanged();
                                            setSellerAmount();

                                        } catch (Exception ignored) {

                                        }
                                    }
                                });
                    }
                    else {
                        UIHelper.create().getInputDialog(aty, "", "请输入金额", mConsultantAssistantAdapter.getItem(position).getAmount() + "",
                                new CallBack() {
                                    @Override
                                    public void finish(String result) {
                                        super.finish(result);
                                        try {
                                            Utils.hiddenSoftInput(getWindow().getDecorView(), aty);
                                            mConsultantAssistantAdapter.getItem(position).setAmount((Double.parseDouble(result)));
                                            mConsultantAssistantAdapter.getItem(position).setRatio(Utils.getDecimal(2, mConsultantAssistantAdapter.getItem(position).getAmount() * 100 / performanceAmount));
                                            mConsultantAssistantAdapter.notifyDataSetChanged();
                                            setSellerAmount();

                                        } catch (Exception ignored) {

                                        }
                                    }
                                });
                    }
                }
            }
        });
        // Initial fill of the seller list; later changes go through setNewData in setSellerAmount.
        mConsultantAssistantAdapter.setNewData(membershipCardMember.getSellerCommissions());

    }


    //获取支付方式
    public int getPayMethod(int index) {
        // Turns a zero-based dialog position into a pay type code: it starts at position + 1, adds
        // 1 for the labels "支付宝" and "微信", and adds 2 for "其他" and "组合支付". Example: if position 1
        // holds "微信", the result is 3.
        int payType = ++index;
        if (payMethod[index - 1].equals("支付宝") || payMethod[index - 1].equals("微信")) {
            payType++;
        } else if (payMethod[index - 1].equals("其他")
                || payMethod[index - 1].equals("组合支付")) {
            payType += 2;
        }
        return payType;
    }


    //可承接会员卡的门店
    public boolean chooseCenters() {
        // True only for a card that is not a single-store card and when the metadata lists at
        // least one store.
        return !membershipCard.getSingleCard() && preCardMetadata.getCenters() != null && preCardMetadata.getCenters().size() > 0;
    }


    //选择销售人员
    public void chooseConsultant(final boolean isUpdate, final Long sellerId) {
        // Adds a seller, or with isUpdate replaces the seller whose id is sellerId; the dialog
        // position indexes preCardMetadata.getConsultants().
        UIHelper.create().getListDialog(aty, "", consultants, new CallBack() {
            @Override
            public void finish(int result) {
                super.finish(result);
                // A consultant already in the commission list is ignored, so no seller appears
                // twice.
                if (isExist(preCardMetadata.getConsultants().get(result).getId()) != null) {
                    return;
                }
                if (isUpdate) {
                    SellerCommission sellerCommission = isExist(sellerId);
                    // The seller being replaced is no longer in the list, so the list is refreshed
                    // and the user is asked to choose again instead of editing a missing entry.
                    if (sellerCommission == null) {
                        mConsultantAssistantAdapter.setNewData(membershipCardMember.getSellerCommissions());
                        ViewInject.toast("销售人信息已更新，请重新选择");
                        return;
                    }
                    sellerCommission.setSellerId(preCardMetadata.getConsultants().get(result).getId());
                    sellerCommission.setSellerName(preCardMetadata.getConsultants().get(result).getName());
                    // The replacement starts with a zero share; setSellerAmount then recalculates,
                    // and if every share is zero the first seller receives the whole performance
                    // amount.
                    sellerCommission.setAmount(0d);
                    sellerCommission.setRatio(0d);
                    sellerCommission.setPos(false);
                } else {
                    SellerCommission sellerCommission = new SellerCommission(preCardMetadata.getConsultants().get(result).getId(),
                            preCardMetadata.getConsultants().get(result).getName(), 0d, false, 0d);

                    membershipCardMember.getSellerCommissions().add(sellerCommission);
                }
                // Runs for both add and replace, so the status line and adapter always reflect the
                // new list.
                setSellerAmount();
            }
        });
    }

    /**
     * Linear search that skips null entries and null ids; returns the first commission whose
     * sellerId equals id, or null.
     */
    public SellerCommission isExist(Long id) {
        SellerCommission sellerCommission = null;
        for (SellerCommission sC : membershipCardMember.getSellerCommissions()) {
            if (sC != null && sC.getSellerId() != null && sC.getSellerId().equals(id)) {
                sellerCommission = sC;
                break;
            }
        }
        return sellerCommission;
    }

    /**
     * Removes only the first commission whose id matches; the iterator is used so removal during
     * the loop is allowed.
     */
    public void removeSeller(long sellerId) {
        Iterator<SellerCommission> iterator = membershipCardMember.getSellerCommissions().iterator();
        while (iterator.hasNext()) {
            SellerCommission commission = iterator.next();
            if (commission.getSellerId().equals(sellerId)) {
                iterator.remove();
                break;
            }
        }
    }


    //选择销售类型
    private void chooseSaleType() {
        // The chosen position indexes centerSaleTypes, which gives the same order as saleTypeList;
        // the hook chooseSaleTypeCallBack then applies it.
        UIHelper.create().getListDialog(saleTypeList, "", aty, new CallBack() {
            @Override
            public void finish(int result) {
                super.finish(result);
                selectCenterSaleType = centerSaleTypes.get(result);
                chooseSaleTypeCallBack();
            }
        });
    }

    /**
     * Returns the deduction for one rights item. Type 1 is a discount on a ten-point scale applied
     * to the card amount and capped by the highest discount amount. Example: amount 1000, discount
     * 8, cap 150 gives 1000 × 0.2 = 200, capped to 150. Any other type deducts the highest
     * discount amount as a fixed value, or 0 when it is null.
     */
    private Double calculateDiscountRightsAmount(RelevanceRights rightsInfo) {
        if (rightsInfo == null || membershipCardMember == null) {
            return 0.00;
        }
        if (rightsInfo.getRightsType() != null && rightsInfo.getRightsType() == 1) {
            //折扣券
            if (membershipCardMember.getAmount() != null && membershipCardMember.getAmount() > 0) {
                double highestAmount = membershipCardMember.getAmount() * (1 - rightsInfo.getDiscount() / 10);
                highestAmount = rightsInfo.getHighestDiscountAmount() != null &&
                        highestAmount > rightsInfo.getHighestDiscountAmount() ?
                        rightsInfo.getHighestDiscountAmount() : highestAmount;
                return Utils.getDecimal(2, highestAmount);
            } else {
                // With no card amount, or a zero one, a discount-type rights item deducts nothing.
                return 0.00;
            }
        } else {
            //抵用券
            if (rightsInfo.getHighestDiscountAmount() != null)
                return rightsInfo.getHighestDiscountAmount();
            else
                return 0.00;
        }
    }

    /**
     * Filters couponV2Details with each coupon's own canUse test against the card amount; it has
     * no side effects.
     */
    public List<TraineeCouponV2Detail> collectCanUseCoupons(double cardAmount) {
        List<TraineeCouponV2Detail> canUseCoupons = new ArrayList<>();
        for (TraineeCouponV2Detail item : couponV2Details) {
            if (item.canUse(cardAmount)) {
                canUseCoupons.add(item);
            }
        }
        return canUseCoupons;
    }

    /**
     * Unlike collectCanUseCoupons, this also updates the coupon row and fully recomputes every
     * deduction and amount.
     */
    public List<TraineeCouponV2Detail> getCanUseCoupon(double cardAmount) {
        List<TraineeCouponV2Detail> canUseCoupons = collectCanUseCoupons(cardAmount);
        updateCouponVisibility(canUseCoupons);
        calCouponDeductionAmount();
        return canUseCoupons;
    }

    /**
     * The row stays visible while a coupon is selected even if none is usable at the current
     * amount, so the user can still see and change the selection.
     */
    public boolean shouldShowCouponRow(List<TraineeCouponV2Detail> canUseCoupons) {
        return (canUseCoupons != null && canUseCoupons.size() > 0) || hasCouponSelection();
    }

    /**
     * Because && binds tighter than ||, a stored deduction amount counts only when it is non-null
     * and above zero.
     */
    public boolean hasCouponSelection() {
        return membershipCardMember != null
                && (membershipCardMember.getCoupon() != null
                || membershipCardMember.getCouponInstanceId() != null
                || membershipCardMember.getCouponDeductionAmount() != null
                && membershipCardMember.getCouponDeductionAmount() > 0);
    }

    /**
     * Clears all three coupon fields together so hasCouponSelection and getAllDeductionAmount no
     * longer see any coupon.
     */
    private void clearCouponSelection() {
        membershipCardMember.setCoupon(null);
        membershipCardMember.setCouponInstanceId(null);
        membershipCardMember.setCouponDeductionAmount(null);
        tvCouponAmount.setText("");
    }

    /**
     * Clears the rights order, its id and its deduction together, along with the displayed amount.
     */
    private void clearRightsSelection() {
        membershipCardMember.setOrderInstance(null);
        membershipCardMember.setRightsOrderInstanceId(null);
        membershipCardMember.setRightsAmount(null);
        tvRightsAmount.setText("");
    }

    /**
     * A rights selection stays valid only if its instance id is among the usable rights instances
     * most recently loaded; any missing piece makes it invalid.
     */
    private boolean isRightsSelectionValid() {
        if (membershipCardMember.getOrderInstance() == null
                || membershipCardMember.getRightsOrderInstanceId() == null
                || usableDiscountData == null
                || usableDiscountData.getRightsOrderIns() == null
                || usableDiscountData.getRightsOrderIns().size() == 0) {
            return false;
        }
        for (RightsOrder item : usableDiscountData.getRightsOrderIns()) {
            if (item.getInstanceInfo().getInstanceId().equals(membershipCardMember.getRightsOrderInstanceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Usable only with a benefit id and a rate in (0, 10]. A rate of 10 passes but yields a zero
     * discount amount.
     */
    public boolean isLevelDiscountAvailable(LevelDiscount levelDiscount) {
        return levelDiscount != null
                && levelDiscount.getLevelBenefitId() != null
                && levelDiscount.getDiscountRate() != null
                && levelDiscount.getDiscountRate() > 0
                && levelDiscount.getDiscountRate() <= 10;
    }

    /**
     * Any of the three selection ids counts; this check keeps the default level discount from
     * overriding an explicit coupon or rights choice.
     */
    public boolean hasAnyDiscountSelected() {
        return membershipCardMember.getCouponInstanceId() != null
                || membershipCardMember.getRightsOrderInstanceId() != null
                || membershipCardMember.getLevelBenefitId() != null;
    }

    public void updateCouponVisibility(double cardAmount) {
        updateCouponVisibility(collectCanUseCoupons(cardAmount));
    }

    /**
     * Does nothing before setData has bound the row.
     */
    public void updateCouponVisibility(List<TraineeCouponV2Detail> canUseCoupons) {
        if (rlCoupon == null) {
            return;
        }
        rlCoupon.setVisibility(shouldShowCouponRow(canUseCoupons) ? View.VISIBLE : View.GONE);
    }

    /**
     * The rate is on a ten-point scale. Example: card 2000 at rate 9.5 gives 2000 × 0.05 = 100;
     * with a positive max of 80 the result is 80. A max of null or 0 means no cap. Unusable
     * discounts and non-positive amounts give 0.
     */
    public Double calculateLevelDiscountAmount(LevelDiscount levelDiscount, Double cardAmount) {
        if (!isLevelDiscountAvailable(levelDiscount) || cardAmount == null || cardAmount <= 0) {
            return 0.00;
        }
        double discountRate = levelDiscount.getDiscountRate() / 10;
        double discountAmount = cardAmount * (1 - discountRate);
        if (levelDiscount.getMaxDiscountAmount() != null && levelDiscount.getMaxDiscountAmount() > 0) {
            discountAmount = Math.min(discountAmount, levelDiscount.getMaxDiscountAmount());
        }
        if (discountAmount < 0) {
            discountAmount = 0;
        }
        return Utils.getDecimal(2, discountAmount);
    }

    /**
     * Prints whole rates without decimals after rounding to two places: 9.0 becomes "9", 8.5 stays
     * "8.5", and null or non-positive gives "0".
     */
    private String formatDiscountRate(Double discountRate) {
        if (discountRate == null || discountRate <= 0) {
            return "0";
        }
        double decimal = Utils.getDecimal(2, discountRate);
        if (decimal % 1 == 0) {
            return String.valueOf((int) decimal);
        }
        return String.valueOf(decimal);
    }

    /**
     * Shows the level icon when one is given and hides the text tag; otherwise it shows the tag
     * with the level name, or "会员" when the name is empty.
     */
    private void bindLevelDiscountBaseInfo(LevelDiscount levelDiscount) {
        if (tvLevelDiscountTag != null) {
            tvLevelDiscountTag.setText(TextUtils.isEmpty(levelDiscount.getLevelName()) ? "会员" : levelDiscount.getLevelName());
        }
        if (tvLevelDiscountDesc != null) {
            String levelName = !TextUtils.isEmpty(levelDiscount.getLevelName()) ? levelDiscount.getLevelName() : "会员";
            tvLevelDiscountDesc.setText(new StringBuilder().append(levelName).append(" 会员折扣（")
                    .append(formatDiscountRate(levelDiscount.getDiscountRate()))
                    .append("折）").toString());
        }
        if (ivLevelDiscountIcon != null) {
            if (!TextUtils.isEmpty(levelDiscount.getLevelIcon())) {
                ivLevelDiscountIcon.setVisibility(View.VISIBLE);
                Utils.showImage(levelDiscount.getLevelIcon(), ivLevelDiscountIcon, R.mipmap.ic_default_image);
                if (tvLevelDiscountTag != null) {
                    tvLevelDiscountTag.setVisibility(View.GONE);
                }
            } else {
                ivLevelDiscountIcon.setVisibility(View.GONE);
                if (tvLevelDiscountTag != null) {
                    tvLevelDiscountTag.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The check box follows whether a level benefit id is set, and the amount turns red only when
     * the discount is selected.
     */
    public void updateLevelDiscountUI() {
        boolean selected = membershipCardMember.getLevelBenefitId() != null;
        if (ivLevelDiscountCheck != null) {
            ivLevelDiscountCheck.setChecked(selected);
        }
        int priceColor = aty.getResources().getColor(selected ? R.color.flag_red : R.color.colorPrimaryText);
        if (tvLevelDiscountAmount != null) {
            Double amount = membershipCardMember.getLevelBenefitAmount();
            LevelDiscount levelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
            // When no amount is stored but the discount is usable, the amount is computed from the
            // card amount, so the row shows a preview even when the discount is not selected.
            if ((amount == null || amount <= 0) && isLevelDiscountAvailable(levelDiscount)) {
                amount = calculateLevelDiscountAmount(levelDiscount, membershipCardMember.getAmount());
            }
            tvLevelDiscountAmount.setTextColor(priceColor);
            if (amount != null && amount > 0) {
                tvLevelDiscountAmount.setText("-" + amount);
            } else {
                tvLevelDiscountAmount.setText("");
            }
        }
    }

    /**
     * Resets only the level fields and the check box; coupon and rights fields are untouched.
     */
    public void clearLevelDiscountSelection() {
        membershipCardMember.setLevelBenefitId(null);
        membershipCardMember.setLevelBenefitAmount(null);
        if (ivLevelDiscountCheck != null) {
            ivLevelDiscountCheck.setChecked(false);
        }
    }

    /**
     * Auto-selects the level discount only when the row exists, no coupon, rights or level choice
     * exists yet, and the loaded discount is usable; in every other case it only refreshes the
     * row.
     */
    public void selectDefaultLevelDiscountIfAvailable() {
        if (rlLevelDiscount == null) {
            clearLevelDiscountSelection();
            return;
        }
        if (hasAnyDiscountSelected()) {
            updateLevelDiscountUI();
            return;
        }
        LevelDiscount levelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
        if (!isLevelDiscountAvailable(levelDiscount)) {
            updateLevelDiscountUI();
            return;
        }
        membershipCardMember.setLevelBenefitId(levelDiscount.getLevelBenefitId());
        membershipCardMember.setLevelBenefitAmount(calculateLevelDiscountAmount(levelDiscount, membershipCardMember.getAmount()));
        updateLevelDiscountUI();
    }

    /**
     * Central recompute. First it drops selections that are no longer valid (a coupon unusable at
     * the current amount, a rights order missing from the usable list, an unusable level
     * discount). Then it enforces priority coupon > rights > level, clearing the other two.
     * Finally it refreshes the pay amount, performance and seller shares, in that order.
     */
    public void calCouponDeductionAmount() {
        if (membershipCardMember == null) {
            return;
        }
        if (rlLevelDiscount == null) {
            clearLevelDiscountSelection();
        }
        if (membershipCardMember.getCoupon() != null && !membershipCardMember.getCoupon().canUse(membershipCardMember.getAmount())) {
            clearCouponSelection();
        }
        if (membershipCardMember.getOrderInstance() != null && !isRightsSelectionValid()) {
            clearRightsSelection();
        }
        if (membershipCardMember.getLevelBenefitId() != null
                && !isLevelDiscountAvailable(usableDiscountData == null ? null : usableDiscountData.getLevelDiscount())) {
            clearLevelDiscountSelection();
        }
        selectDefaultLevelDiscountIfAvailable();
        if (membershipCardMember.getCoupon() != null) {
            membershipCardMember.setCouponInstanceId(membershipCardMember.getCoupon().getId());
            // The deduction is recomputed from the coupon for the current amount, so it replaces
            // the amount stored by the selection event.
            membershipCardMember.setCouponDeductionAmount(membershipCardMember.getCoupon().calDeductionAmount(membershipCardMember.getAmount()));
            tvCouponAmount.setText(new StringBuilder("-").append(membershipCardMember.getCouponDeductionAmount()).toString());
            clearRightsSelection();
            clearLevelDiscountSelection();
        } else if (membershipCardMember.getOrderInstance() != null) {
            // Only the first relevance rights entry of the order is used for the deduction.
            Double rightsAmount = calculateDiscountRightsAmount(membershipCardMember.getOrderInstance().getRelevanceRights().get(0));
            membershipCardMember.setRightsAmount(rightsAmount);
            tvRightsAmount.setText("-" + rightsAmount);
            clearCouponSelection();
            clearLevelDiscountSelection();
        } else if (membershipCardMember.getLevelBenefitId() != null) {
            LevelDiscount currentLevelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
            // The stored level benefit is kept only if it is still the id offered by the current
            // usable discount; otherwise it is cleared.
            if (isLevelDiscountAvailable(currentLevelDiscount)
                    && currentLevelDiscount.getLevelBenefitId().equals(membershipCardMember.getLevelBenefitId())) {
                membershipCardMember.setLevelBenefitAmount(calculateLevelDiscountAmount(currentLevelDiscount, membershipCardMember.getAmount()));
            } else {
                clearLevelDiscountSelection();
            }
            clearCouponSelection();
            clearRightsSelection();
        }
        // Visibility is based on the amount after clearing, so a coupon that has just become
        // unusable can hide the row.
        double cardAmount = membershipCardMember.getAmount() == null ? 0 : membershipCardMember.getAmount();
        updateCouponVisibility(cardAmount);
        updateLevelDiscountUI();
        refreshAmountAndPayUI();
        setPerformanceAmount();
        setSellerAmount();
    }

    /**
     * Explicit selection of the level discount: it clears any coupon and rights, then refreshes
     * the same chain as calCouponDeductionAmount without revalidating other selections.
     */
    public void applyLevelDiscountSelection() {
        if (rlLevelDiscount == null) {
            return;
        }
        LevelDiscount levelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
        if (!isLevelDiscountAvailable(levelDiscount)) {
            return;
        }
        membershipCardMember.setLevelBenefitId(levelDiscount.getLevelBenefitId());
        membershipCardMember.setLevelBenefitAmount(calculateLevelDiscountAmount(levelDiscount, membershipCardMember.getAmount()));
        clearCouponSelection();
        clearRightsSelection();
        updateLevelDiscountUI();
        refreshAmountAndPayUI();
        setPerformanceAmount();
        setSellerAmount();
    }

    /**
     * Only selects the discount; tapping again while it is selected does nothing, so the user
     * cannot clear it this way.
     */
    public void toggleLevelDiscountSelection() {
        if (rlLevelDiscount == null) {
            return;
        }
        if (membershipCardMember.getLevelBenefitId() != null) {
            return;
        }
        applyLevelDiscountSelection();
    }

    /**
     * Hiding the row also clears the level selection, so an unavailable discount is never left
     * applied.
     */
    public void updateLevelDiscountVisibility() {
        if (rlLevelDiscount == null) {
            return;
        }
        LevelDiscount levelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
        if (isLevelDiscountAvailable(levelDiscount)) {
            rlLevelDiscount.setVisibility(View.VISIBLE);
            bindLevelDiscountBaseInfo(levelDiscount);
        } else {
            rlLevelDiscount.setVisibility(View.GONE);
            clearLevelDiscountSelection();
        }
        updateLevelDiscountUI();
    }

    /**
     * Real pay = card amount − all deductions − deposit, rounded to two places and floored at 0.
     * Example: 1000 − 150 − 200 = 650; if deductions plus deposit exceed the amount, the result is
     * 0.
     */
    public void refreshAmountAndPayUI() {
        double cardAmount = membershipCardMember.getAmount() == null ? 0 : membershipCardMember.getAmount();
        membershipCardMember.setRealPayAmount(Utils.getDecimal(2, cardAmount - membershipCardMember.getAllDeductionAmount() - depositAmount));
        if (membershipCardMember.getRealPayAmount() < 0) {
            membershipCardMember.setRealPayAmount(0.00);
        }
        tv_real_pay_amount.setText("" + membershipCardMember.getRealPayAmount());
        setRealPayVisible();
    }

    /**
     * No-op here; because it runs after every real-pay recompute, an override can adjust
     * visibility at that point.
     */
    public void setRealPayVisible() {
    }

    //设置金额
    public void setPerformanceAmount() {
        //业绩金额
        if (preCardMetadata.getDepositAsPerformance()) {
            // When deposits count as performance, performance equals the real pay already reduced
            // by the deposit; otherwise the deposit is added back. Example: real pay 650 with
            // deposit 200 gives 650 or 850.
            if (membershipCardMember.getRealPayAmount() < 0) {
                performanceAmount = 0;
            } else {
                performanceAmount = Utils.getDecimal(2, membershipCardMember.getRealPayAmount());

            }
        } else {
            //实收金额 + 押金
            performanceAmount = Utils.getDecimal(2, membershipCardMember.getRealPayAmount() + depositAmount);
        }
        // A single seller always receives 100% of the performance amount.
        if (membershipCardMember.getSellerCommissions().size() == 1) {
            membershipCardMember.getSellerCommissions().get(0).setRatio(100.00);
            membershipCardMember.getSellerCommissions().get(0).setAmount(performanceAmount);
        }
    }

    /**
     * Alternative to setPerformanceAmount based on getAmountDeduction: the deposit is subtracted,
     * with a floor at 0, only when deposits count as performance.
     */
    public void setPerformanceAmount2() {
        //业绩金额
        if (preCardMetadata.getDepositAsPerformance()) {
            performanceAmount = Utils.getDecimal(2, membershipCardMember.getAmountDeduction() - depositAmount);
            if (performanceAmount < 0) performanceAmount = 0;

        } else {
            performanceAmount = membershipCardMember.getAmountDeduction();
        }
        if (membershipCardMember.getSellerCommissions().size() == 1) {
            membershipCardMember.getSellerCommissions().get(0).setRatio(100.00);
            membershipCardMember.getSellerCommissions().get(0).setAmount(performanceAmount);
        }
    }

    //设置销售人员金额
    public void setSellerAmount() {
        // With no sellers the status line reports that allocation is complete.
        if (membershipCardMember.getSellerCommissions().size() == 0) {
            tvRatioStatus.setText("已完成业绩分配");
            tvRatioStatus.setTextColor(aty.getResources().getColor(R.color.colorPrimary));
            return;
        }

        double totalAmount = 0;
        double totalRatio = 0;
        for (SellerCommission sellerCommission : membershipCardMember.getSellerCommissions()) {
            // In ratio mode amounts follow ratios; in amount mode ratios follow amounts, skipped
            // when performance is 0 to avoid dividing by zero. Example: ratios 60 and 30 on 1000
            // give 600 and 300.
            if (mConsultantAssistantAdapter.isRatio()) {
                sellerCommission.setAmount(Utils.getDecimal(2, sellerCommission.getRatio() * performanceAmount / 100));
            } else {
                if (performanceAmount != 0) {
                    sellerCommission.setRatio(Utils.getDecimal(2, (sellerCommission.getAmount() * 100 / performanceAmount)));
                }
            }
            totalRatio += sellerCommission.getRatio();
            totalAmount += sellerCommission.getAmount();
        }

        double totalAmount1 = totalAmount;
        totalAmount1 = Utils.getDecimal(2, totalAmount1);
        // If the shares add up to zero, for example right after adding sellers with empty shares,
        // the first seller receives the whole performance at 100%.
        if (totalAmount1 == 0) {
            totalAmount1 = performanceAmount;
            membershipCardMember.getSellerCommissions().get(0).setAmount(performanceAmount);
            membershipCardMember.getSellerCommissions().get(0).setRatio(100.0);
            totalRatio = 100;
        }
        mConsultantAssistantAdapter.setNewData(membershipCardMember.getSellerCommissions());

        // Rounded totals are compared exactly with performanceAmount. A shortfall or an excess
        // shows the gap with the ratio at one decimal and the amount at two. Example: 900 of 1000
        // shows 10.0% and 100.0.
        if (totalAmount1 == performanceAmount) {
            tvRatioStatus.setText("已完成业绩分配");
            tvRatioStatus.setTextColor(aty.getResources().getColor(R.color.colorPrimary));
        } else if (totalAmount1 < performanceAmount) {
            double publicRation = Utils.getDecimal(1, (100 - totalRatio));
            double publicAmount = Utils.getDecimal(2, (performanceAmount - totalAmount1));
            tvRatioStatus.setText("待分配业绩：" + publicRation + "%　" + publicAmount + "元");
            tvRatioStatus.setTextColor(aty.getResources().getColor(R.color.colorRed));
        } else {
            double publicRation = Utils.getDecimal(1, (totalRatio - 100));
            double publicAmount = Utils.getDecimal(2, (totalAmount1 - performanceAmount));
            tvRatioStatus.setText("待分配业绩：" + publicRation + "%　" + publicAmount + "元");
            tvRatioStatus.setTextColor(aty.getResources().getColor(R.color.colorRed));
        }
    }

    //获取可用的权益、会员折扣信息
    public void getRightsList(Long centerId, Long traineeId) {

        ApplyMemberShipCardRequest.getInstance().
                getTraineeUsableDiscount(aty, centerId, traineeId, new HttpCallBack() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The response can arrive after the screen is closing; the guard avoids
                        // touching views at that point.
                        if (isFinishing()) return;
                        usableDiscountData = JsonUtils.object(t, UsableDiscountData.class);
                        if (usableDiscountData != null && usableDiscountData.getRightsOrderIns() != null && usableDiscountData.getRightsOrderIns().size() != 0) {
                            rlRights.setVisibility(View.VISIBLE);
                        } else {
                            rlRights.setVisibility(View.GONE);
                        }
                        updateLevelDiscountVisibility();
                        loadRightsComplete();
                        selectDefaultLevelDiscountIfAvailable();
                        calCouponDeductionAmount();
                    }
                });

    }

    //获取课程对应销售类型
    public void getCourseTargetSaleType(Long courseId, boolean direct) {
        if (courseId == null) return;
        ServerApiManager.getInstance().getTargetCardSaleType(aty, courseId, membershipCardMember.getTraineeId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                dialogDismiss();
                centerSaleTypes = JsonUtils.arrayListObject(t, new TypeToken<List<CenterSaleType>>() {
                }.getType());

                // The label list is rebuilt only when parsing gives a list; otherwise it keeps its
                // previous entries.
                if (centerSaleTypes != null) {
                    saleTypeList.clear();
                    for (CenterSaleType cst : centerSaleTypes) {
                        saleTypeList.add(cst.getName());
                    }
                }
                if (saleTypeList.size() == 1 && !direct) {
                    selectCenterSaleType = centerSaleTypes.get(0);
                    chooseSaleTypeCallBack();
                } else {
                    chooseSaleType();
                }
            }
        });

    }

    /**
     * No-op hook called once selectCenterSaleType has been set, from the dialog or by
     * auto-selection.
     */
    public void chooseSaleTypeCallBack() {
    }


    public void getTraineeCouponList(final Long centerId) {

        // The coupon business type depends on the global AppContext.isTrainingClass flag.
        CouponV2BizType bizType = AppContext.isTrainingClass ?
                CouponV2BizType.TrainingCard : CouponV2BizType.MembershipCard;
        CouponRequest.getInstance().
                getTraineeCouponList(aty, centerId, bizType.value(), new HttpCallBack() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        couponV2Details = JsonUtils.arrayListObject(t, new TypeToken<List<TraineeCouponV2Detail>>() {
                        }.getType());
                        loadCouponComplete();
                    }
                });
    }

    /**
     * No-op hook called after usable discounts load and before the default level selection and
     * recompute.
     */
    public void loadRightsComplete() {
    }

    /**
     * Uses 0 when no amount is set, so coupons are filtered against an empty card until the amount
     * is entered.
     */
    public void loadCouponComplete() {
        double cardAmount = membershipCardMember != null && membershipCardMember.getAmount() != null
                ? membershipCardMember.getAmount() : 0;
        updateCouponVisibility(cardAmount);
        calCouponDeductionAmount();
    }

    public void goToSubmitActivity() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(SubmitApprovalEvent event) {
        finish();
    }

    @Override
    public void setRootView() {

    }

    @Subscribe
    public void onEvent(TraineeCouponSelectEvent event) {
        if (event.getTraineeCouponV2Detail() != null) {
            membershipCardMember.setCoupon(event.getTraineeCouponV2Detail());
            membershipCardMember.setCouponInstanceId(event.getTraineeCouponV2Detail().getId());
            membershipCardMember.setCouponDeductionAmount(event.getTraineeCouponV2Detail().getDeductionAmount());
            tvCouponAmount.setText(new StringBuilder("-").append(event.getTraineeCouponV2Detail().getDeductionAmount()).toString());
            membershipCardMember.setOrderInstance(null);
            membershipCardMember.setRightsOrderInstanceId(null);
            membershipCardMember.setRightsAmount(null);
            membershipCardMember.setLevelBenefitId(null);
            membershipCardMember.setLevelBenefitAmount(null);
            tvRightsAmount.setText("");
        } else {
            membershipCardMember.setCoupon(null);
            membershipCardMember.setCouponInstanceId(null);
            membershipCardMember.setCouponDeductionAmount(null);
            tvCouponAmount.setText("");
        }
        calCouponDeductionAmount();
    }


    @Subscribe
    public void onEvent(TraineeRightsSelectEvent event) {
        if (event.getOrderInstance() != null) {
            membershipCardMember.setOrderInstance(event.getOrderInstance());
            membershipCardMember.setRightsOrderInstanceId(event.getOrderInstance().getInstanceId());
            Double rightsAmount = calculateDiscountRightsAmount(event.getOrderInstance().getRelevanceRights().get(0));
            membershipCardMember.setRightsAmount(rightsAmount);
            membershipCardMember.setCoupon(null);
            membershipCardMember.setCouponInstanceId(null);
            membershipCardMember.setCouponDeductionAmount(null);
            membershipCardMember.setLevelBenefitId(null);
            membershipCardMember.setLevelBenefitAmount(null);
            tvCouponAmount.setText("");
            tvRightsAmount.setText(new StringBuilder("-").append(membershipCardMember.getRightsAmount()).toString());
        } else {
            membershipCardMember.setOrderInstance(null);
            membershipCardMember.setRightsOrderInstanceId(null);
            membershipCardMember.setRightsAmount(null);
            tvRightsAmount.setText("");
        }
        calCouponDeductionAmount();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: card chosen, sale type set,
     * a non-negative day count for activate mode 2, and for composite payment both methods set
     * with positive amounts.
     */
    public boolean validData() {
        if (membershipCard == null) {
            ViewInject.toast("请选择会员卡");
            return false;
        }
        if (membershipCardMember.getSaleType() == null) {
            ViewInject.toast("请选择销售类型");
            return false;
        }

        if (membershipCardMember.getActivateMode() == 2 && membershipCardMember.getActivatedInDays() < 0) {
            ViewInject.toast("请输入指定日期");
            return false;
        }

        if (membershipCardMember.getPayMethod() != null && membershipCardMember.getPayMethod() == PayMethod.Composite.value()) {
            if (membershipCardMember.getPayMethod1() == null || membershipCardMember.getPayMethod2() == null) {
                ViewInject.toast("请选择组合支付的支付方式");
                return false;
            }
            if (membershipCardMember.getPayMethod1Amount() <= 0 || membershipCardMember.getPayMethod2Amount() <= 0) {
                ViewInject.toast("组合支付的支付金额必须大于0");
                return false;
            }
        }
        return true;
    }

    //销售人员金额合计是否等于业绩金额
    public boolean isValidSellerRatio() {
        if (membershipCardMember.getSellerCommissions().size() == 0) {
            return true;
        }
        double totalAmount = 0;
        for (SellerCommission sellerCommission : membershipCardMember.getSellerCommissions()) {
            totalAmount += sellerCommission.getAmount();
        }
        double ratio = Utils.getDecimal(2, totalAmount);
        return ratio == performanceAmount;
    }


    /**
     * Returns the first metadata deposit whose id equals the argument, or null when there is no
     * metadata, no deposit list or no match.
     */
    public Deposit findDepositSeller(Long sellerId) {
        if (preCardMetadata != null && preCardMetadata.getDeposits() != null) {
            for (Deposit deposit : preCardMetadata.getDeposits()) {
                if (deposit.getId().equals(sellerId)) {
                    return deposit;
                }
            }
        }
        return null;
    }
}
