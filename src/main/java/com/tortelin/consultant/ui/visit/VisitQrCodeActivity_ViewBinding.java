/*
 * Looks up the QR screen's title bar, image and empty layout by id and assigns them to the
 * activity's fields. The lookup throws if any view is missing or has the wrong type. No listeners
 * are attached, so unbind only nulls the fields.
 */
package com.tortelin.consultant.ui.visit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class VisitQrCodeActivity_ViewBinding implements Unbinder {
  public VisitQrCodeActivity target;

  @UiThread
  public VisitQrCodeActivity_ViewBinding(VisitQrCodeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitQrCodeActivity_ViewBinding(VisitQrCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitQrCodeActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv = null;
    target.el = null;
  }
}
