/*
 * SaleCourse carries a course's sale, booking, seat, online-purchase and performance settings as
 * public boxed fields, with getters, setters and Android Parcelable support so it can travel
 * between components. Most getters return the raw field. The getters for sale type, effective days
 * and price turn null into a default. The picture and sale-stair getters create their lists on
 * demand and store them back into the object. setCourseMinPrice sorts the sale stairs in place and
 * copies stair prices into price and minPrice for a purchase count. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and CREATOR builds instances from
 * that stream.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.admin.CoursePerformanceGradient;
import com.tortelin.consultant.utils.SaleStairsComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Every field is public and boxed, so it starts as null and can be read or written directly. Only
 * the getters for courseSaleType, effectiveDays, price, pictures and saleStairs apply defaults, so
 * code that reads those fields directly still sees null.
 */
public class SaleCourse implements Parcelable {

    /**
     * 课程id
     */
    public Long id;
    /**
     * 课程名称
     */
    public String name;
    /**
     * name and courseName are independent fields, each parcelled on its own. Neither getter falls
     * back to the other when one is null.
     */
    public String courseName;

    //1:实体卡,2:虚拟卡
    public Integer cardType;
    /**
     * 有效期
     */
    public Integer effectiveDays;

    public Integer effectiveDaysUnitType;//有效期单位类型 0.天 1.月
    /**
     * 课程介绍
     */
    public String introduction;
    /**
     * 备注
     */
    public String remarks;
    /**
     * 价格 售价
     */
    public Double price;
    /**
     * 售价区间的最小值
     */
    public Double minPrice;
    /**
     * 课程图片
     */
    public List<String> pictures;
    /**
     * 课程类型id
     */
    public Integer courseTypeId;
    /**
     * 课程类型名称
     */
    public String courseType;
    /**
     * 时长
     */
    public Integer duration;
    /**
     * 固定人数
     */
    public Integer fixedNum;
    /**
     * 场馆ID
     */
    public Long fitnessCenterId;
    /**
     * 是否限教练免费赠送0否1是
     */
    public Boolean isFreelyGivenByTrainer;
    /**
     * 上课前可预约课程前置作用时间
     */
    public Double premiseTime;
    /**
     * 订单标的
     */
    public Double orderStandardPrice;
    /**
     * 是否按单付费
     */
    public Boolean isPayOrder;
    /**
     * 状态
     */
    public Integer status;
    /**
     * 级别Id
     */
    public Long level;
    /**
     * 无卡是否可约
     */
    public Boolean isNoCard;
    /**
     * 无卡支付金额
     */
    public Double noCardFee;
    /**
     * 无有效卡是否可约
     */
    public Boolean isNoEffectiveCard;
    /**
     * 无有效卡支付金额
     */
    public Double noEffectiveCardFee;
    /**
     * 前置单量
     */
    public Integer premiseCount;
    /**
     * 每周最多上课次数
     */
    public Integer maxCourseCount;
    /**
     * 禁约周期
     */
    public Integer circleDays;
    /**
     * 完课课节总计
     */
    public Integer completeTotalCount;
    /**
     * 标准工作量
     */
    public Double standardPerformance;
    /**
     * 上课前限制小时
     */
    public Double canReserveHoursBeforeStart;
    /**
     * 上课前限制分钟
     */
    public Integer canReserveMinutesBeforeStart;

    public Integer canReserveBeforeStartTimeUnitType;//0天 1小时
    /**
     * 课程前置单量时间单位 0月 1天
     */
    public Integer reserveNumPremiseTimeUnitType;
    /**
     * 启用座位
     */
    public Boolean seatEnabled;
    /**
     * 座位数
     */
    public Integer seatCount;
    /**
     * 座位状态
     */
    public String seatStatus;
    /**
     * 座位照片
     */
    public String seatPhoto;
    /**
     * 颜色
     */
    public String color;
    /**
     * 0个人1团队2网课
     */
    public Integer courseClassification;
    /**
     * 可以购买次数
     */
    public Integer availableCount;

    public Integer buyCount;//购买次数 实体卡和训练包课程购买次数为1 虚拟卡不限次数为-1

    /**
     * 一对一类型 0无1普通1对1；2捆绑
     */
    public Integer privateCourseSubType;
    /**
     * 一对一教学方式 1.一对一；2一对多
     */
    public Integer privateCourseTeachType;

