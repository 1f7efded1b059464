/*
 * Binds the activity_pretrainee layout to typed fields: its root LinearLayout, a Button, an
 * EditText, an ImageView, a RelativeLayout and a TitleBar. Both inflate overloads create the view
 * tree and delegate to bind, which looks up each of the five children by ID before constructing
 * the binding. bind throws a NullPointerException naming the first child it cannot find, so a
 * binding never exists with a null field.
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

public final class ActivityPretraineeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TitleBar titleBar;

  public ActivityPretraineeBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilter,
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
  public static ActivityPretraineeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout parameters;
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPretraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects rather than
    // parent; when attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_pretrainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPretraineeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // findViewById searches rootView and all its descendants; lookups run in a fixed order and the
    // first null breaks out with id still set, so a tree lacking edt_search and iv_search reports
    // edt_search.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPretraineeBinding((LinearLayout) rootView, btnFilter, edtSearch, ivSearch,
          rlSearch, titleBar);
    }
    // The ID of the missing view is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
