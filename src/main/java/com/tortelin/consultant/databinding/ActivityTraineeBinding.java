/*
 * Binds the activity_trainee layout, with a RelativeLayout root, to six typed view fields. inflate
 * loads the layout and passes the root to bind. bind checks every required ID in order, throws for
 * the first one it cannot find, and otherwise constructs the binding.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

public final class ActivityTraineeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The app's ClearEditText type. The view under R.id.edt_search must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddPretrainee;

  /**
   * Keeps references as passed without null checks. bind is what guarantees they are present.
   */
  public ActivityTraineeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edtSearch, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull TextView tvAddPretrainee) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.tvAddPretrainee = tvAddPretrainee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides LayoutParams. Attachment
    // happens by hand just below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // edt_search is checked first, so it is the ID reported if several views are absent
      // together.
      id = R.id.edt_search;
      ClearEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tv_add_pretrainee;
      TextView tvAddPretrainee = rootView.findViewById(id);
      if (tvAddPretrainee == null) {
        break missingId;
      }

      // Throws ClassCastException from the cast if the root of the layout is not a RelativeLayout.
      return new ActivityTraineeBinding((RelativeLayout) rootView, edtSearch, emptyLayout, ivBack,
          rlSearch, rv, tvAddPretrainee);
    }
    // Turns the ID that caused the break into its resource name, for example one ending in :id/rv
    // when the list view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
