/*
 * Inflates or wraps the about-screen layout and keeps its RelativeLayout root and five child views
 * in final fields, so callers reach them without further lookups. Both inflate overloads end in
 * bind, which resolves each child id in turn and either builds the holder or throws naming the
 * first id it cannot find. Each inflate call yields a new view tree and a new holder.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

/**
 * include在布局文件时会自动自动生成，比如字段imageView1对应id=imageView1 的元素，字段titleBar对应id=titleBar 的元素
 * 在java中使用，比如：
 * <code>
 *   final ActivityAboutTortelinBinding binding = ActivityAboutTortelinBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 *   binding.titleBar 可直接使用
 * </code>
 */
public final class ActivityAboutTortelinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the references as given without checking them; only bind confirms that each view was
   * found.
   */
  public ActivityAboutTortelinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull TitleBar titleBar, @NonNull TextView tvAgreement,
      @NonNull TextView tvCopyright, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvCopyright = tvCopyright;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutTortelinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutTortelinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams for that container, while attaching is
    // done apart because inflating with attach set would return the parent rather than this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_about_tortelin, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutTortelinBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found, and later views are not searched.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout, even when
      // every child was found.
      return new ActivityAboutTortelinBinding((RelativeLayout) rootView, imageView1, titleBar,
          tvAgreement, tvCopyright, tvVersion);
    }
    // For example, a missing tv_version yields "com.tortelin.consultant:id/tv_version" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
