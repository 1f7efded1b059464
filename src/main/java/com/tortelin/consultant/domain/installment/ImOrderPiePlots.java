/*
 * Holds one named pie-chart slice with its count, and both getters turn null into an empty string.
 */
package com.tortelin.consultant.domain.installment;

public class ImOrderPiePlots {

    public String name;

    public String count; //订单数

    public String getCount() {
        return count == null ? "" : count;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
