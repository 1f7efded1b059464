/*
 * Drives the member search screen: text typed into edt_search becomes a TraineeFilter, the filter
 * is sent through ServerApiManager.getTraineeList, and the parsed page fills a
 * TraineeSearchAdapter list. The int pos, set from a SortListEvent that the SortActivity chooser
 * leads to, decides which filter field receives the keyword. While the box is empty, a flexbox row
 * of shortcuts to filtered member lists is shown instead of results. List rows can be tagged,
 * deleted, colour-flagged or opened. In select mode they are posted back as a TraineeSelectEvent.
 * EventBus is registered in initData and unregistered in onDestroy, and the delete and flag events
 * keep other screens in step.
 */
package com.tortelin.consultant.ui.trainee;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeSearchAdapter;
import com.tortelin.consultant.adapter.TraineeSearchShortCutAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPageTwo;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.TraineeFilter;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.event.DeleteTraineeSuccessEvent;
import com.tortelin.consultant.event.RefreshSearchTraineeEvent;
import com.tortelin.consultant.event.SortListEvent;
import com.tortelin.consultant.event.TraineeSelectEvent;
import com.tortelin.consultant.event.UpdateTraineeFlagEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.SortActivity;
import com.tortelin.consultant.ui.TagListActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.filter.BirthdayTraineeListActivity;
import com.tortelin.consultant.ui.filter.MemberCheckInListActivity;
import com.tortelin.consultant.ui.filter.MemberListActivity;
import com.tortelin.consultant.ui.filter.StopMemberTraineeListActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.PopColorPick;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会员的搜索界面
 */
public class SearchTraineeActivity extends BaseActivity {
    @BindView(id = R.id.edt_search)
    public EditText edt_search;//搜索框
    @BindView(click = true, id = R.id.tv_search_type)
    public TextView tv_search_type;

