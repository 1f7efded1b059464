/*
 * A FrameLayout field that shows a title, a unit and either an editable box or a read-only text
 * that opens a picker, chosen by the inputType read from XML attributes. The attribute
 * constructors call initAttributes and then init, which inflates the layout, applies sizes and
 * filters and, for picker modes, hides edt, shows tv and builds the matching picker. Picker
 * callbacks write the chosen value into tv and, for weight and sex, notify valueChangeListener.
 * Typed edits go through textWatcher and are only reported when the isValid checks pass. The
 * getters read tv or edt depending on which one is visible.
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * InputView3
 * 自定义view
 * 输入框，复用，类似input标签，可输入数字、文字，或通过选择器选择血压、体重变化、性别、生日
 */

public class InputView3 extends FrameLayout {

    /**
     * params
     */
    public final int NUM = 0;//数字
    /**
     * inputType is compared against these values in init, isValid and setText; they are instance
     * constants and NUM is the default when no attribute is given.
     */
    public final int TEXT = 1;
    public final int BLOOD_PRESSURE = 2;//血压
    public final int DOUBLE = 3;//小数
    public final int WEIGHT = 4;//修改体重
    public final int SEX = 5;//性别
    public final int BIRTHDAY = 6;//生日
    public String title = "";
    public String unit = "";
    public int inputType = NUM;
    public Drawable background;
    /**
     * Zero means no size was given, and init then keeps the layout's own text sizes.
     */
    public int textSize;//文字大小 px
    public int textColor;//文字颜色
    /**
     * Stored as a yyyy-MM-dd string by the time picker, while tv shows the derived age instead.
     */
    public String birthday;//生日

    /**
     * widget
     */
    public View rootView;
    /**
     * tv replaces edt in the picker modes, so exactly one of them is visible and getStrVal relies
     * on that.
     */
    public TextView tvTitle, tvUnit,tv;
    public EditText edt;
    public RelativeLayout rlItem;
    /**
     * Arrow icon for the weight mode, up for an increase and down for a decrease.
     */
    public ImageView iv;
    public TimePickerView pvTime;//生日
    /**
     * numList holds blood pressure values 1 to 200 or weight integers 0 to 49, depending on which
     * init method filled it first; one instance only fills it once.
     */
    public List<String> numList = new ArrayList<>();
    /**
     * Tenths digits 0 to 9 for the weight picker's third column.
     */
    public List<String> numList2 = new ArrayList<>();
    /**
     * Single "/" entry used as the fixed middle column of the blood pressure picker.
     */
    public List<String> separator = new ArrayList<>();
    /**
     * Direction labels for the weight picker; index 0 means increase and sets isAdd true.
     */
    public List<String> strList = new ArrayList<>();
    public List<String> sexList = new ArrayList<>();
    public OptionsPickerView pvBloodPressureOptions;
    public OptionsPickerView pvWeightOptions;
    public OptionsPickerView pvSexOptions;


    public boolean showKeyboard = true;
    /**
     * Set by the weight picker or setAdd and used to sign the result of getDecimalVal and to
     * choose the arrow icon.
     */
    public boolean isAdd = false;//存储添加 或者减少



    /**
     * handle
     */
    public boolean autoFocus = true;//是否焦点放在整体上
    /**
     * When false, every isValid overload returns true without looking at the text.
     */
    public boolean checkValid = true;//是否校验

    /**
     * listener
     */
    public interface onValueChangeListener {
        /**
         * Receives the text of the field after a valid edit or a weight or sex picker selection.
         */
        void valueChange(String value);
    }

    public onValueChangeListener valueChangeListener;

    public void setValueChangeListener(onValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }


    // indices into R.styleable.InputView
    private void initAttributes(TypedArray attributes) {
        // The array is recycled at the end, so it cannot be read after this call.
        title = attributes.getString(R.styleable.InputView_ivTitle);
        unit = attributes.getString(R.styleable.InputView_ivUnit);
        inputType = attributes.getInt(R.styleable.InputView_ivInputType, inputType);
        background = attributes.getDrawable(
                R.styleable.InputView_ivItemBackground);
        textColor = attributes.getColor(R.styleable.InputView_ivTextColor, -1);
        textSize = attributes.getDimensionPixelSize( R.styleable.InputView_ivTextSize,textSize);
        autoFocus = attributes.getBoolean(R.styleable.InputView_ivAutoFocus, autoFocus);

        checkValid = attributes.getBoolean(R.styleable.InputView_ivCheckValid, checkValid);

        /*
          recycle
         */
        attributes.recycle();
    }

