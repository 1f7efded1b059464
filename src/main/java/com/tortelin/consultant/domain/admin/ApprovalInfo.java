/*
 * Carries two approval flags, myApproval and myOriginate, as public primitive booleans with
 * matching getters and setters; a flag never set reads false.
 */
package com.tortelin.consultant.domain.admin;

/**
 * Desc 审批信息
 */
public class ApprovalInfo {
    public boolean myApproval;
    public boolean myOriginate;

    public boolean isMyApproval() {
        return myApproval;
    }

    public boolean isMyOriginate() {
        return myOriginate;
    }

    public void setMyApproval(boolean myApproval) {
        this.myApproval = myApproval;
    }

    public void setMyOriginate(boolean myOriginate) {
        this.myOriginate = myOriginate;
    }
}
