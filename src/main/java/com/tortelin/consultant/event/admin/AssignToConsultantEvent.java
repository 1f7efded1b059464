/*
 * Pairs a SaleConsultant with an integer member type in one mutable holder. Both are set by the
 * constructor and exposed as public fields plus getters and setters.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.SaleConsultant;

public class AssignToConsultantEvent {

    public SaleConsultant saleConsultant;
    /**
     * No range check is made on memberType, so any int is stored as given.
     */
    public int memberType;

    public AssignToConsultantEvent(SaleConsultant saleConsultant, int memberType) {
        this.saleConsultant = saleConsultant;
        this.memberType = memberType;
    }

    public int getMemberType() {
        return memberType;
    }

    public SaleConsultant getSaleConsultant() {
        return saleConsultant;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setSaleConsultant(SaleConsultant saleConsultant) {
        this.saleConsultant = saleConsultant;
    }
}
