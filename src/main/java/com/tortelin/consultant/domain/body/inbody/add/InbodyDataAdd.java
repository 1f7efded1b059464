/*
 * Holds one body-composition measurement record as a mutable bean with public fields and
 * getter/setter pairs, and turns it into an Android Parcel and back so it can be passed between
 * components. Scalar values are boxed Integer, Double or Long, so each can be null, meaning not
 * set. Grouped values are kept in BodyPartDataAdd and TRange objects. Their getters create an
 * empty instance on first use, while writeToParcel and the Parcel constructor read and write the
 * fields directly. The writer and the Parcel constructor must handle the same fields in the same
 * order, with id first and rawData last.
 */
package com.tortelin.consultant.domain.body.inbody.add;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 体测数据.
 */
public class InbodyDataAdd implements Parcelable {
    /**
     * Leaves every field null; the only other way to build an instance is the Parcel constructor
     * further down, used by CREATOR.
     */
    public InbodyDataAdd() {
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Basic body information
    // ///////////////////////////////////////////////////////////////////////////

    public Integer sex;

    /**
     * 单位是cm.
     */
    public Double height;

    /**
     * 单位是kg.
     */
    public Double weight;

    /**
     * 单位是岁.
     */
    public Integer age;

    /**
     * Returns the stored boxed value, which is null until setAge or the Parcel constructor fills
     * it, so a caller unboxing straight into an int gets a NullPointerException on a fresh object.
     */
    public Integer getAge() {

        return age;
    }

    /**
     * Stores the value as given with no range or unit check; the field comment's unit of years is
     * only a convention callers must keep.
     */
    public void setAge(final Integer pAge) {
        age = pAge;
    }

    /**
     * Returns the sex code exactly as it was set; nothing in this class gives meaning to
     * particular values or rejects unknown ones.
     */
    public Integer getSex() {

        return sex;
    }

    /**
     * Stores any Integer, including null, without validation.
     */
    public void setSex(final Integer pSex) {

        sex = pSex;
    }

    /**
     * Height is kept in centimetres per the field comment, so a caller computing BMI must divide
     * by 100 first to get metres.
     */
    public Double getHeight() {

        return height;
    }

    /**
     * Changing height does not recompute bmi; with height 175.0 and weight 70.0, a matching bmi
     * would be 70 / (1.75 × 1.75) ≈ 22.86, but that value exists here only if a caller sets it
     * with setBmi.
     */
    public void setHeight(final Double pHeight) {

        height = pHeight;
    }

    /**
     * Returns weight in kilograms as stored, null when unset.
     */
    public Double getWeight() {

        return weight;
    }

    /**
     * Only the weight field changes; derived values such as bmi, fatFreeMass and weightControl
     * keep whatever was set before.
     */
    public void setWeight(final Double pWeight) {

        weight = pWeight;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Measurement results, normal ranges and scores
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * 蛋白质，单位kg.
     */
    public Double protein;

    /**
     * 无机盐，单位kg.
     */
    public Double minerals;

    /**
     * 体脂肪量.
     */
    public Double bodyFatMass;

    /**
     * 体水分含量，单位kg.
     */
    public Double totalBodyWater;

    /**
     * 瘦体重.健康身体组成包括肌肉和脂肪，不应该有一个绝对的肌肉重量参照，而是相对脂肪的重计算方法：体重－脂肪重量。公式：瘦体重＝体重－脂肪重量 脂肪通常分为主要由脂肪细胞主要存在于皮下、肌腱等的皮下脂肪和主要由必需脂肪主要存在于脑、脊髓等神经系统、骨髓、胸腺、肺、脾脏、消化管、皮下脂肪、肌肉、肝脏、心脏等处的必要脂肪
     */
    public Double fatFreeMass;

    /**
     * 骨骼肌量，单位kg.
     */
    public Double skeletalMuscleMass;

    /**
     * BMI，单位kg/m2.
     */
    public Double bmi;

    /**
     * 体脂百分比，单位%.
     */
    public Double percentBodyFat;

    /**
     * 腰臀比.
     */
    public Double whr;

    /**
     * 基础代谢量，单位kcal.
     */
    public Integer bmr;

    /**
     * 内脏脂肪面积，单位(cm2).
     */
    public Integer vfl;

    /**
     * 瘦体重组成-数字.
     */
    public BodyPartDataAdd fatFreeMassComposition;

    /**
     * 瘦体重组成-百分比.
     */
    public BodyPartDataAdd percentFatFreeMassComposition;

    /**
     * 体脂肪组成-数字.
     */
    public BodyPartDataAdd bodyFatMassComposition;

    /**
     * 体脂肪组成-百分比.
     */
    public BodyPartDataAdd percentBodyFatMassComposition;

    /**
     * 目标体重，单位kg.
     */
    public Double targetWeight;

    /**
     * 体重调整，单位kg.
     */
    public Double weightControl;

    /**
     * 体脂肪调整，单位kg.
     */
    public Double bodyFatMassControl;

    /**
     * 瘦体重调整，单位kg.
     */
    public Double fatFreeMassControl;

    /**
     * 20kHz阻抗，单位Ω.
     */
    public BodyPartDataAdd twentyHZImpedance;

    /**
     * 100kHz阻抗，单位Ω.
     */
    public BodyPartDataAdd hundredHZImpedance;

    /**
     * 5kHz阻抗，单位Ω.
     */
    public BodyPartDataAdd fiveHZImpedance;

    /**
     * 50 kHz阻抗，单位Ω.
     */
    public BodyPartDataAdd fiftyHZImpedance;

    /**
     * 500 kHz阻抗，单位Ω.
     */
    public BodyPartDataAdd fiveHundredHZImpedance;

    /**
     * 标准体重，单位kg.
     */
    public Double standardWeight;

    /**
     * 体重正常范围
     */
    public TRange weightNormalRange;

    /**
     * 蛋白质正常范围
     */
    public TRange proteinNoralRange;

    /**
     * 无机盐正常范围
     */
    public TRange mineralsNormalRange;

    /**
     * 正常体脂肪范围
     */
    public TRange bodyFatMassNormalRange;

    /**
     * 体水分含量范围
     */
    public TRange totalBodyWaterNormalRange;

    /**
     * 瘦体重正常范围
     */
    public TRange fatFreeMassNormalRange;

    /**
     * 骨骼肌量正常范围
     */
    public TRange skeletalMuscleMassNormalRange;

    /**
     * BMI正常范围
     */
    public TRange bmiNormalRange;

    /**
     * 体脂百分比正常范围
     */
    public TRange percentBodyFatNormalRange;

    /**
     * 腰臀比正常范围
     */
    public TRange whrNormalRange;

    /**
     * 基础代谢正常范围
     */
    public TRange bmrNormalRange;

    /**
     * Inbody分数，满分100.
     */
    public Integer inbodyScore;

    /**
     * 发育分数，满分50.
     */
    public Integer growthScore;

    /**
     * 蛋白质得分.
     */
    public Integer proteinScore;

    /**
     * 无机盐得分.
     */
    public Integer mineralsScore;

    /**
     * 体脂肪得分.
     */
    public Integer bodyFatMassScore;

    /**
     * 体重得分.
     */
    public Integer weightScore;

    /**
     * 骨骼肌量得分.
     */
    public Integer skeletalMuscleMassScore;

    /**
     * BMI得分.
     */
    public Integer bmiScore;

    /**
     * 体脂百分比得分.
     */
    public Integer percentBodyFatScore;

    /**
     * 腰臀比得分.
     */
    public Integer whrScore;

    /**
     * 儿童肥胖程度.
     */
    public Integer childObesityDegree;

    /**
     * 原始数据.
     */
    public String rawData;

    /**
     * 蛋白质，单位kg.
     *
     * @return protein
     */
    public Double getProtein() {
        // Returns protein in kilograms; proteinScore and proteinNoralRange are separate fields and
        // are not derived from this value.
        return protein;
    }

    /**
     * 蛋白质，单位kg.
     *
     * @param pProtein protein
     */
    public void setProtein(final Double pProtein) {
        protein = pProtein;
    }

    /**
     * 无机盐，单位kg.
     *
     * @return minerals
     */
    public Double getMinerals() {
        // Returns minerals in kilograms as stored; mineralsScore and mineralsNormalRange are set
        // independently.
        return minerals;
    }

    /**
     * 无机盐，单位kg.
     *
     * @param pMinerals minerals
     */
    public void setMinerals(final Double pMinerals) {
        minerals = pMinerals;
    }

    /**
     * 体脂肪量.
     *
     * @return bodyFatMass
     */
    public Double getBodyFatMass() {
        // Body fat mass is returned as stored; percentBodyFat is a separate field, not computed
        // from this and weight.
        return bodyFatMass;
    }

    /**
     * 体脂肪量.
     *
     * @param pBodyFatMass bodyFatMass
     */
    public void setBodyFatMass(final Double pBodyFatMass) {
        bodyFatMass = pBodyFatMass;
    }

    /**
     * 体水分含量，单位kg.
     *
     * @return totalBodyWater
     */
    public Double getTotalBodyWater() {
        // Returns total body water in kilograms, null when unset.
        return totalBodyWater;
    }

    /**
     * 体水分含量，单位kg.
     *
     * @param pTotalBodyWater totalBodyWater
     */
    public void setTotalBodyWater(final Double pTotalBodyWater) {
        totalBodyWater = pTotalBodyWater;
    }

    /**
     * 瘦体重.健康身体组成包括肌肉和脂肪，不应该有一个绝对的肌肉重量参照，而是相对脂肪的重计算方法：体重－脂肪重量。公式：瘦体重＝体重－脂肪重量
     * 脂肪通常分为主要由脂肪细胞主要存在于皮下、肌腱等的皮下脂肪和主要由必需脂肪主要存在于脑、脊髓等神经系统、骨髓、胸腺、肺、脾脏、消化管、皮下脂肪、肌肉、肝脏、心脏等处的必要脂肪
     *
     * @return fatFreeMass
     */
    public Double getFatFreeMass() {
        // Only returns the stored value; the formula in the comment above is not applied here, so
        // weight 70.0 and bodyFatMass 14.0 give fatFreeMass 56.0 only if a caller sets 56.0
        // itself.
        return fatFreeMass;
    }

    /**
     * 瘦体重.健康身体组成包括肌肉和脂肪，不应该有一个绝对的肌肉重量参照，而是相对脂肪的重计算方法：体重－脂肪重量。公式：瘦体重＝体重－脂肪重量
     * 脂肪通常分为主要由脂肪细胞主要存在于皮下、肌腱等的皮下脂肪和主要由必需脂肪主要存在于脑、脊髓等神经系统、骨髓、胸腺、肺、脾脏、消化管、皮下脂肪、肌肉、肝脏、心脏等处的必要脂肪
     *
     * @param pFatFreeMass fatFreeMass
     */
    public void setFatFreeMass(final Double pFatFreeMass) {
        // Accepts any Double, including one that does not equal weight minus bodyFatMass; no
        // consistency check is made.
        fatFreeMass = pFatFreeMass;
    }

    /**
     * 骨骼肌量，单位kg.
     *
     * @return skeletalMuscleMass
     */
    public Double getSkeletalMuscleMass() {
        // Returns skeletal muscle mass in kilograms as stored.
        return skeletalMuscleMass;
    }

    /**
     * 骨骼肌量，单位kg.
     *
     * @param pSkeletalMuscleMass skeletalMuscleMass
     */
    public void setSkeletalMuscleMass(final Double pSkeletalMuscleMass) {
        skeletalMuscleMass = pSkeletalMuscleMass;
    }

    /**
     * BMI，单位kg/m2.
     *
     * @return bmi
     */
    public Double getBmi() {
        // Returns the stored BMI; it is not recalculated from height and weight.
        return bmi;
    }

    /**
     * BMI，单位kg/m2.
     *
     * @param pBmi bmi
     */
    public void setBmi(final Double pBmi) {
        bmi = pBmi;
    }

    /**
     * 体脂百分比，单位%.
     *
     * @return percentBodyFat
     */
    public Double getPercentBodyFat() {
        // The unit is percent, so 20.0 means twenty percent, not the fraction 0.2.
        return percentBodyFat;
    }

    /**
     * 体脂百分比，单位%.
     *
     * @param pPercentBodyFat percentBodyFat
     */
    public void setPercentBodyFat(final Double pPercentBodyFat) {
        percentBodyFat = pPercentBodyFat;
    }

    /**
     * 腰臀比.
     *
     * @return whr
     */
    public Double getWhr() {
        // Returns the waist-to-hip ratio as a plain Double, for example 0.85, with no unit.
        return whr;
    }

    /**
     * 腰臀比.
     *
     * @param pWhr whr
     */
    public void setWhr(final Double pWhr) {
        whr = pWhr;
    }

    /**
     * 基础代谢量，单位kcal.
     *
     * @return bmr
     */
    public Integer getBmr() {
        // Basal metabolism is an Integer in kcal, so any fractional part has to be dropped by the
        // caller before calling setBmr.
        return bmr;
    }

    /**
     * 基础代谢量，单位kcal.
     *
     * @param pBmr bmr
     */
    public void setBmr(final Integer pBmr) {
        bmr = pBmr;
    }

    /**
     * 内脏脂肪面积，单位(cm2).
     *
     * @return vfl
     */
    public Integer getVfl() {
        // Visceral fat area is an Integer in square centimetres, null when unset.
        return vfl;
    }

    /**
     * 内脏脂肪面积，单位(cm2).
     *
     * @param pVfl vfl
     */
    public void setVfl(final Integer pVfl) {
        vfl = pVfl;
    }

    /**
     * 瘦体重组成-数字.
     *
     * @return fatFreeMassComposition
     */
    public BodyPartDataAdd getFatFreeMassComposition() {
        // Lazily creates an empty BodyPartDataAdd and stores it in the field, so repeated calls
        // return the same instance and callers can fill it in place. writeToParcel reads the field
        // directly, so if this getter was never called and no setter ran, null is parceled and
        // comes back as null.
        if (fatFreeMassComposition == null) {
            fatFreeMassComposition = new BodyPartDataAdd();
        }
        return fatFreeMassComposition;
    }

    /**
     * 瘦体重组成-数字.
     *
     * @param pFatFreeMassComposition fatFreeMassComposition
     */
    public void setFatFreeMassComposition(
            final BodyPartDataAdd pFatFreeMassComposition) {
        // The passed reference is kept, not copied, so later changes through the caller's object
        // show up here; passing null makes the next getter call install a fresh empty object.
        fatFreeMassComposition = pFatFreeMassComposition;
    }

    /**
     * 瘦体重组成-百分比.
     *
     * @return percentFatFreeMassComposition
     */
    public BodyPartDataAdd getPercentFatFreeMassComposition() {
        // Same lazy creation as the absolute composition getter, but for the percentage breakdown;
        // the two objects are independent and are not derived from each other.
        if (percentFatFreeMassComposition == null) {
            percentFatFreeMassComposition = new BodyPartDataAdd();
        }
        return percentFatFreeMassComposition;
    }

    /**
     * 瘦体重组成-百分比.
     *
     * @param pPercentFatFreeMassComposition percentFatFreeMassComposition
     */
    public void setPercentFatFreeMassComposition(
            final BodyPartDataAdd pPercentFatFreeMassComposition) {
        // Stores the reference as given, and null is allowed.
        percentFatFreeMassComposition = pPercentFatFreeMassComposition;
    }

    /**
     * 体脂肪组成-数字.
     *
     * @return bodyFatMassComposition
     */
    public BodyPartDataAdd getBodyFatMassComposition() {
        // Creates and keeps an empty body fat composition object on first access, so a read-only
        // call still changes the parceled state from null to an empty object.
        if (bodyFatMassComposition == null) {
            bodyFatMassComposition = new BodyPartDataAdd();
        }

        return bodyFatMassComposition;
    }

    /**
     * 体脂肪组成-数字.
     *
     * @param pBodyFatMassComposition bodyFatMassComposition
     */
    public void setBodyFatMassComposition(
            final BodyPartDataAdd pBodyFatMassComposition) {
        // Replaces the stored reference; the object is shared with the caller rather than copied.
        bodyFatMassComposition = pBodyFatMassComposition;
    }

    /**
     * 体脂肪组成-百分比.
     *
     * @return percentBodyFatMassComposition
     */
    public BodyPartDataAdd getPercentBodyFatMassComposition() {
        // Lazily created like the other composition getters; calling it before parceling means an
        // empty object is written instead of null.
        if (percentBodyFatMassComposition == null) {
            percentBodyFatMassComposition = new BodyPartDataAdd();
        }

        return percentBodyFatMassComposition;
    }

    /**
     * 体脂肪组成-百分比.
     *
     * @param pPercentBodyFatMassComposition percentBodyFatMassComposition
     */
    public void setPercentBodyFatMassComposition(
            final BodyPartDataAdd pPercentBodyFatMassComposition) {
        // Stores the given reference or null.
        percentBodyFatMassComposition = pPercentBodyFatMassComposition;
    }

    /**
     * 目标体重，单位kg.
     *
     * @return targetWeight
     */
    public Double getTargetWeight() {
        // Target weight in kilograms is stored independently; it is not derived from
        // standardWeight or weightControl.
        return targetWeight;
    }

    /**
     * 目标体重，单位kg.
     *
     * @param pTargetWeight targetWeight
     */
    public void setTargetWeight(final Double pTargetWeight) {
        targetWeight = pTargetWeight;
    }

    /**
     * 体重调整，单位kg.
     *
     * @return weightControl
     */
    public Double getWeightControl() {
        // Weight adjustment is whatever the caller set; nothing here computes it as targetWeight
        // minus weight.
        return weightControl;
    }

    /**
     * 体重调整，单位kg.
     *
     * @param pWeightControl weightControl
     */
    public void setWeightControl(final Double pWeightControl) {
        weightControl = pWeightControl;
    }

    /**
     * 体脂肪调整，单位kg.
     *
     * @return bodyFatMassControl
     */
    public Double getBodyFatMassControl() {
        // Returns the stored body fat adjustment in kilograms, which may be null.
        return bodyFatMassControl;
    }

    /**
     * 体脂肪调整，单位kg.
     *
     * @param pBodyFatMassControl bodyFatMassControl
     */
    public void setBodyFatMassControl(final Double pBodyFatMassControl) {
        bodyFatMassControl = pBodyFatMassControl;
    }

    /**
     * 瘦体重调整，单位kg.
     *
     * @return fatFreeMassControl
     */
    public Double getFatFreeMassControl() {
        // Returns the stored lean mass adjustment in kilograms; it is not tied to weightControl or
        // bodyFatMassControl by any check.
        return fatFreeMassControl;
    }

    /**
     * 瘦体重调整，单位kg.
     *
     * @param pFatFreeMassControl fatFreeMassControl
     */
    public void setFatFreeMassControl(final Double pFatFreeMassControl) {
        fatFreeMassControl = pFatFreeMassControl;
    }

    /**
     * 20kHz阻抗，单位Ω.
     *
     * @return twentyHZImpedance
     */
    public BodyPartDataAdd getTwentyHZImpedance() {
        // Each of the five impedance frequencies has its own lazily created object, so filling the
        // 20 kHz values never touches the others.
        if (twentyHZImpedance == null) {
            twentyHZImpedance = new BodyPartDataAdd();
        }

        return twentyHZImpedance;
    }

    /**
     * 20kHz阻抗，单位Ω.
     *
     * @param pTwentyHZImpedance twentyHZImpedance
     */
    public void setTwentyHZImpedance(
            final BodyPartDataAdd pTwentyHZImpedance) {
        // Keeps the caller's object by reference; null is accepted and replaced with an empty
        // object on the next getter call.
        twentyHZImpedance = pTwentyHZImpedance;
    }

    /**
     * 100kHz阻抗，单位Ω.
     *
     * @return hundredHZImpedance
     */
    public BodyPartDataAdd getHundredHZImpedance() {
        // Lazily creates the 100 kHz impedance holder, so once called, this getter never returns
        // null.
        if (hundredHZImpedance == null) {
            hundredHZImpedance = new BodyPartDataAdd();
        }
        return hundredHZImpedance;
    }

    /**
     * 100kHz阻抗，单位Ω.
     *
     * @param pHundredHZImpedance hundredHZImpedance
     */
    public void setHundredHZImpedance(
            final BodyPartDataAdd pHundredHZImpedance) {
        hundredHZImpedance = pHundredHZImpedance;
    }

    /**
     * 5kHz阻抗，单位Ω.
     *
     * @return fiveHZImpedance
     */
    public BodyPartDataAdd getFiveHZImpedance() {
        // Same lazy pattern for the 5 kHz values; a first call changes the field from null to an
        // empty object.
        if (fiveHZImpedance == null) {
            fiveHZImpedance = new BodyPartDataAdd();
        }

        return fiveHZImpedance;
    }

    /**
     * 5kHz阻抗，单位Ω.
     *
     * @param pFiveHZImpedance fiveHZImpedance
     */
    public void setFiveHZImpedance(
            final BodyPartDataAdd pFiveHZImpedance) {
        fiveHZImpedance = pFiveHZImpedance;
    }

    /**
     * 50 kHz阻抗，单位Ω.
     *
     * @return fiftyHZImpedance
     */
    public BodyPartDataAdd getFiftyHZImpedance() {
        // Lazily creates the 50 kHz impedance holder on first access.
        if (fiftyHZImpedance == null) {
            fiftyHZImpedance = new BodyPartDataAdd();
        }

        return fiftyHZImpedance;
    }

    /**
     * 50 kHz阻抗，单位Ω.
     *
     * @param pFiftyHZImpedance fiftyHZImpedance
     */
    public void setFiftyHZImpedance(
            final BodyPartDataAdd pFiftyHZImpedance) {
        fiftyHZImpedance = pFiftyHZImpedance;
    }

    /**
     * 500 kHz阻抗，单位Ω.
     *
     * @return fiveHundredHZImpedance
     */
    public BodyPartDataAdd getFiveHundredHZImpedance() {
        // Lazily creates the 500 kHz impedance holder on first access.
        if (fiveHundredHZImpedance == null) {
            fiveHundredHZImpedance = new BodyPartDataAdd();
        }

        return fiveHundredHZImpedance;
    }

    /**
     * 500 kHz阻抗，单位Ω.
     *
     * @param pFiveHundredHZImpedance fiveHundredHZImpedance
     */
    public void setFiveHundredHZImpedance(
            final BodyPartDataAdd pFiveHundredHZImpedance) {
        fiveHundredHZImpedance = pFiveHundredHZImpedance;
    }

    /**
     * 标准体重，单位kg.
     *
     * @return standardWeight
     */
    public Double getStandardWeight() {
        // Standard weight is stored as given; weightNormalRange is a separate TRange and is not
        // built from this value.
        return standardWeight;
    }

    /**
     * 标准体重，单位kg.
     *
     * @param pStandardWeight standardWeight
     */
    public void setStandardWeight(final Double pStandardWeight) {
        standardWeight = pStandardWeight;
    }

    /**
     * Inbody分数，满分100.
     *
     * @return inbodyScore
     */
    public Integer getInbodyScore() {
        // The field comment gives a maximum of 100, but the value is neither clamped nor checked,
        // so anything set is returned unchanged.
        return inbodyScore;
    }

    /**
     * Inbody分数，满分100.
     *
     * @param pInbodyScore inbodyScore
     */
    public void setInbodyScore(final Integer pInbodyScore) {
        inbodyScore = pInbodyScore;
    }

    /**
     * 发育分数，满分50.
     *
     * @return growthScore
     */
    public Integer getGrowthScore() {
        // The field comment gives a maximum of 50; as with inbodyScore, no bound is applied when
        // storing or returning.
        return growthScore;
    }

    /**
     * 发育分数，满分50.
     *
     * @param pGrowthScore growthScore
     */
    public void setGrowthScore(final Integer pGrowthScore) {
        growthScore = pGrowthScore;
    }

    /**
     * 蛋白质得分.
     *
     * @return proteinScore
     */
    public Integer getProteinScore() {
        // Returns the protein score as stored, null when unset.
        return proteinScore;
    }

    /**
     * 蛋白质得分.
     *
     * @param pProteinScore proteinScore
     */
    public void setProteinScore(final Integer pProteinScore) {
        proteinScore = pProteinScore;
    }

    /**
     * 无机盐得分.
     *
     * @return mineralsScore
     */
    public Integer getMineralsScore() {
        // Returns the minerals score as stored.
        return mineralsScore;
    }

    /**
     * 无机盐得分.
     *
     * @param pMineralsScore mineralsScore
     */
    public void setMineralsScore(final Integer pMineralsScore) {
        mineralsScore = pMineralsScore;
    }

    /**
     * 体脂肪得分.
     *
     * @return bodyFatMassScore
     */
    public Integer getBodyFatMassScore() {
        // Returns the body fat score as stored.
        return bodyFatMassScore;
    }

    /**
     * 体脂肪得分.
     *
     * @param pBodyFatMassScore bodyFatMassScore
     */
    public void setBodyFatMassScore(final Integer pBodyFatMassScore) {
        bodyFatMassScore = pBodyFatMassScore;
    }

    /**
     * 体重得分.
     *
     * @return weightScore
     */
    public Integer getWeightScore() {
        // Returns the weight score as stored.
        return weightScore;
    }

    /**
     * 体重得分.
     *
     * @param pWeightScore weightScore
     */
    public void setWeightScore(final Integer pWeightScore) {
        weightScore = pWeightScore;
    }

    /**
     * 骨骼肌量得分.
     *
     * @return skeletalMuscleMassScore
     */
    public Integer getSkeletalMuscleMassScore() {
        // Returns the skeletal muscle score as stored.
        return skeletalMuscleMassScore;
    }

    /**
     * 骨骼肌量得分.
     *
     * @param pSkeletalMuscleMassScore skeletalMuscleMassScore
     */
    public void setSkeletalMuscleMassScore(
            final Integer pSkeletalMuscleMassScore) {
        skeletalMuscleMassScore = pSkeletalMuscleMassScore;
    }

    /**
     * BMI得分.
     *
     * @return bmiScore
     */
    public Integer getBmiScore() {
        // Returns the BMI score as stored.
        return bmiScore;
    }

    /**
     * BMI得分.
     *
     * @param pBmiScore bmiScore
     */
    public void setBmiScore(final Integer pBmiScore) {
        bmiScore = pBmiScore;
    }

    /**
     * 体脂百分比得分.
     *
     * @return percentBodyFatScore
     */
    public Integer getPercentBodyFatScore() {
        // Returns the body fat percentage score as stored.
        return percentBodyFatScore;
    }

    /**
     * 体脂百分比得分.
     *
     * @param pPercentBodyFatScore percentBodyFatScore
     */
    public void setPercentBodyFatScore(final Integer pPercentBodyFatScore) {
        percentBodyFatScore = pPercentBodyFatScore;
    }

    /**
     * 腰臀比得分.
     *
     * @return whrScore
     */
    public Integer getWhrScore() {
        // Returns the waist-to-hip ratio score as stored.
        return whrScore;
    }

    /**
     * 腰臀比得分.
     *
     * @param pWhrScore whrScore
     */
    public void setWhrScore(final Integer pWhrScore) {
        whrScore = pWhrScore;
    }

    /**
     * 儿童肥胖程度.
     *
     * @return childObesityDegree
     */
    public Integer getChildObesityDegree() {
        // Returns the child obesity degree as an Integer; this class defines no meaning for
        // particular values.
        return childObesityDegree;
    }

    /**
     * 儿童肥胖程度.
     *
     * @param pChildObesityDegree childObesityDegree
     */
    public void setChildObesityDegree(final Integer pChildObesityDegree) {
        childObesityDegree = pChildObesityDegree;
    }

    /**
     * 原始数据.
     *
     * @return rawData
     */
    public String getRawData() {
        // The raw data string is parceled last with writeString, and a null value comes back as
        // null.
        return rawData;
    }

    /**
     * 原始数据.
     *
     * @param pRawData rawData
     */
    public void setRawData(final String pRawData) {
        rawData = pRawData;
    }

    /**
     * 体重正常范围
     *
     * @return weightNormalRange
     */
    public TRange getWeightNormalRange() {
        // Lazily creates an empty TRange so callers can set lower, upper and rangeStr in place; if
        // it is never accessed or set, writeToParcel writes null.
        if (weightNormalRange == null) {
            weightNormalRange = new TRange();
        }

        return weightNormalRange;
    }

    /**
     * 体重正常范围
     *
     * @param pWeightNormalRange weightNormalRange
     */
    public void setWeightNormalRange(final TRange pWeightNormalRange) {
        weightNormalRange = pWeightNormalRange;
    }

    /**
     * 蛋白质正常范围
     *
     * @return proteinNoralRange
     */
    public TRange getProteinNoralRange() {
        // The getter keeps the field's spelling, proteinNoralRange, and lazily creates the range
        // on first access.
        if (proteinNoralRange == null) {
            proteinNoralRange = new TRange();
        }

        return proteinNoralRange;
    }

    /**
     * 蛋白质正常范围
     *
     * @param pProteinNoralRange proteinNoralRange
     */
    public void setProteinNoralRange(final TRange pProteinNoralRange) {
        proteinNoralRange = pProteinNoralRange;
    }

    /**
     * 无机盐正常范围
     *
     * @return mineralsNormalRange
     */
    public TRange getMineralsNormalRange() {
        // Lazily creates the minerals range on first access and returns the same instance
        // afterwards.
        if (mineralsNormalRange == null) {
            mineralsNormalRange = new TRange();
        }

        return mineralsNormalRange;
    }

    /**
     * 无机盐正常范围
     *
     * @param pMineralsNormalRange mineralsNormalRange
     */
    public void setMineralsNormalRange(final TRange pMineralsNormalRange) {
        mineralsNormalRange = pMineralsNormalRange;
    }

    /**
     * 正常体脂肪范围
     *
     * @return bodyFatMassNormalRange
     */
    public TRange getBodyFatMassNormalRange() {
        // Lazily creates the body fat range on first access.
        if (bodyFatMassNormalRange == null) {
            bodyFatMassNormalRange = new TRange();
        }

        return bodyFatMassNormalRange;
    }

    /**
     * 正常体脂肪范围
     *
     * @param pBodyFatMassNormalRange bodyFatMassNormalRange
     */
    public void setBodyFatMassNormalRange(
            final TRange pBodyFatMassNormalRange) {
        bodyFatMassNormalRange = pBodyFatMassNormalRange;
    }

    /**
     * 体水分含量范围
     *
     * @return totalBodyWaterNormalRange
     */
    public TRange getTotalBodyWaterNormalRange() {
        // Lazily creates the body water range on first access.
        if (totalBodyWaterNormalRange == null) {
            totalBodyWaterNormalRange = new TRange();
        }

        return totalBodyWaterNormalRange;
    }

    /**
     * 体水分含量范围
     *
     * @param pTotalBodyWaterNormalRange totalBodyWaterNormalRange
     */
    public void setTotalBodyWaterNormalRange(
            final TRange pTotalBodyWaterNormalRange) {
        totalBodyWaterNormalRange = pTotalBodyWaterNormalRange;
    }

    /**
     * 瘦体重正常范围
     *
     * @return fatFreeMassNormalRange
     */
    public TRange getFatFreeMassNormalRange() {
        // Lazily creates the lean mass range on first access.
        if (fatFreeMassNormalRange == null) {
            fatFreeMassNormalRange = new TRange();
        }

        return fatFreeMassNormalRange;
    }

    /**
     * 瘦体重正常范围
     *
     * @param pFatFreeMassNormalRange fatFreeMassNormalRange
     */
    public void setFatFreeMassNormalRange(
            final TRange pFatFreeMassNormalRange) {
        fatFreeMassNormalRange = pFatFreeMassNormalRange;
    }

    /**
     * 骨骼肌量正常范围
     *
     * @return skeletalMuscleMassNormalRange
     */
    public TRange getSkeletalMuscleMassNormalRange() {
        // Lazily creates the skeletal muscle range on first access.
        if (skeletalMuscleMassNormalRange == null) {
            skeletalMuscleMassNormalRange = new TRange();
        }

        return skeletalMuscleMassNormalRange;
    }

    /**
     * 骨骼肌量正常范围
     *
     * @param pSkeletalMuscleMassNormalRange skeletalMuscleMassNormalRange
     */
    public void setSkeletalMuscleMassNormalRange(
            final TRange pSkeletalMuscleMassNormalRange) {
        skeletalMuscleMassNormalRange = pSkeletalMuscleMassNormalRange;
    }

    /**
     * BMI正常范围
     *
     * @return bmiNormalRange
     */
    public TRange getBmiNormalRange() {
        // Lazily creates the BMI range on first access.
        if (bmiNormalRange == null) {
            bmiNormalRange = new TRange();
        }

        return bmiNormalRange;
    }

    /**
     * BMI正常范围
     *
     * @param pBmiNormalRange bmiNormalRange
     */
    public void setBmiNormalRange(final TRange pBmiNormalRange) {
        bmiNormalRange = pBmiNormalRange;
    }

    /**
     * 体脂百分比正常范围
     *
     * @return percentBodyFatNormalRange
     */
    public TRange getPercentBodyFatNormalRange() {
        // Lazily creates the body fat percentage range on first access.
        if (percentBodyFatNormalRange == null) {
            percentBodyFatNormalRange = new TRange();
        }

        return percentBodyFatNormalRange;
    }

    /**
     * 体脂百分比正常范围
     *
     * @param pPercentBodyFatNormalRange percentBodyFatNormalRange
     */
    public void setPercentBodyFatNormalRange(
            final TRange pPercentBodyFatNormalRange) {
        percentBodyFatNormalRange = pPercentBodyFatNormalRange;
    }

    /**
     * 腰臀比正常范围
     *
     * @return whrNormalRange
     */
    public TRange getWhrNormalRange() {
        // Lazily creates the waist-to-hip ratio range on first access.
        if (whrNormalRange == null) {
            whrNormalRange = new TRange();
        }

        return whrNormalRange;
    }

    /**
     * 腰臀比正常范围
     *
     * @param pWhrNormalRange whrNormalRange
     */
    public void setWhrNormalRange(final TRange pWhrNormalRange) {
        whrNormalRange = pWhrNormalRange;
    }

    /**
     * 基础代谢正常范围
     *
     * @return bmrNormalRange
     */
    public TRange getBmrNormalRange() {
        // Lazily creates the basal metabolism range on first access; like every range setter, the
        // matching setter stores the caller's reference directly.
        if (bmrNormalRange == null) {
            bmrNormalRange = new TRange();
        }

        return bmrNormalRange;
    }

    /**
     * 基础代谢正常范围
     *
     * @param pBmrNormalRange bmrNormalRange
     */
    public void setBmrNormalRange(final TRange pBmrNormalRange) {
        bmrNormalRange = pBmrNormalRange;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content the Parcelable
     * flag marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor reads back one for one.
     * Parcel stores no field names, so adding, removing or reordering a write here without the
     * same change there shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // id is written first even though it is declared at the bottom of the class; the
        // constructor reads it first as well.
        dest.writeValue(id);
        // writeValue records a type tag before each boxed value, so null Integer and Double fields
        // survive the round trip as null.
        dest.writeValue(sex);
        dest.writeValue(height);
        dest.writeValue(weight);
        dest.writeValue(age);
        dest.writeValue(protein);
        dest.writeValue(minerals);
        dest.writeValue(bodyFatMass);
        dest.writeValue(totalBodyWater);
        dest.writeValue(fatFreeMass);
        dest.writeValue(skeletalMuscleMass);
        dest.writeValue(bmi);
        dest.writeValue(percentBodyFat);
        dest.writeValue(whr);
        dest.writeValue(bmr);
        dest.writeValue(vfl);
        // writeParcelable stores the class name and then calls the object's own writeToParcel; a
        // null field is written as a null marker. Because the fields are used directly rather than
        // through the lazy getters, a composition that was never accessed stays null.
        dest.writeParcelable(fatFreeMassComposition, flags);
        dest.writeParcelable(percentFatFreeMassComposition, flags);
        dest.writeParcelable(bodyFatMassComposition, flags);
        dest.writeParcelable(percentBodyFatMassComposition, flags);
        dest.writeValue(targetWeight);
        dest.writeValue(weightControl);
        dest.writeValue(bodyFatMassControl);
        dest.writeValue(fatFreeMassControl);
        // The five impedance holders are written in the order 20, 100, 5, 50 and 500 kHz, not in
        // frequency order; the reader must keep exactly this order.
        dest.writeParcelable(twentyHZImpedance, flags);
        dest.writeParcelable(hundredHZImpedance, flags);
        dest.writeParcelable(fiveHZImpedance, flags);
        dest.writeParcelable(fiftyHZImpedance, flags);
        dest.writeParcelable(fiveHundredHZImpedance, flags);
        dest.writeValue(standardWeight);
        // The eleven range objects follow standardWeight; any of them may be null if neither its
        // getter nor its setter was used.
        dest.writeParcelable(weightNormalRange, flags);
        dest.writeParcelable(proteinNoralRange, flags);
        dest.writeParcelable(mineralsNormalRange, flags);
        dest.writeParcelable(bodyFatMassNormalRange, flags);
        dest.writeParcelable(totalBodyWaterNormalRange, flags);
        dest.writeParcelable(fatFreeMassNormalRange, flags);
        dest.writeParcelable(skeletalMuscleMassNormalRange, flags);
        dest.writeParcelable(bmiNormalRange, flags);
        dest.writeParcelable(percentBodyFatNormalRange, flags);
        dest.writeParcelable(whrNormalRange, flags);
        dest.writeParcelable(bmrNormalRange, flags);
        // The eleven boxed score and degree values follow the ranges, ending with
        // childObesityDegree.
        dest.writeValue(inbodyScore);
        dest.writeValue(growthScore);
        dest.writeValue(proteinScore);
        dest.writeValue(mineralsScore);
        dest.writeValue(bodyFatMassScore);
        dest.writeValue(weightScore);
        dest.writeValue(skeletalMuscleMassScore);
        dest.writeValue(bmiScore);
        dest.writeValue(percentBodyFatScore);
        dest.writeValue(whrScore);
        dest.writeValue(childObesityDegree);
        // rawData goes last with writeString, matching the readString call that closes the
        // constructor.
        dest.writeString(rawData);
    }

    /**
     * See {@link android.os.Parcelable.Creator}
     */
    public static final Parcelable.Creator<InbodyDataAdd> CREATOR = new Parcelable.Creator<InbodyDataAdd>() {
        // Required by Android for readParcelable and createTypedArrayList to rebuild instances; it
        // delegates to the Parcel constructor.
        public InbodyDataAdd createFromParcel(final Parcel in) {
            return new InbodyDataAdd(in);
        }

        // Returns an array of the requested size whose elements are all null.
        public InbodyDataAdd[] newArray(final int size) {
            return new InbodyDataAdd[size];
        }
    };

    /**
     * 从Parcel中按写入顺序读取数据.
     */
    public InbodyDataAdd(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them. Each readValue returns an
        // object whose type comes from the stored tag and is then cast, so an order mismatch
        // surfaces as a ClassCastException or as values silently landing in the wrong fields.
        id = (Long) in.readValue(Long.class.getClassLoader());
        // A null written by writeValue is read back as null, so the cast on null yields null
        // rather than failing.
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Double) in.readValue(Double.class.getClassLoader());
        weight = (Double) in.readValue(Double.class.getClassLoader());
        age = (Integer) in.readValue(Integer.class.getClassLoader());
        protein = (Double) in.readValue(Double.class.getClassLoader());
        minerals = (Double) in.readValue(Double.class.getClassLoader());
        bodyFatMass = (Double) in.readValue(Double.class.getClassLoader());
        totalBodyWater = (Double) in.readValue(Double.class.getClassLoader());
        fatFreeMass = (Double) in.readValue(Double.class.getClassLoader());
        skeletalMuscleMass = (Double) in.readValue(Double.class.getClassLoader());
        bmi = (Double) in.readValue(Double.class.getClassLoader());
        percentBodyFat = (Double) in.readValue(Double.class.getClassLoader());
        whr = (Double) in.readValue(Double.class.getClassLoader());
        bmr = (Integer) in.readValue(Integer.class.getClassLoader());
        vfl = (Integer) in.readValue(Integer.class.getClassLoader());
        // readParcelable uses the class loader to resolve the stored class name and its CREATOR,
        // and returns null where a null was written.
        fatFreeMassComposition = in.readParcelable(BodyPartDataAdd.class.getClassLoader());
        percentFatFreeMassComposition = in.readParcelable(BodyPartDataAdd.class.getClassLoader());
        bodyFatMassComposition = in.readParcelable(BodyPartDataAdd.class.getClassLoader());
        percentBodyFatMassComposition = in.readParcelable(BodyPartDataAdd.class.getClassLoader());
        targetWeight = (Double) in.readValue(Double.class.getClassLoader());
        weightControl = (Double) in.readValue(Double.class.getClassLoader());
        bodyFatMassControl = (Double) in.readValue(Double.class.getClassLoader());
        fatFreeMassControl = (Double) in.readValue(Double.class.getClassLoader());
        // Reads the impedance holders back in the same 20, 100, 5, 50, 500 kHz order used when
        // writing.
        twentyHZImpedance = in.readParcelable(BodyPartDataAdd.class.getClassLoader());
        hundredHZImpedance = in.readParcelable(BodyPartDataAdd.class.getClassLoader());
        fiveHZImpedance = in.readParcelable(BodyPartDataAdd.class.getClassLoader());
        fiftyHZImpedance = in.readParcelable(BodyPartDataAdd.class.getClassLoader());
        fiveHundredHZImpedance = in.readParcelable(BodyPartDataAdd.class.getClassLoader());
        standardWeight = (Double) in.readValue(Double.class.getClassLoader());
        // The range objects are restored with the TRange class loader in the written order; null
        // ones stay null until a getter replaces them.
        weightNormalRange = in.readParcelable(TRange.class.getClassLoader());
        proteinNoralRange = in.readParcelable(TRange.class.getClassLoader());
        mineralsNormalRange = in.readParcelable(TRange.class.getClassLoader());
        bodyFatMassNormalRange = in.readParcelable(TRange.class.getClassLoader());
        totalBodyWaterNormalRange = in.readParcelable(TRange.class.getClassLoader());
        fatFreeMassNormalRange = in.readParcelable(TRange.class.getClassLoader());
        skeletalMuscleMassNormalRange = in.readParcelable(TRange.class.getClassLoader());
        bmiNormalRange = in.readParcelable(TRange.class.getClassLoader());
        percentBodyFatNormalRange = in.readParcelable(TRange.class.getClassLoader());
        whrNormalRange = in.readParcelable(TRange.class.getClassLoader());
        bmrNormalRange = in.readParcelable(TRange.class.getClassLoader());
        // Reads the score fields in the same order as written.
        inbodyScore = (Integer) in.readValue(Integer.class.getClassLoader());
        growthScore = (Integer) in.readValue(Integer.class.getClassLoader());
        proteinScore = (Integer) in.readValue(Integer.class.getClassLoader());
        mineralsScore = (Integer) in.readValue(Integer.class.getClassLoader());
        bodyFatMassScore = (Integer) in.readValue(Integer.class.getClassLoader());
        weightScore = (Integer) in.readValue(Integer.class.getClassLoader());
        skeletalMuscleMassScore = (Integer) in.readValue(Integer.class.getClassLoader());
        bmiScore = (Integer) in.readValue(Integer.class.getClassLoader());
        percentBodyFatScore = (Integer) in.readValue(Integer.class.getClassLoader());
        whrScore = (Integer) in.readValue(Integer.class.getClassLoader());
        childObesityDegree = (Integer) in.readValue(Integer.class.getClassLoader());
        // Consumes the final string, leaving the parcel positioned right after this object's data.
        rawData = in.readString();
    }


    /**
     * The record's id is a nullable Long; it is stored in the parcel before every other field.
     */
    public Long id;
    /**
     * Returns null for records that have never been given an id.
     */
    public Long getId() {
        return id;
    }
    /**
     * Stores any Long, including null, with no check.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
