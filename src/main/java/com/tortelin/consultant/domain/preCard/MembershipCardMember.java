/*
 * Holds one member's membership card purchase or contract record as a mutable bean, covering sale,
 * payment, validity, protocol, approval, coupon and benefit data plus a few list-display fields.
 * Many getters return a default instead of null, and some store that default or a normalised value
 * back into the field, so reading can change what a later writeToParcel or clone carries. The
 * money getters chain together: getAmount feeds getAmountDeduction, which subtracts
 * getAllDeductionAmount (coupon, rights and level-benefit amounts) and floors the result at 0. The
 * object is flattened into an Android Parcel in a fixed field order that the Parcel constructor
 * and readFromParcel must replay exactly. getItemType picks a system or custom protocol layout for
 * a multi-item list, and getSellerCommissions2 filters commissions by the open screen and the
 * signed-in account.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.domain.TraineeCouponV2Detail;
import com.tortelin.consultant.domain.card.protocol.ShowCardProtocolRes;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.PayMethod;
import com.tortelin.consultant.enums.ProtocolTemplate;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Mutable data holder with public fields and accessors. Cloneable gives a shallow copy, Parcelable
 * lets it travel in an Android Parcel, and MultiItemEntity lets a com.chad.library multi-item
 * adapter ask it for a view type.
 */
public class MembershipCardMember implements Parcelable, Cloneable, MultiItemEntity {
    public Long contractId;
    public Long oldContractId;
    public Long cardId;//	认购会籍卡商品id
    public Long traineeId;//	认购学员id
    public Long saledBy;//认购/续费销售id
    public Long saledByAssist;//辅销id
    public Double saleRatio;
    public Integer saleType;//多人认购状态（1.主销；2.辅销）
    public Double freeGiven;//赠送卡时间

    /**
     * Read through getRemainEffectiveDays, which turns null into 0; the raw field, null included,
     * is what goes into the Parcel.
     */
    public Integer remainEffectiveDays;
    public Double effectiveNum;
    public Double realNum;
    public Integer activatedInDays;
    public Integer activateMode;//      1自动2手动
    /**
     * getAmount turns null into 0 and passes other values through Utils.getDecimal(2, ...);
     * getAmountDeduction starts from that result.
     */
    public Double amount;//	购卡金额
    public Integer payMethod;//支付方式，0现金,1刷卡,2微信,3支付宝,4 储值消耗 5 预付 。若为单支付，传payMethod字段,若为多支付，payMethod请传5，另外再携带多支付集合
    public Integer payMethod1;//    支付方式1  0现金,1刷卡,2微信,3支付宝,4 储值消耗 5 预付 。
    /**
     * getPayMethod1Amount and getPayMethod2Amount treat null as 0 and otherwise pass the stored
     * amount through Utils.getDecimal(2, ...), the same path getAmount uses.
     */
    public Double payMethod1Amount;//    支付金额1
    public Integer payMethod2;//    支付方式2  0现金,1刷卡,2微信,3支付宝,4 储值消耗 5 预付 。
    public Double payMethod2Amount;//    支付金额2

    public String notes;
    public String cardNumber;//会籍卡编号
    public String icCardNumber;//卡号
    public Integer cardEffectiveDays;
    /**
     * Not lazily created, so getPhotos can return null; a null list is written by writeStringList
     * and read back as null by createStringArrayList.
     */
    public List<String> photos;
    /**
     * getCenterIds replaces null with a new empty list and keeps it; the Parcel constructor and
     * readFromParcel also assign a fresh ArrayList before filling it, so after unparcelling this
     * field is not null.
     */
    public List<Long> centerIds;// 已适用的场馆id
    public String effectiveStartDate;//	生效开始日期
    public String effectiveEndDate;//	生效结束日期

    /**
     * Filled into a new ArrayList on unparcelling, yet getDepositIds hands back the raw field, so
     * an instance built with the no-argument constructor returns null here until a list is set.
     */
    public List<Long> depositIds;//定金关联的id

    public Double realPayAmount;//实收金额

    public String traineeSignUrl;//学员签名返回值
    /**
     * Primitive flag parcelled as one byte, 1 for true and 0 for false; the readers treat any
     * nonzero byte as true.
     */
    public boolean isTraineeSign = false;
    /**
     * Starts at 1 on every new instance; the Parcel readers overwrite it with whatever was
     * written, null included.
     */
    public Integer protocolTemplate = 1;//选用协议模板  1=系统协议 2= 自定义协议
    public Integer contractStatus;//1 审核中 2 已同意 3 已拒绝
    public Long approvalId;
    /**
     * getApproval creates an empty Approval on first read when this is null and keeps it;
     * writeToParcel uses the field directly, so it sends null if the getter was never called.
     */
    public Approval approval;
    public String photo;
    public String memberName;
    public String memberPhone;
    public String cardName;
    public Long createTime;
    public Long lastCheckInTime;
    public Long startDate;
    public Long endDate;//	截止日期
    public String courseSaleType;
    public Integer checkInUsedCount;
    public Integer cardType;
    public Integer status;//	1: 有效  0：过期
    public String statusStr;//	1: 有效  0：过期
    public Integer remains;//	剩余时间
    public String unit;//	剩余时间单位（日天月年次）
    public String centerStr;//	所属分馆
    public Long depositId;//	定金id
    public Boolean contractSigned;//	是否签署协议
    /**
     * getSellerCommissions lazily replaces null with an empty list that it keeps;
     * getSellerCommissions2 builds a separate filtered list from it and leaves this one untouched.
     */
    public List<SellerCommission> sellerCommissions;
    public Long intentionTrainingCourseId;//意向私教id
    public Double freeAmount;//私教赠送课程总金额兼容合同信息字段。传递的字段为意向私教已购买与赠送金额，非会籍卡赠送金额（注意冗余字段）
    public String lastCourseDate;//最后一次上课时间
    public String cardUnit;
    public MembershipCardProtocol protocol;
    /**
     * Drives getItemType: null here, or a template equal to SYSTEM, yields the system layout;
     * otherwise CUSTOM is chosen unless the response has a system protocol and no custom protocol.
     */
    public ShowCardProtocolRes showCardProtocolRes;
    public boolean isShowProtocol;
    public Long createdTs;
    /**
     * Boxed, so it may be null; getPreCard returns it unchanged rather than defaulting to false,
     * unlike getContractSigned.
     */
    public Boolean isPreCard;//是否是预领会籍卡
    public Double standardPrice;
    public Double realBuyCardPrice;
    public Integer effectiveDays;
    public Integer buyEffectiveDays;
    public Integer freeEffectiveDays;
    public Integer buyCount;
    public Integer freeCount;
    public Double buyAmount;

