/*
 * Shows one substitute-class approval and lets the current user act on it. Each time the screen
 * resumes, getData fetches the detail by approvalId and hands it to initUI. initUI fills the
 * fields, sorts the log, appends a pending row for the current approver and shows the operation
 * bar or the recall button according to the user's role. Every button goes through widgetClick to
 * openComment. openComment opens the comment screen with the current approver's identity, and the
 * next onResume reloads the result. approvalDetail is the shared state: it stays null until a load
 * succeeds, and while null it keeps the loading view up and blocks clicks.
 */
package com.tortelin.consultant.ui.approval;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.approval.ApprovalLogAdapter;
import com.tortelin.consultant.domain.approval.ApprovalDetail;
import com.tortelin.consultant.domain.approval.ApprovalLight;
import com.tortelin.consultant.domain.approval.ApprovalLog;
import com.tortelin.consultant.enums.approval.ApprovalLogType;
import com.tortelin.consultant.enums.approval.ApprovalStatus;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApprovalSubstitueRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.ApprovalLogComparator;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import java.util.Collections;

/**
 * 代课审批详情：展示代课申请（原教练、代课教练、课程、补偿方式）与审批日志；审批人可同意、拒绝、转交，
 * 申请人可撤销，所有人可评论。各操作进入 ApprovalCommentActivity（isSubstitute = true），返回时重新加载。
 */
