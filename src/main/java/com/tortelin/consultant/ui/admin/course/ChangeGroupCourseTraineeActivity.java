/*
 * Dialog-styled screen for changing how many people a group-course booking reserves, or which
 * seats it holds, along with its remark. initData fills the labels from the two Parcelables passed
 * to startActivity. Paid bookings stop there with saving disabled; other bookings call
 * getSeatAndCards, which works out minNum and maxNum from the booking's card and then shows either
 * the seat grid or the quantity control. onClick uses the quantity view's visibility to tell which
 * control was shown. It then passes a count, with or without seat numbers, to edit, which posts
 * RefreshGroupCourseListEvent on success.
 */
package com.tortelin.consultant.ui.admin.course;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.SeatAdapter2;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.domain.admin.GroupCourseTrainee;
import com.tortelin.consultant.domain.chooseSeat.GroupCourseSeat;
import com.tortelin.consultant.domain.chooseSeat.MembershipCardLight;
import com.tortelin.consultant.domain.chooseSeat.SeatsAndCards;
import com.tortelin.consultant.event.RefreshGroupCourseListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.QuantityModificationView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeGroupCourseTraineeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.tv_card_name)
    public TextView tvCardName;
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(R.id.tv_change_num_hint)
    public TextView tvChangeNumHint;
    @BindView(R.id.qmv_coupon)
    public QuantityModificationView qmvCoupon;
    @BindView(R.id.rv_seat)
    public RecyclerView rvSeat;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    @BindView(R.id.tv_num_hint)
    public TextView tvNumHint;
    @BindView(R.id.el)
    public EmptyLayout el;

    public CourseInstanceLight courseInstanceLight;
    /**
     * Card from the server list whose contract id matches the booking. It stays null when none
     * matches, and then the booking is limited to one person.
     */
    public MembershipCardLight membershipCardLight;

    public GroupCourseTrainee groupCourseTrainee;
    public SeatsAndCards seatsAndCards;

    /**
     * Bounds on the number of seats or people. Both become 1 when there are no cards or no
     * matching card; otherwise they come from the card's minimum and maximum group-course counts.
     */
    public int minNum;
    public int maxNum;

    public SeatAdapter2 adapter;

    public static void startActivity(Activity ctx, CourseInstanceLight courseInstanceLight,
                                     GroupCourseTrainee groupCourseTrainee) {
        Bundle b = new Bundle();
        b.putParcelable("courseInstanceLight", courseInstanceLight);
        b.putParcelable("groupCourseTrainee", groupCourseTrainee);
        ((BaseActivity) ctx).showActivity(ctx, ChangeGroupCourseTraineeActivity.class, b);
        // Applies the dialog enter animation to the transition just started.
        ctx.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.group_course_edit_trainee_num);
        // Stretches the window to full width and content height, and lets a tap outside close it,
        // so the activity appears as a dialog over the previous screen.
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setFinishOnTouchOutside(true);
        // Binding runs right after setContentView so the ButterKnife fields exist before initData
        // uses them.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            courseInstanceLight = b.getParcelable("courseInstanceLight");
            groupCourseTrainee = b.getParcelable("groupCourseTrainee");
        }

        // Both extras from startActivity are needed here, because the labels read them directly.
        tvCourseName.setText(courseInstanceLight.getCourseName());
        tvTraineeName.setText(groupCourseTrainee.getName());

        // A paid booking shows a paid label with the card name in brackets, or a no-card form when
        // the name is empty. Other bookings show the card name as it is.
        if (groupCourseTrainee.getPayOrder()) {
            if (TextUtils.isEmpty(groupCourseTrainee.getCardName())) {
                tvCardName.setText("付费预约(无卡)");
            } else {
                tvCardName.setText(AppHelper.startBuilder("付费预约(")
                        .append(groupCourseTrainee.getCardName())
                        .append(")").toString());
            }
        } else {
            tvCardName.setText(groupCourseTrainee.getCardName());
        }

        tvTraineeNum.setText(groupCourseTrainee.getReservedNum() + "人");
        edtComment.setText(groupCourseTrainee.getRemark());

        // A paid booking cannot change its count: the quantity control is hidden and saving is
        // dimmed and disabled. No request is made, so the loading layout is dismissed here rather
        // than in the request callback.
        if (groupCourseTrainee.getPayOrder()) {
            tvNumHint.setText("付费预约不支持调整人数");
            qmvCoupon.setVisibility(View.GONE);
            tvSave.setAlpha(0.5f);
            tvSave.setEnabled(false);
            el.dismiss();
        } else
            getSeatAndCards();

        qmvCoupon.setOnQuantityChangeListener(new QuantityModificationView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(View view, int newQuantity) {
                tvChangeNumHint.setText("（调整后预约人数为" + newQuantity + "人）");
            }
        });

        adapter = new SeatAdapter2(null);
        rvSeat.setLayoutManager(new GridLayoutManager(aty, 7));
        rvSeat.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10),
                DensityUtils.dip2px(aty, 10)));
        rvSeat.setAdapter(adapter);
        rvSeat.setHasFixedSize(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, hence the qualified name.
                // Seats with status 1 cannot be toggled; setSeat resets the trainee's own seats to
                // 0 so they stay selectable.
                if (ChangeGroupCourseTraineeActivity.this.adapter.getItem(position).getStatus() == 1) {
                    return;
                }

                // Toggling keeps the selection between minNum and maxNum. With min 1 and max 3, a
                // booking holding 3 seats ignores taps on free seats, and one holding 1 seat
                // ignores a tap that would deselect it.
                if (ChangeGroupCourseTraineeActivity.this.adapter.getSelectedSeats().contains(
                        ChangeGroupCourseTraineeActivity.this.adapter.getItem(position).getSeatNum())) {
                    if (ChangeGroupCourseTraineeActivity.this.adapter.getSelectedSeats().size() == minNum) {
                        return;
                    }
                    ChangeGroupCourseTraineeActivity.this.adapter.getSelectedSeats().remove(
                            ChangeGroupCourseTraineeActivity.this.adapter.getItem(position).getSeatNum());
                } else {
                    if (ChangeGroupCourseTraineeActivity.this.adapter.getSelectedSeats().size() == maxNum) {
                        return;
                    }
                    ChangeGroupCourseTraineeActivity.this.adapter.getSelectedSeats().add(
                            ChangeGroupCourseTraineeActivity.this.adapter.getItem(position).getSeatNum());
                }
                // The hint shows the count after the toggle, and notifyDataSetChanged redraws the
                // selection state.
                tvChangeNumHint.setText(AppHelper.startBuilder("（调整后预约人数为").append(
                        ChangeGroupCourseTraineeActivity.this.adapter.getSelectedSeats().size())
                        .append("人）").toString());
                ChangeGroupCourseTraineeActivity.this.adapter.notifyDataSetChanged();
            }
        });

        qmvCoupon.setEditEnable(false);
    }

    /**
     * Loads seats and cards for this course instance and booking; initData calls it only for
     * unpaid bookings.
     */
    public void getSeatAndCards() {
        ServerApiManager.getInstance()
                .getSeatsAndCards(aty, courseInstanceLight.getCourseId(), courseInstanceLight.getId(),
                        groupCourseTrainee.getId(), new HttpCallBack() {
                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                seatsAndCards = JsonUtils.object(t, SeatsAndCards.class);
                                tvTitle.setText(AppHelper.startSpan("编辑预约人数").setForegroundColor(getResources()
                                        .getColor(R.color.colorPrimaryText)).create());
                                // Without cards, the booking is treated as card-less and limited
                                // to exactly one person.
                                if (seatsAndCards.getCards() == null || seatsAndCards.getCards().size() <= 0) {

                                    if (groupCourseTrainee.getPayOrder()) {
                                        tvCardName.setText("付费预约(无卡)");
                                    } else {
                                        tvCardName.setText("无卡预约");
                                    }
                                    minNum = 1;
                                    maxNum = 1;
                                } else {
                                    // Finds the card whose contract id equals the booking's. The
                                    // null check below reads the activity field, not this loop
                                    // variable, because the loop variable is out of scope there.
                                    for (MembershipCardLight membershipCardLight : seatsAndCards.getCards()) {
                                        if (membershipCardLight.getContractId()
                                                .equals(groupCourseTrainee.getContractId())) {
                                            ChangeGroupCourseTraineeActivity.this.membershipCardLight =
                                                    membershipCardLight;
                                            break;
                                        }
                                    }
                                    // The control starts at the booking's current count.
                                    qmvCoupon.setEditTextVal(groupCourseTrainee.getReservedNum());
                                    if (membershipCardLight != null) {
                                        // The title is extended with the card's minimum and
                                        // maximum counts, and the control is configured from the
                                        // card's maximum.
                                        tvTitle.setText(AppHelper.startSpan("编辑预约人数")
                                                .setForegroundColor(getResources().getColor(R.color.colorPrimaryText))
                                                .setFontSize(15, true)
                                                .append(AppHelper.startBuilder("（最少预约")
                                                        .append(membershipCardLight.getMinGroupCourseReservedCount())
                                                        .append("人，最多预约")
                                                        .append(membershipCardLight.getMaxGroupCourseReservedCount())
                                                        .append("人）").toString())
                                                .setForegroundColor(getResources().getColor(R.color.colorPrimaryText))
                                                .setFontSize(12, true).create());
                                        qmvCoupon.setValue(
                                                membershipCardLight.getMaxGroupCourseReservedCount(), 1,
                                                membershipCardLight.getMaxGroupCourseReservedCount());
                                        minNum = membershipCardLight.getMinGroupCourseReservedCount();
                                        maxNum = membershipCardLight.getMaxGroupCourseReservedCount();
                                    } else {
                                        // Cards exist but none matches the booking, so the same
                                        // one-person limit as the no-card case applies.
                                        qmvCoupon.setValue(1, 1, 1);
                                        minNum = 1;
                                        maxNum = 1;
                                    }
                                }

                                // The limits are also handed to the adapter before the grid is
                                // filled.
                                adapter.setMax(maxNum);
                                adapter.setMin(minNum);
                                // Seat-enabled courses are edited through the seat grid and the
                                // quantity control is hidden. onClick relies on this visibility to
                                // choose between its two save paths.
                                if (courseInstanceLight.getSeatEnabled()) {
                                    setSeat();
                                    qmvCoupon.setVisibility(View.GONE);
                                    tvNumHint.setVisibility(View.GONE);
                                } else {
                                    qmvCoupon.setVisibility(View.VISIBLE);
                                    tvNumHint.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Hides the loading layout once the request ends.
                                if (el != null)
                                    el.dismiss();
                            }
                        });
    }

    /**
     * Fills the grid with every seat and preselects the trainee's seats. The stored seat list is
     * comma-separated and empty pieces are skipped, so an empty string gives no selection. Each of
     * the trainee's seats is set to status 0 so the click listener lets it be deselected.
     */
    private void setSeat() {
        if (seatsAndCards == null) {
            return;
        }
        List<GroupCourseSeat> seats = new ArrayList<>();
        List<String> selectedSeats = new ArrayList<>();
        String[] seatNums = groupCourseTrainee.getSeatNums().split(",");
        if (seatNums.length > 0) {
            for (String seatNum : seatNums) {
                if (TextUtils.isEmpty(seatNum)) {
                    continue;
                }
                selectedSeats.add(seatNum);
                for (GroupCourseSeat groupCourseSeat : seatsAndCards.getSeats()) {
                    if (groupCourseSeat.getSeatNum().equals(seatNum)) {
                        groupCourseSeat.setStatus(0);
                        break;
                    }
                }
            }
        }
        seats.addAll(seatsAndCards.getSeats());
        // The column count is the seat count clamped to 1..7. For example, 3 seats give 3 columns,
        // 20 give 7, and an empty list gives 1, because GridLayoutManager rejects a span below 1.
        rvSeat.setLayoutManager(new GridLayoutManager(aty, Math.max(Math.min(seats.size(), 7), 1)));
        adapter.setNewData(seats);
        adapter.setSelectedSeats(selectedSeats);
        // More than 49 seats means more than seven full rows, so the grid gets a fixed 230dp
        // height. The cast requires the grid's parent to be a RelativeLayout.
        if (adapter.getData().size() > 49) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rvSeat.getLayoutParams();
            lp.height = DensityUtils.dip2px(aty, 230);
            rvSeat.setLayoutParams(lp);
        }
    }

    @Override
    @OnClick({R.id.v_empty, R.id.iv_delete, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the backdrop or the close icon leaves with the reverse dialog animation.
            case R.id.v_empty:
            case R.id.iv_delete:
                onBackPressed();
                aty.overridePendingTransition(R.anim.dialog_exit, R.anim.dialog_enter);
                break;
            case R.id.tv_save:
                // A paid booking never saves, which matches its disabled button.
                if (groupCourseTrainee.getPayOrder()) {
                    break;
                }
                // A visible quantity control means seats are off, and its value must lie between
                // minNum and maxNum. With a max of 4, a value of 5 is rejected with a toast; when
                // the value is accepted, no seat list is sent.
                if (qmvCoupon.getVisibility() == View.VISIBLE) {
                    if (qmvCoupon.getQuantityValue() < minNum) {
                        ViewInject.toast(AppHelper.startBuilder("预约人数不能小于").append(minNum).append("人")
                                .toString());
                        return;
                    }
                    if (qmvCoupon.getQuantityValue() > maxNum) {
                        ViewInject.toast(AppHelper.startBuilder("预约人数不能大于").append(maxNum).append("人")
                                .toString());
                        return;
                    }
                    edit(qmvCoupon.getQuantityValue(), null);
                } else {
                    // Seat mode sends the number of selected seats together with the seat numbers;
                    // the click listener has already kept that number within the limits.
                    edit(adapter.getSelectedSeats().size(), adapter.getSelectedSeats());
                }
                break;
        }
    }

    /**
     * Sends the new count, the optional seat numbers and the current remark for this booking. The
     * progress dialog is closed on both outcomes, and success also refreshes group-course lists
     * through the event bus and closes the screen.
     */
    public void edit(Integer reservedNum, List<String> seatNums) {
        showProgressDialog();
        AdminServerApiManager.getInstance()
                .editGroupCourseReservationNum(aty, groupCourseTrainee.getReserveId(), courseInstanceLight.getId(),
                        reservedNum, seatNums, edtComment.getText().toString(), new HttpCallBack() {
                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshGroupCourseListEvent());
                                ViewInject.toast("修改成功");
                                finish();
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                dialogDismiss();
                                ViewInject.toast(strMsg);
                            }
                        });
    }
}
