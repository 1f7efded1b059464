/*
 * Drives the questionnaire screens through a member's flow against the answers registered on
 * server. newForm opens the member's questionnaire list, adds a form from a picked template, waits
 * for the template fetch and hands back the form. Each test then taps choice texts, may sign, and
 * checks the JSON the app posts, the toast it shows or what the rows display. Setup signs in as a
 * consultant and keeps the object-storage upload list, so the signature upload can be matched
 * against the submitted signUrl. QUESTIONS nests a follow-up question under one choice, and the
 * follow-up tests depend on that nesting.
 */
package com.tortelin.consultant.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.questionnaire.BaseQuestionActivity;
import com.tortelin.consultant.ui.questionnaire.QuestionnaireListActivity;
import com.tortelin.consultant.ui.questionnaire.QuestionnaireResultActivity;
import com.tortelin.consultant.ui.questionnaire.SelectSingleActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Filling in a questionnaire for a member, and the relations between its questions. */
public class QuestionnaireTest extends AppTestCase {

    /**
     * Prefix of every questionnaire request path; 555 in the paths below is the traineeId passed
     * to the list screen.
     */
    static final String BASE = "/api/pttool/questionnaire";
    /** One single choice whose "有" brings a follow-up question, and one multiple choice. */
    static final String QUESTIONS = "{\"basicTitle\":\"体适能问卷\",\"basicContent\":\"请如实填写\",\"basicQuestions\":["
            + "{\"id\":1,\"question\":\"是否有运动习惯\",\"questionType\":1,\"showOtherChoice\":false,\"required\":true,\"choices\":[\"有\",\"没有\"],"
            + "\"choicesV2\":[{\"choice\":\"有\",\"childList\":[{\"id\":11,\"question\":\"每周运动几次\",\"questionType\":1,\"showOtherChoice\":false,"
            + "\"choices\":[\"1-2次\",\"3次以上\"],\"choicesV2\":[{\"choice\":\"1-2次\"},{\"choice\":\"3次以上\"}]}]},{\"choice\":\"没有\"}]},"
            + "{\"id\":2,\"question\":\"健身目标\",\"questionType\":2,\"showOtherChoice\":false,\"required\":true,\"choices\":[\"减脂\",\"增肌\"],"
            + "\"choicesV2\":[{\"choice\":\"减脂\"},{\"choice\":\"增肌\"}]}]}";

    /**
     * Upload records filled as uploads happen; each entry starts with "POST " followed by the
     * uploaded path. It stays empty until a signature is submitted.
     */
    private List<String> uploads;

    @Before
    public void signInAndStartObjectStorage() throws IOException {
        // Signed in before any screen opens, so the requests carry a session.
        signInConsultant();
        // the signature goes to object storage
        uploads = objectStorage();
    }

    /** The member's questionnaire list, as the member detail's 调查问卷 opens it, then a new form of template 8. */
    private BaseQuestionActivity newForm() {
        return newForm(QUESTIONS);
    }

