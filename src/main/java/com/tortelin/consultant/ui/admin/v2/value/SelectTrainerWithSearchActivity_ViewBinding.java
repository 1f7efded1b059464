/*
 * Connects SelectTrainerWithSearchActivity to its layout. The two-argument constructor looks up
 * edt, rv and el by id, assigns them to the activity's fields, and routes clicks on iv_back to
 * onViewClicked through a debouncing listener. unbind reverses all of it.
 */
package com.tortelin.consultant.ui.admin.v2.value;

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

public class SelectTrainerWithSearchActivity_ViewBinding implements Unbinder {
    public SelectTrainerWithSearchActivity target;

    /**
     * Kept so unbind can detach the click listener from the back view.
     */
    public View view7f0902b8;

    @UiThread
    public SelectTrainerWithSearchActivity_ViewBinding(SelectTrainerWithSearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTrainerWithSearchActivity_ViewBinding(final SelectTrainerWithSearchActivity target, View source) {
        this.target = target;

        View view;
        target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0902b8 = view;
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
        SelectTrainerWithSearchActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt = null;
        target.rv = null;
        target.el = null;

        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
    }
}
