/*
 * A sale-course record for an Android app. It holds pricing, booking, seating, online-sale,
 * performance and free-gift settings as nullable wrapper fields, and it moves between components
 * as an Android Parcel. writeToParcel, the Parcel constructor and readFromParcel all walk one
 * fixed field sequence, so the three must stay in step. A few getters return a default when their
 * field is null. getPictures and getSaleStairs create and store a list when it is missing, so
 * calling them changes the object. setCourseMinPrice combines getCourseSaleType and the sorted
 * getSaleStairs list to pick tier prices for a purchase count.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.admin.CoursePerformanceGradient;
import com.tortelin.consultant.enums.FreeGivenType;
import com.tortelin.consultant.utils.SaleStairsComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 销售课程<br/>
 */
public class SaleCourse implements Parcelable {
	public Long id;// [ID]
	public String name;// [名称]
	public String courseName;// [课程名]
	public Integer cardType;// [卡类型]
	// 期限卡期限周期
	public Integer effectiveDays;// [有效日期-天数]
	// 每会员每次课程最大赠课数
	public Integer maxFreeGiven;// [允许的最大赠课数]
	public Integer effectiveDaysUnitType; // [有效日期-时间单位]
	public String introduction;// [简介]
	public String remarks;// [备注]
	/**
	 * getPrice reports 0 when this is null, but the field itself stays null and is parceled as
	 * null. setCourseMinPrice can overwrite it from a sale stair.
	 */
	public Double price;// [价格] 销售价格
	/**
	 * In stair-sale mode setCourseMinPrice replaces this with the matching stair's second price.
	 * Otherwise it keeps whatever was set or parceled.
	 */
	public Double minPrice;// [最小价格]
	/**
	 * The list is parceled with writeStringList, so a null list comes back null. getPictures
	 * replaces null with a list holding one empty string.
	 */
	public List<String> pictures;// [图片（列表）]
	public Integer courseTypeId;// [课程类型ID]
	public String courseType;// [课程类型名称]
	public Integer duration;// [时长]
	public Integer fixedNum; // [点名数量]
	public Long fitnessCenterId;// [销售健身中心ID]
	public Boolean isFreelyGivenByTrainer;// [是否教练自由获赠]
	public Double premiseTime; // 确认上课时间允许提前时间
	public Double orderStandardPrice;// [标准售价]
	public Boolean isPayOrder;// [是否支持线上支付]
	public Integer status;// [状态]
	public Long level; // [适合会员等级] : 会员等级ID
	// 不消耗次卡
	public Boolean isNoCard;// [不消耗次卡]
	public Double noCardFee;// [不消耗次卡搭售的费用]
	// 不消耗期限
	public Boolean isNoEffectiveCard;// [不消耗期限]
	public Double noEffectiveCardFee;// [不消耗期限搭售的费用]

	public Integer premiseCount;// [前提上课次数]
	// 上课的课程数量
	public Integer maxCourseCount; // [上课的课程数量]
	public Integer circleDays;// [循环周期]
	public Integer completeTotalCount;// [完成节数]

	public Double standardPerformance;// 标准业绩
	public Double canReserveHoursBeforeStart;// [可提前预约小时数]
	public Integer canReserveMinutesBeforeStart;// [可提前预约分钟数]
	public Integer canReserveBeforeStartTimeUnitType; // 可提前预约时间单位
	public Integer reserveNumPremiseTimeUnitType; // 可预约提前时间单位

	public Boolean seatEnabled;// [座位选择开关]
	public Integer seatCount;// [选座数量]
	public String seatStatus;// [座位状态]
	public String seatPhoto;// [座位图片URL]

