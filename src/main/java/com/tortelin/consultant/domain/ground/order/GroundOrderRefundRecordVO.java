package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * @description 退款记录
 */
@Getter
@Setter
public class GroundOrderRefundRecordVO {

    /**
     * 退款渠道 企业微信/小程序/APP/代订/刷卡
     **/
    public Integer refundChannel;

    /**
     * 支付/退款时间 yyyy-MM-dd HH:mm:ss
     **/
    public String refundedTime;
    /**
     * A second date string beside refundedTime; this class states no format for it, so do not
     * assume yyyy-MM-dd HH:mm:ss.
     */
    public String createDate;


    /**
     * 支付标识
     **/
    public Long refundMethod;

    /**
     * 支付方式 微信/储值/现金等
     **/
    public String simplePayMethod;

    /**
     * 退款金额
     **/
    public BigDecimal refundAmount;

    /**
     * 操作员工 ID
     **/
    public Long operatorId;

    /**
     * 退款状态
     **/
    public Integer refundStatus;

    /**
     * 备注
     **/
    public String remark;

    /**
     * 子订单 ID
     **/
    public Long subOrderId;
}
