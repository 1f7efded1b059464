/*
 * Binds the activity_worktop layout, whose RefreshLayout root holds a menu container, a menu list,
 * five plain View references and an included top section. bind looks up each id in order and
 * breaks to a single throw at the first missing one. It wraps the top section in its own
 * ActivityWorktop1Binding, so that section's children are reached through vTop. The inflate
 * overloads only create the tree and delegate to bind.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.RefreshLayout;

public final class ActivityWorktopBinding implements ViewBinding {
  @NonNull
  public final RefreshLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this name.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final View vCourseLine;

  @NonNull
  public final View vGroupCourseLine;

  @NonNull
  public final View vRightsCardLine;

  /**
   * A nested binding, not a raw view. It is built from the v_top view during bind.
   */
  @NonNull
  public final ActivityWorktop1Binding vTop;

  @NonNull
  public final View vTrainingCardLine;

  @NonNull
  public final View vTrainingCourseLine;

  public ActivityWorktopBinding(@NonNull RefreshLayout rootView, @NonNull LinearLayout llMenu,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvMenu,
      @NonNull View vCourseLine, @NonNull View vGroupCourseLine, @NonNull View vRightsCardLine,
      @NonNull ActivityWorktop1Binding vTop, @NonNull View vTrainingCardLine,
      @NonNull View vTrainingCourseLine) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.vCourseLine = vCourseLine;
    this.vGroupCourseLine = vGroupCourseLine;
    this.vRightsCardLine = vRightsCardLine;
    this.vTop = vTop;
    this.vTrainingCardLine = vTrainingCardLine;
    this.vTrainingCourseLine = vTrainingCourseLine;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added afterwards,
   * so parent must then be non-null.
   */
  @NonNull
  public static ActivityWorktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_worktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the most recent lookup before any break. For instance, if ll_menu and
    // rv_menu are found but v_course_line is not, the error names v_course_line and the remaining
    // five ids are skipped.
    missingId: {
      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // A root that is not a RefreshLayout throws ClassCastException here, after ll_menu has
      // already been found.
      RefreshLayout refreshLayout = (RefreshLayout) rootView;

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.v_course_line;
      View vCourseLine = rootView.findViewById(id);
      if (vCourseLine == null) {
        break missingId;
      }

      id = R.id.v_group_course_line;
      View vGroupCourseLine = rootView.findViewById(id);
      if (vGroupCourseLine == null) {
        break missingId;
      }

      id = R.id.v_rights_card_line;
      View vRightsCardLine = rootView.findViewById(id);
      if (vRightsCardLine == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }
      // The top section is bound before v_training_card_line and v_training_course_line are
      // checked. Anything ActivityWorktop1Binding.bind throws is not caught here and ends this
      // method before those two lookups.
      ActivityWorktop1Binding binding_vTop = ActivityWorktop1Binding.bind(vTop);

      id = R.id.v_training_card_line;
      View vTrainingCardLine = rootView.findViewById(id);
      if (vTrainingCardLine == null) {
        break missingId;
      }

      id = R.id.v_training_course_line;
      View vTrainingCourseLine = rootView.findViewById(id);
      if (vTrainingCourseLine == null) {
        break missingId;
      }

      return new ActivityWorktopBinding((RefreshLayout) rootView, llMenu, refreshLayout, rvMenu,
          vCourseLine, vGroupCourseLine, vRightsCardLine, binding_vTop, vTrainingCardLine,
          vTrainingCourseLine);
    }
    // Only reached through a break, so id is always assigned by this point; the name comes from
    // the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
