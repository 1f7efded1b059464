/*
 * Lets the user pick a venue for one course session, either a classroom from a room list or a site
 * of an opened athletic ground, and reports the pick by posting an EventBus event before
 * finishing. The static getNewInstance overloads put a CourseArrangementRequest, plus an optional
 * CourseReserveRequest or CourseInstanceLight, into the extras. initData reads them back and
 * derives the query time window, batch flag and preselected room, ground and site ids. initWidget
 * then picks the starting tab and loads its list. currentTab is shared by the tab listener,
 * pull-to-refresh and both HTTP callbacks, so a response only updates the empty state of the tab
 * on screen. initData uses rlBg and initWidget builds adapters from initData's results, so
 * setRootView, initData and initWidget must run in that order.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.OpenAthleticGroundAdapter;
import com.tortelin.consultant.adapter.trainingTrainer.RoomListAdapter;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.domain.admin.scheudling.CourseArrangementRequest;
import com.tortelin.consultant.domain.ground.OpenAthleticGround;
import com.tortelin.consultant.domain.ground.OpenAthleticGroundListItem;
import com.tortelin.consultant.domain.ground.OpenAthleticGroundSite;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.domain.trainingTrainer.CenterClassRoom;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.event.studio.SelectAthleticGroundEvent;
import com.tortelin.consultant.event.studio.SelectRoomEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.AthleticGroundRequest;
import com.tortelin.consultant.http.studio.ClassRoomRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class RoomListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Values of currentTab: TAB_ROOM shows mAdapter and loads through getData, TAB_GROUND shows
     * openAthleticGroundAdapter and loads through getOpenAthleticGroundData.
     */
    public static final int TAB_ROOM = 0;
    public static final int TAB_GROUND = 1;

    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rl_bg)
    public RelativeLayout rlBg;

    public RoomListAdapter mAdapter;
    public OpenAthleticGroundAdapter openAthleticGroundAdapter;
    /**
     * Never null after initData, because an empty request replaces a missing one; initWidget,
     * initQueryParams and getData all call methods on it.
     */
    public CourseArrangementRequest courseArrangementRequest;
    public CourseReserveRequest courseReserveRequest;
    public CourseInstanceLight courseInstanceLight;
    /**
     * Stays null until a room response parses; the tab listener treats null as "rooms not loaded
     * yet" and fetches instead of reusing the adapter's data.
     */
    public List<CenterClassRoom> centerClassRooms;
    public List<OpenAthleticGroundListItem> openAthleticGroundItems;

    /**
     * Replaced by the "type" extra whenever extras exist, and Bundle.getInt gives 0 if that key is
     * absent; it is sent with the room query and compared with CourseType.Group to set
     * classRoomOnly.
     */
    public int type = 8;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    public String startTime;
    public String endTime;
    public Integer planDate;
    @BindView(R.id.segmentedGroup)
    public SegmentedGroup segmentedGroup;
    /**
     * Set by initQueryParams; when true the ground query is sent without planDate, and the ground
     * adapter is built with this flag.
     */
    public boolean batchArrangement;
    public boolean classRoomOnly;
    public int currentTab = TAB_ROOM;
    /**
     * Preselected ground and site, matched against each site row by isSelectedGroundSite; both
     * null also counts toward marking the none row as selected.
     */
    public Long selectedGroundId;
    public Long selectedGroundSiteId;


    @Override
    public void initData() {
        super.initData();
        // Extras missing altogether keep type at 8 and leave all three requests null.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getInt("type");
            courseArrangementRequest = bundle.getParcelable("courseArrangementRequest");
            courseReserveRequest = bundle.getParcelable("courseReserveRequest");
            courseInstanceLight = bundle.getParcelable("courseInstanceLight");
        }
        if (null == courseArrangementRequest) {
            courseArrangementRequest = new CourseArrangementRequest();
        }
        // A group course gets only the classroom list: the segmented control is hidden and the
        // ground tab can never become current.
        classRoomOnly = type == CourseType.Group.value();
        // Must run after the three requests are read, since it prefers the reserve request, then
        // the course instance, then the arrangement request.
        initQueryParams();
        // The preselection comes from the same source order as the query window. The reserve
        // request holds the room id as a Long, so it is narrowed to Integer; an id outside the int
        // range gives null, which means no room is preselected.
        if (courseReserveRequest != null) {
            selectedGroundId = courseReserveRequest.getGroundId();
            selectedGroundSiteId = courseReserveRequest.getGroundSiteId();
            if (courseReserveRequest.getRoomId() != null) {
                courseArrangementRequest.setRoomId(parseRoomIdToInt(courseReserveRequest.getRoomId()));
            } else {
                courseArrangementRequest.setRoomId(null);
            }
        } else if (courseInstanceLight != null) {
            selectedGroundId = courseInstanceLight.getGroundId();
            selectedGroundSiteId = courseInstanceLight.getGroundSiteId();
            if (courseInstanceLight.getRoomId() != null) {
                courseArrangementRequest.setRoomId(courseInstanceLight.getRoomId());
            } else {
                courseArrangementRequest.setRoomId(null);
            }
        } else {
            // Without a reserve request or course instance, the room id already in the arrangement
            // request is kept unchanged.
            selectedGroundId = courseArrangementRequest.getGroundId();
            selectedGroundSiteId = courseArrangementRequest.getGroundSiteId();
        }
        rlBg.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("选择上课场地");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        // Both adapters start empty. mAdapter gets the preselected room id, so it must be built
        // after initData has set that id.
        mAdapter = new RoomListAdapter(null, courseArrangementRequest.getRoomId());
        openAthleticGroundAdapter = new OpenAthleticGroundAdapter(null, batchArrangement);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // With the tabs hidden, the refresh and empty layouts are re-anchored directly under the
        // title bar so they fill the freed space.
        if (classRoomOnly) {
            segmentedGroup.setVisibility(View.GONE);
            RelativeLayout.LayoutParams refreshParams = (RelativeLayout.LayoutParams) mRefreshLayout.getLayoutParams();
            refreshParams.addRule(RelativeLayout.BELOW, R.id.titleBar);
            mRefreshLayout.setLayoutParams(refreshParams);
            RelativeLayout.LayoutParams emptyParams = (RelativeLayout.LayoutParams) emptyLayout.getLayoutParams();
            emptyParams.addRule(RelativeLayout.BELOW, R.id.titleBar);
            emptyLayout.setLayoutParams(emptyParams);
        }
        // The ground tab opens first only when ground lists are allowed and shouldShowGroundFirst
        // finds ground type 1.
        currentTab = !classRoomOnly && shouldShowGroundFirst() ? TAB_GROUND : TAB_ROOM;
        recyclerview.setAdapter(currentTab == TAB_GROUND ? openAthleticGroundAdapter : mAdapter);
        // The change listener is attached only after this check, so setting the initial tab here
        // does not start a second load on top of the one below.
        segmentedGroup.check(currentTab == TAB_GROUND ? R.id.rb_ground : R.id.rb_room);
        if (currentTab == TAB_GROUND) {
            getOpenAthleticGroundData();
        } else {
            getData();
        }

        // Switching to the ground tab always refetches. Switching to the room tab fetches only if
        // rooms were never loaded; otherwise it just recomputes the empty state from the rooms
        // already in the adapter.
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                currentTab = checkedId == R.id.rb_ground ? TAB_GROUND : TAB_ROOM;
                if (currentTab == TAB_GROUND) {
                    recyclerview.setAdapter(openAthleticGroundAdapter);
                    getOpenAthleticGroundData();
                } else {
                    recyclerview.setAdapter(mAdapter);
                    if (centerClassRooms == null) {
                        getData();
                    } else {
                        setNoDataUI(emptyLayout, "", "", mAdapter.getData());
                    }
                }
            }
        });

        // The none row cannot open a schedule. Selecting it posts the same
        // SelectAthleticGroundEvent(true) as the ground tab's none row. A room whose availability
        // check carries a non-empty trainer name ignores the select click.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.v_detail:
                        if (RoomListAdapter.isNoneRoom(mAdapter.getItem(position))) return;
                        RoomScheduleDayListActivity.getNewInstance(aty, mAdapter.getItem(position));
                        break;
                    case R.id.v_select:
                        if (RoomListAdapter.isNoneRoom(mAdapter.getItem(position))) {
                            EventBus.getDefault().post(new SelectAthleticGroundEvent(true));
                            finish();
                            return;
                        }
                        if (!TextUtils.isEmpty(mAdapter.getItem(position).getAvailableCheck().getTrainerName()))
                            return;
                        EventBus.getDefault().post(new SelectRoomEvent(mAdapter.getItem(position)));
                        finish();
                        break;
                }
            }
        });
        // Rows that are neither a site nor the none row, such as ground headers, ignore clicks.
        // Ground and site ids arrive as strings and must parse as longs before they go into an
        // event or the occupation screen; otherwise a toast is shown and nothing opens.
        openAthleticGroundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OpenAthleticGroundListItem item = openAthleticGroundAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // item type 2 is a site row, 0 is the "none" row
                if (view.getId() == R.id.v_detail && item.getItemType() == 2) {
                    Long groundId = parseGroundId(item.getGroundId());
                    Long siteId = parseGroundId(item.getSiteId());
                    if (groundId == null || siteId == null) {
                        ViewInject.toast("场地信息异常，请稍后重试");
                        return;
                    }
                    AthleticGroundOccupationActivity.getNewInstance(aty, groundId,
                            item.getGroundName(), siteId, item.getSiteName());
                    return;
                }
                if (view.getId() != R.id.v_select) {
                    return;
                }
                if (item.getItemType() == 0) {
                    EventBus.getDefault().post(new SelectAthleticGroundEvent(true));
                    finish();
                    return;
                }
                if (item.getItemType() == 2) {
                    // A site the adapter reports as not bookable ignores the select click, so no
                    // event is posted and the screen stays open.
                    if (!openAthleticGroundAdapter.isBookable(item)) {
                        return;
                    }
                    Long groundId = parseGroundId(item.getGroundId());
                    Long siteId = parseGroundId(item.getSiteId());
                    if (groundId == null || siteId == null) {
                        ViewInject.toast("场地信息异常，请稍后重试");
                        return;
                    }
                    EventBus.getDefault().post(new SelectAthleticGroundEvent(groundId, item.getGroundName(), siteId, item.getSiteName()));
                    finish();
                }
            }
        });
    }

    private void getOpenAthleticGroundData() {
        // Shows the loading state first; onFinish replaces it once the request ends.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // In batch mode the date is sent as null, so only the start and end times narrow the
        // query.
        AthleticGroundRequest.getInstance().getOpenedAthleticGroundInfos(aty, batchArrangement ? null : planDate, startTime, endTime, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and failure, so while the ground tab is showing
                // the empty state always reflects what the adapter holds.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                    if (currentTab == TAB_GROUND) {
                        setNoDataUI(emptyLayout, "", "", openAthleticGroundAdapter.getData());
                    }
                }
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The parsed list may be null; buildOpenAthleticGroundItems still returns the none
                // row in that case.
                List<OpenAthleticGround> openAthleticGrounds = (List<OpenAthleticGround>) JsonUtils.object(data, new TypeToken<List<OpenAthleticGround>>() {
                }.getType());
                openAthleticGroundItems = buildOpenAthleticGroundItems(openAthleticGrounds);
                openAthleticGroundAdapter.setNewData(openAthleticGroundItems);
            }
        });
    }

    /**
     * Flattens grounds into display rows: the none row first, then for each ground a header row,
     * then each site followed by its child sites. For example, one ground whose site A has
     * children A1 and A2 gives none, header, A, A1, A2. Parent rows pass 0 and true to siteItem,
     * child rows pass 1 and false. Null grounds, sites and children are skipped.
     */
    private List<OpenAthleticGroundListItem> buildOpenAthleticGroundItems(List<OpenAthleticGround> grounds) {
        List<OpenAthleticGroundListItem> items = new ArrayList<>();
        OpenAthleticGroundListItem noneItem = OpenAthleticGroundListItem.noneItem();
        // The none row is marked selected only when no room, ground or site was preselected.
        noneItem.setSelected(courseArrangementRequest.getRoomId() == null
                && selectedGroundId == null
                && selectedGroundSiteId == null);
        items.add(noneItem);
        if (grounds == null) {
            return items;
        }
        for (OpenAthleticGround ground : grounds) {
            if (ground == null) {
                continue;
            }
            items.add(OpenAthleticGroundListItem.headerItem(ground.getGroundId(), ground.getGroundName()));
            if (ground.getSites() == null) {
                continue;
            }
            for (OpenAthleticGroundSite site : ground.getSites()) {
                if (site == null) {
                    continue;
                }
                // a parent site is only bookable when all of its child sites are
                String bookable = isSiteAvailable(site) && areChildSitesAvailable(site)
                        ? site.getBookable()
                        : "false";
                // The ground id is parsed once per site and reused for its children. An id that
                // fails to parse becomes null, and Objects.equals treats two nulls as equal, so
                // with nothing preselected a row whose ids both fail to parse is also marked
                // selected.
                Long groundId = parseGroundId(ground.getGroundId());
                Long siteId = parseGroundId(site.getSiteId());
                items.add(OpenAthleticGroundListItem.siteItem(
                        ground.getGroundId(),
                        ground.getGroundName(),
                        site.getSiteId(),
                        site.getSiteName(),
                        bookable,
                        0,
                        true,
                        isSelectedGroundSite(groundId, siteId)));
                if (site.getChildSites() == null) {
                    continue;
                }
                for (OpenAthleticGroundSite childSite : site.getChildSites()) {
                    if (childSite == null) {
                        continue;
                    }
                    Long childSiteId = parseGroundId(childSite.getSiteId());
                    items.add(OpenAthleticGroundListItem.siteItem(
                            ground.getGroundId(),
                            ground.getGroundName(),
                            childSite.getSiteId(),
                            childSite.getSiteName(),
                            childSite.getBookable(),
                            1,
                            false,
                            isSelectedGroundSite(groundId, childSiteId)));
                }
            }
        }
        return items;
    }

    /**
     * Returns true for a null site or one with no children; otherwise it stops at the first child
     * that isSiteAvailable rejects.
     */
    private boolean areChildSitesAvailable(OpenAthleticGroundSite site) {
        if (site == null || site.getChildSites() == null || site.getChildSites().size() == 0) {
            return true;
        }
        for (OpenAthleticGroundSite childSite : site.getChildSites()) {
            if (!isSiteAvailable(childSite)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null site or a blank value counts as available. Only the listed negative tokens count as
     * unavailable: "false", "n" and "no" in any case, plus the exact "0" and one fixed localized
     * word. Anything else, such as "true", "1" or "yes", is available.
     */
    private boolean isSiteAvailable(OpenAthleticGroundSite site) {
        if (site == null || TextUtils.isEmpty(site.getBookable())) {
            return true;
        }
        String bookable = site.getBookable();
        return !"false".equalsIgnoreCase(bookable)
                && !"0".equals(bookable)
                && !"n".equalsIgnoreCase(bookable)
                && !"no".equalsIgnoreCase(bookable)
                && !"不可用".equals(bookable);
    }

    /**
     * Both ids must match, and each comparison uses Objects.equals, so a null selected id matches
     * a null row id.
     */
    private boolean isSelectedGroundSite(Long groundId, Long siteId) {
        return Objects.equals(selectedGroundId, groundId)
                && Objects.equals(selectedGroundSiteId, siteId);
    }

    /**
     * Returns null for an empty or non-numeric id, so "12" gives 12 and "12a" or "" gives null;
     * callers treat null as invalid or unmatched.
     */
    private Long parseGroundId(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        try {
            return Long.parseLong(id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Narrows only values inside the int range; 3000000000 gives null, and so does a null input.
     */
    private Integer parseRoomIdToInt(Long roomId) {
        if (roomId == null) {
            return null;
        }
        try {
            if (roomId <= Integer.MAX_VALUE && roomId >= Integer.MIN_VALUE) {
                return roomId.intValue();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Starts from the arrangement request's window and date, then lets the reserve request or
     * course instance override them. The batch flag uses only the arrangement's cycle and repeat
     * settings plus the reserve request's batch fields, so these overrides do not change it.
     */
    private void initQueryParams() {
        startTime = courseArrangementRequest.getStartTime();
        endTime = courseArrangementRequest.getEndTime();
        planDate = courseArrangementRequest.getStartDate();
        batchArrangement = courseArrangementRequest.isCycle()
                || (courseArrangementRequest.getRepeat() != null && courseArrangementRequest.getRepeat().size() > 0)
                || isCourseReserveBatchArrangement();
        if (courseReserveRequest != null) {
            startTime = courseReserveRequest.getStartTime();
            planDate = getPlanDate(courseReserveRequest.getDate());
            // The reserve request has no end time of its own, so the end time is always computed
            // from the start time plus the duration.
            endTime = DateUtils.addTime(startTime, courseReserveRequest.getDuration());
        } else if (courseInstanceLight != null) {
            startTime = courseInstanceLight.getStartTime();
            endTime = courseInstanceLight.getEndTime();
            planDate = getPlanDate(courseInstanceLight.getDate());
            // The course instance's own end time wins; start time plus duration is used only when
            // it is empty.
            if (TextUtils.isEmpty(endTime)) {
                endTime = DateUtils.addTime(startTime, courseInstanceLight.getDuration());
            }
        } else if (TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
            endTime = DateUtils.addTime(startTime, courseArrangementRequest.getDuration());
        }
    }

    /**
     * Dashes are stripped and the rest parsed as an int; an empty or null string gives null, and
     * any other non-digit character makes Integer.parseInt throw NumberFormatException.
     */
    private Integer getPlanDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        return Integer.parseInt(date.replace("-", ""));
    }

    /**
     * Any one of these makes the reserve request a batch: the explicit flag, a non-empty end date,
     * or at least one weekday.
     */
    private boolean isCourseReserveBatchArrangement() {
        return courseReserveRequest != null
                && (courseReserveRequest.isBatchArrangement()
                || !TextUtils.isEmpty(courseReserveRequest.getBatchArrangementEndDate())
                || (courseReserveRequest.getWeekdays() != null && courseReserveRequest.getWeekdays().size() > 0));
    }

    /**
     * The ground type is read from the first request present, in the same order initData uses:
     * reserve request, course instance, then arrangement request. A missing type keeps the room
     * tab first.
     */
    private boolean shouldShowGroundFirst() {
        Integer groundType = courseReserveRequest != null ? courseReserveRequest.getGroundType()
                : courseInstanceLight != null ? courseInstanceLight.getGroundType()
                : courseArrangementRequest != null ? courseArrangementRequest.getGroundType() : null;
        return groundType != null && groundType == 1;
    }

    /**
     * A null list is left as is. If isNoneRoom already matches any entry, nothing is added, so the
     * list holds at most one such row. Otherwise a room with id -1 and a fixed label is inserted
     * at index 0, so it shows first.
     */
    private void addNoneRoomItem(List<CenterClassRoom> centerClassRooms) {
        if (centerClassRooms == null) {
            return;
        }
        for (CenterClassRoom centerClassRoom : centerClassRooms) {
            if (RoomListAdapter.isNoneRoom(centerClassRoom)) {
                return;
            }
        }
        CenterClassRoom centerClassRoom = new CenterClassRoom();
        centerClassRoom.setId(-1);
        centerClassRoom.setName("不选择场地");
        centerClassRooms.add(0, centerClassRoom);
    }

    /**
     * Reloads only the visible tab; the other tab's rows stay as they were until it is shown or
     * refreshed.
     */
    @Override
    public void onRefresh() {
        if (currentTab == TAB_GROUND) {
            getOpenAthleticGroundData();
        } else {
            getData();
        }
    }

    @Override
    public void setRootView() {
        this.setContentView(R.layout.activity_room_list_with_ground);
        ButterKnife.bind(this);
    }

    /**
     * The caller must be a BaseActivity because of the cast; the arrangement request is passed on
     * as given.
     */
    public static void getNewInstance(Activity aty, int type, CourseArrangementRequest
            courseArrangementRequest) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("courseArrangementRequest", courseArrangementRequest);
        ((BaseActivity) aty).showActivity(aty, RoomListActivity.class, bundle);
    }

    /**
     * Builds the arrangement request from the reserve request's course, start time, date and
     * duration, with the end time computed from start plus duration. Room and ground ids are not
     * copied here; initData reads them from the reserve request itself.
     */
    public static void getNewInstance(Activity aty, int type, CourseReserveRequest
            courseReserveRequest) {
        CourseArrangementRequest courseArrangementRequest = new CourseArrangementRequest();
        courseArrangementRequest.setCourseId(courseReserveRequest.getCourseId());
        courseArrangementRequest.setStartTime(courseReserveRequest.getStartTime());
        // The date must be present and digits once its dashes are removed, or parsing fails before
        // the screen opens.
        courseArrangementRequest.setStartDate(Integer.parseInt(courseReserveRequest.getDate().replace
                ("-", "")));
        courseArrangementRequest.setEndTime(DateUtils.addTime(courseReserveRequest.getStartTime
                (), courseReserveRequest.getDuration()));
        courseArrangementRequest.setDuration(courseReserveRequest.getDuration());
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("courseArrangementRequest", courseArrangementRequest);
        bundle.putParcelable("courseReserveRequest", courseReserveRequest);
        ((BaseActivity) aty).showActivity(aty, RoomListActivity.class, bundle);
    }

    /**
     * Unlike the reserve overload, this copies the room, ground type, ground and site ids, so the
     * arrangement request carries the preselection and the ground type. The end time is copied
     * even if empty; initQueryParams recomputes it from start time plus duration.
     */
    public static void getNewInstance(Activity aty, int type, CourseInstanceLight
            courseInstanceLight) {
        CourseArrangementRequest courseArrangementRequest = new CourseArrangementRequest();
        courseArrangementRequest.setCourseId(courseInstanceLight.getCourseId());
        courseArrangementRequest.setStartTime(courseInstanceLight.getStartTime());
        courseArrangementRequest.setEndTime(courseInstanceLight.getEndTime());
        courseArrangementRequest.setDuration(courseInstanceLight.getDuration());
        courseArrangementRequest.setStartDate(Integer.parseInt(courseInstanceLight.getDate().replace
                ("-", "")));
        courseArrangementRequest.setRoomId(courseInstanceLight.getRoomId());
        courseArrangementRequest.setGroundType(courseInstanceLight.getGroundType());
        courseArrangementRequest.setGroundId(courseInstanceLight.getGroundId());
        courseArrangementRequest.setGroundSiteId(courseInstanceLight.getGroundSiteId());
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("courseArrangementRequest", courseArrangementRequest);
        bundle.putParcelable("courseInstanceLight", courseInstanceLight);
        ((BaseActivity) aty).showActivity(aty, RoomListActivity.class, bundle);
    }

    public void getData() {
        // The room query sends the activity type and the whole arrangement request, including any
        // preselected room id.
        ClassRoomRequest.getInstance().getRoomList(aty, type, courseArrangementRequest, new
                HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                            // onFinish runs after both success and failure, so while the room tab
                            // is showing its empty state matches the adapter's rows.
                            if (currentTab == TAB_ROOM) {
                                setNoDataUI(emptyLayout, "", "", mAdapter.getData());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // The parsed list is kept in centerClassRooms, so the tab listener can
                        // later skip refetching. The none row is added before the list reaches the
                        // adapter, so it appears first.
                        centerClassRooms = (List<CenterClassRoom>) JsonUtils.object(data, new TypeToken<List<CenterClassRoom>>() {
                        }.getType());
                        addNoneRoomItem(centerClassRooms);
                        mAdapter.setNewData(centerClassRooms);
                    }
                });
    }
}
