/*
 * Combines two mutually exclusive toggle buttons with a number field and a select text, inflated
 * from one layout into this FrameLayout. Highlighting a button shows the input that belongs to it,
 * using that button's hint. In single-choose mode button 1 shows no input and button 2 shows the
 * select text instead of the number field. Each click is passed to IBtnEditTextClickListener by
 * index, and callers read the state back through isHighlight, getEditTextVal and the two
 * warning-hint methods.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;

import app.helper.AppHelper;

/**
 * 按钮 和 EditText 控件
 */
public class BtnEditText extends FrameLayout {

    public BtnCheckBox btnCheckBox1;
    public BtnCheckBox btnCheckBox2;
    public EditText editText;
    public TextView tvSelect;
    /**
     * Button labels stored by initText; a null or empty label leaves the layout's own text on the
     * button.
     */
    public String btnText1 = null;
    public String btnText2 = null;
    /**
     * hint1 goes with button 1 and hint2 with button 2; both are used as input hints and inside
     * the warning texts.
     */
    public String hint1 = null;
    public String hint2 = null;
    /**
     * Must be set before any click, because every click handler calls it without a null check.
     */
    public IBtnEditTextClickListener btnEditTextClickListener;
    /**
     * When true, button 2 uses tvSelect instead of the number field and button 1 uses no input at
     * all.
     */
    public boolean isSingleChoose;

    public BtnEditText(@NonNull Context context) {
        super(context);
    }

