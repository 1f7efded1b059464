/*
 * ButterKnife view binding for the course-rating screen: on construction it finds the title bar,
 * list and empty layout inside the given root view, the window's decor view by default, and
 * assigns them to the activity's fields, with the base class binding its own views first. unbind
 * nulls those fields and then the base bindings, and throws if called a second time.
 */
package com.tortelin.consultant.ui.admin.v2.courseRating;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseReportRangeActivity_ViewBinding;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class CourseRatingDetailActivity_ViewBinding extends BaseReportRangeActivity_ViewBinding {
  public CourseRatingDetailActivity target;

  @UiThread
  public CourseRatingDetailActivity_ViewBinding(CourseRatingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRatingDetailActivity_ViewBinding(CourseRatingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CourseRatingDetailActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv = null;
    target.el = null;

    super.unbind();
  }
}
