/*
 * Robolectric tests that drive a member's detail screens end to end, for the sales consultant's
 * fragment and for the admin activity, and through the screens their header, menu and buttons
 * open. Each test first registers canned bodies with server.answer for the routes it expects. It
 * then opens or follows activities, taps views, and reads back each request through call or
 * server.last, checking the JSON body or query that was sent. Refusal tests check the latest toast
 * and that server.last is still null for the guarded route. The helpers and server come from
 * MembersTestCase.
 */
package com.tortelin.consultant.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.domain.emergencyContact.TraineeRelationLinker;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.TagListActivity;
import com.tortelin.consultant.ui.WebViewBodyActivity;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.points.EditMemberPointsActivity;
import com.tortelin.consultant.ui.admin.points.MemberPointsActivity;
import com.tortelin.consultant.ui.admin.v2.StudioPrivateClassActivityV2;
import com.tortelin.consultant.ui.course.CourseDetailActivity;
import com.tortelin.consultant.ui.course.ReservedCourseActivity;
import com.tortelin.consultant.ui.course.v2.GroupCourseContainActivity;
import com.tortelin.consultant.ui.course.v2.GroupCourseOrderHistoryFragment;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.ui.trainee.EmergencyContactAddActivity;
import com.tortelin.consultant.ui.trainee.EmergencyContactListActivity;
import com.tortelin.consultant.ui.trainee.TraineeInfoActivity;
import com.tortelin.consultant.ui.trainee.fragment.TraineeDetailConsultantFragment;
import com.tortelin.consultant.ui.trainee.privateClass.v2.TraineePrivateClassContainActivity;
import com.tortelin.consultant.ui.trainee.privateClass.v2.TraineePrivateClassHistoryFragment;
import com.tortelin.consultant.ui.trainee.privateClass.v2.TraineePrivateClassOrderHistoryFragment;
import com.tortelin.consultant.ui.trainee.traineeHeathInfo.AddTraineeInfoHistoryActivity;
import com.tortelin.consultant.ui.trainee.traineeHeathInfo.EditTraineeHeathInfoActivity;
import com.tortelin.consultant.ui.trainee.traineeHeathInfo.TraineeHeathInfoActivity;
import com.tortelin.consultant.ui.trainee.traineeHeathInfo.TraineeHeathInfoHistoryListActivity;
import com.tortelin.consultant.widget.ColorFlagView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** A member's detail page and the screens its header and menu open. */
public class MemberDetailTest extends MembersTestCase {
    /**
     * Member-information route read by the admin detail. It uses the same 101 and 501 that appear
     * in the other routes of these tests; adminDetail and the studio admin test answer it and then
     * wait for it.
     */
    static final String INFO = "/api/saleConsultant/member/101/501/information/v2";

    /**
     * The consultant detail should show the member's header, tags, follow-ups and menu from the
     * fixture. Tapping follow should post to the follow route with 1 and then switch the label to
     * the cancel_follow string.
     */
    @Test
    public void memberDetailShowsHeaderAndFollowUps() {
        server.answer("POST", "/api/saleConsultant/member/follow/501/1", null);
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        assertEquals("李雷", detail.tv_name.getText().toString());
        assertEquals("13900000001", detail.tv_telephone.getText().toString());
        assertTrue(shown(detail.rv_tag), shown(detail.rv_tag).contains("未体验"));
        assertTrue(shown(detail.rv_list), shown(detail.rv_list).contains("约周六体验"));
        assertTrue(shown(detail.rv_menu), shown(detail.rv_menu).contains("会员积分"));

        assertEquals("关注", detail.tv_follow.getText().toString());
        click(detail.tv_follow);
        // The label is checked only after this call returns the POST, so the switch reflects the
        // answered request rather than the tap alone.
        call("POST", "/api/saleConsultant/member/follow/501/1");
        assertEquals(app.getString(R.string.cancel_follow), detail.tv_follow.getText().toString());
    }

    /**
     * Exactly six center tags, with ids 7 to 12, so the picker has a sixth row for the limit test
     * to tap. Row 0 is id 7, which is why selecting the first row sends [7].
     */
    static final String TAGS = "{\"memberTags\":[{\"id\":7,\"tagName\":\"高意向\"},{\"id\":8,\"tagName\":\"学生\"},"
            + "{\"id\":9,\"tagName\":\"夜班\"},{\"id\":10,\"tagName\":\"亲子\"},{\"id\":11,\"tagName\":\"减脂\"},"
            + "{\"id\":12,\"tagName\":\"增肌\"}]}";

