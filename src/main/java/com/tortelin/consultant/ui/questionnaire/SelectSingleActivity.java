/*
 * Shows a list of strings as a full-window picker dialog and reports the choice through the static
 * callBack. With isNeedConfirm true, a tap only toggles a highlighted row and the finish button
 * reports it. With isNeedConfirm false, the buttons are hidden and a tap reports its position and
 * closes the picker at once. Cancelling, tapping the root area or finishing with no selection
 * reports an empty string. Callers launch the picker with getNewInstance and then assign callBack,
 * which initData captures so onDestroy can tell whether a newer picker has replaced it.
 */
package com.tortelin.consultant.ui.questionnaire;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.questionnaire.SelectSingleAdapter;
import com.tortelin.consultant.adapter.questionnaire.SelectSingleAdapter2;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectSingleActivity extends BaseActivity {
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_finish)
    public TextView tvFinish;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public String selectStr;
    public String title;

    /**
     * Becomes -1 when the picker is launched with the selectStr overload, which sets no "pos"
     * extra.
     */
    public int pos;    //传入点击位置时启用

    /**
     * Replaced by the intent's list; a launch without extras keeps this empty list.
     */
    public List<String> datas = new ArrayList<>();
    /**
     * With extras, the intent value replaces this default, and a missing key reads as false.
     */
    public boolean isNeedConfirm = true;

    public SelectSingleAdapter mAdapter;

    public SelectSingleAdapter2 mAdapter2;


    /**
     * This is static, so only one open picker can report at a time. It is cleared in onDestroy,
     * unless a newer picker has set its own, so a closed picker does not keep the caller's listener.
     */
    public static CallBack callBack;

    private CallBack ownCallBack;

    @Override
    public void initData() {
        super.initData();
        // Remembered so onDestroy clears callBack only while it is still this picker's own.
        ownCallBack = callBack;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            datas = bundle.getStringArrayList("datas");
            selectStr = bundle.getString("selectStr");
            title = bundle.getString("title");
            isNeedConfirm = bundle.getBoolean("isNeedConfirm");

            pos = bundle.getInt("pos", -1);
        }

        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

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

                    // Tapping the highlighted row again clears the selection to -1, which the
                    // finish button treats as no choice.
                    if (position == mAdapter.getSelectPos()) {
                        mAdapter.setSelectPos(-1);
                    } else {
                        mAdapter.setSelectPos(position);
                    }
                }
            });
            // Both launch values are passed on, but only one carries a value: pos is -1 after a
            // string launch, and selectStr is null after a position launch.
            mAdapter.setSelect(pos);
            mAdapter.setSelect(selectStr);
        } else {
            // In this mode there is nothing to confirm or cancel, so tapping a row is the only way
            // to report a choice.
            tvCancel.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);

            mAdapter2 = new SelectSingleAdapter2(datas);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(mAdapter2);
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is reported before the picker closes.
                    if (callBack != null) {
                        callBack.finish(position);
                    }
                    back();
                }
            });
        }

    }

    /**
     * Same as the next overload with confirmation turned on.
     */
    public static void getNewInstance(Activity fromAty, List<String> datas, String selectStr, String title) {
        getNewInstance(fromAty, datas, selectStr, title, true);
    }

    public static void getNewInstance(Activity fromAty, List<String> datas, String selectStr, String title, boolean isNeedConfirm) {
        Bundle b = new Bundle();
        // The cast requires callers to pass an ArrayList, or it throws ClassCastException.
        b.putStringArrayList("datas", (ArrayList<String>) datas);
        b.putString("selectStr", selectStr);
        b.putString("title", title);
        b.putBoolean("isNeedConfirm", isNeedConfirm);
        ((BaseActivity) fromAty).showActivity(fromAty, SelectSingleActivity.class, b);
        // Applies the dialog animation to opening the picker; back uses the same pair when
        // closing.
        fromAty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);

    }

    public static void getNewInstance(Activity fromAty, List<String> datas, int pos, String title, boolean isNeedConfirm) {
        Bundle b = new Bundle();
        b.putStringArrayList("datas", (ArrayList<String>) datas);
        b.putInt("pos", pos);
        b.putString("title", title);
        b.putBoolean("isNeedConfirm", isNeedConfirm);
        ((BaseActivity) fromAty).showActivity(fromAty, SelectSingleActivity.class, b);
        fromAty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);

    }


    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_list_add);
        ButterKnife.bind(this);
        // Stretches the window to the full screen, so v_root covers everything outside the list
        // and receives those taps.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    @OnClick({R.id.tv_cancel,R.id.tv_finish,R.id.v_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both cases close the picker first and then report an empty string.
            case R.id.v_root:
            case R.id.tv_cancel:
                back();
                if (callBack != null) {
                    callBack.finish("");
                }
                break;
            case R.id.tv_finish:
                // mAdapter exists only in confirm mode, which is also the only mode where this
                // button is visible.
                if (mAdapter.getData().size() == 0 || mAdapter.getSelectPos() == -1) {
                    if (callBack != null) {
                        callBack.finish("");
                    }
                    back();
                    return;
                }
                // The callback receives the chosen string first and then its position; the list
                // screen's callback uses only the position.
                if (callBack != null) {
                    callBack.finish(mAdapter.getItem(mAdapter.getSelectPos()));
                    callBack.finish(mAdapter.getSelectPos());
                }
                back();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A configuration change recreates the activity, which still needs the callback, so it is
        // kept in that case. It is also kept when another picker has already assigned its own.
        if (!isChangingConfigurations() && callBack == ownCallBack) {
            callBack = null;
        }
    }


    public void back() {
        finish();
        aty.overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
    }
}
