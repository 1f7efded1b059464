/*
 * Wraps the activity_select_studio_sale_card_type layout in an object with typed references to its
 * root RelativeLayout and eight child views: a ClearEditText, an EmptyLayout, an ImageView, a
 * LinearLayout, a nested RelativeLayout, a RecyclerView and two TextViews. Inflating goes through
 * bind, which resolves each id within the given tree. It returns a filled instance when all eight
 * exist and throws a NullPointerException naming the first that does not.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

public final class ActivitySelectStudioSaleCardTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Takes the root and children exactly as found; there is no null check here, so code building it
   * directly must pass real views.
   */
  public ActivitySelectStudioSaleCardTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edt, @NonNull EmptyLayout el, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.edt = edt;
    this.el = el;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStudioSaleCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStudioSaleCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root. When parent is given
    // it only shapes layout params until addView attaches the root, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_select_studio_sale_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStudioSaleCardTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Each lookup is typed by its local variable, so a view with the right id but an unrelated
    // class throws ClassCastException rather than reaching the null check.
    missingId: {
      id = R.id.edt;
      ClearEditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top
      // element is another type.
      return new ActivitySelectStudioSaleCardTypeBinding((RelativeLayout) rootView, edt, el, ivBack,
          llBottom, rlSearch, rv, tvConfirm, tvReset);
    }
    // Only reached via a break, so id still holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
