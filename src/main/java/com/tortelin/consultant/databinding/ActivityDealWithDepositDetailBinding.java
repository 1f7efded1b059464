/*
 * Binds the activity_deal_with_deposit_detail layout: a RelativeLayout root with a header
 * container, an ImageTextView, a RefreshLayout, a title bar and four text views. inflate creates
 * the tree and passes the root to bind. bind checks eight ids in a fixed order and either returns
 * a binding holding all of them or throws NullPointerException naming the first one absent. The
 * fields are final, so the binding always points at the tree it was built from.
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
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityDealWithDepositDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under iv_head but typed as ImageTextView, so the view with that id must be of that class
   * or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageTextView ivHead;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the views as given, doing no lookup or null check of its own.
   */
  public ActivityDealWithDepositDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView ivHead, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHeader, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealWithDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealWithDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so bind receives the inflated RelativeLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_deal_with_deposit_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealWithDepositDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // The order is iv_head, refreshLayout, rl_header, titleBar, tv_name, tv_phone, tv_sex,
    // tv_submit. For example, if only tv_phone is absent, five lookups succeed and id holds
    // R.id.tv_phone when the block is left.
    missingId: {
      id = R.id.iv_head;
      ImageTextView ivHead = (ImageTextView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityDealWithDepositDetailBinding((RelativeLayout) rootView, ivHead,
          refreshLayout, rlHeader, titleBar, tvName, tvPhone, tvSex, tvSubmit);
    }
    // getResourceName turns the failing id into a name of the form package:id/tv_phone for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
