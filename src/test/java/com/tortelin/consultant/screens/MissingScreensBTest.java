/*
 * Robolectric tests that open each screen the way its caller does, answer the HTTP paths on
 * server, and check both the requests sent and the text shown. The step helpers at the end share
 * one layout rule. laidOut re-measures a list only when it has no height or has fewer child views
 * than adapter items. row idles the main looper before asking for a view holder. find lays out
 * every RecyclerView it passes during its walk, so lists nested inside a screen are populated
 * before their text is searched. tap climbs from the matched view to the nearest ancestor with a
 * click listener.
 */
package com.tortelin.consultant.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.event.TraineeElectronicSignEvent;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.fragment.TraineeStudioFragment;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.ui.trainee.deposit.CardMemberListActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositDetailActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositListActivity;
import com.tortelin.consultant.ui.trainee.deposit.FilterCardMemberActivity;
import com.tortelin.consultant.ui.trainee.fragment.TraineeDetailFragment;
import com.tortelin.consultant.ui.trainee.privateClass.TraineePrivateClassActivityV2;
import com.tortelin.consultant.ui.trainee.saleCourse.PreCourseListActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseDetailActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseQrCodeSignActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseTraineeSignActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** Screens missing from the first commit, each opened the way its caller opens it. */
public class MissingScreensBTest extends AppTestCase {

    @Test
    public void depositMemberRowOpensItsDepositDetail() {
        signInConsultant();
        // Deposit 8 in the list answer ties the row to the detail path answered next.
        server.answer("POST", "/api/weex/deposit/101/list/0/20", "{\"totalPages\":1,\"data\":[{\"id\":8,\"traineeId\":501,"
                + "\"traineeName\":\"张三\",\"usedType\":\"会员卡\",\"status\":\"已使用\",\"amount\":200.0,\"createTs\":1765000000000}]}");
        server.answer("GET", "/api/weex/deposit/101/8/detail", "{\"traineePhone\":\"13900000001\",\"sellerName\":\"王顾问\","
                + "\"receiveAmount\":200.0,\"receiveDate\":\"2025-12-06 10:00:00\",\"usedAmount\":200.0,\"usedDate\":\"2025-12-20\"}");
        IndexActivity home = open(IndexActivity.class);
        // The home menu entry is reached by its label.
        tap(home.findViewById(R.id.rv_menu), "定金会员");
        DepositListActivity deposits = follow(DepositListActivity.class);
        call("POST", "/api/weex/deposit/101/list/0/20");
        tap(deposits.rvList, "张三");
        DepositDetailActivity detail = follow(DepositDetailActivity.class);
        call("GET", "/api/weex/deposit/101/8/detail");
        assertEquals("张三", text(detail, R.id.tv_name));
        assertEquals("13900000001", text(detail, R.id.tv_phone));
        assertEquals("已使用", text(detail, R.id.tv_status));
        // The used line joins usedAmount and usedDate with a full-width space between them.
        assertEquals("¥200.0　2025-12-20", text(detail, R.id.tv_used));
        // The detail answer carries no refund fields, so the refund line is expected to show the
        // placeholder.
        assertEquals("--", text(detail, R.id.tv_refund));
        assertEquals("王顾问", text(detail, R.id.tv_seller));
    }

    @Test
    public void cardMemberFilterHandsItsConditionBackToTheContractList() {
        signInConsultant();
        String list = "/api/membership/cardMember/101/list/v3/0/20";
        // An empty first page is enough; only the request body matters here.
        server.answer("POST", list, "{\"totalPages\":1,\"data\":[]}");
        IndexActivity home = open(IndexActivity.class);
        tap(home.findViewById(R.id.rv_menu), "会员合同");
        CardMemberListActivity members = follow(CardMemberListActivity.class);
        call("POST", list);
        tap(members.mRvFilter, "卡相关");
        FilterCardMemberActivity filter = follow(FilterCardMemberActivity.class);
        assertEquals("卡相关", filter.titleBar.getTitle());
        tap(filter.mRecyclerView, "期限卡");
        click(filter, R.id.tv_confirm);
        assertTrue(filter.isFinishing());
        // The reload after the filter screen closes is waited for rather than assumed. server.last
        // returns the most recent POST to the list path, and polling stops once its body carries
        // cardType.
        until("the filtered contracts", () -> server.last("POST", list).json().has("cardType"));
        assertEquals(3, server.last("POST", list).json().get("cardType").getAsInt());   // 会籍期限卡
    }

