package com.tortelin.consultant.domain.ground.order;

import lombok.Getter;
import lombok.Setter;

/**
 * One booked slot; times are plain strings, so this type does not check the yyyy-MM-dd HH:mm:ss
 * format.
 */
@Getter
@Setter
public class GroundOrderBookingItemDTO {
    /**
     * 场地预订开始时间: yyyy-MM-dd HH:mm:ss
     **/
    public String startTime;

    /**
     * 场地预订结束时间: yyyy-MM-dd HH:mm:ss
     **/
    public String endTime;

    /**
     * 场地预订的数量
     **/
    public Integer rentCount;

    /**
     * 预定 site_id
     **/
    public Long siteId;

    /**
     * 预定场地的类型 站位/片区/券位
     **/
    public Integer siteType;

    /**
     * 预定时长类型 15分钟/30分钟/45分钟/小时/课程
     **/
    public Integer rentType;
}
