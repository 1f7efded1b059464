/*
 * Drives the store admin's card-type screens against the test server. Each test registers canned
 * replies with server.answer, opens or follows a screen and acts on its views. It then uses call
 * to check the request the app sent, by path and body, and reads the toast that follows. Every
 * list-based test gets the same single card row, and that row's ids (card 11, center 101) reappear
 * in the status, course and setting paths the later tests expect.
 */
package com.tortelin.consultant.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.ui.admin.v2.cardTypeMgmt.MembershipCardCourseScopeActivity;
import com.tortelin.consultant.ui.admin.v2.cardTypeMgmt.MembershipCardManageActivity;
import com.tortelin.consultant.ui.admin.v2.cardTypeMgmt.MembershipCardUpsertActivity;

import org.junit.Before;
import org.junit.Test;

/** The store admin's card types: list, create/edit, covered courses. */
public class CardTypeTest extends CardsTestCase {
    /**
     * The paged list request the manage screen sends when it opens. listCalls counts requests to
     * exactly this path, so the path here must match what the screen sends.
     */
    private static final String LIST = "/api/card/listWithEditPermission/0/20";
    /**
     * One card row. Its id 11 and opCenterId 101 match the paths the tests below expect, such as
     * /api/card/11/status/2 and /api/center/course/101/11/courses.
     */
    private static final String CARDS = "{\"data\":[{\"id\":11,\"name\":\"年卡\",\"cardType\":3,\"cardTypeStr\":\"期限卡\",\"status\":1,"
            + "\"standardPrice\":3000.0,\"cardEffectiveDays\":365,\"opCenterId\":101}],\"canEdit\":true,\"totalPages\":1}";

    @Before
    public void signInAdmin() {
        signIn(fixture("cards_user_admin.json"));
        WorkTopFragment.permissionModule = JsonUtils.object(fixture("cards_modules.json"), PermissionModule.class);
    }

    /** The admin worktop's 会员卡管理 entry. */
    private MembershipCardManageActivity cardTypes() {
        // Registered before opening because the screen asks for the list while it starts; the call
        // below confirms that the request went out.
        server.answer("POST", LIST, CARDS);
        MembershipCardManageActivity manage = open(MembershipCardManageActivity.class, extras("extra_training_class", false));
        call("POST", LIST);
        return manage;
    }

    /** Taps an action in the screen's "更多操作" sheet. */
    private static void moreAction(String label) {
        // Takes the latest dialog, so it must follow straight after the tap that opens the sheet.
        // The title check makes sure the sheet, not some other dialog, is the one being tapped.
        Dialog sheet = dialog();
        assertTrue(contains(sheet.getWindow().getDecorView(), "更多操作"));
        click(find(sheet.getWindow().getDecorView(), label));
    }

