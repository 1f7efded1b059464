/*
 * Describes one center: id, name, photo and address, a status, an integration flag, and primitive
 * switches saying which course kinds may be opened and whether small-group courses, training
 * classes and card purchases need approval. Every field is public and has both a getter and a
 * setter, so the class holds no logic beyond one default. Switches left unset read false, while
 * the boxed id, status and integration flag may be null.
 */
package com.tortelin.consultant.domain.admin;

public class Center {

    public Long id;
    public String name;
    public String photo;
    public String address;

    public String getAddress() {
        return address;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public Boolean pttoolIntegrated;
    public Integer status;

    /**
     * Writes false into the field when it is null before returning it, so after the first call
     * even direct reads of the public field see false instead of null; an explicit
     * setPttoolIntegrated(null) brings the null back.
     */
    public Boolean getPttoolIntegrated() {
        if (pttoolIntegrated == null)
            pttoolIntegrated = false;
        return pttoolIntegrated;
    }

    /**
     * Unlike getPttoolIntegrated, no default is applied here, so an unset status comes back as
     * null and unboxing it to int would throw.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 培训班是否需要审批
     */
    public boolean trainApproval;

    /**
     * 是否允许开1v1课程
     */

    public boolean allowPrivateCourseV1;
    /**
     * 是否允许开1v2课程
     */

    public boolean allowPrivateCourseV2;

    /**
     * 是否允许开培训课程
     */
    public boolean allowTrainingCourse;

    /**
     * 是否允许开培训班
     */
    public boolean allowTrainingClass;

    /**
     * The four allow flags are independent primitives; nothing here checks one against another, so
     * a center can allow training courses but not training classes.
     */
    public boolean isAllowPrivateCourseV1() {
        return allowPrivateCourseV1;
    }

    public boolean isAllowPrivateCourseV2() {
        return allowPrivateCourseV2;
    }

    public boolean isAllowTrainingClass() {
        return allowTrainingClass;
    }

    public boolean isAllowTrainingCourse() {
        return allowTrainingCourse;
    }

    /**
     * 小团体课程是否需要审批
     */
    public boolean courseApproval;

    public boolean isCourseApproval() {
        return courseApproval;
    }

    public boolean isTrainApproval() {
        return trainApproval;
    }

    /**
     * 是否开启了购卡审核功能
     */
    public boolean cardApproval;

    public boolean isCardApproval() {
        return cardApproval;
    }

    public boolean openPayType;

    public boolean isOpenPayType() {
        return openPayType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowPrivateCourseV1(boolean allowPrivateCourseV1) {
        this.allowPrivateCourseV1 = allowPrivateCourseV1;
    }

    public void setAllowPrivateCourseV2(boolean allowPrivateCourseV2) {
        this.allowPrivateCourseV2 = allowPrivateCourseV2;
    }

    public void setAllowTrainingClass(boolean allowTrainingClass) {
        this.allowTrainingClass = allowTrainingClass;
    }

    public void setAllowTrainingCourse(boolean allowTrainingCourse) {
        this.allowTrainingCourse = allowTrainingCourse;
    }

    public void setCardApproval(boolean cardApproval) {
        this.cardApproval = cardApproval;
    }

    public void setCourseApproval(boolean courseApproval) {
        this.courseApproval = courseApproval;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenPayType(boolean openPayType) {
        this.openPayType = openPayType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPttoolIntegrated(Boolean pttoolIntegrated) {
        this.pttoolIntegrated = pttoolIntegrated;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTrainApproval(boolean trainApproval) {
        this.trainApproval = trainApproval;
    }
}
