/*
 * Wraps one rights-card instance so it can be passed as a Parcelable. Its only state is the nested
 * instance, which is parcelled by its own CREATOR.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可用于本次办卡/购课的权益卡订单。
 */
public class RightsOrder implements Parcelable {

    /**
     * 权益卡实例
     */
    public RightsOrderInstance instanceInfo;

    public RightsOrder() {
    }

    public RightsOrderInstance getInstanceInfo() {
        return instanceInfo;
    }

    public void setInstanceInfo(RightsOrderInstance instanceInfo) {
        this.instanceInfo = instanceInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name before the body. A null instance is written as a
        // null name and comes back as null.
        dest.writeParcelable(this.instanceInfo, flags);
    }

    protected RightsOrder(Parcel in) {
        this.instanceInfo = in.readParcelable(RightsOrderInstance.class.getClassLoader());
    }

    public static final Creator<RightsOrder> CREATOR = new Creator<RightsOrder>() {
        @Override
        public RightsOrder createFromParcel(Parcel source) {
            return new RightsOrder(source);
        }

        @Override
        public RightsOrder[] newArray(int size) {
            return new RightsOrder[size];
        }
    };
}
