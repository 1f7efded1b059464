/*
 * Binds the views of SelectTraineeCourseActivity, found under a root view, to its fields, and
 * sends clicks on the back button and the two tab views to target.onBindClick through debouncing
 * listeners. The one-argument constructor uses the activity's window decor view as the root.
 * unbind nulls every bound field, detaches the three listeners through the views kept here, and
 * throws if called a second time.
 */
package com.tortelin.consultant.ui.schedule;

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
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

public class SelectTraineeCourseActivity_ViewBinding implements Unbinder {
  public SelectTraineeCourseActivity target;

  /**
   * Kept because unbind clears target.ivBack before it detaches the listener, so it needs its own
   * reference to the clicked view.
   */
  public View ivBackView;

  public View vPrivateCourseView;

  public View vFreeView;

  @UiThread
  public SelectTraineeCourseActivity_ViewBinding(SelectTraineeCourseActivity target) {
    // The decor view must already hold the inflated layout, because every lookup below is a
    // required one and fails when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTraineeCourseActivity_ViewBinding(final SelectTraineeCourseActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message thrown when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBindClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops rapid repeat taps, so a double tap on back calls onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The private-course tab and the free tab below share onBindClick with back, so the handler
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.v_private_course, "field 'vPrivateCourse' and method 'onBindClick'");
    target.vPrivateCourse = view;
    vPrivateCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvPrivateCourse = Utils.findRequiredViewAsType(source, R.id.tv_private_course, "field 'tvPrivateCourse'", TextView.class);
    target.vPrivateCourseLine = Utils.findRequiredView(source, R.id.v_private_course_line, "field 'vPrivateCourseLine'");
    view = Utils.findRequiredView(source, R.id.v_free, "field 'vFree' and method 'onBindClick'");
    target.vFree = view;
    vFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.vFreeLine = Utils.findRequiredView(source, R.id.v_free_line, "field 'vFreeLine'");
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTraineeCourseActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.vPrivateCourse = null;
    target.tvPrivateCourse = null;
    target.vPrivateCourseLine = null;
    target.vFree = null;
    target.tvFree = null;
    target.vFreeLine = null;
    target.edt = null;
    target.rv = null;
    target.el = null;

    // Listeners are removed so the anonymous classes, which capture target, no longer keep the
    // activity reachable from its views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    vPrivateCourseView.setOnClickListener(null);
    vPrivateCourseView = null;
    vFreeView.setOnClickListener(null);
    vFreeView = null;
  }
}
