/*
 * Shows which classrooms are in use on a chosen day, with optional course-type filter chips above
 * the room view. initData builds the list of course types the user may see, either from the admin
 * permission module or, for non-admin centers, from the trainer flags. A single allowed type
 * becomes a fixed filter and no chips are shown. A date tap, a calendar page change or a chip
 * toggle each calls getListData, which writes the date and selected types into the shared query
 * and sends it through ClassRoomRequest.usedRooms. The callBack field then renders the rooms and
 * updates the empty layout.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.schedule.RoomTypeAdapter;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.room.CourseInstanceRoom;
import com.tortelin.consultant.domain.room.CourseInstanceRoomQuery;
import com.tortelin.consultant.domain.schedule.StatusItem;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.ClassRoomRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.room.RoomView;
import com.tortelin.weekviewbar.OnCalendarClickListener;
import com.tortelin.weekviewbar.WeekCalendarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 上课场地使用情况
 */
public class RoomUseInfoActivity extends BaseActivity {

  @BindView(id = R.id.title_bar) public TitleBar titlebar;
  @BindView(id = R.id.weekCalendarView) public WeekCalendarView weekCalendarView;
  @BindView(id = R.id.tv_year) public TextView tvYear;
  @BindView(id = R.id.tv_month) public TextView tvMonth;
  @BindView(id = R.id.el) public EmptyLayout el;
  @BindView(id = R.id.rv) public RoomView mRoomView;
  @BindView(id = R.id.rv_type) public RecyclerView rvType;

  /**
   * Kept in the display form yyyy年MM月dd日 and converted to yyyyMMdd in getListData.
   */
  public String currentDate;

  /**
   * Replaced on each successful load and checked by setNoDataUI in onFinish; a failed load leaves
   * the previous list in place.
   */
  public List<CourseInstanceRoom> rooms = new ArrayList<>();
  /**
   * One query object is reused across requests; getListData rewrites its date, and rewrites its
   * course types only when chips exist.
   */
  public CourseInstanceRoomQuery query = new CourseInstanceRoomQuery();
  public List<StatusItem> mStatusItems = new ArrayList<>();
  public RoomTypeAdapter mRoomTypeAdapter;

  @Override public void setRootView() {
    setContentView(R.layout.room);
  }

