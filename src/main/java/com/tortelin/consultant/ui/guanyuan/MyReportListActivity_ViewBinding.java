/*
 * Looks up the activity's title bar, list and empty layout in a view tree and assigns them to its
 * fields, then clears them on unbind. The one-argument constructor uses the window's decor view as
 * the source. Each lookup is required, so a missing id or wrong view type fails when binding
 * rather than later.
 */
package com.tortelin.consultant.ui.guanyuan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class MyReportListActivity_ViewBinding implements Unbinder {
    public MyReportListActivity target;

    @UiThread
    public MyReportListActivity_ViewBinding(MyReportListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReportListActivity_ViewBinding(MyReportListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReportListActivity target = this.target;
        // unbind works once: target is nulled right after this check, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.titleBar = null;
        target.rv = null;
        target.el = null;
    }
}
