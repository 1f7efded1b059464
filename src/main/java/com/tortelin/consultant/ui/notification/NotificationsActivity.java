/*
 * Shows the current center's notifications as a paged list grouped under day headers, with an edit
 * mode for multi-select delete and a read-all action. getData requests page pageIndex from
 * ServerApiManager, replaces or extends dataList, rebuilds sections through setSectionData, hands
 * sections to the adapter and advances pageIndex; onFinish then decides whether load-more stays
 * on. Item taps and checkbox toggles arrive as EventBus events, so the activity registers in
 * initData and unregisters in onDestroy. dataList, sections and notificationIds are shared state:
 * sections must be rebuilt whenever dataList changes, and notificationIds is kept in step with
 * each item's selected flag.
 */
package com.tortelin.consultant.ui.notification;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.NotificationAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.UserNotification;
import com.tortelin.consultant.domain.UserNotificationSection;
import com.tortelin.consultant.enums.UserNotificationStatus;
import com.tortelin.consultant.event.NotificationSelectEvent;
import com.tortelin.consultant.event.UnreadMsgNumEvent;
import com.tortelin.consultant.event.UserNotificationClickEvent;
import com.tortelin.consultant.event.WorktopMsgRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupDetailActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//消息列表页
public class NotificationsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * setTitlebarRight rewires this bar's left and right buttons when the screen switches between
     * browse and edit mode.
     */
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    /**
     * Tapping it retries the load through the listener set in initWidget.
     */
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;
    /**
     * Bottom bar holding read-all and delete; setTitlebarRight shows it only in edit mode.
     */
    @BindView(id = R.id.rl_bottom)
    public RelativeLayout rl_bottom;
    @BindView(id = R.id.tv_read_all, click = true)
    public TextView tv_read_all;
    @BindView(id = R.id.tv_delete, click = true)
    public TextView tv_delete;

    /**
     * Last parsed page response; onFinish compares its total page count with pageIndex to decide
     * whether more pages can load.
     */
    public DataInPage<UserNotification> dataInPage;
    /**
     * Every notification loaded so far across pages, in server order; sections is derived from it.
     */
    public List<UserNotification> dataList = new ArrayList<>();
    /**
     * selectAll and the select event keep it matching the items' selected flags, and batchDelete
     * sends it as is.
     */
    public List<Long> notificationIds = new ArrayList<>();//编辑时选中的消息的id列表
    //给adapter使用的分区数据：日期分区头和消息项
    public List<UserNotificationSection> sections = new ArrayList<>();

    /**
     * Zero-based index of the next page to request; onRefresh, batchDelete and readAll reset it to
     * 0 so the next response replaces dataList instead of extending it.
     */
    public int pageIndex = 0;
    public NotificationAdapter adapter;
    public boolean isEdit = false;//默认为未编辑状态
    public boolean isSelectAll = false;//全选
    /**
     * Kept so setTitlebarRight can restore the normal back behaviour after edit mode replaces the
     * left listener with cancel.
     */
    private View.OnClickListener backListener;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_notification_list);
    }

    @Override
    public void initData() {
        super.initData();
        // Registering here lets the adapter's click and select events reach the onEvent methods;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titlebar.setTitle(getString(R.string.notification_msg));
        // If neither home activity is on the stack, the one chosen by AppHelper is opened before
        // finishing, so leaving this screen still lands on a home screen.
        titlebar.setLeftListener(backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KJActivityStack.create().findActivity(IndexActivity.class) == null &&
                		KJActivityStack.create().findActivity(IndexActivityV2.class)==null) {
                    if(AppHelper.isShowAdminPage2()){
                        showActivity(aty, IndexActivityV2.class);
                    }else{
                        showActivity(aty, IndexActivity.class);
                    }
                }
                finish();
            }
        });

        titlebar.setRightText(R.string.edit);
        titlebar.setRightTextColor(R.color.colorPrimaryText);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setTitlebarRight then rewires both title buttons for the new mode, and the
                // adapter redraws with or without checkboxes.
                isEdit = !isEdit;
                setTitlebarRight();
                //刷新编辑状态
                adapter.update(sections, isEdit, pageIndex);
            }
        });
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        // The edit button stays hidden until setEmptyLayout finds data to show.
        titlebar.setRightVisible(View.GONE);
        // The adapter works on the shared sections list; every later update passes that same list
        // back.
        adapter = new NotificationAdapter(sections, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Requests the page at the current pageIndex, which getData appends to the loaded items.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });

        rl_bottom.setVisibility(View.GONE);

        // Retry after an empty or failed load shows the loading state and requests the current
        // page again.
        mEmptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });

        // First load starts at page 0.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserNotificationClickEvent event) {
        // A delete click sends a delete request for that position; every other event type is
        // handled as opening the item.
        if (event.getType() == NotificationAdapter.Delete) {
            setStatus(event.getPosition(), UserNotificationStatus.Delete.value());
        } else {
        	// Header rows and positions outside sections are ignored.
        	if(isNotificationItem(event.getPosition())){
	        	UserNotification notification = sections.get(event.getPosition()).t;
	            // Only unread items are marked read on the server, and navigation happens straight
	            // away without waiting for that response.
	            if (notification.getStatus() == UserNotificationStatus.Unread.value()) {
	                setStatus(event.getPosition(), UserNotificationStatus.HaveRead.value());
	            }
	            // A user id takes precedence over an object id; when both are null nothing is
	            // opened.
	            if (notification.getUserId() != null) {
	                TraineeAndPreTraineeDetailActivity.startActivity(aty, notification.getUserId());
	            } else if (notification.getObjectId() != null) {
	                StudioScheduleGroupDetailActivity.getNewInstance(aty, notification.getObjectId(), false);
	            }
        	}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationSelectEvent event) {
    	// Positions past the end of sections are ignored.
    	if(sections!=null && event.getPosition() < sections.size()){
	        if (event.isSelect()) {
	            // The id list and the item's selected flag are changed together so they stay in
	            // step.
	            notificationIds.add(sections.get(event.getPosition()).t.getId());
	        } else {
	            notificationIds.remove(sections.get(event.getPosition()).t.getId());
	        }
	        sections.get(event.getPosition()).t.setSelected(event.isSelect());
	        // Redraws with edit mode on, since checkboxes only exist while editing.
	        adapter.update(sections, true, pageIndex);
	        // Select-all is judged by count: with 5 notifications loaded and 5 ids selected it
	        // becomes true and the right button offers cancel-select-all.
	        if (dataList.size() == notificationIds.size()) {
	            isSelectAll = true;
	        } else {
	            isSelectAll = false;
	        }
	        setSelectAllText();
    	}
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 0 so the response replaces the whole list.
        pageIndex = 0;
        getData();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_read_all:
                readAll();
                break;
            case R.id.tv_delete:
                // With a selection, batchDelete runs from the confirmation dialog's callback; with
                // none, only a toast is shown.
                if (notificationIds.size() > 0) {
                    UIHelper.create().getHintDialog(aty, getString(R.string.delete_hint), new CallBack() {
                        @Override
                        public void finish(String msg) {
                            super.finish(msg);
                            batchDelete();
                        }
                    });
                } else {
                    ViewInject.toast("请选择删除项");
                }
                break;
        }
    }

    //设置右上角的编辑和取消
    public void setTitlebarRight() {
        // Edit mode shows the bottom bar, turns the right button into a select-all toggle and the
        // left button into cancel.
        if (isEdit) {
            rl_bottom.setVisibility(View.VISIBLE);
            titlebar.setMode(TitleBar.TitleBarMode.BOTH_TEXT);
            titlebar.setRightText(R.string.select_all);
            titlebar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectAll sets every item's flag and the id list to match the toggle, then
                    // the label is updated.
                    isSelectAll = !isSelectAll;
                    selectAll(isSelectAll);
                    setSelectAllText();
                }
            });
            titlebar.setLeftText(R.string.cancel);
            titlebar.setLeftTextColor(R.color.colorPrimaryText);
            titlebar.setLeftListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //切换为未编辑状态的右上角
                    isEdit = !isEdit;
                    setTitlebarRight();
                    //刷新编辑状态为取消状态
                    adapter.update(sections, isEdit, pageIndex);
                }
            });
        } else {
            // Back to browse mode: the saved back listener and the edit button return, the bottom
            // bar hides, and selectAll(false) unchecks every item after the ids are cleared.
            titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            // Back opens a home screen first when none is on the stack, then finishes the screen.
            titlebar.setLeftListener(backListener);
            titlebar.setRightText(R.string.edit);
            titlebar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //切换为编辑状态
                    isEdit = !isEdit;
                    setTitlebarRight();
                    //刷新编辑状态为编辑状态
                    adapter.update(sections, isEdit, pageIndex);
                }
            });
            rl_bottom.setVisibility(View.GONE);
            notificationIds.clear();
            isSelectAll = false;
            selectAll(false);
        }
    }

    /**
     * Only changes the label in edit mode; in browse mode the right button keeps its edit text.
     */
    public void setSelectAllText() {
        if (isEdit) {
            if (isSelectAll) {
                titlebar.setRightText(R.string.cancel_select_all);
            } else {
                titlebar.setRightText(R.string.select_all);
            }
        }
    }

    public void getData() {
        // Loads one page of notifications for the user's current center.
        ServerApiManager.getInstance().getNotifications(aty, UserInfoManager.getInstance().getCenterId(), pageIndex, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // When parsing yields null, the lists stay as they were, but onFinish still runs
                // and updates the load-more and empty states.
                dataInPage = (DataInPage<UserNotification>) JsonUtils.object(t, new TypeToken<DataInPage<UserNotification>>() {
                }.getType());
                if (dataInPage == null) {
                    return;
                }
                // Page 0 replaces the list and later pages extend it, so pageIndex must match what
                // dataList already holds.
                if (pageIndex == 0) {
                    dataList = dataInPage.getData();
                } else {
                    dataList.addAll(dataInPage.getData());
                }
                // A non-empty page adds unselected items, so select-all can no longer be true.
                if (dataInPage.getData().size() > 0) {
                    isSelectAll = false;
                    setSelectAllText();
                }
                // sections is rebuilt from the updated dataList before the adapter is told about
                // it.
                setSectionData();
                // Page 0 brings new, unselected items, so the old selection is dropped with it.
                if (pageIndex == 0) {
                    selectAll(false);
                    isSelectAll = false;
                    setSelectAllText();
                }
                adapter.update(sections, isEdit, pageIndex);
                // Advanced only after a parsed response, so after page 0 succeeds the next request
                // is page 1; a failure repeats the same page next time.
                pageIndex++;
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Returns before touching any view when the views are no longer bound.
                if (mRefreshLayout == null) {
                    return;
                }
                // Load-more stays on while totalPages exceeds pageIndex: with 3 pages, after pages
                // 0, 1 and 2 pageIndex is 3 and load-more turns off.
                if (dataInPage != null && dataInPage.getTotalPages() > pageIndex) {
                	adapter.setEnableLoadMore(true);
                } else {
                	adapter.setEnableLoadMore(false);
                }
                adapter.loadMoreComplete();
                setEmptyLayout();
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Groups dataList by the first 10 characters of createTime, adding a header whenever that
     * prefix changes from the previous item, so a prefix that reappears later gets a second
     * header. index is the position of the last added entry, and the entry just before a new
     * header loses its line. For A and B on one day and C on the next: H1 goes in at 0, A at 1, B
     * at 2, then H2 at 3 hides B's line, and C goes in at 4. substring needs every createTime to
     * have at least 10 characters.
     */
    public void setSectionData() {
        if (dataList != null) {
            sections.clear();
            // Starts empty so the first item always opens a header, since a 10-character prefix
            // never equals it.
            String currentDay = "";
            int index = -1;
            for (int i = 0; i < dataList.size(); i++) {
                if (!currentDay.equals(dataList.get(i).getCreateTime().substring(0, 10))) {
                    currentDay = dataList.get(i).getCreateTime().substring(0, 10);
                    sections.add(new UserNotificationSection(true, currentDay));//add header
                    index++;
                    if (index - 1 >= 0) {
                        sections.get(index - 1).setShowLine(false);
                    }
                }
                UserNotificationSection sectionItem = new UserNotificationSection(dataList.get(i));
                sectionItem.setShowLine(true);
                sections.add(sectionItem);//add item
                index++;
            }
        }
    }

    private void setEmptyLayout() {
        // Emptiness is judged by the adapter's data, which counts headers as well as items.
        if (adapter != null && adapter.getData().size() > 0) {
            mEmptyLayout.dismiss();
            titlebar.setRightVisible(View.VISIBLE);
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.NODATA);
            mEmptyLayout.setErrorImag(R.mipmap.empty_notification);
            mEmptyLayout.setErrorMessage(getString(R.string.empty_data_hint));
            titlebar.setRightVisible(View.GONE);
        }
    }

    /**
     * Clears the ids first so they end up listing exactly the items whose flag was set; headers
     * are skipped.
     */
    public void selectAll(boolean type) {
        notificationIds.clear();
        for (UserNotificationSection section : sections) {
            if (!section.isHeader) {
                section.t.setSelected(type);
                if (type) {
                    notificationIds.add(section.t.getId());
                }
            }
        }
        adapter.update(sections, true, pageIndex);
    }

    /**
     * 设置消息状态：已读、已删除
     */
    public void setStatus(int viewId, int type) {
    	// Headers and out-of-range positions are dropped before any request is sent.
    	if(!isNotificationItem(viewId)){
    		return;
    	}
        // The id is captured now because positions can shift before the response arrives; the
        // callback finds items by id.
        long notificationId = sections.get(viewId).t.getId();
        ServerApiManager.getInstance().setNotificationStatus(aty, notificationId, type, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (type == UserNotificationStatus.Delete.value()) {
                	//如果被删除的是未读消息，需要减少未读数量
                	UserNotification notification = findNotificationById(notificationId);
                	if(notification != null){
                		if(notification.getStatus() == UserNotificationStatus.Unread.value()){
                			EventBus.getDefault().post(new UnreadMsgNumEvent(false, true));
                		}
                	}
                	
                	//从界面移除项
                	removeNotificationById(notificationId);
                	setSectionData();
                    adapter.setNewData(sections);
                    setEmptyLayout();
                } else if (type == UserNotificationStatus.HaveRead.value()) {
                	// If the item is no longer listed, no state changes and no unread event is
                	// posted.
                	UserNotificationSection notificationSection = findNotificationSection(notificationId);
                	if(notificationSection == null){
                		return;
                	}
                	
                    // The section item and the matching dataList entry are both set to read, so a
                    // later rebuild of sections keeps the read status.
                    notificationSection.t.setStatus(UserNotificationStatus.HaveRead.value());
                    //更新消息状态为已读
                    updateNotificationStatus(notificationId, UserNotificationStatus.HaveRead.value());
                    // One unread-count event is posted for each successful mark-as-read.
                    EventBus.getDefault().post(new UnreadMsgNumEvent(false, true));
                    adapter.setNewData(sections);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }
    
    public void batchDelete() {
        // The selected ids are sent as they are; on success edit mode is left, which clears the
        // selection, and the list reloads from page 0.
        ServerApiManager.getInstance().batchDeleteNotifications(aty, notificationIds, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                isEdit = false;
                setTitlebarRight();
                // Tells other screens that notification state changed so they can refresh their
                // counts.
                EventBus.getDefault().post(new WorktopMsgRefreshEvent());
                pageIndex = 0;
                getData();//重新获取消息列表
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }
    
    public void readAll() {
        // The server marks everything read, and the reload from page 0 takes the new statuses from
        // the server, not from local edits.
        ServerApiManager.getInstance().setNotificationReadAll(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                EventBus.getDefault().post(new WorktopMsgRefreshEvent());
                pageIndex = 0;
                getData();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }

    //通过消息的id来查找消息
    private UserNotification findNotificationById(long notificationId) {
    	//判断消息列表是否为空
    	if(dataList == null){
    		return null;
    	}
    	//遍历消息列表
    	for(UserNotification notification : dataList){
    		// Null entries and entries without an id are skipped; the boxed id is unboxed for the
    		// comparison.
    		if(notification != null && notification.getId() != null){
    			//消息的id跟指定的消息id相同的时候
    			if(notification.getId() == notificationId){
    				return notification;
    			}
    		}
    	}
    	
    	return null;
    }
    
    private UserNotificationSection findNotificationSection(long notificationId) {
    	//判断消息列表是否为空
    	if(sections == null){
    		return null;
    	}
    	//遍历消息列表
    	for(UserNotificationSection notification : sections){
    		// Only item rows are searched; headers carry no notification.
    		if(notification != null && !notification.isHeader){
    			if(notification.t != null && notification.t.getId() != null){
        			//消息的id跟指定的消息id相同的时候
        			if(notification.t.getId() == notificationId){
        				return notification;
        			}
    			}
    		}
    	}
    	
    	return null;
    }
    
    //判断指定位置的数据是否消息列表项
    private boolean isNotificationItem(int position){
    	// True only for an in-range, non-header row that holds a notification with an id.
    	if(sections != null && position >= 0 && position < sections.size()){
    		UserNotificationSection notification = sections.get(position);
    		if(notification != null && !notification.isHeader){
    			if(notification.t != null && notification.t.getId() != null){
    				return true;
    			}
			}
    	}
    	return false;
    }
    
    private void updateNotificationStatus(long notificationId, int status){
    	//判断消息列表是否为空
    	if(dataList == null){
    		return;
    	}
    	//遍历消息列表
    	for(UserNotification notification : dataList){
    		// Stops at the first entry with a matching id, so a duplicated id is updated only
    		// once.
    		if(notification != null && notification.getId() != null){
    			//消息的id跟指定的消息id相同的时候
    			if(notification.getId() == notificationId){
    				//更新消息状态
    				notification.setStatus(status);
    				break;
    			}
    		}
    	}
    }
    
    private void removeNotificationById(long notificationId) {
    	//判断消息列表是否为空
    	if(dataList == null){
    		return;
    	}
    	//遍历消息列表
    	for(int index=dataList.size()-1; index>=0; index-=1){
    		UserNotification notification = dataList.get(index);
    		if(notification != null && notification.getId() != null){
    			//消息的id跟指定的消息id相同的时候
    			if(notification.getId() == notificationId){
    				dataList.remove(index);
    				break;//退出循环
    			}
    		}
    	}
    }
}
