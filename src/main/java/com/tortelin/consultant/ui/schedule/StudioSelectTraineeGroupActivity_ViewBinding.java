/*
 * Connects the activity's view fields and click handlers to the views in its layout, in the
 * ButterKnife manner. The constructor finds each required view by id, stores it on the activity,
 * and sets debouncing listeners that send confirm and back clicks to onViewClicked; unbind clears
 * those fields and listeners again.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.google.android.material.tabs.TabLayout;

public class StudioSelectTraineeGroupActivity_ViewBinding implements Unbinder {
  public StudioSelectTraineeGroupActivity target;

  public View tvConfirmView;

  public View ivBackView;

  @UiThread
  public StudioSelectTraineeGroupActivity_ViewBinding(StudioSelectTraineeGroupActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioSelectTraineeGroupActivity_ViewBinding(final StudioSelectTraineeGroupActivity target,
      View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    target.tvTraineeNum = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num, "field 'tvTraineeNum'", TextView.class);
    View view;
    // The confirm view is stored as a field and also gets a click handler; the description text
    // names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // The back button only gets a click handler; no field is stored for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is set to null on the first call.
    StudioSelectTraineeGroupActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tl = null;
    target.edt = null;
    target.tvTraineeNum = null;
    target.tvConfirm = null;
    target.rv = null;
    target.el = null;
    target.vLine = null;

    // Listeners are removed so the views no longer hold the activity through these handlers.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