    public Boolean isTrainingCourse;//是否训练包课程

    public String createdBy;//创建人


    public Boolean isMainStoreCourse;//是否总部课程 1总部 0非总部

    public Boolean deduct4GroupCourse;//是否抵扣团课

    /**
     * 在线购买相关字段 start
     */
    public Boolean onlineBuySupport;//是否支持在线购买 0.不支持 1.支持
    public Double onlineBuyPrice;//价格
    public Integer onlineActivatedMode;//生效方式 0.即时生效 1.N日后生效
    public Integer onlineActivatedInDays;//生效日期 单位天
    public String onlineWarmReminder;//在线购买温馨提示
    public Integer onlineSortNum;//排序号
    /**
     * 在线购买相关字段 end
     */

    public Boolean isExperienceCourse;//是否是体验课
    public Integer performanceType;//业绩选择类型
    public Double performancePrice;//业绩比例或元

    public Boolean enableOnlineReserve;//是否支持在线预约
    public Boolean requireFillCustomizedFields;//是否必填自定义字段
    public String reserveNotice;//预约须知

    public Long privateCourseCardId;//一对一课程绑定的一对一卡的ID
    /**
     * Unlike saleStairs, this list has no lazy getter, so it can stay null. writeTypedList writes
     * a null marker for it, and createTypedArrayList returns null on the read side.
     */
    public List<CoursePerformanceGradient> performanceGradients;//业绩系数梯度列表
    /**
     * getSaleStairs replaces a null here with an empty list. setCourseMinPrice sorts whatever list
     * this field holds in place, so the order of entries changes after that call.
     */
    public List<CoursePerformanceGradient> saleStairs;//售价阶梯
    /**
     * The field itself may be null. getCourseSaleType reports null as 1, and setCourseMinPrice
     * changes prices only when the value is 2.
     */
    public Integer courseSaleType;//售价类型 1定售  2阶梯售价


