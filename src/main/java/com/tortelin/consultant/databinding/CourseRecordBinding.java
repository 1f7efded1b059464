/*
 * Binds the course_record layout, a RelativeLayout root containing an EditText, an EmptyLayout, a
 * RelativeLayout content area, a RecyclerView, a TitleBar and three text views, to final fields.
 * Both inflate methods load R.layout.course_record and hand the root to bind, which finds the
 * eight children once; the binding exists only when all are found, and otherwise a
 * NullPointerException names the first absent id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class CourseRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.edt; bind fails if the layout has no view with that id.
   */
  @NonNull
  public final EditText edt;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWordCount;

  public CourseRecordBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull EmptyLayout el, @NonNull RelativeLayout rlContent, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.edt = edt;
    this.el = el;
    this.rlContent = rlContent;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here since the inflater never attaches; addView below
    // attaches when asked, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break out of this labeled block leaves the failing id
    // for the message; checks follow the order edt, el, rl_content, rv, titleBar, tv_confirm,
    // tv_content, tv_word_count.
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Looked up under R.id.titleBar, not the R.id.title_bar used by the other screen bindings
      // here, so the layout must use this exact id.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = rootView.findViewById(id);
      if (tvWordCount == null) {
        break missingId;
      }

      // All eight views were found; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new CourseRecordBinding((RelativeLayout) rootView, edt, el, rlContent, rv, titleBar,
          tvConfirm, tvContent, tvWordCount);
    }
    // The message names the id that was missing, for example "Missing required view with ID:
    // com.tortelin.consultant:id/tv_word_count".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
