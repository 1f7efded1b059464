/*
 * Tab for the tab layout library that supplies only a title.
 */
package com.tortelin.consultant.domain;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * CommonTabLayout 的标签，只有标题、没有图标。
 */
public class TabEntity implements CustomTabEntity {

    public String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * Both icon methods return 0, which is not a valid resource id, so tabs show text only.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
