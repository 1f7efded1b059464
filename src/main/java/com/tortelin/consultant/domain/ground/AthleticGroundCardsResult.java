/*
 * Groups the payment settings that can be applied to a ground into two lists, deductions and
 * discounts. Both getters fill in and store an empty list when the field is null, so callers
 * reading through the getters never see null and can add entries directly.
 */
package com.tortelin.consultant.domain.ground;

import java.util.ArrayList;
import java.util.List;

/**
 *场地可用卡列表结果
 */
public class AthleticGroundCardsResult {

    public List<AthleticGroundPaySetting> deductionSettings;
    public List<AthleticGroundPaySetting> discountSettings;

    /**
     * Lazy default: after setDeductionSettings(null), this call stores a new empty ArrayList and
     * returns it, so an item added to the result stays in this object. Reading the public field
     * directly skips this and can still give null.
     */
    public List<AthleticGroundPaySetting> getDeductionSettings(){
        if(deductionSettings == null){
            deductionSettings = new ArrayList<>();
        }
        return deductionSettings;
    }

    public List<AthleticGroundPaySetting> getDiscountSettings(){
        if(discountSettings == null){
            discountSettings = new ArrayList<>();
        }
        return discountSettings;
    }

    /**
     * Accepts null; the next getter call then replaces it with an empty list.
     */
    public void setDeductionSettings(List<AthleticGroundPaySetting> deductionSettings) {
        this.deductionSettings = deductionSettings;
    }

    public void setDiscountSettings(List<AthleticGroundPaySetting> discountSettings) {
        this.discountSettings = discountSettings;
    }
}
