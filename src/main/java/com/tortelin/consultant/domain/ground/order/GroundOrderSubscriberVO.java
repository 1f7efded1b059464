package com.tortelin.consultant.domain.ground.order;

import lombok.Getter;
import lombok.Setter;

/**
 * 场地订单的预订人。
 */
@Getter
@Setter
public class GroundOrderSubscriberVO {

    /**
     * 预订人姓名
     */
    public String name;
    /**
     * 预订人手机号
     */
    public String phone;
}
