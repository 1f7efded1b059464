/*
 * Shows the first step of applying for a membership card, where a prospective member's profile is
 * displayed, edited and sent to the server. The profile comes either as a Parcelable in the launch
 * extras or, when only a trainee id is given, from a server fetch that fills the views once it
 * arrives. Each clickable row opens a dialog or picker, and its callback writes the chosen value
 * into both the row's text view and proposedMemberLight. Photos go through a camera-permission
 * callback, pickPhoto and onActivityResult, then are uploaded, and the upload result is stored on
 * the profile. The activity registers with EventBus in initWidget and unregisters in onDestroy; in
 * between it receives area-code choices.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.base.aliyun.UploadCallBack;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.event.ChooseAreaCodeEvent;
import com.tortelin.consultant.event.MemberShipCardRefreshEvent;
import com.tortelin.consultant.event.RefreshTraineeInfoEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.pretrainee.AreaCodeActivity;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyMemberShipCardStepOneActivity extends BaseActivity {
    /**
     * Set to the newest instance in initData, so other code can reach the running step through
     * this static field.
     */
    public static ApplyMemberShipCardStepOneActivity instance;
    /**
     * When true, the button reads as submit and a successful save closes this screen instead of
     * moving to the next step.
     */
    public boolean isEdit = false;
    /**
     * Marks which image the current pick is for: true for the profile photo, false for the
     * identity document photo. It is set in the permission callbacks and read again in
     * onActivityResult and when the upload finishes.
     */
    public boolean isHead = false;
    /**
     * The single profile object the whole screen edits; every dialog callback mutates it and
     * updateInfo sends it as a whole.
     */
    public ProposedMemberLight proposedMemberLight;
    public PreCardMetadata preCardMetadata;
    /**
     * Loaded from resources in initData; the pickers address this array and id_type with 1-based
     * positions.
     */
    public String[] gender;
    public String[] id_type;
    public Uri destination;
    /**
     * Not used on this screen beyond being forwarded unchanged to the next step.
     */
    public int cardSaleType;
    /**
     * Stays 0 when the extra is absent, which initData treats as no trainee to fetch.
     */
    public long traineeId;
    public boolean supportInternationalPhone;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.tv_name)
    public TextView tv_name;
    @BindView(id = R.id.tv_sex)
    public TextView tv_sex;
    @BindView(id = R.id.tv_address)
    public TextView tv_address;
    @BindView(id = R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(id = R.id.tv_phone)
    public TextView tv_phone;
    @BindView(id = R.id.tv_id_type)
    public TextView tv_id_type;
    @BindView(id = R.id.tv_id_number)
    public TextView tv_id_number;
    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;
    @BindView(id = R.id.iv_photo, click = true)
    public ImageTextView iv_photo;
    @BindView(id = R.id.iv_id_photo)
    public ImageView iv_id_photo;
    @BindView(id = R.id.tv_area_code)
    public TextView tv_area_code;

    @BindView(id = R.id.rl_name, click = true)
    public RelativeLayout rl_name;
    @BindView(id = R.id.rl_sex, click = true)
    public RelativeLayout rl_sex;
    @BindView(id = R.id.rl_address, click = true)
    public RelativeLayout rl_address;
    @BindView(id = R.id.rl_birthday, click = true)
    public RelativeLayout rl_birthday;
    @BindView(id = R.id.rl_phone, click = true)
    public RelativeLayout rl_phone;
    @BindView(id = R.id.rl_id_type, click = true)
    public RelativeLayout rl_id_type;
    @BindView(id = R.id.rl_id_number, click = true)
    public RelativeLayout rl_id_number;
    @BindView(id = R.id.rl_comment, click = true)
    public RelativeLayout rl_comment;
    @BindView(id = R.id.rl_photo, click = true)
    public RelativeLayout rl_photo;
    @BindView(id = R.id.rl_id_photo, click = true)
    public RelativeLayout rl_id_photo;
    @BindView(id = R.id.ll_area_code, click = true)
    public LinearLayout ll_area_code;
    @BindView(id = R.id.btn_next, click = true)
    public Button btn_next;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_apply_membership_step_1);
    }

    /**
     * Opens the step with a profile already in hand, so no fetch happens.
     */
    public static void startActivity(Activity context, ProposedMemberLight proposedMemberLight, PreCardMetadata cardMetadata, boolean isEdit, int cardSaleType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("proposedMemberLight", proposedMemberLight);
        bundle.putParcelable("preCardMetadata", cardMetadata);
        bundle.putBoolean("isEdit", isEdit);
        bundle.putInt("cardSaleType", cardSaleType);
        ((BaseActivity) context).showActivity(context, ApplyMemberShipCardStepOneActivity.class, bundle);
    }

    /**
     * Opens the step with only an id; initData then loads the profile from the server because no
     * proposedMemberLight extra is present.
     */
    public static void startActivity(Activity context, Long traineeId, PreCardMetadata cardMetadata, boolean isEdit, int cardSaleType) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putParcelable("preCardMetadata", cardMetadata);
        bundle.putBoolean("isEdit", isEdit);
        bundle.putInt("cardSaleType", cardSaleType);
        ((BaseActivity) context).showActivity(context, ApplyMemberShipCardStepOneActivity.class, bundle);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Boolean.TRUE.equals treats a null flag the same as false, so the area-code row is hidden
        // unless the club explicitly enables it.
        supportInternationalPhone = Boolean.TRUE.equals(UserInfoManager.getInstance().getFitnessCenter().getSupportInternationalPhone());
        ll_area_code.setVisibility(supportInternationalPhone ? View.VISIBLE : View.GONE);
        // Registration must happen before the area-code screen is opened, otherwise its
        // ChooseAreaCodeEvent would not reach onEvent.
        EventBus.getDefault().register(this);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        if (AppContext.isTrainingClass) {
            titlebar.setTitle("办理培训卡");
        } else {
            titlebar.setTitle(getTitle().toString());
        }
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initUI();
    }

    /**
     * Fills the views only when a profile exists; getTraineeInfo calls it again after the fetch
     * completes.
     */
    public void initUI() {
        if (isEdit) {
            btn_next.setText(getString(R.string.submit));
        } else {
            btn_next.setText(getString(R.string.next));
        }
        if (proposedMemberLight != null) {
            // Without international support the country code is forced to "+86", so the phone
            // checks in widgetClick always validate against that code.
            if (!supportInternationalPhone) {
                proposedMemberLight.setCountryCode("+86");
            }
            // Normalises an id type that StringUtils reports as empty to the empty string, the
            // same value the picker stores for the "无" entry.
            if (StringUtils.isEmpty(proposedMemberLight.getIdType())) {
                proposedMemberLight.setIdType("");
            }
            iv_photo.setImage(proposedMemberLight.getPhoto(), proposedMemberLight.getName(), proposedMemberLight.getId());
            Utils.showImageNoResize(aty, proposedMemberLight.getIdPhoto(), iv_id_photo, R.mipmap.ic_add_identify);
            tv_name.setText(proposedMemberLight.getName());
            tv_sex.setText(proposedMemberLight.getSexStr());
            tv_address.setText(proposedMemberLight.getAddress());
            tv_birthday.setText(proposedMemberLight.getBirthday());
            tv_area_code.setText(proposedMemberLight.getCountryCode());
            tv_phone.setText(proposedMemberLight.getPhone2());
            tv_id_type.setText(proposedMemberLight.getIdType());
            tv_id_number.setText(proposedMemberLight.getIdNumber());
            tv_comment.setText(proposedMemberLight.getNotes());
        }
    }

    /**
     * Receives the code picked in AreaCodeActivity, opened from the ll_area_code row, and keeps
     * model and view in step.
     */
    @Subscribe
    public void onEvent(ChooseAreaCodeEvent event) {
        proposedMemberLight.setCountryCode(event.getCode());
        tv_area_code.setText(event.getCode());
    }


    @Override
    public void initData() {
        super.initData();
        instance = this;
        // Missing extras leave isEdit false, cardSaleType 0 and traineeId 0 through the getters'
        // defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            proposedMemberLight = bundle.getParcelable("proposedMemberLight");
            preCardMetadata = bundle.getParcelable("preCardMetadata");
            isEdit = bundle.getBoolean("isEdit");
            cardSaleType = bundle.getInt("cardSaleType");
            traineeId = bundle.getLong("traineeId", 0);
        }
        gender = getResources().getStringArray(R.array.gender);
        id_type = getResources().getStringArray(R.array.id_type);

        // A fetch is needed only when no profile was passed but an id was; with neither, the
        // screen stays empty and clicks are rejected.
        if (proposedMemberLight == null && traineeId != 0) {
            getTraineeInfo();
        }
    }

    /**
     * On success the response JSON is parsed into TraineeInfo and its member becomes the edited
     * profile; on failure only the server message is shown.
     */
    public void getTraineeInfo() {
        ServerApiManager.getInstance().getTraineeInfo(aty, traineeId, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                TraineeInfo traineeInfo = JsonUtils.object(t, TraineeInfo.class);
                proposedMemberLight = traineeInfo.getMember();
                initUI();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Every branch below dereferences proposedMemberLight, so clicks are refused until a
        // profile was passed in or the fetch has returned.
        if (proposedMemberLight == null) {
            ViewInject.toast("还未获取信息");
            return;
        }
        switch (v.getId()) {
            case R.id.rl_name:
                // An empty result is ignored and leaves the old name in place. The avatar view is
                // redrawn with the new name only when no photo URL is set.
                UIHelper.create().getInputDialog(aty, proposedMemberLight.getName(), getString(R.string.name),
                        getString(R.string.name_hint), false, new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                if (!StringUtils.isEmpty(result)) {
                                    tv_name.setText(result);
                                    proposedMemberLight.setName(result);
                                    if (TextUtils.isEmpty(proposedMemberLight.getPhoto())) {
                                        iv_photo.setImage(proposedMemberLight.getPhoto(), proposedMemberLight.getName(), proposedMemberLight.getId());
                                    }
                                }
                            }
                        });
                break;
            case R.id.ll_area_code:
                // The chosen code comes back through ChooseAreaCodeEvent, not through an activity
                // result.
                AreaCodeActivity.getNewInstance(aty, proposedMemberLight.getCountryCode());
                break;
            case R.id.rl_phone:
                if (proposedMemberLight != null) {
                    UIHelper.create().getInputDialog(aty, proposedMemberLight.getPhone2(), getString(R.string.prompt_phone),
                            getString(R.string.error_invalid_phone), new CallBack() {
                                @Override
                                public void finish(String result) {
                                    super.finish(result);
                                    // The input is checked against the current country code; an
                                    // invalid number is reported and both the model and the view
                                    // keep their old value.
                                    if (StringUtils.isPhone(proposedMemberLight.getCountryCode(), result)) {
                                        tv_phone.setText(result);
                                        proposedMemberLight.setPhone(result);
                                    } else {
                                        ViewInject.toast("手机号不正确");
                                    }
                                }
                            });
                }
                break;
            case R.id.rl_sex:
                // Picker positions are 1-based while sex is stored 0-based, hence the +1 here. For
                // example, a result of "2" selects gender[1] and stores sex 1.
                UIHelper.create().getStringPicker(aty, 1, proposedMemberLight.getSex() + 1, gender, "", new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        proposedMemberLight.setSexStr(gender[Integer.parseInt(result) - 1]);
                        proposedMemberLight.setSex(Integer.parseInt(result) - 1);
                        tv_sex.setText(proposedMemberLight.getSexStr());
                    }
                });
                break;
            case R.id.rl_address:
                // The "--" placeholder is stripped before editing so it does not appear in the
                // dialog; the id number and notes rows do the same.
                String address = proposedMemberLight.getAddress().replace("--", "");
                UIHelper.create().getInputDialog(aty, address, "地址", "输入地址", false, new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        tv_address.setText(result);
                        proposedMemberLight.setAddress(result);
                    }
                });
                break;
            case R.id.rl_birthday:
                ViewInject.create().getDateDialog(aty,
                        proposedMemberLight.getBirthday(), getResources().getString(R.string.birthday), null, new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                // The view shows the date with dashes while the model keeps the
                                // dialog's raw string. For example, "1990/05/01" shows as
                                // "1990-05-01", and the timestamp is computed from the raw string.
                                tv_birthday.setText(result.replace("/", "-"));
                                proposedMemberLight.setBirthday(result);
                                proposedMemberLight.setBirthdayTs(Utils.getTimestamp(result));
                            }
                        });
                break;
            case R.id.rl_id_type:
                // Utils.getIdType maps the stored type to a picker position, and the result is
                // turned back into an entry of id_type with the same 1-based offset.
                UIHelper.create().getStringPicker(aty, 1, Utils.getIdType(proposedMemberLight.getIdType(), id_type), id_type, "", new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        String idType = id_type[Integer.parseInt(result) - 1];
                        // The "无" entry is stored as an empty type, which the submit check treats
                        // as needing no id number.
                        if (idType.equals("无")) {
                            idType = "";
                        }
                        proposedMemberLight.setIdType(idType);
                        tv_id_type.setText(proposedMemberLight.getIdType());
                    }
                });
                break;
            case R.id.rl_id_number:
                UIHelper.create().getInputDialogForIdentify(aty, proposedMemberLight.getIdNumber().replace("--", ""),
                        getString(R.string.id_number).replace(":", ""), getString(R.string.id_number_hint), new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                if (!StringUtils.isEmpty(result)) {
                                    tv_id_number.setText(result);
                                    proposedMemberLight.setIdNumber(result);
                                }
                            }
                        });
                break;
            case R.id.rl_comment:
                UIHelper.create().getInputDialog(aty, proposedMemberLight.getNotes().replace("--", ""),
                        getString(R.string.comment2), getString(R.string.comment_hint2), false, new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                tv_comment.setText(result);
                                proposedMemberLight.setNotes(result);
                            }
                        });
                break;
            case R.id.iv_photo:
            case R.id.rl_photo:
                // The callback is placed in the inherited permissionCallBack field before
                // requestCamera runs, so whatever requestCamera triggers finds the right target
                // and isHead marks the profile photo.
                permissionCallBack = new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        isHead = true;
                        pickPhoto();
                    }
                };
                requestCamera();
                break;
            case R.id.iv_id_photo:
            case R.id.rl_id_photo:
                // Same flow as the profile photo, but isHead is false so the result lands in the
                // identity-photo fields.
                permissionCallBack = new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        isHead = false;
                        pickPhoto();
                    }
                };
                requestCamera();
                break;
            case R.id.btn_next:
                // Submission requires a valid phone for the current country code, and an id number
                // whenever an id type other than "无" is set.
                if (!StringUtils.isPhone(proposedMemberLight.getCountryCode(), proposedMemberLight.getPhone2())) {
                    ViewInject.toast("手机号不正确");
                    return;
                } else if (!StringUtils.isEmpty(proposedMemberLight.getIdType()) && !proposedMemberLight.getIdType().equals("无") && StringUtils.isEmpty(proposedMemberLight.getIdNumber())) {
                    ViewInject.toast("请输入证件号");
                    return;
                }
                // When the id type is the second entry of id_type, the birthday is taken from the
                // id number and overrides any entered birthday. If nothing can be extracted, the
                // entered birthday is kept.
                if (id_type[1].equals(proposedMemberLight.getIdType())) {
                    String birthday = Utils.getBirthdayFromIdCard(proposedMemberLight.getIdNumber());
                    if (!StringUtils.isEmpty(birthday)) {
                        proposedMemberLight.setBirthday(birthday);
                        proposedMemberLight.setBirthdayTs(Utils.getTimestamp(birthday, "yyyy-MM-dd"));
                    }
                }
                // Validation passed, so the whole profile is sent; navigation waits for the
                // server's reply.
                updateInfo();
                break;
        }
    }

    /**
     * 更新销售顾问提交的信息提交到服务器
     */
    public void updateInfo() {
        // RefreshTraineeInfoEvent is posted on every success so that other screens can pick up the
        // edited profile before this one closes.
        ServerApiManager.getInstance().updatePreTraineeInfo(aty, proposedMemberLight, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                EventBus.getDefault().post(new RefreshTraineeInfoEvent(proposedMemberLight));
                if (isEdit) {
                    // In edit mode, listeners also get MemberShipCardRefreshEvent with a null
                    // second argument, and the flow ends here.
                    EventBus.getDefault().post(new MemberShipCardRefreshEvent(proposedMemberLight, null));
                    ApplyMemberShipCardStepOneActivity.this.finish();
                } else {
                    // Training-class mode combined with club type 4 goes to course selection; any
                    // other case goes to step two. Both paths pass on the same profile, metadata
                    // and sale type.
                    if (AppContext.isTrainingClass && AppHelper.getFitnessClubType() == 4) {
                        SelectTrainingCourseActivity.startActivity(aty, proposedMemberLight, preCardMetadata, cardSaleType);
                    } else {
                        ApplyMemberShipCardStepTwoActivity.startActivity(aty, false, proposedMemberLight, preCardMetadata, cardSaleType);
                    }
                    // Step one is finished after starting the next screen, so back navigation from
                    // there does not return here.
                    ApplyMemberShipCardStepOneActivity.this.finish();
                }
            }
        });
    }

    private void uploadImage(Uri destination) {
        // The progress dialog opened here is dismissed in both the error and the finish callback.
        progressDialog = ViewInject.getprogress(aty, getString(R.string.upload_waiting_hint), false);
        // The local file path is resolved from the content URI and uploaded under an object key
        // from Utils.getObject(). The string handed to finish is what gets stored on the profile
        // as the photo value.
        Utils.uploadFileToAliyun(AppContext.oss, "example-bucket", PhotoUtils.getRealPathFromURI(aty, destination), Utils.getObject(), new UploadCallBack() {
            @Override
            public void error(final String content) {
                super.finish(content);
                // The error path switches to the UI thread before touching the dialog and showing
                // the toast.
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        ViewInject.create().toastError("图片上传错误:" + content);
                    }
                });
            }

            @Override
            public void finish(String result) {
                super.finish(result);
                progressDialog.dismiss();
                // Stores the result on the profile only; the image view already shows the local
                // preview set in onActivityResult.
                if (isHead) {
                    proposedMemberLight.setPhoto(result);
                } else {
                    //证件photo
                    proposedMemberLight.setIdPhoto(result);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return without changes. getUri, inherited from the base class, turns the
        // request code and intent into the picked image's URI.
        if (resultCode == RESULT_OK) {
            Uri uri = getUri(requestCode, data);
            if (uri != null) {
                // The local URI is previewed at once so the user sees the image during the upload;
                // the profile field changes only after the upload succeeds.
                if (isHead) {
                    iv_photo.setImage(uri.toString(), proposedMemberLight.getName(), proposedMemberLight.getId());
                } else {
                    //证件photo
                    Utils.showImageNoResize(aty, uri.toString(), iv_id_photo, R.mipmap.ic_add_identify);
                }
                uploadImage(uri);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration in initWidget, so a destroyed instance no longer receives
        // area-code events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
