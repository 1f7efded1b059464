/*
 * Shows a list of strings as a selection dialog and returns the tapped position to the caller.
 * getNewInstance packs the list and a code into a Bundle and starts this activity with request
 * code 99. initData reads them back, fills the adapter, and on an item tap sets result 99 with a
 * "position" extra before finishing. Cancel closes without setting a result.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.DialogSelectAdapter;
import com.tortelin.consultant.frame.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectActivity extends BaseActivity {
    @BindView(R.id.rv)
    public RecyclerView rv;

    public List<String> datas = new ArrayList<>();
    public DialogSelectAdapter mAdapter;
    public int code;

    /**
     * from must be a BaseActivity, and datas must really be an ArrayList, because both are cast
     * and a ClassCastException follows otherwise.
     */
    public static void getNewInstance(Activity from, List<String> datas, int code) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("datas", (ArrayList<String>) datas);
        bundle.putInt("code", code);
        ((BaseActivity) from).showActivity(from, DialogSelectActivity.class, bundle, 99);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_select);
        // Binding runs after setContentView so that rv and the cancel view can be found.
        ButterKnife.bind(this);
        Window win = getWindow();
        // Full width with wrap-content height, so the window sizes to the list like a dialog
        // sheet.
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras, datas stays the empty list and code stays 0.
        if (bundle != null) {
            datas = bundle.getStringArrayList("datas");
            code = bundle.getInt("code");
        }
        mAdapter = new DialogSelectAdapter(datas);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // Result code 99 mirrors the request code; tapping the third row returns position
                // 2.
                setResult(99, intent);
                aty.finish();
            }
        });
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked() {
        // No setResult here, so the caller receives RESULT_CANCELED.
        aty.finish();
    }

}
