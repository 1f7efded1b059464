/*
 * Searches pre-trainees by name or phone, follow-up text or notes text. Typing is debounced into
 * search(), which builds a PreTraineeFilter from the search mode held in pos and loads the results
 * into the list. SortListEvent sets pos, and the empty layout reflects the outcome. Each row can
 * be deleted after confirmation, tagged, colour-flagged with a long press, or opened. Opening a
 * row either shows its detail or returns it as a selection, depending on clickType. The activity
 * registers with EventBus in initData and unregisters in onDestroy, sharing deletions and flag
 * changes with other screens. While the field is empty, shortcut chips are shown that hand a
 * preset filter to PreTraineeListActivity.
 */
package com.tortelin.consultant.ui.pretrainee;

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
import com.tortelin.consultant.adapter.PreTraineeSearchAdapter;
import com.tortelin.consultant.adapter.TraineeSearchShortCutAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.PreTraineeFilter;
import com.tortelin.consultant.domain.PreTraineeList;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.PreTraineeType;
import com.tortelin.consultant.event.DeletePreTraineeSuccessEvent;
import com.tortelin.consultant.event.FilterPreTraineeEvent;
import com.tortelin.consultant.event.RefreshSearchPreTraineeEvent;
import com.tortelin.consultant.event.SelectPreTraineeEvent;
import com.tortelin.consultant.event.SortListEvent;
import com.tortelin.consultant.event.UpdatePreTraineeFlagEvent;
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
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.PopColorPick;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.helper.AppHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 准会员搜索
 */
