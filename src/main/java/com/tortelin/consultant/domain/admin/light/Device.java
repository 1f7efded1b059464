/*
 * Wraps a list of CenterAccessAppSetting records. getAccessControlApps swaps a null list for a new
 * empty ArrayList and keeps it, so additions made through the returned list show on later calls.
 */
package com.tortelin.consultant.domain.admin.light;

import java.util.ArrayList;
import java.util.List;

public class Device {

    public List<CenterAccessAppSetting> accessControlApps;

    public Device(List<CenterAccessAppSetting> accessControlApps) {
        this.accessControlApps = accessControlApps;
    }

    public List<CenterAccessAppSetting> getAccessControlApps() {

        if (accessControlApps == null) {
            accessControlApps = new ArrayList<>();
        }
        return accessControlApps;
    }

    public void setAccessControlApps(List<CenterAccessAppSetting> accessControlApps) {
        this.accessControlApps = accessControlApps;
    }
}
