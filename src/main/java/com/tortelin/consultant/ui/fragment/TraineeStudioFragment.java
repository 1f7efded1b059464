/*
 * Shows a consultant's trainee list, grouped under letter headers, with a letter side bar for
 * jumping, chips for the active filter, four summary counters and pull-to-refresh. The current
 * TraineeFilter drives getList, which fetches the summary and the filtered list, rebuilds the
 * filter chips and parses the response on a background task before filling the adapter. A static
 * cache of the unfiltered list (allDataList) is kept next to the adapter data, and delete, flag
 * and tag changes are applied to both. EventBus events from other screens replace the filter or
 * trigger a refetch, so the fragment must stay registered from view creation until onDestroyView.
 */
package com.tortelin.consultant.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.FilterTagAdapter;
import com.tortelin.consultant.adapter.TraineeListAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPageTwo;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.TraineeFilter;
import com.tortelin.consultant.domain.TraineeListSummary;
import com.tortelin.consultant.domain.TraineeSection;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.admin.FollowTrainerRelation;
import com.tortelin.consultant.event.DeleteTraineeSuccessEvent;
import com.tortelin.consultant.event.FilterTraineeEvent;
import com.tortelin.consultant.event.RefreshPreTraineeEvent;
import com.tortelin.consultant.event.RefreshSearchTraineeEvent;
import com.tortelin.consultant.event.TraineeFilterEvent;
import com.tortelin.consultant.event.TraineeListRefreshEvent;
import com.tortelin.consultant.event.TraineeSelectEvent;
import com.tortelin.consultant.event.TraineeStatusRefreshEvent;
import com.tortelin.consultant.event.UpdateTraineeFlagEvent;
import com.tortelin.consultant.event.tag.RefreshTraineeTagEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.FilterTraineeActivity;
import com.tortelin.consultant.ui.FilterTraineeForConsultantActivity;
import com.tortelin.consultant.ui.TagListActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.trainee.SearchTraineeActivity;
import com.tortelin.consultant.ui.trainee.TraineeListActivity2;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.sortlistview.SideBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles taps on every view bound with click = true, and receives pull-to-refresh callbacks from
 * mRefreshLayout.
 */
