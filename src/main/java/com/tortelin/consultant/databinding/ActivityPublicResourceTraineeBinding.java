/*
 * Inflates or wraps the activity_public_resource_trainee layout and keeps final references to its
 * root RelativeLayout and four child views, so callers do not have to look them up again. Both
 * inflate overloads end in bind, which looks up each child by ID in a fixed order. It then either
 * builds the holder or throws, naming the first ID it could not find.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPublicResourceTraineeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned unchanged by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final CustomViewPager viewPager;

  public ActivityPublicResourceTraineeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFilter, @NonNull TitleBar titleBar, @NonNull TabLayout tl,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.titleBar = titleBar;
    this.tl = tl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicResourceTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicResourceTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // separately with addView keeps bind receiving the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_public_resource_trainee, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicResourceTraineeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing
    // view's ID. Only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new ActivityPublicResourceTraineeBinding((RelativeLayout) rootView, ivFilter,
          titleBar, tl, viewPager);
    }
    // Example: if iv_filter and title_bar resolve but tl does not, id holds R.id.tl here. The
    // message then ends with the resource name for id/tl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
