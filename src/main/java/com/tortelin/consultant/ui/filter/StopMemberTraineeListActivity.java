/*
 * Shows members currently on leave: it fetches the list from the server, shows its size as a
 * count, and opens a trainee's detail page when a row is tapped. Butter Knife binds the views in
 * setRootView; initData then builds the adapter, hides the date row, sets the titles and starts
 * the request. On success the JSON is parsed into StopMemberAndCount, whose member list feeds both
 * the count text and the adapter; onFinish then decides whether to show the empty layout from the
 * adapter's data.
 */
package com.tortelin.consultant.ui.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.filter.StopMemberAdapter;
import com.tortelin.consultant.domain.filter.StopMemberAndCount;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class StopMemberTraineeListActivity extends BaseActivity {


  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_date)
  public TextView tvDate;
  @BindView(R.id.tv_hint)
  public TextView tvHint;
  @BindView(R.id.tv_trainee_num)
  public TextView tvTraineeNum;
  @BindView(R.id.rv)
  public RecyclerView rv;
  @BindView(R.id.el)
  public EmptyLayout el;
  @BindView(R.id.ll_date)
  public LinearLayout llDate;

  public StopMemberAdapter mAdapter;


  @Override
  public void setRootView() {
    setContentView(R.layout.filter_trainee_list);
    // Binding must follow setContentView so the ids can be found; initData relies on these fields
    // being set.
    ButterKnife.bind(this);
  }

  @Override
  public void initWidget() {
    super.initWidget();

  }

  @Override
  public void initData() {
    super.initData();
    // The adapter starts with no data; the list is filled only when the request succeeds.
    mAdapter = new StopMemberAdapter(null);
    rv.setLayoutManager(new LinearLayoutManager(this));
    rv.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view,
          int position) {
        // The row's traineeId is the only value passed to the detail screen.
        TraineeAndPreTraineeDetailActivity
                .startActivity(aty,
                        mAdapter.getItem(position).getTraineeId());
      }
    });

    // This screen has no date filter, so the date row from the shared layout is hidden.
    llDate.setVisibility(View.GONE);
    tvHint.setText("请假中");
    tvTitle.setText("近期请假中会员");
    getStopMember();

  }

  @OnClick({R.id.iv_back,})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }

  public void getStopMember(){
    ServerApiManager.getInstance().getStopCardMemberList(aty, new HttpCallBack() {

      @Override
      public void onFailure(int errorNo, String strMsg) {
        super.onFailure(errorNo, strMsg);
        ViewInject.toast("");
      }

      @Override
      public void onSuccess(String str) {
        super.onSuccess(str);
        // A null bound view means the bindings have been cleared, so the response is dropped
        // rather than written into released views.
        if(tvTraineeNum==null){
          return;
        }
        StopMemberAndCount stopMemberAndCount =
                JsonUtils.object(str, StopMemberAndCount.class);
        // The count shown is the size of the returned member list.
        tvTraineeNum.setText(""+ stopMemberAndCount.getMemberList().size());
        mAdapter.setNewData(stopMemberAndCount.getMemberList());

      }

      @Override
      public void onFinish() {
        super.onFinish();
        // Shows or hides the empty layout from whatever the adapter holds after the request.
        setNoDataUI(el,"","",mAdapter.getData());

      }
    });
  }






}