    /**
     * Depth-first search for a TextView whose whole text equals text, unlike contains, which
     * matches a substring. It returns the first hit in child order, or null when nothing matches.
     */
    protected static View find(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void takeACardTypeOffSale() {
        // Registered before the list opens so the reply is ready when the confirm tap sends the
        // request. A null body is enough, since only the toast is checked.
        server.answer("POST", "/api/card/11/status/2", null);
        MembershipCardManageActivity manage = cardTypes();
        androidx.recyclerview.widget.RecyclerView list = manage.findViewById(R.id.recyclerView);
        assertTrue(contains(row(list, 0), "年卡"));
        clickInRow(list, 0, R.id.tv_more);
        moreAction("下架该会员卡");
        // The confirmation dialog is now the latest dialog, having replaced the sheet.
        assertTrue(contains(dialog().findViewById(R.id.tv_content), "确认下架该会员卡？"));
        click(dialog().findViewById(R.id.btn_confirm));
        call("POST", "/api/card/11/status/2");
        assertEquals("已下架", toast());
    }

    @Test
    public void withoutCardTypePermissionTheScreenCloses() {
        // Replaces the fixture's modules with a one-entry feature map. No list reply is
        // registered, since the screen is expected to show the no-permission toast and finish.
        WorkTopFragment.permissionModule = JsonUtils.object("{\"permission\":{\"featureItemsPermission\":\"{\\\"1\\\":2}\"}}", PermissionModule.class);
        MembershipCardManageActivity manage = open(MembershipCardManageActivity.class, extras("extra_training_class", false));
        assertEquals("暂无权限", toast());
        assertTrue(manage.isFinishing());
    }

    @Test
    public void createACardType() {
        server.answer("POST", "/api/card/membershipCard", "{}");
        MembershipCardManageActivity manage = cardTypes();
        click(manage, R.id.iv_add);
        MembershipCardUpsertActivity form = follow(MembershipCardUpsertActivity.class);
        type(form, R.id.et_card_name, "季卡");
        type(form, R.id.et_standard_price, "999");
        type(form, R.id.et_max_free_given, "10");
        click(form, R.id.tv_submit);
        ServerStandIn.Call sent = call("POST", "/api/card/membershipCard");
        assertEquals("季卡", sent.json().get("name").getAsString());
        // The test never sets the type or the validity days, so 3 and 365 are the form's own
        // defaults.
        assertEquals(3, sent.json().get("cardType").getAsInt());
        assertEquals(999.0, sent.json().get("standardPrice").getAsDouble(), 0.001);
        assertEquals(365, sent.json().get("cardEffectiveDays").getAsInt());
        assertEquals("保存成功", toast());
        assertTrue(form.isFinishing());
        // back on the list, the saved type is listed: the list is asked for again
        long before = listCalls();
        // Delivers RESULT_OK to the manage screen as if the form had returned, which is what makes
        // it ask for the list again. before is read first, so the earlier list request is not
        // counted.
        org.robolectric.Shadows.shadowOf(manage).receiveResult(form.getIntent(), android.app.Activity.RESULT_OK, null);
        // until retries the condition, so the reload may arrive after the result has been handled.
        until("the list again", () -> listCalls() > before);
    }

    /**
     * Counts every recorded request whose path equals LIST, whatever its method.
     */
    private long listCalls() {
        return server.calls().stream().filter(c -> c.path.equals(LIST)).count();
    }

    @Test
    public void usablePeriodsWithoutAWeekdayAreRefused() {
        MembershipCardManageActivity manage = cardTypes();
        click(manage, R.id.iv_add);
        MembershipCardUpsertActivity form = follow(MembershipCardUpsertActivity.class);
        click(form, R.id.row_available_period);
        com.tortelin.consultant.ui.admin.v2.cardTypeMgmt.MembershipCardAvailablePeriodActivity periods =
                follow(com.tortelin.consultant.ui.admin.v2.cardTypeMgmt.MembershipCardAvailablePeriodActivity.class);
        // No weekday has been chosen before confirming, so the period screen must refuse with the
        // toast.
        click(periods, R.id.tv_confirm);
        assertEquals("请选择可用星期", toast());
    }

    /**
     * Two courses, neither selected, so select-all is what puts both ids 41 and 42 into the saved
     * setting.
     */
    private static final String COURSES = "[{\"courseId\":41,\"courseName\":\"燃脂团课\",\"selected\":false},"
            + "{\"courseId\":42,\"courseName\":\"瑜伽\",\"selected\":false}]";

    @Test
    public void setTheGroupCoursesACardTypeCovers() {
        server.answer("GET", "/api/center/course/101/11/courses", COURSES);
        server.answer("POST", "/api/card/101/11/groupCourseSetting", null);
        MembershipCardManageActivity manage = cardTypes();
        clickInRow(manage.findViewById(R.id.recyclerView), 0, R.id.tv_more);
        moreAction("团课设置");
        MembershipCardCourseScopeActivity scope = follow(MembershipCardCourseScopeActivity.class);
        call("GET", "/api/center/course/101/11/courses");
        click(scope, R.id.tv_select_all);
        click(scope, R.id.tv_confirm);
        ServerStandIn.Call sent = call("POST", "/api/card/101/11/groupCourseSetting");
        // Only substrings are checked, so the order and format of the ids in the body are not
        // pinned. The body also serves as the assertion message.
        assertTrue(sent.body, sent.body.contains("41") && sent.body.contains("42"));
        assertEquals("保存成功", toast());
    }

    @Test
    public void anIndependentPeriodOfZeroDaysIsRefused() {
        server.answer("GET", "/api/center/course/101/11/courses",
                "[{\"courseId\":51,\"courseName\":\"私教课\",\"selected\":true,\"circleDays\":7,\"maxCourseCount\":2}]");
        // the sheet's 私教课设置 for a period card
        MembershipCardCourseScopeActivity scope = open(MembershipCardCourseScopeActivity.class,
                extras("cardId", 11L, "cardType", 3, "privateCourse", true));
        call("GET", "/api/center/course/101/11/courses");
        // row lays out the course list first, so the first row's days field exists before it is
        // set to 0 in place of the reply's 7.
        android.widget.EditText days = row(scope.findViewById(R.id.rv_course_list), 0).findViewById(R.id.edt_circle_days);
        days.setText("0");
        click(scope, R.id.tv_confirm);
        assertEquals("独立周期需为正整数", toast());
    }

    /** The create form as the list's add button opens it. */
    private MembershipCardUpsertActivity newCardTypeForm() {
        click(cardTypes(), R.id.iv_add);
        return follow(MembershipCardUpsertActivity.class);
    }

    @Test
    public void theFormAsksForANameAndAPrice() {
        MembershipCardUpsertActivity form = newCardTypeForm();
        // The empty form reports the name first. Once a name is typed, the next missing field, the
        // price, is reported, so the checks run in that order.
        click(form, R.id.tv_submit);
        assertEquals("请输入卡名称", toast());
        type(form, R.id.et_card_name, "季卡");
        click(form, R.id.tv_submit);
        assertEquals("请输入标准售价", toast());
    }

    @Test
    public void anOnlineCountCardTakesAtMostSixSpecs() {
        MembershipCardUpsertActivity form = newCardTypeForm();
        click(form, R.id.row_card_type);
        pick("次卡");
        click(form, R.id.row_fixed_mode);
        pick("自定义次数");
        // Online buying has to be on for the multi-spec add button to show, which isShown
        // confirms.
        click(form, R.id.sb_online_buy);
        View add = form.findViewById(R.id.tv_add_multi_spec);
        assertTrue(add.isShown());
        // toast() reads only the latest toast. The assertion below therefore shows that the tap
        // after these six produced the limit message.
        for (int i = 0; i < 6; i++) {
            click(add);
        }
        click(add);
        assertEquals("最多添加6个规格", toast());
    }
}
