/*
 * Attaches SelectCourseActivity's search box, list and empty layout to their views, and routes
 * taps on the back view to onViewClicked. The back view is kept in a field so that unbind can
 * remove its listener as well as nulling the activity's fields. A missing view or a wrong type
 * throws, with the field or method name in the message. A second unbind throws too.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

public class SelectCourseActivity_ViewBinding implements Unbinder {
    public SelectCourseActivity target;

    /**
     * Holds the iv_back view only so that unbind can detach its click listener.
     */
    public View view7f0902b8;

    @UiThread
    public SelectCourseActivity_ViewBinding(SelectCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCourseActivity_ViewBinding(final SelectCourseActivity target, View source) {
        this.target = target;

        View view;
        target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0902b8 = view;
        // ButterKnife's debouncing listener keeps quick repeated taps from each calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCourseActivity target = this.target;
        // Reading and then clearing target lets unbind run only once; the next call sees null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt = null;
        target.rv = null;
        target.el = null;

        // Detaching the listener stops later taps on the back view from reaching the released
        // activity.
        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
    }
}
