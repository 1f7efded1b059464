/*
 * Drives the order-submission screen for two kinds of purchase, chosen by which extras arrive: a
 * discount package with its bundled cards, or a rights card when a rightsCard parcel is present.
 * Both paths first load the electronic contract settings. The package path then requests
 * pre-contracts, copies instance ids and contract data onto the adapter rows, and picks which sign
 * and pay buttons to show. The rights-card path asks RightsCardContractUiHelper for its button
 * layout and creates its order lazily before signing, scanning or paying. Payment opens
 * PayQrCodeActivity with a QR code, and the order status is then polled on resume and on every
 * sixth UpdateTimeEvent until it reports paid. Signing results, member changes and rights-card pay
 * requests arrive as EventBus events.
 */
package com.tortelin.consultant.ui.discount;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.discountPackage.DiscountPackageDetailAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.card.protocol.SaveCardProtocol;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolReq;
import com.tortelin.consultant.domain.discountPackage.AgtPaymentRespDTO;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackage;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackageBiz;
import com.tortelin.consultant.domain.discountPackage.CreateOrderReturn;
import com.tortelin.consultant.domain.discountPackage.DiscountPackageOrderInstance;
import com.tortelin.consultant.domain.discountPackage.QueryOrder;
import com.tortelin.consultant.domain.discountPackage.RightsCard;
import com.tortelin.consultant.domain.discountPackage.RightsOrderDTO;
import com.tortelin.consultant.domain.saleCourse.CenterElectronicContractSetting;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.event.DiscountPackageChooseTraineeEvent;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.RightsCardAgreementPayEvent;
import com.tortelin.consultant.event.TraineeSignEvent;
import com.tortelin.consultant.event.UpdateTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DiscountPackageRequest;
import com.tortelin.consultant.http.ThirdGroupOnRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.coupon.thirdGroup.ThirdGroupAgreementActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PayQrCodeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.QrCodeSignActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SignActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.RightsCardContractUiHelper;
import com.tortelin.consultant.utils.RightsCardSignFlowUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：优惠套餐提交订单
 */
public class DiscountPackageSubmitActivity extends BaseActivity {

