/*
 * Holds the views of the activity_qr_scanner layout: a RelativeLayout root, three ImageViews, a
 * TextView and a DecoratedBarcodeView from the journeyapps barcode scanner package. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the five children by ID
 * in order, constructs the holder when all exist, and otherwise throws with the name of the first
 * missing ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityQrScannerBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the incoming view to RelativeLayout to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final ImageView switchFlashlight;

  /**
   * Stored as an ImageView, so the layout element with ID tv_back must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvInput;

  /**
   * The barcode scanner view itself, looked up last, so any earlier missing ID is reported before
   * this one.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  public ActivityQrScannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInput,
      @NonNull ImageView switchFlashlight, @NonNull ImageView tvBack, @NonNull TextView tvInput,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.ivInput = ivInput;
    this.switchFlashlight = switchFlashlight;
    this.tvBack = tvBack;
    this.tvInput = tvInput;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Passing false keeps the
    // returned view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    // Attaching requires a non-null parent; a null parent with true here throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run inside this labeled block so that one break reaches the shared error path with
    // id set to the failing lookup.
    missingId: {
      id = R.id.iv_input;
      ImageView ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.switch_flashlight;
      ImageView switchFlashlight = rootView.findViewById(id);
      if (switchFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new ActivityQrScannerBinding((RelativeLayout) rootView, ivInput, switchFlashlight,
          tvBack, tvInput, zxingBarcodeScanner);
    }
    // Example: if only zxing_barcode_scanner is absent, all four earlier checks pass. id ends as
    // R.id.zxing_barcode_scanner, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
