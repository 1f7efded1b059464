/*
 * Request data for starting payment of a main ground order, naming the channel, pay method, photo,
 * barcode, center and openId.
 */
package com.tortelin.consultant.domain.ground.order;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroundOrderPayWakeDTO {

    /**
     * 支付渠道 微信/扫码/刷卡/挂账
     */
    public Integer payChannel;

    /**
     * 支付标识
     */
    public Long payMethod;
    /**
     * Gson reads and writes this field under the JSON key dictionaryPhoto, not photo.
     */
    @SerializedName("dictionaryPhoto")
    public String photo;
    public String barCode;

    /**
     * 主订单ID
     */
    public Long mainOrderId;
    /**
     * 中心ID
     */
    public Long centerId;

    /**
     * openId
     */
    public String openId;
}
