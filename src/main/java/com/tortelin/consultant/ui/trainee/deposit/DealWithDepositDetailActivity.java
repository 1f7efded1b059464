/*
 * Shows a trainee's pending deposit as read-only details and drives it through contract signing
 * and payment. initData reads the trainee and deposit from the launch bundle, registers with
 * EventBus and calls initUI, which fills the views and calls getSetting. getSetting picks the
 * submit label, and the label text decides what a click does: open the deposit contract or choose
 * a payment method. Payment screens report back through EventBus events that set orderId and
 * trigger status polling. Edits arrive as DealWithDepositEditEvent, which replaces the deposit and
 * rebuilds the screen.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.OfflinePayMethod;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.domain.deposit.ProtocolTmpCreateInstanceVO;
import com.tortelin.consultant.domain.saleCourse.CenterElectronicContractSetting;
import com.tortelin.consultant.enums.DepositUsedType;
import com.tortelin.consultant.enums.OrderStatus;
import com.tortelin.consultant.event.DealWithDepositEditEvent;
import com.tortelin.consultant.event.PayOrderEvent;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.event.PayTypeChangeEvent;
import com.tortelin.consultant.event.TraineeSignEvent;
import com.tortelin.consultant.event.saleCourse.SaleCoursePayEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PayQrCodeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.PaySuccessActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.UploadPayImageActivity;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会籍-处理定金-处理定金
 */

