/*
 * Looks up the fragment's three RecyclerViews by id and stores them in its fields, then clears
 * them again on unbind.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

public class BodyCheckResultDetailFragment_ViewBinding implements Unbinder {
  public BodyCheckResultDetailFragment target;

  @UiThread
  public BodyCheckResultDetailFragment_ViewBinding(BodyCheckResultDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the inflated layout lacks the id or if the view found is not a
    // RecyclerView.
    target.rvBodyMeasurement = Utils.findRequiredViewAsType(source, R.id.rv_body_measurement, "field 'rvBodyMeasurement'", RecyclerView.class);
    target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'rvBody'", RecyclerView.class);
    target.rvBaseInfo = Utils.findRequiredViewAsType(source, R.id.rv_base_info, "field 'rvBaseInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyCheckResultDetailFragment target = this.target;
    // Clearing target first means a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBodyMeasurement = null;
    target.rvBody = null;
    target.rvBaseInfo = null;
  }
}
