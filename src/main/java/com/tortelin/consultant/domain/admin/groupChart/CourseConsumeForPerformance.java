/*
 * Describes one consumed course session for performance reporting: course and class names, trainer
 * and trainee, start, end and completion times, headcounts, prices and related ids.
 * GroupCourseChart holds a list of these alongside its own totals. The class has no @Expose marks.
 * A Gson built to require that annotation would skip every field, while a default Gson maps all of
 * them.
 */
package com.tortelin.consultant.domain.admin.groupChart;

public class CourseConsumeForPerformance {

    public String className;
    public String courseName;
    /**
     * Start, end and completion times are strings kept exactly as received, while checkInTs is a
     * Long. No conversion between the two forms happens here.
     */
    public String startTs;
    public String endTs;
    /**
     * price and performancePrice are two separate Double amounts. Neither is computed from the
     * other or from the counts.
     */
    public Double performancePrice;
    public String photo;
    public String traineeName;
    public String trainerName;
    /**
     * The fixed, reserved and actual headcounts are boxed Integers and may be null. Unboxing a
     * null one into int arithmetic throws NullPointerException.
     */
    public Integer fixedNum;
    public Integer reservedNum;
    public Integer actualNum;
    public String centerName;
    public Integer courseDuration;
    public Double price;
    public String day;
    /**
     * The bean accessors for this field are named getTrainingCourse and setTrainingCourse, so
     * bean-based tools see a property called trainingCourse. Gson works on fields, so it uses the
     * name isTrainingCourse.
     */
    public Boolean isTrainingCourse;
    public Long checkInTs;
    public Long cardContractId;
    public Long trainerId;
    public String completeTs;
    public Integer count;
    public Long instanceId;
    /**
     * remain is a String rather than a number, so any arithmetic on it needs parsing first.
     */
    public String remain;

    /**
     * All fields are public and every accessor is a plain pass-through. Reading a field directly
     * and calling its getter give the same result.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getStartTs() {
        return startTs;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    public String getEndTs() {
        return endTs;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public Double getPerformancePrice() {
        return performancePrice;
    }

    public void setPerformancePrice(Double performancePrice) {
        this.performancePrice = performancePrice;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public Integer getReservedNum() {
        return reservedNum;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public Integer getActualNum() {
        return actualNum;
    }

    public void setActualNum(Integer actualNum) {
        this.actualNum = actualNum;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public Integer getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(Integer courseDuration) {
        this.courseDuration = courseDuration;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Boolean getTrainingCourse() {
        return isTrainingCourse;
    }

    public void setTrainingCourse(Boolean trainingCourse) {
        isTrainingCourse = trainingCourse;
    }

    public Long getCheckInTs() {
        return checkInTs;
    }

    public void setCheckInTs(Long checkInTs) {
        this.checkInTs = checkInTs;
    }

    public Long getCardContractId() {
        return cardContractId;
    }

    public void setCardContractId(Long cardContractId) {
        this.cardContractId = cardContractId;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public String getCompleteTs() {
        return completeTs;
    }

    public void setCompleteTs(String completeTs) {
        this.completeTs = completeTs;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }
}
