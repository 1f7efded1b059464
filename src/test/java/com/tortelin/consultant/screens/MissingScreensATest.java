/*
 * Robolectric screen tests that reach each screen through the taps its caller uses. Each test
 * signs in, answers on server the HTTP paths its screens request, opens a start activity, taps
 * views found by id or by visible text, and follows the activity each tap starts. The private
 * steps work together: row forces a RecyclerView to bind a given adapter position; find and findIn
 * walk the visible view tree for an exact text; tap climbs from that view to one that takes
 * clicks; shown looks for a visible fragment. worktop chains these steps to reach one entry of the
 * admin home's worktop tab.
 */
package com.tortelin.consultant.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.admin.worktop.WorktopItem;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackage;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.admin.scheduling.groupCourse.SchedulingGroupCourseAddActivity;
import com.tortelin.consultant.ui.admin.scheduling.groupCourse.SchedulingLevelActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.admin.v2.TeamScheduleActivity;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.ui.approval.AdminApprovalListActivity;
import com.tortelin.consultant.ui.approval.ApprovalCommentActivity;
import com.tortelin.consultant.ui.approval.ApprovalSubstituteDetailActivity;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckIndexActivity;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckListFragment;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckResultFragmentV2;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckResultSummaryFragment;
import com.tortelin.consultant.ui.discount.DiscountPackageAgreementActivity;
import com.tortelin.consultant.ui.discount.DiscountPackageSubmitActivity;
import com.tortelin.consultant.ui.distribution.InviteListActivity;
import com.tortelin.consultant.ui.distribution.SaleListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Screens missing from the first commit, opened the way their callers open them: worktop, approval list, body-check pager, order, invite list. */
@Config(qualifiers = "w360dp-h800dp")
public class MissingScreensATest extends AppTestCase {

    /** The admin home's worktop: taps section › entry and opens the screen the entry starts. */
    private <T extends Activity> T worktop(String section, String entry, Class<T> screen) {
        // Both answers are registered before the home screen opens, so they are already in place
        // when its first requests go out; section and entry are matched against the titles held in
        // the worktop fragment's data.
        signIn(fixture("schedule_admin.json"));
        server.answer("GET", "/api/fitnessCenter/center/101/modules/v2", fixture("schedule_modules.json"));
        IndexActivityV2 home = open(IndexActivityV2.class);
        click(home.bnv.findViewById(R.id.navigation_worktop));
        WorkTopFragment[] worktop = new WorkTopFragment[1];
        // A one-element array holds the fragment because the lambda may only capture effectively
        // final locals. The wait ends once a visible WorkTopFragment exists and at least one
        // section is loaded.
        until("the worktop", () -> (worktop[0] = shown(home, WorkTopFragment.class)) != null && worktop[0].datas.size() > 0);
        List<WorktopItem> sections = worktop[0].datas;
        // Index i is the section's adapter position in mRecyclerView, and j is the entry's
        // position in that section's nested rv list, so datas and getChildItems must follow the
        // adapters' order. A section whose title matches but lacks the entry does not end the
        // scan; later sections with the same title are still tried.
        for (int i = 0; i < sections.size(); i++) {
            if (!sections.get(i).getTitle().equals(section)) continue;
            for (int j = 0; j < sections.get(i).getChildItems().size(); j++) {
                if (sections.get(i).getChildItems().get(j).getTitle().equals(entry)) {
                    RecyclerView entries = row(worktop[0].mRecyclerView, i).findViewById(R.id.rv);
                    click(row(entries, j));
                    return follow(screen);
                }
            }
        }
        // Reached only when no section with that title holds an entry with that title.
        throw new AssertionError("no worktop entry " + section + " › " + entry);
    }

