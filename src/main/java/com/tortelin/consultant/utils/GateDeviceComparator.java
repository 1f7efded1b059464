package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.admin.light.CenterAccessAppSetting;

import java.util.Comparator;

/**
 * Online gates (status 1) before offline ones; otherwise the server order stays.
 */
public class GateDeviceComparator implements Comparator<CenterAccessAppSetting> {
    @Override
    public int compare(CenterAccessAppSetting o1, CenterAccessAppSetting o2) {
        boolean online1 = o1.getStatus() == 1;
        boolean online2 = o2.getStatus() == 1;
        return online1 == online2 ? 0 : (online1 ? -1 : 1);
    }
}
