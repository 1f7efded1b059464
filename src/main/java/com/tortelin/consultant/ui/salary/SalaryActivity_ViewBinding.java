/*
 * Connects SalaryActivity to its layout, starting from a source view that defaults to the window's
 * decor view. It finds the title bar, salary text, date-range text, recycler and empty layout by
 * id, and fails if any are missing. Only the date-range view gets a debounced click listener,
 * which calls the activity's onClick. unbind nulls the activity's fields, detaches that listener,
 * and throws if called a second time.
 */
package com.tortelin.consultant.ui.salary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class SalaryActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already released.
     */
    public SalaryActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    public View tvDateRangeView;

    @UiThread
    public SalaryActivity_ViewBinding(SalaryActivity target) {
        // Searching from the decor view covers the activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalaryActivity_ViewBinding(final SalaryActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        // The date-range view is both stored and made clickable, so one lookup serves the field
        // and the listener; the description string feeds only the error message.
        view = Utils.findRequiredView(source, R.id.tv_date_range, "field 'tvDateRange' and method 'onClick'");
        target.tvDateRange = Utils.castView(view, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
        tvDateRangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.rvSalary = Utils.findRequiredViewAsType(source, R.id.rv_salary, "field 'rvSalary'", RecyclerView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalaryActivity target = this.target;
        // Throws on a second unbind rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvSalary = null;
        target.tvDateRange = null;
        target.rvSalary = null;
        target.el = null;

        // Detaching the listener stops it from calling into the activity after unbinding.
        tvDateRangeView.setOnClickListener(null);
        tvDateRangeView = null;
    }
}
