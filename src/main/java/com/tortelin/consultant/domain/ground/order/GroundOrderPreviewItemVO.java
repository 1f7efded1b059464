/*
 * One booking item in a pricing preview: its time range, site, counts and amounts, split into time
 * slices that carry their own amounts and benefit details.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroundOrderPreviewItemVO {


    /**
     * 场地预订开始时间: yyyy-MM-dd HH:mm:ss
     **/
    public String startTime;

    /**
     * 场地预订结束时间: yyyy-MM-dd HH:mm:ss
     **/
    public String endTime;

    /**
     * 场地预订的数量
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
     * 实付金额
     **/
    public BigDecimal payableAmount;
    /**
     * Amount taken off by benefits, kept beside the total and payable amounts above.
     */
    public BigDecimal discountAmount;

    /**
     * Per-slice breakdown of this item; each slice holds its own start and end time, counts and
     * amounts.
     */
    public List<GroundOrderPreviewSliceVO> slices;

    /**
     * 预定 site_id
     **/
    public Long siteId;

    /**
     * 场地编号
     **/
    public String siteName;

    /**
     * 预定场地的类型 站位/片区/券位
     **/
    public Integer siteType;

    /**
     * 预定时长类型 15分钟/30分钟/45分钟/小时/课程
     **/
    public Integer rentType;

    /**
     * 合同状态
     **/
    public Integer status;
    public List<GroundOrderBenefitDetailVO> benefitDetails;
}
