/*
 * Lets the user pick one rights card to link to an order, from a list passed in by the launcher.
 * Each order's instance info becomes one adapter row. Tapping an activated row, or one with no
 * status, posts the choice on EventBus and closes the page. Tapping a row whose status is 0 first
 * highlights it and asks to activate it. Activation success posts that row. Cancel, a failed
 * request or a missing instance id puts the previous highlight back. When a card was already
 * linked, a button lets the user post null to unlink it.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.card.CardRelevanceRightListAdapter;
import com.tortelin.consultant.domain.preCard.RightsOrder;
import com.tortelin.consultant.domain.preCard.RightsOrderInstance;
import com.tortelin.consultant.event.TraineeRightsSelectEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.http.DiscountPackageRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomDialog;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关联权益卡列表
 */
public class RelevanceRightsListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    /** instanceStatus 0=未激活，激活成功后置 1 */
    public static final int INSTANCE_STATUS_NOT_ACTIVATED = 0;

    /**
     * All bound fields are filled by ButterKnife.bind in setRootView and are used right away in
     * initData, so setRootView must run first.
     */
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rl)
    public RelativeLayout rlRoot;

    public CardRelevanceRightListAdapter mAdapter;
    /**
     * The instance linked before this page opened; it may be null, in which case the unlink button
     * stays hidden.
     */
    public RightsOrderInstance selectOrderInstance;
    public List<RightsOrderInstance> orderInstances = new ArrayList<>();
    /**
     * Replaced by the list from the extras; orderInstances is then built from it, one row per
     * order in the same order.
     */
    public List<RightsOrder> datas = new ArrayList<>();
    public double amount;

    /** 单选列表中之前选中的行，便于失败时回退 */
    public int previousSelectedPosition = -1;
    /** 防止重复点击 */
    public boolean isActivating = false;

    @Override
    public void initData() {
        super.initData();
        rlRoot.setBackgroundColor(getResources().getColor(R.color.colorLine2));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getParcelableArrayList returns null if the launcher left the key out, so the loop
            // below needs this key to be present.
            datas = extras.getParcelableArrayList("rightsOrders");
            amount = extras.getDouble("amount");
            selectOrderInstance = extras.getParcelable("selectOrderInstance");
        }
        refreshLayout.setOnRefreshListener(this);
        for (int i = 0; i < datas.size(); i++) {
            orderInstances.add(datas.get(i).getInstanceInfo());
        }
        mAdapter = new CardRelevanceRightListAdapter(orderInstances);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), 0));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                final RightsOrderInstance instance = mAdapter.getItem(position);
                if (instance == null) {
                    return;
                }
                // The null check comes first because the == comparison unboxes the status, and a
                // null status would throw. A null status therefore takes the direct-select path
                // below.
                if (instance.getInstanceStatus() != null
                        && instance.getInstanceStatus() == INSTANCE_STATUS_NOT_ACTIVATED) {
                    // The old highlight is saved before the new one is set, so
                    // rollbackSelectedState can restore it if the user cancels or the request
                    // fails.
                    previousSelectedPosition = mAdapter.getSelectedPosition();
                    mAdapter.setSelectPos(position);
                    showConfirmActivateDialog(instance);
                    return;
                }
                selectRightsAndFinish(instance);
            }
        });
        // Highlights the passed-in instance by object rather than by index.
        mAdapter.setSelectPos(selectOrderInstance);
        if (selectOrderInstance != null) {
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText("不使用权益卡");
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 通知关联页：本次不关联权益卡
                    EventBus.getDefault().post(new TraineeRightsSelectEvent(null));
                    finish();
                }
            });
        }
        // Rows come only from the extras, with no loading step, so the empty or loading layout is
        // hidden at once.
        emptyLayout.dismiss();
    }

    private void showConfirmActivateDialog(final RightsOrderInstance instance) {
        final CustomDialog dialog = UIHelper.create().baseDialog2(aty, R.layout.dialog_rights_activate_confirm, DensityUtils.dip2px(aty, 300));
        // Both are disabled, so the dialog closes only through its two buttons, and each button
        // settles the highlight.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tvActivate = (TextView) dialog.findViewById(R.id.tv_activate);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rollbackSelectedState();
            }
        });
        tvActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activateRightsCard(instance);
            }
        });
    }

    private void activateRightsCard(final RightsOrderInstance instance) {
        // A null instance id cannot be sent, so the highlight is rolled back. While a request is
        // already running, the method returns and leaves the highlight alone.
        if (isActivating || instance.getInstanceId() == null) {
            if (!isActivating) {
                rollbackSelectedState();
            }
            return;
        }
        isActivating = true;
        // The false argument presumably makes the dialog non-cancellable; it is dismissed in
        // onFinish together with clearing the flag.
        showProgressDialog(false);
        DiscountPackageRequest.getInstance().activateRightsCardOrderInstance(
                aty, instance.getInstanceId(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        rollbackSelectedState();
                        if (strMsg != null && strMsg.length() > 0) {
                            ViewInject.toast(strMsg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isActivating = false;
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // Status 1 marks the instance as activated, so the object posted next
                        // already shows its new state.
                        instance.setInstanceStatus(1);
                        clearPendingSelectedState();
                        selectRightsAndFinish(instance);
                    }
                });
    }

    private void rollbackSelectedState() {
        // Restores the highlight saved in the click handler, then clears it.
        mAdapter.setSelectPos(previousSelectedPosition);
        clearPendingSelectedState();
    }

    private void clearPendingSelectedState() {
        previousSelectedPosition = -1;
    }

    private void selectRightsAndFinish(RightsOrderInstance instance) {
        EventBus.getDefault().post(new TraineeRightsSelectEvent(instance));
        finish();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("权益卡");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Only stops the spinner; nothing is reloaded, because the rows come from the launch
        // extras.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_3);
        ButterKnife.bind(this);
    }

    /**
     * rightsOrders must be an ArrayList, since the cast fails with ClassCastException for any
     * other List. The amount is stored in the extras and read into the amount field.
     */
    public static void getNewInstance(Activity activity, RightsOrderInstance selectOrderInstance, List<RightsOrder> rightsOrders, double orderAmount) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectOrderInstance", selectOrderInstance);
        bundle.putParcelableArrayList("rightsOrders", (ArrayList<? extends Parcelable>) rightsOrders);
        bundle.putDouble("amount", orderAmount);
        ((BaseActivity) activity).showActivity(activity, RelevanceRightsListActivity.class, bundle);
    }
}
