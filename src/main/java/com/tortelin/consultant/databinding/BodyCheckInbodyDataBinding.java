/*
 * Gives typed access to the views of the body_check_inbody_data layout: an EmptyLayout, a back
 * image and two text views in a ConstraintLayout root. Both inflate overloads pass the inflated
 * root to bind, which can also wrap a view inflated elsewhere. bind looks up el, iv_back,
 * textView26 and tv_content in that order and throws naming the first one absent, so a returned
 * binding has no null fields.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public final class BodyCheckInbodyDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivBack;

  /**
   * Keeps the layout's own id, textView26, as its field name.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvContent;

  public BodyCheckInbodyDataBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout el,
      @NonNull ImageView ivBack, @NonNull TextView textView26, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.el = el;
    this.ivBack = ivBack;
    this.textView26 = textView26;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCheckInbodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCheckInbodyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so bind gets this layout's root and not the parent; attaching, when
    // asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.body_check_inbody_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCheckInbodyDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.el;
      EmptyLayout el = (EmptyLayout) rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new BodyCheckInbodyDataBinding((ConstraintLayout) rootView, el, ivBack, textView26,
          tvContent);
    }
    // Reached only by break; for example, a layout without iv_back reports iv_back even if
    // tv_content is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
