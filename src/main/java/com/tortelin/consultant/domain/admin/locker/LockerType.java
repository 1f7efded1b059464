/*
 * Holds the per-type locker groups as a list of LockerList, with plain accessors and, unlike its
 * elements, no Parcel support.
 */
package com.tortelin.consultant.domain.admin.locker;

import java.util.List;

/**
 * 储物柜类型
 */

public class LockerType {
    public List<LockerList> typeLockers;

    public List<LockerList> getTypeLockers() {
        return typeLockers;
    }

    public void setTypeLockers(List<LockerList> typeLockers) {
        this.typeLockers = typeLockers;
    }
}
