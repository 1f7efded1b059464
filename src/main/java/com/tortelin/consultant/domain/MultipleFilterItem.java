/*
 * Holds one row of a filter list whose rows come in several layouts. getItemType returns the
 * layout type given at construction; the MultiItemEntity contract uses it to choose the row's view
 * type. filterType, the search condition, the display strings and up to two hints carry the row's
 * data. The three constructors differ only in how many hint fields they set, and any hint left out
 * stays null.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 筛选RecycleView的Item
 * 实现com.chad.library.adapter.base.entity.MultiItemEntity
 */

public class MultipleFilterItem implements MultiItemEntity {
    /**
     * 布局类型
     */
    public int itemType;
    /**
     * 筛选类型
     */
    public int filterType;
    /**
     * 选择的项目
     */
    public BaseSearchCondition search;
    /**
     * 选项的显示名称
     */
    public List<String> selectStrs;
    /**
     * edit text或multiple spinner的提示
     */
    public String hint1;
    /**
     * multiple spinner的提示
     */
    public String hint2;

    /**
     * Sets neither hint, so both hint1 and hint2 stay null.
     */
    public MultipleFilterItem(int itemType, int filterType, BaseSearchCondition search, List<String> selectStrs) {
        this.itemType = itemType;
        this.filterType = filterType;
        this.search = search;
        this.selectStrs = selectStrs;
    }

    /**
     * itemType has no setter, so after construction it changes only through the public field.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public BaseSearchCondition getSearch() {
        return search;
    }

    public void setSearch(BaseSearchCondition search) {
        this.search = search;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this item.
     */
    public List<String> getSelectStrs() {
        return selectStrs;
    }

    public void setSelectStrs(List<String> selectStrs) {
        this.selectStrs = selectStrs;
    }

    public String getHint1() {
        return hint1;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public String getHint2() {
        return hint2;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    /**
     * hint2 stays null here; only the six-argument constructor sets it.
     */
    public MultipleFilterItem(int itemType, int filterType, BaseSearchCondition search, List<String> selectStrs, String hint1) {
        this.itemType = itemType;
        this.filterType = filterType;
        this.search = search;
        this.selectStrs = selectStrs;
        this.hint1 = hint1;
    }

    public MultipleFilterItem(int itemType, int filterType, BaseSearchCondition search, List<String> selectStrs, String hint1, String hint2) {
        this.itemType = itemType;
        this.filterType = filterType;
        this.search = search;
        this.selectStrs = selectStrs;
        this.hint1 = hint1;
        this.hint2 = hint2;
    }
}
