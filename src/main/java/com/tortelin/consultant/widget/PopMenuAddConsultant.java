/*
 * Consultant version of the add menu: five rows each dismiss the popup and report a fixed code
 * from 0 to 4 through the CallBack. On each showAsDropDown the two training rows are shown or
 * hidden from the current fitness center's flags, and a separator line appears only when both are
 * visible.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.UIHelper;

public class PopMenuAddConsultant {
    public PopupWindow popupWindow;
    public LinearLayout ll_add_training_class;
    public LinearLayout ll_add_training_card;
    public View vLine;

    public View mMenuView;

    public PopMenuAddConsultant(Activity context, CallBack callBack) {
        super();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_menu_add_consultant, null);
        popupWindow = UIHelper.create().createPopWindow2(mMenuView);
        popupWindow.setFocusable(true);
        // Fixed 141 dp width; the transparent background with outside touch lets a tap elsewhere
        // close the window.
        popupWindow.setWidth(DensityUtils.dip2px(context, 141));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);

        // Rows that never change visibility stay local; the two training rows and the separator
        // are fields because showAsDropDown toggles them.
        LinearLayout ll_add_pretrainee = mMenuView.findViewById(R.id.ll_add_pretrainee);
        LinearLayout ll_add_deposit = mMenuView.findViewById(R.id.ll_add_deposit);
        LinearLayout ll_add_membership_card = mMenuView.findViewById(R.id.ll_add_membership_card);
        ll_add_training_class = mMenuView.findViewById(R.id.ll_add_training_class);
        ll_add_training_card = mMenuView.findViewById(R.id.ll_add_training_card);
        vLine = mMenuView.findViewById(R.id.v_line);

        // Codes: 0 pretrainee, 1 deposit, 2 membership card, 3 training class, 4 training card.
        // The training class code is 4 in PopMenuAdd, so a handler written for that menu would not
        // match these numbers.
        ll_add_pretrainee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAddConsultant.this.popupWindow.dismiss();
                callBack.finish(0);
            }
        });
        ll_add_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAddConsultant.this.popupWindow.dismiss();
                callBack.finish(1);
            }
        });
        ll_add_membership_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAddConsultant.this.popupWindow.dismiss();
                callBack.finish(2);
            }
        });
        ll_add_training_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAddConsultant.this.popupWindow.dismiss();
                callBack.finish(3);
            }
        });
        ll_add_training_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAddConsultant.this.popupWindow.dismiss();
                callBack.finish(4);
            }
        });
    }

    /**
     * Reads the flags at every showing, so setting changes apply the next time the menu opens; a
     * fitness center must be present in UserInfoManager.
     */
    public void showAsDropDown(View view) {
        boolean enableSellTrainingCourse = UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCourse();
        if (!enableSellTrainingCourse) {
            ll_add_training_class.setVisibility(View.GONE);
        } else {
            ll_add_training_class.setVisibility(View.VISIBLE);
        }

        if (UserInfoManager.getInstance().getFitnessCenter().getEnableTrainingModule()) {
            ll_add_training_card.setVisibility(View.VISIBLE);
        } else {
            ll_add_training_card.setVisibility(View.GONE);
        }

        // This test reads the visibilities set just above, so it has to stay after them; with
        // either row hidden the separator is hidden too.
        if (ll_add_training_card.getVisibility() == View.VISIBLE && ll_add_training_class.getVisibility() == View.VISIBLE)
            vLine.setVisibility(View.VISIBLE);
        else
            vLine.setVisibility(View.GONE);

        popupWindow.showAsDropDown(view);
    }
}
