/*
 * Screen for one approval action (comment, transfer, pass, refuse or recall), where the user types
 * a reason and submits it. getNewInstance packs the arguments into a Bundle, and initData reads
 * them back and registers with EventBus. initWidget then chooses the title, hint, button text and
 * button colour from approvalLogType, so it depends on the fields that initData filled.
 * onViewClicked either submits or opens the approver list, and a SelectApprovalerEvent from that
 * list replaces the approver fields that submit sends. A successful submit posts
 * RemoveApprovalEvent with approvalId and closes the screen.
 */
package com.tortelin.consultant.ui.approval;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.approval.ApprovalLogType;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.event.RemoveApprovalEvent;
import com.tortelin.consultant.event.SelectApprovalerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.http.ApprovalRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalCommentActivity extends BaseActivity {

    /**
     * Defaults to COMMENT, which stays in effect only when the activity is started without extras.
     */
    public int approvalLogType = ApprovalLogType.COMMENT.value();
    public long approvalId;
    public boolean isTraining;
    public boolean isSubstitute;
    public Long approvalerId;//审批人ID
    public String approvalerName;//审批人姓名
    /**
     * Filled by initData through Bundle.getLong, so it is not null after that point even when the
     * key was never written.
     */
    public Long centerId;
    public String approvalerPhoto;



    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.edt)
    public EditText edt;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.riv_head)
    public ImageTextView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.cl_approvaler)
    public ConstraintLayout clApprovaler;
    /**
     * When isSubstitute is false, a true value here makes the approver picker ask for the CARD
     * approval type.
     */
    public boolean isCard;

    /**
     * approvalerId is unboxed by putLong, so passing null throws a NullPointerException. A null
     * centerId instead falls back to the current user's center id. The activity argument must be a
     * BaseActivity for the cast below to succeed.
     */
    public static void getNewInstance(Activity activity, Long centerId, int approvalLogType, long approvalId, boolean isTraining, boolean isSubstitute,boolean isCard, Long approvalerId, String approvalerName, String approvalerPhoto) {
        Bundle bundle = new Bundle();
        bundle.putInt("approvalLogType", approvalLogType);
        bundle.putLong("approvalId", approvalId);
        bundle.putBoolean("isTraining", isTraining);
        bundle.putBoolean("isSubstitute", isSubstitute);
        bundle.putBoolean("isCard", isCard);
        bundle.putLong("approvalerId", approvalerId);
        bundle.putString("approvalerName", approvalerName);
        bundle.putString("approvalerPhoto", approvalerPhoto);
        bundle.putLong("centerId", centerId == null ? UserInfoManager.getInstance().getCenterId() : centerId);
        ((BaseActivity) activity).showActivity(activity, ApprovalCommentActivity.class, bundle);
    }

    @OnClick({R.id.tv_confirm,R.id.tv_change_approvaler})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                submit();
                break;
            case R.id.tv_change_approvaler:
                // Chooses the approver type in priority order: substitute, then card, then
                // training or course. For example, isSubstitute true with isCard true still asks
                // for SUBSTITUTE.
                if (isSubstitute) {
                    ApprovalerListActivity.getNewInstance(aty, isSubstitute, ApprovalType.SUBSTITUTE.value(),centerId);
                } else if(isCard){
                    ApprovalerListActivity.getNewInstance(aty, isSubstitute, ApprovalType.CARD.value(),centerId);
                }  else {
                    ApprovalerListActivity.getNewInstance(aty, isSubstitute, isTraining ? ApprovalType.TRAIN.value() : ApprovalType.COURSE.value(), centerId);
                }
                break;

        }
    }

    /**
     * Sends the action type, the approval id, the approver currently held in approvalerId
     * (possibly replaced by onEvent) and the raw text of edt. No check here stops empty text.
     */
    private void submit() {
        showProgressDialog();
        ApprovalRequest.getInstance().submitReason(aty, approvalLogType, approvalId, approvalerId, edt.getText().toString(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The progress dialog shown at the start of submit is dismissed in onFinish rather
                // than in the success and failure branches.
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Tells EventBus subscribers that this approval should be removed, then closes the
                // screen.
                EventBus.getDefault().post(new RemoveApprovalEvent(approvalId));
                finish();
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.approval_comment);
        // Binding must follow setContentView, because the binding looks up its views under the
        // window's decor view.
        ButterKnife.bind(this);
        Utils.setWhiteTheme(aty);
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister call in onDestroy, so onEvent receives events only while this
        // screen exists.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            approvalLogType = bundle.getInt("approvalLogType");
            approvalId = bundle.getLong("approvalId");
            isTraining = bundle.getBoolean("isTraining");
            isSubstitute = bundle.getBoolean("isSubstitute");
            isCard = bundle.getBoolean("isCard");
            approvalerPhoto = bundle.getString("approvalerPhoto");
            approvalerName = bundle.getString("approvalerName");
            // getLong returns 0 when the key is absent, so approvalerId and centerId become 0
            // rather than null in that case.
            approvalerId = bundle.getLong("approvalerId");
            centerId = bundle.getLong("centerId");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // The title comes from the action type's toString. The hint text below reuses it for
        // action types that have no fixed wording.
        titleBar.setTitle(ApprovalLogType.valueOf(approvalLogType).toString());
        // Pass and refuse share a review-opinion hint and transfer has its own. Any other type
        // gets its title followed by "原因", for example the recall title plus "原因".
        if (approvalLogType == ApprovalLogType.REFUSE.value() || approvalLogType == ApprovalLogType.PASS.value()) {
            tvHint.setText("审核意见");
        } else if (approvalLogType == ApprovalLogType.DELIVER.value()) {
            tvHint.setText("转交原因");
        }
        else {
            tvHint.setText(titleBar.getTitle() + "原因");
        }

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        // The approver row starts hidden. Only the DELIVER branch below shows it and fills it with
        // the approver from the extras.
        clApprovaler.setVisibility(View.GONE);

        // If no branch matches, the value 0 stays, which is an ARGB value with zero alpha and
        // gives a fully transparent button fill.
        int bgColor = 0;
        if (approvalLogType == ApprovalLogType.COMMENT.value()) {
            // Replaces the hint that was set above with "添加" followed by the title.
            tvHint.setText(AppHelper.startBuilder("添加").append(titleBar.getTitle()).toString());
            tvConfirm.setText("提交");
            edt.setHint("输入评论内容");
            // Colours are ARGB values, and the 0xFF prefix makes them fully opaque.
            bgColor = 0xFF6ABBD3;

        } else if (approvalLogType == ApprovalLogType.DELIVER.value()) {
            tvConfirm.setText("确认转交");
            edt.setHint("输入转交理由");
            bgColor = 0xFF6ABBD3;
            clApprovaler.setVisibility(View.VISIBLE);

            ivHead.setImage(approvalerPhoto, approvalerName, approvalerId);
            tvName.setText(approvalerName);
        } else if (approvalLogType == ApprovalLogType.PASS.value()) {
            tvConfirm.setText("确认同意");
            edt.setHint("输入同意理由，例如：同意，尽快跟进办理！");
            bgColor = 0xFF6ABBD3;

        } else if (approvalLogType == ApprovalLogType.REFUSE.value()) {
            tvConfirm.setText("确认拒绝");
            edt.setHint("输入拒绝理由，例如：信息有误，请重新提交！");
            bgColor = 0xFFEF8D8D;
        } else if (approvalLogType == ApprovalLogType.RECALL.value()) {
            tvConfirm.setText("确认撤销");
            edt.setHint("输入撤销原因，例如：会员信息错误重新申请");
            bgColor = 0xFF575757;
        }
        // The 20dp corner radius is converted to pixels for the screen density before the
        // background is built.
        Drawable drawable = new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(aty, 20)).setSolidColor(bgColor).build();
        tvConfirm.setBackground(drawable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the picked approver so that the next submit sends its id, and refreshes the avatar
     * and name in the approver row. The update happens even when that row is hidden.
     */
    @Subscribe
    public void onEvent(SelectApprovalerEvent event) {
        approvalerId = event.getId();
        approvalerName = event.getName();
        approvalerPhoto = event.getPhoto();

        ivHead.setImage(approvalerPhoto, approvalerName, approvalerId);
        tvName.setText(approvalerName);
    }

}
