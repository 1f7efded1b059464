/*
 * Gives typed access to the views of upgrade_dialog_2: an ImageView and three TextViews under a
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind checks iv, start,
 * tv_content and tv_title in that order and constructs the binding only if all four are found.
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

public final class UpgradeDialog2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public UpgradeDialog2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView start, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.start = start;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is left to addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.upgrade_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialog2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps one shared error path: any null lookup breaks out with id set to
    // the view that was not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // start is looked up as a TextView, so the view with this ID in the layout must be a
      // TextView or a subclass, or the assignment throws ClassCastException.
      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The dialog root is cast to RelativeLayout, so a layout with another root type fails here.
      return new UpgradeDialog2Binding((RelativeLayout) rootView, iv, start, tvContent, tvTitle);
    }
    // Example: if iv is found but start is not, id is R.id.start and the message carries that
    // resource name; tv_content and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
