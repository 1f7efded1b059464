/*
 * Pairs a SaleConsultant with a selected flag, so one object can report which consultant changed
 * and its new selection state. Both fields are public and mutable, so receivers may use the
 * getters and setters or the fields directly.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.SaleConsultant;

public class SelectSaleConsultantEvent {

    public SaleConsultant saleConsultant;
    public boolean isSelected;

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

    public SelectSaleConsultantEvent(SaleConsultant saleConsultant, boolean isSelected) {
        this.saleConsultant = saleConsultant;
        this.isSelected = isSelected;
    }
}
