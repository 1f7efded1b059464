/*
 * Update for a pending main order: trainee, confirmed amounts, center, contact details, remark,
 * and two contract ids, payContractId and contractId, kept as separate fields.
 */
package com.tortelin.consultant.domain.ground.order;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroundPendingOrderUpdateDTO {

    public Long mainOrderId;

    public Long traineeId;

    public GroundOrderAmountConfirmationDTO amountConfirmation;

    public Long centerId;

    public String contactName;

    public String contactPhone;

    public String remark;

    /**
     * 合同 id
     **/
    public Long payContractId;

    public Long contractId;

}
