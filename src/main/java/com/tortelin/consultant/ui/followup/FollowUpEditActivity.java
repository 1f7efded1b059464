/*
 * Edits one existing follow-up record that arrives in the launching Intent. initData copies the
 * record's fields into a FollowupRequest, and initUI and initWidget display them. The pickers and
 * the photo grid then change that same request object. Saving checks the comment and sends the
 * request through updateFollowUp. Deleting asks for confirmation and calls deleteTraineeFollowUp.
 * Both post an UpdateFollowUpEvent and close the screen when they succeed. The request's photo
 * list is shared by the grid adapter, uploadFinish and the DeleteImageEvent subscriber, so each
 * change to it re-sets the adapter data.
 */
package com.tortelin.consultant.ui.followup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.FollowUp;
import com.tortelin.consultant.domain.FollowupRequest;
import com.tortelin.consultant.enums.DialStatus;
import com.tortelin.consultant.enums.FollowupServiceType;
import com.tortelin.consultant.enums.ProposedMemberFollowupType;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.event.UpdateFollowUpEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.DividerGridItemDecoration;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowUpEditActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.tv_service_type)
    public TextView tv_service_type;
    @BindView(id = R.id.edt_comment)
    public EditText edt_comment;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(click = true, id = R.id.btn_save)
    public Button btn_save;
    @BindView(click = true, id = R.id.btn_delete)
    public Button btn_delete;
    @BindView(id = R.id.tv_call_phone_status)
    public TextView tv_call_phone_status;
    @BindView(id = R.id.ll_next_follow_up)
    public LinearLayout ll_next_follow_up;
    @BindView(click = true, id = R.id.rl_call_phone_status)
    public RelativeLayout rl_call_phone_status;
    @BindView(click = true, id = R.id.rl_follow_up_method)
    public RelativeLayout rl_follow_up_method;
    @BindView(id = R.id.tv_follow_up_method)
    public TextView tv_follow_up_method;
    @BindView(click = true, id = R.id.rl_service_type)
    public RelativeLayout rl_service_type;
    /**
     * Starts as a dial to a proposed member, with Connected status and relationship-maintenance
     * service type; these defaults stay in place when the Intent carries no extras.
     */
    public FollowupRequest followupRequest = new FollowupRequest(ProposedMemberFollowupType.DialForProposeMember.value(), DialStatus.Connected.value(), FollowupServiceType.RelationshipMaintenance.value());
    public FollowUp followUp;
    public String[] callPhoneStatus, followupMethod;
    public ImageAdapter mImageAdapter;
    public String[] serviceTypes;
    public boolean isTrainee = false;

    /**
     * The cast means the caller must be a BaseActivity, or a ClassCastException is thrown. The
     * record and the trainee flag travel under the keys "followUp" and "isTrainee", which initData
     * reads back.
     */
    public static void startActivity(Activity aty, FollowUp followUp, boolean isTrainee) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("followUp", followUp);
        bundle.putBoolean("isTrainee", isTrainee);
        ((BaseActivity) aty).showActivity(aty, FollowUpEditActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_add_follow_up_phone);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here so onEvent receives DeleteImageEvent; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            followUp = bundle.getParcelable("followUp");
            isTrainee = bundle.getBoolean("isTrainee");
            // A bundle without a record closes the screen. Because finish() does not return, the
            // string arrays and initUI below still run.
            if (followUp != null) {
                followupRequest.setNotes(followUp.getNotes());
                followupRequest.setDialReserve(followUp.getDialReserve());
                followupRequest.setType(followUp.getType());
                followupRequest.setDialStatus(followUp.getDialStatus());
                followupRequest.setMemberId(followUp.getTraineeId());
                // A missing service type falls back to relationship maintenance, so initUI and the
                // service picker always get a number.
                followupRequest.setServiceType(followUp.getServiceType() == null ? FollowupServiceType.RelationshipMaintenance.value() : followUp.getServiceType());
                followupRequest.setPhotos(followUp.getPhotos());
                edt_comment.setText(followUp.getNotes());
            } else {
                finish();
            }
        }
        followupMethod = getResources().getStringArray(R.array.followupMethod);
        callPhoneStatus = getResources().getStringArray(R.array.callPhoneStatus);
        serviceTypes = getResources().getStringArray(R.array.serviceTypes);
        initUI();
    }

    private void initUI() {
        // The service-type row is shown only when the record belongs to a trainee.
        if (!isTrainee) {
            rl_service_type.setVisibility(View.GONE);
        }
        tv_follow_up_method.setText(ProposedMemberFollowupType.valueOf(followupRequest.getType()).toString());
        // Dial status is 1-based into callPhoneStatus, and only 1 and 2 map directly. For example,
        // status 2 shows callPhoneStatus[1], while status 3 or 0 shows callPhoneStatus[0].
        if (followupRequest.getDialStatus() - 1 >= 0 && followupRequest.getDialStatus() - 1 <= 1) {
            tv_call_phone_status.setText(callPhoneStatus[followupRequest.getDialStatus() - 1]);
        } else {
            tv_call_phone_status.setText(callPhoneStatus[0]);
        }
        // The call-status row appears only for the two dial types, proposed member or member.
        if (followupRequest.getType() == ProposedMemberFollowupType.DialForProposeMember.value() || followupRequest.getType() == ProposedMemberFollowupType.DialForMember.value()) {
            rl_call_phone_status.setVisibility(View.VISIBLE);
        } else {
            rl_call_phone_status.setVisibility(View.GONE);
        }
        tv_service_type.setText(FollowupServiceType.valueOf(followupRequest.getServiceType() == null ? FollowupServiceType.RelationshipMaintenance.value() : followupRequest.getServiceType()).toString());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        titlebar.setRightText(R.string.save);
        titlebar.setRightTextColor(R.color.colorPrimaryText);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A comment is optional only for a Blocked dial, to a proposed member or a member.
                if ((followupRequest.getType() == ProposedMemberFollowupType.DialForProposeMember.value() || followupRequest.getType() == ProposedMemberFollowupType.DialForMember.value()) && followupRequest.getDialStatus() == DialStatus.Blocked.value()) {
                    saveFollowup();
                } else if (StringUtils.isEmpty(edt_comment.getText().toString())) {
                    ViewInject.toast(getString(R.string.comment_hint));
                } else {
                    saveFollowup();
                }
            }
        });
        // The shared layout's next-follow-up section is hidden and its delete button shown,
        // because this screen edits a record that already exists.
        ll_next_follow_up.setVisibility(View.GONE);
        btn_delete.setVisibility(View.VISIBLE);
        mImageAdapter = new ImageAdapter(null);
        // Photos are laid out in a three-column grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(aty));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mImageAdapter);
        // The adapter receives the request's own photo list, so uploadFinish and onEvent must call
        // setData again after changing it.
        mImageAdapter.setData(followupRequest.getPhotos());
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any position at or past the photo count is treated as the add-photo cell. The
                // callback is stored before requestCamera so it is ready to run pickPhoto when
                // that request completes.
                if (position >= followupRequest.getPhotos().size()) {
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String result) {
                            super.finish(result);
                            pickPhoto();
                        }
                    };
                    requestCamera();
                } else {
                    // The pager is given a 1-based position; position 0 opens at 1. The cast
                    // requires the photo list to be an ArrayList.
                    ImagePagerActivity.startActivity(aty, (ArrayList<String>) followupRequest.getPhotos(), position + 1, true);
                }
            }
        });

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_delete:
                UIHelper.create().getHintDialog(aty, getString(R.string.delete_hint), new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        // The delete uses the id and operator id of the record as loaded, not
                        // anything edited on screen.
                        delete(followUp.getId(), followUp.getOperatorId());
                    }
                });
                break;
            case R.id.rl_call_phone_status:
                // The picker starts at the current dial status and returns a 1-based index as a
                // string. For example, "2" shows callPhoneStatus[1] and stores dial status 2.
                UIHelper.create().getStringPicker(aty, 1, followupRequest.getDialStatus(), callPhoneStatus, "", new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        int dialStatus = Integer.parseInt(result);
                        tv_call_phone_status.setText(callPhoneStatus[dialStatus - 1]);
                        followupRequest.setDialStatus(dialStatus);
                    }
                });
                break;
            case R.id.rl_follow_up_method:
                // This maps the current type to its 1-based slot in followupMethod: dial is 1,
                // WeChat 2, message 3, face-to-face 4, and any other type 5. The picker opens on
                // that slot.
                int methodLocation;
                if (followupRequest.getType() == ProposedMemberFollowupType.DialForProposeMember.value() || followupRequest.getType() == ProposedMemberFollowupType.DialForMember.value()) {
                    methodLocation = 1;
                } else if (followupRequest.getType() == ProposedMemberFollowupType.WeChatForProposeMember.value() || followupRequest.getType() == ProposedMemberFollowupType.WeChatForMember.value()) {
                    methodLocation = 2;
                } else if (followupRequest.getType() == ProposedMemberFollowupType.MessageForProposeMember.value() || followupRequest.getType() == ProposedMemberFollowupType.MessageForMember.value()) {
                    methodLocation = 3;
                } else if (followupRequest.getType() == ProposedMemberFollowupType.FaceToFaceForProposeMember.value() || followupRequest.getType() == ProposedMemberFollowupType.FaceToFaceForMember.value()) {
                    methodLocation = 4;
                } else {
                    methodLocation = 5;
                }
                UIHelper.create().getStringPicker(aty, 1, methodLocation, followupMethod, "", new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        int method = Integer.parseInt(result);
                        tv_follow_up_method.setText(followupMethod[method - 1]);
                        ProposedMemberFollowupType type;
                        // The chosen label becomes a member type or a proposed-member type
                        // depending on isTrainee, so the same entry can store different type
                        // values.
                        if (isTrainee) {
                            type = ProposedMemberFollowupType.getMemberTypeByDesc(followupMethod[method - 1]);
                        } else {
                            type = ProposedMemberFollowupType.getProposedMemberTypeByDesc(followupMethod[method - 1]);
                        }
                        // Both branches store the type; they differ only in whether the
                        // call-status row is shown, which happens only for dial types.
                        if (type.value() == ProposedMemberFollowupType.DialForProposeMember.value() || type.value() == ProposedMemberFollowupType.DialForMember.value()) {
                            followupRequest.setType(type.value());
                            rl_call_phone_status.setVisibility(View.VISIBLE);
                        } else {
                            followupRequest.setType(type.value());
                            rl_call_phone_status.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.rl_service_type:
                // The current selection falls back to relationship maintenance when no service
                // type is set. The result is again 1-based: "1" shows serviceTypes[0] and stores
                // 1.
                UIHelper.create().getStringPicker(aty, FollowupServiceType.RelationshipMaintenance.value(), followupRequest.getServiceType() == null ? FollowupServiceType.RelationshipMaintenance.value() : followupRequest.getServiceType(), serviceTypes, "", new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        int serviceTypeStatus = Integer.parseInt(result);
                        tv_service_type.setText(serviceTypes[serviceTypeStatus - 1]);
                        followupRequest.setServiceType(serviceTypeStatus);
                    }
                });
                break;
        }
    }

    private void saveFollowup() {
        // A Blocked dial or the Other type sends the request with the dial reservation cleared,
        // whatever value was loaded.
        if (followupRequest.getDialStatus() == DialStatus.Blocked.value() || followupRequest.getType() == ProposedMemberFollowupType.Other.value()) {
            followupRequest.setDialReserve(false);
        }
        // The notes are read from the text field only at save time, so every edit made before
        // saving is sent.
        followupRequest.setNotes(edt_comment.getText().toString());
        // The record is identified by the loaded follow-up's id; everything else sent comes from
        // followupRequest.
        ServerApiManager.getInstance().updateFollowUp(aty, followupRequest, followUp.getId(), true, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast(getString(R.string.successful_save));
                // Posted before the screen closes so that listening screens can reload their
                // follow-up lists.
                EventBus.getDefault().post(new UpdateFollowUpEvent());
                finish();
            }
        });
    }

    private void delete(long followId, long operaterId) {
        ServerApiManager.getInstance().deleteTraineeFollowUp(aty, followId, operaterId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast(getString(R.string.successful_delete));
                EventBus.getDefault().post(new UpdateFollowUpEvent());
                finish();
            }
        });
    }

    @Override
    public void uploadFinish(String imagePath) {
        // The uploaded path is appended to the request's list, which is what gets sent on save,
        // and the grid is refreshed.
        followupRequest.getPhotos().add(imagePath);
        mImageAdapter.setData(followupRequest.getPhotos());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to dealPickPhoto, which decides whether it belongs to
        // photo picking.
        dealPickPhoto(requestCode, resultCode, data, true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收图片删除的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        // Removes the photo at the index carried by the event from the list that is saved, then
        // refreshes the grid.
        followupRequest.getPhotos().remove(event.getPos());
        mImageAdapter.setData(followupRequest.getPhotos());
    }
}
