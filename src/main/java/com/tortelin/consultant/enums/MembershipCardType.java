/*
 * Names the ten card kinds by integer codes 1 to 10 with Chinese labels. toString shows the label,
 * value() gives the stored code, and valueOf(int) goes from code to constant.
 */
package com.tortelin.consultant.enums;

public enum MembershipCardType {
    PrivateFrequencyCard (1, "私教课次卡"),
    GroupFrequencyCard (2, "团课次卡"),
    PeriodCard (3, "会籍期限卡"),
    FrequencyCard (4, "会籍次卡"),
    ValueCard (5, "储值卡"),
    TrialPeriodCard (6, "体验期限卡"),
    TrialFrequencyCard (7, "体验次卡"),
    TrainingPeriodCard (8, "培训期限卡"),
    TrainingFrequencyCard (9, "培训次卡"),
    TrainingValueCard (10, "培训储值卡");

    public int value;
    public String desc;

    MembershipCardType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }

    static public MembershipCardType valueOf(int v) {
        // Codes 1 through 10 map one to one. Any other code, for example 0 or 11, returns
        // PrivateFrequencyCard with value() 1 rather than failing. This overloads, and does not
        // replace, the built-in valueOf(String).
        switch(v) {
            case 1:
                return MembershipCardType.PrivateFrequencyCard;
            case 2:
                return MembershipCardType.GroupFrequencyCard;
            case 3:
                return MembershipCardType.PeriodCard;
            case 4:
                return MembershipCardType.FrequencyCard;
            case 5:
                return MembershipCardType.ValueCard;
            case 6:
                return MembershipCardType.TrialPeriodCard;
            case 7:
                return MembershipCardType.TrialFrequencyCard;
            case 8:
                return MembershipCardType.TrainingPeriodCard;
            case 9:
                return MembershipCardType.TrainingFrequencyCard;
            case 10:
                return MembershipCardType.TrainingValueCard;
            default:
                return MembershipCardType.PrivateFrequencyCard;
        }
    }
}
