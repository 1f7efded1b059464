/*
 * Carries only the sponsor's name string, without any id, set in the constructor and open to
 * change by setter.
 */
package com.tortelin.consultant.event;

/**
 * 修改推荐人后发出，带推荐人姓名。
 */
public class UpdateSponsorNameEvent {

    public String name;

    public UpdateSponsorNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
