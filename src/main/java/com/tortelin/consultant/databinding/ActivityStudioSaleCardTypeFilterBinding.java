/*
 * Gives typed access to the activity_studio_sale_card_type_filter layout, rooted in a
 * RelativeLayout. inflate builds the view tree from that resource and always passes its root to
 * bind. bind looks up eight views by id in a fixed order: a ClearEditText, an EmptyLayout, a
 * LinearLayout, a nested RelativeLayout, a RecyclerView, a TitleBar and two TextViews. The
 * constructor stores each one in a public final field, and getRoot returns the top RelativeLayout
 * for display.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityStudioSaleCardTypeFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * rlSearch is a RelativeLayout found inside the root by id and is a separate object from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Performs no checks; bind guarantees every argument is non-null. The parameter order matches
   * both the fields and the call at the end of bind, so these three must change together.
   */
  public ActivityStudioSaleCardTypeFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edt, @NonNull EmptyLayout el, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.edt = edt;
    this.el = el;
    this.llBottom = llBottom;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudioSaleCardTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudioSaleCardTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root rather than parent, and parent, when
    // given, only supplies LayoutParams. attachToParent true with a null parent reaches addView on
    // null.
    View root = inflater.inflate(R.layout.activity_studio_sale_card_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudioSaleCardTypeFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Eight lookups run in order and id tracks the one in progress. For example, with edt and el
    // present but ll_bottom absent, the third lookup returns null, the break leaves the block with
    // id equal to R.id.ll_bottom, and the exception names it. Views later in the order are not
    // checked in that case.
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

      // This layout's TitleBar uses the id title_bar, so the lookup goes through R.id.title_bar
      // and a rename in the layout must be matched here.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      // The root is cast to RelativeLayout only after all eight lookups succeed; any other
      // top-level type throws ClassCastException here.
      return new ActivityStudioSaleCardTypeFilterBinding((RelativeLayout) rootView, edt, el,
          llBottom, rlSearch, rv, titleBar, tvConfirm, tvReset);
    }
    // getResourceName converts the int id into its package:type/entry name so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
