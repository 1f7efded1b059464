/*
 * Binds CourseRatingActivity's title bar, list and empty layout to views found by id, after the
 * base class has bound its own views, and clears them again on unbind. The single-argument
 * constructor searches the activity's decor view.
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

/**
 * @Description 课程评价
 */



public class CourseRatingActivity_ViewBinding extends BaseReportRangeActivity_ViewBinding {
    public CourseRatingActivity target;

    @UiThread
    public CourseRatingActivity_ViewBinding(CourseRatingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseRatingActivity_ViewBinding(CourseRatingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        CourseRatingActivity target = this.target;
        // A second unbind throws, because the first one cleared target. This class's fields are
        // nulled before the base class unbinds its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rv = null;
        target.el = null;
        super.unbind();
    }
}
