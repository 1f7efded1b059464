/*
 * Screen for editing one trainee health record that arrives as a parcelable in the launch bundle,
 * together with the trainee id. initWidget reads the bundle and fills every label from the record.
 * Each row click opens a number picker, input dialog or date dialog whose callback writes the new
 * value into both the label and the same TraineeHistory object. Photos live in the shared pictures
 * list, which is mirrored into the record and the grid adapter whenever an upload finishes or a
 * DeleteImageEvent arrives. The bottom button posts the whole record to the server, broadcasts a
 * refresh event on success and closes the screen.
 */
package com.tortelin.consultant.ui.trainee.traineeHeathInfo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProfileRequest;
import com.tortelin.consultant.domain.TraineeHistory;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.event.TraineeHealthInfoRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditTraineeHeathInfoActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Grid adapter for the record's photos; it is created in initData with the photo limit and
     * refilled from pictures after every change.
     */
    public ImageAdapter mImageAdapter;
    @BindView(click = true, id = R.id.btn_bottom)
    public Button btn_bottom;
    @BindView(click = true, id = R.id.rl_weight)
    public RelativeLayout rl_weight;
    @BindView(id = R.id.tv_weight)
    public TextView tv_weight;
    @BindView(click = true, id = R.id.rl_height)
    public RelativeLayout rl_height;
    @BindView(id = R.id.tv_height)
    public TextView tv_height;
    @BindView(click = true, id = R.id.rl_body_fat_rate)
    public RelativeLayout rl_body_fat_rate;
    @BindView(id = R.id.tv_body_fat_rate)
    public TextView tv_body_fat_rate;
    @BindView(click = true, id = R.id.rl_bmi)
    public RelativeLayout rl_bmi;
    @BindView(id = R.id.tv_bmi)
    public TextView tv_bmi;
    @BindView(click = true, id = R.id.rl_bmr)
    public RelativeLayout rl_bmr;
    @BindView(id = R.id.tv_bmr)
    public TextView tv_bmr;
    @BindView(click = true, id = R.id.rl_bust)
    public RelativeLayout rl_bust;
    @BindView(id = R.id.tv_bust)
    public TextView tv_bust;
    @BindView(click = true, id = R.id.rl_waistline)
    public RelativeLayout rl_waistline;
    @BindView(id = R.id.tv_waistline)
    public TextView tv_waistline;
    @BindView(click = true, id = R.id.rl_hipline)
    public RelativeLayout rl_hipline;
    @BindView(id = R.id.tv_hipline)
    public TextView tv_hipline;
    @BindView(click = true, id = R.id.rl_left_up_arm_girth)
    public RelativeLayout rl_left_up_arm_girth;
    @BindView(id = R.id.tv_left_up_arm_girth)
    public TextView tv_left_up_arm_girth;
    @BindView(click = true, id = R.id.rl_right_up_arm_girth)
    public RelativeLayout rl_right_up_arm_girth;
    @BindView(id = R.id.tv_right_up_arm_girth)
    public TextView tv_right_up_arm_girth;
    @BindView(click = true, id = R.id.rl_left_thigh_girth)
    public RelativeLayout rl_left_thigh_girth;
    @BindView(id = R.id.tv_left_thigh_girth)
    public TextView tv_left_thigh_girth;
    @BindView(click = true, id = R.id.rl_right_thigh_girth)
    public RelativeLayout rl_right_thigh_girth;
    @BindView(id = R.id.tv_right_thigh_girth)
    public TextView tv_right_thigh_girth;
    @BindView(click = true, id = R.id.rl_left_calf_girth)
    public RelativeLayout rl_left_calf_girth;
    @BindView(id = R.id.tv_left_calf_girth)
    public TextView tv_left_calf_girth;
    @BindView(click = true, id = R.id.rl_right_calf_girth)
    public RelativeLayout rl_right_calf_girth;
    @BindView(id = R.id.tv_right_calf_girth)
    public TextView tv_right_calf_girth;

    @BindView(click = true, id = R.id.rl_time)
    public RelativeLayout rl_time;
    @BindView(id = R.id.tv_time)
    public TextView tv_time;
    @BindView(click = true, id = R.id.rl_comment)
    public RelativeLayout rl_comment;
    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;

    /**
     * Working copy of the photo list, kept in the same order as the record's pictures array so
     * that adapter positions, delete positions and array indexes all match.
     */
    public List<String> pictures = new ArrayList<>();
    /**
     * Photo limit handed to ImageAdapter in initData.
     */
    public int maxPhotoNum = 4;
    /**
     * The record being edited; every dialog callback mutates this object directly, and updateInfo
     * sends it as it stands.
     */
    public TraineeHistory traineeHistory;
    public ProgressDialog progressDialog;
    /**
     * Id sent with the record in updateInfo; read from the launch bundle under the key
     * "traineeId".
     */
    public Long traineeId;
    public Bundle mBundle;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_info_edit);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // The title bar shows the activity title; its left button just finishes the screen without
        // saving, so any unsent edits are dropped.
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Reads the two extras written by startActivity under the same keys; with no extras the
        // record stays null and initUI leaves every label empty.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            traineeHistory = mBundle.getParcelable("traineeHistory");
            traineeId = mBundle.getLong("traineeId");
        }
        initUI();
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so DeleteImageEvent is only handled while
        // this screen exists.
        EventBus.getDefault().register(this);
        mImageAdapter = new ImageAdapter(null, maxPhotoNum);
        // Three photos per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position at or past the end of pictures is the extra slot after the real
                // photos, so it starts the add flow; with 2 photos, position 2 adds and positions
                // 0 and 1 open the pager.
                if (position >= pictures.size()) {
                    // The photo is picked only once the permission callback fires, so pickPhoto
                    // runs after requestCamera has its answer rather than immediately.
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String url) {
                            super.finish(url);
                            pickPhoto();
                        }
                    };
                    requestCamera();
                } else {
                    // Opens the pager on the whole list, passing position plus one together with
                    // the flag true.
                    ImagePagerActivity.startActivity(aty, (ArrayList<String>) pictures, position + 1, true);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to dealPickPhoto with false, regardless of request code.
        dealPickPhoto(requestCode, resultCode, data, false);
    }

    /**
     * Delivered on the main thread because it touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        // Without a record there is nothing to keep in step, so the event is ignored.
        if (traineeHistory != null) {
            // Removes the photo at the event's position, then rewrites the record's array and the
            // grid from the shortened list, so all three stay identical.
            pictures.remove(event.getPos());
            traineeHistory.setPictures(Utils.list2Arrays(pictures));
            mImageAdapter.setData(pictures);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hook from BaseActivity that receives an uploaded photo's url; the url is appended, so new
     * photos always go after the existing ones in both list and record.
     */
    @Override
    public void uploadFinish(String url) {
        pictures.add(url);
        traineeHistory.setPictures(Utils.list2Arrays(pictures));
        mImageAdapter.setData(pictures);
    }

    /**
     * Measurements get their unit appended through Utils.isNullVal. Body fat is shown as a
     * percentage of the stored fraction, or as stored when it already ends in "%". BMI, BMR and
     * comment are shown exactly as stored. Nothing is filled when the record is null.
     */
    private void initUI() {
        if (traineeHistory != null) {
            tv_height.setText(Utils.isNullVal(traineeHistory.getHeight(), getString(R.string.length_unit)));
            tv_weight.setText(Utils.isNullVal(traineeHistory.getWeight(), getString(R.string.weight_unit)));
            tv_bust.setText(Utils.isNullVal(traineeHistory.getBust(), getString(R.string.length_unit)));
            tv_waistline.setText(Utils.isNullVal(traineeHistory.getWaistline(), getString(R.string.length_unit)));
            tv_hipline.setText(Utils.isNullVal(traineeHistory.getHipline(), getString(R.string.length_unit)));
            tv_left_up_arm_girth.setText(Utils.isNullVal(traineeHistory.getLeftUpArmGirth(), getString(R.string.length_unit)));
            tv_right_up_arm_girth.setText(Utils.isNullVal(traineeHistory.getRightUpArmGirth(), getString(R.string.length_unit)));
            tv_left_thigh_girth.setText(Utils.isNullVal(traineeHistory.getLeftThighGirth(), getString(R.string.length_unit)));
            tv_right_thigh_girth.setText(Utils.isNullVal(traineeHistory.getRightThighGirth(), getString(R.string.length_unit)));
            tv_left_calf_girth.setText(Utils.isNullVal(traineeHistory.getLeftCalfGirth(), getString(R.string.length_unit)));
            tv_right_calf_girth.setText(Utils.isNullVal(traineeHistory.getRightCalfGirth(), getString(R.string.length_unit)));
            // Worked examples: a stored "0.20" becomes 20 after movePointRight(2) and prints as
            // "20%"; a stored "0.235" prints as "23.5%"; an empty value or one already containing
            // "%" is shown untouched.
            tv_body_fat_rate.setText(StringUtils.isEmpty(traineeHistory.getBodyFatRate()) || traineeHistory.getBodyFatRate().contains("%") ? traineeHistory.getBodyFatRate() : new BigDecimal(traineeHistory.getBodyFatRate()).movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            tv_bmi.setText(traineeHistory.getBmi());
            tv_bmr.setText(traineeHistory.getBmr());
            tv_comment.setText(traineeHistory.getComment());
            // The record time is shown in yyyy/MM/dd form, which is also the text the date dialog
            // later starts from.
            tv_time.setText(Utils.timestamp2Str(traineeHistory.getRecordTs(),"yyyy/MM/dd"));
            // Replaces the initial empty list, so the click handler's size check and delete
            // positions work against the record's own photos.
            pictures = Utils.arrays2List(traineeHistory.getPictures());
            mImageAdapter.setData(pictures);
        }
    }

    // Returns the value, or the given default when it is not set
    private double isNull(Double value, Double defaultValue) {
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    /**
     * Every clickable row opens its own editor; each callback updates the label and the record
     * together, and nothing reaches the server until btn_bottom calls updateInfo.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_bottom:
                updateInfo();
                break;
            case R.id.rl_weight:
                // The picker starts from the stored weight, or 60 when none is set, by way of
                // isNull.
                UIHelper.create().getNumberPicker2(aty, 40, 150, 50, isNull(traineeHistory.getWeight(),60d), getString(R.string.weight), getString(R.string.weight_unit), new CallBack() {
                    @Override
                    public void finish(int integer, int decimal) {
                        super.finish(integer, decimal);
                        // The picked whole and fractional parts are joined as text and then
                        // parsed, so 65 and 5 become "65.5" and the record gets 65.5.
                        String value = integer + "." + decimal;
                        tv_weight.setText(value + getString(R.string.weight_unit));
                        traineeHistory.setWeight(Double.parseDouble(value));
                    }
                });
                break;
            case R.id.rl_height:
                // Same flow as weight, with the null check written inline and 160.0 as the start
                // value when no height is stored.
                UIHelper.create().getNumberPicker2(aty, 140, 220, 160,  traineeHistory.getHeight() == null ? 160.0 : traineeHistory.getHeight().doubleValue(), getString(R.string.height), getString(R.string.length_unit), new CallBack() {
                    @Override
                    public void finish(int integer, int decimal) {
                        super.finish(integer, decimal);
                        String value = integer + "." + decimal;
                        tv_height.setText(value + getString(R.string.length_unit));
                        traineeHistory.setHeight(Double.parseDouble(value));
                    }
                });
                break;
            case R.id.rl_body_fat_rate:
                // The dialog is prefilled with the label text minus "%", so a label of "20%" opens
                // as "20".
                UIHelper.create().getInputDialog(aty, tv_body_fat_rate.getText().toString().replace("%", ""), getString(R.string.trainee_body_fat_rate), getString(R.string.trainee_body_fat_rate), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            // The typed percentage is stored as a fraction: entering 20 shows
                            // "20.0%" and stores String.valueOf(0.2), which is "0.2", matching the
                            // fraction form initUI expects.
                            double value = Double.parseDouble(input);
                            tv_body_fat_rate.setText(value + "%");
                            traineeHistory.setBodyFatRate(String.valueOf(value/100));
                        }
                    }
                });
                break;
            case R.id.rl_bmi:
                // BMI is kept as the typed string, with no parsing or unit; empty input leaves
                // both label and record as they were.
                UIHelper.create().getInputDialog(aty, tv_bmi.getText().toString(), getString(R.string.trainee_bmi), getString(R.string.trainee_bmi_hint), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            tv_bmi.setText(input);
                            traineeHistory.setBmi(input);
                        }
                    }
                });
                break;
            case R.id.rl_bmr:
                // BMR follows the same rule as BMI: the raw typed string is stored and shown.
                UIHelper.create().getInputDialog(aty, tv_bmr.getText().toString(), getString(R.string.trainee_bmr), getString(R.string.trainee_bmr_hint), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            tv_bmr.setText(input);
                            traineeHistory.setBmr(input);
                        }
                    }
                });
                break;
            case R.id.rl_bust:
                // Girth dialogs open with the stored value, or "80.0" (String.valueOf of 80d) when
                // unset; the same pattern repeats for every body measurement below.
                UIHelper.create().getInputDialog(aty, String.valueOf(isNull(traineeHistory.getBust(),80d)), getString(R.string.trainee_bust), getString(R.string.trainee_bust), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            // The input is parsed into the record before the label changes, and
                            // the label shows the raw text plus the length unit rather than the
                            // parsed number.
                            traineeHistory.setBust(Double.parseDouble(input));
                            tv_bust.setText(input + getString(R.string.length_unit));
                        }
                    }
                });
                break;
            case R.id.rl_waistline:
                UIHelper.create().getInputDialog(aty, String.valueOf(isNull(traineeHistory.getWaistline(),80d)), getString(R.string.trainee_waistline), getString(R.string.trainee_waistline), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            traineeHistory.setWaistline(Double.parseDouble(input));
                            tv_waistline.setText(input + getString(R.string.length_unit));
                        }
                    }
                });
                break;
            case R.id.rl_hipline:
                UIHelper.create().getInputDialog(aty, String.valueOf(isNull(traineeHistory.getHipline(),80d)), getString(R.string.trainee_hipline), getString(R.string.trainee_hipline), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            traineeHistory.setHipline(Double.parseDouble(input));
                            tv_hipline.setText(input + getString(R.string.length_unit));
                        }
                    }
                });
                break;
            case R.id.rl_left_up_arm_girth:
                UIHelper.create().getInputDialog(aty, String.valueOf(isNull(traineeHistory.getLeftUpArmGirth(),80d)), getString(R.string.trainee_left_up_arm_girth), getString(R.string.trainee_left_up_arm_girth), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            traineeHistory.setLeftUpArmGirth(Double.parseDouble(input));
                            tv_left_up_arm_girth.setText(input + getString(R.string.length_unit));
                        }
                    }
                });
                break;
            case R.id.rl_right_up_arm_girth:
                UIHelper.create().getInputDialog(aty, String.valueOf(isNull(traineeHistory.getRightUpArmGirth(),80d)), getString(R.string.trainee_right_up_arm_girth), getString(R.string.trainee_right_up_arm_girth), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            traineeHistory.setRightUpArmGirth(Double.parseDouble(input));
                            tv_right_up_arm_girth.setText(input + getString(R.string.length_unit));
                        }
                    }
                });
                break;
            case R.id.rl_left_thigh_girth:
                UIHelper.create().getInputDialog(aty, String.valueOf(isNull(traineeHistory.getLeftThighGirth(),80d)), getString(R.string.trainee_left_thigh_girth), getString(R.string.trainee_left_thigh_girth), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            traineeHistory.setLeftThighGirth(Double.parseDouble(input));
                            tv_left_thigh_girth.setText(input + getString(R.string.length_unit));
                        }
                    }
                });
                break;
            case R.id.rl_right_thigh_girth:
                UIHelper.create().getInputDialog(aty, String.valueOf(isNull(traineeHistory.getRightThighGirth(),80d)), getString(R.string.trainee_right_thigh_girth), getString(R.string.trainee_right_thigh_girth), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            traineeHistory.setRightThighGirth(Double.parseDouble(input));
                            tv_right_thigh_girth.setText(input + getString(R.string.length_unit));
                        }
                    }
                });
                break;
            case R.id.rl_left_calf_girth:
                UIHelper.create().getInputDialog(aty, String.valueOf(isNull(traineeHistory.getLeftCalfGirth(),80d)), getString(R.string.trainee_left_calf_girth), getString(R.string.trainee_left_calf_girth), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            traineeHistory.setLeftCalfGirth(Double.parseDouble(input));
                            tv_left_calf_girth.setText(input + getString(R.string.length_unit));
                        }
                    }
                });
                break;
            case R.id.rl_right_calf_girth:
                UIHelper.create().getInputDialog(aty, String.valueOf(isNull(traineeHistory.getRightCalfGirth(),80d)), getString(R.string.trainee_right_calf_girth), getString(R.string.trainee_right_calf_girth), new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            traineeHistory.setRightCalfGirth(Double.parseDouble(input));
                            tv_right_calf_girth.setText(input + getString(R.string.length_unit));
                        }
                    }
                });
                break;
            case R.id.rl_time:
                // The date dialog starts from the label's current text; the chosen string is shown
                // as is and turned into the record's timestamp with Utils.getTimestamp.
                ViewInject.create().getLimitDateDialog(aty, tv_time.getText().toString(), "", new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        tv_time.setText(input);
                        traineeHistory.setRecordTs(Utils.getTimestamp(input));
                    }
                });
                break;
            case R.id.rl_comment:
                // Same as the BMI editor but passes an extra false to the dialog; the typed text
                // is stored only when it is not empty.
                UIHelper.create().getInputDialog(aty, tv_comment.getText().toString(), getString(R.string.comment), getString(R.string.comment_hint), false, new CallBack() {
                    @Override
                    public void finish(String input) {
                        super.finish(input);
                        if (!StringUtils.isEmpty(input)) {
                            tv_comment.setText(input);
                            traineeHistory.setComment(input);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Sends the id and the record converted by ProfileRequest.traineeHistoryParse in one call, so
     * every edit made on this screen is saved at once.
     */
    private void updateInfo() {
        ServerApiManager.getInstance().addTraineeHistoryInfo(aty, traineeId, ProfileRequest.traineeHistoryParse(traineeHistory), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the server message is toasted and the screen stays open with all
                // edits still in memory, so pressing the button again resends them.
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ViewInject.toast(getString(R.string.successful_edit));
                // The refresh event carries the same edited object, so subscribers get the new
                // values without a reload; finish comes last so the event is posted before the
                // screen closes.
                EventBus.getDefault().post(new TraineeHealthInfoRefreshEvent(traineeHistory));
                EditTraineeHeathInfoActivity.this.finish();
            }
        });
    }

    /**
     * Entry point that builds the bundle initWidget reads; traineeId is unboxed by putLong, so it
     * must not be null, and activity must be a BaseActivity for the cast to succeed.
     */
    public static void startActivity(Activity activity, TraineeHistory traineeHistory, Long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeHistory", traineeHistory);
        bundle.putLong("traineeId", traineeId);
        ((BaseActivity) activity).showActivity(activity, EditTraineeHeathInfoActivity.class, bundle);
    }
}
