/*
 * Holds typed references to the views of the activity_membership_card_sale_store layout. inflate
 * builds the tree and passes its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind resolves thirteen child ids in a fixed order and stops at the first one not
 * found, throwing a NullPointerException that names it. Otherwise it hands every view to the
 * constructor, whose final fields and getRoot then expose the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityMembershipCardSaleStoreBinding implements ViewBinding {
  /**
   * The bound root: the same object given to bind after its cast to RelativeLayout, and what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field values are fixed at construction; these references do not follow a newly inflated tree,
   * so rebuilding the layout needs a new binding.
   */
  @NonNull
  public final ImageView ivAllStoreCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSpecifiedStoreCheck;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rowAllStore;

  @NonNull
  public final LinearLayout rowSpecifiedStore;

  @NonNull
  public final RecyclerView rvCenterList;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAllStoreTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpecifiedStoreValue;

  @NonNull
  public final View vSpecifiedDivider;

  /**
   * Takes views that bind has already checked are non-null; called directly, it stores whatever it
   * is given.
   */
  public ActivityMembershipCardSaleStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllStoreCheck, @NonNull ImageView ivBack,
      @NonNull ImageView ivSpecifiedStoreCheck, @NonNull LinearLayout llBottomBar,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rowAllStore,
      @NonNull LinearLayout rowSpecifiedStore, @NonNull RecyclerView rvCenterList,
      @NonNull ScrollView svContent, @NonNull TextView tvAllStoreTip, @NonNull TextView tvSave,
      @NonNull TextView tvSpecifiedStoreValue, @NonNull View vSpecifiedDivider) {
    this.rootView = rootView;
    this.ivAllStoreCheck = ivAllStoreCheck;
    this.ivBack = ivBack;
    this.ivSpecifiedStoreCheck = ivSpecifiedStoreCheck;
    this.llBottomBar = llBottomBar;
    this.rlTitle = rlTitle;
    this.rowAllStore = rowAllStore;
    this.rowSpecifiedStore = rowSpecifiedStore;
    this.rvCenterList = rvCenterList;
    this.svContent = svContent;
    this.tvAllStoreTip = tvAllStoreTip;
    this.tvSave = tvSave;
    this.tvSpecifiedStoreValue = tvSpecifiedStoreValue;
    this.vSpecifiedDivider = vSpecifiedDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCardSaleStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without parent LayoutParams until a later
    // attach supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardSaleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that parent, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.activity_membership_card_sale_store, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardSaleStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with row_all_store and tv_save both missing,
      // row_all_store is named because it is checked first.
      id = R.id.iv_all_store_check;
      ImageView ivAllStoreCheck = rootView.findViewById(id);
      if (ivAllStoreCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_specified_store_check;
      ImageView ivSpecifiedStoreCheck = rootView.findViewById(id);
      if (ivSpecifiedStoreCheck == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.row_all_store;
      LinearLayout rowAllStore = rootView.findViewById(id);
      if (rowAllStore == null) {
        break missingId;
      }

      id = R.id.row_specified_store;
      LinearLayout rowSpecifiedStore = rootView.findViewById(id);
      if (rowSpecifiedStore == null) {
        break missingId;
      }

      id = R.id.rv_center_list;
      RecyclerView rvCenterList = rootView.findViewById(id);
      if (rvCenterList == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_all_store_tip;
      TextView tvAllStoreTip = rootView.findViewById(id);
      if (tvAllStoreTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_specified_store_value;
      TextView tvSpecifiedStoreValue = rootView.findViewById(id);
      if (tvSpecifiedStoreValue == null) {
        break missingId;
      }

      id = R.id.v_specified_divider;
      View vSpecifiedDivider = rootView.findViewById(id);
      if (vSpecifiedDivider == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new ActivityMembershipCardSaleStoreBinding((RelativeLayout) rootView, ivAllStoreCheck,
          ivBack, ivSpecifiedStoreCheck, llBottomBar, rlTitle, rowAllStore, rowSpecifiedStore,
          rvCenterList, svContent, tvAllStoreTip, tvSave, tvSpecifiedStoreValue, vSpecifiedDivider);
    }
    // id still holds the lookup that failed, and getResourceName expands it to package:type/entry
    // form, for example com.tortelin.consultant:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
