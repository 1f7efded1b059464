/*
 * Card kinds with codes 1–10, where each code equals the ordinal plus one. There is no reverse
 * lookup, so converting a code to a constant needs a scan of values() matching value().
 */
package com.tortelin.consultant.enums.admin;

/**
 * 会员卡类型
 */
public enum MembershipCardType {

    PrivateFrequencyCard(1, "私教课次卡"),
    PrivatePeriodCard(2, "私教期限卡"),
    PeriodCard(3, "会籍期限卡"),
    FrequencyCard(4, "会籍次卡"),
    ValueCard(5, "储值卡"),
    TrialPeriodCard(6, "体验期限卡"),
    TrialFrequencyCard(7, "体验次卡"),
    TrainingPeriodCard(8, "培训期限卡"),
    TrainingFrequencyCard(9, "培训次卡"),
    TrainingValueCard(10, "培训储值卡")
    ;

    public int value;
    public String desc;

    MembershipCardType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }
}
