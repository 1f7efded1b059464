/*
 * Holds typed references to the views of a rating detail layout: a ConstraintLayout root, the
 * ConstraintLayout cl, fifteen star ImageViews in three sets of five with a LinearLayout for each
 * set, an ImageTextView, the RecyclerView rv and four TextViews. Both inflate overloads create the
 * layout from its resource and end in bind. Bind resolves all twenty-five children by id in a
 * fixed sequence and hands them to the constructor. A single absent id stops the whole bind with a
 * NullPointerException, so the layout resource and this class must keep the same set of ids.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemCourseRatingDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Stars 1 to 5 of each set are separate fields, not an array, so code that fills a set must
   * address each of the five by name.
   */
  @NonNull
  public final ImageView ivAttitudeStar1;

  @NonNull
  public final ImageView ivAttitudeStar2;

  @NonNull
  public final ImageView ivAttitudeStar3;

  @NonNull
  public final ImageView ivAttitudeStar4;

  @NonNull
  public final ImageView ivAttitudeStar5;

  @NonNull
  public final ImageView ivProfessionalStar1;

  @NonNull
  public final ImageView ivProfessionalStar2;

  @NonNull
  public final ImageView ivProfessionalStar3;

  @NonNull
  public final ImageView ivProfessionalStar4;

  @NonNull
  public final ImageView ivProfessionalStar5;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  /**
   * Each of the three star containers is looked up by its own id. Bind does not check that the
   * matching five stars actually sit inside it.
   */
  @NonNull
  public final LinearLayout llAttitudeStar;

  @NonNull
  public final LinearLayout llProfessionalStar;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseAndTrainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor only assigns. Bind is the path that guarantees every field was found before
   * the instance exists.
   */
  public ItemCourseRatingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivAttitudeStar1,
      @NonNull ImageView ivAttitudeStar2, @NonNull ImageView ivAttitudeStar3,
      @NonNull ImageView ivAttitudeStar4, @NonNull ImageView ivAttitudeStar5,
      @NonNull ImageView ivProfessionalStar1, @NonNull ImageView ivProfessionalStar2,
      @NonNull ImageView ivProfessionalStar3, @NonNull ImageView ivProfessionalStar4,
      @NonNull ImageView ivProfessionalStar5, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull LinearLayout llAttitudeStar,
      @NonNull LinearLayout llProfessionalStar, @NonNull LinearLayout llStar,
      @NonNull ImageTextView rivHead, @NonNull RecyclerView rv, @NonNull TextView tvContent,
      @NonNull TextView tvCourseAndTrainer, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAttitudeStar1 = ivAttitudeStar1;
    this.ivAttitudeStar2 = ivAttitudeStar2;
    this.ivAttitudeStar3 = ivAttitudeStar3;
    this.ivAttitudeStar4 = ivAttitudeStar4;
    this.ivAttitudeStar5 = ivAttitudeStar5;
    this.ivProfessionalStar1 = ivProfessionalStar1;
    this.ivProfessionalStar2 = ivProfessionalStar2;
    this.ivProfessionalStar3 = ivProfessionalStar3;
    this.ivProfessionalStar4 = ivProfessionalStar4;
    this.ivProfessionalStar5 = ivProfessionalStar5;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llAttitudeStar = llAttitudeStar;
    this.llProfessionalStar = llProfessionalStar;
    this.llStar = llStar;
    this.rivHead = rivHead;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvCourseAndTrainer = tvCourseAndTrainer;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, so a
    // container that later adds the root applies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; the parent, if given, only shapes
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_course_rating_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRatingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // cl is searched first, so when it is absent the message names cl even if other ids are
      // missing too. findViewById also matches rootView itself if the root carries this id.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // The attitude, professional and plain star sets are each read 1 through 5. Reordering these
      // blocks changes only which missing id gets reported, not the result when every view is
      // present.
      id = R.id.iv_attitude_star_1;
      ImageView ivAttitudeStar1 = rootView.findViewById(id);
      if (ivAttitudeStar1 == null) {
        break missingId;
      }

      id = R.id.iv_attitude_star_2;
      ImageView ivAttitudeStar2 = rootView.findViewById(id);
      if (ivAttitudeStar2 == null) {
        break missingId;
      }

      id = R.id.iv_attitude_star_3;
      ImageView ivAttitudeStar3 = rootView.findViewById(id);
      if (ivAttitudeStar3 == null) {
        break missingId;
      }

      id = R.id.iv_attitude_star_4;
      ImageView ivAttitudeStar4 = rootView.findViewById(id);
      if (ivAttitudeStar4 == null) {
        break missingId;
      }

      id = R.id.iv_attitude_star_5;
      ImageView ivAttitudeStar5 = rootView.findViewById(id);
      if (ivAttitudeStar5 == null) {
        break missingId;
      }

      id = R.id.iv_professional_star_1;
      ImageView ivProfessionalStar1 = rootView.findViewById(id);
      if (ivProfessionalStar1 == null) {
        break missingId;
      }

      id = R.id.iv_professional_star_2;
      ImageView ivProfessionalStar2 = rootView.findViewById(id);
      if (ivProfessionalStar2 == null) {
        break missingId;
      }

      id = R.id.iv_professional_star_3;
      ImageView ivProfessionalStar3 = rootView.findViewById(id);
      if (ivProfessionalStar3 == null) {
        break missingId;
      }

      id = R.id.iv_professional_star_4;
      ImageView ivProfessionalStar4 = rootView.findViewById(id);
      if (ivProfessionalStar4 == null) {
        break missingId;
      }

      id = R.id.iv_professional_star_5;
      ImageView ivProfessionalStar5 = rootView.findViewById(id);
      if (ivProfessionalStar5 == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
        break missingId;
      }

      // The three star containers are fetched after all fifteen stars, so a layout missing both a
      // star and its container reports the star.
      id = R.id.ll_attitude_star;
      LinearLayout llAttitudeStar = rootView.findViewById(id);
      if (llAttitudeStar == null) {
        break missingId;
      }

      id = R.id.ll_professional_star;
      LinearLayout llProfessionalStar = rootView.findViewById(id);
      if (llProfessionalStar == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = rootView.findViewById(id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // A view of another class under this id throws ClassCastException at the typed assignment
      // instead of the missing-id exception.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_and_trainer;
      TextView tvCourseAndTrainer = rootView.findViewById(id);
      if (tvCourseAndTrainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root is cast to ConstraintLayout last, so a
      // root of another class fails only after all twenty-five children were found.
      return new ItemCourseRatingDetailBinding((ConstraintLayout) rootView, cl, ivAttitudeStar1,
          ivAttitudeStar2, ivAttitudeStar3, ivAttitudeStar4, ivAttitudeStar5, ivProfessionalStar1,
          ivProfessionalStar2, ivProfessionalStar3, ivProfessionalStar4, ivProfessionalStar5,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llAttitudeStar, llProfessionalStar, llStar,
          rivHead, rv, tvContent, tvCourseAndTrainer, tvDate, tvName);
    }
    // id still holds the value set before the failed lookup, and getResourceName expands it into a
    // full resource name; a missing tv_date gives a message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
