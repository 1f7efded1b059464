/*
 * Shows a list of sellers passed in through the intent, filters it locally as the user types, and
 * hands the tapped seller to a static callback before closing. startActivity packs the list under
 * "saleLights"; initData reads it back, builds the adapter and adds a text watcher that reruns
 * sort after every edit. A tap does nothing while the static callBack is null, so the caller sets
 * it before opening this screen. onDestroy clears callBack unless the activity is being recreated
 * for a configuration change, so a rotation keeps the pending caller.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SelectSellerAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.card.CenterSaleLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 选择销售界面 带搜索功能
 */

public class SelectSellerWithSearchActivity extends BaseActivity {
    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;

    public SelectSellerAdapter mAdapter;
    public List<CenterSaleLight> saleLights;

    @Override
    public void setRootView() {
        setContentView(R.layout.select_membership_card);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stays null when the intent carries no extras.
            saleLights = extras.getParcelableArrayList("saleLights");
        }
        mAdapter = new SelectSellerAdapter(saleLights, true, true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The screen closes only after a seller has been delivered; with no callback set,
                // taps leave it open.
                if (callBack != null) {
                    callBack.selectSale(mAdapter.getItem(position));
                    finish();
                }
            }
        });
        edt.setHint("搜索名称 手机号");
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change to the text, so the list always matches the current
                // query.
                sort();
            }
        });
        el.dismiss();
    }

    //本地搜索代码
    private void sort() {
        // Builds a fresh result from the full saleLights list each time rather than from the
        // adapter's current rows, so deleting characters widens the results again. For example,
        // typing "13" keeps sellers whose name or phone contains "13", and clearing the field
        // restores every seller.
        List<CenterSaleLight> searched = new ArrayList<>();
        if (TextUtils.isEmpty(edt.getText().toString())) {
            searched.addAll(saleLights);
        } else {
            for (CenterSaleLight saleLight : saleLights) {
                // A plain substring match on either the name or the phone, so it is case-sensitive
                // and matches anywhere in the text.
                if (saleLight.getSaleName().contains(edt.getText().toString()) || saleLight.getPhone().contains(edt.getText().toString())) {
                    searched.add(saleLight);
                }
            }
        }
        mAdapter.setNewData(searched);
        // Switches the empty layout on or off to match what the adapter now holds.
        setNoDataUI(el, "", "", mAdapter.getData());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
    }

    /**
     * Static so it can be set before the activity exists; it carries the chosen seller back to
     * whoever opened the screen.
     */
    public static CallBack callBack;

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(edt);
        // Kept across recreation for a configuration change, because the new instance still has to
        // deliver to the same caller.
        if (!isChangingConfigurations()) callBack = null;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * aty must be a BaseActivity, and saleLights must really be an ArrayList, or the casts throw
     * ClassCastException.
     */
    public static void startActivity(Activity aty, List<CenterSaleLight> saleLights) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("saleLights", (ArrayList) saleLights);
        ((BaseActivity) aty).showActivity(aty, SelectSellerWithSearchActivity.class, bundle);
    }
}
