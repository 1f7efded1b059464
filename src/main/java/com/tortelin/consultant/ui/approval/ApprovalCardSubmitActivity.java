/*
 * Shows a read-only summary of either a private-course purchase or a membership-card contract, and
 * submits it for approval once an approver is chosen. A caller picks the mode through one of the
 * two getNewInstance overloads, and initData reads the same bundle keys; a non-null preCourse
 * selects the course layout, otherwise the card layout is used. While filling the views, initData
 * also builds amountStr and freeGivenStr, the text summaries that submit later copies into the
 * approval object. The approver arrives through an EventBus SelectApprovalerEvent and is held in
 * the approvaler fields, where an approvalerId of -1 means none is chosen. submit sends an add,
 * edit, renew or upgrade request, and on success opens the approval detail screen and closes the
 * screens of the purchase flow.
 */
package com.tortelin.consultant.ui.approval;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCourse.PreCourse;
import com.tortelin.consultant.domain.saleCourse.PrivateCourseMemberAdd;
import com.tortelin.consultant.enums.ActivateMode;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.PrivateCourseTeachType;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.event.SelectApprovalerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepEditActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepTwoActivity;
import com.tortelin.consultant.ui.trainee.card.UpgradeCardActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseDetailActivity;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.noober.background.drawable.DrawableCreator;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 合同审批提交
 */
