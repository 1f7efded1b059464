/*
 * Binds PosterActivity's six view fields from a root view and routes taps on ll_save and ll_share
 * to one onViewClicked, which branches on the view id. The one-argument constructor uses the decor
 * view, so the content view must already be set. unbind clears the fields and both click
 * listeners, and it throws on a second call.
 */
package com.tortelin.consultant.ui.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class PosterActivity_ViewBinding implements Unbinder {
  public PosterActivity target;

  /**
   * Retains ll_save so that unbind can remove its listener after the field is nulled.
   */
  public View view7f090459;

  /**
   * Retains ll_share for the same reason.
   */
  public View view7f090466;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity_ViewBinding(final PosterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // findRequiredView throws if the layout lacks ll_save, and castView then checks that it is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onViewClicked can tell save from share by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv = null;
    target.llSave = null;
    target.llShare = null;
    target.ivQrCode = null;
    target.rlView = null;

    // Both listeners are detached so that neither retains the activity once unbound.
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
  }
}
