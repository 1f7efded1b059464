/*
 * Holds typed references to the views of the activity_membership_card_upsert layout, including
 * bindings for three included sub-layouts. inflate builds the tree and passes its root to bind,
 * which resolves fourteen ids in a fixed order. Each of the three include ids is looked up as a
 * plain View and handed at once to that sub-layout's own bind, so this binding exposes nested
 * bindings rather than raw views for them. The first id not found stops the process with a
 * NullPointerException naming it; otherwise the constructor stores everything and getRoot returns
 * the root.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityMembershipCardUpsertBinding implements ViewBinding {
  /**
   * Root as given to bind and cast to RelativeLayout; getRoot returns this object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The included sub-layouts are held as nested bindings; their inner views are reached through
   * these objects, not through fields of this class.
   */
  @NonNull
  public final ViewMembershipCardUpsertAdvancedBinding includeAdvanced;

  @NonNull
  public final ViewMembershipCardUpsertBasicBinding includeBasic;

  @NonNull
  public final ViewMembershipCardUpsertSaleBinding includeSale;

  @NonNull
  public final ImageView ivAdvancedToggleArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdvancedToggle;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAdvancedToggleText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores its arguments unchecked; bind is what ensures each one was found first.
   */
  public ActivityMembershipCardUpsertBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewMembershipCardUpsertAdvancedBinding includeAdvanced,
      @NonNull ViewMembershipCardUpsertBasicBinding includeBasic,
      @NonNull ViewMembershipCardUpsertSaleBinding includeSale,
      @NonNull ImageView ivAdvancedToggleArrow, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdvancedToggle, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView svContent, @NonNull TextView tvAdvancedToggleText,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeAdvanced = includeAdvanced;
    this.includeBasic = includeBasic;
    this.includeSale = includeSale;
    this.ivAdvancedToggleArrow = ivAdvancedToggleArrow;
    this.ivBack = ivBack;
    this.llAdvancedToggle = llAdvancedToggle;
    this.llBottomBar = llBottomBar;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.svContent = svContent;
    this.tvAdvancedToggleText = tvAdvancedToggleText;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCardUpsertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardUpsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attachToRoot false so the root gets LayoutParams matching parent, while
    // attaching waits for the flag below.
    View root = inflater.inflate(R.layout.activity_membership_card_upsert, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id leaves the root already added to parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardUpsertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_advanced;
      // Looked up as a plain View and handed to the nested bind below; this class stores only the
      // resulting binding, not the view.
      View includeAdvanced = rootView.findViewById(id);
      if (includeAdvanced == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so anything this call throws leaves bind at
      // once, ahead of any missing-id error for the outer layout.
      ViewMembershipCardUpsertAdvancedBinding binding_includeAdvanced = ViewMembershipCardUpsertAdvancedBinding.bind(includeAdvanced);

      id = R.id.include_basic;
      View includeBasic = rootView.findViewById(id);
      if (includeBasic == null) {
        break missingId;
      }
      ViewMembershipCardUpsertBasicBinding binding_includeBasic = ViewMembershipCardUpsertBasicBinding.bind(includeBasic);

      id = R.id.include_sale;
      View includeSale = rootView.findViewById(id);
      if (includeSale == null) {
        break missingId;
      }
      ViewMembershipCardUpsertSaleBinding binding_includeSale = ViewMembershipCardUpsertSaleBinding.bind(includeSale);

      // Order decides which id is reported: if include_sale and tv_submit were both absent,
      // include_sale would be named.
      id = R.id.iv_advanced_toggle_arrow;
      ImageView ivAdvancedToggleArrow = rootView.findViewById(id);
      if (ivAdvancedToggleArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_advanced_toggle;
      LinearLayout llAdvancedToggle = rootView.findViewById(id);
      if (llAdvancedToggle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_advanced_toggle_text;
      TextView tvAdvancedToggleText = rootView.findViewById(id);
      if (tvAdvancedToggleText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // views were found.
      return new ActivityMembershipCardUpsertBinding((RelativeLayout) rootView, binding_includeAdvanced,
          binding_includeBasic, binding_includeSale, ivAdvancedToggleArrow, ivBack,
          llAdvancedToggle, llBottomBar, llContent, rlTitle, svContent, tvAdvancedToggleText,
          tvSave, tvSubmit, tvTitle);
    }
    // id still holds the failed lookup; getResourceName gives its full name, for example
    // com.tortelin.consultant:id/tv_submit, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
