/*
 * One time slice of a preview item, with its start and end time, rent count, deduction count,
 * amounts and benefit details.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroundOrderPreviewSliceVO {


    /**
     * Slice bounds are kept as strings; this class fixes no format for them.
     */
    public String sliceStartTime;
    public String sliceEndTime;

    /**
     * 预定时长
     **/
    public Integer rentCount;

    /**
     * 抵扣课卡数量
     **/
    public BigDecimal deductionCount;

    /**
     * 订单金额
     **/
    public BigDecimal totalAmount;

    /**
     * 应付金额
     **/
    public BigDecimal payableAmount;
    public BigDecimal discountAmount;
    public List<GroundOrderBenefitDetailVO> benefitDetails;
}
