/*
 * Connects VisitEditActivity's annotated view fields to the views of its layout and routes clicks
 * on six views to the activity's onClick, which tells them apart by view id. The constructor looks
 * up every view, failing with a message naming the field or method when an id is absent. It keeps
 * each clickable view in a field so that unbind can later detach its listener. unbind clears the
 * activity's view fields and the listeners, and it may run only once per binding.
 */
package com.tortelin.consultant.ui.visit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public class VisitEditActivity_ViewBinding implements Unbinder {
  public VisitEditActivity target;

  public View rlIntroduceTraineeView;

  public View rlTrainerView;

  public View rlSexView;

  public View rlVisitTypeView;

  public View rlSourceView;

  public View tvSaveView;

  @UiThread
  public VisitEditActivity_ViewBinding(VisitEditActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitEditActivity_ViewBinding(final VisitEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvVisitType = Utils.findRequiredViewAsType(source, R.id.tv_visit_type, "field 'tvVisitType'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTrainer = Utils.findRequiredViewAsType(source, R.id.tv_trainer, "field 'tvTrainer'", TextView.class);
    target.tvIntroduceTrainee = Utils.findRequiredViewAsType(source, R.id.tv_introduce_trainee, "field 'tvIntroduceTrainee'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    // The introducer and trainer rows are both a bound field and a click target, so one lookup
    // serves both and the view is then cast separately. The sex, visit type, source and save views
    // are only click targets.
    view = Utils.findRequiredView(source, R.id.rl_introduce_trainee, "field 'rlIntroduceTrainee' and method 'onClick'");
    target.rlIntroduceTrainee = Utils.castView(view, R.id.rl_introduce_trainee, "field 'rlIntroduceTrainee'", RelativeLayout.class);
    rlIntroduceTraineeView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a quick double tap opens one picker or screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trainer, "field 'rlTrainer' and method 'onClick'");
    target.rlTrainer = Utils.castView(view, R.id.rl_trainer, "field 'rlTrainer'", RelativeLayout.class);
    rlTrainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit_type, "method 'onClick'");
    rlVisitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_source, "method 'onClick'");
    rlSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button uses the same dispatch, and onClick recognises it by R.id.tv_save.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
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
    VisitEditActivity target = this.target;
    // A second unbind throws, because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.titleBar = null;
    target.ivHead = null;
    target.tvPhone = null;
    target.edtName = null;
    target.tvSex = null;
    target.tvCheckInTime = null;
    target.tvVisitType = null;
    target.tvSource = null;
    target.tvTrainer = null;
    target.tvIntroduceTrainee = null;
    target.edtComment = null;
    target.rlIntroduceTrainee = null;
    target.rlTrainer = null;

    // Listeners are removed through the views stored here. Four of these views never had an
    // activity field, and the two that did were nulled above.
    rlIntroduceTraineeView.setOnClickListener(null);
    rlIntroduceTraineeView = null;
    rlTrainerView.setOnClickListener(null);
    rlTrainerView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlVisitTypeView.setOnClickListener(null);
    rlVisitTypeView = null;
    rlSourceView.setOnClickListener(null);
    rlSourceView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
