/*
 * Shows the lockers of one LockerList in a three-column grid and sends open commands for a single
 * locker or for a whole batch. getNewInstance packs the LockerList into a Bundle under
 * "lockerList", and initData reads it back and shows its title. initWidget builds the adapter from
 * that list's lockers, so it depends on initData having run first. The title bar's right text
 * opens a two-choice dialog whose choice, once confirmed, calls batchOpenLocker; tapping a
 * configured locker asks for confirmation and calls openLocker with its id. Both requests show a
 * progress dialog, toast the message on failure and show a command-sent hint on success.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.light.LockerDetailAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.locker.LockerList;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.http.LockerRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

/**
 * Description: 柜子详情
 */
public class LockerDetailListActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.tv_locker_name)
    public TextView tvLockerName;

    public LockerDetailAdapter mAdapter;

    /**
     * Opens the screen through the caller's showActivity, so aty must be a BaseActivity or the
     * cast throws ClassCastException.
     */
    public static void getNewInstance(Activity aty, LockerList lockerList) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("lockerList", lockerList);
        ((BaseActivity) aty).showActivity(aty, LockerDetailListActivity.class, bundle);
    }

    public LockerList lockerList;
    /**
     * The list dialog's position indexes this array: 0 means all lockers, 1 means temporary
     * lockers only. The same position also chooses the type code sent in the batch request.
     */
    public String[] items = {"全部柜子", "仅临时柜（不含租柜）"};

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Needs the Bundle built by getNewInstance; without extras the call on bundle throws, and
        // a missing key leaves lockerList null before the next line uses it.
        lockerList = bundle.getParcelable("lockerList");
        tvLockerName.setText(lockerList.getTitle());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        // RIGHT_TEXT mode shows the right-hand text that starts the batch-open flow.
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setTitle("更衣柜详情");
        titleBar.setRightText("一键开柜");
        titleBar.setRightTextColor(R.color.colorPrimaryText);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: choosing position 1 gives type -99, and the confirmation text is built
                // from items[1].
                UIHelper.create().getListDialog(aty, "选择开柜方式", items, new CallBack(){
                    @Override
                    public void finish(int position) {
                        // -98: all lockers, -99: temporary lockers only
                        final Long type = position == 0 ? -98L : -99L;
                        UIHelper.create().getHintDialog(aty, AppHelper.appendTwoStrings(AppHelper.startBuilder("确认打开"), items[position], "？"), "开柜", "取消", 1, new CallBack() {
                            @Override
                            public void finish(int i) {
                                super.finish(i);
                                // Only a callback value of 1 sends the batch command; any other
                                // value closes the dialog without a request.
                                if (i == 1) {
                                    batchOpenLocker(type);
                                }
                            }
                        });
                    }
                });
            }
        });

        // The grid shows the lockers carried in the passed LockerList; this screen makes no list
        // request, so the grid does not reload from the server.
        mAdapter = new LockerDetailAdapter(lockerList.getLockers());
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 14), DensityUtils.dip2px(aty, 14)));
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // A locker with an empty IC card number counts as not configured: a toast is shown
                // and no dialog opens.
                if (TextUtils.isEmpty(mAdapter.getItem(position).getIcCardNumber())) {
                    ViewInject.toast("该柜门未配置");
                    return;
                }
                UIHelper.create().getHintDialog(aty,
                        AppHelper.startBuilder("确认打开")
                        .append(mAdapter.getItem(position).getNumber())
                        .append("柜门？")
                        .toString(), "开柜", "取消", 1, new CallBack(){
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        if (i == 1) {
                            // The final position captured at click time is used to look up the
                            // item again when the dialog answers.
                            openLocker(mAdapter.getItem(position).getId());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.inteligence_locker_detail);
        ButterKnife.bind(this);
    }

    public void openLocker(Long lockerId) {
        // The progress dialog opens before the request; both callbacks dismiss it, except when
        // onSuccess returns early for a finishing activity.
        showProgressDialog();
        LockerRequest.getInstance().openLocker(aty, lockerId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If the activity is finishing, no dialog is shown on the closing window.
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                UIHelper.create().getHintDialog(aty, "已发送开柜命令", new CallBack(){
                    @Override
                    public void finish(String s) {
                        super.finish(s);
                    }
                });
            }
        });
    }

    public void batchOpenLocker(Long typeId) {
        showProgressDialog();
        // Sends the list's typeId together with the chosen code, for example this list's typeId
        // plus -98 when "all lockers" was picked.
        LockerRequest.getInstance().batchOpenLocker(aty, lockerList.getTypeId(), typeId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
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
                UIHelper.create().getHintDialog(aty, "已发送开柜命令", new CallBack(){
                    @Override
                    public void finish(String s) {
                        super.finish(s);
                    }
                });
            }
        });
    }
}
