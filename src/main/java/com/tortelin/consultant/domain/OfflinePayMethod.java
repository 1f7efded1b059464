/*
 * Payment method entry with an id and display name. The no-argument constructor leaves both null;
 * the two-argument one fills both at once.
 */
package com.tortelin.consultant.domain;

/**
 * 线下收款方式（刷卡、现金及门店自定义方式）。
 */
public class OfflinePayMethod {

    public Long id;
    /**
     * 收款方式名称
     */
    public String name;

    public OfflinePayMethod() {
    }

    public OfflinePayMethod(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
