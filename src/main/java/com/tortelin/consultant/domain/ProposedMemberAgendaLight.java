/*
 * Models one calendar entry that is either a member agenda item (follow-up or visit, timed by
 * agendaTime strings) or a studio course instance (marked by a non-null instanceId, timed by date
 * plus startTime and endTime). Many getters fill in defaults, and some of them also store the
 * default back into the field: repeat from planPerWeek, date as today, centerId, the joined
 * memberName and the parsed timestamps. The static agendaParse turns a list of entries into
 * WeekViewEvent objects, choosing the name, time span, colour and check mark from status and date.
 * Entries cross process or screen boundaries as Parcelables, so writeToParcel, the Parcel
 * constructor and readFromParcel must keep one shared field order.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alamkanak.weekview.WeekViewEvent;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.studio.StudioCourseReservation;
import com.tortelin.consultant.enums.CourseInstanceType;
import com.tortelin.consultant.enums.MemberType;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.enums.ProposedMemberAgendaType;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * MultiItemEntity lets a multi-type list adapter pick a row layout from getItemType. Parcelable
 * lets the entry be put in an Intent or Bundle.
 */
public class ProposedMemberAgendaLight implements Parcelable, MultiItemEntity {
    public Long id;//ID	int
    public Long memberId;//准会员ID	int
    public String memberName;//准会员名称	string
    public String memberPhone;//准会员手机号	string
    public String memberPhoto;//准会员头像	string
    public Long consultantId;//教练user_id	int
    public Integer type;//日程类型	int
    public String typeStr;//日程类型名称	string
    public String agendaTime;//日程时间	datetime
    public String agendaEndTime;//日程结束时间	datetime
    public Integer status;//状态	int
    public String statusStr;//状态字符串	string
    public String notes;//备注	string

    /**
     * Follow-up fields, copied through the parcel but not read by any logic in this class.
     */
    public Long followupId;
    /**
     * Numeric event type. getEventType treats null as 1, and the first constructor picks
     * CustomerVisit or VenueCheck from the agenda type.
     */
    public Integer eventType;
    public String eventTypeStr;
    public String followupNotes;

    /**
     * Index into the R.array.remindType string array, as the first constructor uses it. A value of
     * 0 makes getRemindTypeStr return the fixed no-reminder text.
     */
    public Integer remindType;
    public String remindTypeStr;
    /**
     * Reported as "0" by getRemindIdentity when empty.
     */
    public String remindIdentity;

    /**
     * Comma-separated integers such as "1,3,5"; getRepeat parses them into repeat when that list
     * is missing or empty.
     */
    public String planPerWeek;
    public Long endRepeatDate;
    /**
     * Parsed form of planPerWeek. It is filled and kept by getRepeat, and it is written to the
     * parcel as stored, so a list that has not been derived yet goes out empty or null.
     */
    public List<Integer> repeat;
    public String courseName;
    public Long courseId;
    public Long trainerId;
    public String trainerName;
    /**
     * Course day in yyyyMMdd form, matching the patterns used by getDate, getCompareTime and
     * agendaParse.
     */
    public String date;
    /**
     * Clock time in HH:mm, appended after date with a space so the pair parses as "yyyyMMdd
     * HH:mm".
     */
    public String startTime;
    public String endTime;
    public String comment;
    public Integer fixedNum;
    public Integer reservedNum;
    /**
     * Reported as StudioCourse by getCourseInstanceType when null.
     */
    public Integer courseInstanceType;
    /**
     * Trainees booked on a course instance; their names supply getMemberName and getMemberName2
     * when no member name is set.
     */
    public List<StudioCourseReservation> reservations;
    /**
     * Reported as false by isTakeover when null.
     */
    public Boolean takeover;
    public Integer eventCount;
    public Integer completedCount;
    public String consultantName;
    public String consultantPhoto;
    /**
     * getClassId treats both null and 0 as absent and returns null for either.
     */
    public Long classId;
    public String className;
    public Integer memberType;
    public Boolean editable;
    public Long roomId;
    public String roomName;
    public Long groundId;
    public Long groundSiteId;
    public Integer duration;
    public Long centerId;//教练所在center
    public String centerName;//教练所在center
    /**
     * A non-null value marks the entry as a studio course instance. getCompareTime and agendaParse
     * branch on it, and agendaParse uses it as the event id when id is null.
     */
    public Long instanceId;
    /**
     * Primitive, so it is 0 unless set; returned by getItemType for adapter view-type selection.
     */
    public int itemType;
    public Integer groundType;
    public Integer followupStatus;
    public String followupStatusStr;

