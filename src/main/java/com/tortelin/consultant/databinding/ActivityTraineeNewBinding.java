/*
 * Binds the activity_trainee_new layout's filter button, search field, search icon, search
 * container and title bar to final fields on a LinearLayout root. inflate builds the tree and
 * hands the root to bind. bind resolves the five ids in order and either returns a fully populated
 * binding or throws, naming the first id it did not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityTraineeNewBinding implements ViewBinding {
  /**
   * Cast from bind's argument and returned by getRoot, so a root that is not a LinearLayout fails
   * in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFilter;

  /**
   * Holds the view found under edt_search. The lookup result is cast to EditText on assignment, so
   * a view of an unrelated type under that id throws a ClassCastException.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TitleBar titleBar;

  public ActivityTraineeNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilter,
      @NonNull EditText edtSearch, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearch,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of the parent, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_trainee_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each null lookup jumps past the return with id naming the missing view. The constructor runs
    // only after all five lookups succeed.
    missingId: {
      id = R.id.btn_filter;
      Button btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Example: with titleBar missing, the four earlier lookups succeed and the break skips this
      // return. The message then names titleBar.
      return new ActivityTraineeNewBinding((LinearLayout) rootView, btnFilter, edtSearch, ivSearch,
          rlSearch, titleBar);
    }
    // Resolves the failing id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
