/*
 * Shows a screen-wide drop-down list of strings and reports taps through EventBus rather than a
 * callback. A tapped item whose text contains "客流" saves its index as the check-in type in
 * preferences and posts ChangeCheckInTypeEvent; any other item posts ChangeIndexEvent with its
 * index.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.StringAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.event.admin.ChangeCheckInTypeEvent;
import com.tortelin.consultant.event.admin.ChangeIndexEvent;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopMenu {
    public PopupWindow popupWindow;
    public RecyclerView mRecyclerView;
    public StringAdapter adapter;

    public View mMenuView;

    public PopMenu(Activity context, List<String> data) {
        super();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_menu_2, null);
        popupWindow = UIHelper.create().createPopWindow2(mMenuView);
        mRecyclerView = (RecyclerView) mMenuView.findViewById(R.id.recyclerView);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(DensityUtils.getScreenW(context));

        // A transparent background and outside touch let a tap outside the list close the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);

        adapter = new StringAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The window closes before anything is saved or posted, so subscribers run with it
                // already dismissed.
                PopMenu.this.popupWindow.dismiss();
                if(((String)adapter.getItem(position)).contains("客流")){
                    // The stored value is the list index, so the order of the items in data
                    // decides which type each entry stands for.
                    PreferUtils.setCheckInType(AppContext.mCtx, position);
                    EventBus.getDefault().post(new ChangeCheckInTypeEvent(position));
                }else{
                    EventBus.getDefault().post(new ChangeIndexEvent(position));
                }

            }
        });

    }

    /**
     * Swaps the items in place; the click handler reads the new texts when deciding which event to
     * post.
     */
    public void setMenu(List<String> data){
        adapter.setNewData(data);
    }

    public void showAsDropDown(View view) {
        popupWindow.showAsDropDown(view);
    }

}