    public Integer availableCount;
    /**
     * Primitive int written with writeInt, so it is never null; the initial 0 is none of the
     * listed operations.
     */
    public int cardOperateType = 0; //会籍卡操作类型【1:升级、2:换卡、3:转卡】
    public Integer deductCount;
    public Long originalObjectId;
    public Integer extendCardRemainBuyEffectiveDays;
    public Integer extendCardRemainFreeEffectiveDays;
    public Integer extendCardRemainBuyCount;
    public Integer extendCardRemainFreeCount;
    public Double extendCardRemainCardAmount;
    public Double extendCardRemainValue;
    /**
     * Nested Parcelable written with writeParcelable; clone shares this object between copy and
     * original rather than duplicating it.
     */
    public TraineeCouponV2Detail coupon;//赠课卡
    public Long couponInstanceId;//赠课卡实例id
    /**
     * This, rightsAmount and levelBenefitAmount are the three deductions summed by
     * getAllDeductionAmount, each read as 0 when null.
     */
    public Double couponDeductionAmount;//赠课卡抵扣金额
    public Integer periodType;//周期类型
    public Integer periodOfTimeValue;
    public Integer buyPeriodOfTimeValue;
    public String expireDate;//过期时间
    public RightsOrderInstance orderInstance;//权益卡实例（权益分期订单关联权益卡）
    public Long rightsOrderInstanceId;//权益卡实例
    public Double rightsAmount;//要减掉的金额

    public Long levelBenefitId;//等级福利
    public Double levelBenefitAmount;//要减掉的金额

    public Integer specialType;

    // 门店会员卡列表（StudioCardMemberListActivity）的显示字段，只来自列表接口，不随 Parcel 传递
    public Long memberId;//会员ID（头像占位用）
    public String sex;//性别
    public Long activatedTime;//开卡时间
    public String sellerName;//销售人

    /**
     * Maps both null and -1 to 1 without changing the field; e.g. a stored -1 reads as 1, while a
     * stored 2 is returned as is.
     */
    public Integer getActivateMode() {
        if (activateMode == null || activateMode == -1)
            return 1;
        return activateMode;
    }

    /**
     * Returns 0 for a missing value so callers can unbox the result without a null check.
     */
    public Integer getActivatedInDays() {
        if (activatedInDays == null)
            return 0;
        return activatedInDays;
    }

    /**
     * Chooses the adapter's view type by checking showCardProtocolRes in order: null gives SYSTEM;
     * a template equal to SYSTEM gives SYSTEM; a system protocol present with no custom protocol
     * gives SYSTEM; anything else gives CUSTOM. For example, a response with a non-system
     * template, a system protocol and no custom protocol still yields SYSTEM, while the same
     * response with a custom protocol added yields CUSTOM.
     */
    @Override
    public int getItemType() {
        if (getShowCardProtocolRes() == null) {
            return ProtocolTemplate.SYSTEM.getValue();
        } else if (Objects.equals(getShowCardProtocolRes().getProtocolTemplate(), ProtocolTemplate.SYSTEM.getValue())) {
            return ProtocolTemplate.SYSTEM.getValue();
        } else if (getShowCardProtocolRes().getSysProtocol() != null && getShowCardProtocolRes().getCustomProtocol() == null) {
            return ProtocolTemplate.SYSTEM.getValue();
        } else {
            return ProtocolTemplate.CUSTOM.getValue();
        }
    }

    /**
     * Returns a new list drawn from getSellerCommissions, so it is never null and changes to it do
     * not touch the stored commissions. When TraineeCardDetailActivity is not in the activity
     * stack and AppHelper.isShowAdminPage2() is false, entries whose seller id equals the
     * signed-in account's id are left out; otherwise every entry is copied. E.g. commissions for
     * sellers 7 and 9 viewed by account 7 outside that screen give only the seller 9 entry.
     */
    public List<SellerCommission> getSellerCommissions2() {
        List<SellerCommission> sellerCommissionList = new ArrayList<>();
        for (SellerCommission sellerCommission : getSellerCommissions()) {
            // Neither check depends on the current element, so every entry takes the same branch;
            // both are evaluated again on each pass of the loop.
            if (KJActivityStack.create().findActivity(TraineeCardDetailActivity.class) == null && !AppHelper.isShowAdminPage2()) {
                //非管理 下 不显示当前账号自己的销售提成
                if (!sellerCommission.getSellerId().equals(UserInfoManager.getInstance().getAccount().getId())) {
                    sellerCommissionList.add(sellerCommission);
                }
            } else {
                sellerCommissionList.add(sellerCommission);
            }
        }
        return sellerCommissionList;
    }

