/*
 * Builds the per-trainee booking entry used when reserving a course with a membership card and
 * carries it between Android components as a Parcelable. fromDomain copies the trainee and the
 * selected card's contract from a CenterTraineeLight and derives the cost charged per booking from
 * the card type. writeToParcel and the Parcel constructor use the same six-field order and must be
 * changed together.
 */
package com.tortelin.consultant.domain.studio;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.MembershipCardType;

public class TraineeReserveCourseCard implements Parcelable {

    /**
     * Requires domain and its selected card to be non-null; both are dereferenced without checks,
     * so either being null throws NullPointerException. reserveNum is always set to 1.
     */
    public static TraineeReserveCourseCard fromDomain (CenterTraineeLight domain) {
        TraineeReserveCourseCard card = new TraineeReserveCourseCard();
        card.setTraineeId(domain.getTraineeId());
        card.setTraineeName(domain.getTraineeName());
        card.setTraineePhoto(domain.getTraineePhoto());
        card.setContractId(domain.getSelectedCard().getContractId());
        // Card type 0 and the two period card types fall through to the else branch and cost 0.0;
        // every other type is checked against the frequency and value types below.
        if (domain.getSelectedCard().getCardType() != 0
                && domain.getSelectedCard().getCardType() != MembershipCardType.PeriodCard.value()
                && domain.getSelectedCard().getCardType() != MembershipCardType.TrainingPeriodCard.value()) {
            // Frequency-style cards charge the course fee but never a null or negative one: a fee
            // of 2.5 gives 2.5, while a fee of -1 or null gives 1.0.
            if (domain.getSelectedCard().getCardType() == MembershipCardType.FrequencyCard.value()
                    || domain.getSelectedCard().getCardType() == MembershipCardType.TrainingFrequencyCard.value()
                    || domain.getSelectedCard().getCardType() == MembershipCardType.TrialFrequencyCard.value()) {
                if (domain.getSelectedCard().getCourseFee() == null || domain.getSelectedCard().getCourseFee() < 0)
                    card.setCostAmount(1.0);
                else
                    card.setCostAmount(domain.getSelectedCard().getCourseFee());
            } else if (domain.getSelectedCard().getCardType() == MembershipCardType.ValueCard.value()
                    || domain.getSelectedCard().getCardType() == MembershipCardType.TrainingValueCard.value()) {
                card.setCostAmount(domain.getSelectedCard().getCourseFee());
            }
        } else {
            // Period cards and type 0 charge nothing per booking.
            card.setCostAmount(0.0);
        }
        card.setReserveNum(1);
        return card;
    }

    public Long contractId;
    public Double costAmount;
    public Integer reserveNum;
    public Long traineeId;
    public String traineeName;
    public String traineePhoto;

    public TraineeReserveCourseCard(){
    }

    /**
     * Reads traineeId, reserveNum, costAmount, contractId, traineeName and traineePhoto in that
     * order, which is the order writeToParcel writes them; boxed values and strings keep null as
     * null.
     */
    public TraineeReserveCourseCard(Parcel in) {
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        reserveNum = (Integer) in.readValue(Integer.class.getClassLoader());
        costAmount = (Double) in.readValue(Double.class.getClassLoader());
        contractId = (Long) in.readValue(Long.class.getClassLoader());
        traineeName = in.readString();
        traineePhoto = in.readString();
    }

    public Long getContractId() {
        return contractId;
    }

    public Double getCostAmount() {
        return costAmount;
    }

    public Integer getReserveNum() {
        return reserveNum;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setCostAmount(Double costAmount) {
        this.costAmount = costAmount;
    }

    public void setReserveNum(Integer reserveNum) {
        this.reserveNum = reserveNum;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the field order the Parcel constructor depends on; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(traineeId);
        dest.writeValue(reserveNum);
        dest.writeValue(costAmount);
        dest.writeValue(contractId);
        dest.writeString(traineeName);
        dest.writeString(traineePhoto);
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     */
    public static final Creator<TraineeReserveCourseCard> CREATOR = new Creator<TraineeReserveCourseCard>() {
        @Override
        public TraineeReserveCourseCard createFromParcel(Parcel in) {
            return new TraineeReserveCourseCard(in);
        }

        @Override
        public TraineeReserveCourseCard[] newArray(int size) {
            return new TraineeReserveCourseCard[size];
        }
    };

}
