/*
 * Wires a CheckInHistoryActivity to its views. The constructor finds each id in the given root
 * view, casts it and stores it in the activity's field; for the five date controls it also
 * installs a debouncing listener that forwards to the activity's onClick. unbind reverses this,
 * nulling every bound field and removing each listener. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set.
 */
package com.tortelin.consultant.ui.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class CheckInHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to reject a second call.
     */
    public CheckInHistoryActivity target;
    /**
     * These five views are kept only so unbind can remove the click listeners set on them.
     */
    public View ivStartTimeView;
    public View tvStartTimeView;
    public View ivEndTimeView;
    public View tvEndTimeView;
    public View tvSelectTimeView;

    @UiThread
    public CheckInHistoryActivity_ViewBinding(CheckInHistoryActivity target) {
        // Delegates with the decor view, so the activity's layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public CheckInHistoryActivity_ViewBinding(final CheckInHistoryActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // Throws with the field and method named in this description string when the id is not in
        // the layout.
        View ivStartTimeViewOfFindRequired = Utils.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime' and method 'onClick'");
        target.ivStartTime = Utils.castView(ivStartTimeViewOfFindRequired, R.id.iv_start_time, "field 'ivStartTime'", ImageView.class);
        ivStartTimeView = ivStartTimeViewOfFindRequired;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap opens one dialog; the clicked view is passed on so onClick can switch on its id.
        ivStartTimeViewOfFindRequired.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View tvStartTimeViewOfFindRequired = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(tvStartTimeViewOfFindRequired, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = tvStartTimeViewOfFindRequired;
        tvStartTimeViewOfFindRequired.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View ivEndTimeViewOfFindRequired = Utils.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime' and method 'onClick'");
        target.ivEndTime = Utils.castView(ivEndTimeViewOfFindRequired, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
        ivEndTimeView = ivEndTimeViewOfFindRequired;
        ivEndTimeViewOfFindRequired.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View tvEndTimeViewOfFindRequired = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(tvEndTimeViewOfFindRequired, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        tvEndTimeView = tvEndTimeViewOfFindRequired;
        tvEndTimeViewOfFindRequired.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View tvSelectTimeViewOfFindRequired = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onClick'");
        target.tvSelectTime = Utils.castView(tvSelectTimeViewOfFindRequired, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        tvSelectTimeView = tvSelectTimeViewOfFindRequired;
        tvSelectTimeViewOfFindRequired.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views have no click handler, so they are only found and cast.
        target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInHistoryActivity target = this.target;
        // A second call throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivStartTime = null;
        target.tvStartTime = null;
        target.ivEndTime = null;
        target.tvEndTime = null;
        target.tvSelectTime = null;
        target.rlSort = null;
        target.rvList = null;
        target.el = null;
        target.rlRoot = null;

        // Listeners are removed through the saved views, since the target's fields were nulled
        // above.
        ivStartTimeView.setOnClickListener(null);
        ivStartTimeView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        ivEndTimeView.setOnClickListener(null);
        ivEndTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        tvSelectTimeView.setOnClickListener(null);
        tvSelectTimeView = null;
    }
}
