/*
 * Filter screen for the private-course deposit and private-trainee lists: it shows the filter rows
 * for one filter category, lets the user change them, and sends the edited search condition back.
 * getNewInstance packs the category, the training flag and a PrivateCourseDepositSearch into a
 * Bundle. initData unpacks them, fills filterItems and the option label lists for that category,
 * and sets the confirm button state; initWidget then builds the title and the adapter over
 * filterItems. Row taps go either to inherited pickers or to the callBack field, which writes the
 * chosen option into the shared condition, redraws that row and re-checks confirm. Confirm posts a
 * RefreshListEvent with that condition and closes; reset clears only the current category's
 * fields.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager.member;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.trainerManage.MultipleFilterItemQuickAdapter;
import com.tortelin.consultant.base.BaseFilterAdminActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.MultipleFilterItem;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.PrivateCourseDepositSearch;
import com.tortelin.consultant.enums.admin.FilterChildType;
import com.tortelin.consultant.enums.admin.FilterItemType;
import com.tortelin.consultant.enums.admin.FilterParentType;
import com.tortelin.consultant.event.admin.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen edits one PrivateCourseDepositSearch in place: every branch below casts the inherited
 * baseSearchCondition to that type, so a caller must pass that subclass under the searchCondition
 * key.
 */
public class PrivateTraineeDepositFilterActivity extends BaseFilterAdminActivity {


	@BindView(id = R.id.title_bar)
	public TitleBar titleBar;
	@BindView(id = R.id.rv)
	public RecyclerView mRecyclerView;
	@BindView(id = R.id.tv_reset, click = true)
	public TextView tvReset;
	@BindView(id = R.id.tv_confirm, click = true)
	public TextView tvConfirm;
	/**
	 * Rows shown by the adapter. initData fills the list and initWidget wraps it, so row positions
	 * follow the order of the add calls in initData, and the callback and the child-click listener
	 * look rows up by those positions.
	 */
	public List<MultipleFilterItem> filterItems = new ArrayList<>();
	public MultipleFilterItemQuickAdapter mAdapter;
	/**
	 * Category chosen by the caller. It decides which rows initData adds, which title initWidget
	 * sets and which fields changeConfirmStatus and reset look at; it stays 0 if the intent
	 * carried no extras.
	 */
	public int filterParentType;
	@BindView(id = R.id.ll_current_center, click = true)
	public LinearLayout llCurrentCenter;
	@BindView(id = R.id.iv_check_current_center)
	public ImageView ivCheckCurrentCenter;

