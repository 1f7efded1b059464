/*
 * A filter control that pairs a `BtnCheckBox` with a start-date and an end-date field. Clicking
 * the chip flips its highlight, and both date fields are shown together only while it is
 * highlighted. Tapping a field opens a date dialog, with the other field's date passed as a limit.
 * `initText` supplies the label and hints, and `getWarningHint` reuses those hints to report a
 * missing date.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;

import app.helper.AppHelper;

/**
 * 初始化 initText()
 *
 * 注意这两个只同时显示或同时隐藏
 * 得到开始日期 getStartDate()
 * 得到结束日期 getEndDate()
 */
public class BtnDate extends FrameLayout{
    public BtnCheckBox btnCheckBox1;
    public TextView tvStartDate;
    public TextView tvEndDate;
    public IBtnEditTextClickListener btnEditTextClickListener;

    public String btnText1 = null;
    public String hint1 = null;
    public String hint2 = null;

    public interface IBtnEditTextClickListener {
        void onClickListener(boolean isHighlight);
    }
    public BtnDate(@NonNull Context context) {
        super(context);
    }

    public BtnDate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtnDate(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The context must be an `Activity`, or this cast fails.
        View rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.filter_btn_date_item, this, false);

        btnCheckBox1 = rootView.findViewById(R.id.bcb_1);
        tvStartDate = rootView.findViewById(R.id.tv_start_date);
        tvEndDate = rootView.findViewById(R.id.tv_end_date);

        btnCheckBox1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is read back from the chip, so the date fields' visibility always
                // matches the highlight after each click.
                btnCheckBox1.setHighlight(!btnCheckBox1.isHighlight());
                if(btnCheckBox1.isHighlight()){
                    tvStartDate.setVisibility(VISIBLE);
                    tvEndDate.setVisibility(VISIBLE);
                }else{
                    tvStartDate.setVisibility(GONE);
                    tvEndDate.setVisibility(GONE);
                }
            }
        });

        tvStartDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickStartTime();
            }
        });

        tvEndDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickEndTime();
            }
        });

        // Runs before the view is attached, so the control always starts un-highlighted with both
        // dates hidden.
        reset();

        this.addView(rootView);
    }

    /**
     * The current end text is the dialog's initial value, and the start field's timestamp (read
     * with pattern "yyyy-MM-dd") is passed in the lower-limit position.
     */
    private void pickEndTime() {
        // 小于开始时间的失效
        ViewInject.create().getDateDialog(KJActivityStack.create().topActivity(), tvEndDate.getText().toString(), "", null, AppHelper.getTimestampOfText(tvStartDate, "yyyy-MM-dd"), new CallBack(){
            @Override
            public void finish(String date) {
                super.finish(date);
                // Slashes become hyphens so the stored text matches the "yyyy-MM-dd" pattern the
                // other picker parses for its limit.
                tvEndDate.setText(date.replace("/", "-"));
            }
        });
    }

    /**
     * The end field's timestamp is passed in the upper-limit position, the mirror of
     * `pickEndTime`.
     */
    private void pickStartTime() {
        // 大于结束时间的失效
        ViewInject.create().getDateDialog(KJActivityStack.create().topActivity(), tvStartDate.getText().toString(), "", AppHelper.getTimestampOfText(tvEndDate, "yyyy-MM-dd"), null, new CallBack(){
            @Override
            public void finish(String date) {
                super.finish(date);
                // Same slash-to-hyphen conversion, so `pickEndTime` can parse this field as
                // "yyyy-MM-dd".
                tvStartDate.setText(date.replace("/", "-"));
            }
        });
    }

    public void setBtnEditTextClickListener(IBtnEditTextClickListener btnEditTextClickListener){
        this.btnEditTextClickListener = btnEditTextClickListener;
    }

    /**
     * Clears the highlight and hides the fields but leaves their text, so `getStartDate` and
     * `getEndDate` still return the previous values afterwards.
     */
    public void reset() {
        btnCheckBox1.setHighlight(false);
        tvStartDate.setVisibility(GONE);
        tvEndDate.setVisibility(GONE);
    }

    public boolean isHighlight() {
        if (btnCheckBox1.isHighlight()) return true;
        return false;
    }

    /**
     * Restores a saved range without going through the click toggle; the strings are shown as
     * given, with no format change.
     */
    public void setCheck(String startDate, String endDate) {
        btnCheckBox1.setHighlight(true);
        tvStartDate.setVisibility(VISIBLE);
        tvEndDate.setVisibility(VISIBLE);
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
    }

    /**
     * The hints are kept in fields because `getWarningHint` builds its messages from them; an
     * empty value leaves the layout's own text or hint in place.
     */
    public void initText(@NonNull String btnText1, @NonNull String hint1, String hint2){
        this.btnText1 = btnText1;
        this.hint1 = hint1;
        this.hint2 = hint2;

        if (!TextUtils.isEmpty(btnText1)) this.btnCheckBox1.setText(btnText1);
        if (!TextUtils.isEmpty(hint1)) this.tvStartDate.setHint(hint1);
        if (!TextUtils.isEmpty(hint2)) this.tvEndDate.setHint(hint2);
    }

    /**
     * Returns the raw field text, which may be empty, or stale while the fields are hidden.
     */
    public String getStartDate() {
        return tvStartDate.getText().toString();
    }

    public String getEndDate() {
        return tvEndDate.getText().toString();
    }

    /**
     * Returns null when the chip is off or both dates are filled. Otherwise it returns "请输入" plus
     * the hint of the first empty field, checking the start before the end.
     */
    public String getWarningHint() {
        if (btnCheckBox1.isHighlight()) {
            if (AppHelper.isTextViewEmpty(tvStartDate)) return AppHelper.startBuilder("请输入").append(hint1).toString();
            if (AppHelper.isTextViewEmpty(tvEndDate)) return AppHelper.startBuilder("请输入").append(hint2).toString();
        }

        return null;
    }
}
