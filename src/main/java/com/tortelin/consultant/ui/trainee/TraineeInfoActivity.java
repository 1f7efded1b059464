/*
 * Shows one trainee's profile and lets permitted users edit it before sending the changes to the
 * server. initData reads the TraineeInfo parcel, sets which rows can be edited, and calls initUI
 * to fill the views. Click handlers open dialogs or other screens, and their callbacks write each
 * change both to a view and to traineeInfo's member object. Results from other screens come back
 * as EventBus events, so registration in initData must come before them and unregistration in
 * onDestroy after. updateTraineeInfo checks the fields and sends the member object; a
 * RefreshTraineeInfoEvent is posted when a save succeeds and again when the screen is destroyed.
 */
package com.tortelin.consultant.ui.trainee;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeInfoAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.event.ChooseAreaCodeEvent;
import com.tortelin.consultant.event.RefreshTraineeInfoEvent;
import com.tortelin.consultant.event.RefreshTraineePropEvent;
import com.tortelin.consultant.event.TraineeSelectEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.ui.pretrainee.AreaCodeActivity;
import com.tortelin.consultant.utils.PhoneUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TraineeInfoActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.riv_head)
    public ImageTextView rivHead;
    @BindView(R.id.iv_edit_head)
    public ImageView ivEditHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_name_arrow)
    public ImageView ivNameArrow;
    @BindView(R.id.tv_wechat_name)
    public TextView tvWechatName;
    @BindView(R.id.tv_gender)
    public TextView tvGender;
    @BindView(R.id.iv_gender_arrow)
    public ImageView ivGenderArrow;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_id_type)
    public TextView tvIdType;
    @BindView(R.id.iv_id_type_arrow)
    public ImageView ivIdTypeArrow;
    @BindView(R.id.tv_id_number)
    public TextView tvIdNumber;
    @BindView(R.id.iv_id_number_arrow)
    public ImageView ivIdNumberArrow;
    @BindView(R.id.tv_consultant)
    public TextView tvConsultant;
    @BindView(R.id.tv_telephone)
    public TextView tvTelephone;
    @BindView(R.id.iv_phone_arrow)
    public ImageView ivPhoneArrow;
    @BindView(R.id.tv_area_code)
    public TextView tvAreaCode;
    @BindView(R.id.iv_area_code_arrow)
    public ImageView ivAreaCodeArrow;
    @BindView(R.id.ll_area_code)
    public LinearLayout llAreaCode;
    @BindView(R.id.tv_trainee_from)
    public TextView tvTraineeFrom;
    @BindView(R.id.iv_source_arrow)
    public ImageView ivSourceArrow;
    @BindView(R.id.tv_sponsor_name)
    public TextView tvSponsorName;
    @BindView(R.id.iv_sponsor_arrow)
    public ImageView ivSponsorArrow;
    @BindView(R.id.rl_sponsor_name)
    public RelativeLayout rlSponsorName;
    @BindView(R.id.tv_notes)
    public TextView tvNotes;
    @BindView(R.id.tv_trainer)
    public TextView tvTrainer;
    @BindView(R.id.tv_follow_up_time)
    public TextView tvFollowUpTime;
    @BindView(R.id.rl_follow_up_time)
    public RelativeLayout rlFollowUpTime;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.rl_consultant)
    public RelativeLayout rlConsultant;
    @BindView(R.id.tv_trainer_hint)
    public TextView tvTrainerHint;
    @BindView(R.id.rl_trainer)
    public RelativeLayout rlTrainer;
    /**
     * Shows traineeInfo's extra properties. It is created only when a TraineeInfo parcel arrives,
     * so the RefreshTraineePropEvent handler assumes it is set.
     */
    public TraineeInfoAdapter mAdapter;
    /**
     * Loaded from resources in initData. The string pickers report 1-based positions into these
     * arrays, and the callbacks subtract 1 to read them.
     */
    public String[] id_type;
    public String[] gender;
    public TraineeInfo traineeInfo;
    /**
     * Holds the source names, kept index-aligned with proposedMemberSource so that one picker
     * position selects both the label and the numeric id. Once filled, it also acts as a cache, so
     * the server is called only once per screen.
     */
    public List<String> sources = new ArrayList<>();
    public List<ProposedMemberLight> proposedMemberSource = new ArrayList<>();
    public ProgressDialog dialog;
    
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_info_new);
        ButterKnife.bind(this);
    }
    
    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle(getString(R.string.user_info));
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Only call this after sources and proposedMemberSource are filled from the same response. The
     * chosen position is read from both lists without a bounds check.
     */
    private void chooseSource(){
        if (sources.size() == 0){
            ViewInject.toast("无可用选项");
            return;
        }
        UIHelper.create().getListDialog(sources, "", aty, new CallBack(){
            @Override
            public void finish(int position) {
                super.finish(position);
                traineeInfo.getMember().setSourceStr(sources.get(position));
                traineeInfo.getMember().setSource(proposedMemberSource.get(position).getId().intValue());
                tvTraineeFrom.setText(traineeInfo.getMember().getSourceStr());
                // Shows or hides the sponsor row whenever the source changes. This test looks for
                // the longer member-referral text, while initUI only looks for the shorter
                // referral substring.
                if (traineeInfo.getMember().getSourceStr().contains("会员转介绍")){
                    rlSponsorName.setVisibility(View.VISIBLE);
                }else{
                    rlSponsorName.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Opens the picker at once if the sources were already loaded. Otherwise it fetches active
     * sources, rebuilds both parallel lists in the same order, and then opens the picker.
     */
    public void getSourceData(){
        if (sources.size() > 0){
            chooseSource();
            return;
        }
        ServerApiManager.getInstance().getActiveSources(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String value) {
                super.onSuccess(value);
                // Replaces the whole list, so clearing sources before the loop keeps the two lists
                // the same length and order.
                proposedMemberSource = JsonUtils.arrayListObject(value, new TypeToken<List<ProposedMemberLight>>() {}.getType());
                sources.clear();
                for(ProposedMemberLight l : proposedMemberSource){
                    sources.add(l.getName());
                }
                chooseSource();
            }

            // A failed fetch only falls through to the base handler. No picker opens, and sources
            // stays empty, so the next tap tries again.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    @Override
    public void initData() {
        // The arrays load first so the pickers can use them. Registering with EventBus here means
        // results from the chooser, sponsor and area-code screens reach this instance.
        super.initData();
        id_type = getResources().getStringArray(R.array.id_type);
        gender = getResources().getStringArray(R.array.gender);
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeInfo = (TraineeInfo) bundle.getParcelable("traineeInfo");
        }
        if (traineeInfo != null) {
            // setMoreProps is called before the adapter is built so that getMoreProps returns the
            // list the adapter will show and edit.
            traineeInfo.setMoreProps();
            mAdapter = new TraineeInfoAdapter(traineeInfo.getMoreProps());
            rv.setLayoutManager(new LinearLayoutManager(TraineeInfoActivity.this));
            rv.setAdapter(mAdapter);
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Taps on extra properties are ignored whenever the save button is hidden,
                    // which makes the list read-only for those users.
                    if (tvSave.getVisibility() != View.VISIBLE){
                        return;
                    }
                    // The type decides the editor. Type 1 edits free text inline and updates both
                    // value and valueTitle. Types 2 and 3 open TraineeInfoChooseActivity, which is
                    // passed the item, its position and whether the type is 3. Its result comes
                    // back through RefreshTraineePropEvent.
                    if (mAdapter.getItem(position).getType() == 1){
                        UIHelper.create().getInputDialog(aty, mAdapter.getItem(position).getValue(), mAdapter.getItem(position).getName(), "请输入", false, new CallBack(){
                            @Override
                            public void finish(String content) {
                                super.finish(content);
                                mAdapter.getItem(position).setValue(content);
                                mAdapter.getItem(position).setValueTitle(content);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }else if (mAdapter.getItem(position).getType() == 2 || mAdapter.getItem(position).getType() == 3){
                        TraineeInfoChooseActivity.getNewInstance(aty, mAdapter.getItem(position), position, mAdapter.getItem(position).getType() == 3);
                    }
                }
            });
            initUI();
        }else{
            finish();
        }
        // These four arrows are always visible, so ID, phone and area-code editing depend only on
        // the save button. The block below makes name, source, sponsor and photo editable only
        // when the static EditTrainee flag and isShowAdminPage2 are both true.
        ivIdNumberArrow.setVisibility(View.VISIBLE);
        ivIdTypeArrow.setVisibility(View.VISIBLE);
        ivPhoneArrow.setVisibility(View.VISIBLE);
        ivAreaCodeArrow.setVisibility(View.VISIBLE);
        if (WorkTopFragment.EditTrainee && AppHelper.isShowAdminPage2() ){
            ivNameArrow.setVisibility(View.VISIBLE);
            ivSourceArrow.setVisibility(View.VISIBLE);
            ivSponsorArrow.setVisibility(View.VISIBLE);
            ivEditHead.setVisibility(View.VISIBLE);
        }else{
            ivNameArrow.setVisibility(View.GONE);
            ivSourceArrow.setVisibility(View.GONE);
            ivSponsorArrow.setVisibility(View.GONE);
            ivEditHead.setVisibility(View.GONE);
            // Hiding tvSave turns off every click path, because onViewClicked and the
            // extra-property listener both return early when it is not visible.
            if (UserInfoManager.getInstance().getCenter().isShowAdminPage()){
                tvSave.setVisibility(View.GONE);
            }
        }

        // Boolean.TRUE.equals treats a null setting the same as false. In that case the area-code
        // row is hidden and the member's code is forced to +86, so phone validation always has a
        // country code.
        if (!Boolean.TRUE.equals(UserInfoManager.getInstance().getCenter().getSupportInternationalPhone())){
            llAreaCode.setVisibility(View.GONE);
            if (traineeInfo != null && traineeInfo.getMember() != null) {
                traineeInfo.getMember().setCountryCode("+86");
            }
        }
    }

    /**
     * Copies traineeInfo into the views, showing "--" for an empty WeChat name, birthday, ID type
     * or ID number. Because of that placeholder, the editors below strip "--" from some values
     * before prefilling.
     */
    private void initUI(){
        if (traineeInfo != null){
            rivHead.setImage(traineeInfo.getTrainee().getPhoto(), traineeInfo.getTrainee().getName(), traineeInfo.getTrainee().getId());
            tvName.setText(traineeInfo.getTrainee().getName());
            tvWechatName.setText(TextUtils.isEmpty(traineeInfo.getTrainee().getWechatName()) ? "--" : traineeInfo.getTrainee().getWechatName());
            tvGender.setText(traineeInfo.getTrainee().getSexStr());
            tvAddress.setText(traineeInfo.getMember().getAddress());
            tvBirthday.setText(TextUtils.isEmpty(traineeInfo.getMember().getBirthday()) ? "--" : traineeInfo.getMember().getBirthday());
            tvConsultant.setText(traineeInfo.getConsultantName());
            tvTelephone.setText(traineeInfo.getMember().getPhone2());
            tvAreaCode.setText(traineeInfo.getMember().getCountryCode());
            tvTraineeFrom.setText(traineeInfo.getMember().getSourceStr());
            tvNotes.setText(traineeInfo.getMember().getNotes());
            tvIdType.setText(TextUtils.isEmpty(traineeInfo.getMember().getIdType()) ? "--" : traineeInfo.getMember().getIdType());
            tvIdNumber.setText(TextUtils.isEmpty(traineeInfo.getMember().getIdNumber()) ? "--" : traineeInfo.getMember().getIdNumber());
            // The sponsor row is hidden unless the source mentions a referral and a sponsor name
            // exists. It is never made visible here, so it keeps the visibility set in the layout.
            if (traineeInfo.getMember().getSourceStr().contains("转介绍")) {
                if(TextUtils.isEmpty(traineeInfo.getSponsorName())){
                    rlSponsorName.setVisibility(View.GONE);
                }else{
                    tvSponsorName.setText(traineeInfo.getSponsorName());
                }
            }else {
                rlSponsorName.setVisibility(View.GONE);
            }

            tvTrainer.setText(traineeInfo.getTrainerNames());
            // 俱乐部类型为4时显示跟进时间和跟进人
            if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4) {
                rlFollowUpTime.setVisibility(View.VISIBLE);
                rlConsultant.setVisibility(View.GONE);
                rlTrainer.setVisibility(View.VISIBLE);
                tvTrainerHint.setText("跟进人");
                // Formats the init timestamp as a date such as yyyy-MM-dd, and shows "--" when the
                // timestamp is null.
                if (traineeInfo.getMember().getInitTimeTs() != null){
                    tvFollowUpTime.setText(Utils.timestamp2Str(traineeInfo.getMember().getInitTimeTs(),"yyyy-MM-dd"));
                }else{
                    tvFollowUpTime.setText("--");
                }
            } else {
                rlFollowUpTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passes every result to the base class's photo handling, which reports an uploaded image back
     * through uploadFinish.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dealPickPhoto(requestCode, resultCode, data, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts the current traineeInfo, including unsaved edits, before unregistering, so
        // listeners get the latest object even if the user never saved.
        EventBus.getDefault().post(new RefreshTraineeInfoEvent(traineeInfo));
        EventBus.getDefault().unregister(this);
    }

    /**
     * The caller must be a BaseActivity, because the cast is needed to reach showActivity. The
     * trainee is passed under the same "traineeInfo" key that initData reads.
     */
    public static void startActivity(Activity activity, TraineeInfo traineeInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeInfo", traineeInfo);
        ((BaseActivity) activity).showActivity(activity, TraineeInfoActivity.class, bundle);
    }

    /**
     * Handles the sponsor picked in TraineeListActivity2, and is delivered on the main thread
     * because it updates a view. The sponsor id is set on both the info object and its member,
     * since only the member is sent when saving.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeSelectEvent event) {
        traineeInfo.setSponsorId(event.getTrainee().getId());
        traineeInfo.getMember().setSponsorId(event.getTrainee().getId());
        tvSponsorName.setText(event.getTrainee().getName());
    }

    @OnClick({2131297008, 2131297911, 2131297857, 2131297786, 2131297912, 2131297671, 2131297826, 2131297706,
            2131299199, 2131297729, 2131297697, 2131297801, 2131297803, 2131297783, 2131297219})
    public void onViewClicked(View view) {
        // A hidden save button means read-only mode, so every row click is ignored. Inside the
        // switch, each editable row also checks its own arrow, so hidden arrows mark rows that
        // cannot be edited.
        if (tvSave.getVisibility() != View.VISIBLE){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                // Checks the text views before saving: if an ID type is shown but the number is
                // blank, saving is blocked. The empty-check helper is used here rather than the
                // raw text, so a "--" placeholder may also count as empty.
                if (ivIdNumberArrow.getVisibility() == View.VISIBLE && ivIdTypeArrow.getVisibility() == View.VISIBLE
                        && !AppHelper.isTextViewEmpty(tvIdType) && AppHelper.isTextViewEmpty(tvIdNumber)) {
                    ViewInject.toast("请输入证件号码");
                    return;
                }
                updateTraineeInfo();
                break;
            case R.id.riv_head:
            case R.id.iv_edit_head:
                // The head image and the edit icon share this branch. Photo editing is allowed
                // only when the edit icon is shown, and that happens only in the EditTrainee admin
                // mode.
                if (ivEditHead.getVisibility() != View.VISIBLE){
                    return;
                }
                // permissionCallBack is set before requestCamera, so it is already in place when
                // the base class runs pickPhoto after the permission step.
                permissionCallBack = new CallBack(){
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        pickPhoto();
                    }
                };
                requestCamera();
                break;
            case R.id.rl_phone:
                if (ivPhoneArrow.getVisibility() != View.VISIBLE){
                    return;
                }
                UIHelper.create().getInputDialog(aty, traineeInfo.getMember().getPhone2(), getString(R.string.prompt_phone), getString(R.string.prompt_phone), new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        if (StringUtils.isEmpty(content)) {
                            return;
                        }
                        // An empty entry is ignored, so the phone cannot be cleared from here.
                        tvTelephone.setText(content);
                        traineeInfo.getMember().setPhone(content);
                    }
                });
                break;
            case R.id.rl_id_number:
                if (ivIdNumberArrow.getVisibility() != View.VISIBLE){
                    return;
                }
                // Removes the "--" placeholder from the current number, and the ":" from the
                // label, before prefilling the dialog. An empty result is ignored, so the number
                // cannot be cleared here.
                UIHelper.create().getInputDialogForIdentify(aty,
                        traineeInfo.getMember().getIdNumber().replace("--", ""),
                        getString(R.string.id_number).replace(":", ""),
                        getString(R.string.id_number_hint), new CallBack() {
                            @Override
                            public void finish(String content) {
                                super.finish(content);
                                if (!StringUtils.isEmpty(content)) {
                                    tvIdNumber.setText(content);
                                    traineeInfo.getMember().setIdNumber(content);
                                }
                            }
                        });
                break;
            case R.id.rl_name:
                if (ivNameArrow.getVisibility() != View.VISIBLE){
                    return;
                }
                UIHelper.create().getInputDialog(aty, traineeInfo.getMember().getName(),
                        getString(R.string.name),
                        getString(R.string.name_hint), false, new CallBack() {
                            @Override
                            public void finish(String content) {
                                super.finish(content);
                                if (StringUtils.isEmpty(content)) {
                                    return;
                                }
                                // Names over 20 characters are cut rather than rejected. For
                                // example, a 25-character entry shows a toast and then keeps only
                                // its first 20 characters.
                                if (content.length() > 20){
                                    ViewInject.toast("姓名不能超过20个字");
                                    content = content.substring(0, 20);
                                }
                                tvName.setText(content);
                                traineeInfo.getMember().setName(content);
                            }
                        });
                break;
            case R.id.rl_address:
                // Unlike the other text fields, an empty address is accepted, which clears it.
                UIHelper.create().getInputDialog(aty, traineeInfo.getMember().getAddress().replace("--",""), "地址", "输入地址", false, new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        tvAddress.setText(content);
                        traineeInfo.getMember().setAddress(content);
                    }
                });
                break;
            case R.id.rl_id_type:
                if (ivIdTypeArrow.getVisibility() != View.VISIBLE){
                    return;
                }
                UIHelper.create().getStringPicker(aty, 1, Utils.getIdType(traineeInfo.getMember().getIdType(), id_type), id_type, "", new CallBack(){
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        // The picker returns a 1-based position as a string. For example, "2"
                        // selects id_type[1]. If the chosen entry is the resource's "无" item, the
                        // ID type is stored as an empty string, which also turns off the ID-number
                        // check when saving.
                        String type = id_type[Integer.parseInt(content) - 1];
                        if(type.equals("无")){
                           type = "";
                        }
                        traineeInfo.getMember().setIdType(type);
                        tvIdType.setText(traineeInfo.getMember().getIdType());
                    }
                });
                break;
            case R.id.rl_birthday:
                ViewInject.create().getDateDialog(aty, traineeInfo.getMember().getBirthday(), getResources().getString(R.string.birthday), null, new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        // The raw dialog string is stored along with its timestamp, and the
                        // display replaces slashes with dashes.
                        tvBirthday.setText(content.replace("/", "-"));
                        traineeInfo.getMember().setBirthday(content);
                        traineeInfo.getMember().setBirthdayTs(Utils.getTimestamp(content));
                    }
                });
                break;
            case R.id.rl_gender:
                // Sex is stored starting at 0, while the picker counts from 1. So sex 0 opens at
                // position 1, and choosing "2" stores sex 1 with the label gender[1].
                UIHelper.create().getStringPicker(aty, 1, traineeInfo.getMember().getSex() + 1, gender, "", new CallBack() {
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        traineeInfo.getMember().setSexStr(gender[Integer.parseInt(content) - 1]);
                        traineeInfo.getMember().setSex(Integer.parseInt(content) - 1);
                        tvGender.setText(traineeInfo.getMember().getSexStr());
                    }
                });
                break;
            case R.id.rl_source_from:
                if (ivSourceArrow.getVisibility() != View.VISIBLE){
                    return;
                }
                getSourceData();
                break;
            case R.id.rl_comment:
                UIHelper.create().getInputDialog(aty, traineeInfo.getMember().getNotes(), "备注", "请输入备注", false, new CallBack(){
                    @Override
                    public void finish(String content) {
                        super.finish(content);
                        if(StringUtils.isEmpty(content)){
                            return;
                        }
                        tvNotes.setText(content);
                        traineeInfo.getMember().setNotes(content);
                    }
                });
                break;
            case R.id.rl_sponsor_name:
                if (ivSponsorArrow.getVisibility() != View.VISIBLE){
                    return;
                }
                // The request code 1 opens the trainee list so a sponsor can be picked. The choice
                // comes back as a TraineeSelectEvent.
                TraineeListActivity2.startActivity(aty, 1);
                break;
            case R.id.ll_area_code:
                // Opens the area-code picker with the current code. The choice comes back as a
                // ChooseAreaCodeEvent.
                if (ivAreaCodeArrow.getVisibility() == View.VISIBLE){
                    AreaCodeActivity.getNewInstance(aty, traineeInfo.getMember().getCountryCode());
                }
                break;
        }
    }

    public void updateTraineeInfo() {
        // Checks run in order, and the first failure shows a toast and stops the save: first a
        // visible sponsor row with no sponsor, then an ID type with no number, then any message
        // from the phone validator for the current country code and phone.
        if (rlSponsorName.getVisibility() == View.VISIBLE && AppHelper.isTextViewEmpty(tvSponsorName)){
            ViewInject.toast("请选择转介绍人");
            return;
        }
        if (!TextUtils.isEmpty(traineeInfo.getMember().getIdType()) && TextUtils.isEmpty(traineeInfo.getMember().getIdNumber())) {
            ViewInject.toast("请填写证件号码");
            return;
        }
        String msg = PhoneUtils.getPhoneValidationMessage(traineeInfo.getMember().getCountryCode(), traineeInfo.getMember().getPhone2());
        if (!TextUtils.isEmpty(msg)) {
            ViewInject.toast(msg);
            return;
        }
        // updateTraineeProps runs first, then getMoreInfos is attached to the member, because the
        // member alone is sent to updatePreTraineeInfo.
        traineeInfo.updateTraineeProps();
        traineeInfo.getMember().setMoreInfos(traineeInfo.getMoreInfos());
        ServerApiManager.getInstance().updatePreTraineeInfo(aty, traineeInfo.getMember(), new HttpCallBack() {
            @Override
            public void onSuccess(String value) {
                super.onSuccess(value);
                // After a successful save, listeners get the updated traineeInfo right away,
                // without waiting for onDestroy to post it. A failed save shows the server's
                // message.
                EventBus.getDefault().post(new RefreshTraineeInfoEvent(traineeInfo));
                ViewInject.toast("保存成功");
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Called by the base class after a picked photo uploads. The new path updates both the head
     * image and the member, so it is saved with the next update.
     */
    @Override
    public void uploadFinish(String path) {
        rivHead.setImage(path, traineeInfo.getTrainee().getName(), traineeInfo.getTrainee().getId());
        traineeInfo.getMember().setPhoto(path);
    }

    /**
     * With no thread mode given, this runs on the posting thread. The position it carries indexes
     * mAdapter, which is the same position given to TraineeInfoChooseActivity.
     */
    @Subscribe
    public void onEvent(RefreshTraineePropEvent event) {
        mAdapter.getItem(event.getPos()).setValue(event.getTraineeProp().getValue());
        mAdapter.getItem(event.getPos()).setValueTitle(event.getTraineeProp().getValueTitle());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Updates both the shown code and the member's country code, so phone validation on save uses
     * the new code.
     */
    @Subscribe
    public void onEvent(ChooseAreaCodeEvent event) {
        tvAreaCode.setText(event.getCode());
        traineeInfo.getMember().setCountryCode(event.getCode());
    }
}
