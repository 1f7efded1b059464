/*
 * Request for pricing a ground order: scene, source, center, ground, trainee, repeat-booking
 * settings, chosen benefits and the booking items to price.
 */
package com.tortelin.consultant.domain.ground.order;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroundOrderPricingDTO {

    /**
     * 代预约/普通预约 1 自助预约
     **/
    public Integer reserveScene;

    public Integer orderSource;

    public Long centerId;

    public Long groundId;

    public GroundRepeatBookingConfigDTO repeatBookingConfig;

    public GroundOrderBenefitSelectionDTO benefitSelection;

    /**
     * Each entry names one site, time range, count and rent type to price.
     */
    public List<GroundOrderBookingItemDTO> bookingItems;
    /**
     * 训练者 id
     */
    public Long traineeId;

}
