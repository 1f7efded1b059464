/*
 * Outcome of submitting a ground order: the main order id, its pay status and a failure message.
 */
package com.tortelin.consultant.domain.ground.order;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroundOrderSubmitVO {

    public Long mainOrderId;

    public Integer payStatus;

    public String failMsg;

    public void setPricing(GroundOrderPricingVO groundOrderPricingVO) {
    }

    public GroundOrderPricingVO getPricing() {
        return null;
    }
}
