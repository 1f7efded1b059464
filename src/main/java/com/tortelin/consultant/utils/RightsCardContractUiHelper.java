package com.tortelin.consultant.utils;

/**
 * Buttons of the rights-card purchase page, by the same rules as the discount-package contract:
 * without contracts (or once signed) a single "发起支付"; otherwise the operate group when skipping
 * is allowed or both signing ways are on, else a single "扫码确认" (QR signing on) or "会员签字".
 */
public class RightsCardContractUiHelper {

    public static UiState resolve(boolean rightsCardEnabled, boolean qrSignEnable, boolean appSignEnable,
                                  boolean allowSkipSign, boolean signed) {
        if (!rightsCardEnabled || signed) {
            return new UiState(true, false, false, false, false, "发起支付");
        }
        if (allowSkipSign || (qrSignEnable && appSignEnable)) {
            return new UiState(false, true, qrSignEnable, appSignEnable, allowSkipSign, "");
        }
        return new UiState(true, false, false, false, false, qrSignEnable ? "扫码确认" : "会员签字");
    }

    public static final class UiState {
        public final boolean showSingleButton;
        public final boolean showOperateGroup;
        public final boolean showScanCode;
        public final boolean showTraineeSign;
        public final boolean showPay;
        public final String singleButtonText;

        public UiState(boolean showSingleButton, boolean showOperateGroup, boolean showScanCode,
                       boolean showTraineeSign, boolean showPay, String singleButtonText) {
            this.showSingleButton = showSingleButton;
            this.showOperateGroup = showOperateGroup;
            this.showScanCode = showScanCode;
            this.showTraineeSign = showTraineeSign;
            this.showPay = showPay;
            this.singleButtonText = singleButtonText;
        }

        public boolean isShowSingleButton() {
            return showSingleButton;
        }

        public boolean isShowOperateGroup() {
            return showOperateGroup;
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

        public String getSingleButtonText() {
            return singleButtonText;
        }
    }
}
