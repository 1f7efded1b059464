/*
 * Shows five CircleColorFlag circles as a single-choice color picker. A click on an unchecked
 * circle resets all five, checks that one and reports its FlagColorEnum value. A click on the
 * checked circle reports Cancel only when isCancelable is true, and does nothing otherwise.
 * setCheck restores a selection from a color value without calling the callback.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.IColorSelectCallBack;
import com.tortelin.consultant.enums.FlagColorEnum;

/**
 * 描述：　旗帜的颜色控件
 */

public class ColorFlagView extends FrameLayout {

    /**
     * ccf1 to ccf5 map to Red, Orange, Green, Grey and None, both in the click handlers and in
     * setCheck.
     */
    public CircleColorFlag ccf1;
    public CircleColorFlag ccf2;
    public CircleColorFlag ccf3;
    public CircleColorFlag ccf4;
    public CircleColorFlag ccf5;
    /**
     * Must be set before any click, because the handlers call it without a null check.
     */
    public IColorSelectCallBack colorSelectCallBack;
    //是否能够取消 ，比如取消到无颜色
    public boolean isCancelable = true;
    /**
     * This constructor calls init(), so the circles are inflated.
     */
    public ColorFlagView(@NonNull Context context) {
        super(context);
        init();
    }

    public ColorFlagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // getContext() must be an Activity, or the cast throws ClassCastException.
        Activity activity = (Activity) getContext();
        View                 contentView = activity.getLayoutInflater().inflate(R.layout.pop_color_item_3, this,false);
        ccf5 = contentView.findViewById(R.id.ccf_5);
        ccf4 = contentView.findViewById(R.id.ccf_4);
        ccf3 = contentView.findViewById(R.id.ccf_3);
        ccf2 = contentView.findViewById(R.id.ccf_2);
        ccf1 = contentView.findViewById(R.id.ccf_1);
        ccf5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked circle can only be unchecked when cancelling is allowed, so with
                // isCancelable false one color stays selected once chosen.
                if (ccf5.isCheck() ) {
                   if(isCancelable){
                       ccf5.setCheck(false);
                       colorSelectCallBack.selectedColor(FlagColorEnum.Cancel.value());
                   }
                }else {
                    // Clears every circle before checking this one, so only one stays checked.
                    reset();
                    ccf5.setCheck(true);
                    // The fifth circle reports None, which differs from the Cancel sent when a
                    // selection is cleared.
                    colorSelectCallBack.selectedColor(FlagColorEnum.None.value());
                }
            }
        });
        ccf4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ccf4.isCheck()) {
                   if(isCancelable){
                       ccf4.setCheck(false);
                       colorSelectCallBack.selectedColor(FlagColorEnum.Cancel.value());
                   }
                }else {
                    reset();
                    ccf4.setCheck(true);
                    colorSelectCallBack.selectedColor(FlagColorEnum.Grey.value());
                }
            }
        });
        ccf3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ccf3.isCheck()) {
                    if(isCancelable){
                        ccf3.setCheck(false);
                        colorSelectCallBack.selectedColor(FlagColorEnum.Cancel.value());
                    }
                }else {
                    reset();
                    ccf3.setCheck(true);
                    colorSelectCallBack.selectedColor(FlagColorEnum.Green.value());
                }
            }
        });
        ccf2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ccf2.isCheck()) {
                    if(isCancelable){
                        ccf2.setCheck(false);
                        colorSelectCallBack.selectedColor(FlagColorEnum.Cancel.value());
                    }
                }else {
                    reset();
                    ccf2.setCheck(true);
                    colorSelectCallBack.selectedColor(FlagColorEnum.Orange.value());
                }
            }
        });
        ccf1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ccf1.isCheck()) {
                    if(isCancelable){
                        ccf1.setCheck(false);
                        colorSelectCallBack.selectedColor(FlagColorEnum.Cancel.value());
                    }
                }else {
                    reset();
                    ccf1.setCheck(true);
                    colorSelectCallBack.selectedColor(FlagColorEnum.Red.value());
                }
            }
        });
        addView(contentView);
    }
    public void setColorSelectCallBack(IColorSelectCallBack callback){
        this.colorSelectCallBack = callback;
    }

    /**
     * 重置
     */
    public void reset(){
        // Calls setCheck(false) on every circle, so each one restarts its shrink animation even if
        // it was already unchecked.
        ccf5.setCheck(false);
        ccf4.setCheck(false);
        ccf3.setCheck(false);
        ccf2.setCheck(false);
        ccf1.setCheck(false);
    }

    /**
     * 是否能够取消
     */
    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    /**
     * A color that matches none of the five values leaves all circles unchecked; the callback is
     * not called.
     */
    public void setCheck(int color){
        reset();
        if(FlagColorEnum.Red.value() == color){
            ccf1.setCheck(true);
        }else if (FlagColorEnum.Orange.value() == color){
            ccf2.setCheck(true);
        }else if (FlagColorEnum.Green.value() == color){
            ccf3.setCheck(true);
        }else if (FlagColorEnum.Grey.value() == color){
            ccf4.setCheck(true);
        }else if (FlagColorEnum.None.value() == color){
            ccf5.setCheck(true);
        }

    }

    /**
     * Only makes the None circle visible; nothing here hides it again.
     */
    public void showCancelBtn(){
        ccf5.setVisibility(VISIBLE);
    }
}
