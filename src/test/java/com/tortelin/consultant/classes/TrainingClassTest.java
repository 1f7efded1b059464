/*
 * Drives a trainer's class and homework screens under Robolectric against a scripted test server.
 * Each test registers canned JSON answers with server.answer, opens or follows a screen, then
 * checks the request the screen made (through call) and what the screen shows. The before hook
 * signs in from the trainer fixture, and classDetail and homework open the two screens most tests
 * start from, with their data already loaded. The JSON constants are shared, so changing one
 * changes what several tests assert. Taps go by visible text: find walks the view tree
 * depth-first, and tap climbs from the match to the nearest view with a click listener.
 */
package com.tortelin.consultant.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.trainingTrainer.ClassDetailActivity;
import com.tortelin.consultant.ui.trainingTrainer.ClassListActivity;
import com.tortelin.consultant.ui.trainingTrainer.homework.AddHomeworkActivity;
import com.tortelin.consultant.ui.trainingTrainer.homework.AddHomeworkCommentActivity;
import com.tortelin.consultant.ui.trainingTrainer.homework.HomeworkCommentListActivity;
import com.tortelin.consultant.ui.trainingTrainer.homework.HomeworkDetailActivity;
import com.tortelin.consultant.ui.trainingTrainer.homework.HomeworkSelectTraineeActivity;
import com.tortelin.consultant.ui.trainingTrainer.homework.HomeworkTraineeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A training trainer's classes, homework assigned and reviewed, and the homework states. */
public class TrainingClassTest extends AppTestCase {

    static final String API = "/api/trainingApi";
    /**
     * Class 31 is open (status 2) with 8 of its 12 places taken. Its startDate is larger than
     * CLASS_B's, which the ordering check in the list test relies on. Its id 31 is the one in
     * every class detail path below.
     */
    static final String CLASS_A = "{\"id\":31,\"name\":\"少儿游泳1班\",\"relatedCourseId\":5,\"relatedCourseName\":\"少儿游泳\","
            + "\"status\":2,\"statusStr\":\"已开班\",\"personCount\":12,\"realPersonCount\":8,\"startDate\":1714521600000,\"endDate\":1722470400000}";
    /**
     * Class 32 is closed (status 3), so choosing 已结班 in the status filter keeps it and drops class
     * 31.
     */
    static final String CLASS_B = "{\"id\":32,\"name\":\"成人瑜伽班\",\"relatedCourseId\":6,\"relatedCourseName\":\"瑜伽\","
            + "\"status\":3,\"statusStr\":\"已结班\",\"personCount\":10,\"realPersonCount\":10,\"startDate\":1704067200000,\"endDate\":1711929600000}";
    /**
     * The detail of class 31 has one homework (id 71, 1 of 8 done) and one trainee with
     * remainCount 17. The tests look for the homework name, and for "剩余：17次" built from that
     * count.
     */
    static final String DETAIL = "{\"homework\":[{\"homeworkId\":71,\"homeworkName\":\"蛙泳腿练习\",\"completedCount\":1,"
            + "\"personCount\":8,\"trainerName\":\"赵教练\",\"createTimeStr\":\"05-02 10:00\"}],\"trainees\":[{\"traineeId\":55,"
            + "\"traineeName\":\"张小宝\",\"phone\":\"13900000000\",\"completedCount\":3,\"courseSaleType\":1,\"cardType\":9,"
            + "\"cardName\":\"游泳20次\",\"remainCount\":17,\"membershipCardStatusStr\":\"正常\"}]}";
    /** Homework 71 with one submission waiting for review, one already reviewed (sent back), one not handed in. */
    static final String HOMEWORK = "{\"homework\":{\"id\":71,\"name\":\"蛙泳腿练习\",\"content\":\"每天练习20分钟\","
            + "\"trainerName\":\"赵教练\",\"createTimeStr\":\"05-02 10:00\"},"
            + "\"pending\":[{\"traineeHomeworkId\":81,\"traineeId\":55,\"traineeName\":\"张小宝\",\"status\":2}],"
            + "\"revised\":[{\"traineeHomeworkId\":82,\"traineeId\":56,\"traineeName\":\"李小美\",\"status\":3}],"
            + "\"uncommitted\":[{\"traineeHomeworkId\":83,\"traineeId\":57,\"traineeName\":\"王小明\",\"status\":1}]}";
    /**
     * Submission 81 in status 2 with an empty comment list. Its notesContent is the text both the
     * submission screen and the comment list are checked for.
     */
    static final String SUBMISSION = "{\"traineeHomework\":{\"traineeName\":\"张小宝\",\"notesContent\":\"今天练了25分钟\","
            + "\"notesTimeStr\":\"05-03 19:00\",\"status\":2},\"comment\":[]}";

