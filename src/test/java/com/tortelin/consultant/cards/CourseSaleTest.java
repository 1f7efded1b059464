/*
 * Walks a consultant through selling a training course to member 501 of center 101. The member
 * pick, the course pick, the submitted order and its detail screen are all checked. Other tests
 * cover editing a saved order, recreating the course picker mid-sale and refusing a submit with no
 * course. Each test registers replies first, then drives the screens and uses call to assert the
 * requests in the order the app is expected to send them.
 */
package com.tortelin.consultant.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.google.android.material.tabs.TabLayout;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseDetailActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SelectCourseActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Selling a private or training course. */
public class CourseSaleTest extends CardsTestCase {
    /**
     * Course list for center 101 and member 501, the same id that member() and the member list
     * reply use.
     */
    private static final String COURSES = "/api/trainerApp/saleCourse/courseList/101/501";

    @Test
    public void sellTenLessonsOfATrainingCourse() {
        signInConsultant();
        server.answer("POST", "/api/saleConsultant/proposedMember/list/v2", "{\"data\":[]}");
        server.answer("POST", "/api/saleConsultant/member/list/v2", "{\"data\":[{\"id\":501,\"name\":\"李会员\"}]}");
        server.answer("GET", "/api/trainerApp/saleCourse/unPayCourse/101/501", "{\"courses\":[]}");
        server.answer("GET", COURSES, fixture("cards_sale_courses.json"));
        server.answer("GET", "/api/membership/101/targetCourseSaleType/31/9001/501", "[{\"id\":21,\"name\":\"新课\"}]");
        server.answer("POST", "/api/membership/101/getActivatedInfo", "{\"effectiveDays\":90,\"activatedMode\":1}");
        server.answer("POST", "/api/trainerApp/saleCourse/perCourse/101", fixture("cards_pre_course_detail.json"));
        server.answer("GET", "/api/trainerApp/saleCourse/101/preCourseDetail/6001", fixture("cards_pre_course_detail.json"));
        // the add menu's 培训课 row: SelectTraineeActivity in TRAINING_CLASS mode
        SelectTraineeActivity pick = open(SelectTraineeActivity.class, extras("type", 2, "date", ""));
        ((TabLayout) pick.findViewById(R.id.tl)).getTabAt(1).select();
        // Selecting the second tab is what loads the member list, so that request is checked only
        // after the tab change.
        call("POST", "/api/saleConsultant/member/list/v2");
        clickRow(pick.findViewById(R.id.rv), 0);
        click(pick, R.id.tv_confirm);
        // Confirming the pick first asks for the member's unpaid courses, and this flow's query
        // must carry courseType=1.
        ServerStandIn.Call unpaid = call("GET", "/api/trainerApp/saleCourse/unPayCourse/101/501");
        assertEquals("courseType=1", unpaid.query);
        SaleCourseActivity sale = follow(SaleCourseActivity.class);
        call("GET", COURSES);
        click(sale, R.id.rl_course);
        SelectCourseActivity courses = follow(SelectCourseActivity.class);
        // Picking the first course returns to the sale screen and starts the sale-type lookup.
        // That lookup's single entry, 新课, fills tv_course_sale_type.
        clickRow(courses.findViewById(R.id.rv), 0);
        call("GET", "/api/membership/101/targetCourseSaleType/31/9001/501");
        assertEquals("体能培训课", text(sale, R.id.tv_course_name));
        assertEquals("新课", text(sale, R.id.tv_course_sale_type));
        // Typing the lesson count is what sends the activation-info request, so its call check
        // comes after setText.
        sale.qmvCourseCount.etQuantity.setText("10");
        call("POST", "/api/membership/101/getActivatedInfo");
        click(sale, R.id.tv_submit);
        // The order body carries the picked course, the 10 typed lessons, the amount and saleType
        // 21 from the sale-type reply.
        ServerStandIn.Call sent = call("POST", "/api/trainerApp/saleCourse/perCourse/101");
        assertEquals(41, sent.json().get("cardId").getAsInt());
        assertEquals(10, sent.json().get("count").getAsInt());
        assertEquals(3000.0, sent.json().get("amount").getAsDouble(), 0.001);
        assertEquals(21, sent.json().get("saleType").getAsInt());
        // Once the order is saved, the app loads its detail, and only then is the detail screen
        // followed.
        call("GET", "/api/trainerApp/saleCourse/101/preCourseDetail/6001");
        SaleCourseDetailActivity order = follow(SaleCourseDetailActivity.class);
        assertEquals("3000.0", text(order, R.id.tv_amount));
        // the store wants the member's signature before the payment
        assertEquals("会员签字", text(order, R.id.tv_pay));
    }

    @Test
    public void editingASavedOrderKeepsItsFreeLessons() {
        signInConsultant();
        server.answer("GET", COURSES, fixture("cards_sale_courses.json"));
        // The same fixture edited in place to 12 lessons with 2 free and one seller share, so the
        // edit screen has to split them back into paid and free counts.
        PreCourseDetail saved = JsonUtils.object(fixture("cards_pre_course_detail.json")
                .replace("\"count\": 10,", "\"count\": 12, \"freeCount\": 2,")
                .replace("\"sellerCommissions\": []", "\"sellerCommissions\": [{\"sellerId\": 9001, \"amount\": 3000.0}]"),
                PreCourseDetail.class);
        SaleCourseDetailActivity order = open(SaleCourseDetailActivity.class, extras("preCourseDetail", saved, "isTraining", true));
        click(order, R.id.tv_edit);                       // 编辑信息
        SaleCourseActivity sale = follow(SaleCourseActivity.class);
        call("GET", COURSES);
        // 12 lessons of which 2 are free: 10 paid, 2 free
        assertEquals("10", sale.qmvCourseCount.etQuantity.getText().toString());
        assertEquals("2", sale.qmvCourseFreeCount.etQuantity.getText().toString());
    }

    @Test
    public void turningTheCoursePickerKeepsTheSaleOpenAndThePickWorking() {
        signInConsultant();
        server.answer("GET", COURSES, fixture("cards_sale_courses.json"));
        SaleCourseActivity sale = open(SaleCourseActivity.class, extras("traineeId", 501L, "isTraining", true,
                "name", "李会员", "photo", "", "sex", 1, "phone", "13900000002"));
        call("GET", COURSES);
        click(sale, R.id.rl_course);
        // The controller lets the test recreate the picker as the system would on a configuration
        // change. The sale screen underneath must stay open through this.
        ActivityController<SelectCourseActivity> courses = followWithController(SelectCourseActivity.class);
        courses.recreate();
        assertFalse(sale.isFinishing());
        // A row tap on the recreated picker must still reach the original sale screen, which then
        // shows the course name.
        clickRow(courses.get().findViewById(R.id.rv), 0);
        assertEquals("体能培训课", text(sale, R.id.tv_course_name));
    }

    @Test
    public void submittingWithoutACourseAsksForOne() {
        signInConsultant();
        server.answer("GET", COURSES, fixture("cards_sale_courses.json"));
        SaleCourseActivity sale = open(SaleCourseActivity.class, extras("traineeId", 501L, "isTraining", true,
                "name", "李会员", "photo", "", "sex", 1, "phone", "13900000002"));
        call("GET", COURSES);
        // No course has been picked, so submit stops at the check and the prompt toast appears.
        click(sale, R.id.tv_submit);
        assertEquals("请先选择培训课", toast());
    }
}
