/*
 * Binds ScannerActivity's scanner view, flashlight switch and two manual-input views to its
 * fields, and sends clicks on tv_back to onBackClicked. unbind nulls the fields, detaches the
 * listener, and throws if called a second time.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScannerActivity_ViewBinding implements Unbinder {
  public ScannerActivity target;

  public View view7f090897;

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target) {
    // An activity binds against its window's decor view, so the lookups search the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
    this.target = target;

    View view;
    target.barcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeScanner'", DecoratedBarcodeView.class);
    // These three are looked up as plain Views; the activity only changes their visibility and
    // background.
    target.switchFlashlight = Utils.findRequiredView(source, R.id.switch_flashlight, "field 'switchFlashlight'");
    target.ivInput = Utils.findRequiredView(source, R.id.iv_input, "field 'ivInput'");
    target.tvInput = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput'");
    // Only tv_back gets a listener here; the flashlight switch is bound as a field, but its click
    // method is not wired in this class.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClicked'");
    view7f090897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScanner = null;
    target.switchFlashlight = null;
    target.ivInput = null;
    target.tvInput = null;

    // Detached because the anonymous listener holds the activity.
    view7f090897.setOnClickListener(null);
    view7f090897 = null;
  }
}