    /**
     * Adds a tag through TagListActivity and sets a colour flag from the popup. For example,
     * tapping row 0 of the tag list sends tagIds [7] with query tagType=1, and tapping ccf1 posts
     * setFlag/501/1 and leaves consultantFlag at 1 on the loaded member.
     */
    @Test
    public void tagAndColourFlagAMember() {
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", TAGS);
        server.answer("PUT", "/api/center/trainee/101/setTraineeTag/501", null);
        server.answer("POST", "/api/saleConsultant/member/setFlag/501/1", null);
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        click(row(detail.rv_tag, 1));                   // 添加标签
        TagListActivity tags = follow(TagListActivity.class);
        call("GET", "/api/fitnessCenter/101/loadCenterTags");
        click(row(tags.rvList, 0));
        click(tags, R.id.btn_complete);
        ServerStandIn.Call set = call("PUT", "/api/center/trainee/101/setTraineeTag/501");
        assertEquals("tagType=1", set.query);
        assertEquals("[7]", set.json().get("tagIds").toString());
        assertTrue(shown(detail.rv_tag), shown(detail.rv_tag).contains("高意向"));

        click(detail.rl_set_color_flag);
        // The colour choices live in the most recent PopupWindow the app showed; its content view
        // is cast to ColorFlagView to reach the swatches.
        PopupWindow pick = shadowOf(app).getLatestPopupWindow();
        click(((ColorFlagView) pick.getContentView()).ccf1);   // red
        call("POST", "/api/saleConsultant/member/setFlag/501/1");
        assertEquals(1, detail.traineeInfo.getConsultantFlag().intValue());
    }

