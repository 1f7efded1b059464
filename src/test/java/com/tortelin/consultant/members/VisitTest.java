/*
 * Covers the visit flow: the QR screen reached from the consultant worktop, the visit log filtered
 * by day and keyword, a record's detail, and completing a record in VisitEditActivity. visit
 * builds log rows whose check-in time lies a given number of minutes before now, because the tests
 * show that this age decides whether the detail offers 补充信息. visitDetail opens a detail directly
 * from such a row, passed as a ProposedMemberCheckInRecordLight extra. Each edit is checked by the
 * JSON posted to editVisit and by the detail screen updating its own fields afterwards.
 */
package com.tortelin.consultant.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.visit.ProposedMemberCheckInRecordLight;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.fragment.WorktopConsultantFragment;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeSimpleInfoActivity;
import com.tortelin.consultant.ui.visit.SearchVisitTraineeActivity;
import com.tortelin.consultant.ui.visit.VisitDetailActivity;
import com.tortelin.consultant.ui.visit.VisitEditActivity;
import com.tortelin.consultant.ui.visit.VisitListActivity;
import com.tortelin.consultant.ui.visit.VisitQrCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The visit QR code, the visit records (准会员到访) and completing one (补充信息). */
public class VisitTest extends MembersTestCase {
    static final String LOG = "/api/studioApi/traineeVisit/101/logHistory";

    /** A visit of a few minutes ago (or older), as the log returns it. */
    private static String visit(long minutesAgo, String sourceStr) {
        // Formatted to the minute from the current clock, so 10 minutes ago lies within the last
        // hour and 90 does not.
        String at = DateUtils.timestamp2Str2(System.currentTimeMillis() - minutesAgo * 60_000, "yyyy-MM-dd HH:mm");
        // traineeSex 1 is shown as 女 and arriveType 1 as 客户参观 on the detail, as the tests below
        // check.
        return "{\"checkInId\":91,\"traineeId\":605,\"traineeName\":\"访客小周\",\"traineePhone\":\"13500000005\","
                + "\"traineeSex\":1,\"arriveType\":1,\"checkInTime\":\"" + at + "\",\"source\":1,\"sourceStr\":\""
                + sourceStr + "\",\"hasTrainer\":true}";
    }

    @Test
    public void visitQrAndTheRecordsOfAPickedDay() {
        server.answer("POST", "/api/studioApi/traineeVisit/101/visitQr", "data:image/png;base64,iVBORw0KGgo=");
        server.answer("POST", LOG, "[" + visit(10, "到店") + "]");
        // The fixture gains allowAppProposedMemberCheckIn true before sign-in, and the worktop's
        // check-in icon is clicked afterwards.
        signIn(fixture("user_consultant.json").replace("\"adminRoleStr\": \"\"",
                "\"adminRoleStr\": \"\", \"allowAppProposedMemberCheckIn\": true"));
        IndexActivity home = open(IndexActivity.class);
        click(view(page(home, WorktopConsultantFragment.class), R.id.iv_pretrainee_check_in));
        VisitQrCodeActivity qr = follow(VisitQrCodeActivity.class);
        call("POST", "/api/studioApi/traineeVisit/101/visitQr");
        assertEquals("准会员到访", qr.titleBar.tvTitle.getText().toString());

        click(qr.titleBar.tvRight);                     // 到访记录
        VisitListActivity records = follow(VisitListActivity.class);
        String today = DateUtils.getNowTime("yyyy-MM-dd");
        JsonObject first = call("POST", LOG).json();
        // The records screen first asks for today's date as startDate.
        assertEquals(today, first.get("startDate").getAsString());
        assertTrue(shown(records.rv), shown(records.rv).contains("访客小周"));

        click(records.tvDateRange);
        SelectTimeActivity range = follow(SelectTimeActivity.class);
        // Row 0 of this picker is 昨日; the expected start is today minus one day.
        click(row(range.rv, 0));                         // 昨日
        click(range.titleBar.tvRight);
        String yesterday = DateUtils.addDay2(today, -1, "yyyy-MM-dd");
        until("the day's records", () -> server.last("POST", LOG).json().get("startDate").getAsString().equals(yesterday));
        assertEquals("昨日", records.tvDateRange.getText().toString());

        records.edt.setText("小周");
        pause();
        // The search is sent on the keyboard's search action.
        records.edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("the keyword search", () -> server.last("POST", LOG).json().get("keyword").getAsString().equals("小周"));
        call("POST", LOG);
        click(row(records.rv, 0));
        VisitDetailActivity detail = follow(VisitDetailActivity.class);
        assertEquals("访客小周", detail.tvName.getText().toString());
        assertEquals("13500000005", detail.tvPhone.getText().toString());
        assertEquals("客户参观", detail.tvVisitType.getText().toString());
        assertEquals("到店", detail.tvSource.getText().toString());
    }

