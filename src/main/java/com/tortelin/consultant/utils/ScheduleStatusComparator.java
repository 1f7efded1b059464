/*
 * Orders ScheduleLight2 items by status in descending order, so higher status values come first in
 * a sorted list.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.schedule.ScheduleLight2;

import java.util.Comparator;

//获取课程实例状态信息
public class ScheduleStatusComparator implements Comparator<ScheduleLight2> {
    @Override
    public int compare( ScheduleLight2 partner, ScheduleLight2 invitee) {
            //状态值高的排在前面
            if (partner.getStatus() < invitee.getStatus()){
                return 1;
            } else if(partner.getStatus().equals(invitee.getStatus())){
                return 0;
            }else{
                return -1;
            }
    }
}
