/*
 * Shows a third-party group-buy coupon's details and redeems it for a member, then leads on to
 * member signing. initData reads the coupon and member from the launching Bundle, starts the async
 * protocol-setting fetch, fills the UI, picks a default seller and builds the polling Handler. The
 * confirm button first calls performGroupOnVerification. A result carrying an installment order id
 * starts polling every 3 seconds until the server stops answering "true", and then fetches the
 * protocols. Otherwise, coupons with coupon info finish at once, and the rest fetch protocols and
 * relabel the button "会员签字". verifyGroupResult, selectedSeller, sellerList and contractSetting are
 * the state shared across these asynchronous callbacks.
 */
package com.tortelin.consultant.ui.coupon.thirdGroup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.ActivityThirdGroupInfoBinding;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.card.CenterSaleLight;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolReq;
import com.tortelin.consultant.domain.saleCourse.CenterElectronicContractSetting;
import com.tortelin.consultant.domain.thirdGroup.ExtraExchangeObjectInfo;
import com.tortelin.consultant.domain.thirdGroup.ThirdGroupOnInfo;
import com.tortelin.consultant.domain.thirdGroup.VerifyGroupResult;
import com.tortelin.consultant.enums.ThirdGrouponBizType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.http.ThirdGroupOnRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.trainee.card.SelectSellerWithSearchActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.QuantityModificationView;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Its fields are public and are shared by the anonymous callbacks below, which run after network
 * replies or Handler delays.
 */
public class ThirdGroupInfoActivity extends BaseActivity {
    public ActivityThirdGroupInfoBinding binding;
    /**
     * Becomes true in getSetting's onFinish whether the request succeeded or failed, so it only
     * says the request has ended. contractSetting can still be null when it is true.
     */
    public boolean isGetSetting = false;

    public CenterElectronicContractSetting contractSetting;

    public ProposedMemberLight proposedMemberLight;
    public ThirdGroupOnInfo thirdGroupOnInfo;

    /**
     * Set by a successful verification and replaced by the final polling reply. It is then handed
     * to getProtocolsInfo.
     */
    public VerifyGroupResult verifyGroupResult;

    // 轮询相关字段
    public static final int MSG_POLLING_INSTALLMENT = 1001;
    public static final int POLLING_INTERVAL = 3000; // 3秒轮询间隔
    /**
     * With the 3000 ms delay between polls, 30 polls give up after at least about 90 seconds, plus
     * the time each request takes.
     */
    public static final int MAX_POLLING_COUNT = 30; // 最大轮询次数，防止无限轮询
    
    public Handler pollingHandler;
    /**
     * Reset to 0 in startPollingInstallment and raised by one in the Handler before each poll
     * request.
     */
    public int currentPollingCount = 0;

    /**
     * Starts as the logged-in user. Its sale id is sent with the verification, or null when no
     * seller is set.
     */
    public CenterSaleLight selectedSeller;
    public List<CenterSaleLight> sellerList = new ArrayList<>();
    /**
     * Set to true only on a successful employee-list load, so a failed load leaves it false and
     * the next tap on the seller row tries again.
     */
    public boolean sellerListLoaded = false;

