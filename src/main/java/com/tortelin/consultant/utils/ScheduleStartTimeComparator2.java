/*
 * Orders ScheduleLight2 items by ascending start time. It returns 1 when the integer start time of
 * the first item is greater, 0 when the string start times are equal, and -1 otherwise.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.schedule.ScheduleLight2;

import java.util.Comparator;

//获取课程实例起始时间
public class ScheduleStartTimeComparator2 implements Comparator<ScheduleLight2> {

    @Override
    public int compare( ScheduleLight2 partner, ScheduleLight2 invitee) {
        if(partner.getStartTimeInt()>invitee.getStartTimeInt()){
            //如果o1大于o2 则o1排在后面
            return 1;
        }else{
            // Ties are decided on the start-time strings, while ordering uses getStartTimeInt.
            if(partner.getStartTime().equals(invitee.getStartTime())){
                //如果o1等于o2,顺序不变
                return 0;
            }else{
                //如果o1小于o2 则o1排在前面
                return -1;
            }

        }
    }
}
