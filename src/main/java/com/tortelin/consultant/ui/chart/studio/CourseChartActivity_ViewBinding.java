/*
 * Binds a CourseChartActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. Clicks on the two start-time views,
 * the two end-time views and the preset-range label are routed to the activity's onViewClicked.
 * Those five clickable views are also kept in this object's own fields so that unbind can remove
 * their listeners later. unbind clears the activity's view fields and these references, and
 * calling it a second time throws.
 */
package com.tortelin.consultant.ui.chart.studio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public class CourseChartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * were already cleared.
   */
  public CourseChartActivity target;

  /**
   * Kept apart from the activity's ivStartTime because unbind nulls that field before it detaches
   * this view's listener.
   */
  public View ivStartTimeView;

  public View tvStartTimeView;

  public View ivEndTimeView;

  public View tvEndTimeView;

  public View tvSelectTimeView;

  @UiThread
  public CourseChartActivity_ViewBinding(CourseChartActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseChartActivity_ViewBinding(final CourseChartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type, so a layout mismatch fails here rather than as a later null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The untyped lookup is done first because the plain view is needed to attach the listener and
    // to keep for unbind.
    view = Utils.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime' and method 'onViewClicked'");
    target.ivStartTime = Utils.castView(view, R.id.iv_start_time, "field 'ivStartTime'", ImageView.class);
    ivStartTimeView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still pending, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share one handler, and the activity tells them apart by view
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime' and method 'onViewClicked'");
    target.ivEndTime = Utils.castView(view, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    ivEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views get no listener and are only stored on the activity.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.pcNumber = Utils.findRequiredViewAsType(source, R.id.pc_number, "field 'pcNumber'", PieChart.class);
    target.pcAmount = Utils.findRequiredViewAsType(source, R.id.pc_amount, "field 'pcAmount'", PieChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clChart = Utils.findRequiredViewAsType(source, R.id.cl_chart, "field 'clChart'", ConstraintLayout.class);
    target.rlTraineeTitle = Utils.findRequiredViewAsType(source, R.id.rl_trainee_title, "field 'rlTraineeTitle'", RelativeLayout.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.tvCourseAmount = Utils.findRequiredViewAsType(source, R.id.tv_course_amount, "field 'tvCourseAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseChartActivity target = this.target;
    // Because of this check, unbind may succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above trips on any later call.
    this.target = null;

    target.titleBar = null;
    target.ivStartTime = null;
    target.tvStartTime = null;
    target.ivEndTime = null;
    target.tvEndTime = null;
    target.tvSelectTime = null;
    target.tl = null;
    target.el = null;
    target.pcNumber = null;
    target.pcAmount = null;
    target.recyclerView = null;
    target.clChart = null;
    target.rlTraineeTitle = null;
    target.tvCourseCount = null;
    target.tvCourseAmount = null;

    // Listeners are removed through the retained references, since the activity's own fields are
    // already null; otherwise the views would keep the listeners, and through them the activity,
    // reachable.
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
  }
}
