/*
 * Carries one day's check-in counts for a center and can be passed between Android components as a
 * Parcelable. The increase getters read a check-in type from PreferUtils on every call. When that
 * value is 1 they return distinctCount or the period*RealIncreasedCount figures, and otherwise the
 * dayIncreaseCount or dayPeriod*IncreaseCount figures. writeToParcel and the Parcel constructor
 * move the raw fields, not the getter results, so defaults and the preference choice are applied
 * again after the object is rebuilt.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.PreferUtils;

public class TraineeCheckInCountDayReport implements Parcelable {

    public Long id;
    public String centerName;
    public Integer count;
    public Integer dayIncreaseCount;
    public String date;
    public Integer dayPeriod1IncreaseCount;
    public Integer dayPeriod2IncreaseCount;
    public Integer dayPeriod3IncreaseCount;
    public Integer dayPeriod4IncreaseCount;
    public Integer period1RealIncreasedCount;
    public Integer period2RealIncreasedCount;
    public Integer period3RealIncreasedCount;
    public Integer period4RealIncreasedCount;
    /**
     * Read through getDistinctCount, which turns null into 0; getDayIncreaseCount returns it in
     * place of dayIncreaseCount when the check-in type is 1.
     */
    public Integer distinctCount;

    public String getCenterName() {
        return centerName;
    }

    public Integer getCount() {
        return count;
    }

    // Falls back to today's date when the stored date is missing or incomplete
    public String getDate() {
        // A value shorter than 10 characters, such as one holding only a year and month, counts as
        // incomplete; the fallback is not written back, so the field and writeToParcel still carry
        // the original value.
        if (StringUtils.isEmpty(date) || date.length() < 10) {
            return DateUtils.getNowTime("yyyy-MM-dd");
        }
        return date;
    }

    public Integer getDayIncreaseCount() {
        // The preference is read on each call rather than captured when the object is built, so
        // changing it later switches which count every increase getter reports. With type 1 a null
        // distinctCount reads as 0; in the other branch dayIncreaseCount is returned as stored, so
        // a null stays null here, unlike in the four period getters.
        if (PreferUtils.getCheckInType(AppContext.mCtx) == 1) {
            return getDistinctCount();
        }
        return dayIncreaseCount;
    }

    public Integer getDayPeriod1IncreaseCount() {
        // Same switch as getDayIncreaseCount: with type 1 the real increased count for period 1 is
        // returned, otherwise the day period count, and either way a null becomes 0; for example,
        // a stored null with any other type yields 0.
        if (PreferUtils.getCheckInType(AppContext.mCtx) == 1) {
            return getPeriod1RealIncreasedCount();
        }
        return dayPeriod1IncreaseCount == null ? 0 : dayPeriod1IncreaseCount;
    }

    public Integer getDayPeriod2IncreaseCount() {
        if (PreferUtils.getCheckInType(AppContext.mCtx) == 1) {
            return getPeriod2RealIncreasedCount();
        }
        return dayPeriod2IncreaseCount == null ? 0 : dayPeriod2IncreaseCount;
    }

    public Integer getDayPeriod3IncreaseCount() {
        if (PreferUtils.getCheckInType(AppContext.mCtx) == 1) {
            return getPeriod3RealIncreasedCount();
        }
        return dayPeriod3IncreaseCount == null ? 0 : dayPeriod3IncreaseCount;
    }

    public Integer getDayPeriod4IncreaseCount() {
        if (PreferUtils.getCheckInType(AppContext.mCtx) == 1) {
            return getPeriod4RealIncreasedCount();
        }
        return dayPeriod4IncreaseCount == null ? 0 : dayPeriod4IncreaseCount;
    }

    public Integer getDistinctCount() {
        return distinctCount == null ? 0 : distinctCount;
    }

    public Long getId() {
        return id;
    }

    /**
     * Null defaults to 0 here, which is therefore also what the type 1 branch of
     * getDayPeriod1IncreaseCount yields for an unset value.
     */
    public Integer getPeriod1RealIncreasedCount() {
        return period1RealIncreasedCount == null ? 0 : period1RealIncreasedCount;
    }

    public Integer getPeriod2RealIncreasedCount() {
        return period2RealIncreasedCount == null ? 0 : period2RealIncreasedCount;
    }

    public Integer getPeriod3RealIncreasedCount() {
        return period3RealIncreasedCount == null ? 0 : period3RealIncreasedCount;
    }

    public Integer getPeriod4RealIncreasedCount() {
        return period4RealIncreasedCount == null ? 0 : period4RealIncreasedCount;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayIncreaseCount(Integer dayIncreaseCount) {
        this.dayIncreaseCount = dayIncreaseCount;
    }

    public void setDayPeriod1IncreaseCount(Integer dayPeriod1IncreaseCount) {
        this.dayPeriod1IncreaseCount = dayPeriod1IncreaseCount;
    }

    public void setDayPeriod2IncreaseCount(Integer dayPeriod2IncreaseCount) {
        this.dayPeriod2IncreaseCount = dayPeriod2IncreaseCount;
    }

    public void setDayPeriod3IncreaseCount(Integer dayPeriod3IncreaseCount) {
        this.dayPeriod3IncreaseCount = dayPeriod3IncreaseCount;
    }

    public void setDayPeriod4IncreaseCount(Integer dayPeriod4IncreaseCount) {
        this.dayPeriod4IncreaseCount = dayPeriod4IncreaseCount;
    }

    public void setDistinctCount(Integer distinctCount) {
        this.distinctCount = distinctCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPeriod1RealIncreasedCount(Integer period1RealIncreasedCount) {
        this.period1RealIncreasedCount = period1RealIncreasedCount;
    }

    public void setPeriod2RealIncreasedCount(Integer period2RealIncreasedCount) {
        this.period2RealIncreasedCount = period2RealIncreasedCount;
    }

    public void setPeriod3RealIncreasedCount(Integer period3RealIncreasedCount) {
        this.period3RealIncreasedCount = period3RealIncreasedCount;
    }

    public void setPeriod4RealIncreasedCount(Integer period4RealIncreasedCount) {
        this.period4RealIncreasedCount = period4RealIncreasedCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Long and Integer fields because it records a type tag
        // and so can carry null, while the two strings go through writeString; the order written
        // here is the order the Parcel constructor must read back, field for field.
        dest.writeValue(this.id);
        dest.writeString(this.centerName);
        dest.writeValue(this.count);
        dest.writeValue(this.dayIncreaseCount);
        dest.writeString(this.date);
        dest.writeValue(this.dayPeriod1IncreaseCount);
        dest.writeValue(this.dayPeriod2IncreaseCount);
        dest.writeValue(this.dayPeriod3IncreaseCount);
        dest.writeValue(this.dayPeriod4IncreaseCount);

        dest.writeValue(this.period1RealIncreasedCount);
        dest.writeValue(this.period2RealIncreasedCount);
        dest.writeValue(this.period3RealIncreasedCount);
        dest.writeValue(this.period4RealIncreasedCount);
        dest.writeValue(this.distinctCount);
    }

    /**
     * Leaves every field null; the getters then supply 0 or today's date where they apply.
     */
    public TraineeCheckInCountDayReport() {
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel wrote them; adding, removing or
     * reordering a field on only one side shifts every later value and makes the casts fail or
     * assign counts to the wrong field.
     */
    public TraineeCheckInCountDayReport(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.centerName = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dayIncreaseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date = in.readString();
        this.dayPeriod1IncreaseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dayPeriod2IncreaseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dayPeriod3IncreaseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dayPeriod4IncreaseCount = (Integer) in.readValue(Integer.class.getClassLoader());

        this.period1RealIncreasedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.period2RealIncreasedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.period3RealIncreasedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.period4RealIncreasedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.distinctCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Lets the Android Parcel machinery rebuild instances through the Parcel constructor and
     * allocate typed arrays; the field must be public, static and named CREATOR to be found.
     */
    public static final Creator<TraineeCheckInCountDayReport> CREATOR = new Creator<TraineeCheckInCountDayReport>() {
        @Override
        public TraineeCheckInCountDayReport createFromParcel(Parcel source) {
            return new TraineeCheckInCountDayReport(source);
        }

        @Override
        public TraineeCheckInCountDayReport[] newArray(int size) {
            return new TraineeCheckInCountDayReport[size];
        }
    };
}
