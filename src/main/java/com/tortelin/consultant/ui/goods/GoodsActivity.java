/*
 * Lists the goods sold in instalments, filtered by the keyword in the search field. Startup,
 * pull-to-refresh and the search button all call getData, which replaces the whole list with the
 * server's answer. Tapping a goods item calls getQrCode, which asks the server for that item's
 * code image and shows it in a dialog, titled with the name of the item's first card. On a failed
 * request only a toast appears, and whatever list was already on screen stays.
 */
package com.tortelin.consultant.ui.goods;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.adapter.GoodsAdapter;
import com.tortelin.consultant.databinding.GoodsBinding;
import com.tortelin.consultant.domain.Goods;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.GoodsRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 分期商品（门店开启分期时的工作台入口）：按名称搜索、下拉刷新，点商品弹出它的支付宝二维码给客户扫码签约。
 */
public class GoodsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public GoodsBinding binding;
    public GoodsAdapter mAdapter;

    @Override
    public void setRootView() {
        // The layout is inflated through view binding before setContentView, and initWidget
        // depends on this because it reads every view through binding.
        binding = GoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        binding.titleBar.setWhiteTheme();
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle("分期商品");
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new GoodsAdapter(new ArrayList<>());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's Goods object is passed as is, and its id identifies the QR code
                // requested.
                getQrCode(mAdapter.getItem(position));
            }
        });
        binding.srf.setOnRefreshListener(this);
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed first so it does not cover the refreshed list.
                Utils.hiddenSoftInput(binding.edtSearch, aty);
                getData();
            }
        });
        // The first load uses the field's starting text.
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * The list for the keyword in the search field (all goods when it is empty).
     */
    public void getData() {
        // The keyword is trimmed first, so "  yoga " is sent as "yoga" and a field holding only
        // spaces counts as empty.
        GoodsRequest.getInstance().getDataList(aty, binding.edtSearch.getText().toString().trim(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                List<Goods> goods = JsonUtils.listObject(t, new TypeToken<List<Goods>>() {
                }.getType());
                // setNewData replaces the list rather than appending, so each search shows only
                // its own results.
                mAdapter.setNewData(goods);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Nothing is cleared on failure, so the previous results stay visible below the
                // toast.
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The spinner is stopped and the empty view is updated here for every request,
                // whether it came from a pull, a search or startup.
                binding.srf.setRefreshing(false);
                // The empty state is decided from the adapter's current data, so it reflects the
                // new list after a success and the old one after a failure.
                setNoDataUI(binding.el, "", "", mAdapter.getData());
            }
        });
    }

    /**
     * The server draws the code (base64 image); the dialog offers saving and sharing it.
     */
    public void getQrCode(final Goods goods) {
        GoodsRequest.getInstance().getQrCode(aty, goods.getId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The dialog title is the first card's name, so for a card list [A, B] it is A's
                // name; for an empty card list it falls back to "分期商品".
                String name = goods.getCardWithList().isEmpty() ? "分期商品" : goods.getCardWithList().get(0).getCardName();
                // The response body t is passed straight through as the code image data.
                UIHelper.create().getAlipayQrCode(aty, t, name, true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }
}