  @Override public void initData() {
    super.initData();
    Utils.setWhiteTheme(aty);

    titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
    titlebar.setTitle("上课场地");
    titlebar.setLeftBackground(R.mipmap.ic_back);
    titlebar.setLeftListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    titlebar.setWhiteTheme();

    currentDate = DateUtils.getNowTime("yyyy年MM月dd日");

    weekCalendarView.setOnCalendarClickListener(new OnCalendarClickListener() {
      @Override public void onClickDate(int year, int month, int day) {
        // Months arrive zero-based and getDateStr adds one before the string is parsed as
        // yyyyMMdd.
        currentDate = DateUtils.timestamp2Str(DateUtils.str2Timestamp(getDateStr(year, month, day), "yyyyMMdd"), "yyyy年MM月dd日");
        tvYear.setText(year + "");
        tvMonth.setText(Utils.getStr(month + 1) + "月");
        getListData();
      }

      @Override public void onPageChange(int year, int month, int day) {
        currentDate = DateUtils.timestamp2Str(DateUtils.str2Timestamp(getDateStr(year, month, day), "yyyyMMdd"), "yyyy年MM月dd日");
        tvYear.setText(year + "");
        tvMonth.setText(Utils.getStr(month + 1) + "月");
        // A page change selects the same weekday of the new week, so currentDate follows it
        // before reloading.
        getListData();
      }
    });

    tvYear.setText(DateUtils.getNowTime("yyyy"));
    tvMonth.setText(DateUtils.getNowTime("MM月"));

    // For admin centers, each course type needs both a config switch and a feature permission; for
    // other centers, only the center's trainer flags and the fitness center's training module
    // decide.
    if (UserInfoManager.getInstance().getCenter().isShowAdminPage()) {

      // Without a loaded permission module the screen closes at once and skips the rest of the
      // setup.
      if (WorkTopFragment.permissionModule == null) {
        finish();
        return;
      }

      if (WorkTopFragment.permissionModule.getConfig().getEnableGroupCourse()
        && WorkTopFragment.permissionModule.getPermission().isHasPermission(
        FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.Report_GroupCourse)) {
        mStatusItems.add(new StatusItem("团课", true, 1));
      }
      // Private lessons are checked under the V1 rule first and under V2 only if V1 fails, so the
      // 私教 chip is added at most once.
      if (WorkTopFragment.permissionModule.getConfig().getEnablePrivateCourseV1()
        && WorkTopFragment.permissionModule.getPermission().isHasPermission(
        FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.Report_PrivateCourseReservation)) {
        mStatusItems.add(new StatusItem("私教", true, 2));
      } else if (WorkTopFragment.permissionModule.getConfig().getEnablePrivateCourseV2()
        && WorkTopFragment.permissionModule.getPermission().isHasPermission(
        FeaturePermissionConst.Feature.MemberSign.toString(), FeaturePermissionConst.FeatureItem.MemberSign_ReservationList)) {
        mStatusItems.add(new StatusItem("私教", true, 2));
      }
      if (WorkTopFragment.permissionModule.getConfig().getEnableOldTrainingCourse()
        && WorkTopFragment.permissionModule.getPermission().isHasPermission(
        FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.TrainingMemberMgmt_CourseReservation)) {
        mStatusItems.add(new StatusItem("培训", true, 3));
      }
      if (WorkTopFragment.permissionModule.getConfig().getEnableTrainingModule()
        && WorkTopFragment.permissionModule.getPermission().isHasPermission(
        FeaturePermissionConst.Feature.TrainingClass.toString(), FeaturePermissionConst.FeatureItem.TrainingClassMgmt_Reservations)) {
        mStatusItems.add(new StatusItem("培训班", true, 8));
      }
    } else {
      // Non-admin users get only the 私教 and 培训班 types, never 团课 or 培训.
      if (UserInfoManager.getInstance().getCenter().getPersonalTrainer()) {
        mStatusItems.add(new StatusItem("私教", true, 2));
      }
      if (UserInfoManager.getInstance().getCenter().getTrainingTrainer()
        && UserInfoManager.getInstance().getFitnessCenter().getEnableTrainingModule()) {
        mStatusItems.add(new StatusItem("培训班", true, 8));
      }
    }

    // With exactly one allowed type, that type is written straight into the query and the chip
    // list is emptied, so no chips show and getListData keeps the fixed type. With zero types the
    // query keeps whatever course types it starts with.
    if (mStatusItems.size() == 1) {
      query.getCourseTypes().add(mStatusItems.get(0).getType());
      mStatusItems.clear();
    }

    mRoomTypeAdapter = new RoomTypeAdapter(mStatusItems);
    rvType.setLayoutManager(new LinearLayoutManager(aty, RecyclerView.HORIZONTAL, false));
    rvType.setAdapter(mRoomTypeAdapter);

    mRoomTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggling a chip flips its selection and reloads at once, so every tap sends a new
        // request.
        mStatusItems.get(position).setSelected(!mStatusItems.get(position).isSelected());
        mRoomTypeAdapter.notifyDataSetChanged();
        getListData();
      }
    });

    getListData();
  }

  private String getDateStr(int year, int month, int day) {
    StringBuilder sb = new StringBuilder();
    sb.append(year);
    month += 1;
    if (month < 10) {
      sb.append("0");
    }
    sb.append(month);
    if (day < 10) {
      sb.append("0");
    }
    sb.append(day);
    return sb.toString();
  }

  public void getListData() {
    // The loading state is shown before the request, and onFinish later replaces it with the rooms
    // or the no-data message.
    el.setErrorType(EmptyLayout.NETWORK_LOADING);

    KJHttp kjh = KJHttp.getInstance(null);
    // This cancels every pending request on the shared client, so a slower earlier load for
    // another date or filter is dropped.
    kjh.cancelAll();

    String date = DateUtils.timestamp2Str(DateUtils.str2Timestamp(currentDate, "yyyy年MM月dd日"), "yyyyMMdd");
    query.setDate(date);

    // Chip selections overwrite the query's types only when chips exist; after the single-type
    // case above, the adapter is empty and the fixed type stays.
    if (mRoomTypeAdapter.getData().size() > 0) {
      query.setCourseTypes(mRoomTypeAdapter.getTypes());
    }
    // The same callBack instance serves every request from this screen.
    ClassRoomRequest.getInstance().usedRooms(aty, query, callBack);
  }

  public HttpCallBack callBack = new HttpCallBack() {
    @Override public void onFailure(int errorNo, String strMsg) {
      super.onFailure(errorNo, strMsg);
      ViewInject.toast(strMsg);
    }

    @Override public void onFinish() {
      super.onFinish();
      // The empty-state check uses whatever rooms holds at that point, with 暂无场地 as the text when
      // it is empty.
      setNoDataUI(el, "暂无场地", "", rooms);
    }

    @Override public void onSuccess(String t) {
      super.onSuccess(t);
      rooms = JsonUtils.arrayListObject(t, new TypeToken<List<CourseInstanceRoom>>() {}.getType());
      mRoomView.initUI(rooms);
    }
  };
}
