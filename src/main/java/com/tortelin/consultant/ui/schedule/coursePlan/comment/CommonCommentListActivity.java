/*
 * Manages a list of reusable comment texts stored on the server. It loads them on start and on
 * pull-to-refresh, and lets the user add one from the title bar or edit or delete one from its
 * row. Picking a row posts its text through SetCommonCommentEvent and closes the screen. Each
 * change goes to the server first, and the list changes locally only in the success callback. A
 * progress dialog shows while a delete or save is in flight, and an empty-state view follows the
 * current data.
 */
package com.tortelin.consultant.ui.schedule.coursePlan.comment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.coursePlan.CommentAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.comment.Comments;
import com.tortelin.consultant.event.studio.SetCommonCommentEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.CommonCommentRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonCommentListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    /**
     * Replaced whole by each successful load. getData's onFinish checks it to decide whether to
     * show the empty state.
     */
    public List<Comments> commentsList = new ArrayList<>();
    public CommentAdapter commentAdapter;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_2);
        ButterKnife.bind(this);
    }
    @Override
    public void initData() {
        super.initData();
        // The first load starts here; later loads come from onRefresh.
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        titleBar.setTitle("常用评语");
        titleBar.setRightBackground(R.mipmap.ic_add_black);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens an input dialog with empty text for a new comment.
                UIHelper.create().getInputDialog(aty, "", new CallBack(){
                    @Override
                    public void finish(String type) {
                        super.finish(type);
                        if (TextUtils.isEmpty(type)) return;
                        // A null id makes save create a comment; on that path the 0 position is
                        // ignored.
                        save(null, 0, type);
                    }
                });
            }
        });
        commentAdapter = new CommentAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(commentAdapter);
        refreshLayout.setOnRefreshListener(this);
        // The dialog callbacks below capture this position and use it when the user confirms.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_delete:
                        UIHelper.create().getHintDialog(aty, "确认删除？", new CallBack(){
                            @Override
                            public void finish(String text) {
                                super.finish(text);
                                // The id is read from the adapter when the user confirms. After
                                // the server agrees, delete removes the row at the same position.
                                delete(commentAdapter.getItem(position).getId(), position);
                            }
                        });
                        break;
                    case R.id.tv_change:
                        // Pre-fills the dialog with the row's current text. A non-empty result is
                        // saved under the row's id, which makes save edit the row in place.
                        UIHelper.create().getInputDialog(aty, commentAdapter.getItem(position).getComment(), new CallBack(){
                            @Override
                            public void finish(String type) {
                                super.finish(type);
                                if (TextUtils.isEmpty(type)) return;
                                save(commentAdapter.getItem(position).getId(), position, type);
                            }
                        });
                        break;
                    case R.id.rl:
                        // Hands the chosen row's text to subscribers of SetCommonCommentEvent,
                        // then closes the list.
                        EventBus.getDefault().post(new SetCommonCommentEvent(commentAdapter.getItem(position).getComment()));
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Loads every comment. onFinish runs after both success and failure, so the empty state and
     * the refresh spinner are settled either way.
     */
    private void getData() {
        CommonCommentRequest.getInstance().getComments(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Parses the response as a JSON array of Comments and gives the result to the
                // adapter.
                commentsList = JsonUtils.arrayListObject(t, new TypeToken<List<Comments>>() {}.getType());
                commentAdapter.setNewData(commentsList);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // When the view is null, both the empty-state update and stopping the refresh
                // spinner are skipped.
                if (null == emptyLayout) return;
                // After a failed load, commentsList still holds the previous data, so the empty
                // state follows that data.
                setNoDataUI(emptyLayout, "暂无数据", "请点击右上角添加", commentsList);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The row index is fixed when the request starts. On success that index is removed and the
     * empty state is checked against the adapter's current data, so deleting the last comment runs
     * the check with an empty list.
     */
    private void delete(long commentId, final int position) {
        showProgressDialog();
        CommonCommentRequest.getInstance().deleteComment(aty, commentId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                commentAdapter.remove(position);
                commentAdapter.notifyDataSetChanged();
                setNoDataUI(emptyLayout, "暂无数据", "请点击右上角添加", commentAdapter.getData());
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
     * commentId selects the mode: null creates a comment and appends the parsed response, while
     * non-null edits the row at position. The edit path writes the typed text into the existing
     * item instead of using the server's response.
     */
    private void save(Long commentId, final int position, final String type) {
        showProgressDialog();
        CommonCommentRequest.getInstance().saveComment(aty, commentId, type, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Comments comment = JsonUtils.object(t, Comments.class);
                if (null!=commentId) {
                    commentAdapter.getItem(position).setComment(type);
                } else {
                    commentAdapter.getData().add(comment);
                }
                commentAdapter.notifyDataSetChanged();
                // Dismissed every time, because after an add or an edit the list holds at least
                // one entry.
                emptyLayout.dismiss();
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
}
