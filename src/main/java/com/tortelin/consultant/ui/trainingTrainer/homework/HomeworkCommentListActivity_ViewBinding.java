/*
 * Binds HomeworkCommentListActivity's title bar, list, refresh layout, empty layout and confirm
 * text to its fields, and routes taps on the confirm view to onViewClicked. The two-argument
 * constructor resolves each view under the given root and fails if an id is missing or the view
 * has the wrong type. The one-argument form uses the activity's decor view as that root. unbind
 * clears the activity's fields and the stored confirm view's listener, and it can run only once.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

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
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public class HomeworkCommentListActivity_ViewBinding implements Unbinder {
  public HomeworkCommentListActivity target;

  public View viewTvConfirm;

  @UiThread
  public HomeworkCommentListActivity_ViewBinding(HomeworkCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkCommentListActivity_ViewBinding(
      final HomeworkCommentListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    // The confirm view is both a field and a click target, so it is found once as a plain View and
    // then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // Debouncing stops rapid repeated taps from opening the add-comment screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no arguments, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCommentListActivity target = this.target;
    // target is set to null below, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.tvConfirm = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
