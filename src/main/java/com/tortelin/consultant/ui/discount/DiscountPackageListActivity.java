/*
 * Lists discount offers in two tabs that share one RecyclerView and one EmptyLayout. getList reads
 * the selected tab, swaps in that tab's adapter and requests its list, so each tab selection
 * reloads from the server. A package tap opens trainee selection with the package, a rights card
 * tap opens its detail, and the title bar's right text opens the order records.
 */
package com.tortelin.consultant.ui.discount;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.discountPackage.DiscountPackageListAdapter;
import com.tortelin.consultant.adapter.discountPackage.RightsCardListAdapter;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackage;
import com.tortelin.consultant.domain.discountPackage.RightsCard;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DiscountPackageRequest;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * 优惠活动：优惠套餐与权益卡两个标签页。套餐选会员后提交订单，权益卡进入详情；右上角进入订单记录。
 */
public class DiscountPackageListActivity extends BaseActivity {

	@BindView(R.id.title_bar)
	public TitleBar titleBar;
	@BindView(R.id.tl)
	public TabLayout tl;
	@BindView(R.id.rv)
	public RecyclerView rv;
	@BindView(R.id.el)
	public EmptyLayout el;

	/**
	 * Index 0 is the package tab and index 1 the rights card tab; getList and both callbacks test
	 * these positions.
	 */
	public String[] titles = {"优惠套餐", "权益卡"};

	public DiscountPackageListAdapter mAdapter;
	public RightsCardListAdapter mRightsCardAdapter;

	@Override
	public void initData() {
		super.initData();
		// initData already uses rv, so setRootView's ButterKnife.bind must have run before it.
		mAdapter = new DiscountPackageListAdapter(null);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The tapped package travels to trainee selection, which continues the order.
				SelectTraineeActivity.getNewInstance(aty, SelectTraineeActivity.DISCOUNT_PACKAGE, mAdapter.getItem(position));
			}
		});
		mRightsCardAdapter = new RightsCardListAdapter(null);
		mRightsCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				RightsCardDetailActivity.getNewInstance(aty, mRightsCardAdapter.getItem(position));
			}
		});
		rv.setLayoutManager(new LinearLayoutManager(this));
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
		titleBar.setTitle("优惠活动");
		titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
		titleBar.setRightText("订单记录");
		titleBar.setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showActivity(aty, OrderListActivity.class);
			}
		});
		// The first tab is selected as it is added, before the listener exists, so no callback
		// fires; the getList call at the end of this method does the first load.
		tl.addTab(tl.newTab().setText(titles[0]), true);
		tl.addTab(tl.newTab().setText(titles[1]));
		tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Reselecting the current tab does not reload; only a change of tab does.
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
		// Binds the annotated fields right after the layout is set, so the later init steps find
		// them non-null.
		ButterKnife.bind(this);
	}

	/**
	 * Chooses the request and adapter by the tab selected at call time.
	 */
	private void getList() {
		if (tl.getSelectedTabPosition() == 0) {
			// The adapter is swapped before the request, so the tab shows its previous data until
			// the response arrives.
			rv.setAdapter(mAdapter);
			// The integer argument 1 is passed as is to the package list request.
			DiscountPackageRequest.getInstance().getDiscountPackageList(aty, 1, new HttpCallBack() {
				@Override
				public void onFailure(int code, String msg) {
					super.onFailure(code, msg);
					ViewInject.toast(msg);
					// On failure, the empty state is judged from the data the adapter already
					// holds.
					setNoDataUI(mAdapter.getData(), el);
				}

				@Override
				public void onSuccess(String response) {
					super.onSuccess(response);
					if (isFinishing()) return;
					List<CenterDiscountPackage> list = JsonUtils.listObject(response, new TypeToken<List<CenterDiscountPackage>>() {
					}.getType());
					mAdapter.setNewData(list);
					// The empty state is set only if this tab is still selected, so a late
					// response cannot overwrite the state of the other tab.
					if (tl.getSelectedTabPosition() == 0) setNoDataUI(list, el);
				}
			});
		} else {
			rv.setAdapter(mRightsCardAdapter);
			DiscountPackageRequest.getInstance().queryRightsCards(aty, new HttpCallBack() {
				@Override
				public void onFailure(int code, String msg) {
					super.onFailure(code, msg);
					ViewInject.toast(msg);
					setNoDataUI(mRightsCardAdapter.getData(), el);
				}

				@Override
				public void onSuccess(String response) {
					super.onSuccess(response);
					if (isFinishing()) return;
					List<RightsCard> list = JsonUtils.listObject(response, new TypeToken<List<RightsCard>>() {
					}.getType());
					mRightsCardAdapter.setNewData(list);
					// Same check for the rights card tab, at position 1.
					if (tl.getSelectedTabPosition() == 1) setNoDataUI(list, el);
				}
			});
		}
	}
}
