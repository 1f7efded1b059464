/*
 * Screen for fetching a trainee's body-check report from a measuring device, chosen by the integer
 * deviceType passed in the launch extras. The user either taps get-data, which requests the report
 * once, or scans in ScannerActivity. The scan result returns as a BodyCheckScanResultEvent and
 * binds the trainee to the device; for type 7, that bind starts a timed polling loop on a
 * main-thread Handler. A successful report is parsed into TraineeBodyCheck2, posted as a
 * ShowOneXProEvent, and then the screen finishes. The polling flag, the retry counter and the
 * pending runnable are shared state that stopWs2AutoPolling resets.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.body.TraineeBodyCheck2;
import com.tortelin.consultant.event.body.BodyCheckScanResultEvent;
import com.tortelin.consultant.event.body.ShowOneXProEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.BodyCheckRequest;
import com.tortelin.consultant.widget.TitleBar;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyCheckXOneProActivity extends BaseActivity {
    public static final String EXTRA_BIRTHDAY = "birthday";
    public static final String EXTRA_DEVICE_TYPE = "deviceType";
    public static final String EXTRA_HEIGHT = "height";
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_TRAINEE_ID = "traineeId";
    /**
     * Allows up to 20 no-data retries after the first report request. With a 5 s delay before each
     * request, that is at most 21 requests and about 105 s of waiting before giving up.
     */
    public static final int WS2_MAX_EMPTY_RETRY_COUNT = 20;
    public static final long WS2_REPORT_DELAY_MS = 5 * 1000L;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.iv_intro)
    public ImageView ivIntro;
    @BindView(R.id.tv_scan)
    public TextView tvScan;

    @BindView(R.id.tv_get_data)
    public TextView tvGetData;

    public String birthday;
    public double height;
    /**
     * Defaults to 2, which takes every default branch: the generic title and image, no scan
     * button, and report type 1.
     */
    public int deviceType = 2;
    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread, like the click
     * handlers and the MAIN-mode event subscriber.
     */
    public final Handler ws2PollingHandler = new Handler(Looper.getMainLooper());
    /**
     * True from startWs2AutoPolling until stopWs2AutoPolling. Every polling callback checks it, so
     * a response that arrives after a stop is ignored.
     */
    public boolean ws2AutoPolling;
    public int ws2EmptyRetryCount;
    public long traineeId;
    public String phone;

    /**
     * activity must be a BaseActivity, or the cast throws ClassCastException. The extras written
     * here are read back in initWidget.
     */
    public static void getNewInstance(Activity activity, String phone, long traineeId, int deviceType, String cbirthday, double cheight) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PHONE, phone);
        bundle.putLong(EXTRA_TRAINEE_ID, traineeId);
        bundle.putInt(EXTRA_DEVICE_TYPE, deviceType);
        bundle.putString(EXTRA_BIRTHDAY, cbirthday);
        bundle.putDouble(EXTRA_HEIGHT, cheight);
        ((BaseActivity) activity).showActivity(activity, BodyCheckXOneProActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.body_check_x_one_pro);
        ButterKnife.bind(this);
        StatusBarUtil.setColorNoTranslucent(aty, aty.getResources().getColor(R.color.colorPageBg2));
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Registered here and unregistered in onDestroy, so the scan-result subscriber is live
        // only while this screen exists.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, the fields keep their defaults: deviceType 2, traineeId 0, phone and
        // birthday null, height 0.
        if (bundle != null) {
            phone = bundle.getString(EXTRA_PHONE);
            // These literal keys equal EXTRA_BIRTHDAY and EXTRA_HEIGHT.
            birthday = bundle.getString("birthday");
            height = bundle.getDouble("height");
            traineeId = bundle.getLong(EXTRA_TRAINEE_ID);
            deviceType = bundle.getInt(EXTRA_DEVICE_TYPE, 2);
        }
        titleBar.setDeepColorTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BodyCheckXOneProActivity.this.finish();
            }
        });
        initDeviceUI();
    }

    private void initDeviceUI() {
        // Runs after deviceType is read, so the visibility and title reflect the launch extras.
        // Types 3, 4, 5, 6 and 7 share one intro image with distinct titles. Any other value,
        // including the default 2, gets the other image and title.
        tvScan.setVisibility(isNeedScan() ? View.VISIBLE : View.GONE);
        switch (deviceType) {
            case 7:
                ivIntro.setImageResource(R.mipmap.ic_vs_hint);
                titleBar.setTitle("维塑2.0体测");
                break;
            case 3:
                ivIntro.setImageResource(R.mipmap.ic_vs_hint);
                titleBar.setTitle("维塑体测");
                break;
            case 5:
                ivIntro.setImageResource(R.mipmap.ic_vs_hint);
                titleBar.setTitle("力网体测");
                break;
            case 4:
                ivIntro.setImageResource(R.mipmap.ic_vs_hint);
                titleBar.setTitle("海迪体测");
                break;
            case 6:
                ivIntro.setImageResource(R.mipmap.ic_vs_hint);
                titleBar.setTitle("宅客体测");
                break;
            default:
                titleBar.setTitle("佑久体测");
                ivIntro.setImageResource(R.mipmap.ic_x_one_pro_hint);
                break;
        }
    }

    /**
     * Scanning is offered for types 3, 4, 6 and 7 but not 5, so for type 5 only get-data is
     * reachable.
     */
    private boolean isNeedScan() {
        return deviceType == 3
                || deviceType == 7
                || deviceType == 4
                || deviceType == 6;
    }

    @OnClick({R.id.tv_get_data, R.id.tv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_data:
                getData();
                break;
            case R.id.tv_scan:
                // The scan result comes back asynchronously through
                // onEvent(BodyCheckScanResultEvent), not as an activity result.
                ScannerActivity.getNewInstance(aty, 2, deviceType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stopping first removes any pending report runnable and clears the flag, so callbacks
        // that arrive after destruction return early.
        stopWs2AutoPolling();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BodyCheckScanResultEvent event) {
        // Events for another device type are dropped; for example, a type-3 scan result is ignored
        // while this screen runs with type 7.
        if (event.getDeviceType() != deviceType) {
            return;
        }
        bindScannedTrainee(event.getResult());
    }

    private void bindScannedTrainee(String unionId) {
        // Type 7 binds and then polls, and a scan that arrives while polling is ignored rather
        // than restarting the loop. Types 3 and 4 bind once. Every other type only shows a toast
        // and sends no request.
        if (deviceType == 7) {
            if (ws2AutoPolling) {
                return;
            }
            startWs2AutoPolling(unionId);
        } else if (deviceType == 3) {
            bindWs(unionId);
        } else if (deviceType == 4) {
            bindHd(unionId);
        } else {
            ViewInject.toast("扫码成功");
        }
    }

    /**
     * Binds once through the same bindWs2Health call that type 7 uses before polling, but leaves
     * fetching the report to the get-data button.
     */
    private void bindWs(String code) {
        showProgressDialog();
        BodyCheckRequest.getInstance().bindWs2Health(aty, traineeId, code, birthday, height, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String message) {
                dialogDismiss();
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                dialogDismiss();
                ViewInject.toast("绑定成功");
            }
        });
    }

    private void bindHd(String code) {
        showProgressDialog();
        BodyCheckRequest.getInstance().bindHdHealth(aty, traineeId, code, birthday, height, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String message) {
                dialogDismiss();
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                dialogDismiss();
                ViewInject.toast("绑定成功");
            }
        });
    }

    private void getData() {
        // While type 7 is polling, a manual get-data tap does nothing, so the manual fetch cannot
        // run alongside the poll.
        if (deviceType == 7 && ws2AutoPolling) {
            return;
        }
        // Type 6 is turned away before any request is sent.
        if (deviceType == 6) {
            ViewInject.toast("当前设备暂未打通取数能力");
            return;
        }
        showProgressDialog();
        // getReportType maps the device type to the report type sent with the request.
        BodyCheckRequest.getInstance().getYouJiuAndWsReport(aty, traineeId, getReportType(deviceType), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String message) {
                // A failure carrying the no-data phrase gets a longer hint, while any other
                // message is shown as is. TextUtils.isEmpty keeps a null message from reaching
                // contains().
                if (!TextUtils.isEmpty(message) && message.contains("暂无数据")) {
                    ViewInject.toast("暂无数据\n请确认体测仪和教练派的客户手机号一致");
                } else {
                    ViewInject.toast(message);
                }
                dialogDismiss();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                dialogDismiss();
                // The parsed report leaves this screen only inside the posted event, since the
                // screen finishes right after.
                TraineeBodyCheck2 bodyCheck2 = JsonUtils.object(result, TraineeBodyCheck2.class);
                EventBus.getDefault().post(new ShowOneXProEvent(bodyCheck2, deviceType));
                BodyCheckXOneProActivity.this.finish();
            }
        });
    }

    private void startWs2AutoPolling(String unionId) {
        // Nothing starts once the activity is finishing or destroyed, since every later callback
        // would return early anyway.
        if (!isActivityActive()) {
            return;
        }
        // Stopping first drops any pending runnable and resets the counter, so each start begins a
        // fresh cycle of up to 21 report requests.
        stopWs2AutoPolling();
        ws2AutoPolling = true;
        ws2EmptyRetryCount = 0;
        // The dialog stays up across bind and polling. It is dismissed when a bind failure, a
        // final report failure or a successful report ends the cycle.
        showProgressDialog(false);
        bindWs2BeforePolling(unionId);
    }

    private void bindWs2BeforePolling(String unionId) {
        BodyCheckRequest.getInstance().bindWs2Health(aty, traineeId, unionId, birthday, height, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                // Ignores the response if polling was stopped, or the screen began closing, while
                // the request was in flight.
                if (!ws2AutoPolling || !isActivityActive()) {
                    return;
                }
                stopWs2AutoPolling();
                dialogDismiss();
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!ws2AutoPolling || !isActivityActive()) {
                    return;
                }
                // The first report request waits the same 5 s delay as each retry.
                scheduleWs2Report();
            }
        });
    }

    private void scheduleWs2Report() {
        // Removing before posting keeps at most one pending runnable, so two schedules cannot
        // start parallel report requests.
        ws2PollingHandler.removeCallbacks(ws2ReportRunnable);
        ws2PollingHandler.postDelayed(ws2ReportRunnable, WS2_REPORT_DELAY_MS);
    }

    /**
     * Rechecks state because finish() does not remove handler callbacks, so a runnable that fires
     * between finish and onDestroy does nothing.
     */
    public final Runnable ws2ReportRunnable = new Runnable() {
        @Override
        public void run() {
            if (ws2AutoPolling && isActivityActive()) {
                getWs2Report();
            }
        }
    };

    private void getWs2Report() {
        if (!ws2AutoPolling || !isActivityActive()) {
            return;
        }
        // Report type 2 is what getReportType returns for device type 7.
        BodyCheckRequest.getInstance().getYouJiuAndWsReport(aty, traineeId, 2, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String message) {
                if (!ws2AutoPolling || !isActivityActive()) {
                    return;
                }
                // For example, a no-data failure at counter 19 raises it to 20 and tries again. At
                // counter 20, the next no-data failure falls through, stops polling and shows the
                // hint asking for a manual fetch.
                if (!TextUtils.isEmpty(message) && message.contains("暂无数据") && ws2EmptyRetryCount < WS2_MAX_EMPTY_RETRY_COUNT) {
                    ws2EmptyRetryCount++;
                    scheduleWs2Report();
                    return;
                }
                // Any failure that is not a retryable no-data one also ends polling here.
                stopWs2AutoPolling();
                dialogDismiss();
                if (!TextUtils.isEmpty(message) && message.contains("暂无数据")) {
                    ViewInject.toast("网络延迟，请稍候手动点击获取数据按钮");
                } else {
                    ViewInject.toast(message);
                }
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (!ws2AutoPolling || !isActivityActive()) {
                    return;
                }
                stopWs2AutoPolling();
                dialogDismiss();
                TraineeBodyCheck2 bodyCheck2 = JsonUtils.object(result, TraineeBodyCheck2.class);
                // Posts the literal 7, the only device type that reaches this polling path.
                EventBus.getDefault().post(new ShowOneXProEvent(bodyCheck2, 7));
                BodyCheckXOneProActivity.this.finish();
            }
        });
    }

    private void stopWs2AutoPolling() {
        ws2PollingHandler.removeCallbacks(ws2ReportRunnable);
        ws2AutoPolling = false;
        ws2EmptyRetryCount = 0;
    }

    /**
     * True until finish() is called or the activity is destroyed. The polling code checks it
     * before each step and in each callback.
     */
    private boolean isActivityActive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Worked cases: 4 gives 3, 5 gives 4, 3 or 7 gives 2, and the default 2 or any other value
     * gives 1. Type 6 never gets here, because getData returns early for it.
     */
    private int getReportType(int deviceType) {
        if (deviceType == 4) {
            return 3;
        } else if (deviceType == 5) {
            return 4;
        } else if (deviceType == 3 || deviceType == 7) {
            return 2;
        } else {
            return 1;
        }
    }
}
