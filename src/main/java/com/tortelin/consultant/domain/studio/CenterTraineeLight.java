/*
 * Holds a lightweight view of one trainee for display, built from StudioCourseReservation through
 * fromDomain and passed between Android components as a Parcelable. Several getters replace null
 * with a default when read, and some store that default back into the field so later reads return
 * the same object. The Parcel constructor and readFromParcel must read fields in exactly the order
 * writeToParcel writes them. A field added to one of the three must be added to all, at the same
 * position.
 */
package com.tortelin.consultant.domain.studio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * 展示用Light Weight 数据结构
 */
@Getter
@Setter
public class CenterTraineeLight implements Parcelable, Cloneable {

    /**
     * Object.clone makes a shallow copy, so the copy shares the contracts and cards lists and the
     * selectedCard object with the original, and a change through one is seen by the other.
     */
    @Override
    public CenterTraineeLight clone() throws CloneNotSupportedException {
        return (CenterTraineeLight) super.clone();
    }

    public Long centerId;
    public Long traineeId;
    public String traineeName;
    public String photo;
    public String traineePhoto;
    public String phone;
    public String idNumber;
    public String idType;
    /**
     * Lombok accessors are turned off for this field, so getMember and setMember below are its
     * only accessors; the boxed type lets it stay null.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    public Boolean isMember; // 是否是会员
    public Integer status;  // 上课状态
    public Long reservationId; // 上课ID(针对是预约情况设定参数)
    public List<MembershipCardContractLight> contracts; // 会员的所有会员卡
    public List<MembershipCardContractLight> cards; // 会员的所有可用会员卡
    public MembershipCardContractLight selectedCard; // 选中的合同
    /**
     * Starts at -1, a value no list index takes, until a contract is expanded.
     */
    public int selectPos = -1;  // 开卡合同展开index

    public boolean cardEnable; // 是否能排课
    public boolean isSelected; // 办卡开课是否选中

    public boolean isDisable = false; // 是否允许上课 仅仅是一个提示(老师选择学员)
    public String disableDesc = "" ;

    public String remark;  // 备注
    public String seatNum; // 座位号
    public Integer reservedNum; // 中途坏的座位数
    public boolean isExpand = true;
    public Long startTs; // 开始时间戳

    public CenterTraineeLight() {
    }

    /**
     * Copies the reservation's trainee fields and builds selectedCard from its card fields, so
     * getSelectedCard returns that card without its fallback. centerId, contracts and cards stay
     * null, so getContracts later returns a new empty list.
     */
    public static CenterTraineeLight fromDomain(StudioCourseReservation courseReservation) {
        CenterTraineeLight trainee = new CenterTraineeLight();
        trainee.setTraineeId(courseReservation.getTraineeId());
        trainee.setTraineeName(courseReservation.getTraineeName());
        trainee.setPhoto(courseReservation.getPhoto());
        trainee.setStatus(courseReservation.getStatus());
        trainee.setReservationId(courseReservation.getReservationId());
        trainee.setCardEnable(courseReservation.getCardEnable());
        trainee.setRemark(courseReservation.getRemark());
        trainee.setSeatNum(courseReservation.getSeatNum());
        trainee.setReservedNum(courseReservation.getReservedNum());
        trainee.setStartTs(courseReservation.getStartTs());

        MembershipCardContractLight c = new MembershipCardContractLight();
        c.setCardName(courseReservation.getCardName());
        c.setContractId(courseReservation.getContractId());
        c.setRemains2(courseReservation.getRemains());
        c.setGroupCourseCostAmount(courseReservation.getGroupCourseCostAmount());
        c.setCardType(courseReservation.getCardType());
        // The card's status gets the reservation's status, the same value given to the trainee
        // above.
        c.setStatus(courseReservation.getStatus());

        trainee.setSelectedCard(c);
        return trainee;
    }

    /**
     * Converts each reservation in order, one result per input; an empty list gives an empty list,
     * and a null list throws NullPointerException in the loop.
     */
    public static List<CenterTraineeLight> fromDomain(List<StudioCourseReservation> courseReservations) {
        List<CenterTraineeLight> trainees = new ArrayList<>();
        for (StudioCourseReservation courseReservation: courseReservations) {
            CenterTraineeLight trainee = CenterTraineeLight.fromDomain(courseReservation);
            trainees.add(trainee);
        }
        return trainees;
    }