public class ApprovalSubstituteDetailActivity extends BaseActivity {

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.iv_status)
    public ImageView ivStatus;
    @BindView(id = R.id.tv_progress)
    public TextView tvProgress;
    @BindView(id = R.id.tv_originator)
    public TextView tvOriginator;
    @BindView(id = R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(id = R.id.tv_reservation_time)
    public TextView tvReservationTime;
    @BindView(id = R.id.tv_trainer)
    public TextView tvTrainer;
    @BindView(id = R.id.tv_new_trainer)
    public TextView tvNewTrainer;
    @BindView(id = R.id.tv_substitute_type)
    public TextView tvSubstituteType;
    @BindView(id = R.id.tv_center_name)
    public TextView tvCenterName;
    @BindView(id = R.id.tv_comment)
    public TextView tvComment;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.ll_operate)
    public LinearLayout llOperate;
    @BindView(id = R.id.tv_transfer, click = true)
    public TextView tvTransfer;
    @BindView(id = R.id.tv_reject, click = true)
    public TextView tvReject;
    @BindView(id = R.id.tv_agree, click = true)
    public TextView tvAgree;
    @BindView(id = R.id.tv_add_comment, click = true)
    public TextView tvAddComment;
    @BindView(id = R.id.tv_recall, click = true)
    public TextView tvRecall;

    /**
     * Read from the extras in initData; Bundle.getLong gives 0 when the key is absent.
     */
    public long approvalId;
    /**
     * Replaced by each successful load and never reset to null. getData, onFinish, isPending,
     * initUI and widgetClick all rely on it once it is set.
     */
    public ApprovalDetail approvalDetail;
    public ApprovalLogAdapter mLogAdapter;

    /**
     * approvalId must be non-null, since putLong unboxes it.
     */
    public static void getNewInstance(Activity aty, Long approvalId) {
        Bundle bundle = new Bundle();
        bundle.putLong("approvalId", approvalId);
        ((BaseActivity) aty).showActivity(aty, ApprovalSubstituteDetailActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.approval_substitute_detail);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            approvalId = bundle.getLong("approvalId");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("审批详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts with no data; initUI fills it after each load.
        mLogAdapter = new ApprovalLogAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mLogAdapter);
        // A tap on a child view in any log row dials the current approver's phone taken from the
        // loaded detail.
        mLogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.callPhone(aty, approvalDetail.getApprovalerPhone(), null);
            }
        });
        // Both stay hidden until initUI has the status and can compare the approver and originator
        // ids with the signed-in account.
        llOperate.setVisibility(View.GONE);
        tvRecall.setVisibility(View.GONE);
    }

    /**
     * Reloaded on every return, so the result of the comment screen shows at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Fetches the detail and, on a usable response, stores it and calls initUI. The callback's
     * finish step then shows the empty state or dismisses the loading view.
     */
    private void getData() {
        // The loading view only appears on the first load, so a reload from onResume keeps the
        // current content on screen.
        if (approvalDetail == null) {
            el.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        ApprovalSubstitueRequest.getInstance().getApprovalDetail(aty, approvalId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives after the screen started finishing would otherwise touch
                // views that are going away.
                if (isFinishing()) return;
                ApprovalDetail detail = JsonUtils.object(t, ApprovalDetail.class);
                // A response that fails to parse or has no approval is ignored, so a previously
                // loaded detail stays in place.
                if (detail != null && detail.getApproval() != null) {
                    approvalDetail = detail;
                    initUI();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure alike. The no-data view appears only if no load
                // has ever succeeded; a failed reload keeps the old content and just dismisses the
                // loading view.
                if (approvalDetail == null) {
                    setNoDataUI(el, "", "", null);
                } else {
                    el.dismiss();
                }
            }
        });
    }

    /**
     * True when the approval awaits action, either pending or delivered. Requires approvalDetail
     * and its approval to be non-null.
     */
    private boolean isPending() {
        int status = approvalDetail.getApproval().getStatus();
        return status == ApprovalStatus.APPROVALPENDING.value() || status == ApprovalStatus.DELIVED.value();
    }

    /**
     * Renders approvalDetail; it is called only after getData has checked that the approval is
     * present.
     */
    public void initUI() {
        ApprovalLight approval = approvalDetail.getApproval();
        // The form fields come from the substitute info when the server sends it, otherwise from
        // the approval itself.
        ApprovalLight info = approvalDetail.getSubstituteInfo() != null ? approvalDetail.getSubstituteInfo() : approval;
        long accountId = UserInfoManager.getInstance().getAccount().getId();

        tvProgress.setText(ApprovalStatus.valueOf(approval.getStatus()).toString());
        ivStatus.setVisibility(View.VISIBLE);
        // Only pass, refuse and recall have a stamp icon; every other status hides it.
        if (approval.getStatus() == ApprovalStatus.PASS.value()) {
            ivStatus.setImageResource(R.mipmap.ic_approval_pass);
        } else if (approval.getStatus() == ApprovalStatus.REFUSE.value()) {
            ivStatus.setImageResource(R.mipmap.ic_approval_reject);
        } else if (approval.getStatus() == ApprovalStatus.RECALL.value()) {
            ivStatus.setImageResource(R.mipmap.ic_approval_recall);
        } else {
            ivStatus.setVisibility(View.GONE);
        }

        tvOriginator.setText(textOrDash(info.getOperatorName()));
        tvCourseName.setText(textOrDash(info.getGoodsName()));
        tvReservationTime.setText(textOrDash(info.getReservationTime()));
        tvTrainer.setText(textOrDash(info.getTrainerName()));
        tvNewTrainer.setText(textOrDash(info.getNewTrainerName()));
        tvSubstituteType.setText(textOrDash(info.getSubstituteTypeDesc()));
        tvCenterName.setText(textOrDash(info.getCenterName()));
        tvComment.setText(textOrDash(info.getContent()));

        // Sorting before the append keeps the pending entry last. Each load parses a fresh list,
        // so the appended entry does not pile up across resumes.
        Collections.sort(approvalDetail.getApprovalLog(), new ApprovalLogComparator());
        // 待审批/已转交时在日志末尾加一条当前审批人的待处理记录
        if (isPending() && approvalDetail.getApprovaler() != null) {
            ApprovalLog approvalLog = new ApprovalLog();
            approvalLog.setOperatorImg(approvalDetail.getApprovaler().getImg());
            approvalLog.setOperatorName(approvalDetail.getApprovaler().getName());
            // The pending entry is marked with type 6 and stamped with the current time.
            approvalLog.setType(6);
            approvalLog.setOperatorId(approvalDetail.getApprovaler().getAccountId());
            approvalLog.setCreateTime(System.currentTimeMillis());
            approvalDetail.getApprovalLog().add(approvalLog);
        }
        mLogAdapter.setNewData(approvalDetail.getApprovalLog());

        // The null checks must come before ==, which unboxes the Long account id and would throw
        // on null.
        boolean isApprover = approvalDetail.getApprovaler() != null && approvalDetail.getApprovaler().getAccountId() != null
                && approvalDetail.getApprovaler().getAccountId() == accountId;
        // The operation bar needs both conditions. For example, a pending approval viewed by its
        // originator shows only the recall button.
        llOperate.setVisibility(isPending() && isApprover ? View.VISIBLE : View.GONE);
        // The originator id is null-checked for the same unboxing reason as the approver id.
        tvRecall.setVisibility(isPending() && approval.getOriginatorId() != null && approval.getOriginatorId() == accountId ? View.VISIBLE : View.GONE);
    }

    private String textOrDash(String text) {
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    /**
     * Every action, including comment and recall, is sent with the current approver's center id,
     * account id, name and image. The action itself is given by the log type.
     */
    private void openComment(int approvalLogType) {
        ApprovalCommentActivity.getNewInstance(aty, approvalDetail.getApprovaler().getCenterId(), approvalLogType, approvalId,
                false, true, false, approvalDetail.getApprovaler().getAccountId(),
                approvalDetail.getApprovaler().getName(), approvalDetail.getApprovaler().getImg());
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // openComment dereferences the approver, so clicks before the first load, or on a detail
        // without an approver, do nothing.
        if (approvalDetail == null || approvalDetail.getApprovaler() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_transfer:
                openComment(ApprovalLogType.DELIVER.value());
                break;
            case R.id.tv_reject:
                openComment(ApprovalLogType.REFUSE.value());
                break;
            case R.id.tv_agree:
                openComment(ApprovalLogType.PASS.value());
                break;
            case R.id.tv_recall:
                openComment(ApprovalLogType.RECALL.value());
                break;
            case R.id.tv_add_comment:
                openComment(ApprovalLogType.COMMENT.value());
                break;
            default:
                break;
        }
    }
}
