/*
 * Connects the views of CourseChartDetailActivity's window to that activity's fields through
 * Butter Knife, and routes clicks on seven views to the activity's onViewClicked. The constructor
 * looks up every required view, casts it where a typed field needs it, and installs debouncing
 * click listeners. It keeps its own reference to each clicked view so that unbind can detach those
 * listeners. Unbind then clears the activity's view fields. It may run once per binding.
 */
package com.tortelin.consultant.ui.chart.studio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class CourseChartDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  public CourseChartDetailActivity target;

  /**
   * The view fields below are kept only so unbind can remove the click listeners that the
   * constructor installed.
   */
  public View ivStartTimeView;

  public View tvStartTimeView;

  public View ivEndTimeView;

  public View tvEndTimeView;

  public View tvSelectTimeView;

  public View vAllCourseView;

  public View vAllTraineeView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole hierarchy
   * can be found.
   */
  @UiThread
  public CourseChartDetailActivity_ViewBinding(CourseChartDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is absent or has the wrong type, so a layout without
   * one of these views fails here rather than later with a null field.
   */
  @UiThread
  public CourseChartDetailActivity_ViewBinding(final CourseChartDetailActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    View view;
    // The description string is only used to build the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime' and method 'onViewClicked'");
    target.ivStartTime = Utils.castView(view, R.id.iv_start_time, "field 'ivStartTime'", ImageView.class);
    ivStartTimeView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap calls onViewClicked once. Every listener here shares the same handler, which tells views
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime' and method 'onViewClicked'");
    target.ivEndTime = Utils.castView(view, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    ivEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTraineeName = Utils.findRequiredViewAsType(source, R.id.tv_trainee_name, "field 'tvTraineeName'", TextView.class);
    target.clSort = Utils.findRequiredViewAsType(source, R.id.cl_sort, "field 'clSort'", ConstraintLayout.class);
    // This view and the one below are bound for clicks only. The activity gets no field for them,
    // and the local field is their only reference.
    view = Utils.findRequiredView(source, R.id.v_all_course, "method 'onViewClicked'");
    vAllCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_all_trainee, "method 'onViewClicked'");
    vAllTraineeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity's bound fields are null and must not be
   * touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseChartDetailActivity target = this.target;
    // A second call fails loudly instead of silently dereferencing the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivStartTime = null;
    target.tvStartTime = null;
    target.ivEndTime = null;
    target.tvEndTime = null;
    target.tvSelectTime = null;
    target.el = null;
    target.recyclerView = null;
    target.tvCourseName = null;
    target.tvTraineeName = null;
    target.clSort = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    ivStartTimeView.setOnClickListener(null);
    ivStartTimeView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    ivEndTimeView.setOnClickListener(null);
    ivEndTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    vAllCourseView.setOnClickListener(null);
    vAllCourseView = null;
    vAllTraineeView.setOnClickListener(null);
    vAllTraineeView = null;
  }
}
