/*
 * Shows one group-course session and the people attached to it, on three tabs: reservations (tab
 * 0), alternates or followers (tab 1) and cancelled reservations (tab 2), all in one RecyclerView
 * whose adapter is swapped by tab. The session arrives as a parcelable extra and drives the
 * header, the add button and which menu actions appear. Three server calls fill the lists and each
 * one ends by re-running setTab, so the tab labels, visible list, empty view and add button always
 * follow the newest data. Row menus run through a single shared PopListMenu, which reads the
 * selection fields set by whichever list was clicked last. EventBus events from other screens
 * update the reserved count or the session itself and trigger a reload.
 */
package com.tortelin.consultant.ui.admin.course;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.CourseAlternateListAdminAdapter;
import com.tortelin.consultant.adapter.admin.CourseTraineeAdapter;
import com.tortelin.consultant.adapter.studio.ScheduleCancelTraineeAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.CourseAlternateRequest;
import com.tortelin.consultant.domain.admin.CourseAlternateVO;
import com.tortelin.consultant.domain.admin.CourseGroupTrainees;
import com.tortelin.consultant.domain.admin.GroupCourseTrainee;
import com.tortelin.consultant.domain.trainingTrainer.LightTraineeWithReservation;
import com.tortelin.consultant.enums.admin.CourseInstanceStatus;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.event.RefreshGroupCourseListEvent;
import com.tortelin.consultant.event.admin.CourseInstanceEvent;
import com.tortelin.consultant.event.admin.RefreshAlternateEvent;
import com.tortelin.consultant.event.admin.ReservedNumEvent;
import com.tortelin.consultant.event.admin.ScheduleRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.AlternateRequest;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.http.studio.StudioTrainerSignRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.scheduling.groupCourse.SchedulingGroupCourseAddActivity;
import com.tortelin.consultant.ui.course.CourseArrangementActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.utils.AlternateComparator;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CourseTabView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.PopListMenu;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群课预约人员列表 CourseGroupActivity
 */
public class CourseGroupActivity extends BaseActivity {

    @BindView(id = R.id.iv_image)
    public ImageView iv_image;
    @BindView(id = R.id.tv_class_name)
    public TextView tv_class_name;
    @BindView(id = R.id.tv_status)
    public TextView tv_status;
    @BindView(id = R.id.tv_order_time)
    public TextView tv_order_time;
    @BindView(id = R.id.tv_trainer_name)
    public TextView tv_trainer_name;
    @BindView(click = true, id = R.id.btn_add)
    public Button btn_add;
    @BindView(click = true, id = R.id.tv_trainer_check_in)
    public TextView tv_trainer_check_in;
    @BindView(id = R.id.tv_trainer_check_in_time)
    public TextView tv_trainer_check_in_time;

    /**
     * Parsed wrapper from the last reserved-list response; only its trainee list is used, in
     * getTraineeList.
     */
    public CourseGroupTrainees courseGroupTrainees;
    /**
     * Starts empty and is replaced by the server list on every getTraineeList success, so the
     * adapter is given it again after each change. Positions in it match adapter positions, which
     * cancelReserved and checkIn rely on when removing or updating by index.
     */
    public List<GroupCourseTrainee> traineeList = new ArrayList<>();
    /**
     * Cancelled reservations for the session; its contents set the label of the cancelled tab in
     * setCancelTrainee.
     */
    public List<LightTraineeWithReservation> cancelTrainees = new ArrayList<>();

    public CourseInstanceLight courseInstanceLight;
    public CourseTraineeAdapter adapter;
    public CourseAlternateListAdminAdapter courseAlternateListAdapter;
    public ScheduleCancelTraineeAdapter cancelTraineeAdapter;

    /**
     * Last alternate page after filtering and sorting; it stays null until the first alternate
     * load succeeds, and setAlternate then shows a count of 0.
     */
    public DataInPage<CourseAlternateVO> courseAlternateVODataInPage;
    /**
     * Query for the alternate list; initWidget sets the session id and page 0 before the first
     * getAlternateList call.
     */
    public CourseAlternateRequest courseAlternateRequest = new CourseAlternateRequest();

