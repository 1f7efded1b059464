/*
 * Carries the result of a login: the account, a server base address, two further service
 * addresses, the fitness centers available, and whether the account is an administrator in those
 * centers. All fields are public with plain getters and setters, and only getCenters adds any
 * behaviour.
 */
package com.tortelin.consultant.domain.admin;

import com.tortelin.consultant.domain.Account;

import java.util.ArrayList;
import java.util.List;

public class Login {
    public Account account;
    public String serverBaseUrl;
    public String leanCloudPushUrl;
    public String leanCloudRtmUrl;
    public List<FitnessCenter> centers;
    public boolean isAdminInCenters;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getServerBaseUrl() {
        return serverBaseUrl;
    }

    public void setServerBaseUrl(String serverBaseUrl) {
        this.serverBaseUrl = serverBaseUrl;
    }

    public String getLeanCloudPushUrl() {
        return leanCloudPushUrl;
    }

    public void setLeanCloudPushUrl(String leanCloudPushUrl) {
        this.leanCloudPushUrl = leanCloudPushUrl;
    }

    public String getLeanCloudRtmUrl() {
        return leanCloudRtmUrl;
    }

    public void setLeanCloudRtmUrl(String leanCloudRtmUrl) {
        this.leanCloudRtmUrl = leanCloudRtmUrl;
    }

    /**
     * Replaces a null list with a new empty ArrayList and keeps it in the field. Callers can
     * iterate or add without a null check, and later calls return that same list.
     */
    public List<FitnessCenter> getCenters() {
        if (null == centers) {
            centers = new ArrayList<>();
        }
        return centers;
    }

    public void setCenters(List<FitnessCenter> centers) {
        this.centers = centers;
    }

    public boolean isAdminInCenters() {
        return isAdminInCenters;
    }

    public void setAdminInCenters(boolean adminInCenters) {
        isAdminInCenters = adminInCenters;
    }
}
