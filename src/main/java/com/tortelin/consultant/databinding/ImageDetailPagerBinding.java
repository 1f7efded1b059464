/*
 * Binds the image detail pager layout, holding the HackyViewPager and TitleBar found inside a
 * RelativeLayout root. Both static inflate methods funnel into bind, which checks pager first and
 * then titleBar and only constructs the object when both exist, so a binding never holds a null
 * view.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.HackyViewPager;
import com.tortelin.consultant.widget.TitleBar;

public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TitleBar titleBar;

  public ImageDetailPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull HackyViewPager pager, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from the parent while leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.image_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // This layout uses the ID titleBar, not title_bar as other layouts do, so the two names are
      // not interchangeable here.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ImageDetailPagerBinding((RelativeLayout) rootView, pager, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
