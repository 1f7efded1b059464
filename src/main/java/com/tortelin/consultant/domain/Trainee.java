/*
 * Holds one trainee's profile, body measurements, body indicators kept as strings, fitness
 * objective and program progress counts, and carries them between Android components through a
 * Parcel. writeToParcel writes every field in a fixed sequence, and the Parcel constructor reads
 * them back in that same sequence. CREATOR is the entry point the platform uses to rebuild
 * instances. The two sequences must stay aligned field for field. Boxed types are used so that an
 * absent value travels as null through writeValue and readValue. Apart from getMember, each
 * accessor returns its field unchanged, and the fields are public as well, so callers can read and
 * write them directly.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员
 */
public class Trainee implements Parcelable {
    public Long id;
    public Account account;
    /**
     * Measurements are boxed Doubles, so a value that was never recorded stays null rather than
     * becoming 0, and writeValue/readValue keep that null across a parcel.
     */
    public Double height;// 身高
    public Double weight;// 体重
    public Double waistline;// 腰围
    public Double hipline;// 臀围
    public Double bust;// 胸围
    public Double leftUpArmGirth;// 左上臂围
    public Double leftThighGirth;// 左大腿围
    public Double leftCalfGirth;// 左小腿围
    public Double rightUpArmGirth;// 右上臂围
    public Double rightThighGirth;// 右大腿围
    public Double rightCalfGirth;// 右小腿围
    /**
     * These three indicators are held as ready-formed strings, not numbers. They are parceled with
     * writeString, which also carries null.
     */
    public String bmi;// BMI
    public String bmr;// BMR
    public String bodyFatRate;// 体脂率
    /**
     * Uses the C-style array declarator. It is written with writeStringArray and rebuilt with
     * createStringArray, so a null array comes back null and a non-null one comes back as a new
     * array.
     */
    public String pictures[];//照片
    /**
     * Objective must itself be Parcelable, since it is written with writeParcelable and read with
     * its own class loader.
     */
    public Objective objective;//健身目标
    public Boolean isLazy;//是否懒惰
    /**
     * Totals and completed counts are stored independently and each may be null. Any progress
     * ratio is left to the caller.
     */
    public Integer totalPrograms;//总计划数
    public Integer completedPrograms;//完成计划数
    public Integer totalWorkoutsInCurrentProgram;//当前计划总训练数
    public Integer completedWorkoutsInCurrentProgram;//当前计划完成数
    public String name;
    public String phone;
    public String city;
    public String area;
    public String declaration;
    public Boolean isMember; // 是否为会籍，默认不是(false)

    public Double getBust() {
        return bust;
    }

    public void setBust(Double bust) {
        this.bust = bust;
    }

    public Double getLeftUpArmGirth() {
        return leftUpArmGirth;
    }

    public void setLeftUpArmGirth(Double leftUpArmGirth) {
        this.leftUpArmGirth = leftUpArmGirth;
    }

    public Double getLeftThighGirth() {
        return leftThighGirth;
    }

    public void setLeftThighGirth(Double leftThighGirth) {
        this.leftThighGirth = leftThighGirth;
    }

    public Double getLeftCalfGirth() {
        return leftCalfGirth;
    }

    public void setLeftCalfGirth(Double leftCalfGirth) {
        this.leftCalfGirth = leftCalfGirth;
    }

    public Double getRightUpArmGirth() {
        return rightUpArmGirth;
    }

    public void setRightUpArmGirth(Double rightUpArmGirth) {
        this.rightUpArmGirth = rightUpArmGirth;
    }

    public Double getRightThighGirth() {
        return rightThighGirth;
    }

    public void setRightThighGirth(Double rightThighGirth) {
        this.rightThighGirth = rightThighGirth;
    }

    public Double getRightCalfGirth() {
        return rightCalfGirth;
    }

