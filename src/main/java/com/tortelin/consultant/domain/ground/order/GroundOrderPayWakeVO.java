/*
 * Result of starting a payment: the payment response, amount, order ids, QR pay link, pay status
 * and pay flow id.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroundOrderPayWakeVO {

    /**
     * Declared as Object, so it can hold a response of any shape.
     */
    public Object paymentRespDTO;

    /**
     * 一般未指定'整单支付'时返回 0 (给 UI 逻辑显示用)
     */
    public BigDecimal amount;

    public Long agtOrderId;
    public Long mainOrderId;
    public String qrPayUrl;
    public Integer payStatus;
    /**
     * 支付流水 ID
     **/
    public Long payFlowId;
}
