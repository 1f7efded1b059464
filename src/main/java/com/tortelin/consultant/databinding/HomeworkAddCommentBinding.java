/*
 * Binds the homework_add_comment layout: a ConstraintLayout root with an EditText, two
 * RecyclerViews, a TitleBar and a TextView. inflate produces the tree and forwards its root to
 * bind. bind checks the five child ids in order and returns a binding holding them, or throws a
 * NullPointerException naming the first one missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class HomeworkAddCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvSelectMedia;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Keeps the supplied views exactly as given; bind is what guarantees they are non-null.
   */
  public HomeworkAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtContent, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvSelectMedia, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.rvImage = rvImage;
    this.rvSelectMedia = rvSelectMedia;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not parent; attaching, if requested,
    // happens separately through addView.
    View root = inflater.inflate(R.layout.homework_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAddCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Five lookups in order, each setting id first; for example, a missing title_bar leaves id as
    // R.id.title_bar and tv_confirm is not searched.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_select_media;
      RecyclerView rvSelectMedia = rootView.findViewById(id);
      if (rvSelectMedia == null) {
        break missingId;
      }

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

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new HomeworkAddCommentBinding((ConstraintLayout) rootView, edtContent, rvImage,
          rvSelectMedia, titleBar, tvConfirm);
    }
    // The full resource name of the failing id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
