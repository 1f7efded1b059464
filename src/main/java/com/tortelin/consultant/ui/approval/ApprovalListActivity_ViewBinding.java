/*
 * Wires ApprovalListActivity's view fields and click handler to its layout. The constructor looks
 * up each view by id, stores it in the activity's public field, and routes the five clickable
 * views to onViewClicked through debouncing listeners. The clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after it has nulled the activity's
 * fields. Each lookup throws if a required id is missing or has the wrong type, so the layout, the
 * field types and the ids handled in onViewClicked must change together.
 */
package com.tortelin.consultant.ui.approval;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class ApprovalListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null value marks the bindings as
     * already cleared.
     */
    public ApprovalListActivity target;

    /**
     * These hold the clickable views so their listeners can be removed in unbind even after the
     * activity's fields are nulled.
     */
    public View viewLlApprovalStatus;

    public View viewLlApprovalType;

    public View viewTvTab1;

    public View viewTvTab2;

    public View viewTvDateRange;

    @UiThread
    public ApprovalListActivity_ViewBinding(ApprovalListActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content can be found.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public ApprovalListActivity_ViewBinding(final ApprovalListActivity target, View source) {
        this.target = target;

        // A reusable slot for views that are both stored in a field and given a click listener.
        View view;
        // findRequiredViewAsType both finds the view and checks its type; the string names the
        // field in the error thrown when the id is absent.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'",
                TitleBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
        target.tvApprovalStatus =
                Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field " +
                        "'tvApprovalStatus'", TextView.class);
        target.tvApprovalType = Utils.findRequiredViewAsType(source, R.id.tv_approval_type,
                "field 'tvApprovalType'", TextView.class);
        // Found as a plain View first, because the same object is needed both as the cast field
        // value and as the click source saved in viewLlApprovalType.
        view = Utils.findRequiredView(source, R.id.ll_approval_type, "field 'llApprovalType' and" +
                " method 'onViewClicked'");
        target.llApprovalType =
                Utils.castView(view, R.id.ll_approval_type, "field 'llApprovalType'",
                        LinearLayout.class);
        viewLlApprovalType = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
        // which keeps a double tap from opening a dialog or screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_1, "field 'tvTab1' and method " +
                "'onViewClicked'");
        target.tvTab1 = Utils.castView(view, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
        viewTvTab1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The unread markers are only bound to fields and get no listener.
        target.vTab1Unread = Utils.findRequiredView(source, R.id.v_tab_1_unread, "field " +
                "'vTab1Unread'");
        target.vTab1Line = Utils.findRequiredView(source, R.id.v_tab_1_line, "field 'vTab1Line'");
        view = Utils.findRequiredView(source, R.id.tv_tab_2, "field 'tvTab2' and method " +
                "'onViewClicked'");
        target.tvTab2 = Utils.castView(view, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
        viewTvTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.vTab2Unread = Utils.findRequiredView(source, R.id.v_tab_2_unread, "field " +
                "'vTab2Unread'");
        target.vTab2Line = Utils.findRequiredView(source, R.id.v_tab_2_line, "field 'vTab2Line'");
        view = Utils.findRequiredView(source, R.id.tv_date_range, "field 'tvDateRange' and method" +
                " 'onViewClicked'");
        target.tvDateRange =
                Utils.castView(view, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
        viewTvDateRange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.srfList =
                Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SwipeRefreshLayout.class);
        // ll_approval_status has no field in the activity, so this view is looked up only to
        // attach the click handler and to be remembered for unbind.
        view = Utils.findRequiredView(source, R.id.ll_approval_status, "method 'onViewClicked'");
        viewLlApprovalStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call to unbind throws, because target is already null by then.
        ApprovalListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail fast instead of repeating
        // the teardown.
        this.target = null;

        target.titleBar = null;
        target.rv = null;
        target.el = null;
        target.tvApprovalStatus = null;
        target.tvApprovalType = null;
        target.llApprovalType = null;
        target.tvTab1 = null;
        target.vTab1Unread = null;
        target.vTab1Line = null;
        target.tvTab2 = null;
        target.vTab2Unread = null;
        target.vTab2Line = null;
        target.tvDateRange = null;
        target.srfList = null;

        // The listeners are removed through this object's saved views, because the activity's
        // fields were nulled just above.
        viewLlApprovalType.setOnClickListener(null);
        viewLlApprovalType = null;
        viewTvTab1.setOnClickListener(null);
        viewTvTab1 = null;
        viewTvTab2.setOnClickListener(null);
        viewTvTab2 = null;
        viewTvDateRange.setOnClickListener(null);
        viewTvDateRange = null;
        viewLlApprovalStatus.setOnClickListener(null);
        viewLlApprovalStatus = null;
    }
}
