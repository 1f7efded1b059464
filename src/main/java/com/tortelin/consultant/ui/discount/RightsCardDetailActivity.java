/*
 * Shows one rights card in detail and lets the user start a purchase. The card passed in the
 * launch bundle only supplies the id for getDetail. On success the fetched card replaces it,
 * initUI fills the views and the list of linked rights, and updateButtonStatus sets the apply
 * button from the activity window and stock. Tapping the button goes through handlePurchase, which
 * checks stock again before opening trainee selection.
 */
package com.tortelin.consultant.ui.discount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.discountPackage.RelevanceRightsListAdapter;
import com.tortelin.consultant.databinding.DiscountPerksCardDetailBinding;
import com.tortelin.consultant.domain.discountPackage.RightsCard;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DiscountPackageRequest;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.utils.LinearSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

public class RightsCardDetailActivity extends BaseActivity {

	public DiscountPerksCardDetailBinding binding;
	public RightsCard rightsCard;

	@Override
	public void initData() {
		super.initData();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// The key must match the one written by getNewInstance; without extras no detail
			// request is made and the views stay unfilled.
			rightsCard = bundle.getParcelable("rightsCard");
			getDetail();
		}
	}

	@Override
	public void initWidget() {
		super.initWidget();
		Utils.setWhiteTheme(aty);
		binding.titleBar.setWhiteTheme();
		binding.titleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		binding.titleBar.setTitle("权益卡");
		binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

		binding.tvApply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				handlePurchase();
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (binding != null) {
			binding = null;
		}
	}

	@Override
	public void setRootView() {
		binding = DiscountPerksCardDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	/**
	 * Launches this screen with the card stored under "rightsCard", the key initData reads back;
	 * aty must be a BaseActivity or the cast throws.
	 */
	public static void getNewInstance(Activity aty, RightsCard rightsCard) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("rightsCard", rightsCard);
		((BaseActivity) aty).showActivity(aty, RightsCardDetailActivity.class, bundle);
	}

	/**
	 * 获取权益卡详情
	 */
	private void getDetail() {
		DiscountPackageRequest.getInstance().getRightsCardInfo(aty, this.rightsCard.getId(), new HttpCallBack() {
			@Override
			public void onFailure(int code, String msg) {
				super.onFailure(code, msg);
				// A callback can arrive after the screen has started finishing, and onDestroy
				// nulls binding, so the check keeps it from updating a closing screen.
				if (isFinishing()) return;
				ViewInject.toast(msg);
				setNoDataUI(binding.emptyLayout, msg, "", null);
			}

			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				if (isFinishing()) return;
				dialogDismiss();
				// The server copy replaces the launch copy, so initUI, the button status and the
				// purchase flow all use the fetched fields.
				rightsCard = JsonUtils.object(response, RightsCard.class);
				initUI();
				binding.emptyLayout.dismiss();
			}
		});
	}

	private void initUI() {
		if (rightsCard == null) {
			return;
		}
		binding.tvName.setText(rightsCard.getCardName());
		Utils.showImage(rightsCard.getBgImg(), binding.cardContainer, R.mipmap.ic_discount_perks_card_detail_bg);
		// Validity text is only set for a positive day count; otherwise the layout's own text
		// stays.
		if (rightsCard.getValidDays() > 0) {
			binding.tvValidity.setText(new StringBuilder("有效期：").append(rightsCard.getValidDays()).append("天").toString());
		}
		// A null activity time is shown as empty, as updateButtonStatus also allows null times.
		String dateRage = (rightsCard.getActivityStartTime() == null ? "" : rightsCard.getActivityStartTime().replace("-", "/"))
				+ "-" + (rightsCard.getActivityEndTime() == null ? "" : rightsCard.getActivityEndTime().replace("-", "/"));
		// Example: start and end times in "yyyy-MM-dd HH:mm:ss" form are shown as "yyyy/MM/dd
		// HH:mm:ss-yyyy/MM/dd HH:mm:ss".
		binding.tvDateRange.setText(dateRage);
		if (rightsCard.getTargetAudience() == null) {
			binding.tvObject.setText("不限");
		} else {
			binding.tvObject.setText(rightsCard.getTargetAudience());
		}
		// The description is rendered as HTML with no base URL.
		binding.webView.loadDataWithBaseURL(null, rightsCard.getCardDescription(), "text/html", "utf-8", null);
		// The linked-rights list is only set up when there is at least one entry; with none, the
		// RecyclerView keeps no adapter.
		if (rightsCard.getRelevanceRights() == null || rightsCard.getRelevanceRights().isEmpty()) {
			// 未关联权益
		} else {
			//初始化适配器
			RelevanceRightsListAdapter adapter = new RelevanceRightsListAdapter(this.rightsCard.getRelevanceRights());
			//设置布局管理器
			LinearLayoutManager manager = new LinearLayoutManager(this);
			// 设置 item 间距
			int space = DensityUtils.dip2px(aty, 10);
			binding.rv.addItemDecoration(new LinearSpaceItemDecoration(space));
			//给RecyclerView设置adapter、layoutManager
			binding.rv.setLayoutManager(manager);
			binding.rv.setAdapter(adapter);
			//如果能确定每个item的高度是固定的，设置这个选项可以提高性能
			binding.rv.setHasFixedSize(true);
			binding.rv.setNestedScrollingEnabled(false);
		}
		updateButtonStatus();
	}

	/**
	 * 更新申领按钮状态
	 */
	private void updateButtonStatus() {
		// Checks run in order and the first match wins. A start time that compareDateWithNow rates
		// above now disables the button as not on sale. An end time rated below now disables it as
		// ended. A bought count at or above the issued count disables it as sold out. Otherwise
		// the price label is shown and the button is enabled. A null time or count skips its
		// check.
		if (rightsCard == null) {
			return;
		}

		String now = DateUtils.getNowTime("yyyy-MM-dd HH:mm:ss");
		// 校验活动时间
		if (rightsCard.getActivityStartTime() != null &&
				DateUtils.compareDateWithNow(rightsCard.getActivityStartTime(), "yyyy-MM-dd HH:mm:ss") > 0) {
			// The price is shown with two decimals, e.g. 9.9 becomes ¥9.90.
			String buttonText = String.format("¥%.2f 未开售", rightsCard.getPrice());
			binding.tvApply.setText(buttonText);
			binding.tvApply.setEnabled(false);
			binding.tvApply.setBackgroundResource(R.drawable.shape_grey_50_2);
			return;
		}
		if (rightsCard.getActivityEndTime() != null &&
				DateUtils.compareDateWithNow(rightsCard.getActivityEndTime(), "yyyy-MM-dd HH:mm:ss") < 0) {
			binding.tvApply.setText("已结束");
			binding.tvApply.setEnabled(false);
			binding.tvApply.setBackgroundResource(R.drawable.shape_grey_50_2);
			return;
		}
		// 校验库存
		if (rightsCard.getIssueQuantity() != null && rightsCard.getBuyQuantity() != null &&
				rightsCard.getBuyQuantity() >= rightsCard.getIssueQuantity()) {
			binding.tvApply.setText("已售完");
			binding.tvApply.setEnabled(false);
			binding.tvApply.setBackgroundResource(R.drawable.shape_grey_50_2);
			return;
		}
		// 如果所有都通过，则设置为可购买状态
		String buttonText = String.format("¥%.2f 立即办理", rightsCard.getPrice());
		binding.tvApply.setText(buttonText);
		binding.tvApply.setEnabled(true);
	}

	/**
	 * 处理购买逻辑
	 */
	private void handlePurchase() {
		if (rightsCard == null) {
			return;
		}

		// 库存
		if (!checkCouponStock()) {
			ViewInject.toast("权益库存不足，请及时补货");
			return;
		}

		// Only reached when checkCouponStock passes; the card itself is handed on to trainee
		// selection.
		SelectTraineeActivity.getNewInstance(aty, 7, rightsCard);
	}

	/**
	 * check:库存是否充足
	 */
	private boolean checkCouponStock() {
		// A card with no linked-rights list, or with either count missing, counts as in stock.
		if (rightsCard.getRelevanceRights() == null) {
			return true;
		}
		if (rightsCard.getBuyQuantity() == null || rightsCard.getIssueQuantity() == null) {
			return true;
		}
		// Example: 5 bought of 5 issued returns false, and handlePurchase shows the low-stock
		// toast; 4 of 5 returns true.
		if (rightsCard.getBuyQuantity() < rightsCard.getIssueQuantity()) {
			return true;
		}
		return false;
	}

}
