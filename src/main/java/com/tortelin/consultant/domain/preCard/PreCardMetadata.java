/*
 * Holds the data gathered before a membership card contract is created, renewed, transferred or
 * upgraded: card options, contracts, consultants, centers, deposits, signing flags, protocols and
 * remaining-value figures. It moves between Android components as a Parcelable. writeToParcel,
 * readFromParcel and the Parcel constructor must keep the same field order. The single contract
 * field and the contracts list are kept in step by getContracts, getContract and setContract,
 * which treat the first list element as the current contract. Two static helpers work out the
 * prorated remaining value of an existing card and the effective quantity of a new card, based on
 * card type (period, frequency or value).
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.card.CardPauseRequestLight;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.enums.MembershipCardDepositType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and also reachable through getters, some of which lazily create or default
 * values. Fields declared further down are parcelled too, in the order set by writeToParcel, not
 * in declaration order.
 */
public class PreCardMetadata implements Parcelable {
    public List<MembershipCard> cards;
    /**
     * Single current contract, mirrored as element 0 of contracts by getContracts and setContract;
     * it is parcelled separately from the list.
     */
    public MembershipCardMember contract;
    public List<MembershipCardMember> contracts;
    public List<CenterConsultant> consultants;
    public List<Center> centers;
    public List<Deposit> deposits;

    public List<Center> getCenters() {
        return centers;
    }

    public void setCenters(List<Center> centers) {
        this.centers = centers;
    }


    /**
     * Boxed so that null (no default configured) survives parcelling through writeValue/readValue.
     */
    public Integer defaultMemberCardActivateMode;
    public Integer defaultActivatedInDays;
    public boolean requireTraineeSign;
    public boolean appSignEnable;
    public boolean qrSignEnable;
    public String centerSign;
    public MembershipCardProtocol protocol;
    public MembershipCardProtocol trainingCardProtocol;
    public ProposedMemberLight traineeInfo;
    public boolean isMember;


    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public PreCardMetadata() {
    }

    /**
     * Iterates getContracts rather than the raw field, so a lone contract is counted even when the
     * list was never set. For each contract it adds coupon deduction, rights amount and level
     * benefit, then passes the total through Utils.getDecimal with scale 2. Example: contracts
     * with 10 + 5 + 0 and 3 + 0 + 2 give 20. With no contracts the result is 0.
     */
    public double getAllDeductionAmount() {
        double result = 0;
        for (MembershipCardMember member : getContracts()) {
            result = result + member.getCouponDeductionAmount() + member.getRightsAmount() + member.getLevelBenefitAmount();
        }
        return Utils.getDecimal(2, result);
    }

    public List<MembershipCard> getCards() {
        return cards;
    }

