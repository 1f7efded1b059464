/*
 * A dialog-style screen where an admin books a member into one group course instance, or adds them
 * to its waiting or follow list. startActivity passes the course, a trainee id and an alternate
 * flag. initData reads them, and initUI picks the visible controls and, for bookings, loads seats
 * and cards. The member and card come from the card list or from a SelectGroupCourseTraineeEvent,
 * and seat taps arrive as SeatSelectEvent. Every choice collects in reserveSeat, which the add
 * button checks before reserved() submits it, posts refresh events and closes the screen.
 */
package com.tortelin.consultant.ui.admin.course;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.SeatAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.domain.LightTraineeWithCard;
import com.tortelin.consultant.domain.chooseSeat.ReserveSeat;
import com.tortelin.consultant.domain.chooseSeat.SeatsAndCards;
import com.tortelin.consultant.enums.admin.CourseInstanceStatus;
import com.tortelin.consultant.event.CourseReservationRefreshEvent;
import com.tortelin.consultant.event.RefreshGroupCourseListEvent;
import com.tortelin.consultant.event.SeatSelectEvent;
import com.tortelin.consultant.event.admin.RefreshAlternateEvent;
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
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.recyclerviewUtils.baseAdapter.GridSpacingItemDecoration;
import com.tortelin.consultant.ui.course.ReservedCourseActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述: 团体课预约dialog
 */
public class CourseReserveActivity extends BaseActivity {

  @BindView(click = true, id = R.id.rl_trainee_card)
  public RelativeLayout rl_trainee_card;
  @BindView(click = true, id = R.id.rl_trainee_num)
  public RelativeLayout rl_trainee_num;
  @BindView(click = true, id = R.id.rl_comment)
  public RelativeLayout rl_comment;
  @BindView(click = true, id = R.id.v_empty)
  public View v_empty;
  @BindView(click = true, id = R.id.btn_add)
  public Button btn_add;
  @BindView(click = true, id = R.id.iv_delete)
  public ImageView iv_delete;

  @BindView(id = R.id.tv_trainee_card)
  public TextView tv_trainee_card;
  @BindView(id = R.id.tv_trainee_card_hint)
  public TextView tv_trainee_card_hint;
  @BindView(id = R.id.tv_trainee_num)
  public TextView tv_trainee_num;
  @BindView(id = R.id.tv_comment)
  public TextView tv_comment;
  @BindView(id = R.id.ll_seat)
  public LinearLayout ll_seat;
  @BindView(id = R.id.tv_title)
  public TextView tv_title;

  @BindView(id = R.id.iv_seat)
  public ImageView iv_seat;
  @BindView(id = R.id.recyclerView)
  public RecyclerView recyclerView;

  /**
   * Seat number of the most recent SeatSelectEvent; it stays -1 until a seat is tapped and is kept
   * only as the last value seen.
   */
  public int selectedSeat = -1;
  /**
   * The request being built: it starts with an empty seat list and a reserved count of 1, and its
   * other fields stay null until a card or remark is chosen.
   */
  public ReserveSeat reserveSeat = new ReserveSeat(new ArrayList<>(), 1, null, null, null);
  public CourseInstanceLight courseInstanceLight;
  /**
   * Null until a member is picked on the search screen or a fixed trainee's cards load; the count
   * row refuses to open while it is null, and reserved() reads its id when traineeId is 0.
   */
  public LightTraineeWithCard lightTraineeWithCard;

  /**
   * Card names kept in the same order as seatsAndCards.getCards(), so an index picked in the list
   * dialog maps straight back to the card object.
   */
  public String[] cards;

  public SeatsAndCards seatsAndCards;

  public OptionsPickerView pvOptions;
  /**
   * Holds the picker's reserved counts as strings, so a picker option index is an index into this
   * list.
   */
  public List<String> numList = new ArrayList<>();
  public SeatAdapter adapter;

  /**
   * Zero means no fixed member was passed in, so the member must be picked on the search screen;
   * nonzero means booking for that member with their own cards.
   */
  public long traineeId;
  public boolean isAlternate = false;

  /**
   * Set in initData and cleared in onDestroy only if it still points to this activity, so an older
   * screen being destroyed cannot clear a newer one's reference.
   */
  public static CourseReserveActivity instance;

  /**
   * The window is stretched to full width with content height and closes on an outside touch,
   * which makes the activity behave as a dialog.
   */
  @Override public void setRootView() {
    setContentView(R.layout.activity_course_detail_reserve_dialog);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(layoutParams);
    setFinishOnTouchOutside(true);
  }

