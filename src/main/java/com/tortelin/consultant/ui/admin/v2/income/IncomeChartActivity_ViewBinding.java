/*
 * Connects IncomeChartActivity to its layout when ButterKnife.bind runs, calling the superclass
 * binding first for BaseReportRangeActivity's fields. It looks up each required view by id and
 * stores it in the activity's public fields. The card-type, income-type and date-range labels are
 * wired to the activity's onClick through debouncing listeners. unbind reverses all of this and
 * can run only once.
 */
package com.tortelin.consultant.ui.admin.v2.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseReportRangeActivity_ViewBinding;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class IncomeChartActivity_ViewBinding extends BaseReportRangeActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public IncomeChartActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields have been cleared.
     */
    public View tvCardTypeView;
    public View tvIncomeTypeView;
    public View tvDateRangeView;

    @UiThread
    public IncomeChartActivity_ViewBinding(IncomeChartActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeChartActivity_ViewBinding(IncomeChartActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);

        View view;
        // A required lookup throws an exception naming the field and method if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onClick'");
        target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        tvCardTypeView = view;
        // Forwards to the activity's onClick while suppressing near-simultaneous repeat clicks, so
        // a double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_income_type, "field 'tvIncomeType' and method 'onClick'");
        target.tvIncomeType = Utils.castView(view, R.id.tv_income_type, "field 'tvIncomeType'", TextView.class);
        tvIncomeTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_date_range, "field 'tvDateRange' and method 'onClick'");
        target.tvDateRange = Utils.castView(view, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
        tvDateRangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IncomeChartActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rv = null;
        target.el = null;
        target.tvCardType = null;
        target.tvIncomeType = null;
        target.tvDateRange = null;
        target.tvTotalAmount = null;
        target.srl = null;

        // Listeners are removed through the saved views because the target's fields were already
        // set to null above.
        tvCardTypeView.setOnClickListener(null);
        tvCardTypeView = null;
        tvIncomeTypeView.setOnClickListener(null);
        tvIncomeTypeView = null;
        tvDateRangeView.setOnClickListener(null);
        tvDateRangeView = null;

        // The base class's fields are cleared last.
        super.unbind();
    }
}