    /**
     * Opens the tag picker directly with an empty preselected list so nothing counts as chosen at
     * first. Completing with no choice is refused. Tapping all six rows keeps only five, because
     * the sixth tap is rejected with a toast. No PUT is ever made.
     */
    @Test
    public void tagPickerRefusesASixthTagAndAnEmptyChoice() {
        server.answer("GET", "/api/fitnessCenter/101/loadCenterTags", TAGS);
        signInConsultant();
        Intent opener = new Intent();
        opener.putExtra("traineeId", 501L);
        opener.putExtra("tagType", 1);
        opener.putParcelableArrayListExtra("tags", new ArrayList<CenterTag>());
        TagListActivity tags = open(TagListActivity.class, opener);
        call("GET", "/api/fitnessCenter/101/loadCenterTags");
        click(tags, R.id.btn_complete);
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 6; i++) click(row(tags.rvList, i));
        assertEquals("最多选择5个标签", ShadowToast.getTextOfLatestToast());
        // Five ids after six taps shows the rejected sixth row was not added to the selection
        // rather than replacing an earlier one.
        assertEquals(5, tags.mAdapter.getSelectDataId().size());
        assertNull(server.last("PUT", "/api/center/trainee/101/setTraineeTag/501"));
    }

    /** Taps the detail menu entry with this title. */
    private static void menu(TraineeDetailConsultantFragment detail, String title) {
        // Linear search of the menu adapter by title. When no entry matches, it throws an
        // AssertionError, so a renamed or missing entry fails the test instead of tapping the
        // wrong row.
        for (int i = 0; i < detail.mMenuAdapter.getData().size(); i++) {
            if (title.equals(detail.mMenuAdapter.getItem(i).getTitle())) {
                click(row(detail.rv_menu, i));
                return;
            }
        }
        throw new AssertionError("no menu " + title);
    }

    /**
     * Edits notes and phone on the personal-information screen and saves. The posted
     * proposedMember body must carry both new values, and the success toast must show.
     */
    @Test
    public void editPersonalInformation() {
        server.answer("POST", "/api/saleConsultant/proposedMember", null);
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        menu(detail, "个人信息");
        TraineeInfoActivity info = follow(TraineeInfoActivity.class);
        // Checks that the notes from the fixture are loaded before editing, so the later assertion
        // proves the value was replaced.
        assertEquals("想练增肌", info.tvNotes.getText().toString());
        click(info, R.id.rl_comment);
        answerInput("周末上课");
        click(info, R.id.rl_phone);
        answerInput("13900000002");
        click(info.tvSave);

        JsonObject sent = call("POST", "/api/saleConsultant/proposedMember").json();
        assertEquals("周末上课", sent.get("notes").getAsString());
        assertEquals("13900000002", sent.get("phone").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Picking value 2 in the ID-type NumberPicker sets the type shown on the screen. Saving then
     * without an ID number is refused with a toast, and no proposedMember POST is recorded.
     */
    @Test
    public void idTypeWithoutNumberIsRefused() {
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        menu(detail, "个人信息");
        TraineeInfoActivity info = follow(TraineeInfoActivity.class);
        click(info, R.id.rl_id_type);
        NumberPicker picker = dialog().findViewById(R.id.numberPicker);
        picker.setValue(2);                             // 身份证
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("身份证", info.tvIdType.getText().toString());
        click(info.tvSave);
        assertEquals("请填写证件号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "/api/saleConsultant/proposedMember"));
    }

    /**
     * Adds an emergency contact from the detail header. The contact list loads empty. The phone
     * lookup answers an empty array, so the name has to be typed. The saved linkman body carries
     * that name, the phone and relationSubType 1, and the add screen then finishes.
     */
    @Test
    public void addAnEmergencyContact() {
        server.answer("GET", "/api/saleConsultant/member/101/501/linkmans", "[]");
        server.answer("POST", "/api/center/trainee/101/searchSponsors", "[]");
        server.answer("POST", "/api/saleConsultant/member/101/501/linkman", null);
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        click(detail.tv_contact);
        EmergencyContactListActivity contacts = follow(EmergencyContactListActivity.class);
        call("GET", "/api/saleConsultant/member/101/501/linkmans");
        click(contacts.tvConfirm);                      // 添加联系人
        EmergencyContactAddActivity add = follow(EmergencyContactAddActivity.class);
        click(add, R.id.rl_phone);
        answerInput("13700000009");
        // Entering the phone triggers this sponsor search; waiting for it here keeps the name
        // entry from racing the lookup's answer.
        call("POST", "/api/center/trainee/101/searchSponsors");   // nobody has this phone: the name is typed
        click(add, R.id.rl_name);
        answerInput("李妈妈");
        click(add, R.id.btn_save);

        JsonObject sent = call("POST", "/api/saleConsultant/member/101/501/linkman").json();
        assertEquals("李妈妈", sent.get("linkerName").getAsString());
        assertEquals("13700000009", sent.get("phone").getAsString());
        assertEquals(1, sent.get("relationSubType").getAsInt());   // 家长
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    /**
     * Opens the add-contact screen directly. A four-digit phone is refused with a toast while the
     * input dialog stays open to ask again. After cancelling, saving with no name is refused, and
     * no linkman POST is recorded.
     */
    @Test
    public void shortPhoneAndMissingNameAreRefused() {
        signInConsultant();
        Intent opener = new Intent();
        opener.putExtra("traineeId", 501L);
        EmergencyContactAddActivity add = open(EmergencyContactAddActivity.class, opener);
        click(add, R.id.rl_phone);
        answerInput("1370");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());                 // asked again
        click(dialog().findViewById(R.id.tv_cancel));
        click(add, R.id.btn_save);
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "/api/saleConsultant/member/101/501/linkman"));
    }

    /**
     * Opens the add screen with a stored TraineeRelationLinker passed as an extra. The sponsor
     * search for its phone returns nothing, yet the stored name must stay on screen and be posted
     * unchanged on save.
     */
    @Test
    public void editedContactKeepsItsStoredName() {
        signInConsultant();
        server.answer("POST", "/api/center/trainee/101/searchSponsors", "[]");
        server.answer("POST", "/api/saleConsultant/member/101/501/linkman", null);
        TraineeRelationLinker stored = new TraineeRelationLinker();
        stored.linkerId = 9L;
        stored.linkerName = "李妈妈";
        stored.phone = "13700000009";
        stored.sex = 1;
        stored.relationSubType = 1;
        stored.relationSubTypeStr = "家长";
        Intent opener = new Intent();
        opener.putExtra("traineeId", 501L);
        opener.putExtra("traineeRelationLinker", stored);
        EmergencyContactAddActivity add = open(EmergencyContactAddActivity.class, opener);
        // The empty search result arrives after the screen is filled from the extra; asserting
        // afterwards shows that the empty answer does not clear the stored name.
        call("POST", "/api/center/trainee/101/searchSponsors");   // nobody has this phone
        assertEquals("李妈妈", add.tvName.getText().toString());
        click(add, R.id.btn_save);

        JsonObject sent = call("POST", "/api/saleConsultant/member/101/501/linkman").json();
        assertEquals("李妈妈", sent.get("linkerName").getAsString());
    }

    /** The admin member detail (ui.admin.TraineeDetailActivity) as the admin lists open it. */
    private TraineeDetailActivity adminDetail(String info) {
        signIn(fixture("members_admin.json"));
        server.answer("GET", INFO, info);
        Intent opener = new Intent();
        opener.putExtra("traineeId", 501L);
        TraineeDetailActivity detail = open(TraineeDetailActivity.class, opener);
        call("GET", INFO);
        return detail;
    }

    /**
     * Same title search as menu, but over the admin activity's menu adapter and list.
     */
    private static void adminMenu(TraineeDetailActivity detail, String title) {
        for (int i = 0; i < detail.mMenuAdapter.getData().size(); i++) {
            if (title.equals(detail.mMenuAdapter.getItem(i).getTitle())) {
                click(row(detail.rv_menu, i));
                return;
            }
        }
        throw new AssertionError("no menu " + title);
    }

    /**
     * Points-history route, posted on first load of the points screen and again after a change is
     * saved.
     */
    static final String POINTS = "/api/center/trainee/101/scoreHistory/501/0/20";

    /**
     * Shows 120 points from the history's scoreAfterChange, then adds 50 points valid for 30 days.
     * The saved body must carry change 50, the comment, expireType 1 and an expiry at 23:59 thirty
     * days from today. For example, today plus 30 formatted yyyy-MM-dd, with " 23:59" appended, is
     * parsed to the expected timestamp.
     */
    @Test
    public void viewAndAddMemberPoints() {
        server.answer("POST", POINTS, "{\"totalPages\":1,\"data\":[{\"changeValue\":20,\"scoreAfterChange\":120,"
                + "\"operatorName\":\"王顾问\",\"source\":\"签到\",\"recordTime\":\"2026-12-01 10:00\"}]}");
        server.answer("POST", "/api/center/trainee/101/setScore/501", null);
        // The fixture's scoreExpireType is switched from 0 to 2 before the admin detail loads, so
        // the points screens run with that expiry setting.
        TraineeDetailActivity detail = adminDetail(fixture("members_detail.json").replace("\"scoreExpireType\": 0", "\"scoreExpireType\": 2"));
        adminMenu(detail, "会员积分");
        MemberPointsActivity points = follow(MemberPointsActivity.class);
        call("POST", POINTS);
        assertEquals("120分", points.tvPoints.getText().toString());
        assertTrue(shown(points.rv), shown(points.rv).contains("签到"));

        click(points.ivEdit);
        EditMemberPointsActivity edit = follow(EditMemberPointsActivity.class);
        click(edit.rbIncrease);
        edit.edtPoints.setText("50");
        edit.edtComment.setText("活动奖励");
        click(edit, R.id.tv_date);
        answerInput("30");                              // valid for 30 days
        // The same route is re-answered with the post-change history before saving, so any reload
        // after the save gets the new record instead of the first body.
        server.answer("POST", POINTS, "{\"totalPages\":1,\"data\":[{\"changeValue\":50,\"scoreAfterChange\":170,"
                + "\"operatorName\":\"赵店长\",\"source\":\"手动调整\",\"comment\":\"活动奖励\"}]}");
        click(edit, R.id.tv_save);

        JsonObject sent = call("POST", "/api/center/trainee/101/setScore/501").json();
        assertEquals(50, sent.get("change").getAsInt());
        assertEquals("活动奖励", sent.get("comment").getAsString());
        assertEquals(1, sent.get("expireType").getAsInt());
        String day = DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 30, "yyyy-MM-dd");
        assertEquals(DateUtils.str2Timestamp(day + " 23:59", "yyyy-MM-dd HH:mm"), sent.get("scoreExpireDate").getAsLong());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    /**
     * Opens the edit screen with the admin detail's loaded traineeInfo. Three saves are refused in
     * turn: an empty amount, an amount of 0, and then 10 points with 0 valid days. No setScore
     * POST is made.
     */
    @Test
    public void pointsMustBeAboveZeroAndDaysPositive() {
        TraineeDetailActivity detail = adminDetail(fixture("members_detail.json").replace("\"scoreExpireType\": 0", "\"scoreExpireType\": 2"));
        Intent opener = new Intent();
        opener.putExtra("traineeInfo", detail.traineeInfo);
        EditMemberPointsActivity edit = open(EditMemberPointsActivity.class, opener);
        click(edit, R.id.tv_save);
        assertEquals("请输入变化的积分", ShadowToast.getTextOfLatestToast());
        edit.edtPoints.setText("0");
        click(edit, R.id.tv_save);
        assertEquals("填写积分需大于0！", ShadowToast.getTextOfLatestToast());
        click(edit.rbIncrease);
        edit.edtPoints.setText("10");
        // The day count is written straight into tvDate instead of through the input dialog, to
        // reach the positive-days check with 0.
        edit.tvDate.setText("0");
        click(edit, R.id.tv_save);
        assertEquals("填写的积分有效天数需为大于0的整数！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "/api/center/trainee/101/setScore/501"));
    }

    /** The health archive, opened with the extras the studio member detail passes. */
    private TraineeHeathInfoActivity healthArchive() {
        signInConsultant();
        Intent opener = new Intent();
        opener.putExtra("traineeId", 501L);
        opener.putExtra("traineeName", "李雷");
        return open(TraineeHeathInfoActivity.class, opener);
    }

    @Test
    public void addAHealthRecord() {
        server.answer("GET", "/api/trainee/501/last/history/info",
                "{\"historyId\":31,\"weight\":70.5,\"recordTs\":1764547200000,\"recordBy\":9001,\"comment\":\"初测\"}");
        server.answer("POST", "/api/trainerApp/manageTrainee/profile/history/add/501", null);
        TraineeHeathInfoActivity archive = healthArchive();
        call("GET", "/api/trainee/501/last/history/info");
        assertEquals("初测", archive.tv_comment.getText().toString());

        click(archive.btn_bottom);
        AddTraineeInfoHistoryActivity add = follow(AddTraineeInfoHistoryActivity.class);
        click(add.rl_time);
        pickDate(2026, 12, 1);
        click(add.rl_bust);
        answerInput("88");
        click(add.rl_comment);
        answerInput("复测");
        click(add.btn_bottom);

        JsonObject sent = call("POST", "/api/trainerApp/manageTrainee/profile/history/add/501").json();
        assertEquals(88.0, sent.get("bust").getAsDouble(), 0.001);
        assertEquals("复测", sent.get("comment").getAsString());
        assertTrue(sent.has("recordTimeTs"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    /**
     * A record with a measurement but no picked date is refused with a toast, and nothing is
     * posted.
     */
    @Test
    public void aRecordNeedsItsDate() {
        signInConsultant();
        Intent opener = new Intent();
        opener.putExtra("traineeId", 501L);
        AddTraineeInfoHistoryActivity add = open(AddTraineeInfoHistoryActivity.class, opener);
        click(add.rl_bust);
        answerInput("88");
        click(add.btn_bottom);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "/api/trainerApp/manageTrainee/profile/history/add/501"));
    }

    /**
     * In the history list, comparing with nothing picked is refused, and a third pick beyond two
     * is refused. Comparing rows 0 and 1, history ids 32 and 31, then starts WebViewBodyActivity.
     * Its URL ends with the diff path 32/31 and shareTrainerId 9001, taken from recordBy.
     */
    @Test
    public void compareTwoRecordsOfTheHistory() {
        server.answer("GET", "/api/trainee/501/last/history/info", "{\"historyId\":32,\"recordTs\":1764547200000,\"recordBy\":9001}");
        server.answer("GET", "/api/center/trainee/101/501/bodyCheckHistory/0", "{\"totalPages\":1,\"data\":["
                + "{\"historyId\":32,\"weight\":69.0,\"recordTs\":1764547200000,\"recordBy\":9001},"
                + "{\"historyId\":31,\"weight\":70.5,\"recordTs\":1762000000000,\"recordBy\":9001},"
                + "{\"historyId\":30,\"weight\":72.0,\"recordTs\":1760000000000,\"recordBy\":9001}]}");
        TraineeHeathInfoActivity archive = healthArchive();
        call("GET", "/api/trainee/501/last/history/info");
        click(archive.titlebar.ivRight);                 // 历史
        TraineeHeathInfoHistoryListActivity history = follow(TraineeHeathInfoHistoryListActivity.class);
        call("GET", "/api/center/trainee/101/501/bodyCheckHistory/0");
        click(history.titlebar.tvRight);                 // 对比 with nothing picked
        assertEquals("请选择两组数据进行比较", ShadowToast.getTextOfLatestToast());
        // The tap goes to the row's ll_section view, not the row itself, since that view handles
        // the selection.
        click(listRow(history.mListView, 0).findViewById(R.id.ll_section));
        click(listRow(history.mListView, 1).findViewById(R.id.ll_section));
        click(listRow(history.mListView, 2).findViewById(R.id.ll_section));
        assertEquals("只能选择两个数据进行比较", ShadowToast.getTextOfLatestToast());
        click(history.titlebar.tvRight);
        Intent compare = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewBodyActivity.class.getName(), compare.getComponent().getClassName());
        assertTrue(compare.getStringExtra(WebViewBodyActivity.URL),
                compare.getStringExtra(WebViewBodyActivity.URL).endsWith("/web/trainee/bodyCheckHistoryDiff/32/31?shareTrainerId=9001"));
    }

    @Test
    public void shareOfAComparisonLoadsTheMembersPhotoWithoutHoldingTheScreen() throws Exception {
        CountDownLatch photoSent = new CountDownLatch(1);
        MockWebServer photos = new MockWebServer();
        photos.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                photoSent.await(20, TimeUnit.SECONDS);
                return new MockResponse().setBody(new Buffer().write(Base64.getDecoder().decode(
                        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")));
            }
        });
        // Binding to port 0 on the loopback address lets the system pick a free port; photos.url
        // builds the matching address.
        photos.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            signInConsultant();
            String url = server.baseUrl() + "/web/trainee/bodyCheckHistoryDiff/32/31?shareTrainerId=9001";
            Intent opener = new Intent();
            opener.putExtra(WebViewBodyActivity.URL, url);
            opener.putExtra(WebViewBodyActivity.TRAINEE_PHOTO, photos.url("/photo.png").toString());
            WebViewBodyActivity page = open(WebViewBodyActivity.class, opener);
            // The page start is driven through the registered WebViewClient directly, so the
            // activity sees the page as begun before the share tap.
            shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView, url, null);
            long tapped = System.currentTimeMillis();
            click(page.titlebar.ivRight);                    // 分享
            assertTrue("the tap waited for the photo", System.currentTimeMillis() - tapped < 5_000);
            photoSent.countDown();
            until("the member's photo", () -> page.traineePhotoBitmap != null);
        } finally {
            // Counting down again in finally releases a dispatcher still waiting when an assertion
            // fails, so shutdown is not held for the full 20-second await.
            photoSent.countDown();
            photos.shutdown();
        }
    }

    @Test
    public void historyLoadsItsLastPage() {
        server.answer("GET", "/api/center/trainee/101/501/bodyCheckHistory/0", "{\"totalPages\":2,\"data\":["
                + "{\"historyId\":32,\"weight\":69.0,\"recordTs\":1764547200000,\"recordBy\":9001}]}");
        server.answer("GET", "/api/center/trainee/101/501/bodyCheckHistory/1", "{\"totalPages\":2,\"data\":["
                + "{\"historyId\":31,\"weight\":70.5,\"recordTs\":1762000000000,\"recordBy\":9001}]}");
        signInConsultant();
        Intent opener = new Intent();
        opener.putExtra("traineeId", 501L);
        TraineeHeathInfoHistoryListActivity history = open(TraineeHeathInfoHistoryListActivity.class, opener);
        call("GET", "/api/center/trainee/101/501/bodyCheckHistory/0");
        // Building row 0 lays out the list before the load check. The return value is not needed.
        listRow(history.mListView, 0);
        history.mRefreshLayout.loadIfAtBottom();          // scrolled to the end of the first page
        call("GET", "/api/center/trainee/101/501/bodyCheckHistory/1");
        assertEquals(2, history.datas.size());
    }

    @Test
    public void editingARecordKeepsItsBodyFatRate() {
        server.answer("GET", "/api/trainee/501/last/history/info",
                "{\"historyId\":31,\"bodyFatRate\":\"0.25\",\"recordTs\":1764547200000,\"recordBy\":9001}");
        server.answer("POST", "/api/trainerApp/manageTrainee/profile/history/add/501", null);
        TraineeHeathInfoActivity archive = healthArchive();
        call("GET", "/api/trainee/501/last/history/info");
        click(archive.iv_edit);
        EditTraineeHeathInfoActivity edit = follow(EditTraineeHeathInfoActivity.class);
        assertEquals("25%", edit.tv_body_fat_rate.getText().toString());
        click(edit.rl_body_fat_rate);
        click(dialog().findViewById(R.id.tv_confirm));    // the shown rate, unchanged
        click(edit.btn_bottom);
        JsonObject sent = call("POST", "/api/trainerApp/manageTrainee/profile/history/add/501").json();
        assertEquals(0.25, sent.get("bodyFatRate").getAsDouble(), 0.0001);
    }

    @Test
    public void groupCourseBookingsAndCancelOne() {
        // Formatted yyyyMMdd and put into the JSON unquoted, so the booking's date is a number
        // like the completed one; tomorrow keeps it in the future whenever the test runs.
        String tomorrow = DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 1, "yyyyMMdd");
        server.answer("GET", "/api/trainee/course/101/501/group/reserve/history/0", "{\"totalPages\":1,\"data\":["
                + "{\"reserveId\":801,\"instanceId\":901,\"courseName\":\"燃脂单车\",\"trainerName\":\"刘教练\","
                + "\"date\":" + tomorrow + ",\"startTime\":\"19:00\",\"endTime\":\"20:00\",\"reservedNum\":12,"
                + "\"status\":1,\"statusStr\":\"已预约\"}]}");
        server.answer("GET", "/api/trainee/course/101/501/group/completed/history/0", "{\"totalPages\":1,\"data\":["
                + "{\"reserveId\":700,\"instanceId\":600,\"courseName\":\"瑜伽\",\"trainerName\":\"陈教练\","
                + "\"date\":20261101,\"startTime\":\"09:00\",\"endTime\":\"10:00\",\"status\":2,\"statusStr\":\"已完成\"}]}");
        server.answer("PUT", "/api/center/groupCourse/101/901/cancelReservation", null);
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        menu(detail, "团课信息");
        GroupCourseContainActivity courses = follow(GroupCourseContainActivity.class);
        call("GET", "/api/trainee/course/101/501/group/reserve/history/0");
        call("GET", "/api/trainee/course/101/501/group/completed/history/0");
        GroupCourseOrderHistoryFragment reserved = (GroupCourseOrderHistoryFragment) courses.mFragments.get(0);
        GroupCourseOrderHistoryFragment completed = (GroupCourseOrderHistoryFragment) courses.mFragments.get(1);
        assertTrue(shown(reserved.mRecyclerView), shown(reserved.mRecyclerView).contains("燃脂单车"));
        assertTrue(shown(reserved.mRecyclerView), shown(reserved.mRecyclerView).contains("未签到"));
        assertTrue(shown(completed.mRecyclerView), shown(completed.mRecyclerView).contains("瑜伽"));

        clickRow(reserved.mRecyclerView, 1, R.id.tv_cancel);   // row 0 is the date header
        click(dialog().findViewById(R.id.btn_confirm));        // 确定取消预约吗？
        ServerStandIn.Call cancel = call("PUT", "/api/center/groupCourse/101/901/cancelReservation");
        assertEquals("[801]", cancel.json().get("reserveIds").toString());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(reserved.mRecyclerView), shown(reserved.mRecyclerView).contains("已取消"));
    }

    @Test
    public void bookTheMemberOnASeatOfAGroupCourse() {
        // Here tomorrow is a quoted yyyy-MM-dd string, the form the reserved_instances body uses,
        // unlike the group history's numeric date.
        String tomorrow = DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 1, "yyyy-MM-dd");
        server.answer("GET", "/api/trainee/course/101/501/group/reserve/history/0", "{\"totalPages\":0,\"data\":[]}");
        server.answer("GET", "/api/trainee/course/101/501/group/completed/history/0", "{\"totalPages\":0,\"data\":[]}");
        server.answer("POST", "/api/center/course/101/reserved_instances", "[{\"id\":801,\"courseId\":61,\"courseName\":\"燃脂单车\","
                + "\"date\":\"" + tomorrow + "\",\"startTime\":\"19:00\",\"endTime\":\"20:00\",\"fixedNum\":20,\"reservedNum\":1,"
                + "\"seatEnabled\":true,\"status\":1}]");
        server.answer("GET", "/api/center/groupCourse/101/getReserveList/801", "{\"instanceId\":801,\"trainees\":[]}");
        server.answer("GET", "/api/center/groupCourse/101/61/801/501/seatsAndCards", "{\"cards\":[{\"contractId\":301,"
                + "\"cardName\":\"团课次卡\",\"cardType\":2}],\"seats\":[{\"seatNum\":\"1\",\"status\":1},{\"seatNum\":\"2\",\"status\":0}]}");
        server.answer("POST", "/api/center/groupCourse/101/reserve2/801/501", "{}");
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        menu(detail, "团课信息");
        GroupCourseContainActivity courses = follow(GroupCourseContainActivity.class);
        click(((GroupCourseOrderHistoryFragment) courses.mFragments.get(0)).tvAdd);
        ReservedCourseActivity day = follow(ReservedCourseActivity.class);
        call("POST", "/api/center/course/101/reserved_instances");
        // performItemClick with a freshly built row view fires the list's item listener for
        // position 0 as a real tap would.
        day.mListView.performItemClick(day.mListView.getAdapter().getView(0, null, day.mListView), 0, 0);
        CourseDetailActivity course = follow(CourseDetailActivity.class);
        call("GET", "/api/center/groupCourse/101/61/801/501/seatsAndCards");
        assertEquals("团课次卡", text(course, R.id.tv_trainee_card));
        tap(course.recyclerView, "2");
        click(course, R.id.btn_add);

        JsonObject sent = call("POST", "/api/center/groupCourse/101/reserve2/801/501").json();
        assertEquals("[2]", sent.get("seatNums").toString());
        assertEquals(301, sent.get("cardContractId").getAsLong());
    }

    @Test
    public void privateClassRecordsAndOrders() {
        server.answer("GET", "/api/trainerApp/report/traineeConsumeDetail/501/0/v2", "{\"totalPages\":1,\"data\":["
                + "{\"id\":1,\"courseName\":\"私教增肌\",\"privateCourseTeachType\":1,\"completedTime\":1764554400000,\"price\":\"300\"}]}");
        server.answer("GET", "/api/trainerApp/trainee/courseHistory/501/0/v3", "{\"totalPages\":1,\"data\":["
                + "{\"id\":2,\"courseName\":\"私教减脂\",\"privateCourseTeachType\":1,\"trainerName\":\"刘教练\",\"plannedDateStr\":\"2026-12-20\","
                + "\"startTime\":\"10:00\",\"endTime\":\"11:00\",\"status\":1}]}");
        TraineeDetailConsultantFragment detail = detailFromMemberTab();
        menu(detail, "私教课");
        TraineePrivateClassContainActivity classes = follow(TraineePrivateClassContainActivity.class);
        assertEquals("trainingCourse=false", call("GET", "/api/trainerApp/report/traineeConsumeDetail/501/0/v2").query);
        call("GET", "/api/trainerApp/trainee/courseHistory/501/0/v3");
        TraineePrivateClassHistoryFragment done = (TraineePrivateClassHistoryFragment) classes.mFragments.get(0);
        TraineePrivateClassOrderHistoryFragment orders = (TraineePrivateClassOrderHistoryFragment) classes.mFragments.get(1);
        String doneShown = shown(done.mRecyclerView);
        assertTrue(doneShown, doneShown.contains("私教增肌") && doneShown.contains("金额：300"));
        String ordersShown = shown(orders.mRecyclerView);
        assertTrue(ordersShown, ordersShown.contains("2026-12-20") && ordersShown.contains("私教减脂"));
    }

    @Test
    public void studioAdminSeesPendingAndCompletedPrivateClasses() {
        signIn(fixture("members_admin.json").replace("\"clubType\": 1", "\"clubType\": 4"));
        server.answer("GET", INFO, fixture("members_detail.json"));
        server.answer("GET", "/api/studioApi/reservations/501/v2", "{\"unComplete\":[{\"instanceId\":41,"
                + "\"courseName\":\"私教增肌\",\"trainerName\":\"刘教练\",\"planDate\":20261220,\"startTime\":\"10:00\"}],"
                + "\"complete\":[{\"instanceId\":40,\"courseName\":\"私教拉伸\",\"trainerName\":\"刘教练\","
                + "\"planDate\":20261120,\"startTime\":\"10:00\"}]}");
        Intent opener = new Intent();
        opener.putExtra("traineeId", 501L);
        TraineeDetailActivity detail = open(TraineeDetailActivity.class, opener);
        call("GET", INFO);
        adminMenu(detail, "私教课");
        StudioPrivateClassActivityV2 classes = follow(StudioPrivateClassActivityV2.class);
        call("GET", "/api/studioApi/reservations/501/v2");
        assertTrue(shown(classes.rv), shown(classes.rv).contains("2026.12.20 10:00"));
        classes.mTabLayout.getTabAt(1).select();
        // Selecting a tab posts its work to the main looper, so the looper is idled before reading
        // the rebuilt list.
        ShadowLooper.idleMainLooper();
        assertTrue(shown(classes.rv), shown(classes.rv).contains("私教拉伸"));
        click(row(classes.rv, 0));
        assertEquals(StudioScheduleGroupDetailActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
