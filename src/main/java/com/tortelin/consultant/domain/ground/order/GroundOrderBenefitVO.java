package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * @description 场地订单下优惠券列表
 */
@Getter
@Setter
public class GroundOrderBenefitVO {

    /**
     * 关联主键 ID, 比如券的 ID.
     */
    public Long objectId;

    /**
     * 优惠券对应的实例 ID.
     */
    public Long objectInstanceId;
    /**
     * Display name of the object referred to by objectId.
     */
    public String objectName;

    /**
     * 1: 券优惠; 2: 折扣优惠; 3: 赠送时长; 4: 赠送课卡
     */
    public Integer benefitType;
    /**
     * Text form kept next to the benefitType code; the two are set separately, so they can
     * disagree.
     */
    public String benefitTypeStr;

    /**
     * 1: 乒乓球馆; 2:羽毛球馆; 3:篮球馆; 4:网球馆; 5:游泳馆
     */
    public Integer benefitEnums;
    /**
     * Same pairing as above, for benefitEnums.
     */
    public String benefitEnumsStr;

    /**
     * 优惠金额
     */
    public BigDecimal discountAmount;

    /**
     * 优惠后的金额
     */
    public BigDecimal afterBenefitAmount;

    /**
     * 折扣率(0.01-1)
     */
    public BigDecimal discountRatio;
    public Integer sort;
    public String remark;
}
