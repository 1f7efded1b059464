/*
 * Lets a user complete the details of one visit check-in record, which arrives through the intent
 * extras, and send the edited record to the server. initData reads the record and fills the form
 * through initUI. Each picker (visit type, source, sex) and each event-bus result (trainer,
 * introducer) writes straight into that shared record, while name and comment are copied in only
 * on save. save sends the record through VisitRequest.editVisit and, on success, posts
 * VisitDetaiUpdateEvent with the same record before closing. EventBus registration in initData and
 * unregistration in onDestroy bound when picker results from other screens can arrive.
 */
package com.tortelin.consultant.ui.visit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.visit.ProposedMemberCheckInRecordLight;
import com.tortelin.consultant.domain.visit.TraineeSourceTemplate;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.SelectVisitTraineeEvent;
import com.tortelin.consultant.event.VisitDetaiUpdateEvent;
import com.tortelin.consultant.event.admin.ChangeTrainerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.VisitRequest;
import com.tortelin.consultant.ui.admin.course.ChangeTrainerActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitEditActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.iv_head)
    public ImageTextView ivHead;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_check_in_time)
    public TextView tvCheckInTime;
    @BindView(R.id.tv_visit_type)
    public TextView tvVisitType;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_trainer)
    public TextView tvTrainer;
    @BindView(R.id.tv_introduce_trainee)
    public TextView tvIntroduceTrainee;
    @BindView(R.id.edt_comment)
    public EditText edtComment;
    @BindView(R.id.rl_introduce_trainee)
    public RelativeLayout rlIntroduceTrainee;
    @BindView(R.id.rl_trainer)
    public RelativeLayout rlTrainer;

    /**
     * The record being edited. The pickers, event handlers and save all change this one object in
     * place, and it is the object sent to the server and posted in the update event.
     */
    public ProposedMemberCheckInRecordLight checkInRecordLight;
    public String[] gender;
    /**
     * Display strings of five ProposedMemberEventType entries. A picker position indexes this
     * array, and the chosen string is turned back into an enum by parseString.
     */
    public String[] visitTypes;
    /**
     * Source names shown in the source picker, kept index-aligned with sourceTemplateList so that
     * a picked position also selects the matching template id. The list stays empty until the
     * first successful fetch, and getSource uses that emptiness as its cache check.
     */
    public List<String> sources = new ArrayList<>();
    public List<TraineeSourceTemplate> sourceTemplateList;

    /**
     * The caller must be a BaseActivity because of the cast below. The record travels under the
     * same extras key that initData reads back.
     */
    public static void getNewInstance(Activity aty, ProposedMemberCheckInRecordLight checkInRecordLight) {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("checkInRecordLight", checkInRecordLight);
        ((BaseActivity) aty).showActivity(aty, VisitEditActivity.class, mBundle);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here so that ChangeTrainerEvent and SelectVisitTraineeEvent, sent from the
        // screens opened in onClick, reach this instance; onDestroy undoes the registration.
        EventBus.getDefault().register(this);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            checkInRecordLight = mBundle.getParcelable("checkInRecordLight");
        }
        gender = getResources().getStringArray(R.array.gender);
        visitTypes = new String[]{ProposedMemberEventType.CustomerVisit.toString(), ProposedMemberEventType.BR.toString()
                , ProposedMemberEventType.DI.toString(), ProposedMemberEventType.WI.toString(), ProposedMemberEventType.Other.toString()};
        // initUI reads checkInRecordLight and the bound views, so it needs both the record read
        // above and the views bound in setRootView.
        initUI();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("补充信息");
    }

    /**
     * Fills the form from the record. The introducer row shows when the arrive type equals the BR
     * value or when the source text contains the same marker that the pickers test. Its label
     * starts from the stored sponsor name.
     */
    private void initUI() {
        edtComment.setText(checkInRecordLight.getComment());
        if (checkInRecordLight.getArriveType() == ProposedMemberEventType.BR.value() || checkInRecordLight.getSourceStr().contains("转介绍")) {
            rlIntroduceTrainee.setVisibility(View.VISIBLE);
            tvIntroduceTrainee.setText(checkInRecordLight.getSponsorName());
        } else {
            rlIntroduceTrainee.setVisibility(View.GONE);
        }
        ivHead.setImage(checkInRecordLight.getTraineePhoto(), checkInRecordLight.getTraineeName(), checkInRecordLight.getTraineeId());
        edtName.setText(checkInRecordLight.getTraineeName());
        tvPhone.setText(checkInRecordLight.getTraineePhone());
        tvCheckInTime.setText(DateUtils.str2Str(checkInRecordLight.getCheckInTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm"));
        // valueOf maps the stored integer arrive type back to the enum whose toString is the
        // label. The visit-type picker writes the type back through parseString and value.
        tvVisitType.setText(ProposedMemberEventType.valueOf(checkInRecordLight.getArriveType()).toString());
        tvSource.setText(checkInRecordLight.getSourceStr());
        tvSex.setText(SexEnum.getString(checkInRecordLight.getTraineeSex()));
        //已有教练时隐藏换教练选项
        if (checkInRecordLight.getHasTrainer()) {
            // Only this startup check hides the trainer row. A trainer picked later sets
            // hasTrainer but leaves the row visible.
            rlTrainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.visit_edit);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.rl_introduce_trainee, R.id.rl_sex, R.id.rl_trainer, R.id.rl_visit_type, R.id.rl_source, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Validation runs before anything is written to the record, so a rejected save
                // leaves the record's name and comment unchanged. The introducer is required only
                // while its row is visible.
                if (AppHelper.isEditTextEmpty(edtName)) {
                    ViewInject.toast("请填写姓名");
                    return;
                }
                if (rlIntroduceTrainee.getVisibility() == View.VISIBLE && AppHelper.isTextViewEmpty(tvIntroduceTrainee)) {
                    ViewInject.toast("请选择介绍人");
                    return;
                }
                // Name and comment are copied into the record only at save time. Type, source,
                // sex, trainer and introducer are written as soon as they are picked.
                checkInRecordLight.setTraineeName(edtName.getText().toString());
                checkInRecordLight.setComment(edtComment.getText().toString());
                save();
                break;
            case R.id.rl_source:
                getSource();
                break;
            case R.id.rl_visit_type://到访类型
                UIHelper.create().getListDialog(aty, "", visitTypes, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        tvVisitType.setText(visitTypes[position]);
                        checkInRecordLight.setArriveTypeStr(visitTypes[position]);
                        // Stores the absolute value of the enum's value, so an entry whose value
                        // is, say, -2 is saved as 2.
                        checkInRecordLight.setArriveType(Math.abs(ProposedMemberEventType.parseString(visitTypes[position]).value()));
                        //是转介绍
                        if (checkInRecordLight.getArriveTypeStr().contains("转介绍")) {
                            rlIntroduceTrainee.setVisibility(View.VISIBLE);
                            tvIntroduceTrainee.setText(checkInRecordLight.getSponsorName());
                        } else {
                            rlIntroduceTrainee.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.rl_trainer:
                // The chosen trainer comes back through ChangeTrainerEvent, handled in onEvent
                // below.
                showActivity(aty, ChangeTrainerActivity.class);
                break;
            case R.id.rl_sex:
                UIHelper.create().getListDialog(aty, "", gender, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        tvSex.setText(gender[position]);
                        // The list position itself is stored as the sex value, so the order of
                        // R.array.gender decides which code each label stands for.
                        checkInRecordLight.setTraineeSex(position);
                    }
                });
                break;
            case R.id.rl_introduce_trainee:
                // The picked introducer comes back through SelectVisitTraineeEvent, handled in the
                // last onEvent.
                showActivity(aty, SearchVisitTraineeActivity.class);
                break;
        }
    }

    /**
     * Shows the cached source names. The same position picks both the label from sources and the
     * id from sourceTemplateList, which is why the two lists must stay aligned.
     */
    private void chooseSource() {
        UIHelper.create().getListDialog(aty, "", sources, new CallBack() {
            @Override
            public void finish(int position) {
                super.finish(position);
                tvSource.setText(sources.get(position));
                checkInRecordLight.setSourceStr(sources.get(position));
                checkInRecordLight.setSource(sourceTemplateList.get(position).getId());
                //选中转介绍
                if (checkInRecordLight.getSourceStr().contains("转介绍")) {
                    rlIntroduceTrainee.setVisibility(View.VISIBLE);
                    tvIntroduceTrainee.setText(checkInRecordLight.getSponsorName());
                } else {
                    rlIntroduceTrainee.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches the active sources only when the cache is empty, then opens the picker; later taps
     * reuse the cache. If the server returns an empty list, sources stays empty and the next tap
     * fetches again.
     */
    private void getSource() {
        if (sources.size() != 0) {
            chooseSource();
            return;
        }
        showProgressDialog();
        VisitRequest.getInstance().getActiveSources(aty, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the progress dialog shown above is
                // always closed.
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips the list rebuild and the picker if the screen is already closing when the
                // response arrives.
                if (isFinishing()) {
                    return;
                }
                sourceTemplateList = JsonUtils.arrayListObject(t, new TypeToken<List<TraineeSourceTemplate>>() {
                }.getType());
                // Cleared before refilling so that the names stay index-aligned with the newly
                // parsed sourceTemplateList.
                sources.clear();
                for (TraineeSourceTemplate traineeSourceTemplate : sourceTemplateList) {
                    sources.add(traineeSourceTemplate.getName());
                }
                chooseSource();
            }
        });
    }

    private void save() {
        // An empty sponsor name means no introducer is chosen, so any leftover sponsor id is
        // cleared rather than sent with the record.
        if (TextUtils.isEmpty(checkInRecordLight.getSponsorName())){
            checkInRecordLight.setSponsorId(null);
        }
        showProgressDialog();
        VisitRequest.getInstance().editVisit(aty, checkInRecordLight, new HttpCallBack() {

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
                if (isFinishing()) {
                    return;
                }
                ViewInject.toast("补充完成");
                // VisitListActivity subscribes to this event and reloads its list. The event
                // carries the same record object edited here.
                EventBus.getDefault().post(new VisitDetaiUpdateEvent(checkInRecordLight));
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so a destroyed activity stops receiving picker
        // results.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ChangeTrainerEvent event) {
        checkInRecordLight.setTrainerId(event.getTrainerId());
        tvTrainer.setText(event.getTrainerName());
        checkInRecordLight.setHasTrainer(true);
    }

    @Subscribe
    public void onEvent(SelectVisitTraineeEvent event) {
        tvIntroduceTrainee.setText(event.getLightTrainee().getName());
        checkInRecordLight.setSponsorId(event.getLightTrainee().getId());
        checkInRecordLight.setSponsorName(event.getLightTrainee().getName());
    }
}
