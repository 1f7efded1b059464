/*
 * Shows a list of strings in a dialog-styled screen and reports the user's choice to the static
 * callBack. A getNewInstance overload packs the list, a preselection (text or position), the title
 * and the confirm flag into the launch bundle. initData reads them back, and initWidget builds one
 * of two adapters from them. With confirmation, taps only toggle a selection, and the finish
 * button reports the chosen text and then its position. Without it, a tap reports the position and
 * closes at once, and cancel or a tap on the root view reports an empty string.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.SelectSingleAdapter;
import com.tortelin.consultant.adapter.SelectSingleAdapter2;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectSingleActivity extends BaseActivity {
    @BindView(R.id.tv_finish)
    public TextView tvFinish;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Static, so the caller sets it before launching. onDestroy clears it unless a later launch
     * has set another one, so each launch needs a fresh callback.
     */
    public static CallBack callBack;
    /**
     * Compared in onDestroy, so that one instance never clears a callback set by a later launch.
     */
    private CallBack ownCallBack;
    public List<String> datas = new ArrayList<>();
    public String selectStr, title;
    public SelectSingleAdapter mAdapter;
    public SelectSingleAdapter2 mAdapter2;
    public boolean isNeedConfirm = true;//是否需要确认(点击item是否关闭页面)
    /**
     * Read with a default of -1, so launches through the text-based overloads leave it at -1.
     */
    public int pos;

    public static void getNewInstance(Activity aty, List<String> datas, String selectStr, String title) {
        getNewInstance(aty, datas, selectStr, title, true);
    }

    public static void getNewInstance(Activity aty, List<String> datas, String selectStr, String title, boolean isNeedConfirm) {
        Bundle bundle = new Bundle();
        // The cast requires datas to be an ArrayList; any other List implementation throws
        // ClassCastException here.
        bundle.putStringArrayList("datas", (ArrayList<String>) datas);
        bundle.putString("selectStr", selectStr);
        bundle.putString("title", title);
        bundle.putBoolean("isNeedConfirm", isNeedConfirm);
        ((BaseActivity) aty).showActivity(aty, SelectSingleActivity.class, bundle);
        aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
    }

    /**
     * Same as the text overload but preselects by position; selectStr is not put, so it reads back
     * as null.
     */
    public static void getNewInstance(Activity aty, List<String> datas, int pos, String title, boolean isNeedConfirm) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("datas", (ArrayList<String>) datas);
        bundle.putInt("pos", pos);
        bundle.putString("title", title);
        bundle.putBoolean("isNeedConfirm", isNeedConfirm);
        ((BaseActivity) aty).showActivity(aty, SelectSingleActivity.class, bundle);
        aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
    }

    public void back() {
        finish();
        // Closes with the same dialog animations used on launch.
        aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
    }

    @Override
    public void initData() {
        super.initData();
        // Captured at creation so onDestroy can tell whether the static field still belongs to
        // this launch.
        ownCallBack = callBack;
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            datas = bundle.getStringArrayList("datas");
            selectStr = bundle.getString("selectStr");
            title = bundle.getString("title");
            // Every launch overload puts this flag, so the false default of getBoolean only
            // matters for a bundle built elsewhere.
            isNeedConfirm = bundle.getBoolean("isNeedConfirm");
            pos = bundle.getInt("pos", -1);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // A touch outside the window bounds finishes the activity without calling callBack.
        aty.setFinishOnTouchOutside(true);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        if (isNeedConfirm) {
            mAdapter = new SelectSingleAdapter(datas);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the selected row again clears the selection to -1, which makes the
                    // finish button report an empty string.
                    if (position == mAdapter.getSelectPos()) {
                        mAdapter.setSelectPos(-1);
                    } else {
                        mAdapter.setSelectPos(position);
                    }
                }
            });
            // Each launch supplies only one of pos and selectStr, the other being -1 or null, so
            // both are passed to the adapter in turn.
            mAdapter.setSelect(pos);
            mAdapter.setSelect(selectStr);
        } else {
            // Finish and cancel are hidden because a tap here both reports and closes; this also
            // keeps the finish branch of onViewClicked, which uses mAdapter, unreachable while
            // mAdapter is null.
            tvCancel.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            mAdapter2 = new SelectSingleAdapter2(datas);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(mAdapter2);
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the int overload of finish is called in this mode; no text is reported.
                    if (null != callBack) {
                        callBack.finish(position);
                    }
                    back();
                }
            });
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isChangingConfigurations check keeps the callback for the instance recreated after a
        // configuration change such as rotation.
        if (!isChangingConfigurations() && callBack == ownCallBack) {
            callBack = null;
        }
    }

    @OnClick({R.id.tv_finish, R.id.tv_cancel, R.id.v_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_root:
            // Closes first, then reports an empty string to mean nothing was chosen.
            case R.id.tv_cancel:
                back();
                if (null != callBack) {
                    callBack.finish("");
                }
                break;
            case R.id.tv_finish:
                // Reports an empty string when the list is empty or nothing is selected, so
                // getItem is never called with -1.
                if (mAdapter.getData().size() == 0 || mAdapter.getSelectPos() == -1) {
                    if (null != callBack) {
                        callBack.finish("");
                    }
                    back();
                    return;
                }
                if (null != callBack) {
                    // Reports text, then position; e.g. with datas A, B, C and row 1 selected, the
                    // callback gets "B" and then 1.
                    callBack.finish(mAdapter.getItem(mAdapter.getSelectPos()));
                    callBack.finish(mAdapter.getSelectPos());
                }
                back();
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_list_add);
        // Stretches the window to fill the screen instead of wrapping its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Views are bound here, so every bound field used in initData and initWidget depends on
        // this having run first.
        ButterKnife.bind(this);
    }
}
