/*
 * Binds the common_comment_item layout, whose RelativeLayout root also serves as the rl field,
 * plus three TextViews found by id. bind casts the root first, then looks up the three text ids in
 * order, throwing with the first missing id's resource name. The inflate overloads inflate the
 * layout and route the root through bind.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class CommonCommentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  public CommonCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tvChange, @NonNull TextView tvContent, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl is the root itself cast to RelativeLayout, not a child lookup. It can never trigger the
      // missing-view error, and rl is the same object as rootView in every instance bind builds.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast again here, but both casts apply to the same object, so a wrong root type
      // already fails at the first cast, before any lookup.
      return new CommonCommentItemBinding((RelativeLayout) rootView, rl, tvChange, tvContent,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
