/*
 * Holds typed references to the views of the studio_schedule_select_trainee layout: a
 * RelativeLayout root plus seventeen child views, among them two RecyclerViews, a TabLayout and
 * two plain Views. Both inflate methods funnel into bind, which looks up the ids under the root in
 * a fixed order, from edt through v_mask. If any lookup comes back null, the remaining lookups are
 * skipped and a NullPointerException carries that id's resource name. Otherwise the constructor
 * stores every reference in a final field, so the holder stays tied to one inflated view tree.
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
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class StudioScheduleSelectTraineeBinding implements ViewBinding {
  /**
   * The bound view cast to RelativeLayout in bind; getRoot returns it, and its type matches the
   * layout's top element.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTraineeNumArrow;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * rv and rvSelect are two separate RecyclerViews under ids rv and rv_select; each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvAllTrainee;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTraineeGroup;

  @NonNull
  public final TextView tvTraineeNum;

  /**
   * vLine and vMask are typed only as View, so bind accepts whatever view class the layout uses
   * for v_line and v_mask.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vMask;

  /**
   * Accepts the eighteen references as given; bind is the only path shown that checks them for
   * null before calling it.
   */
  public StudioScheduleSelectTraineeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edt, @NonNull EmptyLayout el, @NonNull ImageView ivBack,
      @NonNull ImageView ivTraineeNumArrow, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv, @NonNull RecyclerView rvSelect,
      @NonNull TitleBar titleBar, @NonNull TabLayout tl, @NonNull TextView tvAllTrainee,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelectAll, @NonNull TextView tvTraineeGroup,
      @NonNull TextView tvTraineeNum, @NonNull View vLine, @NonNull View vMask) {
    this.rootView = rootView;
    this.edt = edt;
    this.el = el;
    this.ivBack = ivBack;
    this.ivTraineeNumArrow = ivTraineeNumArrow;
    this.rlBottom = rlBottom;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.rvSelect = rvSelect;
    this.titleBar = titleBar;
    this.tl = tl;
    this.tvAllTrainee = tvAllTrainee;
    this.tvConfirm = tvConfirm;
    this.tvSelectAll = tvSelectAll;
    this.tvTraineeGroup = tvTraineeGroup;
    this.tvTraineeNum = tvTraineeNum;
    this.vLine = vLine;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so the root has no container
   * layout params until it is added somewhere.
   */
  @NonNull
  public static StudioScheduleSelectTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioScheduleSelectTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater create layout params suited to parent
    // while leaving the view detached. The hand-written attach below keeps root as the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.studio_schedule_select_trainee, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete holder or throws; it never returns a partially filled one.
   */
  @NonNull
  public static StudioScheduleSelectTraineeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets every null check jump to the single error path after it, with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.edt;
      ClearEditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_trainee_num_arrow;
      ImageView ivTraineeNumArrow = rootView.findViewById(id);
      if (ivTraineeNumArrow == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      // R.id.rv is an app-wide id that other layouts also use; findViewById only searches under
      // rootView, so only this layout's rv is found.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl;
      // If the view under R.id.tl is not a TabLayout, the assignment throws ClassCastException
      // rather than taking the null branch.
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_all_trainee;
      TextView tvAllTrainee = rootView.findViewById(id);
      if (tvAllTrainee == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_trainee_group;
      TextView tvTraineeGroup = rootView.findViewById(id);
      if (tvTraineeGroup == null) {
        break missingId;
      }

      id = R.id.tv_trainee_num;
      TextView tvTraineeNum = rootView.findViewById(id);
      if (tvTraineeNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the cast fails with ClassCastException if the root
      // element is not a RelativeLayout.
      return new StudioScheduleSelectTraineeBinding((RelativeLayout) rootView, edt, el, ivBack,
          ivTraineeNumArrow, rlBottom, rlSearch, rv, rvSelect, titleBar, tl, tvAllTrainee,
          tvConfirm, tvSelectAll, tvTraineeGroup, tvTraineeNum, vLine, vMask);
    }
    // If v_mask is the only id missing, all earlier lookups succeed and the message names v_mask,
    // the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
