/*
 * Binds the comment-entry screen's title bar, text input and two lists to fields of
 * AddHomeworkCommentActivity, and routes taps on the confirm view to its onViewClicked. The
 * two-argument constructor looks up each view under the given root and fails if an id is missing
 * or the view has the wrong type. The one-argument constructor uses the activity window's decor
 * view as that root. The confirm view is kept in a field so that unbind can remove its listener
 * after it clears the activity's fields.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class AddHomeworkCommentActivity_ViewBinding implements Unbinder {
  public AddHomeworkCommentActivity target;

  public View viewTvConfirm;

  @UiThread
  public AddHomeworkCommentActivity_ViewBinding(AddHomeworkCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHomeworkCommentActivity_ViewBinding(final AddHomeworkCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.rvSelectMedia = Utils.findRequiredViewAsType(source, R.id.rv_select_media, "field 'rvSelectMedia'", RecyclerView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    // DebouncingOnClickListener filters out taps that come in quick succession, so a burst of taps
    // does not call onViewClicked several times.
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
    AddHomeworkCommentActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtContent = null;
    target.rvSelectMedia = null;
    target.rvImage = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
