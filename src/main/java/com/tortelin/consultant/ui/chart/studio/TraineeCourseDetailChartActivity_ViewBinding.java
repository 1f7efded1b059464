/*
 * Connects TraineeCourseDetailChartActivity to its layout. It finds each required view under a
 * source root, casts it into the activity's fields, and attaches click listeners that forward to
 * onViewClicked. Views that have listeners are also kept in the Bound fields so unbind can detach
 * them. unbind clears the activity's view fields and the listeners, and it works only once.
 */
package com.tortelin.consultant.ui.chart.studio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class TraineeCourseDetailChartActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  public TraineeCourseDetailChartActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners, including rl_course and rl_trainee,
   * which have no field in the activity.
   */
  public View ivStartTimeBound;
  public View tvStartTimeBound;
  public View ivEndTimeBound;
  public View tvEndTimeBound;
  public View tvSelectTimeBound;
  public View rlCourseBound;
  public View rlTraineeBound;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * setRootView does this before binding.
   */
  @UiThread
  public TraineeCourseDetailChartActivity_ViewBinding(TraineeCourseDetailChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraineeCourseDetailChartActivity_ViewBinding(final TraineeCourseDetailChartActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime' and method 'onViewClicked'");
    target.ivStartTime = Utils.castView(view, R.id.iv_start_time, "field 'ivStartTime'", ImageView.class);
    ivStartTimeBound = view;
    // A debouncing listener keeps rapid repeat taps from all reaching onViewClicked, which
    // forwards the tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime' and method 'onViewClicked'");
    target.ivEndTime = Utils.castView(view, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    ivEndTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAllCourse = Utils.findRequiredViewAsType(source, R.id.tv_all_course, "field 'tvAllCourse'", TextView.class);
    target.tvTrainee = Utils.findRequiredViewAsType(source, R.id.tv_trainee, "field 'tvTrainee'", TextView.class);
    // rl_course has only a click handler and no activity field, so the view is kept only in
    // rlCourseBound.
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'onViewClicked'");
    rlCourseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_trainee is bound the same way as rl_course: a handler with no activity field.
    view = Utils.findRequiredView(source, R.id.rl_trainee, "method 'onViewClicked'");
    rlTraineeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TraineeCourseDetailChartActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the activity's view references lets them be released along with the layout.
    target.titleBar = null;
    target.ivStartTime = null;
    target.tvStartTime = null;
    target.ivEndTime = null;
    target.tvEndTime = null;
    target.tvSelectTime = null;
    target.el = null;
    target.recyclerView = null;
    target.tvAllCourse = null;
    target.tvTrainee = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point back to the activity.
    ivStartTimeBound.setOnClickListener(null);
    ivStartTimeBound = null;
    tvStartTimeBound.setOnClickListener(null);
    tvStartTimeBound = null;
    ivEndTimeBound.setOnClickListener(null);
    ivEndTimeBound = null;
    tvEndTimeBound.setOnClickListener(null);
    tvEndTimeBound = null;
    tvSelectTimeBound.setOnClickListener(null);
    tvSelectTimeBound = null;
    rlCourseBound.setOnClickListener(null);
    rlCourseBound = null;
    rlTraineeBound.setOnClickListener(null);
    rlTraineeBound = null;
  }
}
