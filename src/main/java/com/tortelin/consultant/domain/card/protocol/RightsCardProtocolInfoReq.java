/*
 * Request holding a rights card order id and a protocol type; the type starts at 9 until a setter
 * replaces it. It has no Parcel support.
 */
package com.tortelin.consultant.domain.card.protocol;

/**
 * 展示协议详情
 */
public class RightsCardProtocolInfoReq {
	public Long rightsCardOrderId;// 权益卡订单ID
	public Integer protocolType = 9;// 协议类型，默认 9

	public Integer getProtocolType() {
		return protocolType;
	}

	public Long getRightsCardOrderId() {
		return rightsCardOrderId;
	}

	public void setProtocolType(Integer protocolType) {
		this.protocolType = protocolType;
	}

	public void setRightsCardOrderId(Long rightsCardOrderId) {
		this.rightsCardOrderId = rightsCardOrderId;
	}
}