    /**
     * True while the session has not ended; it controls whether row menus offer cancel or edit,
     * and whether the top-right menu offers edit and delete.
     */
    public boolean notExpired = false;
    /**
     * Row last tapped in the reservation list; the pop-menu actions for tab 0 act on it.
     */
    public GroupCourseTrainee groupCourseTrainee;
    /**
     * Row last tapped in the alternate list; the cancel and remark actions for tab 1 act on it.
     */
    public CourseAlternateVO courseAlternateVO;
    /**
     * Shared by both lists, so it always holds the position from whichever list was tapped last.
     */
    public int selectPosition = 0;
    /**
     * Current tab: 0 reservations, 1 alternates, 2 cancelled. setTab and the pop-menu callback
     * branch on it.
     */
    public int tabPosition = 0;
    /**
     * Whether the reservation tab may show the add button. It is cleared when the class is full
     * and queue-jumping is off, and also when the session has ended or is closed.
     */
    public boolean isShowAddBtn = true;
    public boolean isShowAddAlternateBtn = true;
    /**
     * Either 候补 or 关注, depending on subscribe type. It stays null until setAlternate runs for
     * subscribe type 1 or 2.
     */
    public String subscribeTypeTitle;

    /**
     * One list shared by both adapters' row menus and popMenu. It is cleared and refilled before
     * each showing, so the index popMenu returns matches what is displayed.
     */
    public List<String> menus = new ArrayList<>();
    public PopListMenu popMenu;
    /**
     * Top-right title-bar menu built in initPop. Its three rows are edit course, delete course and
     * course info, split by two divider lines.
     */
    public PopupWindow popupWindow;
    public View contentView;
    public RelativeLayout rl_menu_1;
    public RelativeLayout rl_menu_2;
    public RelativeLayout rl_menu_3;
    public TextView tv_menu_1;
    public TextView tv_menu_2;
    public TextView tv_menu_3;
    public View line_1;
    public View line_2;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.ctv)
    public CourseTabView courseTabView;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.rv)
    public RecyclerView rv;

    @Override
    public void setRootView() {
        // Uses the layout that holds the header views, the course tab view, the empty layout and
        // the shared RecyclerView.
        setContentView(R.layout.activity_schedule_group);
    }

    @Override
    public void initData() {
        super.initData();
        // Registers for the main-thread events handled below; onDestroy unregisters.
        EventBus.getDefault().register(aty);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseInstanceLight = bundle.getParcelable("courseInstanceLight");
        }
        // The session counts as open until the end-time check below finds it over.
        notExpired = true;

        // A full session hides the add-reservation button unless the centre allows jumping the
        // queue, and it keeps the add-alternate button available.
        if (courseInstanceLight.getReservedNum() >= courseInstanceLight.getFixedNum()) {
            if (!UserInfoManager.getInstance().getFitnessCenter().getAllowJumpQueue()) {
                isShowAddBtn = false;
                isShowAddAlternateBtn = true;
            }
        }

        //已结束的课程不能预约
        if (DateUtils.compareDateWithNow(courseInstanceLight.getDate() + " " + courseInstanceLight.getEndTime(), "yyyy-MM-dd HH:mm") == -1) {
            // A finished session turns off both add buttons and notExpired. Because this runs
            // after the full-class check, it wins over it.
            isShowAddBtn = false;
            isShowAddAlternateBtn = false;
            notExpired = false;
        }

        adapter = new CourseTraineeAdapter(traineeList);
        // The same end-time test marks the adapter as over time. The menu code below reads this
        // flag to choose 补签 (make-up check-in) over 签到 (check-in).
        if (DateUtils.compareDateWithNow(courseInstanceLight.getDate() + " " + courseInstanceLight.getEndTime(), "yyyy-MM-dd HH:mm") == -1) {
            adapter.setOverTime(true);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // Both permission flags come from the session; the row menu reads them back from the
        // adapter to decide whether a check-in entry appears.
        adapter.setCanShowSign(courseInstanceLight.getCanShowSign());
        adapter.setCanShowReplenishSign(courseInstanceLight.getCanShowReplenishSign());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped trainee and position before branching, because the pop-menu
                // callback acts on these fields later.
                groupCourseTrainee = CourseGroupActivity.this.adapter.getItem(position);
                selectPosition = position;
                int id = view.getId();
                switch (id) {
                    case R.id.riv_head:
                    case R.id.tv_name:
                    case R.id.v_trainee_detail:
                    case R.id.tv_phone:
                        TraineeDetailActivity.getNewInstance(aty, (CourseGroupActivity.this.adapter.getItem(position).getId()));
                        break;
                    case R.id.iv_menu:
                        // Builds the row menu. Only an Ordered reservation can get a check-in
                        // entry. If the session is over, that entry becomes 补签, and only with
                        // replenish-sign permission; otherwise it needs sign permission. Example:
                        // an Ordered trainee in a finished session without replenish permission
                        // gets no check-in entry, and canChange is already false after the end, so
                        // the menu is empty.
                        boolean showCheckIn = false;
                        boolean canChange = notExpired;
                        String strCheckIn = "签到";
                        if (groupCourseTrainee.getStatus() == CourseReservationStatus.Ordered.value()) {
                            showCheckIn = true;
                            if (CourseGroupActivity.this.adapter.getOverTime()) {
                                //如果有补签权限&开启补签
                                if (CourseGroupActivity.this.adapter.getCanShowReplenishSign()) {
                                    strCheckIn = "补签";
                                } else {
                                    showCheckIn = false;
                                }
                            } else {
                                //如果有签到权限&开启可签到
                                if (!CourseGroupActivity.this.adapter.getCanShowSign()) {
                                    showCheckIn = false;
                                }
                            }
                        } else {
                            // A trainee not in the Ordered state gets no 取消 or 编辑 in this menu.
                            canChange = false;
                        }
                        menus.clear();
                        if (showCheckIn) {
                            menus.add(strCheckIn);
                        }
                        if (canChange) {
                            menus.add("取消");
                        }
                        // 编辑 (edit) needs both an open session and the admin-page switch from
                        // AppHelper; 取消 (cancel) needs only an open session.
                        if (canChange && AppHelper.isShowAdminPage2()) {
                            menus.add("编辑");
                        }
                        popMenu.setMenu(menus);
                        popMenu.showAsDropDown(view);
                        break;
                    case R.id.tv_card_info:
                        // Card details are opened by the reservation's contract id, not by the
                        // trainee id used for the detail page above.
                        TraineeCardDetailActivity.getNewInstance(aty, (CourseGroupActivity.this.adapter.getItem(position).getContractId()));
                        break;
                }
            }
        });

        // Starts with no data; getAlternateList fills it later. The session's subscribe type is
        // passed in so the adapter can display rows for that type.
        courseAlternateListAdapter = new CourseAlternateListAdminAdapter(null, courseInstanceLight.getSubscribeType());
        courseAlternateListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped alternate. The shared popMenu then shows cancel and edit, and
                // tabPosition decides whether those act on alternates.
                courseAlternateVO = courseAlternateListAdapter.getItem(position);
                selectPosition = position;
                int id = view.getId();
                switch (id) {
                    case R.id.iv_menu:
                        menus.clear();
                        menus.add("取消");
                        menus.add("编辑");
                        popMenu.setMenu(menus);
                        popMenu.showAsDropDown(view);
                        break;
                }
            }
        });

        // Starts empty; getCancelReservations fills it.
        cancelTraineeAdapter = new ScheduleCancelTraineeAdapter(null);

        btn_add.setText("添加预约");
        adapter.notifyDataSetChanged();
        // Pop-menu actions are chosen by the entry's text, not its index, because the entries that
        // appear change from one showing to the next.
        popMenu = new PopListMenu(aty, menus, new CallBack() {
            @Override
            public void finish(int position) {
                String value = menus.get(position);
                if (value.equals("签到") || value.equals("补签")) {
                    String content = AppHelper.startBuilder("确认为").append(groupCourseTrainee.getName()).toString();
                    // The confirmation wording follows the adapter's over-time flag, matching the
                    // 签到 or 补签 entry chosen when the menu was built.
                    if (adapter.getOverTime()) {
                        content = AppHelper.concatTwo(content, "补签？");
                    } else {
                        content = AppHelper.concatTwo(content, "签到？");
                    }
                    UIHelper.create().getHintDialog(aty, content, new CallBack() {
                        @Override
                        public void finish(String value) {
                            super.finish(value);
                            // Passes false for autoRenewClass on the first try; checkIn retries
                            // with true only after the user confirms a coordination warning.
                            checkIn(groupCourseTrainee.getReserveId(), false, selectPosition);
                        }
                    });
                } else if (value.equals("取消")) {
                    // Cancel means different things on different tabs. Tab 0 cancels the
                    // reservation of groupCourseTrainee; any other tab cancels courseAlternateVO's
                    // alternate entry. Each dialog hint names where the reason can be viewed
                    // later.
                    if (tabPosition == 0) {
                        UIHelper.create().getBottomInputDialog(aty, "取消原因", "填写取消原因(可在前台预约历史查看)", "", new CallBack() {
                            @Override
                            public void finish(String value) {
                                super.finish(value);
                                cancelReserved(value, groupCourseTrainee.getReserveId(), selectPosition);
                            }
                        });
                    } else {
                        UIHelper.create().getBottomInputDialog(aty, "取消原因", "填写取消原因(可在前台候补记录查看)", "", new CallBack() {
                            @Override
                            public void finish(String value) {
                                super.finish(value);
                                cancelAlternate(value);
                            }
                        });
                    }
                } else if (value.equals("编辑")) {
                    if (tabPosition == 0) {
                        // Editing a reservation opens another screen; any later change in the
                        // reserved count comes back through ReservedNumEvent or onResume.
                        ChangeGroupCourseTraineeActivity.startActivity(aty, courseInstanceLight, groupCourseTrainee);
                    } else {
                        UIHelper.create().getBottomInputDialog(aty, "编辑备注", "填写备注", courseAlternateVO.getRemark(), new CallBack() {
                            @Override
                            public void finish(String value) {
                                super.finish(value);
                                // The remark is written to both the selected object and the
                                // adapter row at selectPosition before saving, so the list shows
                                // the new text while saveRemark is still in flight.
                                courseAlternateVO.setRemark(value);
                                courseAlternateListAdapter.getItem(selectPosition).setRemark(value);
                                courseAlternateListAdapter.notifyDataSetChanged();
                                saveRemark();
                            }
                        });
                    }
                }
            }
        });
        // Switching tabs only stores the index and rebuilds the tab state; no data is loaded
        // again.
        courseTabView.setOnTabSelectedListener(new CourseTabView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                tabPosition = position;
                setTab();
            }
        });
        // Fills the header and shows the first tab before any network data arrives; each later
        // load calls setTab again.
        initUI();
        setTab();
    }

    /**
     * Subscribe type 0 has no alternate list, so no request is sent.
     */
    private void getAlternateList() {
        if (courseInstanceLight.getSubscribeType() == 0) {
            return;
        }
        AlternateRequest.getInstance().getList(aty, courseAlternateRequest, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String errorInfo) {
                super.onFailure(errorNo, errorInfo);
                ViewInject.toast(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }


            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                courseAlternateVODataInPage = JsonUtils.object(t, new TypeToken<DataInPage<CourseAlternateVO>>() {
                }.getType());
                if (courseAlternateVODataInPage != null && courseAlternateVODataInPage.getData() != null) {
                    // Drops finished entries before showing the list. For type 1 only status 0
                    // stays; for other types an entry goes when its status text contains 完成 (done)
                    // or 已提醒 (reminded). Example: type-1 entries with statuses 0, 2 and 0 leave
                    // two rows.
                    Iterator<CourseAlternateVO> iterator = courseAlternateVODataInPage.getData().iterator();
                    while (iterator.hasNext()) {
                        CourseAlternateVO vo = iterator.next();
                        if (vo.getSubscribeType() == 1) {
                            if (vo.getStatus() != 0) {
                                iterator.remove();
                            }
                        } else {
                            if (vo.getStatusStr().contains("完成") || vo.getStatusStr().contains("已提醒")) {
                                iterator.remove();
                            }
                        }
                    }
                    // Sorting runs after filtering, on the same list object that the adapter and
                    // the tab count then use.
                    Collections.sort(courseAlternateVODataInPage.getData(), new AlternateComparator());
                    courseAlternateListAdapter.setNewData(courseAlternateVODataInPage.getData());
                    // Both the header and the tabs are refreshed because the tab label shows the
                    // new alternate count.
                    initUI();
                    setTab();
                }
            }
        });
    }

    /**
     * Runs on every setTab. It hides the alternate tab first and shows it again only when the
     * session is open, has subscribe type 1 or 2, and is full. Example: 10 of 10 reserved with
     * type 1 shows a 候补 tab with the filtered count.
     */
    private void setAlternate() {
        courseTabView.setAlternateTabVisibility(false);
        // A closed session (broken promise, completed or cancelled) or type 0 disables both add
        // buttons. Because this runs on every setTab, it overrides any earlier settings.
        if (courseInstanceLight.getStatus() == CourseInstanceStatus.BreakPromise.value()
                || courseInstanceLight.getStatus() == CourseInstanceStatus.Completed.value()
                || courseInstanceLight.getStatus() == CourseInstanceStatus.SystemCancel.value()
                || courseInstanceLight.getStatus() == CourseInstanceStatus.TrainerCancel.value()
                || courseInstanceLight.getSubscribeType() == 0) {
            isShowAddAlternateBtn = false;
            isShowAddBtn = false;
        } else if (courseInstanceLight.getSubscribeType() == 1 || courseInstanceLight.getSubscribeType() == 2) {
            if (courseInstanceLight.getReservedNum() >= courseInstanceLight.getFixedNum()) {
                courseTabView.setAlternateTabVisibility(true);
                subscribeTypeTitle = (courseInstanceLight.getSubscribeType() == 1) ? "候补" : "关注";
                courseTabView.setAlternateTabText(subscribeTypeTitle, courseAlternateVODataInPage != null ? courseAlternateVODataInPage.getData().size() : 0);
                // The list, button and empty view are switched only when the alternate tab is
                // selected; otherwise only the tab label is updated.
                if (tabPosition == 1) {
                    rv.setAdapter(courseAlternateListAdapter);
                    btn_add.setText(AppHelper.startBuilder("添加").append(subscribeTypeTitle).toString());
                    if (isShowAddAlternateBtn) {
                        btn_add.setVisibility(View.VISIBLE);
                    } else {
                        btn_add.setVisibility(View.GONE);
                    }
                    // The empty view reads 暂无 plus the title plus 人员, for example 暂无候补人员, and it
                    // follows the alternate adapter's current data.
                    setNoDataUI(el, R.mipmap.ic_empty_5, AppHelper.appendTwoStrings(AppHelper.startBuilder("暂无"), subscribeTypeTitle, "人员"), courseAlternateListAdapter.getData());
                }
            }
        }
    }

    private void getCancelReservations() {
        StudioRequest.getInstance().getCancelReservations(aty, courseInstanceLight.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String errorInfo) {
                super.onFailure(errorNo, errorInfo);
                ViewInject.toast(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                // The parsed list replaces the field, so the cancelled tab's label, set in
                // setCancelTrainee, reads the new list.
                cancelTrainees = JsonUtils.object(t, new TypeToken<List<LightTraineeWithReservation>>() {
                }.getType());
                cancelTraineeAdapter.setNewData(cancelTrainees);
                setTab();
            }
        });
    }


    private void setCancelTrainee() {
        // The cancelled tab is read-only, so the add button is always hidden there.
        if (tabPosition == 2) {
            btn_add.setVisibility(View.GONE);
            rv.setAdapter(cancelTraineeAdapter);
            setNoDataUI(el, R.mipmap.ic_empty_5, "暂无取消", cancelTraineeAdapter.getData());
        }
        // The cancelled tab's label is refreshed whichever tab is selected.
        courseTabView.setCancelTabText(cancelTrainees);
    }


    /**
     * Central refresh, called after every load and every tab change. It sets up tab 0 when that
     * tab is selected, always updates the reserved/fixed label, then lets setAlternate and
     * setCancelTrainee handle their own tabs.
     */
    private void setTab() {
        if (tabPosition == 0) {
            btn_add.setText("添加预约");
            if (isShowAddBtn) {
                // With isShowAddBtn set, a full session still shows the add button only if the
                // centre allows jumping the queue.
                if (courseInstanceLight.getReservedNum() >= courseInstanceLight.getFixedNum()) {
                    if (UserInfoManager.getInstance().getCenter().getAllowJumpQueue()) {
                        btn_add.setVisibility(View.VISIBLE);
                    } else {
                        btn_add.setVisibility(View.GONE);
                    }
                } else {
                    btn_add.setVisibility(View.VISIBLE);
                }
            } else {
                btn_add.setVisibility(View.GONE);
                // With the normal add button off, it can still come back for a make-up
                // reservation. This needs replenish permission, the centre's replenish switch,
                // free places, and a day difference below the centre's limit. Example: a limit of
                // 3 shows the button at a difference of 2 and keeps it hidden at 3.
                if (courseInstanceLight.getCanShowReplenishSign()
                        && UserInfoManager.getInstance().getFitnessCenter().getEnableGroupCourseReplenishSign()
                        && courseInstanceLight.getReservedNum() < courseInstanceLight.getFixedNum()) {
                    int day = DateUtils.compareDayDiff(courseInstanceLight.getDate(), DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd");
                    if (day < UserInfoManager.getInstance().getFitnessCenter().getGroupCourseReplenishSignDays()) {
                        btn_add.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Puts the reservation adapter back, since tabs 1 and 2 swap in their own adapters.
            rv.setAdapter(adapter);
            setNoDataUI(el, R.mipmap.ic_empty_5, "暂无预约", adapter.getData());
        }
        courseTabView.setOrderTabText(courseInstanceLight.getReservedNum(), courseInstanceLight.getFixedNum());
        setAlternate();
        setCancelTrainee();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        titlebar.setTitle("预约详情");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightBackground(R.mipmap.ic_more);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v);
            }
        });

        initPop();

        // Relies on courseInstanceLight having been set in initData; the first alternate and
        // cancelled-list loads start here, while the reservation list loads in onResume.
        courseAlternateRequest.setInstanceId(courseInstanceLight.getId());
        courseAlternateRequest.setPageNo(0);
        getAlternateList();
        getCancelReservations();
    }

    private void initPop() {
        contentView = LayoutInflater.from(aty).inflate(R.layout.pop_menu_admin, null);
        // The popup is built once; showPopupWindow toggles it after that.
        popupWindow = UIHelper.create().createPopWindow(contentView);
        rl_menu_1 = (RelativeLayout) contentView.findViewById(R.id.rl_menu_1);
        rl_menu_2 = (RelativeLayout) contentView.findViewById(R.id.rl_menu_2);
        rl_menu_3 = (RelativeLayout) contentView.findViewById(R.id.rl_menu_3);

        tv_menu_1 = (TextView) contentView.findViewById(R.id.tv_menu_1);
        tv_menu_2 = (TextView) contentView.findViewById(R.id.tv_menu_2);
        tv_menu_3 = (TextView) contentView.findViewById(R.id.tv_menu_3);
        line_1 = contentView.findViewById(R.id.line_1);
        line_2 = contentView.findViewById(R.id.line_2);

        // An ended session hides edit and delete and both dividers, leaving only the course-info
        // row.
        if (!notExpired) {
            rl_menu_1.setVisibility(View.GONE);
            rl_menu_2.setVisibility(View.GONE);
            line_1.setVisibility(View.GONE);
            line_2.setVisibility(View.GONE);
        } else {
            tv_menu_1.setText(getString(R.string.edit_course));
            tv_menu_2.setText(getString(R.string.delete_course));
            rl_menu_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchedulingGroupCourseAddActivity.getNewInstance(aty, courseInstanceLight);
                    // Clicking a row calls showPopupWindow, which closes the popup because it is
                    // showing.
                    showPopupWindow(v);
                }
            });
            rl_menu_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete();
                    showPopupWindow(v);
                }
            });
        }
        tv_menu_3.setText(getString(R.string.course_info));
        rl_menu_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseArrangementActivity.startActivity(aty, courseInstanceLight.getId());
                showPopupWindow(v);
            }
        });
    }


    private void initUI() {
        // Without a session the screen closes, since every field below reads from it.
        if (courseInstanceLight == null) {
            finish();
            return;
        }
        tv_class_name.setText(courseInstanceLight.getCourseName());
        tv_order_time.setText(courseInstanceLight.getDate() + " " + courseInstanceLight.getStartTime() + "～" + courseInstanceLight.getEndTime());
        tv_trainer_name.setText(AppHelper.startBuilder("上课教练:").append(courseInstanceLight.getTrainerName()).toString());
        // A null timestamp means the trainer has not checked in; otherwise the button turns green
        // on white and the check-in time is shown as MM-dd HH:mm.
        if (courseInstanceLight.getTrainerCheckInTs() == null) {
            tv_trainer_check_in.setText("签到");
        } else {
            tv_trainer_check_in.setText("已签到");
            Drawable mDrawable = new DrawableCreator.Builder()
                    .setSolidColor(aty.getResources().getColor(R.color.white))
                    .build();
            AppHelper.setTextColorFromActivity(aty, R.color.colorGreen, tv_trainer_check_in);
            tv_trainer_check_in.setBackground(mDrawable);
            tv_trainer_check_in_time.setText(DateUtils.timestamp2Str2(courseInstanceLight.getTrainerCheckInTs(), "MM-dd HH:mm"));
        }
        Utils.showCircleImage(courseInstanceLight.getPictures(), iv_image);
        // The cancelled label is shown only for a system-cancelled session. INVISIBLE keeps its
        // space in the layout.
        tv_status.setVisibility(courseInstanceLight.getStatus() == CourseInstanceStatus.SystemCancel.value() ? View.VISIBLE : View.INVISIBLE);
    }

    private void saveRemark() {
        showProgressDialog();
        // Sends the remark already stored on courseAlternateVO by the edit callback, together with
        // its session id and entry id.
        AlternateRequest.getInstance().modifyAlternatePayInfo(aty, courseAlternateVO.getRemark(), courseAlternateVO.getInstanceId(), courseAlternateVO.getId(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String errorInfo) {
                super.onFailure(errorNo, errorInfo);
                dialogDismiss();
                ViewInject.toast(errorInfo);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialogDismiss();
                ViewInject.toast("保存成功");
            }
        });
    }

    /**
     * 取消预约
     *
     * @param cancelReason
     * @param reservationId
     */
    private void cancelReserved(String cancelReason, long reservationId, int selectPosition) {
        AdminServerApiManager.getInstance().cancelReserved(aty, reservationId, courseInstanceLight.getId(), cancelReason, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                ViewInject.toast("取消成功");
                // Removes the row by the position captured when the menu opened, then recomputes
                // the count. Only trainees with status above 0 add their reservedNum. Example:
                // statuses 1, 0 and 2 with counts 2, 1 and 1 give 3.
                traineeList.remove(selectPosition);
                adapter.setNewData(traineeList);
                int reservedNum = 0;
                for (GroupCourseTrainee trainee : traineeList) {
                    if (trainee.getStatus() > 0) {
                        reservedNum += trainee.getReservedNum();
                    }
                }
                courseInstanceLight.setReservedNum(reservedNum);
                // Tells other screens that schedule and group-course lists must reload after a
                // cancellation.
                EventBus.getDefault().post(new ScheduleRefreshEvent());
                EventBus.getDefault().post(new RefreshGroupCourseListEvent());

                // When the alternate tab is visible, both lists are reloaded after one second so
                // the server can change the alternate entries first. The check for finishing stops
                // the reload if the screen has closed in the meantime.
                if (courseTabView.getTvAlternate().getVisibility() == View.VISIBLE) {
                    // 延迟1秒刷新列表
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (aty.isFinishing()) {
                                return;
                            }
                            getTraineeList();
                            getAlternateList();
                        }
                    }, 1000);
                }
                // The cancellation now belongs in the cancelled tab, so that list is always
                // reloaded.
                getCancelReservations();
            }

            @Override
            public void onFailure(int errorNo, String errorInfo) {
                super.onFailure(errorNo, errorInfo);
                ViewInject.toast(errorInfo);
            }
        });
    }

    private void cancelAlternate(String reason) {
        showProgressDialog();
        // The cancel call is scoped by subscribe type, session and the trainee of the selected
        // alternate.
        AlternateRequest.getInstance().cancelAlternate(aty, courseInstanceLight.getSubscribeType(), reason, courseInstanceLight.getId(), courseAlternateVO.getTraineeId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String errorInfo) {
                super.onFailure(errorNo, errorInfo);
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                ViewInject.toast(errorInfo);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                ViewInject.toast(AppHelper.startBuilder("取消").append(subscribeTypeTitle).append("成功").toString());
                dialogDismiss();
                // Removes the entry by object identity instead of by selectPosition, then calls
                // setTab so the alternate count in the tab label drops by one.
                courseAlternateListAdapter.getData().remove(courseAlternateVO);
                courseAlternateListAdapter.notifyDataSetChanged();
                setTab();
            }
        });

    }

    private void delete() {
        // Asks for a deletion reason; deleteCourseInstance runs only from the dialog's confirm
        // callback.
        UIHelper.create().getInputDialog(aty, "课程报名人数不足", "删除原因", "请输入删除原因", new CallBack() {

            @Override
            public void finish(String value) {
                super.finish(value);
                deleteCourseInstance(value);
            }
        });
    }

    public void deleteCourseInstance(String cancelReason) {
        AdminServerApiManager.getInstance().deleteCourseInstance(aty, courseInstanceLight.getId(), cancelReason, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String errorInfo) {
                super.onFailure(errorNo, errorInfo);
                ViewInject.toast(errorInfo);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Finishes before posting refresh events, so only other screens react to them.
                ViewInject.toast("删除成功");
                finish();
                EventBus.getDefault().post(new ScheduleRefreshEvent());
                EventBus.getDefault().post(new RefreshGroupCourseListEvent());
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReservedNumEvent event) {
        // Takes the count from the event, redraws the header and tabs right away, then reloads the
        // list, which recomputes the count again.
        courseInstanceLight.setReservedNum(event.getReservedNum());
        initUI();
        setTab();
        getTraineeList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshAlternateEvent event) {
        getAlternateList();
    }

    /**
     * Reloads the reservations. Runs on every onResume, after check-ins and after reserved-count
     * events.
     */
    public void getTraineeList() {
        if (courseInstanceLight == null) {
            finish();
            return;
        }
        AdminServerApiManager.getInstance().getReservedList(aty, courseInstanceLight.getId(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String errorInfo) {
                super.onFailure(errorNo, errorInfo);
                ViewInject.toast(errorInfo);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                courseGroupTrainees = JsonUtils.object(t, CourseGroupTrainees.class);
                traineeList = courseGroupTrainees.getTrainees();
                // Recomputes the button flags from the count held before this response. A full
                // session follows the queue-jump setting and allows alternates; one with free
                // places shows the add button again only while it has not ended.
                if (courseInstanceLight.getReservedNum() >= courseInstanceLight.getFixedNum()) {
                    if (UserInfoManager.getInstance().getFitnessCenter().getAllowJumpQueue()) {
                        isShowAddBtn = true;
                    } else {
                        isShowAddBtn = false;
                    }
                    isShowAddAlternateBtn = true;
                } else {
                    if (notExpired) {
                        isShowAddBtn = true;
                    }
                }
                // The same sum as in cancelReserved, counting only trainees with status above 0.
                // The result replaces the session's reservedNum, which setTab then shows.
                int reservedNum = 0;
                for (GroupCourseTrainee trainee : traineeList) {
                    if (trainee.getStatus() > 0) {
                        reservedNum += trainee.getReservedNum();
                    }
                }
                courseInstanceLight.setReservedNum(reservedNum);
                adapter.setNewData(traineeList);
                setTab();
            }
        });
    }


    /**
     * 教练签到
     */
    private void trainerCheckInCourse() {
        showProgressDialog();
        StudioTrainerSignRequest.getInstance().trainerCheckInCourse(aty, courseInstanceLight.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String errorInfo) {
                super.onFailure(errorNo, errorInfo);
                dialogDismiss();
                ViewInject.toast(errorInfo);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                ViewInject.toast("签到成功");
                // Records the local time as the check-in time, so initUI switches the button to
                // 已签到 (checked in) without another request.
                courseInstanceLight.setTrainerCheckInTs(System.currentTimeMillis());
                EventBus.getDefault().post(new RefreshGroupCourseListEvent());
                initUI();
            }
        });

    }

    /**
     * 签到
     */
    private void checkIn(long id, boolean autoRenewClass, int position) {
        showProgressDialog();
        StudioRequest.getInstance().checkInCourse(aty, id, autoRenewClass, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String errorInfo) {
                super.onFailure(errorNo, errorInfo);
                dialogDismiss();
                // An error containing 注意协调 opens a dialog with 继续签到 (continue check-in) and 取消
                // (cancel). Choosing 1 sends the same request again with autoRenewClass true; any
                // other error only shows a toast.
                if (errorInfo != null && errorInfo.contains("注意协调")) {
                    UIHelper.create().getHintDialog(aty, errorInfo, "继续签到", "取消", 1, new CallBack() {
                        @Override
                        public void finish(int value) {
                            super.finish(value);
                            if (value == 1) {
                                checkIn(id, true, position);
                            }
                        }
                    });
                } else {
                    ViewInject.toast(errorInfo);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                // Marks the row as checked in at once, then reloads the full list from the server.
                traineeList.get(position).setStatus(CourseReservationStatus.CheckIn.value());
                adapter.setNewData(traineeList);
                getTraineeList();
            }
        });
    }

    /**
     * Toggles the popup on each call; a missing popup is ignored.
     */
    private void showPopupWindow(View anchor) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_add:
                if (tabPosition == 0) {
                    // Opens the reservation screen, with false for reservations on tab 0 and true
                    // for alternates on other tabs.
                    CourseReserveActivity.startActivity(aty, courseInstanceLight, 0L, false);
                } else {
                    CourseReserveActivity.startActivity(aty, courseInstanceLight, 0L, true);
                }
                break;
            case R.id.tv_order_no:
                tabPosition = 0;
                setTab();
                break;
            case R.id.tv_alternate:
                tabPosition = 1;
                setTab();
                break;
            case R.id.tv_cancel_trainee:
                tabPosition = 2;
                setTab();
                break;
            case R.id.tv_trainer_check_in:
                // Once the trainer has checked in, the button does nothing.
                if (courseInstanceLight.getTrainerCheckInTs() != null) {
                    return;
                }
                UIHelper.create().getHintDialog(aty, "确认为教练签到？", new CallBack() {
                    @Override
                    public void finish(String value) {
                        super.finish(value);
                        trainerCheckInCourse();
                    }
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseInstanceEvent event) {
        // Replaces the session with the one in the event, then redraws the header and tabs from
        // it.
        courseInstanceLight = event.getCourseInstanceLight();
        initUI();
        setTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads reservations on each resume, so changes made on screens opened from here appear
        // when the user returns.
        getTraineeList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(aty);
    }

    /**
     * Passes the session as the courseInstanceLight parcelable that initData reads; the caller
     * must be a BaseActivity because of the cast.
     */
    public static void startActivity(Activity aty, CourseInstanceLight courseInstanceLight) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("courseInstanceLight", courseInstanceLight);
        ((BaseActivity) aty).showActivity(aty, CourseGroupActivity.class, bundle);
    }
}
