/*
 * Shows one contact linked to a trainee and lets staff create, edit or delete it. initData fills
 * the screen from a TraineeRelationLinker passed in the intent extras, or builds a default one.
 * The click handler writes each edit into that same object, and add() sends it to the server with
 * traineeId. Entering a phone calls searchPhone(), which looks up a matching person; on a hit it
 * overwrites name and sex and calls setEditable() to lock or unlock those rows. The alpha of the
 * name and gender rows serves as the editable flag: only a value of exactly 1 lets their dialogs
 * open.
 */
package com.tortelin.consultant.ui.trainee;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.emergencyContact.TraineeRelationLinker;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.http.EmergencyContactRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.List;

/**
 * Description  紧急联系人详情
 */
public class EmergencyContactAddActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_relation)
    public TextView tvRelation;
    @BindView(R.id.iv_check)
    public ImageView ivCheck;
    @BindView(R.id.rl_name)
    public RelativeLayout rlName;
    @BindView(R.id.rl_gender)
    public RelativeLayout rlGender;
    @BindView(R.id.btn_delete)
    public Button  btnDelete;

    /**
     * Owning trainee id, sent with both the add and the remove request. It stays 0 when the intent
     * has no extras.
     */
    public long                    traineeId;
    /**
     * The contact being edited. After initData it is never null, and every picker and dialog
     * writes straight into it.
     */
    public TraineeRelationLinker   traineeRelationLinker;
    /**
     * Picker labels. Position p (1 to 4) maps to relation sub type p, except position 4, which is
     * stored as code 99.
     */
    public String[]                relationStrs = new String[]{"家长","子女","夫妻","其他"};
    public String[] gender;
    /**
     * Set from the first search hit; setEditable uses it to choose which permission applies.
     */
    public boolean isTrainee = false;
    /**
     * True only during the lookup started by initData for a stored contact, so that a phone with
     * no match does not wipe the stored name. inputPhone resets it before each new lookup.
     */
    private boolean keepNameOnNoMatch = false;

    @Override
    public void setRootView() {
        // The layout must be set before ButterKnife.bind, because binding looks up views by id in
        // it.
        setContentView(R.layout.emergency_contact_add);
        ButterKnife.bind(this);
    }


    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("联系人");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            traineeRelationLinker = extras.getParcelable("traineeRelationLinker");
            traineeId = extras.getLong("traineeId");
        }

        // An incoming linker means an existing contact, so its values are shown and delete is
        // offered. Otherwise a new linker is seeded with male, sub type 1 (the first label) and
        // the emergency flag on.
        if (traineeRelationLinker != null) {
            tvName.setText(traineeRelationLinker.getLinkerName());
            tvPhone.setText(traineeRelationLinker.getPhone());
            tvRelation.setText(traineeRelationLinker.getRelationSubTypeStr());
            tvSex.setText(SexEnum.getString(traineeRelationLinker.getSex()));
            if (traineeRelationLinker.isEmergencyContact()) {
                ivCheck.setImageResource(R.mipmap.ic_checkbox_true);
            } else {
                ivCheck.setImageResource(R.mipmap.ic_checkbox_false);
            }
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            traineeRelationLinker = new TraineeRelationLinker();
            traineeRelationLinker.setSex(SexEnum.Man.getIndex());
            tvSex.setText("男");
            traineeRelationLinker.setRelationSubType(1);
            traineeRelationLinker.setRelationSubTypeStr(relationStrs[0]);
            tvRelation.setText(traineeRelationLinker.getRelationSubTypeStr());
            traineeRelationLinker.setEmergencyContact(true);
            ivCheck.setImageResource(R.mipmap.ic_checkbox_true);
        }

        gender = getResources().getStringArray(R.array.gender);
        // Only a contact that already has a server id is looked up on open, and its stored name is
        // kept if the phone matches nobody.
        if(traineeRelationLinker.getLinkerId()!=null){
            keepNameOnNoMatch = true;
            searchPhone();
        }
    }

    @OnClick({R.id.rl_name, R.id.rl_gender, R.id.btn_delete, R.id.rl_phone, R.id.rl_relation, R.id.rl_emergency_contact, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                // A row dimmed by setEditable (alpha 0.5) is read-only, so the tap is ignored.
                if (rlName.getAlpha() != 1){
                    return;
                }
                UIHelper.create().getInputDialog(aty, traineeRelationLinker.getLinkerName(), getString(R.string.name), getString(R.string.name_hint), false, new CallBack() {
                    @Override
                    public void finish(String str) {
                        super.finish(str);
                        KeyboardUtils.hideSoftInput(aty);
                        // An empty result leaves the previous name in place.
                        if (StringUtils.isEmpty(str)) {
                            return;
                        }
                        tvName.setText(str);
                        traineeRelationLinker.setLinkerName(str);
                    }
                });
                break;
            case R.id.rl_gender:
                if (rlGender.getAlpha() != 1){
                    return;
                }
                // Sex is stored 0-based while the picker position is 1-based: sex 0 opens on
                // position 1, and a pick of "2" stores sex 1 and shows gender[1].
                UIHelper.create().getStringPicker(aty, 1, traineeRelationLinker.getSex()+1, gender, "", new CallBack() {
                    @Override
                    public void finish(String str) {
                        super.finish(str);
                        traineeRelationLinker.setSex(Integer.parseInt(str)-1);
                        tvSex.setText(gender[Integer.parseInt(str)-1]);
                    }
                });
                break;
            case R.id.rl_phone:
                inputPhone(traineeRelationLinker.getPhone());
                break;
            case R.id.rl_relation:
                int relationSubType = traineeRelationLinker.getRelationSubType();
                // Code 99 has no position of its own, so it opens on the fourth entry.
                if (relationSubType == 99){
                    relationSubType = 4;
                }
                UIHelper.create().getStringPicker(aty, 1, relationSubType, relationStrs, "", new CallBack() {
                    @Override
                    public void finish(String str) {
                        super.finish(str);
                        // Example: picking 2 stores sub type 2 with the label relationStrs[1];
                        // picking 4 stores 99 with the "other" label.
                        if(Integer.parseInt(str) == 4){
                            traineeRelationLinker.setRelationSubType(99);
                            traineeRelationLinker.setRelationSubTypeStr("其他");
                        }else{
                            traineeRelationLinker.setRelationSubType(Integer.parseInt(str));
                            traineeRelationLinker.setRelationSubTypeStr(relationStrs[Integer.parseInt(str)-1]);
                        }
                        tvRelation.setText(traineeRelationLinker.getRelationSubTypeStr());
                    }
                });
                break;
            case R.id.rl_emergency_contact:
                // The icon is set from the toggled value so the checkbox always matches the model.
                traineeRelationLinker.setEmergencyContact(!traineeRelationLinker.isEmergencyContact());
                if (traineeRelationLinker.isEmergencyContact()) {
                    ivCheck.setImageResource(R.mipmap.ic_checkbox_true);
                } else {
                    ivCheck.setImageResource(R.mipmap.ic_checkbox_false);
                }
                break;
            case R.id.btn_save:
                // Name and phone are checked on the model, sex and relation on the displayed text.
                // The first failed check shows a toast and stops before any request is sent.
                if (TextUtils.isEmpty(traineeRelationLinker.getLinkerName())) {
                    ViewInject.toast("请输入联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(traineeRelationLinker.getPhone())) {
                    ViewInject.toast("请输入联系人手机号");
                    return;
                }
                if (AppHelper.isTextViewEmpty(tvSex)) {
                    ViewInject.toast("请选择性别");
                    return;
                }
                if (AppHelper.isTextViewEmpty(tvRelation)) {
                    ViewInject.toast("请选择关系");
                    return;
                }
                add();
                break;
            case R.id.btn_delete:
                UIHelper.create().getHintDialog(aty, "确认删除该联系人？", new CallBack() {
                    @Override
                    public void finish(String str) {
                        super.finish(str);
                        delete();
                    }
                });
                break;
        }
    }
    private void add() {
        showProgressDialog();
        // The same request serves both new and existing contacts, with the linker carrying the
        // edits. The progress dialog is closed in onFinish, and the screen closes only on success.
        EmergencyContactRequest.getInstance().addLinkman(aty, traineeId, traineeRelationLinker, new HttpCallBack() {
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
                finish();
                ViewInject.toast("保存成功");
            }
        });
    }

    private void delete() {
        showProgressDialog();
        // Removal goes by the linker's server id together with the owning trainee.
        EmergencyContactRequest.getInstance().removeLinkman(aty, traineeId, traineeRelationLinker.getLinkerId(), new HttpCallBack() {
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
                finish();
                ViewInject.toast("删除成功");
            }
        });
    }

    private void inputPhone(String phone) {
        UIHelper.create().getInputDialog(aty, phone, getString(R.string.prompt_phone), getString(R.string.prompt_phone), new CallBack() {
            @Override
            public void finish(String str) {
                super.finish(str);
                // Text that is empty or shorter than six characters reopens the dialog with what
                // was typed. Nothing is stored until a valid value is entered.
                if (TextUtils.isEmpty(str) || str.length() < 6) {
                    ViewInject.toast("请输入正确的手机号");
                    inputPhone(str);
                    return;
                }
                KeyboardUtils.hideSoftInput(aty);
                tvPhone.setText(str);

                traineeRelationLinker.setPhone(str);
                // A phone typed by the user starts a fresh lookup, so a miss must clear the name.
                keepNameOnNoMatch = false;
                searchPhone();
            }
        });
    }


    public void searchPhone(){
        showProgressDialog();
        // Looks up people by the current phone. Both callbacks return early once the activity is
        // finishing, so no view or dialog is touched after finish().
        ServerApiManager.getInstance().searchSponsors(aty, traineeRelationLinker.getPhone(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                List<LightTrainee> trainees = JsonUtils.arrayListObject(t, new TypeToken<List<LightTrainee>>() {
                }.getType());
                if (trainees == null || trainees.size() == 0) {
                    // no match for this phone: clear the name (unless it is the stored contact's own) and allow editing
                    if (!keepNameOnNoMatch) {
                        tvName.setText("");
                        traineeRelationLinker.setLinkerName("");
                    }
                    // Both rows go back to full alpha even if an earlier hit had dimmed them.
                    rlGender.setAlpha(1);
                    rlName.setAlpha(1);
                    return;
                }
                // Only the first hit is used; its name and sex replace whatever was entered.
                isTrainee = trainees.get(0).getMember();
                tvName.setText(trainees.get(0).getName());
                traineeRelationLinker.setLinkerName(trainees.get(0).getName());
                traineeRelationLinker.setSex(trainees.get(0).getSex());
                tvSex.setText(SexEnum.getString(trainees.get(0).getSex()));
                setEditable();
            }
        });

    }


    /**
     * 设置编辑权限
     */
    public void setEditable() {
        // Both rows start locked. They stay locked if the admin page is shown but no permission
        // module is loaded.
        rlName.setAlpha(0.5f);
        rlGender.setAlpha(0.5f);

        // Without the admin page, a matched trainee keeps the name locked but the gender editable,
        // and any other match makes both editable.
        if(!UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage()){
            if(isTrainee){
                rlName.setAlpha(0.5f);
                rlGender.setAlpha(1);
            }else {
                rlName.setAlpha(1);
                rlGender.setAlpha(1);
            }

        }else if(WorkTopFragment.permissionModule != null){
            if(isTrainee && WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.
                    toString(), FeaturePermissionConst.FeatureItem.MembershipMgmt_EditTrainee)){
                rlName.setAlpha(1);
                rlGender.setAlpha(1);
            }else if(!isTrainee && WorkTopFragment.permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.MembershipMgmt_EditProposedMember)){
                rlName.setAlpha(1);
                rlGender.setAlpha(1);
            }else {
                rlName.setAlpha(0.5f);
                rlGender.setAlpha(0.5f);
            }
        }
    }




    /**
     * Opens this screen for traineeId; a null linker starts a new contact. traineeId must not be
     * null, because putLong unboxes it.
     */
    public static void getNewInstance(Activity aty, Long traineeId, TraineeRelationLinker traineeRelationLinker) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        if (traineeRelationLinker != null) {
            bundle.putParcelable("traineeRelationLinker", traineeRelationLinker);
        }
        ((BaseActivity) aty).showActivity(aty, EmergencyContactAddActivity.class, bundle);
    }

}
