package com.tortelin.consultant.ui.trainee.saleCourse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.saleCourse.SaleDepositAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeCouponV2Detail;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.domain.preCard.LevelDiscount;
import com.tortelin.consultant.domain.preCard.RightsOrder;
import com.tortelin.consultant.domain.preCourse.NeedPostMess;
import com.tortelin.consultant.domain.preCourse.OtherMess;
import com.tortelin.consultant.domain.preCourse.PreCourse;
import com.tortelin.consultant.domain.saleCourse.CanUseDeposit;
import com.tortelin.consultant.domain.saleCourse.CenterConsultantInfo;
import com.tortelin.consultant.domain.saleCourse.CenterSaleType;
import com.tortelin.consultant.domain.saleCourse.CenterTrainerInfo;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PrePrivateCoursePage;
import com.tortelin.consultant.domain.saleCourse.PrivateCourseMemberAdd;
import com.tortelin.consultant.domain.saleCourse.SaleCourse;
import com.tortelin.consultant.domain.saleCourse.SaleCourseData;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.domain.saleCourse.UnPayCourse;
import com.tortelin.consultant.enums.ActivateMode;
import com.tortelin.consultant.enums.FreeGivenType;
import com.tortelin.consultant.event.TraineeCouponSelectEvent;
import com.tortelin.consultant.event.TraineeRightsSelectEvent;
import com.tortelin.consultant.event.questionnaire.OpenNewBuyPrivateClassActivityEvent;
import com.tortelin.consultant.event.saleCourse.RefreshPreCourseNumEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.approval.ApprovalCardSubmitActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.RelevanceRightsListActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.TraineeCouponListActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.QuantityModificationView;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SaleCourseActivity extends BaseSaleCourseActivity {

    /**
     * Trainee the sale is for; comes from the launch extras and is passed to every request and to
     * screens launched from here.
     */
    public Long traineeId;

    /**
     * Chooses between training courses and private courses: it sets the title hint, is sent with
     * the list and save requests, and selects which approval flag submit checks.
     */
    public boolean isTraining;

    public boolean isEditShopCart;

    /**
     * Trainee display data (name, photo, sex, phone) is kept only so it can be handed on when this
     * screen relaunches itself or opens the pending list.
     */
    public String name;

    public String photo;

    public int sex;

    public String phone;

    /**
     * Parsed in getSaleData and null until that response arrives; chooseCourse and combineData
     * check for null, while setAmount, chooseTrainer and chooseConsultant read it directly.
     */
    public SaleCourseData saleCourseData;

    /**
     * Sale type last picked in chooseSaleType; its id is also copied into courseMemberAdd.
     */
    public CenterSaleType selectCenterSaleType;

    /**
     * Ids of the ticked deposits. In edit mode it starts from the order's deposit ids; setAmount
     * copies it into courseMemberAdd each time it runs.
     */
    public List<Long> selectDeposit = new ArrayList<>();

    /**
     * Running total of the ticked deposits. Each tap adds or subtracts that deposit's amount, and
     * setAmount subtracts the total from the course amount.
     */
    public double depositAmount = 0D;

    public SaleDepositAdapter mDepositAdapter;

    /**
     * Usable-deposit response; once it is set, getCanUseDeposits does not request it again.
     */
    public CanUseDeposit canUseDeposit;

    /**
     * Course-kind label used in the title and in the "choose first" toasts; initWidget sets it
     * from isTraining.
     */
    public String hint = "私教课";

    /**
     * True when the screen was opened with an existing pending-course id; combineData and submit
     * use it to take the edit paths.
     */
    public boolean isEdit = false;

    /**
     * Number of pending courses for this trainee, taken from the size of the list in
     * getPreCourseList.
     */
    public int preCourseNum = 0;

    /**
     * Labels for the activation modes. The stored mode value is the index plus one: picking
     * position 3 stores 4, and initEditDataUI reads the label back with mode minus one.
     */
    public String[] activateMode = {"立即生效", "指定天数内生效", "指定日期内生效", "首次使用生效"};

    public Handler mHandler = new Handler();

    /**
     * Wraps getActivateInfo so it can be posted through mHandler.
     */
    public Runnable getInfoRunnable = new Runnable() {
        @Override
        public void run() {
            getActivateInfo();
        }
    };

    /**
     * Opens the screen in edit mode. It copies the pending course's fields into a new
     * PrivateCourseMemberAdd, which travels as a Parcelable extra next to the trainee fields. Its
     * non-null preCourseId is what later switches initData, getSaleData and save onto their edit
     * paths.
     */
    public static void getNewInstance(Activity activity
            , PreCourseDetail preCourseDetail
            , boolean isTraining
            , boolean isEditShopCart) {
        PrivateCourseMemberAdd courseMemberAdd = new PrivateCourseMemberAdd();
        courseMemberAdd.setNotes(preCourseDetail.getPrePrivateCourse().getNotes());
        courseMemberAdd.setPayMethod1Amount(preCourseDetail.getPrePrivateCourse().getPayMethod1Amount());
        courseMemberAdd.setSellerCommissions(preCourseDetail.getPrePrivateCourse().getSellerCommissions());
        // initData subtracts the free count from this value in edit mode. For example, a stored
        // count of 12 with free count 2 is shown as 10 purchased.
        courseMemberAdd.setCount(preCourseDetail.getPrePrivateCourse().getCount());
        courseMemberAdd.setFreeCount(preCourseDetail.getPrePrivateCourse().getFreeCount());
        // These ids seed selectDeposit in initData, so the same deposits show as ticked once
        // combineData and initEditDataUI have run.
        courseMemberAdd.setDepositIds(preCourseDetail.getPrePrivateCourse().getDepositIdsList());
        courseMemberAdd.setSaleType(preCourseDetail.getPrePrivateCourse().getSaleType());
        courseMemberAdd.setSaleTypeStr(preCourseDetail.getPrePrivateCourse().getSaleTypeStr());
        courseMemberAdd.setAmount(preCourseDetail.getPrePrivateCourse().getAmount());
        // The course id is stored as cardId; getSaleData matches it against each SaleCourse id to
        // find the course to preselect.
        courseMemberAdd.setCardId(preCourseDetail.getPrePrivateCourse().getCourseId());
        courseMemberAdd.setCourseName(preCourseDetail.getPrePrivateCourse().getCourseName());
        courseMemberAdd.setTraineeId(preCourseDetail.getPrePrivateCourse().getTraineeId());
        courseMemberAdd.setTrainerId(preCourseDetail.getPrePrivateCourse().getTrainerId());
        // One trainer id fills both trainerId and personalTrainerId, the same way a new sale fills
        // both from the logged-in account.
        courseMemberAdd.setPersonalTrainerId(preCourseDetail.getPrePrivateCourse().getTrainerId());
        courseMemberAdd.setCourseBuyUnitPrice(preCourseDetail.getPrePrivateCourse().getCourseBuyUnitPrice());
        courseMemberAdd.setPreCourseId(preCourseDetail.getPrePrivateCourse().getId());
        // The deposit total comes from the detail object, not from the pending course;
        // initEditDataUI restores depositAmount from it without adding up the adapter items.
        courseMemberAdd.setDepositAmount(preCourseDetail.getDepositAmount());
        courseMemberAdd.setActivatedMode(preCourseDetail.getPrePrivateCourse().getActivatedMode());
        courseMemberAdd.setActivatedInDays(preCourseDetail.getPrePrivateCourse().getActivatedInDays());
        courseMemberAdd.setCouponDeductionAmount(preCourseDetail.getPrePrivateCourse().getCouponDeductionAmount());
        courseMemberAdd.setCouponInstanceId(preCourseDetail.getPrePrivateCourse().getCouponInstanceId());
        courseMemberAdd.setRightsAmount(preCourseDetail.getPrePrivateCourse().getRightsAmount());
        courseMemberAdd.setRightsOrderInstanceId(preCourseDetail.getPrePrivateCourse().getRightsOrderInstanceId());
        courseMemberAdd.setLevelBenefitId(preCourseDetail.getPrePrivateCourse().getLevelBenefitId());
        courseMemberAdd.setLevelBenefitAmount(preCourseDetail.getPrePrivateCourse().getLevelBenefitAmount());
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", preCourseDetail.getTrainee().getTraineeId());
        bundle.putBoolean("isTraining", isTraining);
        bundle.putString("photo", preCourseDetail.getTrainee().getPhoto());
        bundle.putString("name", preCourseDetail.getTrainee().getTraineeName());
        bundle.putInt("sex", preCourseDetail.getTrainee().getSex());
        bundle.putString("phone", preCourseDetail.getTrainee().getPhone());
        bundle.putBoolean("isEditShopCart", isEditShopCart);
        bundle.putParcelable("courseMemberAdd", courseMemberAdd);
        ((BaseActivity) activity).showActivity(activity, SaleCourseActivity.class, bundle);
    }

    /**
     * Opens the screen for a new sale. Without a courseMemberAdd extra, getParcelable returns null
     * in initData, which then creates a fresh order.
     */
    public static void getNewInstance(Activity activity, long traineeId, boolean isTraining
            , String photo, String name, int sex, String phone) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putBoolean("isTraining", isTraining);
        bundle.putString("photo", photo);
        bundle.putString("name", name);
        bundle.putInt("sex", sex);
        bundle.putString("phone", phone);
        ((BaseActivity) activity).showActivity(activity, SaleCourseActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        // Binding here connects the @OnClick handler and the view fields that initWidget and the
        // callbacks use.
        setContentView(R.layout.sale_course);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Registering with EventBus here is balanced by the unregister in onDestroy; the coupon,
        // rights and refresh subscribers below depend on it.
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            isTraining = bundle.getBoolean("isTraining");
            name = bundle.getString("name");
            photo = bundle.getString("photo");
            sex = bundle.getInt("sex");
            phone = bundle.getString("phone");
            isEditShopCart = bundle.getBoolean("isEditShopCart");
            // This overwrites courseMemberAdd even when the extra is absent, so a new-sale launch
            // never keeps an order object from an earlier screen.
            courseMemberAdd = bundle.getParcelable("courseMemberAdd");
        }

        // Both branches leave courseMemberAdd non-null, which initWidget and every listener depend
        // on.
        if (courseMemberAdd != null && courseMemberAdd.getPreCourseId() != null) {
            //修改
            courseMemberAdd.setCount(courseMemberAdd.getCount() - courseMemberAdd.getFreeCount());
            // The count set on the line above now holds only purchased courses, which matches what
            // the count stepper shows.
            isEdit = true;
            selectDeposit.addAll(courseMemberAdd.getDepositIds());
        } else {
            //新增
            courseMemberAdd = new PrivateCourseMemberAdd();
            // In a new sale the logged-in account is the trainer, and initWidget adds that account
            // as the first seller commission.
            courseMemberAdd.setTrainerId(UserInfoManager.getInstance().getAccount().getId());
            courseMemberAdd.setPersonalTrainerId(UserInfoManager.getInstance().getAccount().getId());
        }
        // These three requests run independently. The deposit request starts only after
        // getSaleData succeeds, and edit-mode binding runs inside that same callback.
        getSaleData();
        getPreCourseList();
        //获取抵扣券
        getTraineeCouponList(traineeId);
    }

    /**
     * Fills the cart badge with the number of pending courses and hides it when the list is null
     * or empty; the refresh event calls it again after the cart changes.
     */
    private void getPreCourseList() {
        SaleCourseRequest.getInstance().getPreCourseList(aty, traineeId, isTraining, new HttpCallBack() {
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
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Responses that arrive after the screen has started finishing are dropped before
                // they touch views or fields.
                if (isFinishing()) return;
                // The badge view is checked for null before use, so a response that arrives
                // without a bound view does nothing.
                if (tvPrecourseNum != null) {
                    List<PrePrivateCoursePage> prePrivateCoursePages = JsonUtils.arrayListObject(
                            t, new TypeToken<List<PrePrivateCoursePage>>() {
                            }.getType());
                    if (prePrivateCoursePages != null && prePrivateCoursePages.size() > 0) {
                        preCourseNum = prePrivateCoursePages.size();
                        tvPrecourseNum.setText(prePrivateCoursePages.size() + "");
                        tvPrecourseNum.setVisibility(View.VISIBLE);
                    } else {
                        tvPrecourseNum.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //合并可用定金列表
    private void combineData() {
        // Both sources must be loaded. In practice canUseDeposit arrives after saleCourseData,
        // because getCanUseDeposits is started from the sale-data callback.
        if (saleCourseData == null) return;
        if (canUseDeposit == null) return;
        if (isEdit) {//修改时，补回已选但不在可用列表中的定金
            // The flag makes the edit merge run once, so a later call does not append the same
            // deposits again.
            if (!isCombineDeposit) {
                isCombineDeposit = true;
                if (selectDeposit.size() > 0) {
                    // Deposits already attached to the order but missing from the usable list are
                    // looked up in the full system list and appended. For example, selected [5, 7]
                    // against usable [7, 9] appends deposit 5, giving [7, 9, 5].
                    for (Long depositId : selectDeposit) {
                        if (!containsDeposit(depositId)) {
                            Deposit deposit = null;
                            for (Deposit systemDeposit : saleCourseData.getDeposits()) {
                                if (systemDeposit.getId().equals(depositId)) {
                                    deposit = systemDeposit;
                                    break;
                                }
                            }
                            if (deposit != null) {
                                canUseDeposit.getDeposits().add(deposit);
                            }
                        }
                    }
                    mDepositAdapter.setNewData(canUseDeposit.getDeposits());
                    // Re-ticks the order's deposits in the adapter after the merged list has been
                    // set.
                    mDepositAdapter.setStatus(selectDeposit);
                }
            }
        } else {
            // For a new sale the selection starts empty: the deposit total and ids are reset and
            // amounts recomputed, so ticks can only come from user taps.
            isCombineDeposit = true;
            mDepositAdapter.setNewData(canUseDeposit.getDeposits());
            depositAmount = 0D;
            selectDeposit.clear();
            setAmount();
        }
    }

    /**
     * While true, the count listeners only store the value and the received-amount watcher returns
     * at once. This stops programmatic binding from clearing dates, coupons and unit price.
     */
    public boolean isBindingEditData = false;

    public boolean isCombineDeposit = false;

    /**
     * Rebuilds the form from the loaded order in edit mode. It expects selectSaleCourse to have
     * been set by getSaleData, and it restores text fields inside the isBindingEditData bracket so
     * their listeners do not recalculate.
     */
    private void initEditDataUI() {
        tvChooseCourse.setVisibility(View.GONE);
        tvTrainerName.setText(UserInfoManager.getInstance().getAccount().getName());
        // When deposits count toward the trainer, performance is the paid amount alone; otherwise
        // deposits are added, matching the rule setAmount applies later.
        if (saleCourseData.getDepositAsTrainerPerformance()) {
            performanceAmount = courseMemberAdd.getPayMethod1Amount();
        } else {
            performanceAmount = courseMemberAdd.getPayMethod1Amount() + courseMemberAdd.getDepositAmount();
        }
        // Each ratio is derived from the stored commission amount, rounded to 2 decimals; 300 of a
        // 1200 performance gives 25.0. With zero performance every seller gets 100 instead of
        // dividing by zero.
        for (SellerCommission sc : courseMemberAdd.getSellerCommissions()) {
            if (performanceAmount == 0) {
                sc.setRatio(100D);
            } else {
                sc.setRatio(Utils.getDecimal(2, sc.getAmount() * 100 / performanceAmount));
            }
        }
        tvCourseSaleType.setText(courseMemberAdd.getSaleTypeStr());
        // Index 0 of sellerCommissions is the main seller throughout this class; its ratio and
        // amount fill the main seller row.
        tvRatio.setText(courseMemberAdd.getSellerCommissions().get(0).getRatio() + "%");
        tvTrainerAmount.setText(courseMemberAdd.getSellerCommissions().get(0).getAmount() + "元");
        tvCourseName.setText(selectSaleCourse.getCourseName());
        courseMemberAdd.setCourseName(selectSaleCourse.getCourseName());
        if (selectSaleCourse.getCardType() == 1) {
            rlBuyCount.setVisibility(View.VISIBLE);
            tvCoursePriceUnit.setText(new StringBuilder("¥").append(courseMemberAdd.getCourseBuyUnitPrice()).append("/节").toString());
        } else {
            rlBuyCount.setVisibility(View.GONE);
            tvCoursePriceUnit.setText(new StringBuilder("¥").append(courseMemberAdd.getCourseBuyUnitPrice()).append("/").append(selectSaleCourse.getEffectiveDays()).append("天").toString());
        }
        // Stored modes are 1-based, so mode 1 reads activateMode[0].
        tvActivateMode.setText(activateMode[courseMemberAdd.getActivatedMode() - 1]);
        setActivateModeUI2();
        isBindingEditData = true;
        // Setting this text fires the received-amount watcher, which returns at once because
        // isBindingEditData is true.
        edtReceivedAmount.setText(courseMemberAdd.getAmount() + "");
        qmvCourseCount.setEditTextVal(courseMemberAdd.getCount());
        qmvCourseFreeCount.setEditTextVal(courseMemberAdd.getFreeCount());
        isBindingEditData = false;
        // The adapter status is refreshed from selectDeposit once more here, because combineData
        // may already have run before this binding.
        mDepositAdapter.setStatus(selectDeposit);
        depositAmount = courseMemberAdd.getDepositAmount();
        mTrainerAssistantAdapter.setNewData(getAssistant(true));
        mConsultantAssistantAdapter.setNewData(getAssistant(false));
        // Recomputes the payable amount and commissions from the restored values, then switches
        // assistant entry to amount mode.
        setAmount();
        setSellerAmount();
        rbAmount.setChecked(true);
    }

    /**
     * Linear search of the usable deposits by id; it uses equals, so boxed Long ids compare by
     * value.
     */
    public boolean containsDeposit(Long id) {
        for (Deposit deposit : canUseDeposit.getDeposits()) {
            if (deposit.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the courses, trainers, consultants and deposits on offer. The name lists are filled in
     * the same order as the saleCourseData lists, because the pick dialogs map a position back
     * into those lists.
     */
    private void getSaleData() {
        showProgressDialog();
        SaleCourseRequest.getInstance().getSaleCourse(aty, traineeId, isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The progress dialog opened above is dismissed on both success and failure.
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                saleCourseData = JsonUtils.object(t, SaleCourseData.class);
                if (saleCourseData != null) {
                    courseList.clear();
                    for (SaleCourse sc : saleCourseData.getCourse()) {
                        courseList.add(sc.getName());
                    }
                    // Starts the usable-deposit request; its callback runs combineData now that
                    // saleCourseData is set.
                    getCanUseDeposits();

                    trainerList.clear();
                    for (CenterTrainerInfo ti : saleCourseData.getTrainers()) {
                        trainerList.add(ti.getName());
                    }

                    consultantList.clear();
                    for (CenterConsultantInfo ci : saleCourseData.getConsultants()) {
                        consultantList.add(ci.getName());
                    }
                }
                // A new sale stops here; only edit mode goes on to preselect the order's course
                // and bind the form.
                if (courseMemberAdd.getPreCourseId() == null) return;
                for (SaleCourse course : saleCourseData.getCourse()) {
                    if (course.getId().equals(courseMemberAdd.getCardId())) {
                        selectSaleCourse = course;
                        // The course takes the order's unit price, so later amount changes start
                        // from the price actually charged and not the list price.
                        course.setPrice(courseMemberAdd.getCourseBuyUnitPrice());
                        // The false flag is passed while restoring; the count listener and
                        // chooseCourse pass true when the user changes the quantity.
                        selectSaleCourse.setCourseMinPrice(courseMemberAdd.getCount(), false);
                        Utils.showCircleImage(selectSaleCourse.getPictures().get(0), riv, R.mipmap.schedule_default_image);
                        getCourseTargetSaleType(selectSaleCourse.getId());
                        getRightsList(traineeId, selectSaleCourse.getPrivateCourseCardId());
                        break;
                    }
                }
                initEditDataUI();
            }
        });
    }

    /**
     * Requests the usable deposits once per screen. Because the guard tests canUseDeposit, a
     * second call after a successful load does nothing.
     */
    public void getCanUseDeposits() {
        if (canUseDeposit != null) return;
        SaleCourseRequest.getInstance().getCanUseDeposits(aty, traineeId, isTraining, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                canUseDeposit = JsonUtils.object(t, CanUseDeposit.class);
                combineData();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // Training mode changes the placeholder text and the course-kind label used in the title
        // and toasts.
        if (isTraining) {
            tvChooseCourse.setText("请选择培训课");
            hint = "培训课";
        } else {
            hint = "私教课";
        }
        titleBar.setTitle(new StringBuilder("办理").append(hint).toString());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        qmvCourseCount.setValue(999, 1, 999);
        qmvCourseCount.setOnQuantityChangeListener(new QuantityModificationView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(View view, int quantity) {
                // During edit binding the count is stored without repricing, so restored amounts,
                // dates and coupons stay as loaded.
                if (isBindingEditData) {
                    courseMemberAdd.setCount(quantity);
                    return;
                }
                if (selectSaleCourse == null) return;
                // Lets the course reprice for the new quantity before the amount is derived from
                // getPrice().
                selectSaleCourse.setCourseMinPrice(quantity, true);
                //修改金额
                courseMemberAdd.setAmount(Utils.getDecimal(2, selectSaleCourse.getPrice() * quantity));
                // The count is stored before the text is set, because the text watcher fired by
                // the next line divides the amount by this count to get the unit price.
                courseMemberAdd.setCount(quantity);
                edtReceivedAmount.setText(courseMemberAdd.getAmount() + "");
                //清空生效日期
                courseMemberAdd.setStartDate("");
                courseMemberAdd.setEndDate("");
                tvActivateStartDate.setText("");
                tvActivateEndDate.setText("");
                //获取优惠券，不可用时清空已选优惠券
                getCanUseCoupon(courseMemberAdd.getAmount());
                //重新计算优惠
                calCouponDeductionAmount();
                setAmount();
                getActivateInfo();
            }
        });
        qmvCourseFreeCount.setValue(999, 1, 999);
        qmvCourseFreeCount.setEmptyValue(0);
        qmvCourseFreeCount.setOnQuantityChangeListener(new QuantityModificationView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(View view, int quantity) {
                // Same binding guard as the purchase count: while restoring, the free count is
                // stored without clearing dates.
                if (isBindingEditData) {
                    courseMemberAdd.setFreeCount(quantity);
                    return;
                }
                if (selectSaleCourse == null) return;
                // Free courses do not change the price, but they do change validity, so only the
                // dates are cleared and refetched.
                courseMemberAdd.setFreeCount(quantity);
                courseMemberAdd.setStartDate("");
                courseMemberAdd.setEndDate("");
                tvActivateStartDate.setText("");
                tvActivateEndDate.setText("");
                getActivateInfo();
            }
        });
        edtReceivedAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Programmatic text set during edit binding must not reprice the course.
                if (isBindingEditData) return;
                try {
                    //因为实收金额的改变会导致之后的计算都需要重新计算
                    courseMemberAdd.setAmount(Double.parseDouble(s.toString()));
                    // Unit price is derived from the typed amount and rounded to 2 decimals; 1000
                    // for 3 lessons gives 333.33. It is pushed back into the course so later count
                    // changes start from it.
                    courseMemberAdd.setCourseBuyUnitPrice(Utils.getDecimal(2, courseMemberAdd.getAmount() / courseMemberAdd.getCount()));
                    selectSaleCourse.setPrice(courseMemberAdd.getCourseBuyUnitPrice());
                    //计算优惠券的抵扣金额
                    calCouponDeductionAmount();
                    //计算权益优惠
                    calculateDiscountRightsAmount();
                    //计算需支付金额
                    setAmount();
                } catch (Exception ex) {
                }
            }
        });
        mDepositAdapter = new SaleDepositAdapter(null);
        rvDeposit.setLayoutManager(new LinearLayoutManager(aty));
        rvDeposit.setAdapter(mDepositAdapter);
        mDepositAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap toggles the item first and reverts the tick when a check fails, so the
                // adapter always shows the final state.
                mDepositAdapter.getItem(position).setSelect(!mDepositAdapter.getItem(position).isSelect());
                mDepositAdapter.notifyDataSetChanged();
                if (mDepositAdapter.getItem(position).isSelect()) {
                    if (selectSaleCourse == null) {
                        mDepositAdapter.getItem(position).setSelect(false);
                        mDepositAdapter.notifyDataSetChanged();
                        ViewInject.toast("请先选择课程");
                        return;
                    }
                    // This uses the payable amount from the last setAmount. With amount 1000 and
                    // 600 in deposits, a 500 deposit is still accepted (payable clamps to 0), but
                    // a third tap is refused.
                    if (courseMemberAdd.getPayMethod1Amount() <= 0) {
                        mDepositAdapter.getItem(position).setSelect(false);
                        mDepositAdapter.notifyDataSetChanged();
                        ViewInject.toast("所选金额已经足够支付课程金额");
                        return;
                    }
                    // The id and amount are added together, so selectDeposit and depositAmount
                    // describe the same set of ticks.
                    selectDeposit.add(mDepositAdapter.getItem(position).getId());
                    depositAmount += mDepositAdapter.getItem(position).getAmount();
                } else {
                    // getId() yields a Long, so this removes by value, not by index.
                    selectDeposit.remove(mDepositAdapter.getItem(position).getId());
                    depositAmount -= mDepositAdapter.getItem(position).getAmount();
                }
                setAmount();
            }
        });
        setAssistantRecyclerView(rvAssistantTrainer, true);
        setAssistantRecyclerView(rvAssistantConsultant, false);
        // Switches both assistant lists between ratio and amount entry and redistributes the
        // commission.
        rbRate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mTrainerAssistantAdapter.setRatio(isChecked);
                mConsultantAssistantAdapter.setRatio(isChecked);
                setSellerAmount();
            }
        });
        // A new sale starts with the logged-in account as the only seller at 100%. Because it is
        // added to an empty list, it becomes index 0, the main seller.
        if (courseMemberAdd.getPreCourseId() == null) {
            courseMemberAdd.setTraineeId(traineeId);
            courseMemberAdd.setTrainerId(UserInfoManager.getInstance().getAccount().getId());
            courseMemberAdd.getSellerCommissions().add(new SellerCommission(
                    UserInfoManager.getInstance().getAccount().getId(),
                    UserInfoManager.getInstance().getAccount().getName(), 0D, false, 100D));
            tvTrainerName.setText(UserInfoManager.getInstance().getAccount().getName());
            tvRatio.setText("100%");
        }
    }

    /**
     * Opens the course picker with the loaded courses and installs its static callback, which is
     * how the chosen course comes back to this screen.
     */
    private void chooseCourse() {
        if (saleCourseData == null) {
            ViewInject.toast("数据错误，请重新进入");
            return;
        }
        SelectCourseActivity.getNewInstance(aty, saleCourseData.getCourse(), isTraining);
        SelectCourseActivity.callBack = new CallBack() {
            @Override
            public void finish(String content) {
                super.finish(content);
                //未选择课程则关闭页面
                if (selectSaleCourse == null) {
                    aty.finish();
                }
            }

            @Override
            public void selectCourse(SaleCourse saleCourse) {
                super.selectCourse(saleCourse);
                tvChooseCourse.setVisibility(View.GONE);
                selectSaleCourse = saleCourse;
                // The course is repriced for the quantity currently in the count stepper before
                // the price is copied into the order.
                saleCourse.setCourseMinPrice(qmvCourseCount.getQuantityValue(), true);
                tvCourseName.setText(selectSaleCourse.getName());
                courseMemberAdd.setCourseName(selectSaleCourse.getCourseName());
                courseMemberAdd.setCardId(selectSaleCourse.getId());
                courseMemberAdd.setCourseBuyUnitPrice(selectSaleCourse.getPrice());
                courseMemberAdd.setCount(qmvCourseCount.getQuantityValue());
                // Unlike the count listener, this amount is not rounded. Setting the text below
                // fires the watcher, which rederives the unit price from it.
                courseMemberAdd.setAmount(selectSaleCourse.getPrice() * courseMemberAdd.getCount());
                Utils.showImage(selectSaleCourse.getPictures().get(0), riv, R.mipmap.ic_default_image);
                // Sale types and usable rights are reloaded for the chosen card, and the dates are
                // cleared because they belonged to the previous course.
                getCourseTargetSaleType(selectSaleCourse.getPrivateCourseCardId());
                getRightsList(traineeId, selectSaleCourse.getPrivateCourseCardId());
                tvActivateStartDate.setText("");
                tvActivateEndDate.setText("");
                courseMemberAdd.setFreeCount(0);
                // Card type 1 shows the purchase and free count rows, uses immediate activation
                // and prices per lesson. Other types hide both rows, use first-use activation,
                // clear the dates and price per effective-days period.
                if (selectSaleCourse.getCardType() == 1) {
                    rlBuyCount.setVisibility(View.VISIBLE);
                    courseMemberAdd.setActivatedMode(ActivateMode.Immediately.value());
                    tvCoursePriceUnit.setText(courseMemberAdd.getCourseBuyUnitPrice() + "元/节");
                    tvActivateMode.setText("立即生效");
                    rlFreeCount.setVisibility(View.VISIBLE);
                    qmvCourseFreeCount.setEditTextVal(0);
                } else {
                    rlFreeCount.setVisibility(View.GONE);
                    rlBuyCount.setVisibility(View.GONE);
                    tvActivateMode.setText(activateMode[3]);
                    courseMemberAdd.setActivatedMode(ActivateMode.FirstTimeUse.value());
                    courseMemberAdd.setStartDate("");
                    courseMemberAdd.setEndDate("");
                    tvCoursePriceUnit.setText(courseMemberAdd.getCourseBuyUnitPrice() + "元/"
                            + selectSaleCourse.getEffectiveDays() + "天");
                }
                // Activation info is fetched after the mode is set, so the request uses the mode
                // chosen above.
                getActivateInfo();
                edtReceivedAmount.setText(courseMemberAdd.getAmount() + "");
                // The usable coupons are rechecked against the new amount before the deduction is
                // recomputed and the payable amount refreshed.
                getCanUseCoupon(courseMemberAdd.getAmount());
                calCouponDeductionAmount();
                setAmount();
            }
        };
    }

    /**
     * True only when a rights instance id is selected and it appears among the usable rights from
     * the latest discount data; a missing or empty list counts as invalid.
     */
    private boolean isRightsSelectionValid() {
        if (courseMemberAdd == null || courseMemberAdd.getRightsOrderInstanceId() == null) {
            return false;
        }
        if (usableDiscountData == null
                || usableDiscountData.getRightsOrderIns() == null
                || usableDiscountData.getRightsOrderIns().size() == 0) {
            return false;
        }
        for (RightsOrder ro : usableDiscountData.getRightsOrderIns()) {
            if (ro.getInstanceInfo().getInstanceId().equals(courseMemberAdd.getRightsOrderInstanceId())) {
                return true;
            }
        }
        return false;
    }

    //计算需支付金额和业绩金额
    private void setAmount() {
        // The payable amount is amount minus all deductions minus ticked deposits, rounded to 2
        // decimals. For example, 2000 − 200 coupon − 500 deposits gives 1300; with 2500 in
        // deposits it gives −700, shown as 0.0 and stored as 0.
        double realAmount = Utils.getDecimal(2, courseMemberAdd.getAmount()
                - courseMemberAdd.getAllDeductionAmount()
                - depositAmount);
        double payAmount = realAmount < 0 ? 0 : realAmount;
        if (realAmount < 0) {
            tvRealPayAmount.setText("需支付：0.0元");
        } else {
            tvRealPayAmount.setText("需支付：" + realAmount);
        }

        courseMemberAdd.setDepositIds(selectDeposit);
        courseMemberAdd.setPayMethod1Amount(payAmount);
        // With the deposit flag set, performance is the payable amount (0 when deposits exceed
        // it); otherwise deposits are added, so 400 payable plus 600 deposit gives 1000.
        if (saleCourseData.getDepositAsTrainerPerformance()) {//定金算顾问业绩
            if (realAmount < 0) {
                performanceAmount = 0D;
            } else {
                performanceAmount = courseMemberAdd.getPayMethod1Amount();
            }
        } else {
            performanceAmount = courseMemberAdd.getPayMethod1Amount() + depositAmount;
        }
        // A lone seller gets the whole performance at 100%. With assistants present, amounts are
        // left to setSellerAmount and manual entry.
        if (courseMemberAdd.getSellerCommissions().size() == 1) {
            //只有一个销售时，业绩全部归其所有
            courseMemberAdd.getSellerCommissions().get(0).setAmount(performanceAmount);
            courseMemberAdd.getSellerCommissions().get(0).setRatio(100D);
        }
        setSellerAmount();
    }

    @Subscribe
    public void onEvent(OpenNewBuyPrivateClassActivityEvent event) {
        // In continue-add mode the order is reset and a fresh copy of the screen opened for the
        // same trainee before this one finishes. In other modes the screen just finishes.
        if (isContinueAdd) {
            isDestroyData = false;
            courseMemberAdd = new PrivateCourseMemberAdd();
            SaleCourseActivity.getNewInstance(aty, traineeId, isTraining,
                    photo, name, sex, phone);
        }
        finish();
    }

    /**
     * Set by the continue button (true) and the submit button (false) just before submit. It
     * decides whether save adds to the cart and relaunches, or saves and opens the detail.
     */
    public boolean isContinueAdd = false;

    /**
     * onDestroy clears courseMemberAdd only while this is true; the continue-add paths set it to
     * false before finishing.
     */
    public boolean isDestroyData = true;

    private void save() {
        // Cart path: the order is added to the pending list, this screen finishes, and after 100
        // ms a blank copy is opened for the same trainee.
        if (isContinueAdd) {//添加到购物车
            showProgressDialog();
            SaleCourseRequest.getInstance().addCombinePrePerCourse(aty
                    , courseMemberAdd, false
                    , true
                    , isTraining
                    , new HttpCallBack() {
                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            ViewInject.toast(strMsg);
                            dialogDismiss();
                        }

                        @Override
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            if (isFinishing()) return;

                            dialogDismiss();
                            isDestroyData = false;
                            ViewInject.toast("已添加到待办列表");
                            finish();
                            // The order object is replaced after finish() is called, and
                            // isDestroyData is already false, so onDestroy leaves this new object
                            // alone.
                            courseMemberAdd = new PrivateCourseMemberAdd();
                            new Handler().postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            SaleCourseActivity.getNewInstance(aty, traineeId, isTraining,
                                                    photo, name, sex, phone);
                                        }
                                    }, 100);
                        }
                    });
        } else {//非添加到购物车
            // An existing preCourseId means the pending course is updated in place; its returned
            // course id is then used to open the detail.
            if (courseMemberAdd.getPreCourseId() != null) {//编辑购物车
                SaleCourseRequest.getInstance().editPerCourse(aty, courseMemberAdd
                        , courseMemberAdd.getPreCourseId(), false
                        , true
                        , new HttpCallBack() {
                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }

                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                if (isFinishing()) return;
                                UnPayCourse unPayCourse = JsonUtils.object(t, UnPayCourse.class);
                                getDetail(unPayCourse.getCourse().getId());
                            }
                        });
            } else {//新增非购物车
                // New order outside the cart: it is created, then its id is read from the response
                // and passed to getDetail.
                SaleCourseRequest.getInstance().addPerCourse(aty, courseMemberAdd
                        , false
                        , true
                        , isTraining
                        , new HttpCallBack() {
                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }

                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                if (isFinishing()) return;
                                PreCourseDetail preCourseDetail = JsonUtils.object(t, PreCourseDetail.class);
                                getDetail(preCourseDetail.getPrePrivateCourse().getId());
                            }
                        });
            }
        }
    }

    /**
     * Loads the saved pending course and opens its detail screen. It finishes this screen, then
     * looks up a detail screen and a pending-list screen on the activity stack and finishes each
     * one found; any exception there is ignored.
     */
    public void getDetail(Long preCourseId) {
        SaleCourseRequest.getInstance().preCourseDetail(aty, preCourseId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                PreCourseDetail preCourseDetail = JsonUtils.object(t, PreCourseDetail.class);
                SaleCourseDetailActivity.startActivity(aty, isTraining, preCourseDetail);
                finish();
                try {
                    if (KJActivityStack.create().findActivity(SaleCourseDetailActivity.class) != null) {
                        KJActivityStack.create().findActivity(SaleCourseDetailActivity.class).finish();
                    }
                    if (KJActivityStack.create().findActivity(PreCourseListActivity.class) != null) {
                        KJActivityStack.create().findActivity(PreCourseListActivity.class).finish();
                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Continue-add turns this off so the order reset for the next screen survives this
        // destroy.
        if (isDestroyData) {
            courseMemberAdd = null;
        }
    }


    @OnClick({R.id.rl_shopping_cart
            , R.id.rl_course
            , R.id.tv_add_assistant
            , R.id.rl_ratio
            , R.id.rl_sale_type
            , R.id.tv_continue
            , R.id.tv_submit
            , R.id.rl_activate_mode
            , R.id.rl_activate_days
            , R.id.rl_activate_start_date
            , R.id.rl_activate_end_date
            , R.id.rl_effective_days
            , R.id.rl_coupon
            , R.id.rl_rights
            , R.id.rl_level_discount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shopping_cart:
                //购物车列表
                PreCourseListActivity.getNewInstance(aty, traineeId, isTraining, photo, name, sex, phone);
                break;
            case R.id.rl_course:
                chooseCourse();
                break;
            case R.id.tv_add_assistant:
                //选择团队的教练
                if (selectSaleCourse == null) {
                    ViewInject.toast(new StringBuilder("请先选择").append(hint).toString());
                    return;
                }
                // At most 10 trainer assistants can be added.
                if (getAssistant(true).size() >= 10) {
                    ViewInject.toast("最多添加10个协助销售");
                    return;
                }
                // false with id 0 means add a new assistant rather than replace one.
                chooseTrainer(false, 0L);
                break;
            case R.id.rl_ratio:
                if (selectSaleCourse == null) {
                    ViewInject.toast(new StringBuilder("请先选择").append(hint).toString());
                    return;
                }
                // In ratio mode the entered ratio sets the amount; 60 on a performance of 1500
                // gives 900. In amount mode the amount sets the ratio; 450 of 1500 gives 30.0.
                // Input that fails to parse is ignored.
                if (mTrainerAssistantAdapter.isRatio()) {
                    UIHelper.create().getInputDialog(aty
                            , "", "请输入比例"
                            , courseMemberAdd.getSellerCommissions().get(0).getRatio() + "", new CallBack() {
                                @Override
                                public void finish(String contentInput) {
                                    super.finish(contentInput);
                                    try {
                                        courseMemberAdd.getSellerCommissions().get(0).setRatio(Utils.getDecimal(2, Double.parseDouble(contentInput)));
                                        courseMemberAdd.getSellerCommissions().get(0).setAmount(Utils.getDecimal(2, performanceAmount * courseMemberAdd.getSellerCommissions().get(0).getRatio() / 100));
                                        tvRatio.setText(courseMemberAdd.getSellerCommissions().get(0).getRatio() + "%");
                                        tvTrainerAmount.setText(courseMemberAdd.getSellerCommissions().get(0).getAmount() + "元");
                                        setSellerAmount();
                                    } catch (Exception ex) {
                                    }
                                }
                            });
                } else {
                    UIHelper.create().getInputDialog(aty
                            , "", "请输入金额"
                            , courseMemberAdd.getSellerCommissions().get(0).getAmount() + "", new CallBack() {
                                @Override
                                public void finish(String contentInput) {
                                    super.finish(contentInput);
                                    try {
                                        courseMemberAdd.getSellerCommissions().get(0).setAmount(Utils.getDecimal(2, Double.parseDouble(contentInput)));
                                        courseMemberAdd.getSellerCommissions().get(0).setRatio(Utils.getDecimal(2, courseMemberAdd.getSellerCommissions().get(0).getAmount() * 100 / performanceAmount));
                                        tvRatio.setText(courseMemberAdd.getSellerCommissions().get(0).getRatio() + "%");
                                        tvTrainerAmount.setText(courseMemberAdd.getSellerCommissions().get(0).getAmount() + "元");
                                        setSellerAmount();
                                    } catch (Exception ex) {
                                    }
                                }
                            });
                }
                break;
            case R.id.rl_sale_type:
                if (selectSaleCourse == null) {
                    ViewInject.toast(new StringBuilder("请先选择").append(hint).toString());
                    return;
                }
                chooseSaleType();
                break;
            case R.id.tv_continue:
                if (selectSaleCourse == null) {
                    ViewInject.toast(new StringBuilder("请先选择").append(hint).toString());
                    return;
                }
                // The flag must be set before submit, because save reads it to choose the cart
                // path.
                isContinueAdd = true;
                submit();
                break;
            case R.id.tv_submit:
                if (selectSaleCourse == null) {
                    ViewInject.toast(new StringBuilder("请先选择").append(hint).toString());
                    return;
                }
                isContinueAdd = false;
                submit();
                break;
            case R.id.rl_effective_days:
                if (selectSaleCourse == null) {
                    ViewInject.toast(new StringBuilder("请先选择").append(hint).toString());
                    return;
                }
                // The picked date goes into the loaded activation info as the effective end date,
                // with slashes turned into dashes; before that info arrives, the user only gets a
                // toast.
                ViewInject.create().getDateDialog(aty, courseMemberAdd.getEndDate(), false, new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        if (activatedInfo != null) {
                            activatedInfo.setEffectiveEndDateStr(content.replace("/", "-"));
                            setActivateModeUI();
                        } else {
                            ViewInject.toast("有效期信息还未获取");
                        }
                    }
                });
                break;
            case R.id.rl_activate_mode:
                if (selectSaleCourse == null) {
                    ViewInject.toast(new StringBuilder("请先选择").append(hint).toString());
                    return;
                }
                UIHelper.create().getListDialog(aty, "", activateMode, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        tvActivateStartDate.setText("");
                        tvActivateEndDate.setText("");
                        courseMemberAdd.setStartDate("");
                        courseMemberAdd.setEndDate("");
                        // The list position is 0-based and stored modes are 1-based, so the first
                        // item stores 1. The dates are cleared and activation info refetched for
                        // the new mode.
                        courseMemberAdd.setActivatedMode(position + 1);
                        tvActivateMode.setText(activateMode[position]);
                        getActivateInfo();
                    }
                });
                break;
            case R.id.rl_activate_days:
                UIHelper.create().getInputDialog(aty, courseMemberAdd.getActivatedInDays() + ""
                        , "指定天数内开课", "请输入天数"
                        , true, new CallBack() {
                            @Override
                            public void finish(String contentInput) {
                                super.finish(contentInput);
                                // An empty entry is ignored. The start date text is cleared
                                // because the number of days changes when the course can begin.
                                if (TextUtils.isEmpty(contentInput)) return;
                                tvActivateStartDate.setText("");
                                courseMemberAdd.setActivatedInDays(Integer.parseInt(contentInput));
                                tvActivateDays.setText(contentInput);
                                setActivateModeUI();
                            }
                        });
                break;
            case R.id.rl_activate_start_date:
                if (selectSaleCourse == null) {
                    ViewInject.toast(new StringBuilder("请先选择").append(hint).toString());
                    return;
                }
                // The text colour doubles as the edit flag: a date shown in colorFont is read-only
                // and opens no picker.
                if (tvActivateStartDate.getCurrentTextColor() == getResources().getColor(R.color.colorFont)) {
                    ViewInject.toast("不可修改");
                    return;
                }
                ViewInject.create().getDateDialog(aty, courseMemberAdd.getStartDate(), false, new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        // Dates are kept with dashes so submit can parse them with the yyyy-MM-dd
                        // pattern.
                        tvActivateStartDate.setText(content.replace("/", "-"));
                        courseMemberAdd.setStartDate(tvActivateStartDate.getText().toString());
                        setActivateModeUI();
                    }
                });
                break;
            case R.id.rl_activate_end_date:
                if (selectSaleCourse == null) {
                    ViewInject.toast(new StringBuilder("请先选择").append(hint).toString());
                    return;
                }
                if (tvActivateEndDate.getCurrentTextColor() == getResources().getColor(R.color.colorFont)) {
                    ViewInject.toast("不可修改");
                    return;
                }
                ViewInject.create().getDateDialog(aty, courseMemberAdd.getEndDate(), false, new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        tvActivateEndDate.setText(content.replace("/", "-"));
                        courseMemberAdd.setEndDate(tvActivateEndDate.getText().toString());
                        setActivateModeUI();
                    }
                });
                break;
            case R.id.rl_coupon:
                //获取抵扣券
                TraineeCouponListActivity.getNewInstance(aty, courseMemberAdd.getCoupon(), getCanUseCoupon(courseMemberAdd.getAmount()), courseMemberAdd.getAmount());
                break;
            case R.id.rl_rights:
                // The rights list opens only when the discount data has at least one usable rights
                // order.
                if (usableDiscountData == null
                        || usableDiscountData.getRightsOrderIns() == null
                        || usableDiscountData.getRightsOrderIns().size() <= 0) {
                    ViewInject.toast("暂无可用权益");
                    return;
                }
                RelevanceRightsListActivity.getNewInstance(aty,
                        courseMemberAdd.getOrderInstance(),
                        usableDiscountData.getRightsOrderIns(),
                        courseMemberAdd.getAmount());
                break;
            case R.id.rl_level_discount:
                toggleLevelDiscountSelection();
                break;
        }
    }

    @Subscribe
    public void onEvent(RefreshPreCourseNumEvent refreshPreCourseNumEvent) {
        // Fired when the cart changes elsewhere, so the badge count is reloaded.
        getPreCourseList();
    }

    /**
     * Hook from the parent class; a change in discount selection reruns the full deduction pass.
     */
    @Override
    public void onDiscountSelectionChanged() {
        calCouponDeductionAmount();
    }

    private void updateCouponVisibility(List<TraineeCouponV2Detail> coupons) {
        rlCoupon.setVisibility(shouldShowCouponRow(coupons) ? View.VISIBLE : View.GONE);
    }

    /**
     * The coupon row stays visible while a selection exists, even when no coupon suits the current
     * amount, so the selection can still be seen.
     */
    private boolean shouldShowCouponRow(List<TraineeCouponV2Detail> coupons) {
        return (coupons != null && coupons.size() > 0) || hasCouponSelection();
    }

    /**
     * A selection counts when there is a coupon object, a coupon instance id, or a positive
     * deduction amount; restored edit data may carry only the id or amount.
     */
    private boolean hasCouponSelection() {
        return courseMemberAdd != null
                && (courseMemberAdd.getCoupon() != null
                || courseMemberAdd.getCouponInstanceId() != null
                || (courseMemberAdd.getCouponDeductionAmount() != null
                && courseMemberAdd.getCouponDeductionAmount() > 0.0D));
    }

    /**
     * Filters the trainee's coupons by canUse for the given amount, keeping their order; an empty
     * source gives an empty list.
     */
    private List<TraineeCouponV2Detail> collectCanUseCoupons(double amount) {
        List<TraineeCouponV2Detail> list = new ArrayList<>();
        for (TraineeCouponV2Detail tcd : couponV2Details) {
            //判断优惠券能不能使用
            if (tcd.canUse(amount)) {
                list.add(tcd);
            }
        }
        return list;
    }

    private void updateCouponVisibility(double amount) {
        updateCouponVisibility(collectCanUseCoupons(amount));
    }

    @Override
    public void chooseConsultant(final Long consultantId) {
        // The position indexes saleCourseData.getConsultants(), which lines up with consultantList
        // because both were built in the same order.
        UIHelper.create().getListDialog(consultantList, "", aty, new CallBack() {
            @Override
            public void finish(int position) {
                super.finish(position);
                //判断人员是否已经选择
                SellerCommission sellerCommission = isExist(saleCourseData.getConsultants().get(position).getConsultantId());
                // A consultant already in the commissions is not added twice; the pick is dropped.
                if (sellerCommission != null) return;
                // The commission being replaced must already exist, such as the id-0 placeholder
                // added by chooseSaleType. Replacing the placeholder also resets its amount and
                // ratio to 0.
                sellerCommission = isExist(consultantId);
                sellerCommission.setSellerId(saleCourseData.getConsultants().get(position).getConsultantId());
                sellerCommission.setSellerName(saleCourseData.getConsultants().get(position).getName());
                if (consultantId == 0) {
                    sellerCommission.setAmount(0D);
                    sellerCommission.setRatio(0D);
                }
                // The pos flag marks this entry as the POS consultant, the entry removeConsultant
                // looks for.
                sellerCommission.setPos(true);
                setSellerAmount();
                mConsultantAssistantAdapter.setNewData(getAssistant(false));
            }
        });

    }

    @Override
    public void chooseTrainer(final boolean isReplace, final Long trainerId) {
        UIHelper.create().getListDialog(trainerList, "", aty, new CallBack() {
            @Override
            public void finish(int position) {
                super.finish(position);
                //判断人员是否已经选择
                if (isExist(saleCourseData.getTrainers().get(position).getTrainerId()) != null) return;
                // Replace keeps the commission's place in the list but resets its amount and
                // ratio; add appends a new trainer with 0 amount and 0 ratio.
                if (isReplace) {
                    SellerCommission sellerCommission = isExist(trainerId);
                    sellerCommission.setSellerId(saleCourseData.getTrainers().get(position).getTrainerId());
                    sellerCommission.setSellerName(saleCourseData.getTrainers().get(position).getName());
                    sellerCommission.setAmount(0D);
                    sellerCommission.setRatio(0D);
                    sellerCommission.setPos(false);
                } else {
                    SellerCommission sellerCommission = new SellerCommission(
                            saleCourseData.getTrainers().get(position).getTrainerId(),
                            saleCourseData.getTrainers().get(position).getName(), 0D, false, 0D);
                    courseMemberAdd.getSellerCommissions().add(sellerCommission);
                }
                setSellerAmount();
                mTrainerAssistantAdapter.setNewData(getAssistant(true));
            }
        });
    }

    private void chooseSaleType() {
        UIHelper.create().getListDialog(saleTypeList, "", aty, new CallBack() {
            @Override
            public void finish(int position) {
                super.finish(position);
                // centerSaleTypes and saleTypeList were filled in the same order, so the position
                // works for both.
                selectCenterSaleType = centerSaleTypes.get(position);
                tvCourseSaleType.setText(selectCenterSaleType.getName());
                courseMemberAdd.setSaleType(selectCenterSaleType.getId());
                // POS sale types need a consultant assistant. A placeholder with seller id 0 is
                // added so a row appears, and submit rejects it until a real consultant replaces
                // it.
                if (selectCenterSaleType.getName().contains("POS")) {
                    //POS类型需要协助会籍，没有时先加一个占位
                    if (getAssistant(false).size() == 0) {
                        SellerCommission sellerCommission = new SellerCommission(0L, "--", 0D, true, 0D);
                        courseMemberAdd.getSellerCommissions().add(sellerCommission);
                        mConsultantAssistantAdapter.setNewData(getAssistant(false));
                    }
                } else {
                    // A non-POS sale type drops the POS consultant and empties its list.
                    removeConsultant();
                    mConsultantAssistantAdapter.setNewData(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Returns the first commission whose seller id equals the given one, or null. The callers use
     * the null result to block duplicates and expect a non-null result when replacing.
     */
    private SellerCommission isExist(Long sellerId) {
        Iterator<SellerCommission> iterator = courseMemberAdd.getSellerCommissions().iterator();
        while (iterator.hasNext()) {
            SellerCommission sellerCommission = iterator.next();
            if (sellerCommission.getSellerId().equals(sellerId)) {
                return sellerCommission;
            }
        }
        return null;
    }

    //移除协助会籍
    private void removeConsultant() {
        // Removes only the first entry flagged pos.
        Iterator<SellerCommission> iterator = courseMemberAdd.getSellerCommissions().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getPos()) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Runs after usable rights load. A selected rights order that is no longer usable is cleared
     * and amounts recomputed; one that is still usable keeps its amount and clears the coupon and
     * level discount.
     */
    @Override
    public void loadRightsComplete() {
        if (courseMemberAdd.getOrderInstance() != null
                && usableDiscountData != null
                && usableDiscountData.getRightsOrderIns() != null) {
            boolean isExist = false;
            for (RightsOrder ro : usableDiscountData.getRightsOrderIns()) {
                if (ro.getInstanceInfo().getInstanceId().equals(courseMemberAdd.getRightsOrderInstanceId())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                courseMemberAdd.setOrderInstance(null);
                courseMemberAdd.setRightsOrderInstanceId(null);
                courseMemberAdd.setRightsAmount(null);
                tvRightsAmount.setText("");
                setAmount();
                setSellerAmount();
            } else {
                tvRightsAmount.setText(new StringBuilder("-").append(courseMemberAdd.getRightsAmount()).toString());
                clearCouponSelection();
                clearLevelDiscountSelection();
                updateLevelDiscountUI();
            }
        }
    }

    @Override
    public void loadCouponComplete() {
        // The coupon list can return after the screen has closed or the order was cleared in
        // onDestroy, so it is ignored then.
        if (isFinishing() || isDestroyed() || courseMemberAdd == null) return;
        // Edit data may carry only a coupon id. The matching coupon object is restored from the
        // loaded list, and the coupon then wins over rights and level discount.
        if (courseMemberAdd.getCouponInstanceId() != null) {
            for (TraineeCouponV2Detail tcd : couponV2Details) {
                if (tcd.getId().equals(courseMemberAdd.getCouponInstanceId())) {
                    courseMemberAdd.setCoupon(tcd);
                    break;
                }
            }
            rlCoupon.setVisibility(View.VISIBLE);
            tvCouponAmount.setText(new StringBuilder("-").append(courseMemberAdd.getCouponDeductionAmount()).append("").toString());
            clearRightsSelection();
            clearLevelDiscountSelection();
            updateLevelDiscountUI();
        } else if (courseMemberAdd.getPreCourseId() != null) {
            //获取抵扣券
            getCanUseCoupon(courseMemberAdd.getAmount());
        }
        updateCouponVisibility(courseMemberAdd.getAmount() == null ? 0D : courseMemberAdd.getAmount());
    }

    /**
     * Returns the coupons usable for the amount and updates the row. It also clears a selected
     * coupon that fails canUse; for example, an amount falling below a coupon's threshold drops
     * its id and deduction.
     */
    public List<TraineeCouponV2Detail> getCanUseCoupon(double amount) {
        List<TraineeCouponV2Detail> list = collectCanUseCoupons(amount);
        updateCouponVisibility(list);
        //已选优惠券在当前金额下不可用时清空
        if (courseMemberAdd.getCoupon() != null && !courseMemberAdd.getCoupon().canUse(amount)) {
            courseMemberAdd.setCoupon(null);
            courseMemberAdd.setCouponInstanceId(null);
            courseMemberAdd.setCouponDeductionAmount(null);
            tvCouponAmount.setText("");
        }
        return list;
    }

    public List<CenterSaleType> centerSaleTypes;

    public void getCourseTargetSaleType(Long id) {
        // Without a card id the sale type falls back to 2 with its fixed label, and no request is
        // made.
        if (id == null) {
            courseMemberAdd.setSaleType(2);
            tvCourseSaleType.setText("续课");
            return;
        }
        SaleCourseRequest.getInstance().getCourseTargetSaleType(aty
                , id, UserInfoManager.getInstance().getAccount().getId(), traineeId, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (isFinishing()) return;
                        centerSaleTypes = JsonUtils.arrayListObject(t
                                , new TypeToken<List<CenterSaleType>>() {
                                }.getType());
                        if (centerSaleTypes != null) {
                            saleTypeList.clear();
                            for (CenterSaleType ct : centerSaleTypes) {
                                saleTypeList.add(ct.getName());
                            }
                            // Only a new sale defaults to the first sale type; edit mode keeps the
                            // sale type already stored.
                            if (courseMemberAdd.getPreCourseId() == null) {
                                courseMemberAdd.setSaleType(centerSaleTypes.get(0).getId());
                                tvCourseSaleType.setText(centerSaleTypes.get(0).getName());
                            }
                        }
                    }
                });
    }

    @Subscribe
    public void onEvent(TraineeRightsSelectEvent event) {
        // A null pick, or a missing order, clears the rights selection. A real pick clears coupon
        // and level discount, because only one discount applies at a time.
        if (event.getOrderInstance() == null || courseMemberAdd == null) {
            clearRightsSelection();
        } else {
            courseMemberAdd.setOrderInstance(event.getOrderInstance());
            courseMemberAdd.setRightsOrderInstanceId(event.getOrderInstance().getInstanceId());
            clearCouponSelection();
            clearLevelDiscountSelection();
            calculateDiscountRightsAmount();
        }
        // Every pick ends with the full deduction pass so the payable amount reflects the change.
        calCouponDeductionAmount();
    }

    /**
     * Prices the selected rights against the current amount using its first linked right. It
     * returns without change when there is no right, which is why the received-amount watcher can
     * call it without checks.
     */
    private void calculateDiscountRightsAmount() {
        if (courseMemberAdd.getOrderInstance() == null
                || courseMemberAdd.getOrderInstance().getRelevanceRights() == null
                || courseMemberAdd.getOrderInstance().getRelevanceRights().size() == 0) {
            return;
        }
        Double rightsAmount = calculateDiscountRightsAmount(
                courseMemberAdd.getOrderInstance().getRelevanceRights().get(0), courseMemberAdd.getAmount());
        courseMemberAdd.setRightsAmount(rightsAmount);
        clearCouponSelection();
        clearLevelDiscountSelection();
        tvRightsAmount.setText("-" + rightsAmount);
        updateLevelDiscountUI();
    }

    @Subscribe
    public void onEvent(TraineeCouponSelectEvent event) {
        if (event.getTraineeCouponV2Detail() != null) {
            // The chosen coupon's own deduction is shown first; calCouponDeductionAmount then
            // recalculates it for the current amount.
            courseMemberAdd.setCoupon(event.getTraineeCouponV2Detail());
            courseMemberAdd.setCouponInstanceId(event.getTraineeCouponV2Detail().getId());
            courseMemberAdd.setCouponDeductionAmount(event.getTraineeCouponV2Detail().getDeductionAmount());
            tvCouponAmount.setText(new StringBuilder("-").append(event.getTraineeCouponV2Detail().getDeductionAmount()).toString());
            clearRightsSelection();
            clearLevelDiscountSelection();
        } else {
            clearCouponSelection();
        }
        calCouponDeductionAmount();
    }

    //计算抵扣优惠(优惠券，权益，等级优惠)
    public void calCouponDeductionAmount() {
        if (courseMemberAdd == null) return;
        if (courseMemberAdd.getCoupon() != null) {
            if (!courseMemberAdd.getCoupon().canUse(courseMemberAdd.getAmount())) {
                clearCouponSelection();
            }
        }

        if (courseMemberAdd.getOrderInstance() != null && !isRightsSelectionValid()) {
            clearRightsSelection();
        }

        // Level discount availability comes from the latest discount data; without that data it
        // counts as unavailable.
        LevelDiscount levelDiscount = usableDiscountData == null ? null : usableDiscountData.getLevelDiscount();
        if (courseMemberAdd.getLevelBenefitId() != null && !isLevelDiscountAvailable(levelDiscount)) {
            clearLevelDiscountSelection();
        }
        selectDefaultLevelDiscountIfAvailable();

        //有选定抵扣券，则根据抵扣券计算优惠
        if (courseMemberAdd.getCoupon() != null) {
            courseMemberAdd.setCouponInstanceId(courseMemberAdd.getCoupon().getId());
            // The deduction is recalculated from the current amount each time, not taken from the
            // value stored when the coupon was picked.
            courseMemberAdd.setCouponDeductionAmount(courseMemberAdd.getCoupon().calDeductionAmount(courseMemberAdd.getAmount()));
            tvCouponAmount.setText(new StringBuilder("-").append(courseMemberAdd.getCouponDeductionAmount()).toString());
            clearRightsSelection();
            clearLevelDiscountSelection();
        } else if (courseMemberAdd.getOrderInstance() != null
                && courseMemberAdd.getOrderInstance().getRelevanceRights() != null
                && courseMemberAdd.getOrderInstance().getRelevanceRights().size() > 0) {
            Double rightsAmount = calculateDiscountRightsAmount(
                    courseMemberAdd.getOrderInstance().getRelevanceRights().get(0), courseMemberAdd.getAmount());
            courseMemberAdd.setRightsAmount(rightsAmount);
            tvRightsAmount.setText("-" + rightsAmount);
            clearCouponSelection();
            clearLevelDiscountSelection();
        } else if (courseMemberAdd.getLevelBenefitId() != null) {
            // A level discount is priced only when the available one has the same benefit id;
            // otherwise the selection is cleared.
            if (isLevelDiscountAvailable(levelDiscount)
                    && levelDiscount.getLevelBenefitId().equals(courseMemberAdd.getLevelBenefitId())) {
                courseMemberAdd.setLevelBenefitAmount(calculateLevelDiscountAmount(levelDiscount, courseMemberAdd.getAmount()));
            } else {
                clearLevelDiscountSelection();
            }
            clearCouponSelection();
            clearRightsSelection();
        }
        // The row, level discount view, payable amount and commissions are refreshed last, after
        // the chosen discount is final.
        updateCouponVisibility(courseMemberAdd.getAmount() == null ? 0D : courseMemberAdd.getAmount());
        updateLevelDiscountUI();
        setAmount();
        setSellerAmount();
    }

    /**
     * Checks the form and either saves at once or shows a dialog that can lead to approval. It
     * checks dates, commission split, POS consultant and sale type first, then the free-course and
     * minimum-price rules.
     */
    public void submit() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // When the end-date row is shown, an end date is required and must not fall before the
        // start date; both are parsed as yyyy-MM-dd.
        if (rlActivateEndDate.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(tvActivateEndDate.getText().toString())) {
                if (DateUtils.str2Calendar(tvActivateStartDate.getText().toString(), "yyyy-MM-dd").getTimeInMillis()
                        > DateUtils.str2Calendar(tvActivateEndDate.getText().toString(), "yyyy-MM-dd").getTimeInMillis()) {
                    ViewInject.toast("有效期结束时间必须大于起始时间");
                    return;
                }
            } else {
                ViewInject.toast("请选择有效日期");
                return;
            }
        }

        if (!isValidSellerRatio()) {
            ViewInject.toast("请正确分配业绩");
            return;
        }

        if (tvCourseSaleType.getText().toString().contains("POS")) {
            List<SellerCommission> mConsultants = getAssistant(false);
            // A POS sale needs a real consultant; the id-0 placeholder from chooseSaleType fails
            // here.
            if (mConsultants.size() == 0 || mConsultants.get(0).getSellerId() == 0) {
                ViewInject.toast("请选择协助会籍");
                return;
            }
        }
        if (courseMemberAdd.getSaleType() == null) {
            ViewInject.toast("请选择销售类型");
            return;
        }
        if (courseMemberAdd.getPayMethod1Amount() < 0) {
            courseMemberAdd.setPayMethod1Amount(0D);
        }
        // Commissions are rebuilt in a fixed order: main seller, then trainer assistants, then
        // consultant assistants.
        List<SellerCommission> sellerCommissions = new ArrayList<>();
        sellerCommissions.add(courseMemberAdd.getSellerCommissions().get(0));
        sellerCommissions.addAll(getAssistant(true));
        sellerCommissions.addAll(getAssistant(false));
        courseMemberAdd.setSellerCommissions(sellerCommissions);
        courseMemberAdd.setNotes(edtComment.getText().toString());
        int count = courseMemberAdd.getCount();
        // For non-type-1 cards the count becomes the effective days, and the minimum-price check
        // divides by 1, so the whole amount is compared with the minimum.
        if (selectSaleCourse != null && selectSaleCourse.getCardType() != 1) {
            //天数模式下数量为有效天数，最低价按一份计算
            courseMemberAdd.setCount(selectSaleCourse.getEffectiveDays());
            count = 1;
        }

        //本次购买课程数量
        int purchasedCount = courseMemberAdd.getCount();
        //本次购买赠送课程数量
        int freeCount = courseMemberAdd.getFreeCount();
        //本次最大可赠送课程数量
        int countMax = selectSaleCourse.getMaxFreeGiven();
        //赠送超限提示
        String freeGivenStr = "";

        //满足若干节课程可赠送一次
        int countSatisfy = selectSaleCourse.getGrantConditions();

        String buyFreeInfo = "";
        boolean isFreeGiven = false;

        //本次赠送课程大于0
        if (freeCount > 0) {
            //本次最大可赠送课程为0
            if (countMax == 0) {
                buyFreeInfo = "超过最多可赠数量0节";
                isFreeGiven = true;
                freeGivenStr = "超过最多可赠数量0节";
            } else {
                //赠送方式
                if (selectSaleCourse.getFreeGivenType() == FreeGivenType.Fixed.value()) {
                    //本次课程购买达不到赠送要求
                    if (purchasedCount < countSatisfy) {
                        buyFreeInfo = "超过最多可赠数量0节，购买满" + countSatisfy + "节才可赠送" + countMax + "节";
                        freeGivenStr = "超过最多可赠数量0节";
                        isFreeGiven = true;
                    } else {
                        //本次赠送课程超过最大赠送数量
                        if (freeCount > countMax) {
                            isFreeGiven = true;
                            buyFreeInfo = new StringBuilder("超过最多可赠数量")
                                    .append(countMax)
                                    .append("节，购买满")
                                    .append(countSatisfy)
                                    .append("节可赠送")
                                    .append(countMax)
                                    .append("节")
                                    .toString();
                            freeGivenStr = "超过最多可赠数量" + countMax + "节";
                        }
                    }
                } else {
                    //满足若干赠送数量
                    int realCountMax = 0;
                    if (countSatisfy != 0) {
                        // Per-multiple mode: the limit grows with each full threshold, using
                        // integer division. Buying 25 with threshold 10 and max 2 gives 25 / 10 ×
                        // 2 = 4, so 5 free is flagged. A threshold of 0 leaves the limit at 0.
                        realCountMax = purchasedCount / countSatisfy * countMax;
                    }

                    //本次课程购买达不到赠送要求
                    if (purchasedCount < countSatisfy) {
                        buyFreeInfo = "超过最多可赠数量0节，每购买" + countSatisfy + "节才可赠送" + countMax + "节";
                        freeGivenStr = "超过最多可赠数量0节";
                        isFreeGiven = true;
                    } else {
                        //本次赠送课程超过最大赠送数量
                        if (freeCount > realCountMax) {
                            isFreeGiven = true;
                            buyFreeInfo = new StringBuilder("超过最多可赠数量")
                                    .append(realCountMax)
                                    .append("节，每购买")
                                    .append(countSatisfy)
                                    .append("节可赠送")
                                    .append(countMax)
                                    .append("节")
                                    .toString();
                            freeGivenStr = "超过最多可赠数量" + realCountMax + "节";
                        }
                    }
                    // From here the computed limit replaces the per-threshold maximum, so the
                    // approval payload carries the limit that applies to this purchase.
                    countMax = realCountMax;
                }
            }
        }

        // Saves directly when the free courses are within limits and either no minimum price is
        // set or the per-unit deducted amount is not below it. For example, 1800 over 10 lessons
        // gives 180, which against a minimum of 200 goes to the dialog instead.
        if ((!isFreeGiven && selectSaleCourse.getMinPrice() == null) ||
                (!isFreeGiven && !(courseMemberAdd.getAmountDeduction() / count < selectSaleCourse.getMinPrice()))) {
            save();
        } else {//实收金额超过最低标准，或者赠送课程不符合设定
            PreCourse preCourse = new PreCourse();
            preCourse.setNeedPostMess(new NeedPostMess());
            preCourse.setOtherMess(new OtherMess());

            // The approval payload copies the order fields, both approval flags and the course
            // settings the approval screen needs.
            preCourse.setNeedApproval(saleCourseData.getCourseApproval());
            preCourse.setTrainApproval(saleCourseData.getTrainApproval());

            preCourse.getNeedPostMess().setTraineeName(name);
            preCourse.getNeedPostMess().setTraineeId(courseMemberAdd.getTraineeId());
            preCourse.getNeedPostMess().setActivatedMode(courseMemberAdd.getActivatedMode());
            preCourse.getNeedPostMess().setActivatedInDays(courseMemberAdd.getActivatedInDays());
            preCourse.getNeedPostMess().setActivateMode(courseMemberAdd.getActivatedMode());
            preCourse.getNeedPostMess().setNotes(courseMemberAdd.getNotes());

            // An effective-days value of -1 means the period comes from the dates, counting both
            // ends, so equal start and end dates give 1. A parse failure leaves it unset.
            if (selectSaleCourse.getEffectiveDays() == -1) {//有效天数不固定，按起止日期计算
                try {
                    preCourse.getNeedPostMess().setEffectiveDay(DateUtils.compareDayDiff(
                            courseMemberAdd.getStartDate()
                            , courseMemberAdd.getEndDate()
                            , "yyyy-MM-dd") + 1);
                } catch (Exception ex) {
                }
            } else {
                preCourse.getNeedPostMess().setEffectiveDay(selectSaleCourse.getEffectiveDays());
            }

            // First-use activation overrides the period with -1, whatever was computed above.
            if (courseMemberAdd.getActivatedMode() == ActivateMode.FirstTimeUse.value()) {//首次使用生效
                preCourse.getNeedPostMess().setEffectiveDay(-1);
            }

            preCourse.getNeedPostMess().setAmount(courseMemberAdd.getAmount());
            preCourse.getNeedPostMess().setPayMethod1Amount(courseMemberAdd.getPayMethod1Amount());
            preCourse.getNeedPostMess().setSaleType(courseMemberAdd.getSaleType().longValue());
            preCourse.getNeedPostMess().setTraineeId(courseMemberAdd.getTraineeId());

            preCourse.getNeedPostMess().setCourseName(courseMemberAdd.getCourseName());
            preCourse.getNeedPostMess().setDepositIds(courseMemberAdd.getDepositIds());
            preCourse.getNeedPostMess().setCount(courseMemberAdd.getCount());
            preCourse.getNeedPostMess().setFreeCount(courseMemberAdd.getFreeCount());
            preCourse.getNeedPostMess().setMaxFreeGiven(countMax);
            preCourse.getNeedPostMess().setFreeGivenStr(freeGivenStr);

            preCourse.getNeedPostMess().setCourseBuyUnitPrice(courseMemberAdd.getCourseBuyUnitPrice());
            preCourse.getNeedPostMess().setCardId(courseMemberAdd.getCardId());
            preCourse.getNeedPostMess().setStartDate(courseMemberAdd.getStartDate());
            preCourse.getNeedPostMess().setEndDate(courseMemberAdd.getEndDate());
            preCourse.getNeedPostMess().setSellerCommissions(courseMemberAdd.getSellerCommissions());
            preCourse.getNeedPostMess().setCouponInstanceId(courseMemberAdd.getCouponInstanceId());
            preCourse.getNeedPostMess().setCouponDeductionAmount(courseMemberAdd.getCouponDeductionAmount());
            preCourse.getNeedPostMess().setRightsOrderInstanceId(courseMemberAdd.getRightsOrderInstanceId());
            preCourse.getNeedPostMess().setRightsAmount(courseMemberAdd.getRightsAmount());
            preCourse.getNeedPostMess().setLevelBenefitAmount(courseMemberAdd.getLevelBenefitAmount());
            preCourse.getNeedPostMess().setLevelBenefitId(courseMemberAdd.getLevelBenefitId());
            if (selectSaleCourse.getMinPrice() != null) {
                preCourse.getOtherMess().setMinPrice(selectSaleCourse.getMinPrice());
            }
            preCourse.getOtherMess().setPrivateCourseTeachType(selectSaleCourse.getPrivateCourseTeachType());
            preCourse.getOtherMess().setTrainingCourse(selectSaleCourse.getTrainingCourse());
            preCourse.getOtherMess().setTypes(selectSaleCourse.getCardType());
            // Edit mode also sends the pending-course id, so the approval applies to the existing
            // order.
            if (isEdit) {
                preCourse.getOtherMess().setEdit(isEdit);
                preCourse.getOtherMess().setOrderId(courseMemberAdd.getPreCourseId());
            }

            // Training and private courses each have their own approval switch in the sale data.
            final boolean canApproval = isTraining ? saleCourseData.getTrainApproval() : saleCourseData.getCourseApproval();

            StringBuilder sb = new StringBuilder();
            // The dialog lists each broken rule on its own line, using the same minimum-price test
            // as the save check.
            if (selectSaleCourse.getMinPrice() != null && courseMemberAdd.getAmountDeduction() / count < selectSaleCourse.getMinPrice()) {
                sb.append("· 实收金额超过最低标准！");
            }
            if (isFreeGiven) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("· ");
                sb.append(buyFreeInfo);
            }
            UIHelper.create().getHintDialog(KJActivityStack.create().topActivity(),
                    sb.toString(),
                    canApproval ? "去审批" : "去修改", "", 0, new CallBack() {
                        @Override
                        public void finish(int position) {
                            super.finish(position);
                            // Only position 1 from the dialog acts: it opens the approval screen
                            // when approval is enabled, or shows a toast when it is not.
                            if (position == 1) {
                                if (canApproval) {//去审批
                                    ApprovalCardSubmitActivity.getNewInstance(aty, preCourse, courseMemberAdd, isTraining);
                                } else {
                                    ViewInject.toast("未开通审批");
                                }
                            }
                        }
                    });
        }
    }

}
