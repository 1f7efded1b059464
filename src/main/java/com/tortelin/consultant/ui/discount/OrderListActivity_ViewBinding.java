/*
 * Fills OrderListActivity's title bar, tab layout, list and empty-layout fields from a view tree
 * by id, and clears them again on unbind.
 */
package com.tortelin.consultant.ui.discount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
	public OrderListActivity target;

	@UiThread
	public OrderListActivity_ViewBinding(OrderListActivity target) {
		// Without an explicit view, the activity window's decor view is searched, so the content
		// view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has another type, and names the
		// field in the message.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderListActivity target = this.target;
		// A second unbind throws instead of nulling the fields of a target that has already been
		// released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.tl = null;
		target.rv = null;
		target.el = null;
	}
}