    /**
     * Sums the coupon, rights and level-benefit deductions, each read through its getter so null
     * counts as 0; e.g. 30 + 20 + null gives 50. The sum is neither normalised nor clamped here.
     */
    public double getAllDeductionAmount() {
        double allAmount = getCouponDeductionAmount() + getRightsAmount() + getLevelBenefitAmount();
        return allAmount;
    }

    /**
     * Null reads as 0; any other value goes through Utils.getDecimal(2, ...). The field keeps its
     * raw value.
     */
    public Double getAmount() {
        return amount == null ? 0 : Utils.getDecimal(2, amount);
    }

    /**
     * Net price after deductions: getAmount minus getAllDeductionAmount, floored at 0 before
     * normalising. For example amount 100 with coupon 30, rights 20 and level benefit 10 gives 40;
     * with deductions totalling 120 the difference is -20 and the method returns 0.
     */
    public Double getAmountDeduction() {
        double amount = getAmount() - getAllDeductionAmount();
        return amount < 0 ? 0 : Utils.getDecimal(2, amount);
    }

    /**
     * Lazily creates and stores an empty Approval, so after the first call the object carries it
     * into writeToParcel, and clone copies the same reference.
     */
    public Approval getApproval() {
        if (approval == null) {
            approval = new Approval();
        }
        return approval;
    }

    public Long getApprovalId() {
        return approvalId;
    }

    /**
     * Like the other count and amount getters around it, returns 0 for null without storing it;
     * the raw null is still what gets parcelled.
     */
    public Integer getAvailableCount() {
        return availableCount == null ? 0 : availableCount;
    }

    public Double getBuyAmount() {
        return buyAmount == null ? 0 : buyAmount;
    }

    public Integer getBuyCount() {
        return buyCount == null ? 0 : buyCount;
    }

    public Integer getBuyEffectiveDays() {
        return buyEffectiveDays == null ? 0 : buyEffectiveDays;
    }

    /**
     * Unlike getPeriodType, returns null when unset, so callers must null-check before unboxing.
     */
    public Integer getBuyPeriodOfTimeValue() {
        return buyPeriodOfTimeValue;
    }

    public Integer getCardEffectiveDays() {
        return cardEffectiveDays == null ? 0 : cardEffectiveDays;
    }

    public Long getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardOperateType() {
        return cardOperateType;
    }

    public Integer getCardType() {
        return cardType;
    }


    /**
     * Writes the default "元" into the field when it is null or empty, so the default also reaches
     * writeToParcel and clones made after this call; before the first call the field can still be
     * empty.
     */
    public String getCardUnit() {
        if (TextUtils.isEmpty(cardUnit)) {
            cardUnit = "元";
        }
        return cardUnit;
    }

    /**
     * Creates and keeps an empty list when the field is null, so callers can add to the returned
     * list and the additions stay on this object.
     */
    public List<Long> getCenterIds() {
        if (centerIds == null)
            centerIds = new ArrayList<>();
        return centerIds;
    }

    public String getCenterStr() {
        return centerStr;
    }

    public Integer getCheckInUsedCount() {
        return checkInUsedCount;
    }

    public Long getContractId() {
        return contractId;
    }

    /**
     * Boxed field with a false fallback, so callers can test it directly; null and false cannot be
     * told apart through this getter.
     */
    public Boolean getContractSigned() {
        return contractSigned == null ? false : contractSigned;
    }

    public Integer getContractStatus() {
        return contractStatus;
    }

    public TraineeCouponV2Detail getCoupon() {
        return coupon;
    }

    public Double getCouponDeductionAmount() {
        return couponDeductionAmount == null ? 0 : couponDeductionAmount;
    }

    public Long getCouponInstanceId() {
        return couponInstanceId;
    }