    public Integer getAvailableCount() {
        return availableCount;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public Integer getCanReserveBeforeStartTimeUnitType() {
        return canReserveBeforeStartTimeUnitType;
    }

    public Double getCanReserveHoursBeforeStart() {
        return canReserveHoursBeforeStart;
    }

    public Integer getCanReserveMinutesBeforeStart() {
        return canReserveMinutesBeforeStart;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Integer getCircleDays() {
        return circleDays;
    }

    public String getColor() {
        return color;
    }

    public Integer getCompleteTotalCount() {
        return completeTotalCount;
    }

    public Integer getCourseClassification() {
        return courseClassification;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getCourseSaleType() {
        // Returning 1 for null lets callers, including setCourseMinPrice, compare with an int
        // without unboxing a null. The field keeps its null, so parcelling still writes null and
        // the default is applied again after reading.
        return courseSaleType == null ? 1 : courseSaleType;
    }

    public String getCourseType() {
        return courseType;
    }

    public Integer getCourseTypeId() {
        return courseTypeId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Boolean getDeduct4GroupCourse() {
        return deduct4GroupCourse;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getEffectiveDays() {
        // A missing value reads as 0 here. The unit in effectiveDaysUnitType has no such default
        // and may still be null.
        return effectiveDays == null ? 0 : effectiveDays;
    }

    public Integer getEffectiveDaysUnitType() {
        return effectiveDaysUnitType;
    }

    public Boolean getEnableOnlineReserve() {
        return enableOnlineReserve;
    }

    /**
     * Getters for the is-prefixed Boolean fields drop the prefix and return the raw Boolean. That
     * value may be null, so unboxing it to boolean at a call site throws a NullPointerException.
     */
    public Boolean getExperienceCourse() {
        return isExperienceCourse;
    }

    public Long getFitnessCenterId() {
        return fitnessCenterId;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public Boolean getFreelyGivenByTrainer() {
        return isFreelyGivenByTrainer;
    }

    public Long getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Long getLevel() {
        return level;
    }

    public Boolean getMainStoreCourse() {
        return isMainStoreCourse;
    }

    public Integer getMaxCourseCount() {
        return maxCourseCount;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public Boolean getNoCard() {
        return isNoCard;
    }

    public Double getNoCardFee() {
        return noCardFee;
    }

    public Boolean getNoEffectiveCard() {
        return isNoEffectiveCard;
    }

    public Double getNoEffectiveCardFee() {
        return noEffectiveCardFee;
    }

    public Integer getOnlineActivatedInDays() {
        return onlineActivatedInDays;
    }

    public Integer getOnlineActivatedMode() {
        return onlineActivatedMode;
    }

    public Double getOnlineBuyPrice() {
        return onlineBuyPrice;
    }

    public Boolean getOnlineBuySupport() {
        return onlineBuySupport;
    }

    public Integer getOnlineSortNum() {
        return onlineSortNum;
    }

    public String getOnlineWarmReminder() {
        return onlineWarmReminder;
    }

    public Double getOrderStandardPrice() {
        return orderStandardPrice;
    }

    public Boolean getPayOrder() {
        return isPayOrder;
    }

    public List<CoursePerformanceGradient> getPerformanceGradients() {
        // Returns the field as stored, which may be null, unlike getSaleStairs.
        return performanceGradients;
    }


    public Double getPerformancePrice() {
        return performancePrice;
    }

    public Integer getPerformanceType() {
        return performanceType;
    }

    public List<String> getPictures() {
        // The new list is stored in the field, so later calls and writeToParcel see the same
        // instance.
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        // Adding one empty-string entry guarantees the returned list has an element 0. Because it
        // is added to the stored list, the entry remains in the field and is parcelled along with
        // it. A later setPictures replaces it.
        if (pictures.size() == 0) {
            pictures.add("");
        }
        return pictures;
    }

    public Integer getPremiseCount() {
        return premiseCount;
    }

    public Double getPremiseTime() {
        return premiseTime;
    }

    public Double getPrice() {
        // The conditional mixes int 0 with a Double, so it is promoted and yields 0.0 for a null
        // price. The field itself stays null.
        return price == null ? 0 : price;
    }

    public Long getPrivateCourseCardId() {
        return privateCourseCardId;
    }

    public Integer getPrivateCourseSubType() {
        return privateCourseSubType;
    }

    public Integer getPrivateCourseTeachType() {
        return privateCourseTeachType;
    }

    public String getRemarks() {
        return remarks;
    }

    public Boolean getRequireFillCustomizedFields() {
        return requireFillCustomizedFields;
    }

    public String getReserveNotice() {
        return reserveNotice;
    }

    public Integer getReserveNumPremiseTimeUnitType() {
        return reserveNumPremiseTimeUnitType;
    }

    public List<CoursePerformanceGradient> getSaleStairs() {
        // Storing the created list means the in-place sort in setCourseMinPrice and any later
        // getSaleStairs call work on one shared instance. Calling setSaleStairs(null) brings back
        // lazy creation on the next get.
        if (saleStairs == null) {
            saleStairs = new ArrayList<>();
        }
        return saleStairs;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public Boolean getSeatEnabled() {
        return seatEnabled;
    }

    public String getSeatPhoto() {
        return seatPhoto;
    }

    public String getSeatStatus() {
        return seatStatus;
    }

    public Double getStandardPerformance() {
        return standardPerformance;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getTrainingCourse() {
        return isTrainingCourse;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public void setCanReserveBeforeStartTimeUnitType(Integer canReserveBeforeStartTimeUnitType) {
        this.canReserveBeforeStartTimeUnitType = canReserveBeforeStartTimeUnitType;
    }

    public void setCanReserveHoursBeforeStart(Double canReserveHoursBeforeStart) {
        this.canReserveHoursBeforeStart = canReserveHoursBeforeStart;
    }

    public void setCanReserveMinutesBeforeStart(Integer canReserveMinutesBeforeStart) {
        this.canReserveMinutesBeforeStart = canReserveMinutesBeforeStart;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCircleDays(Integer circleDays) {
        this.circleDays = circleDays;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompleteTotalCount(Integer completeTotalCount) {
        this.completeTotalCount = completeTotalCount;
    }

    public void setCourseClassification(Integer courseClassification) {
        this.courseClassification = courseClassification;
    }


    // 阶梯售价时，按购买数量取对应阶梯的售价和最低价
    public void setCourseMinPrice(int count, boolean changePrice) {
        // Any other sale type, including a null field (read as 1), leaves price and minPrice
        // untouched.
        if (getCourseSaleType() == 2) {
            // Collections.sort reorders the stored list itself, not a copy. The new order stays in
            // the field, is what writeToParcel sends, and is the order the loop below depends on.
            Collections.sort(getSaleStairs(), new SaleStairsComparator());
            // The loop never breaks, so each stair whose start the count reaches overwrites the
            // prices set by earlier ones, and the last matching stair in sorted order wins. For
            // example, with stairs sorted as starts 1, 5, 10 and count 7, stair 1 matches, then
            // stair 5 overwrites it, and stair 10 is skipped, leaving stair 5's prices.
            for (CoursePerformanceGradient saleStair : getSaleStairs()) {
                // If the count is below every stair's start, nothing is assigned and the previous
                // price and minPrice remain. An empty list also leaves both fields as they were.
                if (count >= saleStair.getStart()) {
                    // With changePrice false, only minPrice follows the stairs and the current
                    // price is kept.
                    if (changePrice) {
                        setPrice(saleStair.getPrice());
                    }
                    // minPrice takes the matched stair's second price whatever changePrice says,
                    // so minPrice and price can come from the same stair or, when changePrice is
                    // false, from different sources.
                    setMinPrice(saleStair.getPrice2());
                }
            }
        }
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseSaleType(Integer courseSaleType) {
        this.courseSaleType = courseSaleType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCourseTypeId(Integer courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeduct4GroupCourse(Boolean deduct4GroupCourse) {
        this.deduct4GroupCourse = deduct4GroupCourse;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setEffectiveDaysUnitType(Integer effectiveDaysUnitType) {
        this.effectiveDaysUnitType = effectiveDaysUnitType;
    }

    public void setEnableOnlineReserve(Boolean enableOnlineReserve) {
        this.enableOnlineReserve = enableOnlineReserve;
    }

    public void setExperienceCourse(Boolean experienceCourse) {
        isExperienceCourse = experienceCourse;
    }

    public void setFitnessCenterId(Long fitnessCenterId) {
        this.fitnessCenterId = fitnessCenterId;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public void setFreelyGivenByTrainer(Boolean freelyGivenByTrainer) {
        isFreelyGivenByTrainer = freelyGivenByTrainer;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLevel(Long level) {
        this.level = level;
    }

    public void setMainStoreCourse(Boolean mainStoreCourse) {
        isMainStoreCourse = mainStoreCourse;
    }

    public void setMaxCourseCount(Integer maxCourseCount) {
        this.maxCourseCount = maxCourseCount;
    }

    /**
     * setCourseMinPrice also writes through this setter, so a value set here can be overwritten by
     * a later stair calculation.
     */
    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoCard(Boolean noCard) {
        isNoCard = noCard;
    }

    public void setNoCardFee(Double noCardFee) {
        this.noCardFee = noCardFee;
    }

    public void setNoEffectiveCard(Boolean noEffectiveCard) {
        isNoEffectiveCard = noEffectiveCard;
    }

    public void setNoEffectiveCardFee(Double noEffectiveCardFee) {
        this.noEffectiveCardFee = noEffectiveCardFee;
    }

    public void setOnlineActivatedInDays(Integer onlineActivatedInDays) {
        this.onlineActivatedInDays = onlineActivatedInDays;
    }

    public void setOnlineActivatedMode(Integer onlineActivatedMode) {
        this.onlineActivatedMode = onlineActivatedMode;
    }

    public void setOnlineBuyPrice(Double onlineBuyPrice) {
        this.onlineBuyPrice = onlineBuyPrice;
    }

    public void setOnlineBuySupport(Boolean onlineBuySupport) {
        this.onlineBuySupport = onlineBuySupport;
    }

    public void setOnlineSortNum(Integer onlineSortNum) {
        this.onlineSortNum = onlineSortNum;
    }

    public void setOnlineWarmReminder(String onlineWarmReminder) {
        this.onlineWarmReminder = onlineWarmReminder;
    }

    public void setOrderStandardPrice(Double orderStandardPrice) {
        this.orderStandardPrice = orderStandardPrice;
    }

    public void setPayOrder(Boolean payOrder) {
        isPayOrder = payOrder;
    }

    public void setPerformanceGradients(List<CoursePerformanceGradient> performanceGradients) {
        this.performanceGradients = performanceGradients;
    }

    public void setPerformancePrice(Double performancePrice) {
        this.performancePrice = performancePrice;
    }

    public void setPerformanceType(Integer performanceType) {
        this.performanceType = performanceType;
    }

    /**
     * Stores the given list reference. getPictures may later add its empty-string entry to this
     * same list.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPremiseCount(Integer premiseCount) {
        this.premiseCount = premiseCount;
    }

    public void setPremiseTime(Double premiseTime) {
        this.premiseTime = premiseTime;
    }

    /**
     * setCourseMinPrice also writes through this setter when changePrice is true.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPrivateCourseCardId(Long privateCourseCardId) {
        this.privateCourseCardId = privateCourseCardId;
    }

    public void setPrivateCourseSubType(Integer privateCourseSubType) {
        this.privateCourseSubType = privateCourseSubType;
    }

    public void setPrivateCourseTeachType(Integer privateCourseTeachType) {
        this.privateCourseTeachType = privateCourseTeachType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequireFillCustomizedFields(Boolean requireFillCustomizedFields) {
        this.requireFillCustomizedFields = requireFillCustomizedFields;
    }

    public void setReserveNotice(String reserveNotice) {
        this.reserveNotice = reserveNotice;
    }

    public void setReserveNumPremiseTimeUnitType(Integer reserveNumPremiseTimeUnitType) {
        this.reserveNumPremiseTimeUnitType = reserveNumPremiseTimeUnitType;
    }

    /**
     * Stores the reference as given. setCourseMinPrice later sorts this same list, so the caller's
     * list is reordered too.
     */
    public void setSaleStairs(List<CoursePerformanceGradient> saleStairs) {
        this.saleStairs = saleStairs;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public void setSeatEnabled(Boolean seatEnabled) {
        this.seatEnabled = seatEnabled;
    }

    public void setSeatPhoto(String seatPhoto) {
        this.seatPhoto = seatPhoto;
    }

    public void setSeatStatus(String seatStatus) {
        this.seatStatus = seatStatus;
    }

    public void setStandardPerformance(Double standardPerformance) {
        this.standardPerformance = standardPerformance;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTrainingCourse(Boolean trainingCourse) {
        isTrainingCourse = trainingCourse;
    }

    /**
     * 构造
     */
    public SaleCourse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.courseName);
        dest.writeValue(this.cardType);
        dest.writeValue(this.effectiveDays);
        dest.writeValue(this.effectiveDaysUnitType);
        dest.writeString(this.introduction);
        dest.writeString(this.remarks);
        dest.writeValue(this.price);
        dest.writeValue(this.minPrice);
        // The raw field is written, not getPictures, so a null list stays null and no placeholder
        // is added by parcelling itself.
        dest.writeStringList(this.pictures);
        dest.writeValue(this.courseTypeId);
        dest.writeString(this.courseType);
        dest.writeValue(this.duration);
        dest.writeValue(this.fixedNum);
        dest.writeValue(this.fitnessCenterId);
        dest.writeValue(this.isFreelyGivenByTrainer);
        dest.writeValue(this.premiseTime);
        dest.writeValue(this.orderStandardPrice);
        dest.writeValue(this.isPayOrder);
        dest.writeValue(this.status);
        dest.writeValue(this.level);
        dest.writeValue(this.isNoCard);
        dest.writeValue(this.noCardFee);
        dest.writeValue(this.isNoEffectiveCard);
        dest.writeValue(this.noEffectiveCardFee);
        dest.writeValue(this.premiseCount);
        dest.writeValue(this.maxCourseCount);
        dest.writeValue(this.circleDays);
        dest.writeValue(this.completeTotalCount);
        dest.writeValue(this.standardPerformance);
        dest.writeValue(this.canReserveHoursBeforeStart);
        dest.writeValue(this.canReserveMinutesBeforeStart);
        dest.writeValue(this.canReserveBeforeStartTimeUnitType);
        dest.writeValue(this.reserveNumPremiseTimeUnitType);
        dest.writeValue(this.seatEnabled);
        dest.writeValue(this.seatCount);
        dest.writeString(this.seatStatus);
        dest.writeString(this.seatPhoto);
        dest.writeString(this.color);
        dest.writeValue(this.courseClassification);
        dest.writeValue(this.availableCount);
        dest.writeValue(this.buyCount);
        dest.writeValue(this.privateCourseSubType);
        dest.writeValue(this.privateCourseTeachType);
        dest.writeValue(this.isTrainingCourse);
        dest.writeString(this.createdBy);
        dest.writeValue(this.isMainStoreCourse);
        dest.writeValue(this.deduct4GroupCourse);
        dest.writeValue(this.onlineBuySupport);
        dest.writeValue(this.onlineBuyPrice);
        dest.writeValue(this.onlineActivatedMode);
        dest.writeValue(this.onlineActivatedInDays);
        dest.writeString(this.onlineWarmReminder);
        dest.writeValue(this.onlineSortNum);
        dest.writeValue(this.isExperienceCourse);
        dest.writeValue(this.performanceType);
        dest.writeValue(this.performancePrice);
        dest.writeValue(this.enableOnlineReserve);
        dest.writeValue(this.requireFillCustomizedFields);
        dest.writeString(this.reserveNotice);
        dest.writeValue(this.privateCourseCardId);
        // writeTypedList records the element count and each element through its own writeToParcel,
        // which pairs with createTypedArrayList and CoursePerformanceGradient.CREATOR on the read
        // side.
        dest.writeTypedList(this.performanceGradients);
        dest.writeTypedList(this.saleStairs);
        // courseSaleType is written last, and the raw field is used, so a null sale type is
        // preserved rather than converted to 1.
        dest.writeValue(this.courseSaleType);
    }

    public SaleCourse(Parcel in) {
        // Each readValue result is cast to the type written at the same position in writeToParcel.
        // The Long, Integer, Double and Boolean class loaders cover these boxed platform types,
        // and null values come back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.courseName = in.readString();
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveDaysUnitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.introduction = in.readString();
        this.remarks = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
        // createStringArrayList returns null when writeStringList was given null, so pictures can
        // be null after unparcelling until getPictures fills it.
        this.pictures = in.createStringArrayList();
        this.courseTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseType = in.readString();
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fitnessCenterId = (Long) in.readValue(Long.class.getClassLoader());
        this.isFreelyGivenByTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.premiseTime = (Double) in.readValue(Double.class.getClassLoader());
        this.orderStandardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.isPayOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.level = (Long) in.readValue(Long.class.getClassLoader());
        this.isNoCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.noCardFee = (Double) in.readValue(Double.class.getClassLoader());
        this.isNoEffectiveCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.noEffectiveCardFee = (Double) in.readValue(Double.class.getClassLoader());
        this.premiseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxCourseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.circleDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.completeTotalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.standardPerformance = (Double) in.readValue(Double.class.getClassLoader());
        this.canReserveHoursBeforeStart = (Double) in.readValue(Double.class.getClassLoader());
        this.canReserveMinutesBeforeStart = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canReserveBeforeStartTimeUnitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reserveNumPremiseTimeUnitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seatEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.seatCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seatStatus = in.readString();
        this.seatPhoto = in.readString();
        this.color = in.readString();
        this.courseClassification = (Integer) in.readValue(Integer.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.privateCourseSubType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.privateCourseTeachType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isTrainingCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.createdBy = in.readString();
        this.isMainStoreCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.deduct4GroupCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.onlineBuySupport = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.onlineBuyPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.onlineActivatedMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onlineActivatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onlineWarmReminder = in.readString();
        this.onlineSortNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isExperienceCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.performanceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.performancePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.enableOnlineReserve = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.requireFillCustomizedFields = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.reserveNotice = in.readString();
        this.privateCourseCardId = (Long) in.readValue(Long.class.getClassLoader());
        // Both gradient lists are rebuilt through CoursePerformanceGradient.CREATOR in the same
        // order they were written, performanceGradients before saleStairs.
        this.performanceGradients = in.createTypedArrayList(CoursePerformanceGradient.CREATOR);
        this.saleStairs = in.createTypedArrayList(CoursePerformanceGradient.CREATOR);
        // This must remain the final read, matching the last write in writeToParcel.
        this.courseSaleType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR. Android looks it up to
     * turn a parcel back into a SaleCourse.
     */
    public static final Parcelable.Creator<SaleCourse> CREATOR = new Parcelable.Creator<SaleCourse>() {
        @Override
        public SaleCourse createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes fields in the order
            // writeToParcel wrote them.
            return new SaleCourse(source);
        }

        @Override
        public SaleCourse[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which the framework
            // fills when it unparcels arrays of this type.
            return new SaleCourse[size];
        }
    };
}
