/*
 * Lets a consultant create or edit a trainee's pre-deposit record with an amount, a use type, a
 * number of valid days, a comment and one agreement photo. initData reads the launch extras, sets
 * up the title bar, builds the list of use types and then calls initUI to fill the form. A null id
 * on preDepositCreate marks create mode and a non-null id marks edit mode, and this choice drives
 * the title bar, the form contents, the submit call and the delete action. On submit the input is
 * checked, copied into preDepositCreate and sent to ServerApiManager, and each reply either opens
 * the detail screen or posts an edit event. The photo lives in preDepositCreate and the adapter
 * together; uploadFinish and DeleteImageEvent update both.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.enums.DepositUsedType;
import com.tortelin.consultant.event.DealWithDepositEditEvent;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 缴费
 */
public class DealWithDepositEditActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.edt_deposit_amount)
    public EditText edtDepositAmount;
    @BindView(R.id.tv_deposit_type)
    public TextView tvDepositType;
    @BindView(R.id.rl_deposit_type)
    public RelativeLayout rlDepositType;
    @BindView(R.id.edt_days)
    public EditText edtDays;
    @BindView(R.id.rv_agreement_img)
    public RecyclerView rvAgreementImg;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * Shows the single agreement photo slot; its data is "" for an empty slot or else the photo
     * URL.
     */
    public ImageAdapter mImageAdapter;

    /**
     * Taken from the launch extras; initUI reads its trainee's name and phone in create mode, so
     * it must be passed.
     */
    public TraineeInfo traineeInfo;
    /**
     * Starts as an empty record, which is create mode; it is replaced by the extra when an
     * existing record is passed in.
     */
    public PreDepositCreate preDepositCreate = new PreDepositCreate();
    /**
     * Labels offered by the type picker, filled in initData; a position picked in the dialog
     * indexes this list.
     */
    public List<String> usedTypes = new ArrayList<>();

    /**
     * Passing a record that has an id opens the screen in edit mode for that record.
     */
    public static void getNewInstance(Activity aty, TraineeInfo traineeInfo, PreDepositCreate preDepositCreate) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeInfo", traineeInfo);
        bundle.putParcelable("preDepositCreate", preDepositCreate);
        ((BaseActivity) aty).showActivity(aty, DealWithDepositEditActivity.class, bundle);
    }

    /**
     * Launches with no record, so the screen starts in create mode.
     */
    public static void getNewInstance(Activity aty, TraineeInfo traineeInfo) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeInfo", traineeInfo);
        ((BaseActivity) aty).showActivity(aty, DealWithDepositEditActivity.class, bundle);
    }

    private void initUI() {
        mImageAdapter = new ImageAdapter(null, 1);
        rvAgreementImg.setLayoutManager(new LinearLayoutManager(this));
        rvAgreementImg.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no photo yet, a tap sets the permission callback before requestCamera so
                // that it is in place when the request completes, then picks a photo; with a
                // photo, the tap opens it in the image pager.
                if (TextUtils.isEmpty(preDepositCreate.getPhoto())) {
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String string) {
                            super.finish(string);
                            pickPhoto();
                        }
                    };
                    requestCamera();
                } else {
                    ImagePagerActivity.startActivity(aty, preDepositCreate.getPhoto(), true);
                }
            }
        });

        // Create mode defaults the type to member card, copies the trainee's name and phone into
        // the record and shows an empty photo slot.
        if (preDepositCreate.getId() == null) {  //创建
            tvDepositType.setText(DepositUsedType.MemberCard.toString());
            preDepositCreate.setTraineeName(traineeInfo.getTrainee().getName());
            preDepositCreate.setUsedType(DepositUsedType.MemberCard.value());
            preDepositCreate.setTraineePhone(traineeInfo.getTrainee().getPhone());
            mImageAdapter.setData("");
        } else {  //编辑
            // Edit mode fills the form from the record; numbers become text by concatenation with
            // "", so an amount of 100.0 shows as "100.0" and a duration of 30 as "30".
            mImageAdapter.setData(preDepositCreate.getPhoto());
            tvDepositType.setText(DepositUsedType.valueOf(preDepositCreate.getUsedType()).toString());
            edtDepositAmount.setText(preDepositCreate.getAmount() + "");
            edtComment.setText(TextUtils.isEmpty(preDepositCreate.getComment()) ? "" : preDepositCreate.getComment());
            edtDays.setText(preDepositCreate.getDuration() + "");
        }
    }

    //删除
    private void deleteDeposit() {
        // On success this also finishes the detail screen if its static instance is set, so
        // closing this screen does not return to a page for the deleted record.
        ServerApiManager.getInstance().removePreDeposit(aty, preDepositCreate.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ViewInject.toast(getString(R.string.successful_delete));
                if (DealWithDepositDetailActivity.instance != null) {
                    DealWithDepositDetailActivity.instance.finish();
                }
                aty.finish();
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_deal_with_deposit);
        // Binding must follow setContentView because the binding searches the window's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);

        Bundle bundle = getIntent().getExtras();
        // Extras are optional; preDepositCreate is replaced only when the record extra is present,
        // otherwise the empty record keeps the screen in create mode.
        if (bundle != null) {
            traineeInfo = bundle.getParcelable("traineeInfo");
            if (bundle.getParcelable("preDepositCreate") != null) {
                preDepositCreate = bundle.getParcelable("preDepositCreate");
            }
        }

        // Registration is needed to receive DeleteImageEvent and is undone in onDestroy.
        EventBus.getDefault().register(this);
        titleBar.setWhiteTheme();
        titleBar.setTitle(getString(R.string.deal_with_deposit));
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The delete icon is shown only in edit mode, since a record without an id has nothing on
        // the server to remove.
        if (preDepositCreate.getId() != null) {//编辑
            titleBar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
            titleBar.setRightBackground(R.mipmap.ic_delete_black);
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDeposit();
                }
            });
        } else {//创建
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        }
        // When the club type is 4, member card and training card are each added only if their
        // center flags allow it, so the list can end up empty; any other type always offers member
        // card and private course, plus training card and training course when enabled. These
        // labels must be accepted by DepositUsedType.getValueByDes, which the picker uses.
        if (AppHelper.getFitnessClubType() == 4) {
            if (UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer() || UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()) {
                usedTypes.add("会员卡");
            }
            if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCard()) {
                usedTypes.add("培训卡");
            }
        }else {
            usedTypes.add("会员卡");
            if (UserInfoManager.getInstance().getFitnessCenter().getEnableTrainingModule()) {
                usedTypes.add("培训卡");
            }
            if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCourse()) {
                usedTypes.add("培训课");
            }
            usedTypes.add("私教课");
        }

        // Runs last because it depends on traineeInfo, preDepositCreate and the title bar set up
        // above.
        initUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the base class photo handling.
        dealPickPhoto(requestCode, resultCode, data, true);
    }

    @Override
    public void uploadFinish(String url) {
        //协议
        preDepositCreate.setPhoto(url);
        mImageAdapter.setData(url);
    }

    @OnClick({R.id.rl_deposit_type, R.id.tv_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_deposit_type:
                // The picked position maps back to a label in usedTypes, and getValueByDes turns
                // that label into the stored type code.
                UIHelper.create().getListDialog(usedTypes, "", aty, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        tvDepositType.setText(usedTypes.get(position));
                        preDepositCreate.setUsedType(DepositUsedType.getValueByDes(usedTypes.get(position)).value());
                    }
                });
                break;
            case R.id.tv_submit:
                //提交
                String money = edtDepositAmount.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ViewInject.toast("请输入金额");
                    return;
                }

                // Rejects a leading dot, a trailing dot or more than one dot: ".5", "5." and
                // "1.2.3" fail while "12.5" passes.
                if (money.substring(0, 1).equals(".") || money.substring(money.length() - 1, money.length()).equals(".") || Utils.countChar(money, ".".charAt(0)) > 1) {
                    ViewInject.toast("请输入正确的金额");
                    return;
                }

                // Amounts below 0.1 stop here: 0.05 fails and 0.1 passes.
                if (Double.parseDouble(money) < 0.1) {
                    ViewInject.toast("请输入大于0.1的金额");
                    return;
                }

                if (AppHelper.isEditTextEmpty(edtDays)) {
                    ViewInject.toast("请输入有效期");
                    return;
                }

                // The record changes only after every check has passed, so a rejected submit
                // leaves it untouched.
                preDepositCreate.setAmount(Double.parseDouble(money));
                preDepositCreate.setDuration(Integer.parseInt(edtDays.getText().toString()));
                preDepositCreate.setComment(edtComment.getText().toString());

                submit();
                break;
        }
    }

    private void submit() {
        // A null id creates the record under the trainee's id; otherwise the existing record is
        // edited by its own id.
        if (preDepositCreate.getId() == null) {
            ServerApiManager.getInstance().addPreDeposit(aty, AppHelper.getTraineeId(traineeInfo), preDepositCreate, new HttpCallBack() {
                @Override
                public void onFailure(int statusCode, String msg) {
                    super.onFailure(statusCode, msg);
                    ViewInject.toast(msg);
                }

                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    // The server reply replaces the local record, so the detail screen receives
                    // the stored record, id included.
                    preDepositCreate = JsonUtils.object(result, PreDepositCreate.class);
                    DealWithDepositDetailActivity.getNewInstance(aty, traineeInfo, preDepositCreate);
                    aty.finish();
                }
            });
        } else {
            ServerApiManager.getInstance().editPreDeposit(aty, preDepositCreate.getId(), preDepositCreate, new HttpCallBack() {
                @Override
                public void onFailure(int statusCode, String msg) {
                    super.onFailure(statusCode, msg);
                    ViewInject.toast(msg);
                }

                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    preDepositCreate = JsonUtils.object(result, PreDepositCreate.class);
                    ViewInject.toast("修改成功");
                    // The updated record is handed to any subscriber registered for this event
                    // before the screen closes.
                    EventBus.getDefault().post(new DealWithDepositEditEvent(preDepositCreate));
                    aty.finish();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        // Resetting the photo to "" empties the slot, so the next tap asks for the camera again.
        preDepositCreate.setPhoto("");
        mImageAdapter.setData("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
