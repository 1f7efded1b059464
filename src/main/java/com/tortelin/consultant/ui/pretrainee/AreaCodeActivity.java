/*
 * Lists country and area codes loaded from the server for one center, and returns the one the user
 * taps. getNewInstance puts the caller's code and a center id into the launch bundle. initWidget
 * reads the bundle back, sets up the title bar and the adapter, then calls getData. A tap posts a
 * ChooseAreaCodeEvent carrying the item's country code on the default EventBus and closes the
 * screen, so the caller receives the choice only through a registered subscriber.
 */
package com.tortelin.consultant.ui.pretrainee;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.AreaCodeAdapter;
import com.tortelin.consultant.databinding.ActivityRefreshRecyclerview3Binding;
import com.tortelin.consultant.domain.AreaCode;
import com.tortelin.consultant.event.ChooseAreaCodeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaCodeActivity extends BaseActivity {
    public ActivityRefreshRecyclerview3Binding binding;
    public AreaCodeAdapter adapter;
    /**
     * Starts as an empty list so the adapter has data before the response arrives. onSuccess
     * replaces it with the parsed list.
     */
    public List<AreaCode> areaCodes = new ArrayList<>();
    public String code;
    /**
     * Defaults to 0 when the launch bundle lacks the key, and that 0 is still sent to
     * getCountryCode.
     */
    public long centerId;


    public static void getNewInstance(Activity activity, String requestCode) {
        // Uses the logged-in user's center when the caller gives no center id.
        getNewInstance(activity,requestCode, UserInfoManager.getInstance().getCenterId());
    }
    /**
     * @param centerId 自定义中心id
     */
    public static void getNewInstance(Activity activity, String requestCode,long centerId) {
        // The cast requires the caller to be a BaseActivity. Any other Activity throws
        // ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putString("code",requestCode );
        bundle.putLong("centerId",centerId );
        ((BaseActivity) activity).showActivity(activity, AreaCodeActivity.class, bundle);
    }




    @Override
    public void setRootView() {
        binding = ActivityRefreshRecyclerview3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        // Without extras, code stays null, centerId stays 0, and the request is still made.
        if (bundle != null) {
            code=bundle.getString("code");
            centerId=bundle.getLong("centerId");
        }

        Utils.setWhiteTheme(aty);
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setLeftBackground(R.mipmap.ic_back_2);
        binding.titleBar.setLeftListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
        binding.titleBar.setTitleBg(R.color.white);
        binding.titleBar.setTitleColor(R.color.colorFont2);
        binding.titleBar.setTitle("选择国家和地区");
        // The adapter gets the same list instance and the caller's code. Later data arrives
        // through setNewData, not by changing this list.
        adapter = new AreaCodeAdapter(areaCodes, code);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(aty));
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the activity's adapter field. The listener parameter of
                // the same name shadows it but refers to the same adapter.
                EventBus.getDefault().post(new ChooseAreaCodeEvent(AreaCodeActivity.this.adapter.getItem(position).getCountryCode()));
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only hides the spinner. It never calls getData, so the list is
                // loaded once per launch.
                binding.refreshLayout.setRefreshing(false);
            }
        });
        getData();
    }

    public void getData() {
        ServerApiManager.getInstance().getCountryCode(aty, centerId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Returns early when the activity is closing, so no toast or view update runs for
                // a screen that is going away.
                if (isFinishing()) return;
                ViewInject.toast(strMsg);
                // Passes the current list, which is still empty if no earlier load succeeded, so
                // the empty-state view shows.
                setNoDataUI(binding.emptyLayout, "", "", areaCodes);
            }

            @Override
            public void onSuccess(String results) {
                super.onSuccess(results);
                if (isFinishing()) return;
                // Replaces the list reference. The adapter is then given the new list, and the
                // empty state is updated from the same list.
                areaCodes = JsonUtils.arrayListObject(results, new TypeToken<List<AreaCode>>() {}.getType());
                adapter.setNewData(areaCodes);
                setNoDataUI(binding.emptyLayout, "", "", areaCodes);
            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
