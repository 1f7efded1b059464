/*
 * Orders member agenda items so that active ones come before the rest. An item is active when its
 * status is not Completed, its status is positive, and it either has a course instance id or its
 * status is not Cancel. Within the same group, items are ordered by their compare time.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;

import java.util.Comparator;

//比较课程实例
public class ScheduleSort implements Comparator<ProposedMemberAgendaLight> {
    @Override
    public int compare( ProposedMemberAgendaLight o1, ProposedMemberAgendaLight o2 ) {

        // The same three-part test is repeated for o2 below. Two active items, or two inactive
        // ones, fall through to the compare time; a mixed pair returns -1 or 1 without looking at
        // time.
        if ( o1.getStatus() != CourseReservationStatus.Completed.value() && //不为已完课
            o1.getStatus() > 0 && //非事件
            (o1.getInstanceId() != null || //有课程实例
                o1.getStatus() != ProposedMemberAgendaStatus.Cancel.value())) { //非取消事件
            if (o2.getStatus() != CourseReservationStatus.Completed.value() && //不为已完课
                o2.getStatus() > 0 && //非事件
                (o2.getInstanceId() != null || //有课程实例
                    o2.getStatus() != ProposedMemberAgendaStatus.Cancel.value()))  { //非取消事件
                return o1.getCompareTime().compareTo(o2.getCompareTime());
            }else{//o1往前排
                return -1;
            }
        }else if( o2.getStatus() != CourseReservationStatus.Completed.value() && //不为已完课
            o2.getStatus() > 0 && //非事件
            (o2.getInstanceId() != null || //有课程实例
            o2.getStatus() != ProposedMemberAgendaStatus.Cancel.value())){ //非取消事件
            //o1往后排
            return 1;
        }

        return o1.getCompareTime().compareTo(o2.getCompareTime());
    }


}
