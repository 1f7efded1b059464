/*
 * Shows one group-course session and lets staff book it for a trainee, who is either passed in
 * through traineeId or, when traineeId is 0, picked through a search screen. startActivity packs
 * the session and trainee id into the extras, initData reads them, draws the page and requests
 * seats and cards, and initWidget sets up the title bar and menu and loads the booked trainees and
 * the waiting list. The shared reserveSeat object collects the card, head count, seats and remark
 * from event handlers and dialogs. btn_add checks that object before reserved() sends it. EventBus
 * events carry seat taps and trainee picks back to this activity.
 */
package com.tortelin.consultant.ui.course;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.CourseAlternateListAdapter;
import com.tortelin.consultant.adapter.SeatAdapter;
import com.tortelin.consultant.adapter.admin.CourseTraineeAdapter2;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.LightTraineeWithCard;
import com.tortelin.consultant.domain.admin.CourseAlternateRequest;
import com.tortelin.consultant.domain.admin.CourseAlternateVO;
import com.tortelin.consultant.domain.admin.CourseGroupTrainees;
import com.tortelin.consultant.domain.chooseSeat.MembershipCardLight;
import com.tortelin.consultant.domain.chooseSeat.ReserveSeat;
import com.tortelin.consultant.domain.chooseSeat.SeatsAndCards;
import com.tortelin.consultant.enums.admin.CourseInstanceStatus;
import com.tortelin.consultant.event.CourseReservationRefreshEvent;
import com.tortelin.consultant.event.RefreshGroupCourseListEvent;
import com.tortelin.consultant.event.SeatSelectEvent;
import com.tortelin.consultant.event.admin.SelectGroupCourseTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.AlternateRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.recyclerviewUtils.baseAdapter.GridSpacingItemDecoration;
import com.tortelin.consultant.ui.admin.course.SearchGroupCourseTraineeActivity;
import com.tortelin.consultant.utils.AlternateComparator;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description: 预约课程
 */
public class CourseDetailActivity extends BaseActivity {

    /**
     * Views are bound by id through BindView; every view marked click = true has a case in
     * widgetClick.
     */
    @BindView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(id = R.id.tv_class_name)
    public TextView tv_class_name;
    @BindView(id = R.id.tv_duration_val)
    public TextView tv_duration_val;
    @BindView(id = R.id.tv_order_time)
    public TextView tv_order_time;
    @BindView(id = R.id.tv_order_time_2)
    public TextView tv_order_time_2;
    @BindView(id = R.id.tv_intro_val)
    public TextView tv_intro_val;
    @BindView(id = R.id.tv_trainer_name)
    public TextView tv_trainer_name;
    @BindView(id = R.id.tv_location)
    public TextView tv_location;

