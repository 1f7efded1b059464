/*
 * Binds the views of the dialog_list_add layout, whose root is a RelativeLayout, to typed fields.
 * The fields are a top bar, a RecyclerView, four text views and two plain views. inflate builds
 * the tree and passes its root to bind. bind resolves all eight children in a fixed order. It
 * returns a binding only when every lookup succeeds and otherwise throws a NullPointerException
 * naming the first missing resource ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogListAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget with the v_line ID satisfies the binding.
   */
  @NonNull
  public final View vLine;

  /**
   * A child found by the v_root ID, distinct from rootView, which is the layout's top view itself.
   */
  @NonNull
  public final View vRoot;

  public DialogListAddBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rv, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull TextView tvManage, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vRoot) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvManage = tvManage;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's LayoutParams; the inflater
    // returns the new root, not the parent.
    View root = inflater.inflate(R.layout.dialog_list_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListAddBinding bind(@NonNull View rootView) {
    int id;
    // The label gives a single exit for all eight lookups. Because id is overwritten before each
    // search, the message reports the first ID in this order that is missing, even if later ones
    // are also absent.
    missingId: {
      id = R.id.rl_top;
      // findViewById checks the root and its descendants, and the cast throws ClassCastException
      // if rl_top is not a RelativeLayout.
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = (TextView) rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast is applied, so only absence can fail this lookup.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_root;
      View vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws after all eight children were found.
      return new DialogListAddBinding((RelativeLayout) rootView, rlTop, rv, tvCancel, tvFinish,
          tvManage, tvTitle, vLine, vRoot);
    }
    // getResourceName turns the failed ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
