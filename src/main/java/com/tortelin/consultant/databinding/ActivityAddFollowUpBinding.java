/*
 * Inflates or wraps the follow-up entry layout and keeps its RelativeLayout root with a comment
 * EditText, a RecyclerView and a TitleBar in final fields. Both inflate overloads pass the new
 * root to bind, which finds the three children in order and builds the holder, or throws naming
 * the first one missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

/**
 * include在布局文件时会自动自动生成，比如字段titleBar对应id=titleBar 的元素
 * 在java中使用，比如：
 * <code>
 *   final ActivityAddFollowUpBinding binding = ActivityAddFollowUpBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 *   binding.titleBar 可直接使用
 * </code>
 */
public final class ActivityAddFollowUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityAddFollowUpBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtComment, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its LayoutParams but attaches by hand, so the returned root
    // is this layout and not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFollowUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edt_comment, recyclerView, titleBar; if both recyclerView and titleBar are
    // absent, the break at recyclerView means only its id is reported.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAddFollowUpBinding((RelativeLayout) rootView, edtComment, recyclerView,
          titleBar);
    }
    // If edt_comment is absent, id still holds R.id.edt_comment and the message ends with
    // com.tortelin.consultant:id/edt_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
