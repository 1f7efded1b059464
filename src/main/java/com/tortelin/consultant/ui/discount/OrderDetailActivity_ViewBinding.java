/*
 * Binds OrderDetailActivity's views. The constructor looks up each id under the source view, casts
 * it to the field's type and stores it on the target, and routes tv_pay clicks to onBindClick
 * through a debouncing listener. unbind clears every field, detaches that listener and drops the
 * target; a second call throws.
 */
package com.tortelin.consultant.ui.discount;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that is how a repeated unbind is detected.
     */
    public OrderDetailActivity target;

    /**
     * Held separately because unbind nulls target.tvPay before it removes the click listener.
     */
    public View viewTvPay;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is missing or the view has
        // another type; the quoted field name goes into that message.
        target.tvNeedPayTime = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_time, "field 'tvNeedPayTime'", TextView.class);
        target.rlNeedPay = Utils.findRequiredViewAsType(source, R.id.rl_need_pay, "field 'rlNeedPay'", RelativeLayout.class);
        target.tvDiscountPackageName = Utils.findRequiredViewAsType(source, R.id.tv_discount_package_name, "field 'tvDiscountPackageName'", TextView.class);
        target.rlDiscountPackageName = Utils.findRequiredViewAsType(source, R.id.rl_discount_package_name, "field 'rlDiscountPackageName'", RelativeLayout.class);
        target.tvTraineeName = Utils.findRequiredViewAsType(source, R.id.tv_trainee_name, "field 'tvTraineeName'", TextView.class);
        target.itv = Utils.findRequiredViewAsType(source, R.id.itv, "field 'itv'", ImageTextView.class);
        target.tvDiscountPackageAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_package_amount, "field 'tvDiscountPackageAmount'", TextView.class);
        target.rlDiscountPackageAmount = Utils.findRequiredViewAsType(source, R.id.rl_discount_package_amount, "field 'rlDiscountPackageAmount'", RelativeLayout.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
        target.ivPayMethod = Utils.findRequiredViewAsType(source, R.id.iv_pay_method, "field 'ivPayMethod'", ImageView.class);
        target.rlPayMethod = Utils.findRequiredViewAsType(source, R.id.rl_pay_method, "field 'rlPayMethod'", RelativeLayout.class);
        // vLine2 and vLine1 are plain View fields, so they are looked up without a cast.
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.rlOrderNo = Utils.findRequiredViewAsType(source, R.id.rl_order_no, "field 'rlOrderNo'", RelativeLayout.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.rlCreateTime = Utils.findRequiredViewAsType(source, R.id.rl_create_time, "field 'rlCreateTime'", RelativeLayout.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.rlPayTime = Utils.findRequiredViewAsType(source, R.id.rl_pay_time, "field 'rlPayTime'", RelativeLayout.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        // tv_pay is looked up once and serves as both the typed field and the click source.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onBindClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        // The debouncing listener suppresses rapid repeat taps before onBindClick runs; pay() and
        // createOrder add their own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so onBindClick's switch sees R.id.tv_pay.
                target.onBindClick(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Reads the target into a local first, so the fields can still be cleared after
        // this.target is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is cleared, so any view access through the activity after unbind finds
        // null.
        target.tvNeedPayTime = null;
        target.rlNeedPay = null;
        target.tvDiscountPackageName = null;
        target.rlDiscountPackageName = null;
        target.tvTraineeName = null;
        target.itv = null;
        target.tvDiscountPackageAmount = null;
        target.rlDiscountPackageAmount = null;
        target.tvPayMethod = null;
        target.ivPayMethod = null;
        target.rlPayMethod = null;
        target.vLine2 = null;
        target.tvOrderNo = null;
        target.rlOrderNo = null;
        target.tvCreateTime = null;
        target.rlCreateTime = null;
        target.tvPayTime = null;
        target.rlPayTime = null;
        target.tvPayAmount = null;
        target.tvPay = null;
        target.rlBottom = null;
        target.titleBar = null;
        target.vLine1 = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
    }
}
