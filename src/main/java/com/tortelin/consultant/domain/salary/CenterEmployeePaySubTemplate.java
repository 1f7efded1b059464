/*
 * Holds a price range as two boxed bounds with plain getters and setters. The class does no range
 * check, so how null bounds are handled and whether the two are in order is up to callers.
 */
package com.tortelin.consultant.domain.salary;

/**
 * 员工薪资子模板：适用的课程售价区间（任一端为空表示不限）。
 */
public class CenterEmployeePaySubTemplate {

    /**
     * 售价下限
     */
    public Double priceFrom;
    /**
     * 售价上限
     */
    public Double priceTo;

    public Double getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(Double priceFrom) {
        this.priceFrom = priceFrom;
    }

    public Double getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(Double priceTo) {
        this.priceTo = priceTo;
    }
}
