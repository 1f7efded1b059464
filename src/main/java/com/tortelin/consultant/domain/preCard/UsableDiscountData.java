/*
 * Groups the rights-card orders and the level discount offered for one purchase as plain public
 * fields. Unlike the other types here it is not Parcelable, so it cannot be put into an Intent or
 * Bundle as is.
 */
package com.tortelin.consultant.domain.preCard;

import java.util.List;

/**
 * 本次办卡/购课可用的优惠：权益卡订单与会员等级折扣。
 */
public class UsableDiscountData {

    /**
     * 可用权益卡
     */
    public List<RightsOrder> rightsOrderIns;
    /**
     * 等级折扣
     */
    public LevelDiscount levelDiscount;

    public List<RightsOrder> getRightsOrderIns() {
        return rightsOrderIns;
    }

    public void setRightsOrderIns(List<RightsOrder> rightsOrderIns) {
        this.rightsOrderIns = rightsOrderIns;
    }

    public LevelDiscount getLevelDiscount() {
        return levelDiscount;
    }

    public void setLevelDiscount(LevelDiscount levelDiscount) {
        this.levelDiscount = levelDiscount;
    }
}