    /**
     * Start and end as epoch timestamps. The first constructor sets both to
     * System.currentTimeMillis(), the getters parse the strings only when these are null, and
     * agendaParse overwrites them from the strings.
     */
    public Long agendaTimeTs;
    public Long agendaEndTimeTs;

    /**
     * Derives the list once: when repeat is null or empty and planPerWeek is not empty,
     * planPerWeek is split on commas and each piece goes through Integer.parseInt. Example:
     * "1,3,5" gives [1, 3, 5]. A piece that is not a plain integer, such as " 3" with a space,
     * makes parseInt throw NumberFormatException. An empty planPerWeek leaves an empty list, so
     * later calls try the parse again.
     */
    public List<Integer> getRepeat() {
        if(this.repeat==null || this.repeat.size()==0){
                this.repeat = new ArrayList<>();
                if(!TextUtils.isEmpty(getPlanPerWeek())) {
                    String[] repeats = getPlanPerWeek().split(",");
                    for (int i = 0; i < repeats.length; i++) {
                        this.repeat.add(Integer.parseInt(repeats[i]));
                    }
                }
            }
        return  this.repeat;
    }

    /**
     * Inverse of the parse in getRepeat: joins the values with commas and puts no trailing
     * separator. Example: [1, 3, 5] gives "1,3,5", and an empty list gives "". After the first
     * call, each getRepeat call returns the stored list.
     */
    public String getRepeatStr(){
        if(getRepeat().size()==0){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // The comma is appended only when another element follows, so the last value is not
        // followed by a separator.
        while (i < getRepeat().size()) {
            sb.append(getRepeat().get(i));
            i++;
            if (i < getRepeat().size()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    public void setRepeat(List<Integer> repeat) {
        this.repeat = repeat;
    }

    /**
     * Never returns null. A missing list is replaced by a new empty list that is also stored in
     * the field, which agendaParse relies on when it calls size().
     */
    public List<StudioCourseReservation> getReservations() {
        if(reservations ==null){
            reservations = new ArrayList<>();
        }
        return reservations;
    }

    public void setReservations(List<StudioCourseReservation> reservations) {
        this.reservations = reservations;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * An empty date is replaced by today in yyyyMMdd form and stored, so every later call returns
     * that same day even if the clock passes midnight.
     */
    public String getDate() {
        if(TextUtils.isEmpty(date)){
            date = DateUtils.getNowTime("yyyyMMdd");
        }
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public Integer getReservedNum() {
        return reservedNum;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public Integer getGroundType() {
        return groundType;
    }

    public Integer getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(Integer followupStatus) {
        this.followupStatus = followupStatus;
    }

    public String getFollowupStatusStr() {
        return followupStatusStr;
    }

    public void setFollowupStatusStr(String followupStatusStr) {
        this.followupStatusStr = followupStatusStr;
    }

    public void setGroundType(Integer groundType) {
        this.groundType = groundType;
    }

    /**
     * A null centerId falls back to AppHelper.getCenterId2(), and that value is stored, so later
     * changes in that source do not reach this entry.
     */
    public Long getCenterId() {
        if(centerId ==null){
            centerId = AppHelper.getCenterId2();
        }
        return centerId;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    /**
     * Unlike getCenterId, the fallback is not stored, so every call with an empty centerName asks
     * UserInfoManager again.
     */
    public String getCenterName() {
        if(TextUtils.isEmpty(centerName)){
            return UserInfoManager.getInstance().getCenterName();
        }
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    /**
     * Prefers the stored name. When it is empty, the trainee names from reservations are joined
     * with "、", for example two trainees A and B give "A、B". That result is stored in memberName,
     * so trainees added afterwards do not change it. A null reservations list returns "" and
     * stores nothing.
     */
    public String getMemberName() {
        if(!TextUtils.isEmpty(memberName)){
            return memberName;
        }
        if(reservations==null){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(StudioCourseReservation r: reservations){
            sb.append(r.getTraineeName()).append("、");
        }
        // Removes the separator after the last name. With an empty reservations list the builder
        // is empty, delete(-1, 0) throws StringIndexOutOfBoundsException, the catch swallows it,
        // and the stored name becomes "".
        try {
            sb.delete(sb.length() - 1, sb.length());
        } catch (Exception e) {

        }
        memberName = sb.toString();
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * Short label for the week view. A null list gives "--". With more than one reservation it
     * gives the first trainee name, then "等", the count and "人", for example "X等3人" for three
     * bookings. Otherwise it gives the first trainee name alone, so the list is read at index 0.
     */
    public String getMemberName2(){
        if(reservations==null){
            return "--";
        }
        StringBuilder sb = new StringBuilder();
        if(reservations.size()>1){
            sb.append(reservations.get(0).getTraineeName()+"等"+ reservations.size() +"人");
        }else{
            sb.append(reservations.get(0).getTraineeName());
        }
        return sb.toString();
    }

    /**
     * Builds a new agenda with the given agenda type and member type. The status starts as
     * InProgress, the remind type as 0 with its text read from R.array.remindType, and both
     * timestamps as the current time. It reads resources through AppContext.mCtx, so that context
     * must be set before this constructor runs.
     */
    public ProposedMemberAgendaLight(Long consultantId, Integer type, String typeStr, String agendaTime, int memberType) {
        this.consultantId = consultantId;
        this.type = type;
        this.typeStr = typeStr;
        // A null agendaTime is replaced by the current time in "yyyy-MM-dd HH:mm", the format
        // getAgendaTime checks.
        this.agendaTime = agendaTime==null?DateUtils.getNowTime("yyyy-MM-dd HH:mm"):agendaTime;
        this.agendaEndTime = agendaTime==null?DateUtils.getNowTime("yyyy-MM-dd HH:mm"):agendaEndTime;
        this.status = ProposedMemberAgendaStatus.InProgress.value();
        this.statusStr = ProposedMemberAgendaStatus.InProgress.toString();
        // The default event type follows the agenda type: MemberFollowup gets CustomerVisit, and
        // every other type gets VenueCheck.
        if(type==ProposedMemberAgendaType.MemberFollowup.value()){
            this.eventType = ProposedMemberEventType.CustomerVisit.value();
            this.eventTypeStr = ProposedMemberEventType.CustomerVisit.toString();
        }else{
            this.eventType = ProposedMemberEventType.VenueCheck.value();
            this.eventTypeStr = ProposedMemberEventType.VenueCheck.toString();
        }
        this.remindType = 0;
        // Index 0 of the reminder array gives the text stored for the initial remind type.
        this.remindTypeStr = AppContext.mCtx.getResources().getStringArray(R.array.remindType)[remindType];
        this.agendaTimeTs = System.currentTimeMillis();
        this.agendaEndTimeTs = System.currentTimeMillis();
        this.memberType = memberType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberPhoto() {
        return memberPhoto;
    }

    public void setMemberPhoto(String memberPhoto) {
        this.memberPhoto = memberPhoto;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    /**
     * A null type is reported as MemberFollowup.
     */
    public Integer getType() {
        return type == null ? ProposedMemberAgendaType.MemberFollowup.value() : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * Falls back to the current time when the string is empty or shorter than the 16 characters of
     * "yyyy-MM-dd HH:mm". For example, "10:30" (5 characters) returns now. The fallback is not
     * stored, so each call can give a different minute.
     */
    public String getAgendaTime() {
        if(StringUtils.isEmpty(agendaTime)) {
            return DateUtils.getNowTime("yyyy-MM-dd HH:mm");
        }else if(agendaTime.length()<"yyyy-MM-dd HH:mm".length()){
            return DateUtils.getNowTime("yyyy-MM-dd HH:mm");
        }
        return agendaTime;
    }

    public void setAgendaTime(String agendaTime) {
        this.agendaTime = agendaTime;
    }

    /**
     * Uses the same empty and length test as getAgendaTime but falls back to the start time, so a
     * missing end gives an event that starts and ends at the same moment.
     */
    public String getAgendaEndTime() {
        if (StringUtils.isEmpty(agendaEndTime)) {
            return getAgendaTime();
        } else if (agendaEndTime.length() < "yyyy-MM-dd HH:mm".length()) {
            return getAgendaTime();
        }
        return agendaEndTime;
    }

    public void setAgendaEndTime(String agendaEndTime) {
        this.agendaEndTime = agendaEndTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Never null, so agendaParse can call contains on it directly.
     */
    public String getStatusStr() {
        return statusStr == null ? "" : statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getNotes() {
        return StringUtils.isEmpty(notes) ? "" : notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * A null event type is reported as 1.
     */
    public Integer getEventType() {
        return eventType == null ? 1 : eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getEventTypeStr() {
        return eventTypeStr;
    }

    public void setEventTypeStr(String eventTypeStr) {
        this.eventTypeStr = eventTypeStr;
    }

    public Integer getRemindType() {
        return remindType==null?0:remindType;
    }

    public void setRemindType(Integer remindType) {
        this.remindType = remindType;
    }

    /**
     * Returns the fixed "不需要提醒" text whenever there is no stored text or the remind type is 0,
     * even if remindTypeStr holds something else.
     */
    public String getRemindTypeStr() {
        if (StringUtils.isEmpty(remindTypeStr) || getRemindType()==0) {
            return "不需要提醒";
        }
        return remindTypeStr;
    }

    public void setRemindTypeStr(String remindTypeStr) {
        this.remindTypeStr = remindTypeStr;
    }

    /**
     * Parses the raw agendaTime field, not getAgendaTime, so there is no fallback to now. The
     * result is stored, and a timestamp set earlier is never recomputed from a changed string
     * here.
     */
    public Long getAgendaTimeTs() {
        if(agendaTimeTs==null&&!TextUtils.isEmpty(agendaTime)){
            agendaTimeTs = DateUtils.str2Timestamp(agendaTime,"yyyy-MM-dd HH:mm");
        }
        return agendaTimeTs;
    }

    public void setAgendaTimeTs(Long agendaTimeTs) {
        this.agendaTimeTs = agendaTimeTs;
    }

    /**
     * Same lazy parse for the end, using the raw agendaEndTime field without falling back to the
     * start.
     */
    public Long getAgendaEndTimeTs() {
        if(agendaEndTimeTs==null&&!TextUtils.isEmpty(agendaEndTime)){
            agendaEndTimeTs = DateUtils.str2Timestamp(agendaEndTime,"yyyy-MM-dd HH:mm");
        }
        return agendaEndTimeTs;
    }

    public void setAgendaEndTimeTs(Long agendaEndTimeTs) {
        this.agendaEndTimeTs = agendaEndTimeTs;
    }

    /**
     * A null member type is reported as ProposedMember.
     */
    public Integer getMemberType() {
        return memberType == null ? MemberType.ProposedMember.value() : memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public String getRemindIdentity() {
        return StringUtils.isEmpty(remindIdentity)?"0":remindIdentity;
    }

    public void setRemindIdentity(String remindIdentity) {
        this.remindIdentity = remindIdentity;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getConsultantPhoto() {
        return consultantPhoto;
    }

    public void setConsultantPhoto(String consultantPhoto) {
        this.consultantPhoto = consultantPhoto;
    }

    /**
     * Normalises 0 to null, so callers see one "no class" value.
     */
    public Long getClassId() {
        if(classId==null || classId==0){
            return null;
        }
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public Long getGroundId() {
        return groundId;
    }

    public void setGroundId(Long groundId) {
        this.groundId = groundId;
    }

    public Long getGroundSiteId() {
        return groundSiteId;
    }

    public void setGroundSiteId(Long groundSiteId) {
        this.groundSiteId = groundSiteId;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Long getFollowupId() {
        return followupId;
    }

    public void setFollowupId(Long followupId) {
        this.followupId = followupId;
    }

    public String getFollowupNotes() {
        return followupNotes;
    }

    public void setFollowupNotes(String followupNotes) {
        this.followupNotes = followupNotes;
    }

    public Boolean isTakeover() {
        return takeover==null?false:takeover;
    }

    public void setTakeover(Boolean takeover) {
        this.takeover = takeover;
    }

    /**
     * Gives a "yyyy-MM-dd HH:mm" key for both kinds of entry, so a plain agenda and a course
     * instance can be compared as strings. A course instance reformats its yyyyMMdd date to
     * yyyy-MM-dd and appends a space and startTime. getDate may first set date to today.
     */
    public String getCompareTime(){
        if(getInstanceId()==null){
            return getAgendaTime();
        }else{
            return DateUtils.str2Str(getDate(),"yyyyMMdd","yyyy-MM-dd")+" "+getStartTime();
        }
    }

    /**
     * A null value is reported as StudioCourse.
     */
    public Integer getCourseInstanceType() {
       return courseInstanceType==null?CourseInstanceType.StudioCourse.value():courseInstanceType;
    }

    public void setCourseInstanceType(Integer courseInstanceType) {
        this.courseInstanceType = courseInstanceType;
    }

    /**
     * Converts entries to week-view events and leaves out any whose status text contains "教练取消".
     * It also changes the entries passed in: getReservations may store an empty list and getDate
     * may store today, and agenda entries get their timestamps rewritten. Colours come from
     * AppContext.mCtx resources, so that context must be available.
     */
    public static List<WeekViewEvent> agendaParse(List<ProposedMemberAgendaLight> data) {
        List<WeekViewEvent> matchedEvents = new ArrayList<WeekViewEvent>();
        for (ProposedMemberAgendaLight agenda : data) {
            if(agenda.getStatusStr().contains("教练取消")){
                continue;
            }
            WeekViewEvent event = new WeekViewEvent();
            // The agenda id is preferred, and a course instance without one falls back to its
            // instanceId.
            event.setId(agenda.getId()==null?agenda.getInstanceId():agenda.getId());
            // Course-instance branch: the time span comes from date plus startTime and endTime,
            // parsed with "yyyyMMdd HH:mm".
            if(agenda.getInstanceId()!=null){// 工作室课程
                // Booked courses show the trainee label from getMemberName2, and unbooked ones
                // show the course name.
                if(agenda.getReservations().size()>0){
                    event.setName(agenda.getMemberName2());
                }else{
                    event.setName(agenda.getCourseName());
                }
                event.setStartTime(DateUtils.str2Calendar(agenda.getDate()+" "+agenda.getStartTime(),"yyyyMMdd HH:mm"));
                event.setEndTime(DateUtils.str2Calendar(agenda.getDate()+" "+agenda.getEndTime(),"yyyyMMdd HH:mm"));

                // Greyed with colorLine when the status equals CourseReservationStatus.Completed
                // or compareDateWithNow returns -1 for the course day; otherwise the entry uses
                // colorPrimary.
                if(agenda.getStatus() == CourseReservationStatus.Completed.value() || DateUtils.compareDateWithNow(agenda.getDate(),"yyyyMMdd")==-1){
                    event.setColor(AppContext.mCtx.getResources().getColor(R.color.colorLine));

                    // Inside the grey case, the check mark depends on
                    // ProposedMemberAgendaStatus.Completed rather than on the reservation status
                    // tested above.
                    if(agenda.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                        event.setShowCheck(true);
                    }else{
                        event.setShowCheck(false);
                    }
                }else{
                    event.setColor(AppContext.mCtx.getResources().getColor(R.color.colorPrimary));
                    event.setShowCheck(false);
                }
            }else{
                // Agenda branch: the timestamps are rebuilt from the getter strings every time,
                // replacing any stored values. getAgendaTime and getAgendaEndTime never return
                // empty, so these guards do not skip the parse.
                if(!TextUtils.isEmpty(agenda.getAgendaTime())) {
                    agenda.setAgendaTimeTs(DateUtils.str2Timestamp(agenda.getAgendaTime(), "yyyy-MM-dd HH:mm"));
                }
                if(!TextUtils.isEmpty(agenda.getAgendaEndTime())) {
                    agenda.setAgendaEndTimeTs(DateUtils.str2Timestamp(agenda.getAgendaEndTime(), "yyyy-MM-dd HH:mm"));
                }
                event.setStartTime(DateUtils.timestamp2Calendar(agenda.getAgendaTimeTs(), "yyyy-MM-dd HH:mm"));
                // When there is still no end timestamp, the end is computed as
                // DateUtils.addTime(start, 30).
                if(agenda.getAgendaEndTimeTs()==null){
                    event.setEndTime(DateUtils.addTime(agenda.getAgendaTimeTs(), 30));
                }else {
                    event.setEndTime(DateUtils.timestamp2Calendar(agenda.getAgendaEndTimeTs(), "yyyy-MM-dd HH:mm"));
                }
                event.setName(agenda.getEventTypeStr());

                // A completed agenda is grey with a check mark. An unfinished one is orange when
                // compareDateWithNow returns -1 for its start day.
                if (agenda.getStatus() == ProposedMemberAgendaStatus.Completed.value() || DateUtils.compareDateWithNow(DateUtils.timestamp2Str(agenda.getAgendaTimeTs(), "yyyy-MM-dd"), "yyyy-MM-dd") == -1) {
                    if(agenda.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                        event.setColor(AppContext.mCtx.getResources().getColor(R.color.colorLine));
                        event.setShowCheck(true);
                    }else{
                        event.setColor(AppContext.mCtx.getResources().getColor(R.color.colorOrange));
                        event.setShowCheck(false);
                    }
                } else {
                    // Other agendas are grey when the status text contains "取消" and purple
                    // otherwise, and none of them show a check mark.
                    if(agenda.getStatusStr().contains("取消")){
                        event.setColor(AppContext.mCtx.getResources().getColor(R.color.colorLine));
                        event.setShowCheck(false);
                    }else{
                        event.setColor(AppContext.mCtx.getResources().getColor(R.color.flag_purple));
                        event.setShowCheck(false);
                    }
                }

            }

            matchedEvents.add(event);
        }


        return matchedEvents;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format. The Parcel constructor and readFromParcel must read in
     * exactly this order, and a new field must be added at the same position in all three. Boxed
     * fields use writeValue so that null survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.memberPhone);
        dest.writeString(this.memberPhoto);
        dest.writeValue(this.consultantId);
        dest.writeValue(this.type);
        dest.writeString(this.typeStr);
        dest.writeString(this.agendaTime);
        dest.writeString(this.agendaEndTime);
        dest.writeValue(this.status);
        dest.writeString(this.statusStr);
        dest.writeString(this.notes);
        dest.writeValue(this.followupId);
        dest.writeString(this.followupNotes);
        dest.writeValue(this.eventType);
        dest.writeString(this.eventTypeStr);
        dest.writeValue(this.remindType);
        dest.writeString(this.remindTypeStr);
        dest.writeValue(this.followupStatus);
        dest.writeString(this.followupStatusStr);
        dest.writeValue(this.agendaTimeTs);
        dest.writeValue(this.agendaEndTimeTs);
        dest.writeValue(this.memberType);
        dest.writeString(this.remindIdentity);
        dest.writeValue(this.completedCount);
        dest.writeValue(this.eventCount);
        dest.writeString(this.consultantName);
        dest.writeString(this.consultantPhoto);
        // itemType is a primitive and is written with writeInt, so it is paired with readInt.
        dest.writeInt(this.itemType);
        dest.writeValue(this.instanceId);
        dest.writeValue(this.centerId);
        dest.writeString(this.centerName);
        dest.writeString(this.courseName);
        dest.writeValue(this.courseId);
        dest.writeValue(this.trainerId);
        dest.writeString(this.trainerName);
        dest.writeString(this.date);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.comment);
        dest.writeValue(this.fixedNum);
        dest.writeValue(this.reservedNum);
        dest.writeValue(this.courseInstanceType);
        // Paired with createTypedArrayList(StudioCourseReservation.CREATOR). A null list is
        // written as a -1 length and read back as null.
        dest.writeTypedList(this.reservations);
        dest.writeValue(this.takeover);
        dest.writeValue(this.classId);
        dest.writeString(this.className);
        dest.writeValue(this.editable);
        dest.writeValue(this.roomId);
        dest.writeString(this.roomName);
        dest.writeValue(this.groundType);
        dest.writeValue(this.groundId);
        dest.writeValue(this.groundSiteId);
        dest.writeString(this.planPerWeek);
        dest.writeValue(this.endRepeatDate);
        dest.writeValue(this.duration);
        // Writes the stored repeat field rather than calling getRepeat, so a list not yet derived
        // from planPerWeek is sent as it is. planPerWeek itself is also sent, so the receiver can
        // derive it again.
        dest.writeList(this.repeat);
    }

    public String getPlanPerWeek() {
        return planPerWeek;
    }

    public void setPlanPerWeek(String planPerWeek) {
        this.planPerWeek = planPerWeek;
    }

    public Long getEndRepeatDate() {
        return endRepeatDate;
    }

    public void setEndRepeatDate(Long endRepeatDate) {
        this.endRepeatDate = endRepeatDate;
    }

    /**
     * Restores an entry by reading the fields in the exact order writeToParcel wrote them. Any
     * mismatch shifts every later field onto the wrong value.
     */
    public ProposedMemberAgendaLight(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.memberId = (Long) in.readValue(Long.class.getClassLoader());
        this.memberName = in.readString();
        this.memberPhone = in.readString();
        this.memberPhoto = in.readString();
        this.consultantId = (Long) in.readValue(Long.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeStr = in.readString();
        this.agendaTime = in.readString();
        this.agendaEndTime = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.notes = in.readString();
        this.followupId = (Long) in.readValue(Long.class.getClassLoader());
        this.followupNotes = in.readString();
        this.eventType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventTypeStr = in.readString();
        this.remindType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remindTypeStr = in.readString();
        this.followupStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followupStatusStr = in.readString();
        this.agendaTimeTs = (Long) in.readValue(Long.class.getClassLoader());
        this.agendaEndTimeTs = (Long) in.readValue(Long.class.getClassLoader());
        this.memberType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remindIdentity = in.readString();
        this.completedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.consultantName = in.readString();
        this.consultantPhoto = in.readString();
        this.itemType = in.readInt();
        this.instanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.centerName = in.readString();
        this.courseName = in.readString();
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerName = in.readString();
        this.date = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.comment = in.readString();
        this.fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseInstanceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservations = in.createTypedArrayList(StudioCourseReservation.CREATOR);
        this.takeover = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.classId = (Long) in.readValue(Long.class.getClassLoader());
        this.className = in.readString();
        this.editable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.roomId = (Long) in.readValue(Long.class.getClassLoader());
        this.roomName = in.readString();
        this.groundType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groundId = (Long) in.readValue(Long.class.getClassLoader());
        this.groundSiteId = (Long) in.readValue(Long.class.getClassLoader());
        this.planPerWeek  = in.readString();
        this.endRepeatDate  = (Long) in.readValue(Long.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList adds into an existing list, so an empty list must exist first. When null was
        // written, nothing is added and getRepeat later rebuilds the list from planPerWeek.
        this.repeat = new ArrayList<Integer>();
        in.readList(this.repeat, Integer.class.getClassLoader());
    }

    /**
     * Same reads as the Parcel constructor, but it refills an existing instance. It has to be kept
     * in step with writeToParcel just like the constructor.
     */
    public void readFromParcel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.memberId = (Long) in.readValue(Long.class.getClassLoader());
        this.memberName = in.readString();
        this.memberPhone = in.readString();
        this.memberPhoto = in.readString();
        this.consultantId = (Long) in.readValue(Long.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeStr = in.readString();
        this.agendaTime = in.readString();
        this.agendaEndTime = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.notes = in.readString();
        this.followupId = (Long) in.readValue(Long.class.getClassLoader());
        this.followupNotes = in.readString();
        this.eventType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventTypeStr = in.readString();
        this.remindType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remindTypeStr = in.readString();
        this.followupStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followupStatusStr = in.readString();
        this.agendaTimeTs = (Long) in.readValue(Long.class.getClassLoader());
        this.agendaEndTimeTs = (Long) in.readValue(Long.class.getClassLoader());
        this.memberType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remindIdentity = in.readString();
        this.completedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.consultantName = in.readString();
        this.consultantPhoto = in.readString();
        this.itemType = in.readInt();
        this.instanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.centerName = in.readString();
        this.courseName = in.readString();
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerName = in.readString();
        this.date = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.comment = in.readString();
        this.fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseInstanceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservations = in.createTypedArrayList(StudioCourseReservation.CREATOR);
        this.takeover = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.classId = (Long) in.readValue(Long.class.getClassLoader());
        this.className = in.readString();
        this.editable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.roomId = (Long) in.readValue(Long.class.getClassLoader());
        this.roomName = in.readString();
        this.groundType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groundId = (Long) in.readValue(Long.class.getClassLoader());
        this.groundSiteId = (Long) in.readValue(Long.class.getClassLoader());
        this.planPerWeek  = in.readString();
        this.endRepeatDate  = (Long) in.readValue(Long.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        // A new empty list is created here as well, so values from the previous contents are not
        // kept.
        this.repeat = new ArrayList<Integer>();
        in.readList(this.repeat, Integer.class.getClassLoader());
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel. It uses the Parcel
     * constructor and sizes arrays for typed-array unparceling.
     */
    public static final Parcelable.Creator<ProposedMemberAgendaLight> CREATOR = new Parcelable.Creator<ProposedMemberAgendaLight>() {
        @Override
        public ProposedMemberAgendaLight createFromParcel(Parcel source) {
            return new ProposedMemberAgendaLight(source);
        }

        @Override
        public ProposedMemberAgendaLight[] newArray(int size) {
            return new ProposedMemberAgendaLight[size];
        }
    };
}
