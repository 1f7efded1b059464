/*
 * Lets staff record body-composition values for the traineeBodyCheck record, either by typing them
 * into five input views or by taking them from measuring devices, and shows device report pages in
 * a WebView. A grid of device entries, built from the club tester config plus a fixed photo entry,
 * sends taps to device screens or to photo picking. Results come back as EventBus events that
 * merge into traineeBodyCheck and refresh the inputs. Raw Bluetooth chunks collect in sbData until
 * a debounce runnable parses them into InbodyDataAdd, uploads it through add, and shows the
 * returned report. Callers must call isValid before reading the record, because only isValid
 * copies the inputs into it through setVal.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.body.BodyCheckDeviceEntryAdapter;
import com.tortelin.consultant.base.BaseFragment2;
import com.tortelin.consultant.base.BaseInbodyBleActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.body.ClubFitnessTesterConfig;
import com.tortelin.consultant.domain.body.TraineeBodyCheck;
import com.tortelin.consultant.domain.body.inbody.add.InbodyDataAdd;
import com.tortelin.consultant.domain.body.store.BodyCheckDeviceLocalStore;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.event.ble.BleConnectStatusEvent;
import com.tortelin.consultant.event.ble.BleScanResultEvent;
import com.tortelin.consultant.event.ble.BleSelectDeviceEvent;
import com.tortelin.consultant.event.ble.BleStartScanEvent;
import com.tortelin.consultant.event.ble.BleStopScanEvent;
import com.tortelin.consultant.event.ble.InBodyDataEvent;
import com.tortelin.consultant.event.ble.InbodySelectDeviceEvent;
import com.tortelin.consultant.event.body.ChoosePhotoEvent;
import com.tortelin.consultant.event.body.ChoosePhotoResultEvent;
import com.tortelin.consultant.event.body.CloseScanInbodyEvent;
import com.tortelin.consultant.event.body.ModifyImageEvent;
import com.tortelin.consultant.event.body.RefreshBodyTraineeInfoEvent;
import com.tortelin.consultant.event.body.ShowInbodyEvent;
import com.tortelin.consultant.event.body.ShowOneXProEvent;
import com.tortelin.consultant.event.body.UpdateClubFitnessTesterConfigEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.http.studio.ClientAppInfoRequest;
import com.tortelin.consultant.http.studio.InbodyRequest;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.ble.BleDeviceListForInBodyActivity;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.InputView4;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses members it does not declare (_mActivity, pageTitle, showProgressDialog, dialogDismiss), so
 * they come from BaseFragment2. Setup runs in this order: onCreateView binds the views, then
 * initData, initUI and applyTesterConfig.
 */
