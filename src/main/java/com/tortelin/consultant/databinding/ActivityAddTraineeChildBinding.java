/*
 * Holds direct references to a LinearLayout root and its 16 required child views, so callers reach
 * each view through a field instead of looking it up again. Either inflate overload builds the
 * view tree from activity_add_trainee_child and passes its root to bind. A caller can also call
 * bind on a view inflated elsewhere. bind looks up each id in a fixed order and returns an
 * instance with every field set, or throws a NullPointerException naming the first id it could not
 * find. No instance therefore ever holds a null field.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

/**
 * Binding for activity_add_trainee_child: adding a child trainee under a parent.
 */
public final class ActivityAddTraineeChildBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtChildName;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llParentInfo;

  @NonNull
  public final LinearLayout llParentInfo2;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RadioButton rbChildMale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgChildGender;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvParentPhone;

  @NonNull
  public final TextView tvParentPhone2;

  @NonNull
  public final TextView tvParentSex;

  public ActivityAddTraineeChildBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText edtChildName, @NonNull EditText edtName, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llParentInfo, @NonNull LinearLayout llParentInfo2,
      @NonNull NestedScrollView nsv, @NonNull RadioButton rbChildMale, @NonNull RadioButton rbMale,
      @NonNull RadioGroup rgChildGender, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvParentName, @NonNull TextView tvParentPhone,
      @NonNull TextView tvParentPhone2, @NonNull TextView tvParentSex) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtChildName = edtChildName;
    this.edtName = edtName;
    this.ivCheck = ivCheck;
    this.llParentInfo = llParentInfo;
    this.llParentInfo2 = llParentInfo2;
    this.nsv = nsv;
    this.rbChildMale = rbChildMale;
    this.rbMale = rbMale;
    this.rgChildGender = rgChildGender;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvParentName = tvParentName;
    this.tvParentPhone = tvParentPhone;
    this.tvParentPhone2 = tvParentPhone2;
    this.tvParentSex = tvParentSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes; a
   * caller that adds it to a container later must supply them.
   */
  @NonNull
  public static ActivityAddTraineeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTraineeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's LayoutParams match the parent's type, while attach stays
    // false so the inflater returns the new root rather than the parent; the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_add_trainee_child, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTraineeChildBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this names exactly the view that was
    // missing; it sits outside the block because the error path reads it.
    int id;
    // Each null check jumps out of this labeled block to the throw below; reaching the return
    // inside means all 16 lookups succeeded.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_child_name;
      EditText edtChildName = rootView.findViewById(id);
      if (edtChildName == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_parent_info;
      LinearLayout llParentInfo = rootView.findViewById(id);
      if (llParentInfo == null) {
        break missingId;
      }

      id = R.id.ll_parent_info_2;
      LinearLayout llParentInfo2 = rootView.findViewById(id);
      if (llParentInfo2 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rb_child_male;
      RadioButton rbChildMale = rootView.findViewById(id);
      if (rbChildMale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_child_gender;
      RadioGroup rgChildGender = rootView.findViewById(id);
      if (rgChildGender == null) {
        break missingId;
      }

      // Only finds the RecyclerView; bind sets no adapter or layout manager on it.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_parent_phone;
      TextView tvParentPhone = rootView.findViewById(id);
      if (tvParentPhone == null) {
        break missingId;
      }

      id = R.id.tv_parent_phone_2;
      TextView tvParentPhone2 = rootView.findViewById(id);
      if (tvParentPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_parent_sex;
      TextView tvParentSex = rootView.findViewById(id);
      if (tvParentSex == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view exception.
      return new ActivityAddTraineeChildBinding((LinearLayout) rootView, btnConfirm, edtChildName,
          edtName, ivCheck, llParentInfo, llParentInfo2, nsv, rbChildMale, rbMale, rgChildGender,
          rv, titleBar, tvParentName, tvParentPhone, tvParentPhone2, tvParentSex);
    }
    // Reached only through a break. For example, a layout without tv_parent_phone_2 passes every
    // check up to tv_parent_phone, fails at the next one, and produces a message ending in
    // ":id/tv_parent_phone_2", because getResourceName returns the package:type/entry form;
    // tv_parent_sex is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
