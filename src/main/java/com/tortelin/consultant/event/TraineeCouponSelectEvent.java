/*
 * Wraps one TraineeCouponV2Detail. Unlike most events here it has no setter, but the public field
 * can still be reassigned directly.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.TraineeCouponV2Detail;

public class TraineeCouponSelectEvent {


    public TraineeCouponV2Detail traineeCouponV2Detail;//无论是否选中,trainerMemberEducationId为id的自取(持卡校区)优惠券


    public TraineeCouponSelectEvent(TraineeCouponV2Detail traineeCouponV2Detail) {
        this.traineeCouponV2Detail = traineeCouponV2Detail;
    }

    public TraineeCouponV2Detail getTraineeCouponV2Detail() {
        return traineeCouponV2Detail;
    }
}