    @BindView(id = R.id.iv_seat)
    public ImageView iv_seat;
    @BindView(id = R.id.iv_image)
    public ImageView iv_image;
    @BindView(id = R.id.ll_seat)
    public LinearLayout ll_seat;
    /**
     * Opens the bottom sheet of booked trainees; initUI hides it when the session has no bookings.
     */
    @BindView(click = true, id = R.id.tv_trainee)
    public TextView tv_trainee;
    @BindView(click = true, id = R.id.tv_alternate_detail)
    public TextView tv_alternate_detail;
    /**
     * When traineeId is 0 this row opens the trainee search; otherwise it opens a list of the
     * trainee's cards.
     */
    @BindView(click = true, id = R.id.rl_trainee_card)
    public RelativeLayout rl_trainee_card;
    @BindView(id = R.id.tv_trainee_card_hint)
    public TextView tv_trainee_card_hint;
    @BindView(id = R.id.tv_trainee_num)
    public TextView tv_trainee_num;
    @BindView(click = true, id = R.id.rl_trainee_num)
    public RelativeLayout rl_trainee_num;
    /**
     * Its text also acts as state: seat taps are refused while it is empty, and btn_add looks for
     * the no-card label set in getSeatAndCards.
     */
    @BindView(id = R.id.tv_trainee_card)
    public TextView tv_trainee_card;
    @BindView(id = R.id.tv_status)
    public TextView tv_status;
    @BindView(click = true, id = R.id.rl_comment)
    public RelativeLayout rl_comment;
    @BindView(click = true, id = R.id.btn_add)
    public Button btn_add;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.tv_alternate_num)
    public TextView tv_alternate_num;


    /**
     * Paging request for the waiting list; initWidget sets the instance id and page 0 before the
     * only fetch.
     */
    public CourseAlternateRequest courseAlternateRequest = new CourseAlternateRequest();


    public SeatAdapter adapter;
    public RelativeLayout rl_menu_1;
    public TextView tv_menu_1;
    public PopupWindow popupWindow;
    public View contentView;
    /**
     * The seat number of the last tap; it stays -1 until the first SeatSelectEvent.
     */
    public int selectedSeat = -1;//选中的座位用以判断是否需要增加

    /**
     * The booking being built, created with an empty seat-number list, the number 1 and three
     * nulls; the card, count, seats and remark are filled in before reserved() sends it.
     */
    public ReserveSeat reserveSeat = new ReserveSeat(new ArrayList<>(), 1, null, null, null);

    /**
     * The chosen trainee and card. It stays null until getSeatAndCards finds cards or a
     * SelectGroupCourseTraineeEvent arrives, and rl_trainee_num refuses to open while it is null.
     */
    public LightTraineeWithCard lightTraineeWithCard;
    public CourseInstanceLight courseInstanceLight;
    public SeatsAndCards seatsAndCards; //后台返回的所有类型会员卡 和座位信息
    /**
     * A value of 0 means no trainee came with the intent, so the card row opens a search instead.
     */
    public long traineeId; //会员的ID
    /**
     * Set in initData and cleared in onDestroy only while it still points at this activity, so an
     * older instance being destroyed does not wipe a newer one.
     */
    public static CourseDetailActivity instance;
    /**
     * Parallel to seatsAndCards.getCards(), so a list-dialog position indexes both.
     */
    public String cards[]; //卡的名称
    /**
     * Stays null until the waiting list loads; tv_alternate_detail refuses to open before then.
     */
    public DataInPage<CourseAlternateVO> courseAlternateVODataInPage;
    public CourseAlternateListAdapter courseAlternateListAdapter;
    /**
     * Built once by showTrainee and reused for both the booked list and the waiting list.
     */
    public BottomSheetDialog dialog;
    public RecyclerView traineeRv;
    public CourseTraineeAdapter2 courseTraineeAdapter;
    /**
     * Filled by getTraineeList; the sheet's adapter gets null while it is missing.
     */
    public CourseGroupTrainees courseGroupTrainees;
    public TextView tv_dialog_title;


    /**
     * The keys used here must match the ones initData reads; aty must be a BaseActivity or the
     * cast throws ClassCastException.
     */
    public static void startActivity(Activity aty, CourseInstanceLight courseInstanceLight, long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("courseInstanceLight", courseInstanceLight);
        bundle.putLong("traineeId", traineeId);
        ((BaseActivity) aty).showActivity(aty, CourseDetailActivity.class, bundle);
    }

    /**
     * Reads the extras, draws the session and starts the seats-and-cards request.
     */
    @Override
    public void initData() {
        super.initData();

        instance = this;
        // Must stay paired with the unregister in onDestroy so both onEvent handlers stop
        // receiving after the screen closes.
        EventBus.getDefault().register(this);

        Bundle args = getIntent().getExtras();
        if (args != null) {
            courseInstanceLight = args.getParcelable("courseInstanceLight");
            traineeId = args.getLong("traineeId");
        }
        // Leaves before initUI or the requests touch a missing session.
        if (CourseDetailRuleUtils.shouldAbortInitialization(courseInstanceLight)) {
            finish();
            return;
        }

        // This first draw happens before the waiting list exists, so the count shows 0 and the
        // detail link stays hidden until getAlternateList redraws.
        initUI();
        getSeatAndCards();

        // With no trainee passed in, the card row picks a trainee, so its hint is changed.
        if (traineeId == 0) {
            tv_trainee_card_hint.setText("会员");
        }


    }

    /**
     * Also dereferences courseInstanceLight, which is why the abort check is repeated here.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        if (CourseDetailRuleUtils.shouldAbortInitialization(courseInstanceLight)) {
            finish();
            return;
        }

        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightBackground(R.mipmap.ic_more);
        // The right icon toggles the dropdown built in initPop.
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v);

            }
        });

        // Starts with no data; widgetClick gives it the loaded list each time the waiting-list
        // sheet opens.
        this.courseAlternateListAdapter = new CourseAlternateListAdapter(null, courseInstanceLight.getSubscribeType());
        initPop();
        // Loaded ahead of time so the booked-trainee sheet has data when tapped.
        getTraineeList();

        courseAlternateRequest.setInstanceId(courseInstanceLight.getId());
        courseAlternateRequest.setPageNo(0);
        getAlternateList();


    }


    /**
     * Subscribe type 0 has no waiting list, and initUI hides those views for it, so no request is
     * made.
     */
    private void getAlternateList() {
        if (courseInstanceLight.getSubscribeType() == 0) {

            return;
        }
        AlternateRequest.getInstance().getList(aty, courseAlternateRequest, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response can arrive after the screen has closed; this stops it from updating
                // views that are gone.
                if (isFinishing()) {
                    return;
                }
                courseAlternateVODataInPage = JsonUtils.object(t, new TypeToken<DataInPage<CourseAlternateVO>>() {
                }.getType());
                if (courseAlternateVODataInPage != null && courseAlternateVODataInPage.getData() != null) {
                    // The loop removes through the iterator so entries can be dropped during
                    // traversal without ConcurrentModificationException.
                    Iterator<CourseAlternateVO> iterator = courseAlternateVODataInPage.getData().iterator();
                    while (iterator.hasNext()) {
                        CourseAlternateVO vaue = iterator.next();
                        // For subscribe type 1 only entries with status 0 are kept; other entries
                        // are dropped when their status text contains the completed or cancelled
                        // words, so only open entries are counted.
                        if (vaue.getSubscribeType() == 1) {

                            if (vaue.getStatus() != 0) {
                                iterator.remove();
                            }
                        } else {
                            if (vaue.getStatusStr().contains("完成") || vaue.getStatusStr().contains("取消")) {
                                iterator.remove();
                            }
                        }
                    }
                    // The displayed order comes from AlternateComparator.
                    Collections.sort(courseAlternateVODataInPage.getData(), new AlternateComparator());
                    // Redraws so the waiting count reflects the loaded list.
                    initUI();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }

    /**
     * Builds the single-item dropdown once. Its item opens CourseArrangementActivity and then
     * calls showPopupWindow, which dismisses the popup because it is showing.
     */
    private void initPop() {
        contentView = LayoutInflater.from(aty).inflate(R.layout.pop_menu, null);
        popupWindow = UIHelper.create().createPopWindow(contentView);
        rl_menu_1 = contentView.findViewById(R.id.rl_menu_1);
        tv_menu_1 = contentView.findViewById(R.id.tv_menu_1);
        tv_menu_1.setText(getString(R.string.course_info));
        rl_menu_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseArrangementActivity.startActivity(aty, courseInstanceLight.getId());
                showPopupWindow(v);
            }
        });

    }

    //展示课程信息
    private void initUI() {
        // Can run more than once: on start and again after the waiting list loads. It only hides
        // tv_trainee and btn_add and never shows them again.
        if (courseInstanceLight == null) {
            finish();
            return;
        }
        //课程
        tv_class_name.setText(courseInstanceLight.getCourseName());
        tv_duration_val.setText(courseInstanceLight.getDuration() + "\n分钟");
        tv_order_time.setText(courseInstanceLight.getDate());
        tv_order_time_2.setText(courseInstanceLight.getStartTime() + "-" + courseInstanceLight.getEndTime());

        // Example: with 12 booked and a fixed size of 10, the 12 is drawn in colorFont11 before
        // "/10"; at 10 or fewer the line is plain text.
        if (courseInstanceLight.getReservedNum() > courseInstanceLight.getFixedNum()) {
            tv_intro_val.setText(AppHelper.startSpan("已预约: ")
                    .append("" + courseInstanceLight.getReservedNum()).setForegroundColor(aty.getResources().getColor(R.color.colorFont11))
                    .append(AppHelper.startBuilder("/").append(courseInstanceLight.getFixedNum()).append("人").toString()).create());
        } else {
            tv_intro_val.setText(AppHelper.startBuilder("已预约: ").append(courseInstanceLight.getReservedNum()).append("/").append(courseInstanceLight.getFixedNum()).append("人").toString());
        }

        tv_trainer_name.setText(courseInstanceLight.getTrainerName());
        tv_location.setText(courseInstanceLight.getRoom());

        Utils.showImage(courseInstanceLight.getPictures(), iv_image, R.mipmap.schedule_default_image);

        //预约详情
        if (courseInstanceLight.getReservedNum() == 0) {//没有预约
            // A session with no bookings has no list to open.
            tv_trainee.setVisibility(View.GONE);
        }


        // The date and end time are joined and parsed as "yyyy-MM-dd HH:mm"; a completed status or
        // a negative compareDateWithNow result hides booking.
        if (courseInstanceLight.getStatus() == CourseInstanceStatus.Completed.value() || DateUtils.compareDateWithNow(DateUtils.parse(courseInstanceLight.getDate() + " " + courseInstanceLight.getEndTime(), "yyyy-MM-dd HH:mm")) < 0)
            btn_add.setVisibility(View.GONE);
        // Outside the admin page, a full session hides booking; for example, 10 booked of 10 hides
        // it, while the admin page still allows overbooking.
        if (!UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage() && courseInstanceLight.getReservedNum() >= courseInstanceLight.getFixedNum()) {

            btn_add.setVisibility(View.GONE);
        }
        //设置候补情况
        tv_alternate_num.setVisibility(View.VISIBLE);

        tv_alternate_detail.setVisibility(View.VISIBLE);
        // Ended or cancelled sessions and subscribe type 0 show no waiting information.
        if (courseInstanceLight.getStatus() == CourseInstanceStatus.BreakPromise.value() || courseInstanceLight.getStatus() == CourseInstanceStatus.Completed.value() || courseInstanceLight.getStatus() == CourseInstanceStatus.SystemCancel.value() || courseInstanceLight.getStatus() == CourseInstanceStatus.TrainerCancel.value() || courseInstanceLight.getSubscribeType() == 0) {
            tv_alternate_num.setVisibility(View.GONE);
            tv_alternate_detail.setVisibility(View.GONE);

        } else if (courseInstanceLight.getSubscribeType() == 1 || courseInstanceLight.getSubscribeType() == 2) {
            String alternateText = "";
            if (courseInstanceLight.getSubscribeType() == 1) {
                alternateText = "候补:";

            } else {
                alternateText = "关注:";
            }

            // The count is the size of the list after getAlternateList filtered it; an empty list
            // hides the detail link.
            if (courseAlternateVODataInPage != null) {
                tv_alternate_num.setText(AppHelper.startBuilder(alternateText).append(courseAlternateVODataInPage.getData().size()).append("人").toString());
                if (courseAlternateVODataInPage.getData().size() == 0) {
                    tv_alternate_detail.setVisibility(View.GONE);
                }

            } else {
                // Before the list has loaded, the count reads 0 and the link stays hidden.
                tv_alternate_num.setText(alternateText + "0" + "人");
                tv_alternate_detail.setVisibility(View.GONE);
            }
        }
        // INVISIBLE keeps the status view's layout space when it is not shown.
        tv_status.setVisibility(courseInstanceLight.getStatus() == CourseInstanceStatus.SystemCancel.value() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each tap toggles one seat, and adding is allowed only while fewer seats are picked than the
     * head count. Example: with a count of 2 and seats [3, 5], tapping 7 shows a toast and tapping
     * 5 leaves [3].
     */
    @Subscribe
    public void onEvent(SeatSelectEvent seatSelectEvent) {
        // Seat taps are ignored while tv_trainee_card has no text.
        if (AppHelper.isTextViewEmpty(tv_trainee_card)) {
            ViewInject.toast("请选择会员");
            return;
        }
        this.selectedSeat = seatSelectEvent.getSeat();
        if (reserveSeat.getSeatNums().contains(this.selectedSeat))
            reserveSeat.getSeatNums().remove(Integer.valueOf(this.selectedSeat)); //重载过
        else {
            if (reserveSeat.getReservedNum() > reserveSeat.getSeatNums().size())
                reserveSeat.getSeatNums().add(this.selectedSeat);
            else {
                ViewInject.toast(AppHelper.startBuilder("座位已选择").append(reserveSeat.getReservedNum()).append("个").toString());
            }

        }

        // Passes the current selection to the grid for redrawing.
        adapter.setSelectedSeats(reserveSeat.getSeatNums());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points at this activity.
        if (instance == this) {
            instance = null;
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_course_detail);
    }

    /**
     * 获取当前课程和人相关的
     */
    public void getSeatAndCards() {
        // Requests the session's seats and the trainee's cards; traineeId is sent as 0 when no
        // trainee was passed in.
        ServerApiManager.getInstance().getSeatsAndCards(aty, courseInstanceLight.getCourseId(),
                courseInstanceLight.getId(), traineeId,
                new HttpCallBack() {

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        seatsAndCards = JsonUtils.object(t, SeatsAndCards.class);

                        //展示座位
                        if (courseInstanceLight.getSeatEnabled()) {

                            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(7, DensityUtils.dip2px(aty, 40f));
                            adapter = new SeatAdapter(seatsAndCards.getSeats());

                            recyclerView.setLayoutManager(new GridLayoutManager(aty, 7));
                            // initUI can run more than once, so the spacing is only added once
                            if (recyclerView.getItemDecorationCount() == 0) {
                                recyclerView.addItemDecoration(gridSpacingItemDecoration);
                            }
                            recyclerView.setAdapter(adapter);
                            recyclerView.setHasFixedSize(true);
                            Utils.showImage(aty, courseInstanceLight.getSeatPhoto(), iv_seat, R.color.img_placeholder);
                        } else {
                            ll_seat.setVisibility(View.GONE);
                        }
                        // Default cards are filled only for a passed-in trainee; when traineeId is
                        // 0 the card arrives with SelectGroupCourseTraineeEvent.
                        if (traineeId != 0) {
                            //产看是否绑定卡
                            if (seatsAndCards.getCards() != null && seatsAndCards.getCards().size() > 0) {
                                // The first card is the default, and the head count starts at that
                                // card's minimum.
                                reserveSeat.setCardType(seatsAndCards.getCards().get(0).getCardType());//默认选中第一张卡
                                reserveSeat.setCardContractId(seatsAndCards.getCards().get(0).getContractId());//默认选中第一张卡

                                tv_trainee_card.setText(seatsAndCards.getCards().get(0).getCardName());
                                lightTraineeWithCard = new LightTraineeWithCard();
                                lightTraineeWithCard.setSelectCard(seatsAndCards.getCards().get(0));
                                reserveSeat.setReservedNum(lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount());
                                tv_trainee_num.setText("" + lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount());
                                // Card names are kept in server order so that dialog positions
                                // line up.
                                cards = new String[seatsAndCards.getCards().size()];
                                for (int i = 0; i < seatsAndCards.getCards().size(); i++) {
                                    cards[i] = seatsAndCards.getCards().get(i).getCardName();
                                }
                            } else {
                                // With no cards, the card fields are cleared and the count row is
                                // hidden; if the fitness center disallows booking without a card,
                                // booking is hidden too.
                                reserveSeat.setCardType(null);
                                reserveSeat.setCardContractId(null);
                                tv_trainee_card.setText("无卡代约");
                                rl_trainee_num.setVisibility(View.GONE);
                                if (!UserInfoManager.getInstance().getFitnessCenter().getAllowNoCardReserve()) {
                                    btn_add.setVisibility(View.GONE);
                                    tv_trainee_card.setText("不可无卡代约");
                                }

                            }
                        }
                        // Removes the loading layout only on success.
                        emptyLayout.dismiss();

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        //失败的情况
                        emptyLayout.setErrorType(EmptyLayout.ERROR);
                        emptyLayout.setErrorImag(R.mipmap.page_error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }


    private void reserved() {
        // With no trainee passed in, the id comes from the trainee chosen through search.
        ServerApiManager.getInstance().reserveWithSeat(aty, reserveSeat,
                courseInstanceLight.getCourseId(),
                courseInstanceLight.getId(),
                traineeId == 0 ? lightTraineeWithCard.getId() : traineeId, new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Two refresh events let other screens that listen for them reload their
                        // lists.
                        EventBus.getDefault().post(new CourseReservationRefreshEvent());
                        EventBus.getDefault().post(new RefreshGroupCourseListEvent());
                        if (traineeId != 0) {
                            // A booking for a passed-in trainee also closes
                            // ReservedCourseActivity.
                            KJActivityStack.create().finishActivity(ReservedCourseActivity.class);
                        }
                        ViewInject.toast("预约成功");
                        finish();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }
                });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_trainee:
            case R.id.tv_alternate_detail:
                // The waiting-list sheet cannot open before getAlternateList has stored data.
                if (v.getId() == R.id.tv_alternate_detail && courseAlternateVODataInPage == null) {
                    ViewInject.toast("正在加载数据");
                    return;
                }
                // showTrainee installs the booked-trainee adapter; the waiting-list branch below
                // swaps in the other adapter.
                showTrainee();
                tv_dialog_title.setText(v.getId() == R.id.tv_trainee ? "预约会员" : courseInstanceLight.getSubscribeType() == 1 ? "候补会员" : "关注会员");

                if (v.getId() == R.id.tv_alternate_detail) {
                    courseAlternateListAdapter.setNewData(courseAlternateVODataInPage.getData());
                    traineeRv.setAdapter(courseAlternateListAdapter);
                }
                break;
            case R.id.rl_trainee_card:
                // When traineeId is 0, the pick comes back through the
                // SelectGroupCourseTraineeEvent handler.
                if (traineeId == 0) {

                    SearchGroupCourseTraineeActivity.getNewInstance(aty, courseInstanceLight.getCourseId(), lightTraineeWithCard);
                } else {
                    // cards is filled only together with lightTraineeWithCard in getSeatAndCards,
                    // so the dialog callback has both.
                    if (cards != null && cards.length > 0)
                        UIHelper.create().getListDialog(aty, "", cards, new CallBack() {
                            @Override
                            public void finish(int position) {
                                super.finish(position);
                                reserveSeat.setCardType(seatsAndCards.getCards().get(position).getCardType());
                                reserveSeat.setCardContractId(seatsAndCards.getCards().get(position).getContractId());
                                tv_trainee_card.setText(seatsAndCards.getCards().get(position).getCardName());
                                lightTraineeWithCard.setSelectCard(seatsAndCards.getCards().get(position));
                                // Changing the card resets the head count to the new card's
                                // minimum.
                                reserveSeat.setReservedNum(lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount());
                                tv_trainee_num.setText("" + lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount());
                            }
                        });
                    else
                        ViewInject.toast("无卡代约");
                }
                break;
            case R.id.rl_comment:
                // The input dialog opens with the current remark filled in.
                UIHelper.create().getBottomInputDialog(aty, "备注", "填写备注(会员可在小程序查看)", reserveSeat.getRemark(), new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        tv_comment.setText(result);
                        reserveSeat.setRemark(result);

                    }
                });
                break;
            case R.id.rl_trainee_num:
                if (lightTraineeWithCard == null) {
                    ViewInject.toast("请先选择会员");
                    return;
                }
                List<String> datas = new ArrayList<>();
                // The options run from the card's minimum to its maximum inclusive; for example,
                // min 1 and max 3 give "1", "2", "3", and the picked position indexes this list.
                for (int i = lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount(); i <= lightTraineeWithCard.getSelectCard().getMaxGroupCourseReservedCount(); i++) {
                    datas.add(i + "");
                }
                UIHelper.create().getListDialog(aty, "", datas, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // When jumping the queue is not allowed, a count over the remaining
                        // capacity is refused. Example: 8 booked of 10, picking 3 gives 11 > 10,
                        // so it is refused.
                        if (!UserInfoManager.getInstance().getFitnessCenter().getAllowJumpQueue()) {
                            int quantity = Integer.parseInt(datas.get(position));
                            if (courseInstanceLight.getReservedNum() + quantity > courseInstanceLight.getFixedNum()) {
                                ViewInject.toast("剩余可约人数不足");
                                return;
                            }
                        }

                        reserveSeat.setReservedNum(Integer.parseInt(datas.get(position)));
                        tv_trainee_num.setText("" + reserveSeat.getReservedNum());
                    }
                });
                break;
            case R.id.btn_add:

                // For a searched trainee, a card is required unless the no-card label is shown,
                // the count must be nonzero, and with seating the number of seats must equal the
                // count exactly.
                if (traineeId == 0) {

                    if (!AppHelper.textContains(tv_trainee_card, "无卡代约") && reserveSeat.getCardContractId() == null) {
                        ViewInject.toast("请选择会员");
                        return;
                    }
                    if (reserveSeat.getReservedNum() == 0) {
                        ViewInject.toast("请选择预约人数");
                        return;
                    }
                    if (courseInstanceLight.getSeatEnabled()) {

                        if (reserveSeat.getReservedNum() != reserveSeat.getSeatNums().size()) {
                            ViewInject.toast("请选择相应的座位");
                            return;
                        }
                    }

                } else if (courseInstanceLight.getSeatEnabled()) {
                    if (reserveSeat.getSeatNums().size() == 0) {
                        ViewInject.toast("请选择座位");
                        return;
                    }

                }

                reserved();

                break;
        }
    }

    /**
     * Toggles the popup: a second call dismisses it.
     */
    private void showPopupWindow(View view) {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * The first call builds the sheet and its adapter; later calls only refresh the data. The
     * booked-trainee adapter is always set again because the waiting-list branch may have replaced
     * it.
     */
    private void showTrainee() {
        if (dialog == null) {
            dialog = new BottomSheetDialog(this);
            View contentView = View.inflate(this, R.layout.bottom_sheet_dialog, null);
            dialog.setContentView(contentView);
            traineeRv = dialog.findViewById(R.id.rv);
            tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
            traineeRv.setLayoutManager(new LinearLayoutManager(this));
            traineeRv.setHasFixedSize(true);
            courseTraineeAdapter = new CourseTraineeAdapter2(courseGroupTrainees != null ? courseGroupTrainees.getTrainees() : null);
        } else {
            courseTraineeAdapter.setNewData(courseGroupTrainees != null ? courseGroupTrainees.getTrainees() : null);
        }
        traineeRv.setAdapter(courseTraineeAdapter);
        dialog.show();
    }

    /**
     * Only stores the result and redraws nothing; the sheet reads it the next time it opens.
     */
    public void getTraineeList() {
        if (courseInstanceLight == null) {
            finish();
            return;
        }
        AdminServerApiManager.getInstance().getReservedList(aty, courseInstanceLight.getId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                courseGroupTrainees = JsonUtils.object(t, CourseGroupTrainees.class);

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }

    /**
     * Receives the trainee picked in SearchGroupCourseTraineeActivity; the selected card is the
     * one at that trainee's selectPos.
     */
    @Subscribe
    public void onEvent(SelectGroupCourseTraineeEvent groupCourseTraineeEvent) {
        lightTraineeWithCard = groupCourseTraineeEvent.getLightTraineeWithCard();
        lightTraineeWithCard.setSelectCard(lightTraineeWithCard.getCards().get(lightTraineeWithCard.getSelectPos()));

        tv_trainee_card.setText(lightTraineeWithCard.getName() + "\n" + lightTraineeWithCard.getSelectCard().getCardName());
        reserveSeat.setCardContractId(lightTraineeWithCard.getSelectCard().getContractId());
        reserveSeat.setCardType(lightTraineeWithCard.getSelectCard().getCardType());
        // Seats picked for an earlier trainee or count are cleared, and the grid is refreshed if
        // it exists.
        reserveSeat.getSeatNums().clear();
        if (adapter != null)
            adapter.setSelectedSeats(reserveSeat.getSeatNums());

        // A card without a minimum count sets the count to 0, which btn_add refuses until a count
        // is picked.
        if (lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount() != null) {
            tv_trainee_num.setText("" + lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount());
            reserveSeat.setReservedNum(lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount());
        } else {
            tv_trainee_num.setText("");
            reserveSeat.setReservedNum(0);
        }
    }
}
