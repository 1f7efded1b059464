/*
 * Carries a url and, optionally, a list of SignSaveCardProtocolRes entries.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolRes;

import java.util.List;

public class TraineeSignEvent {

    public String url;
    public List<SignSaveCardProtocolRes> signSaveCardProtocolRes;

    /**
     * Leaves the list null rather than empty, so receivers must null-check it before iterating.
     */
    public TraineeSignEvent(String url) {
        this.url = url;
    }

    public List<SignSaveCardProtocolRes> getSignSaveCardProtocolRes() {
        return signSaveCardProtocolRes;
    }

    public String getUrl() {
        return url;
    }

    public void setSignSaveCardProtocolRes(List<SignSaveCardProtocolRes> signSaveCardProtocolRes) {
        this.signSaveCardProtocolRes = signSaveCardProtocolRes;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list also show through
     * here.
     */
    public TraineeSignEvent(String url, List<SignSaveCardProtocolRes> signSaveCardProtocolRes) {
        this.url = url;
        this.signSaveCardProtocolRes = signSaveCardProtocolRes;
    }
}
