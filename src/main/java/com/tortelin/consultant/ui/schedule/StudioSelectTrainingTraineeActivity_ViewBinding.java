/*
 * Binds the activity's class label, class name and top bar, and routes four clickable views to
 * onViewClicked, on top of the base class's bindings. The constructor looks up each required view
 * by id under source, assigns the fields and keeps each clickable view so its listener can be
 * removed later. unbind undoes all of this before the base class clears its own bindings, and a
 * second call throws IllegalStateException.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseSelectTraineeActivity_ViewBinding;

public class StudioSelectTrainingTraineeActivity_ViewBinding extends BaseSelectTraineeActivity_ViewBinding {
  public StudioSelectTrainingTraineeActivity target;

  public View tvSelectClassView;

  public View ivSelectClassArrowView;

  public View tvCancelView;

  public View tvConfirmView;

  @UiThread
  public StudioSelectTrainingTraineeActivity_ViewBinding(
      StudioSelectTrainingTraineeActivity target) {
    // The activity form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioSelectTrainingTraineeActivity_ViewBinding(StudioSelectTrainingTraineeActivity target,
      View source) {
    // The base bindings are set up first, so inherited fields exist before this class wires its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // tv_select_class is both a field and a click target, so it is looked up as a plain view and
    // then cast; a missing view fails here with the given description.
    view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tvSelectClass' and method 'onViewClicked'");
    target.tvSelectClass = Utils.castView(view, R.id.tv_select_class, "field 'tvSelectClass'", TextView.class);
    tvSelectClassView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The arrow has no field, only a click handler, and the view is kept just so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.iv_select_class_arrow, "method 'onViewClicked'");
    ivSelectClassArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudioSelectTrainingTraineeActivity target = this.target;
    // A null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectClass = null;
    target.tvClassName = null;
    target.rlTop = null;

    tvSelectClassView.setOnClickListener(null);
    tvSelectClassView = null;
    ivSelectClassArrowView.setOnClickListener(null);
    ivSelectClassArrowView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // The base class clears its own bindings only after this class has released its views.
    super.unbind();
  }
}