    @Override
    public void setRootView() {
        binding = ActivityThirdGroupInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras both fields stay null, and initUI then draws no coupon details.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            thirdGroupOnInfo = bundle.getParcelable("thirdGroupOnInfo");
            proposedMemberLight = bundle.getParcelable("proposedMemberLight");
        }
        binding.titleBar.setTransparent();
        Utils.setColorPrimaryTheme(aty);
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle("团购券核销");
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps, so one tap cannot fire two verification requests.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Verification and signing may need contractSetting, so taps are refused until the
                // setting request has finished.
                if (!isGetSetting) {
                    ViewInject.create().toastError("请稍候");
                    return;
                }
                // The button's text is the state flag. After a verification that needs signing it
                // reads "会员签字", and a tap then only re-fetches the protocols instead of verifying
                // the coupon again.
                if (AppHelper.textEquals(binding.tvConfirm, "会员签字")) {
                    getProtocolsInfo(verifyGroupResult);
                } else {
                    performGroupOnVerification();
                }
            }
        });
        binding.qmv.setOnQuantityChangeListener(new QuantityModificationView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(View view, int currentQuantity) {
                // Keeps the "×n" label under the exchange item in step with the quantity control.
                binding.tvExchangeCount.setText(AppHelper.startBuilder("×").append(binding.qmv.getQuantityValue()).toString());
            }
        });
        
        getSetting();
        initUI();
        initSellerInfo();
        // Binds the Handler to the looper of the thread running initData. After onDestroy nulls
        // it, startPollingInstallment builds a new one.
        initPollingHandler();
    }

    public void initUI() {
        if (thirdGroupOnInfo != null) {
            binding.tvDealTitle.setText(thirdGroupOnInfo.getDealTitle());
            binding.tvBizType.setText(thirdGroupOnInfo.getBizTypeStr());
            // These are the defaults. DOUYIN_PERIOD_CARD and any biz type not listed below keep
            // yellow, because its branch is empty.
            int bgColor = R.color.colorCouponYellow;
            int bgSolidColor = R.color.colorCouponYellow_6;
            if (thirdGroupOnInfo.getBizType() == ThirdGrouponBizType.COMMON_BUY.value()) {
                bgColor = R.color.colorCouponYellow;
                bgSolidColor = R.color.colorCouponYellow_6;
            } else if (thirdGroupOnInfo.getBizType() == ThirdGrouponBizType.GROUP_BUY.value()) {
                bgColor = R.color.colorCouponOrange;
                bgSolidColor = R.color.colorCouponOrange_6;
            } else if (thirdGroupOnInfo.getBizType() == ThirdGrouponBizType.FREQUENCY.value()
                    || thirdGroupOnInfo.getBizType() == ThirdGrouponBizType.DOUYIN_FREQUENCY.value()) {
                bgColor = R.color.colorCouponBlue;
                bgSolidColor = R.color.colorCouponBlue_6;
            } else if (thirdGroupOnInfo.getBizType() == ThirdGrouponBizType.EXCHANGE_STANDARD.value()) {
                bgColor = R.color.colorCouponGreen;
                bgSolidColor = R.color.colorCouponGreen_6;
            } else if (thirdGroupOnInfo.getBizType() == ThirdGrouponBizType.DOUYIN_GROUP_BUY.value()) {
                bgColor = R.color.colorCouponPurple;
                bgSolidColor = R.color.colorCouponPurple_6;
            } else if (thirdGroupOnInfo.getBizType() == ThirdGrouponBizType.DOUYIN_PERIOD_CARD.value()) {
            }
            // The stroke and the label's text use the strong color, and the fill uses the matching
            // lighter "_6" color.
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(aty, 2))
                    .setStrokeWidth(DensityUtils.dip2px(aty, 1))
                    .setStrokeColor(aty.getResources().getColor(bgColor))
                    .setSolidColor(aty.getResources().getColor(bgSolidColor))
                    .build();
            binding.tvBizType.setBackground(drawable);
            AppHelper.setTextColorFromActivity(aty, bgColor, binding.tvBizType);

            binding.tvDealPrice.setText(AppHelper.startBuilder("¥").append(Utils.doubleSubZeroAndDot(thirdGroupOnInfo.getDealPrice())).toString());
            // The market price is shown only when it is present and positive. A null value or 0
            // hides it.
            if (thirdGroupOnInfo.getDealMarketPrice() != null && thirdGroupOnInfo.getDealMarketPrice() > 0) {
                binding.tvDealMarketPrice.setText(AppHelper.startBuilder("¥").append(Utils.doubleSubZeroAndDot(thirdGroupOnInfo.getDealMarketPrice())).toString());
                binding.tvDealMarketPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvDealMarketPrice.setVisibility(View.GONE);
            }
            // A null end date leaves the label with whatever text the layout gives it.
            if (thirdGroupOnInfo.getReceiptEndDateStr() != null) {
                binding.tvReceiptEndDateStr.setText(AppHelper.startBuilder("有效期至").append(thirdGroupOnInfo.getReceiptEndDateStr()).toString());
            }

            // The quantity control is set up with the coupon count plus 1 and 100 and starts at 1,
            // but only when count is positive. Otherwise it keeps its layout state.
            if (thirdGroupOnInfo.getCount() != null && thirdGroupOnInfo.getCount() > 0) {
                binding.qmv.setValue(thirdGroupOnInfo.getCount(), 1, 100);
                binding.qmv.setEditTextVal(1);
            }

            // 设置团购政策来源
            setGroupOnSource(thirdGroupOnInfo.getPlatform());
            // 团购政策兑换说明
            setupExchangeObjectInfo();
        }
    }

    private void initSellerInfo() {
        // The seller name falls back to the account's name when UserInfoManager's own name is
        // empty.
        CenterSaleLight currentUser = ThirdGroupSellerHelper.createSeller(
                AppHelper.getAccountId(),
                TextUtils.isEmpty(UserInfoManager.getInstance().getName()) ? UserInfoManager.getInstance().getAccount().getName() : UserInfoManager.getInstance().getName(),
                UserInfoManager.getInstance().getAccount().getPhoto(), "");
        selectedSeller = currentUser;
        // A null list is passed because no employee list has been loaded yet.
        sellerList = ThirdGroupSellerHelper.applySelection(null, selectedSeller);
        updateSelectedSeller(selectedSeller);
        binding.rlSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSellerSelector();
            }
        });
    }

    private void showSellerSelector() {
        // The employee list is fetched on the first tap and the selector opens once it arrives, so
        // the request runs only when the user asks for a seller.
        if (!sellerListLoaded) {
            loadSellerList(true);
            return;
        }
        openSellerSelector();
    }

    private void openSellerSelector() {
        // The static callback must be set before the selector starts, because that is how the
        // chosen seller gets back to this screen.
        SelectSellerWithSearchActivity.callBack = new CallBack() {
            @Override
            public void selectSale(CenterSaleLight centerSaleLight) {
                super.selectSale(centerSaleLight);
                selectedSeller = centerSaleLight;
                sellerList = ThirdGroupSellerHelper.applySelection(sellerList, selectedSeller);
                updateSelectedSeller(selectedSeller);
            }
        };
        // A new ArrayList copy of the current list is passed, not sellerList itself.
        SelectSellerWithSearchActivity.startActivity(aty, new ArrayList<>(sellerList));
    }

    private void loadSellerList(final boolean openAfterLoad) {
        showProgressDialog();
        AdminServerApiManager.getInstance().getEmployeeList(aty, AppHelper.getCurrentCenterId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Each callback checks isFinishing first, so a reply that arrives after the user
                // leaves does not touch the UI.
                if (isFinishing()) {
                    return;
                }
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isFinishing()) {
                    return;
                }
                // Dismissing in onFinish closes the progress dialog after both success and
                // failure.
                dialogDismiss();
            }

            @Override
            public void onSuccess(String responseString) {
                super.onSuccess(responseString);
                if (isFinishing()) {
                    return;
                }
                DataInPage<Trainer> dataInPage = (DataInPage<Trainer>) JsonUtils.object(responseString, new TypeToken<DataInPage<Trainer>>() {
                }.getType());
                // A null page gives a null trainer list, which is handed to the mapper as it is.
                List<Trainer> trainers = dataInPage == null ? null : dataInPage.getData();
                sellerListLoaded = true;
                // The loaded employees replace the single default entry, with the current
                // selection applied again.
                sellerList = ThirdGroupSellerHelper.applySelection(
                        ThirdGroupSellerHelper.mapEmployeesToSellers(trainers), selectedSeller);
                if (openAfterLoad) {
                    openSellerSelector();
                }
            }
        });
    }

    private void updateSelectedSeller(CenterSaleLight seller) {
        // A null seller or an empty name shows the grey placeholder instead.
        if (seller != null && !TextUtils.isEmpty(seller.getSaleName())) {
            binding.tvSellerName.setText(seller.getSaleName());
            binding.tvSellerName.setTextColor(Color.parseColor("#FF495161"));
        } else {
            binding.tvSellerName.setText("请选择销售人");
            binding.tvSellerName.setTextColor(Color.parseColor("#FFB1B7C2"));
        }
    }

    /**
     * 根据团购政策来源设置选中状态
     */
    private void setGroupOnSource(Integer platform) {
        // Only 1 checks the Meituan button. Null, 2, 3, 4 and every other value check the Douyin
        // button, and rbDz is never checked here. For example, platform 2 checks rbDy, and
        // getSelectedSource later sends 3.
        if (platform == null){
            binding.rbDy.setChecked(true);
            return;
        }
        switch (platform) {
            case 1: // 美团
                binding.rbMt.setChecked(true);
                break;
            case 2:
                binding.rbDy.setChecked(true);
                break;
            case 3:
            case 4:
            default:
                binding.rbDy.setChecked(true);
                break;
        }
    }

    /**
     * 设置团购政策兑换信息：兑换类型标签、兑换说明（固定了7种）、兑换内容（直接显示exchangeObjectSubTypeStr）
     */
    private void setupExchangeObjectInfo() {
        String exchangeObjectTypeStr = thirdGroupOnInfo.getExchangeObjectTypeText();
        // There are three cases. Coupon info shows the coupon's name, hides the seller row and
        // clears the seller. An empty sub-type hides the exchange block and tip and returns early,
        // so no icon or count is set. Otherwise the sub-type text is shown.
        if (thirdGroupOnInfo.getCouponInfo() != null) {
            binding.tvExchangeObjectSubTypeStr.setText(thirdGroupOnInfo.getCouponInfo().getName());
            binding.rlSeller.setVisibility(View.GONE);
            selectedSeller = null;
        } else if (TextUtils.isEmpty(thirdGroupOnInfo.getExchangeObjectSubTypeStr())) {
            binding.clExchangeObject.setVisibility(View.GONE);
            binding.tvExchangeObjectTypeTip.setVisibility(View.GONE);
            return;
        } else {
            binding.tvExchangeObjectSubTypeStr.setText(thirdGroupOnInfo.getExchangeObjectSubTypeStr());
        }
        binding.tvExchangeObjectType.setText(exchangeObjectTypeStr);
        int bgColor;
        // Course types get blue, card types get amber, and "票券" and any other text get orange-red.
        switch (exchangeObjectTypeStr) {
            case "私教课":
            case "培训课":
                bgColor = Color.parseColor("#2996F7");
                break;
            case "会员卡":
            case "培训卡":
                bgColor = Color.parseColor("#FFB846");
                break;
            case "票券":
            default:
                bgColor = Color.parseColor("#FF8159");
                break;
        }
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 3))
                .setSolidColor(bgColor)
                .build();
        binding.tvExchangeObjectType.setBackground(drawable);

        String tipString = getExchangeObjectTip(thirdGroupOnInfo.getExchangeObjectType());
        binding.tvExchangeObjectTypeTip.setText(tipString);
        String thirdGroupOnExchangeInfo = getExchangeTicketExtraInfo();
        // A null result leaves the extra-info label unchanged.
        if (thirdGroupOnExchangeInfo != null) {
            binding.tvExchangeTicketExtraInfo.setText(thirdGroupOnExchangeInfo);
        }

        Utils.showImage(aty, thirdGroupOnInfo.getBg(), binding.ivIcon, R.mipmap.ic_default_image);
        // Coupon-info coupons clear the count label, because no exchange quantity applies to them.
        binding.tvExchangeCount.setText(AppHelper.startBuilder("×").append(binding.qmv.getQuantityValue()).toString());
        if (thirdGroupOnInfo.getCouponInfo() != null) {
            binding.tvExchangeCount.setText("");
        }
    }

    private String getExchangeTicketExtraInfo() {
        if (thirdGroupOnInfo.getCouponInfo() != null) {
            return thirdGroupOnInfo.getCouponInfo().getTip();
        }
        if (!TextUtils.isEmpty(thirdGroupOnInfo.getExchangeTicketExtraInfo())) {
            return thirdGroupOnInfo.getExchangeTicketExtraInfo();
        }
        if (thirdGroupOnInfo.getExtraExchangeObjectInfo() != null) {
            ExtraExchangeObjectInfo extraInfo = thirdGroupOnInfo.getExtraExchangeObjectInfo();
            String infoStr = "";
            if (extraInfo.getAvailableCount() != null && extraInfo.getAvailableCount() > 0) {
                infoStr = "卡内次数 " + extraInfo.getAvailableCount() + "次　";
            }
            if (extraInfo.getEffectiveDays() != null && extraInfo.getEffectiveDays() > 0) {
                return AppHelper.concatTwoStrings(infoStr, "有效期 ").append(extraInfo.getEffectiveDays()).append("天").toString();
            }
        }
        return null;
    }


    /**
     * Types 1 to 7 each name what the coupon becomes. Null or any other value gives the generic
     * "团购券核销".
     */
    private String getExchangeObjectTip(Integer exchangeObjectType) {
        if (exchangeObjectType == null) {
            return "团购券核销";
        }
        try {
            switch (exchangeObjectType) {
                case 1:
                    return "团购券核销后，将为您兑换成私教课";
                case 2:
                    return "团购券核销后，将为您兑换成培训课";
                case 3:
                    return "团购券核销后，将为您兑换成会员卡";
                case 4:
                    return "团购券核销后，将为您兑换成培训卡";
                case 5:
                    return "团购券核销后，将为您兑换成票券";
                case 6:
                    return "团购券核销后，将为您兑换成课程卡";
                case 7:
                    return "团购券核销后，将为您兑换成优惠券";
                default:
                    return "团购券核销";
            }
        } catch (Exception e) {
            return "团购券核销";
        }
    }

    /**
     * 执行团购核销
     */
    private void performGroupOnVerification() {
        // The progress dialog is dismissed in every branch of the callback below.
        showProgressDialog();
        ThirdGroupOnRequest.getInstance().verifyGroupOn(
                aty,
                proposedMemberLight,
                binding.qmv.getQuantityValue(),
                getSelectedSource(),
                thirdGroupOnInfo,
                selectedSeller == null ? null : selectedSeller.getSaleId(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (isFinishing()) {
                            return;
                        }
                        dialogDismiss();
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String responseString) {
                        super.onSuccess(responseString);
                        if (isFinishing()) {
                            return;
                        }

                        // 解析核销结果
                        verifyGroupResult = JsonUtils.object(responseString, VerifyGroupResult.class);
                        // An installment order means the contract is not ready yet. The dialog is
                        // closed, and the disabled button's text shows the waiting state while
                        // polling runs.
                        if (verifyGroupResult.getInstallmentMerchandiseOrderId() != null) {
                            dialogDismiss();
                            startPollingInstallment();
                        } else {
                            dialogDismiss();
                            // Coupon-info coupons end here and the confirm button is hidden. Other
                            // coupons go on to signing, and the relabel makes later taps only
                            // re-fetch the protocols.
                            if (thirdGroupOnInfo.getCouponInfo() != null) {
                                ViewInject.toast("核销成功");
                                binding.tvConfirm.setVisibility(View.GONE);
                            } else {
                                getProtocolsInfo(verifyGroupResult);
                                binding.tvConfirm.setText("会员签字");
                            }
                        }
                    }
                });
    }

    /**
     * The parameter shadows the field, and the callbacks use the parameter. The agreement screen
     * gets the history id, the installment order id and contractSetting, which is null if the
     * setting request failed.
     */
    private void getProtocolsInfo(VerifyGroupResult verifyGroupResult) {
        ThirdGroupOnRequest.getInstance().getProtocolsInfo(aty, verifyGroupResult, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String responseString) {
                super.onSuccess(responseString);
                if (isFinishing()) {
                    return;
                }
                // 解析获取到的协议信息数据
                dialogDismiss();
                SignSaveCardProtocolReq signProtocolInfo = JsonUtils.object(responseString, SignSaveCardProtocolReq.class);
                // With no protocols to sign, the redemption is complete, so the screen shows
                // success and closes.
                if (signProtocolInfo != null && signProtocolInfo.getSaveCardProtocols().size() != 0) {
                    ThirdGroupAgreementActivity.startActivity(aty, verifyGroupResult.getVerificationHistoryId(), verifyGroupResult.getInstallmentMerchandiseOrderId(), contractSetting, signProtocolInfo);
                } else {
                    ViewInject.create().toastSuccess("核销成功");
                    aty.finish();
                }
            }
        });
    }


    /**
     * 开始轮询分期购买信息
     */
    private void startPollingInstallment() {
        // pollingHandler is null after onDestroy, so it is built again before use.
        if (pollingHandler == null) {
            initPollingHandler();
        }
        currentPollingCount = 0;
        binding.tvConfirm.setText("正在获取合同信息...");
        binding.tvConfirm.setEnabled(false);
        // The first poll runs after one 3-second delay. After that, each reply decides whether
        // another message is queued.
        pollingHandler.sendEmptyMessageDelayed(MSG_POLLING_INSTALLMENT, POLLING_INTERVAL);
    }

    /**
     * 轮询分期购买信息
     */
    private void pollingInstallmentInfo() {
        ThirdGroupOnRequest.getInstance().getInstallmentInfo(
                aty,
                verifyGroupResult.getInstallmentMerchandiseOrderId(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (isFinishing()) {
                            return;
                        }
                        stopPolling(strMsg);
                    }

                    @Override
                    public void onSuccess(String responseString) {
                        super.onSuccess(responseString);
                        if (isFinishing()) {
                            return;
                        }

                        // The literal body "true" means the contract is not ready. Any other body
                        // is parsed as the final VerifyGroupResult and ends polling.
                        if ("true".equals(responseString)) {
                            // 接口返回字符串"true"，继续轮询
                            pollingHandler.sendEmptyMessageDelayed(MSG_POLLING_INSTALLMENT, POLLING_INTERVAL);
                        } else {
                            // Clears any queued poll so that no request follows the final reply.
                            pollingHandler.removeMessages(MSG_POLLING_INSTALLMENT);
                            verifyGroupResult = JsonUtils.object(responseString, VerifyGroupResult.class);
                            binding.tvConfirm.setText("会员签字");
                            binding.tvConfirm.setEnabled(true);
                            getProtocolsInfo(verifyGroupResult);
                        }
                    }
                });
    }

    /**
     * 停止轮询
     */
    private void stopPolling(String errorMsg) {
        // Resetting the text to "核销" makes the next tap verify again instead of fetching
        // protocols.
        if (pollingHandler != null) {
            pollingHandler.removeMessages(MSG_POLLING_INSTALLMENT);
        }
        dialogDismiss();
        binding.tvConfirm.setText("核销");
        binding.tvConfirm.setEnabled(true);
        if (errorMsg != null) {
            ViewInject.toast(errorMsg);
        }
    }

    private void initPollingHandler() {
        pollingHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The count is checked before it is raised, so at most 30 requests are sent. For
                // example, the message that arrives with the count at 30 ends polling with the
                // timeout toast.
                if (isFinishing()) return;
                switch (msg.what) {
                    case MSG_POLLING_INSTALLMENT:
                        if (currentPollingCount >= MAX_POLLING_COUNT) {
                            stopPolling("轮询超时，请稍后重试");
                            return;
                        }
                        currentPollingCount++;
                        pollingInstallmentInfo();
                        break;
                }
            }
        };
    }

    /**
     * onFinish sets isGetSetting whether or not the request succeeded. On failure, contractSetting
     * stays null and a toast is shown without checking isFinishing.
     */
    public void getSetting() {
        DepositRequest.getInstance().getProtocolSetting(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isGetSetting = true;
            }

            @Override
            public void onSuccess(String responseString) {
                super.onSuccess(responseString);
                if (isFinishing()) {
                    return;
                }
                contractSetting = JsonUtils.object(responseString, CenterElectronicContractSetting.class);
            }
        });
    }

    /**
     * 获取选中的团购来源平台
     */
    private int getSelectedSource() {
        // Checks Meituan, then rbDz, then Douyin, and returns 1, 2 or 3 in that order. If no
        // button is checked it also returns 3.
        boolean isSelectedMt = binding.rbMt.isChecked();
        boolean isSelectedDz = binding.rbDz.isChecked();
        boolean isSelectedDy = binding.rbDy.isChecked();

        if (isSelectedMt) {
            return 1;
        } else if (isSelectedDz) {
            return 2;
        } else if (isSelectedDy) {
            return 3;
        }
        return 3;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued messages stops a poll from starting after the screen is gone.
        if (pollingHandler != null) {
            pollingHandler.removeMessages(MSG_POLLING_INSTALLMENT);
            pollingHandler = null;
        }
    }

    /**
     * Launches this screen with the two Parcelables under the keys initData reads. The caller must
     * be a BaseActivity, because it is cast to one.
     */
    public static void getNewInstance(Activity aty, ProposedMemberLight proposedMemberLight, ThirdGroupOnInfo thirdGroupOnInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("proposedMemberLight", proposedMemberLight);
        bundle.putParcelable("thirdGroupOnInfo", thirdGroupOnInfo);
        ((BaseActivity) aty).showActivity(aty, ThirdGroupInfoActivity.class, bundle);
    }
}
