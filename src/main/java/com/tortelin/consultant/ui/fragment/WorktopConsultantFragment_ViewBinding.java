/*
 * Connects the views of WorktopConsultantFragment's layout to its fields and to its click
 * handling. The constructor looks up each view by id in source and casts it where the field is
 * typed; every clickable view forwards its click to target.onViewClicked. The eight clickable
 * views are also kept in this object's fields so that unbind can remove their listeners. unbind
 * clears both the fragment's fields and these, and may be called only once.
 */
package com.tortelin.consultant.ui.fragment;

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

public class WorktopConsultantFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public WorktopConsultantFragment target;

    /**
     * Each of these eight fields holds one clickable view. It is kept only so that unbind can
     * remove its listener and drop the reference.
     */
    public View view7f090323;
    public View view7f0908da;
    public View view7f090cb2;
    public View view7f090cbc;
    public View view7f090332;
    public View view7f090d28;
    public View view7f0902a9;
    public View view7f0902a0;

    @UiThread
    public WorktopConsultantFragment_ViewBinding(final WorktopConsultantFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so every view looked up here must exist in source.
        view = Utils.findRequiredView(source, R.id.iv_notification, "field 'ivNotification' and method 'onViewClicked'");
        target.ivNotification = Utils.castView(view, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
        view7f090323 = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_center_name, "field 'tvCenterName' and method 'onViewClicked'");
        target.tvCenterName = Utils.castView(view, R.id.tv_center_name, "field 'tvCenterName'", TextView.class);
        view7f0908da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // A typed lookup with no listener; the result is only assigned to the fragment field.
        target.tvScheduleNum = Utils.findRequiredViewAsType(source, R.id.tv_schedule_num, "field 'tvScheduleNum'", TextView.class);

        view = Utils.findRequiredView(source, R.id.v_approval, "field 'vApproval' and method 'onViewClicked'");
        // vApproval is kept as a plain View, so no cast is needed.
        target.vApproval = view;
        view7f090cb2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.v_card, "field 'vCard' and method 'onViewClicked'");
        target.vCard = view;
        view7f090cbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.rvChart = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvChart'", RecyclerView.class);
        target.tvUnreadMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_unread_msg_title, "field 'tvUnreadMsgTitle'", TextView.class);
        target.ivApprovalUnread1 = Utils.findRequiredViewAsType(source, R.id.iv_approval_unread_1, "field 'ivApprovalUnread1'", ImageView.class);
        target.ivApprovalUnread2 = Utils.findRequiredViewAsType(source, R.id.iv_approval_unread_2, "field 'ivApprovalUnread2'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_pretrainee_check_in, "field 'ivPretraineeCheckIn' and method 'onViewClicked'");
        target.ivPretraineeCheckIn = Utils.castView(view, R.id.iv_pretrainee_check_in, "field 'ivPretraineeCheckIn'", ImageView.class);
        view7f090332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SwipeRefreshLayout.class);

        // The next three views are bound only for clicks. The fragment holds no field for them,
        // and each one passes the clicked view to onViewClicked.
        view = Utils.findRequiredView(source, R.id.v_schedule_num, "method 'onViewClicked'");
        view7f090d28 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_approval_mine, "method 'onViewClicked'");
        view7f0902a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view7f0902a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WorktopConsultantFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later call is rejected by the check above.
        this.target = null;

        target.ivNotification = null;
        target.tvCenterName = null;
        target.tvScheduleNum = null;
        target.vApproval = null;
        target.vCard = null;
        target.rvMenu = null;
        target.rvChart = null;
        target.tvUnreadMsgTitle = null;
        target.ivApprovalUnread1 = null;
        target.ivApprovalUnread2 = null;
        target.ivPretraineeCheckIn = null;
        target.srfList = null;

        // Each listener is removed before its reference is dropped, so the views no longer reach
        // the fragment through onViewClicked.
        view7f090323.setOnClickListener(null);
        view7f090323 = null;
        view7f0908da.setOnClickListener(null);
        view7f0908da = null;
        view7f090cb2.setOnClickListener(null);
        view7f090cb2 = null;
        view7f090cbc.setOnClickListener(null);
        view7f090cbc = null;
        view7f090332.setOnClickListener(null);
        view7f090332 = null;
        view7f090d28.setOnClickListener(null);
        view7f090d28 = null;
        view7f0902a9.setOnClickListener(null);
        view7f0902a9 = null;
        view7f0902a0.setOnClickListener(null);
        view7f0902a0 = null;
    }
}