public class SearchPreTraineeActivity extends BaseActivity {
    @BindView(id = R.id.tv_cancel, click = true)
    public TextView tv_cancel;
    @BindView(id = R.id.edt_search)
    public EditText edt_search;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.tv_search_type, click = true)
    public TextView tv_search_type;
    public PreTraineeSearchAdapter adapter;
    /**
     * Rebuilt on every search() call, so earlier keywords never carry over into the next request.
     */
    public PreTraineeFilter preTraineeFilter;
    /**
     * Last parsed server reply; it is null when the reply could not be parsed.
     */
    public PreTraineeList preTraineeList;
    @BindView(id = R.id.rv_short_cut)
    public RecyclerView rv_short_cut;
    public TraineeSearchShortCutAdapter mSearchShortCutAdapter;
    /**
     * Read from the launch bundle. Equal to PreTraineeType.Normal it makes a row tap open the
     * detail screen; any other value returns the tapped row as a selection.
     */
    public int clickType;
    /**
     * Search mode: 0 searches name/phone, 1 follow-up content and 2 notes. It is passed to
     * SortActivity and set again from SortListEvent.
     */
    public int pos = 0;
    @BindView(id = R.id.tv_shortcut)
    public TextView tv_shortcut;   // 快捷搜索
    @BindView(id = R.id.v_line)
    public View v_line;

    /**
     * Starts this screen through the caller's BaseActivity, passing clickType in the bundle under
     * the key "clickType" that initData reads back.
     */
    public static void getInstance(Activity aty, int clickType) {
        Bundle bundle = new Bundle();
        bundle.putInt("clickType", clickType);
        ((BaseActivity) aty).showActivity(aty, SearchPreTraineeActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Without extras clickType stays 0.
            clickType = bundle.getInt("clickType");
        }
        tv_search_type.setText("准会员");
        edt_search.setHint("搜索姓名/手机号");
        // Registration happens here and is undone in onDestroy, so the @Subscribe handlers only
        // receive events while the activity exists.
        EventBus.getDefault().register(this);
        adapter = new PreTraineeSearchAdapter(null, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                try {
                    switch (view.getId()) {
                        case R.id.tv_delete:
                            // 确认删除
                            final ProposedMemberLight deleteItem = SearchPreTraineeActivity.this.adapter.getItem(position);
                            UIHelper.create().getHintDialog(aty, "确认删除？", new CallBack() {
                                @Override
                                public void finish(String content) {
                                    super.finish(content);
                                    // The row is taken when delete is tapped, so the confirmed
                                    // item is the one the user chose.
                                    deletePreTrainee(deleteItem);
                                }
                            });
                            break;
                        case R.id.tv_set_tag:
                            // Passes the row's id, its current tags and the proposed-member tag
                            // type so the tag screen edits this pre-trainee's tags.
                            TagListActivity.getNewInstance(aty, SearchPreTraineeActivity.this.adapter.getItem(position).getId(),
                                    SearchPreTraineeActivity.this.adapter.getItem(position).getTraineeTags(), CenterTagType.PROPOSED_MEMBER.value());
                            break;
                        case R.id.relativeLayout:// 准会员详细信息
                            // Repeated quick taps are ignored so the detail screen or the
                            // selection is not triggered twice.
                            if (NoDoubleClickUtils.isDoubleClick())
                                return;
                            if (clickType == PreTraineeType.Normal.value()) {
                                TraineeAndPreTraineeDetailActivity.startActivity(aty,
                                        SearchPreTraineeActivity.this.adapter.getItem(position).getId());
                            } else {
                                // Selection mode: the chosen row goes out on the bus. Any open
                                // PreTraineeListActivity is closed with this screen, returning
                                // control to whoever launched the list.
                                EventBus.getDefault().post(new SelectPreTraineeEvent(SearchPreTraineeActivity.this.adapter.getItem(position)));
                                if (KJActivityStack.create().findActivity(PreTraineeListActivity.class) != null) {
                                    KJActivityStack.create().finishActivity(PreTraineeListActivity.class);
                                }
                                finish();
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the tap is absorbed, and the list is
                    // redrawn from the adapter's current data.
                    SearchPreTraineeActivity.this.adapter.notifyDataSetChanged();
                }

            }
        });

        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                PopColorPick pop = new PopColorPick(aty, new CallBack() {
                    @Override
                    public void finish(int colorIndex) {
                        super.finish(colorIndex);
                        // The row is read when a colour is picked, using the position captured at
                        // long-press time.
                        updateTraineeFlag(SearchPreTraineeActivity.this.adapter.getItem(position), colorIndex);
                    }

                });
                // A negative y offset of 100 dp lifts the colour popup so it overlaps the pressed
                // row rather than sitting below it.
                pop.showAsDropDown(view, 0, -DensityUtils.dip2px(aty, 100));
                return false;
            }
        });

        // setEmptyLayout prepares the no-data state because the list starts empty. The following
        // dismiss hides it, so the screen opens blank rather than showing "no results".
        setEmptyLayout();
        mEmptyLayout.dismiss();

        mSearchShortCutAdapter = new TraineeSearchShortCutAdapter(TraineeSearchShortCutAdapter.iniPreTraineeData());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(aty);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv_short_cut.setLayoutManager(flexboxLayoutManager);
        rv_short_cut.setAdapter(mSearchShortCutAdapter);

        mSearchShortCutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each chip maps to one preset filter. Position 1 filters on records within 3
                // days, 2 on no follow-up for 7 days, and 3 on the no-protect-in flag with 7 days.
                // Position 0 and any other position send an empty filter.
                PreTraineeFilter filter = new PreTraineeFilter();
                if (position == 1) {
                    filter.setFilterRecordXDays(true);
                    filter.setRecordXDays(3);
                } else if (position == 2) {
                    filter.setFilterNoFollowXDays(true);
                    filter.setNoFollowXDays(7);
                } else if (position == 3) {
                    filter.setFilterNoProtectInXDays(true);
                    filter.setNoProtectInXDays(7);
                }
                // If the list screen is already open, the filter is posted to it and this screen
                // closes. Otherwise a new list screen is started with the filter.
                if (KJActivityStack.create().findActivity(PreTraineeListActivity.class) != null) {
                    EventBus.getDefault().post(new FilterPreTraineeEvent(filter));
                    aty.finish();
                } else {
                    PreTraineeListActivity.getNewInstance(aty, filter);
                }
            }
        });

        // For club type 4 the shortcut section is hidden. The text watcher repeats this check when
        // the field is cleared.
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4) {
            rv_short_cut.setVisibility(View.GONE);
            tv_shortcut.setVisibility(View.GONE);
        }
        mEmptyLayout.dismiss();
        // Simulates a tap on the search-type label so the mode picker in widgetClick opens as soon
        // as the screen starts.
        tv_search_type.performClick();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        edt_search.addTextChangedListener(textWatcher);
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, Done and a hardware Enter key-down all trigger an immediate search with
                // a loading indicator. The event can be null for IME actions, hence the null
                // check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (NoDoubleClickUtils.isDoubleClick())
                        return false;
                    Utils.hiddenSoftInput(edt_search, aty);
                    // Any pending debounced search may still run later, but with the same text and
                    // filter.
                    search(true);
                }
                // Always returns false, so the editor's default handling of the action also
                // proceeds.
                return false;
            }
        });

        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                // The keyboard is shown after a 200 ms delay rather than directly during setup.
                Utils.showSoftInput(edt_search, aty);
            }
        }, 200);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                back();
                break;
            case R.id.tv_search_type:
                // Opens the mode picker with the current mode and text. The picker's choice comes
                // back through onEvent(SortListEvent).
                SortActivity.getInstance(aty, false, pos, edt_search.getText().toString());
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                break;
        }
    }

    /**
     * True between onResume and onPause. The delete and flag event handlers use it to skip events
     * while this screen is in front.
     */
    public boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * Only a non-empty list hides the empty layout. Null or empty data switches it to the no-data
     * image and message, which replaces any loading state.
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
     * Created on the thread that constructs the activity; it runs the debounced search.
     */
    public Handler mHandler = new Handler();

    // 输入停止后延迟搜索
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            search(false);
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text shows the result list and schedules a search. Clearing the field
            // restores the shortcut chips, except for club type 4, and empties the results locally
            // without a request.
            if (s.toString().length() > 0) {
                tv_shortcut.setVisibility(View.GONE);
                rv_short_cut.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                setEmptyLayout();
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 400);
            } else {
                if (AppHelper.getFitnessClubType() == 4) {
                    rv_short_cut.setVisibility(View.GONE);
                    tv_shortcut.setVisibility(View.GONE);
                } else {
                    tv_shortcut.setVisibility(View.VISIBLE);
                    rv_short_cut.setVisibility(View.VISIBLE);
                }
                mRecyclerView.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                mEmptyLayout.dismiss();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Stops without a request when the field is empty, and leaves the current list as it is.
     */
    public void search(boolean needShowProgress) {
        preTraineeFilter = new PreTraineeFilter();
        if (AppHelper.isEditTextEmpty(edt_search)) {
            return;
        }
        // A pos outside 0 to 2 sends the filter with no keyword set.
        if (pos == 0) {   // 搜索准会员
            preTraineeFilter.setKeyword(edt_search.getText().toString());
        } else if (pos == 1) {  // 搜索跟进的内容
            preTraineeFilter.setFollowupKeyword(edt_search.getText().toString());
        } else if (pos == 2) {  // 搜索准会员备注的内容
            preTraineeFilter.setNotesKeyword(edt_search.getText().toString());
        }
        getList(needShowProgress);
    }

    @Subscribe
    public void onEvent(RefreshSearchPreTraineeEvent event) {
        search(true);
    }

    private void getList(boolean isShowLoading) {
        // KJHttp is told to cancel all its requests before the new list request is sent.
        KJHttp.getInstance(null).cancelAll();
        if (isShowLoading) {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        ServerApiManager.getInstance().getPreTraineeList(aty, preTraineeFilter, false, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                preTraineeList = JsonUtils.object(t, PreTraineeList.class);
                // A reply that cannot be parsed, or has no data, is treated as an empty result, so
                // the no-data state appears instead of stale rows.
                if (preTraineeList != null && preTraineeList.getData() != null) {
                    adapter.setNewData(preTraineeList.getData());
                } else {
                    adapter.setNewData(new ArrayList<ProposedMemberLight>());
                }
                setEmptyLayout();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the rows from the previous search stay in place, and the server
                // message is shown as a toast.
                setEmptyLayout();
                ViewInject.toast(strMsg);
            }
        });
    }

    @Subscribe
    public void onEvent(DeletePreTraineeSuccessEvent event) {
        if (isVisible)
            return;
        remove(event.getProposedMemberLight());
    }

    @Subscribe
    public void onEvent(UpdatePreTraineeFlagEvent event) {
        if (isVisible)
            return;
        updateFlag(event.getProposedMemberLight(), event.getProposedMemberLight().getConsultantFlag());
    }

    /**
     * Removes by object equality, so it only removes an entry equal to the given instance. If
     * there is none, the list is unchanged apart from a redraw.
     */
    public void remove(ProposedMemberLight proposedMemberLight) {
        adapter.getData().remove(proposedMemberLight);
        adapter.notifyDataSetChanged();
        setEmptyLayout();
    }

    /**
     * Matches rows by id rather than by instance, so a copy from another screen still updates the
     * shown row. It stops at the first match.
     */
    public void updateFlag(ProposedMemberLight proposedMemberLight, int flag) {
        for (ProposedMemberLight value : adapter.getData()) {
            if (proposedMemberLight.getId().equals(value.getId())) {
                value.setConsultantFlag(flag);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 修改颜色标记
     */
    public void updateTraineeFlag(final ProposedMemberLight proposedMemberLight, final int flagType) {
        ServerApiManager.getInstance().updateTraineeFlag(aty, proposedMemberLight.getId(), flagType, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Sets the flag on the passed object first, then on the matching list row, then
                // tells other screens via the bus.
                proposedMemberLight.setConsultantFlag(flagType);
                updateFlag(proposedMemberLight, flagType);
                EventBus.getDefault().post(new UpdatePreTraineeFlagEvent(proposedMemberLight));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }

    private void deletePreTrainee(final ProposedMemberLight proposedMemberLight) {
        // The progress dialog stays up until onFinish, which runs for both success and failure.
        showProgressDialog();
        ServerApiManager.getInstance().deletePreTrainee(aty, proposedMemberLight.getId(),
                new HttpCallBack() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        ViewInject.toast(aty.getString(R.string.successful_delete));
                        // The local removal happens before posting, and this screen's own handler
                        // ignores the event while it is visible.
                        remove(proposedMemberLight);
                        EventBus.getDefault().post(new DeletePreTraineeSuccessEvent(proposedMemberLight));
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }
                });
    }

    @Subscribe
    public void onEvent(SortListEvent event) {
        // Picker types map to modes: 0 becomes 0, 2 becomes 1 and 3 becomes 2. Any other type
        // keeps the raw value as pos and leaves the label and hint unchanged.
        pos = event.getSearchType();
        if (event.getSearchType() == 0) {// 准会员
            tv_search_type.setText("准会员");
            edt_search.setHint("搜索姓名/手机号");
        } else if (event.getSearchType() == 2) {  // 搜索跟进内容
            pos = 1;
            tv_search_type.setText("跟进");
            edt_search.setHint("搜索跟进内容");
        } else if (event.getSearchType() == 3) {  // 搜索会员备注内容
            pos = 2;
            tv_search_type.setText("会员备注");
            edt_search.setHint("搜索会员备注内容");
        }
        // Setting the text fires the text watcher, which may schedule a debounced search. setData
        // then also searches immediately.
        edt_search.setText(event.getSearchContent());
        edt_search.setSelection(edt_search.getText().toString().length());
        setData(pos);
    }


    /**
     * Clears the previous mode's results before searching, so rows from another mode never show
     * under the new label.
     */
    public void setData(int pos) {
        this.pos = pos;
        adapter.setNewData(new ArrayList<ProposedMemberLight>());
        search(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending debounced search so it cannot run after the activity is destroyed.
        mHandler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the same fade animation is used as for the cancel button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        onBackPressed();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }
}