    @Test
    public void theCourseStrengthPickedOnTheLevelScreenFillsTheGroupCourseForm() {
        SchedulingGroupCourseAddActivity form = worktop("团课相关", "团课排课", SchedulingGroupCourseAddActivity.class);
        // The levels answer is registered after the form is open but before the strength row is
        // tapped, so it is ready when the level screen asks for it.
        server.answer("GET", "/api/center/groupCourse/101/levels",
                "[{\"level\":1,\"name\":\"低强度\",\"color\":\"#4caf50\"},{\"level\":3,\"name\":\"高强度\",\"color\":\"#f44336\"}]");
        click(form, R.id.rl_course_strength);
        SchedulingLevelActivity levels = follow(SchedulingLevelActivity.class);
        call("GET", "/api/center/groupCourse/101/levels");
        tap(levels.rv, "高强度");
        // The level screen finishing after the pick shows that the choice is handed back to the
        // form rather than opening another screen.
        assertTrue(levels.isFinishing());
        assertEquals("高强度", text(form, R.id.tv_course_strength));
        // The picked name belongs to the level-3 item of the answer, so the form's request must
        // hold 3, not only show the name.
        assertEquals(3, (int) form.courseArrangementRequest.getLevel());
    }

    @Test
    public void thePrivateCourseReservationsOfTheWorktopShowEachTrainersDay() {
        // The reservation path embeds today's date as yyyyMMdd, so the answer is registered for
        // whatever day the test runs.
        String day = DateUtils.getNowTime("yyyyMMdd");
        String path = "/api/center/course/101/" + day + "/2/app/reserved_instances";
        server.answer("GET", path, "[{\"trainerId\":31,\"trainerName\":\"陈教练\",\"completedCount\":1,\"reservedCount\":2,"
                + "\"instances\":[[{\"instanceId\":1,\"courseName\":\"私教减脂\",\"startTime\":\"10:00\",\"endTime\":\"11:00\",\"status\":1}]]},"
                + "{\"trainerId\":32,\"trainerName\":\"林教练\",\"completedCount\":0,\"reservedCount\":1}]");
        // The answer is registered before the worktop tap so it exists when the opened screen asks
        // for it.
        TeamScheduleActivity team = worktop("教练相关", "私教预约", TeamScheduleActivity.class);
        call("GET", path);
        assertEquals("私教预约", team.titleBar.getTitle());
        // The expected "1/3" equals the summed completedCount (1 + 0) over the summed
        // reservedCount (2 + 1) of the two trainers in the answer.
        assertEquals("1/3", team.tsv.binding.tvTotalCount.getText().toString());
        assertNotNull(find(team.tsv, "陈教练"));
        assertNotNull(find(team.tsv, "林教练"));
    }

