/*
 * Gives typed access to the homework_detail layout: a ConstraintLayout root with an EmptyLayout,
 * two RecyclerViews, a TitleBar, a TabLayout from the Material library, three TextViews and a
 * divider-like View. Both inflate overloads create the tree and hand the root to bind. bind
 * resolves the nine child ids in order and only then constructs the binding. The first id it
 * cannot find is named in a NullPointerException.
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
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class HomeworkDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTrainee;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Stores the ten references unchecked; use bind to get a binding whose views are known to exist.
   */
  public HomeworkDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout el,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvTrainee, @NonNull TitleBar titleBar,
      @NonNull TabLayout tl, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.el = el;
    this.rvImage = rvImage;
    this.rvTrainee = rvTrainee;
    this.titleBar = titleBar;
    this.tl = tl;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, comes back; addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.homework_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first missing id ends the search; if el and rv_image exist but rv_trainee does not, id
    // is R.id.rv_trainee and the last six ids are never looked up.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_trainee;
      RecyclerView rvTrainee = rootView.findViewById(id);
      if (rvTrainee == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl;
      // Assigning the result to TabLayout adds a type check, so a view with id tl of another class
      // throws ClassCastException rather than counting as missing.
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new HomeworkDetailBinding((ConstraintLayout) rootView, el, rvImage, rvTrainee,
          titleBar, tl, tvContent, tvDate, tvName, vLine);
    }
    // Looks up the resource name of the failing id so the message reads as package:id/name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
