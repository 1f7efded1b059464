/*
 * Drives a Button through a countdown. While the timer ticks, the button is disabled and shows the
 * remaining whole seconds. When it finishes, the button is enabled again with its default label.
 * The caller starts it with start().
 */
package com.tortelin.consultant.widget;

import android.os.CountDownTimer;
import android.widget.Button;

import com.tortelin.consultant.R;

/**
 *
 * 倒数计时 button 封装
 *
 */
public class CodeCountTimer extends CountDownTimer {
    public Button button;
    public CodeCountTimer(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    /**
     * 计时完毕时触发
     */
    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(R.string.countdown_code);
    }

    /**
     * 计时过程显示
     */
    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        String countDownStr = button.getResources().getString(R.string.countdown_code_format);
        // Integer division truncates, so 4,999 ms left is shown as 4.
        button.setText(String.format(countDownStr,millisUntilFinished/1000));
    }
}
