/*
 * Plain holder of four nullable values: a biz id, a card type code, an object id and an object
 * instance id. They are exposed both as public fields and through getters and setters. There is no
 * parcel support and no logic, so any value not set stays null.
 */
package com.tortelin.consultant.domain.discountPackage;

public class DiscountPackageOrderInstance {
    public Long bizId;
    public Integer cardType;
    public Long objectId;
    public Long objectInstanceId;

    public Long getBizId() {
        return bizId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Long getObjectId() {
        return objectId;
    }

    public Long getObjectInstanceId() {
        return objectInstanceId;
    }

    public void setBizId(Long bizId) {
        this.bizId = bizId;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectInstanceId(Long objectInstanceId) {
        this.objectInstanceId = objectInstanceId;
    }
}
