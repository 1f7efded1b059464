/*
 * Builds and edits the course sale held in courseMemberAdd for a trainee. It works out activation
 * start and end dates from the activation mode and the server's activation info. It splits
 * performanceAmount among seller commissions and shows how much is still unallocated. It also
 * loads coupons, rights and a level discount. Methods that read courseMemberAdd or
 * selectSaleCourse without a null check need both set first, and setSellerAmount needs both
 * assistant adapters made by setAssistantRecyclerView. chooseTrainer, chooseConsultant,
 * loadCouponComplete, loadRightsComplete and onDiscountSelectionChanged are empty here, so any
 * behaviour for them comes from an overriding class.
 */
package com.tortelin.consultant.ui.trainee.saleCourse;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.saleCourse.TrainerAssistantAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeCouponV2Detail;
import com.tortelin.consultant.domain.discountPackage.RelevanceRights;
import com.tortelin.consultant.domain.preCard.LevelDiscount;
import com.tortelin.consultant.domain.preCard.UsableDiscountData;
import com.tortelin.consultant.domain.saleCourse.ActivatedInfo;
import com.tortelin.consultant.domain.saleCourse.PrivateCourseMemberAdd;
import com.tortelin.consultant.domain.saleCourse.SaleCourse;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.ActivateMode;
import com.tortelin.consultant.enums.CouponV2BizType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApplyMemberShipCardRequest;
import com.tortelin.consultant.http.CouponRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.QuantityModificationView;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import app.helper.AppHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Views are injected through the BindView fields; the public fields act as state shared with any
 * subclass, and every network callback writes back into these fields.
 */
public class BaseSaleCourseActivity extends BaseActivity {

