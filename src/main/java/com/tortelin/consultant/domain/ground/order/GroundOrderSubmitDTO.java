/*
 * Request to submit a ground order, carrying the same scene, source, center, ground, benefit,
 * repeat-booking and booking-item data as pricing, plus confirmed amounts, contract, contact and
 * operator details.
 */
package com.tortelin.consultant.domain.ground.order;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroundOrderSubmitDTO {


    /**
     * 代预约/普通预约 1 自助预约
     **/
    public Integer reserveScene;

    public Integer orderSource;

    public Long centerId;

    public Long groundId;

    public GroundOrderAmountConfirmationDTO amountConfirmation;

    public GroundOrderBenefitSelectionDTO benefitSelection;

    public GroundRepeatBookingConfigDTO repeatBookingConfig;

    public List<GroundOrderBookingItemDTO> bookingItems;

    /**
     * 合同 id
     **/
    public Long payContractId;

    /**
     * Lombok does not generate an accessor that is already declared, so these hand-written methods
     * are the ones used for payContractId.
     */
    public Long getPayContractId() {
        return payContractId;
    }

    public void setPayContractId(Long payContractId) {
        this.payContractId = payContractId;
    }


    /**
     * 训练者 id
     */
    public Long traineeId;

    /**
     * 加时子订单的 Id，只有加时订单才需要该字段
     */
    public Long overtimeRelationSubOrderId;

    /**
     * 第三方订单号
     */
    public String thirdOrderId;

    public String contactName;
    public String contactPhone;
    public String remark;

    public Long operatorId;


}
