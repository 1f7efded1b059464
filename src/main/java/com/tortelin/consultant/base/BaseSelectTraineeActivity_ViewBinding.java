/*
 * Binds six views by id onto the matching public fields of BaseSelectTraineeActivity and clears
 * them again on unbind. Views are looked up in the activity's window decor view unless another
 * root view is given.
 */
package com.tortelin.consultant.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

public class BaseSelectTraineeActivity_ViewBinding implements Unbinder {
  public BaseSelectTraineeActivity target;

  @UiThread
  public BaseSelectTraineeActivity_ViewBinding(BaseSelectTraineeActivity target) {
    // Uses the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSelectTraineeActivity_ViewBinding(BaseSelectTraineeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", ClearEditText.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.tvTraineeNum = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num, "field 'tvTraineeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSelectTraineeActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.tvSelectAll = null;
    target.tvConfirm = null;
    target.rv = null;
    target.el = null;
    target.tvTraineeNum = null;
  }
}