    public List<String> courseList = new ArrayList<>();
    public List<String> saleTypeList = new ArrayList<>();
    public List<String> trainerList = new ArrayList<>();
    public List<String> consultantList = new ArrayList<>();
    /**
     * Filled once in setRootView with eleven labels from 0% to 100% in steps of ten, and offered
     * by chooseRatio as the choices in a list dialog.
     */
    public List<String> ratioList = new ArrayList<>();
    /**
     * Base for every conversion between ratio and amount in the commission dialogs and in
     * setSellerAmount, and the target that the summed commission amounts must reach.
     */
    public double performanceAmount = 0;//业绩金额
    /**
     * Its effective days are overwritten by getActivateInfo, with -1 standing for a missing value;
     * setActivateModeUI then leaves the end date blank.
     */
    public SaleCourse selectSaleCourse;

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.riv)
    public RoundedImageView riv;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_course_price_unit)
    public TextView tvCoursePriceUnit;
    @BindView(R.id.tv_course_sale_type)
    public TextView tvCourseSaleType;
    @BindView(R.id.tv_precourse_num)
    public TextView tvPrecourseNum;
    @BindView(R.id.tv_choose_course)
    public TextView tvChooseCourse;
    @BindView(R.id.rv_assistant_trainer)
    public RecyclerView rvAssistantTrainer;
    @BindView(R.id.tv_ratio)
    public TextView tvRatio;
    @BindView(R.id.rl_ratio)
    public RelativeLayout rlRatio;
    @BindView(R.id.rv_assistant_consultant)
    public RecyclerView rvAssistantConsultant;
    @BindView(R.id.tv_trainer_name)
    public TextView tvTrainerName;
    @BindView(R.id.tv_trainer_amount)
    public TextView tvTrainerAmount;
    @BindView(R.id.tv_ratio_status)
    public TextView tvRatioStatus;
    @BindView(R.id.rl_activate_mode)
    public RelativeLayout rlActivateMode;
    @BindView(R.id.tv_activate_mode)
    public TextView tvActivateMode;
    @BindView(R.id.rl_activate_days)
    public RelativeLayout rlActivateDays;
    @BindView(R.id.tv_activate_days)
    public TextView tvActivateDays;
    @BindView(R.id.rl_activate_start_date)
    public RelativeLayout rlActivateStartDate;
    @BindView(R.id.tv_activate_start_date)
    public TextView tvActivateStartDate;
    @BindView(R.id.rl_activate_end_date)
    public RelativeLayout rlActivateEndDate;
    @BindView(R.id.tv_activate_end_date)
    public TextView tvActivateEndDate;
    @BindView(R.id.rl_effective_days)
    public RelativeLayout rlEffectiveDays;
    @BindView(R.id.iv_effective_days_arrow)
    public ImageView ivEffectiveDaysArrow;
    @BindView(R.id.tv_effective_days)
    public TextView tvEffectiveDays;
    @BindView(R.id.tv_effective_days_hint)
    public TextView tvEffectiveDaysHint;
    @BindView(R.id.rl_shopping_cart)
    public RelativeLayout rlShoppingCart;
    @BindView(R.id.rl_buy_count)
    public RelativeLayout rlBuyCount;
    @BindView(R.id.qmv_course_count)
    public QuantityModificationView qmvCourseCount;
    @BindView(R.id.rl_free_count)
    public RelativeLayout rlFreeCount;
    @BindView(R.id.qmv_course_free_count)
    public QuantityModificationView qmvCourseFreeCount;
    @BindView(R.id.rv_deposit)
    public RecyclerView rvDeposit;
    @BindView(R.id.tv_continue)
    public TextView tvContinue;
    @BindView(R.id.rl_coupon)
    public RelativeLayout rlCoupon;
    @BindView(R.id.tv_coupon_amount)
    public TextView tvCouponAmount;
    @BindView(R.id.rl_rights)
    public RelativeLayout rlRights;
    @BindView(R.id.tv_rights_amount)
    public TextView tvRightsAmount;
    @BindView(R.id.rl_level_discount)
    public RelativeLayout rlLevelDiscount;
    @BindView(R.id.iv_level_discount_check)
    public CheckBox ivLevelDiscountCheck;
    @BindView(R.id.tv_level_discount_tag)
    public TextView tvLevelDiscountTag;
    @BindView(R.id.iv_level_discount_icon)
    public ImageView ivLevelDiscountIcon;
    @BindView(R.id.tv_level_discount_desc)
    public TextView tvLevelDiscountDesc;
    @BindView(R.id.tv_level_discount_amount)
    public TextView tvLevelDiscountAmount;
    @BindView(R.id.segmentedGroup)
    public SegmentedGroup segmentedGroup;
    @BindView(R.id.rb_amount)
    public RadioButton rbAmount;
    @BindView(R.id.rb_rate)
    public RadioButton rbRate;
    @BindView(R.id.edt_received_amount)
    public EditText edtReceivedAmount;

    @BindView(R.id.edt_comment)
    public EditText edtComment;

    /**
     * Created fresh by setAssistantRecyclerView. setSellerAmount reads the trainer adapter's
     * isRatio for all commissions, so this field must exist even when only consultants are edited.
     */
    public TrainerAssistantAdapter mTrainerAssistantAdapter;
    public TrainerAssistantAdapter mConsultantAssistantAdapter;
    @BindView(R.id.tv_real_pay_amount)
    public TextView tvRealPayAmount;

    /**
     * Replaced on each successful coupon load and set to an empty list when parsing yields null,
     * so code run after loadCouponComplete can iterate it without a null check.
     */
    public List<TraineeCouponV2Detail> couponV2Details = new ArrayList<>();


    /**
     * The sale payload being edited. Date, commission and discount methods write straight into it,
     * so what the screen shows and what it holds stay in step.
     */
    public PrivateCourseMemberAdd courseMemberAdd;
    /**
     * Stays null until getActivateInfo succeeds; setActivateModeUI checks for null and falls back
     * to the plain validity layout.
     */
    public ActivatedInfo activatedInfo;
    /**
     * Set by getRightsList. A null value makes every level-discount helper treat the discount as
     * unavailable.
     */
    public UsableDiscountData usableDiscountData;


    @Override
    public void setRootView() {
        // i runs from 0 to 10, so i = 3 gives "30%" and the last entry is "100%".
        for (int i = 0; i < 11; i++) {
            ratioList.add(i * 10 + "%");
        }

        // The Handler is bound to the calling thread's looper, so the soft keyboard is hidden on
        // the UI thread half a second after the root view is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.hiddenSoftInput(getWindow().getDecorView(), aty);
            }
        }, 500);
    }

    public void getActivateInfo() {
        // Cancels any pending request to the same activated-info URL before sending a new one, so
        // repeated calls do not pile up requests for the same centre.
        KJHttp.getInstance(null).cancel(Url.BASE_URL + Url.getActivatedInfo(UserInfoManager.getInstance().getCenterId()));

        // The quantity sent is the paid count plus the free count, for example 10 bought plus 2
        // free gives 12.
        ServerApiManager.getInstance().getActivatedInfo(aty,
                courseMemberAdd.getActivatedMode(), courseMemberAdd.getCardId(), courseMemberAdd.getTraineeId(),
                courseMemberAdd.getCount() + courseMemberAdd.getFreeCount(), new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        // A response that arrives after the activity starts finishing is dropped,
                        // so no views of a closing screen are touched.
                        if (aty.isFinishing()) return;
                        activatedInfo = JsonUtils.object(result, ActivatedInfo.class);

                        // A null effective-days value from the server is stored as -1;
                        // setActivateModeUI reads -1 as no fixed length and leaves the end date
                        // empty.
                        selectSaleCourse.setEffectiveDays(activatedInfo.getEffectiveDays() == null ? -1 : activatedInfo.getEffectiveDays());
                        setActivateModeUI();
                    }

                });
    }


    /**
     * Redraws the date rows from the start and end dates already stored in courseMemberAdd,
     * without recomputing them and without touching the effective-days row. Modes other than the
     * three known ones hide both date rows.
     */
    public void setActivateModeUI2() {
        rlActivateDays.setVisibility(View.GONE);
        rlActivateStartDate.setVisibility(View.VISIBLE);
        rlActivateEndDate.setVisibility(View.VISIBLE);
        tvActivateStartDate.setTextColor(getResources().getColor(R.color.colorFont));
        tvActivateEndDate.setTextColor(getResources().getColor(R.color.colorFont));
        if (courseMemberAdd.getActivatedMode() == ActivateMode.Immediately.value()) {
            tvActivateStartDate.setText(courseMemberAdd.getStartDate());
            tvActivateEndDate.setText(courseMemberAdd.getEndDate());
        } else if (courseMemberAdd.getActivatedMode() == ActivateMode.ActivatedInDays.value()) {
            rlActivateDays.setVisibility(View.VISIBLE);
            tvActivateDays.setText(courseMemberAdd.getActivatedInDays() + "");
            tvActivateStartDate.setText(courseMemberAdd.getStartDate());
            tvActivateEndDate.setText(courseMemberAdd.getEndDate());
        } else if (courseMemberAdd.getActivatedMode() == ActivateMode.ActivatedAtDay.value()) {
            tvActivateStartDate.setText(courseMemberAdd.getStartDate());
            tvActivateEndDate.setText(courseMemberAdd.getEndDate());
        } else {
            rlActivateStartDate.setVisibility(View.GONE);
            rlActivateEndDate.setVisibility(View.GONE);
        }


    }


    /**
     * Resets the date and effective-days rows to their defaults, then chooses between an end-date
     * layout and a day-count layout. It fills in any missing dates for the current activation mode
     * and writes the dates it shows back into courseMemberAdd. It can run before activatedInfo has
     * loaded.
     */
    public void setActivateModeUI() {
        // Each call starts from the same baseline: days row hidden, effective-days row not
        // clickable and without its arrow. State left by an earlier mode therefore never carries
        // over.
        rlActivateDays.setVisibility(View.GONE);
        rlActivateStartDate.setVisibility(View.VISIBLE);
        rlActivateEndDate.setVisibility(View.VISIBLE);
        tvActivateStartDate.setTextColor(getResources().getColor(R.color.colorFont));
        tvActivateEndDate.setTextColor(getResources().getColor(R.color.colorFont));
        rlEffectiveDays.setClickable(false);
        tvEffectiveDays.setTextColor(getResources().getColor(R.color.colorFont));
        ivEffectiveDaysArrow.setVisibility(View.GONE);
        // The end-date layout is used only when the course effective type is 4 and the centre
        // effective type is 1 or 2; every other case, including a null activatedInfo, uses the
        // day-count layout.
        if (activatedInfo != null && activatedInfo.getCourseEffectiveType() == 4 &&
                (activatedInfo.getCenterEffectiveType() == 2 || activatedInfo.getCenterEffectiveType() == 1)) {

            tvEffectiveDaysHint.setText("有效期至");
            // The server's end date is shown when the centre type is 2 or a date string is
            // present. Otherwise today plus 365 days is shown, and the activation end date copies
            // whichever value was chosen.
            if (activatedInfo.getCenterEffectiveType() == 2 || !TextUtils.isEmpty(activatedInfo.getEffectiveEndDateStr())) {
                tvEffectiveDays.setText(activatedInfo.getEffectiveEndDateStr());
                tvActivateEndDate.setText(activatedInfo.getEffectiveEndDateStr());
            } else {
                tvEffectiveDays.setText(DateUtils.addDay(DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd", 365));
                tvActivateEndDate.setText(tvEffectiveDays.getText().toString());
            }


            // The end date becomes tappable, with primary colouring and an arrow, only when
            // getMaxEndDateActived is false.
            if (!activatedInfo.getMaxEndDateActived()) {
                rlEffectiveDays.setClickable(true);
                tvEffectiveDays.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                ivEffectiveDaysArrow.setVisibility(View.VISIBLE);
            }

        } else {

            // The hint text set here doubles as a flag: the branches below read it to decide
            // whether to derive the end date from a day count.
            tvEffectiveDaysHint.setText("有效期");
            if (activatedInfo != null) {
                // For example 30 effective days is shown as "30天"; when activatedInfo is null the
                // previous text is left in place.
                tvEffectiveDays.setText(activatedInfo.getEffectiveDays() + "天");
            }


        }


        // Immediate activation: the start date defaults to today only when the field is empty, so
        // a date already shown is kept.
        if (courseMemberAdd.getActivatedMode() == ActivateMode.Immediately.value()) {//激活模式

            if (AppHelper.isTextViewEmpty(tvActivateStartDate)) {
                tvActivateStartDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));
            }

            // Only the day-count layout derives the end date here; in the end-date layout the end
            // date was already set above and is left alone.
            if (AppHelper.textEquals(tvEffectiveDaysHint, "有效期")) {

                // Unlike the two modes below, this mode fills the end date only when it is empty,
                // so an end date already shown is never recalculated here.
                if (AppHelper.isTextViewEmpty(tvActivateEndDate)) {
                    if (selectSaleCourse.getEffectiveDays() == -1) {
                        tvActivateEndDate.setText("");
                    } else {
                        // The start day counts as day one, so 30 effective days from a start date
                        // D gives an end date of D plus 29 days.
                        tvActivateEndDate.setText(DateUtils.addDay(tvActivateStartDate.getText().toString(), "yyyy-MM-dd", selectSaleCourse.getEffectiveDays() - 1));
                    }
                }


                if (selectSaleCourse.getEffectiveDays() == -1) {
                    tvActivateEndDate.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                }

            }
            // Both displayed dates are copied into the payload so what is sent matches what the
            // screen shows.
            courseMemberAdd.setStartDate(tvActivateStartDate.getText().toString());
            courseMemberAdd.setEndDate(tvActivateEndDate.getText().toString());
        } else if (courseMemberAdd.getActivatedMode() == ActivateMode.ActivatedInDays.value()) {
            // Delayed activation: the days row is shown with the configured delay.
            rlActivateDays.setVisibility(View.VISIBLE);

            tvActivateDays.setText(courseMemberAdd.getActivatedInDays() + "");

            if (AppHelper.isTextViewEmpty(tvActivateStartDate)) {
                // The start date defaults to today plus the delay, for example a delay of 7 gives
                // the day a week from today. It is set only when the field is empty; otherwise the
                // stored start date is kept and used for the end date.
                courseMemberAdd.setStartDate(DateUtils.addDay(DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd", courseMemberAdd.getActivatedInDays()));
                tvActivateStartDate.setText(courseMemberAdd.getStartDate());
            }

            if (AppHelper.textEquals(tvEffectiveDaysHint, "有效期")) {

                if (AppHelper.isTextViewEmpty(tvActivateEndDate)) {

                    if (selectSaleCourse.getEffectiveDays() == -1) {
                        tvActivateEndDate.setText("");
                    } else {
                        tvActivateEndDate.setText(DateUtils.addDay(courseMemberAdd.getStartDate(), "yyyy-MM-dd", selectSaleCourse.getEffectiveDays() - 1));
                    }


                } else {
                    // When an end date is already shown it is still recomputed from the stored
                    // start date, so it follows any change to the start date or the effective
                    // days.
                    tvActivateEndDate.setText(selectSaleCourse.getEffectiveDays() == -1 ? "" : DateUtils.addDay(courseMemberAdd.getStartDate(), "yyyy-MM-dd", selectSaleCourse.getEffectiveDays() - 1));
                }

                if (selectSaleCourse.getEffectiveDays() == -1) {
                    tvActivateEndDate.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                }
            }

            // Only the end date is written back here, because the start date was already stored
            // when it was derived.
            courseMemberAdd.setEndDate(tvActivateEndDate.getText().toString());
        } else if (courseMemberAdd.getActivatedMode() == ActivateMode.ActivatedAtDay.value()) {
            // Activation on a chosen day: the start date defaults to today and is drawn in the
            // primary text colour, and the end date follows the same inclusive rule as the other
            // modes.
            if (AppHelper.isTextViewEmpty(tvActivateStartDate)) {
                courseMemberAdd.setStartDate(DateUtils.getNowTime("yyyy-MM-dd"));
                tvActivateStartDate.setText(courseMemberAdd.getStartDate());
            }
            tvActivateStartDate.setTextColor(getResources().getColor(R.color.colorPrimaryText));
            if (AppHelper.textEquals(tvEffectiveDaysHint, "有效期")) {

                if (AppHelper.isTextViewEmpty(tvActivateEndDate)) {
                    if (selectSaleCourse.getEffectiveDays() == -1) {
                        tvActivateEndDate.setText("");
                    } else {
                        tvActivateEndDate.setText(DateUtils.addDay(courseMemberAdd.getStartDate(), "yyyy-MM-dd", selectSaleCourse.getEffectiveDays() - 1));
                    }

                } else {
                    tvActivateEndDate.setText(selectSaleCourse.getEffectiveDays() == -1 ? "" : DateUtils.addDay(courseMemberAdd.getStartDate(), "yyyy-MM-dd", selectSaleCourse.getEffectiveDays() - 1));
                }

                if (selectSaleCourse.getEffectiveDays() == -1) {
                    tvActivateEndDate.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                }
            }


            // The end date shown, blank when effective days is -1, becomes the payload end date.
            courseMemberAdd.setEndDate(tvActivateEndDate.getText().toString());
        } else {
            // Any other mode hides both date rows, sends empty dates and carries only the
            // effective-day count, which is copied only when activatedInfo has loaded.
            rlActivateStartDate.setVisibility(View.GONE);
            rlActivateEndDate.setVisibility(View.GONE);
            courseMemberAdd.setStartDate("");
            courseMemberAdd.setEndDate("");
            if (activatedInfo != null) {
                courseMemberAdd.setEffectiveDays(activatedInfo.getEffectiveDays());
            }

        }
    }

    /**
     * Returns a new list of the commissions for one group, leaving out the current user's own
     * entry. The trainer group keeps entries whose pos is false and the consultant group keeps
     * entries whose pos is true. Entries with a null seller id are never taken for the current
     * user. The elements are the same objects as in courseMemberAdd, so edits made through an
     * adapter change the payload directly.
     */
    public List<SellerCommission> getAssistant(boolean isTrainer) {
        List<SellerCommission> assistants = new ArrayList<>();
        for (SellerCommission sellerCommission : courseMemberAdd.getSellerCommissions()) {
            if ((sellerCommission.getSellerId() != null && sellerCommission.getSellerId().equals(UserInfoManager.getInstance().getUserInfo().getAccount().getId())) || (isTrainer ? sellerCommission.getPos() : !sellerCommission.getPos())) {
                continue;
            }
            assistants.add(sellerCommission);
        }
        return assistants;
    }

    /**
     * The chosen label from ratioList, such as "30%", is passed to the callback as it stands;
     * parsing it is left to the caller.
     */
    public void chooseRatio(CallBack finishInputCallback) {
        UIHelper.create().getListDialog(ratioList, "", aty, finishInputCallback);
    }

    public void chooseTrainer(boolean isTrainer, Long sellerId) {

    }

    public void chooseConsultant(Long sellerId) {

    }

    /**
     * Each call replaces the adapter field for its group. It must be called for both groups before
     * setSellerAmount, which dereferences both fields.
     */
    public void setAssistantRecyclerView(RecyclerView rvAssistant, boolean isTrainer) {
        TrainerAssistantAdapter mAdapter;
        if (isTrainer) {
            mTrainerAssistantAdapter = new TrainerAssistantAdapter(null, false);
            mAdapter = mTrainerAssistantAdapter;
        } else {
            mConsultantAssistantAdapter = new TrainerAssistantAdapter(null, false);
            mAdapter = mConsultantAssistantAdapter;
        }


        rvAssistant.setLayoutManager(new LinearLayoutManager(aty));
        rvAssistant.setAdapter(mAdapter);
        rvAssistant.setHasFixedSize(true);
        // A final reference is needed so the anonymous listener can capture the adapter chosen
        // above.
        TrainerAssistantAdapter finalMAdapter = mAdapter;
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Three child views act here: the seller row opens the matching chooser, the ratio
                // row opens a numeric edit, and the delete icon removes the entry.
                switch (view.getId()) {
                    case R.id.rl_trainer:
                        if (isTrainer) {
                            chooseTrainer(true, finalMAdapter.getData().get(position).getSellerId());
                        } else {
                            chooseConsultant(finalMAdapter.getData().get(position).getSellerId());
                        }
                        break;

                    case R.id.rl_ratio:
                        // In ratio mode the user types a percentage and the amount is derived, for
                        // example 20 with a performance amount of 500 gives 100.00; otherwise the
                        // user types an amount and the ratio is derived.
                        if (finalMAdapter.isRatio()) {
                            UIHelper.create().getInputDialog(aty, "", "请输入比例", "" + finalMAdapter.getItem(position).getRatio(), new CallBack() {
                                @Override
                                public void finish(String s) {
                                    super.finish(s);
                                    // Input that does not parse as a number throws before any
                                    // setter runs and is caught, so the entry keeps its previous
                                    // values.
                                    try {
                                        Utils.hiddenSoftInput(getWindow().getDecorView(), aty);
                                        finalMAdapter.getItem(position).setRatio(Utils.getDecimal(2, Double.parseDouble(s)));
                                        finalMAdapter.getItem(position).setAmount(Utils.getDecimal(2, (performanceAmount * finalMAdapter.getItem(position).getRatio()) / 100));
                                        finalMAdapter.notifyDataSetChanged();
                                        // Recomputes totals, the status line and both lists from
                                        // courseMemberAdd after each single-entry edit.
                                        setSellerAmount();
                                    } catch (Exception e) {

                                    }
                                }
                            });

                        } else {
                            UIHelper.create().getInputDialog(aty, "", "请输入金额", finalMAdapter.getItem(position).getAmount()+"", new CallBack() {
                                @Override
                                public void finish(String s) {
                                    super.finish(s);
                                    try {
                                        Utils.hiddenSoftInput(getWindow().getDecorView(), aty);
                                        finalMAdapter.getItem(position).setAmount(Double.parseDouble(s));
                                        // The ratio is derived back from the typed amount, for
                                        // example 100 of 500 gives 20.00.
                                        finalMAdapter.getItem(position).setRatio(Utils.getDecimal(2, (finalMAdapter.getItem(position).getAmount() * 100) / performanceAmount));
                                        finalMAdapter.notifyDataSetChanged();
                                        setSellerAmount();
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }
                        break;

                    case R.id.iv_delete:
                        // An entry with a seller id is removed from the payload by id; an entry
                        // without one is removed by list equality.
                        SellerCommission deleted = finalMAdapter.getData().get(position);
                        if (deleted.getSellerId() != null) {
                            removeSeller(deleted.getSellerId());
                        } else {
                            courseMemberAdd.getSellerCommissions().remove(deleted);
                        }
                        // The adapter holds its own list built by getAssistant, so the entry must
                        // also be removed there; setSellerAmount then rebuilds both lists.
                        finalMAdapter.getData().remove(position);
                        finalMAdapter.notifyDataSetChanged();
                        setSellerAmount();
                        break;

                }
            }
        });
    }

    /**
     * Sums the amounts, not the ratios, rounds to two decimals and compares exactly with
     * performanceAmount, so 300 plus 200 against 500 is valid and 299.99 is not.
     */
    public boolean isValidSellerRatio() {
        double ratio = 0;
        for (SellerCommission sellerCommission : courseMemberAdd.getSellerCommissions()) {
            ratio += sellerCommission.getAmount();
        }
        return Utils.getDecimal(2, ratio) == performanceAmount;
    }

    /**
     * Uses the iterator's own remove so the list can shrink during the loop, and stops after the
     * first entry with a matching id.
     */
    public void removeSeller(long id) {
        Iterator<SellerCommission> sellerCommissions = courseMemberAdd.getSellerCommissions().iterator();
        while (sellerCommissions.hasNext()) {
            SellerCommission commission = sellerCommissions.next();
            if (commission.getSellerId().equals(id)) {
                sellerCommissions.remove();
                break;
            }
        }


    }

    /**
     * Recomputes the commission totals and refreshes the lists, the first commission's figures and
     * the status line. In ratio mode each amount is first rederived from its ratio, so changing
     * performanceAmount rescales every share.
     */
    public void setSellerAmount() {
        double ratio = 0;
        double amount = 0;
        for (SellerCommission sellerCommission : courseMemberAdd.getSellerCommissions()) {

            if (mTrainerAssistantAdapter.isRatio()) {
                sellerCommission.setAmount(Utils.getDecimal(2, (sellerCommission.getRatio() * performanceAmount) / 100));
            }

            ratio += sellerCommission.getRatio();
            amount += sellerCommission.getAmount();

        }

        amount = Utils.getDecimal(2, amount);
        // When nothing is allocated, the first commission gets the whole amount at 100%, for
        // example all of 500, and the status then reads as complete.
        if (amount == 0) {
            amount = performanceAmount;
            courseMemberAdd.getSellerCommissions().get(0).setAmount(performanceAmount);
            courseMemberAdd.getSellerCommissions().get(0).setRatio(100.0);
            ratio = 100;
        }


        // Both lists are rebuilt from the payload, so any edit or removal made through an adapter
        // shows up in both groups.
        mTrainerAssistantAdapter.setNewData(getAssistant(true));
        mConsultantAssistantAdapter.setNewData(getAssistant(false));
        // The first commission fills the two summary views; in amount mode the views swap, so
        // tvRatio shows the amount and tvTrainerAmount shows the percentage.
        if (mTrainerAssistantAdapter.isRatio()) {
            tvRatio.setText(courseMemberAdd.getSellerCommissions().get(0).getRatio() + "%");
            tvTrainerAmount.setText(courseMemberAdd.getSellerCommissions().get(0).getAmount() + "元");
        } else {
            tvRatio.setText(courseMemberAdd.getSellerCommissions().get(0).getAmount() + "元");
            tvTrainerAmount.setText(courseMemberAdd.getSellerCommissions().get(0).getRatio() + "%");
        }


        // An under-allocation shows the gap, for example 300 allocated at 60% of 500 shows 40% and
        // 200 still to assign. An over-allocation shows the excess under the same label.
        if (amount == (performanceAmount)) {
            tvRatioStatus.setText("已完成业绩分配");
            AppHelper.setTextColorFromActivity(aty, R.color.colorPrimary, tvRatioStatus);
        } else if (amount < (performanceAmount)) {
            tvRatioStatus.setText(AppHelper.startBuilder("待分配业绩：")
                    .append(Utils.getDecimal(1, 100 - ratio) + "%　")
                    .append(Utils.getDecimal(2, (performanceAmount) - (amount)) + "元")
                    .toString());
            AppHelper.setTextColorFromActivity(aty, R.color.colorRed, tvRatioStatus);
        } else {
            tvRatioStatus.setText(AppHelper.startBuilder("待分配业绩：")
                    .append(Utils.getDecimal(1, ratio - 100) + "%　")
                    .append(Utils.getDecimal(2, amount - (performanceAmount)) + "元")
                    .toString());
            AppHelper.setTextColorFromActivity(aty, R.color.colorRed, tvRatioStatus);
        }

    }

    /**
     * 加载优惠券完成
     */
    public void loadCouponComplete() {
    }

    /**
     * 加载权益完成
     */
    public void loadRightsComplete() {
    }

    /**
     * 查询优惠券列表
     */
    public void getTraineeCouponList(Long traineeId) {
        CouponV2BizType bizType;
        // A global flag chooses between the training-course and private-course coupon types sent
        // with the query.
        bizType = AppContext.isTrainingClass ? CouponV2BizType.TrainingCourse : CouponV2BizType.PrivateCourse;

        CouponRequest.getInstance().getTraineeCouponList(aty, traineeId, bizType.value(), new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Checks isDestroyed as well as isFinishing before replacing the list and calling
                // the hook.
                if (isFinishing() || isDestroyed()) return;
                couponV2Details = JsonUtils.arrayListObject(result, new TypeToken<List<TraineeCouponV2Detail>>() {
                }.getType());
                if (couponV2Details == null) {
                    couponV2Details = new ArrayList<>();
                }

                loadCouponComplete();
            }
        });
    }

    /**
     * 查询可用权益列表
     */
    public void getRightsList(Long traineeId, Long productId) {
        // On success it sets the rights row's visibility, recomputes level-discount visibility,
        // calls loadRightsComplete, and then picks the level discount as the default when nothing
        // else is selected. onDiscountSelectionChanged runs last, so an overriding method sees the
        // final selection.
        ApplyMemberShipCardRequest.getInstance().getTraineeUsableDiscount(aty, traineeId, productId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // A finishing activity skips every view update and leaves usableDiscountData
                // unchanged.
                if (isFinishing()) return;

                usableDiscountData = JsonUtils.object(result, UsableDiscountData.class);

                //显示权益
                if (usableDiscountData != null && usableDiscountData.getRightsOrderIns() != null && usableDiscountData.getRightsOrderIns().size() != 0) {
                    rlRights.setVisibility(View.VISIBLE);
                } else {
                    rlRights.setVisibility(View.GONE);
                }
                updateLevelDiscountVisibility();
                loadRightsComplete();
                selectDefaultLevelDiscountIfAvailable();
                onDiscountSelectionChanged();
            }
        });
    }

    /**
     * 优惠选项发生变化
     */
    public void onDiscountSelectionChanged() {

    }

    /**
     * 判断是否有任何优惠选项被选中
     */
    public boolean hasAnyDiscountSelected() {
        // False when there is no payload; otherwise true when a coupon, rights or level-benefit id
        // is set.
        return courseMemberAdd != null && (courseMemberAdd.getCouponInstanceId() != null
                || courseMemberAdd.getRightsOrderInstanceId() != null
                || courseMemberAdd.getLevelBenefitId() != null);
    }

    /**
     * 清除已选优惠券
     */
    public void clearCouponSelection() {
        // Each clear method nulls the stored id, the object and the amount together, and blanks
        // the matching view only if it was bound.
        if (courseMemberAdd == null) return;
        courseMemberAdd.setCoupon(null);
        courseMemberAdd.setCouponInstanceId(null);
        courseMemberAdd.setCouponDeductionAmount(null);
        if (tvCouponAmount != null) {
            tvCouponAmount.setText("");
        }
    }

    /**
     * 清除已选权益
     */
    public void clearRightsSelection() {
        if (courseMemberAdd == null) return;
        courseMemberAdd.setOrderInstance(null);
        courseMemberAdd.setRightsOrderInstanceId(null);
        courseMemberAdd.setRightsAmount(null);
        if (tvRightsAmount != null) {
            tvRightsAmount.setText("");
        }
    }

    /**
     * 清除已选分层优惠
     */
    public void clearLevelDiscountSelection() {
        if (courseMemberAdd == null) return;
        courseMemberAdd.setLevelBenefitId(null);
        courseMemberAdd.setLevelBenefitAmount(null);
        if (ivLevelDiscountCheck != null) {
            ivLevelDiscountCheck.setChecked(false);
        }
    }

    /**
     * 判断分层优惠是否可用
     */
    public boolean isLevelDiscountAvailable(LevelDiscount levelDiscount) {
        // The rate must lie on a ten-point scale above 0 and up to 10, so 8.5 passes while 0, null
        // or 12 fail; a benefit id is also required.
        return levelDiscount != null
                && levelDiscount.getLevelBenefitId() != null
                && levelDiscount.getDiscountRate() != null
                && levelDiscount.getDiscountRate() > 0
                && levelDiscount.getDiscountRate() <= 10;
    }

    /**
     * 计算分层优惠抵扣金额
     */
    public Double calculateLevelDiscountAmount(LevelDiscount levelDiscount, Double originalAmount) {
        // An unavailable discount or a missing or non-positive base gives 0.0 rather than null, so
        // callers can show or store the result directly.
        if (!isLevelDiscountAvailable(levelDiscount) || originalAmount == null || originalAmount <= 0) {
            return 0.0;
        }

        // The deduction is the share of the base removed by the rate, for example 200 at rate 8
        // gives 200 × 0.2 = 40.
        double discountedAmount = originalAmount * (1 - levelDiscount.getDiscountRate() / 10.0);
        // A positive cap limits the deduction, so a cap of 30 turns 40 into 30; a null or zero cap
        // means no limit.
        if (levelDiscount.getMaxDiscountAmount() != null && levelDiscount.getMaxDiscountAmount() > 0) {
            discountedAmount = Math.min(discountedAmount, levelDiscount.getMaxDiscountAmount());
        }

        // A negative result is clamped to 0, then rounded to two decimals.
        return Utils.getDecimal(2, discountedAmount < 0 ? 0 : discountedAmount);
    }

    /**
     * 绑定分层优惠基础信息
     */
    private void bindLevelDiscountBaseInfo(LevelDiscount levelDiscount) {
        // Callers reach this only after isLevelDiscountAvailable has passed, so levelDiscount is
        // non-null here; an empty level name falls back to "会员".
        if (tvLevelDiscountTag != null) {
            tvLevelDiscountTag.setText(TextUtils.isEmpty(levelDiscount.getLevelName()) ? "会员" : levelDiscount.getLevelName());
        }

        if (tvLevelDiscountDesc != null) {
            String levelName = TextUtils.isEmpty(levelDiscount.getLevelName()) ? "会员" : levelDiscount.getLevelName();
            // For example an empty name with rate 8.5 gives "会员 会员折扣（8.5折）".
            tvLevelDiscountDesc.setText(AppHelper.concatTwoStrings(levelName, " 会员折扣（").append(formatDiscountRate(levelDiscount.getDiscountRate())).append("折）").toString());
        }

        if (ivLevelDiscountIcon != null) {
            // An icon URL replaces the text tag; without one the icon is hidden and the tag is
            // shown, so only one of them is visible.
            if (!TextUtils.isEmpty(levelDiscount.getLevelIcon())) {
                ivLevelDiscountIcon.setVisibility(View.VISIBLE);
                Utils.showImage(levelDiscount.getLevelIcon(), ivLevelDiscountIcon, R.mipmap.ic_default_image);
                if (tvLevelDiscountTag != null) {
                    tvLevelDiscountTag.setVisibility(View.GONE);
                }
            } else {
                ivLevelDiscountIcon.setVisibility(View.GONE);
                if (tvLevelDiscountTag != null) {
                    tvLevelDiscountTag.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 更新分层优惠UI
     */
    public void updateLevelDiscountUI() {
        // Selection drives the checkbox and the colour. When no positive stored amount exists but
        // the discount is available, a preview amount is computed, so an unselected discount still
        // shows its value, for example "-40.0".
        if (courseMemberAdd == null) return;

        boolean selected = courseMemberAdd.getLevelBenefitId() != null;
        if (ivLevelDiscountCheck != null) {
            ivLevelDiscountCheck.setChecked(selected);
        }

        int discountColor = aty.getResources().getColor(selected ? R.color.flag_red : R.color.colorPrimaryText);

        if (tvLevelDiscountAmount != null) {
            Double discountAmount = courseMemberAdd.getLevelBenefitAmount();
            LevelDiscount levelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
            if ((discountAmount == null || discountAmount <= 0) && isLevelDiscountAvailable(levelDiscount)) {
                discountAmount = calculateLevelDiscountAmount(levelDiscount, courseMemberAdd.getAmount());
            }

            tvLevelDiscountAmount.setTextColor(discountColor);
            if (discountAmount != null && discountAmount > 0) {
                tvLevelDiscountAmount.setText("-" + discountAmount);
            } else {
                tvLevelDiscountAmount.setText("");
            }
        }
    }

    /**
     * 更新分层优惠显示状态
     */
    public void updateLevelDiscountVisibility() {
        // An unavailable discount hides the row and clears any selection, so no level benefit id
        // stays set while the row is hidden.
        if (rlLevelDiscount == null) return;

        LevelDiscount levelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
        if (isLevelDiscountAvailable(levelDiscount)) {
            rlLevelDiscount.setVisibility(View.VISIBLE);
            bindLevelDiscountBaseInfo(levelDiscount);
        } else {
            rlLevelDiscount.setVisibility(View.GONE);
            clearLevelDiscountSelection();
        }

        updateLevelDiscountUI();
    }

    /**
     * 选中分层优惠（已选中时不处理）
     */
    public void toggleLevelDiscountSelection() {
        // Selects only: when a level benefit is already chosen it returns at once, so this method
        // never deselects.
        if (courseMemberAdd == null) return;
        if (courseMemberAdd.getLevelBenefitId() != null) {
            return;
        }

        applyLevelDiscountSelection();
        onDiscountSelectionChanged();
    }

    /**
     * 自动选中分层优惠
     */
    public void selectDefaultLevelDiscountIfAvailable() {
        // The default is applied only when no coupon, rights or level benefit is chosen yet, so an
        // earlier selection survives a reload; the UI is refreshed on every path.
        if (courseMemberAdd == null || hasAnyDiscountSelected()) {
            updateLevelDiscountUI();
            return;
        }

        LevelDiscount levelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
        if (!isLevelDiscountAvailable(levelDiscount)) {
            updateLevelDiscountUI();
            return;
        }

        courseMemberAdd.setLevelBenefitId(levelDiscount.getLevelBenefitId());
        courseMemberAdd.setLevelBenefitAmount(calculateLevelDiscountAmount(levelDiscount, courseMemberAdd.getAmount()));
        updateLevelDiscountUI();
    }

    /**
     * Level discount excludes the other two discounts: applying it clears any coupon and rights
     * selection after storing the benefit id and amount.
     */
    public void applyLevelDiscountSelection() {
        if (courseMemberAdd == null) return;

        LevelDiscount levelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
        if (!isLevelDiscountAvailable(levelDiscount)) return;

        courseMemberAdd.setLevelBenefitId(levelDiscount.getLevelBenefitId());
        courseMemberAdd.setLevelBenefitAmount(calculateLevelDiscountAmount(levelDiscount, courseMemberAdd.getAmount()));
        clearCouponSelection();
        clearRightsSelection();
        updateLevelDiscountUI();
    }

    /**
     * Whole numbers drop the decimal, so 8.0 becomes "8" while 8.55 stays "8.55"; null or
     * non-positive rates give "0".
     */
    private String formatDiscountRate(Double discountRate) {
        if (discountRate == null || discountRate <= 0) {
            return "0";
        }
        double rate = Utils.getDecimal(2, discountRate);
        return rate % 1 == 0 ? String.valueOf((int) rate) : String.valueOf(rate);
    }

    /**
     * 根据权益计算抵扣金额
     *
     * @param relevanceRights 权益
     * @param totalAmount     课程总金额
     */
    public Double calculateDiscountRightsAmount(RelevanceRights relevanceRights, Double totalAmount) {
        // A rights type of 1 is a discount on a ten-point scale, capped at the highest discount
        // amount, so a computed 30 with a cap of 20 gives 20. Any other type returns the highest
        // discount amount as a fixed deduction, or 0 when it is null.
        if (relevanceRights == null || totalAmount == null || totalAmount <= 0) return 0.0;

        //折扣
        if (relevanceRights.getRightsType() != null && relevanceRights.getRightsType() == 1) {
            Double discountAmount = totalAmount * (1 - relevanceRights.getDiscount() / 10);


            if (relevanceRights.getHighestDiscountAmount() != null && discountAmount > relevanceRights.getHighestDiscountAmount()) {
                discountAmount = relevanceRights.getHighestDiscountAmount();
            }

            return Utils.getDecimal(2, discountAmount);
        } else {
            return relevanceRights.getHighestDiscountAmount() == null ? 0 : relevanceRights.getHighestDiscountAmount();
        }
    }
}