    @BindView(click = true, id = R.id.tv_cancel)
    public TextView tv_cancel;//取消按钮
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.rv_short_cut)
    public RecyclerView rv_short_cut;
    @BindView(id = R.id.v_line)
    public View v_line;
    @BindView(id = R.id.tv_shortcut)
    public TextView tv_shortcut;

    public TraineeSearchAdapter adapter;
    public TraineeSearchShortCutAdapter mSearchShortCutAdapter;
    public DataInPageTwo<LightTrainee> dataInPageTrainee;
    /**
     * The search type, 0 to 4, which search() maps to the keyword, card, follow-up, member-notes
     * or card-notes field of the filter.
     */
    public int pos = 0;//默认搜索会员信息

    /**
     * Replaced with a new instance on every call to search(), so no keyword from an earlier search
     * type carries over.
     */
    public TraineeFilter traineeFilter;
    /**
     * True between onResume and onPause; the delete and flag event handlers skip their work while
     * it is true.
     */
    public boolean isVisible;
    /**
     * 0 means a row tap opens the detail screen; any other value makes a tap select the member and
     * close the screen.
     */
    public int clickType = 0;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_search);
    }

    /**
     * Goes through onBackPressed and then overrides the transition, so the screen leaves with the
     * alpha fade; both the cancel button and the back key use it.
     */
    private void back() {
        onBackPressed();
        this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before any event can arrive and unregistered in onDestroy, so the @Subscribe
        // handlers below only run while the activity exists.
        EventBus.getDefault().register(this);
        Utils.setWhiteTheme(aty);
        edt_search.setHint("搜索会员姓名/手机号");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so a start without this extra
            // behaves as view mode.
            clickType = extras.getInt("clickType");
        }

        adapter = new TraineeSearchAdapter(null, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_set_tag:
                        // The field is qualified with SearchTraineeActivity.this because the
                        // callback parameter named adapter hides it.
                        TagListActivity.getNewInstance(aty, SearchTraineeActivity.this.adapter.getItem(position).getId(), SearchTraineeActivity.this.adapter.getItem(position).getTraineeTags(), CenterTagType.MEMBER.value());
                        break;
                    case R.id.tv_delete:
                        UIHelper
                                .create()
                                .getHintDialog(aty, "确认删除？", new CallBack() {
                                    @Override
                                    public void finish(String result) {
                                        super.finish(result);
                                        // The row is read again by its captured position only when
                                        // the dialog confirms, not when the delete button is
                                        // tapped.
                                        deleteTrainee(SearchTraineeActivity.this.adapter.getItem(position));
                                    }
                                });
                        break;
                    case R.id.relativeLayout:
                        // A rapid second tap is dropped, so only one detail screen is opened or
                        // one selection is posted.
                        if (NoDoubleClickUtils.isDoubleClick())
                            return;
                        if (clickType == 0) {//查看
                            TraineeAndPreTraineeDetailActivity.startActivity(aty, SearchTraineeActivity.this.adapter.getItem(position).getId());
                        } else {//选择
                            // In select mode the chosen member is broadcast, TraineeListActivity2
                            // is closed if it is on the activity stack, and this screen finishes,
                            // so control returns to the screen that asked for a selection.
                            EventBus.getDefault().post(new TraineeSelectEvent(SearchTraineeActivity.this.adapter.getItem(position)));
                            if (KJActivityStack.create().findActivity(TraineeListActivity2.class) != null) {
                                KJActivityStack.create().finishActivity(TraineeListActivity2.class);
                            }
                            finish();
                        }
                        break;
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                PopColorPick popColorPick = new PopColorPick(aty, new CallBack() {
                    @Override
                    public void finish(int flag) {
                        super.finish(flag);
                        updateTraineeFlag(SearchTraineeActivity.this.adapter.getItem(position), flag);
                    }
                });
                // The colour picker drops down from the long-pressed view, shifted up by 100 dp
                // converted to pixels.
                popColorPick.showAsDropDown(view, 0, -DensityUtils.dip2px(SearchTraineeActivity.this.aty, 100));
                return false;
            }
        });

        // With the adapter still empty this sets the no-data look; the dismiss right after hides
        // it until a search has run.
        setEmptyLayout();
        mEmptyLayout.dismiss();

        mSearchShortCutAdapter = new TraineeSearchShortCutAdapter(TraineeSearchShortCutAdapter.iniTraineeData());
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(aty);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
        rv_short_cut.setLayoutManager(layoutManager2);
        rv_short_cut.setAdapter(mSearchShortCutAdapter);
        mSearchShortCutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shortcut indexes 1 to 4 open their own filtered lists; index 0 and any other
                // index fall through to TraineeListActivity2.
                if (position == 1) {
                    showActivity(aty, MemberListActivity.class);
                } else if (position == 2) {
                    showActivity(aty, MemberCheckInListActivity.class);
                } else if (position == 3) {//本月生日会
                    showActivity(aty, BirthdayTraineeListActivity.class);
                } else if (position == 4) {
                    showActivity(aty, StopMemberTraineeListActivity.class);
                } else {
                    showActivity(aty, TraineeListActivity2.class);
                }
            }
        });
        mEmptyLayout.dismiss();
        // Club type 4 gets no shortcut section; the empty-text branch of textWatcher applies the
        // same rule when the box is cleared.
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4) {
            rv_short_cut.setVisibility(View.GONE);
            tv_shortcut.setVisibility(View.GONE);
        }

        // Simulating the tap runs widgetClick, so the screen opens with the search-type chooser
        // straight away.
        tv_search_type.performClick();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        edt_search.addTextChangedListener(textWatcher);
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search or done action, or an Enter key-down, runs an immediate search
                // that shows the loading state, unlike the debounced search from typing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event
                        .getKeyCode() && KeyEvent.ACTION_DOWN == event
                        .getAction())) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edt_search, aty);
                        search(true);
                    }
                }
                return false;
            }
        });

        new Handler().postDelayed(new Runnable() {
            public void run() {
                Utils.showSoftInput(SearchTraineeActivity.this.edt_search, aty);
            }
        }, 200);
    }

    /**
     * Shows the no-data state, with the search image and hint, whenever the adapter holds no rows;
     * when it has rows the layout is hidden.
     */
    private void setEmptyLayout() {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            mEmptyLayout.dismiss();
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.NODATA);
            mEmptyLayout.setErrorImag(R.mipmap.empty_search);
            mEmptyLayout.setErrorMessage(getString(R.string.empty_search_hint));
        }
    }


    /**
     * mHandler and runnable together debounce typing: each keystroke cancels the pending runnable
     * and posts it again.
     */
    public Handler mHandler = new Handler();

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            SearchTraineeActivity.this.search(false);
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Non-empty text switches to result mode and restarts the 400 ms timer. Example:
            // typing at t=0 schedules a search for t=400; another key at t=150 cancels it and
            // reschedules for t=550, so only the last keystroke in a burst searches, without the
            // loading state.
            if ((s.toString().length() > 0)) {
                tv_shortcut.setVisibility(View.GONE);
                rv_short_cut.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                setEmptyLayout();
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 400);
            } else {
                // Clearing the box returns to shortcut mode and empties the list. A debounced run
                // still pending afterwards does nothing, because search() returns when the box is
                // empty.
                if (AppHelper.getFitnessClubType() == 4) {
                    rv_short_cut.setVisibility(View.GONE);
                    tv_shortcut.setVisibility(View.GONE);
                } else {
                    tv_shortcut.setVisibility(View.VISIBLE);
                    rv_short_cut.setVisibility(View.VISIBLE);
                }
                mRecyclerView.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
                mEmptyLayout.dismiss();
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /*会员搜索根据条件*/
    public void search(boolean isshowProgress) {
        // The filter is replaced before the empty check, so an empty box still resets
        // traineeFilter even though no request is sent.
        traineeFilter = new TraineeFilter();
        if (AppHelper.isEditTextEmpty(edt_search)) {
            return;
        }
        // A pos outside 0 to 4 sets no keyword, but the request is still sent with the empty
        // filter.
        if (pos == 0) {//会员基本信息
            traineeFilter.setKeyword(edt_search.getText().toString());
        } else if (pos == 1) {//卡种信息
            traineeFilter.setCardKeyword(edt_search.getText().toString());
        } else if (pos == 2) {//会员跟进信息
            traineeFilter.setFollowupKeyword(edt_search.getText().toString());
        } else if (pos == 3) {//会员备注
            traineeFilter.setMemberNotesKeyword(edt_search.getText().toString());
        } else if (pos == 4) {//会员卡备注
            traineeFilter.setNotesKeyword(edt_search.getText().toString());
        }
        getList(isshowProgress);
    }

    /**
     * Stores the new type, drops the current rows so stale results for the old type are not shown,
     * and searches with the loading state.
     */
    private void setData(int pos) {
        this.pos = pos;
        adapter.setNewData(new ArrayList<LightTrainee>());
        search(true);
    }


    /**
     * List.remove(Object) matches by equals on LightTrainee; the empty state is rechecked in case
     * this removed the last row.
     */
    public void remove(LightTrainee trainee) {
        adapter.getData().remove(trainee);
        adapter.notifyDataSetChanged();
        setEmptyLayout();
    }

    /**
     * 会员列表
     */
    private void getList(boolean isshowProgress) {
        KJHttp.getInstance(null).cancelAll();
        if (isshowProgress) {
            // Only explicit searches (keyboard action, type change, refresh event) show the
            // loading layout; the debounced typing search passes false.
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        ServerApiManager.getInstance().getTraineeList(aty, traineeFilter, false, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response is parsed as a DataInPageTwo page. A null page or null data list
                // shows an empty list rather than keeping old rows.
                dataInPageTrainee = (DataInPageTwo<LightTrainee>) JsonUtils.object(t, new TypeToken<DataInPageTwo<LightTrainee>>() {
                }.getType());
                if (dataInPageTrainee != null && dataInPageTrainee.getData() != null) {
                    adapter.updateData(dataInPageTrainee.getData());
                } else {
                    adapter.setNewData(new ArrayList<LightTrainee>());
                }
                setEmptyLayout();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the rows already shown stay in place; the empty state is only
                // recomputed and the server message is shown as a toast.
                setEmptyLayout();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * Starts this screen with clickType in the extras. The caller must be a BaseActivity, or the
     * cast throws ClassCastException.
     */
    public static void getInstance(Activity activity, int clickType) {
        Bundle bundle = new Bundle();
        bundle.putInt("clickType", clickType);
        ((BaseActivity) activity).showActivity(activity, SearchTraineeActivity.class, bundle);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_search_type:
                // Passes the current type and text to SortActivity; the choice comes back as a
                // SortListEvent handled below.
                SortActivity.getInstance(aty, true, pos, edt_search.getText().toString());
                this.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                break;
            case R.id.tv_cancel:
                back();
                break;
        }
    }

    @Subscribe
    public void onEvent(DeleteTraineeSuccessEvent event) {
        // Skipped while this screen is resumed; deleteTrainee already removes the row locally
        // before posting this same event.
        if (isVisible) return;
        remove(event.getLightTrainee());
    }

    @Subscribe
    public void onEvent(RefreshSearchTraineeEvent event) {
        // Reruns the current query with the loading state, keeping the current type and text.
        search(true);
    }

    @Subscribe
    public void onEvent(UpdateTraineeFlagEvent event) {
        if (isVisible) return;
        // Uses the id and flag of the attached LightTrainee when there is one, and otherwise the
        // bare id and flag carried by the event.
        updateFlag(event.getLightTrainee() == null ? event.getId() : event.getLightTrainee().getId(), event.getLightTrainee() == null ? event.getFlag() : event.getLightTrainee().getFlag());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SortListEvent event) {
        // Each known type sets the button label and the hint; for an unknown type both stay as
        // they were, but pos is still overwritten.
        if (event.getSearchType() == 0) {
            tv_search_type.setText("会员");
            edt_search.setHint("搜索会员姓名/手机号");
        } else if (event.getSearchType() == 1) {
            tv_search_type.setText("卡种");
            edt_search.setHint("搜索会员卡名称");
        } else if (event.getSearchType() == 2) {
            tv_search_type.setText("跟进");
            edt_search.setHint("搜索跟进内容");
        } else if (event.getSearchType() == 3) {
            tv_search_type.setText("会员备注");
            edt_search.setHint("搜索会员备注内容");
        } else if (event.getSearchType() == 4) {
            tv_search_type.setText("会员卡备注");
            edt_search.setHint("搜索会员卡备注内容");
        }
        pos = event.getSearchType();
        // setText fires textWatcher, which switches between shortcut and result modes depending on
        // whether the returned content is empty.
        edt_search.setText(event.getSearchContent());
        // Puts the cursor at the end of the restored text.
        edt_search.setSelection(edt_search.getText().toString().length());
        setData(event.getSearchType());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed and sent through back(), so it gets the same fade
            // transition as the cancel button.
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 更新列表中的数据
    public void updateFlag(Long id, int flag) {
        List<LightTrainee> trainees = adapter.getData();
        for (LightTrainee trainee : trainees) {
            if (id.equals(trainee.getId())) {
                trainee.setConsultantFlag(flag);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Shows a progress dialog that onFinish dismisses whether the call succeeds or fails. On
     * success the row is removed here first and then broadcast to other screens.
     */
    private void deleteTrainee(final LightTrainee item) {
        showProgressDialog();
        ServerApiManager.getInstance().deletePreTrainee(aty, item.getId(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast(aty.getString(R.string.successful_delete));
                remove(item);
                EventBus.getDefault().post(new DeleteTraineeSuccessEvent(item));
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

    /**
     * The flag is written to the row object only after the server accepts it. The event lets other
     * screens update, and updateFlag refreshes this list; a failure only shows a toast.
     */
    public void updateTraineeFlag(final LightTrainee item, final int flag) {
        showProgressDialog();
        ServerApiManager.getInstance().updateTraineeFlag(aty, item.getId(), flag, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                item.setConsultantFlag(flag);
                EventBus.getDefault().post(new UpdateTraineeFlagEvent(item));
                updateFlag(item.getId(), flag);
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

    @Override
    public void onPause() {
        // Marks the screen as not in the foreground, so delete and flag events posted from
        // elsewhere are applied to this list.
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume; while true, the delete and flag event handlers ignore events.
        isVisible = true;
    }
}