    /**
     * Every answer is registered before the list opens, because the list and template requests
     * fire as the screens start. Each call then waits for the request it names, in the order the
     * flow sends them.
     */
    private BaseQuestionActivity newForm(String questions) {
        // An empty first page, so the list shows no earlier questionnaires.
        server.answer("GET", BASE + "/101/555/list/0/1000", "{\"totalPages\":1,\"data\":[]}");
        server.answer("GET", BASE + "/base/101/list", "[{\"id\":7,\"title\":\"入会问卷\"},{\"id\":8,\"title\":\"体适能问卷\"}]");
        server.answer("GET", BASE + "/base/101/8", questions);
        // The traineeId extra of 555 is what fills the 555 segment of the paths.
        QuestionnaireListActivity list = open(QuestionnaireListActivity.class, new Intent().putExtra("traineeId", 555L));
        call("GET", BASE + "/101/555/list/0/1000");
        click(list, R.id.tv_add);
        call("GET", BASE + "/base/101/list");
        SelectSingleActivity templates = follow(SelectSingleActivity.class);
        // Picks the template by its title; the id 8 from the template list leads to the
        // /base/101/8 fetch.
        tap(templates, "体适能问卷");
        click(templates, R.id.tv_finish);
        BaseQuestionActivity form = follow(BaseQuestionActivity.class);
        // Advances the form's looper by 300 ms, so work posted with a delay has run before the
        // template request is checked.
        shadowOf(form.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The template is fetched with oldVersion=true, which is the only query the test accepts.
        assertEquals("oldVersion=true", call("GET", BASE + "/base/101/8").query);
        assertEquals("体适能问卷", form.titleBar.getTitle());
        return form;
    }

    @Test
    public void answerLetTheMemberSignAndSubmit() {
        // The add endpoint answers with no body.
        server.answer("POST", BASE + "/101/555/add", null);
        BaseQuestionActivity form = newForm();
        tap(form, "有");
        tap(form, "3次以上");
        tap(form, "减脂");
        tap(form, "增肌");
        // Signing comes before confirming; without a signature the submission is refused (see the
        // required-question test).
        sign(form);
        click(form, R.id.tv_confirm);
        ServerStandIn.Call sent = call("POST", BASE + "/101/555/add");
        // Exactly one upload happens: the signature.
        assertEquals(1, uploads.size());
        JsonObject body = sent.json();
        assertEquals("体适能问卷", body.get("basicTitle").getAsString());
        // The posted signUrl must end with the uploaded path, which is the upload record minus its
        // "POST " prefix.
        assertTrue(body.get("signUrl").getAsString().endsWith(uploads.get(0).substring("POST ".length())));
        // A single choice's answer sits in answersV2 of its question, and the follow-up's answer
        // nests under that same answersV2 as childAnswers.
        JsonObject habit = body.getAsJsonArray("basicQuestions").get(0).getAsJsonObject().getAsJsonObject("answersV2");
        assertEquals("[\"有\"]", habit.get("answers").toString());
        JsonObject followUp = habit.getAsJsonArray("childAnswers").get(0).getAsJsonObject();
        assertEquals("每周运动几次", followUp.get("question").getAsString());
        assertEquals("[\"3次以上\"]", followUp.get("answers").toString());
        // Multiple picks are kept in tap order.
        assertEquals("[\"减脂\",\"增肌\"]", body.getAsJsonArray("basicQuestions").get(1).getAsJsonObject()
                .getAsJsonObject("answersV2").get("answers").toString());
        // A successful submission moves on to the result screen.
        follow(QuestionnaireResultActivity.class);
    }

    @Test
    public void aRequiredQuestionLeftOpenStopsTheSubmission() {
        BaseQuestionActivity form = newForm();
        // Confirming with nothing answered toasts the first required question's title.
        click(form, R.id.tv_confirm);
        assertEquals("请完成问题：是否有运动习惯", ShadowToast.getTextOfLatestToast());
        // "没有" brings no follow-up, so answering both required questions leaves only the missing
        // signature.
        tap(form, "没有");
        tap(form, "增肌");
        click(form, R.id.tv_confirm);
        assertEquals("请客户签字", ShadowToast.getTextOfLatestToast());
        // Neither the submission nor an upload is made while validation fails.
        assertNull(server.last("POST", BASE + "/101/555/add"));
        assertTrue(uploads.isEmpty());
    }

    @Test
    public void aSubmissionRetriedAfterAFailureSendsTheFollowUpAnswerOnce() {
        // The first add request fails with that message, so the form must stay open for a retry.
        server.fail("POST", BASE + "/101/555/add", 1, "提交失败");
        BaseQuestionActivity form = newForm();
        tap(form, "有");
        tap(form, "3次以上");
        tap(form, "减脂");
        sign(form);
        click(form, R.id.tv_confirm);
        // The failed request has been consumed; the success answer is registered only after it, so
        // the retry gets it.
        call("POST", BASE + "/101/555/add");
        server.answer("POST", BASE + "/101/555/add", null);
        click(form, R.id.tv_confirm);
        JsonObject habit = call("POST", BASE + "/101/555/add").json().getAsJsonArray("basicQuestions").get(0)
                .getAsJsonObject().getAsJsonObject("answersV2");
        // After the retry the follow-up answer appears once, not twice: the failed attempt's child
        // answers are not appended again.
        assertEquals(1, habit.getAsJsonArray("childAnswers").size());
    }

    @Test
    public void aChoiceShowsItsFollowUpQuestionOnlyWhilePicked() {
        BaseQuestionActivity form = newForm();
        // The follow-up is numbered within its parent's list, so it shows as "1.".
        assertNull(find(form.rvList, "1.每周运动几次"));
        tap(form, "有");
        assertNotNull(find(form.rvList, "1.每周运动几次"));
        // Switching the single choice to its other option hides the follow-up again.
        tap(form, "没有");
        assertNull(find(form.rvList, "1.每周运动几次"));
    }

    @Test
    public void aMultipleChoiceTogglesItsPicks() {
        BaseQuestionActivity form = newForm();
        tap(form, "减脂");
        tap(form, "增肌");
        // A third tap on the first choice unpicks it, leaving only the second.
        tap(form, "减脂");
        assertEquals("[增肌]", form.adapter.getData().get(1).getQuestion().getQuestionAndAnswer().getAnswers().toString());
        // checkMark compares the resource the check image was created from, not the drawable
        // object.
        assertEquals(R.mipmap.ic_checkbox_true_3, checkMark(form, "增肌"));
        assertEquals(R.mipmap.ic_checkbox_false_3, checkMark(form, "减脂"));
    }

    @Test
    public void eachDateBlankKeepsTheDatePickedForIt() {
        // A fill-in question of type 6 with two date blanks and an empty description.
        BaseQuestionActivity form = newForm("{\"basicTitle\":\"体适能问卷\",\"basicContent\":\"\",\"basicQuestions\":["
                + "{\"id\":3,\"question\":\"训练周期\",\"questionType\":6,\"required\":false,\"blankFillings\":["
                + "{\"name\":\"开始日期\",\"dataType\":\"date\",\"hint\":\"选择开始日期\"},"
                + "{\"name\":\"结束日期\",\"dataType\":\"date\",\"hint\":\"选择结束日期\"}]}]}");
        View row = find(form.rvList, "1.训练周期");
        while (row.findViewById(R.id.rv_list) == null) row = (View) row.getParent();
        RecyclerView blanks = row.findViewById(R.id.rv_list);
        for (int i = 0; i < 2; i++) {
            // Each blank opens a date dialog; confirming without changes keeps the dialog's preset
            // date, which here is today.
            click(blanks.getChildAt(i).findViewById(R.id.tv_val));
            tap(ShadowDialog.getLatestDialog(), "确定");
        }
        // Locale.ROOT gives a locale-independent yyyy-MM-dd string to compare with.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        // Each answer is the blank's name, a full-width colon and its date, in blank order, so the
        // second pick did not overwrite the first.
        assertEquals("[开始日期：" + today + ", 结束日期：" + today + "]",
                form.adapter.getData().get(0).getQuestion().getQuestionAndAnswer().getAnswers().toString());
    }

    @Test
    public void aResultShowsTheFollowUpAnswersWithoutADashForTheQuestion() {
        // In a saved result, childAnswers sit beside the question rather than inside answersV2.
        server.answer("GET", BASE + "/101/91", "{\"basicTitle\":\"体适能问卷\",\"basicQuestions\":["
                + "{\"question\":\"是否有运动习惯\",\"answersV2\":{\"answers\":[\"有\"]},"
                + "\"childAnswers\":[{\"question\":\"每周运动几次\",\"answersV2\":{\"answers\":[\"3次以上\"]}}]}]}");
        QuestionnaireResultActivity result = open(QuestionnaireResultActivity.class, new Intent().putExtra("questionnaireId", 91L));
        call("GET", BASE + "/101/91");
        assertNotNull(find(result.rvList, "3次以上"));
        // No "--" placeholder is shown, even though the follow-up carries no separate answer of
        // its own at question level.
        assertNull(find(result.rvList, "--"));
    }

    // ---- helpers

    /** The customer draws a stroke across the signature pad. */
    private static void sign(BaseQuestionActivity form) {
        // The stroke goes to the gesture overlay inside the signature view, which is what records
        // the drawing.
        View pad = form.mSignatureView.mGestureOverlayView;
        long t = SystemClock.uptimeMillis();
        // Down at (20,20), then ten moves 10 ms apart, each 20 px right and 8 px down; the last
        // move (i = 10) lands at (220,100) at t + 100.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20 + i * 20, 20 + i * 8, 0));
        }
        // Up at t + 120, at the same point as the last move, ends the stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 220, 100, 0));
        // Runs whatever the gesture handling posted to the main looper, so the pad counts as
        // signed before confirm.
        ShadowLooper.idleMainLooper();
    }

    private static int checkMark(Activity a, String choice) {
        // Finds the choice text anywhere in the window, then climbs to the row that also holds the
        // check image.
        View row = find(a.getWindow().getDecorView(), choice);
        while (row.findViewById(R.id.iv_check_status) == null) row = (View) row.getParent();
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.iv_check_status)).getDrawable()).getCreatedFromResId();
    }

}
