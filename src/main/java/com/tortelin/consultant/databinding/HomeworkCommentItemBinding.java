/*
 * Binds one homework_comment_item: a ConstraintLayout root holding a RecyclerView and two
 * TextViews. inflate builds the item and passes the root to bind, which resolves the three ids or
 * throws a NullPointerException naming the first one missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class HomeworkCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTraineeName;

  /**
   * No null checks happen here; bind supplies views it has already found.
   */
  public HomeworkCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImage, @NonNull TextView tvContent,
      @NonNull TextView tvTraineeName) {
    this.rootView = rootView;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvTraineeName = tvTraineeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive the root's LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means root is the item itself; addView attaches it only on request.
    View root = inflater.inflate(R.layout.homework_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkCommentItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Three lookups, stopping at the first miss; if tv_content is absent, id is R.id.tv_content
    // and tv_trainee_name is skipped.
    missingId: {
      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new HomeworkCommentItemBinding((ConstraintLayout) rootView, rvImage, tvContent,
          tvTraineeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
