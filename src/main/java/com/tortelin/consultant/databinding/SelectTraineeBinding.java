/*
 * Binds the select_trainee layout's eleven required child views plus the root into final, typed
 * fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. bind resolves the children in a fixed order and stops at the first ID it
 * cannot find, turning that ID into a resource name for the NullPointerException it throws. When
 * every view is found, the root is cast to RelativeLayout and all references go to the
 * constructor.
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
import com.google.android.material.tabs.TabLayout;

/**
 * The fields are public and final, so code holding a binding reads the views directly and cannot
 * swap them out after construction.
 */
public final class SelectTraineeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTemplate;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepositTemplate;

  /**
   * vLine is kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  public SelectTraineeBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText edt,
      @NonNull EmptyLayout el, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTemplate,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TabLayout tl, @NonNull TextView tvConfirm, @NonNull TextView tvDepositTemplate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.edt = edt;
    this.el = el;
    this.llBottom = llBottom;
    this.llTemplate = llTemplate;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tl = tl;
    this.tvConfirm = tvConfirm;
    this.tvDepositTemplate = tvDepositTemplate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout root, which
    // bind then casts; the optional attach step follows.
    View root = inflater.inflate(R.layout.select_trainee, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTraineeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Eleven lookups run in order from edt to v_line, and each one assigns id first so that the
    // failure path can name the view that was missing.
    missingId: {
      id = R.id.edt;
      ClearEditText edt = rootView.findViewById(R.id.edt);
      if (edt == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(R.id.el);
      if (el == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_template;
      LinearLayout llTemplate = rootView.findViewById(R.id.ll_template);
      if (llTemplate == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // tl is looked up as the Material library's TabLayout, and the inferred generic type of
      // findViewById puts that type on the assignment.
      id = R.id.tl;
      TabLayout tl = rootView.findViewById(R.id.tl);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_deposit_template;
      TextView tvDepositTemplate = rootView.findViewById(R.id.tv_deposit_template);
      if (tvDepositTemplate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Reaching this point means all eleven lookups returned non-null views; the RelativeLayout
      // cast on the root is the last check that can still fail.
      return new SelectTraineeBinding((RelativeLayout) rootView, edt, el, llBottom, llTemplate,
          rlSearch, rv, titleBar, tl, tvConfirm, tvDepositTemplate, vLine);
    }
    // getResourceName expands the last assigned ID to its package:type/entry form, so a missing
    // tv_confirm yields a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