	public String color;// [颜色] 销售课程展示用颜色
	public Integer courseClassification; // [课程类别]:
											// 1团课，2私课，3私课（次卡），4训练营
	public Integer availableCount;// 可用课时
	public Integer buyCount;// 购买课时
	// 私课需要的属性
	public Integer privateCourseSubType; // [私课子类型]:1一对一，2一对多，
	public Integer privateCourseTeachType; // [授课方式]:1健身房，2上门，3云教学
	// 训练营
	public Boolean isTrainingCourse;// [训练营]
	public String createdBy;// [创建人] 创建人名称
	public Boolean isMainStoreCourse;// [主门店课程]
	// 是否扣减团课
	public Boolean deduct4GroupCourse;// [是否扣减团课]
	public Boolean onlineBuySupport;// [线上购买]
	public Double onlineBuyPrice;// [线上购买价格]
	public Integer onlineActivatedMode;// [线上激活模式]
	public Integer onlineActivatedInDays;// [线上激活天数]
	public String onlineWarmReminder;// [线上温馨提示] 线上购买的温馨提示
	public Integer onlineSortNum;// [线上排序]
	public Boolean isExperienceCourse;// [体验课]
	public Integer performanceType;// [业绩计算方式]
	public Double performancePrice;// [自定义业绩价格]
	public Boolean enableOnlineReserve;// 平台预定
	public Boolean requireFillCustomizedFields;// 是否需要填写健身房上课信息
	public String reserveNotice;// 上课预定须知

	public Long privateCourseCardId;// [对应的课时卡ID]

	/**
	 * The getter has no lazy default, so this may be null. It is parceled as a typed list through
	 * CoursePerformanceGradient.CREATOR.
	 */
	public List<CoursePerformanceGradient> performanceGradients;// [业绩分成奖项]
	/**
	 * getSaleStairs creates this list when it is null. setCourseMinPrice sorts it in place, so its
	 * element order can change after a price lookup.
	 */
	public List<CoursePerformanceGradient> saleStairs;// [售价阶梯]
	// 1：固定数量 2：阶梯售卖
	public Integer courseSaleType;
	// 优惠券对应券实例ID
	public Long couponInstanceId;
	// 课程折价力度
	public Double couponDeductionAmount;
	// 满足条件：
	// 不可选择重复课程赠送1
	// 仅可选择当前课程赠送2
	// 不限制3
	public Integer grantConditions;
	// 免费获赠类型
	public Integer freeGivenType;

	/**
	 * Every field starts null here. Only the getters that substitute defaults hide that, and
	 * writeToParcel sends the nulls as they are.
	 */
	public SaleCourse() {
		super();
	}

	/**
	 * Like most getters in this class, this returns the raw field, which may be null. Only
	 * getCourseSaleType, getFreeGivenType, getGrantConditions, getEffectiveDays, getMaxFreeGiven
	 * and getPrice substitute a value for null, and only getPictures and getSaleStairs build a
	 * list.
	 */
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

	public Double getCouponDeductionAmount() {
		return couponDeductionAmount;
	}

	public Long getCouponInstanceId() {
		return couponInstanceId;
	}

	public Integer getCourseClassification() {
		return courseClassification;
	}

	public String getCourseName() {
		return courseName;
	}

	// 未设置时默认为固定数量
	public Integer getCourseSaleType() {
		// A null sale type reads as 1. Stair pricing in setCourseMinPrice therefore runs only when
		// the field was explicitly set or parceled as 2.
		return courseSaleType == null ? 1
				: courseSaleType;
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
		// A null day count reads as 0. The field itself is left null, so a parceled copy still
		// carries null.
		return effectiveDays == null ? 0 : effectiveDays;
	}

	public Integer getEffectiveDaysUnitType() {
		return effectiveDaysUnitType;
	}

	public Boolean getEnableOnlineReserve() {
		return enableOnlineReserve;
	}

