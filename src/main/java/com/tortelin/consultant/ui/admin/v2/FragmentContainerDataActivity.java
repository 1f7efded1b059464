/*
 * Hosts one data screen chosen by its launch extras. getNewInstance packs the extras, and initData
 * reads title, type and centerId and themes the title bar. It then loads either a ChartFragment
 * for the center or, for the 客流 title, a CheckInChartFragment with a drop-down that switches
 * between two check-in views. The activity stays registered on the default EventBus from initData
 * until onDestroy, so onEvent can retitle the bar when a ChangeCheckInTypeEvent arrives. Of the
 * extras the long getNewInstance stores, only title, type and centerId are read back here.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.event.admin.ChangeCheckInTypeEvent;
import com.tortelin.consultant.event.admin.GoToCheckInHistoriesEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.ui.admin.fragment.CheckInChartFragment;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.PopMenu;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentContainerDataActivity extends BaseActivity {


    public String title;
    @BindView(id = R.id.title_bar)
    public TitleBar titlebar;
    public PopMenu popMenu;
    public List<String> checkInMenu = new ArrayList<>();
    /**
     * -1 marks that no type was given; the short getNewInstance stores none, so those screens go
     * through the title branch.
     */
    public int type = -1;
    public long centerId;

    /**
     * Launches with only a title, so initData falls back to type -1 and centerId 0.
     */
    public static void getNewInstance(Activity activity, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        ((BaseActivity)activity).showActivity(activity, FragmentContainerDataActivity.class,bundle);
    }

    public static void getNewInstance(Activity activity,long centerId, String title,int type,int subType,String startDate,String endDate,String dateDesc,String lineChartStartDate,String lineChartEndDate,String lineChartDateDesc,
    boolean isPassenger) {
        Bundle bundle = new Bundle();
        // The title must not be null here; the "会员卡销售" title is swapped for "会员卡营收" before it is
        // stored.
        if(title.equals("会员卡销售")){
            title = "会员卡营收";
        }
        bundle.putLong("centerId",centerId);
        bundle.putString("title",title);
        bundle.putString("startDate",startDate);
        bundle.putString("endDate",endDate);
        bundle.putString("dateDesc",dateDesc);

        bundle.putString("lineChartStartDate",lineChartStartDate);
        bundle.putString("lineChartEndDate",lineChartEndDate);
        bundle.putString("lineChartDateDesc",lineChartDateDesc);

        bundle.putInt("type",type);
        bundle.putInt("subType",subType);
        bundle.putBoolean("isPassenger",isPassenger);
        ((BaseActivity)activity).showActivity(activity, FragmentContainerDataActivity.class,bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_container);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            title = bundle.getString("title");
            // Uses the same -1 default as the field, so a missing key keeps the title branch.
            type = bundle.getInt("type",-1);
            centerId = bundle.getLong("centerId");
        }
        Utils.setWhiteTheme(aty);
        titlebar.setTitle(title);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setWhiteTheme();
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Any positive type shows the center chart; 0 or a negative type goes by title, and titles
        // other than 客流 load no fragment here.
        if(type>0){
            loadRootFragment(R.id.fl_container,ChartFragment.newInstance(centerId));
        }else{
            if (title.equals("客流")) {
                titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
                // The menu gets the same list object that is filled just below, so it sees the
                // items added afterwards.
                popMenu = new PopMenu(aty, checkInMenu);
                checkInMenu.add("客流（人次）");
                checkInMenu.add("客流（人数）");
                // The stored check-in type is used as an index into the two entries, so it must be
                // 0 (人次) or 1 (人数).
                titlebar.setTitle(checkInMenu.get(PreferUtils.getCheckInType(aty)));
                titlebar.setTitleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popMenu.setMenu(checkInMenu);
                        popMenu.showAsDropDown(view);
                    }
                });
                titlebar.setArrowVisible(View.VISIBLE);
                titlebar.setRightText("明细");
                titlebar.setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posted on the default bus; this activity does not subscribe to this
                        // event itself.
                        EventBus.getDefault().post(new GoToCheckInHistoriesEvent());
                    }
                });
                loadRootFragment(R.id.fl_container, new CheckInChartFragment());
            }
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep this destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ChangeCheckInTypeEvent event){
        // event.getType() indexes the menu the same way as the stored type, so 1 gives "客流（人数）";
        // the right text is set again after the title.
        titlebar.setTitle(checkInMenu.get(event.getType()));
        titlebar.setRightText("明细");
    }
}
