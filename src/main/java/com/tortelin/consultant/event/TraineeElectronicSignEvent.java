/*
 * Carries a signing url together with either a contract id or a pre-course id. Which constructor
 * is called decides which id is filled, and the other id stays 0.
 */
package com.tortelin.consultant.event;

public class TraineeElectronicSignEvent {

    public long contractId;
    public long preCourseId;
    public String url;

    /**
     * Leaves preCourseId at its default of 0, so a receiver that reads it gets 0 for this form.
     */
    public TraineeElectronicSignEvent(long contractId, String url) {

        this.contractId = contractId;
        this.url = url;
    }

    public long getContractId() {
        return contractId;
    }

    public long getPreCourseId() {
        return preCourseId;
    }

    public String getUrl() {
        return url;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public void setPreCourseId(long preCourseId) {
        this.preCourseId = preCourseId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // The unused third parameter only tells this overload apart from the contract-id one.
    public TraineeElectronicSignEvent(long preCourseId, String url, String str) {
        this.preCourseId = preCourseId;
        this.url = url;
    }
}
