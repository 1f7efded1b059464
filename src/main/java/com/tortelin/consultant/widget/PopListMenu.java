/*
 * Wraps a RecyclerView list of strings in a PopupWindow that drops down below an anchor view. The
 * constructor inflates the layout, sizes the window from the first item's length and wires item
 * taps to the supplied CallBack, which receives the tapped index before the window closes.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.PopListAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PopListMenu {
    public PopupWindow popupWindow;
    public RecyclerView rv;
    public PopListAdapter popListAdapter;
    public View mMenuView;
    public LinearLayout ll_root;

    public PopListMenu(Activity context, List<String> data, CallBack callBack) {
        super();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_menu_list, null);
        // A first item longer than four characters widens the list to 100 dp and the window to 110
        // dp; an empty or short list keeps the 85 dp window. Only the first item is checked.
        if(data.size()>0 && data.get(0).length()>4){
            ll_root = mMenuView.findViewById(R.id.ll_root);
            ll_root.getLayoutParams().width = DensityUtils.dip2px(context,100);
        }
        popupWindow = UIHelper.create().createPopWindow2(mMenuView);
        popupWindow.setFocusable(true);
        if(data.size()>0 && data.get(0).length()>4){
            popupWindow.setWidth(DensityUtils.dip2px(context, 110));
        }else{
            popupWindow.setWidth(DensityUtils.dip2px(context, 85));
        }
        // A transparent background together with outside touch lets a tap outside the window
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);

        rv = (RecyclerView) mMenuView.findViewById(R.id.rv);
        popListAdapter = new PopListAdapter(data);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(popListAdapter);
        popListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                callBack.finish(position);
                PopListMenu.this.popupWindow.dismiss();
            }
        });

    }

    /**
     * Replaces the items but keeps the width chosen from the constructor's list, so longer new
     * texts do not widen the window.
     */
    public void setMenu(List<String> data){
        popListAdapter.setNewData(data);
    }

    public void showAsDropDown(View view) {
        popupWindow.showAsDropDown(view);
    }

    public void showAsDropDown(View view, int x, int y) {
        popupWindow.showAsDropDown(view, x, y);
    }

}
