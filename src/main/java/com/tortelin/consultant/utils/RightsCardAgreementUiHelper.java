package com.tortelin.consultant.utils;

/**
 * Bottom buttons of the rights-card / group-buy contract page. After a rights-card order is signed
 * only the pay button stays; before that the enabled signing ways (QR self-sign, sign on this
 * device) are offered, and the bar hides when there is none.
 */
public class RightsCardAgreementUiHelper {

    public static UiState resolve(boolean isRightsCardOrder, boolean showPayAfterSign,
                                  boolean qrCodeSelfSign, boolean miniAppSelfSign) {
        if (isRightsCardOrder && showPayAfterSign) {
            return new UiState(true, false, false, true);
        }
        return new UiState(qrCodeSelfSign || miniAppSelfSign, qrCodeSelfSign, miniAppSelfSign, false);
    }

    public static final class UiState {
        public final boolean showBottom;
        public final boolean showScanCode;
        public final boolean showTraineeSign;
        public final boolean showPay;

        public UiState(boolean showBottom, boolean showScanCode, boolean showTraineeSign, boolean showPay) {
            this.showBottom = showBottom;
            this.showScanCode = showScanCode;
            this.showTraineeSign = showTraineeSign;
            this.showPay = showPay;
        }

        public boolean isShowBottom() {
            return showBottom;
        }

        public boolean isShowScanCode() {
            return showScanCode;
        }

        public boolean isShowTraineeSign() {
            return showTraineeSign;
        }

        public boolean isShowPay() {
            return showPay;
        }
    }
}
