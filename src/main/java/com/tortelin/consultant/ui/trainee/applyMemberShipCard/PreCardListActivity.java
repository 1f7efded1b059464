/*
 * Shows one trainee's pending membership-card orders and lets the user select, total, submit or
 * delete them. The list reloads on every resume and on pull-to-refresh through getData, and the
 * adapter holds each row's selection state. setTotalAmount runs after every selection or mode
 * change to keep the footer total and the select-all control in step with the adapter. The
 * title-bar right text and the footer label double as mode state: the '编辑' label means normal
 * mode, where the footer submits; '取消' means edit mode, where the footer deletes. Submit and
 * delete both send the adapter's selected ids to the server and then drop those rows locally.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.card.PreCardListAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.card.PreCardPageVO;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.event.saleCourse.RefreshPreCourseNumEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.ui.approval.ApprovalCardDetailActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PreCardListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.riv_head)
    public ImageTextView rivHead;
    @BindView(R.id.tv_trainee)
    public TextView tvTrainee;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.srf_list)
    public SwipeRefreshLayout srfList;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_total)
    public TextView tvTotal;

    public ProposedMemberLight proposedMemberLight;
    public PreCardMetadata preCardMetadata;
    /**
     * Replaced by a new list on every successful load; getData's onFinish checks it for the empty
     * view, while submit and delete check mAdapter.getData() instead.
     */
    public List<PreCardPageVO> datas = new ArrayList<>();
    public PreCardListAdapter mAdapter;
    public boolean isMember;
    /**
     * The bundle keys here must match the ones initData reads back.
     */
    public static void getNewInstance(Activity activity, PreCardMetadata preCardMetadata, ProposedMemberLight proposedMemberLight, boolean isMember) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("proposedMemberLight", proposedMemberLight);
        bundle.putParcelable("preCardMetadata", preCardMetadata);
        bundle.putBoolean("isMember", isMember);
        ((BaseActivity) activity).showActivity(activity, PreCardListActivity.class,bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // proposedMemberLight is dereferenced right after this block, so the screen expects to be
        // opened through getNewInstance with a non-null trainee.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            proposedMemberLight = bundle.getParcelable("proposedMemberLight");
            preCardMetadata = bundle.getParcelable("preCardMetadata");
            isMember = bundle.getBoolean("isMember");

        }
        rivHead.setImage(proposedMemberLight.getPhoto(),proposedMemberLight.getName(),proposedMemberLight.getId());

        tvTrainee.setText(AppHelper.startBuilder("姓名：").append(proposedMemberLight.getName())
                .append("\n性别：").append(SexEnum.getString(proposedMemberLight.getSex()))
                .append("\n电话：").append(proposedMemberLight.getPhone()).toString());
    }


    private void getData() {
        // onFinish runs after both success and failure, so the empty view and the refresh spinner
        // are reset either way; on failure datas keeps the previous list.
        CardRequest.getInstance().getPreCardList(aty, proposedMemberLight.getId(), AppContext.isTrainingClass, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setNoDataUI(datas, el);
                if (srfList != null) {
                    srfList.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The parsed list becomes both datas and the adapter's backing list, and the total
                // is recomputed for the new rows.
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<PreCardPageVO>>() {
                }.getType());
                mAdapter.setNewData(datas);
                setTotalAmount();
            }
        });
    }

    /**
     * In edit mode the total is blanked, because the footer action deletes orders and does not
     * charge them.
     */
    private void setTotalAmount() {
        if (mAdapter.isEdit()) {
            tvTotal.setText("");
        } else {
            // Builds "合计：<amount>元" with only the amount in red, for example a selection of 300
            // and 500 shows 800 in red between black text.
            tvTotal.setText(
                    AppHelper.startSpan("合计：").setForegroundColor(aty.getResources().getColor(R.color.colorPrimaryText))
                            .append(mAdapter.getTotalSelectAmount() + "").setForegroundColor(aty.getResources().getColor(R.color.colorRed))
                            .append("元").setForegroundColor(aty.getResources().getColor(R.color.colorPrimaryText))
                            .create());
        }
        // The select-all label and icon follow the adapter's state, and onViewClicked later reads
        // this label to decide its next action.
        if (mAdapter.isSelectAll()) {
            tvSelectAll.setText("取消全选");
            ivSelectAll.setImageResource(R.mipmap.ic_checkbox_selected);
        } else {
            tvSelectAll.setText("全选");
            ivSelectAll.setImageResource(R.mipmap.ic_checkbox_normal);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setTitle("待办列表");
        titleBar.setRightText("编辑");
        titleBar.setRightTextColor(R.color.colorPrimaryText);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current right-hand label decides the direction of the toggle, and the footer
                // label changes with it so that onViewClicked picks submit or delete.
                if (titleBar.getRightText().equals("编辑")) {
                    titleBar.setRightText("取消");
                    tvSubmit.setText("删除订单");
                    mAdapter.setEdit(true);
                } else {
                    titleBar.setRightText("编辑");
                    tvSubmit.setText("提交订单");
                    mAdapter.setEdit(false);
                }
                setTotalAmount();
            }
        });
        srfList.setOnRefreshListener(this);
        // Starts empty because rows arrive in getData's success callback, which needs mAdapter to
        // exist by then.
        mAdapter = new PreCardListAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                    case R.id.tv_course_name:
                        // Flips one row's selection and redraws the whole list, so select-all and
                        // the total are recomputed afterwards.
                        mAdapter.getItem(position).setSelected(!mAdapter.getItem(position).isSelected());
                        mAdapter.notifyDataSetChanged();
                        setTotalAmount();
                        break;
                    case R.id.tv_delete:
                        UIHelper.create().getHintDialog(aty, "确认删除该订单？", new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                // A single-row delete first clears every selection and then
                                // selects only this row, because deletePreCardId removes whatever
                                // is selected. For example, with rows 0 and 2 selected, deleting
                                // row 1 sends only row 1's id.
                                mAdapter.setSelect(false);
                                mAdapter.getItem(position).setSelected(true);
                                deletePreCardId();
                            }
                        });
                        break;
                    case R.id.tv_edit:
                        // Loads the full contract of this row and then opens the edit screen from
                        // getPreCardDetail's callback.
                        getPreCardDetail(mAdapter.getItem(position).getContractId());
                        break;
                    case R.id.tv_approval_detail:
                        ApprovalCardDetailActivity.getNewInstance(aty,mAdapter.getItem(position).getApprovalId(), ApprovalType.CARD.value());
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @OnClick({R.id.iv_select_all, R.id.tv_select_all, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                // The visible label chooses the action: '全选' selects every row, and any other text
                // clears the selection.
                if (AppHelper.textEquals(tvSelectAll, "全选")) {
                    mAdapter.setSelect(true);
                    setTotalAmount();
                } else {
                    mAdapter.setSelect(false);
                    setTotalAmount();
                }
                break;
            case R.id.tv_submit:
                // '提交订单' means normal mode; any other footer text, set by edit mode, deletes
                // instead.
                if (AppHelper.textEquals(tvSubmit, "提交订单")) {
                    submit();
                } else {
                    deletePreCardId();
                }
                break;
            default:
                break;
        }
    }

    private void submit() {
        // With nothing selected the user gets a toast and no request is sent.
        if (mAdapter.getSelectIds().size() == 0) {
            ViewInject.toast("请选择订单");
            return;
        }
        showProgressDialog();
        CardRequest.getInstance().submitPrePerCard(aty, mAdapter.getSelectIds(), new HttpCallBack() {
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
                // unbind nulls tvSelectAll, so this stops a response that arrives after unbinding
                // from touching views.
                if (tvSelectAll == null)
                    return;
                mAdapter.removeSelect();
                setTotalAmount();
                setNoDataUI(mAdapter.getData(), el);
                // After the selected orders are submitted, the trainee's card info is fetched and
                // the detail screen opens; the event lets other screens refresh their pending
                // count.
                preCardInfo();
                EventBus.getDefault().post(new RefreshPreCourseNumEvent());
            }
        });
    }


    private void deletePreCardId() {
        if (mAdapter.getSelectIds().size() == 0) {
            ViewInject.toast("请选择订单");
            return;
        }
        showProgressDialog();
        CardRequest.getInstance().removeMultiplePerCard(aty, mAdapter.getSelectIds(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // This callback has no onFinish, so the progress dialog is closed here and again
                // in onSuccess.
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialogDismiss();
                if (tvSelectAll == null)
                    return;
                ViewInject.toast("删除成功");
                mAdapter.removeSelect();
                setTotalAmount();
                setNoDataUI(mAdapter.getData(), el);
                // The event carries the remaining row count, and when no rows remain the screen
                // closes.
                EventBus.getDefault().post(new RefreshPreCourseNumEvent(mAdapter.getData().size()));
                if (mAdapter.getData().size() == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here shows changes made on the edit or approval screens after returning.
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    public void getPreCardDetail(Long contractId) {
        showProgressDialog();
        CardRequest.getInstance().preCardContract(aty, contractId, AppContext.isTrainingClass, new HttpCallBack() {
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
                // Nothing happens unless both the launch metadata and the parsed response are
                // non-null.
                PreCardMetadata tmpPreCardMetadata = JsonUtils.object(t, PreCardMetadata.class);
                if (preCardMetadata != null && tmpPreCardMetadata != null) {
                    // The launch metadata's contract list is cleared and only the fetched contract
                    // is kept, so the edit screen sees a single order.
                    preCardMetadata.getContracts().clear();
                    preCardMetadata.setContract(tmpPreCardMetadata.getContract());
                    MembershipCardMember membershipCardMember = tmpPreCardMetadata.getContract();
                    // The amount passed to the edit screen adds the deductions back, for example
                    // 800 paid plus 200 deducted gives 1000.
                    double amount = tmpPreCardMetadata.getContract().getAmount() + tmpPreCardMetadata.getContract().getAllDeductionAmount();
                    membershipCardMember.setAmount(amount);
                    ApplyMemberShipCardStepEditActivity.startActivity(aty,isMember, proposedMemberLight, preCardMetadata);
                }

            }
        });
    }
    /**
     * The progress dialog is closed in onFinish on both outcomes; a response that cannot be parsed
     * shows '数据错误' and closes this screen.
     */
    public void preCardInfo() {
        CardRequest.getInstance().preCardInfo(aty, proposedMemberLight.getId(), AppContext.isTrainingClass, new HttpCallBack() {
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
                PreCardMetadata body = JsonUtils.object(t, PreCardMetadata.class);
                if (body != null) {
                    ApplyMemberShipCardDetailActivity.startActivity(aty,isMember, proposedMemberLight,body);
                } else {
                    ViewInject.toast("数据错误");
                    finish();
                }

            }
        });
    }

    @Override
    public void setRootView() {
        // Binding must follow setContentView so the lookups find views in the inflated layout.
        setContentView(R.layout.precourse_list);
        ButterKnife.bind(this);

    }
}