    public BtnEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtnEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * getContext() must be an Activity, or the cast throws ClassCastException; the inflated view
     * is only attached at the end, after reset() has hidden both inputs.
     */
    private void init() {
        Activity activity = (Activity) getContext();
        View                 contentView = activity.getLayoutInflater().inflate(R.layout.filter_btn_edittext_item,this,false);
        btnCheckBox1 = contentView.findViewById(R.id.bcb_1);
        btnCheckBox2 = contentView.findViewById(R.id.bcb_2);
        editText = contentView.findViewById(R.id.edt_num);
        tvSelect = contentView.findViewById(R.id.tv_select);
        btnCheckBox1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles this button; turning it on clears the other one, so at most one stays
                // highlighted.
                btnCheckBox1.setHighlight(!btnCheckBox1.isHighlight());
                if (btnCheckBox1.isHighlight()){
                    btnCheckBox2.setHighlight(false);
                    editText.setVisibility(VISIBLE);
                    editText.setHint(hint1);
                }else {
                    editText.setVisibility(GONE);
                }
                // Single-choose mode overrides the branch above, so button 1 never shows an input
                // there.
                if(isSingleChoose){
                    editText.setVisibility(GONE);
                    tvSelect.setVisibility(GONE);
                }
                // Index 0 means button 1, 1 means button 2, and 2 means the select text.
                btnEditTextClickListener.onClickListener(0,btnCheckBox1.isHighlight());
            }
        });
        btnCheckBox2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCheckBox2.setHighlight(!btnCheckBox2.isHighlight());
                if (btnCheckBox2.isHighlight()){
                    btnCheckBox1.setHighlight(false);
                    editText.setVisibility(VISIBLE);
                    editText.setHint(hint2);
                }else {
                    editText.setVisibility(GONE);
                    tvSelect.setVisibility(GONE);
                }
                // Only a highlighted button 2 in single-choose mode swaps the number field for
                // tvSelect.
                if(isSingleChoose && btnCheckBox2.isHighlight()){
                    editText.setVisibility(GONE);
                    tvSelect.setVisibility(VISIBLE);

                }
                btnEditTextClickListener.onClickListener(1,btnCheckBox2.isHighlight());
            }
        });

        tvSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select text has no highlight state, so it always reports false.
                btnEditTextClickListener.onClickListener(2,false);
            }
        });

        reset();

        addView(contentView);
    }

    /**
     * Un-highlights both buttons and hides both inputs, but keeps any typed text and select text.
     */
    public void reset(){
        btnCheckBox1.setHighlight(false);
        btnCheckBox2.setHighlight(false);
        editText.setVisibility(GONE);
        tvSelect.setVisibility(GONE);
    }

    public boolean isHighlight(){
        if (btnCheckBox1.isHighlight()){
            return  true;
        }else if(btnCheckBox2.isHighlight()){
            return  true;
        }else {
            return false;
        }
    }

    public boolean isSingleChoose(){
        return isSingleChoose;
    }

    /**
     * Empty text counts as 0. Text that is not an int, or is out of int range, makes parseInt
     * throw NumberFormatException.
     */
    public int getEditTextVal(){
        if(!AppHelper.isEditTextEmpty(editText)){
            return  Integer.parseInt(editText.getText().toString());
        }
        return 0;
    }

    /**
     * Builds "请输入" plus the highlighted button's hint when that button's value reads 0. For
     * example, button 2 on with an empty field returns "请输入" + hint2. With no button on, or a
     * non-zero value, it returns null.
     */
    public String getWarningHint(){
        if (btnCheckBox1.isHighlight()){
            if (getEditTextVal() == 0){
                return AppHelper.startBuilder("请输入")
                        .append(hint1)
                        .toString();
            }
            return  null;
        }else if(btnCheckBox2.isHighlight()){
            if (getEditTextVal() == 0){
                return AppHelper.startBuilder("请输入")
                        .append(hint2)
                        .toString();
            }
        }
        return null;
    }

    /**
     * Returns hint2 only when button 2 is highlighted and tvSelect is empty; button 1 needs no
     * input in this mode, so it returns null.
     */
    public String getSingleChooseWarningHint(){
        if (btnCheckBox1.isHighlight()){
            return  null;
        }else if(btnCheckBox2.isHighlight()){
            if (AppHelper.isTextViewEmpty(tvSelect)){
              return hint2;
            }
        }
        return null;
    }

    /**
     * A positive value is written and the cursor moved to its end, e.g. 25 gives "25" with the
     * cursor at 2. Zero or a negative value clears the field, so getEditTextVal reads it back as
     * 0.
     */
    public void setEditTextVal(int val){
        if(val>0){
            editText.setText(val+"");
            editText.setSelection(editText.getText().toString().length());
        }else {
            editText.setText("");
        }
    }

    /**
     * Also replaces hint2, so later clicks on button 2 give the number field and the warnings this
     * hint too.
     */
    public void setSelectHint(String value){
        this.hint2 = value;
        tvSelect.setHint(value);
    }

    /**
     * A null value is shown as empty text.
     */
    public void setTvSelect(String value){
        tvSelect.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    private void setBtn2Visibility(int visibility){
        btnCheckBox2.setVisibility(visibility);
    }

    public void hiddenEditText(){
        editText.setVisibility(GONE);
        tvSelect.setVisibility(GONE);
    }

    /**
     * 正常的初始化，两个按钮均需要文本输入框
     */
    public void initText(@NonNull String _btnText1, String _btnText2,
                         @NonNull String _hint1, String _hint2){
        btnText1 = _btnText1;
        btnText2 = _btnText2;
        hint1 = _hint1;
        hint2 = _hint2;
        if (!TextUtils.isEmpty(btnText1)){
            btnCheckBox1.setText(btnText1);
        }
        if (!TextUtils.isEmpty(btnText2)){
            btnCheckBox2.setText(btnText2);
        }
    }

    /**
     * The second argument becomes hint1, not a label for button 2; button 2 keeps its layout text
     * and takes the given View visibility.
     */
    public void initText(@NonNull String _btnText1, @NonNull String _btnText2 ,  int child2Visibility){
        initText(_btnText1,null,_btnText2,null);
        setBtn2Visibility(child2Visibility);
    }

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    /**
     * Any non-zero index selects button 2. The number field is shown whatever isSingleChoose is,
     * and an empty stored hint leaves the current field hint unchanged.
     */
    public void setCheck(int  index,int val){
        if (index ==0){
            btnCheckBox1.setHighlight(true);
            btnCheckBox2.setHighlight(false);
            if (!TextUtils.isEmpty(hint1)){
                editText.setHint(hint1);
            }
        }else {
            btnCheckBox1.setHighlight(false);
            btnCheckBox2.setHighlight(true);
            if (!TextUtils.isEmpty(hint2)){
                editText.setHint(hint2);
                tvSelect.setHint(hint2);
            }
        }
        editText.setVisibility(VISIBLE);
        setEditTextVal(val);

    }
    /**
     * Restores a selection that uses tvSelect: index 0 hides it, and any other index shows it. An
     * empty text keeps what tvSelect already shows, and the number field's visibility is left as
     * it is.
     */
    public void setCheck(int  index, String text){
        if (index ==0){
            btnCheckBox1.setHighlight(true);
            btnCheckBox2.setHighlight(false);
            tvSelect.setVisibility(GONE);
        }else {
            btnCheckBox1.setHighlight(false);
            btnCheckBox2.setHighlight(true);
            if (!TextUtils.isEmpty(hint2)){
                tvSelect.setHint(hint2);
            }
            if (!TextUtils.isEmpty(text)){
                tvSelect.setText(text);
            }
            tvSelect.setVisibility(VISIBLE);
        }

    }

    public void setBtnEditTextClickListener(IBtnEditTextClickListener btnEditTextClickListener) {
        this.btnEditTextClickListener = btnEditTextClickListener;
    }

    /**
     * clickIndex is 0 or 1 for the buttons and 2 for the select text; isHighLight is the new state
     * of the clicked button.
     */
    public interface IBtnEditTextClickListener{
        void onClickListener(int clickIndex,boolean isHighLight);
    }
}