    private VisitDetailActivity visitDetail(String record) {
        signInConsultant();
        Intent opener = new Intent();
        // The row JSON is parsed into the record type and passed as the extra the detail reads.
        opener.putExtra("checkInRecordLight", JsonUtils.object(record, ProposedMemberCheckInRecordLight.class));
        return open(VisitDetailActivity.class, opener);
    }

    @Test
    public void completeAVisitWithAReferrer() {
        server.answer("GET", "/api/fitnessCenter/101/getActiveSources", "[{\"id\":1,\"name\":\"到店\"},{\"id\":2,\"name\":\"会员转介绍\"}]");
        server.answer("POST", "/api/center/trainee/101/searchSponsors", "[" + MembersTest.MEMBER_LI + "]");
        server.answer("POST", "/api/studioApi/traineeVisit/101/editVisit", null);
        VisitDetailActivity detail = visitDetail(visit(10, "到店"));
        click(detail.titleBar.tvRight);                 // 补充信息
        VisitEditActivity edit = follow(VisitEditActivity.class);
        edit.edtName.setText("周小舟");
        click(edit, R.id.rl_source);
        call("GET", "/api/fitnessCenter/101/getActiveSources");
        // Row 1 is 会员转介绍, id 2, and choosing it shows the referrer row.
        pickInDialog(1);                                // 会员转介绍
        assertEquals(View.VISIBLE, edit.rlIntroduceTrainee.getVisibility());
        click(edit, R.id.rl_introduce_trainee);
        SearchVisitTraineeActivity search = follow(SearchVisitTraineeActivity.class);
        search.edt_search.setText("13900000001");
        pause();
        search.edt_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with a phone number must send searchByPhone true.
        assertTrue(call("POST", "/api/center/trainee/101/searchSponsors").json().get("searchByPhone").getAsBoolean());
        click(row(search.rv, 0));                        // 李雷
        assertEquals("李雷", edit.tvIntroduceTrainee.getText().toString());
        edit.edtComment.setText("朋友介绍来的");
        click(edit, R.id.tv_save);

        JsonObject sent = call("POST", "/api/studioApi/traineeVisit/101/editVisit").json();
        assertEquals("周小舟", sent.get("traineeName").getAsString());
        assertEquals(2, sent.get("source").getAsInt());
        // sponsorId is the picked referrer's id, 501.
        assertEquals(501, sent.get("sponsorId").getAsLong());
        assertEquals("朋友介绍来的", sent.get("comment").getAsString());
        assertEquals("补充完成", ShadowToast.getTextOfLatestToast());
        // The detail shows the completed name and referrer without any reload answered.
        assertEquals("周小舟", detail.tvName.getText().toString());   // the detail shows the completed record
        assertEquals("李雷", detail.tvIntroduceTrainee.getText().toString());
    }

