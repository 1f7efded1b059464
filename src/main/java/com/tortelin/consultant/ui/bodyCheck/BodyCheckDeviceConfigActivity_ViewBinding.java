/*
 * Binds the device-config screen's title bar, grid and save button to its public fields and clears
 * them again. The one-argument constructor searches the window's decor view, and unbind nulls the
 * fields so the views are no longer held.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class BodyCheckDeviceConfigActivity_ViewBinding implements Unbinder {
  public BodyCheckDeviceConfigActivity target;

  @UiThread
  public BodyCheckDeviceConfigActivity_ViewBinding(BodyCheckDeviceConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyCheckDeviceConfigActivity_ViewBinding(BodyCheckDeviceConfigActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.btnSave = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyCheckDeviceConfigActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvContent = null;
    // Only the fields are cleared; the views themselves are untouched.
    target.btnSave = null;
  }
}
