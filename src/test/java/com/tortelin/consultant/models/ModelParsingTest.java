/*
 * Feeds literal server JSON through JsonUtils, using the same generic type shapes the screens use,
 * and checks the model fields that come out. Some cases then pass the parsed models on to an
 * adapter, a helper or a Parcel round trip, to check what a row shows or what a save would send.
 * Generic results are described with an anonymous TypeToken subclass, because a plain class
 * literal loses the element type to erasure. Rows are rendered by the private row helper, which
 * binds the adapter inside a real RecyclerView hosted by a Robolectric activity.
 */
package com.tortelin.consultant.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeListAdapter;
import com.tortelin.consultant.adapter.approval.ApprovalListAdapter;
import com.tortelin.consultant.adapter.trainingTrainer.RoomListAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.DataInPageTwo;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.TraineeSection;
import com.tortelin.consultant.domain.approval.ApprovalLight;
import com.tortelin.consultant.domain.body.TraineeBodyCheck;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardAssociatedCourse;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardCourseSettingItem;
import com.tortelin.consultant.domain.deposit.DepositLight;
import com.tortelin.consultant.domain.trainingTrainer.CenterClassRoom;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.utils.MembershipCardCourseScopeUiHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Server JSON through the app's own parse calls (JsonUtils with the screens' TypeToken shapes) into the model classes. */
public class ModelParsingTest extends AppTestCase {

    /** Home member tab (TraineeStudioFragment): DataInPageTwo<LightTrainee>, then the adapter's A–Z sections. */
    @Test
    public void memberListBecomesLetterSections() {
        // Three members arrive out of alphabetical order: two pinyin names start with h and one
        // with l, and the l name sits between the two h names in the server order.
        String json = "{\"hasMore\":false,\"total\":3,\"data\":["
                + "{\"id\":502,\"name\":\"韩梅梅\",\"namePinyin\":\"hanmeimei\",\"consultantFlag\":2,\"trainerType\":1},"
                + "{\"id\":501,\"name\":\"李雷\",\"namePinyin\":\"lilei\",\"lastFollowupTs\":1717200000000},"
                + "{\"id\":504,\"name\":\"黄明\",\"namePinyin\":\"huangming\"}]}";
        // The TypeToken subclass keeps DataInPageTwo<LightTrainee> at runtime, so Gson builds
        // LightTrainee items rather than maps. JsonUtils.object hands back an unchecked result,
        // hence the cast.
        DataInPageTwo<LightTrainee> page = (DataInPageTwo<LightTrainee>) JsonUtils.object(json,
                new com.google.gson.reflect.TypeToken<DataInPageTwo<LightTrainee>>() {
                }.getType());
        // total is read from the JSON's own field, not counted from data.
        assertEquals(Integer.valueOf(3), page.getTotal());

        // Only updateData and the sections it builds are exercised, so the constructor argument is
        // left null.
        TraineeListAdapter adapter = new TraineeListAdapter(null);
        adapter.updateData(page.getData());
        List<TraineeSection> rows = adapter.getData();
        // Three members under two initials give two header rows plus three member rows, 2 + 3 = 5.
        assertEquals(5, rows.size());
        // The H header counts its two members, and hanmeimei sorts before huangming.
        assertEquals("H", rows.get(0).header);
        assertEquals(2, rows.get(0).getCount());
        // consultantFlag and trainerType pass through parsing into the sectioned row unchanged.
        assertEquals("韩梅梅", rows.get(1).t.getName());
        assertEquals(Integer.valueOf(2), rows.get(1).t.getConsultantFlag());
        assertEquals(Integer.valueOf(1), rows.get(1).t.getTrainerType());
        // Id 504 came last in the JSON but lands at row 2, because the rows are sorted by pinyin
        // and not kept in server order.
        assertEquals(Long.valueOf(504), rows.get(2).t.getId());
        // The L section starts at row 3, after the whole H section.
        assertEquals("L", rows.get(3).header);
        // A millisecond timestamp larger than an int must still arrive intact as a Long.
        assertEquals(Long.valueOf(1717200000000L), rows.get(4).t.getLastFollowupTs());
        // getDataSize counts members only (3), while getData also holds the header rows (5).
        assertEquals(3, adapter.getDataSize());
    }

