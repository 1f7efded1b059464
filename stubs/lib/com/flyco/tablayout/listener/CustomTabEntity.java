// Stand-in for com.flyco.tablayout.listener.CustomTabEntity (FlycoTabLayout): one tab's title and icons (0 = no icon).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
