/*
 * Assigns PublicResourceFragment's list, empty-state and refresh views from the given root and
 * clears them in unbind. Each lookup fails if the view is missing or has another type.
 */
package com.tortelin.consultant.ui.publicResource;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public class PublicResourceFragment_ViewBinding implements Unbinder {
  public PublicResourceFragment target;

  @UiThread
  public PublicResourceFragment_ViewBinding(PublicResourceFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicResourceFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    // With el null, the fragment's request callbacks take it as a sign the views are gone and skip
    // their UI updates.
    target.el = null;
    target.srfList = null;
  }
}
