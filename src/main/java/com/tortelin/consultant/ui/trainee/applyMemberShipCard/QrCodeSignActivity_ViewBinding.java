/*
 * Connects QrCodeSignActivity to its layout. The constructor fills the three view fields the
 * activity reads and attaches debounced click listeners to the delete icon, save text and root
 * view. Each listener forwards to onViewClicked, which tells the three apart by view id. unbind
 * reverses every step and may run only once.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

public class QrCodeSignActivity_ViewBinding implements Unbinder {
  public QrCodeSignActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener; view2131296995 holds iv_delete,
   * view2131299199 holds tv_save and view2131297364 holds ll_root.
   */
  public View view2131296995;

  public View view2131297364;

  public View view2131299199;

  @UiThread
  public QrCodeSignActivity_ViewBinding(QrCodeSignActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeSignActivity_ViewBinding(final QrCodeSignActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing or has another type, so the layout must
    // contain all of these ids.
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.llQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    view2131296995 = view;
    // The debouncing listener drops quick repeat taps, so one tap triggers one save or one close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131299199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClicked'");
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeSignActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;
    target.llQrCode = null;
    target.tvHint = null;

    // Removing each listener drops the anonymous class that holds the activity, then the stored
    // view is released.
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131299199.setOnClickListener(null);
    view2131299199 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
  }
}