public class DealWithDepositDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These views are filled by ButterKnife.bind in setRootView, so they are null until
     * setContentView has run.
     */
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.iv_head)
    public ImageTextView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_deposit_amount_red)
    public TextView tvDepositAmountRed;
    @BindView(R.id.edt_deposit_amount)
    public EditText edtDepositAmount;
    @BindView(R.id.rl_deposit_amount)
    public RelativeLayout rlDepositAmount;
    @BindView(R.id.tv_deposit_type_red)
    public TextView tvDepositTypeRed;
    @BindView(R.id.tv_deposit_type)
    public TextView tvDepositType;
    @BindView(R.id.iv_deposit_type)
    public ImageView ivDepositType;
    @BindView(R.id.rl_deposit_type)
    public RelativeLayout rlDepositType;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.tv_deposit_days_red)
    public TextView tvDepositDaysRed;
    @BindView(R.id.edt_days)
    public EditText edtDays;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.rl_deposit_agreement)
    public RelativeLayout rlDepositAgreement;
    @BindView(R.id.rv_agreement_img)
    public RecyclerView rvAgreementImg;




    /**
     * Required: initUI reads its trainee fields with no null check, so the launch bundle must
     * carry it under the key "traineeInfo".
     */
    public TraineeInfo traineeInfo;
    /**
     * The empty default is replaced by the bundle value in initData and by each
     * DealWithDepositEditEvent.
     */
    public PreDepositCreate preDepositCreate = new PreDepositCreate();
    /**
     * Static handle to the live screen; onDestroy clears it only if it still points to this
     * object.
     */
    public static DealWithDepositDetailActivity instance;
    /**
     * Cached contract response for the current deposit; cleared on each edit so getProtocol
     * fetches it again.
     */
    public ProtocolTmpCreateInstanceVO showCardProtocolRes;
    /**
     * Set by getSetting and passed on unchanged to DepositAgreementActivity.
     */
    public CenterElectronicContractSetting contractSetting;
    /**
     * Built on the first deposit that has a photo and reused on later initUI calls, so the list is
     * not set up twice.
     */
    public ImageAdapter mImageAdapter;

    /**
     * 跳转到DealWithDepositDetailActivity
     *
     * @param activity
     */
    public static void getNewInstance(Activity activity, TraineeInfo traineeInfo, PreDepositCreate preDepositCreate) {
        // The bundle keys must match the ones initData reads back. The cast means the caller must
        // be a BaseActivity.
        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeInfo", traineeInfo);
        bundle.putParcelable("preDepositCreate", preDepositCreate);
        ((BaseActivity) activity).showActivity(activity, DealWithDepositDetailActivity.class, bundle);
    }




    //region 初始化
    @Override
    public void setRootView() {
        // The layout has to be inflated before ButterKnife.bind, or the bound views stay null.
        setContentView(R.layout.activity_deal_with_deposit_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        instance = this;
        Utils.setWhiteTheme(aty);
        // With no extras, the traineeInfo field stays null and initUI fails on its first trainee
        // lookup.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeInfo = bundle.getParcelable("traineeInfo");
            preDepositCreate = bundle.getParcelable("preDepositCreate");
        }
        // Registered before initUI so that no event sent while the screen loads is missed;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        titleBar.setWhiteTheme();
        titleBar.setTitle(getString(R.string.deal_with_deposit));
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The right icon opens the editor. It is removed (mode LEFT_BUTTON) once the contract is
        // signed or the order is paid.
        titleBar.setRightBackground(R.mipmap.ic_edit_grey);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DealWithDepositEditActivity.getNewInstance(aty, traineeInfo, preDepositCreate);
            }
        });
        tvSubmit.setText("发起付款");
        refreshLayout.setOnRefreshListener(this);
        initUI();
        // Paired with stopMqttService in onDestroy.
        startMqttService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static reference, so only this screen's
        // own entry is cleared.
        if (instance == this) {
            instance = null;
        }
        EventBus.getDefault().unregister(this);
        stopMqttService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DealWithDepositEditEvent event) {
        // The protocol cache belongs to the old deposit. Clearing it and re-running initUI also
        // refetches the contract setting.
        preDepositCreate = event.getPreDepositCreate();
        showCardProtocolRes = null;
        initUI();
    }

    @Override
    public void onRefresh() {
        // Resetting the counter gives a manual pull-to-refresh the full number of PAIDING retries
        // in setStatusUI.
        getOrderStatusNum = 0;
        getOrderStatus();
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The button label stands for the state: getSetting writes "签署合同" only while a
                // contract is required and unsigned.
                if (tvSubmit.getText().toString().contains("合同")) {
                    // 签署合同
                    getProtocol();
                } else {
                    choosePayType();
                }
                break;
        }
    }

    /**
     * Fills the read-only form from preDepositCreate and then hides the submit button until
     * getSetting decides its label.
     */
    private void initUI() {
        ivDepositType.setVisibility(View.GONE);
        ivHead.setImage(traineeInfo.getTrainee().getPhoto(), traineeInfo.getTrainee().getName(), traineeInfo.getTrainee().getId());
        tvName.setText(new StringBuilder("姓名：").append(traineeInfo.getTrainee().getName()).toString());
        tvSex.setText(new StringBuilder("性别：").append(traineeInfo.getTrainee().getSexStr()).toString());
        tvPhone.setText(new StringBuilder("电话：").append(traineeInfo.getTrainee().getPhone()).toString());
        // The required-field markers are hidden because nothing on this screen can be edited.
        tvDepositAmountRed.setVisibility(View.INVISIBLE);
        tvDepositDaysRed.setVisibility(View.INVISIBLE);
        tvDepositTypeRed.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(preDepositCreate.getPhoto())) {
            rlDepositAgreement.setVisibility(View.GONE);
        } else {
            rlDepositAgreement.setVisibility(View.VISIBLE);
            // On a repeat call only the data is replaced, so the existing layout manager and click
            // listener stay in place.
            if (mImageAdapter == null) {
                mImageAdapter = new ImageAdapter(null, 1);
                rvAgreementImg.setLayoutManager(new LinearLayoutManager(this));
                rvAgreementImg.setAdapter(mImageAdapter);
                mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Every item opens the pager with the whole photo value, whichever
                        // position was tapped.
                        ImagePagerActivity.startActivity(aty, preDepositCreate.getPhoto(), false);
                    }
                });
            }
            mImageAdapter.setData(preDepositCreate.getPhoto());
        }

        // getUsedType must be the exact name of a DepositUsedType constant, or Enum.valueOf throws
        // IllegalArgumentException.
        tvDepositType.setText(DepositUsedType.valueOf(preDepositCreate.getUsedType()).toString());
        edtDepositAmount.setText(preDepositCreate.getAmount() + "元");
        edtDepositAmount.setEnabled(false);
        edtComment.setText(TextUtils.isEmpty(preDepositCreate.getComment()) ? "无" : preDepositCreate.getComment());
        edtComment.setEnabled(false);
        edtDays.setText(preDepositCreate.getDuration() + "天");
        edtDays.setEnabled(false);
        // Runs on the main looper 200 ms later, after the text has been set on the disabled
        // fields, and hides the soft keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideSoftInput(aty);// 强制隐藏键盘
            }
        }, 200);
        tvSubmit.setVisibility(View.GONE);
        getSetting();
    }
    //endregion 


    /// <summary>
    /// 获取支付订单 最新的状态
    /// </summary>
    public int getOrderStatusNum = 0;

    /**
     * Asks the server for the status of orderId and posts the result as a PayOrderStatusEvent,
     * which reaches setStatusUI. With no order yet it only stops the refresh spinner.
     */
    public void getOrderStatus() {
        if (orderId == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Counts requests since the last reset. setStatusUI reads this count to cap retries while
        // the order is still PAIDING.
        getOrderStatusNum++;
        ServerApiManager.getInstance().getOrderStatus(aty, orderId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish stops the spinner after both success and failure.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The response body is expected to be the bare numeric status code.
                int status = Integer.parseInt(data);
                EventBus.getDefault().post(new PayOrderStatusEvent(status));
            }
        });
    }

    /**
     * The center's getOpenPayType setting decides whether the user picks a payment method or goes
     * straight to the QR code screen.
     */
    private void choosePayType() {
        if (UserInfoManager.getInstance().getFitnessCenter().getOpenPayType()) {
            // 选择支付方式
            getOfflinePayMethod(preDepositCreate.getAmount());
        } else {
            //跳转二维码界面支付
            getOrderStatusNum = 0;
            PayQrCodeActivity.startActivity(aty, preDepositCreate.getId(), "010", 1, false);
            aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        }
    }

    /**
     * Handles one polled status. When the order is PAID, a success screen opens, the label becomes
     * "已付款", and both the click listener and the edit button are removed. While the order is
     * PAIDING, polling repeats as long as the count is at most 3. After a reset, requests 1 to 4
     * leave counts 1 to 4, so the fourth PAIDING reply shows a toast instead. Any other status is
     * shown as a toast.
     */
    public void setStatusUI(int statusV) {
        if (statusV == OrderStatus.PAID.value()) {
            showActivity(aty, PaySuccessActivity.class);
            aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            tvSubmit.setText("已付款");
            tvSubmit.setOnClickListener(null);
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
            titleBar.setRightListener(null);
        } else if (statusV == OrderStatus.PAIDING.value() && getOrderStatusNum <= 3) {
            getOrderStatus();
        } else {
            ViewInject.toast(OrderStatus.getValue(statusV).toString());
        }
    }

    /// <summary>
    /// 获取支付方式
    /// </summary>
    public List<OfflinePayMethod> offlinePayMethods;

    /**
     * Payment methods are fetched once and cached. A successful empty list is cached too, but a
     * failed request leaves the field null so the next call tries again.
     */
    public void getOfflinePayMethod(final double amount) {
        if (offlinePayMethods != null) {
            showChooseDialog(amount);
            return;
        }
        showProgressDialog();
        ServerApiManager.getInstance().otherOfflinePayMethods(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // The dialog still opens after a failure. Only option 4 depends on the list, and
                // it shows a toast when no methods are loaded.
                showChooseDialog(amount);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The callback may arrive after the screen has closed, so no dialog is shown then.
                if (isFinishing()) {
                    return;
                }
                offlinePayMethods = JsonUtils.arrayListObject(data, new TypeToken<List<OfflinePayMethod>>() {
                }.getType());
                showChooseDialog(amount);
            }
        });
    }

    /**
     * Handles the dialog result. 1 opens the QR code screen. 2 and 3 open the proof upload with
     * the fixed codes "-2" and "-1". 4 lists the center's offline methods and passes the chosen
     * method's id and name to the upload screen.
     */
    public void showChooseDialog(final double amount) {
        UIHelper.create().getPayMethodDialog(aty, amount, new CallBack() {
            @Override
            public void finish(int value) {
                super.finish(value);
                if (value == 1) {
                    //跳转二维码界面支付
                    getOrderStatusNum = 0;
                    PayQrCodeActivity.startActivity(aty, preDepositCreate.getId(), "010", 1, false);
                    aty.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                } else if (value == 2 || value == 3) {
                    UploadPayImageActivity.startActivity(aty, preDepositCreate.getId(), 1, value == 2 ? "-2" : "-1", amount, "", -1);
                } else if (value == 4) {
                    if (offlinePayMethods == null || offlinePayMethods.size() == 0) {
                        ViewInject.toast("未配置其他支付选项");
                        return;
                    }
                    UIHelper.create().getOtherPayMethodDialog(aty, null, offlinePayMethods, new CallBack() {
                        @Override
                        public void selectOfflinePayMethod(OfflinePayMethod method) {
                            super.selectOfflinePayMethod(method);
                            UploadPayImageActivity.startActivity(aty, preDepositCreate.getId(), 1, String.valueOf(method.getId()), amount, method.getName(), -1);
                        }
                    });
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderStatusEvent event) {
        setStatusUI(event.getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderEvent event) {
        // The payment screens first report the new orderId and later ask for a refresh. Polling
        // does nothing until orderId is set.
        if (event.isRefresh()) {
            getOrderStatus();
        } else {
            orderId = event.getOrderId();
        }
    }

    /**
     * Both events reopen the payment choice from the start, using the cached method list if one
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaleCoursePayEvent event) {
        choosePayType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayTypeChangeEvent event) {
        choosePayType();
    }

    /**
     * Set only by a PayOrderEvent without the refresh flag. Null means no order has been created
     * from this screen yet.
     */
    public Long orderId;

    /// <summary>
    /// 获取定金合同设置
    /// </summary>
    public void getSetting() {
        // When this request fails the submit button stays hidden, because initUI hid it and only
        // success shows it again.
        DepositRequest.getInstance().getProtocolSetting(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                contractSetting = JsonUtils.object(data, CenterElectronicContractSetting.class);
                tvSubmit.setVisibility(View.VISIBLE);
                // A contract is needed only when the center enables deposit contracts and the
                // deposit has no trainee signature URL yet. When a signature already exists,
                // payment is offered and editing is turned off.
                if (contractSetting.getDeposit()) {
                    if (TextUtils.isEmpty(preDepositCreate.getTraineeSignUrl())) {
                        tvSubmit.setText("签署合同");
                    } else {
                        tvSubmit.setText("发起付款");
                        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
                    }
                } else {
                    tvSubmit.setText("发起付款");
                }
            }
        });
    }

    /**
     * Opens the deposit contract screen, taking the contract from the cache or fetching it for
     * this deposit id first.
     */
    private void getProtocol() {
        // The protocol is fetched once per edit of the deposit and reused on later clicks. contractSetting has already
        // loaded by this point, because the contract label only appears after getSetting succeeds.
        if (showCardProtocolRes != null) {
            DepositAgreementActivity.startActivity(aty, preDepositCreate.getId(), contractSetting, showCardProtocolRes);
            return;
        }
        DepositRequest.getInstance().getShowDepositProtocol(aty, null, preDepositCreate.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                // Kept so that a second click on "签署合同" opens the agreement without another
                // request.
                showCardProtocolRes = JsonUtils.object(data, ProtocolTmpCreateInstanceVO.class);
                DepositAgreementActivity.startActivity(aty, preDepositCreate.getId(), contractSetting, showCardProtocolRes);
            }
        });
    }

    /**
     * Records the new signature on the local deposit and switches the button to payment. With no
     * thread mode set, this handler runs on the thread that posts the event.
     */
    @Subscribe
    public void onEvent(TraineeSignEvent event) {
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        tvSubmit.setText("发起付款");
        preDepositCreate.setTraineeSignUrl(event.getUrl());
    }
}
