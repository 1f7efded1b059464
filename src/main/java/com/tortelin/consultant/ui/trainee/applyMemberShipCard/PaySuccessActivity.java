/*
 * Shows a payment success notice, and both the "done" button and the back key close it through
 * back(), which uses a slide-up exit animation.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;

/**
 * 支付成功提示页：订单（会员卡、课程、定金）付款完成后由其详情页弹出，点“完成”或返回键关闭。
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(id = R.id.tv_cancel, click = true)
    public TextView tvCancel;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_pay_success);
    }

    private void back() {
        finish();
        // The transition is set right after finish so this screen leaves with the push-up
        // animation.
        overridePendingTransition(R.anim.push_up_in_2, R.anim.push_up_out_2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // Returning true consumes the back key, so the default back handling does not also
            // close the screen with the standard animation.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        if (v.getId() == R.id.tv_cancel) {
            back();
        }
    }
}
