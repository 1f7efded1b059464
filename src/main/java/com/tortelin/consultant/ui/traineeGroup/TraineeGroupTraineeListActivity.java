/*
 * Loads the user's members page by page into a tickable list, keeps the ticked members across
 * searches and pages, and on confirm posts them as TraineeBase entries on EventBus before closing.
 * getData builds each request from the search box text and pageIndex and picks the consultant or
 * trainer endpoint. Its callback fills trainees, which the adapter shows, and moves pageIndex on.
 * Typing restarts from page 0 through a 400 ms delayed search runnable that also bumps searchSeq,
 * so success and finish callbacks from an older search see a different sequence and change
 * nothing.
 */
package com.tortelin.consultant.ui.traineeGroup;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.adapter.group.TraineeAllAdapter;
import com.tortelin.consultant.databinding.TraineeGroupTraineeListBinding;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.traineeGroup.TraineeBase;
import com.tortelin.consultant.event.traineeGroup.SelectGroupTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.TraineeGroupRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks members for a group: the user's own members (a consultant's, else a trainer's), 40 a page,
 * searched by name or phone. A tap ticks or unticks a row; 确定 hands the ticked members to
 * TraineeGroupEditActivity in a SelectGroupTraineeEvent.
 */
public class TraineeGroupTraineeListActivity extends BaseActivity {
    public TraineeGroupTraineeListBinding binding;
    public TraineeAllAdapter mAdapter;
    public List<LightTrainee> trainees = new ArrayList<>();
    /** Kept across searches and pages. */
    public List<LightTrainee> selected = new ArrayList<>();
    public DataInPage<LightTrainee> dataInPage;
    /**
     * The next page to request, zero-based; reset to 0 by a new search and raised by one after
     * each successful reply, so once page 0 has arrived it is 1.
     */
    public int pageIndex = 0;
    /** Bumped by each new search; replies from an earlier search are dropped. */
    private int searchSeq = 0;

    @Override
    public void setRootView() {
        binding = TraineeGroupTraineeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        binding.titleBar.setWhiteTheme();
        binding.titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        binding.titleBar.setTitle("选择会员");
        binding.titleBar.setRightText("确定");
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies each ticked LightTrainee into a TraineeBase with id, name, photo and
                // phone, in the order the rows were ticked; an empty selection still posts an
                // empty list.
                List<TraineeBase> picked = new ArrayList<>();
                for (LightTrainee trainee : selected) {
                    TraineeBase base = new TraineeBase();
                    base.setTraineeId(trainee.getId());
                    base.setTraineeName(trainee.getName());
                    base.setTraineePhoto(trainee.getPhoto());
                    base.setTraineePhone(trainee.getPhone());
                    picked.add(base);
                }
                EventBus.getDefault().post(new SelectGroupTraineeEvent(picked));
                finish();
            }
        });
        mAdapter = new TraineeAllAdapter(trainees);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the row, then drops any earlier entry with the same id from selected and
                // adds the row back if it is now ticked; matching by id is needed because a new
                // search or page returns new LightTrainee objects for members ticked before.
                LightTrainee trainee = mAdapter.getItem(position);
                trainee.setSelect(!trainee.isSelect());
                LightTrainee old = findSelected(trainee.getId());
                if (old != null) {
                    selected.remove(old);
                }
                if (trainee.isSelect()) {
                    selected.add(trainee);
                }
                mAdapter.notifyItemChanged(position);
            }
        });
        binding.edtSearch.setHint("搜索会员姓名/手机号");
        // the server is asked 400 ms after the last keystroke, from the first page
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending runnable first restarts the 400 ms wait on every change, so
                // typing three letters quickly sends one request, not three.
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
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * activity.
     */
    public Handler mHandler = new Handler();

    public Runnable search = new Runnable() {
        @Override
        public void run() {
            // Bumped before getData so the new request carries the new sequence while any reply
            // still in flight for the old keyword is ignored; pageIndex goes back to 0 so the
            // reply replaces the rows.
            searchSeq++;
            pageIndex = 0;
            getData();
        }
    };

    /**
     * Linear scan of selected; a null id never matches, because entries with a null id are skipped
     * and equals(null) is false.
     */
    public LightTrainee findSelected(Long id) {
        for (LightTrainee trainee : selected) {
            if (trainee.getId() != null && trainee.getId().equals(id)) {
                return trainee;
            }
        }
        return null;
    }

    public void getData() {
        // The keyword is read when each request is built, so a load-more page uses whatever text
        // is in the box at that moment.
        String keyword = binding.edtSearch.getText().toString().trim();
        // Captured per request so the callbacks can compare it with searchSeq and tell a stale
        // reply.
        final int seq = searchSeq;
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A reply that arrives while the activity is finishing, or that belongs to an
                // older search, leaves the rows and pageIndex as they are.
                if (isFinishing() || seq != searchSeq) return;
                dataInPage = JsonUtils.object(t, new TypeToken<DataInPage<LightTrainee>>() {
                }.getType());
                // page 0 replaces the rows, later pages append
                if (pageIndex == 0) {
                    trainees.clear();
                }
                if (dataInPage != null && dataInPage.getData() != null) {
                    for (LightTrainee trainee : dataInPage.getData()) {
                        // Members shown again keep their tick because the flag is rebuilt from
                        // selected by id.
                        trainee.setSelect(findSelected(trainee.getId()) != null);
                        trainees.add(trainee);
                    }
                }
                mAdapter.setNewData(trainees);
                // Advanced only on success, so a failed page is asked for again with the same
                // index on the next load-more.
                pageIndex++;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (seq != searchSeq) return;
                // Load-more stays on only while the server reports more pages than have been
                // loaded: with totalPages 3 it stays on at pageIndex 1 and 2 and turns off at 3; a
                // missing totalPages turns it off.
                mAdapter.setEnableLoadMore(dataInPage != null && dataInPage.getTotalPages() != null
                        && dataInPage.getTotalPages() > pageIndex);
                mAdapter.loadMoreComplete();
                setNoDataUI(binding.el, "", "", mAdapter.getData());
            }
        };
        // Consultant-only accounts list their own members; every other account uses the trainer
        // endpoint.
        if (UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()) {
            TraineeGroupRequest.getInstance().getConsultantTrainee(aty, keyword, pageIndex, callBack);
        } else {
            TraineeGroupRequest.getInstance().getTrainerTrainee(aty, keyword, pageIndex, callBack);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending search so it cannot call getData after the activity is destroyed.
        mHandler.removeCallbacks(search);
    }
}
