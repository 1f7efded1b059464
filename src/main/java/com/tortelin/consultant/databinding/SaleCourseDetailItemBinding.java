/*
 * Collects the twelve child views of the sale_course_detail_item layout, whose root is a
 * LinearLayout, into final fields of one object. Both inflate methods inflate that layout and hand
 * its root to bind, which can also take a root inflated elsewhere. bind looks up every view by id
 * before constructing, so a binding exists only when all twelve were found; otherwise it throws
 * with the name of the first missing id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class SaleCourseDetailItemBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActivateMode;

  @NonNull
  public final RelativeLayout rlBuyCount;

  @NonNull
  public final RelativeLayout rlExpiryDate;

  @NonNull
  public final RecyclerView rvAssistantTrainer;

  @NonNull
  public final TextView tvActivateMode;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseCountHint;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvSaleType;

  @NonNull
  public final TextView tvSellerName;

  /**
   * Assigns the views as given, with no checks; bind is what ensures they were found under
   * rootView.
   */
  public SaleCourseDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActivateMode, @NonNull RelativeLayout rlBuyCount,
      @NonNull RelativeLayout rlExpiryDate, @NonNull RecyclerView rvAssistantTrainer,
      @NonNull TextView tvActivateMode, @NonNull TextView tvComment, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseCountHint, @NonNull TextView tvCourseName,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvSaleType,
      @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.rlActivateMode = rlActivateMode;
    this.rlBuyCount = rlBuyCount;
    this.rlExpiryDate = rlExpiryDate;
    this.rvAssistantTrainer = rvAssistantTrainer;
    this.tvActivateMode = tvActivateMode;
    this.tvComment = tvComment;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseCountHint = tvCourseCountHint;
    this.tvCourseName = tvCourseName;
    this.tvExpiryDate = tvExpiryDate;
    this.tvSaleType = tvSaleType;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleCourseDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no layout params from a container, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCourseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; parent, when given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.sale_course_detail_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCourseDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before every lookup, so after a break it holds the id that failed, and lookup
    // order decides which missing view is reported. Example: if tv_comment is missing, the first
    // five lookups succeed, id is R.id.tv_comment at the break, and the six lookups after it never
    // run.
    missingId: {
      id = R.id.rl_activate_mode;
      RelativeLayout rlActivateMode = rootView.findViewById(id);
      if (rlActivateMode == null) {
        break missingId;
      }

      id = R.id.rl_buy_count;
      RelativeLayout rlBuyCount = rootView.findViewById(id);
      if (rlBuyCount == null) {
        break missingId;
      }

      id = R.id.rl_expiry_date;
      RelativeLayout rlExpiryDate = rootView.findViewById(id);
      if (rlExpiryDate == null) {
        break missingId;
      }

      id = R.id.rv_assistant_trainer;
      // The lookup result is cast to RecyclerView at this assignment, so a view of another class
      // with this id throws ClassCastException rather than breaking out.
      RecyclerView rvAssistantTrainer = rootView.findViewById(id);
      if (rvAssistantTrainer == null) {
        break missingId;
      }

      id = R.id.tv_activate_mode;
      TextView tvActivateMode = rootView.findViewById(id);
      if (tvActivateMode == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_count_hint;
      TextView tvCourseCountHint = rootView.findViewById(id);
      if (tvCourseCountHint == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_sale_type;
      TextView tvSaleType = rootView.findViewById(id);
      if (tvSaleType == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new SaleCourseDetailItemBinding((LinearLayout) rootView, rlActivateMode, rlBuyCount,
          rlExpiryDate, rvAssistantTrainer, tvActivateMode, tvComment, tvCourseCount,
          tvCourseCountHint, tvCourseName, tvExpiryDate, tvSaleType, tvSellerName);
    }
    // The package:type/entry name from getResourceName makes the message readable instead of
    // showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