    // 标题栏
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    // 顶部卡片（图片 / 名称 / 金额 / 说明）
    @BindView(R.id.iv)
    public RoundedImageView iv;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_save_amount)
    public TextView tvSaveAmount;
    @BindView(R.id.tv_amount_hint)
    public TextView tvAmountHint;

    // 套餐商品区域
    @BindView(R.id.ll_goods)
    public LinearLayout llGoods;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;

    // 操作区与提交按钮
    @BindView(R.id.ll_operate)
    public LinearLayout llOperate;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    // 权益卡：开卡时间选择
    @BindView(R.id.v_open_card_method_line)
    public View vOpenCardMethodLine;
    @BindView(R.id.v_open_card_method)
    public View vOpenCardMethod;
    @BindView(R.id.tv_open_card_method_hint)
    public TextView tvOpenCardMethodHint;
    @BindView(R.id.tv_open_card_method)
    public TextView tvOpenCardMethod;
    @BindView(R.id.iv_open_card_method_arrow)
    public ImageView ivOpenCardMethodArrow;
    @BindView(R.id.v_activate_date)
    public View vActivateDate;
    @BindView(R.id.tv_activate_date_hint)
    public TextView tvActivateDateHint;
    @BindView(R.id.tv_activate_date)
    public TextView tvActivateDate;
    @BindView(R.id.iv_activate_date_arrow)
    public ImageView ivActivateDateArrow;

    // 会员 / 销售员 / 合计
    @BindView(R.id.v_trainee_line)
    public View vTraineeLine;
    @BindView(R.id.v_trainee)
    public View vTrainee;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.v_seller)
    public View vSeller;
    @BindView(R.id.tv_seller_name)
    public TextView tvSellerName;
    @BindView(R.id.tv_pay_amount)
    public TextView tvPayAmount;

    // 电子合同操作按钮（扫码 / 会员签字 / 支付）
    @BindView(R.id.tv_scan_code)
    public TextView tvScanCode;
    @BindView(R.id.tv_trainee_sign)
    public TextView tvTraineeSign;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_perks_card_pay)
    public TextView tvPerksCardPay;

    /**
     * Package being bought; null in rights-card mode, and the member-change handler uses that null
     * check to tell the two modes apart.
     */
    public CenterDiscountPackage centerDiscountPackage;
    /**
     * Member the order is for; replaced by DiscountPackageChooseTraineeEvent, and its id goes into
     * pre-contract, package order and rights-card order creation.
     */
    public ProposedMemberLight proposedMemberLight;
    public DiscountPackageDetailAdapter mAdapter;
    /**
     * Pre-contract list from createPreContracts; it stays null until that call succeeds and is
     * reset to null on a member change, so package actions show a wait toast while it is null.
     */
    public List<CenterDiscountPackageBiz> centerDiscountPackageBizs;
    /**
     * Result of createOrder; once set, pay taps reopen its QR instead of creating another order,
     * the member can no longer be changed, and status polling is enabled.
     */
    public CreateOrderReturn createOrderReturn;
    public RightsCard rightsCard;
    /**
     * Rights-card order; ensureRightsCardOrder reuses it while its order id is positive, each
     * status poll overwrites it, and invalidateRightsCardFlowState clears it so the next action
     * creates a fresh order.
     */
    public RightsOrderDTO rightsOrderDTO;
    /**
     * Rights-card payment response; when non-null it enables status polling in onResume and in the
     * tick handler.
     */
    public AgtPaymentRespDTO agtPaymentRespDTO;
    /**
     * Contract switches from getElectronicContractSetting; null until that call returns, which
     * applyRightsCardContractUi treats as every switch off.
     */
    public CenterElectronicContractSetting contractSetting;
    /**
     * Tick counter for UpdateTimeEvent polling; reset to 1 on resume and whenever the rights-card
     * flow is invalidated.
     */
    public int count = 1;

    /**
     * Set by createPreContracts when any adapter row carries a system or custom protocol.
     */
    public boolean isNeedSign = false;
    /**
     * Set once a status query reports payment, which stops both resume and tick polling.
     */
    public boolean isPaid = false;

    /**
     * Labels for the open-card list; chooseRightsActivateMode maps index 0 to mode 1 and index 1
     * to mode 3.
     */
    public final String[] rightsActivateModes = {"立即开卡", "指定日期内开卡"};
    /**
     * Mode sent with the rights-card order: 1 for the immediate option, 3 for the dated option,
     * which also needs rightsActivateDate.
     */
    public int rightsActivateMode = 1;
    public String rightsActivateDate;
    /**
     * Set by a TraineeSignEvent in rights-card mode; pay is blocked without it when skipping the
     * signature is not allowed.
     */
    public boolean rightsCardSigned = false;

    @Override
    public void setRootView() {
        setContentView(R.layout.discount_package_submit_order);
        ButterKnife.bind(this);

    }

    /**
     * Opens the screen in discount-package mode; no rightsCard extra is put, so initData takes the
     * package branch.
     */
    public static void getNewInstance(Activity activity, CenterDiscountPackage centerDiscountPackage, ProposedMemberLight proposedMemberLight) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("centerDiscountPackage", centerDiscountPackage);
        bundle.putParcelable("proposedMemberLight", proposedMemberLight);
        ((BaseActivity) activity).showActivity(activity, DiscountPackageSubmitActivity.class, bundle);
    }

    /**
     * 权益卡入口：携带 rightsCard / rightsOrderDTO 字段。
     */
    public static void getNewInstance(Activity activity, RightsCard rightsCard, RightsOrderDTO rightsOrderDTO, ProposedMemberLight proposedMemberLight) {
        // These keys must match the ones initData reads, and a non-null rightsCard switches the
        // whole screen into rights-card mode.
        Bundle bundle = new Bundle();
        bundle.putParcelable("rightsCard", rightsCard);
        bundle.putParcelable("rightsOrderDTO", rightsOrderDTO);
        bundle.putParcelable("proposedMemberLight", proposedMemberLight);
        ((BaseActivity) activity).showActivity(activity, DiscountPackageSubmitActivity.class, bundle);
    }

    /**
     * Wires the goods list, reads the extras and sets up one of the two modes. Both entry points
     * must supply proposedMemberLight, because its name is shown straight away. Each branch ends
     * by requesting the contract settings, which then drive either the pre-contracts or the
     * rights-card buttons.
     */
    @Override
    public void initData() {
        super.initData();
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Adapter starts empty; only the package branch fills it.
        mAdapter = new DiscountPackageDetailAdapter(null, true);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(mAdapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            rightsCard = extras.getParcelable("rightsCard");
            rightsOrderDTO = extras.getParcelable("rightsOrderDTO");
            centerDiscountPackage = extras.getParcelable("centerDiscountPackage");
            proposedMemberLight = (ProposedMemberLight) extras.getParcelable("proposedMemberLight");
            tvTraineeName.setText(proposedMemberLight.getName());
            // The seller shown is the logged-in user's name; the same name is sent when a
            // rights-card order is created.
            tvSellerName.setText(UserInfoManager.getInstance().getName());
            // Rights-card branch: the package goods, total and package buttons are hidden and the
            // open-card rows are shown. Button visibility is left to applyRightsCardContractUi
            // once the settings arrive.
            if (rightsCard != null) {
                // 权益卡：隐藏套餐内容，展示卡面与开卡方式。
                Utils.showImage(rightsCard.getBgImg(), iv, R.mipmap.ic_perks_card);
                tvName.setText(rightsCard.getCardName());
                tvAmount.setText(new SpanUtils()
                        .append("¥").setFontSize(16, true)
                        .append(rightsCard.getPrice() + "　").setFontSize(20, true)
                        .create());
                // The savings view is reused here to show the card's valid days.
                tvSaveAmount.setText(rightsCard.getValidDays() + "天");
                llGoods.setVisibility(View.GONE);
                llOperate.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                tvPayAmount.setVisibility(View.GONE);
                tvPerksCardPay.setVisibility(View.GONE);
                setRightsActivateSectionVisible(true);
                initRightsActivateUi();
                getElectronicContractSetting();

                // Re-anchors the header texts for the card layout. Setting -1, ConstraintLayout's
                // unset value, clears the top constraints. The days text sits 8dp above the hint,
                // the hint is pinned to the image bottom, and the image is shortened to 66dp.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvSaveAmount.getLayoutParams();
                layoutParams.bottomToTop = R.id.tv_amount_hint;
                layoutParams.topToTop = -1;
                layoutParams.bottomMargin = DensityUtils.dip2px(aty, 8);
                tvSaveAmount.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) tvAmountHint.getLayoutParams();
                layoutParams.bottomToBottom = R.id.iv;
                layoutParams.topToTop = -1;
                tvAmountHint.setLayoutParams(layoutParams);

                ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
                marginLayoutParams.height = DensityUtils.dip2px(aty, 66);
                iv.setLayoutParams(marginLayoutParams);

                Utils.showImageShape(rightsCard.getBgImg(), iv, 5, R.mipmap.ic_perks_card);
            } else {
                // Package branch: shows the package header, the goods rows and the total, and a
                // row's child click opens the agreement for that row's contract data.
                Utils.showImage(aty, centerDiscountPackage.getPic(), iv, R.mipmap.ic_default_image_2);
                tvName.setText(centerDiscountPackage.getTitle());
                tvAmount.setText(new SpanUtils()
                        .append("¥").setFontSize(16, true)
                        .append(centerDiscountPackage.getDiscountPrice() + "　").setFontSize(20, true)
                        .create());
                tvSaveAmount.setText(AppHelper.startBuilder("可节省¥").append(centerDiscountPackage.getSavePrice()).toString());

                mAdapter.setNewData(centerDiscountPackage.getBizs());
                tvPayAmount.setText(AppHelper.startBuilder("合计：¥").append(centerDiscountPackage.getDiscountPrice()).toString());
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        DiscountPackageAgreementActivity.startActivity(aty, mAdapter.getItem(position).getRes());
                    }
                });

                // Mirror of the rights-card anchoring: the savings text sits 4dp above the image
                // bottom and the hint 10dp above the savings text.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvSaveAmount.getLayoutParams();
                layoutParams.bottomToBottom = R.id.iv;
                layoutParams.topToTop = -1;
                layoutParams.bottomMargin = DensityUtils.dip2px(aty, 4);
                tvSaveAmount.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) tvAmountHint.getLayoutParams();
                layoutParams.bottomToTop = R.id.tv_save_amount;
                layoutParams.topToTop = -1;
                layoutParams.bottomMargin = DensityUtils.dip2px(aty, 10);
                tvAmountHint.setLayoutParams(layoutParams);

                // 先获取电子合同配置，成功后再生成预合同
                getElectronicContractSetting();
                // Hides the open-card rows; because rightsCard is null,
                // updateRightsActivateDateVisibility hides the date rows too.
                setRightsActivateSectionVisible(false);
            }
        }

    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("提交订单");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // Started here and stopped in onDestroy.
        startMqttService();
    }

    /**
     * Routes each button by mode. With rightsCard set, sign, scan and pay go through
     * ensureRightsCardOrder. In package mode they need centerDiscountPackageBizs loaded first. The
     * single submit button's current label decides its action, so the labels written by
     * createPreContracts, applyRightsCardContractUi and the sign event act as state.
     */
    @OnClick({R.id.tv_pay, R.id.tv_trainee_sign, R.id.tv_scan_code, R.id.tv_submit, R.id.v_open_card_method, R.id.v_activate_date, R.id.tv_perks_card_pay, R.id.v_trainee})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scan_code:
                if (rightsCard != null) {
                    openRightsCardScan();
                } else {
                    getWxSignQr();
                }
                break;
            case R.id.tv_trainee_sign:
                if (rightsCard != null) {
                    openRightsCardSign();
                } else if (centerDiscountPackageBizs == null) {
                    ViewInject.toast("请稍候");
                } else {
                    sign();
                }
                break;
            case R.id.tv_submit:
                if (rightsCard != null) {
                    // Exact label matches; any other label falls through to pay().
                    if ("会员签字".contentEquals(tvSubmit.getText())) {
                        openRightsCardSign();
                    } else if ("扫码确认".contentEquals(tvSubmit.getText())) {
                        openRightsCardScan();
                    } else {
                        pay();
                    }
                    break;
                }

                // Package mode needs the pre-contract list before any sign, scan or order step,
                // because createOrder sends the instance ids that createPreContracts copied onto
                // the rows.
                if (centerDiscountPackageBizs == null) {
                    ViewInject.toast("请稍候");
                    break;
                }

                // Substring checks on the label: one containing 会员签字 opens app signing, one
                // containing 扫码 opens QR signing, and anything else, such as 发起支付, creates or
                // reopens the order.
                if (AppHelper.textContains(tvSubmit, "会员签字")) {
                    sign();
                    break;
                }

                if (AppHelper.textContains(tvSubmit, "扫码")) {
                    getWxSignQr();
                    break;
                }

                // The first tap creates the order; later taps reuse createOrderReturn's QR, so no
                // second order is made.
                if (createOrderReturn == null) {
                    createOrder();
                } else {
                    PayQrCodeActivity.startActivity(aty, centerDiscountPackage.getDiscountPrice(), createOrderReturn.getQr(), 5);
                    // 添加跳转动画
                    aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
                break;
            // Pay-without-signing button: rights-card mode goes straight to pay(), and package
            // mode uses the same create-or-reopen logic as the submit button.
            case R.id.tv_pay:
                if (rightsCard != null) {
                    pay();
                    break;
                }
                if (centerDiscountPackageBizs == null) {
                    ViewInject.toast("请稍候");
                    break;
                }

                if (createOrderReturn == null) {
                    createOrder();
                } else {
                    PayQrCodeActivity.startActivity(aty, centerDiscountPackage.getDiscountPrice(), createOrderReturn.getQr(), 5);
                    // 添加跳转动画
                    aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
                break;
            case R.id.v_open_card_method:
                chooseRightsActivateMode();
                break;
            case R.id.v_activate_date:
                chooseRightsActivateDate();
                break;
            case R.id.tv_perks_card_pay:
                pay();
                break;
            case R.id.v_trainee:
                // createOrderReturn is only set in package mode, so in rights-card mode the member
                // can always be changed; the resulting event clears the rights-card order instead.
                if (createOrderReturn != null) {
                    ViewInject.toast("已生成订单，不可更改会员");
                    break;
                }
                if (rightsCard != null) {
                    SelectTraineeActivity.getNewInstance(aty, 7, rightsCard);
                } else {
                    SelectTraineeActivity.getNewInstance(aty, 6, centerDiscountPackage);
                }
                break;
        }
    }

    /**
     * Stops the service started in initWidget and drops the EventBus registration made in
     * initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMqttService();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies a newly selected member. In package mode the pre-contracts belong to the old member,
     * so the list is cleared and rebuilt, and the settings are fetched first if they never
     * arrived. In rights-card mode the order, payment and signature state are dropped and the
     * buttons are resolved again.
     */
    @Subscribe
    public void onEvent(DiscountPackageChooseTraineeEvent discountPackageChooseTraineeEvent) {
        proposedMemberLight = discountPackageChooseTraineeEvent.getProposedMemberLight();
        tvTraineeName.setText(discountPackageChooseTraineeEvent.getProposedMemberLight().getName());
        if (centerDiscountPackage != null) {
            centerDiscountPackageBizs = null;
            if (contractSetting == null) {
                getElectronicContractSetting();
            } else {
                createPreContracts();
            }
        } else {
            invalidateRightsCardFlowState();
            applyRightsCardContractUi();
        }
    }

    /**
     * When the screen returns to the foreground with an unpaid order, it queries at once and
     * resets the counter, so the next timed poll falls on the sixth tick.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isPaid && (createOrderReturn != null || agtPaymentRespDTO != null)) {
            count = 1;
            queryOrderStatus();
        }
    }

    @Subscribe
    public void onEvent(UpdateTimeEvent updateTimeEvent) {
        // Starting from count 1, ticks with count 1 to 5 do nothing and the tick with count 6
        // queries, then 12, 18 and so on, until isPaid is set.
        if (!isPaid && (createOrderReturn != null || agtPaymentRespDTO != null)) {
            if (count % 6 == 0) {
                queryOrderStatus();
            }
            count++;
        }
    }

    /**
     * 支付成功后在主线程弹出提示框，确认后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderStatusEvent event) {
        // Any PayOrderStatusEvent that reaches this screen shows the dialog; the event's payload
        // is not read.
        UIHelper.create().getSuccessHintDialog(aty, "支付成功", "该订单已支付完成", new CallBack() {
            @Override
            public void finish(String result) {
                super.finish(result);
                aty.finish();
            }
        });
    }

    /**
     * 查询订单的支付状态
     */
    public void queryOrderStatus() {
        // Returns without querying when the repeat-call guard trips, for example when a resume and
        // a tick arrive close together.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (rightsCard != null) {
            // The rights-card query needs an order id and a trade number, so it skips quietly
            // before an order exists or after invalidation.
            if (rightsOrderDTO == null || rightsOrderDTO.getOrderId() == null || TextUtils.isEmpty(rightsOrderDTO.getTradeNo())) {
                return;
            }
            // Cancelling this tag first keeps polls from piling up while an earlier one is still
            // pending.
            KJHttp.getInstance(null).cancel("getRightsCardOrderStatus");
            DiscountPackageRequest.getInstance().getRightsCardOrderStatus(aty, rightsOrderDTO.getOrderId(), rightsOrderDTO.getTradeNo(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    if (isFinishing()) {
                        return;
                    }
                    // The response replaces rightsOrderDTO, so its id and trade number feed the
                    // next poll; a paid result sets isPaid and stops polling.
                    rightsOrderDTO = JsonUtils.object(t, RightsOrderDTO.class);
                    if (rightsOrderDTO != null && rightsOrderDTO.getPay()) {
                        isPaid = true;
                        EventBus.getDefault().post(new PayOrderStatusEvent(0));
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }
            });
        } else {
            // In package mode polling only starts once createOrderReturn is set, so its package
            // order id is available here.
            KJHttp.getInstance(null).cancel("queryPayStatus");
            DiscountPackageRequest.getInstance().queryPayStatus(
                    aty, createOrderReturn.getPackageOrderId(), new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            if (isFinishing()) {
                                return;
                            }
                            QueryOrder queryOrder = JsonUtils.object(t, QueryOrder.class);
                            if (queryOrder != null && queryOrder.isHasPayed()) {
                                isPaid = true;
                                EventBus.getDefault().post(new PayOrderStatusEvent(0));
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            ViewInject.toast(strMsg);
                        }
                    });
        }
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Creates the package order from the adapter rows and opens the payment QR with the
        // discounted price.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Cancels every pending request, status polls included, before the order is created.
        KJHttp.getInstance(null).cancelAll();
        showProgressDialog();
        ArrayList<DiscountPackageOrderInstance> bizs = new ArrayList<>();
        // Each row becomes one order instance with its card type, object ids and biz id;
        // objectInstanceId is the value createPreContracts copied onto the row.
        for (CenterDiscountPackageBiz item : mAdapter.getData()) {
            DiscountPackageOrderInstance instance = new DiscountPackageOrderInstance();
            instance.setCardType(item.getObjectType().intValue());
            instance.setObjectId(item.getObjectId());
            instance.setObjectInstanceId(item.getObjectInstanceId());
            instance.setBizId(item.getId());
            bizs.add(instance);
        }
        DiscountPackageRequest.getInstance().createOrder(aty, centerDiscountPackage.getId(), proposedMemberLight.getId(), bizs, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                // Stored first so that later pay taps and the resume and tick polls all use this
                // order.
                createOrderReturn = JsonUtils.object(t, CreateOrderReturn.class);
                PayQrCodeActivity.startActivity(aty, centerDiscountPackage.getDiscountPrice(), createOrderReturn.getQr(), 5);
                // 添加跳转动画
                aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }
        });
    }

    /**
     * 初始化权益卡开卡方式/日期 UI。
     */
    private void initRightsActivateUi() {
        // Resets to the immediate mode with no date and grey placeholder text.
        rightsActivateMode = 1; // 默认立即开卡
        rightsActivateDate = "";
        tvOpenCardMethod.setText(rightsActivateModes[0]);
        tvActivateDate.setText("请选择开卡日期");
        tvActivateDate.setTextColor(getResources().getColor(R.color.colorSecondaryText));
        updateRightsActivateDateVisibility();
    }

    /**
     * 根据当前权益卡合同状态刷新按钮区。
     * 显示规则由 RightsCardContractUiHelper.resolve(...) 给出，
     * 这里只把 UiState 字段一一映射到 View.visibility 并置文案。
     */
    private void applyRightsCardContractUi() {
        if (rightsCard == null) {
            return;
        }
        // A null settings object counts as every switch off. For example, settings with
        // rights-card contracts on, QR sign on, app sign off and skip off, with no signature yet,
        // are passed as (true, true, false, false, false).
        boolean rightsCardEnabled = contractSetting != null && contractSetting.getRightsCardEnabled();
        boolean qrSignEnable = contractSetting != null && contractSetting.getQrSignEnable();
        boolean appSignEnable = contractSetting != null && contractSetting.getAppSignEnable();
        boolean allowSkipSign = contractSetting != null && contractSetting.getAllowSkipSign();
        RightsCardContractUiHelper.UiState uiState = RightsCardContractUiHelper.resolve(
                rightsCardEnabled, qrSignEnable, appSignEnable, allowSkipSign, rightsCardSigned);

        // The separate card-pay button is always hidden here; paying goes through the helper's pay
        // button or its single button.
        tvPerksCardPay.setVisibility(View.GONE);
        tvSubmit.setVisibility(uiState.isShowSingleButton() ? View.VISIBLE : View.GONE);
        llOperate.setVisibility(uiState.isShowOperateGroup() ? View.VISIBLE : View.GONE);
        tvScanCode.setVisibility(uiState.isShowScanCode() ? View.VISIBLE : View.GONE);
        tvTraineeSign.setVisibility(uiState.isShowTraineeSign() ? View.VISIBLE : View.GONE);
        tvPay.setVisibility(uiState.isShowPay() ? View.VISIBLE : View.GONE);
        // The text is only set when the single button shows, and onBindClick matches that text for
        // the rights card.
        if (uiState.isShowSingleButton()) {
            tvSubmit.setText(uiState.getSingleButtonText());
        }
    }

    /**
     * Toggles the member divider and the open-card mode row, then recomputes the date rows. That
     * step also overrides the vOpenCardMethodLine visibility set just above.
     */
    private void setRightsActivateSectionVisible(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        vTraineeLine.setVisibility(visibility);
        vOpenCardMethod.setVisibility(visibility);
        tvOpenCardMethodHint.setVisibility(visibility);
        tvOpenCardMethod.setVisibility(visibility);
        ivOpenCardMethodArrow.setVisibility(visibility);
        vOpenCardMethodLine.setVisibility(visibility);
        updateRightsActivateDateVisibility();
    }

    /**
     * Mode and date are order parameters, so any pick discards the current rights-card order and
     * signature. Choosing the immediate mode also clears the date, so a later switch back to the
     * dated mode starts empty.
     */
    private void chooseRightsActivateMode() {
        if (rightsCard == null) {
            return;
        }
        UIHelper.create().getListDialog(aty, "", rightsActivateModes, new CallBack() {
            @Override
            public void finish(int which) {
                super.finish(which);
                rightsActivateMode = which == 0 ? 1 : 3;
                tvOpenCardMethod.setText(rightsActivateModes[which]);
                if (rightsActivateMode == 1) {
                    rightsActivateDate = "";
                    tvActivateDate.setText("请选择开卡日期");
                    tvActivateDate.setTextColor(getResources().getColor(R.color.colorSecondaryText));
                }
                invalidateRightsCardFlowState();
                updateRightsActivateDateVisibility();
                applyRightsCardContractUi();
            }
        });
    }

    private void chooseRightsActivateDate() {
        // Only meaningful in mode 3. The dialog opens on the saved date, or on today formatted as
        // yyyy-MM-dd when none is set.
        if (rightsCard == null || rightsActivateMode != 3) {
            return;
        }
        String dateString = TextUtils.isEmpty(rightsActivateDate)
                ? DateUtils.getNowTime("yyyy-MM-dd")
                : rightsActivateDate;
        ViewInject.create().getDateDialog(aty, dateString, "开卡日期",
                System.currentTimeMillis(), new CallBack() {
                    @Override
                    public void finish(String date) {
                        super.finish(date);
                        // Slashes become dashes so the stored value has the same yyyy-MM-dd form
                        // as the default, and that form is what createRightsCardOrder receives.
                        rightsActivateDate = date.replace("/", "-");
                        tvActivateDate.setText(rightsActivateDate);
                        tvActivateDate.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                        // A new date invalidates any order built with the old one.
                        invalidateRightsCardFlowState();
                        applyRightsCardContractUi();
                    }
                });
    }

    /**
     * The date rows, and the divider under the mode row, appear only in rights-card mode 3.
     */
    private void updateRightsActivateDateVisibility() {
        int visibility = (rightsCard != null && rightsActivateMode == 3)
                ? View.VISIBLE : View.GONE;
        vActivateDate.setVisibility(visibility);
        tvActivateDateHint.setVisibility(visibility);
        tvActivateDate.setVisibility(visibility);
        ivActivateDateArrow.setVisibility(visibility);
        vOpenCardMethodLine.setVisibility(visibility);
    }

    /**
     * Always passes outside rights-card mode; fails with a toast when mode 3 has no date chosen.
     */
    private boolean checkRightsActivateParams() {
        if (rightsCard == null) {
            return true;
        }
        if (rightsActivateMode == 3 && TextUtils.isEmpty(rightsActivateDate)) {
            ViewInject.toast("请选择开卡日期");
            return false;
        }
        return true;
    }

    /**
     * Drops everything tied to the current rights-card order, so the next sign, scan or pay
     * creates a new order and polling starts over.
     */
    private void invalidateRightsCardFlowState() {
        rightsOrderDTO = null;
        agtPaymentRespDTO = null;
        rightsCardSigned = false;
        isPaid = false;
        count = 1;
    }

    /**
     * Pay is blocked only when rights-card contracts are enabled, skipping is not allowed and no
     * signature has arrived; while the settings are still null this returns false.
     */
    private boolean isRightsCardSignRequiredBeforePay() {
        return rightsCard != null && contractSetting != null && contractSetting.getRightsCardEnabled()
                && !contractSetting.getAllowSkipSign()
                && !rightsCardSigned;
    }

    /**
     * Runs onReady once a rights-card order exists. An existing positive order id is reused;
     * otherwise an order is created from the member, card, price, account, seller name and
     * open-card mode and date. On failure the error is toasted and onReady never runs.
     */
    private void ensureRightsCardOrder(Runnable onReady) {
        if (!checkRightsActivateParams()) {
            return;
        }
        if (rightsOrderDTO != null && rightsOrderDTO.getOrderId() != null && rightsOrderDTO.getOrderId() > 0) {
            onReady.run();
            return;
        }

        showProgressDialog();
        DiscountPackageRequest.getInstance().createRightsCardOrder(
                aty,
                proposedMemberLight.getId(),
                rightsCard.getId(),
                rightsCard.getPrice(),
                AppHelper.getAccountId(),
                UserInfoManager.getInstance().getName(),
                rightsActivateMode,
                rightsActivateDate,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        dialogDismiss();
                        if (isFinishing()) {
                            return;
                        }
                        // Stored before onReady runs, so the callback can read the new order id.
                        rightsOrderDTO = JsonUtils.object(t, RightsOrderDTO.class);
                        onReady.run();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }
                });
    }

    /**
     * Rights-card payment: checks the date rule and the signature rule, cancels pending requests,
     * then makes sure an order exists and requests its payment QR.
     */
    private void pay() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (!checkRightsActivateParams()) {
            return;
        }
        if (isRightsCardSignRequiredBeforePay()) {
            ViewInject.toast("请先完成签字");
            return;
        }
        KJHttp.getInstance(null).cancelAll();
        ensureRightsCardOrder(new Runnable() {
            @Override
            public void run() {
                payRightsCardOrder(true);
            }
        });
    }

    /**
     * Fetches the payment QR for rightsOrderDTO, which ensureRightsCardOrder has already set;
     * storing the response also enables status polling.
     */
    private void payRightsCardOrder(boolean showProgress) {
        if (showProgress) {
            showProgressDialog();
        }
        DiscountPackageRequest.getInstance().payRightsCardOrder(aty, rightsOrderDTO.getOrderId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialogDismiss();
                if (isFinishing()) {
                    return;
                }
                agtPaymentRespDTO = JsonUtils.object(t, AgtPaymentRespDTO.class);
                // Opens the QR screen with the card price; this path passes 6 where the package
                // path passes 5.
                PayQrCodeActivity.startActivity(aty, rightsCard.getPrice(), agtPaymentRespDTO.getQrPay().getQrUrl(), 6);
                aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }
        });
    }

    /**
     * Agreement signing needs an order id. The protocol info is loaded for that order, and the
     * agreement screen opens only when the response has an agreement link; otherwise a failure
     * toast is shown.
     */
    private void openRightsCardSign() {
        ensureRightsCardOrder(new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
                ThirdGroupOnRequest.getInstance().getProtocolsInfo(aty, rightsOrderDTO.getOrderId(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        dialogDismiss();
                        if (isFinishing()) {
                            return;
                        }
                        SignSaveCardProtocolReq signSaveCardProtocolReq = JsonUtils.object(t, SignSaveCardProtocolReq.class);
                        if (!RightsCardSignFlowUtils.hasAgreementLink(signSaveCardProtocolReq)) {
                            ViewInject.toast("获取合同失败");
                            return;
                        }
                        ThirdGroupAgreementActivity.startActivityForRightsCard(
                                aty,
                                rightsOrderDTO.getOrderId(),
                                contractSetting,
                                signSaveCardProtocolReq
                        );
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }
                });
            }
        });
    }

    /**
     * QR signing also needs an order id, so it goes through ensureRightsCardOrder first.
     */
    private void openRightsCardScan() {
        ensureRightsCardOrder(new Runnable() {
            @Override
            public void run() {
                // 扫码签字复用 QrCodeSignActivity 的权益卡入口
                QrCodeSignActivity.getNewInstanceForRightsCard(aty, rightsOrderDTO.getOrderId());
            }
        });
    }

    /**
     * 跳转获取微信签字二维码
     */
    public void getWxSignQr() {
        // Uses the package order id of the first pre-contract entry; a null or empty list shows
        // the wait toast instead.
        if (centerDiscountPackageBizs == null || centerDiscountPackageBizs.size() == 0) {
            ViewInject.toast("请稍候");
            return;
        }
        QrCodeSignActivity.getNewInstance2(aty, centerDiscountPackageBizs.get(0).getPackageOrderId());
    }

    /**
     * 跳转会员签字界面
     */
    private void sign() {
        // Builds one protocol per pre-contract entry that has contract data, carrying the card
        // type, the contract id and, when present, the custom protocol instance id. Entries
        // without contract data are skipped, so the list can be empty.
        ArrayList<SaveCardProtocol> protocols = new ArrayList<>();
        for (CenterDiscountPackageBiz bean : centerDiscountPackageBizs) {
            if (bean.getRes() != null) {
                SaveCardProtocol protocol = new SaveCardProtocol();
                protocol.setCardType(bean.getObjectType().intValue());
                protocol.setCardContractId(bean.getRes().getContractId());
                if (bean.getRes().getCustomProtocol() != null) {
                    protocol.setPtInstanceId(bean.getRes().getCustomProtocol().getInstanceId());
                }
                protocols.add(protocol);
            }
        }
        SignActivity.getNewInstance(aty, centerDiscountPackage.getId(), protocols);
    }

    private void createPreContracts() {
        // Requests pre-contracts for the package and the current member. Response entries are
        // matched to adapter rows by index, so both must be in the same order and the response
        // must not be longer than the adapter data.
        DiscountPackageRequest.getInstance().createPreContracts(aty, centerDiscountPackage.getId(), proposedMemberLight.getId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                // Setting this list also unlocks the package actions that wait on it.
                centerDiscountPackageBizs = JsonUtils.arrayListObject(t, new TypeToken<List<CenterDiscountPackageBiz>>() {
                }.getType());
                for (int i = 0; i < centerDiscountPackageBizs.size(); i++) {
                    // Each row gets its object instance id, which createOrder later sends.
                    mAdapter.getItem(i).setObjectInstanceId(centerDiscountPackageBizs.get(i).getObjectInstanceId());

                    // 按卡类型及对应的合同开关决定是否带出合同
                    int cardType = centerDiscountPackageBizs.get(i).getObjectType().intValue();
                    // Contract data is copied only when that card group's switch is on. For
                    // example, a private frequency card that is a training course needs
                    // getTrainingEnabled, otherwise getPersonalEnabled. Rows of other types, or
                    // with the switch off, keep whatever res they already had.
                    if (cardType == MembershipCardType.PrivateFrequencyCard.value() || cardType == MembershipCardType.GroupFrequencyCard.value()) {
                        if (centerDiscountPackageBizs.get(i).getTrainingCourse()) {
                            if (contractSetting.getTrainingEnabled()) {
                                mAdapter.getItem(i).setRes(centerDiscountPackageBizs.get(i).getRes());
                            }
                        } else {
                            if (contractSetting.getPersonalEnabled()) {
                                mAdapter.getItem(i).setRes(centerDiscountPackageBizs.get(i).getRes());
                            }
                        }
                    } else if (cardType == MembershipCardType.ValueCard.value() || cardType == MembershipCardType.PeriodCard.value() || cardType == MembershipCardType.TrialPeriodCard.value() || cardType == MembershipCardType.FrequencyCard.value() || cardType == MembershipCardType.TrialFrequencyCard.value()) {
                        if (contractSetting.getCardEnabled()) {
                            mAdapter.getItem(i).setRes(centerDiscountPackageBizs.get(i).getRes());
                        }
                    } else if (cardType == MembershipCardType.TrainingValueCard.value() || cardType == MembershipCardType.TrainingPeriodCard.value() || cardType == MembershipCardType.TrainingFrequencyCard.value()) {
                        if (contractSetting.getTrainingCardEnabled()) {
                            mAdapter.getItem(i).setRes(centerDiscountPackageBizs.get(i).getRes());
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();

                // Signing is needed if any row now carries a system or custom protocol.
                isNeedSign = false;
                for (CenterDiscountPackageBiz entry : mAdapter.getData()) {
                    if (entry.getRes() != null) {
                        if (entry.getRes().getSysProtocol() != null || entry.getRes().getCustomProtocol() != null) {
                            isNeedSign = true;
                            break;
                        }
                    }
                }
                // With nothing to sign, only the single button remains, and it is labelled for
                // payment.
                if (!isNeedSign) {
                    llOperate.setVisibility(View.GONE);
                    tvSubmit.setText("发起支付");
                } else {
                    tvScanCode.setVisibility(contractSetting.getQrSignEnable() ? View.VISIBLE : View.GONE);
                    tvTraineeSign.setVisibility(contractSetting.getAppSignEnable() ? View.VISIBLE : View.GONE);
                    tvPay.setVisibility(contractSetting.getAllowSkipSign() ? View.VISIBLE : View.GONE);

                    // The group shows when paying without signing is allowed or both sign methods
                    // are on. Otherwise the single button takes the enabled method: QR on and app
                    // off gives 扫码确认, and both off gives 会员签字.
                    if (contractSetting.getAllowSkipSign() || (contractSetting.getQrSignEnable() && contractSetting.getAppSignEnable())) {
                        llOperate.setVisibility(View.VISIBLE);
                        tvSubmit.setVisibility(View.GONE);
                    } else {
                        llOperate.setVisibility(View.GONE);
                        tvSubmit.setVisibility(View.VISIBLE);
                        tvSubmit.setText(contractSetting.getQrSignEnable() ? "扫码确认" : "会员签字");
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }
        });
    }

    /**
     * Loads the contract switches. In package mode the progress dialog stays up on success and
     * createPreContracts dismisses it; in rights-card mode it is dismissed here and the buttons
     * are resolved. If the call fails in rights-card mode, a newly constructed settings object is
     * used so the buttons can still be resolved. In package mode a failure leaves the pre-contract
     * list null, so package actions keep showing the wait toast.
     */
    public void getElectronicContractSetting() {
        showProgressDialog();
        DiscountPackageRequest.getInstance().getElectronicContractSetting(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (rightsCard != null) {
                    dialogDismiss();
                }
                if (isFinishing()) {
                    return;
                }
                contractSetting = JsonUtils.object(t, CenterElectronicContractSetting.class);
                if (rightsCard != null) {
                    applyRightsCardContractUi();
                } else {
                    createPreContracts();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
                if (rightsCard != null) {
                    contractSetting = new CenterElectronicContractSetting();
                    applyRightsCardContractUi();
                }
            }
        });
    }

    /**
     * A finished signature. The rights card records it and resolves its buttons again, while the
     * package switches to a single pay button. In both modes the QR signing screen is closed if it
     * is on the stack.
     */
    @Subscribe
    public void onEvent(TraineeSignEvent traineeSignEvent) {
        if (rightsCard != null) {
            rightsCardSigned = true;
            applyRightsCardContractUi();
            KJActivityStack.create().finishActivity(QrCodeSignActivity.class);
        } else {
            tvSubmit.setText("发起支付");
            tvSubmit.setVisibility(View.VISIBLE);
            llOperate.setVisibility(View.GONE);
            KJActivityStack.create().finishActivity(QrCodeSignActivity.class);
        }
    }

    /**
     * Starts rights-card payment when this event arrives; ignored in package mode.
     */
    @Subscribe
    public void onEvent(RightsCardAgreementPayEvent event) {
        if (rightsCard == null) {
            return;
        }
        pay();
    }
}
