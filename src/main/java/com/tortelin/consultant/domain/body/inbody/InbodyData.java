/*
 * Holds one full body-composition record: whole-body figures as boxed numbers, plus five
 * BodyPartData groups. The groups give per-segment fat mass, fat-free mass, both as percentages,
 * and impedance at two frequencies. Each field is public and has a getter and setter with no
 * checks or conversion, so a value written either way is read back the same either way. Every
 * field is null until it is assigned, and nothing in the class fills in one value from another.
 */
package com.tortelin.consultant.domain.body.inbody;

/**
 * Inbody所有数据
 */
public class InbodyData {

    /**
     * Boxed Long, so it is null until set; this class never creates or checks the id.
     */
    public Long id;

    /**
     * 年龄
     */
    public Integer age;
    /**
     * bmi
     */
    public Double bmi;
    /**
     * 基础代谢率
     */
    public Integer bmr;
    /**
     * 体脂肪量
     */
    public Double bodyFatMass;
    /**
     * 体脂肪量分段
     */
    public BodyPartData bodyFatMassComposition;
    /**
     * 减脂
     */
    public Double bodyFatMassControl;

    /**
     * 去脂体重
     */
    public Double fatFreeMass;
    /**
     * 去脂体重分段数据
     */
    public BodyPartData fatFreeMassComposition;
    /**
     * 加肌
     */
    public Double fatFreeMassControl;
    /**
     * 身高
     */
    public Double height;
    /**
     * 100HZ测量阻抗
     */
    public BodyPartData hundredHZImpedance;
    /**
     * 无机物
     */
    public Double minerals;
    /**
     * 体脂率
     */
    public Double percentBodyFat;
    /**
     * 体脂肪百分比分段
     */
    public BodyPartData percentBodyFatMassComposition;
    /**
     * 去脂体重百分比分段
     */
    public BodyPartData percentFatFreeMassComposition;
    /**
     * 蛋白质
     */
    public Double protein;
    /**
     * 性别
     */
    public Integer sex;
    /**
     * 骨胳肌量
     */
    public Double skeletalMuscleMass;

    /**
     * 目标体重
     */
    public Double targetWeight;
    /**
     * 总体水分
     */
    public Double totalBodyMass;
    /**
     * 20HZ测量阻抗
     */
    public BodyPartData twentyHZImpedance;
    /**
     * 体重
     */
    public Double weight;
    /**
     * 体重控制
     */
    public Double weightControl;
    /**
     * 腰围臀围比
     */
    public Double whr;

    public Integer getAge() {
        return age;
    }

    /**
     * Like every numeric getter here, returns the boxed value, which is null when unset, so
     * unboxing it into a primitive double would throw NullPointerException.
     */
    public Double getBmi() {
        return bmi;
    }

    /**
     * Returns an Integer, unlike the Double mass fields, so no fractional part is kept for this
     * value.
     */
    public Integer getBmr() {
        return bmr;
    }

    public Double getBodyFatMass() {
        return bodyFatMass;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * BodyPartData show up in this record.
     */
    public BodyPartData getBodyFatMassComposition() {
        return bodyFatMassComposition;
    }

    public Double getBodyFatMassControl() {
        return bodyFatMassControl;
    }

    public Double getFatFreeMass() {
        return fatFreeMass;
    }

    public BodyPartData getFatFreeMassComposition() {
        return fatFreeMassComposition;
    }

    public Double getFatFreeMassControl() {
        return fatFreeMassControl;
    }

    public Double getHeight() {
        return height;
    }

    /**
     * Uses the same BodyPartData holder as the mass groups, but each of its five segment fields
     * holds an impedance reading instead of a mass.
     */
    public BodyPartData getHundredHZImpedance() {
        return hundredHZImpedance;
    }

    public Long getId() {
        return id;
    }

    public Double getMinerals() {
        return minerals;
    }

    public Double getPercentBodyFat() {
        return percentBodyFat;
    }

    public BodyPartData getPercentBodyFatMassComposition() {
        return percentBodyFatMassComposition;
    }

    public BodyPartData getPercentFatFreeMassComposition() {
        return percentFatFreeMassComposition;
    }

    public Double getProtein() {
        return protein;
    }

    /**
     * Returned as a raw Integer; no mapping of its values to meanings is done in this class.
     */
    public Integer getSex() {
        return sex;
    }

    public Double getSkeletalMuscleMass() {
        return skeletalMuscleMass;
    }

    public Double getTargetWeight() {
        return targetWeight;
    }

    public Double getTotalBodyMass() {
        return totalBodyMass;
    }

    /**
     * Same five-segment layout as the other impedance group, read at the lower frequency.
     */
    public BodyPartData getTwentyHZImpedance() {
        return twentyHZImpedance;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getWeightControl() {
        return weightControl;
    }

    public Double getWhr() {
        return whr;
    }

    /**
     * Setters store their argument as given, with no range or null check, so a negative, zero or
     * null value is kept unchanged.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public void setBmr(Integer bmr) {
        this.bmr = bmr;
    }

    public void setBodyFatMass(Double bodyFatMass) {
        this.bodyFatMass = bodyFatMass;
    }

    /**
     * Keeps the given reference rather than copying it, so later changes to that BodyPartData also
     * change this record, and null clears the segment data.
     */
    public void setBodyFatMassComposition(BodyPartData bodyFatMassComposition) {
        this.bodyFatMassComposition = bodyFatMassComposition;
    }

    public void setBodyFatMassControl(Double bodyFatMassControl) {
        this.bodyFatMassControl = bodyFatMassControl;
    }

    public void setFatFreeMass(Double fatFreeMass) {
        this.fatFreeMass = fatFreeMass;
    }

    public void setFatFreeMassComposition(BodyPartData fatFreeMassComposition) {
        this.fatFreeMassComposition = fatFreeMassComposition;
    }

    public void setFatFreeMassControl(Double fatFreeMassControl) {
        this.fatFreeMassControl = fatFreeMassControl;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setHundredHZImpedance(BodyPartData hundredHZImpedance) {
        this.hundredHZImpedance = hundredHZImpedance;
    }

    /**
     * Any Long is accepted, and the same id may be set on several records without a check.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setMinerals(Double minerals) {
        this.minerals = minerals;
    }

    public void setPercentBodyFat(Double percentBodyFat) {
        this.percentBodyFat = percentBodyFat;
    }

    public void setPercentBodyFatMassComposition(BodyPartData percentBodyFatMassComposition) {
        this.percentBodyFatMassComposition = percentBodyFatMassComposition;
    }

    public void setPercentFatFreeMassComposition(BodyPartData percentFatFreeMassComposition) {
        this.percentFatFreeMassComposition = percentFatFreeMassComposition;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSkeletalMuscleMass(Double skeletalMuscleMass) {
        this.skeletalMuscleMass = skeletalMuscleMass;
    }

    public void setTargetWeight(Double targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setTotalBodyMass(Double totalBodyMass) {
        this.totalBodyMass = totalBodyMass;
    }

    public void setTwentyHZImpedance(BodyPartData twentyHZImpedance) {
        this.twentyHZImpedance = twentyHZImpedance;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setWeightControl(Double weightControl) {
        this.weightControl = weightControl;
    }

    /**
     * Stores the ratio as given; the class does not compute it from any other field.
     */
    public void setWhr(Double whr) {
        this.whr = whr;
    }
}
