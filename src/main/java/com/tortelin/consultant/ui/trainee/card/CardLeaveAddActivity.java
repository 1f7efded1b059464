/*
 * Builds a CardPauseRequest for one trainee card and submits it as a leave. The card arrives in
 * the extras under "card". initData sets both dates to today and the day count to 1. The click
 * handlers then keep start date, day count and end date in step, so that end = start + days - 1.
 * Payment method and seller come from the pickers in BaseOperateActivity through the overridden
 * result hooks, and a photo is attached through the base photo flow. submit checks the amount,
 * sends the request, and on success posts refresh events and closes.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.card.CardPauseRequest;
import com.tortelin.consultant.event.RefreshCardDetailEvent;
import com.tortelin.consultant.event.RefreshCardLeaveListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;

public class CardLeaveAddActivity extends BaseOperateActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_allow_leave)
    public TextView tvAllowLeave;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    @BindView(R.id.et_pay_amount)
    public EditText etPayAmount;
    @BindView(R.id.tv_pay_method)
    public TextView tvPayMethod;
    @BindView(R.id.tv_seller)
    public TextView tvSeller;
    @BindView(R.id.iv_delete_photo)
    public ImageView ivDeletePhoto;
    @BindView(R.id.riv)
    public RoundedImageView riv;
    /**
     * One request object that is filled field by field as the user edits; submit sends this same
     * instance.
     */
    public CardPauseRequest cardPauseRequest = new CardPauseRequest();
    public TraineeCard traineeCard;
    public Uri uri;

    /**
     * mContext must be a BaseActivity, because it is cast to one to launch this screen.
     */
    public static void getNewInstance(Activity mContext, TraineeCard traineeCard) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("card", traineeCard);
        ((BaseActivity) mContext).showActivity(mContext, CardLeaveAddActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The card is dereferenced a few lines below, so the extras must carry it.
            traineeCard = bundle.getParcelable("card");
        }
        // These defaults give a one-day leave that starts and ends today, which meets end = start
        // + days - 1 with days = 1.
        cardPauseRequest.setStartDate(DateUtils.getNowTime("yyyy-MM-dd"));
        cardPauseRequest.setEndDate(DateUtils.getNowTime("yyyy-MM-dd"));
        cardPauseRequest.setDays(1);
        tvDay.setText("1");
        tvStartDate.setText(cardPauseRequest.getStartDate());
        tvEndDate.setText(cardPauseRequest.getEndDate());
        // Shows allowed/remaining leave days and allowed/remaining leave count, all read from the
        // card.
        tvAllowLeave.setText(AppHelper.startBuilder("剩余请假天数：").append(traineeCard.getAllowedFreeLeaveDays() + "/" + traineeCard.getRemainFreeLeaveDays() + "天，")
                .append("剩余请假次数：").append(traineeCard.getAllowedFreeLeaveCount() + "/" + traineeCard.getRemainFreeLeaveCount() + "次").toString());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("新增请假");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The seller defaults to the logged-in account until selectSellerResult replaces both the
        // label and the id.
        tvSeller.setText(UserInfoManager.getInstance().getName());
        cardPauseRequest.setSellerId(UserInfoManager.getInstance().getAccount().getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the picked image to the base photo handling; the uploaded URL comes back through
        // uploadFinish.
        dealPickPhoto(requestCode, resultCode, data,false);
    }

    @Override
    @OnClick({R.id.rl_seller, R.id.rl_day, R.id.rl_start_date, R.id.rl_end_date, R.id.rl_amount, R.id.rl_pay_method, R.id.tv_confirm,
            R.id.rl_add_photo, R.id.iv_delete_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_seller:
                loadSeller();
                break;
            case R.id.rl_day:
                UIHelper.create().getNumInputDialog(aty, tvDay.getText().toString(), "天数", "", new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        // Zero, negative and non-numeric input all get the same toast and leave
                        // the request unchanged.
                        try {
                            if (Integer.parseInt(data) <= 0) {
                                ViewInject.toast("请输入正确天数");
                                return;
                            }
                            cardPauseRequest.setDays(Integer.parseInt(data));
                            tvDay.setText(data);
                            // The end date follows the day count. A start of D with 3 days gives
                            // addDay(D, 2), which is D+2, the third day.
                            cardPauseRequest.setEndDate(DateUtils.addDay(cardPauseRequest.getStartDate(), cardPauseRequest.getDays() - 1));
                            tvEndDate.setText(cardPauseRequest.getEndDate());
                        } catch (Exception e) {
                            ViewInject.toast("请输入正确天数");
                        }
                    }
                });
                break;
            case R.id.rl_start_date:
                ViewInject.create().getDateDialog(aty, cardPauseRequest.getStartDate(), "请假起始时间", System.currentTimeMillis(), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        // Slashes from the dialog become dashes so the value matches the
                        // yyyy-MM-dd pattern that DateUtils is given. The day count stays the same
                        // and the end date moves with the start.
                        tvStartDate.setText(data.replace("/", "-"));
                        cardPauseRequest.setStartDate(tvStartDate.getText().toString());
                        cardPauseRequest.setEndDate(DateUtils.addDay(cardPauseRequest.getStartDate(), cardPauseRequest.getDays() - 1));
                        tvEndDate.setText(cardPauseRequest.getEndDate());
                    }
                });
                break;
            case R.id.rl_end_date:
                // The dialog opens at the current start date and gets the start date's timestamp
                // as its fourth argument.
                ViewInject.create().getDateDialog(aty, cardPauseRequest.getStartDate(), "请假结束时间", DateUtils.str2Timestamp(cardPauseRequest.getStartDate(),"yyyy-MM-dd"), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        tvEndDate.setText(data.replace("/", "-"));
                        cardPauseRequest.setEndDate(tvEndDate.getText().toString());
                        // Here the end date sets the day count. The difference plus one counts
                        // both ends, so start D and end D+4 give 5 days.
                        cardPauseRequest.setDays(DateUtils.compareDayDiff(cardPauseRequest.getStartDate(), cardPauseRequest.getEndDate(),"yyyy-MM-dd") + 1);
                        tvDay.setText(cardPauseRequest.getDays() + "");
                    }
                });
                break;
            case R.id.rl_pay_method:
                getOfflinePayMethod("请选择收款方式");
                break;
            case R.id.iv_delete_photo:
                // Clearing the photo to empty makes the next tap on rl_add_photo open the picker
                // again instead of the viewer.
                cardPauseRequest.setPauseRequestPhoto("");
                riv.setVisibility(View.GONE);
                ivDeletePhoto.setVisibility(View.GONE);
                break;
            case R.id.rl_add_photo:
                if (TextUtils.isEmpty(cardPauseRequest.getPauseRequestPhoto())) {
                    // The callback is set before requestCamera, so pickPhoto runs once the
                    // permission step calls finish. If a photo is already attached, the tap opens
                    // it in the image pager instead.
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String data) {
                            super.finish(data);
                            pickPhoto();
                        }
                    };
                    requestCamera();
                } else {
                    ImagePagerActivity.startActivity(aty, cardPauseRequest.getPauseRequestPhoto(), false);
                }

                break;
            case R.id.tv_confirm:
                submit();
                break;
        }
    }

    @Override
    public void selectPayMethodsResult(String name, int m) {
        super.selectPayMethodsResult(name, m);
        tvPayMethod.setText(name);
        // Stores the converted id from showChooseDialog; submit treats a null method as none
        // chosen.
        cardPauseRequest.setPayMethod(m);

    }

    @Override
    public void selectSellerResult(String name, long id) {
        super.selectSellerResult(name, id);
        tvSeller.setText(name);
        cardPauseRequest.setSellerId(id);
    }

    @Override
    public void setRootView() {
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.card_leave);
        ButterKnife.bind(this);
    }

    /**
     * A blank amount sends null and needs no payment, and a non-numeric amount stops with a toast.
     * A positive amount, such as 50, also needs a payment method. Zero or a negative number passes
     * without one, and needPay stays false.
     */
    public void submit() {
        if (!AppHelper.isEditTextEmpty(etPayAmount)) {
            try {
                cardPauseRequest.setAmount(Double.parseDouble(etPayAmount.getText().toString()));
            } catch (Exception e) {
                ViewInject.toast("请输入正确的实收金额");
                return;
            }
            if (cardPauseRequest.getAmount() > 0 && cardPauseRequest.getPayMethod() == null) {
                ViewInject.toast("请选择收款方式");
                return;
            }
        } else {
            cardPauseRequest.setAmount(null);
        }
        cardPauseRequest.setNeedPay(cardPauseRequest.getAmount() != null && cardPauseRequest.getAmount() > 0);
        cardPauseRequest.setRemark(edtComment.getText().toString());
        showProgressDialog();
        // Sent under the card's contract id. The progress dialog is dismissed in onFinish on both
        // success and failure.
        CardOperateRequest.getInstance().cardLeave(aty, traineeCard.getContractId(), cardPauseRequest, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                ViewInject.toast("请假成功");
                // Posts the two refresh events on the default EventBus, then closes the screen.
                EventBus.getDefault().post(new RefreshCardLeaveListEvent());
                EventBus.getDefault().post(new RefreshCardDetailEvent());
                finish();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                ViewInject.toast(error_msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });

    }
    @Override
    public void uploadFinish(String url) {
        super.uploadFinish(url);
        riv.setVisibility(View.VISIBLE);
        ivDeletePhoto.setVisibility(View.VISIBLE);
        Utils.showImage(riv, url, R.mipmap.ic_transparent);
        cardPauseRequest.setPauseRequestPhoto(url);
    }
}