    /**
     * Every test starts signed in as the trainer from this fixture, and the request paths the
     * tests expect assume that sign-in.
     */
    @Before
    public void signInTrainer() {
        signIn(fixture("classes_trainer.json"));
    }

    /**
     * The detail answer is registered before the screen opens, so the screen's first load finds
     * it. The intent carries class 31 parsed from CLASS_A, which matches the path. The returned
     * screen has already made its load request.
     */
    private ClassDetailActivity classDetail() {
        server.answer("GET", API + "/101/trainingClassDetail/31", DETAIL);
        ClassDetailActivity detail = open(ClassDetailActivity.class, new Intent()
                .putExtra("centerTrainingClass", JsonUtils.object(CLASS_A, CenterTrainingClass.class)));
        call("GET", API + "/101/trainingClassDetail/31");
        return detail;
    }

    /**
     * Same order for homework 71: answer first, then open, then check the load. The screen's three
     * tabs are filled from HOMEWORK.
     */
    private HomeworkDetailActivity homework() {
        server.answer("GET", API + "/coursePlan/homework/101/71", HOMEWORK);
        // The id is put as a long (71L), so an int extra would not be the same extra.
        HomeworkDetailActivity homework = open(HomeworkDetailActivity.class, new Intent().putExtra("homeworkId", 71L));
        call("GET", API + "/coursePlan/homework/101/71");
        return homework;
    }

    @Test
    public void myClassesFilteredByStatusThenAClassWithItsHomeworkAndTrainees() {
        // The list is answered with class B before class A, so the first-row assertion shows that
        // the screen orders the classes itself rather than keeping the server's order.
        server.answer("GET", API + "/101/myClasses/-1/0", "[" + CLASS_B + "," + CLASS_A + "]");
        server.answer("GET", API + "/101/trainingClassDetail/31", DETAIL);
        ClassListActivity list = open(ClassListActivity.class);
        call("GET", API + "/101/myClasses/-1/0");
        // the latest class comes first
        assertEquals("少儿游泳1班", list.mAdapter.getItem(0).getName());
        // Choosing 已结班 must hide class 31. Choosing 已开班 must bring it back, with "8/12" made from
        // realPersonCount and personCount.
        click(list.stvClassStatus);
        tap(ShadowDialog.getLatestDialog(), "已结班");
        assertNull(find(list.rv, "少儿游泳1班"));
        click(list.stvClassStatus);
        tap(ShadowDialog.getLatestDialog(), "已开班");
        assertNotNull(find(list.rv, "8/12"));

        // Tapping the row text reaches the row's click listener and starts the detail screen. Its
        // request must carry the query isOnlyMine=false.
        tap(list, "少儿游泳1班");
        ClassDetailActivity detail = follow(ClassDetailActivity.class);
        assertEquals("isOnlyMine=false", call("GET", API + "/101/trainingClassDetail/31").query);
        // The label is 课程作业, an ideographic space, then the homework count: 1, since DETAIL has
        // one homework.
        assertEquals("课程作业\u30001", detail.tvHomework.getText().toString());
        assertNotNull(find(detail.rv, "蛙泳腿练习"));
        // The trainee tab reuses detail.rv, so the trainee name and the remaining count are looked
        // for in the same list.
        click(detail, R.id.v_class_trainee);
        assertNotNull(find(detail.rv, "张小宝"));
        assertNotNull(find(detail.rv, "剩余：17次"));
    }

