/*
 * Connects HomeworkTraineeDetailActivity's fields to its layout views and sends taps on the reject
 * and confirm texts to onViewClicked. Those two views fill no fields; they are only kept so that
 * unbind can remove their listeners. unbind clears each bound field and can be called only once.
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
import com.tortelin.consultant.widget.TitleBar;

public class HomeworkTraineeDetailActivity_ViewBinding implements Unbinder {
  public HomeworkTraineeDetailActivity target;

  public View view7f090b3e;

  public View view7f090904;

  @UiThread
  public HomeworkTraineeDetailActivity_ViewBinding(HomeworkTraineeDetailActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set, as
    // setRootView does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkTraineeDetailActivity_ViewBinding(final HomeworkTraineeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTraineeName = Utils.findRequiredViewAsType(source, R.id.tv_trainee_name, "field 'tvTraineeName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    // Fetched only for its click handler, so the view is required to exist but is not cast to any
    // type.
    view = Utils.findRequiredView(source, R.id.tv_reject, "method 'onViewClicked'");
    view7f090b3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f090904 = view;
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
    HomeworkTraineeDetailActivity target = this.target;
    // The cleared target marks that unbinding has happened, so a repeat call throws instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTraineeName = null;
    target.tvContent = null;
    target.rvImage = null;

    // Removing the debouncing listeners drops their references to the activity.
    view7f090b3e.setOnClickListener(null);
    view7f090b3e = null;
    view7f090904.setOnClickListener(null);
    view7f090904 = null;
  }
}
