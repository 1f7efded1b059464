/*
 * Binds the two hint views of BaseReportRangeActivity from a view tree and clears them again on
 * unbind.
 */
package com.tortelin.consultant.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

public class BaseReportRangeActivity_ViewBinding implements Unbinder {
    public BaseReportRangeActivity target;

    @UiThread
    public BaseReportRangeActivity_ViewBinding(BaseReportRangeActivity target) {
        // With no view given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseReportRangeActivity_ViewBinding(BaseReportRangeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view has another type, so the
        // layout must contain both ids.
        target.rlPermissionHint = Utils.findRequiredViewAsType(source, R.id.rl_permission_hint, "field 'rlPermissionHint'", RelativeLayout.class);
        target.tvPermissionHint = Utils.findRequiredViewAsType(source, R.id.tv_permission_hint, "field 'tvPermissionHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseReportRangeActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPermissionHint = null;
        target.tvPermissionHint = null;
    }
}
