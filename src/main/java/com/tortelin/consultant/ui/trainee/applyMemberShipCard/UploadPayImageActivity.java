/*
 * Lets staff attach a photo of a payment receipt and confirm that the payment was received. The
 * caller passes an order id, an order kind (codeType), a pay type, an amount, a title and a sale
 * type in a Bundle, and initData reads them back and shows the amount. Tapping the image area asks
 * for camera permission and opens a picker; onActivityResult keeps the chosen Uri and previews it.
 * Confirm uploads the file to Aliyun OSS, and the uploaded file's content is passed as the URL to
 * submit, which picks a server call by codeType and, on success, posts events and closes the
 * screen.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.base.aliyun.UploadCallBack;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.enums.OrderStatus;
import com.tortelin.consultant.event.CloseActivityEvent;
import com.tortelin.consultant.event.PayOrderStatusEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.Utils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传收款凭证
 */
public class UploadPayImageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.riv_image)
    public RoundedImageView rivImage;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.iv_camera)
    public ImageView ivCamera;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    /**
     * Amount shown in the confirmation line; it is only displayed and is never sent with the
     * request.
     */
    public double amount;
    /**
     * Pay type as a string: DEPOSIT and CARD send it unchanged, while the other kinds parse it as
     * an int, so for those kinds it must be numeric.
     */
    public String payType;
    public long id;
    /**
     * Order kinds held in codeType; submit chooses its request by these values, and any other
     * value sends nothing.
     */
    public  static final int  CARD   =  0;
    public  static final int  DEPOSIT    =  1;
    public  static final int  COMBINE    =  2;
    public  static final int  COURSE    =  3;
    public  static final int  COMBINE_CARD   =  4;
    public  int  codeType = 0 ;
    /**
     * Photo chosen in the picker; it is null until a photo is picked, and confirm refuses to
     * upload while it is null.
     */
    public Uri uri;
    public String title;
    /**
     * Sale type, which is forwarded only for CARD orders; it holds -1 when the caller passed null.
     */
    public Integer  saleType ;

    /**
     * aty must be a BaseActivity, since it is cast to one to start this screen. A null saleType is
     * stored as -1 because a Bundle int cannot hold null.
     */
    public static void startActivity(Activity aty, long id , int  codeType, String payType, double amount , String title , Integer   saleType){
        Bundle bundle = new Bundle();
        bundle.putLong("id",id);
        bundle.putString("payType", payType);
        bundle.putString("title", title);
        bundle.putInt("codeType", codeType);
        bundle.putInt("saleType",saleType == null  ? -1 : saleType);
        bundle.putDouble("amount", amount);
        ((BaseActivity) aty).showActivity(aty, UploadPayImageActivity.class, bundle);
    }


    /**
     * 上传图片到阿里云
     */
    private void uploadImage() {
        // The dialog stays up through the upload and the submit that follows; it is dismissed in
        // the error branch or in the request's onFinish.
        showProgressDialog();
        // Both callbacks switch to the UI thread with runOnUiThread before touching views or
        // toasting, because the upload may report back on another thread.
        Utils.uploadFileToAliyun(AppContext.oss,  "upload-bucket",  PhotoUtils.getRealPathFromURI(aty,uri) ,Utils.getObject(), new UploadCallBack(){
            @Override
            public void error(final String content) {
                super.finish(content);
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogDismiss();
                        ViewInject.create().toastError(AppHelper.startBuilder("图片上传错误:").append(content).toString());
                    }
                });
            }

            @Override
            public void finish(final String content) {
                super.finish(content);
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The content reported by the upload becomes the receipt URL for the
                        // server call.
                        submit(content);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras every field keeps its default, and payType stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            amount = bundle.getDouble("amount");
            id =   bundle.getLong("id");
            payType =   bundle.getString("payType");
            codeType = bundle.getInt("codeType");
            title  =  bundle.getString("title");
            // saleType is read with getInt, so a launch that passed null arrives here as -1 rather
            // than null.
            saleType  = bundle.getInt("saleType");
        }

        // Pay type "-1" gets the card-swipe title. A non-empty title is set afterwards and
        // overrides it, so the caller's title always wins.
        if (payType.equals("-1")) {
            tvTitle.setText("刷卡支付");
        }

        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

        String prefix = "确认是否已收款 ";
        tvAmount.setText(prefix);

        // Replaces the plain prefix set just above with a span holding the prefix followed by ¥
        // and the amount, coloured with colorFont27.
        tvAmount.setText(

                AppHelper.startSpan(prefix)
                .append(AppHelper.startBuilder("¥").append(amount).toString())

                .setForegroundColor(getResources().getColor(R.color.colorFont27))

                .create());
    }

    @Override
    public void initWidget() {
        super.initWidget();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current photo and its preview untouched.
        if (resultCode == RESULT_OK) {
            // A successful result that yields no Uri clears any earlier photo, so confirm will ask
            // for a photo again.
            uri = getUri(requestCode, data);
            if (uri == null) {
                ViewInject.toast("未获取到照片");
                return;
            }
            Glide.with(aty)
                    .load(uri)
                    .placeholder(R.mipmap.ic_image_placeholder)
                    .centerCrop()
                    .into(rivImage);

            // Once a photo is shown, the change label replaces the camera icon and the hint.
            tvChange.setVisibility(View.VISIBLE);
            ivCamera.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_pay_photo);
        // Binding must come after setContentView so that the views it looks up exist.
        ButterKnife.bind(this);
    }

    private void noOp(String content) {
    }


    @OnClick({R.id.tv_change, R.id.btn_cancel, R.id.btn_confirm, R.id.v_bg})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            // Both the change label and the background re-pick a photo. The callback is stored
            // before requestCamera() is called, and its finish opens the picker.
            case R.id.tv_change:
            case R.id.v_bg:
                permissionCallBack =  new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        pickPhoto();
                    }
                };
                requestCamera();
                break;
            case R.id.btn_cancel:
                aty.finish();
                break;
            // The upload runs only when a photo has been chosen.
            case R.id.btn_confirm:
                if (uri == null) {
                    ViewInject.toast("请选择照片上传");
                } else {
                    uploadImage();
                }
                break;
        }

    }

    /**
     * Sends the receipt URL for order id through one of five requests chosen by codeType. Each
     * success posts a PayOrderStatusEvent carrying the PAID value and finishes the screen, and
     * every branch except CARD also posts CloseActivityEvent. A failure toasts the server message
     * and leaves the screen open, so the user can press confirm again.
     */
    public void submit(String url) {

        if(codeType  ==  DEPOSIT ){
            ServerApiManager.getInstance().submitDepositPayPhoto(aty, id, payType, url, new HttpCallBack() {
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
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
                    EventBus.getDefault().post(new CloseActivityEvent());
                    aty.finish();
                }
            });
        }
        else if(codeType  ==  CARD){
            // CARD is the only branch that passes saleType, and the only one that does not post
            // CloseActivityEvent.
            ServerApiManager.getInstance().submitPayPhoto(aty, id, payType, url, false,true, saleType, new HttpCallBack() {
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
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
                    aty.finish();
                }
            });
        } else  if(codeType  ==  COMBINE  ){
           // From here on payType goes through Integer.parseInt: "2" becomes 2, while an empty or
           // non-numeric string throws NumberFormatException.
           SaleCourseRequest.getInstance().getCombineAggregateOrderV3(aty, id, Integer.parseInt(payType),false,true,true, url, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);;
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dialogDismiss();
                }

               @Override
               public void onSuccess(String t) {
                   super.onSuccess(t);
                   EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
                   EventBus.getDefault().post(new CloseActivityEvent());
                   aty.finish();
               }
           });
        }else  if(codeType  ==  COMBINE_CARD  ){
            // COMBINE_CARD goes through the card request, which takes an extra false flag after id
            // and a trailing 0 besides the combine flags.
            CardRequest.getInstance().getCombineAggregateOrderV3(aty, id,false, Integer.parseInt(payType),false,true,true, url, 0,new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);;
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
                    EventBus.getDefault().post(new CloseActivityEvent());
                    aty.finish();
                }
            });
        }
        else  if(codeType  == COURSE ){

            // COURSE uses the V2 aggregate order call with the same three flags as COMBINE.
            SaleCourseRequest.getInstance().getAggregateOrderV2(aty,  id,  Integer.parseInt(payType),false,true,true,url, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);;
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    EventBus.getDefault().post(new PayOrderStatusEvent(OrderStatus.PAID.value()));
                    EventBus.getDefault().post(new CloseActivityEvent());
                    aty.finish();
                }
            });

        }

    }

}
