package com.tortelin.consultant.domain.studio;

/**
 * Course entry attached to a membership card. Unlike MembershipCardContractLight, it does not
 * implement Parcelable, so it cannot be written to a Parcel as an object.
 */
public class MembershipCardCourseLight {

    /**
     * 周期天数
     */
    public Integer circleDays;

    /**
     * 课程费用
     */
    public Double courseFee;

    /**
     * 课程ID
     */
    public Long courseId;

    /**
     * 课程名称
     */
    public String courseName;

    /**
     * 是否从团课扣除次数
     */
    public Boolean deduct4GroupCourse;

    /**
     * 是否是体验课
     */
    public Boolean isExperienceCourse;

    /**
     * 是否是付费订单
     */
    public Boolean isPayOrder;

    /**
     * 是否是主课程
     */
    public Boolean isPrimary;

    /**
     * 最大课程次数
     */
    public Integer maxCourseCount;

    /**
     * 卡ID
     */
    public Long membershipCardId;

    /**
     * 订单费用
     */
    public Double orderFee;

    /**
     * 是否被选中
     */
    public Boolean selected;

    /**
     * <p>Getter for the field <code>circleDays</code>.</p>
     *
     * @return a {@link java.lang.Integer} object.
     */
    public Integer getCircleDays() {
        return circleDays;
    }

    /**
     * <p>Getter for the field <code>courseFee</code>.</p>
     *
     * @return a {@link java.lang.Double} object.
     */
    public Double getCourseFee() {
        return courseFee;
    }

    /**
     * <p>Getter for the field <code>courseId</code>.</p>
     *
     * @return a {@link java.lang.Long} object.
     */
    public Long getCourseId() {
        return courseId;
    }

    /**
     * <p>Getter for the field <code>courseName</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getCourseName() {
        return courseName;
    }

    /**
     * <p>Getter for the field <code>deduct4GroupCourse</code>.</p>
     *
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean getDeduct4GroupCourse() {
        // The flags are boxed and returned as stored, so any of them may be null. Unboxing one
        // into a boolean without a null check throws NullPointerException.
        return deduct4GroupCourse;
    }

    /**
     * <p>Getter for the field <code>isExperienceCourse</code>.</p>
     *
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean getExperienceCourse() {
        // The accessor drops the "is" prefix, so the bean property is experienceCourse while the
        // field is isExperienceCourse. Mapping by field and mapping by getter therefore give
        // different names.
        return isExperienceCourse;
    }

    /**
     * <p>Getter for the field <code>maxCourseCount</code>.</p>
     *
     * @return a {@link java.lang.Integer} object.
     */
    public Integer getMaxCourseCount() {
        return maxCourseCount;
    }

    /**
     * <p>Getter for the field <code>membershipCardId</code>.</p>
     *
     * @return a {@link java.lang.Long} object.
     */
    public Long getMembershipCardId() {
        return membershipCardId;
    }

    /**
     * <p>Getter for the field <code>orderFee</code>.</p>
     *
     * @return a {@link java.lang.Double} object.
     */
    public Double getOrderFee() {
        return orderFee;
    }

    /**
     * <p>Getter for the field <code>isPayOrder</code>.</p>
     *
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean getPayOrder() {
        // The bean property is payOrder, backed by the field isPayOrder.
        return isPayOrder;
    }

    /**
     * <p>Getter for the field <code>isPrimary</code>.</p>
     *
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean getPrimary() {
        // The bean property is primary, backed by the field isPrimary.
        return isPrimary;
    }

    /**
     * <p>Getter for the field <code>selected</code>.</p>
     *
     * @return a {@link java.lang.Boolean} object.
     */
    public Boolean getSelected() {
        // Boxed like the other flags, so null is a third state distinct from false.
        return selected;
    }

    /**
     * <p>Setter for the field <code>circleDays</code>.</p>
     *
     * @param circleDays a {@link java.lang.Integer} object.
     */
    public void setCircleDays(Integer circleDays) {
        this.circleDays = circleDays;
    }

    /**
     * <p>Setter for the field <code>courseFee</code>.</p>
     *
     * @param courseFee a {@link java.lang.Double} object.
     */
    public void setCourseFee(Double courseFee) {
        this.courseFee = courseFee;
    }

    /**
     * <p>Setter for the field <code>courseId</code>.</p>
     *
     * @param courseId a {@link java.lang.Long} object.
     */
    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    /**
     * <p>Setter for the field <code>courseName</code>.</p>
     *
     * @param courseName a {@link java.lang.String} object.
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * <p>Setter for the field <code>deduct4GroupCourse</code>.</p>
     *
     * @param deduct4GroupCourse a {@link java.lang.Boolean} object.
     */
    public void setDeduct4GroupCourse(Boolean deduct4GroupCourse) {
        this.deduct4GroupCourse = deduct4GroupCourse;
    }

    /**
     * <p>Setter for the field <code>isExperienceCourse</code>.</p>
     *
     * @param experienceCourse a {@link java.lang.Boolean} object.
     */
    public void setExperienceCourse(Boolean experienceCourse) {
        isExperienceCourse = experienceCourse;
    }

    /**
     * <p>Setter for the field <code>maxCourseCount</code>.</p>
     *
     * @param maxCourseCount a {@link java.lang.Integer} object.
     */
    public void setMaxCourseCount(Integer maxCourseCount) {
        this.maxCourseCount = maxCourseCount;
    }

    /**
     * <p>Setter for the field <code>membershipCardId</code>.</p>
     *
     * @param membershipCardId a {@link java.lang.Long} object.
     */
    public void setMembershipCardId(Long membershipCardId) {
        this.membershipCardId = membershipCardId;
    }

    /**
     * <p>Setter for the field <code>orderFee</code>.</p>
     *
     * @param orderFee a {@link java.lang.Double} object.
     */
    public void setOrderFee(Double orderFee) {
        this.orderFee = orderFee;
    }

    /**
     * <p>Setter for the field <code>isPayOrder</code>.</p>
     *
     * @param payOrder a {@link java.lang.Boolean} object.
     */
    public void setPayOrder(Boolean payOrder) {
        isPayOrder = payOrder;
    }

    /**
     * <p>Setter for the field <code>isPrimary</code>.</p>
     *
     * @param primary a {@link java.lang.Boolean} object.
     */
    public void setPrimary(Boolean primary) {
        isPrimary = primary;
    }

    /**
     * <p>Setter for the field <code>selected</code>.</p>
     *
     * @param selected a {@link java.lang.Boolean} object.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
