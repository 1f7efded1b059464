/*
 * Holds one body-measurement record of a trainee and passes it between components as a Parcelable.
 * The measurements are nullable Doubles, index values such as BMI are held as strings, and the
 * record also keeps picture addresses and record metadata. writeToParcel and the Parcel
 * constructor must keep the same field order and types. Two getters substitute defaults:
 * getComment returns an empty string and getRecordBy returns 0 in place of missing values.
 * isSelect is list-selection state, and it is parceled along with the data.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.frame.utils.StringUtils;

public class TraineeHistory implements Parcelable {

	public Long historyId;//id
	/**
	 * Boxed Doubles let a measurement be absent, and writeValue and readValue keep null through
	 * parceling.
	 */
	public Double height;//身高
	public Double weight;//体重
	public Double waistline;//腰围
	public Double hipline;//臀围
	public Double bust;//胸围
	public Double leftUpArmGirth;//左上臂围
	public Double leftThighGirth;//左大腿围
	public Double leftCalfGirth;//左小腿围
	public Double rightUpArmGirth;//右上臂围
	public Double rightThighGirth;//右大腿围
	public Double rightCalfGirth;//右小腿围
	/**
	 * Held as strings rather than numbers; this class passes them through as given and computes
	 * nothing from them.
	 */
	public String bmi;//BMI指数
	public String bmr;//基础代谢
	public String whr;//腰臀比
	public String bodyFatRate;//体脂率
	/**
	 * May be null; writeStringArray and createStringArray carry a null array back as null.
	 */
	public String[] pictures;//图片地址列表
	public String recordDay;//记录日期
	public String recordTime;
	public Long recordTs;//记录时间戳
	public Long recordBy;//记录操作人ID
	/**
	 * Nullable, and getCanDelete returns it unchanged, so callers must check for null before
	 * unboxing it.
	 */
	public Boolean canDelete;//是否可删除的标识
	public String comment;//评论
	/**
	 * A UI selection flag rather than part of the measurement; it starts false but is parceled, so
	 * a selected record is still selected after transfer.
	 */
	public boolean isSelect = false;//当前记录是否被选中

    public TraineeHistory() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one without the other makes every
     * later field read wrongly.
     */
    public TraineeHistory(Parcel in) {
        this.historyId = (Long) in.readValue(Long.class.getClassLoader());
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
        this.whr = in.readString();
        this.bodyFatRate = in.readString();
        this.pictures = in.createStringArray();
        this.recordDay = in.readString();
        this.recordTime = in.readString();
        this.recordTs = (Long) in.readValue(Long.class.getClassLoader());
        this.recordBy = (Long) in.readValue(Long.class.getClassLoader());
        this.canDelete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.comment = in.readString();
        // Any non-zero byte reads back as selected.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR; it hands the Parcel to the Parcel constructor.
     */
    public static final Creator<TraineeHistory> CREATOR = new Creator<TraineeHistory>() {
        @Override
        public TraineeHistory createFromParcel(Parcel source) {
            return new TraineeHistory(source);
        }

        @Override
        public TraineeHistory[] newArray(int size) {
            return new TraineeHistory[size];
        }
    };

    public String getBmi() {
		return bmi;
	}

	public String getBmr() {
		return bmr;
	}

	public String getBodyFatRate() {
		return bodyFatRate;
	}

	public Double getBust() {
		return bust;
	}

	public Boolean getCanDelete() {
        return canDelete;
    }

    /**
     * Returns an empty string whenever StringUtils.isEmpty accepts the stored comment, so display
     * code gets text rather than the raw value.
     */
    public String getComment() {
		return StringUtils.isEmpty(comment)?"":comment;
	}

	public Double getHeight() {
		return height;
	}

	public Double getHipline() {
		return hipline;
	}

	public Long getHistoryId() {
		return historyId;
	}

	public Double getLeftCalfGirth() {
		return leftCalfGirth;
	}

	public Double getLeftThighGirth() {
		return leftThighGirth;
	}

	public Double getLeftUpArmGirth() {
		return leftUpArmGirth;
	}

	public String[] getPictures() {
		return pictures;
	}

	public Long getRecordBy() {
		// A null recordBy yields 0: the conditional unboxes recordBy to long and boxes the result
		// again, so this getter does not return null.
		return recordBy == null ? 0 : recordBy;
	}

	public String getRecordDay() {
		return recordDay;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public Long getRecordTs() {
		return recordTs;
	}

	public Double getRightCalfGirth() {
		return rightCalfGirth;
	}

	public Double getRightThighGirth() {
		return rightThighGirth;
	}

	public Double getRightUpArmGirth() {
		return rightUpArmGirth;
	}

	public Double getWaistline() {
		return waistline;
	}

	public Double getWeight() {
		return weight;
	}

	public String getWhr() {
		return whr;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setBmi(String bmi) {
		this.bmi = bmi;
	}

	public void setBmr(String bmr) {
		this.bmr = bmr;
	}

	public void setBodyFatRate(String bodyFatRate) {
		this.bodyFatRate = bodyFatRate;
	}

	public void setBust(Double bust) {
		this.bust = bust;
	}

	public void setCanDelete(Boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setComment(String comment) {
		this.comment = comment;
	}

	public void setHeight(Double height) {
		this.height = height;
	}

	public void setHipline(Double hipline) {
		this.hipline = hipline;
	}

	public void setHistoryId(Long historyId) {
		this.historyId = historyId;
	}

	public void setLeftCalfGirth(Double leftCalfGirth) {
		this.leftCalfGirth = leftCalfGirth;
	}

	public void setLeftThighGirth(Double leftThighGirth) {
		this.leftThighGirth = leftThighGirth;
	}

	public void setLeftUpArmGirth(Double leftUpArmGirth) {
		this.leftUpArmGirth = leftUpArmGirth;
	}

	public void setPictures(String[] pictures) {
		this.pictures = pictures;
	}

	public void setRecordBy(Long recordBy) {
		this.recordBy = recordBy;
	}

	public void setRecordDay(String recordDay) {
		this.recordDay = recordDay;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public void setRecordTs(Long recordTs) {
		this.recordTs = recordTs;
	}

	public void setRightCalfGirth(Double rightCalfGirth) {
		this.rightCalfGirth = rightCalfGirth;
	}

	public void setRightThighGirth(Double rightThighGirth) {
		this.rightThighGirth = rightThighGirth;
	}

	public void setRightUpArmGirth(Double rightUpArmGirth) {
		this.rightUpArmGirth = rightUpArmGirth;
	}

	/**
	 * Named setSelect while the getter is isSelect; it changes only the selection flag.
	 */
	public void setSelect(boolean select) {
		isSelect = select;
	}

	public void setWaistline(Double waistline) {
		this.waistline = waistline;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public void setWhr(String whr) {
		this.whr = whr;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.historyId);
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
		dest.writeString(this.whr);
		dest.writeString(this.bodyFatRate);
		dest.writeStringArray(this.pictures);
		dest.writeString(this.recordDay);
		dest.writeString(this.recordTime);
		dest.writeValue(this.recordTs);
		dest.writeValue(this.recordBy);
		dest.writeValue(this.canDelete);
		dest.writeString(this.comment);
		dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
	}
}