    public String getCourseSaleType() {
        return courseSaleType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreatedTs() {
        return createdTs;
    }

    public Integer getDeductCount() {
        return deductCount;
    }

    public Long getDepositId() {
        return depositId;
    }

    public List<Long> getDepositIds() {
        return depositIds;
    }

    public Integer getEffectiveDays() {
        return effectiveDays == null ? 0 : effectiveDays;
    }



    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public Double getEffectiveNum() {
        return effectiveNum == null ? 0 : effectiveNum;
    }

    /**
     * When the field is null or empty, returns the current date from DateUtils.getNowTime with
     * pattern yyyy-MM-dd on each call; nothing is stored, so the raw field stays empty and two
     * calls either side of midnight give different dates.
     */
    public String getEffectiveStartDate() {
        return StringUtils.isEmpty(effectiveStartDate) ? DateUtils.getNowTime("yyyy-MM-dd") : effectiveStartDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    /**
     * The extendCardRemain getters return raw boxed values, null included, so callers must
     * null-check before unboxing.
     */
    public Integer getExtendCardRemainBuyCount() {
        return extendCardRemainBuyCount;
    }

    public Integer getExtendCardRemainBuyEffectiveDays() {
        return extendCardRemainBuyEffectiveDays;
    }

    public Double getExtendCardRemainCardAmount() {
        return extendCardRemainCardAmount;
    }

    public Integer getExtendCardRemainFreeCount() {
        return extendCardRemainFreeCount;
    }

    public Integer getExtendCardRemainFreeEffectiveDays() {
        return extendCardRemainFreeEffectiveDays;
    }

    public Double getExtendCardRemainValue() {
        return extendCardRemainValue;
    }

    /**
     * Relies on Object.clone, so the copy is shallow: lists such as centerIds and
     * sellerCommissions and nested objects such as approval, protocol and coupon are shared with
     * the original, and getCenterIds().add on either changes both. The declared exception cannot
     * arise while the class implements Cloneable.
     */
    @Override
    public MembershipCardMember clone() throws CloneNotSupportedException {
        return (MembershipCardMember) super.clone();
    }

    public Double getFreeAmount() {
        return freeAmount == null ? 0 : freeAmount;
    }

    public Integer getFreeCount() {
        return freeCount == null ? 0 : freeCount;
    }

    public Integer getFreeEffectiveDays() {
        return freeEffectiveDays == null ? 0 : freeEffectiveDays;
    }

    public Double getFreeGiven() {
        return freeGiven == null ? 0 : freeGiven;
    }

    public String getIcCardNumber() {
        return icCardNumber;
    }

    public Long getIntentionTrainingCourseId() {
        return intentionTrainingCourseId;
    }

    public Long getLastCheckInTime() {
        return lastCheckInTime;
    }

    public String getLastCourseDate() {
        return lastCourseDate;
    }

    public Double getLevelBenefitAmount() {
        return levelBenefitAmount == null ? 0 : levelBenefitAmount;
    }

    public Long getLevelBenefitId() {
        return levelBenefitId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    /**
     * Returns an empty string for null or empty notes so callers can display or concatenate
     * without a null check; the field itself stays as it was.
     */
    public String getNotes() {
        return StringUtils.isEmpty(notes) ? "" : notes;
    }

    public Long getOldContractId() {
        return oldContractId;
    }

    public RightsOrderInstance getOrderInstance() {
        return orderInstance;
    }

    public Long getOriginalObjectId() {
        return originalObjectId;
    }

    /**
     * Null falls back to PayMethod.Cash.value(), so a record with no method set reads as cash; any
     * set value is returned unchanged.
     */
    public Integer getPayMethod() {
        if (payMethod == null)
            return PayMethod.Cash.value();
        return payMethod;
    }

    public Integer getPayMethod1() {
        return payMethod1;
    }

    public Double getPayMethod1Amount() {
        return payMethod1Amount == null ? 0 : Utils.getDecimal(2, payMethod1Amount);
    }

    public Integer getPayMethod2() {
        return payMethod2;
    }

    public Double getPayMethod2Amount() {
        return payMethod2Amount == null ? 0 : Utils.getDecimal(2, payMethod2Amount);
    }

    /**
     * Returned as stored, null included; only periodType among the period fields has a fallback.
     */
    public Integer getPeriodOfTimeValue() {
        return periodOfTimeValue;
    }

    /**
     * Null falls back to CardPeriodType.NotFixedDay.getValue(); the field stays null and is
     * parcelled as null.
     */
    public Integer getPeriodType() {
        if (periodType == null) {
            return CardPeriodType.NotFixedDay.getValue();
        } else {
            return periodType;
        }
    }

    public String getPhoto() {
        return photo;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public Boolean getPreCard() {
        return isPreCard;
    }

    public MembershipCardProtocol getProtocol() {
        return protocol;
    }

    /**
     * Null, possible after setProtocolTemplate(null) or a Parcel that carried null, reads as
     * ProtocolTemplate.SYSTEM.getValue().
     */
    public Integer getProtocolTemplate() {
        if (protocolTemplate == null) {
            return ProtocolTemplate.SYSTEM.getValue();
        }
        return protocolTemplate;
    }

    /**
     * Writes every parcelled field in one fixed order that the Parcel constructor and
     * readFromParcel replay exactly; inserting, removing or reordering a line here without the
     * same change in both readers shifts every later value into the wrong field. Boxed values use
     * writeValue, which tags the type and keeps null; the two primitive booleans go as bytes and
     * cardOperateType as an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.contractId);
        dest.writeValue(this.oldContractId);
        dest.writeValue(this.cardId);
        dest.writeValue(this.traineeId);
        dest.writeValue(this.saledBy);
        dest.writeValue(this.saledByAssist);
        dest.writeValue(this.saleRatio);
        dest.writeValue(this.saleType);
        dest.writeValue(this.freeGiven);
        dest.writeValue(this.remainEffectiveDays);
        dest.writeValue(this.effectiveNum);
        dest.writeValue(this.realNum);
        dest.writeValue(this.activatedInDays);
        dest.writeValue(this.activateMode);
        dest.writeValue(this.amount);
        dest.writeValue(this.payMethod);
        dest.writeValue(this.payMethod1);
        dest.writeValue(this.payMethod1Amount);
        dest.writeValue(this.payMethod2);
        dest.writeValue(this.payMethod2Amount);
        dest.writeString(this.notes);
        dest.writeString(this.cardNumber);
        dest.writeString(this.icCardNumber);
        dest.writeValue(this.cardEffectiveDays);
        dest.writeStringList(this.photos);
        // The readers pass a fresh ArrayList to readList, so centerIds and depositIds come back as
        // lists rather than null, whatever was written here.
        dest.writeList(this.centerIds);
        dest.writeString(this.effectiveStartDate);
        dest.writeString(this.effectiveEndDate);
        dest.writeList(this.depositIds);
        dest.writeValue(this.realPayAmount);
        dest.writeByte(this.isTraineeSign ? (byte) 1 : (byte) 0);
        dest.writeString(this.traineeSignUrl);
        dest.writeValue(this.protocolTemplate);
        dest.writeValue(this.contractStatus);
        dest.writeValue(this.approvalId);
        // writeParcelable stores the class name with the data, so approval, protocol,
        // showCardProtocolRes, coupon and orderInstance may be null and are rebuilt through their
        // own Parcelable code.
        dest.writeParcelable(this.approval, flags);
        dest.writeString(this.photo);
        dest.writeString(this.memberName);
        dest.writeString(this.memberPhone);
        dest.writeString(this.cardName);
        dest.writeValue(this.createTime);
        dest.writeValue(this.lastCheckInTime);
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        dest.writeString(this.courseSaleType);
        dest.writeValue(this.checkInUsedCount);
        dest.writeValue(this.cardType);
        dest.writeValue(this.status);
        dest.writeString(this.statusStr);
        dest.writeValue(this.remains);
        dest.writeString(this.unit);
        dest.writeString(this.centerStr);
        dest.writeValue(this.depositId);
        dest.writeValue(this.contractSigned);
        // Paired with createTypedArrayList(SellerCommission.CREATOR) in the readers; a null list
        // stays null there, and getSellerCommissions turns it into an empty list on first read.
        dest.writeTypedList(this.sellerCommissions);
        dest.writeValue(this.intentionTrainingCourseId);
        dest.writeValue(this.freeAmount);
        dest.writeString(this.lastCourseDate);
        dest.writeString(this.cardUnit);
        dest.writeParcelable(this.protocol, flags);
        dest.writeParcelable(this.showCardProtocolRes, flags);
        dest.writeByte(this.isShowProtocol ? (byte) 1 : (byte) 0);
        dest.writeValue(this.createdTs);
        dest.writeValue(this.isPreCard);
        dest.writeValue(this.standardPrice);
        dest.writeValue(this.realBuyCardPrice);
        dest.writeValue(this.effectiveDays);
        dest.writeValue(this.buyEffectiveDays);
        dest.writeValue(this.freeEffectiveDays);
        dest.writeValue(this.buyCount);
        dest.writeValue(this.freeCount);
        dest.writeValue(this.buyAmount);
        dest.writeValue(this.availableCount);
        // Written with writeInt and read with readInt; changing the field to a boxed type would
        // need writeValue and readValue on all three sides.
        dest.writeInt(this.cardOperateType);
        dest.writeValue(this.deductCount);
        dest.writeValue(this.originalObjectId);
        dest.writeValue(this.extendCardRemainBuyEffectiveDays);
        dest.writeValue(this.extendCardRemainFreeEffectiveDays);
        dest.writeValue(this.extendCardRemainBuyCount);
        dest.writeValue(this.extendCardRemainFreeCount);
        dest.writeValue(this.extendCardRemainCardAmount);
        dest.writeValue(this.extendCardRemainValue);
        dest.writeParcelable(this.coupon, flags);
        dest.writeValue(this.couponInstanceId);
        dest.writeValue(this.couponDeductionAmount);
        dest.writeValue(this.periodType);
        dest.writeValue(this.periodOfTimeValue);
        dest.writeValue(this.buyPeriodOfTimeValue);
        dest.writeString(this.expireDate);
        dest.writeParcelable(this.orderInstance, flags);
        dest.writeValue(this.rightsOrderInstanceId);
        dest.writeValue(this.rightsAmount);
        dest.writeValue(this.levelBenefitId);
        dest.writeValue(this.levelBenefitAmount);
        // Last value written; both readers also end on specialType, and any new field must be
        // added at the matching position in all three places.
        dest.writeValue(this.specialType);
    }

    /**
     * Refills this existing instance from a Parcel with the same statements as the Parcel
     * constructor, so the two bodies must stay identical to each other and to writeToParcel's
     * order. Every parcelled field is overwritten, including ones set earlier on this object.
     */
    public void readFromParcel(Parcel in) {
        this.contractId = (Long) in.readValue(Long.class.getClassLoader());
        this.oldContractId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.saledBy = (Long) in.readValue(Long.class.getClassLoader());
        this.saledByAssist = (Long) in.readValue(Long.class.getClassLoader());
        this.saleRatio = (Double) in.readValue(Double.class.getClassLoader());
        this.saleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeGiven = (Double) in.readValue(Double.class.getClassLoader());
        this.remainEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveNum = (Double) in.readValue(Double.class.getClassLoader());
        this.realNum = (Double) in.readValue(Double.class.getClassLoader());
        this.activatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activateMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.payMethod = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod1 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod1Amount = (Double) in.readValue(Double.class.getClassLoader());
        this.payMethod2 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod2Amount = (Double) in.readValue(Double.class.getClassLoader());
        this.notes = in.readString();
        this.cardNumber = in.readString();
        this.icCardNumber = in.readString();
        this.cardEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.photos = in.createStringArrayList();
        // A new list is assigned before readList because readList appends into the list it is
        // given; reading into the old list would keep its earlier entries.
        this.centerIds = new ArrayList<Long>();
        in.readList(this.centerIds, Long.class.getClassLoader());
        this.effectiveStartDate = in.readString();
        this.effectiveEndDate = in.readString();
        this.depositIds = new ArrayList<Long>();
        in.readList(this.depositIds, Long.class.getClassLoader());
        this.realPayAmount = (Double) in.readValue(Double.class.getClassLoader());
        // Any nonzero byte means true, matching the 1 or 0 written for isTraineeSign.
        this.isTraineeSign = in.readByte() != 0;
        this.traineeSignUrl = in.readString();
        this.protocolTemplate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contractStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approvalId = (Long) in.readValue(Long.class.getClassLoader());
        this.approval = in.readParcelable(Approval.class.getClassLoader());
        this.photo = in.readString();
        this.memberName = in.readString();
        this.memberPhone = in.readString();
        this.cardName = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.lastCheckInTime = (Long) in.readValue(Long.class.getClassLoader());
        this.startDate = (Long) in.readValue(Long.class.getClassLoader());
        this.endDate = (Long) in.readValue(Long.class.getClassLoader());
        this.courseSaleType = in.readString();
        this.checkInUsedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.remains = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unit = in.readString();
        this.centerStr = in.readString();
        this.depositId = (Long) in.readValue(Long.class.getClassLoader());
        this.contractSigned = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sellerCommissions = in.createTypedArrayList(SellerCommission.CREATOR);
        this.intentionTrainingCourseId = (Long) in.readValue(Long.class.getClassLoader());
        this.freeAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.lastCourseDate = in.readString();
        this.cardUnit = in.readString();
        this.protocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
        this.showCardProtocolRes = in.readParcelable(ShowCardProtocolRes.class.getClassLoader());
        this.isShowProtocol = in.readByte() != 0;
        this.createdTs = (Long) in.readValue(Long.class.getClassLoader());
        this.isPreCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.standardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.realBuyCardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardOperateType = in.readInt();
        this.deductCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.originalObjectId = (Long) in.readValue(Long.class.getClassLoader());
        this.extendCardRemainBuyEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extendCardRemainFreeEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extendCardRemainBuyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extendCardRemainFreeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extendCardRemainCardAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.extendCardRemainValue = (Double) in.readValue(Double.class.getClassLoader());
        this.coupon = in.readParcelable(TraineeCouponV2Detail.class.getClassLoader());
        this.couponInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.couponDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.periodType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periodOfTimeValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyPeriodOfTimeValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireDate = in.readString();
        this.orderInstance = in.readParcelable(RightsOrderInstance.class.getClassLoader());
        this.rightsOrderInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.levelBenefitId = (Long) in.readValue(Long.class.getClassLoader());
        this.levelBenefitAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.specialType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves every field at its declared default: protocolTemplate 1, the two primitive booleans
     * false, cardOperateType 0 and every other field null.
     */
    public MembershipCardMember() {
    }

    public Double getRealBuyCardPrice() {
        return realBuyCardPrice;
    }

    public Double getRealNum() {
        return realNum;
    }

    /**
     * Normalises in place: a non-null value is replaced by Utils.getDecimal(2, value) and that
     * result is returned, so the next writeToParcel sends the normalised number. Null is returned
     * as null, unlike getAmount, which gives 0.
     */
    public Double getRealPayAmount() {
        if (realPayAmount != null) {
            realPayAmount = Utils.getDecimal(2, realPayAmount);
        }
        return realPayAmount;
    }

    public Integer getRemainEffectiveDays() {
        return remainEffectiveDays == null ? 0 : remainEffectiveDays;
    }

    public Integer getRemains() {
        return remains;
    }

    public Double getRightsAmount() {
        return rightsAmount == null ? 0 : rightsAmount;
    }

    public Long getRightsOrderInstanceId() {
        return rightsOrderInstanceId;
    }

    public Double getSaleRatio() {
        return saleRatio;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public Long getSaledBy() {
        return saledBy;
    }

    public Long getSaledByAssist() {
        return saledByAssist;
    }

    /**
     * Lazily stores an empty list for null, so getSellerCommissions2 can iterate without a null
     * check, and callers adding to the result change this object.
     */
    public List<SellerCommission> getSellerCommissions() {
        if (sellerCommissions == null) {
            sellerCommissions = new ArrayList<>();
        }
        return sellerCommissions;
    }

    public ShowCardProtocolRes getShowCardProtocolRes() {
        return showCardProtocolRes;
    }

    public Integer getSpecialType() {
        return specialType;
    }

    /**
     * Null reads as 0, but unlike getAmount the stored value is returned without passing through
     * Utils.getDecimal.
     */
    public Double getStandardPrice() {
        return standardPrice == null ? 0 : standardPrice;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeSignUrl() {
        return traineeSignUrl;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isShowProtocol() {
        return isShowProtocol;
    }

    public boolean isTraineeSign() {
        return isTraineeSign;
    }

    /**
     * Used by CREATOR to rebuild an instance; reads fields in exactly the order writeToParcel
     * wrote them, using the Long, Integer, Double and Boolean class loaders for boxed values and
     * the nested types' loaders or CREATOR for Parcelable ones. The declared default of 1 for
     * protocolTemplate is overwritten by whatever was written, null included.
     */
    public MembershipCardMember(Parcel in) {
        this.contractId = (Long) in.readValue(Long.class.getClassLoader());
        this.oldContractId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.saledBy = (Long) in.readValue(Long.class.getClassLoader());
        this.saledByAssist = (Long) in.readValue(Long.class.getClassLoader());
        this.saleRatio = (Double) in.readValue(Double.class.getClassLoader());
        this.saleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeGiven = (Double) in.readValue(Double.class.getClassLoader());
        this.remainEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveNum = (Double) in.readValue(Double.class.getClassLoader());
        this.realNum = (Double) in.readValue(Double.class.getClassLoader());
        this.activatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activateMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.payMethod = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod1 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod1Amount = (Double) in.readValue(Double.class.getClassLoader());
        this.payMethod2 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod2Amount = (Double) in.readValue(Double.class.getClassLoader());
        this.notes = in.readString();
        this.cardNumber = in.readString();
        this.icCardNumber = in.readString();
        this.cardEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.photos = in.createStringArrayList();
        this.centerIds = new ArrayList<Long>();
        in.readList(this.centerIds, Long.class.getClassLoader());
        this.effectiveStartDate = in.readString();
        this.effectiveEndDate = in.readString();
        this.depositIds = new ArrayList<Long>();
        in.readList(this.depositIds, Long.class.getClassLoader());
        this.realPayAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.isTraineeSign = in.readByte() != 0;
        this.traineeSignUrl = in.readString();
        this.protocolTemplate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contractStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approvalId = (Long) in.readValue(Long.class.getClassLoader());
        this.approval = in.readParcelable(Approval.class.getClassLoader());
        this.photo = in.readString();
        this.memberName = in.readString();
        this.memberPhone = in.readString();
        this.cardName = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.lastCheckInTime = (Long) in.readValue(Long.class.getClassLoader());
        this.startDate = (Long) in.readValue(Long.class.getClassLoader());
        this.endDate = (Long) in.readValue(Long.class.getClassLoader());
        this.courseSaleType = in.readString();
        this.checkInUsedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.remains = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unit = in.readString();
        this.centerStr = in.readString();
        this.depositId = (Long) in.readValue(Long.class.getClassLoader());
        this.contractSigned = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sellerCommissions = in.createTypedArrayList(SellerCommission.CREATOR);
        this.intentionTrainingCourseId = (Long) in.readValue(Long.class.getClassLoader());
        this.freeAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.lastCourseDate = in.readString();
        this.cardUnit = in.readString();
        this.protocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
        this.showCardProtocolRes = in.readParcelable(ShowCardProtocolRes.class.getClassLoader());
        this.isShowProtocol = in.readByte() != 0;
        this.createdTs = (Long) in.readValue(Long.class.getClassLoader());
        this.isPreCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.standardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.realBuyCardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardOperateType = in.readInt();
        this.deductCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.originalObjectId = (Long) in.readValue(Long.class.getClassLoader());
        this.extendCardRemainBuyEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extendCardRemainFreeEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extendCardRemainBuyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extendCardRemainFreeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extendCardRemainCardAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.extendCardRemainValue = (Double) in.readValue(Double.class.getClassLoader());
        this.coupon = in.readParcelable(TraineeCouponV2Detail.class.getClassLoader());
        this.couponInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.couponDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.periodType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periodOfTimeValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyPeriodOfTimeValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireDate = in.readString();
        this.orderInstance = in.readParcelable(RightsOrderInstance.class.getClassLoader());
        this.rightsOrderInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.levelBenefitId = (Long) in.readValue(Long.class.getClassLoader());
        this.levelBenefitAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.specialType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns 0, so the CONTENTS_FILE_DESCRIPTOR bit is clear for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point the Android Parcel machinery uses to rebuild instances and arrays;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<MembershipCardMember> CREATOR = new Parcelable.Creator<MembershipCardMember>() {
        @Override
        public MembershipCardMember createFromParcel(Parcel source) {
            return new MembershipCardMember(source);
        }

        @Override
        public MembershipCardMember[] newArray(int size) {
            return new MembershipCardMember[size];
        }
    };

    /**
     * Storing null or -1 here makes getActivateMode report 1.
     */
    public void setActivateMode(Integer activateMode) {
        this.activateMode = activateMode;
    }

    public void setActivatedInDays(Integer activatedInDays) {
        this.activatedInDays = activatedInDays;
    }

    /**
     * Stored raw; getAmount and getAmountDeduction normalise and clamp on read, not here.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setApproval(Approval approval) {
        this.approval = approval;
    }

    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public void setBuyEffectiveDays(Integer buyEffectiveDays) {
        this.buyEffectiveDays = buyEffectiveDays;
    }

    public void setBuyPeriodOfTimeValue(Integer buyPeriodOfTimeValue) {
        this.buyPeriodOfTimeValue = buyPeriodOfTimeValue;
    }

    public void setCardEffectiveDays(Integer cardEffectiveDays) {
        this.cardEffectiveDays = cardEffectiveDays;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardOperateType(int cardOperateType) {
        this.cardOperateType = cardOperateType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    /**
     * Null or empty is accepted here and replaced by "元" on the next getCardUnit call.
     */
    public void setCardUnit(String cardUnit) {
        this.cardUnit = cardUnit;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show here; null is
     * allowed and getCenterIds replaces it.
     */
    public void setCenterIds(List<Long> centerIds) {
        this.centerIds = centerIds;
    }

    public void setCenterStr(String centerStr) {
        this.centerStr = centerStr;
    }

    public void setCheckInUsedCount(Integer checkInUsedCount) {
        this.checkInUsedCount = checkInUsedCount;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractSigned(Boolean contractSigned) {
        this.contractSigned = contractSigned;
    }

    public void setContractStatus(Integer contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCoupon(TraineeCouponV2Detail coupon) {
        this.coupon = coupon;
    }

    /**
     * Changes the result of getAmountDeduction on its next call; e.g. amount 100 with a 30 coupon
     * and no other deductions reads as 70.
     */
    public void setCouponDeductionAmount(Double couponDeductionAmount) {
        this.couponDeductionAmount = couponDeductionAmount;
    }

    public void setCouponInstanceId(Long couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }

    public void setCourseSaleType(String courseSaleType) {
        this.courseSaleType = courseSaleType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreatedTs(Long createdTs) {
        this.createdTs = createdTs;
    }

    public void setDeductCount(Integer deductCount) {
        this.deductCount = deductCount;
    }

    public void setDepositId(Long depositId) {
        this.depositId = depositId;
    }

    public void setDepositIds(List<Long> depositIds) {
        this.depositIds = depositIds;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setEffectiveNum(Double effectiveNum) {
        this.effectiveNum = effectiveNum;
    }

    /**
     * Setting null or an empty string makes getEffectiveStartDate fall back to today's date on
     * each read.
     */
    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setExtendCardRemainBuyCount(Integer extendCardRemainBuyCount) {
        this.extendCardRemainBuyCount = extendCardRemainBuyCount;
    }

    public void setExtendCardRemainBuyEffectiveDays(Integer extendCardRemainBuyEffectiveDays) {
        this.extendCardRemainBuyEffectiveDays = extendCardRemainBuyEffectiveDays;
    }

    public void setExtendCardRemainCardAmount(Double extendCardRemainCardAmount) {
        this.extendCardRemainCardAmount = extendCardRemainCardAmount;
    }

    public void setExtendCardRemainFreeCount(Integer extendCardRemainFreeCount) {
        this.extendCardRemainFreeCount = extendCardRemainFreeCount;
    }

    public void setExtendCardRemainFreeEffectiveDays(Integer extendCardRemainFreeEffectiveDays) {
        this.extendCardRemainFreeEffectiveDays = extendCardRemainFreeEffectiveDays;
    }

    public void setExtendCardRemainValue(Double extendCardRemainValue) {
        this.extendCardRemainValue = extendCardRemainValue;
    }

    public void setFreeAmount(Double freeAmount) {
        this.freeAmount = freeAmount;
    }

    public void setFreeCount(Integer freeCount) {
        this.freeCount = freeCount;
    }

    public void setFreeEffectiveDays(Integer freeEffectiveDays) {
        this.freeEffectiveDays = freeEffectiveDays;
    }

    public void setFreeGiven(Double freeGiven) {
        this.freeGiven = freeGiven;
    }

    public void setIcCardNumber(String icCardNumber) {
        this.icCardNumber = icCardNumber;
    }

    public void setIntentionTrainingCourseId(Long intentionTrainingCourseId) {
        this.intentionTrainingCourseId = intentionTrainingCourseId;
    }

    public void setLastCheckInTime(Long lastCheckInTime) {
        this.lastCheckInTime = lastCheckInTime;
    }

    public void setLastCourseDate(String lastCourseDate) {
        this.lastCourseDate = lastCourseDate;
    }

    public void setLevelBenefitAmount(Double levelBenefitAmount) {
        this.levelBenefitAmount = levelBenefitAmount;
    }

    public void setLevelBenefitId(Long levelBenefitId) {
        this.levelBenefitId = levelBenefitId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOldContractId(Long oldContractId) {
        this.oldContractId = oldContractId;
    }

    public void setOrderInstance(RightsOrderInstance orderInstance) {
        this.orderInstance = orderInstance;
    }

    public void setOriginalObjectId(Long originalObjectId) {
        this.originalObjectId = originalObjectId;
    }

    /**
     * Setting null makes getPayMethod report PayMethod.Cash.value().
     */
    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethod1(Integer payMethod1) {
        this.payMethod1 = payMethod1;
    }

    public void setPayMethod1Amount(Double payMethod1Amount) {
        this.payMethod1Amount = payMethod1Amount;
    }

    public void setPayMethod2(Integer payMethod2) {
        this.payMethod2 = payMethod2;
    }

    public void setPayMethod2Amount(Double payMethod2Amount) {
        this.payMethod2Amount = payMethod2Amount;
    }

    public void setPeriodOfTimeValue(Integer periodOfTimeValue) {
        this.periodOfTimeValue = periodOfTimeValue;
    }

    /**
     * Setting null makes getPeriodType report CardPeriodType.NotFixedDay.getValue().
     */
    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setPreCard(Boolean preCard) {
        isPreCard = preCard;
    }

    public void setProtocol(MembershipCardProtocol protocol) {
        this.protocol = protocol;
    }

    /**
     * Setting null makes getProtocolTemplate report ProtocolTemplate.SYSTEM.getValue().
     */
    public void setProtocolTemplate(Integer protocolTemplate) {
        this.protocolTemplate = protocolTemplate;
    }

    public void setRealBuyCardPrice(Double realBuyCardPrice) {
        this.realBuyCardPrice = realBuyCardPrice;
    }

    public void setRealNum(Double realNum) {
        this.realNum = realNum;
    }

    /**
     * Stored as given; normalisation happens in getRealPayAmount, which writes the normalised
     * value back.
     */
    public void setRealPayAmount(Double realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public void setRemainEffectiveDays(Integer remainEffectiveDays) {
        this.remainEffectiveDays = remainEffectiveDays;
    }

    public void setRemains(Integer remains) {
        this.remains = remains;
    }

    public void setRightsAmount(Double rightsAmount) {
        this.rightsAmount = rightsAmount;
    }

    public void setRightsOrderInstanceId(Long rightsOrderInstanceId) {
        this.rightsOrderInstanceId = rightsOrderInstanceId;
    }

    public void setSaleRatio(Double saleRatio) {
        this.saleRatio = saleRatio;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public void setSaledBy(Long saledBy) {
        this.saledBy = saledBy;
    }

    public void setSaledByAssist(Long saledByAssist) {
        this.saledByAssist = saledByAssist;
    }

    /**
     * The list reference is kept as passed; getSellerCommissions2 filters into a new list, so the
     * passed list is not altered by that call.
     */
    public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
        this.sellerCommissions = sellerCommissions;
    }

    /**
     * getItemType reads this on each call, so setting it changes the view type returned from then
     * on.
     */
    public void setShowCardProtocolRes(ShowCardProtocolRes showCardProtocolRes) {
        this.showCardProtocolRes = showCardProtocolRes;
    }

    public void setShowProtocol(boolean showProtocol) {
        isShowProtocol = showProtocol;
    }

    public void setSpecialType(Integer specialType) {
        this.specialType = specialType;
    }

    public void setStandardPrice(Double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeSign(boolean traineeSign) {
        isTraineeSign = traineeSign;
    }

    public void setTraineeSignUrl(String traineeSignUrl) {
        this.traineeSignUrl = traineeSignUrl;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * clone copies this and the other three list-display fields along with everything else, since
     * Object.clone copies every field.
     */
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Long getActivatedTime() {
        return activatedTime;
    }

    public void setActivatedTime(Long activatedTime) {
        this.activatedTime = activatedTime;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}