    @Test
    public void studioMemberPrivateCourseMenuListsTheCoursesAndTheirRemainingLessons() {
        signIn(fixture("members_studio.json"));
        server.answer("POST", "/api/studioApi/membersList", "{\"data\":[{\"id\":501,\"name\":\"李雷\",\"namePinyin\":\"lilei\"}]}");
        server.answer("GET", "/api/saleConsultant/member/101/501/information/v2", fixture("members_detail.json"));
        server.answer("GET", "/api/trainerApp/privateCourse/trainee/viewCourse/501",
                "[{\"courseName\":\"私教增肌\",\"available\":3,\"used\":7}]");
        IndexActivity home = open(IndexActivity.class);
        click(home, R.id.rl_trainee);
        // The member tab fragment is taken from the home's own fragment list, not found by
        // visibility.
        TraineeStudioFragment members = (TraineeStudioFragment) home.mFragments.stream()
                .filter(TraineeStudioFragment.class::isInstance).findFirst().get();
        // The answer holds one member, so a data size of 1 means the list has loaded.
        until("the member tab", () -> members.adapter.getDataSize() == 1);
        int li = 0;
        while (members.adapter.getItem(li).isHeader) li++;
        click(row(members.mRecyclerView, li).findViewById(R.id.relativeLayout));
        TraineeAndPreTraineeDetailActivity detail = follow(TraineeAndPreTraineeDetailActivity.class);
        // Idling 200 ms lets the detail screen's delayed work send the information request before
        // it is checked.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        call("GET", "/api/saleConsultant/member/101/501/information/v2");
        until("the member's detail", () -> detail.traineeFragment != null && detail.traineeFragment.getView() != null);
        TraineeDetailFragment member = detail.traineeFragment;
        tap(member.mRecyclerView, app.getString(R.string.private_course_reverse));
        TraineePrivateClassActivityV2 courses = follow(TraineePrivateClassActivityV2.class);
        // The course screen must ask for all courses through the viewAllCourse=true query.
        assertEquals("viewAllCourse=true", call("GET", "/api/trainerApp/privateCourse/trainee/viewCourse/501").query);
        assertEquals("李雷", text(courses, R.id.tv_trainee_name));
        assertNotNull(find(courses.recyclerView, "私教增肌"));
        // The total of 10 lessons equals available 3 plus used 7 in the answer, while the
        // remaining count shows available alone.
        assertNotNull(find(courses.recyclerView, "总共10课时"));
        assertNotNull(find(courses.recyclerView, "剩余3课时"));
    }

    @Test
    public void cartOfTheCourseSaleSubmitsTheChosenCoursesAsOneOrder() {
        signInConsultant();
        String cart = "/api/trainerApp/saleCourse/101/prePerCourse";
        server.answer("GET", "/api/trainerApp/saleCourse/courseList/101/501", fixture("cards_sale_courses.json"));
        server.answer("POST", cart, "[{\"id\":6001,\"courseName\":\"体能培训课\",\"cardType\":1,\"count\":10,\"freeCount\":0,"
                + "\"courseBuyUnitPrice\":300.0,\"activatedMode\":1,\"amount\":3000.0,\"depositAmount\":0,\"needPayAmout\":3000.0,"
                + "\"status\":0,\"notes\":\"\"}]");
        server.answer("POST", "/api/trainerApp/saleCourse/101/submitPrePerCourse", null);
        server.answer("GET", "/api/trainerApp/saleCourse/unPayCourse/101/501", "{\"courses\":[{\"id\":6001}]}");
        server.answer("GET", "/api/trainerApp/saleCourse/101/preCourseDetail/6001", fixture("cards_pre_course_detail.json"));
        Intent opener = new Intent().putExtra("traineeId", 501L).putExtra("isTraining", true).putExtra("name", "李会员")
                .putExtra("photo", "").putExtra("sex", 1).putExtra("phone", "13900000002");
        SaleCourseActivity sale = open(SaleCourseActivity.class, opener);
        call("POST", cart);
        // The cart answer holds one course, so the badge must read 1.
        assertEquals("1", text(sale, R.id.tv_precourse_num));
        click(sale, R.id.rl_shopping_cart);
        PreCourseListActivity list = follow(PreCourseListActivity.class);
        // The cart list screen asks for the cart again; that request's body must carry trainee 501
        // and courseType 1.
        ServerStandIn.Call asked = call("POST", cart);
        assertEquals(501, asked.json().get("traineeId").getAsInt());
        assertEquals(1, asked.json().get("courseType").getAsInt());
        assertTrue(text(list, R.id.tv_trainee).contains("李会员"));
        click(row(list.rv, 0).findViewById(R.id.iv_check));
        // Checking the only row selects course 6001, so the total equals its amount of 3000.0.
        assertEquals("合计：3000.0元", text(list, R.id.tv_total));
        click(list, R.id.tv_submit);
        // Submitting sends the checked ids as one array; afterwards the unpaid courses are
        // requested with courseType=1 and course 6001's detail is fetched, which leads to the
        // order screen.
        assertEquals("[6001]", call("POST", "/api/trainerApp/saleCourse/101/submitPrePerCourse").json().get("ids").toString());
        assertEquals("courseType=1", call("GET", "/api/trainerApp/saleCourse/unPayCourse/101/501").query);
        call("GET", "/api/trainerApp/saleCourse/101/preCourseDetail/6001");
        SaleCourseDetailActivity order = follow(SaleCourseDetailActivity.class);
        assertEquals("3000.0", text(order, R.id.tv_amount));
    }

