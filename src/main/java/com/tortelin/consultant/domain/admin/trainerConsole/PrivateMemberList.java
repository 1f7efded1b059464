/*
 * Holds one private-course member row: trainee and consultant identity, course and card type,
 * remaining and total periods, last-course date and remaining validity. Trainer names arrive as a
 * string list and are turned on demand into a FollowupTrainerInfo list headed by a
 * follow-up-trainer label. The getters for trainers and trainerList create and store their lists
 * lazily. Those lists are therefore shared with later calls and with any list passed to the
 * setters. Several string getters substitute "--" or fixed text for missing values.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import android.text.TextUtils;

import com.tortelin.consultant.domain.admin.FollowupTrainerInfo;

import java.util.ArrayList;
import java.util.List;

public class PrivateMemberList {

    public String consultantName;
    public Long consultantId;
    public Long traineeId;
    public String traineeName;
    public Long contractId;
    public String photo;
    public String phone; //电话
    public String courseName;
    public Integer cardType;
    /**
     * This is a primitive flag, so it is false by default and can never be null.
     */
    public boolean selected;
    /**
     * This holds a number while lastCourseDateStr holds the display text. The two are set
     * separately, and neither is derived from the other here.
     */
    public Integer lastCourseDate;
    public String lastCourseDateStr;
    public Long remainEndDate;
    public String tagName;
    public Integer remainValidityDays;
    public Integer periodRemain; //剩余课时
    public Integer periodTotal; //总课时
    public String remainDays;
    public List<String> trainers;
    public List<FollowupTrainerInfo> trainerList;
    public Boolean expire = false;

    public Boolean getExpire() {
        return expire;
    }

    public void setExpire(Boolean expire) {
        this.expire = expire;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<String> getTrainers() {
        if (trainers == null) {
            trainers = new ArrayList<>();
        }
        return trainers;
    }

    public void setTrainers(List<String> trainers) {
        this.trainers = trainers;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Joins the names with "、" only between entries, so [A, B] gives "A、B". The result is "--"
     * when the joined text is empty.
     */
    public String getTrainerStr() {
        StringBuilder csNames = new StringBuilder();
        for (int i = 0; i < getTrainers().size(); i++) {
            csNames.append(getTrainers().get(i));
            if ((i + 1) < getTrainers().size()) {
                csNames.append("、");
            }
        }
        if (TextUtils.isEmpty(csNames.toString())) {
            csNames.append("--");
        }
        return csNames.toString();
    }

    /**
     * On the first call, while trainerList is still null, this builds one FollowupTrainerInfo per
     * trainer name, in order. If the first entry's name lacks "跟进教练" (follow-up trainer), a
     * "跟进教练：" header is inserted at index 0. An empty list instead gets a single "跟进教练：--" entry.
     * The insert changes the stored list, so a list passed to setTrainerList is altered in place.
     */
    public List<FollowupTrainerInfo> getTrainerList() {
        if (this.trainerList == null) {
            this.trainerList = new ArrayList<>();
            if (getTrainers().size() > 0) {
                for (String trainer : getTrainers()) {
                    this.trainerList.add(new FollowupTrainerInfo(trainer));
                }
            }
        }
        if (this.trainerList.size() > 0) {
            if (!this.trainerList.get(0).getTrainerName().contains("跟进教练")) {
                this.trainerList.add(0, new FollowupTrainerInfo("跟进教练："));
            }
        } else {
            this.trainerList.add(0, new FollowupTrainerInfo("跟进教练：--"));
        }
        return trainerList;
    }

    public void setTrainerList(List<FollowupTrainerInfo> trainerList) {
        this.trainerList = trainerList;
    }

    /**
     * Returns the stored list without adding a header, creating an empty list when none exists. If
     * this runs before getTrainerList, trainerList is no longer null. getTrainerList then skips
     * building from trainers and inserts only the "--" entry.
     */
    public List<FollowupTrainerInfo> getTrainerList2() {
        if (trainerList == null) trainerList = new ArrayList<>();
        return trainerList;
    }

    /**
     * Only null becomes "--"; an empty name is returned unchanged. getLastCourseDateStr below
     * differs because it also treats an empty string as missing.
     */
    public String getConsultantName() {
        return consultantName == null ? "--" : consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getLastCourseDateStr() {
        return TextUtils.isEmpty(lastCourseDateStr) ? "--" : lastCourseDateStr;
    }

    public void setLastCourseDateStr(String lastCourseDateStr) {
        this.lastCourseDateStr = lastCourseDateStr;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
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

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    public Integer getPeriodRemain() {
        return periodRemain;
    }

    public void setPeriodRemain(Integer periodRemain) {
        this.periodRemain = periodRemain;
    }

    public Integer getPeriodTotal() {
        return periodTotal;
    }

    public void setPeriodTotal(Integer periodTotal) {
        this.periodTotal = periodTotal;
    }

    public Integer getLastCourseDate() {
        return lastCourseDate;
    }

    public void setLastCourseDate(Integer lastCourseDate) {
        this.lastCourseDate = lastCourseDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * A null or empty value is replaced by fixed text stating zero remaining validity days.
     */
    public String getRemainDays() {
        return TextUtils.isEmpty(remainDays) ? "会员卡剩余有效期天数：0天" : remainDays;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

}
