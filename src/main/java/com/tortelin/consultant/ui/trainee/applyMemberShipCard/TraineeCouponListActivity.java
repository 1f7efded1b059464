/*
 * Shows the coupons passed in by the caller and returns the choice through EventBus. Tapping a row
 * posts TraineeCouponSelectEvent with that coupon. When a coupon was preselected, a bottom button
 * posts the event with null to drop it, and both actions finish the screen. No data is loaded
 * here, so pull-to-refresh only stops its spinner and the empty layout is dismissed at once.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeCouponAdapter;
import com.tortelin.consultant.domain.TraineeCouponV2Detail;
import com.tortelin.consultant.event.TraineeCouponSelectEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TraineeCouponListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

  public static void getNewInstance(Activity context, TraineeCouponV2Detail coupon, List<TraineeCouponV2Detail> couponV2DetailList, double amount) {
    Bundle b=new Bundle();
    b.putParcelable("selectCoupon", coupon);
    // The list is cast to ArrayList, so callers must pass an ArrayList or null; any other List
    // type throws ClassCastException.
    b.putParcelableArrayList("couponV2DetailList",(ArrayList<? extends Parcelable>) couponV2DetailList);
    b.putDouble("amount",amount);
    ((BaseActivity) context).showActivity(context, TraineeCouponListActivity.class, b);
  }

  @BindView(R.id.titleBar)
  public TitleBar titleBar;
  @BindView(R.id.recyclerview)
  public RecyclerView recyclerview;
  @BindView(R.id.refreshLayout)
  public RefreshLayout refreshLayout;
  @BindView(R.id.emptyLayout)
  public EmptyLayout emptyLayout;
  @BindView(R.id.rl)
  public RelativeLayout rlRoot;
  @BindView(R.id.tv_confirm)
  public TextView tvConfirm;


  public TraineeCouponAdapter mAdapter;
  public List<TraineeCouponV2Detail> datas=new ArrayList<>();
  public double amount;
  public TraineeCouponV2Detail selectCoupon;

  @Override
  public void initData() {
    super.initData();
    rlRoot.setBackgroundColor(getResources().getColor(R.color.colorLine2));
    Bundle extras = getIntent().getExtras();
    if (extras != null){
      // The list from the extras replaces the initial empty list, and that same instance goes to
      // the adapter, so click positions index the rows that are shown.
      datas = extras.getParcelableArrayList("couponV2DetailList");
      amount = extras.getDouble("amount");
      selectCoupon = extras.getParcelable("selectCoupon");
    }
    refreshLayout.setOnRefreshListener(this);
    // amount is handed to the adapter together with the list; this activity makes no other use of
    // it.
    mAdapter = new TraineeCouponAdapter(datas,amount);
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10.0F), 0));
    recyclerview.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter helper, View view, int position) {
          // The receiver learns which coupon was chosen only through this event; nothing is
          // returned through the activity result.
          EventBus.getDefault().post(new TraineeCouponSelectEvent(datas.get(position)));
          finish();
      }
    });
    // selectCoupon is null when no coupon was chosen before.
    mAdapter.setSelectPos(selectCoupon);
    // The unselect button appears only when there is a selection to clear; otherwise tv_confirm
    // keeps the visibility set in the layout.
    if(selectCoupon!=null){
      tvConfirm.setVisibility(View.VISIBLE);
      tvConfirm.setText("不使用优惠券");
      tvConfirm.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // A null coupon in the event means that no coupon is used.
          EventBus.getDefault().post(new TraineeCouponSelectEvent(null));
          finish();
        }
      });
    }
    emptyLayout.dismiss();
  }

  @Override
  public void initWidget() {
    super.initWidget();
    Utils.setWhiteTheme(aty);
    titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
    titleBar.setWhiteTheme();
    titleBar.setTitle("优惠券");
    titleBar.setLeftListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override
  public void onRefresh() {
    // Ends the refresh animation at once, since the list is fixed and there is nothing to reload.
    refreshLayout.setRefreshing(false);
  }

  @Override
  public void setRootView() {
    setContentView(R.layout.activity_refresh_recyclerview_3);
    // Fills the bound fields from the layout that was just inflated; the fields stay null until
    // this runs.
    ButterKnife.bind(this);
  }
}