public class TraineeStudioFragment extends BaseFragment implements
		View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
	@BindView(id = R.id.tv_total_number)
	public TextView tv_total_number;

	@BindView(id = R.id.refreshLayout)
	public RefreshLayout mRefreshLayout;

	@BindView(id = R.id.recyclerView)
	public RecyclerView mRecyclerView;

	@BindView(click = true, id = R.id.iv_filter)
	public ImageView iv_filter;

	@BindView(click = true, id = R.id.tv_search)
	public TextView tv_search;

	@BindView(click = true, id = R.id.emptyLayout)
	public EmptyLayout emptyLayout;

	@BindView(click = true, id = R.id.iv_back)
	public ImageView iv_back;

	// 当前为详情点击还是为选择点击
	public static final int Detail = 0;
	public static final int Select = 1;
	/**
	 * Chooses what a row tap does: Detail opens the trainee screen, Select posts the trainee and
	 * closes the host activity; it becomes 0 (Detail) when the bundle lacks the key.
	 */
	public int clickType = Detail;

	@BindView(click = true, id = R.id.ll_sort)
	public LinearLayout ll_sort;

	/**
	 * The filter behind every list request; replaced by intent extras, TraineeFilterEvent and
	 * FilterTraineeEvent, and edited by deleteTag.
	 */
	public TraineeFilter traineeFilter = new TraineeFilter();

	public TraineeListAdapter adapter;
	public FilterTagAdapter filterTagAdapter;
	/**
	 * Written by ParseAsyncTask.doInBackground and read back in onPostExecute.
	 */
	public DataInPageTwo<LightTrainee> dataInPageTrainee;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.activity_pretrainee_new,
				container, false);
		// Fields must be bound before initData runs, because initData uses them right away.
		AnnotateUtil.initBindView(this, layout);

		initData();
		return layout;
	}

	/**
	 * Loading happens eagerly in onCreateView, so the lazy hook has nothing to do.
	 */
	@Override
	public void lazyLoad() {
	}

	private void initData() {
		// Paired with unregister in onDestroyView, so each view creation registers exactly once.
		EventBus.getDefault().register(this);
		tv_search.setText(mActivity.getString(R.string.search_hint_3));
		Bundle bundle = mActivity.getIntent().getExtras();
		if (bundle != null) {
			clickType = bundle.getInt("clickType");
			// getParcelable gives null when the extra is missing, which the check below replaces
			// with an empty filter.
			traineeFilter = bundle.getParcelable("traineeFilter");
		}

		if (traineeFilter == null) {
			traineeFilter = new TraineeFilter();
		}

		// Stores the starting filter as JSON in preferences; deleteTag and the TraineeFilterEvent
		// handler write it again after changing it.
		PreferUtils.setFilterTrainee(mActivity,
				JsonUtils.toJson(traineeFilter));

		// Starts with no data; rows arrive only after the first ParseAsyncTask finishes.
		adapter = new TraineeListAdapter(null);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view,
										 final int position) {
				TraineeSection section = TraineeStudioFragment.this.adapter
						.getItem(position);
				// Letter header rows carry no trainee, so the buttons below only act on trainee
				// rows.
				if (section.isHeader) {// 过滤字母栏
					return;
				}
				switch (view.getId()) {
					case R.id.tv_set_tag: // 设置标签
						TagListActivity.getNewInstance(
								mActivity,
								TraineeStudioFragment.this.adapter
										.getItem(position).t.getId(),
								TraineeStudioFragment.this.adapter
										.getItem(position).t.getTraineeTags(),
								CenterTagType.MEMBER.value());

						break;
					case R.id.tv_delete:
						final LightTrainee selected = TraineeStudioFragment.this.adapter
								.getItem(position).t;
						UIHelper.create().getHintDialog(mActivity,
								"确认删除？", new CallBack() {

									@Override
									public void finish(String data) {
										super.finish(data);
										// The item is read when the button is clicked, not when the
										// dialog is confirmed.
										deleteTrainee(selected, position);
									}
								});
						break;

					case R.id.relativeLayout:
						// Ignores a second tap that comes too soon after the last one, so the
						// detail screen is not opened twice.
						if (NoDoubleClickUtils.isDoubleClick()) {
							return;
						}

						if (clickType == Detail) {
							TraineeAndPreTraineeDetailActivity
									.startActivity(
											mActivity,
											TraineeStudioFragment.this.adapter
													.getItem(position).t
													.getId().longValue());
						} else {
							// In select mode the chosen trainee goes back through the event bus
							// and the host activity closes.
							EventBus.getDefault().post(new TraineeSelectEvent(
									TraineeStudioFragment.this.adapter.getItem(
											position).t));
							mActivity.finish();
						}
						break;
				}
			}

		});

		mRefreshLayout.setOnRefreshListener(this);

		// 标签
		mFlowLayout.setMaxSelectCount(0);
		// A select count of 0 keeps chips from toggling; instead a tap removes that filter
		// condition and reloads the list.
		mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				// 标签删除
				deleteTag(position);
				return false;
			}
		});

		// 初始化快速索引条
		sideBar.setTextView(dialog);
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				final int position = adapter.getPositionForSection(s);
				// The adapter gives -1 when no row starts with the touched letter, and then
				// nothing scrolls.
				if (position != -1) {
					mRecyclerView.scrollToPosition(position);

					// The 20 ms delay lets the first scroll lay out before the first visible
					// position is read.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView
									.getLayoutManager();

							int first = mLayoutManager
									.findFirstVisibleItemPosition();
							// 首个可见项不是要定位的位置时，再次滚动
							if (first != position) {
								// Scrolls past the target by the same gap, so the target moves
								// toward the top: target 10 with first visible 4 scrolls to 16,
								// capped at the last index.
								int mIndex = position - first + position;
								if (mIndex >= adapter.getData().size() - 1) {
									mIndex = adapter.getData().size() - 1;
								}
								mRecyclerView.scrollToPosition(mIndex);
							}
						}
					}, 20);
				}

			}
		});

		// Shows the loading state until the first response calls setEmptyLayout or fills the list.
		emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		getList(true);
		// When the stack already holds a TraineeListActivity2, the back button is shown and the
		// summary block is hidden.
		if (KJActivityStack.create().findActivity(TraineeListActivity2.class) != null) {
			iv_back.setVisibility(View.VISIBLE);
			ll_sort.setVisibility(View.GONE);
		}
		ll_sort_4.setVisibility(View.VISIBLE);
	}

	/**
	 * Starts the spinner, fires the summary request next to the list request, and leaves the
	 * spinner to onFinish; showDialog is true only for the first load and for getAllList.
	 */
	private void getList(boolean showDialog) {
		mRefreshLayout.setRefreshing(true);
		getSummary();

		ServerApiManager.getInstance().getTraineeList(mActivity, traineeFilter,
				showDialog, new HttpCallBack() {

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						// On failure the old adapter data stays, so the empty view shows only if
						// there was nothing on screen yet.
						setEmptyLayout();
						ViewInject.toast(strMsg);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						if (mRefreshLayout != null) {
							mRefreshLayout.setRefreshing(false);
						}
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// filterTags is rebuilt before parsing starts, so onPostExecute sees chips
						// that match the filter used for this response.
						initTag();
						new ParseAsyncTask().execute(t);
					}

				});
	}

	/**
	 * Hides the placeholder when any row, header or trainee, is present; otherwise shows the
	 * no-data image and hint.
	 */
	private void setEmptyLayout() {
		if (adapter != null && adapter.getData() != null
				&& adapter.getData().size() > 0) {
			emptyLayout.dismiss();
		} else {
			emptyLayout.setErrorType(EmptyLayout.NODATA);
			emptyLayout.setErrorImag(R.mipmap.empty_pretrainee);
			emptyLayout.setErrorMessage(mActivity
					.getString(R.string.empty_trainee_hint));
		}
	}

	// 标签初始化
	public List<String> filterTags = new ArrayList<>();

	/**
	 * Checks for a trainee and id before asking the server to delete it, showing a progress dialog
	 * until the request ends.
	 */
	private void deleteTrainee(final LightTrainee trainee, int position) {

		if (trainee == null || trainee.getId() == null) {
			ViewInject.toast("数据错误");
			return;
		}

		showProgressDialog();
		ServerApiManager.getInstance().deletePreTrainee(mActivity,
				trainee.getId(), new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						ViewInject
								.toast(mActivity.getString(R.string.successful_delete));
						// On success the row is removed locally and the total is recounted from
						// the adapter, with no refetch.
						removeData(trainee);
						tv_total_number.setText(String.format(mActivity
										.getResources().getString(
												R.string.total_number_trainee),
								adapter.getDataSize()));
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						ViewInject.toast(strMsg);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						dialogDismiss();
					}
				});
	}

	// 标签删除
	public void deleteTag(int position) {
		// Maps a chip back to its condition by substring, so order matters: "7天以上未跟进" matches
		// "未跟进" before "内跟进" is tested, and both the buy and renewal chips clear the one flag
		// initTag checks for them.
		if (filterTags.get(position).contains("购卡")) {
			traineeFilter.setFilterBuyCardInDays(false);
		} else if (filterTags.get(position).contains("续卡")) {
			traineeFilter.setFilterBuyCardInDays(false);
		} else if (filterTags.get(position).contains("内过期")) {
			traineeFilter.setFilterOverdueInRecent(false);
		} else if (filterTags.get(position).contains("已过期")) {
			traineeFilter.setFilterOverduedForXDays(false);
		} else if (filterTags.get(position).contains("未跟进")) {
			traineeFilter.setFilterNoFollowXDays(false);
		} else if (filterTags.get(position).contains("内跟进")) {
			traineeFilter.setFilterFollowXDays(false);
		} else if (filterTags.get(position).contains("未签到")) {
			traineeFilter.setFilterNoCheckInRecent(false);
		} else if (filterTags.get(position).contains("内签到")) {
			traineeFilter.setFilterCheckInRecent(false);
		} else if (filterTags.get(position).contains("内生日")) {
			traineeFilter.setFilterBirthdayInRecent(false);
		} else if (filterTags.get(position).contains("教练")) {
			traineeFilter.setFilterFollowRelation(false);
		} else if (filterTags.get(position).contains("天内上课")) {
			traineeFilter.setFilterCourseInRecent(false);
		} else if (filterTags.get(position).contains("天内未上课")) {
			traineeFilter.setFilterNoCourseInRecent(false);
		} else if (filterTags.get(position).contains("标签:")) {
			traineeFilter.setTagId(null);
			traineeFilter.setTagName(null);
		} else if (filterTags.get(position).contains("标签颜色")) {
			traineeFilter.setConsultantFlag(0);
		} else if (filterTags.get(position).contains("会员类型")) {
			traineeFilter.setMemberType(null);
		}

		// Saves the edited filter so later screens reading the preference see the condition gone.
		PreferUtils.setFilterTrainee(AppContext.mCtx,
				JsonUtils.toJson(traineeFilter));

		// Removes the chip at once for quick feedback; getList rebuilds all chips from the filter
		// when its response arrives.
		filterTags.remove(position);
		filterTagAdapter = new FilterTagAdapter(mActivity, mFlowLayout,
				filterTags);
		mFlowLayout.setAdapter(filterTagAdapter);

		getList(false);
	}

	public TraineeListSummary traineeListSummary;

	/**
	 * Fills the four counters from a separate summary request; it does not use traineeFilter, so
	 * the counts stay the same whatever filter is active.
	 */
	public void getSummary() {
		ServerApiManager.getInstance().getTraineeListSummary(mActivity,
				new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						traineeListSummary = JsonUtils.object(t,
								TraineeListSummary.class);

						tv_hint_1_val.setText(traineeListSummary
								.getRecentBuyCardCount() + "");
						tv_hint_2_val.setText(traineeListSummary
								.getWillExpireCount() + "");
						tv_hint_3_val.setText(traineeListSummary
								.getNoCheckInCount() + "");
						tv_hint_4_val.setText(traineeListSummary
								.getNoCourseInCount() + "");
					}

				});
	}

	// 顶部
	@BindView(click = true, id = R.id.ll_sort_1)
	public LinearLayout ll_sort_1;

	@BindView(id = R.id.tv_hint_1_val)
	public TextView tv_hint_1_val;

	@BindView(click = true, id = R.id.ll_sort_2)
	public LinearLayout ll_sort_2;

	@BindView(id = R.id.tv_hint_2_val)
	public TextView tv_hint_2_val;

	@BindView(click = true, id = R.id.ll_sort_3)
	public LinearLayout ll_sort_3;

	@BindView(id = R.id.tv_hint_3_val)
	public TextView tv_hint_3_val;

	@BindView(click = true, id = R.id.ll_sort_4)
	public LinearLayout ll_sort_4;
	@BindView(id = R.id.tv_hint_4_val)
	public TextView tv_hint_4_val;

	// 标签
	@BindView(id = R.id.tagFlowLayout)
	public TagFlowLayout mFlowLayout;

	@BindView(id = R.id.dialog)
	public TextView dialog;

	@BindView(id = R.id.sidebar)
	public SideBar sideBar;

	/**
	 * Turns each active condition of traineeFilter into a chip text, clearing the old list first;
	 * deleteTag depends on these exact words.
	 */
	public void initTag() {

		filterTags.clear();

		if (traineeFilter != null) {
			if (traineeFilter.isFilterBuyCardInDays()) {
				// buyCardType 0 shows the buy-card window; any other value shows the renewal
				// window under the same flag.
				if (traineeFilter.getBuyCardType() == 0) {
					// 购卡或续卡
					filterTags.add(traineeFilter.getBuyCardInDays() + "天内购卡");

				} else {
					filterTags
							.add(traineeFilter.getRenewalCardInDays() + "天内续卡");

				}
			}
			if (traineeFilter.isFilterOverdueInRecent()) {
				filterTags.add(traineeFilter.getOverdueInRecent() + "天内过期");
			}
			if (traineeFilter.isFilterOverduedForXDays()) {
				filterTags.add(AppHelper.startBuilder("已过期")
						.append(traineeFilter.getOverduedForXDays())
						.append("天内").toString());
			}

			if (traineeFilter.isFilterNoFollowXDays()) {
				filterTags.add(traineeFilter.getNoFollowXDays() + "天以上未跟进");
			}
			if (traineeFilter.isFilterFollowXDays()) {
				filterTags.add(traineeFilter.getFollowXDays() + "天内跟进");
			}
			if (traineeFilter.isFilterNoCheckInRecent()) {
				filterTags.add(traineeFilter.getNoCheckInRecent() + "天内未签到");
			}
			if (traineeFilter.isFilterCheckInRecent()) {
				filterTags.add(traineeFilter.getCheckInRecent() + "天内签到");
			}
			if (traineeFilter.isFilterBirthdayInRecent()) {
				filterTags.add(traineeFilter.getBirthdayInRecent() + "天内生日");
			}

			// 排课
			if (traineeFilter.isFilterNoCourseInRecent()) {
				filterTags.add(traineeFilter.getNoCourseInRecent() + "天内未上课");
			}
			if (traineeFilter.isFilterCourseInRecent()) {
				filterTags.add(traineeFilter.getCourseInRecent() + "天内上课");
			}

			// 跟进教练类型
			if (traineeFilter.isFilterFollowRelation()) {
				// Only the primary and course trainer relations get a chip; any other trainer type
				// adds none.
				if (traineeFilter.getTrainerType() == FollowTrainerRelation.PrimaryTrainer
						.getValue()) {
					filterTags.add("主教练跟进");
				} else if (traineeFilter.getTrainerType() == FollowTrainerRelation.CourseTrainer
						.getValue()) {
					filterTags.add("课程教练跟进");
				}
			}

			if (!TextUtils.isEmpty(traineeFilter.getTagName())) {
				filterTags.add(AppHelper.startBuilder("标签:")
						.append(traineeFilter.getTagName()).toString());
			}

			// Colour flag 0 means no colour filter, matching what deleteTag sets back.
			if (traineeFilter.getConsultantFlag() != 0) {
				filterTags.add("标签颜色");
			}
			if (traineeFilter.getMemberType() != null) {
				filterTags.add("会员类型");
			}
		}

		// The adapter is recreated rather than changed, so the flow layout redraws every chip.
		filterTagAdapter = new FilterTagAdapter(mActivity, mFlowLayout,
				filterTags);
		mFlowLayout.setAdapter(filterTagAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				mActivity.finish();
				break;
			// The four summary blocks each open a new list screen with a fresh 7-day filter and
			// leave this fragment's filter alone.
			case R.id.ll_sort_1: // 近期购卡
				TraineeFilter filter = new TraineeFilter();
				filter.setFilterBuyCardInDays(true);
				filter.setBuyCardType(0);
				filter.setBuyCardInDays(7);
				TraineeListActivity2.getNewInstance(mActivity, filter);
				break;
			case R.id.ll_sort_2:
				TraineeFilter filter2 = new TraineeFilter();
				filter2.setFilterOverdueInRecent(true);
				filter2.setOverdueInRecent(7);
				TraineeListActivity2.getNewInstance(mActivity, filter2);
				break;
			case R.id.ll_sort_3:
				TraineeFilter filter3 = new TraineeFilter();
				filter3.setFilterNoCheckInRecent(true);
				filter3.setNoCheckInRecent(7);
				TraineeListActivity2.getNewInstance(mActivity, filter3);
				break;

			case R.id.ll_sort_4:
				TraineeFilter filter4 = new TraineeFilter();
				filter4.setFilterNoCourseInRecent(true);
				filter4.setNoCourseInRecent(7);
				TraineeListActivity2.getNewInstance(mActivity, filter4);
				break;

			// Tapping the empty placeholder retries the load without the blocking dialog.
			case R.id.emptyLayout:
				emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				getList(false);
				break;

			// Center club type 4 opens one filter screen and any other type opens the consultant
			// version, both with a slide-up transition.
			case R.id.iv_filter:
				// 筛选
				if (AppHelper.getCenterClubType() == 4) {
					FilterTraineeActivity.getInstance(mActivity); // 筛选
				} else {
					FilterTraineeForConsultantActivity.getInstance(mActivity);
				}

				mActivity.overridePendingTransition(R.anim.push_up_in,
						R.anim.push_up_out);
				break;
			case R.id.tv_search:
				// The search screen gets clickType, so it can keep the same detail or select
				// behaviour.
				SearchTraineeActivity.getInstance(mActivity, clickType);
				mActivity.overridePendingTransition(R.anim.alpha_in,
						R.anim.alpha_out);
				break;
		}
	}

	@Override
	public void onRefresh() {
		getList(false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * With chips active the adapter holds filtered rows and the parse step skips the cache, so the
	 * unfiltered list is fetched on its own to keep allDataList current.
	 */
	@Subscribe
	public void onEvent(RefreshPreTraineeEvent t) {
		if (filterTags.size() != 0) {
			getAllList();
		}
		getList(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Keeps the inherited visibility flag in step with the fragment's resumed state.
		isVisible = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		isVisible = true;
	}

	/**
	 * Removes the trainee, matched by id, from both the cache and the adapter, skipping header
	 * rows.
	 */
	public void removeData(final LightTrainee trainee) {
		for (LightTrainee t : allDataList) {
			if (trainee.getId().equals(t.getId())) {
				allDataList.remove(t);
				// Leaving right after the removal keeps the for-each from going on over a list it
				// just changed, which would throw ConcurrentModificationException.
				break;
			}
		}

		for (TraineeSection data : adapter.getData()) {
			if (data.isHeader) {
				continue;
			}

			if (trainee.getId().equals(data.t.getId())) {
				adapter.getData().remove(data);
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}

	/**
	 * Static, so every instance of this fragment shares the one cache of the unfiltered trainee
	 * list.
	 */
	public static List<LightTrainee> allDataList = new ArrayList<>();

	/**
	 * Requests the list with an empty filter and overwrites the cache only when the response
	 * parses with data.
	 */
	private void getAllList() {
		TraineeFilter filter = new TraineeFilter();
		ServerApiManager.getInstance().getTraineeList(mActivity, filter, true,
				new HttpCallBack() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						DataInPageTwo<LightTrainee> data = (DataInPageTwo<LightTrainee>) JsonUtils
								.object(t, new TypeToken<DataInPageTwo<LightTrainee>>() {
								}.getType());
						if (data != null && data.getData() != null) {
							allDataList.clear();
							allDataList.addAll(data.getData());
						}
					}
				});
	}

	/**
	 * Filter type codes compared against TraineeFilterEvent.getFilterType; an unmatched code
	 * leaves an empty filter.
	 */
	public static int JoinInXDays = 1;
	public static int OverdueInRecent = 2;
	public static int NoCheckInRecent = 3;
	public static int FollowXDays = 4;

	@Subscribe
	public void onEvent(TraineeStatusRefreshEvent event) {
		if (filterTags.size() != 0) {
			getAllList();
		}
		getList(false);
	}

	@Subscribe
	public void onEvent(TraineeListRefreshEvent event) {
		if (filterTags.size() != 0) {
			getAllList();
		}
		getList(false);
	}

	@Subscribe
	public void onEvent(TraineeFilterEvent event) {
		// Any earlier conditions are dropped: the event sets up exactly one 7-day condition, or
		// none.
		traineeFilter = new TraineeFilter();
		if (event.getFilterType() == JoinInXDays) {
			// 7天内购卡
			traineeFilter.setFilterBuyCardInDays(true);
			traineeFilter.setBuyCardType(0);
			traineeFilter.setBuyCardInDays(7);
		} else if (event.getFilterType() == OverdueInRecent) {
			traineeFilter.setFilterOverdueInRecent(true);
			traineeFilter.setOverdueInRecent(7);
		} else if (event.getFilterType() == NoCheckInRecent) {
			traineeFilter.setFilterNoCheckInRecent(true);
			traineeFilter.setNoCheckInRecent(7);
		} else if (event.getFilterType() == FollowXDays) {
			// 7天内跟进
			traineeFilter.setFilterFollowXDays(true);
			traineeFilter.setFollowXDays(7);
		}

		PreferUtils.setFilterTrainee(mActivity,
				JsonUtils.toJson(traineeFilter));
		getList(false);
	}

	// 标签修改后通知
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(final UpdateTraineeFlagEvent event) {
		// The event carries either a trainee or a bare id and flag; the trainee, when present,
		// supplies both values.
		Long traineeId = event.getLightTrainee() == null ? event.getId()
				: event.getLightTrainee().getId();
		final int flag = event.getLightTrainee() == null ? event.getFlag()
				: event.getLightTrainee().getConsultantFlag();

		// Only the first cache entry with a matching id is updated.
		for (final LightTrainee trainee : allDataList) {
			if (traineeId.equals(trainee.getId())) {
				trainee.setConsultantFlag(flag);
				break;
			}
		}

		for (final TraineeSection data : adapter.getData()) {
			if (data.isHeader) {
				continue;
			}

			if (traineeId.equals(data.t.getId())) {
				data.t.setConsultantFlag(flag);
				// Changes the flag in place and redraws, with no request to the server.
				adapter.notifyDataSetChanged();
				break;
			}
		}

	}

	// 过滤结果
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(FilterTraineeEvent event) {
		// Takes the filter produced by the filter screen; chips are rebuilt from it when the list
		// response arrives.
		this.traineeFilter = event.getTraineeFilter();
		getList(false);
	}

	// 根据新的列表刷新数据
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RefreshTraineeTagEvent event) {

		// Only member tag changes are handled; other tag events are ignored.
		if (event.isMember()) {
			for (final LightTrainee trainee : allDataList) {
				if (trainee.getId().longValue() == event.getTraineeId()) {
					trainee.setTraineeTags(event.getTags());
					// The tag name is recomputed from the new tag list so the row text matches.
					trainee.setTagName(trainee.getTagStr());
					break;
				}
			}

			// Shows the unfiltered cache with the new tags at once; the getList below then brings
			// back the filtered list.
			adapter.updateData(allDataList);
			EventBus.getDefault().post(new RefreshSearchTraineeEvent());
			getList(false);
		}
	}

	@Subscribe
	public void onEvent(DeleteTraineeSuccessEvent event) {
		// The same removal as a local delete, for trainees deleted on another screen.
		removeData(event.getLightTrainee());
	}

	/**
	 * Parses the list JSON off the main thread, then fills the adapter, the total and the
	 * placeholder on the main thread.
	 */
	public class ParseAsyncTask extends AsyncTask<String, Void, DataInPageTwo<LightTrainee>> {
		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public DataInPageTwo<LightTrainee> doInBackground(
				String... params) {
			// The result is kept in the field as well as returned; onPostExecute reads the field.
			dataInPageTrainee = (DataInPageTwo<LightTrainee>) JsonUtils
					.object(params[0],
							new TypeToken<DataInPageTwo<LightTrainee>>() {
							}.getType());
			return dataInPageTrainee;
		}

		@Override
		public void onPostExecute(DataInPageTwo<LightTrainee> object) {
			KJLoger.debug(AppHelper.startBuilder("time:")
					.append(System.currentTimeMillis()).toString());
			// A missing page or missing data clears the list instead of keeping the old rows.
			if (dataInPageTrainee != null
					&& dataInPageTrainee.getData() != null) {
				adapter.updateData(dataInPageTrainee.getData());
				// The cache is refreshed from this response only when no filter chips are active,
				// so it always holds the unfiltered list.
				if (filterTags.size() == 0) {
					allDataList.clear();
					allDataList.addAll(dataInPageTrainee.getData());
				}
			} else {
				adapter.updateData(new ArrayList<LightTrainee>());
			}
			setEmptyLayout();
			tv_total_number.setText(String.format(
					mActivity.getResources().getString(
							R.string.total_number_trainee),
					adapter.getDataSize()));
			KJLoger.debug("time:" + System.currentTimeMillis());
			// Tells listening screens, such as search, that the trainee data has changed.
			EventBus.getDefault().post(new RefreshSearchTraineeEvent());
		}
	}
}