    /**
     * Skips attribute reading and init, so no child views are created and methods touching tv or
     * edt cannot be used on an instance built this way.
     */
    public InputView3(@NonNull Context context) {
        super(context);

    }

    public InputView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public InputView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads only the InputView styleable; defStyleAttr lets a theme supply defaults.
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.InputView,
                defStyleAttr, 0);
        initAttributes(attributes);
        // init must come after initAttributes because it reads title, unit, inputType, autoFocus
        // and textSize.
        init();

    }

    private void init() {
        // getContext is cast to Activity to reach its inflater, so the view must be created with
        // an Activity context; attachToRoot is false and the tree is added at the end of init.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.widget_input_3,
                this,
                false);
        tvTitle = rootView.findViewById(R.id.tv_1);
        tvUnit = rootView.findViewById(R.id.tv_2);
        tv = rootView.findViewById(R.id.tv);
        edt = rootView.findViewById(R.id.edt);
        rlItem = rootView.findViewById(R.id.rl_item);
        iv = rootView.findViewById(R.id.iv);

        tvTitle.setText(title);
        tvUnit.setText(unit);
        // Making rlItem focusable lets the row take focus instead of edt, so the keyboard does not
        // open on its own.
        if(!autoFocus){
            rlItem.setFocusableInTouchMode(true);
            rlItem.setFocusable(true);
        }
        if(textSize!=0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            edt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // textWatcher is a field initializer, so it already exists when init runs from the
        // constructor.
        edt.addTextChangedListener(textWatcher);

        // Drops input whose source is exactly one space or one newline, and caps the text at five
        // characters; longer pasted text containing spaces is not filtered.
        edt.setFilters(new InputFilter[] {
                new InputFilter() {
                    public CharSequence filter(CharSequence source, int start,
                                               int end, Spanned dest,
                                               int dstart, int dend) {
                        if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n"))
                            return "";
                        return null;
                    }
                }, new InputFilter.LengthFilter(5) });





        // The NUM branch replaces the filter array set above, so NUM fields keep only a
        // three-character limit and lose the space filter.
        if (inputType == NUM) {
            edt.setInputType(InputType.TYPE_CLASS_PHONE);
            // The key listener limits typed characters to digits, for example 120 but not 12.5.
            edt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }else if (inputType == TEXT) {
            edt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == BLOOD_PRESSURE) {
            // Picker modes hide edt and show tv, and the title and unit also open the picker so
            // the whole row reacts to taps.
            edt.setVisibility(GONE);
            tv.setVisibility(VISIBLE);
            initBloodPressureOption();
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOptions(v);
                }
            });
            tvUnit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOptions(v);
                }
            });
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                   showOptions(v);
                }
            });

        } else if(inputType==DOUBLE){
            edt.setInputType(InputType.TYPE_CLASS_PHONE);
            // Allows digits and dots only; the single-dot and range rules are enforced later in
            // isValid.
            edt.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }else if(inputType == WEIGHT){
            edt.setVisibility(GONE);
            tv.setVisibility(VISIBLE);
            initWeightOption();
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWeightOptions(v);
                }
            });
            tvUnit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWeightOptions(v);
                }
            });
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                   showWeightOptions(v);
                }
            });
        }else if(inputType==SEX){
            edt.setVisibility(GONE);
            tv.setVisibility(VISIBLE);
            // The sex mode shows no unit and gives tvUnit no click listener.
            tvUnit.setText("");
            initSexOption();
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                   showSexOptions(v);
                }
            });
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSexOptions(v);
                }
            });

        }else if(inputType == BIRTHDAY){
            edt.setVisibility(GONE);
            tv.setVisibility(VISIBLE);
            initTimePicker();
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBirthday(v);
                }
            });
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  showBirthday(v);
                }
            });
        }

        edt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Posting the selection runs it after focus handling settles, which puts the
                    // cursor after the last character.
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



    /**
     * 血压
     */
    private void initBloodPressureOption(){
        // The guard keeps a second call from appending another 200 values and another separator.
        if(numList.size()==0) {
            for (int i = 0; i < 200; i++) {
                numList.add(i + 1 + "");
            }
            separator.add("/");
        }

        pvBloodPressureOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2,int option3, View v) {
                // Indices are zero-based over values starting at 1, so indices 119 and 79 give
                // "120/80"; option2 is the separator column and is ignored.
                tv.setText((options1+1)+"/"+(option3+1));
            }
        }).setLayoutRes(R.layout.widget_pickerview_custom_options_2, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current wheel positions before
                        // the picker is dismissed.
                        pvBloodPressureOptions.returnData();
                        pvBloodPressureOptions.dismiss();
                    }
                });
            }
        }).build();
        pvBloodPressureOptions.setNPicker(numList,separator,numList);
        // Default wheel positions 104 and 74 show 105 and 75 when tv is still empty.
        pvBloodPressureOptions.setSelectOptions(104, 0,74);
    }

    private void showOptions(View v) {
        Utils.hiddenSoftInput(v,getContext());
        if(!AppHelper.isTextViewEmpty(tv)){
            // Restores the wheels from the shown text, so "120/80" selects indices 119, 0 and 79;
            // text without exactly one "/" leaves the previous selection.
            String[] txt = tv.getText().toString().split("/");
            if(txt.length==2){
                pvBloodPressureOptions.setSelectOptions(Integer.parseInt(txt[0])-1,0,Integer.parseInt(txt[1])-1);
            }
        }
        pvBloodPressureOptions.show(v);
    }

    /**
     * 修改体重
     */
    private void initWeightOption() {
        // Checks numList rather than strList, so the three weight lists are filled together only
        // on the first call.
        if(numList.size()==0) {
            for (int i = 0; i < 50; i++) {
                numList.add(i + "");
            }
            for (int i = 0; i < 10; i++) {
                numList2.add(i + "");
            }
            strList.add("增加");
            strList.add("减少");
        }
        //条件选择器初始化，自定义布局
        pvWeightOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2,int option3, View v) {
                isAdd = options1==0;
                // Picking 0 and 0 clears tv, and the listener then receives an empty string.
                if(option2==0&&option3==0){
                    tv.setText("");
                }else{
                    iv.setVisibility(VISIBLE);
                    if(isAdd){
                        iv.setImageResource(R.mipmap.ic_up);
                    }else{
                        iv.setImageResource(R.mipmap.ic_down);
                    }
                    // Integer part and tenths digit are joined, so wheels 0, 2 and 3 give "2.3"
                    // with an up arrow.
                    tv.setText(option2+"."+option3);
                }
                if (valueChangeListener != null) {
                    valueChangeListener.valueChange(tv.getText().toString());
                }
            }
        }).setLayoutRes(R.layout.widget_pickerview_custom_options_3, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv = v.findViewById(R.id.tv_title);
                // This local tv is the picker's title view, not the field's tv.
                tv.setText(title+"("+unit+")");
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvWeightOptions.returnData();
                        pvWeightOptions.dismiss();
                    }
                });
            }
        }).build();
        pvWeightOptions.setNPicker(strList,numList,numList2);
        // Defaults to decrease with 0.0.
        pvWeightOptions.setSelectOptions(1, 0,0);
    }

    private void showWeightOptions(View v) {
        Utils.hiddenSoftInput(v,getContext());
        if(!AppHelper.isTextViewEmpty(tv)){
            double weight = Double.parseDouble(tv.getText().toString());
            // Splits the value back into wheel positions: 2.3 rounds to 23, so 23 / 10 gives 2 and
            // 23 % 10 gives 3; the direction wheel follows isAdd.
            pvWeightOptions.setSelectOptions(isAdd?0:1, (int)(Math.round(weight*10)/10),(int)(Math.round(weight*10)%10));
        }else{
            pvWeightOptions.setSelectOptions(isAdd?0:1, 0,0);
        }
        pvWeightOptions.show(v);
    }


    /*
    生日
     */

    private void initTimePicker() {
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                       // Keeps the full date in birthday while tv shows DateUtils.getAge of the
                       // same time, so getBirthday and getStrVal return different things.
                       birthday = DateUtils.timestamp2Str(date.getTime(),"yyyy-MM-dd");
                       tv.setText(DateUtils.getAge(date.getTime()));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.colorPrimaryText))
                .setSubmitColor(getResources().getColor(R.color.colorBlue))
                .setCancelText("生日")

                .build();
    }

    private void showBirthday(View v) {
        if(TextUtils.isEmpty(birthday)){
            // Opens on today when no birthday is known, otherwise on the stored date; the stored
            // string must match yyyy-MM-dd.
            pvTime.setDate(DateUtils.str2Calendar(DateUtils.getNowTime("yyyy-MM-dd"),"yyyy-MM-dd"));
        }else{
            pvTime.setDate(DateUtils.str2Calendar(birthday,"yyyy-MM-dd"));
        }
        pvTime.show(v);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        // Only stores the string; tv keeps its current text until the picker sets it.
        this.birthday = birthday;
    }

    /**
     * 性别
     */
    private void initSexOption(){
        if(sexList.size()==0){
            // Uses the enum constant names as the displayed labels, so the list index matches the
            // order of the two entries.
            sexList.add(SexEnum.Man.name());
            sexList.add(SexEnum.Woman.name());
        }
        pvSexOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // The listener receives the same enum name that is shown in tv.
                tv.setText(sexList.get(options1));
                if (valueChangeListener != null) {
                    valueChangeListener.valueChange(tv.getText().toString());
                }
            }
        }).setLayoutRes(R.layout.widget_pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv = v.findViewById(R.id.tv_title);
                tv.setText("性别");
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvSexOptions.returnData();
                        pvSexOptions.dismiss();
                    }
                });
            }
        }).build();

        pvSexOptions.setNPicker(sexList,null,null);
        // Index 1 selects the second entry, Woman, until showSexOptions restores the shown value.
        pvSexOptions.setSelectOptions(1);
    }

    private void showSexOptions(View v) {
        Utils.hiddenSoftInput(v,getContext());
        // The wheel position comes from the enum looked up by the shown text.
        pvSexOptions.setSelectOptions(SexEnum.toValue(tv.getText().toString()).getIndex());
        pvSexOptions.show(v);
    }


    /**
     * set text
     *
     * @param text
     */
    public void setText(String text) {
        // Empty text and the literal string "null" both show as blank.
        if(TextUtils.isEmpty(text)||text.equals("null")){
            text = "";
        }
        if (tv.getVisibility()==VISIBLE) {
            tv.setText(text);
            // In weight mode the arrow appears only when there is a value; an empty value hides
            // it.
            if(inputType==WEIGHT&&!TextUtils.isEmpty(text)){
                iv.setVisibility(VISIBLE);
            }else{
                iv.setVisibility(GONE);
            }
        } else {
            edt.setText(text);
        }
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }
    public void clearFocusChangeListener() {
        showKeyboard = false;
    }


    /**
     * Checks whichever of tv or edt is visible, so picker modes are empty until something is
     * chosen.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getStrVal());
    }

    /**
     * Reads tv, for picker modes, while getIntVal reads edt; both return null when empty and 0
     * after a toast when parsing fails.
     */
    public Integer getIntVal2(){
        if(AppHelper.isTextViewEmpty(tv)){
            return null;
        }else {
            try {
                return Integer.parseInt(tv.getText().toString());
            } catch (Exception e) {
                ViewInject.toast(e.getMessage());
                return 0;
            }
        }
    }

    public Integer getIntVal() {
        if(AppHelper.isEditTextEmpty(edt)){
            return null;
        }else {
            try {
                return Integer.parseInt(edt.getText().toString());
            } catch (Exception e) {
                ViewInject.toast(e.getMessage());
                return 0;
            }
        }
    }

    /**
     * Returns null for empty text, so callers must tell a missing value from 0.0, which is also
     * returned after a parse failure.
     */
    public Double getDblVal(){
        if(AppHelper.isEditTextEmpty(edt)){
            return null;
        }else {
            try {
                return Double.parseDouble(edt.getText().toString());
            } catch (Exception e) {
                ViewInject.toast(e.getMessage());
                return 0.0;
            }
        }
    }

    public Double getDecimalVal(){
        if(AppHelper.isTextViewEmpty(tv)){
            return null;
        }else {
            // Applies the direction, so "2.3" with isAdd false gives -2.3.
            return Double.parseDouble(tv.getText().toString())*(isAdd?1:-1);
        }
    }
    public String getStrVal() {
        if (tv.getVisibility() == VISIBLE) {
            return tv.getText().toString();
        } else {
            return edt.getText().toString();
        }
    }

    /**
     * Same effect as setting autoFocus to false, but usable after construction.
     */
    public void noAutoRequestFocus(){
        rlItem.setFocusable(true);
        rlItem.setFocusableInTouchMode(true);
    }


    /*
    set val
     */
    public void setVal(Double val){
        if(val==null){
            tv.setText("");
            iv.setVisibility(GONE);
        }else{
            // Shown through string concatenation, so 2.0 appears as "2.0".
            tv.setText(val+"");
            iv.setVisibility(VISIBLE);
        }
    }
    public void setAdd(boolean isAdd){
        // Only changes the icon; visibility is left to setVal, setText or the picker.
        this.isAdd = isAdd;
        if(isAdd){
            iv.setImageResource(R.mipmap.ic_up);
        }else{
            iv.setImageResource(R.mipmap.ic_down);
        }
    }

    public boolean isAdd(){
        return isAdd;
    }

    /**
     * valid
     *
     * @param str
     * @param allowNull 是否允许为空
     * @param showMsg
     * @return
     */
    public boolean isValid(String str,boolean allowNull, boolean showMsg) {
        // In BLOOD_PRESSURE mode the text must not start or end with "/" and must contain exactly
        // one, so "120/80" passes and "120/" fails.
        if(!checkValid){
            return true;
        }
        boolean ret = true;
        if (TextUtils.isEmpty(str)) {
            // Empty text is valid only when allowNull is true; other modes accept any non-empty
            // text.
            ret = allowNull;
        } else {
            if (inputType == BLOOD_PRESSURE) {
                if (str.substring(0, 1).equals("/") || str.substring(str.length() - 1, str.length()).equals("/")||countChar(str, "/".charAt(0))!=1) {
                    ret = false;
                }
            }else if(inputType==DOUBLE){
                // In DOUBLE mode the text must not start or end with a dot, may hold at most one
                // dot and must not exceed 999, so "12.5" passes while ".5" and "1000" fail.
                if (str.substring(0, 1).equals(".") || str.substring(str.length() - 1, str.length()).equals(".")||countChar(str, ".".charAt(0))>1||Double.parseDouble(str)>999) {
                    ret = false;
                }
            }
        }
        return ret;
    }

    public boolean isValid() {
        // Validates the visible field's text, allowing empty.
        return isValid(tv.getVisibility() == VISIBLE?tv.getText().toString():edt.getText().toString(), true,true);

    }
    public boolean isValid(boolean allowEmpty) {
        // Same as isValid() but lets the caller reject empty text.
        return isValid(tv.getVisibility() == VISIBLE?tv.getText().toString():edt.getText().toString(), allowEmpty,true);

    }

    public boolean isValid(String content){
        // Validates the visible field's current text with empty allowed and showMsg false, reading
        // the field rather than content.
        return isValid(tv.getVisibility() == VISIBLE?tv.getText().toString():edt.getText().toString(), true,false);

    }


    /**
     * Counts exact matches of one character, for example 1 for "/" in "120/80".
     */
    private int countChar(String value, char ch) {
        char[] chs = value.toCharArray();
        int count = 0;
        for (int i = 0; i < chs.length; i++) {
            if (chs[i] == ch) {
                count++;
            }
        }
        return count;
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int
                after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int
                after) {
            // Fires on each edit of edt, including edt.setText from setText, and only reaches the
            // listener when the current text passes validation.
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




}
