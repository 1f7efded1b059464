/*
 * Describes one pre-sale private course offer: the course, usable centers, trainee, payment and
 * contract settings, two protocols, sale types, renewal rule, deposit and a protocol display
 * result. It is Parcelable, for passing between Android components. It is also a MultiItemEntity,
 * so a BaseRecyclerViewAdapterHelper multi-type adapter asks getItemType which row layout to use.
 * getItemType derives the type from showCardProtocolRes, choosing between the SYSTEM and CUSTOM
 * values of ProtocolTemplate. The Parcel constructor, readFromParcel and writeToParcel share one
 * field order.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.card.protocol.ShowCardProtocolRes;
import com.tortelin.consultant.domain.preCard.MembershipCardProtocol;
import com.tortelin.consultant.enums.ProtocolTemplate;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Objects;

public class PreCourseDetail implements Parcelable , MultiItemEntity {

    public PrePrivateCourse prePrivateCourse;
    /**
     * A single String parcelled with writeString, so a null value comes back as null.
     */
    public String usableCenters;
    public CenterTraineeLight trainee;
    public boolean allowOnlinePay;
    public CenterElectronicContractSetting setting;
    /**
     * A second protocol alongside protocol. In the parcel, protocol is written before protocol2,
     * the reverse of their declaration order.
     */
    public MembershipCardProtocol protocol2;
    public MembershipCardProtocol protocol;

    // 课程续费规则
    public Integer courseRenewRule;
    /**
     * Boxed and may be null. getDepositAmount reports null as 0, but the field itself stays null
     * and is parcelled as null.
     */
    public Double depositAmount;
    public List<CenterSaleType> saleTypes;

    public ShowCardProtocolRes showCardProtocolRes;

    /**
     * Primitive flag, false by default, parcelled as the last byte.
     */
    public boolean isShowProtocol = false;


    public PreCourseDetail() {
    }

    public ShowCardProtocolRes getShowCardProtocolRes() {
        return showCardProtocolRes;
    }

    public void setShowCardProtocolRes(ShowCardProtocolRes showCardProtocolRes) {
        this.showCardProtocolRes = showCardProtocolRes;
    }

    public List<CenterSaleType> getSaleTypes() {
        return saleTypes;
    }

    public void setSaleTypes(List<CenterSaleType> saleTypes) {
        this.saleTypes = saleTypes;
    }

    public MembershipCardProtocol getProtocol2() {
        return protocol2;
    }

    public void setProtocol2(MembershipCardProtocol protocol2) {
        this.protocol2 = protocol2;
    }

    public MembershipCardProtocol getProtocol() {
        return protocol;
    }

    public void setProtocol(MembershipCardProtocol protocol) {
        this.protocol = protocol;
    }




    public CenterElectronicContractSetting getSetting() {
        return this.setting;
    }

    public void setSetting(CenterElectronicContractSetting setting) {
        this.setting = setting;
    }

    public PrePrivateCourse getPrePrivateCourse() {
        return this.prePrivateCourse;
    }

    public void setPrePrivateCourse(PrePrivateCourse prePrivateCourse) {
        this.prePrivateCourse = prePrivateCourse;
    }

    public String getUsableCenters() {
        return this.usableCenters;
    }

    public void setUsableCenters(String usableCenters) {
        this.usableCenters = usableCenters;
    }

    public CenterTraineeLight getTrainee() {
        return this.trainee;
    }

    public void setTrainee(CenterTraineeLight trainee) {
        this.trainee = trainee;
    }

    public boolean isAllowOnlinePay() {
        return this.allowOnlinePay;
    }

    public void setAllowOnlinePay(boolean allowOnlinePay) {
        this.allowOnlinePay = allowOnlinePay;
    }

    public Integer getCourseRenewRule() {
        return courseRenewRule;
    }

    public void setCourseRenewRule(Integer courseRenewRule) {
        this.courseRenewRule = courseRenewRule;
    }

    public boolean isShowProtocol() {
        return isShowProtocol;
    }

    public void setShowProtocol(boolean isShowProtocol) {
        this.isShowProtocol = isShowProtocol;
    }



    public Double getDepositAmount() {
        // The int 0 and the Double are both unboxed to double, and the result is boxed again. So a
        // null deposit returns 0.0 and a stored 50.0 returns 50.0.
        return depositAmount == null?0:depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads twelve values in writeToParcel's order. PrePrivateCourse,
     * CenterElectronicContractSetting and ShowCardProtocolRes must be Parcelable for
     * readParcelable to rebuild them.
     */
    public PreCourseDetail(Parcel in) {
        prePrivateCourse = in.readParcelable(PrePrivateCourse.class.getClassLoader());
        usableCenters = in.readString();
        trainee = in.readParcelable(CenterTraineeLight.class.getClassLoader());
        allowOnlinePay = in.readByte() != 0;

        setting = in.readParcelable(CenterElectronicContractSetting.class.getClassLoader());

        protocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
        protocol2 = in.readParcelable(MembershipCardProtocol.class.getClassLoader());



        saleTypes = in.createTypedArrayList(CenterSaleType.CREATOR);
        courseRenewRule = (Integer) in.readValue(Integer.class.getClassLoader());
        depositAmount = (Double) in.readValue(Double.class.getClassLoader());
        showCardProtocolRes = in.readParcelable(ShowCardProtocolRes.class.getClassLoader());

        isShowProtocol = in.readByte() != 0;

    }

    /**
     * Refills an existing instance with the same read sequence as the constructor. It is outside
     * the Parcelable interface, so only direct callers trigger it.
     */
    public void readFromParcel(Parcel in){
        prePrivateCourse = in.readParcelable(PrePrivateCourse.class.getClassLoader());
        usableCenters = in.readString();
        trainee = in.readParcelable(CenterTraineeLight.class.getClassLoader());

        allowOnlinePay = in.readByte() != 0;

        setting = in.readParcelable(CenterElectronicContractSetting.class.getClassLoader());

        protocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
        protocol2 = in.readParcelable(MembershipCardProtocol.class.getClassLoader());



        saleTypes = in.createTypedArrayList(CenterSaleType.CREATOR);

        courseRenewRule = (Integer) in.readValue(Integer.class.getClassLoader());
        depositAmount = (Double) in.readValue(Double.class.getClassLoader());
        showCardProtocolRes = in.readParcelable(ShowCardProtocolRes.class.getClassLoader());

        isShowProtocol = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the layout that both readers rely on. Inserting a field means
        // adding it at the same position in the constructor and in readFromParcel.
        dest.writeParcelable(this.prePrivateCourse, flags);
        dest.writeString(this.usableCenters);
        dest.writeParcelable(this.trainee, flags);
        dest.writeByte(this.allowOnlinePay ? (byte) 1 : (byte) 0);


        dest.writeParcelable(this.setting, flags);

        dest.writeParcelable(this.protocol, flags);
        dest.writeParcelable(this.protocol2, flags);
        dest.writeTypedList(this.saleTypes);
        dest.writeValue(this.courseRenewRule);
        dest.writeValue(this.depositAmount);
        dest.writeParcelable(this.showCardProtocolRes, flags);

        dest.writeByte(this.isShowProtocol ? (byte) 1 : (byte) 0);

    }

    public static final Creator<PreCourseDetail> CREATOR = new Creator<PreCourseDetail>() {
        @Override
        public PreCourseDetail createFromParcel(Parcel source) {
            return new PreCourseDetail(source);
        }

        @Override
        public PreCourseDetail[] newArray(int size) {
            return new PreCourseDetail[size];
        }
    };

    @Override
    public int getItemType() {
        // Three levels of checks pick the template value. With no showCardProtocolRes the result
        // is SYSTEM. A response whose template equals SYSTEM gives SYSTEM whatever its protocols.
        // Otherwise, a response with sysProtocol set and customProtocol null still gives SYSTEM,
        // while one with customProtocol set, or with both protocols null, gives CUSTOM.
        int template = 0;
        if (getShowCardProtocolRes() == null){

            template = ProtocolTemplate.SYSTEM.getValue();
        }else {
            // Objects.equals tolerates a null template in the response. A null template fails the
            // match and falls through to the protocol checks.
            if (Objects.equals(getShowCardProtocolRes().getProtocolTemplate(),ProtocolTemplate.SYSTEM.getValue())){

                template = ProtocolTemplate.SYSTEM.getValue();
            }else {

                if (getShowCardProtocolRes().getSysProtocol() != null &&
                        getShowCardProtocolRes().getCustomProtocol() == null ){
                    //没有自定义数据
                    template = ProtocolTemplate.SYSTEM.getValue();
                }else {

                    template = ProtocolTemplate.CUSTOM.getValue();
                }
            }
        }


        return template;
    }



}
