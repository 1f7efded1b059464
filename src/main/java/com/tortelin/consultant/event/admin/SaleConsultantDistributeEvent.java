/*
 * Pairs a SaleConsultant with a selected flag, so one event type carries either state for that
 * consultant. Both values are public and mutable, and the consultant is held by reference.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.SaleConsultant;

public class SaleConsultantDistributeEvent {
    public SaleConsultant saleConsultant;
    /**
     * Set only by the constructor or setSelected, and read through isSelected.
     */
    public boolean isSelected;


    public SaleConsultantDistributeEvent(SaleConsultant saleConsultant, boolean isSelected) {
        this.saleConsultant = saleConsultant;
        this.isSelected = isSelected;
    }

    public SaleConsultant getSaleConsultant() {
        return saleConsultant;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSaleConsultant(SaleConsultant saleConsultant) {
        this.saleConsultant = saleConsultant;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
