/*
 * Holds the PreDepositCreate for a deposit edit; the event keeps the reference it is given, so any
 * change made to that object after the event is built shows through the event.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.deposit.PreDepositCreate;

/**
 * 编辑订金
 */

public class DealWithDepositEditEvent {

    public PreDepositCreate preDepositCreate;

    public DealWithDepositEditEvent(PreDepositCreate preDepositCreate) {
        this.preDepositCreate = preDepositCreate;
    }

    public PreDepositCreate getPreDepositCreate() {
        return preDepositCreate;
    }

    public void setPreDepositCreate(PreDepositCreate preDepositCreate) {
        this.preDepositCreate = preDepositCreate;
    }
}
