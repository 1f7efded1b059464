/*
 * Binds the body-check host's fragment container to its flContainer field and clears it again. The
 * one-argument constructor searches the window's decor view.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

public class BodyCheckIndexActivity_ViewBinding implements Unbinder {
  public BodyCheckIndexActivity target;

  @UiThread
  public BodyCheckIndexActivity_ViewBinding(BodyCheckIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyCheckIndexActivity_ViewBinding(BodyCheckIndexActivity target, View source) {
    this.target = target;

    // Throws if fl_container is missing from the layout or is not a FrameLayout.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyCheckIndexActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
