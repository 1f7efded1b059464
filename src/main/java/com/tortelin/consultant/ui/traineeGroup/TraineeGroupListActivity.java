/*
 * Lists the center's groups that match the search text, loading them from the server. getData
 * reads the search box each time it runs. It is called at start, 400 ms after typing stops, after
 * a delete succeeds, and on RefreshTraineeGroupListEvent. Each successful response replaces groups
 * and the adapter's data. Row child clicks either ask to delete the group or open it for editing.
 * The pending search and the EventBus registration are both dropped in onDestroy.
 */
package com.tortelin.consultant.ui.traineeGroup;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.group.TraineeGroupAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.TraineeGroupListBinding;
import com.tortelin.consultant.domain.traineeGroup.TraineeCenterGroupVO;
import com.tortelin.consultant.event.traineeGroup.RefreshTraineeGroupListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.TraineeGroupRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会员分组: the center's groups with their members, searched by name on the server. A row opens the
 * group's edit screen, a swipe uncovers its delete button, and the title bar's 新建 adds a group.
 */
public class TraineeGroupListActivity extends BaseActivity {
    /**
     * Inflated in setRootView, which has to run before initWidget reads binding's views.
     */
    public TraineeGroupListBinding binding;
    public TraineeGroupAdapter mAdapter;
    /**
     * This list is given to the adapter first. getData later replaces the field with a newly
     * parsed list and passes that list to setNewData, which keeps the two matched.
     */
    public List<TraineeCenterGroupVO> groups = new ArrayList<>();

    @Override
    public void setRootView() {
        binding = TraineeGroupListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        super.initData();
        // a saved group posts RefreshTraineeGroupListEvent; onDestroy unregisters
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        binding.titleBar.setWhiteTheme();
        binding.titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        binding.titleBar.setTitle("会员分组");
        binding.titleBar.setRightText("新建");
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null group opens the edit screen in create mode.
                TraineeGroupEditActivity.getNewInstance(aty, null);
            }
        });
        mAdapter = new TraineeGroupAdapter(groups);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The group is captured at click time. A refresh before the user confirms
                // therefore still deletes the group that was tapped.
                final TraineeCenterGroupVO group = mAdapter.getItem(position);
                if (view.getId() == R.id.tv_delete) {
                    // delete runs from the dialog callback's finish method.
                    UIHelper.create().getHintDialog(aty, "确认删除？", new CallBack() {
                        @Override
                        public void finish(String s) {
                            super.finish(s);
                            delete(group);
                        }
                    });
                } else {
                    TraineeGroupEditActivity.getNewInstance(aty, group);
                }
            }
        });
        // the server is asked 400 ms after the last keystroke
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending runnable before posting it again means only the last
                // keystroke counts. Typing "ab" with 100 ms between the keys sends one query, 400
                // ms after the "b".
                mHandler.removeCallbacks(search);
                mHandler.postDelayed(search, 400);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getData();
    }

    /**
     * Created with the activity, so it posts to the thread that constructed it.
     */
    public Handler mHandler = new Handler();

    /**
     * The same instance is used for both removeCallbacks and postDelayed. A new Runnable for each
     * keystroke would not be removed.
     */
    public Runnable search = new Runnable() {
        @Override
        public void run() {
            getData();
        }
    };

    public void getData() {
        // The text is trimmed, so an empty or blank box sends an empty string.
        TraineeGroupRequest.getInstance().queryTraineeGroups(aty, binding.edtSearch.getText().toString().trim(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If the screen is closing, the response is dropped.
                if (isFinishing()) return;
                groups = JsonUtils.arrayListObject(t, new TypeToken<List<TraineeCenterGroupVO>>() {
                }.getType());
                mAdapter.setNewData(groups);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after a failure too. Because it checks the adapter's current data, a
                // failed reload keeps the earlier rows and shows no empty view if there were any.
                setNoDataUI(binding.el, "暂无分组", "", mAdapter.getData());
            }
        });
    }

    public void delete(TraineeCenterGroupVO group) {
        showProgressDialog();
        TraineeGroupRequest.getInstance().delete(aty, group.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("删除成功");
                // The reload uses whatever search text is in the box at that moment.
                getData();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    @Subscribe
    public void onEvent(RefreshTraineeGroupListEvent event) {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This stops a pending search from calling getData after the activity is destroyed.
        mHandler.removeCallbacks(search);
        EventBus.getDefault().unregister(this);
    }
}
