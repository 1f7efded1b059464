/*
 * Connects HomeworkSelectTraineeActivity's annotated fields to the views in its layout and routes
 * taps on the confirm text and the select-all icon to onViewClicked. The constructor finds each
 * required view by id and casts it to the field's type. It also keeps the two clickable views so
 * that unbind can detach their listeners and clear every field.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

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
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class HomeworkSelectTraineeActivity_ViewBinding implements Unbinder {
  public HomeworkSelectTraineeActivity target;

  public View view7f090904;

  public View view7f090351;

  @UiThread
  public HomeworkSelectTraineeActivity_ViewBinding(HomeworkSelectTraineeActivity target) {
    // Binds against the activity window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkSelectTraineeActivity_ViewBinding(final HomeworkSelectTraineeActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTraineeNum = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num, "field 'tvTraineeNum'", TextView.class);
    // This view both fills a field and carries a click method, so it is looked up once, then cast
    // and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f090904 = view;
    // ButterKnife's debouncing listener drops a click that follows too quickly after another one,
    // so a fast double tap on confirm does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll' and method 'onViewClicked'");
    target.ivSelectAll = Utils.castView(view, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkSelectTraineeActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTraineeNum = null;
    target.tvConfirm = null;
    target.rv = null;
    target.el = null;
    target.ivSelectAll = null;

    // Detaching the listeners stops these views from keeping the activity reachable after
    // unbinding.
    view7f090904.setOnClickListener(null);
    view7f090904 = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
  }
}
