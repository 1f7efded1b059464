/*
 * Builds a deposit detail list from mixed chart items, picking a layout by each item's type value:
 * a segment tab bar, a total deposit summary card, a no-data placeholder, per-trainee deposit rows
 * and a line chart layout. The summary card's date range text comes from dateRangeDesc, which the
 * caller sets before refreshing. Segment taps are posted on the default EventBus as
 * ChartSegmentPosEvent. The date range view is registered as a child click, so the owner reacts to
 * it through its child click listener.
 */
package com.tortelin.consultant.adapter.chart.v2;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.event.ChartSegmentPosEvent;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TrainingCourseDepositDetailAdapter extends BaseMultiItemQuickAdapter<MultipleChartItem, BaseViewHolder> {

	public LinkedHashMap<String, double[]> lineChartMap = new LinkedHashMap<>();

	/**
	 * Each item type value needs a layout registered here; an item whose type value is not among
	 * these five has no layout in this adapter.
	 */
	public TrainingCourseDepositDetailAdapter(List<MultipleChartItem> data) {
		super(data);
		this.addItemType(ChartItemType.Line.value(), R.layout.item_line);
		this.addItemType(ChartItemType.Empty.value(), R.layout.item_empty);
		this.addItemType(ChartItemType.SegmentList.value(), R.layout.item_segment_list);
		this.addItemType(ChartItemType.DepositSellerDetailSummary.value(), R.layout.item_card_sale_summary);
		this.addItemType(ChartItemType.SellerCardDepositItem.value(), R.layout.item_seller_deposit);
	}

	/**
	 * Read on each summary bind, so set it before notifying the adapter of changes.
	 */
	public String dateRangeDesc;
	public String courseTypeDesc;
	public String unit;

	public String getLineChartDateRangeDesc() {
		return lineChartDateRangeDesc;
	}

	public void setLineChartDateRangeDesc(String lineChartDateRangeDesc) {
		this.lineChartDateRangeDesc = lineChartDateRangeDesc;
	}

	public String lineChartDateRangeDesc;
	public boolean isTraining = false;

	public boolean isTraining() {
		return isTraining;
	}

	public void setTraining(boolean training) {
		isTraining = training;
	}

	public String getCourseTypeDesc() {
		return courseTypeDesc;
	}

	public void setCourseTypeDesc(String courseTypeDesc) {
		this.courseTypeDesc = courseTypeDesc;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getDateRangeDesc() {
		return dateRangeDesc;
	}

	public void setDateRangeDesc(String dateRangeDesc) {
		this.dateRangeDesc = dateRangeDesc;
	}

	@Override
	public void convert(BaseViewHolder holder, MultipleChartItem item) {

		// Segment bar: each bind creates a new SegmentAdapter from the item's segments and
		// selected position. The grid gets one column per segment, which keeps all segments on one
		// row. The item must carry at least one segment, because GridLayoutManager needs a span
		// count of at least 1.
		if (holder.getItemViewType() == ChartItemType.SegmentList.value()) {

			RecyclerView recyclerView = holder.getView(R.id.rv);
			BaseQuickAdapter<String, BaseViewHolder> adapter = new SegmentAdapter(item.getSegments(), item.getSelectPos());
			recyclerView.setLayoutManager(new GridLayoutManager(mContext, item.getSegments().size()));
			recyclerView.setAdapter(adapter);
			adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					// Only the tapped position is posted. The highlighted segment changes only
					// after the item's selectPos is updated and the row is bound again.
					EventBus.getDefault().post(new ChartSegmentPosEvent(position));
				}
			});

		} else if (holder.getItemViewType() == ChartItemType.DepositSellerDetailSummary.value()) {
			holder.setText(R.id.tv_title, item.getTitle());
			holder.setText(R.id.tv_hint, "总定金");
			// The total is drawn as a bold yuan sign at size 17 followed by the bold amount at
			// size 24. Utils.getDecimal formats the amount to two places.
			CharSequence amount = new SpanUtils().append("¥").setFontSize(17, true).setBold()
					.append("" + Utils.getDecimal(2, item.getDepositLight().getTotal())).setFontSize(24, true).setBold().create();
			holder.setText(R.id.tv_amount, amount);
			// Income, used and refunded totals fill three lines. They are appended as returned,
			// without the two-place formatting applied to the total.
			String detailAmount = AppHelper.startBuilder("收入：")
					.append(item.getDepositLight().getCreateTotal())
					.append("\n").toString();
			detailAmount += "使用：" + item.getDepositLight().getUsedTotal() + "\n";
			detailAmount += "退款：" + item.getDepositLight().getRefundTotal();
			holder.setText(R.id.tv_detail_amount, detailAmount);

			// Registering the child click lets the host handle taps on the date range text, which
			// shows dateRangeDesc.
			holder.addOnClickListener(R.id.tv_date_range);
			holder.setText(R.id.tv_date_range, dateRangeDesc);

		} else if (holder.getItemViewType() == ChartItemType.Empty.value()) {
			EmptyLayout mEmptyLayout = holder.getView(R.id.el);
			mEmptyLayout.setErrorType(EmptyLayout.NODATA);
			mEmptyLayout.setErrorMessage("暂无数据");
			mEmptyLayout.setErrorImag(R.mipmap.ic_empty_4);

		} else if (holder.getItemViewType() == ChartItemType.SellerCardDepositItem.value()) {

			// Per-trainee deposit row. The status is picked in this order: a used date wins over a
			// refund date, which wins over status code 3, and anything else shows as unused. A
			// record with both a used date and a refund date therefore shows as used.
			ImageTextView imageTextView = holder.getView(R.id.riv_head);
			imageTextView.setImage(item.getDepositDetail().getTraineePhoto(), item.getDepositDetail().getTraineeName(), item.getDepositDetail().getTraineeId());
			holder.setText(R.id.tv_name, item.getDepositDetail().getTraineeName());
			if (!TextUtils.isEmpty(item.getDepositDetail().getUsedDate())) {
				holder.setText(R.id.tv_date, AppHelper.startBuilder("收入 ")
						.append(item.getDepositDetail().getReceiveDate())
						.append("　|　使用 ")
						.append(item.getDepositDetail().getUsedDate()).toString());
				holder.setText(R.id.tv_status, "已使用");
				AppHelper.setHolderTextColor(mContext, R.color.colorBlue5, holder, R.id.tv_status);
			} else if (!TextUtils.isEmpty(item.getDepositDetail().getRefundDate())) {
				holder.setText(R.id.tv_date, AppHelper.startBuilder("收入 ")
						.append(item.getDepositDetail().getReceiveDate())
						.append("　|　退款 ")
						.append(item.getDepositDetail().getRefundDate()).toString());
				holder.setText(R.id.tv_status, "已退款");
				AppHelper.setHolderTextColor(mContext, R.color.color4, holder, R.id.tv_status);
			} else {

				// Status 3 gets the 已过期 label, and the date line shows only the receive date.
				if (item.getDepositDetail().getStatus() == 3) {
					holder.setText(R.id.tv_date, AppHelper.startBuilder("收入 ").append(item.getDepositDetail().getReceiveDate()).toString());
					holder.setText(R.id.tv_status, "已过期");
					AppHelper.setHolderTextColor(mContext, R.color.color4, holder, R.id.tv_status);

				} else {
					holder.setText(R.id.tv_date, AppHelper.startBuilder("收入 ").append(item.getDepositDetail().getReceiveDate()).toString());
					holder.setText(R.id.tv_status, "未使用");
					AppHelper.setHolderTextColor(mContext, R.color.color7, holder, R.id.tv_status);
				}

			}
			// The received amount is appended as returned, with no number formatting.
			holder.setText(R.id.tv_deposit_amount, AppHelper.startBuilder("定金：").append(item.getDepositDetail().getReceiveAmount()).toString());
		}
	}
}
