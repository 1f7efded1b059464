/*
 * Checks that an unpaid discount-package order's countdown advances once IndexActivity, the screen
 * that binds TimerService, has been opened. unpaidOrder builds the order the list would pass, with
 * createTs set some minutes in the past, and opens its detail screen. Each test then waits with
 * until for a tick to rewrite the remaining-time text or the pay button.
 */
package com.tortelin.consultant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackageOrderListVO;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.discount.OrderDetailActivity;

import org.junit.Test;

/** The home screen binds TimerService; its once-a-second ticks drive the unpaid orders' countdowns. */
public class TimerTest extends EntryTestCase {

    /** An unpaid discount-package order created this many minutes ago, as the order list opens it. */
    private OrderDetailActivity unpaidOrder(int minutesAgo) {
        // createTs is now minus minutesAgo minutes. For 5 the order has about 10 of its 15 minutes
        // left; for 16 it is past the limit.
        CenterDiscountPackageOrderListVO order = JsonUtils.object("{\"orderId\":901,\"status\":0,\"bizType\":1,\"price\":3200.0,"
                + "\"orderTitle\":\"暑期减脂套餐\",\"traineeName\":\"周准会员\",\"orderNo\":\"P20260901\",\"createTs\":"
                + (System.currentTimeMillis() - minutesAgo * 60_000L) + "}", CenterDiscountPackageOrderListVO.class);
        return open(OrderDetailActivity.class, new Intent().putExtra("orderListVO", order));
    }

    @Test
    public void theHomeTimerCountsAnUnpaidOrderDown() {
        signInConsultant();
        // Home is opened first because the ticks come from the TimerService it binds.
        open(IndexActivity.class);
        OrderDetailActivity order = unpaidOrder(5);

        until("a tick", () -> text(order, R.id.tv_need_pay_time).startsWith("剩余支付时间："));
        String first = text(order, R.id.tv_need_pay_time);
        // 15 minutes minus 5 elapsed leaves 10:00, less the seconds spent starting up, so the
        // first tick shows 10 or 09 minutes.
        assertTrue(first, first.matches("剩余支付时间：(09|10)分\\d\\d秒"));
        until("the next tick", () -> !text(order, R.id.tv_need_pay_time).equals(first));
        // Every tick uses the same fixed-width format, so string order matches time order and a
        // later tick compares lower.
        assertTrue(text(order, R.id.tv_need_pay_time).compareTo(first) < 0);
    }

    @Test
    public void anOrderPastItsFifteenMinutesCanNoLongerBePaid() {
        signInConsultant();
        open(IndexActivity.class);
        OrderDetailActivity order = unpaidOrder(16);

        until("a tick", () -> "已截止支付".equals(text(order, R.id.tv_pay)));
        // Past 15 minutes, the time text is emptied and the pay button is disabled.
        assertEquals("", text(order, R.id.tv_need_pay_time));
        assertFalse(order.findViewById(R.id.tv_pay).isEnabled());
    }
}