    public void setRightCalfGirth(Double rightCalfGirth) {
        this.rightCalfGirth = rightCalfGirth;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getBmr() {
        return bmr;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    public String getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(String bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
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

    public Double getWaistline() {
        return waistline;
    }

    public void setWaistline(Double waistline) {
        this.waistline = waistline;
    }

    public Double getHipline() {
        return hipline;
    }

    public void setHipline(Double hipline) {
        this.hipline = hipline;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public String[] getPictures() {
        return pictures;
    }

    public void setPictures(String[] pictures) {
        this.pictures = pictures;
    }

    public Objective getObjective() {
        return objective;
    }

    public void setObjective(Objective objective) {
        this.objective = objective;
    }

    /**
     * The accessor pair for isLazy is named getLazy/setLazy. Unlike getMember, this getter can
     * return null, so a caller that unboxes it needs its own null check.
     */
    public Boolean getLazy() {
        return isLazy;
    }

    public void setLazy(Boolean lazy) {
        isLazy = lazy;
    }

    public Integer getTotalPrograms() {
        return totalPrograms;
    }

    public void setTotalPrograms(Integer totalPrograms) {
        this.totalPrograms = totalPrograms;
    }

    public Integer getCompletedPrograms() {
        return completedPrograms;
    }

    public void setCompletedPrograms(Integer completedPrograms) {
        this.completedPrograms = completedPrograms;
    }

    public Integer getTotalWorkoutsInCurrentProgram() {
        return totalWorkoutsInCurrentProgram;
    }

    public void setTotalWorkoutsInCurrentProgram(Integer totalWorkoutsInCurrentProgram) {
        this.totalWorkoutsInCurrentProgram = totalWorkoutsInCurrentProgram;
    }

    public Integer getCompletedWorkoutsInCurrentProgram() {
        return completedWorkoutsInCurrentProgram;
    }

    public void setCompletedWorkoutsInCurrentProgram(Integer completedWorkoutsInCurrentProgram) {
        this.completedWorkoutsInCurrentProgram = completedWorkoutsInCurrentProgram;
    }

    /**
     * The conditional unboxes to boolean, so the result is never null. Both an unset flag and an
     * explicit false come back as false.
     */
    public Boolean getMember() {
        return isMember == null ? false : isMember;
    }

    public void setMember(Boolean member) {
        isMember = member;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. The Parcel constructor reads the same fields in the
        // same order. Adding, removing or moving a field here without the matching change there
        // shifts every later read into the wrong field.
        dest.writeValue(this.id);
        // Nested Parcelables receive the same flags, so their own writeToParcel sees the same
        // write context.
        dest.writeParcelable(this.account, flags);
        dest.writeValue(this.height);
        dest.writeValue(this.weight);
        dest.writeValue(this.waistline);
        dest.writeValue(this.hipline);
        dest.writeValue(this.bust);
        dest.writeValue(this.leftUpArmGirth);
        dest.writeValue(this.leftThighGirth);
        dest.writeValue(this.leftCalfGirth);
        dest.writeValue(this.rightUpArmGirth);
        dest.writeValue(this.rightThighGirth);
        dest.writeValue(this.rightCalfGirth);
        dest.writeString(this.bmi);
        dest.writeString(this.bmr);
        dest.writeString(this.bodyFatRate);
        // A null array is written as a marker that createStringArray turns back into null.
        dest.writeStringArray(this.pictures);
        dest.writeParcelable(this.objective, flags);
        dest.writeValue(this.isLazy);
        dest.writeValue(this.totalPrograms);
        dest.writeValue(this.completedPrograms);
        dest.writeValue(this.totalWorkoutsInCurrentProgram);
        dest.writeValue(this.completedWorkoutsInCurrentProgram);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.declaration);
        // Written last and read last. The raw nullable Boolean is sent, not the defaulted
        // getMember value, so null survives the round trip.
        dest.writeValue(this.isMember);
    }

    /**
     * Used for ordinary construction. Every field starts as null.
     */
    public Trainee() {
    }

    /**
     * Mirrors writeToParcel step for step. readValue returns Object, hence the casts, and a value
     * written as null comes back as null.
     */
    public Trainee(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // Passing Account's class loader lets readParcelable find Account's own CREATOR.
        this.account = in.readParcelable(Account.class.getClassLoader());
        this.height = (Double) in.readValue(Double.class.getClassLoader());
        this.weight = (Double) in.readValue(Double.class.getClassLoader());
        this.waistline = (Double) in.readValue(Double.class.getClassLoader());
        this.hipline = (Double) in.readValue(Double.class.getClassLoader());
        this.bust = (Double) in.readValue(Double.class.getClassLoader());
        this.leftUpArmGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.leftThighGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.leftCalfGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.rightUpArmGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.rightThighGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.rightCalfGirth = (Double) in.readValue(Double.class.getClassLoader());
        this.bmi = in.readString();
        this.bmr = in.readString();
        this.bodyFatRate = in.readString();
        this.pictures = in.createStringArray();
        this.objective = in.readParcelable(Objective.class.getClassLoader());
        this.isLazy = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.totalPrograms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.completedPrograms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalWorkoutsInCurrentProgram = (Integer) in.readValue(Integer.class.getClassLoader());
        this.completedWorkoutsInCurrentProgram = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.declaration = in.readString();
        this.isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The platform looks up this static field by name to rebuild Trainee objects from a Parcel.
     */
    public static final Parcelable.Creator<Trainee> CREATOR = new Parcelable.Creator<Trainee>() {
        @Override
        public Trainee createFromParcel(Parcel source) {
            return new Trainee(source);
        }

        @Override
        public Trainee[] newArray(int size) {
            // Returns an array of the requested size with every slot null. For example, size 3
            // gives three empty slots for the platform to fill.
            return new Trainee[size];
        }
    };
}
