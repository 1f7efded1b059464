/*
 * Binds the signing screen's overlay, snapshot container and hint into SignActivity's fields. It
 * routes debounced clicks from clear, confirm and back to the single onViewClicked, which tells
 * them apart by view id. unbind nulls the fields and removes all three listeners, and it throws if
 * the bindings were already cleared.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  public View viewTvClear;

  public View viewTvConfirm;

  public View viewTvBack;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // fails when the activity binds rather than later.
    target.gov = Utils.findRequiredViewAsType(source, R.id.gov, "field 'gov'", GestureOverlayView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewTvClear = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so a quick double tap on confirm does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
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
    SignActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of dereferencing views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gov = null;
    target.rlItem = null;
    target.tvHint = null;

    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