public class BodyCompositionFragment extends BaseFragment2 {
    @BindView(R.id.iv_fat_volume)
    public InputView4 ivFatVolume;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.iv_water)
    public InputView4 ivWater;
    @BindView(R.id.iv_skeletal_muscle)
    public InputView4 ivSkeletalMuscle;
    @BindView(R.id.iv_muscle_mass)
    public InputView4 ivMuscleMass;
    @BindView(R.id.iv_whr)
    public InputView4 ivWhr;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.ll_input_view)
    public LinearLayout llInputView;
    @BindView(R.id.rv_device_container)
    public RecyclerView rvDeviceContainer;
    @BindView(R.id.rl_webview)
    public RelativeLayout rlWebview;

    /**
     * The record being edited, read in initData from the "traineeBodyCheck" argument set by
     * newInstance. Most methods call its nested getters (getFat, getSmm, getMuscle, getWhr,
     * getBodyComposition) directly, so the fragment must be created through newInstance with a
     * non-null record.
     */
    public TraineeBodyCheck traineeBodyCheck;
    public Unbinder unbinder;

    /**
     * Time of the latest InBodyDataEvent chunk. The runnable compares it with the current time to
     * decide that the device has stopped sending.
     */
    public long lastReceiveDataTs = System.currentTimeMillis();
    /**
     * Holds the raw chunks of one device transmission in arrival order. The runnable reads the
     * whole buffer and then empties it, whether the parse succeeded or failed.
     */
    public StringBuilder sbData = new StringBuilder();
    /**
     * Runs the parsing runnable. Every new chunk removes the pending post and posts again, so at
     * most one parse is waiting at any time.
     */
    public android.os.Handler mHandler = new Handler();
    public boolean isBleBluetooth = true;
    /**
     * True between onResume and onPause. The scan-result handler ignores results while it is
     * false, so only a resumed fragment auto-selects a device.
     */
    public boolean isVisible;
    /**
     * Created once by the first initDeviceEntryRecyclerView call and reused after that, so the
     * item click listener is attached only once even when the config changes.
     */
    public BodyCheckDeviceEntryAdapter deviceEntryAdapter;
    /**
     * Decides which device entries appear. It is loaded from BodyCheckDeviceLocalStore in initData
     * and replaced by UpdateClubFitnessTesterConfigEvent; while null, buildVisibleTesterEntries
     * uses the store's default config.
     */
    public ClubFitnessTesterConfig testerConfig;

    /**
     * Device type of the photo entry. It stays apart from the tester types 1 to 7, so
     * openBodyCheckDevice can skip the trainee checks for it and post a photo request instead.
     */
    public static final int DEVICE_TYPE_TAKE_PHOTO = 100;

    /**
     * One cell of the device grid. deviceType is the key that openBodyCheckDevice dispatches on;
     * name and iconResId are only for display.
     */
    public static class BodyCheckDeviceEntry {
        public final int deviceType;
        public final String name;
        public final int iconResId;
        /**
         * Stays false unless refreshInbodyBluetoothBadge sets it, and that method only touches the
         * entry with deviceType 1.
         */
        public boolean showBluetoothBadge;

        public BodyCheckDeviceEntry(int deviceType, String name, int iconResId) {
            this.deviceType = deviceType;
            this.name = name;
            this.iconResId = iconResId;
        }
    }

    /**
     * Puts the record into the arguments under "traineeBodyCheck", the key initData reads back, so
     * the fragment can be rebuilt from its arguments.
     */
    public static BodyCompositionFragment newInstance(TraineeBodyCheck traineeBodyCheck){
        Bundle args = new Bundle();
        args.putParcelable("traineeBodyCheck",traineeBodyCheck);
        BodyCompositionFragment fragment = new BodyCompositionFragment();
        fragment.setArguments(args);
        return  fragment;
    }

    /**
     * Rebuilds the device grid from the current config. It is called from initUI and again
     * whenever a new tester config arrives. It returns early while the RecyclerView is not bound.
     */
    private void applyTesterConfig() {
        if (rvDeviceContainer == null) {
            return;
        }
        List<BodyCheckDeviceEntry> entries = buildVisibleTesterEntries();
        // The photo entry is always added last, after any tester entries, so the grid is never
        // empty.
        entries.add(new BodyCheckDeviceEntry(DEVICE_TYPE_TAKE_PHOTO, "拍照", R.mipmap.ic_camera_7));
        // One column per entry, giving a single row. For example, with only two tester types
        // enabled there are 3 entries and a span count of 3.
        initDeviceEntryRecyclerView(Math.max(1, entries.size()));
        deviceEntryAdapter.setNewData(entries);
        // Newly built entries start with the badge off, so the badge state is applied again from
        // scanResult and the connection.
        setBluetooth();
    }

    /**
     * Builds the entries in a fixed order: type 1, then 2, 3, 7, 4, 5, 6, each only when its
     * config flag is on. The order only affects display; behaviour depends on deviceType.
     */
    private List<BodyCheckDeviceEntry> buildVisibleTesterEntries() {
        List<BodyCheckDeviceEntry> list = new ArrayList<>();
        // Without a loaded config, the store's default config decides which entries appear.
        ClubFitnessTesterConfig config = testerConfig != null ? testerConfig : BodyCheckDeviceLocalStore.getDefaultConfig();
        if (config.isInbody()) {
            list.add(new BodyCheckDeviceEntry(1, "InBody 体测", R.mipmap.body_check_inbody));
        }
        if (config.isYj()) {
            list.add(new BodyCheckDeviceEntry(2, "佑久体测", R.mipmap.body_check_yj));
        }
        if (config.isWs()) {
            list.add(new BodyCheckDeviceEntry(3, "维塑体测", R.mipmap.body_check_ws));
        }
        if (config.isWs2()) {
            // Type 7 reuses the type 3 icon. Elsewhere it is handled together with types 3 and 4
            // for the birthday and height checks and the sync toast.
            list.add(new BodyCheckDeviceEntry(7, "维塑2.0体测", R.mipmap.body_check_ws));
        }
        if (config.isHd()) {
            list.add(new BodyCheckDeviceEntry(4, "海迪体测", R.mipmap.body_check_hd));
        }
        if (config.isLw()) {
            list.add(new BodyCheckDeviceEntry(5, "力网体测", R.mipmap.body_check_lw));
        }
        if (config.isZk()) {
            list.add(new BodyCheckDeviceEntry(6, "宅客体测", R.mipmap.body_check_zk));
        }
        return list;
    }

    /**
     * Sets a new GridLayoutManager on each call so the column count follows the current entry
     * count. The adapter and its listener are kept from the first call.
     */
    private void initDeviceEntryRecyclerView(int spanCount) {
        rvDeviceContainer.setLayoutManager(new GridLayoutManager(_mActivity, spanCount));
        // Turning nested scrolling off lets the grid scroll together with its enclosing scroll
        // container instead of on its own.
        rvDeviceContainer.setNestedScrollingEnabled(false);
        if (deviceEntryAdapter != null) {
            rvDeviceContainer.setAdapter(deviceEntryAdapter);
            return;
        }
        deviceEntryAdapter = new BodyCheckDeviceEntryAdapter(new ArrayList<>());
        rvDeviceContainer.setAdapter(deviceEntryAdapter);
        deviceEntryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the position against the adapter's current data before reading the entry,
                // because the data is replaced whenever the config changes.
                if (position >= 0 && position < deviceEntryAdapter.getData().size()) {
                    openBodyCheckDevice(deviceEntryAdapter.getData().get(position).deviceType);
                }
            }
        });
    }

    private void upload() {

    }

    /**
     * Runs once per view creation from onCreateView, after the views are bound. It reads the
     * record and config, fills the UI, configures the WebView, and may start an automatic scan.
     */
    public void initData() {
        pageTitle = "身体测试成分";
        // Paired with the unregister in onDestroyView. Registration covers exactly the life of the
        // view.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if(bundle != null){
            traineeBodyCheck = bundle.getParcelable("traineeBodyCheck");
        }
        // Read before initUI, because initUI builds the device grid from it.
        testerConfig = BodyCheckDeviceLocalStore.getConfig();
        initUI();
        // The inner WebChromeClient below turns page-load progress into the shared progress
        // dialog.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded into this same WebView, and returning true tells the
                // WebView the URL has been handled, so report pages never leave the fragment.
                webView.loadUrl(url);
                return true;
            }
        });

        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // A saved address of a previously connected device starts a scan. The BleScanResultEvent
        // handler then picks that address from the results and reconnects without the device list.
        if(!TextUtils.isEmpty(PreferUtils.getLastConnectInbodyDevice())){
            EventBus.getDefault().post(new BleStartScanEvent(true));
        }


    }

    /**
     * Fills the inputs and report view from an existing record. Only a record with an id is used
     * for this; a new record leaves the inputs blank and only shows the device grid.
     */
    private void initUI(){
        applyTesterConfig();
        if (traineeBodyCheck.getId() != null) {
            if(traineeBodyCheck.getFat().getValue() != null){
                // Each of the five inputs is set only when its value is non-null, so a missing
                // value leaves the field as it was inflated.
                ivFatVolume.setText(traineeBodyCheck.getFat().getValue() + "");
            }
            if(traineeBodyCheck.getBodyComposition().getWater() != null){
                ivWater.setText(traineeBodyCheck.getBodyComposition().getWater() + "");
            }
            if(traineeBodyCheck.getSmm().getValue() != null){
                ivSkeletalMuscle.setText(traineeBodyCheck.getSmm().getValue() + "");
            }
            if(traineeBodyCheck.getMuscle().getValue() != null){
                ivMuscleMass.setText(traineeBodyCheck.getMuscle().getValue() + "");
            }
            if(traineeBodyCheck.getWhr().getValue() != null){
                ivWhr.setText(traineeBodyCheck.getWhr().getValue() + "");
            }

            if(traineeBodyCheck.getCompositionPhoto() != null){
                setImage(traineeBodyCheck.getCompositionPhoto());
            }

            if(!TextUtils.isEmpty(traineeBodyCheck.getInbodyRptUrl())){
                llInputView.setVisibility(View.GONE);
                rlWebview.setVisibility(View.VISIBLE);
                // The stored report URL is completed with "&traineeId=" and the trainee id before
                // loading, the same suffix add and showInbody build for a fresh upload.
                webView.loadUrl(traineeBodyCheck.getInbodyRptUrl()+"&traineeId="+traineeBodyCheck.getTraineeId());
            }
            // When both report URLs are stored, this load runs second and replaces the first page,
            // so the other report is the one shown, at the fixed 550 dp height set by showOneXPro.
            if(!TextUtils.isEmpty(traineeBodyCheck.getYjRptUrl())){
                showOneXPro(traineeBodyCheck.getYjRptUrl());
            }

        }
    }

    /**
     * Copies all five input values into the record, overwriting whatever was stored, including
     * values a device event wrote earlier. It is called only from isValid after every check has
     * passed.
     */
    private void setVal(){
        traineeBodyCheck.getFat().setValue(ivFatVolume.getDblVal());
        traineeBodyCheck.getBodyComposition().setWater(ivWater.getDblVal());
        traineeBodyCheck.getSmm().setValue(ivSkeletalMuscle.getDblVal());
        traineeBodyCheck.getMuscle().setValue(ivMuscleMass.getDblVal());
        traineeBodyCheck.getWhr().setValue(ivWhr.getDblVal());
    }

    /**
     * Checks the values stored on the record, not the input fields. isInputEmpty checks the input
     * fields.
     */
    public boolean isEmpty(){
        if(traineeBodyCheck.getFat().getValue() != null){
            return false;
        }
        if(traineeBodyCheck.getBodyComposition().getWater() != null){
            return false;
        }
        if(traineeBodyCheck.getSmm().getValue() != null){
            return false;
        }
        if(traineeBodyCheck.getMuscle().getValue() != null){
            return false;
        }
        if( traineeBodyCheck.getWhr().getValue() != null){
            return false;
        }
        return true;
    }

    /**
     * Returns true only when all five input views report empty. Unlike isEmpty, it looks at what
     * is typed, not at the record.
     */
    public boolean isInputEmpty(){
        if(!ivFatVolume.isEmpty()){
            return false;
        }
        if(!ivWater.isEmpty()){
            return false;
        }
        if(!ivSkeletalMuscle.isEmpty()){
            return false;
        }
        if(!ivMuscleMass.isEmpty()){
            return false;
        }
        if(!ivWhr.isEmpty()){
            return false;
        }
        return true;
    }

    /**
     * Checks the five inputs in order and stops at the first failure with a toast naming that
     * field, so only one error is shown at a time.
     */
    public boolean isValid(){
        if(!ivFatVolume.isValid()){
            ViewInject.toast("脂肪量数值格式不正确");
            return false;
        }
        if(!ivWater.isValid()){
            ViewInject.toast("水分数值格式不正确");
            return false;
        }
        if(!ivSkeletalMuscle.isValid()){
            ViewInject.toast("骨骼肌数值格式不正确");
            return false;
        }
        if(!ivMuscleMass.isValid()){
            ViewInject.toast("肌肉量数值格式不正确");
            return false;
        }
        if(!ivWhr.isValid()){
            ViewInject.toast("腰臀比数值格式不正确");
            return false;
        }
        // An empty ratio (null) is allowed. A ratio must satisfy 0 < value ≤ 2: for example, 0 and
        // 2.5 are rejected while 0.85 and 2 pass.
        if(ivWhr.getDblVal() != null && (ivWhr.getDblVal() <= 0 || ivWhr.getDblVal() > 2)){
            ViewInject.toast("腰臀比数值需在0-2之间");
            return false;
        }
        // A true result has a side effect: the input values are now written into traineeBodyCheck,
        // ready for the caller to save.
        setVal();
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates body_check_composition, binds views before initData, and keeps the Unbinder so
        // onDestroyView can release the bindings.
        View view = inflater.inflate(R.layout.body_check_composition,container,false);
        unbinder = ButterKnife.bind(this,view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound fields are null, which the null checks in the async callbacks
        // rely on.
        unbinder.unbind();
        // Unregisters before stopping the scan, so this fragment no longer receives its own
        // BleStopScanEvent or any later device events.
        EventBus.getDefault().unregister(this);
        // Stops scanning and disconnects the shared BaseInbodyBleActivity.mIBManager. Any
        // exception, such as a manager that was never created, is swallowed so view teardown
        // always finishes.
        try{
            EventBus.getDefault().post(new BleStopScanEvent(true));
            BaseInbodyBleActivity.mIBManager.disconnect();
        }catch (Exception e){
        }
    }

    /**
     * Parses values[pos] as a double, returning null for a missing index or a non-numeric field.
     * For example, "72.4" gives 72.4 and "" gives null, so absent fields become null values in
     * InbodyDataAdd.
     */
    private  Double getDoubleVal(String[] values, int pos){
        Double result = null;
        try{
            result = Double.parseDouble(values[pos]);
        }catch (Exception e){
        }
        return result;
    }

    /**
     * Removes ".0" before parsing as an int, so a device field written as "25.0" gives 25. Text
     * that still is not an integer, or a missing index, gives null instead of an exception.
     */
    private  Integer getIntVal(String[] values, int pos){
        Integer result = null;
        try{
            result = Integer.parseInt(values[pos].replace(".0",""));
        }catch (Exception e){
        }
        return result;
    }

    /**
     * Forwards WebView loading progress to the shared progress dialog while a report page loads.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressbar == null) return;
            // The inline progress bar is hidden on every progress update; only the dialog shows
            // progress.
            progressbar.setVisibility(View.GONE);

            // The dialog stays up for each value below 100 and is dismissed when progress reaches
            // 100.
            if (newProgress == 100) {
                dialogDismiss();
            } else {
                showProgressDialog();
            }
            super.onProgressChanged(view, newProgress);
        }
    }


    /**
     * Uploads one parsed device measurement. On failure it offers a retry that calls add again
     * with the same object; on success it shows the server's report page and copies base data into
     * the record.
     */
    public void add(InbodyDataAdd inbodyDataAdd) {
        // Posted on every attempt, retries included, so subscribers close their scan screen before
        // the upload starts.
        EventBus.getDefault().post(new CloseScanInbodyEvent());
        showProgressDialog();
        InbodyRequest.getInstance().addInbodyData(_mActivity, inbodyDataAdd, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, final String strMsg) {
                // The view may be gone by the time the request fails. A null binding means the
                // fragment view was destroyed, so no dialog is shown.
                if (llInputView == null) return;
                // Confirming the dialog runs add again with the same inbodyDataAdd, which starts a
                // new request and a new progress dialog.
                UIHelper.create().getHintDialog(_mActivity, strMsg + ",是否重新上传?", "重新上传", "取消", 0, new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        add(inbodyDataAdd);
                    }
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish dismisses the dialog on both success and failure, balancing the
                // showProgressDialog call above.
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (llInputView == null) return;
                // The response is a report URL. For example, "…inbody/rpt/42?token=abc" splits to
                // "42?token=abc", which loses "?" to give "42token=abc", which splits into rptId
                // 42 and token "abc". A response without "inbody/rpt/" throws here.
                String[] strings = t.split("inbody/rpt/");
                strings = strings[1].replace("?","").split("token=");
                Long rptId = Long.parseLong(strings[0]);
                // The URL gets "&traineeId=" added, and showInbody appends the trainee id to it
                // before loading.
                showInbody(t + "&traineeId=",strings[1],rptId);
                // The device-measured sex, height, weight and age replace the record's base data,
                // and the refresh event lets other subscribers show them.
                traineeBodyCheck.setSex(inbodyDataAdd.getSex());
                traineeBodyCheck.setHeight(inbodyDataAdd.getHeight());
                traineeBodyCheck.getWeight().setValue(inbodyDataAdd.getWeight());
                traineeBodyCheck.setAge(inbodyDataAdd.getAge());
                EventBus.getDefault().post(new RefreshBodyTraineeInfoEvent());

                // The measurement is complete, so the shared Bluetooth connection is dropped.
                // Failures are ignored, as in onDestroyView.
                try{
                    BaseInbodyBleActivity.mIBManager.disconnect();
                }catch (Exception e){
                }
            }
        });

    }



    /**
     * Position -1 identifies photo requests from this fragment (the photo entry and
     * ModifyImageEvent both post ChoosePhotoEvent(-1)). Results for other positions are left to
     * other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChoosePhotoResultEvent event) {
        if (event.getPos() == -1) {
            traineeBodyCheck.setCompositionPhoto(event.getUrl());
            setImage(traineeBodyCheck.getCompositionPhoto());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops automatic device selection while the fragment is not in front.
        isVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // Reloads only when a report is showing, so returning to the screen shows the server's
        // current version of the report.
        if(rlWebview.getVisibility() == View.VISIBLE){
            webView.reload();
        }

    }

    /**
     * The photo opens in ImagePagerActivity, and the back button leaves report mode for manual
     * input.
     */
    @OnClick({R.id.iv, R.id.iv_back_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                ImagePagerActivity.startActivity(_mActivity, traineeBodyCheck.getCompositionPhoto(), true);
                break;
            case R.id.iv_back_input:
                // Clearing both report ids and URLs returns the record to manual entry. A later
                // initUI then loads no report, and the typed values are what isValid will save.
                traineeBodyCheck.setInbodyRptId(null);
                traineeBodyCheck.setInbodyRptUrl("");
                traineeBodyCheck.setYjRptId(null);
                traineeBodyCheck.setYjRptUrl("");
                llInputView.setVisibility(View.VISIBLE);
                rlWebview.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Shows the Bluetooth badge only when a device has been selected (scanResult set) and the
     * shared manager reports a connection. A missing manager or any exception leaves the badge
     * off.
     */
    public void setBluetooth() {
        boolean useBluetooth = false;
        if (scanResult != null) {
            try {
                if (BaseInbodyBleActivity.mIBManager != null && BaseInbodyBleActivity.mIBManager.isConnected()) {
                    useBluetooth = true;
                }
            } catch (Exception e) {
            }
        }
        refreshInbodyBluetoothBadge(useBluetooth);
    }

    /**
     * Finds the first entry with deviceType 1, updates its flag and redraws only that item.
     * Without such an entry, nothing changes.
     */
    private void refreshInbodyBluetoothBadge(boolean showBluetoothBadge) {
        if (deviceEntryAdapter == null) {
            return;
        }
        List<BodyCheckDeviceEntry> list = deviceEntryAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            BodyCheckDeviceEntry entry = list.get(i);
            if (entry.deviceType == 1) {
                entry.showBluetoothBadge = showBluetoothBadge;
                deviceEntryAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * An empty or null URL hides the image view and loads a transparent placeholder so the old
     * picture does not remain; otherwise the URL is loaded into the visible view.
     */
    public void setImage(String url) {
        if (TextUtils.isEmpty(url)) {
            iv.setVisibility(View.GONE);
            Utils.showImage(iv, R.mipmap.ic_transparent);
        } else {
            iv.setVisibility(View.VISIBLE);
            Utils.showImage(_mActivity, url, iv);
        }
    }

    /**
     * Switches from inputs to the report view and loads url with the trainee id appended, then
     * stores rptId on the record so the report is linked when the record is saved.
     */
    public void showInbody(String url,String token,long rptId) {
        if (llInputView == null) return;

        llInputView.setVisibility(View.GONE);
        rlWebview.setVisibility(View.VISIBLE);

        // Callers pass a URL ending in "&traineeId=". For example,
        // ".../rpt/42?token=abc&traineeId=" with trainee 7 loads "...&traineeId=7".
        webView.loadUrl(url + traineeBodyCheck.getTraineeId());
        traineeBodyCheck.setInbodyRptId(rptId);
    }

    /**
     * Shows a device report page in place of the inputs, first resizing the report container to
     * 550 dp.
     */
    public void showOneXPro(String url) {
        if (llInputView == null) return;
        llInputView.setVisibility(View.GONE);
        rlWebview.setVisibility(View.VISIBLE);
        // The cast requires rlWebview's parent to be a LinearLayout. The new height stays after
        // iv_back_input switches back to the inputs.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlWebview.getLayoutParams();
        layoutParams.height = DensityUtils.dip2px(_mActivity, 550);
        rlWebview.setLayoutParams(layoutParams);

        webView.loadUrl(url);
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event. The
     * view updates in showInbody rely on that poster being the main thread.
     */
    @Subscribe
    public void onEvent(ShowInbodyEvent event) {
        showInbody(event.getUrl(),event.getToken(), event.getRptId());
    }

    /**
     * Merges a device result into the record. Age and birthday are copied only when non-null,
     * height and waist-hip ratio only when above 0, and weight and BMI always, even when null.
     */
    @Subscribe
    public void onEvent(ShowOneXProEvent event) {
        if(event.getTraineeBodyCheck2().getAge() != null){
            traineeBodyCheck.setAge(event.getTraineeBodyCheck2().getAge());
        }
        if(event.getTraineeBodyCheck2().getBirthday() != null){
            traineeBodyCheck.setBirthday(event.getTraineeBodyCheck2().getBirthday());
        }
        if(event.getTraineeBodyCheck2().getHeight() != null && event.getTraineeBodyCheck2().getHeight() > 0){
            traineeBodyCheck.setHeight(event.getTraineeBodyCheck2().getHeight());
        }

        traineeBodyCheck.getWeight().setValue(event.getTraineeBodyCheck2().getWeight());
        traineeBodyCheck.getBmi().setValue(event.getTraineeBodyCheck2().getBmi());
        if(event.getTraineeBodyCheck2().getWhr() != null && event.getTraineeBodyCheck2().getWhr() > 0){
            traineeBodyCheck.getWhr().setValue(event.getTraineeBodyCheck2().getWhr());
        }
        if(event.getTraineeBodyCheck2().getBmr() != null){
            // BMR is converted to Double because the record's BMR holder takes a Double.
            traineeBodyCheck.getBmr().setValue(Double.valueOf(event.getTraineeBodyCheck2().getBmr()));
        }
        // The whole body-composition object is replaced first. Muscle, skeletal muscle and fat are
        // then copied from it into their own holders, which is where the inputs below read them.
        traineeBodyCheck.setBodyComposition(event.getTraineeBodyCheck2().getBodyComposition());
        traineeBodyCheck.getMuscle().setValue(event.getTraineeBodyCheck2().getBodyComposition().getMuscle());
        traineeBodyCheck.getSmm().setValue(event.getTraineeBodyCheck2().getBodyComposition().getSkeletalMuscle());
        traineeBodyCheck.getFat().setValue(event.getTraineeBodyCheck2().getBodyComposition().getFat());

        traineeBodyCheck.setYjRptId(event.getTraineeBodyCheck2().getYjRptId());
        traineeBodyCheck.setYjRptUrl(event.getTraineeBodyCheck2().getYjRptUrl());

        // Only non-null values overwrite the input text. A value missing from the device leaves
        // what the user typed in that field.
        if(traineeBodyCheck.getFat().getValue() != null){
            ivFatVolume.setText(traineeBodyCheck.getFat().getValue() + "");
        }
        if(traineeBodyCheck.getBodyComposition().getWater() != null){
            ivWater.setText(traineeBodyCheck.getBodyComposition().getWater() + "");
        }
        if(traineeBodyCheck.getSmm().getValue() != null){
            ivSkeletalMuscle.setText(traineeBodyCheck.getSmm().getValue() + "");
        }
        if(traineeBodyCheck.getMuscle().getValue() != null){
            ivMuscleMass.setText(traineeBodyCheck.getMuscle().getValue() + "");
        }
        if(traineeBodyCheck.getWhr().getValue() != null){
            ivWhr.setText(traineeBodyCheck.getWhr().getValue() + "");
        }
        // Type 2 with a report URL shows that report in the WebView. Types 3, 7 and 4 only confirm
        // the sync with a toast. Types 5 and 6 update the inputs without any notice.
        if(event.getDeviceType() == 2 && !TextUtils.isEmpty(traineeBodyCheck.getYjRptUrl())){
            showOneXPro(traineeBodyCheck.getYjRptUrl());
        }else if(event.getDeviceType() == 3 || event.getDeviceType() == 7 || event.getDeviceType() == 4){
            ViewInject.toast("体测数据已同步");
        }

        EventBus.getDefault().post(new RefreshBodyTraineeInfoEvent());
    }

    /**
     * Only when the parent is BodyCheckDetailInfoFragment2, its base-info inputs are pushed into
     * the record. openBodyCheckDevice calls this before checking phone, birthday and height on the
     * record.
     */
    private void syncBaseInfoInput() {
        if (getParentFragment() instanceof BodyCheckDetailInfoFragment2) {
            ((BodyCheckDetailInfoFragment2) getParentFragment()).syncBaseInfoInputToBodyCheck();
        }
    }

    /**
     * A request to change the current composition photo starts a new pick with position -1. The
     * onEvent(ChoosePhotoResultEvent) handler above then replaces the photo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModifyImageEvent event) {
        if(event.getUrl().equals(traineeBodyCheck.getCompositionPhoto())){
            EventBus.getDefault().post(new ChoosePhotoEvent(-1));
        }
    }
    /**
     * Deleting the current composition photo empties the record's field and hides the image view.
     * Events for other photos are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        if(event.getUrl().equals(traineeBodyCheck.getCompositionPhoto())){
            traineeBodyCheck.setCompositionPhoto("");
            setImage("");
        }
    }

    /**
     * A new club config rebuilds the device grid at once, including the column count and badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateClubFitnessTesterConfigEvent event) {
        testerConfig = event.getConfig();
        applyTesterConfig();
    }

    /**
     * The device chosen for Bluetooth measurement. It enables the badge in setBluetooth and is
     * handed to BleDeviceListForInBodyActivity when device type 1 is opened.
     */
    public ScanResult scanResult;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InbodySelectDeviceEvent event) {
        scanResult = event.getScanResult();
        setBluetooth();
    }

    /**
     * This fragment also receives the BleSelectDeviceEvent it posts itself after an automatic
     * address match, so the dialog shown for that match is closed here and the same device is
     * stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleSelectDeviceEvent event) {
        dialogDismiss();
        scanResult = event.getScanResult();
        setBluetooth();
    }

    /**
     * Called on every connection change, so the badge follows the manager's connected state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleConnectStatusEvent event) {
        setBluetooth();
    }

    /**
     * Device data arrives in pieces. Each piece is appended and the parse is pushed back to 1
     * second after the newest piece.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InBodyDataEvent event) {
        lastReceiveDataTs = System.currentTimeMillis();
        sbData.append(event.getData());
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable,1000);
        KJLoger.debug("InBodyDataEvent:"+event.getData());
    }

    /**
     * Takes only the first result whose address equals the saved last-connected device. It selects
     * that device, stops scanning and shows progress until the selection arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleScanResultEvent event) {
        if (!isVisible) return;
        KJLoger.debug("BleScanResultEvent");
        for (ScanResult scanResult: event.getResults()){
            if(scanResult.getDevice().getAddress().equals(PreferUtils.getLastConnectInbodyDevice())){
                showProgressDialog();
                EventBus.getDefault().post(new BleSelectDeviceEvent(scanResult, 0));
                EventBus.getDefault().post(new BleStopScanEvent(true));
                break;
            }
        }
    }

    /**
     * Checks what each device needs before opening it. Every tester type needs a phone number, and
     * types 3, 7 and 4 also need a birthday and a height above 0. The photo entry skips all
     * checks.
     */
    private void openBodyCheckDevice(int deviceType) {
        if (deviceType != DEVICE_TYPE_TAKE_PHOTO) {
            syncBaseInfoInput();
            if (TextUtils.isEmpty(traineeBodyCheck.getPhone())) {
                ViewInject.toast("该用户未录入手机号");
                return;
            }
        }
        // The birthday check runs before the height check, so a trainee missing both sees only the
        // birthday message. Types 2, 5 and 6 need neither.
        if (deviceType == 3
                || deviceType == 7
                || deviceType == 4) {
            if (TextUtils.isEmpty(traineeBodyCheck.getBirthday())) {
                ViewInject.toast("请先填写用户生日");
                return;
            }
        }
        if (deviceType == 3
                || deviceType == 7
                || deviceType == 4) {
            if (traineeBodyCheck.getHeight() == null || traineeBodyCheck.getHeight() <= 0D) {
                ViewInject.toast("请先填写用户身高");
                return;
            }
        }
        switch (deviceType) {
            case 1:
                BleDeviceListForInBodyActivity.getNewInstance(_mActivity, scanResult);
                break;
            case 2:
            case 3:
            case 7:
            case 4:
            case 5:
            case 6: {
                // Types 2 to 7 share BodyCheckXOneProActivity, with deviceType telling it which
                // device to use. A null height is passed as 0.
                BodyCheckXOneProActivity.getNewInstance(_mActivity, traineeBodyCheck.getPhone(), traineeBodyCheck.getTraineeId(), deviceType, traineeBodyCheck.getBirthday(), traineeBodyCheck.getHeight() != null ? traineeBodyCheck.getHeight() : 0);
                break;
            }
            case DEVICE_TYPE_TAKE_PHOTO:
                // Position -1 marks this fragment's own photo request, matched again in
                // onEvent(ChoosePhotoResultEvent).
                EventBus.getDefault().post(new ChoosePhotoEvent(-1));
                break;
        }
    }

    /**
     * Parses sbData once the device has stopped sending. Each InBodyDataEvent pushes the run back
     * to 1 second after the latest chunk.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Worked case: chunks at 0 ms and 300 ms remove the first post, so only the run at
            // 1300 ms happens, seeing 1000 ms of silence, which is above 500, so it parses.
            if (System.currentTimeMillis() - lastReceiveDataTs > 500) {

                InbodyDataAdd inbodyDataAdd = new InbodyDataAdd();

                try{
                    // A buffer containing both "AT" and a comma is read as comma-separated fields;
                    // anything else is read as tab-separated fields.
                    if(sbData.toString().contains("AT") && sbData.toString().contains(",")){
                        // Fixed field positions are read from 1 to 82. Positions 7–11, 35–36,
                        // 44–45, 54–58, 69–73 and 77–79 are skipped, and any missing position
                        // becomes null through getDoubleVal or getIntVal.
                        String[] strings = sbData.toString().split(",");
                        // "M" maps to Man and any other value maps to Woman. A buffer with fewer
                        // than two fields throws here, and the parse ends in the catch below.
                        inbodyDataAdd.setSex((strings[1].equals("M") ? SexEnum.Man : SexEnum.Woman).getIndex());
                        inbodyDataAdd.setAge(getIntVal(strings, 2));
                        inbodyDataAdd.setHeight(getDoubleVal(strings, 3));
                        inbodyDataAdd.setWeight(getDoubleVal(strings, 4));
                        inbodyDataAdd.getWeightNormalRange().setUpper(getDoubleVal(strings, 5));
                        inbodyDataAdd.getWeightNormalRange().setLower(getDoubleVal(strings, 6));
                        inbodyDataAdd.getTwentyHZImpedance().setRightArm(getDoubleVal(strings, 12));
                        inbodyDataAdd.getTwentyHZImpedance().setLeftArm(getDoubleVal(strings, 13));
                        inbodyDataAdd.getTwentyHZImpedance().setTrunk(getDoubleVal(strings, 14));
                        inbodyDataAdd.getTwentyHZImpedance().setRightLeg(getDoubleVal(strings, 15));
                        inbodyDataAdd.getTwentyHZImpedance().setLeftLeg(getDoubleVal(strings, 16));
                        inbodyDataAdd.getHundredHZImpedance().setRightArm(getDoubleVal(strings, 17));
                        inbodyDataAdd.getHundredHZImpedance().setLeftArm(getDoubleVal(strings, 18));
                        inbodyDataAdd.getHundredHZImpedance().setTrunk(getDoubleVal(strings, 19));
                        inbodyDataAdd.getHundredHZImpedance().setRightLeg(getDoubleVal(strings, 20));
                        inbodyDataAdd.getHundredHZImpedance().setLeftLeg(getDoubleVal(strings, 21));
                        inbodyDataAdd.setSkeletalMuscleMass(getDoubleVal(strings, 22));
                        inbodyDataAdd.getSkeletalMuscleMassNormalRange().setUpper(getDoubleVal(strings, 23));
                        inbodyDataAdd.getSkeletalMuscleMassNormalRange().setLower(getDoubleVal(strings, 24));
                        inbodyDataAdd.setBodyFatMass(getDoubleVal(strings, 25));
                        inbodyDataAdd.getBodyFatMassNormalRange().setUpper(getDoubleVal(strings, 26));
                        inbodyDataAdd.getBodyFatMassNormalRange().setLower(getDoubleVal(strings, 27));
                        inbodyDataAdd.setTotalBodyWater(getDoubleVal(strings, 28));
                        inbodyDataAdd.getTotalBodyWaterNormalRange().setLower(getDoubleVal(strings, 29));
                        inbodyDataAdd.getTotalBodyWaterNormalRange().setUpper(getDoubleVal(strings, 30));
                        inbodyDataAdd.setFatFreeMass(getDoubleVal(strings, 31));
                        inbodyDataAdd.getFatFreeMassNormalRange().setLower(getDoubleVal(strings, 32));
                        inbodyDataAdd.getFatFreeMassNormalRange().setUpper(getDoubleVal(strings, 33));
                        inbodyDataAdd.setBmi(getDoubleVal(strings, 34));
                        // 体脂百分比
                        inbodyDataAdd.setPercentBodyFat(getDoubleVal(strings, 37));
                        inbodyDataAdd.getPercentBodyFatNormalRange().setUpper(getDoubleVal(strings, 38));
                        inbodyDataAdd.getPercentBodyFatNormalRange().setLower(getDoubleVal(strings, 39));
                        inbodyDataAdd.setWhr(getDoubleVal(strings, 40));
                        inbodyDataAdd.getWhrNormalRange().setUpper(getDoubleVal(strings, 41));
                        inbodyDataAdd.getWhrNormalRange().setLower(getDoubleVal(strings, 42));
                        inbodyDataAdd.setVfl(getIntVal(strings, 43));
                        inbodyDataAdd.setBmr(getIntVal(strings, 46));
                        inbodyDataAdd.getBmrNormalRange().setLower(getDoubleVal(strings, 47));
                        inbodyDataAdd.getBmrNormalRange().setUpper(getDoubleVal(strings, 48));
                        inbodyDataAdd.getFatFreeMassComposition().setRightArm(getDoubleVal(strings, 49));
                        inbodyDataAdd.getFatFreeMassComposition().setLeftArm(getDoubleVal(strings, 50));
                        inbodyDataAdd.getFatFreeMassComposition().setTrunk(getDoubleVal(strings, 51));
                        inbodyDataAdd.getFatFreeMassComposition().setRightLeg(getDoubleVal(strings, 52));
                        inbodyDataAdd.getFatFreeMassComposition().setLeftLeg(getDoubleVal(strings, 53));
                        inbodyDataAdd.getBodyFatMassComposition().setRightArm(getDoubleVal(strings, 59));
                        inbodyDataAdd.getBodyFatMassComposition().setLeftArm(getDoubleVal(strings, 60));
                        inbodyDataAdd.getBodyFatMassComposition().setTrunk(getDoubleVal(strings, 61));
                        inbodyDataAdd.getBodyFatMassComposition().setRightLeg(getDoubleVal(strings, 62));
                        inbodyDataAdd.getBodyFatMassComposition().setLeftLeg(getDoubleVal(strings, 63));
                        inbodyDataAdd.getPercentBodyFatMassComposition().setRightArm(getDoubleVal(strings, 64));
                        inbodyDataAdd.getPercentBodyFatMassComposition().setLeftArm(getDoubleVal(strings, 65));
                        inbodyDataAdd.getPercentBodyFatMassComposition().setTrunk(getDoubleVal(strings, 66));
                        inbodyDataAdd.getPercentBodyFatMassComposition().setRightLeg(getDoubleVal(strings, 67));
                        inbodyDataAdd.getPercentBodyFatMassComposition().setLeftLeg(getDoubleVal(strings, 68));
                        inbodyDataAdd.setFatFreeMassControl(getDoubleVal(strings, 74));
                        inbodyDataAdd.setBodyFatMassControl(getDoubleVal(strings, 75));
                        inbodyDataAdd.setInbodyScore(getIntVal(strings, 76));

                        inbodyDataAdd.setProtein(getDoubleVal(strings,80));
                        inbodyDataAdd.getProteinNoralRange().setUpper(getDoubleVal(strings,81));
                        inbodyDataAdd.getProteinNoralRange().setLower(getDoubleVal(strings,82));

                        // The full unparsed buffer is sent with the parsed values, so the server
                        // keeps the exact device output.
                        inbodyDataAdd.setRawData(sbData.toString());
                        add(inbodyDataAdd);
                    }else{//制表符分隔的数据
                        String[] strings = sbData.toString().split("\t");

                        // In this layout sex is field 2, height 3 and age 4, which differs from
                        // the comma layout.
                        inbodyDataAdd.setSex((strings[2].equals("M") ? SexEnum.Man : SexEnum.Woman).getIndex());
                        inbodyDataAdd.setHeight(getDoubleVal(strings, 3));
                        inbodyDataAdd.setAge(getIntVal(strings, 4));
                        inbodyDataAdd.setWeight(getDoubleVal(strings, 5));


                        inbodyDataAdd.setProtein(getDoubleVal(strings, 15));
                        inbodyDataAdd.setMinerals(getDoubleVal(strings, 16));

                        inbodyDataAdd.setBodyFatMass(getDoubleVal(strings, 17));
                        inbodyDataAdd.setTotalBodyWater(getDoubleVal(strings, 18));
                        inbodyDataAdd.setFatFreeMass(getDoubleVal(strings,19));
                        inbodyDataAdd.setSkeletalMuscleMass(getDoubleVal(strings, 20));

                        inbodyDataAdd.setBmi(getDoubleVal(strings, 22));
                        inbodyDataAdd.setPercentBodyFat(getDoubleVal(strings, 23));
                        inbodyDataAdd.setWhr(getDoubleVal(strings, 24));
                        inbodyDataAdd.setBmr(getIntVal(strings, 27));

                        inbodyDataAdd.setVfl(getIntVal(strings, 36));

                        // Segment fat-free-mass percentages at positions 72–76 are read unless
                        // field 0 contains "260".
                        if(!strings[0].contains("260")){
                            inbodyDataAdd.getPercentFatFreeMassComposition().setRightArm(getDoubleVal(strings, 72));
                            inbodyDataAdd.getPercentFatFreeMassComposition().setLeftArm(getDoubleVal(strings, 73));
                            inbodyDataAdd.getPercentFatFreeMassComposition().setTrunk(getDoubleVal(strings, 74));
                            inbodyDataAdd.getPercentFatFreeMassComposition().setRightLeg(getDoubleVal(strings, 75));
                            inbodyDataAdd.getPercentFatFreeMassComposition().setLeftLeg(getDoubleVal(strings, 76));
                        }
                        inbodyDataAdd.getFatFreeMassComposition().setRightArm(getDoubleVal(strings, 103));
                        inbodyDataAdd.getFatFreeMassComposition().setLeftArm(getDoubleVal(strings, 104));
                        inbodyDataAdd.getFatFreeMassComposition().setTrunk(getDoubleVal(strings, 105));
                        inbodyDataAdd.getFatFreeMassComposition().setRightLeg(getDoubleVal(strings, 106));
                        inbodyDataAdd.getFatFreeMassComposition().setLeftLeg(getDoubleVal(strings, 107));
                        inbodyDataAdd.getBodyFatMassComposition().setRightArm(getDoubleVal(strings, 108));
                        inbodyDataAdd.getBodyFatMassComposition().setLeftArm(getDoubleVal(strings, 109));
                        inbodyDataAdd.getBodyFatMassComposition().setTrunk(getDoubleVal(strings, 110));
                        inbodyDataAdd.getBodyFatMassComposition().setRightLeg(getDoubleVal(strings, 111));
                        inbodyDataAdd.getBodyFatMassComposition().setLeftLeg(getDoubleVal(strings, 112));

                        // The protein and mineral ranges and the normal ranges that follow are
                        // read for every tab layout. The branches below add or replace values
                        // depending on the text of field 0.
                        inbodyDataAdd.getProteinNoralRange().setUpper(getDoubleVal(strings, 147));
                        inbodyDataAdd.getProteinNoralRange().setLower(getDoubleVal(strings, 148));
                        inbodyDataAdd.getMineralsNormalRange().setUpper(getDoubleVal(strings, 149));
                        inbodyDataAdd.getMineralsNormalRange().setLower(getDoubleVal(strings, 150));

                        inbodyDataAdd.getWeightNormalRange().setUpper(getDoubleVal(strings,153));
                        inbodyDataAdd.getWeightNormalRange().setLower(getDoubleVal(strings, 154));
                        inbodyDataAdd.getSkeletalMuscleMassNormalRange().setUpper(getDoubleVal(strings, 155));
                        inbodyDataAdd.getSkeletalMuscleMassNormalRange().setLower(getDoubleVal(strings, 156));
                        inbodyDataAdd.getBodyFatMassNormalRange().setUpper(getDoubleVal(strings, 157));
                        inbodyDataAdd.getBodyFatMassNormalRange().setLower(getDoubleVal(strings, 158));


                        inbodyDataAdd.getPercentBodyFatNormalRange().setUpper(getDoubleVal(strings, 159));
                        inbodyDataAdd.getPercentBodyFatNormalRange().setLower(getDoubleVal(strings, 160));
                        inbodyDataAdd.getWhrNormalRange().setUpper(getDoubleVal(strings, 161));
                        inbodyDataAdd.getWhrNormalRange().setLower(getDoubleVal(strings, 162));

                        inbodyDataAdd.getTotalBodyWaterNormalRange().setLower(getDoubleVal(strings, 173));
                        inbodyDataAdd.getTotalBodyWaterNormalRange().setUpper(getDoubleVal(strings, 174));
                        inbodyDataAdd.getFatFreeMassNormalRange().setLower(getDoubleVal(strings, 175));
                        inbodyDataAdd.getFatFreeMassNormalRange().setUpper(getDoubleVal(strings, 176));

                        inbodyDataAdd.setTargetWeight(getDoubleVal(strings, 203));
                        inbodyDataAdd.setWeightControl(getDoubleVal(strings, 204));
                        inbodyDataAdd.setBodyFatMassControl(getDoubleVal(strings, 205));
                        inbodyDataAdd.setFatFreeMassControl(getDoubleVal(strings, 206));
                        inbodyDataAdd.setInbodyScore(getIntVal(strings, 207));
                        inbodyDataAdd.setGrowthScore(getIntVal(strings,306));

                        // The first match wins. "260" reads only the 20 and 100 impedance groups.
                        // "270" adds segment fat percentages at 130–134. "570" or "770" reads
                        // 130–134 plus three other impedance groups instead of the 20 and 100
                        // ones.
                        if(strings[0].contains("260")){
                            inbodyDataAdd.getTwentyHZImpedance().setRightArm(getDoubleVal(strings, 353));
                            inbodyDataAdd.getTwentyHZImpedance().setLeftArm(getDoubleVal(strings, 354));
                            inbodyDataAdd.getTwentyHZImpedance().setTrunk(getDoubleVal(strings,355));
                            inbodyDataAdd.getTwentyHZImpedance().setRightLeg(getDoubleVal(strings, 356));
                            inbodyDataAdd.getTwentyHZImpedance().setLeftLeg(getDoubleVal(strings, 357));

                            inbodyDataAdd.getHundredHZImpedance().setRightArm(getDoubleVal(strings, 363));
                            inbodyDataAdd.getHundredHZImpedance().setLeftArm(getDoubleVal(strings, 364));
                            inbodyDataAdd.getHundredHZImpedance().setTrunk(getDoubleVal(strings, 365));
                            inbodyDataAdd.getHundredHZImpedance().setRightLeg(getDoubleVal(strings, 366));
                            inbodyDataAdd.getHundredHZImpedance().setLeftLeg(getDoubleVal(strings, 367));
                        }else if(strings[0].contains("270")){
                            inbodyDataAdd.getPercentBodyFatMassComposition().setRightArm(getDoubleVal(strings, 130));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setLeftArm(getDoubleVal(strings, 131));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setTrunk(getDoubleVal(strings, 132));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setRightLeg(getDoubleVal(strings, 133));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setLeftLeg(getDoubleVal(strings, 134));

                            inbodyDataAdd.getTwentyHZImpedance().setRightArm(getDoubleVal(strings, 353));
                            inbodyDataAdd.getTwentyHZImpedance().setLeftArm(getDoubleVal(strings, 354));
                            inbodyDataAdd.getTwentyHZImpedance().setTrunk(getDoubleVal(strings,355));
                            inbodyDataAdd.getTwentyHZImpedance().setRightLeg(getDoubleVal(strings, 356));
                            inbodyDataAdd.getTwentyHZImpedance().setLeftLeg(getDoubleVal(strings, 357));

                            inbodyDataAdd.getHundredHZImpedance().setRightArm(getDoubleVal(strings, 363));
                            inbodyDataAdd.getHundredHZImpedance().setLeftArm(getDoubleVal(strings, 364));
                            inbodyDataAdd.getHundredHZImpedance().setTrunk(getDoubleVal(strings, 365));
                            inbodyDataAdd.getHundredHZImpedance().setRightLeg(getDoubleVal(strings, 366));
                            inbodyDataAdd.getHundredHZImpedance().setLeftLeg(getDoubleVal(strings, 367));
                        }else if(strings[0].contains("570") || strings[0].contains("770")){
                            inbodyDataAdd.getPercentBodyFatMassComposition().setRightArm(getDoubleVal(strings, 130));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setLeftArm(getDoubleVal(strings, 131));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setTrunk(getDoubleVal(strings, 132));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setRightLeg(getDoubleVal(strings, 133));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setLeftLeg(getDoubleVal(strings, 134));

                            inbodyDataAdd.getFiveHZImpedance().setRightArm(getDoubleVal(strings,348));
                            inbodyDataAdd.getFiveHZImpedance().setLeftArm(getDoubleVal(strings,349));
                            inbodyDataAdd.getFiveHZImpedance().setTrunk(getDoubleVal(strings,350));
                            inbodyDataAdd.getFiveHZImpedance().setRightLeg(getDoubleVal(strings,351));
                            inbodyDataAdd.getFiveHZImpedance().setLeftLeg(getDoubleVal(strings,352));

                            inbodyDataAdd.getFiftyHZImpedance().setRightArm(getDoubleVal(strings,358));
                            inbodyDataAdd.getFiftyHZImpedance().setLeftArm(getDoubleVal(strings,359));
                            inbodyDataAdd.getFiftyHZImpedance().setTrunk(getDoubleVal(strings,360));
                            inbodyDataAdd.getFiftyHZImpedance().setRightLeg(getDoubleVal(strings,361));
                            inbodyDataAdd.getFiftyHZImpedance().setLeftLeg(getDoubleVal(strings,362));

                            inbodyDataAdd.getFiveHundredHZImpedance().setRightArm(getDoubleVal(strings,373));
                            inbodyDataAdd.getFiveHundredHZImpedance().setLeftArm(getDoubleVal(strings,374));
                            inbodyDataAdd.getFiveHundredHZImpedance().setTrunk(getDoubleVal(strings,375));
                            inbodyDataAdd.getFiveHundredHZImpedance().setRightLeg(getDoubleVal(strings,376));
                            inbodyDataAdd.getFiveHundredHZImpedance().setLeftLeg(getDoubleVal(strings,377));
                        }else{
                            inbodyDataAdd.getPercentBodyFatMassComposition().setRightArm(getDoubleVal(strings, 119));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setLeftArm(getDoubleVal(strings, 120));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setTrunk(getDoubleVal(strings, 121));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setRightLeg(getDoubleVal(strings, 122));
                            inbodyDataAdd.getPercentBodyFatMassComposition().setLeftLeg(getDoubleVal(strings, 123));

                            // These replace the body-fat-mass range read earlier from positions
                            // 157–158, so this layout ends up with the values at 151–152.
                            inbodyDataAdd.getBodyFatMassNormalRange().setUpper(getDoubleVal(strings, 151));
                            inbodyDataAdd.getBodyFatMassNormalRange().setLower(getDoubleVal(strings, 152));

                            inbodyDataAdd.getBmrNormalRange().setLower(getDoubleVal(strings, 171));
                            inbodyDataAdd.getBmrNormalRange().setUpper(getDoubleVal(strings, 172));

                            inbodyDataAdd.setProteinScore(getIntVal(strings, 184));
                            inbodyDataAdd.setMineralsScore(getIntVal(strings, 185));
                            inbodyDataAdd.setBodyFatMassScore(getIntVal(strings, 186));
                            inbodyDataAdd.setWeightScore(getIntVal(strings, 187));
                            inbodyDataAdd.setSkeletalMuscleMassScore(getIntVal(strings, 188));
                            inbodyDataAdd.setBmiScore(getIntVal(strings, 190));
                            inbodyDataAdd.setPercentBodyFatScore(getIntVal(strings, 191));
                            inbodyDataAdd.setWhrScore(getIntVal(strings, 192));
                            inbodyDataAdd.getFatFreeMassComposition().setLeftArmScore(getIntVal(strings, 314));
                            inbodyDataAdd.getFatFreeMassComposition().setRightArmScore(getIntVal(strings, 315));
                            inbodyDataAdd.getFatFreeMassComposition().setTrunkScore(getIntVal(strings, 316));
                            inbodyDataAdd.getFatFreeMassComposition().setLeftLegScore(getIntVal(strings, 317));
                            inbodyDataAdd.getFatFreeMassComposition().setRightLegScore(getIntVal(strings, 318));
                            inbodyDataAdd.getBodyFatMassComposition().setLeftArmScore(getIntVal(strings, 319));
                            inbodyDataAdd.getBodyFatMassComposition().setRightArmScore(getIntVal(strings, 320));
                            inbodyDataAdd.getBodyFatMassComposition().setTrunkScore(getIntVal(strings, 321));
                            inbodyDataAdd.getBodyFatMassComposition().setLeftLegScore(getIntVal(strings, 322));
                            inbodyDataAdd.getBodyFatMassComposition().setRightLegScore(getIntVal(strings, 323));

                            inbodyDataAdd.getTwentyHZImpedance().setRightArm(getDoubleVal(strings, 353));
                            inbodyDataAdd.getTwentyHZImpedance().setLeftArm(getDoubleVal(strings, 354));
                            inbodyDataAdd.getTwentyHZImpedance().setTrunk(getDoubleVal(strings,355));
                            inbodyDataAdd.getTwentyHZImpedance().setRightLeg(getDoubleVal(strings, 356));
                            inbodyDataAdd.getTwentyHZImpedance().setLeftLeg(getDoubleVal(strings, 357));

                            inbodyDataAdd.getHundredHZImpedance().setRightArm(getDoubleVal(strings, 363));
                            inbodyDataAdd.getHundredHZImpedance().setLeftArm(getDoubleVal(strings, 364));
                            inbodyDataAdd.getHundredHZImpedance().setTrunk(getDoubleVal(strings, 365));
                            inbodyDataAdd.getHundredHZImpedance().setRightLeg(getDoubleVal(strings, 366));
                            inbodyDataAdd.getHundredHZImpedance().setLeftLeg(getDoubleVal(strings, 367));
                        }

                        // The tab branch also keeps the raw buffer and then uploads through add,
                        // like the comma branch.
                        inbodyDataAdd.setRawData(sbData.toString());
                        add(inbodyDataAdd);
                    }
                }catch (Exception e){
                    // Any exception in either branch, such as a missing strings[1], strings[2] or
                    // strings[0], ends here. The user sees a toast, and the message and raw buffer
                    // are reported through uploadError.
                    ViewInject.toast("数据解析错误");
                    uploadError(e.getMessage(),sbData.toString());
                }
                // The buffer is emptied after every parse attempt, so the next transmission starts
                // clean even if this one failed.
                sbData.delete(0, sbData.length());
            }

        }
    };



    /**
     * Sends the exception message and the raw device text to the server through
     * ClientAppInfoRequest. The callbacks only call through to their super methods, so nothing is
     * shown to the user.
     */
    private void uploadError(String cause, String data) {

        ClientAppInfoRequest.getInstance().uploadError(_mActivity, cause, data, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
            }
        });
    }

    /**
     * Reads a comma layout where sex is field 0, height 1, age 2, weight 3 and protein 80. This
     * differs from the runnable's comma branch, where sex is field 1 and age comes before height.
     */
    private void setInbody120Data(String data) {
        InbodyDataAdd inbodyDataAdd = new InbodyDataAdd();
        String[] strings = data.split(",");
        inbodyDataAdd.setSex((strings[0].equals("M") ? SexEnum.Man : SexEnum.Woman).getIndex());
        inbodyDataAdd.setHeight(getDoubleVal(strings, 1));
        inbodyDataAdd.setAge(getIntVal(strings, 2));
        inbodyDataAdd.setWeight(getDoubleVal(strings, 3));

        inbodyDataAdd.setProtein(getDoubleVal(strings, 80));
    }

}
