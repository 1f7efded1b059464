/*
 * Carries two paged lists of SaleTraineeCheckInLight, one for the check-in group and one for the
 * no-check-in group. Both lists share one element type, so the same display code can serve either.
 * The getters return the fields as stored, possibly null.
 */
package com.tortelin.consultant.domain.filter;

import com.tortelin.consultant.domain.DataInPage;

public class CheckInData {
    public DataInPage<SaleTraineeCheckInLight> checkInList;
    public DataInPage<SaleTraineeCheckInLight> noCheckInList;

    public DataInPage<SaleTraineeCheckInLight> getCheckInList() {
        return checkInList;
    }

    public DataInPage<SaleTraineeCheckInLight> getNoCheckInList() {
        return noCheckInList;
    }

    public void setCheckInList(DataInPage<SaleTraineeCheckInLight> checkInList) {
        this.checkInList = checkInList;
    }

    public void setNoCheckInList(DataInPage<SaleTraineeCheckInLight> noCheckInList) {
        this.noCheckInList = noCheckInList;
    }
}
