/*
 * Describes one row of a filter list for a multi-type RecyclerView adapter. It carries a row type,
 * a filter type, a search condition, selected strings, two hints and optional choice data.
 * getItemType gives the adapter its layout choice, while the other fields hold what the row shows.
 * The public constructors fill the first four to six fields; only the Builder or the setter fills
 * multiChooseDataList.
 */
package com.tortelin.consultant.domain.admin;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MultipleFilterItem implements MultiItemEntity {
    /**
     * Returned by getItemType through MultiItemEntity; a multi-item adapter reads it to pick this
     * row's view type.
     */
    public int itemType;
    public int filterType;
    public BaseSearchCondition search;
    public List<String> selectStrs;
    public String hint1;
    public String hint2;
    public List<MultiChooseData> multiChooseDataList;

    public int getFilterType() {
        return filterType;
    }

    public String getHint1() {
        return hint1;
    }

    public String getHint2() {
        return hint2;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<MultiChooseData> getMultiChooseDataList() {
        return multiChooseDataList;
    }

    public BaseSearchCondition getSearch() {
        return search;
    }

    public List<String> getSelectStrs() {
        return selectStrs;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public void setMultiChooseDataList(List<MultiChooseData> multiChooseDataList) {
        this.multiChooseDataList = multiChooseDataList;
    }

    public void setSearch(BaseSearchCondition search) {
        this.search = search;
    }

    public void setSelectStrs(List<String> selectStrs) {
        this.selectStrs = selectStrs;
    }

    /**
     * Leaves hint1, hint2 and multiChooseDataList null; the next two constructors add hint1 and
     * then hint2, keeping the same parameter order.
     */
    public MultipleFilterItem(int itemType, int filterType, BaseSearchCondition search, List<String> selectStrs) {
        this.itemType = itemType;
        this.filterType = filterType;
        this.search = search;
        this.selectStrs = selectStrs;
    }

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
        this.hint1=hint1;
        this.hint2=hint2;
    }

    /**
     * Private, so the Builder is the only path here; it copies all seven fields with no checks, so
     * unset builder values arrive as 0 or null.
     */
    private MultipleFilterItem(Builder builder) {
        itemType = builder.itemType;
        filterType = builder.filterType;
        search = builder.search;
        selectStrs = builder.selectStrs;
        hint1 = builder.hint1;
        hint2 = builder.hint2;
        multiChooseDataList = builder.multiChooseDataList;
    }

    /**
     * Fields default to 0 and null; each setter returns the builder so calls chain, ending in
     * build().
     */
    public static class Builder {
        public int itemType;
        public int filterType;
        public BaseSearchCondition search;
        public List<String> selectStrs;
        public String hint1;
        public String hint2;
        public List<MultiChooseData> multiChooseDataList;

        public Builder filterType(int val) {
            filterType = val;
            return this;
        }

        public Builder hint1(String val) {
            hint1 = val;
            return this;
        }

        public Builder hint2(String val) {
            hint2 = val;
            return this;
        }

        public Builder itemType(int val) {
            itemType = val;
            return this;
        }

        public Builder multiChooseDataList(List<MultiChooseData> val) {
            multiChooseDataList = val;
            return this;
        }

        public Builder search(BaseSearchCondition val) {
            search = val;
            return this;
        }
        /**
         * Sets selectStrs, the builder's only route to that field; the list is stored by
         * reference, so later changes to it show in the built item.
         */
        public Builder employeeMonthPerformance(List<String> selectStrs){
            this.selectStrs=selectStrs;
            return  this;
        }
        /**
         * Each call builds a new item from the builder's current values, so the builder can be
         * reused afterwards.
         */
        public MultipleFilterItem build() {
            return new MultipleFilterItem(this);
        }
    }

}
