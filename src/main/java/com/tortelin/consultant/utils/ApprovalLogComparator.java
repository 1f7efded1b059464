package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.approval.ApprovalLog;

import java.util.Comparator;

/**
 * Approval log in time order, oldest first; entries without a time first.
 */
public class ApprovalLogComparator implements Comparator<ApprovalLog> {
    @Override
    public int compare(ApprovalLog o1, ApprovalLog o2) {
        Long t1 = o1.getCreateTime();
        Long t2 = o2.getCreateTime();
        if (t1 == null || t2 == null) {
            return t1 == null ? (t2 == null ? 0 : -1) : 1;
        }
        return Long.compare(t1, t2);
    }
}
