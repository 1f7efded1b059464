/*
 * Holds one private-course deposit record for a list screen that supports selection: contract,
 * trainee, consultant, course, price and validity fields, plus nested card and course-deposit
 * lists. Every field is public and also has a getter and setter. Only the getters apply the
 * display defaults, so reading a field directly skips them. Some getters replace missing values
 * with "--", fixed text or a fallback value. Two getters build joined strings, one from the
 * trainer list and one from the two seller-name fields. Nothing is derived when a field is set;
 * each derived value is rebuilt on every getter call.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import android.text.TextUtils;

import com.tortelin.consultant.enums.CardType;

import java.util.ArrayList;
import java.util.List;

public class PrivateCourseDepositLight {
    public Long contractId;
    public String consultantName;
    public Long consultantId;
    public String traineeName;
    /**
     * The list getters and setters pass the same list references through, and nothing here copies
     * them, so changes a caller makes to a list are seen by this object.
     */
    public List<MemberCardLight> cards;
    public Long depositId;
    public Long startDate;
    public Long endDate;
    public Long createTime;
    public Integer cardType;

    public Long traineeId;
    public Integer buyCount;
    public String courseSaleType;
    public String phone;
    public String photo;

    public Integer remainCount;
    public Double price;
    public Double amount;
    public String courseName;

    /**
     * This is a primitive, so it starts as false and cannot be null. isSelected() and setSelected
     * read and write it.
     */
    public boolean isSelected;
    public String sellTrainerName;
    public String assistSellTrainerName;

    public String courseTrainers;
    public List<CourseDepositLight> courseDeposits;

    public Double unitPrice;

    public Long remainEndDate;
    public Integer remainValidityDays;

    public List<String> trainers;
    public String trainerNames;
    public String saleNames;
    public List<String> sellers;
    public String remainDays;
    public String notes;

    /**
     * This is boxed with no default, so getShowDetail returns null until it is set, and a caller
     * that unboxes it must check for null first.
     */
    public Boolean showDetail;

    /**
     * This starts as false rather than null, but the setter accepts null, after which getExpire
     * returns null.
     */
    public Boolean expire = false;


    public Boolean getExpire() {
        return expire;
    }

    public void setExpire(Boolean expire) {
        this.expire = expire;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getAssistSellTrainerName() {
        return assistSellTrainerName;
    }

    public void setAssistSellTrainerName(String assistSellTrainerName) {
        this.assistSellTrainerName = assistSellTrainerName;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    /**
     * When no type was set, this falls back to the value of CardType.TimesCard. Reading the public
     * cardType field directly can still give null.
     */
    public Integer getCardType() {

        if (cardType == null) {
            return CardType.TimesCard.value();
        } else
            return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public List<MemberCardLight> getCards() {
        return cards;
    }

    public void setCards(List<MemberCardLight> cards) {
        this.cards = cards;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length name as missing, so either one shows as
     * "--". Any other text, including blanks, is returned unchanged.
     */
    public String getConsultantName() {
        return TextUtils.isEmpty(consultantName) ? "--" : consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Only null is turned into an empty string; an empty value passes through unchanged.
     */
    public String getCourseSaleType() {
        return courseSaleType == null ? "" : courseSaleType;
    }

    public void setCourseSaleType(String courseSaleType) {
        this.courseSaleType = courseSaleType;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getDepositId() {
        return depositId;
    }

    public void setDepositId(Long depositId) {
        this.depositId = depositId;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(Integer remainCount) {
        this.remainCount = remainCount;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSellTrainerName() {
        return sellTrainerName;
    }

    public void setSellTrainerName(String sellTrainerName) {
        this.sellTrainerName = sellTrainerName;
    }

    public String getCourseTrainers() {
        return courseTrainers;
    }

    public void setCourseTrainers(String courseTrainers) {
        this.courseTrainers = courseTrainers;
    }

    public List<CourseDepositLight> getCourseDeposits() {
        return courseDeposits;
    }

    public void setCourseDeposits(List<CourseDepositLight> courseDeposits) {
        this.courseDeposits = courseDeposits;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * On the first call with no list set, this creates and stores an empty list. The getter
     * therefore never returns null, and anything added to the returned list goes into the stored
     * one.
     */
    public List<String> getTrainers() {
        if (trainers == null) {
            trainers = new ArrayList<>();
        }
        return trainers;
    }

    public void setTrainers(List<String> trainers) {
        this.trainers = trainers;
    }

    /**
     * Joins the trainer names with "、" placed only between entries, so [A, B, C] gives "A、B、C" and
     * [A] gives "A". An empty list, or a single empty name, leaves the builder empty and yields
     * "--". A null element is appended as the text "null".
     */
    public String getTrainerStr() {
        StringBuilder trainerStr = new StringBuilder();
        for (int i = 0; i < getTrainers().size(); i++) {
            trainerStr.append(getTrainers().get(i));
            if ((i + 1) < getTrainers().size()) {
                trainerStr.append("、");
            }
        }
        if (TextUtils.isEmpty(trainerStr.toString())) {
            trainerStr.append("--");
        }
        return trainerStr.toString();
    }

    public String getTrainerNames() {
        return trainerNames;
    }

    public void setTrainerNames(String trainerNames) {
        this.trainerNames = trainerNames;
    }

    public String getSaleNames() {
        return saleNames;
    }

    public void setSaleNames(String saleNames) {
        this.saleNames = saleNames;
    }

    public List<String> getSellers() {
        return sellers;
    }

    public void setSellers(List<String> sellers) {
        this.sellers = sellers;
    }

    public Long getRemainEndDate() {
        return remainEndDate;
    }

    public void setRemainEndDate(Long remainEndDate) {
        this.remainEndDate = remainEndDate;
    }

    public Integer getRemainValidityDays() {
        return remainValidityDays;
    }

    public void setRemainValidityDays(Integer remainValidityDays) {
        this.remainValidityDays = remainValidityDays;
    }

    /**
     * A null or empty value is replaced by fixed text stating zero remaining validity days on the
     * membership card.
     */
    public String getRemainDays() {
        return TextUtils.isEmpty(remainDays) ? "会员卡剩余有效期天数：0天" : remainDays;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Boolean getShowDetail() {
        return showDetail;
    }

    public void setShowDetail(Boolean showDetail) {
        this.showDetail = showDetail;
    }

    /**
     * Builds a seller suffix that starts with " | ". If both names are non-empty, sellTrainerName
     * "A" and assistSellTrainerName "B" give " | 销售人1：A 销售人2：B". If only sellTrainerName is set,
     * the result is " | 销售人：A". If sellTrainerName is null or empty, the result is an empty string
     * even when an assist name is present.
     */
    public String getSellerName() {
        StringBuilder sellerName = new StringBuilder();
        if (!TextUtils.isEmpty(sellTrainerName) && !TextUtils.isEmpty(assistSellTrainerName)) {
            sellerName.append(new StringBuilder(" | 销售人1：").append(sellTrainerName).append(" 销售人2：").append(assistSellTrainerName).toString());
        } else if (!TextUtils.isEmpty(sellTrainerName)) {
            sellerName.append(new StringBuilder(" | 销售人：").append(sellTrainerName).toString());
        }
        return sellerName.toString();
    }
}
