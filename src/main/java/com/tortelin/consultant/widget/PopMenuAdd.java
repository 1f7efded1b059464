/*
 * Drop-down add menu of five rows; each row closes the popup and passes a fixed code from 0 to 4
 * to the CallBack. Which rows show is decided anew on every showAsDropDown call from the current
 * fitness center in UserInfoManager, so the menu follows changes to the store settings between
 * showings. Hidden rows keep their codes, so a caller can rely on the numbers whatever is visible.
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
import com.tortelin.consultant.utils.StudioUpgradeCardHelper;
import com.tortelin.consultant.utils.UIHelper;

import app.helper.AppHelper;

public class PopMenuAdd {
    public PopupWindow popupWindow;
    public LinearLayout ll_add_membership_card;
    public LinearLayout ll_upgrade_membership_card;
    public LinearLayout ll_add_training_class;

    public View mMenuView;

    public PopMenuAdd(Activity context, CallBack callBack) {
        super();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_menu_add, null);
        popupWindow = UIHelper.create().createPopWindow2(mMenuView);
        popupWindow.setFocusable(true);
        // The width is fixed at 115 dp; the transparent background with outside touch lets a tap
        // elsewhere close the window.
        popupWindow.setWidth(DensityUtils.dip2px(context, 115));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);

        // These two rows are never hidden, so only local references are kept; the other three are
        // fields because showAsDropDown toggles them.
        LinearLayout ll_add_pretrainee = mMenuView.findViewById(R.id.ll_add_pretrainee);
        LinearLayout ll_add_deposit = mMenuView.findViewById(R.id.ll_add_deposit);
        ll_add_membership_card = mMenuView.findViewById(R.id.ll_add_membership_card);
        ll_upgrade_membership_card = mMenuView.findViewById(R.id.ll_upgrade_membership_card);
        ll_add_training_class = mMenuView.findViewById(R.id.ll_add_training_class);

        // Codes: 0 pretrainee, 1 deposit, 2 membership card, 3 upgrade card, 4 training class;
        // each click dismisses before calling back.
        ll_add_pretrainee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAdd.this.popupWindow.dismiss();
                callBack.finish(0);
            }
        });
        ll_add_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAdd.this.popupWindow.dismiss();
                callBack.finish(1);
            }
        });
        ll_add_membership_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAdd.this.popupWindow.dismiss();
                callBack.finish(2);
            }
        });
        ll_upgrade_membership_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAdd.this.popupWindow.dismiss();
                callBack.finish(3);
            }
        });
        ll_add_training_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuAdd.this.popupWindow.dismiss();
                callBack.finish(4);
            }
        });
    }

    /**
     * Expects UserInfoManager to hold a fitness center, since its flags are read here without a
     * null check.
     */
    public void showAsDropDown(View view) {

        // The training class row depends on the center allowing training card sales.
        boolean enableSellTrainingCard = UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCard();
        if (enableSellTrainingCard) {
            ll_add_training_class.setVisibility(View.VISIBLE);
        } else {
            ll_add_training_class.setVisibility(View.GONE);
        }

        // A training trainer at a center without personal training sees neither card row; everyone
        // else sees the membership row, and the upgrade row only when the club type counts as a
        // studio store.
        if (AppHelper.isTrainingTrainer() && !UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer()) {
            //未开通私教
            ll_add_membership_card.setVisibility(View.GONE);
            ll_upgrade_membership_card.setVisibility(View.GONE);
        } else {
            //其它情况显示会员卡，升级卡按门店类型显示
            ll_add_membership_card.setVisibility(View.VISIBLE);
            ll_upgrade_membership_card.setVisibility(StudioUpgradeCardHelper.isStudioStore(UserInfoManager.getInstance().getFitnessCenter().getClubType()) ? View.VISIBLE : View.GONE);
        }


        popupWindow.showAsDropDown(view);
    }
}