    @Test
    public void thePickedGenderIsSavedWithTheVisit() {
        server.answer("POST", "/api/studioApi/traineeVisit/101/editVisit", null);
        VisitDetailActivity detail = visitDetail(visit(10, "到店"));
        assertEquals("女", detail.tvSex.getText().toString());
        click(detail.titleBar.tvRight);
        VisitEditActivity edit = follow(VisitEditActivity.class);
        click(edit, R.id.rl_sex);
        // Row 0 is 男 and is sent as traineeSex 0, replacing the 女 (1) the record came with.
        pickInDialog(0);                                // 男
        click(edit, R.id.tv_save);
        assertEquals(0, call("POST", "/api/studioApi/traineeVisit/101/editVisit").json().get("traineeSex").getAsInt());
        assertEquals("男", detail.tvSex.getText().toString());
    }

    @Test
    public void aNameAndAReferrerAreRequired() {
        // Only source id 2 is offered, so row 0 is the referral source and a referrer becomes
        // required.
        server.answer("GET", "/api/fitnessCenter/101/getActiveSources", "[{\"id\":2,\"name\":\"会员转介绍\"}]");
        VisitDetailActivity detail = visitDetail(visit(10, "到店"));
        click(detail.titleBar.tvRight);
        VisitEditActivity edit = follow(VisitEditActivity.class);
        edit.edtName.setText("");
        click(edit, R.id.tv_save);
        // The name is checked before the referrer, and neither failing save sends editVisit.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        edit.edtName.setText("周小舟");
        click(edit, R.id.rl_source);
        call("GET", "/api/fitnessCenter/101/getActiveSources");
        pickInDialog(0);
        click(edit, R.id.tv_save);
        assertEquals("请选择介绍人", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "/api/studioApi/traineeVisit/101/editVisit"));
    }

    @Test
    public void aReferredVisitWithoutAReferrerAsksForOne() {
        VisitDetailActivity detail = visitDetail(visit(10, "会员转介绍"));
        click(detail.titleBar.tvRight);
        VisitEditActivity edit = follow(VisitEditActivity.class);
        // A record already marked 会员转介绍 but carrying no sponsor starts with an empty referrer, so
        // save is refused.
        assertEquals("", edit.tvIntroduceTrainee.getText().toString());
        edit.edtName.setText("周小舟");
        click(edit, R.id.tv_save);
        assertEquals("请选择介绍人", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "/api/studioApi/traineeVisit/101/editVisit"));
    }

    @Test
    public void visitRules_onlyAVisitOfTheLastHourCanBeCompleted() {
        VisitDetailActivity detail = visitDetail(visit(90, "到店"));
        // At 90 minutes the right title action is hidden or blank; either way, clicking it must
        // start nothing.
        assertTrue(detail.titleBar.tvRight.getVisibility() != View.VISIBLE || detail.titleBar.tvRight.getText().length() == 0);
        click(detail.titleBar.tvRight);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void quickAddAPreMemberFromTheMemberSearch() {
        // The save is answered with the new id as a bare number.
        server.answer("POST", "/api/center/trainee/101/saveCenterMember", 605);
        signInConsultant();
        Intent opener = new Intent();
        // val carries the typed text, which pre-fills the name.
        opener.putExtra("val", "小周");                   // what was typed into the member search
        AddPreTraineeSimpleInfoActivity add = open(AddPreTraineeSimpleInfoActivity.class, opener);
        assertEquals("小周", add.edtName.getText().toString());
        click(add, R.id.btn_save);
        // The phone is checked for being empty before its format; seven digits then fail the
        // format check.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        add.edtPhone.setText("1350000");
        click(add, R.id.btn_save);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        add.edtPhone.setText("13500000005");
        click(add, R.id.btn_save);

        JsonObject sent = call("POST", "/api/center/trainee/101/saveCenterMember").json();
        assertEquals("小周", sent.get("name").getAsString());
        assertEquals("13500000005", sent.get("phone").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }
}
