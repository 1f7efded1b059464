/*
 * Lists coupons and lets each one be given away. The list is fetched through CouponRequest on
 * every onResume and on each pull-to-refresh, parsed into dataList and pushed into the adapter,
 * with the empty view shown when no rows come back. A WXShareCouponEvent posted on EventBus opens
 * CouponShareActivity for that coupon; the activity registers in initData and unregisters in
 * onDestroy. getShareUrl requests a share link, lowers the stock of the row at pos in dataList,
 * then shares to WeChat or opens the QR screen.
 */
package com.tortelin.consultant.ui.coupon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.CouponListAdapter;
import com.tortelin.consultant.domain.coupon.Coupon;
import com.tortelin.consultant.domain.coupon.ShareCoupon;
import com.tortelin.consultant.event.WXShareCouponEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CouponRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.utils.WeChatShareUtils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    public CouponListAdapter adapter;
    /**
     * Holds the last parsed response; it is null until the first successful fetch, and getShareUrl
     * indexes into it by row position.
     */
    public List<Coupon> dataList;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_2);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // Paired with the unregister in onDestroy; without this registration onEvent never
        // receives WXShareCouponEvent.
        EventBus.getDefault().register(this);
        // The adapter starts with dataList as it is now, which is null on first run; rows arrive
        // later through setNewData in getData.
        adapter = new CouponListAdapter(dataList);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setTitle(getString(R.string.give_coupon));
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it starts an activity for the event's coupon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXShareCouponEvent event) {
        CouponShareActivity.getNewInstance(aty,event.getCoupon());
    }

    @Override
    public void onRefresh() {
        getData();
    }

    public void getData() {
        CouponRequest.getInstance().getDataList(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Type type = new TypeToken<List<Coupon>>() {
                }.getType();
                // The TypeToken keeps the List<Coupon> element type so the JSON array is parsed
                // into Coupon objects.
                dataList = JsonUtils.listObject(t, type);
                adapter.setNewData(dataList);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Decides the empty view from whatever dataList holds when the request ends: a
                // non-empty list hides it, while null or zero items show the no-data message. The
                // refresh spinner is stopped either way, with a null check on the bound view.
                if (dataList != null && dataList.size() > 0) {
                    mEmptyLayout.dismiss();
                } else {
                    mEmptyLayout.setErrorType(EmptyLayout.NODATA, getString(R.string.empty_coupon));
                }
                if (mRefreshLayout != null)
                    mRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * 获取分享链接
     * type 0 ： 微信分享链接
     *      其他 ： 显示二维码
     */
    public void getShareUrl(final Coupon coupon, final int quantity, final int giftNumber, final int pos, final int type) {
        CouponRequest.getInstance().getShareUrl(aty, coupon.getId(), giftNumber, quantity, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ShareCoupon shareCoupon = JsonUtils.object(t, ShareCoupon.class);
                // Updates the local stock without refetching, removing quantity times giftNumber
                // coupons; e.g. a row with 10, quantity 3 and giftNumber 2 drops to 4.
                dataList.get(pos).setQuantity(dataList.get(pos).getQuantity() - (quantity * giftNumber));
                adapter.setNewData(dataList);
                if(type==0){
                    //分享到微信
                    Bitmap thumbBmp = BitmapFactory.decodeResource(aty.getResources(), R.mipmap.ic_share_coupon);
                    // The title joins the user's name, giftNumber and the center and coupon names;
                    // the description is the validity range, with each '-' in both dates turned
                    // into '.'.
                    WeChatShareUtils.wxShareUrl(0,shareCoupon.getShareLink(), thumbBmp,UserInfoManager.getInstance().getName()+"送您"+giftNumber+"张"+UserInfoManager.getInstance().getFitnessCenter().getCenterName()+"的"+coupon.getName()+"快来领取吧！",new StringBuilder().append("有效期：\n")
                            .append(coupon
                                    .getEffectiveStartDate()
                                    .replace("-", ".")).append("-")
                            .append(coupon
                                    .getEffectiveEndDate()
                                    .replace("-", ".")).toString());
                }else {
                    //显示二维码
                    QrCodeShareCouponActivity.url = shareCoupon.getShareLink();
                    // Launched only after url is set above, because QrCodeShareCouponActivity
                    // reads that static field in its initData.
                    QrCodeShareCouponActivity.getNewInstance(aty);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume supplies the first load and keeps the list current after
        // returning from another screen.
        getData();
    }
}