  @Override public void initData() {
    super.initData();
    instance = this;
    EventBus.getDefault().register(this);
    // With no extras, initUI never runs, so no course is loaded and no seats are fetched.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      courseInstanceLight =
          (CourseInstanceLight) bundle.getParcelable("courseInstanceLight");
      traineeId = bundle.getLong("traineeId");
      isAlternate = bundle.getBoolean("isAlternate");
      initUI();
    }
    // A zero traineeId means the card row selects a member rather than a card, so its hint label
    // is changed.
    if (traineeId == 0) {
      tv_trainee_card_hint.setText("会员");
    }
  }

  @Override public void initWidget() {
    super.initWidget();
  }

  private void initUI() {
    // Without a course nothing below can work, so the screen closes at once.
    if (courseInstanceLight == null) {
      finish();
      return;
    }
    // On the non-admin page the add button is hidden when the course is marked completed, or when
    // its date and end time, joined into "yyyy-MM-dd HH:mm", compare as negative against now.
    if (!UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage()
        && (courseInstanceLight.getStatus() == CourseInstanceStatus.Completed.value()
        || DateUtils.compareDateWithNow(DateUtils.parse(
        courseInstanceLight.getDate() + " " + courseInstanceLight.getEndTime(), "yyyy-MM-dd HH:mm"))
        < 0)) {
      btn_add.setVisibility(View.GONE);
    }
    // The alternate mode always shows the add button, overriding the hide above, and drops the
    // seat map; subscribe type 1 is the waiting list, and any other type is a follow with no count
    // row.
    if (isAlternate) { //添加候补管理
      btn_add.setVisibility(View.VISIBLE);
      ll_seat.setVisibility(View.GONE);
      if (courseInstanceLight.getSubscribeType() == 1) {
        tv_title.setText("添加候补");
      } else {
        tv_title.setText("添加关注");
        rl_trainee_num.setVisibility(View.GONE);
      }
    } else {
      // Seats and cards load asynchronously; non-admins also lose the button once the course is
      // full, for example 20 reserved of 20 fixed.
      getSeatAndCards();
      if (!UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage()
          && (courseInstanceLight.getReservedNum() >= courseInstanceLight.getFixedNum())) {
        btn_add.setVisibility(View.GONE);
      }
    }
  }

  private void reserved() {
    if (isAlternate) {
      showProgressDialog();
      AlternateRequest.getInstance()
          .addAlternate(aty, courseInstanceLight.getSubscribeType(), reserveSeat,
              courseInstanceLight.getId(),
              traineeId == 0 ? lightTraineeWithCard.getId() : traineeId, new HttpCallBack() {
                @Override public void onFailure(int errorNo, String strMsg) {
                  super.onFailure(errorNo, strMsg);
                  // The progress dialog shown above must be closed in both callbacks; the booking
                  // branch below never shows one.
                  dialogDismiss();
                  ViewInject.toast(strMsg);
                }

                @Override public void onSuccess(String t) {
                  super.onSuccess(t);
                  dialogDismiss();
                  if (courseInstanceLight.getSubscribeType() == 1) {
                    ViewInject.toast("候补成功");
                  } else {
                    ViewInject.toast("关注成功");
                  }
                  // The refresh events let other screens reload their lists before this dialog
                  // finishes.
                  EventBus.getDefault().post(new CourseReservationRefreshEvent());
                  EventBus.getDefault().post(new RefreshGroupCourseListEvent());
                  EventBus.getDefault().post(new RefreshAlternateEvent());
                  finish();
                }
              });
    } else {
      ServerApiManager.getInstance()
          .reserveWithSeat(aty, reserveSeat, courseInstanceLight.getCourseId(),
              courseInstanceLight.getId(),
              traineeId == 0 ? lightTraineeWithCard.getId() : traineeId, new HttpCallBack() {
                @Override public void onFailure(int errorNo, String strMsg) {
                  super.onFailure(errorNo, strMsg);
                  ViewInject.toast(strMsg);
                }

                @Override public void onSuccess(String t) {
                  super.onSuccess(t);
                  EventBus.getDefault().post(new CourseReservationRefreshEvent());
                  EventBus.getDefault().post(new RefreshGroupCourseListEvent());
                  // When booking for a fixed member, the reserved-course screen is closed as well
                  // on success.
                  if (traineeId != 0) {
                    KJActivityStack.create().finishActivity(ReservedCourseActivity.class);
                  }
                  ViewInject.toast("预约成功");
                  finish();
                }
              });
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in initData; a second registration without it would make
    // EventBus throw.
    EventBus.getDefault().unregister(this);
    if (instance == this) {
      instance = null;
    }
  }

  @Override public void widgetClick(View v) {
    super.widgetClick(v);
    switch (v.getId()) {
      case R.id.iv_delete:
      case R.id.v_empty:
        // The close icon and the empty area both back out, playing the dialog animations in
        // reverse.
        onBackPressed();
        aty.overridePendingTransition(R.anim.dialog_exit, R.anim.dialog_enter);
        break;
      case R.id.rl_trainee_card:
        if (traineeId == 0) {
          // The search screen gets the current selection, and its result returns through
          // SelectGroupCourseTraineeEvent.
          SearchGroupCourseTraineeActivity.getNewInstance(aty, courseInstanceLight.getCourseId(),
              lightTraineeWithCard);
        } else {
          // cards stays null when getSeatAndCards found no cards or has not yet answered, so the
          // list cannot open.
          if (cards == null || cards.length <= 0) {
            ViewInject.toast("无卡代约");
            return;
          }
          UIHelper.create().getListDialog(aty, "", cards, new CallBack() {
            @Override public void finish(int result) {
              super.finish(result);
              // result is a list index: the same index picks the card's type, contract id and
              // name, and the reserved count resets to that card's minimum.
              reserveSeat.setCardType(seatsAndCards.getCards().get(result).getCardType());
              reserveSeat.setCardContractId(seatsAndCards.getCards().get(result).getContractId());
              tv_trainee_card.setText(seatsAndCards.getCards().get(result).getCardName());
              lightTraineeWithCard.setSelectCard(seatsAndCards.getCards().get(result));
              reserveSeat.setReservedNum(
                  lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount());
              tv_trainee_num.setText(
                  lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount() + "");
            }
          });
        }
        break;
      case R.id.rl_comment:
        // The dialog opens with the current remark so it can be edited rather than retyped.
        UIHelper.create().getBottomInputDialog(aty, "备注", "填写备注(会员可在小程序查看)",
            reserveSeat.getRemark(), new CallBack() {
              @Override public void finish(String remark) {
                super.finish(remark);
                tv_comment.setText(remark);
                reserveSeat.setRemark(remark);
              }
            });
        break;
      case R.id.btn_add:
        if (isAlternate) { //添加候补管理
          // A card contract is required unless the card label shows the no-card text that
          // getSeatAndCards sets when the member has no cards.
          if (!AppHelper.textContains(tv_trainee_card, "无卡代约")) {
            if (reserveSeat.getCardContractId() == null) {
              ViewInject.toast("请选择会员");
              return;
            }
          }
          // In follow mode the count row is hidden, so no count check applies.
          if (rl_trainee_num.getVisibility() == View.VISIBLE
              && reserveSeat.getReservedNum() == 0) {
            ViewInject.toast("请选择预约人数");
            return;
          }
        } else {
          if (traineeId == 0) {
            if (!AppHelper.textContains(tv_trainee_card, "无卡代约")) {
              if (reserveSeat.getCardContractId() == null) {
                ViewInject.toast("请选择会员");
                return;
              }
            }
            if (reserveSeat.getReservedNum() == 0) {
              ViewInject.toast("请选择预约人数");
              return;
            }
            // With seats enabled the seat count must match exactly: a reserved count of 3 needs
            // exactly three seats.
            if (courseInstanceLight.getSeatEnabled()
                && reserveSeat.getReservedNum() != reserveSeat.getSeatNums().size()) {
              ViewInject.toast("请选择相应的座位");
              return;
            }
          } else {
            // A fixed member needs at least one seat when seats are enabled; the count check is
            // not made here.
            if (courseInstanceLight.getSeatEnabled() && reserveSeat.getSeatNums().size() == 0) {
              ViewInject.toast("请选择座位");
              return;
            }
          }
        }
        reserved();
        break;
      case R.id.rl_trainee_num:
        // The picker range comes from the selected card, so a member must be chosen first.
        if (lightTraineeWithCard == null) {
          ViewInject.toast("请先选择会员");
          return;
        }
        initOption();
        // The current count is preselected through its index in numList, replacing the default
        // first option set in initOption.
        if (reserveSeat.getReservedNum() != null) {
          pvOptions.setSelectOptions(numList.indexOf(reserveSeat.getReservedNum() + ""));
        }
        pvOptions.show();
        break;
      default:
        break;
    }
  }

  //选择人数
  private void initOption() {
    // The picker is rebuilt on each open so its range follows the currently selected card.
    numList.clear();
    if (!isAlternate) {
      // The range includes both ends: a card with minimum 2 and maximum 4 gives "2", "3" and "4".
      for (int i = lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount();
          i <= lightTraineeWithCard.getSelectCard().getMaxGroupCourseReservedCount(); i++) {
        numList.add(i + "");
      }
    } else {
      numList.add("1");
    }
    pvOptions = new OptionsPickerBuilder(aty, new OnOptionsSelectListener() {
      @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Unless queue jumping is allowed, a count that overfills the class is refused: 18
        // reserved plus 3 chosen is 21, which exceeds 20 fixed, so the selection is dropped.
        if (!UserInfoManager.getInstance().getFitnessCenter().getAllowJumpQueue()) {
          int reserveNum = Integer.parseInt(numList.get(options1));  //预约人数
          if (courseInstanceLight.getReservedNum() + reserveNum > courseInstanceLight.getFixedNum()) {
            ViewInject.toast("剩余可约人数不足");
            return;
          }
        }
        reserveSeat.setReservedNum(Integer.parseInt(numList.get(options1))); //预约人数
        tv_trainee_num.setText(reserveSeat.getReservedNum() + "");
      }
    }).setLayoutRes(R.layout.widget_pickerview_custom_options_4, new CustomListener() {

      @Override public void customLayout(View v) {
        ImageView iv_delete = (ImageView) v.findViewById(R.id.iv_delete);
        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("预约人数");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            // returnData makes the picker call onOptionsSelect with the current option, and
            // dismiss then closes it.
            pvOptions.returnData();
            pvOptions.dismiss();
          }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            pvOptions.dismiss();
          }
        });
      }
    }).build();
    pvOptions.setNPicker(numList, null, null);
    pvOptions.setSelectOptions(0);
  }

  //所选会员改变，修改预约人数
  @Subscribe public void onEvent(SelectGroupCourseTraineeEvent event) {
    // selectPos picks which of the member's cards is used; the card's type and contract id are
    // copied into the request.
    lightTraineeWithCard = event.getLightTraineeWithCard();
    lightTraineeWithCard.setSelectCard(
        lightTraineeWithCard.getCards().get(lightTraineeWithCard.getSelectPos()));
    tv_trainee_card.setText(
        lightTraineeWithCard.getName() + "\n" + lightTraineeWithCard.getSelectCard().getCardName());
    reserveSeat.setCardContractId(lightTraineeWithCard.getSelectCard().getContractId());
    reserveSeat.setCardType(lightTraineeWithCard.getSelectCard().getCardType());

    // A new member may need a different count, so chosen seats are cleared; adapter is null when
    // seats are disabled or not loaded yet.
    reserveSeat.getSeatNums().clear();  //重新选座位
    if (adapter != null) {
      adapter.setSelectedSeats(reserveSeat.getSeatNums());
    }

    if (isAlternate) {  //候补默认选一个
      tv_trainee_num.setText(1 + "");
      reserveSeat.setReservedNum(1);
    } else {
      // A card with no minimum count falls back to one person.
      if (lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount() != null) {
        tv_trainee_num.setText(lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount()
            + "");  //默认限制的最小预约人数
        reserveSeat.setReservedNum(
            lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount());
      } else {
        tv_trainee_num.setText(1 + "");
        reserveSeat.setReservedNum(1);
      }
    }
  }

  /**
   * 获取会员可用会员课的卡
   */
  public void getSeatAndCards() {
    ServerApiManager.getInstance()
        .getSeatsAndCards(aty, courseInstanceLight.getCourseId(), courseInstanceLight.getId(),
            traineeId, new HttpCallBack() {
              @Override public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.create().toastError(strMsg);
              }

              @Override public void onFinish() {
                super.onFinish();
              }

              @Override public void onSuccess(String t) {
                super.onSuccess(t);
                // The response holds both the seat list and the member's usable cards.
                seatsAndCards = JsonUtils.object(t, SeatsAndCards.class);
                if (courseInstanceLight.getSeatEnabled()) {
                  // Seats are laid out seven per row with 40dp spacing.
                  GridSpacingItemDecoration gridSpacingItemDecoration =
                      new GridSpacingItemDecoration(7, DensityUtils.dip2px(aty, 40));
                  adapter = new SeatAdapter(seatsAndCards.getSeats());
                  recyclerView.setLayoutManager(new GridLayoutManager(aty, 7));
                  recyclerView.addItemDecoration(gridSpacingItemDecoration);
                  recyclerView.setAdapter(adapter);
                  recyclerView.setHasFixedSize(true);

                  // With 35 or more seats, five or more rows, the grid is capped at 200dp high.
                  if (seatsAndCards.getSeats().size() >= 35) {
                    LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                    params.height = DensityUtils.dip2px(aty, 200);
                    recyclerView.setLayoutParams(params);
                  }
                  Utils.showImage(aty, courseInstanceLight.getSeatPhoto(), iv_seat,
                      R.color.img_placeholder);
                } else {
                  ll_seat.setVisibility(View.GONE);
                }
                if (traineeId != 0) { //会员预约
                  // With no cards the booking goes ahead without a card and without a count row;
                  // if the center forbids this, the button is hidden. The early return leaves
                  // cards null.
                  if (seatsAndCards.getCards() == null || seatsAndCards.getCards().size() <= 0) {
                    reserveSeat.setCardType(null);
                    reserveSeat.setCardContractId(null);
                    tv_trainee_card.setText("无卡代约");
                    rl_trainee_num.setVisibility(View.GONE);
                    if (!UserInfoManager.getInstance().getFitnessCenter().getAllowNoCardReserve()) {
                      btn_add.setVisibility(View.GONE);
                      tv_trainee_card.setText("不可无卡代约");
                    }
                    return;
                  }
                  // The first card is the default, so its minimum count becomes the starting
                  // reserved count.
                  reserveSeat.setCardType(seatsAndCards.getCards().get(0).getCardType());
                  reserveSeat.setCardContractId(seatsAndCards.getCards().get(0).getContractId());
                  tv_trainee_card.setText(seatsAndCards.getCards().get(0).getCardName());
                  lightTraineeWithCard = new LightTraineeWithCard();
                  lightTraineeWithCard.setSelectCard(seatsAndCards.getCards().get(0));
                  reserveSeat.setReservedNum(
                      lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount());
                  tv_trainee_num.setText(
                      lightTraineeWithCard.getSelectCard().getMinGroupCourseReservedCount() + "");
                  cards = new String[seatsAndCards.getCards().size()];
                  for (int i = 0; i < seatsAndCards.getCards().size(); i++) {
                    cards[i] = seatsAndCards.getCards().get(i).getCardName();
                  }
                }
              }
            });
  }

  //点击座位
  @Subscribe public void onEvent(SeatSelectEvent seatSelectEvent) {
    selectedSeat = seatSelectEvent.getSeat();
    // Tapping a chosen seat unselects it; Integer.valueOf makes remove match by value, because
    // remove(5) with an int would drop index 5 instead.
    if (reserveSeat.getSeatNums().contains(selectedSeat)) {
      reserveSeat.getSeatNums().remove(Integer.valueOf(selectedSeat));
    } else {
      // A new seat is added only while fewer seats than the reserved count are chosen; otherwise
      // the limit is shown instead.
      if (reserveSeat.getReservedNum() > reserveSeat.getSeatNums().size()) {
        reserveSeat.getSeatNums().add(selectedSeat);
      } else {
        ViewInject.toast(AppHelper.startBuilder("座位已选择")
            .append(reserveSeat.getReservedNum())
            .append("个")
            .toString());
      }
    }
    // The adapter gets the updated list so seat highlighting follows the request.
    adapter.setSelectedSeats(reserveSeat.getSeatNums());
  }

  public static void startActivity(Activity activity, CourseInstanceLight courseInstanceLight,
      long traineeId, boolean isAlternate) {
    // The bundle keys must match those read in initData; the caller must be a BaseActivity because
    // of the cast below.
    Bundle bundle = new Bundle();
    bundle.putParcelable("courseInstanceLight", courseInstanceLight);
    bundle.putLong("traineeId", traineeId);
    bundle.putBoolean("isAlternate", isAlternate);
    ((BaseActivity) activity).showActivity(activity, CourseReserveActivity.class, bundle);
    activity.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
  }
}
