/*
 * View binding for activity_add_pretrainee. inflate builds the layout and hands its root to bind,
 * which looks up sixteen required child views by id. The first lookup that returns null stops bind
 * with a NullPointerException naming that view's resource; otherwise the constructor stores the
 * views with the root, and getRoot returns the root for setContentView or a parent.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

/**
 * Binding for activity_add_pretrainee: the add-pre-trainee screen (phone entry, child phone entry, own QR code).
 */
public final class ActivityAddPretraineeBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout and getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnChildNext;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtChildPhone;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LinearLayout llChildAreaCode;

  /**
   * A project widget; the lookup in bind returns it as this type.
   */
  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvChildAreaCode;

  @NonNull
  public final TextView tvLongPress;

  @NonNull
  public final TextView tvPseudoPhone;

  @NonNull
  public final TextView tvScanCodeHint;

  /**
   * Only stores its arguments; bind calls it after every view has been found, so none of them is
   * null there.
   */
  public ActivityAddPretraineeBinding(@NonNull LinearLayout rootView, @NonNull Button btnChildNext,
      @NonNull Button btnNext, @NonNull EditText edtChildPhone, @NonNull EditText edtPhone,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivScanCode, @NonNull LinearLayout llAreaCode,
      @NonNull LinearLayout llChildAreaCode, @NonNull ImageTextView rivHead,
      @NonNull RelativeLayout rlQrCode, @NonNull TitleBar titleBar, @NonNull TextView tvAreaCode,
      @NonNull TextView tvChildAreaCode, @NonNull TextView tvLongPress,
      @NonNull TextView tvPseudoPhone, @NonNull TextView tvScanCodeHint) {
    this.rootView = rootView;
    this.btnChildNext = btnChildNext;
    this.btnNext = btnNext;
    this.edtChildPhone = edtChildPhone;
    this.edtPhone = edtPhone;
    this.ivQrCode = ivQrCode;
    this.ivScanCode = ivScanCode;
    this.llAreaCode = llAreaCode;
    this.llChildAreaCode = llChildAreaCode;
    this.rivHead = rivHead;
    this.rlQrCode = rlQrCode;
    this.titleBar = titleBar;
    this.tvAreaCode = tvAreaCode;
    this.tvChildAreaCode = tvChildAreaCode;
    this.tvLongPress = tvLongPress;
    this.tvPseudoPhone = tvPseudoPhone;
    this.tvScanCodeHint = tvScanCodeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPretraineeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and the addView branch is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPretraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root, which bind needs;
    // the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_pretrainee, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPretraineeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out, skips the return and reaches the error below.
    missingId: {
      // The lookups run in field order, so when several views are missing only the first in that
      // order is reported.
      id = R.id.btn_child_next;
      Button btnChildNext = rootView.findViewById(id);
      if (btnChildNext == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_child_phone;
      EditText edtChildPhone = rootView.findViewById(id);
      if (edtChildPhone == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = rootView.findViewById(id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout llAreaCode = rootView.findViewById(id);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.ll_child_area_code;
      LinearLayout llChildAreaCode = rootView.findViewById(id);
      if (llChildAreaCode == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_child_area_code;
      TextView tvChildAreaCode = rootView.findViewById(id);
      if (tvChildAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_long_press;
      TextView tvLongPress = rootView.findViewById(id);
      if (tvLongPress == null) {
        break missingId;
      }

      id = R.id.tv_pseudo_phone;
      TextView tvPseudoPhone = rootView.findViewById(id);
      if (tvPseudoPhone == null) {
        break missingId;
      }

      id = R.id.tv_scan_code_hint;
      TextView tvScanCodeHint = rootView.findViewById(id);
      if (tvScanCodeHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after all sixteen lookups succeed.
      return new ActivityAddPretraineeBinding((LinearLayout) rootView, btnChildNext, btnNext,
          edtChildPhone, edtPhone, ivQrCode, ivScanCode, llAreaCode, llChildAreaCode, rivHead,
          rlQrCode, titleBar, tvAreaCode, tvChildAreaCode, tvLongPress, tvPseudoPhone,
          tvScanCodeHint);
    }
    // getResourceName gives the full name in package:type/entry form, e.g.
    // com.tortelin.consultant:id/edt_phone, which shows the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
