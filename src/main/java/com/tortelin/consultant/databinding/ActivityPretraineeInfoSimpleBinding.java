/*
 * Holds typed references to the views of the activity_pretrainee_info_simple layout, whose root is
 * a RelativeLayout. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up fifteen child views by ID and passes them, with the root, to the constructor, and getRoot
 * later returns that root. Lookups run in a fixed order, and the first one that returns null stops
 * binding with a NullPointerException naming that ID, so bind returns an instance only when every
 * view exists.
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
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityPretraineeInfoSimpleBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; it is the view bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivAreaCodeArrow;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTempPhone;

  @NonNull
  public final TextView tvTraineeNameHint;

  /**
   * Stores the root and each child as given and checks none of them; bind calls it only after
   * every argument was found in the root's tree.
   */
  public ActivityPretraineeInfoSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull EditText edtName, @NonNull EditText edtPhone,
      @NonNull ImageView ivAreaCodeArrow, @NonNull LinearLayout llCountryCode,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull TextView textView2, @NonNull TitleBar titleBar,
      @NonNull TextView tvCountryCode, @NonNull TextView tvPhoneHint, @NonNull TextView tvSex,
      @NonNull TextView tvTempPhone, @NonNull TextView tvTraineeNameHint) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.ivAreaCodeArrow = ivAreaCodeArrow;
    this.llCountryCode = llCountryCode;
    this.rlGender = rlGender;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvCountryCode = tvCountryCode;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSex = tvSex;
    this.tvTempPhone = tvTempPhone;
    this.tvTraineeNameHint = tvTraineeNameHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no container
   * to build layout parameters from; the caller adds the root to a window or container itself.
   */
  @NonNull
  public static ActivityPretraineeInfoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached (third argument false) and then added by hand when
   * attachToParent is true, so the binding's root is the inflated view and not parent. Passing
   * parent still lets the inflater build layout parameters that suit it. When attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityPretraineeInfoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pretrainee_info_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPretraineeInfoSimpleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves it set to the failing ID for the
    // message below; the label missingId and the later String missingId don't clash, since Java
    // keeps labels and variables apart.
    int id;
    missingId: {
      // Lookups stop at the first null, so only the first absent view is reported; for example, if
      // edt_phone is absent, btn_save and edt_name resolve, the break leaves id at R.id.edt_phone,
      // and the exception names that ID.
      id = R.id.btn_save;
      // findViewById checks the root itself as well as its descendants, and its result is cast to
      // the declared type, so a view with this ID of another class throws ClassCastException
      // instead.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_area_code_arrow;
      ImageView ivAreaCodeArrow = rootView.findViewById(id);
      if (ivAreaCodeArrow == null) {
        break missingId;
      }

      id = R.id.ll_country_code;
      LinearLayout llCountryCode = rootView.findViewById(id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_temp_phone;
      TextView tvTempPhone = rootView.findViewById(id);
      if (tvTempPhone == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name_hint;
      TextView tvTraineeNameHint = rootView.findViewById(id);
      if (tvTraineeNameHint == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast to RelativeLayout only
      // here, so a root of another type fails only when no view is missing.
      return new ActivityPretraineeInfoSimpleBinding((RelativeLayout) rootView, btnSave, edtName,
          edtPhone, ivAreaCodeArrow, llCountryCode, rlGender, rlName, rlPhone, textView2, titleBar,
          tvCountryCode, tvPhoneHint, tvSex, tvTempPhone, tvTraineeNameHint);
    }
    // Turns the numeric ID into its full resource name (package:type/entry), so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