    @Test
    public void assignHomeworkToChosenTrainees() {
        // Both trainees of class 31 are selectable. Select-all must pick both, which gives
        // traineeIds [55,56] in the saved body.
        server.answer("GET", API + "/coursePlan/homework/101/trainee/31", "[{\"traineeId\":55,\"traineeName\":\"张小宝\"},"
                + "{\"traineeId\":56,\"traineeName\":\"李小美\"}]");
        // The save is answered with no body, and the form still toasts success and finishes.
        server.answer("POST", API + "/coursePlan/homework/101/save/31", null);
        ClassDetailActivity detail = classDetail();
        click(detail, R.id.tv_add_homework);
        AddHomeworkActivity add = follow(AddHomeworkActivity.class);
        type(add, R.id.edt_name, "自由泳打腿");
        click(add, R.id.v_trainee);
        HomeworkSelectTraineeActivity trainees = follow(HomeworkSelectTraineeActivity.class);
        call("GET", API + "/coursePlan/homework/101/trainee/31");
        // Select-all updates the picker's count to 2. After confirm, the form shows the same count
        // in its own wording.
        click(trainees, R.id.iv_select_all);
        assertEquals("已选：2", text(trainees, R.id.tv_trainee_num));
        click(trainees, R.id.tv_confirm);
        assertEquals("已选2人", text(add, R.id.tv_trainee_num));
        type(add, R.id.edt_content, "每组50米，共4组");
        click(add, R.id.tv_confirm);
        // The saved body carries the typed name, the typed content, and the chosen ids in list
        // order.
        ServerStandIn.Call saved = call("POST", API + "/coursePlan/homework/101/save/31");
        assertEquals("自由泳打腿", saved.json().get("name").getAsString());
        assertEquals("每组50米，共4组", saved.json().get("content").getAsString());
        assertEquals("[55,56]", saved.json().get("traineeIds").toString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // the class reloads its homework
        until("class reload", () -> server.calls().stream().filter(c -> c.path.endsWith("/trainingClassDetail/31")).count() == 2);
    }

    @Test
    public void homeworkNeedsANameTraineesAndContent() {
        // Opened directly with only a class id and no answers registered. The name is checked
        // first, then the trainees, so the content check is never reached. An empty call list
        // shows that validation stops the form before any request.
        AddHomeworkActivity add = open(AddHomeworkActivity.class, new Intent().putExtra("classId", 31L));
        click(add, R.id.tv_confirm);
        assertEquals("请输入作业名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edt_name, "自由泳打腿");
        click(add, R.id.tv_confirm);
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void acceptASubmissionAndComment() {
        server.answer("GET", API + "/coursePlan/traineeHomework/101/81", SUBMISSION);
        server.answer("POST", API + "/coursePlan/traineeHomework/101/review/4/81", null);
        server.answer("POST", API + "/coursePlan/traineeHomework/101/comment/81", null);
        ClassDetailActivity detail = classDetail();
        // Registered after classDetail(), so it is in place before the row tap opens the homework
        // screen.
        server.answer("GET", API + "/coursePlan/homework/101/71", HOMEWORK);
        tap(detail, "蛙泳腿练习");
        HomeworkDetailActivity homework = follow(HomeworkDetailActivity.class);
        call("GET", API + "/coursePlan/homework/101/71");
        // Tab 0 holds the pending submissions, and its count of 1 comes from HOMEWORK's single
        // pending entry.
        assertEquals("待批改 1", homework.tl.getTabAt(0).getText().toString());
        tap(homework, "张小宝");
        HomeworkTraineeDetailActivity submission = follow(HomeworkTraineeDetailActivity.class);
        call("GET", API + "/coursePlan/traineeHomework/101/81");
        assertEquals("今天练了25分钟", text(submission, R.id.tv_content));
        // Confirm sends the review with 4 in the path (the reject test below sends 3). The comment
        // list then opens and loads the same submission again.
        click(submission, R.id.tv_confirm);
        call("POST", API + "/coursePlan/traineeHomework/101/review/4/81");
        HomeworkCommentListActivity comments = follow(HomeworkCommentListActivity.class);
        call("GET", API + "/coursePlan/traineeHomework/101/81");
        assertNotNull(find(comments.rv, "今天练了25分钟"));

        // The comment form refuses empty content with a toast. The typed text then goes out as the
        // "comment" field of submission 81.
        click(comments, R.id.tv_confirm);
        AddHomeworkCommentActivity comment = follow(AddHomeworkCommentActivity.class);
        click(comment, R.id.tv_confirm);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(comment, R.id.edt_content, "动作很标准，继续保持");
        click(comment, R.id.tv_confirm);
        assertEquals("动作很标准，继续保持", call("POST", API + "/coursePlan/traineeHomework/101/comment/81")
                .json().get("comment").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- homework states

    @Test
    public void aRejectedSubmissionSendsStatusRejectedAfterConfirmation() {
        // Only this review path (3) is answered. The request is made only after the confirmation
        // dialog's button, not on the reject tap itself.
        server.answer("GET", API + "/coursePlan/traineeHomework/101/81", SUBMISSION);
        server.answer("POST", API + "/coursePlan/traineeHomework/101/review/3/81", null);
        HomeworkTraineeDetailActivity submission = open(HomeworkTraineeDetailActivity.class,
                new Intent().putExtra("traineeHomeworkId", 81L));
        call("GET", API + "/coursePlan/traineeHomework/101/81");
        click(submission, R.id.tv_reject);
        // The latest dialog is the confirmation. Its tv_content and btn_confirm ids come from the
        // dialog's own layout, not the activity's.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定拒绝该作业？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        click(confirm.findViewById(R.id.btn_confirm));
        call("POST", API + "/coursePlan/traineeHomework/101/review/3/81");
    }

    @Test
    public void reviewedSubmissionsShowWhichWereSentBackAndOpenTheirComments() {
        // Tab 1 lists the reviewed submissions. Idling the main looper lets the tab switch redraw
        // before the search. The revised entry has status 3 and is shown as 已退回.
        HomeworkDetailActivity homework = homework();
        homework.tl.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertNotNull(find(homework.rvTrainee, "已退回"));
        tap(homework, "李小美");
        // The row opens the comment list for submission 82, the entry's traineeHomeworkId, not its
        // trainee id 56.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeworkCommentListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(82L, next.getLongExtra("traineeHomeworkId", 0));
    }

    @Test
    public void uncommittedHomeworkHasNothingToOpen() {
        // Tab 2 lists the entries not handed in. Tapping one starts no screen, and the row's arrow
        // is hidden.
        HomeworkDetailActivity homework = homework();
        homework.tl.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals("未提交 1", homework.tl.getTabAt(2).getText().toString());
        tap(homework, "王小明");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(homework.rvTrainee.findViewById(R.id.iv_arrow).isShown());
    }

    // ---- helpers

    protected static View find(View root, String text) {
        // Matches a shown TextView whose text contains the given text, so a match can be part of a
        // longer label. Hidden views are skipped, which is how a filtered-out row counts as
        // absent.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return root;
        }
        // Children are searched in order, depth-first, and the first match wins. Returns null when
        // no shown text matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    protected static void tap(Activity a, String text) {
        // Searches the whole window of the activity, or of the dialog below, including any list
        // rows.
        tap(a.getWindow().getDecorView(), text);
    }

    protected static void tap(Dialog d, String text) {
        tap(d.getWindow().getDecorView(), text);
    }

    /** Taps the shown text's nearest clickable view (a list row, a button). */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        // Climbs from the matched text to the first ancestor with a click listener, such as a list
        // row. If none has one, the top view of the window is clicked. The assertion above fails
        // with the text when nothing is shown.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }
}
