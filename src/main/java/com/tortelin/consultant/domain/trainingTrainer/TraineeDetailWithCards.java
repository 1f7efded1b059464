/*
 * Pairs a trainee's identity with their membership card contracts and a default contract id. It
 * also carries a selection flag that a selection list can toggle. cards and defaultContractId may
 * be null.
 */
package com.tortelin.consultant.domain.trainingTrainer;

import com.tortelin.consultant.domain.studio.MembershipCardContractLight;

import java.util.List;

public class TraineeDetailWithCards {

    public List<MembershipCardContractLight> cards;
    /**
     * Primitive, so it starts as false. It is read through isSelected() and written through
     * setSelected().
     */
    public boolean isSelected;
    public String phone;
    public String photo;
    public Long traineeId;
    public String traineeName;
    /**
     * Nothing here checks that this id belongs to one of the contracts in cards.
     */
    public Long defaultContractId;

    public List<MembershipCardContractLight> getCards() {
        return cards;
    }

    public Long getDefaultContractId() {
        return defaultContractId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCards(List<MembershipCardContractLight> cards) {
        this.cards = cards;
    }

    public void setDefaultContractId(Long defaultContractId) {
        this.defaultContractId = defaultContractId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }
}
