/*
 * Wires ClassDetailActivity's @BindView fields and its @OnClick handler to real views. The
 * constructor looks up each required view by id under the source view, assigns it to the target's
 * field, and gives three clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked. Those three views are also kept in this object so unbind can detach their
 * listeners. unbind clears every bound field and listener and can run only once.
 */
package com.tortelin.consultant.ui.trainingTrainer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; becomes null after unbind, which marks the
   * binding as cleared.
   */
  public ClassDetailActivity target;

  /**
   * Holds one of the three views that received a click listener, so unbind can remove that
   * listener later.
   */
  public View view7f090ce4;

  public View view7f090cc2;

  public View view7f090858;

  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is of
    // the wrong type; the quoted description names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.stvStatus = Utils.findRequiredViewAsType(source, R.id.stv_status, "field 'stvStatus'", SuperTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // This view is both a bound field and a click source, so it is fetched once as a plain View
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.v_homework, "field 'vHomework' and method 'onViewClicked'");
    target.vHomework = view;
    view7f090ce4 = view;
    // DebouncingOnClickListener ignores further clicks until the current one's re-enable has run,
    // so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    target.vHomeworkLine = Utils.findRequiredView(source, R.id.v_homework_line, "field 'vHomeworkLine'");
    view = Utils.findRequiredView(source, R.id.v_class_trainee, "field 'vClassTrainee' and method 'onViewClicked'");
    target.vClassTrainee = view;
    view7f090cc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassTrainee = Utils.findRequiredViewAsType(source, R.id.tv_class_trainee, "field 'tvClassTrainee'", TextView.class);
    target.vClassTraineeLine = Utils.findRequiredView(source, R.id.v_class_trainee_line, "field 'vClassTraineeLine'");
    target.tvOnlyMine = Utils.findRequiredViewAsType(source, R.id.tv_only_mine, "field 'tvOnlyMine'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_add_homework, "field 'tvAddHomework' and method 'onViewClicked'");
    // Fetched as a plain View for the listener, then cast to TextView for the field; castView
    // fails with a descriptive error on a type mismatch.
    target.tvAddHomework = Utils.castView(view, R.id.tv_add_homework, "field 'tvAddHomework'", TextView.class);
    view7f090858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvClassName = null;
    target.tvCourseName = null;
    target.tvDate = null;
    target.stvStatus = null;
    target.rv = null;
    target.vLine = null;
    target.vHomework = null;
    target.tvHomework = null;
    target.vHomeworkLine = null;
    target.vClassTrainee = null;
    target.tvClassTrainee = null;
    target.vClassTraineeLine = null;
    target.tvOnlyMine = null;
    target.switchButton = null;
    target.tvAddHomework = null;
    target.el = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view7f090ce4.setOnClickListener(null);
    view7f090ce4 = null;
    view7f090cc2.setOnClickListener(null);
    view7f090cc2 = null;
    view7f090858.setOnClickListener(null);
    view7f090858 = null;
  }
}
