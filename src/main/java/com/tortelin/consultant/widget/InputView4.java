/*
 * A labelled single-value input row that inflates widget_input_4 into itself and configures it
 * from InputView attributes, which are read before init runs. The ivInputType attribute picks the
 * mode: free text, integer digits, decimals, or a blood-pressure reading chosen from a three-wheel
 * picker. In picker mode the edit box is hidden and the text view tv shows the value, and
 * getStrVal, setText and the isValid overloads choose between the two views by tv's visibility.
 * Each edit goes through textWatcher to isValid and, when the current text passes, on to the
 * registered onValueChangeListener. The typed getters parse the edit box or tv on demand and
 * return null when it is empty.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.utils.Utils;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class InputView4 extends FrameLayout {
    public View rootView;
    /**
     * InputType
     */
    public final int NUM = 0, TEXT = 1, BLOOD_PRESSURE = 2, DOUBLE = 3;
    /**
     * 根据attrs.xml里的设置进行排版
     */
    public TextView tvTitle, tvUnit, tv;
    public EditText edt;
    public RelativeLayout rlItem;
    public ImageView iv;

    // 由attrs.xml获取的数据
    public String title = "", unit = "";
    /**
     * Holds one of NUM, TEXT, BLOOD_PRESSURE or DOUBLE. init branches on it once, so changing it
     * later does not reconfigure the views, though isValid reads it on every call.
     */
    public int inputType = NUM;
    /**
     * Pixel size from ivTextSize; 0 means unset and leaves the layout's own sizes.
     */
    public int textSize;
    public boolean autoFocus;
    /**
     * When false, every isValid overload returns true.
     */
    public boolean checkValid;
    public Drawable leftImage;


    /**
     * Sign selector for getDecimalVal: true keeps the parsed value, false negates it.
     */
    public boolean isAdd;
    /**
     * After initBloodPressureOption, numList holds the strings "1" to "200" used for both value
     * wheels.
     */
    public List<String> numList = new ArrayList<>(), numList2 = new ArrayList<>();
    public List<String> separator = new ArrayList<>();
    public OptionsPickerView pvBloodPressureOptions;

    /**
     * Sets the defaults only; the attribute constructors also read attributes and call init.
     */
    public InputView4(@NonNull Context context) {
        super(context);
        isAdd = false;
        autoFocus = true;
        checkValid = true;
    }

    public InputView4(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView4(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isAdd = false;
        autoFocus = true;
        checkValid = true;
        // Attributes must be read before init, which copies the title, unit, size, image and mode
        // onto the inflated views.
        initAttributes(context.obtainStyledAttributes(attrs, R.styleable.InputView, defStyleAttr, 0));
        init();
    }

    /**
     * 判断字符串里由几个字符
     */
    private int countChar(String str, char ch) {
        char[] chars = str.toCharArray();
        int count = 0;

        for (int i = 0; i < chars.length; i++) {
            if (ch == chars[i]) {
                count++;
            }
        }

        return count;
    }

    private void init() {
        // The context is cast to Activity to reach its inflater, so the view must be created with
        // an Activity context. The layout is inflated unattached and added as a child at the end
        // of init.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.widget_input_4, this, false);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_1);
        tvUnit = (TextView) rootView.findViewById(R.id.tv_2);
        tv = (TextView) rootView.findViewById(R.id.tv);
        edt = (EditText) rootView.findViewById(R.id.edt);
        rlItem = (RelativeLayout) rootView.findViewById(R.id.rl_item);
        iv = (ImageView) rootView.findViewById(R.id.iv);

        tvTitle.setText(title);
        tvUnit.setText(unit);
        // With autoFocus false the row container is made focusable, so it can hold focus instead
        // of the edit box.
        if (!autoFocus) {//默认进来是否会自动获取焦点,默认是会
            rlItem.setFocusableInTouchMode(true);
            rlItem.setFocusable(true);
        }
        // textSize comes from getDimensionPixelSize, hence the pixel unit.
        if (textSize != 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            edt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (leftImage != null) {
            iv.setImageDrawable(leftImage);
        }

        /**
         * 设置与input相关的属性
         */
        // 监听输入变化
        edt.addTextChangedListener(textWatcher);
        // 不能输入空格,与换行
        edt.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Drops an insertion only when it is exactly one space or one newline;
                        // longer pasted text containing them passes. Returning null keeps the
                        // source unchanged.
                        if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n")) {
                            return "";
                        }
                        return null;
                    }
                }, new InputFilter.LengthFilter(5)});

        if (inputType == NUM) {
            edt.setInputType(InputType.TYPE_CLASS_PHONE);
            edt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            // setFilters replaces the whole array, so NUM keeps only a 3-character cap while the
            // key listener limits input to digits. TEXT and DOUBLE keep the space filter and the
            // 5-character cap.
            edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        } else if (inputType == TEXT) {
            edt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == BLOOD_PRESSURE) {
            // Picker mode: edt is hidden and tv shown, which is the state getStrVal, setText and
            // isValid test to pick the view.
            edt.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);

            initBloodPressureOption();

            // Value, unit and title all open the same picker.
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showOptions(view);
                }
            });
            tvUnit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showOptions(view);
                }
            });
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showOptions(view);
                }
            });
        } else if (inputType == DOUBLE) {
            edt.setInputType(InputType.TYPE_CLASS_PHONE);
            edt.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }
        edt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The selection move is posted so that it runs after the focus change has been
                    // handled, placing the cursor after the last character.
                    edt.post(new Runnable() {
                        @Override
                        public void run() {
                            edt.setSelection(edt.getText().toString().length());
                        }
                    });
                }
            }
        });

        addView(rootView);
    }

    private void initAttributes(TypedArray ta) {
        // A missing title or unit gives null; the other reads fall back to the constructor
        // defaults.
        title = ta.getString(R.styleable.InputView_ivTitle);
        unit = ta.getString(R.styleable.InputView_ivUnit);
        inputType = ta.getInt(R.styleable.InputView_ivInputType, inputType);
        textSize = ta.getDimensionPixelSize(R.styleable.InputView_ivTextSize, textSize);
        autoFocus = ta.getBoolean(R.styleable.InputView_ivAutoFocus, autoFocus);
        checkValid = ta.getBoolean(R.styleable.InputView_ivCheckValid, checkValid);
        leftImage = ta.getDrawable(R.styleable.InputView_ivLeftImage);
        ta.recycle();
    }

    private void initBloodPressureOption() {
        // The lists are filled only on the first call, so a second call does not duplicate
        // entries.
        if (numList.size() == 0) {
            for (int i = 0; i < 200; i++) {
                numList.add(i + 1 + "");
            }
            separator.add("/");
        }

        pvBloodPressureOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1 + 1) + "/" + (options3 + 1);
                // Wheel indices are zero-based, so positions 119 and 79 give "120/80"; the
                // separator index is not used.
                tv.setText(tx);
            }
        }).setLayoutRes(R.layout.widget_pickerview_custom_options_2, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);

                tvSubmit.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel positions to the select listener
                        // above, which writes tv, before the dialog is closed.
                        pvBloodPressureOptions.returnData();
                        pvBloodPressureOptions.dismiss();
                    }
                });

            }
        })
                .build();

        // Three wheels: values, the single "/" separator, values.
        pvBloodPressureOptions.setNPicker(numList, separator, numList);
        // Initial positions 104 and 74 show 105 and 75 while tv is empty.
        pvBloodPressureOptions.setSelectOptions(104, 0, 74);
    }

    /**
     * 显示选择框
     *
     * @param view
     */
    private void showOptions(View view) {
        Utils.hiddenSoftInput(view, getContext());
        // Reopens the picker on the shown value: "120/80" splits into two parts and selects
        // positions 119 and 79. Any other shape keeps the previous positions.
        if (!AppHelper.isTextViewEmpty(tv)) {
            String str = tv.getText().toString();
            String[] arr = str.split("/");
            if (arr.length == 2) {
                pvBloodPressureOptions.setSelectOptions(Integer.parseInt(arr[0]) - 1, 0, Integer.parseInt(arr[1]) - 1);
            }
        }

        pvBloodPressureOptions.show(view);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the visible view's current text with empty allowed, so clearing the box also
            // reports "" to the listener. Invalid partial input, such as "12." in DOUBLE mode, is
            // not reported.
            if (isValid(s.toString())) {
                if (valueChangeListener != null) {
                    valueChangeListener.valueChange(s.toString());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public Double getDblVal() {
        // Returns null for empty text. Text that fails to parse, such as "1.2.3", which the DOUBLE
        // key listener lets through, shows the exception message as a toast and yields 0.0.
        if (AppHelper.isEditTextEmpty(edt)) {
            return null;
        }
        try {
            return Double.parseDouble(edt.getText().toString());
        } catch (Exception ex) {
            ViewInject.toast(ex.getMessage());
        }
        return 0.0;
    }

    public Double getDecimalVal() {
        // Reads tv, not edt, and pairs with setVal. The parsed value is negated unless isAdd is
        // set, so "2.5" gives -2.5 by default; parse errors are not caught here.
        if (AppHelper.isTextViewEmpty(tv)) {
            return null;
        }

        return Double.parseDouble(tv.getText().toString()) * (isAdd ? 1 : -1);
    }

    public Integer getIntVal() {
        // Same contract as getDblVal, with 0 on a parse failure. In NUM mode the 3-digit cap keeps
        // values within 0 to 999.
        if (AppHelper.isEditTextEmpty(edt)) {
            return null;
        }
        try {
            return Integer.parseInt(edt.getText().toString());
        } catch (Exception ex) {
            ViewInject.toast(ex.getMessage());
        }
        return 0;
    }

    public String getStrVal() {
        return (tv.getVisibility() == View.VISIBLE) ? tv.getText().toString() : edt.getText().toString();
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(getStrVal());
    }

    /**
     * Gives the same result as setting autoFocus to false, for use after construction.
     */
    public void noAutoRequestFocus() {
        rlItem.setFocusable(true);
        rlItem.setFocusableInTouchMode(true);
    }

    /**
     * 设置text
     *
     * @param text
     */
    public void setText(String text) {
        if (tv.getVisibility() == View.VISIBLE) {
            tv.setText(text);
        } else {
            edt.setText(text);
        }
    }

    public void setVal(Double val) {
        // Writes into tv, where getDecimalVal reads it back, and shows iv only while a value is
        // set; 2.0 is written as "2.0".
        if (val == null) {
            tv.setText("");
            iv.setVisibility(View.GONE);
        } else {
            tv.setText(val + "");
            iv.setVisibility(View.VISIBLE);
        }
    }

    // 输入文本改变监听器
    public onValueChangeListener valueChangeListener;

    public void setValueChangeListener(onValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public interface onValueChangeListener {
        void valueChange(String value);
    }

    /**
     * ===========================================判断输入是否正常==========================================
     */
    public boolean isValid() {
        return isValid((tv.getVisibility() == View.VISIBLE) ? tv.getText().toString() : edt.getText().toString(), true, true);
    }

    public boolean isValid(boolean canEmpty) {
        return isValid((tv.getVisibility() == View.VISIBLE) ? tv.getText().toString() : edt.getText().toString(), canEmpty, true);
    }

    /**
     * Validates the visible view's current text with empty allowed, not its argument; textWatcher
     * relies on this.
     */
    public boolean isValid(String s) {
        return isValid((tv.getVisibility() == View.VISIBLE) ? tv.getText().toString() : edt.getText().toString(), true, false);
    }

    public boolean isValid(String s, boolean canEmpty, boolean focus) {
        if (!checkValid) {
            return true;
        }
        // Empty text is decided by canEmpty alone, before any mode check.
        if (TextUtils.isEmpty(s)) {
            if (canEmpty) {
                return true;
            } else {
                return false;
            }
        }
        if (inputType == BLOOD_PRESSURE) {
            // Exactly one slash, not at either end: "120/80" passes, while "/80", "120/" and
            // "1/2/3" fail.
            if ((!s.substring(0, 1).equals("/"))
                    && (!s.substring(s.length() - 1, s.length()).equals("/"))
                    && (countChar(s, "/".charAt(0)) == 1)) {
                return true;
            } else {
                return false;
            }
        } else if (inputType == DOUBLE) {
            // At most one dot, not at either end, and a value no greater than 999: "12.5" and
            // "999" pass, while ".5", "12." and "1000" fail. The dot checks run first, so
            // parseDouble only sees digits around at most one inner dot.
            if ((!s.substring(0, 1).equals("."))
                    && (!s.substring(s.length() - 1, s.length()).equals("."))
                    && (countChar(s, ".".charAt(0)) <= 1)
                    && (!(Double.parseDouble(s) > 999))) {
                return true;
            } else {
                return false;
            }
        } else {
            // NUM and TEXT accept any non-empty text.
            return true;
        }

    }
}