    /** 定金会员 (DepositListActivity): DataInPage<DepositLight> through the Guava TypeToken the screen uses. */
    @Test
    public void depositListKeepsItsPagingAndRows() {
        // The paging numbers are parsed, not derived: 21 rows at 10 per page happen to give 3
        // pages, but nothing here computes that.
        String json = "{\"totalCount\":21,\"totalPages\":3,\"countPerPage\":10,\"data\":[{\"id\":8,\"traineeId\":502,"
                + "\"traineeName\":\"李四\",\"traineePhoto\":\"/img/p.jpg\",\"usedType\":\"会员卡\",\"status\":\"已退款\","
                + "\"amount\":200.5,\"createTs\":1765000000000}]}";
        // JsonUtils.object takes any java.lang.reflect.Type, so the Guava token's getType works
        // just as Gson's does.
        DataInPage<DepositLight> page = (DataInPage<DepositLight>) JsonUtils.object(json,
                new com.google.common.reflect.TypeToken<DataInPage<DepositLight>>() {
                }.getType());
        assertEquals(Integer.valueOf(21), page.getTotalCount());
        assertEquals(Integer.valueOf(3), page.getTotalPages());
        DepositLight deposit = page.getData().get(0);
        assertEquals(Long.valueOf(8), deposit.getId());
        assertEquals(Long.valueOf(502), deposit.getTraineeId());
        assertEquals("李四", deposit.getTraineeName());
        assertEquals("/img/p.jpg", deposit.getTraineePhoto());
        assertEquals("会员卡", deposit.getUsedType());
        assertEquals("已退款", deposit.getStatus());
        // 200.5 is exactly representable as a double, so a delta of 0 is enough.
        assertEquals(200.5, deposit.getAmount(), 0);
        assertEquals(Long.valueOf(1765000000000L), deposit.getCreateTs());
    }

    /** A body check report (BodyCheckResultFragmentV2): metrics with value, rating text and grade, and the girths. */
    @Test
    public void bodyCheckCarriesItsMetricsAndGirths() {
        // weight and pbf are nested objects with value, desc and grade; girth is another nested
        // object with measurements and a photo path.
        String json = "{\"id\":303,\"traineeId\":555,\"sex\":0,\"age\":34,\"height\":175.0,\"recordDate\":\"2024-06-01\","
                + "\"weight\":{\"value\":68.5,\"desc\":\"标准\",\"grade\":2},\"pbf\":{\"value\":18.2,\"desc\":\"偏高\",\"grade\":3},"
                + "\"girth\":{\"waistline\":78.5,\"hipline\":95.0,\"frontPhoto\":\"/img/front.jpg\"}}";
        // TraineeBodyCheck is not generic, so the Class overload is enough.
        TraineeBodyCheck check = JsonUtils.object(json, TraineeBodyCheck.class);
        assertEquals(Long.valueOf(303), check.getId());
        assertEquals(Long.valueOf(555), check.getTraineeId());
        assertEquals(Integer.valueOf(34), check.getAge());
        assertEquals(175.0, check.getHeight(), 0);
        // recordDate stays a string; no date parsing takes place.
        assertEquals("2024-06-01", check.getRecordDate());
        assertEquals(68.5, check.getWeight().getValue(), 0);
        assertEquals("标准", check.getWeight().getDesc());
        assertEquals("偏高", check.getPbf().getDesc());
        assertEquals(Integer.valueOf(3), check.getPbf().getGrade());
        assertEquals(78.5, check.getGirth().getWaistline(), 0);
        assertEquals(95.0, check.getGirth().getHipline(), 0);
        assertEquals("/img/front.jpg", check.getGirth().getFrontPhoto());
    }

