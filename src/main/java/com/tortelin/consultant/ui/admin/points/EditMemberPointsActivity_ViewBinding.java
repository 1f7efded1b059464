/*
 * ButterKnife binding that fills EditMemberPointsActivity's view fields from a root view and wires
 * its four clickable views to onClick(View). The one-argument constructor binds against the
 * window's decor view. unbind clears the fields, removes the listeners and can run only once.
 */
package com.tortelin.consultant.ui.admin.points;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class EditMemberPointsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  public EditMemberPointsActivity target;

  /**
   * Keeps the clicked view so unbind can detach its listener; the three view fields below serve
   * the same purpose.
   */
  public View view7f09095c;

  public View view7f0902e3;

  public View view7f090b7f;

  public View view7f090cd2;

  @UiThread
  public EditMemberPointsActivity_ViewBinding(EditMemberPointsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMemberPointsActivity_ViewBinding(final EditMemberPointsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the stated type, so a layout change fails here.
    target.rbDecrease = Utils.findRequiredViewAsType(source, R.id.rb_decrease, "field 'rbDecrease'", RadioButton.class);
    target.rbIncrease = Utils.findRequiredViewAsType(source, R.id.rb_increase, "field 'rbIncrease'", RadioButton.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.edtPoints = Utils.findRequiredViewAsType(source, R.id.edt_points, "field 'edtPoints'", EditText.class);
    target.tvDateHint = Utils.findRequiredViewAsType(source, R.id.tv_date_hint, "field 'tvDateHint'", TextView.class);
    // tvDate is both a field and a click target, so it is looked up once and then cast, and the
    // same view serves both roles.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f09095c = view;
    // Each debounced listener forwards to onClick(View), which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDayUnit'", TextView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f090b7f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_empty, "method 'onClick'");
    view7f090cd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMemberPointsActivity target = this.target;
    // The check comes before anything is cleared, so a repeated unbind fails without touching the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDecrease = null;
    target.rbIncrease = null;
    target.segmentedGroup = null;
    target.edtPoints = null;
    target.tvDateHint = null;
    target.tvDate = null;
    target.tvDayUnit = null;
    target.rlDate = null;
    target.edtComment = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    view7f09095c.setOnClickListener(null);
    view7f09095c = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f090b7f.setOnClickListener(null);
    view7f090b7f = null;
    view7f090cd2.setOnClickListener(null);
    view7f090cd2 = null;
  }
}
