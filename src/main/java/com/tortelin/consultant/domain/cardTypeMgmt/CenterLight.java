/*
 * Describes a center entry with an id, a name, a checked mark and selectability, where
 * selectability defaults to true.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

public class CenterLight {
    public Boolean allowTrainingClass;
    public Boolean checked;
    public Long id;
    public String name;
    /**
     * Starts as true, and getSelectable also treats null as true, so only an explicit false makes
     * an entry unselectable.
     */
    public Boolean selectable = true;

    public Boolean getAllowTrainingClass() {
        return allowTrainingClass;
    }

    /**
     * Unlike getSelectable, returns null when unset.
     */
    public Boolean getChecked() {
        return checked;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelectable() {
        return selectable == null || selectable;
    }

    public void setAllowTrainingClass(Boolean allowTrainingClass) {
        this.allowTrainingClass = allowTrainingClass;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectable(Boolean selectable) {
        this.selectable = selectable;
    }
}
