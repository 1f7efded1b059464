/*
 * Gives typed, non-null access to the seven required child views of the R.layout.goods layout,
 * whose root must be a RelativeLayout. Both inflate methods end in bind, and bind can also take a
 * root inflated elsewhere, so bind is the one place where views are found. It resolves each child
 * by id and calls the constructor only after all seven are found, so a caller never gets a
 * half-filled instance. Every field is final and set once, which ties a binding to the one view
 * tree it came from.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class GoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the references exactly as passed, without checking them; when reached through bind,
   * each argument has already been found non-null under rootView.
   */
  public GoodsBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull EmptyLayout el, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srf, @NonNull TitleBar titleBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.el = el;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.srf = srf;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout parameters for the root,
   * then adds the view itself when asked. attachToParent true therefore needs a non-null parent,
   * and the binding is always built from the new root, never from parent.
   */
  @NonNull
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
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

      id = R.id.srf;
      SwipeRefreshLayout srf = rootView.findViewById(id);
      if (srf == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type passes
      // every lookup above and then fails here with ClassCastException.
      return new GoodsBinding((RelativeLayout) rootView, edtSearch, el, rlSearch, rv, srf, titleBar,
          tvSearch);
    }
    // getResourceName gives the id as package:type/entry, so a failed lookup of R.id.rv yields a
    // message ending in id/rv that names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
