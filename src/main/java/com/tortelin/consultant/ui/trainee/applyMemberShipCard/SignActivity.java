/*
 * Collects a handwritten signature on a full-screen gesture overlay, uploads a snapshot of it as a
 * PNG to Aliyun OSS, and submits the resulting URL to one of several signing endpoints. Each
 * static getNewInstance variant puts a different id or request into the extras, initData reads
 * them back, and sign() picks the endpoint from whichever field is set. On confirm, onViewClicked
 * checks that a stroke exists, uploadImage saves and uploads the snapshot, and its callback stores
 * photoUrl and calls sign(). Each success path posts a TraineeSignEvent on EventBus and finishes
 * the screen.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.base.aliyun.UploadCallBack;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.card.protocol.SaveCardProtocol;
import com.tortelin.consultant.domain.card.protocol.ShowCardProtocolRes;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolReq;
import com.tortelin.consultant.domain.card.protocol.SignSaveCardProtocolRes;
import com.tortelin.consultant.domain.deposit.DepositContractReq;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.enums.ProtocolTemplate;
import com.tortelin.consultant.event.TraineeSignEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApplyMemberShipCardRequest;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.http.DiscountPackageRequest;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.http.ThirdGroupOnRequest;
import com.tortelin.consultant.manager.DataHolder;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SignActivity extends BaseActivity {

  /**
   * Opens the screen for a membership card contract, which sign() then submits through
   * signPreCardContract.
   */
  public static void getNewInstance(Activity activity, Long contractId) {
    Bundle b=new Bundle();
    b.putLong("contractId", contractId);
    ((BaseActivity) activity).showActivity(activity, SignActivity.class, b);
  }

  public static void getNewInstance2(Activity activity, Long id, List<PreCourseDetail> details) {
    Bundle b=new Bundle();
    b.putLong("preCourseId", id);
    // The list is cast to ArrayList, so callers must pass an ArrayList or null; any other List
    // type throws ClassCastException here.
    b.putParcelableArrayList("preCourseDetails", (ArrayList<? extends Parcelable>) details);
    ((BaseActivity) activity).showActivity(activity, SignActivity.class, b);
  }

  public static void getNewInstance3(Activity activity, Long id, List<PreCourseDetail> details) {
    Bundle b=new Bundle();
    // Same as getNewInstance2 but stored under combineId, which sign() routes to the combined
    // course upload.
    b.putLong("combineId", id);
    b.putParcelableArrayList("preCourseDetails", (ArrayList<? extends Parcelable>) details);
    ((BaseActivity) activity).showActivity(activity, SignActivity.class, b);
  }

  /**
   * setStatusBarColor needs API 21; TargetApi only silences lint and does not guard the call.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static void hideBottomUIMenuFullScreen(Window window) {
    // Immersive full screen with hidden navigation and transparent system bars
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    // Sticky immersive mode hides the navigation bar so an edge swipe shows it only briefly. The
    // layout flags let content draw behind the status bar, with insets that do not shift when the
    // bars appear.
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // 0 is fully transparent ARGB, so the layout shows through where the status bar background is
    // drawn.
    window.setStatusBarColor(0);
  }

  @BindView(R.id.gov)
  public GestureOverlayView gov;
  @BindView(R.id.rl_item)
  public RelativeLayout rlItem;
  @BindView(R.id.tv_hint)
  public TextView tvHint;

  /**
   * Directory the snapshot is written into; uploadImage joins it with the fixed name tem.png, so
   * each signature overwrites the previous file.
   */
  public String filePath = FileUtils.getSavePath("TortelinConsultant");
  public long contractId = 0;//会籍卡协议书ID
  public long discountPackageId = 0;//优惠套餐购买
  public long combineId = 0;//组合课程Id
  public long preCourseId = 0;//预售课程ID
  public List<SaveCardProtocol> saveCardProtocols;
  public DepositContractReq depositContractReq;
  public long ptInstanceId;//储值卡实例ID
  public List<PreCourseDetail> preCourseDetails;

  /**
   * Request used by the last branch of sign(); setSignUrl fills it with photoUrl just before it is
   * sent.
   */
  public SignSaveCardProtocolReq signSaveCardProtocolReq;
  /**
   * Set only by the upload success callback, right before sign() runs; every submit path sends it.
   */
  public String photoUrl;

  public void getMetaData(){

  }

  @Override
  public void initData() {
    super.initData();
    // Missing keys fall back to 0 or null, and sign() tests for exactly those defaults to pick a
    // branch. A launch through one getNewInstance therefore leaves the other ids at 0.
    Bundle extras = getIntent().getExtras();
    if (extras != null){
      contractId=extras.getLong("contractId",0);
      preCourseId=extras.getLong("preCourseId",0);
      combineId=extras.getLong("combineId",0);
      discountPackageId=extras.getLong("discountPackageId",0);
      saveCardProtocols = extras.getParcelableArrayList("saveCardProtocols");
      depositContractReq = extras.getParcelable("depositContractReq");
      ptInstanceId = extras.getLong("ptInstanceId", 0);
      preCourseDetails = extras.getParcelableArrayList("preCourseDetails");
      signSaveCardProtocolReq = extras.getParcelable("signSaveCardProtocolReq");
    }
    hideBottomUIMenuFullScreen(getWindow());

    // Only the start of a stroke matters here: it hides the hint text, and tv_clear shows it
    // again.
    gov.addOnGestureListener(new GestureOverlayView.OnGestureListener() {
      @Override
      public void onGestureStarted(GestureOverlayView overlay, MotionEvent event) {
        tvHint.setVisibility(View.GONE);
      }

      @Override
      public void onGesture(GestureOverlayView overlay, MotionEvent event) {

      }

      @Override
      public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {

      }

      @Override
      public void onGestureCancelled(GestureOverlayView overlay, MotionEvent event) {

      }
    });
  }

  public static void getNewInstance(Activity context, Long discountPackageId, List<SaveCardProtocol> saveCardProtocols) {
    Bundle b=new Bundle();
    b.putLong("discountPackageId", discountPackageId);
    b.putParcelableArrayList("saveCardProtocols", (ArrayList<? extends Parcelable>) saveCardProtocols);
    ((BaseActivity) context).showActivity(context, SignActivity.class, b);
  }

  public static void getNewInstance(Activity context, Long ptInstanceId, DepositContractReq depositContractReq) {
    Bundle b=new Bundle();
    b.putLong("ptInstanceId", ptInstanceId);
    b.putParcelable("depositContractReq", depositContractReq);
    ((BaseActivity) context).showActivity(context, SignActivity.class, b);
  }

  public static void getNewInstance(Activity context, SignSaveCardProtocolReq signSaveCardProtocolReq) {
    Bundle b=new Bundle();
    b.putParcelable("signSaveCardProtocolReq", signSaveCardProtocolReq);
    ((BaseActivity) context).showActivity(context, SignActivity.class, b);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the shared metadata so that a later SignActivity launched without it does not take
    // the metadata branch of sign().
    DataHolder.getInstance().setPreCardMetadata(null);
  }

  @OnClick({R.id.tv_clear, R.id.tv_confirm, R.id.tv_back})
  public void onViewClicked(View v) {
    int id = v.getId();
    if (id == R.id.tv_back) {
      finish();
    } else if (id == R.id.tv_clear) {
      tvHint.setVisibility(View.VISIBLE);
      // false clears the strokes without the fade-out animation; the gesture then has no length,
      // so confirm refuses until the user draws a new stroke.
      gov.clear(false);
    } else if (id == R.id.tv_confirm) {
      // A null gesture or a total stroke length of zero counts as unsigned; in that case a toast
      // is shown and nothing is uploaded.
      if (gov.getGesture() != null && gov.getGesture().getLength() > 0.0F) {
        uploadImage();
      } else {
        ViewInject.toast("请签字");
      }
    }
  }

  @Override
  public void setRootView() {
    setContentView(R.layout.dialog_sign);
    // Binding must follow setContentView because the views are looked up in the inflated layout.
    ButterKnife.bind(this);
    Utils.setWhiteTheme(aty);
  }

  /**
   * Branch order sets the priority: deposit (ptInstanceId), discount package, contract id, shared
   * pre-card metadata, pre-sale course, combined course, then signSaveCardProtocolReq. Only one
   * endpoint is called; with ptInstanceId=5 and contractId=9 both set, only the deposit request is
   * sent. Each callback dismisses the progress dialog.
   */
  public void sign() {
    showProgressDialog();
    if (ptInstanceId != 0) {
      DepositRequest.getInstance().signSaveDepositProtocol(aty, photoUrl, ptInstanceId, depositContractReq, callBack);
    } else if (discountPackageId != 0) {//优惠套餐购买,签字提交
      DiscountPackageRequest.getInstance().signSaveCardProtocols(aty,photoUrl, saveCardProtocols,callBack);
    }else if (contractId!=0){//电子签字提交
      ApplyMemberShipCardRequest.getInstance().signPreCardContract(aty,contractId,photoUrl,callBack);
    }else if (DataHolder.getInstance().getPreCardMetadata() != null) {
      PreCardMetadata metadata = DataHolder.getInstance().getPreCardMetadata();
      MembershipCardMember contract = metadata.getContract();
      ShowCardProtocolRes protocolRes = contract == null ? null : contract.getShowCardProtocolRes();
      // Objects.equals tolerates a null template. Only the CUSTOM template sends the full contract
      // list; any other template sends just the contract ids through electronicSign with the
      // shared callBack.
      if(protocolRes!=null && Objects.equals(protocolRes.getProtocolTemplate(), ProtocolTemplate.CUSTOM.getValue())){
        // This callback has no onFinish, so it dismisses the dialog itself in both onFailure and
        // onSuccess.
        ServerApiManager.getInstance().signSaveCardProtocols(aty,photoUrl, metadata.getContracts(),new HttpCallBack(){
          @Override
          public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
            dialogDismiss();
          }
          @Override
          public void onSuccess(String t) {
            super.onSuccess(t);
            dialogDismiss();
            // The anonymous TypeToken subclass keeps the generic List element type at runtime, so
            // the parser receives List<SignSaveCardProtocolRes> rather than a raw List.
            Type type=new TypeToken<List<SignSaveCardProtocolRes>>(){}.getType();
            ArrayList<SignSaveCardProtocolRes> signSaveCardProtocolResList=JsonUtils.arrayListObject(t, type);
            EventBus.getDefault().post(new TraineeSignEvent(photoUrl,signSaveCardProtocolResList));
            aty.finish();
          }
        });
      }else {
          CardRequest.getInstance().electronicSign(aty, photoUrl, metadata.getContractIds(), callBack);
      }
    } else if (preCourseId != 0) {//课程电子签字提交
      SaleCourseRequest.getInstance().uploadPerCourseSign(aty, preCourseId, photoUrl, preCourseDetails, new HttpCallBack(){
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
          ViewInject.toast("签字成功");
          // The pre-sale endpoint answers with a single object, which is wrapped in a one-element
          // list so the event has the same shape as on the combined-course path.
          SignSaveCardProtocolRes res=JsonUtils.object(t,SignSaveCardProtocolRes.class);
          EventBus.getDefault().post(new TraineeSignEvent(photoUrl, Collections.singletonList(res)));
          aty.finish();
        }
      });
    } else if (combineId != 0) {//组合课程电子签字提交
      SaleCourseRequest.getInstance().uploadCombineCourseSign(aty, combineId, photoUrl, preCourseDetails, new HttpCallBack(){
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
          Type type=new TypeToken<List<SignSaveCardProtocolRes>>(){}.getType();
          ArrayList<SignSaveCardProtocolRes> signSaveCardProtocolResList=JsonUtils.arrayListObject(t, type);
          EventBus.getDefault().post(new TraineeSignEvent(photoUrl, signSaveCardProtocolResList));
          aty.finish();
        }
      });
    }else if (signSaveCardProtocolReq!=null){
      signSaveCardProtocolReq.setSignUrl(photoUrl);
      HttpCallBack signCallBack=new HttpCallBack(){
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
          // Skips posting and finishing when the activity is already finishing, for example after
          // back was pressed during the request.
          if (isFinishing()){
            return;
          }
          Type type=new TypeToken<List<SignSaveCardProtocolRes>>(){}.getType();
          List<SignSaveCardProtocolRes> signSaveCardProtocolResList=JsonUtils.arrayListObject(t, type);
          // Joins every PDF URL with ';' and no trailing separator: results with pdfUrl "a" and
          // "b" give "a;b", a single result gives "a", and an empty list gives "".
          StringBuilder stringBuilder=new StringBuilder();
          for (int i = 0; i < signSaveCardProtocolResList.size(); i++) {
            stringBuilder.append(signSaveCardProtocolResList.get(i).getPdfUrl());
            if (i<signSaveCardProtocolResList.size()-1){
              stringBuilder.append(";");
            }
          }
          EventBus.getDefault().post(new TraineeSignEvent(stringBuilder.toString()));
          aty.finish();
        }
      };
      ThirdGroupOnRequest.getInstance().saveProtocolsSign(aty,signSaveCardProtocolReq,signCallBack);
    }
  }

  /**
   * Shared callback for the deposit, discount package, contract and non-custom metadata paths;
   * onFinish dismisses the progress dialog after either outcome.
   */
  public HttpCallBack callBack = new HttpCallBack() {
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
      ViewInject.toast("签字成功");
      // Only the deposit endpoint's response is parsed, to get its PDF URL; the other paths post
      // the uploaded signature URL instead.
      if (ptInstanceId != 0) {
        ShowCardProtocolRes res = JsonUtils.object(t, ShowCardProtocolRes.class);
        EventBus.getDefault().post(new TraineeSignEvent(res.getPdfUrl()));
      } else {
        EventBus.getDefault().post(new TraineeSignEvent(photoUrl));
      }
      aty.finish();
    }
  };


  public void uploadImage() {
    showProgressDialog();
    // The uploaded image is a snapshot of the rlItem container as currently drawn, written as
    // tem.png under filePath.
    Bitmap bitmap = Utils.viewShot(rlItem);
    FileUtils.bitmapToFile(bitmap, filePath, "tem.png");
    // This local filePath shadows the field and holds the full file path: the directory, then "/",
    // then "tem.png".
    String filePath = AppHelper.appendThreeStrings(new StringBuilder(), this.filePath, "/", "tem.png");
    // The upload result arrives through UploadCallBack, and each handler posts to the UI thread
    // before it touches the dialog or views.
    Utils.uploadPngFileToAliyun(AppContext.oss, "tortelin-center", filePath, Utils.getPngObject()
            , new UploadCallBack() {

              @Override
              public void error(String content) {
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
                    dialogDismiss();
                    // photoUrl must be set before sign(), which sends it; sign() then reopens the
                    // progress dialog for the submit request.
                    photoUrl = content;
                    sign();
                  }
                });
              }
            });
  }
}
