/*
 * Lets the user build one new health-history record for a trainee and send it to the server.
 * initWidget reads the trainee id from the launching intent and fills the labels from a fresh
 * ProfileRequest. Each tappable row opens a date, number-picker or text dialog, and its callback
 * writes the parsed value into that same profileRequest and the matching label. Photos are added
 * through the grid adapter, removed through DeleteImageEvent, and kept in the request's picture
 * list. The bottom button posts the whole request, and on success the screen closes.
 */
package com.tortelin.consultant.ui.trainee.traineeHeathInfo;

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
import com.tortelin.consultant.event.DeleteImageEvent;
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

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 添加健康档案
 */
public class AddTraineeInfoHistoryActivity extends BaseActivity {
    /**
     * Read-only labels showing the value entered for each field; every dialog callback below
     * updates one of these together with profileRequest.
     */
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.tv_time)
    public TextView tv_time;
    @BindView(id = R.id.tv_height)
    public TextView tv_height;
    @BindView(id = R.id.tv_weight)
    public TextView tv_weight;
    @BindView(id = R.id.tv_bmi)
    public TextView tv_bmi;
    @BindView(id = R.id.tv_bmr)
    public TextView tv_bmr;
    @BindView(id = R.id.tv_bust)
    public TextView tv_bust;
    @BindView(id = R.id.tv_waistline)
    public TextView tv_waistline;
    @BindView(id = R.id.tv_hipline)
    public TextView tv_hipline;
    @BindView(id = R.id.tv_body_fat_rate)
    public TextView tv_body_fat_rate;
    @BindView(id = R.id.tv_left_up_arm_girth)
    public TextView tv_left_up_arm_girth;
    @BindView(id = R.id.tv_right_up_arm_girth)
    public TextView tv_right_up_arm_girth;
    @BindView(id = R.id.tv_left_thigh_girth)
    public TextView tv_left_thigh_girth;
    @BindView(id = R.id.tv_right_thigh_girth)
    public TextView tv_right_thigh_girth;
    @BindView(id = R.id.tv_left_calf_girth)
    public TextView tv_left_calf_girth;
    @BindView(id = R.id.tv_right_calf_girth)
    public TextView tv_right_calf_girth;
    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;

    /**
     * Tappable rows marked click = true; each id has its own case in widgetClick, which opens the
     * editor for that field.
     */
    @BindView(click = true, id = R.id.rl_time)
    public RelativeLayout rl_time;
    @BindView(click = true, id = R.id.rl_height)
    public RelativeLayout rl_height;
    @BindView(click = true, id = R.id.rl_weight)
    public RelativeLayout rl_weight;
    @BindView(click = true, id = R.id.rl_bmi)
    public RelativeLayout rl_bmi;

    /**
     * Not marked clickable and hidden in initWidget, so this row is never shown or handled on this
     * screen.
     */
    @BindView(id = R.id.rl_present_info)
    public RelativeLayout rl_present_info;
    @BindView(click = true, id = R.id.rl_bmr)
    public RelativeLayout rl_bmr;
    @BindView(click = true, id = R.id.rl_bust)
    public RelativeLayout rl_bust;
    @BindView(click = true, id = R.id.rl_waistline)
    public RelativeLayout rl_waistline;
    @BindView(click = true, id = R.id.rl_hipline)
    public RelativeLayout rl_hipline;
    @BindView(click = true, id = R.id.rl_body_fat_rate)
    public RelativeLayout rl_body_fat_rate;
    @BindView(click = true, id = R.id.rl_left_up_arm_girth)
    public RelativeLayout rl_left_up_arm_girth;
    @BindView(click = true, id = R.id.rl_right_up_arm_girth)
    public RelativeLayout rl_right_up_arm_girth;
    @BindView(click = true, id = R.id.rl_left_thigh_girth)
    public RelativeLayout rl_left_thigh_girth;
    @BindView(click = true, id = R.id.rl_right_thigh_girth)
    public RelativeLayout rl_right_thigh_girth;
    @BindView(click = true, id = R.id.rl_left_calf_girth)
    public RelativeLayout rl_left_calf_girth;
    @BindView(click = true, id = R.id.rl_right_calf_girth)
    public RelativeLayout rl_right_calf_girth;
    @BindView(click = true, id = R.id.rl_comment)
    public RelativeLayout rl_comment;

    /**
     * Submits the record through updateInfo.
     */
    @BindView(click = true, id = R.id.btn_bottom)
    public Button btn_bottom;

    public Bundle mBundle;
    public ProgressDialog progressDialog;

    /**
     * The one record being edited. Every dialog callback writes into it, initUI and the dialogs
     * read it back, its picture list is shared with the image adapter, and updateInfo sends it
     * unchanged.
     */
    public ProfileRequest profileRequest = new ProfileRequest();
    /**
     * Stays 0 when the activity starts without extras; otherwise it is taken from the "traineeId"
     * extra.
     */
    public long traineeId = 0;


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_info_history);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle("添加健康档案");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here inside a plain View.OnClickListener, finish() resolves to the activity and
                // closes the screen without saving.
                finish();
            }
        });
        // Bundle.getLong returns 0 when the key is absent, so a bundle without "traineeId" also
        // leaves the id at 0.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            traineeId = mBundle.getLong("traineeId");
        }
        rl_present_info.setVisibility(View.GONE);
        // Runs while profileRequest is still empty, so the labels show whatever Utils.isNullVal
        // produces for null values.
        initUI();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Each case opens a dialog and returns at once; the field is changed only later, when the
        // dialog calls back with a value.
        switch (v.getId()) {
            case R.id.rl_time:
                // Prefills the date dialog with the label's current text; the chosen date string
                // is shown as is and also turned into a timestamp.
                ViewInject.create().getLimitDateDialog(aty, tv_time.getText().toString(), "", new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        tv_time.setText(data);
                        // The timestamp is the only field updateInfo requires, so a record cannot
                        // be sent until this callback has run at least once.
                        profileRequest.setRecordTimeTs(Utils.getTimestamp(data));
                    }
                });
                break;
            case R.id.rl_height:
                // Starts the picker at the stored height, or at 160.0 when no height has been
                // chosen yet.
                UIHelper.create().getNumberPicker2(aty, 140, 220, 160,
                        profileRequest.getHeight() == null ? 160.0 : profileRequest.getHeight().doubleValue(),
                        getString(R.string.height),
                        getString(R.string.length_unit),
                        new CallBack() {
                            @Override
                            public void finish(int data1, int data2) {
                                super.finish(data1, data2);
                                // Joins the two picker parts with a dot; for example, 170 and 5
                                // give "170.5", which is shown as "170.5" plus the length unit and
                                // stored as 170.5.
                                String num = data1 + "." + data2;
                                tv_height.setText(new StringBuilder().append(num)
                                        .append(getString(R.string.length_unit)).toString());
                                profileRequest.setHeight(Double.parseDouble(num));
                            }
                        });
                break;
            case R.id.rl_weight:
                // isNull supplies 60 as the starting weight while profileRequest has none.
                UIHelper.create().getNumberPicker2(aty, 40, 150, 50, isNull(profileRequest.getWeight(), 60),
                        getString(R.string.weight),
                        getString(R.string.weight_unit),
                        new CallBack() {
                            @Override
                            public void finish(int data1, int data2) {
                                super.finish(data1, data2);
                                // Built the same way as the height; 62 and 3 become "62.3", which
                                // is parsed with Utils.str2double and not Double.parseDouble.
                                String num = data1 + "." + data2;
                                tv_weight.setText(new StringBuilder().append(num)
                                        .append(getString(R.string.weight_unit)).toString());
                                profileRequest.setWeight(Utils.str2double(num));
                            }
                        });
                break;
            case R.id.rl_bmi:
                // Prefills the dialog with the label text. An empty answer returns early, so the
                // previous BMI is kept on both the label and the request.
                UIHelper.create().getInputDialog(
                        aty,
                        tv_bmi.getText().toString(),
                        getString(R.string.trainee_bmi),
                        getString(R.string.trainee_bmi_hint),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (StringUtils.isEmpty(data)) {
                                    return;
                                }
                                tv_bmi.setText(data);
                                // BMI and BMR are shown without a unit, unlike the girth fields
                                // below.
                                profileRequest.setBmi(Utils.str2double(data));
                            }
                        });
                break;
            case R.id.rl_bmr:
                UIHelper.create().getInputDialog(
                        aty,
                        tv_bmr.getText().toString(),
                        getString(R.string.trainee_bmr),
                        getString(R.string.trainee_bmr_hint),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (StringUtils.isEmpty(data)) {
                                    return;
                                }
                                tv_bmr.setText(data);
                                profileRequest.setBmr(Utils.str2double(data));
                            }
                        });
                break;
            case R.id.rl_bust:
                // Prefills with the stored bust, or 80 when none; String.valueOf on a double gives
                // "80.0".
                UIHelper.create().getInputDialog(
                        aty,
                        String.valueOf(isNull(profileRequest.getBust(), 80)),
                        getString(R.string.trainee_bust),
                        getString(R.string.trainee_bust),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                // Only the bust callback trims the input before the emptiness
                                // check; when the check fails, neither the label nor the request
                                // changes.
                                if (!StringUtils.isEmpty(data.trim())) {
                                    profileRequest.setBust(Utils.str2double(data));
                                    tv_bust.setText(new StringBuilder().append(data)
                                            .append(getString(R.string.length_unit))
                                            .toString());
                                }
                            }
                        });
                break;
            case R.id.rl_waistline:
                UIHelper.create().getInputDialog(
                        aty,
                        String.valueOf(isNull(profileRequest.getWaistline(), 80)),
                        getString(R.string.trainee_waistline),
                        getString(R.string.trainee_waistline),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                // Same pattern for each girth field below: an empty answer is
                                // ignored, otherwise the raw text is shown with the length unit
                                // and its parsed double is stored.
                                if (!StringUtils.isEmpty(data)) {
                                    profileRequest.setWaistline(Utils.str2double(data));
                                    tv_waistline.setText(new StringBuilder().append(data)
                                            .append(getString(R.string.length_unit))
                                            .toString());
                                }
                            }
                        });
                break;
            case R.id.rl_hipline:
                UIHelper.create().getInputDialog(
                        aty,
                        String.valueOf(isNull(profileRequest.getHipline(), 80)),
                        getString(R.string.trainee_hipline),
                        getString(R.string.trainee_hipline),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (!StringUtils.isEmpty(data)) {
                                    profileRequest.setHipline(Utils.str2double(data));
                                    tv_hipline.setText(new StringBuilder().append(data)
                                            .append(getString(R.string.length_unit))
                                            .toString());
                                }
                            }
                        });
                break;
            case R.id.rl_body_fat_rate:
                // Strips the "%" shown on the label so the dialog edits only the number.
                UIHelper.create().getInputDialog(
                        aty,
                        tv_body_fat_rate.getText().toString().replace("%", ""),
                        getString(R.string.trainee_body_fat_rate),
                        getString(R.string.trainee_body_fat_rate),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (!StringUtils.isEmpty(data)) {
                                    // The user types a percentage but the request stores a
                                    // fraction; typing "25" shows "25.0%" and stores 0.25.
                                    double num = Utils.str2double(data);
                                    tv_body_fat_rate.setText(num + "%");
                                    profileRequest.setBodyFatRate(num / 100.0);
                                }
                            }
                        });
                break;
            case R.id.rl_left_up_arm_girth:
                UIHelper.create().getInputDialog(
                        aty,
                        String.valueOf(isNull(profileRequest.getLeftUpArmGirth(), 80)),
                        getString(R.string.trainee_left_up_arm_girth),
                        getString(R.string.trainee_left_up_arm_girth),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (!StringUtils.isEmpty(data)) {
                                    profileRequest.setLeftUpArmGirth(Utils.str2double(data));
                                    tv_left_up_arm_girth.setText(new StringBuilder().append(data)
                                            .append(getString(R.string.length_unit))
                                            .toString());
                                }
                            }
                        });
                break;
            case R.id.rl_right_up_arm_girth:
                UIHelper.create().getInputDialog(
                        aty,
                        String.valueOf(isNull(profileRequest.getRightUpArmGirth(), 80)),
                        getString(R.string.trainee_right_up_arm_girth),
                        getString(R.string.trainee_right_up_arm_girth),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (!StringUtils.isEmpty(data)) {
                                    profileRequest.setRightUpArmGirth(Utils.str2double(data));
                                    tv_right_up_arm_girth.setText(new StringBuilder().append(data)
                                            .append(getString(R.string.length_unit))
                                            .toString());
                                }
                            }
                        });
                break;
            case R.id.rl_left_thigh_girth:
                UIHelper.create().getInputDialog(
                        aty,
                        String.valueOf(isNull(profileRequest.getLeftThighGirth(), 80)),
                        getString(R.string.trainee_left_thigh_girth),
                        getString(R.string.trainee_left_thigh_girth),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (!StringUtils.isEmpty(data)) {
                                    profileRequest.setLeftThighGirth(Utils.str2double(data));
                                    tv_left_thigh_girth.setText(new StringBuilder().append(data)
                                            .append(getString(R.string.length_unit))
                                            .toString());
                                }
                            }
                        });
                break;
            case R.id.rl_right_thigh_girth:
                UIHelper.create().getInputDialog(
                        aty,
                        String.valueOf(isNull(profileRequest.getRightThighGirth(), 80)),
                        getString(R.string.trainee_right_thigh_girth),
                        getString(R.string.trainee_right_thigh_girth),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (!StringUtils.isEmpty(data)) {
                                    profileRequest.setRightThighGirth(Utils.str2double(data));
                                    tv_right_thigh_girth.setText(new StringBuilder().append(data)
                                            .append(getString(R.string.length_unit))
                                            .toString());
                                }
                            }
                        });
                break;
            case R.id.rl_left_calf_girth:
                UIHelper.create().getInputDialog(
                        aty,
                        String.valueOf(isNull(profileRequest.getLeftCalfGirth(), 80)),
                        getString(R.string.trainee_left_calf_girth),
                        getString(R.string.trainee_left_calf_girth),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (!StringUtils.isEmpty(data)) {
                                    profileRequest.setLeftCalfGirth(Utils.str2double(data));
                                    tv_left_calf_girth.setText(new StringBuilder().append(data)
                                            .append(getString(R.string.length_unit))
                                            .toString());
                                }
                            }
                        });
                break;
            case R.id.rl_right_calf_girth:
                UIHelper.create().getInputDialog(
                        aty,
                        String.valueOf(isNull(profileRequest.getRightCalfGirth(), 80)),
                        getString(R.string.trainee_right_calf_girth),
                        getString(R.string.trainee_right_calf_girth),
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (!StringUtils.isEmpty(data)) {
                                    profileRequest.setRightCalfGirth(Utils.str2double(data));
                                    tv_right_calf_girth.setText(new StringBuilder().append(data)
                                            .append(getString(R.string.length_unit))
                                            .toString());
                                }
                            }
                        });
                break;
            case R.id.rl_comment:
                // The comment dialog takes an extra false argument that the measurement dialogs do
                // not; an empty comment is ignored like the other text fields.
                UIHelper.create().getInputDialog(
                        aty,
                        tv_comment.getText().toString(),
                        getString(R.string.comment),
                        getString(R.string.comment_hint),
                        false,
                        new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                if (StringUtils.isEmpty(data)) {
                                    return;
                                }
                                tv_comment.setText(data);
                                profileRequest.setComment(data);
                            }
                        });
                break;
            case R.id.btn_bottom:
                // All entered values sit in profileRequest already, so submitting needs no extra
                // reading of the labels.
                updateInfo();
                break;
            default:
                break;
        }
    }

    private void updateInfo() {
        // The only check before sending. Every other field may still be null, and the request is
        // sent with whatever has been filled in.
        if (profileRequest.getRecordTimeTs() == null) {
            ViewInject.toast("请选择时间");
            return;
        }
        // Posts the record for traineeId, which is 0 if the intent carried no id.
        ServerApiManager.getInstance().addTraineeHistoryInfo(aty, traineeId, profileRequest,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        ViewInject.toast(getString(R.string.successful_add));
                        // The qualified form makes sure this closes the activity rather than
                        // calling some finish member of the anonymous callback.
                        AddTraineeInfoHistoryActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // Shows the server message and keeps the screen open with profileRequest
                        // untouched, so the user can change fields and submit again.
                        ViewInject.toast(strMsg);
                    }
                });
    }

    /**
     * Writes each stored value into its label with a unit suffix through Utils.isNullVal. The time
     * and comment labels are not set here.
     */
    private void initUI() {
        if (profileRequest != null) {
            tv_height.setText(Utils.isNullVal(profileRequest.getHeight(),
                    getString(R.string.length_unit)));
            tv_weight.setText(Utils.isNullVal(profileRequest.getWeight(),
                    getString(R.string.weight_unit)));
            tv_bust.setText(Utils.isNullVal(profileRequest.getBust(),
                    getString(R.string.length_unit)));
            tv_waistline.setText(Utils.isNullVal(profileRequest.getWaistline(),
                    getString(R.string.length_unit)));
            tv_hipline.setText(Utils.isNullVal(profileRequest.getHipline(),
                    getString(R.string.length_unit)));
            tv_left_up_arm_girth.setText(Utils.isNullVal(profileRequest.getLeftUpArmGirth(),
                    getString(R.string.length_unit)));
            tv_right_up_arm_girth.setText(Utils.isNullVal(profileRequest.getRightUpArmGirth(),
                    getString(R.string.length_unit)));
            tv_left_thigh_girth.setText(Utils.isNullVal(profileRequest.getLeftThighGirth(),
                    getString(R.string.length_unit)));
            tv_right_thigh_girth.setText(Utils.isNullVal(profileRequest.getRightThighGirth(),
                    getString(R.string.length_unit)));
            tv_left_calf_girth.setText(Utils.isNullVal(profileRequest.getLeftCalfGirth(),
                    getString(R.string.length_unit)));
            tv_right_calf_girth.setText(Utils.isNullVal(profileRequest.getRightCalfGirth(),
                    getString(R.string.length_unit)));
            tv_body_fat_rate.setText(Utils.isNullVal(profileRequest.getBodyFatRate(),
                    getString(R.string.percent_unit)));
            // BMI and BMR get an empty suffix because they have no unit.
            tv_bmi.setText(Utils.isNullVal(profileRequest.getBmi(), ""));
            tv_bmr.setText(Utils.isNullVal(profileRequest.getBmr(), ""));
        }
    }

    /**
     * Unboxes a stored measurement for a dialog's starting value; for example, a null bust gives
     * 80, and a stored 92.5 gives 92.5.
     */
    private double isNull(Double val, double defaultValue) {
        if (val == null) {
            return defaultValue;
        } else {
            return val;
        }
    }

    /**
     * Grid of picked photos plus whatever add slot ImageAdapter shows, capped by maxPhotoNum.
     */
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public ImageAdapter mImageAdapter;
    /**
     * Given to ImageAdapter as its photo limit.
     */
    public int maxPhotoNum = 4;

    @Override
    public void initData() {
        super.initData();
        // The adapter starts with no data; setData below hands it the request's picture list.
        mImageAdapter = new ImageAdapter(null, maxPhotoNum);
        // Three photos per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mImageAdapter);
        // Ensures the list exists before the adapter, the click handler, uploadFinish and onEvent
        // call size, add or remove on it. The ArrayList created here is also what lets the cast in
        // onItemClick succeed.
        if (profileRequest.getPictures() == null) {
            profileRequest.setPictures(new ArrayList<>());
        }
        // The adapter gets the same list object that is sent with the request, so later changes to
        // the list and a fresh setData keep the two in step.
        mImageAdapter.setData(profileRequest.getPictures());
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any position at or past the picture count is taken as an add tap; with two
                // photos, taps on 0 and 1 open the viewer and a tap on 2 starts picking.
                if (position >= profileRequest.getPictures().size()) {
                    // Set before requestCamera so that pickPhoto runs once this callback's finish
                    // is called after the camera request.
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String data) {
                            super.finish(data);
                            pickPhoto();
                        }
                    };
                    requestCamera();
                } else {
                    // Opens the viewer over the picture list, passes the tapped index plus one,
                    // and passes true as the last argument.
                    ImagePagerActivity.startActivity(aty,
                            (ArrayList<String>) profileRequest.getPictures(),
                            position + 1,
                            true);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request code, is handed to dealPickPhoto with true.
        dealPickPhoto(requestCode, resultCode, data, true);
    }

    /**
     * Called with the key of an uploaded photo. The key is appended to the list that is sent with
     * the request, and the adapter is given the list again so the new photo shows up.
     */
    @Override
    public void uploadFinish(String key) {
        profileRequest.getPictures().add(key);
        mImageAdapter.setData(profileRequest.getPictures());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering DeleteImageEvent to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly in the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        if (profileRequest != null) {
            // Removes the picture that the event's getPos value points to from the shared list,
            // then hands the list back to the adapter so the grid and the submitted request stay
            // the same.
            profileRequest.getPictures().remove(event.getPos());
            mImageAdapter.setData(profileRequest.getPictures());
        }
    }
}