public class ApprovalCardSubmitActivity extends BaseActivity {
    /**
     * ButterKnife fills these views in setRootView. initData and the click handler dereference
     * them, so binding must happen before either runs.
     */
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.tv_card_name_hint)
    public TextView tvCardNameHint;
    @BindView(R.id.tv_card_name)
    public TextView tvCardName;
    @BindView(R.id.tv_amount_hint)
    public TextView tvAmountHint;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    /**
     * Hidden for fixed-day and time-value period cards.
     */
    @BindView(R.id.ll_give_amount)
    public LinearLayout llGiveAmount;
    @BindView(R.id.tv_free_given)
    public TextView tvFreeGiven;
    @BindView(R.id.tv_count_hint)
    public TextView tvCountHint;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.tv_expand_info)
    public TextView tvExpandInfo;
    @BindView(R.id.tv_approval_name)
    public TextView tvApprovalName;
    @BindView(R.id.edt_reason)
    public EditText edtReason;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.riv_approval)
    public ImageTextView rivApproval;
    @BindView(R.id.iv_delete_approval)
    public ImageView ivDeleteApproval;
    @BindView(R.id.tv_trainee_name_hint)
    public TextView tvTraineeNameHint;
    @BindView(R.id.tv_expiry_date_hint)
    public TextView tvExpiryDateHint;
    @BindView(R.id.tv_expiry_date)
    public TextView tvExpiryDate;
    @BindView(R.id.tv_center_name)
    public TextView tvCenterName;
    @BindView(R.id.tv_free_count)
    public TextView tvFreeCount;
    /**
     * Collapsible extra-info block. initData hides it and the tv_expand_info click toggles it.
     */
    @BindView(R.id.ll_info_2)
    public LinearLayout llInfo2;
    /**
     * Shown only for per-lesson courses that carry gift text.
     */
    @BindView(R.id.ll_give_count)
    public LinearLayout llGiveCount;
    /**
     * Hidden for fixed-day and time-value period cards.
     */
    @BindView(R.id.ll_expiry_date)
    public LinearLayout llExpiryDate;
    @BindView(R.id.tv_free_given_hint)
    public TextView tvFreeGivenHint;
    @BindView(R.id.tv_open_card_method_hint)
    public TextView tvOpenCardMethodHint;
    @BindView(R.id.tv_open_card_method)
    public TextView tvOpenCardMethod;
    /**
     * This row and the center row below are hidden in course mode.
     */
    @BindView(R.id.ll_open_method)
    public LinearLayout llOpenMethod;
    @BindView(R.id.ll_center)
    public LinearLayout llCenter;

    /**
     * -1 marks that no approver is chosen. The submit click and submit both refuse to proceed
     * while it holds -1, and the delete icon puts it back to -1.
     */
    public long approvalerId = -1;
    /**
     * Copied into the approval as its account id. Removing the approver does not reset it, but
     * submit cannot run until a new event replaces it together with the id.
     */
    public long approvalerAccountId = -1;
    public String approvalerName = "";
    public String approvalerPhoto = "";
    /**
     * Set only when the course overload launched the screen. Its non-null value selects the course
     * path in initData, onViewClicked and submit.
     */
    public PreCourse preCourse;
    /**
     * Request body for the course path. submit fills its approval and trainer ids and sends it.
     */
    public PrivateCourseMemberAdd courseMemberAdd;
    /**
     * Request body for the card path. initData sets the give type on its approval and submit fills
     * the rest of the approval.
     */
    public MembershipCardMember membershipCardMember;
    public MembershipCard membershipCard;
    /**
     * In submit and its success handlers, this flag chooses TRAIN over COURSE as the approval
     * type.
     */
    public boolean isTraining;
    /**
     * Gift summary sent as the approval's give text. It stays empty wherever initData assigns
     * nothing, such as for fixed-day period cards.
     */
    public String freeGivenStr = "";
    /**
     * Contract amount summary sent as the approval's total text. When initData flags a low price,
     * the below-minimum note is appended to it.
     */
    public String amountStr = "";

    /**
     * Course entry point. The bundle keys must match those read in initData, and the caller must
     * be a BaseActivity or the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity aty, PreCourse preCourse, PrivateCourseMemberAdd courseMemberAdd, boolean isTraining) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("preCourse", preCourse);
        bundle.putParcelable("courseMemberAdd", courseMemberAdd);
        bundle.putBoolean("isTraining", isTraining);
        ((BaseActivity) aty).showActivity(aty, ApprovalCardSubmitActivity.class, bundle);
    }

    /**
     * Card entry point. It leaves preCourse out of the bundle, so initData takes the membership
     * branch.
     */
    public static void getNewInstance(Activity aty, MembershipCardMember membershipCardMember, MembershipCard membershipCard) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("membershipCardMember", membershipCardMember);
        bundle.putParcelable("membershipCard", membershipCard);
        ((BaseActivity) aty).showActivity(aty, ApprovalCardSubmitActivity.class, bundle);
    }

    /**
     * Registers for approver events, reads the launch extras, then fills the summary views and the
     * amountStr and freeGivenStr fields for course or card mode. Each hint text lists its labels
     * one per line, in the same order as the value text beside it, so hint and value texts must
     * keep matching line counts.
     */
    @Override
    public void initData() {
        super.initData();
        // This registration pairs with the unregister in onDestroy. Without it, onEvent never
        // receives the selected approver.
        EventBus.getDefault().register(this);
        Bundle bundle = this.getIntent().getExtras();
        // Each overload writes only some of these keys; the absent ones come back null or false.
        if (bundle != null) {
            preCourse = bundle.getParcelable("preCourse");
            courseMemberAdd = bundle.getParcelable("courseMemberAdd");
            isTraining = bundle.getBoolean("isTraining");
            membershipCardMember = bundle.getParcelable("membershipCardMember");
            membershipCard = bundle.getParcelable("membershipCard");
        }
        //设置背景色
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 20))
                .setSolidColor(0xff6abbd3)
                .build();
        // The submit button gets a rounded 20dp solid background built in code.
        tvSubmit.setBackground(drawable);
        // A placeholder add icon is shown until an approver is chosen; the delete action restores
        // it.
        rivApproval.loadRes(R.mipmap.ic_add_approval);
        // A non-null preCourse means the course overload launched this screen. Otherwise both
        // membership objects are dereferenced in the else branch.
        if (preCourse != null) {
            //课程审批
            tvTraineeName.setText(preCourse.getNeedPostMess().getTraineeName());
            tvCardNameHint.setText("私教课");
            tvCardName.setText(preCourse.getNeedPostMess().getCourseName());
            tvFreeGivenHint.setText("购买课时");
            // Raw purchase amount. It is used as the contract amount when there is no deduction.
            double amount = preCourse.getNeedPostMess().getAmount();
            // Any other type value goes to the per-period branch below.
            if (preCourse.getOtherMess().getTypes() == 1) {//按课时付费
                double allDeductionAmount = preCourse.getNeedPostMess().getAmount();
                // The low-price flag compares the total amount with the minimum price. It only
                // adds the orange note and does not block submission; for example, an amount of
                // 300 against a minimum of 350 sets it.
                boolean isLowPrice = preCourse.getNeedPostMess().getAmount() < preCourse.getOtherMess().getMinPrice();
                // With a deduction, four value lines (unit price, buy amount, deduction, contract
                // amount) match the four hint lines. For example, an amount of 1000 and a
                // deduction of 200 give a contract amount of 800.0.
                if (preCourse.getNeedPostMess().getAllDeductionAmount() > 0) {
                    allDeductionAmount = preCourse.getNeedPostMess().getAmount() - preCourse.getNeedPostMess().getAllDeductionAmount();
                    tvAmountHint.setText("课时单价\n购课金额\n优惠金额\n合同金额");
                    // SpanUtils colours each appended part with the colour set after it: dark for
                    // prices and orange for the low-price note. The note is an empty string when
                    // the price is not low.
                    tvAmount.setText(
                            new SpanUtils()
                                    .append(new StringBuilder("¥").append(preCourse.getNeedPostMess().getCourseBuyUnitPrice()).append("/节").toString()).setForegroundColor(0xff303030)
                                    .append(isLowPrice ? new StringBuilder("(低于最低金额¥").append(preCourse.getOtherMess().getMinPrice()).append("/节)").toString() : "").setForegroundColor(0xFFFF9429)
                                    .append(new StringBuilder("\n¥").append(preCourse.getNeedPostMess().getAmount()).toString())
                                    .append(new StringBuilder("\n¥").append(preCourse.getNeedPostMess().getAllDeductionAmount()).toString())
                                    .append("\n¥" + allDeductionAmount)
                                    .setForegroundColor(0xff303030)
                                    .create()
                    );
                    // Continuing the example, amountStr becomes "800.0", followed by the low-price
                    // note when the flag is set. Concatenating the double always keeps a decimal
                    // part.
                    amountStr = allDeductionAmount + (isLowPrice ? "(低于最低金额¥" + preCourse.getOtherMess().getMinPrice() + "/节)" : "");
                } else {
                    // Without a deduction, only the unit price and the contract amount are listed.
                    tvAmountHint.setText("课时单价\n合同金额");
                    tvAmount.setText(
                            new SpanUtils()
                                    .append(new StringBuilder("¥").append(preCourse.getNeedPostMess().getCourseBuyUnitPrice()).append("/节").toString()).setForegroundColor(0xff303030)
                                    .append(isLowPrice ? new StringBuilder("(低于最低金额¥").append(preCourse.getOtherMess().getMinPrice()).append("/节)").toString() : "").setForegroundColor(0xFFFF9429)
                                    .append("\n¥" + amount).setForegroundColor(0xff303030)
                                    .create()
                    );
                    // Here amountStr is the plain amount; for example, 1000 becomes "1000.0".
                    amountStr = amount + "";
                }
                // The gift row is shown only when gift text exists. freeGivenStr then carries the
                // free count plus that text in brackets, so a free count of 2 with text T gives
                // "2(T)".
                if (!TextUtils.isEmpty(preCourse.getNeedPostMess().getFreeGivenStr())) {
                    llGiveCount.setVisibility(View.VISIBLE);
                    tvFreeCount.setText(
                            new SpanUtils()
                                    .append(preCourse.getNeedPostMess().getFreeCount() + "节").setForegroundColor(0xff303030)
                                    .append(new StringBuilder("(").append(preCourse.getNeedPostMess().getFreeGivenStr()).append(")").toString()).setForegroundColor(0xFFFF9429)
                                    .create()
                    );
                    freeGivenStr = preCourse.getNeedPostMess().getFreeCount() + "(" + preCourse.getNeedPostMess().getFreeGivenStr() + ")";
                } else {
                    // Without gift text, freeGivenStr is just the free count, and the gift row
                    // keeps its layout visibility.
                    freeGivenStr = preCourse.getNeedPostMess().getFreeCount() + "";
                }
                // Under the purchased-lessons hint, this row shows the lesson count.
                tvFreeGiven.setText(preCourse.getNeedPostMess().getCount() + "节");

            } else {
                //按期付费
                tvAmount.setText("");
                // tvAmount was cleared just above, so the breakdown and contract lines below are
                // appended to an empty view.
                double allDeductionAmount = amount;
                // With a deduction, the buy amount and deduction lines come first, each ending in
                // a newline. The contract line appended next then lines up with the third hint
                // line.
                if (preCourse.getNeedPostMess().getAllDeductionAmount() > 0) {
                    allDeductionAmount = amount - preCourse.getNeedPostMess().getAllDeductionAmount();
                    tvAmountHint.setText("购课金额\n优惠金额\n合同金额");
                    tvAmount.append(
                            new StringBuilder("¥").append(preCourse.getNeedPostMess().getAmount())
                                    .append("\n¥").append(preCourse.getNeedPostMess().getAllDeductionAmount())
                                    .append("\n")
                                    .toString());
                } else {
                    tvAmountHint.setText("合同金额");
                }
                // The contract line is dark and is followed by an orange note giving the minimum
                // price per count of days. For example, a contract of 800.0 with a count of 30
                // ends with the minimum price over 30 days.
                tvAmount.append(new SpanUtils().append("¥" + allDeductionAmount).setForegroundColor(0xff303030)
                        .append(new StringBuilder("(低于最低金额¥").append(preCourse.getOtherMess().getMinPrice()).append("/").append(preCourse.getNeedPostMess().getCount()).append("天)")
                                .toString()).setForegroundColor(0xFFFF9429).create());
                // For per-period billing the count is a number of days. freeGivenStr is cleared
                // because no gift is sent.
                tvFreeGiven.setText(preCourse.getNeedPostMess().getCount() + "天");
                amountStr = (allDeductionAmount) + "(低于最低金额¥" + preCourse.getOtherMess().getMinPrice() + "/" + preCourse.getNeedPostMess().getCount() + "天)";
                freeGivenStr = "";
            }
            // A null activation mode shows only the coach. Each other mode lists its activation
            // text, then the date range if there is one, then the coach, one line per hint line.
            // Any mode not matched below falls into the final immediate-activation branch.
            if (preCourse.getNeedPostMess().getActivatedMode() == null) {
                tvExpiryDateHint.setText("上课教练");
                tvExpiryDate.setText(UserInfoManager.getInstance().getName());
            } else if (preCourse.getNeedPostMess().getActivatedMode() == ActivateMode.ActivatedAtDay.value()) {
                tvExpiryDateHint.setText("生效方式\n有效期\n上课教练");
                tvExpiryDate.setText(new StringBuilder("指定日期内生效\n")
                        .append(preCourse.getNeedPostMess().getStartDate())
                        .append("至")
                        .append(preCourse.getNeedPostMess().getEndDate()).append("\n")
                        .append(UserInfoManager.getInstance().getName())
                        .toString());
            } else if (preCourse.getNeedPostMess().getActivatedMode() == ActivateMode.ActivatedInDays.value()) {
                // Shows the number of days within which the course must activate, followed by the
                // same date range and coach.
                tvExpiryDateHint.setText("生效方式\n有效期\n上课教练");
                tvExpiryDate.setText(new StringBuilder("指定")
                        .append(preCourse.getNeedPostMess().getActivatedInDays())
                        .append("天内生效\n")
                        .append(preCourse.getNeedPostMess().getStartDate())
                        .append("至")
                        .append(preCourse.getNeedPostMess().getEndDate()).append("\n")
                        .append(UserInfoManager.getInstance().getName())
                        .toString());
            } else if (preCourse.getNeedPostMess().getActivatedMode() == ActivateMode.FirstTimeUse.value()) {
                // No date range is shown here, so the hint has only two lines.
                tvExpiryDateHint.setText("生效方式\n上课教练");
                tvExpiryDate.setText(new StringBuilder("首次使用生效\n")
                        .append(UserInfoManager.getInstance().getName())
                        .toString());
            } else {
                tvExpiryDateHint.setText("生效方式\n有效期\n上课教练");
                tvExpiryDate.setText(new StringBuilder("立即生效\n")
                        .append(preCourse.getNeedPostMess().getStartDate())
                        .append("至")
                        .append(preCourse.getNeedPostMess().getEndDate()).append("\n")
                        .append(UserInfoManager.getInstance().getName())
                        .toString());
            }
            // The center and open-method rows apply only to cards and are hidden for courses.
            llCenter.setVisibility(View.GONE);
            llOpenMethod.setVisibility(View.GONE);
            tvCountHint.setText("授课方式");
            // The teach type is mapped through PrivateCourseTeachType.valueOf and shown by its
            // toString text.
            tvCount.setText(PrivateCourseTeachType.valueOf(preCourse.getOtherMess().getPrivateCourseTeachType()).toString());
            // Empty notes show "--".
            tvComment.setText(!TextUtils.isEmpty(preCourse.getNeedPostMess().getNotes()) ? preCourse.getNeedPostMess().getNotes() : "--");
        } else {
            //会籍卡
            tvTraineeName.setText(membershipCardMember.getMemberName());
            // In card mode the card-name hint keeps its layout text.
            tvCardName.setText(membershipCard.getName());
            // Cleared so that the breakdown and contract lines below are appended to an empty
            // view.
            tvAmount.setText("");
            // The contract amount starts as the card amount and is reduced by any deduction.
            double allDeductionAmount = membershipCardMember.getAmount();
            if (membershipCardMember.getAllDeductionAmount() > 0) {
                tvAmountHint.setText("办卡金额\n优惠金额\n合同金额");
                // The difference goes through Utils.getDecimal with 2. For example, an amount of
                // 3000 and a deduction of 500 give 2500.0.
                allDeductionAmount = Utils.getDecimal(2, membershipCardMember.getAmount() - membershipCardMember.getAllDeductionAmount());
                tvAmount.append(
                        new StringBuilder("¥").append(membershipCardMember.getAmount())
                                .append("\n").toString());
                tvAmount.append(
                        new StringBuilder("¥").append(membershipCardMember.getAllDeductionAmount())
                                .append("\n")
                                .toString());
            } else {
                tvAmountHint.setText("合同金额");
            }
            // A contract amount below the card's minimum price is shown with an orange note, and
            // the note is carried into amountStr. Continuing the example, a minimum of 2800 flags
            // 2500.0.
            if (membershipCard.getMinPrice() > allDeductionAmount) {
                tvAmount.append(new SpanUtils().append("¥" + allDeductionAmount).setForegroundColor(0xff303030)
                        .append(new StringBuilder("(低于最低金额¥").append(membershipCard.getMinPrice()).append(")").toString()).setForegroundColor(0xFFFF9429).create());
                amountStr = allDeductionAmount + "(低于最低金额¥" + membershipCard.getMinPrice() + ")";
            } else {
                tvAmount.append("¥" + allDeductionAmount);
                // At or above the minimum, amountStr is the plain amount, for example "2500.0".
                amountStr = allDeductionAmount + "";
            }
            // Default expiry text; the day-based period branches below overwrite it.
            tvExpiryDate.setText(membershipCardMember.getCardEffectiveDays() + "天");
            // Frequency, trial frequency and training frequency cards count visits, so the gift
            // and the purchase are shown as counts.
            if (membershipCard.getCardType() == MembershipCardType.FrequencyCard.value() ||
                    membershipCard.getCardType() == MembershipCardType.TrialFrequencyCard.value() ||
                    membershipCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
                tvFreeGivenHint.setText("赠送次数");
                tvCountHint.setText("购买次数");
                tvFreeGiven.setText(membershipCardMember.getFreeGiven() + "次");
                // A gift above the card's maximum is flagged in orange and also in freeGivenStr;
                // for example, a gift of 8 against a maximum of 5 is flagged. The purchased count
                // below is the effective number formatted by Utils.doubleSubZeroAndDot.
                if (membershipCard.getMaxFreeGiven() < membershipCardMember.getFreeGiven()) {
                    tvFreeGiven.setText(new SpanUtils().append(membershipCardMember.getFreeGiven() + "次").setForegroundColor(0xff303030)
                            .append(new StringBuilder("(高于最大赠送次数").append(membershipCard.getMaxFreeGiven()).append("次)").toString())
                            .setForegroundColor(0xFFFF9429).create());
                    freeGivenStr = membershipCardMember.getFreeGiven() + "(高于最大赠送次数" + membershipCard.getMaxFreeGiven() + "次)";
                } else {
                    tvFreeGiven.setText(membershipCardMember.getFreeGiven() + "次");
                    freeGivenStr = membershipCardMember.getFreeGiven() + "";
                }
                /**
                 * 赠送类型：
                 * 1	按次卡
                 * 2	按期卡
                 * 3	按金额卡
                 */
                membershipCardMember.getApproval().setGiveType(1);
                tvCount.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getEffectiveNum()) + "次");
            } else if (membershipCard.getCardType() == MembershipCardType.PeriodCard.value() ||
                    membershipCard.getCardType() == MembershipCardType.TrialPeriodCard.value() ||
                    membershipCard.getCardType() == MembershipCardType.TrainingPeriodCard.value()) {
                // Objects.equals compares the period type without unboxing, so a null period type
                // cannot throw here.
                if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                    // Fixed-day cards show the card's expiry date instead of a day count and hide
                    // the expiry and gift rows. They leave both the give type and freeGivenStr
                    // unset.
                    tvCountHint.setText("有效期至");
                    tvCount.setText(membershipCard.getExpireDate());
                    llExpiryDate.setVisibility(View.GONE);
                    llGiveAmount.setVisibility(View.GONE);
                } else if (Objects.equals(membershipCard.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
                    // Time-value cards show the period in hours, or "--" when it is absent. They
                    // send give type 2 with no gift text.
                    tvCountHint.setText("有效期");
                    if (null != membershipCard.getPeriodOfTimeValue()) {
                        tvCount.setText(membershipCard.getPeriodOfTimeValue() + "小时");
                    } else {
                        tvCount.setText("--");
                    }
                    llExpiryDate.setVisibility(View.GONE);
                    llGiveAmount.setVisibility(View.GONE);
                    membershipCardMember.getApproval().setGiveType(2);
                    freeGivenStr = "";
                } else {
                    // The remaining period cards count days. Gift days are checked against the
                    // card maximum in the same way as visit gifts.
                    tvFreeGivenHint.setText("赠送天数");
                    tvCountHint.setText("购买天数");
                    if (membershipCard.getMaxFreeGiven() < membershipCardMember.getFreeGiven()) {
                        tvFreeGiven.setText(new SpanUtils().append(membershipCardMember.getFreeGiven() + "天").setForegroundColor(0xff303030)
                                .append(new StringBuilder("(高于最大赠送天数").append(membershipCard.getMaxFreeGiven()).append("天)").toString())
                                .setForegroundColor(0xFFFF9429).create());
                        freeGivenStr = membershipCardMember.getFreeGiven() + "(高于最大赠送天数" + membershipCard.getMaxFreeGiven() + "天)";
                    } else {
                        tvFreeGiven.setText(membershipCardMember.getFreeGiven() + "天");
                        freeGivenStr = membershipCardMember.getFreeGiven() + "";
                    }
                    membershipCardMember.getApproval().setGiveType(2);
                    //购买天数=有效天数
                    if (null != KJActivityStack.create().findActivity(UpgradeCardActivity.class)) {
                        //升级
                        tvExpiryDate.
                                setText(membershipCardMember.getEffectiveNum() + "天");
                        // In the upgrade flow, the expiry row shows the effective number of days,
                        // and the purchased days are derived from it below.
                        double cardEffectiveDays = membershipCardMember.getCardEffectiveDays().intValue();
                        double unboughtDays = membershipCardMember.getFreeGiven() + cardEffectiveDays - membershipCardMember.getEffectiveNum();
                        // boughtDays works out to effectiveNum minus freeGiven. With
                        // cardEffectiveDays 365, freeGiven 10 and effectiveNum 200, unboughtDays is 10
                        // + 365 - 200 = 175, and boughtDays is 365 - 175 = 190, which is shown as the
                        // bought days.
                        double boughtDays = cardEffectiveDays - unboughtDays;
                        tvCount.setText(Utils.doubleSubZeroAndDot(boughtDays) + "天");
                    } else {
                        //新办、续费
                        tvCount.setText(Utils.doubleSubZeroAndDot(membershipCardMember.getEffectiveNum()) + "天");
                        // For new cards and renewals, the purchase is the effective number, and
                        // the expiry adds the gift days to the card's days. For example, 10 gift
                        // days plus 365 card days shows 375.0 days.
                        tvExpiryDate.
                                setText((membershipCardMember.getFreeGiven().doubleValue() + (double) membershipCardMember.getCardEffectiveDays().intValue()) + "天");
                    }
                }
            } else {
                // Any card type not matched above is treated as a stored-value card with give type
                // 3.
                membershipCardMember.getApproval().setGiveType(3);
                tvCountHint.setText("购买金额");
                // The purchased amount is the effective number minus the free amount; for example,
                // 1200 and 200 show ¥1000.0.
                tvCount.setText("¥" + (membershipCardMember.getEffectiveNum().doubleValue() - membershipCardMember.getFreeAmount().doubleValue()));
                // The free amount is checked against the card's maximum gift. When it is above the
                // maximum, it is flagged in orange and the flag is carried into freeGivenStr.
                if (membershipCard.getMaxFreeGiven() < membershipCardMember.getFreeAmount()) {
                    tvFreeGiven.setText(
                            new SpanUtils()
                                    .append(new StringBuilder("¥").append(membershipCardMember.getFreeAmount()).toString()).setForegroundColor(0xff303030)
                                    .append(new StringBuilder("(高于最大赠送金额¥").append(membershipCard.getMaxFreeGiven()).append(")").toString()).setForegroundColor(0xFFFF9429)
                                    .create()
                    );
                    freeGivenStr = membershipCardMember.getFreeAmount() + "(高于最大赠送金额¥" + membershipCard.getMaxFreeGiven() + ")";
                } else {
                    tvFreeGiven.setText("¥" + membershipCardMember.getFreeAmount());
                    freeGivenStr = membershipCardMember.getFreeAmount() + "";
                }
            }
            //生效方式
            if (membershipCardMember.getActivateMode() == com.tortelin.consultant.enums.ActivateMode.ActivatedAtDay.value()) {
                tvOpenCardMethodHint.setText("开卡方式");
                // Activation on a set date appends the start date in brackets after the mode's
                // text.
                tvOpenCardMethod.setText(ActivateMode.valueOf(membershipCardMember.getActivateMode()).toString() + "(" + membershipCardMember.getEffectiveStartDate() + ")");
            } else if (membershipCardMember.getActivateMode() == com.tortelin.consultant.enums.ActivateMode.FirstTimeUse.value() ||
                    membershipCardMember.getActivateMode() == com.tortelin.consultant.enums.ActivateMode.Immediately.value()) {
                tvOpenCardMethodHint.setText("开卡方式");
                tvOpenCardMethod.setText(ActivateMode.valueOf(membershipCardMember.getActivateMode()).toString());
            } else if (membershipCardMember.getActivateMode() == com.tortelin.consultant.enums.ActivateMode.ActivatedInDays.value()) {
                tvOpenCardMethodHint.setText("开卡方式");
                // Activation within a number of days shows that day limit.
                tvOpenCardMethod.setText(membershipCardMember.getActivatedInDays() + "天内开卡");
            }
            // An empty center shows "--", as do empty notes on the next line.
            tvCenterName.setText(TextUtils.isEmpty(membershipCardMember.getCenterStr()) ? "--" : membershipCardMember.getCenterStr());
            tvComment.setText(!TextUtils.isEmpty(membershipCardMember.getNotes()) ? membershipCardMember.getNotes() : "--");
        }
        // Runs for both modes: the extra info starts collapsed and no approver name is shown.
        llInfo2.setVisibility(View.GONE);
        tvApprovalName.setText("");
    }

    /**
     * Applies the white theme to the screen and title bar and sets the title. The back button
     * closes the screen without submitting.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setTitle("合同审批");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
    }

    @Override
    public void setRootView() {
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        setContentView(R.layout.approval_submit);
        ButterKnife.bind(this);
    }

    /**
     * EventBus delivers the chosen approver here while the screen is registered. The id, account
     * id, name and photo are stored for submit, and the approver is shown in the picker slot along
     * with the delete icon.
     */
    @Subscribe
    public void onEvent(SelectApprovalerEvent approvalerEvent) {
        approvalerId = approvalerEvent.getId();
        approvalerAccountId = approvalerEvent.getApprovalerAccountId();
        approvalerName = approvalerEvent.getName();
        approvalerPhoto = approvalerEvent.getPhoto();
        rivApproval.setImage(approvalerPhoto, approvalerName, approvalerId);
        tvApprovalName.setText(approvalerName);
        ivDeleteApproval.setVisibility(View.VISIBLE);
    }

    /**
     * A single handler covers the delete, pick, expand and submit clicks, dispatched by view id.
     */
    @OnClick({R.id.iv_delete_approval, R.id.riv_approval, R.id.tv_expand_info, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_approval:
                // Only approvalerId is reset. It alone gates picking and submitting, and the other
                // approver fields are replaced on the next selection.
                approvalerId = -1;
                ivDeleteApproval.setVisibility(View.GONE);
                tvApprovalName.setText("");
                rivApproval.loadRes(R.mipmap.ic_add_approval);
                break;
            case R.id.riv_approval:
                // The approver list opens only while no approver is chosen. With an approver set,
                // a tap does nothing until the approver is removed.
                if (approvalerId == -1) {
                    if (null != preCourse) {
                        // Course approvals request TRAIN or COURSE according to the course's own
                        // training flag; card approvals request CARD.
                        ApprovalerListActivity.getNewInstance(aty, false, preCourse.getOtherMess().getTrainingCourse() ? ApprovalType.TRAIN.value() : ApprovalType.COURSE.value(), null);
                    } else {
                        ApprovalerListActivity.getNewInstance(aty, false, ApprovalType.CARD.value(), null);
                    }
                }
                break;
            case R.id.tv_expand_info: {
                //展开完整信息
                if (llInfo2.getVisibility() == View.VISIBLE) {
                    tvExpandInfo.setText("展开完整信息");
                    llInfo2.setVisibility(View.GONE);
                } else {
                    tvExpandInfo.setText("收起内容");
                    llInfo2.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.tv_submit: {
                // Blocks submission with a toast until an approver is chosen.
                if (approvalerId == -1) {
                    ViewInject.toast("请选择审批人");
                    return;
                }
                submit();
                break;
            }
        }
    }

    /**
     * Fills the approval inside the request body with the approver, member, goods, type, amount
     * and gift summaries and the reason text. It then sends the request that matches the purchase
     * state. The progress dialog shown here is closed in each callback's onFinish.
     */
    private void submit() {
        // Repeats the approver check so that submit cannot send without an approver.
        if (approvalerId == -1) {
            ViewInject.toast("请选择审批人");
            return;
        }
        showProgressDialog();
        if (null != preCourse) {
            //私教课
            courseMemberAdd.getApproval().setAccountId(approvalerAccountId);
            // This id and the account id set just above come from the last SelectApprovalerEvent.
            courseMemberAdd.getApproval().setApproverId(approvalerId);
            // The goods id comes from the body's card id and the member id from its trainee id.
            // The names come from the summary shown on screen.
            courseMemberAdd.getApproval().setGoodsId(courseMemberAdd.getCardId());
            courseMemberAdd.getApproval().setMemberId(courseMemberAdd.getTraineeId());

            courseMemberAdd.getApproval().setMemberName(preCourse.getNeedPostMess().getTraineeName());
            courseMemberAdd.getApproval().setGoodsName(preCourse.getNeedPostMess().getCourseName());
            // The type here uses isTraining, the flag from the launch bundle, whereas the approver
            // picker used the course's training flag.
            courseMemberAdd.getApproval().setType(isTraining ? ApprovalType.TRAIN.value() : ApprovalType.COURSE.value());
            // Both summaries were built in initData and may include the below-minimum or
            // above-maximum notes as plain text.
            courseMemberAdd.getApproval().setTotal(amountStr);
            courseMemberAdd.getApproval().setGive(freeGivenStr);
            courseMemberAdd.getApproval().setContent(edtReason.getText().toString());
            // The coupon and rights values are copied from the body onto its approval.
            courseMemberAdd.getApproval().setCouponDeductionAmount(courseMemberAdd.getCouponDeductionAmount());
            courseMemberAdd.getApproval().setCouponInstanceId(courseMemberAdd.getCouponInstanceId());
            courseMemberAdd.getApproval().setRightsOrderInstanceId(courseMemberAdd.getRightsOrderInstanceId());
            courseMemberAdd.getApproval().setRightsAmount(courseMemberAdd.getRightsAmount());

            // The signed-in account becomes both the personal trainer and the trainer.
            courseMemberAdd.setPersonalTrainerId(UserInfoManager.getInstance().getAccount().getId());
            courseMemberAdd.setTrainerId(UserInfoManager.getInstance().getAccount().getId());
            // A pre-course id means an existing pre-course is edited; otherwise a new one is
            // added.
            if (courseMemberAdd.getPreCourseId() != null) {
                SaleCourseRequest.getInstance().editPerCourse(aty, courseMemberAdd, courseMemberAdd.getPreCourseId(), true, true, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String prompt) {
                        super.onSuccess(prompt);
                        // Skips navigation if the screen is already closing.
                        if (isFinishing()) {
                            return;
                        }
                        // The response text is parsed as the approval id that the detail screen
                        // opens with.
                        ApprovalCardDetailActivity.getNewInstance(aty, Long.parseLong(prompt), isTraining ? ApprovalType.TRAIN.value() : ApprovalType.COURSE.value());
                        // After an edit, the sale course, sale detail and upgrade screens are
                        // closed along with this one.
                        KJActivityStack.create().finishActivity(SaleCourseActivity.class);
                        KJActivityStack.create().finishActivity(SaleCourseDetailActivity.class);
                        KJActivityStack.create().finishActivity(UpgradeCardActivity.class);
                        finish();
                    }
                });
            } else {
                SaleCourseRequest.getInstance().addPerCourse(aty, courseMemberAdd, true, true, isTraining, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String prompt) {
                        super.onSuccess(prompt);
                        if (isFinishing()) {
                            return;
                        }
                        ApprovalCardDetailActivity.getNewInstance(aty, Long.parseLong(prompt), isTraining ? ApprovalType.TRAIN.value() : ApprovalType.COURSE.value());
                        // After an add, only the sale course and sale detail screens are closed.
                        KJActivityStack.create().finishActivity(SaleCourseActivity.class);
                        KJActivityStack.create().finishActivity(SaleCourseDetailActivity.class);
                        finish();
                    }
                });
            }
        } else {
            // The card path fills the approval in the same way, but takes the goods from the card.
            membershipCardMember.getApproval().setAccountId(approvalerAccountId);
            membershipCardMember.getApproval().setApproverId(approvalerId);
            membershipCardMember.getApproval().setGoodsId(membershipCard.getId());
            membershipCardMember.getApproval().setMemberId(membershipCardMember.getTraineeId());
            membershipCardMember.getApproval().setMemberName(membershipCardMember.getMemberName());
            membershipCardMember.getApproval().setGoodsName(membershipCard.getName());
            membershipCardMember.getApproval().setType(ApprovalType.CARD.value());
            membershipCardMember.getApproval().setTotal(amountStr);
            membershipCardMember.getApproval().setContent(edtReason.getText().toString());
            membershipCardMember.getApproval().setGive(freeGivenStr);
            // Without a contract id, an old contract id means an existing contract is upgraded
            // (operate type 2) or renewed (operate type 1); no old id means a new contract. All
            // three requests share callBack. With a contract id, the contract is edited instead.
            if (null == membershipCardMember.getContractId()) {
                if (null != membershipCardMember.getOldContractId()) {
                    if (membershipCardMember.getCardOperateType() == 2) {
                        //升级
                        CardRequest.getInstance().upgrade(aty, membershipCardMember, membershipCardMember.getOldContractId(), true, callBack);
                    } else if (membershipCardMember.getCardOperateType() == 1) {
                        //续费
                        ServerApiManager.getInstance().addRenewPreCardContract(aty, membershipCardMember, membershipCardMember.getOldContractId(), true, callBack);
                    }
                } else {
                    //新办直接走提审
                    ServerApiManager.getInstance().addPreCardContract(aty, membershipCardMember, true, false, callBack);
                }
            } else {
                //已有合同，走编辑接口
                ServerApiManager.getInstance().editPreCardContract(aty, membershipCardMember, true, false, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String approvalId) {
                        super.onSuccess(approvalId);
                        // Long.valueOf parses the response as the approval id. The edit and detail
                        // screens of the card flow are then closed.
                        ApprovalCardDetailActivity.getNewInstance(aty, Long.valueOf(approvalId), ApprovalType.CARD.value());
                        KJActivityStack.create().finishActivity(ApplyMemberShipCardStepEditActivity.class);
                        KJActivityStack.create().finishActivity(ApplyMemberShipCardDetailActivity.class);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * 添加与升级回调
     */
    public HttpCallBack callBack = new HttpCallBack() {
        // Shared by the card add, renew and upgrade requests. A failure shows the server message.
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onFinish() {
            // Dismisses the dialog opened by submit, whether the request succeeded or failed.
            super.onFinish();
            dialogDismiss();
        }

        @Override
        public void onSuccess(String prompt) {
            super.onSuccess(prompt);
            // The returned id is stored as the member's contract id, so the member object now
            // carries one and would route submit to the edit branch. The same id opens the detail
            // screen.
            membershipCardMember.setContractId(Long.valueOf(prompt));
            ApprovalCardDetailActivity.getNewInstance(aty, Long.valueOf(prompt), ApprovalType.CARD.value());
            // Closes the apply steps and the upgrade screen before closing this one.
            KJActivityStack.create().finishActivity(ApplyMemberShipCardStepTwoActivity.class);
            KJActivityStack.create().finishActivity(ApplyMemberShipCardStepEditActivity.class);
            KJActivityStack.create().finishActivity(UpgradeCardActivity.class);
            finish();
        }
    };


    /**
     * Unregisters the subscriber registered in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
