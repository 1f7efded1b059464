/*
 * Connects the activity's view fields to their views in the layout and sends clicks on the
 * select-all icon, the select-all text and the footer button to onViewClicked. Each lookup is
 * required, so a missing id or a view of the wrong type fails at binding time, not later. unbind
 * reverses the binding: it nulls the activity's fields and detaches the three click listeners, and
 * it may be called only once.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.view.View;
import android.widget.ImageView;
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
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public class PreCardListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used there to detect a second call.
     */
    public PreCardListActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    public View ivSelectAllView;
    public View tvSelectAllView;
    public View tvSubmitView;

    @UiThread
    public PreCardListActivity_ViewBinding(PreCardListActivity target) {
        // Uses the window's decor view as the search root, so every id must exist in the content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreCardListActivity_ViewBinding(final PreCardListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", ImageTextView.class);
        target.tvTrainee = Utils.findRequiredViewAsType(source, R.id.tv_trainee, "field 'tvTrainee'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SwipeRefreshLayout.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll' and method 'onViewClicked'");
        target.ivSelectAll = Utils.castView(view, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
        ivSelectAllView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one is
        // handled, which stops a fast double tap from starting two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreCardListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields become null here, which the activity's tvSelectAll checks in its
        // callbacks depend on.
        target.titleBar = null;
        target.rivHead = null;
        target.tvTrainee = null;
        target.rv = null;
        target.srfList = null;
        target.el = null;
        target.ivSelectAll = null;
        target.tvSelectAll = null;
        target.tvSubmit = null;
        target.tvTotal = null;

        // The listeners are removed so that these views no longer reference the activity.
        ivSelectAllView.setOnClickListener(null);
        ivSelectAllView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
