/*
 * Pricing result for an order: contract info, per-item previews, order-level totals (total, VIP
 * total, payable, discount, deduction count), benefit details and ground id.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroundOrderPricingVO {

    public ContractInfo contractInfo;

    /**
     * Per-item previews, each of which may be split further into slices.
     */
    public List<GroundOrderPreviewItemVO> items;

    /**
     * 订单金额
     **/
    public BigDecimal totalAmount;
    public BigDecimal vipTotalAmount;

    /**
     * 实付金额
     **/
    public BigDecimal payableAmount;

    /**
     * 优惠金额
     */
    public BigDecimal discountAmount;

    /**
     * 抵扣课卡数量
     */
    public BigDecimal deductionCount;
    public List<GroundOrderBenefitDetailVO> benefitDetails;
    public Long groundId;
}
