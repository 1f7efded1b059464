/*
 * Holds one trainer's identity and weekly availability for display and selection, and passes it
 * between Android components as a Parcelable. Raw slots arrive in times. getContinuousTimes sorts
 * a copy, merges back-to-back slots into cloned TrainerSchedulingWeek entries and caches them in
 * continuousTimes; sort then orders that cache by start time, and getTime renders it as one text
 * line. The cache is rebuilt only when null or empty, so replacing times with setTimes does not
 * refresh it unless continuousTimes is cleared as well. The cache and the checked flag are
 * parcelled along with the raw slots.
 */
package com.tortelin.consultant.domain.admin.scheudling;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TrainerSchedulingLight implements Parcelable {
    /**
     * trainerId : 100
     * time : 10:00-19:30
     * cycleTime : 1
     * times : {"weekDay":0,"date":0,"startTime":"","endTime":"","dateStr":""}
     */

    public Long trainerId;
    public String trainerName;
    public String photo;
    public String phone;
    public Integer cycleTime;

    //data from server
    public List<TrainerSchedulingWeek> times;

    //sort and build data for display
    public List<TrainerSchedulingWeek> continuousTimes;
    /**
     * Selection flag. It is written to the Parcel, so it survives a round trip.
     */
    public boolean isChecked;

    /**
     * Leaves times, continuousTimes, phone and cycleTime null; getTimes and getContinuousTimes
     * create the lists on demand.
     */
    public TrainerSchedulingLight(Long trainerId, String name, String photo) {
        this.trainerId = trainerId;
        this.trainerName = name;
        this.photo = photo;
    }
    /**
     * Merges slots where the previous end equals the next start as strings. For example,
     * 10:00-11:00 and 11:00-12:00 become 10:00-12:00. Only the last merged slot is compared, so
     * a copy of times is first sorted by weekday and, within a day, by start. The result is
     * cached and rebuilt only when null or empty.
     */
    public List<TrainerSchedulingWeek> getContinuousTimes() {
        if (continuousTimes == null || continuousTimes.size() == 0) {
            List<TrainerSchedulingWeek> sorted = new ArrayList<>(getTimes());
            Collections.sort(sorted, new Comparator<TrainerSchedulingWeek>() {
                @Override
                public int compare(TrainerSchedulingWeek o1, TrainerSchedulingWeek o2) {
                    // getWeekDay may work out and store the weekday from date when weekDay is
                    // null. Start times compare as strings, which matches clock order only for
                    // zero-padded "HH:mm" values.
                    int day = o1.getWeekDay().compareTo(o2.getWeekDay());
                    return day != 0 ? day : o1.getStartTime().compareTo(o2.getStartTime());
                }
            });
            continuousTimes = new ArrayList<>();
            for (int i = 0; i < sorted.size(); i++) {
                TrainerSchedulingWeek current = sorted.get(i);
                if (i == 0) {
                    continuousTimes.add(copy(current));
                } else {
                    TrainerSchedulingWeek pre = continuousTimes.get(continuousTimes.size() - 1);
                    // Merging needs exact string equality: an end of "11:00" followed by a start
                    // of "11:00" merges, while a gap such as 11:00 then 11:30 starts a new entry.
                    if (pre.getEndTime().equals(current.getStartTime())) {
                        // This changes only the copy held in continuousTimes, so
                        // times still shows the original slot.
                        pre.setEndTime(current.getEndTime());
                    } else {
                        continuousTimes.add(copy(current));
                    }
                }
            }
            // Re-sorts the merged list by start time only. Collections.sort is stable, so entries
            // with equal start times keep their weekday order; for example, Tue 09:00 ends up
            // before Mon 14:00.
            sort();
        }
        return continuousTimes;
    }

    private static TrainerSchedulingWeek copy(TrainerSchedulingWeek source) {
        try {
            // TrainerSchedulingWeek implements Cloneable, so the checked exception is not expected
            // here; it is rethrown unchecked so callers need no throws clause.
            return source.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public Integer getCycleTime() {
        return cycleTime;
    }
    public String getPhone() {
        return phone;
    }
    public String getPhoto() {
        return photo;
    }


    public String getTime() {
        // Joins the merged slots as "start-end" with "、" after each, then drops the last
        // separator. Slots 10:00-12:00 and 14:00-15:00 give "10:00-12:00、14:00-15:00"; no slots
        // gives "--".
        StringBuilder str = new StringBuilder();
        for (TrainerSchedulingWeek time :
                getContinuousTimes()) {
            str.append(time.getStartTime() + "-" + time.getEndTime() + "、");
        }
        if (str.length() > 0) {
            str.deleteCharAt(str.length() - 1);
        } else {
            str.append("--");
        }
        return str.toString();
    }

    public List<TrainerSchedulingWeek> getTimes() {
        // Creates and keeps an empty list on the first null access, so getContinuousTimes always
        // has a list to copy.
        if (times == null) times = new ArrayList<>();
        return times;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    public void setContinuousTimes(List<TrainerSchedulingWeek> continuousTimes) {
        // Passing null or an empty list makes the next getContinuousTimes call rebuild the cache
        // from times.
        this.continuousTimes = continuousTimes;
    }
    public void setCycleTime(Integer cycleTime) {
        this.cycleTime = cycleTime;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public void setTimes(List<TrainerSchedulingWeek> times) {
        this.times = times;
    }
    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }
    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public static final Creator<TrainerSchedulingLight> CREATOR = new Creator<TrainerSchedulingLight>() {
        @Override
        public TrainerSchedulingLight createFromParcel(Parcel in) {
            return new TrainerSchedulingLight(in);
        }

        @Override
        public TrainerSchedulingLight[] newArray(int size) {
            return new TrainerSchedulingLight[size];
        }
    };

    public TrainerSchedulingLight() {
    }

    public TrainerSchedulingLight(Parcel in) {
        // Reads in the same order that writeToParcel writes. readFromParcel repeats this order, so
        // a change to the fields must be made in all three places.
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerName = in.readString();
        this.photo = in.readString();
        this.phone = in.readString();
        this.cycleTime = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null for a list written as null; getTimes then supplies an
        // empty one.
        this.times = in.createTypedArrayList(TrainerSchedulingWeek.CREATOR);
        this.continuousTimes = in.createTypedArrayList(TrainerSchedulingWeek.CREATOR);
        this.isChecked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.trainerId);
        dest.writeString(this.trainerName);
        dest.writeString(this.photo);
        dest.writeString(this.phone);
        dest.writeValue(this.cycleTime);
        dest.writeTypedList(this.times);
        // The cached merged list is written too, so an unparcelled object skips the rebuild unless
        // the cache came through null or empty.
        dest.writeTypedList(this.continuousTimes);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.trainerId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerName = source.readString();
        this.photo = source.readString();
        this.phone = source.readString();
        this.cycleTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.times = source.createTypedArrayList(TrainerSchedulingWeek.CREATOR);
        this.continuousTimes = source.createTypedArrayList(TrainerSchedulingWeek.CREATOR);
        this.isChecked = source.readByte() != 0;
    }


    public void sort() {
        // Expects continuousTimes to be non-null; getContinuousTimes calls this only after
        // building the list.
        Collections.sort(continuousTimes, new Comparator<TrainerSchedulingWeek>() {
            @Override
            public int compare(TrainerSchedulingWeek o1, TrainerSchedulingWeek o2) {
                return o1.getStartTime().compareTo(o2.getStartTime());
            }
        });
    }

}
