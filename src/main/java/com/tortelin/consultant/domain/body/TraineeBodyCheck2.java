/*
 * Carries one device reading as flat values. Weight, BMI, BMR and WHR are plain Doubles rather
 * than the metric objects TraineeBodyCheck uses, while body composition and dimensions are nested
 * objects. The getters return fields as stored, with no lazy creation, so any of them may return
 * null.
 */
package com.tortelin.consultant.domain.body;

/**
 * 体测仪（维塑、佑久、华点、力网、宅客等）返回的一次测量结果，用于回填体测录入页。
 */
public class TraineeBodyCheck2 {

    /**
     * 年龄
     */
    public Integer age;
    /**
     * 生日
     */
    public String birthday;
    /**
     * 身高 cm
     */
    public Double height;
    /**
     * 体重 kg
     */
    public Double weight;
    /**
     * BMI as a bare number, with no evaluation or grade attached.
     */
    public Double bmi;
    /**
     * 基础代谢率
     */
    public Double bmr;
    /**
     * 腰臀比
     */
    public Double whr;
    /**
     * 身体成分
     */
    public BodyComposition bodyComposition;
    /**
     * 身体围度与体态照片
     */
    public BodyDimension bodyDimension;
    /**
     * 报告ID
     */
    public Long yjRptId;
    /**
     * 报告地址
     */
    public String yjRptUrl;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public Double getBmr() {
        return bmr;
    }

    public void setBmr(Double bmr) {
        this.bmr = bmr;
    }

    public Double getWhr() {
        return whr;
    }

    public void setWhr(Double whr) {
        this.whr = whr;
    }

    /**
     * Returns null when the reading had no composition; unlike TraineeBodyCheck, no empty default
     * is created.
     */
    public BodyComposition getBodyComposition() {
        return bodyComposition;
    }

    public void setBodyComposition(BodyComposition bodyComposition) {
        this.bodyComposition = bodyComposition;
    }

    /**
     * May also be null; callers must check before reading girths or photos from it.
     */
    public BodyDimension getBodyDimension() {
        return bodyDimension;
    }

    public void setBodyDimension(BodyDimension bodyDimension) {
        this.bodyDimension = bodyDimension;
    }

    public Long getYjRptId() {
        return yjRptId;
    }

    public void setYjRptId(Long yjRptId) {
        this.yjRptId = yjRptId;
    }

    public String getYjRptUrl() {
        return yjRptUrl;
    }

    public void setYjRptUrl(String yjRptUrl) {
        this.yjRptUrl = yjRptUrl;
    }
}
