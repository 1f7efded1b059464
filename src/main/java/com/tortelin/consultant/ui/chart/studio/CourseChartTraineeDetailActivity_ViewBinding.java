/*
 * Connects the views of CourseChartTraineeDetailActivity to its fields through Butter Knife and
 * sends clicks on the signed and unsigned tab views to its onViewClicked. The constructor looks up
 * each required view, failing on a missing id or a wrong type, and installs debouncing listeners
 * on the two tabs. It keeps extra references to those two tabs so that unbind can detach them.
 * Unbind clears all the activity fields it set and is allowed to run once.
 */
package com.tortelin.consultant.ui.chart.studio;

import android.view.View;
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

public class CourseChartTraineeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as cleared.
   */
  public CourseChartTraineeDetailActivity target;

  /**
   * These two fields exist only to remove the click listeners in unbind.
   */
  public View vCourseSignedView;

  public View vCourseUnsignedView;

  @UiThread
  public CourseChartTraineeDetailActivity_ViewBinding(CourseChartTraineeDetailActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseChartTraineeDetailActivity_ViewBinding(final CourseChartTraineeDetailActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountType = Utils.findRequiredViewAsType(source, R.id.tv_amount_type, "field 'tvAmountType'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Plain View fields use findRequiredView with no cast, because any view type fits them.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.v_course_signed, "field 'vCourseSigned' and method 'onViewClicked'");
    target.vCourseSigned = view;
    vCourseSignedView = view;
    // Debouncing drops a click that follows another one too quickly, so a rapid double tap on a
    // tab refilters once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseSigned = Utils.findRequiredViewAsType(source, R.id.tv_course_signed, "field 'tvCourseSigned'", TextView.class);
    target.vCourseSignedLine = Utils.findRequiredView(source, R.id.v_course_signed_line, "field 'vCourseSignedLine'");
    view = Utils.findRequiredView(source, R.id.v_course_unsigned, "field 'vCourseUnsigned' and method 'onViewClicked'");
    target.vCourseUnsigned = view;
    vCourseUnsignedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseUnsigned = Utils.findRequiredViewAsType(source, R.id.tv_course_unsigned, "field 'tvCourseUnsigned'", TextView.class);
    target.vCourseUnsignedLine = Utils.findRequiredView(source, R.id.v_course_unsigned_line, "field 'vCourseUnsignedLine'");
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  /**
   * After this call, the activity's bound fields are null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseChartTraineeDetailActivity target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvClassName = null;
    target.tvCourseName = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.tvAmountType = null;
    target.rv = null;
    target.vLine = null;
    target.vCourseSigned = null;
    target.tvCourseSigned = null;
    target.vCourseSignedLine = null;
    target.vCourseUnsigned = null;
    target.tvCourseUnsigned = null;
    target.vCourseUnsignedLine = null;
    target.el = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    vCourseSignedView.setOnClickListener(null);
    vCourseSignedView = null;
    vCourseUnsignedView.setOnClickListener(null);
    vCourseUnsignedView = null;
  }
}