    @Test
    public void cartOfTheCourseSaleShowsNoUnitPriceForADayCourse() {
        signInConsultant();
        String cart = "/api/trainerApp/saleCourse/101/prePerCourse";
        // Unlike the course in the previous test, this one has cardType 2; its count of 30 is
        // expected to show as days, with the unit-price text left blank.
        server.answer("POST", cart, "[{\"id\":6002,\"courseName\":\"月度私教\",\"cardType\":2,\"count\":30,\"freeCount\":0,"
                + "\"courseBuyUnitPrice\":100.0,\"activatedMode\":1,\"amount\":3000.0,\"depositAmount\":0,\"needPayAmout\":3000.0,"
                + "\"status\":0,\"notes\":\"\"}]");
        PreCourseListActivity list = open(PreCourseListActivity.class, new Intent().putExtra("traineeId", 501L)
                .putExtra("isTraining", true).putExtra("name", "李会员").putExtra("photo", "").putExtra("sex", 1)
                .putExtra("phone", "13900000002"));
        call("POST", cart);
        View row = row(list.rv, 0);
        assertEquals("有效天数：30天", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_price_unit)).getText().toString());
    }

    @Test
    public void courseOrderSignatureByQrCodeClosesOnceTheMemberSigned() {
        signInConsultant();
        server.answer("GET", "/api/trainerApp/saleCourse/101/perCourse/signatureQr/6001", "iVBORw0KGgo=");
        // Both replacements need the fixture's exact spacing; if a pattern is not found, replace
        // leaves the text unchanged, and the course would be parsed without QR signing or the
        // teach type.
        PreCourseDetail course = JsonUtils.object(fixture("cards_pre_course_detail.json")
                .replace("\"qrSignEnable\": false", "\"qrSignEnable\": true")
                .replace("\"status\": 0", "\"status\": 0, \"privateCourseTeachType\": 1"), PreCourseDetail.class);
        SaleCourseDetailActivity order = open(SaleCourseDetailActivity.class,
                new Intent().putExtra("preCourseDetail", course).putExtra("isTraining", true));
        // For this unsigned course the pay button is expected to carry the member-signature label,
        // and tapping it opens the signing screen.
        assertEquals("会员签字", text(order, R.id.tv_pay));
        click(order, R.id.tv_pay);
        SaleCourseTraineeSignActivity sign = follow(SaleCourseTraineeSignActivity.class);
        click(sign, R.id.tv_scan_code);
        SaleCourseQrCodeSignActivity qr = follow(SaleCourseQrCodeSignActivity.class);
        call("GET", "/api/trainerApp/saleCourse/101/perCourse/signatureQr/6001");
        assertTrue(!qr.isFinishing());
        // the member signs on the phone: the push of the signature closes the code
        EventBus.getDefault().post(new TraineeElectronicSignEvent(6001L, "https://oss/sign.png"));
        assertTrue(qr.isFinishing());
        // back on the contract, the signed order goes on to the payment
        assertEquals("发起付款", text(sign, R.id.tv_trainee_sign));
    }

    // ---- a user taps what the screen shows

    private static RecyclerView laidOut(RecyclerView list) {
        // Lays the list out again only when it has no height or has not bound a child view for
        // every adapter item; it uses 4000 px of height, so positions beyond what fits there stay
        // unbound.
        if (list.getHeight() == 0 || list.getChildCount() < list.getAdapter().getItemCount()) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets adapter updates posted to the main looper take effect before layout
        // and lookup.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // Each RecyclerView with an adapter is laid out as the walk reaches it, so rows bound only
        // at layout time can be searched.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) laidOut((RecyclerView) root);
        // contentEquals compares the characters of the view's CharSequence with the string, so
        // only an exact full-text match counts; hidden views were already skipped above.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }
}
