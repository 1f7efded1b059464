/*
 * Maps a raw pay-flow status code, plus payment details where needed, to a NextAction at three
 * points: after order submission, when resuming on wake, and on each payment poll. Every decision
 * goes through parseStatus, and a null code yields INVALID. The methods are static and keep no
 * state, so they can be called in any order.
 */
package com.tortelin.consultant.domain.venuebooking;

import com.tortelin.consultant.enums.ground.GroundPayFlowStatus;

import java.math.BigDecimal;

/** Pure state decisions for wake-time resume, submission and payment polling. */
public final class VenueOrderFlowDecider {

    public enum NextAction {
        COMPLETE,
        KEEP_PENDING,
        SELECT_PAYMENT,
        SHOW_QR_AND_POLL,
        CONTINUE_POLLING,
        STOP_PAYMENT_RETRY,
        INVALID
    }

    public static NextAction decideSubmit(Integer rawStatus, boolean hasPayableSummary) {
        GroundPayFlowStatus status = parseStatus(rawStatus);
        if (status == GroundPayFlowStatus.SUCCESS) return NextAction.COMPLETE;
        // After submitting, PAYING and FAIL are handled the same way: with a payable summary the
        // user picks a payment method, otherwise the order stays pending.
        if (status == GroundPayFlowStatus.PAYING || status == GroundPayFlowStatus.FAIL) {
            return hasPayableSummary ? NextAction.SELECT_PAYMENT : NextAction.KEEP_PENDING;
        }
        return NextAction.INVALID;
    }

    public static NextAction decidePayWake(Integer rawStatus,
                                           Long uaPayNum,
                                           BigDecimal toPay,
                                           String codeUrl) {
        GroundPayFlowStatus status = parseStatus(rawStatus);
        if (status == GroundPayFlowStatus.SUCCESS) return NextAction.COMPLETE;
        // On wake, FAIL stops payment retries instead of offering payment selection again.
        if (status == GroundPayFlowStatus.FAIL) return NextAction.STOP_PAYMENT_RETRY;
        if (status == GroundPayFlowStatus.PAYING) {
            // A PAYING flow resumes only with a positive pay number, a non-negative amount (zero
            // allowed) and a non-empty QR url; if any of these is missing, the result is INVALID.
            boolean valid = uaPayNum != null && uaPayNum > 0L
                    && toPay != null && toPay.signum() >= 0
                    && codeUrl != null && codeUrl.length() > 0;
            return valid ? NextAction.SHOW_QR_AND_POLL : NextAction.INVALID;
        }
        return NextAction.INVALID;
    }

    public static NextAction decidePaymentQuery(Integer rawStatus) {
        GroundPayFlowStatus status = parseStatus(rawStatus);
        if (status == GroundPayFlowStatus.SUCCESS) return NextAction.COMPLETE;
        if (status == GroundPayFlowStatus.PAYING) return NextAction.CONTINUE_POLLING;
        if (status == GroundPayFlowStatus.FAIL) return NextAction.STOP_PAYMENT_RETRY;
        return NextAction.INVALID;
    }

    public static GroundPayFlowStatus parseStatus(Integer rawStatus) {
        // A null code stays null, and each decide method turns that into INVALID.
        return rawStatus == null ? null : GroundPayFlowStatus.fromValue(rawStatus.intValue());
    }
}
