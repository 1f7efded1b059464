/*
 * Binds the activity_consultant_list_item layout, whose root is a RelativeLayout, to typed fields
 * for an ImageView, an ImageTextView and a TextView. inflate and bind follow the same path as the
 * other bindings here: build or receive the tree, look up each child by id in order, and either
 * construct the holder or throw naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ActivityConsultantListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvName;

  /**
   * The fields are public and final, so each reference is set once here and can never point at a
   * different view, though the views themselves stay mutable.
   */
  public ActivityConsultantListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageTextView rivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.rivHead = rivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consultant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultantListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById searches rootView and its descendants and returns the first match, so if two
    // views in the tree share riv_head, the first one found is bound.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityConsultantListItemBinding((RelativeLayout) rootView, imageView4, rivHead,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
