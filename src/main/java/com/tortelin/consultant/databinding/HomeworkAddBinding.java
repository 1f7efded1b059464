/*
 * Wraps the homework_add layout, whose ConstraintLayout root holds two EditTexts, two
 * RecyclerViews, a TitleBar, two TextViews and three plain Views. Callers either inflate the
 * layout, optionally adding it to a parent, or bind an existing view. In both cases bind searches
 * for ten ids in turn and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class HomeworkAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvSelectMedia;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTraineeNum;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vTrainee;

  /**
   * Assigns all eleven references unchecked; bind performs the presence checks before calling
   * this.
   */
  public HomeworkAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtContent,
      @NonNull EditText edtName, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvSelectMedia,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvTraineeNum,
      @NonNull View vLine, @NonNull View vLine2, @NonNull View vTrainee) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtName = edtName;
    this.rvImage = rvImage;
    this.rvSelectMedia = rvSelectMedia;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvTraineeNum = tvTraineeNum;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vTrainee = vTrainee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attach, so the root gets no LayoutParams from
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; parent, when given,
    // only shapes the root's LayoutParams until addView below.
    View root = inflater.inflate(R.layout.homework_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before every search, so after a break it holds the first id that was not
    // found; with ten lookups, a failure at rv_image leaves id as R.id.rv_image and skips the
    // remaining seven.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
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

      id = R.id.tv_trainee_num;
      TextView tvTraineeNum = rootView.findViewById(id);
      if (tvTraineeNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine, vLine2 and vTrainee are typed as plain View, so any widget carrying these ids
      // passes; only their presence is checked.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_trainee;
      View vTrainee = rootView.findViewById(id);
      if (vTrainee == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new HomeworkAddBinding((ConstraintLayout) rootView, edtContent, edtName, rvImage,
          rvSelectMedia, titleBar, tvConfirm, tvTraineeNum, vLine, vLine2, vTrainee);
    }
    // Converts the failing integer id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
