/*
 * Gives the schedule UI tests reusable steps on top of AppTestCase, run under Robolectric. These
 * steps open the home screen with its timer service bound, reach the 日程 tab with a canned day
 * list, find and tap views by their exact text, and drive the app's dialogs, wheels and toasts.
 * Higher steps chain these with the fake server. Each registers replies with server.answer, makes
 * the taps that send the requests, moves to the next screen with follow, and checks each request
 * with call. bookingForm, trainingClass and privateCourse each sign in from a fixture before
 * scheduleTab, which reads the center id from UserInfoManager. The only state kept is the timer
 * service, which the @After step destroys.
 */
package com.tortelin.consultant.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.service.TimerService;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.fragment.ScheduleFragment;
import com.tortelin.consultant.ui.schedule.SelectTraineeCourseActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleSingleEditActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/** Steps of the schedule jobs: the home screen, the app's dialogs and lists, its toasts. */
public abstract class ScheduleTestCase extends AppTestCase {
    /**
     * Set by openHome; it stays null in a test that never opens home, which stopTimer checks.
     */
    private ServiceController<TimerService> timer;

    /**
     * Captured once when the test object is built, in yyyy-MM-dd for the day-list path; the
     * fixtures below ask DateUtils again, in yyyyMMdd, each time they are built.
     */
    protected final String today = DateUtils.getNowTime("yyyy-MM-dd");

