/*
 * Wraps the views of the activity_installment_order_detail layout in one object whose fields are
 * filled once and never reassigned. Inflate builds the view tree and passes its root to bind. Bind
 * looks up forty-one required views by id in a fixed order, stopping at the first that is absent.
 * When all are present, bind passes them positionally to the constructor. Otherwise it throws a
 * NullPointerException naming the missing id. No view is configured here, so text, visibility,
 * adapters and listeners are all set by the code that holds the binding.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public final class ActivityInstallmentOrderDetailBinding implements ViewBinding {
  /**
   * This is the very view passed to bind, cast to RelativeLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a project widget; the binding only locates it under the emptyLayout id.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * This is the only "pair" container; index 6 also has layoutRight6, so both may need handling
   * together.
   */
  @NonNull
  public final LinearLayout layoutPair6;

  /**
   * Right-hand containers exist for indices 1, 2, 4, 5 and 6 only, the same indices used by the
   * label and value TextView families below; no index 3 views are bound.
   */
  @NonNull
  public final LinearLayout layoutRight1;

  @NonNull
  public final LinearLayout layoutRight2;

  @NonNull
  public final LinearLayout layoutRight4;

  @NonNull
  public final LinearLayout layoutRight5;

  @NonNull
  public final LinearLayout layoutRight6;

  /**
   * Two single rows, each matched by a tvSingleLabel and tvSingleValue of the same index.
   */
  @NonNull
  public final LinearLayout layoutSingle1;

  @NonNull
  public final LinearLayout layoutSingle2;

  @NonNull
  public final RelativeLayout layoutStatusBanner;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * A NestedScrollView holds the scrollable detail content; rvTimeline below is looked up
   * separately by its own id.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Only located here, with no adapter or layout manager attached by this class.
   */
  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvBannerStatus;

  /**
   * The TextViews form four parallel families (label left, label right, value left, value right),
   * each indexed 1, 2, 4, 5, 6, so one row index selects up to four views.
   */
  @NonNull
  public final TextView tvLabelLeft1;

  @NonNull
  public final TextView tvLabelLeft2;

  @NonNull
  public final TextView tvLabelLeft4;

  @NonNull
  public final TextView tvLabelLeft5;

  @NonNull
  public final TextView tvLabelLeft6;

  @NonNull
  public final TextView tvLabelRight1;

  @NonNull
  public final TextView tvLabelRight2;

  @NonNull
  public final TextView tvLabelRight4;

  @NonNull
  public final TextView tvLabelRight5;

  @NonNull
  public final TextView tvLabelRight6;

  @NonNull
  public final TextView tvSingleLabel1;

  @NonNull
  public final TextView tvSingleLabel2;

  @NonNull
  public final TextView tvSingleValue1;

  @NonNull
  public final TextView tvSingleValue2;

  /**
   * This is looked up as a separate view from rvTimeline; nothing here decides which of the two is
   * shown.
   */
  @NonNull
  public final TextView tvTimelineEmpty;

  @NonNull
  public final TextView tvValueLeft1;

  @NonNull
  public final TextView tvValueLeft2;

  @NonNull
  public final TextView tvValueLeft4;

  @NonNull
  public final TextView tvValueLeft5;

  @NonNull
  public final TextView tvValueLeft6;

  @NonNull
  public final TextView tvValueRight1;

  @NonNull
  public final TextView tvValueRight2;

  @NonNull
  public final TextView tvValueRight4;

  @NonNull
  public final TextView tvValueRight5;

  @NonNull
  public final TextView tvValueRight6;

  public ActivityInstallmentOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivBack, @NonNull ImageView ivStatusIcon,
      @NonNull LinearLayout layoutPair6, @NonNull LinearLayout layoutRight1,
      @NonNull LinearLayout layoutRight2, @NonNull LinearLayout layoutRight4,
      @NonNull LinearLayout layoutRight5, @NonNull LinearLayout layoutRight6,
      @NonNull LinearLayout layoutSingle1, @NonNull LinearLayout layoutSingle2,
      @NonNull RelativeLayout layoutStatusBanner, @NonNull RelativeLayout layoutTitle,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvTimeline,
      @NonNull TextView tvBannerStatus, @NonNull TextView tvLabelLeft1,
      @NonNull TextView tvLabelLeft2, @NonNull TextView tvLabelLeft4,
      @NonNull TextView tvLabelLeft5, @NonNull TextView tvLabelLeft6,
      @NonNull TextView tvLabelRight1, @NonNull TextView tvLabelRight2,
      @NonNull TextView tvLabelRight4, @NonNull TextView tvLabelRight5,
      @NonNull TextView tvLabelRight6, @NonNull TextView tvSingleLabel1,
      @NonNull TextView tvSingleLabel2, @NonNull TextView tvSingleValue1,
      @NonNull TextView tvSingleValue2, @NonNull TextView tvTimelineEmpty,
      @NonNull TextView tvValueLeft1, @NonNull TextView tvValueLeft2, @NonNull TextView tvValueLeft4,
      @NonNull TextView tvValueLeft5, @NonNull TextView tvValueLeft6,
      @NonNull TextView tvValueRight1, @NonNull TextView tvValueRight2,
      @NonNull TextView tvValueRight4, @NonNull TextView tvValueRight5,
      @NonNull TextView tvValueRight6) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivStatusIcon = ivStatusIcon;
    this.layoutPair6 = layoutPair6;
    this.layoutRight1 = layoutRight1;
    this.layoutRight2 = layoutRight2;
    this.layoutRight4 = layoutRight4;
    this.layoutRight5 = layoutRight5;
    this.layoutRight6 = layoutRight6;
    this.layoutSingle1 = layoutSingle1;
    this.layoutSingle2 = layoutSingle2;
    this.layoutStatusBanner = layoutStatusBanner;
    this.layoutTitle = layoutTitle;
    this.nsvContent = nsvContent;
    this.rvTimeline = rvTimeline;
    this.tvBannerStatus = tvBannerStatus;
    this.tvLabelLeft1 = tvLabelLeft1;
    this.tvLabelLeft2 = tvLabelLeft2;
    this.tvLabelLeft4 = tvLabelLeft4;
    this.tvLabelLeft5 = tvLabelLeft5;
    this.tvLabelLeft6 = tvLabelLeft6;
    this.tvLabelRight1 = tvLabelRight1;
    this.tvLabelRight2 = tvLabelRight2;
    this.tvLabelRight4 = tvLabelRight4;
    this.tvLabelRight5 = tvLabelRight5;
    this.tvLabelRight6 = tvLabelRight6;
    this.tvSingleLabel1 = tvSingleLabel1;
    this.tvSingleLabel2 = tvSingleLabel2;
    this.tvSingleValue1 = tvSingleValue1;
    this.tvSingleValue2 = tvSingleValue2;
    this.tvTimelineEmpty = tvTimelineEmpty;
    this.tvValueLeft1 = tvValueLeft1;
    this.tvValueLeft2 = tvValueLeft2;
    this.tvValueLeft4 = tvValueLeft4;
    this.tvValueLeft5 = tvValueLeft5;
    this.tvValueLeft6 = tvValueLeft6;
    this.tvValueRight1 = tvValueRight1;
    this.tvValueRight2 = tvValueRight2;
    this.tvValueRight4 = tvValueRight4;
    this.tvValueRight5 = tvValueRight5;
    this.tvValueRight6 = tvValueRight6;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout root stored at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add the returned root
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false builds layout params from the parent
    // without adding the view; with true the inflater would return the parent, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_installment_order_detail, parent, false);
    // A true attachToParent needs a non-null parent; only the three-argument overload can pass
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs on the freshly inflated root, so any id missing from the layout surfaces as an
    // exception from this call.
    return bind(root);
  }

  @NonNull
  public static ActivityInstallmentOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so the code after
    // it runs with id still holding the failing id.
    missingId: {
      // Lookups run in a fixed order sorted by id name; if several views are missing, only the
      // earliest in this order is reported.
      id = R.id.emptyLayout;
      // findViewById is generic and infers the declared type, so a view of an incompatible class
      // under this id would fail with ClassCastException at the assignment, not with the
      // missing-view error.
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = rootView.findViewById(id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.layout_pair_6;
      LinearLayout layoutPair6 = rootView.findViewById(id);
      if (layoutPair6 == null) {
        break missingId;
      }

      id = R.id.layout_right_1;
      LinearLayout layoutRight1 = rootView.findViewById(id);
      if (layoutRight1 == null) {
        break missingId;
      }

      id = R.id.layout_right_2;
      LinearLayout layoutRight2 = rootView.findViewById(id);
      if (layoutRight2 == null) {
        break missingId;
      }

      id = R.id.layout_right_4;
      LinearLayout layoutRight4 = rootView.findViewById(id);
      if (layoutRight4 == null) {
        break missingId;
      }

      id = R.id.layout_right_5;
      LinearLayout layoutRight5 = rootView.findViewById(id);
      if (layoutRight5 == null) {
        break missingId;
      }

      id = R.id.layout_right_6;
      LinearLayout layoutRight6 = rootView.findViewById(id);
      if (layoutRight6 == null) {
        break missingId;
      }

      id = R.id.layout_single_1;
      LinearLayout layoutSingle1 = rootView.findViewById(id);
      if (layoutSingle1 == null) {
        break missingId;
      }

      id = R.id.layout_single_2;
      LinearLayout layoutSingle2 = rootView.findViewById(id);
      if (layoutSingle2 == null) {
        break missingId;
      }

      id = R.id.layout_status_banner;
      RelativeLayout layoutStatusBanner = rootView.findViewById(id);
      if (layoutStatusBanner == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      // The RecyclerView is only found here, not set up; adding setup inside bind would run it for
      // every caller.
      id = R.id.rv_timeline;
      RecyclerView rvTimeline = rootView.findViewById(id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tv_banner_status;
      TextView tvBannerStatus = rootView.findViewById(id);
      if (tvBannerStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_left_1;
      TextView tvLabelLeft1 = rootView.findViewById(id);
      if (tvLabelLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_label_left_2;
      TextView tvLabelLeft2 = rootView.findViewById(id);
      if (tvLabelLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_label_left_4;
      TextView tvLabelLeft4 = rootView.findViewById(id);
      if (tvLabelLeft4 == null) {
        break missingId;
      }

      id = R.id.tv_label_left_5;
      TextView tvLabelLeft5 = rootView.findViewById(id);
      if (tvLabelLeft5 == null) {
        break missingId;
      }

      id = R.id.tv_label_left_6;
      TextView tvLabelLeft6 = rootView.findViewById(id);
      if (tvLabelLeft6 == null) {
        break missingId;
      }

      id = R.id.tv_label_right_1;
      TextView tvLabelRight1 = rootView.findViewById(id);
      if (tvLabelRight1 == null) {
        break missingId;
      }

      id = R.id.tv_label_right_2;
      TextView tvLabelRight2 = rootView.findViewById(id);
      if (tvLabelRight2 == null) {
        break missingId;
      }

      id = R.id.tv_label_right_4;
      TextView tvLabelRight4 = rootView.findViewById(id);
      if (tvLabelRight4 == null) {
        break missingId;
      }

      id = R.id.tv_label_right_5;
      TextView tvLabelRight5 = rootView.findViewById(id);
      if (tvLabelRight5 == null) {
        break missingId;
      }

      id = R.id.tv_label_right_6;
      TextView tvLabelRight6 = rootView.findViewById(id);
      if (tvLabelRight6 == null) {
        break missingId;
      }

      id = R.id.tv_single_label_1;
      TextView tvSingleLabel1 = rootView.findViewById(id);
      if (tvSingleLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_single_label_2;
      TextView tvSingleLabel2 = rootView.findViewById(id);
      if (tvSingleLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_single_value_1;
      TextView tvSingleValue1 = rootView.findViewById(id);
      if (tvSingleValue1 == null) {
        break missingId;
      }

      id = R.id.tv_single_value_2;
      TextView tvSingleValue2 = rootView.findViewById(id);
      if (tvSingleValue2 == null) {
        break missingId;
      }

      // Found unconditionally like every other view, so the layout must always contain it even if
      // it is usually hidden.
      id = R.id.tv_timeline_empty;
      TextView tvTimelineEmpty = rootView.findViewById(id);
      if (tvTimelineEmpty == null) {
        break missingId;
      }

      id = R.id.tv_value_left_1;
      TextView tvValueLeft1 = rootView.findViewById(id);
      if (tvValueLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_value_left_2;
      TextView tvValueLeft2 = rootView.findViewById(id);
      if (tvValueLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_value_left_4;
      TextView tvValueLeft4 = rootView.findViewById(id);
      if (tvValueLeft4 == null) {
        break missingId;
      }

      id = R.id.tv_value_left_5;
      TextView tvValueLeft5 = rootView.findViewById(id);
      if (tvValueLeft5 == null) {
        break missingId;
      }

      id = R.id.tv_value_left_6;
      TextView tvValueLeft6 = rootView.findViewById(id);
      if (tvValueLeft6 == null) {
        break missingId;
      }

      id = R.id.tv_value_right_1;
      TextView tvValueRight1 = rootView.findViewById(id);
      if (tvValueRight1 == null) {
        break missingId;
      }

      id = R.id.tv_value_right_2;
      TextView tvValueRight2 = rootView.findViewById(id);
      if (tvValueRight2 == null) {
        break missingId;
      }

      id = R.id.tv_value_right_4;
      TextView tvValueRight4 = rootView.findViewById(id);
      if (tvValueRight4 == null) {
        break missingId;
      }

      id = R.id.tv_value_right_5;
      TextView tvValueRight5 = rootView.findViewById(id);
      if (tvValueRight5 == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local is non-null and the return below is
      // reached.
      id = R.id.tv_value_right_6;
      TextView tvValueRight6 = rootView.findViewById(id);
      if (tvValueRight6 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; since most are TextViews,
      // swapping two compiles fine and silently binds each field to the other view.
      return new ActivityInstallmentOrderDetailBinding((RelativeLayout) rootView, emptyLayout,
          ivBack, ivStatusIcon, layoutPair6, layoutRight1, layoutRight2, layoutRight4, layoutRight5,
          layoutRight6, layoutSingle1, layoutSingle2, layoutStatusBanner, layoutTitle, nsvContent,
          rvTimeline, tvBannerStatus, tvLabelLeft1, tvLabelLeft2, tvLabelLeft4, tvLabelLeft5,
          tvLabelLeft6, tvLabelRight1, tvLabelRight2, tvLabelRight4, tvLabelRight5, tvLabelRight6,
          tvSingleLabel1, tvSingleLabel2, tvSingleValue1, tvSingleValue2, tvTimelineEmpty,
          tvValueLeft1, tvValueLeft2, tvValueLeft4, tvValueLeft5, tvValueLeft6, tvValueRight1,
          tvValueRight2, tvValueRight4, tvValueRight5, tvValueRight6);
    }
    // Reached only through a break, so id is the first missing view; for a missing
    // tv_label_left_4, say, the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a missing view, so callers do not see a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
