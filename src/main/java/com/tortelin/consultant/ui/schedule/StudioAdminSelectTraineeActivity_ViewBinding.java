/*
 * Binds the screen's views and click handlers to StudioAdminSelectTraineeActivity after the base
 * binding has bound its own views, and undoes this in unbind. Each lookup is required, so an id
 * missing from the layout throws with the named field or method in the message. Four views (mask,
 * back, confirm and the selected-count label) forward clicks through debouncing listeners to the
 * single onViewClicked switch. Their references are kept so unbind can detach the listeners.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseSelectTraineeActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class StudioAdminSelectTraineeActivity_ViewBinding extends BaseSelectTraineeActivity_ViewBinding {
  public StudioAdminSelectTraineeActivity target;

  public View viewIvBack,viewTvConfirm,viewTvTraineeNum,viewVMask;

  @UiThread
  public StudioAdminSelectTraineeActivity_ViewBinding(StudioAdminSelectTraineeActivity target) {
    // Without an explicit source view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioAdminSelectTraineeActivity_ViewBinding(final StudioAdminSelectTraineeActivity target, View source) {
    // Calling super first binds the base-class fields before this subclass's views.
    super(target, source);

    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    View v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onViewClicked'");
    target.vMask = v_mask;
    viewVMask = v_mask;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked.
    v_mask.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.ivTraineeNumArrow = Utils.findRequiredViewAsType(source, R.id.iv_trainee_num_arrow, "field 'ivTraineeNumArrow'", ImageView.class);

    viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTvConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTvTraineeNum = Utils.findRequiredView(source, R.id.tv_trainee_num, "method 'onViewClicked'");
    viewTvTraineeNum.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudioAdminSelectTraineeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vMask = null;
    target.vLine = null;
    target.rvSelect = null;
    target.ivTraineeNumArrow = null;

      // Detaching listeners stops the views from calling back into the released activity.
      viewVMask.setOnClickListener(null);
      viewVMask = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvTraineeNum.setOnClickListener(null);
    viewTvTraineeNum = null;

    // The base bindings are cleared last, after this subclass's views.
    super.unbind();
  }
}