    /** The 日程 tab of the home screen, its day list loaded with these items. */
    protected ScheduleFragment scheduleTab(String items) {
        // The path combines the signed-in center id and today's date, so it must be built after
        // sign-in and must equal the path the tab requests.
        String path = "/api/studioApi/" + UserInfoManager.getInstance().getCenterId()
                + "/schedule/" + today + "/v2";
        // The reply is registered before home opens and the tab is tapped; call then checks the
        // GET that the tap caused.
        server.answer("GET", path, items);
        IndexActivity index = openHome();
        click(index, R.id.rl_schedule);
        call("GET", path);
        // The first ScheduleFragment among the home activity's fragments is returned; finding none
        // fails the test.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScheduleFragment) return (ScheduleFragment) f;
        }
        throw new AssertionError("no schedule tab");
    }

    /** The row at this position of a list, laid out as the screen shows it. */
    protected static View row(RecyclerView list, int position) {
        // Measured at a fixed 1080 by 20000 pixels and laid out so the RecyclerView binds its
        // rows; a position whose row falls outside that height has no holder and fails the assert.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The home screen as the launcher leaves it; it binds its timer service, which is there to bind. */
    protected IndexActivity openHome() {
        // The service is created first and its sBinder is handed to the shadow application, so
        // when IndexActivity binds TimerService it receives this instance's binder; both must
        // happen before open starts the activity.
        timer = Robolectric.buildService(TimerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerService.class), timer.get().sBinder);
        return open(IndexActivity.class);
    }

    @After
    public void stopTimer() {
        if (timer != null) timer.destroy();
    }

    /** A user's pause between two taps (the app drops a second tap within 600 ms). */
    protected static void pause() {
        // Runs the main looper's tasks while moving its clock on one second, more than the 600 ms
        // window.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    protected static Dialog dialog() {
        // The most recently shown dialog; a step expecting one fails here with "no dialog" rather
        // than with a null pointer later.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Turns a wheel to this position, as a fling that stops there does (the wheel reports the change). */
    protected static void turn(NumberPicker wheel, int value) {
        try {
            // setValue changes the value without calling the OnValueChangeListener; the hidden
            // setValueInternal with true does notify, as a fling does. A failed lookup or call
            // becomes an AssertionError.
            Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(wheel, value, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Lets work posted by the listener run before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /** Sets the date dialog the app shows to this yyyy-MM-dd and confirms it. */
    protected static void pickDate(String date) {
        DatePickerDialog d = (DatePickerDialog) dialog();
        // Splits yyyy-MM-dd into three numbers; updateDate takes a zero-based month, so month 07
        // goes in as 6.
        String[] p = date.split("-");
        d.updateDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        // the button that reads 确定 (one of the app's date dialogs puts it on the negative side)
        Button ok = d.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Takes the negative button only when it exists and reads exactly 确定; otherwise it takes
        // the positive one.
        if (ok == null || !"确定".contentEquals(ok.getText())) {
            ok = d.getButton(DialogInterface.BUTTON_POSITIVE);
        }
        click(ok);
    }

    /** Taps the positive button of an AlertDialog the app shows. */
    protected static void confirm(Dialog d) {
        // The cast requires an android.app.AlertDialog; any other dialog class throws
        // ClassCastException.
        click(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the (visible) view showing this text, through the nearest view that takes taps. */
    protected static void tap(View root, String text) {
        // For a list, rows are searched one position at a time after scrolling to each, so rows
        // not yet bound are still found; the first row holding the text is tapped.
        if (root instanceof RecyclerView) {
            // a list: swiped along until the row showing the text is on screen
            RecyclerView list = (RecyclerView) root;
            // The list must have an adapter; each pass lays the list out again through row.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                View v = findIn(row(list, i), text);
                if (v != null) {
                    tapThrough(v);
                    return;
                }
            }
        }
        // Other roots, and lists in which no row held the text, are searched as one laid-out tree.
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        tapThrough(v);
    }

    private static void tapThrough(View v) {
        // Climbs from the matched view to the nearest ancestor with a click listener; if none has
        // one, the loop stops at the topmost View and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs what the click posted to the main looper before the next step.
        ShadowLooper.idleMainLooper();
    }

    protected static void tap(Dialog dialog, String text) {
        // Searches the dialog's decor view, so its buttons and title count as well as its content.
        tap(dialog.getWindow().getDecorView(), text);
    }

    protected static View find(View root, String text) {
        // Forces a layout at 1080 by 20000 so that text and visibility set during layout are final
        // before the search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return findIn(root, text);
    }

    private static View findIn(View v, String text) {
        // Skips a view that is INVISIBLE or GONE together with all its children, so hidden copies
        // of a text are never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly: "私教减脂" does not match a view showing "私教减脂 1/1".
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth-first in child order; the first match wins, so with two views showing the same
            // text the earlier one in the tree is used.
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findIn(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first view of this type under root, e.g. a picker inside a dialog. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T first(View root, Class<T> type) {
        // Checks root itself before its children, depth-first, and returns null when nothing
        // matches; the isInstance check is what makes the unchecked cast hold.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T f = first(g.getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** From the 日程 tab's 私教预约 to the booking form of one member's course. */
    protected StudioScheduleSingleEditActivity bookingForm() {
        // Signs in first, as scheduleTab reads the signed-in center for its path.
        signIn(fixture("schedule_trainer.json"));
        // An empty day list, since the form is reached from the toolbar menu, not from a row.
        ScheduleFragment tab = scheduleTab("[]");
        // Replies for the three screens ahead are all registered before the first tap: the member
        // list, the member's courses and the members allowed to book.
        server.answer("POST", "/api/studioApi/membersList", "{\"data\":[{\"id\":7,\"name\":\"张三\",\"phone\":\"13900000007\"}]}");
        server.answer("POST", "/api/center/studio/choosePrivateCourse", "[{\"courseId\":31,\"courseName\":\"私教减脂\","
                + "\"fixedNum\":1,\"privateCourseSubType\":1,\"restrictTrainerCourse\":true,\"availableCount\":8}]");
        // The path ends in today as yyyyMMdd after the course id 31 offered by the reply above; it
        // is built again identically when checked.
        server.answer("GET", "/api/studioApi/allowReserveMembers/9002/31/" + DateUtils.getNowTime("yyyyMMdd"),
                "{\"members\":[{\"traineeId\":7,\"traineeName\":\"张三\",\"contracts\":[{\"contractId\":88,\"cardName\":\"私教卡\"}]}],\"proposedMembers\":[]}");
        // Triggers the toolbar menu item by id, as a tap would; follow then expects
        // SelectTraineeActivity to be the next screen.
        tab.toolBar.getMenu().performIdentifierAction(R.id.add_personal_course_schedule, 0);
        SelectTraineeActivity members = follow(SelectTraineeActivity.class);
        call("POST", "/api/studioApi/membersList");
        tap(members.getWindow().getDecorView(), "张三");
        SelectTraineeCourseActivity courses = follow(SelectTraineeCourseActivity.class);
        // The course request must carry traineeId 7, the id the member list reply gave for the
        // member tapped.
        assertEquals(7, call("POST", "/api/center/studio/choosePrivateCourse").json().get("traineeId").getAsLong());
        tap(courses.getWindow().getDecorView(), "私教减脂");
        StudioScheduleSingleEditActivity form = follow(StudioScheduleSingleEditActivity.class);
        call("GET", "/api/studioApi/allowReserveMembers/9002/31/" + DateUtils.getNowTime("yyyyMMdd"));
        return form;
    }

    /**
     * A type 5 course at 16:00 with 2 of 10 places reserved, the day-list entry trainingClass
     * opens.
     */
    protected String trainingCourse() {
        return "{\"instanceId\":701,\"centerId\":201,\"courseInstanceType\":5,\"courseName\":\"少儿体能\",\"date\":\""
                + DateUtils.getNowTime("yyyyMMdd") + "\",\"startTime\":\"16:00\",\"endTime\":\"17:00\",\"fixedNum\":10,"
                + "\"reservedNum\":2,\"status\":1,\"statusStr\":\"正常\",\"classId\":3,\"className\":\"周末班\"}";
    }

    /** A training trainer's class of today (with these more fields of its detail), opened from the 日程 tab. */
    protected StudioScheduleGroupDetailActivity trainingClass(String moreDetail) {
        // Uses the training trainer fixture, not the schedule_trainer.json of the other two flows.
        signIn(fixture("schedule_training_trainer.json"));
        ScheduleFragment tab = scheduleTab("[" + trainingCourse() + "]");
        // moreDetail is pasted straight after courseId and before courseName, so callers pass ""
        // or fields that end with a comma; the detail lists two trainees, 7 and 8, each with one
        // contract.
        server.answer("GET", "/api/studioApi/reservationDetail/701", "{\"instanceId\":701,\"centerId\":201,\"courseId\":51," + moreDetail
                + "\"courseName\":\"少儿体能\",\"courseInstanceType\":5,\"date\":\"" + DateUtils.getNowTime("yyyyMMdd") + "\","
                + "\"startTime\":\"16:00\",\"status\":1,\"statusStr\":\"正常\",\"fixedNum\":10,\"reservedNum\":2,\"editable\":true,"
                + "\"className\":\"周末班\",\"trainees\":["
                + "{\"traineeId\":7,\"traineeName\":\"张三\",\"reservationId\":9101,\"status\":1,\"cardEnable\":true,\"contracts\":[{\"contractId\":88,\"cardName\":\"培训卡\",\"status\":1}]},"
                + "{\"traineeId\":8,\"traineeName\":\"李四\",\"reservationId\":9102,\"status\":1,\"cardEnable\":true,\"contracts\":[{\"contractId\":89,\"cardName\":\"培训卡\",\"status\":1}]}]}");
        // The tapped text joins courseName with reservedNum/fixedNum from trainingCourse, 2 and
        // 10; changing either number there changes this text.
        tap(tab.getView(), "少儿体能 2/10");
        StudioScheduleGroupDetailActivity detail = follow(StudioScheduleGroupDetailActivity.class);
        // The detail request must name instance 701, the instanceId of the tapped entry.
        call("GET", "/api/studioApi/reservationDetail/701");
        return detail;
    }


    /** A private course of today with one member, its detail opened from the 日程 tab. */
    protected StudioScheduleGroupDetailActivity privateCourse() {
        signIn(fixture("schedule_trainer.json"));
        String day = DateUtils.getNowTime("yyyyMMdd");
        // One place, one reserved member, courseInstanceType 2.
        ScheduleFragment tab = scheduleTab("[{\"instanceId\":501,\"centerId\":201,\"courseInstanceType\":2,\"courseName\":\"私教减脂\","
                + "\"date\":\"" + day + "\",\"startTime\":\"10:00\",\"endTime\":\"11:00\",\"fixedNum\":1,\"reservedNum\":1,"
                + "\"status\":1,\"statusStr\":\"正常\",\"reservations\":[{\"traineeId\":7,\"traineeName\":\"张三\"}]}]");
        server.answer("GET", "/api/studioApi/reservationDetail/501", "{\"instanceId\":501,\"centerId\":201,\"courseId\":31,"
                + "\"courseName\":\"私教减脂\",\"courseInstanceType\":2,\"date\":\"" + day + "\",\"startTime\":\"10:00\",\"status\":1,"
                + "\"statusStr\":\"正常\",\"fixedNum\":1,\"reservedNum\":1,\"editable\":true,\"trainees\":[{\"traineeId\":7,"
                + "\"traineeName\":\"张三\",\"reservationId\":9001,\"status\":1,\"contracts\":[{\"contractId\":88,\"cardName\":\"私教卡\"}]}]}");
        // Registered so that a request for the cancelled reservations of 501 gets an empty list.
        server.answer("GET", "/api/studioApi/getCancelReservations/501", "[]");
        // Here the course name alone must be the whole text of some view in the row.
        tap(tab.getView(), "私教减脂");
        StudioScheduleGroupDetailActivity detail = follow(StudioScheduleGroupDetailActivity.class);
        call("GET", "/api/studioApi/reservationDetail/501");
        return detail;
    }

}
