/*
 * Connects SchedulingTimerActivity's annotated fields and its onClick handler to the views in the
 * layout, and undoes that in unbind. The constructor finds each required view by id and assigns
 * the activity's fields. It gives ten clickable views a DebouncingOnClickListener that forwards to
 * target.onClick, and keeps each of those ten in a view7f-prefixed field so unbind can detach the
 * listener. unbind clears the field references and the listeners, and can run only once.
 */
package com.tortelin.consultant.ui.admin.scheduling.groupCourse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

public class SchedulingTimerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public SchedulingTimerActivity target;

  /**
   * Each view7f-prefixed field holds one click target only so unbind can remove its listener;
   * nothing else here reads them.
   */
  public View view7f0902ed;

  public View view7f090302;

  public View view7f090319;

  public View view7f0902e1;

  public View view7f090c06;

  public View view7f0905e1;

  public View view7f09097e;

  public View view7f090a08;

  public View view7f090a69;

  public View view7f090962;

  @UiThread
  public SchedulingTimerActivity_ViewBinding(SchedulingTimerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingTimerActivity_ViewBinding(final SchedulingTimerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has the wrong type. Layout ids and field types must therefore match the activity's
    // annotations.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sbTimer = Utils.findRequiredViewAsType(source, R.id.sb_timer, "field 'sbTimer'", SwitchButton.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_designated_date, "field 'ivDesignatedDate' and method 'onClick'");
    target.ivDesignatedDate = Utils.castView(view, R.id.iv_designated_date, "field 'ivDesignatedDate'", ImageView.class);
    view7f0902ed = view;
    // Every listener calls the same onClick, which tells the views apart by id. A new id therefore
    // needs a case there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDesignatedDate = Utils.findRequiredViewAsType(source, R.id.tv_designated_date, "field 'tvDesignatedDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hour, "field 'ivHour' and method 'onClick'");
    target.ivHour = Utils.castView(view, R.id.iv_hour, "field 'ivHour'", ImageView.class);
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtHour = Utils.findRequiredViewAsType(source, R.id.edt_hour, "field 'edtHour'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_min, "field 'ivMin' and method 'onClick'");
    target.ivMin = Utils.castView(view, R.id.iv_min, "field 'ivMin'", ImageView.class);
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtMin = Utils.findRequiredViewAsType(source, R.id.edt_min, "field 'edtMin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_day, "field 'ivDay' and method 'onClick'");
    target.ivDay = Utils.castView(view, R.id.iv_day, "field 'ivDay'", ImageView.class);
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtDay = Utils.findRequiredViewAsType(source, R.id.edt_day, "field 'edtDay'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f090c06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views are click targets only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_designated_date, "method 'onClick'");
    view7f0905e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_designated_date_hint, "method 'onClick'");
    view7f09097e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hour_hint, "method 'onClick'");
    view7f090a08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_min_hint, "method 'onClick'");
    view7f090a69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_hint, "method 'onClick'");
    view7f090962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingTimerActivity target = this.target;
    // Throws on a second call because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.titleBar = null;
    target.sbTimer = null;
    target.ivDesignatedDate = null;
    target.tvDesignatedDate = null;
    target.ivHour = null;
    target.edtHour = null;
    target.ivMin = null;
    target.edtMin = null;
    target.ivDay = null;
    target.edtDay = null;
    target.llContent = null;
    target.tvTime = null;

    // Detaches each forwarding listener so these views no longer call into the activity after
    // unbinding.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f090c06.setOnClickListener(null);
    view7f090c06 = null;
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
    view7f09097e.setOnClickListener(null);
    view7f09097e = null;
    view7f090a08.setOnClickListener(null);
    view7f090a08 = null;
    view7f090a69.setOnClickListener(null);
    view7f090a69 = null;
    view7f090962.setOnClickListener(null);
    view7f090962 = null;
  }
}
