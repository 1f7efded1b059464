/*
 * Quantity stepper with minus and plus buttons around an editable number. The quantity field
 * follows the shown number, and emptyValue is both the minimum and the value used when the field
 * is blank. Plus is disabled once (quantity + 1) * ratioValue would exceed maxValue or quantity
 * reaches limitValue. Typed edits go through a text watcher that acts only while a listener is
 * set. Button taps detach the listener during their own setText so the watcher skips, then report
 * the change once.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;

import app.helper.AppHelper;

public class QuantityModificationView extends LinearLayout implements View.OnClickListener {
    public Button btnDecrease, btnIncrease;
    public EditText etQuantity;
    /**
     * Shown number; the watcher keeps it in step with typed text only while a listener is set.
     */
    public int quantity = 1;
    /**
     * Together with ratioValue, plus stays enabled while (quantity + 1) * ratioValue <= maxValue.
     */
    public int maxValue = 1;
    public int ratioValue = 1;
    /**
     * Hard cap; typed values above it are rewritten to it.
     */
    public int limitValue = 999;
    public int viewType= 0;
    /**
     * Minimum value, also used when the field is blank.
     */
    public int emptyValue = 1;
    public OnQuantityChangeListener mListener;

    public interface OnQuantityChangeListener {
        void onQuantityChange(View v, int quantity);
    }

    public QuantityModificationView(Context context) {
        this(context, null);
    }


    public QuantityModificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuantityModificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before inflating because viewType chooses the layout.
        initAttributes(context.obtainStyledAttributes(attrs, R.styleable.QuantityModificationView, defStyleAttr, 0));
        LayoutInflater.from(context).inflate(viewType ==0?R.layout.view_quantity:R.layout.view_quantity_2, this);
        etQuantity = (EditText) findViewById(R.id.edtQuantity);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        // The starting quantity 1 equals the default minimum, so minus starts disabled.
        setBtnDecreaseDisable();

        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without a listener, typed text leaves quantity and the button states untouched.
                if (mListener != null) {
                    if (TextUtils.isEmpty(s.toString())) {
                        quantity = emptyValue;
                    } else {
                        quantity = Integer.parseInt(s.toString());
                        // Typing one below the minimum, e.g. 0 with minimum 1, rewrites the text
                        // to the minimum; that setText runs this watcher again, which updates the
                        // buttons and notifies.
                        if (quantity == emptyValue - 1) {
                            etQuantity.setText("" + emptyValue);
                            return;
                        }
                    }
                    if (quantity == emptyValue) {
                        setBtnDecreaseDisable();
                    } else {
                        setBtnDecreaseEnable();
                    }
                    // Above the limit the text is clamped, and that rewrite also runs this watcher
                    // again.
                    if (quantity >= limitValue) {
                        if (quantity > limitValue) {
                            etQuantity.setText("" + limitValue);
                        }
                        quantity = limitValue;
                        setBtnIncreaseDisable();
                    } else if ((quantity + 1) * ratioValue > maxValue) {
                        setBtnIncreaseDisable();
                    } else {
                        setBtnIncreaseEnable();
                    }
                    mListener.onQuantityChange(etQuantity, quantity);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etQuantity.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Moves the cursor to the end 100 ms after focus is gained.
                    etQuantity.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            etQuantity.setSelection(etQuantity.getText().toString().length());
                        }
                    }, 100);
                }
            }
        });
    }

    private void initAttributes(TypedArray tArray) {
        viewType = tArray.getInt(R.styleable.QuantityModificationView_qmvViewType, viewType);
        tArray.recycle();
    }


    private void setBtnDecreaseDisable() {
        btnDecrease.setEnabled(false);
        btnDecrease.setBackgroundDrawable(getResources().getDrawable(viewType ==0?R.mipmap.ic_decrease_disable:R.mipmap.ic_decrease_disable_2));
    }

    private void setBtnDecreaseEnable() {
        btnDecrease.setEnabled(true);
        btnDecrease.setBackgroundDrawable(getResources().getDrawable(viewType ==0?R.drawable.btn_decrease:R.drawable.btn_decrease_2));
    }

    private void setBtnIncreaseDisable() {
        btnIncrease.setEnabled(false);
        btnIncrease.setBackgroundDrawable(getResources().getDrawable(viewType ==0?R.mipmap.ic_increase_disable:R.mipmap.ic_increase_disable_2));
    }

    private void setBtnIncreaseEnable() {
        btnIncrease.setEnabled(true);
        btnIncrease.setBackgroundDrawable(getResources().getDrawable(viewType ==0?R.drawable.btn_increase:R.drawable.btn_increase_2));
    }

    /**
     * Reads the text instead of the quantity field; blank gives the minimum.
     */
    public int getQuantityValue() {
        if (AppHelper.isEditTextEmpty(etQuantity)) {
            return emptyValue;
        } else {
            return Integer.parseInt(etQuantity.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener is detached while setText runs so the watcher skips its logic, then it is
        // restored and called once with the new quantity.
        OnQuantityChangeListener listener = mListener;
        mListener = null;
        if (id == R.id.btnDecrease) {
            // Minus stops at the minimum.
            if (quantity > emptyValue) {
                --quantity;
                etQuantity.setText(quantity + "");
                if (quantity > emptyValue) {
                    setBtnDecreaseEnable();
                } else {
                    setBtnDecreaseDisable();
                }
                setBtnIncreaseEnable();
            }
        } else if (id == R.id.btnIncrease) {
            // No bound check here; the enabled state of the plus button, set below, is the only
            // guard.
            ++quantity;
            etQuantity.setText(quantity + "");
            if ((quantity + 1) * ratioValue > maxValue || quantity >= limitValue) {
                setBtnIncreaseDisable();
            } else {
                setBtnIncreaseEnable();
            }
            setBtnDecreaseEnable();
        }
        mListener = listener;
        // Reports this view as the source, while typed edits pass the EditText.
        etQuantity.clearFocus();
        if (mListener != null) {
            mListener.onQuantityChange(this, quantity);
        }
    }

    public void setEditEnable(boolean b) {
        etQuantity.setEnabled(b);
    }

    /**
     * 设置EditText初始值
     */
    public void setEditTextVal(int v) {
        // The setText below notifies a registered listener through the watcher.
        this.quantity = v;
        etQuantity.setText(v + "");
    }


    /**
     * 设置最小值
     */
    public void setEmptyValue(int emptyValue) {
        this.emptyValue = emptyValue;
        // Also resets the shown value to the new minimum.
        etQuantity.setText(emptyValue + "");
    }

    /**
     * 设置监听器
     */
    public void setOnQuantityChangeListener(OnQuantityChangeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 设置最大值，比例，限额
     */
    public void setValue(int price, int ratio, int limit) {
        this.maxValue = price;
        this.ratioValue = ratio;
        this.limitValue = limit;
        // Uses the same plus rule as a tap; the minus state is left as it is.
        if ((quantity + 1) * ratioValue > maxValue || quantity >= limitValue) {
            setBtnIncreaseDisable();
        } else {
            setBtnIncreaseEnable();
        }
    }
}
