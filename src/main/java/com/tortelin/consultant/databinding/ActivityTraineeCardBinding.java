/*
 * Binds the activity_trainee_card layout, with a RelativeLayout root, to eight typed view fields.
 * inflate loads the layout and passes the root to bind. bind checks each required ID in a fixed
 * order, throws naming the first that is absent, and otherwise calls the constructor. The fields
 * are final and set once.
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
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityTraineeCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * A plain ImageView, so no special image behaviour is required of the view under iv_head.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddTraineeCard;

  @NonNull
  public final TextView tvTraineeName;

  /**
   * Assigns each reference as given without checking it. Null-free fields are assured only when
   * the binding comes from bind.
   */
  public ActivityTraineeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivHead,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlUserInfo, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddTraineeCard, @NonNull TextView tvTraineeName) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlUserInfo = rlUserInfo;
    this.titleBar = titleBar;
    this.tvAddTraineeCard = tvAddTraineeCard;
    this.tvTraineeName = tvTraineeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only, because attachToRoot is false. With attachToParent
    // true, the parent must not be null or the add that follows throws.
    View root = inflater.inflate(R.layout.activity_trainee_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing. Example: a missing rl_bottom leaves id equal to R.id.rl_bottom.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_trainee_card;
      TextView tvAddTraineeCard = rootView.findViewById(id);
      if (tvAddTraineeCard == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityTraineeCardBinding((RelativeLayout) rootView, emptyLayout, ivHead,
          recyclerView, rlBottom, rlUserInfo, titleBar, tvAddTraineeCard, tvTraineeName);
    }
    // The resource name has the form package:id/entry and becomes the end of the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
