/*
 * Binds the activity_pretrainee_item layout, whose root is a SwipeLayout, to typed fields. The
 * inflate overloads create the tree and call bind, which finds nine child views by ID and reuses
 * the root as the swipeLayout field. As a result, rootView and swipeLayout refer to the same
 * object. The first lookup that returns null stops binding with a NullPointerException naming that
 * ID.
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
import com.daimajia.swipe.SwipeLayout;

public final class ActivityPretraineeItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final RelativeLayout rlPretrainee;

  /**
   * The same object as rootView: bind fills it by casting the root, not by searching for a child
   * with this ID.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagColor;

  @NonNull
  public final TextView tvInitTime;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvName;

  public ActivityPretraineeItemBinding(@NonNull SwipeLayout rootView, @NonNull TextView catalog,
      @NonNull RelativeLayout rlPretrainee, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvBlank, @NonNull TextView tvDelete, @NonNull TextView tvFlag,
      @NonNull TextView tvFlagColor, @NonNull TextView tvInitTime, @NonNull TextView tvLastTime,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.rlPretrainee = rlPretrainee;
    this.swipeLayout = swipeLayout;
    this.tvBlank = tvBlank;
    this.tvDelete = tvDelete;
    this.tvFlag = tvFlag;
    this.tvFlagColor = tvFlagColor;
    this.tvInitTime = tvInitTime;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPretraineeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPretraineeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so the binding's root is the inflated SwipeLayout;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pretrainee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPretraineeItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // For example, if tv_delete is absent after catalog, rl_pretrainee and tv_blank resolve, the
      // break leaves id at R.id.tv_delete, and that name goes into the exception.
      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.rl_pretrainee;
      RelativeLayout rlPretrainee = rootView.findViewById(id);
      if (rlPretrainee == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a SwipeLayout throws
      // ClassCastException at this point, though only after catalog and rl_pretrainee were found;
      // a missing one of those is reported first.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_blank;
      TextView tvBlank = rootView.findViewById(id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag_color;
      TextView tvFlagColor = rootView.findViewById(id);
      if (tvFlagColor == null) {
        break missingId;
      }

      id = R.id.tv_init_time;
      TextView tvInitTime = rootView.findViewById(id);
      if (tvInitTime == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityPretraineeItemBinding((SwipeLayout) rootView, catalog, rlPretrainee,
          swipeLayout, tvBlank, tvDelete, tvFlag, tvFlagColor, tvInitTime, tvLastTime, tvName);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
