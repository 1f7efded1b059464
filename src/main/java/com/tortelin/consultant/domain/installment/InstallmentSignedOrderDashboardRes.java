/*
 * Holds the signed-order dashboard figures: the received amount, the receivable amount and an
 * order count. When Gson reads JSON, each field also accepts several other key names. The count
 * getter returns a primitive long with 0 for a missing value, while the amount getters may return
 * null.
 */
package com.tortelin.consultant.domain.installment;

import com.google.gson.annotations.SerializedName;

public class InstallmentSignedOrderDashboardRes {

    @SerializedName(value = "actualReceivedAmount", alternate = { "realReceivedAmount", "receivedAmount", "receiveAmount", "actualAmount", "realAmount", "paidAmount" })
    public Double actualReceivedAmount;

    @SerializedName(value = "receivableAmount", alternate = { "shouldReceivedAmount", "shouldReceiveAmount", "totalReceivableAmount", "shouldAmount", "payableAmount" })
    public Double receivableAmount;

    @SerializedName(value = "totalSignedOrderCount", alternate = { "totalSignOrderCount", "signedOrderCount", "totalOrderCount", "orderCount", "totalCount", "signOrderCount" })
    public Long totalSignedOrderCount;

    public Double getActualReceivedAmount() {
        return actualReceivedAmount;
    }

    public Double getReceivableAmount() {
        return receivableAmount;
    }

    public long getTotalSignedOrderCount() {
        return totalSignedOrderCount == null ? 0L : totalSignedOrderCount;
    }
}
