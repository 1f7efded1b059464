/*
 * Describes one distribution transaction: the reward, commission and sale amounts, the status and
 * creation time, the distributor, seller and inviter, the goods with their quantity, and the
 * trainee. Every field is public, and most accessors pass values through. getObjectType is the
 * exception: it substitutes a default and reads a missing goods type as the CARD code from
 * DistributionGoodsType.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.enums.DistributionGoodsType;

public class DistributionTransactionDetail {
    public Long id;
    /**
     * The three amounts are nullable Doubles, and their getters apply no default.
     */
    public Double rewardAmount;
    public Double commissionAmount;
    public Double saleAmount;
    public Integer status;
    /**
     * Kept as a raw Long. No formatting happens in this class.
     */
    public Long createTime;
    public String phone;
    public String photo;
    public String distributorName;

    public String sellerName;
    public String inviterName;// 直接邀请人

    /**
     * Identifies the goods; objectType says which kind of goods this id refers to.
     */
    public Long objectId;
    public String objectName;// 商品名称
    public Integer objectType;// 商品类型

    /**
     * A nullable count whose getter applies no default.
     */
    public Integer quantity;

    /**
     * Pairs with traineeName; the two are set separately and nothing here keeps them consistent.
     */
    public Long traineeId;
    public String traineeName;// 会员名称

    public Double getCommissionAmount() {
        return commissionAmount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public Long getId() {
        return id;
    }

    public String getInviterName() {
        return inviterName;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public Integer getObjectType() {
        // Returns the stored code; only a missing code maps to CARD's value.
        return objectType == null ? DistributionGoodsType.CARD.value() : objectType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Double getRewardAmount() {
        return rewardAmount;
    }

    public Double getSaleAmount() {
        return saleAmount;
    }

    public String getSellerName() {
        return sellerName;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setCommissionAmount(Double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /**
     * Storing null here makes getObjectType return CARD's code rather than null, so a null written
     * through this setter cannot be read back through the getter.
     */
    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRewardAmount(Double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setSaleAmount(Double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }
}
