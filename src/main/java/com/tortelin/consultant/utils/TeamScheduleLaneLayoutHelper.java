/*
 * Assigns each schedule a lane (column) so that schedules whose times overlap sit side by side.
 * layout copies the input and sorts it by start, then end minutes. For each schedule it asks
 * findReusableLane for the first lane whose last schedule has finished, or opens a new lane; that
 * lane's counter becomes the z order, and the schedule becomes the lane's last one. Placements are
 * returned in the caller's original order, with the number of lanes used.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.schedule.ScheduleLight2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;

public final class TeamScheduleLaneLayoutHelper {

    /**
     * 团体课日历流式布局
     * @param schedules 列表
     * @return 布局结果
     */
    public static LayoutResult layout(List<ScheduleLight2> schedules) {
        if (schedules == null || schedules.isEmpty()) {
            // Null or empty input yields no placements and zero lanes.
            return new LayoutResult(Collections.<SchedulePlacement>emptyList(), 0);
        }

        // 按开始时间、结束时间
        List<ScheduleLight2> sorted = new ArrayList<>(schedules);
        Collections.sort(sorted, new Comparator<ScheduleLight2>() {
            @Override
            public int compare(ScheduleLight2 a, ScheduleLight2 b) {
                int s = compareInt(toMinutes(a.getStartTime()), toMinutes(b.getStartTime()));
                if (s != 0) {
                    return s;
                }
                return compareInt(toMinutes(a.getEndTime()), toMinutes(b.getEndTime()));
            }
        });

        // 依次为每节课分配列，并记录其位置
        List<LaneState> lanes = new ArrayList<>();
        List<SchedulePlacement> placements = new ArrayList<>();
        // Keyed by object identity, so each input object finds its own placement even when two
        // objects compare equal.
        IdentityHashMap<ScheduleLight2, SchedulePlacement> byItem = new IdentityHashMap<>();

        for (ScheduleLight2 schedule : sorted) {
            // 在墙上找一根“空闲时间”够长可以接得住这节课的线
            int laneIndex = findReusableLane(lanes, schedule);
            if (laneIndex < 0) {
                // The new lane is appended, so its index equals the old lane count.
                laneIndex = lanes.size();
                lanes.add(new LaneState());
            }

            // 给这根线的“出场号码”+1，这个号码代表了排版时的先后顺序
            LaneState lane = lanes.get(laneIndex);
            // The counter is per lane and post-incremented, so the first schedule in a lane gets z
            // order 0, the next 1, and so on.
            SchedulePlacement placement = new SchedulePlacement(schedule, laneIndex, lane.zCounter++);
            lane.lastSchedule = schedule;

            placements.add(placement);
            byItem.put(schedule, placement);
        }

        List<SchedulePlacement> ordered = new ArrayList<>();
        // Walking the original list restores input order. If one object appears twice, both
        // entries get its later placement.
        for (ScheduleLight2 item : schedules) {
            SchedulePlacement placement = byItem.get(item);
            if (placement != null) {
                ordered.add(placement);
            }
        }

        return new LayoutResult(ordered, lanes.size());
    }

    /**
     * 时间顺序摆放时，找出可以放下当前时段的列，放不下则返回 -1
     * @param lanes 列集合数据
     * @param item 当前时段时间
     * @return 可复用的列索引，没有则为 -1
     */
    public static int findReusableLane(List<LaneState> lanes, ScheduleLight2 item) {
        // 检查是否有同序同层的View发生重叠
        for (int i = 0; i < lanes.size(); i++) {
            ScheduleLight2 last = lanes.get(i).lastSchedule;
            // layout sets lastSchedule as soon as a lane is used, so this only matches an unused
            // lane.
            if (last == null) {
                return i;
            }

            // 获取即将排到View所在的起始时间
            int nextStart = toMinutes(item.getStartTime());
            // 获取当前同序同层View上次设置的起始时间
            int lastStart = toMinutes(last.getStartTime());
            // 获取该列最后一个View的结束时间
            int lastEnd = toScheduleEndMinutes(last);

            // 结束时间早于开始时间说明跨过午夜，加上一天
            if (lastEnd < lastStart) {
                // Example: a last schedule 23:00–01:00 gives lastEnd 60 < lastStart 1380, so
                // lastEnd becomes 1500.
                lastEnd += 24 * 60;
            }

            // 如果即将添加的起始时间不早于上一个View的结束时间及起始时间加时长，则此时可以追加添加View
            if (nextStart >= Math.max(lastEnd, lastStart + last.getDuration())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 将 HH:mm 格式的时间转换为总分钟数
     * @param hhmm 时间
     * @return 分钟数，无法解析时为 0
     */
    public static int toMinutes(String hhmm) {
        if (hhmm == null || !hhmm.contains(":")) {
            return 0;
        }

        String[] fields = hhmm.split(":");
        // For example, "9:" splits to ["9"] because trailing empty fields are dropped, so it
        // returns 0.
        if (fields.length < 2) {
            return 0;
        }

        int hour = safeParse(fields[0]);
        int minute = safeParse(fields[1]);

        // "09:30" gives 9*60+30 = 570. Values are not range-checked.
        return hour * 60 + minute;
    }

    /**
     * 获取日程的结束分钟数，没有结束时间时按开始时间加 30 分钟
     * @param schedule 日程
     * @return 结束分钟数
     */
    public static int toScheduleEndMinutes(ScheduleLight2 schedule) {
        if (schedule.getEndTime() != null && schedule.getEndTime().contains(":")) {
            return toMinutes(schedule.getEndTime());
        }
        // Example: start 14:00 with no usable end time gives 870.
        return toMinutes(schedule.getStartTime()) + 30;
    }

    public static int compareInt(int left, int right) {
        // Comparing directly rather than subtracting cannot overflow.
        return left == right ? 0 : (left < right ? -1 : 1);
    }

    public static int safeParse(String raw) {
        try {
            return Integer.parseInt(raw);
        } catch (NumberFormatException e) {
            // Null or non-numeric text, including text with spaces, counts as 0.
            return 0;
        }
    }

    public static final class LayoutResult {
        public final List<SchedulePlacement> placements;
        public final int laneCount;

        public LayoutResult(List<SchedulePlacement> placements, int laneCount) {
            this.placements = placements;
            this.laneCount = laneCount;
        }

        public List<SchedulePlacement> getPlacements() {
            return placements;
        }

        public int getLaneCount() {
            return laneCount;
        }
    }

    public static final class SchedulePlacement {
        public final ScheduleLight2 schedule;
        public final int laneIndex;
        public final int zOrder;

        public SchedulePlacement(ScheduleLight2 schedule, int laneIndex, int zOrder) {
            this.schedule = schedule;
            this.laneIndex = laneIndex;
            this.zOrder = zOrder;
        }

        public int getLaneIndex() {
            return laneIndex;
        }

        public ScheduleLight2 getSchedule() {
            return schedule;
        }

        public int getZOrder() {
            return zOrder;
        }
    }

    /**
     * Mutable state for one lane during layout. The private constructor means only this helper
     * creates lanes.
     */
    public static final class LaneState {
        public ScheduleLight2 lastSchedule;
        public int zCounter;

        private LaneState() {}
    }
}
