/*
 * Classifies card protocol sign requests: whether a non-blank agreement link is present, whether
 * the protocol type matches the rights card type, and whether an order id is positive. A null
 * request yields false instead of throwing.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.card.protocol.RightsCardProtocolInfoReq;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolReq;

/**
 * 权益卡协议签署流程判断工具。
 *
 * 这里用独立协议类型判断权益卡协议。
 */
public final class RightsCardSignFlowUtils {

    /**
     * Read once at class initialisation from the default value of a new RightsCardProtocolInfoReq.
     */
    public static final int RIGHTS_CARD_PROTOCOL_TYPE = new RightsCardProtocolInfoReq().getProtocolType();

    public static boolean hasAgreementLink(SignSaveCardProtocolReq req) {
        // Trimming makes a whitespace-only link count as absent.
        return req != null && req.getLink() != null && req.getLink().trim().length() > 0;
    }

    public static boolean isRightsCardProtocol(SignSaveCardProtocolReq req) {
        return req != null
                && req.getProtocolType() != null
                && req.getProtocolType().intValue() == RIGHTS_CARD_PROTOCOL_TYPE;
    }

    public static boolean hasRightsCardOrder(long orderId) {
        return orderId > 0;
    }
}
