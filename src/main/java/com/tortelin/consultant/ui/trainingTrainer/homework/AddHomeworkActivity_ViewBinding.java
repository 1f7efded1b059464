/*
 * Binds AddHomeworkActivity's six fields and routes clicks on the trainee row and the confirm
 * button to its onViewClicked, then undoes all of it in unbind. Both clickable views are kept in
 * fields so their listeners can be detached later.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class AddHomeworkActivity_ViewBinding implements Unbinder {
  public AddHomeworkActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this view.
   */
  public View vTrainee;

  public View tvConfirm;

  @UiThread
  public AddHomeworkActivity_ViewBinding(AddHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHomeworkActivity_ViewBinding(final AddHomeworkActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvTraineeNum = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num, "field 'tvTraineeNum'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.rvSelectMedia = Utils.findRequiredViewAsType(source, R.id.rv_select_media, "field 'rvSelectMedia'", RecyclerView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    // The description string names the method that needs this view and is reported if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.v_trainee, "method 'onViewClicked'");
    vTrainee = view;
    // The debouncing listener ignores a repeat click arriving before the previous one is
    // processed, which guards against a double tap on confirm submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHomeworkActivity target = this.target;
    // Throws on a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtName = null;
    target.tvTraineeNum = null;
    target.edtContent = null;
    target.rvSelectMedia = null;
    target.rvImage = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the released activity.
    vTrainee.setOnClickListener(null);
    vTrainee = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