    @Test
    public void aSubstituteApprovalOpensItsDetailWhereTheApproverAgrees() {
        signIn(fixture("devices_admin.json"));
        String list = "/api/weex/substitute/101/MyApprovalList";
        String detail = "/api/weex/substitute/101/detail/88";
        // The list is requested by POST, while the detail for id 88 is requested by GET; both ids
        // must agree for the tap to lead to this detail.
        server.answer("POST", list, "[{\"id\":88,\"type\":4,\"status\":0,\"approverShowTip\":false,\"memberName\":\"陈教练\","
                + "\"goodsName\":\"私教减脂\",\"centerName\":\"星光健身\",\"operatorName\":\"陈教练\",\"createTime\":1700000000000}]");
        server.answer("GET", detail, "{\"approval\":{\"id\":88,\"status\":0,\"type\":4,\"originatorId\":9001},"
                + "\"substituteInfo\":{\"operatorName\":\"陈教练\",\"goodsName\":\"私教减脂\",\"reservationTime\":\"2024-06-01 10:00\","
                + "\"trainerName\":\"陈教练\",\"newTrainerName\":\"林教练\",\"substituteTypeDesc\":\"课时费归代课教练\",\"centerName\":\"星光健身\"},"
                + "\"approvaler\":{\"id\":5,\"accountId\":9002,\"centerId\":101,\"name\":\"赵经理\"},"
                + "\"approvalLog\":[{\"type\":0,\"operatorId\":9001,\"operatorName\":\"陈教练\",\"createTime\":1700000000000}]}");
        IndexActivityV2 home = open(IndexActivityV2.class);
        click(home, R.id.iv_approve);
        AdminApprovalListActivity approvals = follow(AdminApprovalListActivity.class);
        call("POST", list);
        // The same name appears as both memberName and operatorName in the row, and tap acts on
        // the first view, in tree order, that shows it.
        tap(approvals.rv, "陈教练");
        ApprovalSubstituteDetailActivity substitute = follow(ApprovalSubstituteDetailActivity.class);
        call("GET", detail);
        assertEquals("私教减脂", text(substitute, R.id.tv_course_name));
        assertEquals("林教练", text(substitute, R.id.tv_new_trainer));
        assertEquals("课时费归代课教练", text(substitute, R.id.tv_substitute_type));
        assertEquals(View.VISIBLE, substitute.llOperate.getVisibility());
        tap(substitute.getWindow().getDecorView(), "同意");
        // getNextStartedActivity returns the intent started by the agree tap without running that
        // screen, so its extras can be read directly; 88 is the approval id from both answers.
        Intent comment = shadowOf(app).getNextStartedActivity();
        assertEquals(ApprovalCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(88L, comment.getLongExtra("approvalId", 0));
        assertTrue(comment.getBooleanExtra("isSubstitute", false));
    }

    @Test
    public void theSummaryPageOfACheckShowsItsMetricsAndLeadsToTheReportAndDetail() {
        signInConsultant();
        String checks = "/api/trainee/bodyCheck/101/555";
        server.answer("POST", checks + "/list/0/1000", "{\"totalPages\":1,\"data\":[{\"id\":303,\"weight\":68.5,"
                + "\"bodyFatRate\":18.2,\"whr\":0.86,\"recordDate\":\"2024-06-01\",\"creator\":\"王顾问\",\"createTs\":1717200000000}]}");
        server.answer("GET", checks + "/detail/303", "{\"id\":303,\"traineeId\":555,\"sex\":0,\"age\":34,\"height\":175,"
                + "\"weight\":{\"value\":68.5,\"desc\":\"标准\"},\"pbf\":{\"value\":18.2,\"desc\":\"标准\",\"grade\":2},"
                + "\"bmi\":{\"value\":22.4,\"desc\":\"标准\"},\"whr\":{\"value\":0.86,\"desc\":\"低风险\"},"
                + "\"inbodyRptUrl\":\"https://report.example/inbody/303\"}");
        // The body-check screen is opened directly with the trainee and a bodyCheckId of 0, which
        // leaves it on the list of checks.
        BodyCheckIndexActivity index = open(BodyCheckIndexActivity.class, new Intent()
                .putExtra("trainee", JsonUtils.object("{\"id\":555,\"name\":\"王会员\",\"sex\":0,\"height\":175}", ProposedMemberLight.class))
                .putExtra("bodyCheckId", 0L));
        call("POST", checks + "/list/0/1000");
        BodyCheckListFragment list = shown(index, BodyCheckListFragment.class);
        // The list row is located by its record-date text, then the loop climbs to the ancestor
        // that contains rl_item, because the date view sits inside that item rather than being it.
        View row = find(list.rvList, "2024-06-01");
        while (row.findViewById(R.id.rl_item) == null) row = (View) row.getParent();
        click(row.findViewById(R.id.rl_item));
        // Advancing the main looper clock by 200 ms lets work the tap posted with a delay run
        // before the detail request is checked.
        shadowOf(index.getMainLooper()).idleFor(Duration.ofMillis(200));
        call("GET", checks + "/detail/303");
        BodyCheckResultSummaryFragment summary = shown(index, BodyCheckResultSummaryFragment.class);
        assertEquals("68.5", summary.tvWeight.getText().toString());
        assertEquals("18.2", summary.tvBodyFatRate.getText().toString());
        assertEquals("InBody 体测", summary.tvBodyCheckType.getText().toString());

        click(summary.ivInbody);
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        // The web screen must receive exactly the inbodyRptUrl from the detail answer.
        assertEquals("https://report.example/inbody/303", report.getStringExtra(WebViewActivity.URL));
        click(summary.tvAllData);
        // The all-data link is expected to move the result pager to its second page, index 1.
        assertEquals(1, shown(index, BodyCheckResultFragmentV2.class).mViewPager.getCurrentItem());
    }

    @Test
    public void theAgreementOfAPackageItemShowsItsSystemProtocol() {
        signInConsultant();
        server.answer("POST", "/api/center/electronicContract/101/getElectronicContractSetting",
                "{\"cardEnabled\":true,\"trainingEnabled\":false,\"qrSignEnable\":true,\"appSignEnable\":true,\"allowSkipSign\":false}");
        // Of the two pre-contract items only 611 carries res.sysProtocol; the agreement screen
        // must show that protocol's version, with its label prefix, and its content.
        server.answer("POST", "/api/discountPackage/101/createPreContracts/61/502",
                "[{\"id\":611,\"objectType\":3,\"objectInstanceId\":7101,\"res\":{\"contractId\":8101,\"protocolTemplate\":1,"
                        + "\"sysProtocol\":{\"version\":\"V2.1\",\"issueTime\":1700000000000,\"protocolContent\":\"会员须遵守场馆规定\"}}},"
                        + "{\"id\":612,\"objectType\":1,\"isTrainingCourse\":true,\"objectInstanceId\":7102}]");
        ProposedMemberLight member = new ProposedMemberLight();
        member.setId(502L);
        member.setName("周准会员");
        // Member id 502 set here is the last segment of the pre-contract path answered above.
        DiscountPackageSubmitActivity order = open(DiscountPackageSubmitActivity.class, new Intent()
                .putExtra("centerDiscountPackage", JsonUtils.object(fixture("cards_discount_package.json"), CenterDiscountPackage.class))
                .putExtra("proposedMemberLight", member));
        call("POST", "/api/discountPackage/101/createPreContracts/61/502");
        tap(order.rvGoods, "查看协议");
        DiscountPackageAgreementActivity agreement = follow(DiscountPackageAgreementActivity.class);
        assertEquals("协议版本号：V2.1", text(agreement, R.id.tv_protocol_version));
        assertEquals("会员须遵守场馆规定", text(agreement, R.id.tv_protocol_content));
    }

    @Test
    public void anInvitedDistributorOpensTheSalesTheyBrought() {
        signInConsultant();
        server.answer("POST", "/api/saleConsultant/distribution/invitedRecord/101/0",
                "{\"data\":[{\"id\":1,\"traineeId\":503,\"name\":\"孙分销\",\"customerCount\":2}],\"totalPages\":1}");
        // The transaction path carries traineeId 503 from the invited record, so the tap on that
        // invitee must lead to this request.
        server.answer("POST", "/api/saleConsultant/distribution/101/transaction/503/0/20",
                "{\"totalPages\":1,\"data\":[{\"id\":71,\"traineeName\":\"周会员\",\"phone\":\"13900000002\",\"status\":1,"
                        + "\"sellerName\":\"王顾问\",\"saleAmount\":300.0,\"commissionAmount\":30.0,\"objectType\":1,"
                        + "\"objectName\":\"年卡\",\"quantity\":3,\"createTime\":1700000000000}]}");
        InviteListActivity invite = open(InviteListActivity.class);
        call("POST", "/api/saleConsultant/distribution/invitedRecord/101/0");
        tap(invite.findViewById(R.id.recyclerview), "孙分销");
        SaleListActivity sales = follow(SaleListActivity.class);
        call("POST", "/api/saleConsultant/distribution/101/transaction/503/0/20");
        View sale = row(sales.recyclerview, 0);
        assertEquals("会员：周会员 13900000002", ((TextView) sale.findViewById(R.id.tv_name)).getText().toString());
        // The expected "¥100" equals saleAmount 300.0 divided by quantity 3 in the answer.
        assertEquals("¥100", ((TextView) sale.findViewById(R.id.tv_sale_price)).getText().toString());
        // a card sale (goods type 1) shows the card icon
        assertEquals(R.mipmap.ic_sale_card, shadowOf(((ImageView) sale.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
    }

    // ---- steps

    private static <T extends Fragment> T shown(Activity a, Class<T> type) {
        // Searches the activity's top-level fragments and one level of their child fragments,
        // returning the first visible instance of type. Deeper nesting is not searched. Null means
        // none is visible yet, which lets until poll on it. The activity must be a
        // FragmentActivity or the cast throws.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c) && c.isVisible()) return type.cast(c);
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Measuring at 1080 by 20000 px lets the list lay out enough rows to bind the requested
        // position; rows beyond the laid-out height would have no view holder, and the assertion
        // below would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the view showing this text, through the nearest view that takes taps. */
    protected static void tap(View root, String text) {
        // Text is matched exactly by find; the first view found in depth-first order is the one
        // used.
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    protected static View find(View root, String text) {
        // The root is measured exactly at 1080 by 20000 px and laid out at its measured size
        // before the walk, so lists just given data have bound their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return findIn(root, text);
    }

    private static View findIn(View v, String text) {
        // A GONE or INVISIBLE view ends the search of its whole subtree, so text under a hidden
        // parent is never found.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The whole text must match; a view whose text only contains the string is passed over.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findIn(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