    /** 我的审批 (ApprovalListActivity): the server's status code shown as its label in the approval row. */
    @Test
    public void approvalStatusFromTheServerShowsItsLabel() {
        // total is sent as a JSON string, and the list shape comes from the List TypeToken.
        List<ApprovalLight> list = JsonUtils.arrayListObject("[{\"id\":77,\"type\":2,\"status\":2,\"approverShowTip\":true,\"memberName\":\"王会员\","
                + "\"goodsName\":\"十次卡\",\"total\":\"800\",\"giveType\":1,\"operatorName\":\"钱总监\"}]",
                new com.google.gson.reflect.TypeToken<List<ApprovalLight>>() {
                }.getType());
        // The labels are read from the bound row view, so they come from the adapter's binding and
        // not straight from the model.
        View row = row(new ApprovalListAdapter(list, true));
        // Server status code 2 must render as the rejected label.
        assertEquals("已拒绝", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("王会员", ((TextView) row.findViewById(R.id.tv_trainee_name)).getText().toString());
    }

    /** Card type's course scope (MembershipCardCourseScopeActivity): List<MembershipCardAssociatedCourse>, then the items its save sends. */
    @Test
    public void courseScopeSavesTheIndependentPeriodItWasGiven() {
        // One course with an independent period enabled, a 7-day cycle and at most 2 courses in
        // that cycle.
        List<MembershipCardAssociatedCourse> courses = JsonUtils.arrayListObject("[{\"courseId\":61,\"courseName\":\"私教课\","
                + "\"selected\":true,\"independentPeriodEnabled\":true,\"circleDays\":7,\"maxCourseCount\":2}]",
                new com.google.gson.reflect.TypeToken<List<MembershipCardAssociatedCourse>>() {
                }.getType());
        // a private course of a time card, built as the screen's save builds it
        MembershipCardCourseSettingItem item = MembershipCardCourseScopeUiHelper.buildSettingItems(courses, true, false).get(0);
        // The cycle length and course cap given to the course survive into the item that the save
        // builds.
        assertEquals(Integer.valueOf(7), item.getCircleDays());
        assertEquals(Integer.valueOf(2), item.getMaxCourseCount());
    }

    /** Room picker (RoomListActivity): List<CenterClassRoom>, a room parcelled as the screens pass it, then its row. */
    @Test
    public void aParcelledRoomStillShowsWhoUsesIt() {
        // Cast because JsonUtils.object returns an unchecked result for the List type.
        List<CenterClassRoom> rooms = (List<CenterClassRoom>) JsonUtils.object("[{\"id\":3,\"name\":\"动感单车房\",\"centerId\":101,"
                + "\"status\":1,\"availableCheck\":{\"employ\":true,\"roomId\":3,\"trainerName\":\"陈教练\",\"courseName\":\"燃脂单车\"}}]",
                new com.google.gson.reflect.TypeToken<List<CenterClassRoom>>() {
                }.getType());
        // Writing and then reading back from a Parcel mirrors how rooms travel between screens in
        // Intent extras.
        Parcel parcel = Parcel.obtain();
        rooms.get(0).writeToParcel(parcel, 0);
        // Rewind before reading, otherwise createFromParcel would start reading from the end of
        // what was written.
        parcel.setDataPosition(0);
        // Unless the nested availableCheck is written to the Parcel and read back, the row below
        // loses its trainer and course names.
        CenterClassRoom room = CenterClassRoom.CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel, because the read needs the Parcel's data.
        parcel.recycle();
        View row = row(new RoomListAdapter(new ArrayList<>(Collections.singletonList(room)), null));
        // The status text joins the in-use check's trainer name and course name with a hyphen.
        assertEquals("陈教练-燃脂单车", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    /** The first laid-out row of an adapter in a list on a screen. */
    private static View row(RecyclerView.Adapter<?> adapter) {
        // setup() drives the activity through its lifecycle, so it has a window to host the list.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Runs the work posted on the main looper, so the adapter is attached before the list is
        // measured.
        ShadowLooper.idleMainLooper();
        // An exact 1080 by 4000 measure and layout make the RecyclerView create and bind holders;
        // findViewHolderForAdapterPosition returns null for a position that was never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Fails with "no row" when position 0 was never bound, for example when the adapter is
        // empty.
        assertNotNull("no row", holder);
        return holder.itemView;
    }
}
