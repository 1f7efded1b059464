/*
 * Describes one report template for an external report service. It holds an id and name, up to two
 * filter names, the report address, a centre type and module code, a flag for chain-main-only use,
 * a flag for visibility to everyone, and a personal report type. All fields are plain public
 * values with matching accessors and no checks.
 */
package com.tortelin.consultant.domain.guanyuan;

public class GuanYuanRptTemplate {
    public int    id;
    public String name;
    public String filterName;//过滤名
    public String filterName2;//第二过滤名
    public String rptUrl;//对应观远报表中的地址
    public long   rptCenterType;
    public long   module;
    public boolean onlyForChainMain;
    public boolean visible2All;//是否对所有人可见
    /**
     * Uses the constants from PersonalReportType, where 1 is TRAINER and 2 is CONSULTANT. As an
     * int field it reads 0 when never set, and neither constant matches 0.
     */
    public int     personalRptType;//1教练 2顾问（个人报表使用）

    public String getFilterName() {
        return filterName;
    }

    public String getFilterName2() {
        return filterName2;
    }

    public int getId() {
        return id;
    }

    public long getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public int getPersonalRptType() {
        return personalRptType;
    }

    public long getRptCenterType() {
        return rptCenterType;
    }

    public String getRptUrl() {
        return rptUrl;
    }

    public boolean isOnlyForChainMain() {
        return onlyForChainMain;
    }

    public boolean isVisible2All() {
        return visible2All;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterName2(String filterName2) {
        this.filterName2 = filterName2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModule(long module) {
        this.module = module;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlyForChainMain(boolean onlyForChainMain) {
        this.onlyForChainMain = onlyForChainMain;
    }

    public void setPersonalRptType(int personalRptType) {
        this.personalRptType = personalRptType;
    }

    public void setRptCenterType(long rptCenterType) {
        this.rptCenterType = rptCenterType;
    }

    public void setRptUrl(String rptUrl) {
        this.rptUrl = rptUrl;
    }

    public void setVisible2All(boolean visible2All) {
        this.visible2All = visible2All;
    }
}
