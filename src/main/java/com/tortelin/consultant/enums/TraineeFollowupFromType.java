package com.tortelin.consultant.enums;

/**
 * 跟进记录的来源（加粉引入方式）。服务端以常量名下发，Gson 按名称解析；列表显示为“来源: 跟进人”。
 * FollowUp 以 ordinal 写入 Parcel，常量顺序不可调整。
 */
public enum TraineeFollowupFromType {
    Consultant("会籍顾问"),
    Trainer("教练"),
    Reception("前台"),
    System("系统");

    public String desc;

    TraineeFollowupFromType(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}