    /**
     * When contracts is null it is set to cards itself, not a copy, so both fields then point to
     * one list; when both are null a new empty list is stored and returned.
     */
    public List<MembershipCardContractLight> getContracts() {
        if (contracts == null) {
            if (cards == null)
                contracts = new ArrayList<>();
            else
                contracts = cards;
        }
        return contracts;
    }

    public Boolean getMember() {
        return isMember;
    }

    public void setMember(Boolean isMember) {
        this.isMember = isMember;
    }

    /**
     * A null phone reads as an empty string, but the field itself stays null.
     */
    public String getPhone() {
        return phone == null ? "" : phone;
    }

    /**
     * A null count reads as 0, but the field stays null and is written to the parcel as null.
     */
    public Integer getReservedNum() {
        return reservedNum == null ? 0 : reservedNum;
    }

    /**
     * Reads the contracts field directly rather than through getContracts. If that field is null
     * or empty, get(0) throws, the exception is caught, and a new empty card is used instead.
     * Whichever card is chosen is stored, so later calls return the same object.
     */
    public MembershipCardContractLight getSelectedCard() {
        if (selectedCard == null) {
            try {
                selectedCard = contracts.get(0);
            } catch (Exception e) {
                selectedCard = new MembershipCardContractLight();
            }
        }
        return selectedCard;
    }

    /**
     * Rebuilds an instance from a Parcel. readValue pairs with writeValue and keeps nulls for the
     * boxed fields, and each boolean comes back from a byte that is nonzero for true.
     */
    public CenterTraineeLight(Parcel in) {
        centerId = (Long) in.readValue(Long.class.getClassLoader());
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        traineeName = in.readString();
        photo = in.readString();
        traineePhoto = in.readString();
        phone = in.readString();
        idNumber = in.readString();
        idType = in.readString();
        isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        reservationId = (Long) in.readValue(Long.class.getClassLoader());
        // A list written as null by writeTypedList comes back here as null, not as an empty list.
        contracts = in.createTypedArrayList(MembershipCardContractLight.CREATOR);
        cards = in.createTypedArrayList(MembershipCardContractLight.CREATOR);
        selectedCard = in.readParcelable(MembershipCardContractLight.class.getClassLoader());
        selectPos = in.readInt();
        cardEnable = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        isDisable = in.readByte() != 0;
        disableDesc = in.readString();
        remark = in.readString();
        seatNum = in.readString();
        reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        isExpand = in.readByte() != 0;
        startTs = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Overwrites every field of this existing instance in the same order as the constructor, and
     * both must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        centerId = (Long) in.readValue(Long.class.getClassLoader());
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        traineeName = in.readString();
        photo = in.readString();
        traineePhoto = in.readString();
        phone = in.readString();
        idNumber = in.readString();
        idType = in.readString();
        isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        reservationId = (Long) in.readValue(Long.class.getClassLoader());
        contracts = in.createTypedArrayList(MembershipCardContractLight.CREATOR);
        cards = in.createTypedArrayList(MembershipCardContractLight.CREATOR);
        selectedCard = in.readParcelable(MembershipCardContractLight.class.getClassLoader());
        selectPos = in.readInt();
        cardEnable = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        isDisable = in.readByte() != 0;
        disableDesc = in.readString();
        remark = in.readString();
        seatNum = in.readString();
        reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        isExpand = in.readByte() != 0;
        startTs = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparcelling; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<CenterTraineeLight> CREATOR = new Creator<CenterTraineeLight>() {
        @Override
        public CenterTraineeLight createFromParcel(Parcel in) {
            return new CenterTraineeLight(in);
        }

        @Override
        public CenterTraineeLight[] newArray(int size) {
            return new CenterTraineeLight[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order both readers expect. Boxed values go through writeValue so that
     * null survives, and each boolean goes as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(centerId);
        dest.writeValue(traineeId);
        dest.writeString(traineeName);
        dest.writeString(photo);
        dest.writeString(traineePhoto);
        dest.writeString(phone);
        dest.writeString(idNumber);
        dest.writeString(idType);
        dest.writeValue(isMember);
        dest.writeValue(status);
        dest.writeValue(reservationId);
        dest.writeTypedList(contracts);
        dest.writeTypedList(cards);
        // Writes the raw field, so a null card is still null after unparcelling instead of taking
        // the getSelectedCard fallback.
        dest.writeParcelable(selectedCard, flags);
        dest.writeInt(selectPos);
        dest.writeByte((byte) (cardEnable ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isDisable ? 1 : 0));
        dest.writeString(disableDesc);
        dest.writeString(remark);
        dest.writeString(seatNum);
        dest.writeValue(reservedNum);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeValue(startTs);
    }
}
