/*
 * Checks the pure helpers behind the schedule screens, using fixed JSON fixtures parsed by Gson.
 * StudioScheduleMergeHelper folds each trainer's courses and other plans into one time-ordered
 * row, TeamScheduleLaneLayoutHelper spreads overlapping classes over lanes, and several
 * comparators order day lists, course lists and the waitlist. Each test builds its input with list
 * or schedules, runs one helper, and compares the results as strings through of. Ids, numbers and
 * nulls are therefore matched by their String.valueOf form. The tests share only the Gson
 * instance.
 */
package com.tortelin.consultant.schedule;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.domain.admin.CourseAlternateVO;
import com.tortelin.consultant.domain.schedule.ScheduleLight2;
import com.tortelin.consultant.domain.schedule.TrainerScheduleDayView;
import com.tortelin.consultant.utils.AlternateComparator;
import com.tortelin.consultant.utils.ScheduleSort;
import com.tortelin.consultant.utils.ScheduleStartTimeComparator2;
import com.tortelin.consultant.utils.ScheduleStartTimeComparator;
import com.tortelin.consultant.utils.ScheduleStatusComparator;
import com.tortelin.consultant.utils.StudioScheduleMergeHelper;
import com.tortelin.consultant.utils.TeamScheduleLaneLayoutHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/** The rules the day/week layouts of the schedule rest on: merging, lanes, orderings. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleLayoutRulesTest {
    /**
     * One Gson for every test; fields a fixture leaves out stay null after parsing, which some
     * tests rely on (a waitlist entry with no currentIndex, an agenda item with no id).
     */
    private static final Gson GSON = new Gson();

    /**
     * T is never checked: the Type must name the element class, since Gson builds the elements
     * from it and the unchecked result is handed back as List<T>.
     */
    private static <T> List<T> list(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    private static List<ScheduleLight2> schedules(String json) {
        return list(json, new TypeToken<List<ScheduleLight2>>() {}.getType());
    }

    /**
     * Maps each item through f and renders the result with String.valueOf, so a null becomes
     * "null" and a Long 3 becomes "3"; assertions then compare plain string lists whatever the
     * getter's type.
     */
    private static <T> List<String> of(List<T> items, Function<T, Object> f) {
        return items.stream().map(i -> String.valueOf(f.apply(i))).collect(Collectors.toList());
    }

    @Test
    public void teamRowsMergeEachTrainersCoursesWithTheirOtherPlansInTimeOrder() {
        // Trainer 31's courses come as a list of lists, the 14:00 courseInstanceType 2 class
        // listed before the 09:00 type 1 class; trainer 32 has a flat appInstances entry and
        // personalCourse false.
        List<TrainerScheduleDayView> courses = list("[{\"trainerId\":31,\"trainerName\":\"陈教练\",\"reservedCount\":2,"
                + "\"completedCount\":1,\"instances\":[[{\"startTime\":\"14:00\",\"endTime\":\"15:00\",\"courseInstanceType\":2}],"
                + "[{\"startTime\":\"09:00\",\"endTime\":\"10:00\",\"courseInstanceType\":1}]]},"
                + "{\"trainerId\":32,\"trainerName\":\"兼职教练\",\"personalCourse\":false,\"appInstances\":[{\"startTime\":\"08:00\"}]}]",
                new TypeToken<List<TrainerScheduleDayView>>() {}.getType());
        // Trainer 31's other plan gives its start in a space form and its end in an ISO T form and
        // carries eventType 7; the consultant entry has no trainerId and plain HH:mm times.
        List<TrainerScheduleDayView> others = list("[{\"trainerId\":31,\"otherInstances\":[{\"startTime\":\"2026-12-16 11:30:00\","
                + "\"endTime\":\"2026-12-16T12:00:00\",\"eventType\":7}]},"
                + "{\"consultantId\":9003,\"consultantName\":\"陈顾问\",\"otherInstances\":[{\"startTime\":\"16:45\",\"endTime\":\"17:15\"}]}]",
                new TypeToken<List<TrainerScheduleDayView>>() {}.getType());

        // All three flags are on, so both kinds of course and the other plans are kept; the filter
        // test shows what the first and third flags drop.
        List<TrainerScheduleDayView> rows = StudioScheduleMergeHelper.buildRows(courses, others, true, true, true);

        // one row a trainer: the part-time trainer's row is left out, the consultant gets a row of their own
        assertEquals(List.of("陈教练", "陈顾问"), of(rows, TrainerScheduleDayView::getTrainerName));
        TrainerScheduleDayView chen = rows.get(0);
        // The nested course lists are flattened and the other plan is slotted in by start time
        // (09:00, 11:30, 14:00), although the input had 14:00 first and the plan in a separate
        // list.
        assertEquals(List.of("09:00", "11:30", "14:00"), of(chen.getAppInstances(), ScheduleLight2::getStartTime));
        // 2 group, 3 other plan, 1 one-to-one
        assertEquals(List.of("2", "3", "1"), of(chen.getAppInstances(), ScheduleLight2::getScheduleDisplayType));
        // The ISO end time is cut to HH:mm just as the space-form start time was.
        assertEquals("12:00", chen.getAppInstances().get(1).getEndTime());
        // The title of an other plan follows its eventType; 7 must give 开会.
        assertEquals("开会", StudioScheduleMergeHelper.getOtherScheduleTitle(chen.getAppInstances().get(1)));
        // The plan is copied into appInstances but also stays in otherInstances, so code reading
        // either list still sees it.
        assertEquals(1, chen.getOtherInstances().size());
        // Counts from the course view survive the merge unchanged.
        assertEquals(2, chen.getReservedCount().intValue());
    }

    @Test
    public void theTeamFiltersKeepOnlyTheChosenKindsOfSchedule() {
        // One trainer with a courseInstanceType 2 class at 14:00 and a type 1 class at 09:00; the
        // other list adds a plan at 11:30.
        String json = "[{\"trainerId\":31,\"trainerName\":\"陈教练\",\"instances\":[[{\"startTime\":\"14:00\",\"courseInstanceType\":2}],"
                + "[{\"startTime\":\"09:00\",\"courseInstanceType\":1}]]}]";
        Type type = new TypeToken<List<TrainerScheduleDayView>>() {}.getType();
        List<TrainerScheduleDayView> others = list("[{\"trainerId\":31,\"otherInstances\":[{\"startTime\":\"11:30\"}]}]", type);

        // First flag off drops the type 2 class at 14:00, third flag off drops the 11:30 plan,
        // leaving only the 09:00 class.
        List<TrainerScheduleDayView> groupOnly = StudioScheduleMergeHelper.buildRows(list(json, type), others, false, true, false);
        assertEquals(List.of("09:00"), of(groupOnly.get(0).getAppInstances(), ScheduleLight2::getStartTime));

        // With only the third flag off, both classes stay and the plan goes; the json is parsed
        // again for each call, so the two calls share no objects, and the second flag is true in
        // both, so its effect is not checked here.
        List<TrainerScheduleDayView> noOthers = StudioScheduleMergeHelper.buildRows(list(json, type), others, true, true, false);
        assertEquals(List.of("09:00", "14:00"), of(noOthers.get(0).getAppInstances(), ScheduleLight2::getStartTime));
    }

    @Test
    public void otherPlanTimesOfEveryServerFormReadAsHoursAndMinutes() {
        // A whole-second epoch value; the expected HH:mm is formatted in the JVM's default zone,
        // so the helper's output must use that same zone for the check to hold.
        long seconds = 1_765_870_200L;
        String clock = new SimpleDateFormat("HH:mm").format(new Date(seconds * 1000));
        assertEquals(clock, StudioScheduleMergeHelper.formatStudioOtherTime(String.valueOf(seconds)));
        // The same instant in milliseconds must give the same clock, so the helper has to treat
        // the two magnitudes differently rather than read both in one unit.
        assertEquals(clock, StudioScheduleMergeHelper.formatStudioOtherTime(String.valueOf(seconds * 1000)));
        assertEquals("08:05", StudioScheduleMergeHelper.formatStudioOtherTime("2026-12-16T08:05:00"));
        assertEquals("19:30", StudioScheduleMergeHelper.formatStudioOtherTime("2026-12-16 19:30:00"));
        // Null input falls back to 00:00 rather than throwing.
        assertEquals("00:00", StudioScheduleMergeHelper.formatStudioOtherTime(null));
    }

    @Test
    public void overlappingClassesGoToSeparateLanesAndLaterOnesReuseAFreedLane() {
        // Five classes: 2 overlaps 1, 3 starts as 1 ends, 4 has only a duration, and 5 starts
        // while 3 and 4 are both still running.
        List<ScheduleLight2> day = schedules("[{\"id\":1,\"startTime\":\"09:00\",\"endTime\":\"10:00\"},"
                + "{\"id\":2,\"startTime\":\"09:30\",\"endTime\":\"10:30\"},"
                + "{\"id\":3,\"startTime\":\"10:00\",\"endTime\":\"11:15\"},"
                + "{\"id\":4,\"startTime\":\"10:30\",\"duration\":45},"
                + "{\"id\":5,\"startTime\":\"11:00\",\"endTime\":\"11:30\"}]");
        // Reversed so the helper gets them latest first and has to order them by start time
        // itself.
        Collections.reverse(day);

        TeamScheduleLaneLayoutHelper.LayoutResult result = TeamScheduleLaneLayoutHelper.layout(day);

        // Lane 0 ends at 10:00 and takes 3 starting at 10:00, so touching ends count as free; only
        // 5, meeting two lanes busy until 11:15, opens a third.
        assertEquals(3, result.getLaneCount());
        // placements come back in the caller's order
        assertEquals(List.of("5", "4", "3", "2", "1"), of(result.getPlacements(), p -> p.getSchedule().getId()));
        // 1 and 3 back to back in lane 0, 2 and 4 in lane 1; 4 has no end but lasts 45 minutes (to 11:15),
        // so 5 at 11:00 fits neither lane
        assertEquals(List.of("2", "1", "0", "1", "0"), of(result.getPlacements(), p -> p.getLaneIndex()));
        // zOrder is expected to be 1 for ids 3 and 4 and 0 for the others, listed in the reversed
        // input order 5 to 1.
        assertEquals(List.of("0", "1", "1", "0", "0"), of(result.getPlacements(), p -> p.getZOrder()));
    }

    @Test
    public void aClassRunningPastMidnightKeepsItsLaneForTheRestOfTheDay() {
        // The first class ends at 01:00, before it starts; with its 120 minutes it covers 23:00 up
        // to 01:00 the next day, so the 23:30 class must take a second lane.
        List<ScheduleLight2> night = schedules("[{\"startTime\":\"23:00\",\"endTime\":\"01:00\",\"duration\":120},"
                + "{\"startTime\":\"23:30\",\"endTime\":\"23:45\"}]");
        TeamScheduleLaneLayoutHelper.LayoutResult result = TeamScheduleLaneLayoutHelper.layout(night);
        assertEquals(2, result.getLaneCount());
        // An empty day lays out to zero lanes without failing.
        assertEquals(0, TeamScheduleLaneLayoutHelper.layout(new ArrayList<>()).getLaneCount());
    }

    @Test
    public void theDayListShowsWhatIsStillToDoFirstInTimeOrder() {
        // Three agenda items timed by agendaTime and two course instances timed by date plus
        // startTime, with statuses 1, 2, 3 and -1 mixed.
        List<ProposedMemberAgendaLight> items = list("["
                + "{\"id\":1,\"status\":2,\"statusStr\":\"已完成\",\"agendaTime\":\"2026-12-16 08:00\"},"
                + "{\"id\":2,\"status\":1,\"statusStr\":\"待处理\",\"agendaTime\":\"2026-12-16 15:00\"},"
                + "{\"id\":3,\"status\":3,\"statusStr\":\"已取消\",\"agendaTime\":\"2026-12-16 07:00\"},"
                + "{\"instanceId\":4,\"status\":1,\"statusStr\":\"正常\",\"date\":\"20261216\",\"startTime\":\"10:00\"},"
                + "{\"instanceId\":5,\"status\":-1,\"statusStr\":\"会员取消\",\"date\":\"20261216\",\"startTime\":\"06:00\"}]",
                new TypeToken<List<ProposedMemberAgendaLight>>() {}.getType());
        Collections.sort(items, new ScheduleSort());
        // Expected: the two status 1 items by time (4 at 10:00, 2 at 15:00), then the rest by time
        // whatever their status (5 at 06:00, 3 at 07:00, 1 at 08:00); agenda items carry id and
        // instances carry instanceId, hence the fallback.
        assertEquals(List.of("4", "2", "5", "3", "1"), of(items, i -> i.getId() == null ? i.getInstanceId() : i.getId()));
    }

    @Test
    public void courseListsOrderByStartTimeAndStatus() {
        // Start times out of order, all zero-padded HH:mm, so 07:05 must come before 12:00 and
        // 18:30.
        List<CourseInstanceLight> courses = list("[{\"id\":1,\"startTime\":\"18:30\"},{\"id\":2,\"startTime\":\"07:05\"},{\"id\":3,\"startTime\":\"12:00\"}]",
                new TypeToken<List<CourseInstanceLight>>() {}.getType());
        Collections.sort(courses, new ScheduleStartTimeComparator());
        assertEquals(List.of("2", "3", "1"), of(courses, CourseInstanceLight::getId));

        List<ScheduleLight2> team = schedules("[{\"id\":1,\"startTime\":\"18:30\",\"status\":1},{\"id\":2,\"startTime\":\"07:05\",\"status\":3},"
                + "{\"id\":3,\"startTime\":\"12:00\",\"status\":2}]");
        Collections.sort(team, new ScheduleStartTimeComparator2());
        assertEquals(List.of("2", "3", "1"), of(team, ScheduleLight2::getId));
        // The time sort already left the statuses at 3, 2, 1 and Collections.sort is stable, so
        // this check only shows that the status sort keeps that order.
        Collections.sort(team, new ScheduleStatusComparator());
        assertEquals(List.of("3", "2", "1"), of(team, ScheduleLight2::getStatus));
    }

    @Test
    public void theWaitlistKeepsQueueOrderWithUnqueuedEntriesLast() {
        // Entry 1 has no currentIndex, so it stays null after parsing.
        List<CourseAlternateVO> waitlist = list("[{\"id\":1},{\"id\":2,\"currentIndex\":3},{\"id\":3,\"currentIndex\":1}]",
                new TypeToken<List<CourseAlternateVO>>() {}.getType());
        Collections.sort(waitlist, new AlternateComparator());
        // Ascending currentIndex (3 at index 1, then 2 at index 3), with the unindexed entry after
        // both.
        assertEquals(List.of("3", "2", "1"), of(waitlist, CourseAlternateVO::getId));
    }
}