	/**
	 * The getter drops the "is" prefix of isExperienceCourse. setExperienceCourse pairs with it,
	 * which matters when a tool matches getters and setters by name.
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

	// 未设置时默认为固定获赠
	public Integer getFreeGivenType() {
		// The default comes from the FreeGivenType enum rather than a literal. Changing that
		// enum's Fixed value changes what an unset course reports.
		return freeGivenType == null ? FreeGivenType.Fixed.value()
				: freeGivenType;
	}

	public Boolean getFreelyGivenByTrainer() {
		return isFreelyGivenByTrainer;
	}

	// 满足条件：
	// 不可选择重复课程赠送1
	// 仅可选择当前课程赠送2
	// 不限制3
	public Integer getGrantConditions() {
		// A null condition reads as 1, the first of the listed grant conditions. The stored field
		// stays null.
		return grantConditions == null ? 1
				: grantConditions;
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

	public Integer getMaxFreeGiven() {
		// A null maximum reads as 0, so callers comparing counts against it get a number rather
		// than a null.
		return maxFreeGiven == null ? 0 : maxFreeGiven;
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
		return performanceGradients;
	}

	public Double getPerformancePrice() {
		return performancePrice;
	}

	public Integer getPerformanceType() {
		return performanceType;
	}

	public List<String> getPictures() {
		// This creates a list when none exists and stores it back in the field. A later
		// writeToParcel then sends an empty list rather than null.
		if (pictures == null) {
			pictures = new ArrayList<String>();
		}
		// An empty list gets a single empty string added. Callers can then read index 0 without a
		// size check, but the placeholder stays in the stored list and is parceled with it.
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
		// The ternary mixes an int literal with a Double, so the result is promoted to double and
		// boxed again. A null price yields 0.0 and does not throw, because price is unboxed only
		// on the non-null branch.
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
		// The method returns the live field, not a copy. Sorting or adding to the returned list
		// changes this object.
		if (saleStairs == null) {
			saleStairs = new ArrayList<CoursePerformanceGradient>();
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

	/**
	 * This overwrites an existing instance from a Parcel in exactly the order writeToParcel
	 * writes. It duplicates the Parcel constructor field for field. Adding, removing or reordering
	 * a field in one of the three places without the others shifts every later read onto the wrong
	 * value.
	 */
	public void readFromParcel(Parcel in) {

		// Nullable wrappers are read with readValue, which restores a null written by writeValue.
		// Any field can therefore be null after a round trip.
		id = (Long) in.readValue(Long.class.getClassLoader());
		name = in.readString();
		courseName = in.readString();
		cardType = (Integer) in.readValue(Integer.class.getClassLoader());
		effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
		maxFreeGiven = (Integer) in.readValue(Integer.class.getClassLoader());
		effectiveDaysUnitType = (Integer) in.readValue(Integer.class
				.getClassLoader());
		introduction = in.readString();
		remarks = in.readString();
		price = (Double) in.readValue(Double.class.getClassLoader());
		minPrice = (Double) in.readValue(Double.class.getClassLoader());
		// createStringArrayList returns null when writeStringList was given null, so pictures can
		// come back null. getPictures repairs that on first access.
		pictures = in.createStringArrayList();
		courseTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
		courseType = in.readString();
		duration = (Integer) in.readValue(Integer.class.getClassLoader());
		fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
		fitnessCenterId = (Long) in.readValue(Long.class.getClassLoader());
		isFreelyGivenByTrainer = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		premiseTime = (Double) in.readValue(Double.class.getClassLoader());
		orderStandardPrice = (Double) in.readValue(Double.class
				.getClassLoader());
		isPayOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
		status = (Integer) in.readValue(Integer.class.getClassLoader());
		level = (Long) in.readValue(Long.class.getClassLoader());
		isNoCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
		noCardFee = (Double) in.readValue(Double.class.getClassLoader());
		isNoEffectiveCard = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		noEffectiveCardFee = (Double) in
				.readValue(Double.class.getClassLoader());
		premiseCount = (Integer) in.readValue(Integer.class.getClassLoader());
		maxCourseCount = (Integer) in
				.readValue(Integer.class.getClassLoader());
		circleDays = (Integer) in.readValue(Integer.class.getClassLoader());
		completeTotalCount = (Integer) in.readValue(Integer.class
				.getClassLoader());
		standardPerformance = (Double) in.readValue(Double.class
				.getClassLoader());
		canReserveHoursBeforeStart = (Double) in.readValue(Double.class
				.getClassLoader());
		canReserveMinutesBeforeStart = (Integer) in.readValue(Integer.class
				.getClassLoader());
		canReserveBeforeStartTimeUnitType = (Integer) in
				.readValue(Integer.class.getClassLoader());
		reserveNumPremiseTimeUnitType = (Integer) in.readValue(Integer.class
				.getClassLoader());
		seatEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
		seatCount = (Integer) in.readValue(Integer.class.getClassLoader());
		seatStatus = in.readString();
		seatPhoto = in.readString();
		color = in.readString();
		courseClassification = (Integer) in.readValue(Integer.class
				.getClassLoader());
		availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
		buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
		privateCourseSubType = (Integer) in.readValue(Integer.class
				.getClassLoader());
		privateCourseTeachType = (Integer) in.readValue(Integer.class
				.getClassLoader());
		isTrainingCourse = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		createdBy = in.readString();
		isMainStoreCourse = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		deduct4GroupCourse = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		onlineBuySupport = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		onlineBuyPrice = (Double) in.readValue(Double.class.getClassLoader());
		onlineActivatedMode = (Integer) in.readValue(Integer.class
				.getClassLoader());
		onlineActivatedInDays = (Integer) in.readValue(Integer.class
				.getClassLoader());
		onlineWarmReminder = in.readString();
		onlineSortNum = (Integer) in.readValue(Integer.class.getClassLoader());
		isExperienceCourse = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		performanceType = (Integer) in
				.readValue(Integer.class.getClassLoader());
		performancePrice = (Double) in.readValue(Double.class.getClassLoader());
		enableOnlineReserve = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		requireFillCustomizedFields = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		reserveNotice = in.readString();
		privateCourseCardId = (Long) in.readValue(Long.class.getClassLoader());
		// Both typed lists use CoursePerformanceGradient.CREATOR. That class's own parcel format
		// must also match, or every field after this point is misread.
		performanceGradients = in
				.createTypedArrayList(CoursePerformanceGradient.CREATOR);
		saleStairs = in.createTypedArrayList(CoursePerformanceGradient.CREATOR);
		courseSaleType = (Integer) in.readValue(Integer.class.getClassLoader());
		couponInstanceId = (Long) in.readValue(Long.class.getClassLoader());
		couponDeductionAmount = (Double) in.readValue(Double.class
				.getClassLoader());
		grantConditions = (Integer) in
				.readValue(Integer.class.getClassLoader());
		// freeGivenType is the last field in the sequence. A new field is safest appended after
		// it, in writeToParcel, here and in the Parcel constructor alike.
		freeGivenType = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public void setAvailableCount(Integer availableCount) {
		this.availableCount = availableCount;
	}

	public void setBuyCount(Integer buyCount) {
		this.buyCount = buyCount;
	}

	public void setCanReserveBeforeStartTimeUnitType(
			Integer canReserveBeforeStartTimeUnitType) {
		this.canReserveBeforeStartTimeUnitType = canReserveBeforeStartTimeUnitType;
	}

	public void setCanReserveHoursBeforeStart(
			Double canReserveHoursBeforeStart) {
		this.canReserveHoursBeforeStart = canReserveHoursBeforeStart;
	}

	public void setCanReserveMinutesBeforeStart(
			Integer canReserveMinutesBeforeStart) {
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

	public void setCouponDeductionAmount(Double couponDeductionAmount) {
		this.couponDeductionAmount = couponDeductionAmount;
	}

	public void setCouponInstanceId(Long couponInstanceId) {
		this.couponInstanceId = couponInstanceId;
	}

	public void setCourseClassification(Integer courseClassification) {
		this.courseClassification = courseClassification;
	}

	// 阶梯售卖时按购买数量取对应阶梯的价格
	public void setCourseMinPrice(int count, boolean setPrice) {
		// getCourseSaleType never returns null, so intValue is safe here even on a freshly
		// constructed course.
		if (getCourseSaleType().intValue() == 2) {
			// 手动排序
			Collections.sort(getSaleStairs(), new SaleStairsComparator());
			for (CoursePerformanceGradient sale : getSaleStairs()) {
				// The loop does not break on the first hit. The order set by the comparator is
				// what decides which matching stair is applied last.
				if (count >= sale.getStart()) {
					// Passing false leaves price as it was and updates only minPrice. This lets a
					// caller keep a price it has already chosen while still getting the tier's
					// lower bound.
					if (setPrice) {
						setPrice(sale.getPrice());
					}
					// minPrice takes the stair's second price even when setPrice is false, so the
					// bound always follows the matched tier.
					setMinPrice(sale.getPrice2());
				}
			}
		}
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	/**
	 * Set this to 2 before calling setCourseMinPrice if tier prices are wanted. Setting null makes
	 * the getter report 1 again.
	 */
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

	public void setExperienceCourse(Boolean isExperienceCourse) {
		this.isExperienceCourse = isExperienceCourse;
	}

	public void setFitnessCenterId(Long fitnessCenterId) {
		this.fitnessCenterId = fitnessCenterId;
	}

	public void setFixedNum(Integer fixedNum) {
		this.fixedNum = fixedNum;
	}

	/**
	 * Null is accepted, and getFreeGivenType then reports the enum's Fixed value.
	 */
	public void setFreeGivenType(Integer freeGivenType) {
		this.freeGivenType = freeGivenType;
	}

	public void setFreelyGivenByTrainer(Boolean isFreelyGivenByTrainer) {
		this.isFreelyGivenByTrainer = isFreelyGivenByTrainer;
	}

	/**
	 * Null is accepted, and getGrantConditions then reports 1.
	 */
	public void setGrantConditions(Integer grantConditions) {
		this.grantConditions = grantConditions;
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

	public void setMainStoreCourse(Boolean isMainStoreCourse) {
		this.isMainStoreCourse = isMainStoreCourse;
	}

	public void setMaxCourseCount(Integer maxCourseCount) {
		this.maxCourseCount = maxCourseCount;
	}

	public void setMaxFreeGiven(Integer maxFreeGiven) {
		this.maxFreeGiven = maxFreeGiven;
	}

	/**
	 * setCourseMinPrice also calls this, so a value set here can be replaced by a later stair
	 * lookup.
	 */
	public void setMinPrice(Double minPrice) {
		this.minPrice = minPrice;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNoCard(Boolean isNoCard) {
		this.isNoCard = isNoCard;
	}

	public void setNoCardFee(Double noCardFee) {
		this.noCardFee = noCardFee;
	}

	public void setNoEffectiveCard(Boolean isNoEffectiveCard) {
		this.isNoEffectiveCard = isNoEffectiveCard;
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

	public void setPayOrder(Boolean isPayOrder) {
		this.isPayOrder = isPayOrder;
	}

	public void setPerformanceGradients(
			List<CoursePerformanceGradient> performanceGradients) {
		this.performanceGradients = performanceGradients;
	}

	public void setPerformancePrice(Double performancePrice) {
		this.performancePrice = performancePrice;
	}

	public void setPerformanceType(Integer performanceType) {
		this.performanceType = performanceType;
	}

	/**
	 * The reference is stored as given. A later getPictures call may add an empty-string
	 * placeholder to this same list, which the caller still holds.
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
	 * Null is accepted. getPrice then reports 0 while the field and any parceled copy stay null.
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

	public void setRequireFillCustomizedFields(
			Boolean requireFillCustomizedFields) {
		this.requireFillCustomizedFields = requireFillCustomizedFields;
	}

	public void setReserveNotice(String reserveNotice) {
		this.reserveNotice = reserveNotice;
	}

	public void setReserveNumPremiseTimeUnitType(
			Integer reserveNumPremiseTimeUnitType) {
		this.reserveNumPremiseTimeUnitType = reserveNumPremiseTimeUnitType;
	}

	/**
	 * The caller's list is kept by reference, so setCourseMinPrice sorts that list. Passing null
	 * makes getSaleStairs create a fresh empty list.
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

	public void setTrainingCourse(Boolean isTrainingCourse) {
		this.isTrainingCourse = isTrainingCourse;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order here is the whole wire format for this class. readFromParcel and the
		// Parcel constructor read the fields back in the same order. Wrappers use writeValue, so
		// nulls survive, and Strings use writeString. flags is not consulted.
		out.writeValue(id);
		out.writeString(name);
		out.writeString(courseName);
		out.writeValue(cardType);
		out.writeValue(effectiveDays);
		out.writeValue(maxFreeGiven);
		out.writeValue(effectiveDaysUnitType);
		out.writeString(introduction);
		out.writeString(remarks);
		out.writeValue(price);
		out.writeValue(minPrice);
		// The raw field is written, not getPictures. A null list stays null on the wire and no
		// placeholder is added.
		out.writeStringList(pictures);
		out.writeValue(courseTypeId);
		out.writeString(courseType);
		out.writeValue(duration);
		out.writeValue(fixedNum);
		out.writeValue(fitnessCenterId);
		out.writeValue(isFreelyGivenByTrainer);
		out.writeValue(premiseTime);
		out.writeValue(orderStandardPrice);
		out.writeValue(isPayOrder);
		out.writeValue(status);
		out.writeValue(level);
		out.writeValue(isNoCard);
		out.writeValue(noCardFee);
		out.writeValue(isNoEffectiveCard);
		out.writeValue(noEffectiveCardFee);
		out.writeValue(premiseCount);
		out.writeValue(maxCourseCount);
		out.writeValue(circleDays);
		out.writeValue(completeTotalCount);
		out.writeValue(standardPerformance);
		out.writeValue(canReserveHoursBeforeStart);
		out.writeValue(canReserveMinutesBeforeStart);
		out.writeValue(canReserveBeforeStartTimeUnitType);
		out.writeValue(reserveNumPremiseTimeUnitType);
		out.writeValue(seatEnabled);
		out.writeValue(seatCount);
		out.writeString(seatStatus);
		out.writeString(seatPhoto);
		out.writeString(color);
		out.writeValue(courseClassification);
		out.writeValue(availableCount);
		out.writeValue(buyCount);
		out.writeValue(privateCourseSubType);
		out.writeValue(privateCourseTeachType);
		out.writeValue(isTrainingCourse);
		out.writeString(createdBy);
		out.writeValue(isMainStoreCourse);
		out.writeValue(deduct4GroupCourse);
		out.writeValue(onlineBuySupport);
		out.writeValue(onlineBuyPrice);
		out.writeValue(onlineActivatedMode);
		out.writeValue(onlineActivatedInDays);
		out.writeString(onlineWarmReminder);
		out.writeValue(onlineSortNum);
		out.writeValue(isExperienceCourse);
		out.writeValue(performanceType);
		out.writeValue(performancePrice);
		out.writeValue(enableOnlineReserve);
		out.writeValue(requireFillCustomizedFields);
		out.writeString(reserveNotice);
		out.writeValue(privateCourseCardId);
		// writeTypedList accepts a null list and the reading side gets null back. That is why
		// performanceGradients can be null after unparceling even though saleStairs is repaired by
		// its getter.
		out.writeTypedList(performanceGradients);
		out.writeTypedList(saleStairs);
		out.writeValue(courseSaleType);
		out.writeValue(couponInstanceId);
		out.writeValue(couponDeductionAmount);
		out.writeValue(grantConditions);
		out.writeValue(freeGivenType);
	}

	/**
	 * Android finds this static field to rebuild instances. createFromParcel delegates to the
	 * Parcel constructor, not to readFromParcel.
	 */
	public static final Parcelable.Creator<SaleCourse> CREATOR = new Parcelable.Creator<SaleCourse>() {
		@Override
		public SaleCourse createFromParcel(Parcel in) {
			return new SaleCourse(in);
		}

		@Override
		public SaleCourse[] newArray(int size) {
			return new SaleCourse[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero reports that the parceled data contains no file descriptors.
		return 0;
	}

	/**
	 * This is used by CREATOR. It repeats readFromParcel's exact read sequence, so any change to
	 * the field order must be made here, in readFromParcel and in writeToParcel together.
	 */
	public SaleCourse(Parcel in) {

		id = (Long) in.readValue(Long.class.getClassLoader());
		name = in.readString();
		courseName = in.readString();
		cardType = (Integer) in.readValue(Integer.class.getClassLoader());
		effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
		maxFreeGiven = (Integer) in.readValue(Integer.class.getClassLoader());
		effectiveDaysUnitType = (Integer) in.readValue(Integer.class
				.getClassLoader());
		introduction = in.readString();
		remarks = in.readString();
		price = (Double) in.readValue(Double.class.getClassLoader());
		minPrice = (Double) in.readValue(Double.class.getClassLoader());
		pictures = in.createStringArrayList();
		courseTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
		courseType = in.readString();
		duration = (Integer) in.readValue(Integer.class.getClassLoader());
		fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
		fitnessCenterId = (Long) in.readValue(Long.class.getClassLoader());
		isFreelyGivenByTrainer = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		premiseTime = (Double) in.readValue(Double.class.getClassLoader());
		orderStandardPrice = (Double) in.readValue(Double.class
				.getClassLoader());
		isPayOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
		status = (Integer) in.readValue(Integer.class.getClassLoader());
		level = (Long) in.readValue(Long.class.getClassLoader());
		isNoCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
		noCardFee = (Double) in.readValue(Double.class.getClassLoader());
		isNoEffectiveCard = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		noEffectiveCardFee = (Double) in
				.readValue(Double.class.getClassLoader());
		premiseCount = (Integer) in.readValue(Integer.class.getClassLoader());
		maxCourseCount = (Integer) in
				.readValue(Integer.class.getClassLoader());
		circleDays = (Integer) in.readValue(Integer.class.getClassLoader());
		completeTotalCount = (Integer) in.readValue(Integer.class
				.getClassLoader());
		standardPerformance = (Double) in.readValue(Double.class
				.getClassLoader());
		canReserveHoursBeforeStart = (Double) in.readValue(Double.class
				.getClassLoader());
		canReserveMinutesBeforeStart = (Integer) in.readValue(Integer.class
				.getClassLoader());
		canReserveBeforeStartTimeUnitType = (Integer) in
				.readValue(Integer.class.getClassLoader());
		reserveNumPremiseTimeUnitType = (Integer) in.readValue(Integer.class
				.getClassLoader());
		seatEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
		seatCount = (Integer) in.readValue(Integer.class.getClassLoader());
		seatStatus = in.readString();
		seatPhoto = in.readString();
		color = in.readString();
		courseClassification = (Integer) in.readValue(Integer.class
				.getClassLoader());
		availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
		buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
		privateCourseSubType = (Integer) in.readValue(Integer.class
				.getClassLoader());
		privateCourseTeachType = (Integer) in.readValue(Integer.class
				.getClassLoader());
		isTrainingCourse = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		createdBy = in.readString();
		isMainStoreCourse = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		deduct4GroupCourse = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		onlineBuySupport = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		onlineBuyPrice = (Double) in.readValue(Double.class.getClassLoader());
		onlineActivatedMode = (Integer) in.readValue(Integer.class
				.getClassLoader());
		onlineActivatedInDays = (Integer) in.readValue(Integer.class
				.getClassLoader());
		onlineWarmReminder = in.readString();
		onlineSortNum = (Integer) in.readValue(Integer.class.getClassLoader());
		isExperienceCourse = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		performanceType = (Integer) in
				.readValue(Integer.class.getClassLoader());
		performancePrice = (Double) in.readValue(Double.class.getClassLoader());
		enableOnlineReserve = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		requireFillCustomizedFields = (Boolean) in.readValue(Boolean.class
				.getClassLoader());
		reserveNotice = in.readString();
		privateCourseCardId = (Long) in.readValue(Long.class.getClassLoader());
		performanceGradients = in
				.createTypedArrayList(CoursePerformanceGradient.CREATOR);
		saleStairs = in.createTypedArrayList(CoursePerformanceGradient.CREATOR);
		courseSaleType = (Integer) in.readValue(Integer.class.getClassLoader());
		couponInstanceId = (Long) in.readValue(Long.class.getClassLoader());
		couponDeductionAmount = (Double) in.readValue(Double.class
				.getClassLoader());
		grantConditions = (Integer) in
				.readValue(Integer.class.getClassLoader());
		// The read sequence ends with the same field as writeToParcel. Reading past this point
		// would consume bytes that belong to whatever follows in the Parcel.
		freeGivenType = (Integer) in.readValue(Integer.class.getClassLoader());

	}

}
