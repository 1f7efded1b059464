/*
 * Binds QuestionnaireResultActivity's title bar and list to their layout ids, throwing if either
 * id is missing, and nulls both again in unbind. There are no click handlers here to attach or
 * detach.
 */
package com.tortelin.consultant.ui.questionnaire;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class QuestionnaireResultActivity_ViewBinding implements Unbinder {
  public QuestionnaireResultActivity target;

  @UiThread
  public QuestionnaireResultActivity_ViewBinding(QuestionnaireResultActivity target) {
    // With no explicit root, views are searched for in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireResultActivity_ViewBinding(QuestionnaireResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireResultActivity target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
  }
}
