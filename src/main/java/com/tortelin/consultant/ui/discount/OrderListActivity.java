/*
 * Lists discount-package orders in a RecyclerView, filtered by the selected tab and loaded one
 * page at a time. initData wires up the adapter, item clicks and the load-more callback, and
 * initWidget builds the three tabs and makes the first fetch. Each getList call reads the selected
 * tab and pageNum, and its success handler appends to the shared datas list and advances pageNum.
 * A tab change therefore resets pageNum to 0 and bumps listGeneration before fetching again, and
 * responses from an older generation are dropped.
 */
package com.tortelin.consultant.ui.discount;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.discountPackage.OrderListAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackageOrderListVO;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DiscountPackageRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

	@BindView(R.id.title_bar)
	public TitleBar titleBar;
	@BindView(R.id.tl)
	public TabLayout tl;
	@BindView(R.id.rv)
	public RecyclerView rv;
	@BindView(R.id.el)
	public EmptyLayout el;
	public DataInPage<CenterDiscountPackageOrderListVO> dataInPage;

	/**
	 * Tab labels in tab order; getList maps the tab position, not the label, to the state filter
	 * it sends.
	 */
	public String[] titles = {"全部订单", "已支付", "待支付"};

	public List<CenterDiscountPackageOrderListVO> datas = new ArrayList<>();
	public OrderListAdapter mAdapter;

	/**
	 * Zero-based page index sent with the next request; 0 also tells onSuccess to clear datas
	 * before appending.
	 */
	public int pageNum = 0;

	/**
	 * Advanced on every tab change, so responses to requests made for an earlier tab are ignored.
	 */
	private int listGeneration = 0;

	@Override
	public void initData() {
		super.initData();
		mAdapter = new OrderListAdapter(null);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				OrderDetailActivity.getNewInstance(aty, mAdapter.getItem(position));
			}
		});
		rv.setLayoutManager(new LinearLayoutManager(this));
		rv.setAdapter(mAdapter);
		mAdapter.setLoadMoreView(new SimpleLoadMoreView());
		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// Fetches the next page for the current tab, using the pageNum left by the
				// previous success.
				getList();
			}
		});
	}

	@Override
	public void initWidget() {
		super.initWidget();
		Utils.setWhiteTheme(aty);
		titleBar.setWhiteTheme();
		titleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		titleBar.setTitle("订单记录");
		titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
		tl.setVisibility(View.VISIBLE);
		// The first tab is selected here, before the listener is attached, so this triggers no
		// fetch; the getList at the end of this method loads it.
		tl.addTab(tl.newTab().setText(titles[0]), true);
		tl.addTab(tl.newTab().setText(titles[1]));
		tl.addTab(tl.newTab().setText(titles[2]));

		tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				pageNum = 0;
				// Bumping the generation makes callbacks of requests still in flight for the old
				// tab skip their updates.
				listGeneration++;
				getList();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		getList();
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.discount_package_list);
		ButterKnife.bind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void getList() {
		int state;
		// Tab 0 sends state -1, tab 1 sends 1, and any other tab sends 0.
		if (tl.getSelectedTabPosition() == 0) {
			state = -1;
		} else if (tl.getSelectedTabPosition() == 1) {
			state = 1;
		} else {
			state = tl.getSelectedTabPosition() == 0 ? -1 : 0;
		}
		final int generation = listGeneration;
		DiscountPackageRequest.getInstance().myOrders(aty, state, 1, pageNum, new HttpCallBack() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				ViewInject.toast(msg);
				setNoDataUI(datas, el);
			}

			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				// Drops a stale page, e.g. a page requested on tab 1 that arrives after the user
				// moved to tab 2 would otherwise be appended to tab 2's list.
				if (isFinishing() || generation != listGeneration) return;
				dataInPage = JsonUtils.object(response, new TypeToken<DataInPage<CenterDiscountPackageOrderListVO>>() {
				}.getType());
				if (pageNum == 0) {
					datas.clear();
				}
				datas.addAll(dataInPage.getData());
				mAdapter.setNewData(datas);
				setNoDataUI(datas, el);
				// Example: the first success on a tab moves pageNum from 0 to 1, so the next
				// load-more asks for page 1.
				pageNum += 1;
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (isFinishing() || generation != listGeneration) return;
				// Load-more stays enabled while the server reports more pages than have been
				// fetched: totalPages 3 with pageNum 1 enables it, and pageNum 3 disables it.
				if (dataInPage != null && dataInPage.getTotalPages() > pageNum) {
					mAdapter.setEnableLoadMore(true);
				} else {
					mAdapter.setEnableLoadMore(false);
				}
				mAdapter.loadMoreComplete();
			}
		});
	}
}