	/**
	 * Launches the screen. The three keys written here must match the ones initData reads back,
	 * and the activity is cast to BaseActivity, so any caller must be one.
	 */
	public static void getNewInstance(Activity activity, int filterParentType, boolean isTrainingTrainer, PrivateCourseDepositSearch baseSearchCondition) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("searchCondition", baseSearchCondition);
		bundle.putInt("filterParentType", filterParentType);
		bundle.putBoolean("isTrainingTrainer", isTrainingTrainer);
		((BaseActivity) activity).showActivity(activity, PrivateTraineeDepositFilterActivity.class, bundle);
	}


	@Override
	public void setRootView() {
		setContentView(R.layout.activity_filter_admin);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		Utils.setWhiteTheme(aty);
		titleBar.setWhiteTheme();
		titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
		titleBar.setLeftBackground(R.mipmap.ic_delete_3);
		// The title comes from the category enum's text. For the course and status categories the
		// training flag swaps in a training-specific title; every other category shows the enum
		// text unchanged.
		if (FilterParentType.valueOf(filterParentType).toString().equals("私教课程")) {
			titleBar.setTitle(isTrainingTrainer ? "培训课程" : FilterParentType.valueOf(filterParentType).toString());

		} else if (FilterParentType.valueOf(filterParentType).toString().equals("私教状态")) {
			titleBar.setTitle(isTrainingTrainer ? "培训状态" : FilterParentType.valueOf(filterParentType).toString());
		} else {
			titleBar.setTitle(FilterParentType.valueOf(filterParentType).toString());
		}
		// The left button closes the screen without posting a RefreshListEvent, unlike confirm.
		titleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Reads filterItems, isTrainingTrainer and callBack, so initData must already have filled
		// the list and the flag. If initWidget ran first, filterParentType would still be 0 and
		// the list empty. callBack is how the adapter reports option picks back to this screen.
		mAdapter = new MultipleFilterItemQuickAdapter(filterItems, isTrainingTrainer, callBack);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setAdapter(mAdapter);


		// Child taps are routed by the tapped row's filter type. tv_1 opens a chooser or the lower
		// bound of a range; tv_2 reacts only on range rows and opens the upper bound. Any type not
		// listed falls through and does nothing.
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				int filterType = mAdapter.getItem(position).getFilterType();
				switch (view.getId()) {
					case R.id.tv_1:
						if (filterType == FilterChildType.PRIVATE_DEPOSIT_SORT_COURSE.value() || filterType == FilterChildType.PRIVATE_TRAINEE_COURSE.value()) {
							getCourseList(mAdapter);
						} else if (filterType == FilterChildType.PRIVATE_DEPOSIT_ELECTRONIC_CONTRACT_STATUS.value()) {
							chooseElectronicContracts(position, mAdapter, filterType);
						} else if (filterType == FilterChildType.PRIVATE_DEPOSIT_REMIND_COURSE_COUNT.value()) {
							selectNum(true, mAdapter, filterType);
						} else if (filterType == FilterChildType.PRIVATE_DEPOSIT_EXPIRE_TIME.value() || filterType == FilterChildType.PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
							// Expiry rows pass the current expire bounds to the inherited picker,
							// while the last-course row below passes the course bounds, so each
							// range edits its own pair of fields.
							pickStartTime(mAdapter, ((PrivateCourseDepositSearch) baseSearchCondition).getExpireStartTime(), ((PrivateCourseDepositSearch) baseSearchCondition).getExpireEndTime(), filterType);
						} else if (filterType == FilterChildType.PRIVATE_TRAINEE_LAST_COURSE_DATE.value()) {
							pickStartTime(mAdapter, ((PrivateCourseDepositSearch) baseSearchCondition).getCourseStartTime(), ((PrivateCourseDepositSearch) baseSearchCondition).getCourseEndTime(), filterType);
						} else if (filterType == FilterChildType.PRIVATE_DEPOSIT_COURSE_TRAINER.value() || filterType == FilterChildType.PRIVATE_DEPOSIT_SELLER.value() || filterType == FilterChildType.PRIVATE_TRAINEE_TRAINER.value()) {
							getAllTrainers(filterType, true, mAdapter);
						} else if (filterType == FilterChildType.PRIVATE_DEPOSIT_SALE_TYPE.value()) {
							chooseSaleType(position, mAdapter, filterType);
						} else if (filterType == FilterChildType.PRIVATE_TRAINEE_REMIND_COURSE_COUNT.value()) {
							selectNum(true, mAdapter, filterType);
						}
						break;
					case R.id.tv_2:
						if (filterType == FilterChildType.PRIVATE_DEPOSIT_REMIND_COURSE_COUNT.value()) {
							selectNum(false, mAdapter, filterType);
						} else if (filterType == FilterChildType.PRIVATE_TRAINEE_REMIND_COURSE_COUNT.value()) {
							selectNum(false, mAdapter, filterType);
						} else if (filterType == FilterChildType.PRIVATE_DEPOSIT_EXPIRE_TIME.value() || filterType == FilterChildType.PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
							// Same pairing as for tv_1: expiry rows get the expire bounds and the
							// last-course row gets the course bounds.
							pickEndTime(mAdapter, ((PrivateCourseDepositSearch) baseSearchCondition).getExpireStartTime(), ((PrivateCourseDepositSearch) baseSearchCondition).getExpireEndTime(), filterType);
						} else if (filterType == FilterChildType.PRIVATE_TRAINEE_LAST_COURSE_DATE.value()) {
							pickEndTime(mAdapter, ((PrivateCourseDepositSearch) baseSearchCondition).getCourseStartTime(), ((PrivateCourseDepositSearch) baseSearchCondition).getCourseEndTime(), filterType);
						}
						break;
				}
			}
		});
	}

	/**
	 * Option label lists handed to the rows. For range rows the callback turns a chosen index into
	 * bounds by position, so the labels must stay in the order the callback's branches expect.
	 */
	public List<String> selectStrs = new ArrayList<>();
	public List<String> selectStrs2 = new ArrayList<>();
	public List<String> selectStrs3 = new ArrayList<>();
	public List<String> selectStrs4 = new ArrayList<>();


	@Override
	public void initData() {
		super.initData();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			filterParentType = bundle.getInt("filterParentType");
			baseSearchCondition = bundle.getParcelable("searchCondition");
			isTrainingTrainer = bundle.getBoolean("isTrainingTrainer");
		}

		// Each category adds its own rows. The trainee categories also show the member-on-center
		// toggle, which stays hidden for the deposit categories.
		if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_SORT_COURSE.value()) {

			filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.PRIVATE_DEPOSIT_SORT_COURSE.value(), baseSearchCondition, selectStrs, isTrainingTrainer ? "选择培训课程" : "选择私教课程"));

		} else if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_AGREEMENT.value()) {
			//定金协议-剩余课节数
			selectStrs.add("无剩余");
			selectStrs.add("剩余1-10");
			selectStrs.add("剩余1-20");
			// The callback turns indices 0, 1 and 2 into remain bounds 0–0, 1–10 and 1–20; a
			// cleared choice (-1) sets both bounds to null.
			filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.PRIVATE_DEPOSIT_REMIND_COURSE_COUNT.value(), baseSearchCondition, selectStrs, "最小剩余", "最大剩余"));
			//定金协议-失效时间
			selectStrs2.add("7天内失效");
			selectStrs2.add("14天内失效");
			selectStrs2.add("30天内失效");
			// Indices 0, 1 and 2 set the expire range from today to today plus 7, 14 or 30 days,
			// both formatted yyyy-MM-dd.
			filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.PRIVATE_DEPOSIT_EXPIRE_TIME.value(), baseSearchCondition, selectStrs2, "开始日期", "截止日期"));
			//选择合同签署
			electronicContracts.add("不选择");
			electronicContracts.add("电子合同");
			electronicContracts.add("纸质合同");
			electronicContracts.add("无合同");
			electronicContracts.add("电子合同(未签署)");
			// This row gets null labels; its options go into electronicContracts, a list not
			// declared in this class, which chooseElectronicContracts is handed the row position
			// for.
			filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.PRIVATE_DEPOSIT_ELECTRONIC_CONTRACT_STATUS.value(), baseSearchCondition, null, "选择合同签署"));
		} else if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_COURSE_TRAINER.value()) {

			filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.PRIVATE_DEPOSIT_COURSE_TRAINER.value(), baseSearchCondition, selectStrs, "选择上课教练"));

		} else if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_SALE_INFO.value()) {

			saleTypes.add("全部");
			saleTypes.add("新购课");
			saleTypes.add("续课");
			saleTypes.add("POS");
			saleTypes.add("场地开发");
			saleTypes.add("交叉课");
			saleTypes.add("会员转介绍");
			saleTypes.add("转店");
			saleTypes.add("其他");
			// Sale types go into the saleTypes list rather than onto the row. On the seller row
			// after it, choice 0 makes the callback set trainerId to 0.
			filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.PRIVATE_DEPOSIT_SALE_TYPE.value(), baseSearchCondition, selectStrs, "选择销售类型"));
			selectStrs.add("未指定");
			filterItems.add(new MultipleFilterItem(FilterItemType.ONE_CHOOSE_AND_LIST.value(), FilterChildType.PRIVATE_DEPOSIT_SELLER.value(), baseSearchCondition, selectStrs, "选择销售人"));

		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINEE_STATUS.value()) {
			// Showing the toggle here means the views must already be bound when initData runs.
			llCurrentCenter.setVisibility(View.VISIBLE);
			selectStrs.add("有效会员");
			selectStrs.add("失效会员");
			filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.PRIVATE_TRAINEE_STATUS.value(), baseSearchCondition, selectStrs, "", ""));
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value()) {
			llCurrentCenter.setVisibility(View.VISIBLE);
			selectStrs.add("有效会员");
			selectStrs.add("失效会员");
			filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_CHOOSE.value(), FilterChildType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value(), baseSearchCondition, selectStrs, "", ""));
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_SORT_COURSE.value()) {
			llCurrentCenter.setVisibility(View.VISIBLE);
			filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.PRIVATE_TRAINEE_COURSE.value(), baseSearchCondition, selectStrs, isTrainingTrainer ? "选择培训课程" : "选择私教课程"));

		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
			llCurrentCenter.setVisibility(View.VISIBLE);
			filterItems.add(new MultipleFilterItem(FilterItemType.SINGLE_LIST_CHOOSE.value(), FilterChildType.PRIVATE_TRAINEE_TRAINER.value(), baseSearchCondition, selectStrs, "选择跟进课教练"));

		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_AGREEMENT.value()) {
			llCurrentCenter.setVisibility(View.VISIBLE);

			//私教-剩余课节数
			selectStrs.add("无剩余");
			selectStrs.add("剩余1-10");
			selectStrs.add("剩余1-20");
			filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.PRIVATE_TRAINEE_REMIND_COURSE_COUNT.value(), baseSearchCondition, selectStrs, "最小剩余", "最大剩余"));
			// The expiry row is added only when PrivateTraineeListActivity's static currentItem is
			// 1. Otherwise the last-course row sits one position earlier in filterItems.
			if (PrivateTraineeListActivity.currentItem == 1) {
				//私教-失效时间
				selectStrs2.add("7天内失效");
				selectStrs2.add("14天内失效");
				selectStrs2.add("30天内失效");
				filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.PRIVATE_TRAINEE_EXPIRE_TIME.value(), baseSearchCondition, selectStrs2, "开始日期", "截止日期"));

			}
			//私教-距离最近上课日期
			selectStrs3.add("7天内未上课");
			selectStrs3.add("14天内未上课");
			selectStrs3.add("30天内未上课");
			selectStrs3.add("7天内上课");
			selectStrs3.add("14天内上课");
			selectStrs3.add("30天内上课");
			// Indices 0–2 and 3–5 share the 7, 14 and 30 day windows that end today; the callback
			// sets courseStatus true only for indices 3–5.
			filterItems.add(new MultipleFilterItem(FilterItemType.SELECT_AND_CUSTOM.value(), FilterChildType.PRIVATE_TRAINEE_LAST_COURSE_DATE.value(), baseSearchCondition, selectStrs3, "开始日期", "截止日期"));


		}
		// The icon follows the incoming condition's member-on-center flag, so a reopened filter
		// shows the earlier state.
		if (((PrivateCourseDepositSearch) baseSearchCondition).isMemberOnCenter()) {
			ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_selected);
		} else {
			ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_normal);
		}
		// Confirm starts enabled only if the incoming condition already holds a value for this
		// category.
		changeConfirmStatus();
	}


	/**
	 * Enables confirm when at least one field owned by the current category is set. Empty strings,
	 * null remain bounds and negative status values count as unset, and for the agreement
	 * categories a single bound or date is enough.
	 */
	@Override
	public void changeConfirmStatus() {
		PrivateCourseDepositSearch baseSearchCondition = (PrivateCourseDepositSearch) this.baseSearchCondition;

		if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_SORT_COURSE.value() || filterParentType == FilterParentType.PRIVATE_TRAINEE_SORT_COURSE.value()) {
			if (TextUtils.isEmpty(baseSearchCondition.getCourseStr())) {
				setUnActivate(tvConfirm);
			} else {
				setActivate(tvConfirm);
			}

		} else if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_AGREEMENT.value()) {
			if (baseSearchCondition.getRemainStart() == null && baseSearchCondition.getRemainEnd() == null
					&& TextUtils.isEmpty(baseSearchCondition.getExpireStartTime()) && TextUtils.isEmpty(baseSearchCondition.getExpireEndTime()) && TextUtils.isEmpty(baseSearchCondition.getElectronicContractStatusStr())) {
				setUnActivate(tvConfirm);
			} else {
				setActivate(tvConfirm);
			}
		} else if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_COURSE_TRAINER.value()) {
			if (TextUtils.isEmpty(baseSearchCondition.getCourseTrainerStr())) {
				setUnActivate(tvConfirm);
			} else {
				setActivate(tvConfirm);
			}
		} else if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_SALE_INFO.value()) {
			// Sale info counts as set when a sale type text exists or trainerId is 0 or above.
			// This is why the seller choice writes 0 instead of clearing the id.
			if (TextUtils.isEmpty(baseSearchCondition.getCourseSaleTypeStr()) && baseSearchCondition.getTrainerId() < 0) {
				setUnActivate(tvConfirm);
			} else {
				setActivate(tvConfirm);
			}
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINEE_STATUS.value()) {
			// Both status fields use -1 for unset, so stored values 0 and 1 both enable confirm.
			if (baseSearchCondition.getStatus() >= 0) {
				setActivate(tvConfirm);
			} else {
				setUnActivate(tvConfirm);
			}
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value()) {
			if (baseSearchCondition.getPrivateStatus() >= 0) {
				setActivate(tvConfirm);
			} else {
				setUnActivate(tvConfirm);
			}
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
			// Unlike sale info, only a trainer id above 0 counts here, so an id of 0 leaves
			// confirm disabled.
			if (baseSearchCondition.getTrainerId() > 0) {
				setActivate(tvConfirm);
			} else {
				setUnActivate(tvConfirm);
			}
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_AGREEMENT.value()) {
			if (baseSearchCondition.getRemainStart() == null && baseSearchCondition.getRemainEnd() == null
					&& TextUtils.isEmpty(baseSearchCondition.getExpireStartTime()) && TextUtils.isEmpty(baseSearchCondition.getExpireEndTime())
					&& TextUtils.isEmpty(baseSearchCondition.getCourseStartTime()) && TextUtils.isEmpty(baseSearchCondition.getCourseEndTime())) {
				setUnActivate(tvConfirm);
			} else {
				setActivate(tvConfirm);
			}
		}
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.tv_confirm:
				// The event carries the same condition object this screen edited, including any
				// fields of other categories it never touched.
				EventBus.getDefault().post(new RefreshListEvent(baseSearchCondition));
				finish();
				break;
			case R.id.ll_current_center:
				((PrivateCourseDepositSearch) baseSearchCondition).setMemberOnCenter(!((PrivateCourseDepositSearch) baseSearchCondition).isMemberOnCenter());
				if (((PrivateCourseDepositSearch) baseSearchCondition).isMemberOnCenter()) {
					ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_selected);
				} else {
					ivCheckCurrentCenter.setImageResource(R.mipmap.ic_check_normal);
				}
				break;
			case R.id.tv_reset:
				reset();
				break;
		}
	}

	/**
	 * Receives a row position and an option index from the adapter, where -1 means cleared. Each
	 * branch writes the fields of that row's filter type, redraws only that row and then re-checks
	 * confirm, so the button tracks every pick.
	 */
	public CallBack callBack = new CallBack() {
		@Override
		public void finish(int position, int choice) {
			super.finish(position, choice);
			int filterType = mAdapter.getItem(position).getFilterType();
			PrivateCourseDepositSearch baseSearchCondition = (PrivateCourseDepositSearch) PrivateTraineeDepositFilterActivity.this.baseSearchCondition;
			if (filterType == FilterChildType.PRIVATE_DEPOSIT_REMIND_COURSE_COUNT.value() || filterType == FilterChildType.PRIVATE_TRAINEE_REMIND_COURSE_COUNT.value()) {

				if (choice == -1) {
					baseSearchCondition.setRemainEnd(null);
					baseSearchCondition.setRemainStart(null);

				} else if (choice == 0) {
					baseSearchCondition.setRemainStart(0);
					baseSearchCondition.setRemainEnd(0);
				} else if (choice == 1) {
					baseSearchCondition.setRemainStart(1);
					baseSearchCondition.setRemainEnd(10);
				} else if (choice == 2) {
					baseSearchCondition.setRemainStart(1);
					baseSearchCondition.setRemainEnd(20);
				}
				mAdapter.notifyItemChanged(position);
				changeConfirmStatus();
			} else if (filterType == FilterChildType.PRIVATE_DEPOSIT_EXPIRE_TIME.value() || filterType == FilterChildType.PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
				if (choice == -1) {
					baseSearchCondition.setExpireStartTime("");
					baseSearchCondition.setExpireEndTime("");
				} else if (choice == 0) {
					baseSearchCondition.setExpireStartTime(DateUtils.getNowTime("yyyy-MM-dd"));
					baseSearchCondition.setExpireEndTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 7, "yyyy-MM-dd"));
				} else if (choice == 1) {
					baseSearchCondition.setExpireStartTime(DateUtils.getNowTime("yyyy-MM-dd"));
					baseSearchCondition.setExpireEndTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 14, "yyyy-MM-dd"));
				} else if (choice == 2) {
					baseSearchCondition.setExpireStartTime(DateUtils.getNowTime("yyyy-MM-dd"));
					baseSearchCondition.setExpireEndTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), 30, "yyyy-MM-dd"));
				}
				mAdapter.notifyItemChanged(position);
				changeConfirmStatus();
			} else if (filterType == FilterChildType.PRIVATE_DEPOSIT_SELLER.value()) {
				// Any choice other than 0 writes -1, which changeConfirmStatus treats as no seller
				// filter. Both paths empty the seller text.
				if (choice == 0) {
					baseSearchCondition.setTrainerId((long) 0);
					baseSearchCondition.setTrainerStr("");
				} else {
					baseSearchCondition.setTrainerId((long) -1);
					baseSearchCondition.setTrainerStr("");
				}
				mAdapter.notifyItemChanged(position);
				changeConfirmStatus();
			} else if (filterType == FilterChildType.PRIVATE_TRAINEE_LAST_COURSE_DATE.value()) {
				// Clearing empties both dates but still sets courseStatus true, the same value
				// reset uses.
				if (choice == -1) { //全部
					baseSearchCondition.setCourseStartTime("");
					baseSearchCondition.setCourseEndTime("");
					baseSearchCondition.setCourseStatus(true);
				} else if (choice == 0 || choice == 3) {//7天内上课,7天内未上课
					baseSearchCondition.setCourseStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
					baseSearchCondition.setCourseEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
					baseSearchCondition.setCourseStatus(choice == 3);
				} else if (choice == 1 || choice == 4) {//14天内上课,14天内未上课
					baseSearchCondition.setCourseStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
					baseSearchCondition.setCourseEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
					baseSearchCondition.setCourseStatus(choice == 4);
				} else if (choice == 2 || choice == 5) {//30天内上课,30天内未上课
					baseSearchCondition.setCourseStartTime(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
					baseSearchCondition.setCourseEndTime(DateUtils.getNowTime("yyyy-MM-dd"));
					baseSearchCondition.setCourseStatus(choice == 5);
				}
				mAdapter.notifyItemChanged(position);
				changeConfirmStatus();

			} else if (filterType == FilterChildType.PRIVATE_TRAINEE_STATUS.value()) {
				if (choice == -1) {
					baseSearchCondition.setStatus(-1);
				} else if (choice == 0) {
					// Option 0 stores status 1 and option 1 stores 0; -1 removes the status
					// filter.
					baseSearchCondition.setStatus(1);
				} else if (choice == 1 || choice == 4) {
					baseSearchCondition.setStatus(0);
				}
				mAdapter.notifyItemChanged(position);
				changeConfirmStatus();
			} else if (filterType == FilterChildType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value()) {
				if (choice == -1) {
					baseSearchCondition.setPrivateStatus(-1);
				} else if (choice == 0) {
					baseSearchCondition.setPrivateStatus(1);
				} else if (choice == 1) {
					baseSearchCondition.setPrivateStatus(0);
				}
				mAdapter.notifyItemChanged(position);
				changeConfirmStatus();
			}

		}
	};

	@Override
	public void reset() {
		PrivateCourseDepositSearch baseSearchCondition = (PrivateCourseDepositSearch) this.baseSearchCondition;
		if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_SORT_COURSE.value() || filterParentType == FilterParentType.PRIVATE_TRAINEE_SORT_COURSE.value()) {
			baseSearchCondition.setCourseStr("");
			baseSearchCondition.setCourseId(null);
		} else if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_AGREEMENT.value()) {
			baseSearchCondition.setRemainStart(null);
			baseSearchCondition.setRemainEnd(null);
			baseSearchCondition.setExpireStartTime("");
			baseSearchCondition.setExpireEndTime("");
			baseSearchCondition.setElectronicContractStatus(null);
			baseSearchCondition.setElectronicContractStatusStr("");
		} else if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_COURSE_TRAINER.value()) {
			baseSearchCondition.setCourseTrainerStr("");
			baseSearchCondition.setCourseTrainerId(null);
		} else if (filterParentType == FilterParentType.PRIVATE_DEPOSIT_SALE_INFO.value()) {
			baseSearchCondition.setCourseSaleTypeStr("");
			baseSearchCondition.setCourseSaleType(null);
			baseSearchCondition.setTrainerId(null);
			baseSearchCondition.setTrainerStr("");
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINEE_STATUS.value()) {
			baseSearchCondition.setStatus(-1);
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_PRIVATE_TRAINEE_STATUS.value()) {
			baseSearchCondition.setPrivateStatus(-1);
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_TRAINER.value()) {
			baseSearchCondition.setTrainerId(null);
			baseSearchCondition.setTrainerStr("");
		} else if (filterParentType == FilterParentType.PRIVATE_TRAINEE_AGREEMENT.value()) {
			baseSearchCondition.setRemainStart(null);
			baseSearchCondition.setRemainEnd(null);
			baseSearchCondition.setExpireStartTime("");
			baseSearchCondition.setExpireEndTime("");
			baseSearchCondition.setCourseStartTime("");
			baseSearchCondition.setCourseEndTime("");
			baseSearchCondition.setCourseStatus(true);
		}


		// All rows are redrawn because any of them may show cleared values. Confirm is disabled
		// directly, because the fields changeConfirmStatus reads for this category were just
		// cleared.
		mAdapter.notifyDataSetChanged();
		setUnActivate(tvConfirm);

	}
}
