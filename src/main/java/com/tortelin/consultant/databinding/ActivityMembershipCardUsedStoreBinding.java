/*
 * Holds typed references to the views of the activity_membership_card_used_store layout, so screen
 * code can reach them as fields instead of looking each one up again. Callers get an instance
 * either from inflate, which builds the layout and then binds it, or from bind, which works on a
 * view tree that already exists. bind searches the root for fifteen IDs in a fixed order and
 * either hands every found view to the constructor or throws on the first one it cannot find.
 * Apart from these final view references the object keeps no state.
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

public final class ActivityMembershipCardUsedStoreBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the given root to RelativeLayout, so the layout must
   * start with that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllStoreCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSaleOnlyCheck;

  @NonNull
  public final ImageView ivSpecifiedStoreCheck;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rowAllStore;

  @NonNull
  public final LinearLayout rowSaleOnly;

  @NonNull
  public final LinearLayout rowSpecifiedStore;

  /**
   * Assigned from findViewById without an explicit check, so the element with ID rv_center_list
   * must be a RecyclerView or a subclass, or the implicit cast throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvCenterList;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvSaleOnlyTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpecifiedStoreValue;

  /**
   * Typed as plain View, so any kind of element with ID v_specified_divider satisfies the binding.
   */
  @NonNull
  public final View vSpecifiedDivider;

  /**
   * Stores the views exactly as given and checks none of them; bind is the route that ensures each
   * one was really found under the root.
   */
  public ActivityMembershipCardUsedStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllStoreCheck, @NonNull ImageView ivBack,
      @NonNull ImageView ivSaleOnlyCheck, @NonNull ImageView ivSpecifiedStoreCheck,
      @NonNull LinearLayout llBottomBar, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout rowAllStore, @NonNull LinearLayout rowSaleOnly,
      @NonNull LinearLayout rowSpecifiedStore, @NonNull RecyclerView rvCenterList,
      @NonNull ScrollView svContent, @NonNull TextView tvSaleOnlyTip, @NonNull TextView tvSave,
      @NonNull TextView tvSpecifiedStoreValue, @NonNull View vSpecifiedDivider) {
    this.rootView = rootView;
    this.ivAllStoreCheck = ivAllStoreCheck;
    this.ivBack = ivBack;
    this.ivSaleOnlyCheck = ivSaleOnlyCheck;
    this.ivSpecifiedStoreCheck = ivSpecifiedStoreCheck;
    this.llBottomBar = llBottomBar;
    this.rlTitle = rlTitle;
    this.rowAllStore = rowAllStore;
    this.rowSaleOnly = rowSaleOnly;
    this.rowSpecifiedStore = rowSpecifiedStore;
    this.rvCenterList = rvCenterList;
    this.svContent = svContent;
    this.tvSaleOnlyTip = tvSaleOnlyTip;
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
  public static ActivityMembershipCardUsedStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes are ignored until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardUsedStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so the inflater returns the layout root rather than the
    // parent, while the parent still lets it build matching layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_membership_card_used_store, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing ID throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardUsedStoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step sets id, searches, and breaks out on null; the order decides which ID is reported
    // when several are missing, for example with both iv_back and tv_save absent only iv_back is
    // named.
    missingId: {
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

      id = R.id.iv_sale_only_check;
      ImageView ivSaleOnlyCheck = rootView.findViewById(id);
      if (ivSaleOnlyCheck == null) {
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

      id = R.id.row_sale_only;
      LinearLayout rowSaleOnly = rootView.findViewById(id);
      if (rowSaleOnly == null) {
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

      id = R.id.tv_sale_only_tip;
      TextView tvSaleOnlyTip = rootView.findViewById(id);
      if (tvSaleOnlyTip == null) {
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

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityMembershipCardUsedStoreBinding((RelativeLayout) rootView, ivAllStoreCheck,
          ivBack, ivSaleOnlyCheck, ivSpecifiedStoreCheck, llBottomBar, rlTitle, rowAllStore,
          rowSaleOnly, rowSpecifiedStore, rvCenterList, svContent, tvSaleOnlyTip, tvSave,
          tvSpecifiedStoreValue, vSpecifiedDivider);
    }
    // getResourceName turns the numeric ID held in id into its readable package:type/entry form,
    // so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
