/*
 * Request body listing the lock IDs to remove. The setter stores the list it is given by
 * reference, without copying it.
 */
package com.tortelin.consultant.domain.ground;

import java.util.List;

/**
 * 解除场地锁定请求：要解除的锁定记录ID。
 */
public class RemoveAthleticGroundLockRequest {

    /**
     * 锁定记录ID
     */
    public List<Long> ids;

    public List<Long> getIds() {
        return ids;
    }

    /**
     * Later changes to the passed list are visible through this request.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
