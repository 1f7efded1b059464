/*
 * Carries one trainee's record: group, account, member, consultant, sponsor, tags, linked
 * contacts, custom properties and score settings. It travels between Android components as a
 * Parcelable. Many getters replace null wrapper fields with defaults (false, 0, "--" or an enum
 * value), and some create empty lists on demand. Custom properties work in two directions.
 * setMoreProps() drops disabled TraineeProp entries and fills each remaining one from the matching
 * TraineePropInfo in moreInfos. updateTraineeProps() rebuilds moreInfos from the props' current
 * values. The Parcel constructor, readFromParcel and writeToParcel must all read and write the
 * fields in the same order.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.domain.emergencyContact.TraineeRelationLinker;
import com.tortelin.consultant.domain.trainee_prop.TraineeProp;
import com.tortelin.consultant.domain.trainee_prop.TraineePropInfo;
import com.tortelin.consultant.domain.trainee_prop.TraineePropValue;
import com.tortelin.consultant.enums.FlagColorEnum;
import com.tortelin.consultant.enums.FollowType;
import com.tortelin.consultant.frame.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TraineeInfo implements Parcelable {

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, so that
     * constructor's read order has to match writeToParcel.
     */
    public static final Parcelable.Creator<TraineeInfo> CREATOR = new Parcelable.Creator<TraineeInfo>() {
        @Override
        public TraineeInfo createFromParcel(Parcel source) {
            return new TraineeInfo(source);
        }

        @Override
        public TraineeInfo[] newArray(int size) {
            return new TraineeInfo[size];
        }
    };

    public Group group;
    public Account trainee;
    public ProposedMemberLight member;
    public Long sponsorId;
    public String sponsorName;
    public CenterTag traineeTag;
    /**
     * A primitive, so it never holds null. It is parcelled as a single byte: 1 for true, 0 for
     * false.
     */
    public boolean isTrainingClassMember;
    /**
     * 是否从会员转换而来
     */
    public Boolean isTraineeMember;
    /**
     * 该学员是否属于该行会籍
     */
    public Boolean belong;
    /**
     * 该学员行标签
     */
    public Integer consultantFlag;
    /**
     * 该学员的顾问id
     */
    public Long consultantId;
    /**
     * 顾问姓名
     */
    public String consultantName;
    /**
     * 该学员是否被该行顾问跟进
     */
    public Integer follow;
    /**
     * 学员所属标签
     */
    public List<CenterTag> traineeTags;

    public List<CenterTag> trainingClassTags;

    /**
     * 关联人相关
     */

    public List<TraineeRelationLinker> linkers;
    /**
     * moreInfos holds stored values keyed by property id, and moreProps holds the property
     * definitions. setMoreProps() copies values from the first into the second, and
     * updateTraineeProps() copies them back.
     */
    public List<TraineePropInfo> moreInfos;
    public List<TraineeProp> moreProps;
    public Boolean scoreEnabled;     //是否开启 积分
    public Integer scoreExpireType;  //积分过期类型
    public Integer score;//学员总分

    /**
     * 该学员的教练
     */
    public String trainerNames;

    public TraineeInfo() {

    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the flags are 0.
        return 0;
    }

    public Boolean getBelong() {
        // A null belong reads as false, so callers can unbox the result without a null check.
        return belong == null ? false : belong;
    }

    public Integer getConsultantFlag() {
        // When no flag was set, FlagColorEnum.Cancel's value stands in.
        return consultantFlag == null ? FlagColorEnum.Cancel.value() : consultantFlag;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        // When StringUtils.isEmpty reports the name empty, "--" is returned as a display
        // placeholder.
        return StringUtils.isEmpty(consultantName) ? "--" : consultantName;
    }

    public Integer getFollow() {
        return follow == null ? FollowType.Unfollow.value() : follow;
    }

    public Group getGroup() {
        // A null group yields a new empty Group on every call. That object is not stored, so
        // changes made to it are lost.
        return group == null ? new Group() : group;
    }

    /**
     * Builds one line per linker in the form name/relation/phone, with lines joined by "\n" and no
     * trailing newline. For example, two linkers give "A/x/1\nB/y/2". Calling getLinkers() first
     * also replaces a null list, so the loop below can read the field directly.
     */
    public String getLinkerStr() {
        if (getLinkers().size() == 0) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < linkers.size(); i++) {
            // The separator goes before every entry except the first, so the text never ends with
            // a newline.
            if (i != 0) {
                builder.append("\n");
            }
            builder.append(linkers.get(i).getLinkerName() + "/" + linkers.get(i).getRelationSubTypeStr() + "/" + linkers.get(i).getPhone());
        }
        return builder.toString();
    }

    /**
     * A null list is replaced by an empty one that is stored. Items added through the returned
     * list are kept and later parcelled.
     */
    public List<TraineeRelationLinker> getLinkers() {
        if (linkers == null) {
            linkers = new ArrayList<>();
        }
        return linkers;
    }

    public ProposedMemberLight getMember() {
        return member;
    }

    public List<TraineePropInfo> getMoreInfos() {
        if (moreInfos == null) {
            moreInfos = new ArrayList<>();
        }
        return moreInfos;
    }

    public List<TraineeProp> getMoreProps() {
        if (moreProps == null) {
            moreProps = new ArrayList<>();
        }
        return moreProps;
    }

    public Integer getScore() {
        return score == null ? 0 : score;
    }

    public Boolean getScoreEnabled() {
        return scoreEnabled == null ? false : scoreEnabled;
    }

    public Integer getScoreExpireType() {
        return scoreExpireType == null ? 0 : scoreExpireType;
    }

    public Long getSponsorId() {
        return sponsorId;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    /**
     * Joins tag names with commas and no spaces, for example "VIP,New" for two tags. It returns ""
     * when the list is null or empty. It reads the field directly, so it does not create a list
     * the way getTraineeTags() does.
     */
    public String getTagStr() {
        StringBuilder builder = new StringBuilder();
        if (traineeTags != null && traineeTags.size() > 0) {
            for (int i = 0; i < traineeTags.size(); i++) {
                builder.append(traineeTags.get(i).getTagName());
                // A comma is added only when another tag follows, so the result never ends with
                // one.
                if (i + 1 < traineeTags.size())
                    builder.append(",");
            }
        }
        return builder.toString();
    }

    public Account getTrainee() {
        return trainee;
    }

    public Boolean getTraineeMember() {
        return isTraineeMember == null ? false : isTraineeMember;
    }

    public CenterTag getTraineeTag() {
        return traineeTag;
    }

    public List<CenterTag> getTraineeTags() {
        if (traineeTags == null) {
            traineeTags = new ArrayList<>();
        }
        return traineeTags;
    }

    public String getTrainerNames() {
        return TextUtils.isEmpty(trainerNames) ? "--" : trainerNames;
    }

    public List<CenterTag> getTrainingClassTags() {
        // Unlike getTraineeTags(), a null list gives a new list on each call without storing it,
        // so anything added to it is lost.
        return trainingClassTags == null ? new ArrayList<>() : trainingClassTags;
    }

    public boolean isTrainingClassMember() {
        return isTrainingClassMember;
    }

    /**
     * Refills an existing instance from a parcel in the same order as writeToParcel and the Parcel
     * constructor. If a field is added or moved, all three must change together.
     */
    public void readFromParcel(Parcel source) {
        this.group = source.readParcelable(Group.class.getClassLoader());
        this.trainee = source.readParcelable(Account.class.getClassLoader());
        this.member = source.readParcelable(ProposedMemberLight.class.getClassLoader());
        this.consultantId = (Long) source.readValue(Long.class.getClassLoader());
        this.consultantName = source.readString();
        this.belong = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.consultantFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.follow = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isTraineeMember = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.sponsorId = (Long) source.readValue(Long.class.getClassLoader());
        this.sponsorName = source.readString();
        this.trainerNames = source.readString();
        this.traineeTag = source.readParcelable(CenterTag.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1/0 byte that writeToParcel writes.
        this.isTrainingClassMember = source.readByte() != 0;
        this.traineeTags = source.createTypedArrayList(CenterTag.CREATOR);
        this.trainingClassTags = source.createTypedArrayList(CenterTag.CREATOR);
        this.linkers = source.createTypedArrayList(TraineeRelationLinker.CREATOR);
        this.moreInfos = source.createTypedArrayList(TraineePropInfo.CREATOR);
        this.moreProps = source.createTypedArrayList(TraineeProp.CREATOR);
        this.scoreEnabled = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.scoreExpireType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public void setBelong(Boolean belong) {
        this.belong = belong;
    }

    public void setConsultantFlag(Integer consultantFlag) {
        this.consultantFlag = consultantFlag;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setLinkers(List<TraineeRelationLinker> linkers) {
        this.linkers = linkers;
    }

    public void setMember(ProposedMemberLight member) {
        this.member = member;
    }

    public void setMoreInfos(List<TraineePropInfo> moreInfos) {
        this.moreInfos = moreInfos;
    }

    /**
     * Processes moreProps in place and replaces nothing. It first removes disabled props, then
     * gives each remaining prop the value and display title of the first TraineePropInfo whose
     * propId equals the prop's id. Call setMoreProps(List) and set moreInfos before calling this.
     */
    public void setMoreProps() {
        if (moreProps != null && moreProps.size() > 0) {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // list.remove would raise during a for-each loop.
            Iterator<TraineeProp> it = moreProps.iterator();
            while (it.hasNext()) {
                if (!it.next().getEnabled()) {
                    it.remove();  //使用迭代器的删除方法删除
                }
            }
            for (TraineeProp traineeProp : moreProps) {
                for (TraineePropInfo moreInfo : getMoreInfos()) {
                    if (moreInfo.getPropId().equals(traineeProp.getId())) {
                        // Type 1 is text, so the raw value serves as both the value and the title.
                        if (traineeProp.getType().intValue() == 1) {//文本
                            traineeProp.setValue(moreInfo.getValue());
                            traineeProp.setValueTitle(moreInfo.getValue());
                            break;

                        } else {//选择器或多选
                            traineeProp.setValue(moreInfo.getValue());
                            List<String> selectedIds = new ArrayList<>();
                            // For type 3 the value is a comma-separated list of option ids, for
                            // example "4,7" gives ["4","7"]. Each option id is compared as a
                            // string against these entries.
                            if (traineeProp.getType().intValue() == 3) {
                                String[] values = moreInfo.getValue().split(",");
                                selectedIds.addAll(Arrays.asList(values));
                            }
                            for (TraineePropValue propValue : traineeProp.getValues()) {
                                if (traineeProp.getType().intValue() == 3) {
                                    if (selectedIds.contains(propValue.getId().toString())) {
                                        // Matching option names are appended to whatever
                                        // valueTitle already holds, separated by commas. With
                                        // options 4 "A", 5 "B" and 7 "C", the value "4,7" and an
                                        // empty title, the title becomes "A,C".
                                        if (TextUtils.isEmpty(traineeProp.getValueTitle())) {
                                            traineeProp.setValueTitle(propValue.getName());
                                        } else {
                                            traineeProp.setValueTitle(traineeProp.getValueTitle() + "," + propValue.getName());
                                        }
                                    }
                                } else {
                                    // Other non-text types hold a single id. Long.parseLong throws
                                    // NumberFormatException when the value is null, empty or not a
                                    // number, and the first matching option sets the title.
                                    if (propValue.getId().longValue() == Long.parseLong(traineeProp.getValue())) {
                                        traineeProp.setValueTitle(propValue.getName());
                                        break;
                                    }
                                }

                            }
                            // Stops scanning moreInfos once the first matching entry has been
                            // applied to this prop.
                            break;
                        }

                    }
                }
            }
        }

    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setScoreEnabled(Boolean scoreEnabled) {
        this.scoreEnabled = scoreEnabled;
    }

    public void setScoreExpireType(Integer scoreExpireType) {
        this.scoreExpireType = scoreExpireType;
    }

    public void setSponsorId(Long sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public void setTrainee(Account trainee) {
        this.trainee = trainee;
    }

    public void setTraineeMember(Boolean traineeMember) {
        isTraineeMember = traineeMember;
    }

    public void setTraineeTag(CenterTag traineeTag) {
        this.traineeTag = traineeTag;
    }

    public void setTraineeTags(List<CenterTag> traineeTags) {
        this.traineeTags = traineeTags;
    }

    public void setTrainerNames(String trainerNames) {
        this.trainerNames = trainerNames;
    }

    public void setTrainingClassMember(boolean trainingClassMember) {
        isTrainingClassMember = trainingClassMember;
    }

    public void setTrainingClassTags(List<CenterTag> trainingClassTags) {
        this.trainingClassTags = trainingClassTags;
    }

    /**
     * Rebuilds moreInfos from moreProps, keeping only props whose value is non-empty and not "-1".
     * When moreProps is null or empty, moreInfos is left as it was instead of being cleared.
     */
    public void updateTraineeProps() {
        if (moreProps != null && moreProps.size() > 0) {
            this.moreInfos = new ArrayList<>();
            for (TraineeProp traineeProp : moreProps) {
                if (!TextUtils.isEmpty(traineeProp.getValue()) && !traineeProp.getValue().equals("-1"))
                    moreInfos.add(new TraineePropInfo(traineeProp.getId(), traineeProp.getValue()));
            }
        }
    }

    /**
     * Wrapper fields go through writeValue, which records null as well as a value, and the
     * matching readValue calls restore null. A null list passed to writeTypedList comes back as
     * null from createTypedArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.trainee, flags);
        dest.writeParcelable(this.member, flags);
        dest.writeValue(this.consultantId);
        dest.writeString(this.consultantName);
        dest.writeValue(this.belong);
        dest.writeValue(this.consultantFlag);
        dest.writeValue(this.follow);
        dest.writeValue(this.isTraineeMember);
        dest.writeValue(this.sponsorId);
        dest.writeString(this.sponsorName);
        dest.writeString(this.trainerNames);
        dest.writeParcelable(this.traineeTag, flags);
        dest.writeByte(this.isTrainingClassMember ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.traineeTags);
        dest.writeTypedList(this.trainingClassTags);
        dest.writeTypedList(this.linkers);
        dest.writeTypedList(this.moreInfos);
        dest.writeTypedList(this.moreProps);
        dest.writeValue(this.scoreEnabled);
        dest.writeValue(this.scoreExpireType);
        dest.writeValue(this.score);
    }

    /**
     * Mirrors readFromParcel field for field. CREATOR uses this constructor, so it must keep the
     * same order as writeToParcel.
     */
    public TraineeInfo(Parcel in) {
        this.group = in.readParcelable(Group.class.getClassLoader());
        this.trainee = in.readParcelable(Account.class.getClassLoader());
        this.member = in.readParcelable(ProposedMemberLight.class.getClassLoader());
        this.consultantId = (Long) in.readValue(Long.class.getClassLoader());
        this.consultantName = in.readString();
        this.belong = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.consultantFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.follow = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isTraineeMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sponsorId = (Long) in.readValue(Long.class.getClassLoader());
        this.sponsorName = in.readString();
        this.trainerNames = in.readString();
        this.traineeTag = in.readParcelable(CenterTag.class.getClassLoader());
        this.isTrainingClassMember = in.readByte() != 0;
        this.traineeTags = in.createTypedArrayList(CenterTag.CREATOR);
        this.trainingClassTags = in.createTypedArrayList(CenterTag.CREATOR);
        this.linkers = in.createTypedArrayList(TraineeRelationLinker.CREATOR);
        this.moreInfos = in.createTypedArrayList(TraineePropInfo.CREATOR);
        this.moreProps = in.createTypedArrayList(TraineeProp.CREATOR);
        this.scoreEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.scoreExpireType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Only replaces the list. Run setMoreProps() afterwards to filter the props and fill in their
     * values.
     */
    public void setMoreProps(List<TraineeProp> moreProps) {
        this.moreProps = moreProps;
    }
}
