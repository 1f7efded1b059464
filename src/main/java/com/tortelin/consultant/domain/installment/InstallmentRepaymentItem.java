/*
 * Represents one repayment record and flattens its nested order, seller and trainee data into
 * getters that never return null. The two date fields may hold a number or a string. Their getters
 * pass them through formatRepaymentDate, which turns numeric values into yyyy/MM/dd text and
 * returns other text as it is. Outer getters delegate to ImRecordOrder, which delegates to
 * SellerInfo and TraineeSellInfo, and each level yields an empty string or 0 when its block is
 * missing.
 */
package com.tortelin.consultant.domain.installment;

import com.tortelin.consultant.frame.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

public class InstallmentRepaymentItem {

    public Double cutPaymentAmount; //还款金额，以还款记录为准

    public Integer cutPaymentNumber; //还款期数，以还款记录为准

    public Integer cutPaymentStatus; //还款状态

    /**
     * Typed as Object so that Gson can store either a JSON number, as a Number, or a string. Read
     * it through getExpectCutPaymentDate.
     */
    public Object expectCutPaymentDate; //预计还款日期，以还款记录为准

    public Long id;

    @SerializedName(value = "imRecordOrder", alternate = { "recordOrder", "imOrder" })	// 兼容字段变更为imRecordOrder
    public ImRecordOrder imRecordOrder;

    public Long installmentOrderId;

    public Object realityCutPaymentDate; //实际还款日期，以还款记录为准

    /**
     * Null, empty or whitespace-only input gives an empty string. A Number is formatted directly,
     * and a string made only of digits is parsed and then formatted. Any other string, such as a
     * date that is already formatted or "-5", is returned trimmed. The catch handles digit strings
     * too long for a long, which come back as plain text.
     */
    private String formatRepaymentDate(Object value) {
        if (value == null) {
            return "";
        }

        if (value instanceof Number) {
            return formatTimestamp(((Number) value).longValue());
        }

        String text = String.valueOf(value).trim();
        if (text.length() == 0) {
            return "";
        }
        if (isNumericTimestamp(text)) {
            try {
                return formatTimestamp(Long.parseLong(text));
            } catch (NumberFormatException ignored) {
                return text;
            }
        }
        return text;
    }

    // timestamps of up to 10 digits are taken as seconds, longer ones as milliseconds
    private String formatTimestamp(long timestamp) {
        // For example, 1700000000 has 10 digits and becomes 1700000000000 milliseconds, while a
        // 13-digit value is used as it is. Counting the digits of the absolute value keeps a
        // negative seconds value in the seconds branch.
        long millis = String.valueOf(Math.abs(timestamp)).length() <= 10 ? timestamp * 1000L : timestamp;
        return DateUtils.timestamp2Str(millis, "yyyy/MM/dd");
    }

    /**
     * Returns true for an empty string, so callers must reject empty text first, as
     * formatRepaymentDate does.
     */
    private boolean isNumericTimestamp(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses a positive installmentOrderId first, then a positive id, and otherwise 0. Zero and
     * negative ids are skipped, and the result is never null.
     */
    public Long getAvatarSeedId() {
        if (installmentOrderId != null && installmentOrderId > 0L) {
            return installmentOrderId;
        }

        if (id != null && id > 0L) {
            return id;
        }

        return 0L;
    }

    public Double getCutPaymentAmount() {
        return cutPaymentAmount;
    }

    public Integer getCutPaymentNumber() {
        return cutPaymentNumber;
    }

    public String getCutPaymentNumberText() {
        // For cutPaymentNumber 2 this gives "第2期", with no spaces. Null, zero or a negative number
        // gives an empty string.
        return (cutPaymentNumber != null && cutPaymentNumber > 0) ? new StringBuilder().append("第").append(cutPaymentNumber).append("期").toString() : "";
    }

    public Integer getCutPaymentStatus() {
        return cutPaymentStatus;
    }

    public int getCutPaymentStatusValue() {
        return cutPaymentStatus == null ? 0 : cutPaymentStatus;
    }

    public String getExpectCutPaymentDate() {
        return formatRepaymentDate(expectCutPaymentDate);
    }

    public Long getId() {
        return id;
    }

    public Long getInstallmentOrderId() {
        return installmentOrderId;
    }

    public String getMerchandiseName() {
        return imRecordOrder == null ? "" : imRecordOrder.getMerchandiseName();
    }

    public String getOrderNumber() {
        return imRecordOrder == null ? "" : imRecordOrder.getOrderNumber();
    }

    public String getRealityCutPaymentDate() {
        return formatRepaymentDate(realityCutPaymentDate);
    }

    public String getSellerName() {
        return imRecordOrder == null ? "" : imRecordOrder.getSellerName();
    }

    public Long getTraineeId() {
        return imRecordOrder == null ? 0L : imRecordOrder.getTraineeId();
    }

    public String getTraineeName() {
        return imRecordOrder == null ? "" : imRecordOrder.getTraineeName();
    }

    public String getTraineePhone() {
        return imRecordOrder == null ? "" : imRecordOrder.getTraineePhone();
    }

    public String getTraineePhoto() {
        return imRecordOrder == null ? "" : imRecordOrder.getTraineePhoto();
    }

    /**
     * Nested order block. Its getters handle a missing seller or trainee block, so the outer
     * getters only need to check this object for null.
     */
    public static class ImRecordOrder {

        public String merchandiseName;

        public Long orderId;

        public String orderNumber;

        public SellerInfo sellerInfo;

        @SerializedName(value = "traineeSellInfo", alternate = "traineeInfo")	// 兼容字段变更traineeInfo为traineeSellInfo
        public TraineeSellInfo traineeSellInfo;

        public String getMerchandiseName() {
            return merchandiseName == null ? "" : merchandiseName;
        }

        public Long getOrderId() {
            return orderId;
        }

        public String getOrderNumber() {
            return orderNumber == null ? "" : orderNumber;
        }

        public String getSellerName() {
            return sellerInfo == null ? "" : sellerInfo.getSellerName();
        }

        public Long getTraineeId() {
            // Because one branch is an int and the other a Long, the result is a long, so
            // getTraineeId is unboxed here. That getter never returns null, so the unboxing cannot
            // fail.
            return traineeSellInfo == null ? 0 : traineeSellInfo.getTraineeId();
        }

        public String getTraineeName() {
            return traineeSellInfo == null ? "" : traineeSellInfo.getTraineeName();
        }

        public String getTraineePhone() {
            return traineeSellInfo == null ? "" : traineeSellInfo.getTraineePhone();
        }

        public String getTraineePhoto() {
            return traineeSellInfo == null ? "" : traineeSellInfo.getPhoto();
        }
    }

    public static class TraineeSellInfo {

        public String photo;

        /**
         * On reading, the id may come from the key id, traineeId or memberId.
         */
        @SerializedName(value = "id", alternate = { "traineeId", "memberId" })
        public Long traineeId;

        public String traineeName;

        public String traineePhone;

        public String getPhoto() {
            return photo == null ? "" : photo;
        }

        public Long getTraineeId() {
            return traineeId == null ? 0L : traineeId;
        }

        public String getTraineeName() {
            return traineeName == null ? "" : traineeName;
        }

        public String getTraineePhone() {
            return traineePhone == null ? "" : traineePhone;
        }
    }

    public static class SellerInfo {

        public String sellerName;

        public String getSellerName() {
            return sellerName == null ? "" : sellerName;
        }
    }
}
