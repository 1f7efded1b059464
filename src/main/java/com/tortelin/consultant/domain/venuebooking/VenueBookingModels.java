package com.tortelin.consultant.domain.venuebooking;

import com.tortelin.consultant.domain.ground.AthleticGroundReserveIns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 场馆预定领域层模型：场馆列表卡片、档期面板和单个档格。
 */
public class VenueBookingModels {

    /**
     * 场馆列表卡片模型。
     */
    public static class Venue implements Serializable {
        /** 场馆 ID */
        public long id;
        /** 场馆名称 */
        public String name;
        /** 运动类型文案 */
        public String sportTag;
        /** 场馆图片地址 */
        public String imageUrl;
        /** 卡片角标文案，例如散客/整租或散客。 */
        public String rentTag;
        /** 是否支持整租 */
        public boolean supportWhole;
        /** 是否支持散客 */
        public boolean supportRetail;

        /**
         * 构造场馆列表模型。
         *
         * @param id 场馆 ID。
         * @param name 场馆名称。
         * @param sportTag 运动类型文案。
         * @param imageUrl 图片地址。
         * @param rentTag 租赁类型角标。
         * @param supportWhole 是否支持整租。
         * @param supportRetail 是否支持散客。
         */
        public Venue(long id, String name, String sportTag, String imageUrl, String rentTag,
                     boolean supportWhole, boolean supportRetail) {
            // Fields are copied as given. supportWhole and supportRetail are independent, so both
            // may be true or both false.
            this.id = id;
            this.name = name;
            this.sportTag = sportTag;
            this.imageUrl = imageUrl;
            this.rentTag = rentTag;
            this.supportWhole = supportWhole;
            this.supportRetail = supportRetail;
        }
    }

    /**
     * 档期面板领域模型。
     */
    public static class SchedulePanel implements Serializable {
        /** 场地名称列表，顺序与 slots 中每格的 courtIndex 对应 */
        public List<String> courtNames = new ArrayList<>();
        /** 时间点列表，顺序与 slots 中每格的 timeIndex 对应 */
        public List<String> times = new ArrayList<>();
        /** 所有档期格子 */
        public List<ScheduleSlot> slots = new ArrayList<>();
        /** 当前租赁模式下是否存在可展示的整场或半场 site */
        public boolean rentModeSupported;
        /** 当前租赁模式下是否存在可展示的整场 site */
        public boolean supportWholeSite;
        /** 当前租赁模式下是否存在可展示的半场 site */
        public boolean supportHalfSite;
        /** 场馆是否处于停止预约状态 */
        public boolean stopReservation;
    }

    /**
     * 单个档格领域模型。
     */
    public static class ScheduleSlot implements Serializable {
        /** 可预定状态 */
        public static final int STATUS_AVAILABLE = 0;
        /** 已选状态 */
        public static final int STATUS_SELECTED = 1;
        /** 待支付状态 */
        public static final int STATUS_PENDING_PAY = 2;
        /** 已预定状态 */
        public static final int STATUS_RESERVED = 3;
        /** 锁定状态 */
        public static final int STATUS_LOCKED = 4;
        /** 不可用状态 */
        public static final int STATUS_UNAVAILABLE = 5;
        /** 活动状态 */
        public static final int STATUS_ACTIVITY = 6;
        /** 新订单状态 */
        public static final int STATUS_NEW_ORDER = 7;

        /** 档格所属场地列索引，对应 SchedulePanel.courtNames。 */
        public int courtIndex;
        /** 档格所属时间行索引，对应 SchedulePanel.times。 */
        public int timeIndex;
        /** 合并显示时占用的格数，普通单档为 1，被合并的后续格为 0。 */
        public int displaySpan = 1;
        /** 场地名称 */
        public String courtName;
        /** 起始时间 */
        public String startTime;
        /** 结束时间 */
        public String endTime;
        /** 档格价格 */
        public double price;
        /** 档格状态，STATUS_* 常量之一 */
        public int status;
        /** 档格显示文字 */
        public String label;
        /** 是否允许点击预定 */
        public boolean selectable;

        /** 锁定记录 ID */
        public Long lockId;
        /** 原始档期记录，不参与序列化 */
        public transient AthleticGroundReserveIns reserveIns;
        /** 会员价格 */
        public Double vipPrice;
        /** 后端 siteId */
        public Long siteId;
        /** site 类型：1 整场，2 半场 */
        public Integer siteType;
        /** 子订单 ID */
        public String subOrderId;
        /** 是否支持查看 App 订单详情 */
        public boolean supportsAppOrderDetail;
        /** 主订单 ID */
        public Long mainOrderId;
        /** 映射档格时使用的租赁类型 */
        public Integer rentType;
        /** 已预约人数 */
        public Integer reservedCount;
        /** 人数上限 */
        public Integer limitPerson;

        /** 散租订单详情 UI 数据，无散租窗口信息时为 null */
        public VenueFreeRentOrderDetailUiState freeRentOrderDetail;

        /**
         * 构造一个档格。
         *
         * @param courtIndex 场地列索引。
         * @param timeIndex 时间行索引。
         * @param courtName 场地名称。
         * @param startTime 起始时间。
         * @param endTime 结束时间。
         * @param price 档格价格。
         * @param status 档格状态，STATUS_* 常量之一。
         * @param label 档格展示文案。
         */
        public ScheduleSlot(int courtIndex, int timeIndex, String courtName, String startTime, String endTime,
                            double price, int status, String label) {
            // Nothing is validated here. courtIndex and timeIndex must match positions in the
            // owning panel's courtNames and times, and status should be one of the STATUS_*
            // values.
            this.courtIndex = courtIndex;
            this.timeIndex = timeIndex;
            this.courtName = courtName;
            this.startTime = startTime;
            this.endTime = endTime;
            this.price = price;
            this.status = status;
            this.label = label;
            // This is computed once from the initial status, and only available and selected slots
            // start selectable. Assigning status later does not update this flag, so code that
            // changes status must set selectable as well.
            this.selectable = status == STATUS_AVAILABLE || status == STATUS_SELECTED;
        }

        /**
         * 返回时间段文案。
         *
         * @return 起止时间组合的文案，任一端为 "--" 时返回 "--"。
         */
        public String getTimeRange() {
            // For example, 09:00 and 10:00 give "09:00-10:00".
            return "--".equals(startTime) || "--".equals(endTime) ? "--" : startTime + "-" + endTime;
        }
    }
}