    public void setCards(List<MembershipCard> cards) {
        this.cards = cards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.cards);
        dest.writeParcelable(this.contract, flags);
        dest.writeTypedList(this.contracts);
        dest.writeTypedList(this.consultants);
        dest.writeTypedList(this.centers);
        dest.writeTypedList(this.deposits);
        // writeValue stores a type tag with the value, so null Integer, Boolean, Long and Double
        // fields come back as null, not 0 or false.
        dest.writeValue(this.defaultMemberCardActivateMode);
        dest.writeValue(this.defaultActivatedInDays);
        // Primitive booleans go out as one byte, 1 or 0, and are read back as byte != 0.
        dest.writeByte(this.requireTraineeSign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.appSignEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.qrSignEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.centerSign);
        dest.writeParcelable(this.protocol, flags);
        dest.writeParcelable(this.trainingCardProtocol, flags);
        dest.writeParcelable(this.traineeInfo, flags);
        dest.writeByte(this.isMember ? (byte) 1 : (byte) 0);
        dest.writeByte(this.setting ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pass ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowSkipSign ? (byte) 1 : (byte) 0);
        dest.writeValue(this.depositAsPerformance);
        dest.writeValue(this.showStandardPrice);
        dest.writeValue(this.cardRenewRule);
        dest.writeValue(this.combineId);
        dest.writeParcelable(this.newCardDeposit, flags);
        dest.writeValue(this.totalRemainValue);
        dest.writeParcelable(this.oldCard, flags);
        dest.writeParcelable(this.traineeCard, flags);
        dest.writeString(this.usableCenters);
        // Unlike the typed lists, writeList tags each element with its class, so the reader needs
        // CardPauseRequestLight's class loader.
        dest.writeList(this.pausedRequests);
        dest.writeTypedList(this.cardAvailableCenters);
    }

    /**
     * Refills an existing instance from a Parcel, step for step like the Parcel constructor. Any
     * change to the field order must be made in both readers and in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.cards = source.createTypedArrayList(MembershipCard.CREATOR);
        this.contract = source.readParcelable(MembershipCardMember.class.getClassLoader());
        this.contracts = source.createTypedArrayList(MembershipCardMember.CREATOR);
        this.consultants = source.createTypedArrayList(CenterConsultant.CREATOR);
        this.centers = source.createTypedArrayList(Center.CREATOR);
        this.deposits = source.createTypedArrayList(Deposit.CREATOR);
        this.defaultMemberCardActivateMode = (Integer) source.readValue(Integer.class.getClassLoader());
        this.defaultActivatedInDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.requireTraineeSign = source.readByte() != 0;
        this.appSignEnable = source.readByte() != 0;
        this.qrSignEnable = source.readByte() != 0;
        this.centerSign = source.readString();
        this.protocol = source.readParcelable(MembershipCardProtocol.class.getClassLoader());
        this.trainingCardProtocol = source.readParcelable(MembershipCardProtocol.class.getClassLoader());
        this.traineeInfo = source.readParcelable(ProposedMemberLight.class.getClassLoader());
        this.isMember = source.readByte() != 0;
        this.setting = source.readByte() != 0;
        this.pass = source.readByte() != 0;
        this.allowSkipSign = source.readByte() != 0;
        this.depositAsPerformance = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.showStandardPrice = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.cardRenewRule = (Integer) source.readValue(Integer.class.getClassLoader());
        this.combineId = (Long) source.readValue(Long.class.getClassLoader());
        this.newCardDeposit = source.readParcelable(MembershipCardDeposit.class.getClassLoader());
        this.totalRemainValue = (Double) source.readValue(Double.class.getClassLoader());
        this.oldCard = source.readParcelable(MembershipCard.class.getClassLoader());
        this.traineeCard = source.readParcelable(TraineeCard.class.getClassLoader());
        this.usableCenters = source.readString();
        // readList appends into the list it is given, so a fresh list is assigned first; otherwise
        // entries from the instance's earlier state would stay in front of the parcelled ones.
        this.pausedRequests = new ArrayList<CardPauseRequestLight>();
        source.readList(this.pausedRequests, CardPauseRequestLight.class.getClassLoader());
        this.cardAvailableCenters = source.createTypedArrayList(Center.CREATOR);
    }

    /**
     * Used by CREATOR to rebuild an instance; reads fields in exactly the order writeToParcel
     * wrote them.
     */
    public PreCardMetadata(Parcel in) {
        this.cards = in.createTypedArrayList(MembershipCard.CREATOR);
        this.contract = in.readParcelable(MembershipCardMember.class.getClassLoader());
        this.contracts = in.createTypedArrayList(MembershipCardMember.CREATOR);
        this.consultants = in.createTypedArrayList(CenterConsultant.CREATOR);
        this.centers = in.createTypedArrayList(Center.CREATOR);
        this.deposits = in.createTypedArrayList(Deposit.CREATOR);
        this.defaultMemberCardActivateMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.defaultActivatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.requireTraineeSign = in.readByte() != 0;
        this.appSignEnable = in.readByte() != 0;
        this.qrSignEnable = in.readByte() != 0;
        this.centerSign = in.readString();
        this.protocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
        this.trainingCardProtocol = in.readParcelable(MembershipCardProtocol.class.getClassLoader());
        this.traineeInfo = in.readParcelable(ProposedMemberLight.class.getClassLoader());
        this.isMember = in.readByte() != 0;
        this.setting = in.readByte() != 0;
        this.pass = in.readByte() != 0;
        this.allowSkipSign = in.readByte() != 0;
        this.depositAsPerformance = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.showStandardPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cardRenewRule = (Integer) in.readValue(Integer.class.getClassLoader());
        this.combineId = (Long) in.readValue(Long.class.getClassLoader());
        this.newCardDeposit = in.readParcelable(MembershipCardDeposit.class.getClassLoader());
        this.totalRemainValue = (Double) in.readValue(Double.class.getClassLoader());
        this.oldCard = in.readParcelable(MembershipCard.class.getClassLoader());
        this.traineeCard = in.readParcelable(TraineeCard.class.getClassLoader());
        this.usableCenters = in.readString();
        this.pausedRequests = new ArrayList<CardPauseRequestLight>();
        in.readList(this.pausedRequests, CardPauseRequestLight.class.getClassLoader());
        this.cardAvailableCenters = in.createTypedArrayList(Center.CREATOR);
    }

    /**
     * Required by the Parcelable contract so Android can rebuild instances and arrays of this
     * class from a Parcel.
     */
    public static final Creator<PreCardMetadata> CREATOR = new Creator<PreCardMetadata>() {
        @Override
        public PreCardMetadata createFromParcel(Parcel source) {
            return new PreCardMetadata(source);
        }

        @Override
        public PreCardMetadata[] newArray(int size) {
            return new PreCardMetadata[size];
        }
    };

    public boolean isRequireTraineeSign() {
        return requireTraineeSign;
    }

    public void setRequireTraineeSign(boolean requireTraineeSign) {
        this.requireTraineeSign = requireTraineeSign;
    }

    public boolean isAppSignEnable() {
        return appSignEnable;
    }

    public void setAppSignEnable(boolean appSignEnable) {
        this.appSignEnable = appSignEnable;
    }

    public boolean isQrSignEnable() {
        return qrSignEnable;
    }

    public void setQrSignEnable(boolean qrSignEnable) {
        this.qrSignEnable = qrSignEnable;
    }

    public String getCenterSign() {
        return centerSign;
    }

    public void setCenterSign(String centerSign) {
        this.centerSign = centerSign;
    }

    public MembershipCardProtocol getProtocol() {
        return protocol;
    }

    public void setProtocol(MembershipCardProtocol protocol) {
        this.protocol = protocol;
    }

    public MembershipCardProtocol getTrainingCardProtocol() {
        return trainingCardProtocol;
    }

    public void setTrainingCardProtocol(MembershipCardProtocol trainingCardProtocol) {
        this.trainingCardProtocol = trainingCardProtocol;
    }

    /**
     * When the list has entries, the contract field is overwritten with element 0 before
     * returning, so the list wins over a previously set field. getContracts may first seed an
     * empty list with the existing field, in which case the same object is returned.
     */
    public MembershipCardMember getContract() {

        if (this.getContracts().size() > 0) {

            contract = this.getContracts().get(0);
        }
        return contract;
    }

    /**
     * The field is assigned before getContracts is called. If the list is empty, getContracts
     * therefore seeds it with this contract, size becomes 1, and set(0) replaces it with itself,
     * so the contract is not added twice. Otherwise element 0 is replaced and the rest of the list
     * is kept.
     */
    public void setContract(MembershipCardMember contract) {
        this.contract = contract;
        if (this.getContracts().size() > 0) {
            this.getContracts().set(0, contract);
        } else {
            this.getContracts().add(contract);
        }


    }

    public Integer getDefaultMemberCardActivateMode() {
        return defaultMemberCardActivateMode;
    }

    public void setDefaultMemberCardActivateMode(Integer defaultMemberCardActivateMode) {
        this.defaultMemberCardActivateMode = defaultMemberCardActivateMode;
    }

    public Integer getDefaultActivatedInDays() {
        return defaultActivatedInDays;
    }

    public void setDefaultActivatedInDays(Integer defaultActivatedInDays) {
        this.defaultActivatedInDays = defaultActivatedInDays;
    }

    public ProposedMemberLight getTraineeInfo() {
        return traineeInfo;
    }

    public void setTraineeInfo(ProposedMemberLight traineeInfo) {
        this.traineeInfo = traineeInfo;
    }

    public List<Deposit> getDeposits() {
        return deposits;
    }

    public void setDeposits(List<Deposit> deposits) {
        this.deposits = deposits;
    }

    public List<CenterConsultant> getConsultants() {
        return consultants;
    }

    public void setConsultants(List<CenterConsultant> consultants) {
        this.consultants = consultants;
    }

    /**
     * Never returns null: the list is created on first use and stored. When it is empty and a
     * single contract exists, that contract is added, so callers iterating contracts also see a
     * contract set only through the field. The stored list itself is returned, so callers that
     * change it change this object.
     */
    public List<MembershipCardMember> getContracts() {
        if (contracts == null) {
            contracts = new ArrayList<>();
        }
        if (contracts.size() == 0 && contract != null) {
            contracts.add(contract);
        }
        return contracts;
    }

    public void setContracts(List<MembershipCardMember> contracts) {
        this.contracts = contracts;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public boolean isAllowSkipSign() {
        return allowSkipSign;
    }

    public void setAllowSkipSign(boolean allowSkipSign) {
        this.allowSkipSign = allowSkipSign;
    }

    /**
     * A null field reads as false, but the field itself stays null and is parcelled as null.
     */
    public Boolean getDepositAsPerformance() {
        return depositAsPerformance == null ? false : depositAsPerformance;
    }

    public void setDepositAsPerformance(Boolean depositAsPerformance) {
        this.depositAsPerformance = depositAsPerformance;
    }

    /**
     * Parcelled right after isMember, although declared here.
     */
    public boolean setting;

    public boolean isSetting() {
        return setting;
    }

    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    public boolean pass;
    public boolean allowSkipSign;
    public List<Center> cardAvailableCenters;
    public Boolean depositAsPerformance;

    /**
     * Creates and stores an empty list on first access, so callers never get null; the field is
     * only null while unread.
     */
    public List<CardPauseRequestLight> getPausedRequests() {
        if (pausedRequests == null) {
            pausedRequests = new ArrayList<>();
        }
        return pausedRequests;
    }

    public void setPausedRequests(List<CardPauseRequestLight> pausedRequests) {
        this.pausedRequests = pausedRequests;
    }

    public List<CardPauseRequestLight> pausedRequests;

    /**
     * Null is reported as false without changing the field.
     */
    public Boolean getShowStandardPrice() {
        return showStandardPrice == null ? false : showStandardPrice;
    }

    public void setShowStandardPrice(Boolean showStandardPrice) {
        this.showStandardPrice = showStandardPrice;
    }

    public Boolean showStandardPrice;

    public Integer getCardRenewRule() {
        return cardRenewRule;
    }

    public void setCardRenewRule(Integer cardRenewRule) {
        this.cardRenewRule = cardRenewRule;
    }

    public Integer cardRenewRule;

    public Long getCombineId() {
        return combineId;
    }

    public void setCombineId(Long combineId) {
        this.combineId = combineId;
    }

    public Long combineId;

    /**
     * Lazily creates and stores a default deposit, so after the first call this field is non-null
     * and will be parcelled as a real object.
     */
    public MembershipCardDeposit getNewCardDeposit() {
        if (newCardDeposit == null) {
            newCardDeposit = new MembershipCardDeposit();
        }
        return newCardDeposit;
    }

    public void setNewCardDeposit(MembershipCardDeposit newCardDeposit) {
        this.newCardDeposit = newCardDeposit;
    }

    public MembershipCardDeposit newCardDeposit;

    // Prorates the paid price by the share of the bought quantity that is still left (free part excluded)
    public static double calculateRemainValue(MembershipCardMember currentCardMember, MembershipCardDeposit newCardDeposit) {
        // Result stays 0 when there is no current card, or when the paid part left (remaining
        // minus free) is negative. newCardDeposit and its deposit type must be non-null whenever
        // currentCardMember is given, since both are dereferenced.
        double remainValue = 0;
        if (currentCardMember != null) {
            double effective = 0;
            double free = 0;
            double used = 0;
            // Picks the quantity unit by card type: days for period cards, counts for frequency
            // cards, money for value cards. The three values are remaining, free and bought
            // quantities. For any other type all three stay 0, so 0 >= 0 leads to the full-price
            // branch below.
            if (currentCardMember.getCardType() == MembershipCardType.PeriodCard.value() || currentCardMember.getCardType() == MembershipCardType.TrialPeriodCard.value()) {
                effective = currentCardMember.getRemainEffectiveDays();
                free = currentCardMember.getFreeEffectiveDays();
                used = currentCardMember.getBuyEffectiveDays();
            } else if (currentCardMember.getCardType() == MembershipCardType.FrequencyCard.value() || currentCardMember.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
                effective = currentCardMember.getAvailableCount();
                free = currentCardMember.getFreeCount();
                used = currentCardMember.getBuyCount();
            } else if (currentCardMember.getCardType() == MembershipCardType.ValueCard.value() || currentCardMember.getCardType() == MembershipCardType.TrainingValueCard.value()) {
                effective = currentCardMember.getAmount();
                free = currentCardMember.getFreeAmount();
                used = currentCardMember.getBuyAmount();
            }
            // Removes the free part so only quantity that was paid for counts toward the refund
            // value.
            effective = effective - free;
            if (effective >= 0) {
                // Transfer, upgrade and transfer-in deposits, and new cards with a known real
                // purchase price, are valued from the real purchase price, falling back to the
                // standard price. All other deposits are valued from the deposit amount, again
                // falling back to the standard price.
                if ((newCardDeposit.getDepositType().intValue() == MembershipCardDepositType.CardTransfer.value() || newCardDeposit.getDepositType().intValue() == MembershipCardDepositType.CardUpgrade.value() || newCardDeposit.getDepositType().intValue() == MembershipCardDepositType.CardTransferCenterIn.value()) || (newCardDeposit.getDepositType().intValue() == MembershipCardDepositType.NewCard.value() && currentCardMember.getRealBuyCardPrice() != null)) {
                    // If at least the whole bought quantity is still left, the full base price is
                    // returned without scaling.
                    if (effective >= used) {
                        remainValue = currentCardMember.getRealBuyCardPrice() == null ? currentCardMember.getStandardPrice() : currentCardMember.getRealBuyCardPrice();
                    } else {
                        // Scales the base price by paid-remaining over bought. Example: price
                        // 1200, 12 counts bought, 4 free, 10 available gives effective 6, so 1200
                        // * 6 / 12 = 600.
                        remainValue = ((currentCardMember.getRealBuyCardPrice() == null ? currentCardMember.getStandardPrice() : currentCardMember.getRealBuyCardPrice()) * effective) / (used == 0 ? 1 : used);
                    }
                } else {
                    if (effective >= used) {
                        remainValue = newCardDeposit.getAmount() == null ? currentCardMember.getStandardPrice() : newCardDeposit.getAmount();
                    } else {
                        remainValue = ((newCardDeposit.getAmount() == null ? currentCardMember.getStandardPrice() : newCardDeposit.getAmount()) * effective) / (used == 0 ? 1 : used);
                    }
                }
            }
        }
        // The prorated value passes through Utils.getDecimal with scale 2, the same treatment as
        // getAllDeductionAmount.
        return Utils.getDecimal(2, remainValue);
    }

    /**
     * Only a current period or trial period card of the same type as the target card yields a
     * value, taken from calRealEffectiveNum and floored at 0. Other same-type cards give 0, and a
     * type change returns upgradeMember's effective number unchanged. With no current card the
     * result is 0. card and upgradeMember must be non-null when a current card is given.
     */
    public static double calRealEffectiveDays(MembershipCard card, MembershipCardMember upgradeMember, MembershipCardMember currentCardMember, boolean ignore, boolean statusOut) {
        double effectiveDay = 0;
        if (currentCardMember != null) {
            if (card.getCardType().equals(currentCardMember.getCardType())) {
                if (currentCardMember.getCardType().intValue() == MembershipCardType.PeriodCard.value() || currentCardMember.getCardType().intValue() == MembershipCardType.TrialPeriodCard.value()) {
                    effectiveDay = calRealEffectiveNum(card, upgradeMember, currentCardMember, ignore, statusOut);

                } else {
                    effectiveDay = 0;
                }
                if (effectiveDay < 0) {
                    effectiveDay = 0;
                }

            } else effectiveDay = upgradeMember.getEffectiveNum();
        }
        return effectiveDay;
    }

    /**
     * For the same card type, computes the new total as the target quantity, minus what was bought
     * on the current card, minus its free part unless ignore is set, plus what is left on the
     * current card, plus the extra granted to upgradeMember. Example for period cards: 365 - 180 -
     * 30 + 100 + 10 = 265 days, or 295 with ignore set.
     */
    public static double calRealEffectiveNum(MembershipCard card, MembershipCardMember upgradeMember, MembershipCardMember currentCardMember, boolean ignore, boolean statusOut) {
        double result = 0;
        if (currentCardMember != null) {
            if (card.getCardType().equals(currentCardMember.getCardType())) {
                if (currentCardMember.getCardType().intValue() == MembershipCardType.PeriodCard.value() || currentCardMember.getCardType().intValue() == MembershipCardType.TrialPeriodCard.value()) {
                    result = card.getCardEffectiveDays() - currentCardMember.getBuyEffectiveDays() - (ignore ? 0 : currentCardMember.getFreeEffectiveDays()) + currentCardMember.getRemainEffectiveDays() + upgradeMember.getFreeGiven();
                } else if (currentCardMember.getCardType().intValue() == MembershipCardType.FrequencyCard.value() || currentCardMember.getCardType().intValue() == MembershipCardType.TrainingFrequencyCard.value()) {
                    // Remaining counts of the current card are only carried over when statusOut is set
                    if (card.getFixed()) {
                        // Fixed cards take the target quantity from the card's available count.
                        // Non-fixed cards take it from upgradeMember's effective number, as the
                        // branch at 484 does.
                        if (statusOut) {
                            result = card.getAvailableCount() - currentCardMember.getBuyCount() - (ignore ? 0 : currentCardMember.getFreeCount()) + currentCardMember.getAvailableCount() + upgradeMember.getFreeGiven();
                        } else {
                            result = card.getAvailableCount() + upgradeMember.getFreeGiven();
                        }
                    } else {
                        if (statusOut) {
                            result = upgradeMember.getEffectiveNum() - currentCardMember.getBuyCount() - (ignore ? 0 : currentCardMember.getFreeCount()) + currentCardMember.getAvailableCount() + upgradeMember.getFreeGiven();
                        } else {
                            result = upgradeMember.getEffectiveNum() + upgradeMember.getFreeGiven();
                        }
                    }
                } else if (currentCardMember.getCardType().intValue() == MembershipCardType.ValueCard.value() || currentCardMember.getCardType().intValue() == MembershipCardType.TrainingValueCard.value()) {
                    // Value cards add upgradeMember's free amount rather than free given. They
                    // carry the current remaining amount over regardless of statusOut.
                    if (card.getFixed()) {
                        result = card.getAmount() - currentCardMember.getBuyAmount() - (ignore ? 0 : currentCardMember.getFreeAmount()) + currentCardMember.getAmount() + upgradeMember.getFreeAmount();
                    } else {
                        result = upgradeMember.getEffectiveNum() - currentCardMember.getBuyAmount() - (ignore ? 0 : currentCardMember.getFreeAmount()) + currentCardMember.getAmount() + upgradeMember.getFreeAmount();
                    }
                } else {
                    result = 0;
                }
                // The floor at 0 applies only to the same-type path. The type-change results below
                // are returned as computed.
                if (result < 0) {
                    result = 0;
                }
            } else {
                // With a type change nothing from the current card carries over: the result is
                // just the entered effective number plus the free part, taken as an amount for
                // value cards and as free given otherwise.
                if (card.getCardType().intValue() == MembershipCardType.ValueCard.value() || card.getCardType().intValue() == MembershipCardType.TrainingValueCard.value()) {
                    result = upgradeMember.getEffectiveNum() + upgradeMember.getFreeAmount();
                } else {
                    result = upgradeMember.getEffectiveNum() + upgradeMember.getFreeGiven();
                }
            }
        }
        return result;
    }


    public MembershipCard oldCard;
    public Double totalRemainValue;

    public Double getTotalRemainValue() {
        return totalRemainValue;
    }

    public void setTotalRemainValue(Double totalRemainValue) {
        this.totalRemainValue = totalRemainValue;
    }

    public MembershipCard getOldCard() {
        return oldCard;
    }
    public void setOldCard(MembershipCard oldCard) {
        this.oldCard = oldCard;
    }



    public TraineeCard traineeCard;

    public TraineeCard getTraineeCard() {
        return traineeCard;
    }

    public void setTraineeCard(TraineeCard traineeCard) {
        this.traineeCard = traineeCard;
    }

    public String usableCenters;

    /**
     * A null field is shown as "--", while the field itself stays null.
     */
    public String getUsableCenters() {
        return usableCenters == null ? "--" : usableCenters;

    }

    public void setUsableCenters(String usableCenters) {
        this.usableCenters = usableCenters;
    }

    public List<Center> getCardAvailableCenters() {
        return cardAvailableCenters;
    }

    public void setCardAvailableCenters(List<Center> cardAvailableCenters) {
        this.cardAvailableCenters = cardAvailableCenters;
    }

    /**
     * Compares against the original object id of the first contract only. It returns false when
     * there are no contracts, when that id is null, or when contractId is null. Long.equals
     * compares values, so two boxed ids with equal numbers match.
     */
    public boolean isCurrentContract(Long contractId) {
        if (getContracts().size() > 0 && getContracts().get(0).getOriginalObjectId() != null) {
            return getContracts().get(0).getOriginalObjectId().equals(contractId);
        } else {
            return false;
        }
    }

    /**
     * Builds a new list each call, one id per contract in list order, so editing it does not touch
     * the contracts. A lone contract set only through the field is included through getContracts.
     */
    public List<Long> getContractIds() {
        List<Long> ids = new ArrayList<>();
        for (MembershipCardMember m : getContracts()) {
            ids.add(m.getContractId());
        }
        return ids;
    }
}
