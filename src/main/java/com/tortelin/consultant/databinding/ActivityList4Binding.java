/*
 * Binds a layout whose RelativeLayout root holds an EmptyLayout, a RecyclerView, a TitleBar and a
 * permission hint section. inflate loads the layout and passes its root to bind. bind resolves the
 * three plain views by id, then passes the hint's view to PermissionHintBinding.bind and keeps the
 * nested binding it returns. A missing id ends in a NullPointerException that names it.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityList4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds a nested binding object rather than a view; the hint section's views are reached through
   * it.
   */
  @NonNull
  public final PermissionHintBinding vPermissionHint;

  public ActivityList4Binding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull PermissionHintBinding vPermissionHint) {
    this.rootView = rootView;
    this.el = el;
    this.rv = rv;
    this.titleBar = titleBar;
    this.vPermissionHint = vPermissionHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is left to the addView below, so the
    // inflater returns this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_list_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityList4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.el;
      EmptyLayout el = (EmptyLayout) rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_permission_hint;
      // Looked up as a plain View without a cast; only its presence is checked here before it goes
      // to the nested bind.
      View vPermissionHint = rootView.findViewById(id);
      if (vPermissionHint == null) {
        break missingId;
      }
      // Runs only after all four ids are found. An exception thrown inside the nested bind is not
      // turned into this method's missing-view exception and propagates unchanged.
      PermissionHintBinding binding_vPermissionHint = PermissionHintBinding.bind(vPermissionHint);

      return new ActivityList4Binding((RelativeLayout) rootView, el, rv, titleBar,
          binding_vPermissionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
