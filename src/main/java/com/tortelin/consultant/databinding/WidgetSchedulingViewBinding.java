/*
 * Binds the views of the widget_scheduling_view layout to typed final fields, so callers can reach
 * each one without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and then hands the root to bind, or from bind on a view tree that is already inflated.
 * bind looks up every id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it, so a returned instance never holds a null field. The root is
 * cast to LinearLayout, so the layout's top view must be one. Every field is set once in the
 * constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ScrollableNestedScrollView;

/**
 * Holds one reference for each view id the layout exposes, plus the root, grouped by view type:
 * ConstraintLayouts, seven numbered sets each of LinearLayout, RelativeLayout and TextView, hint
 * TextViews, and a run of plain View lines. The field types are part of the contract with the XML,
 * because bind assigns each lookup to its declared type and a mismatched view class fails at
 * runtime with ClassCastException.
 */
public final class WidgetSchedulingViewBinding implements ViewBinding {
  /**
   * Always the same object that was passed to bind, and getRoot returns it; it is typed
   * LinearLayout only because bind casts the root view to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clWeekMode1;

  @NonNull
  public final ConstraintLayout clWeekMode2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWeek1;

  @NonNull
  public final LinearLayout llWeek2;

  @NonNull
  public final LinearLayout llWeek3;

  @NonNull
  public final LinearLayout llWeek4;

  @NonNull
  public final LinearLayout llWeek5;

  @NonNull
  public final LinearLayout llWeek6;

  @NonNull
  public final LinearLayout llWeek7;

  @NonNull
  public final RelativeLayout rlWeek1;

  @NonNull
  public final RelativeLayout rlWeek2;

  @NonNull
  public final RelativeLayout rlWeek3;

  @NonNull
  public final RelativeLayout rlWeek4;

  @NonNull
  public final RelativeLayout rlWeek5;

  @NonNull
  public final RelativeLayout rlWeek6;

  @NonNull
  public final RelativeLayout rlWeek7;

  /**
   * Declared as the project's ScrollableNestedScrollView, so the view with id scrollView must be
   * that class (or a subclass), or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollableNestedScrollView scrollView;

  @NonNull
  public final TextView tvMode2Week1;

  @NonNull
  public final TextView tvMode2Week2;

  @NonNull
  public final TextView tvMode2Week3;

  @NonNull
  public final TextView tvMode2Week4;

  @NonNull
  public final TextView tvMode2Week5;

  @NonNull
  public final TextView tvMode2Week6;

  @NonNull
  public final TextView tvMode2Week7;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek1Hint;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek2Hint;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek3Hint;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek4Hint;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek5Hint;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek6Hint;

  @NonNull
  public final TextView tvWeek7;

  @NonNull
  public final TextView tvWeek7Hint;

  @NonNull
  public final TextView tvYear;

  /**
   * The View-typed fields accept any view class for their ids, so the XML can swap these elements
   * for other widgets without breaking bind, unlike the more specific fields above.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vDateLine;

  @NonNull
  public final View vDateLine2;

  @NonNull
  public final View vLine;

  /**
   * Fields are in string order of their names, so vLine10 to vLine15 come between vLine1 and
   * vLine2; search by name rather than expecting numeric order.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine10;

  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine12;

  @NonNull
  public final View vLine13;

  @NonNull
  public final View vLine14;

  @NonNull
  public final View vLine15;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine6Clock;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine7Clock;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vLine9;

  public WidgetSchedulingViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clWeekMode1, @NonNull ConstraintLayout clWeekMode2,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWeek1,
      @NonNull LinearLayout llWeek2, @NonNull LinearLayout llWeek3,
      @NonNull LinearLayout llWeek4, @NonNull LinearLayout llWeek5,
      @NonNull LinearLayout llWeek6, @NonNull LinearLayout llWeek7,
      @NonNull RelativeLayout rlWeek1, @NonNull RelativeLayout rlWeek2,
      @NonNull RelativeLayout rlWeek3, @NonNull RelativeLayout rlWeek4,
      @NonNull RelativeLayout rlWeek5, @NonNull RelativeLayout rlWeek6,
      @NonNull RelativeLayout rlWeek7, @NonNull ScrollableNestedScrollView scrollView,
      @NonNull TextView tvMode2Week1, @NonNull TextView tvMode2Week2, @NonNull TextView tvMode2Week3,
      @NonNull TextView tvMode2Week4, @NonNull TextView tvMode2Week5, @NonNull TextView tvMode2Week6,
      @NonNull TextView tvMode2Week7, @NonNull TextView tvMonth, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek1Hint, @NonNull TextView tvWeek2, @NonNull TextView tvWeek2Hint,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek3Hint, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek4Hint, @NonNull TextView tvWeek5, @NonNull TextView tvWeek5Hint,
      @NonNull TextView tvWeek6, @NonNull TextView tvWeek6Hint, @NonNull TextView tvWeek7,
      @NonNull TextView tvWeek7Hint, @NonNull TextView tvYear, @NonNull View vBg,
      @NonNull View vDateLine, @NonNull View vDateLine2, @NonNull View vLine, @NonNull View vLine0,
      @NonNull View vLine1, @NonNull View vLine10, @NonNull View vLine11, @NonNull View vLine12,
      @NonNull View vLine13, @NonNull View vLine14, @NonNull View vLine15, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6,
      @NonNull View vLine6Clock, @NonNull View vLine7, @NonNull View vLine7Clock,
      @NonNull View vLine8, @NonNull View vLine9) {
    this.rootView = rootView;
    this.cl = cl;
    this.clWeekMode1 = clWeekMode1;
    this.clWeekMode2 = clWeekMode2;
    this.llContent = llContent;
    this.llWeek1 = llWeek1;
    this.llWeek2 = llWeek2;
    this.llWeek3 = llWeek3;
    this.llWeek4 = llWeek4;
    this.llWeek5 = llWeek5;
    this.llWeek6 = llWeek6;
    this.llWeek7 = llWeek7;
    this.rlWeek1 = rlWeek1;
    this.rlWeek2 = rlWeek2;
    this.rlWeek3 = rlWeek3;
    this.rlWeek4 = rlWeek4;
    this.rlWeek5 = rlWeek5;
    this.rlWeek6 = rlWeek6;
    this.rlWeek7 = rlWeek7;
    this.scrollView = scrollView;
    this.tvMode2Week1 = tvMode2Week1;
    this.tvMode2Week2 = tvMode2Week2;
    this.tvMode2Week3 = tvMode2Week3;
    this.tvMode2Week4 = tvMode2Week4;
    this.tvMode2Week5 = tvMode2Week5;
    this.tvMode2Week6 = tvMode2Week6;
    this.tvMode2Week7 = tvMode2Week7;
    this.tvMonth = tvMonth;
    this.tvWeek1 = tvWeek1;
    this.tvWeek1Hint = tvWeek1Hint;
    this.tvWeek2 = tvWeek2;
    this.tvWeek2Hint = tvWeek2Hint;
    this.tvWeek3 = tvWeek3;
    this.tvWeek3Hint = tvWeek3Hint;
    this.tvWeek4 = tvWeek4;
    this.tvWeek4Hint = tvWeek4Hint;
    this.tvWeek5 = tvWeek5;
    this.tvWeek5Hint = tvWeek5Hint;
    this.tvWeek6 = tvWeek6;
    this.tvWeek6Hint = tvWeek6Hint;
    this.tvWeek7 = tvWeek7;
    this.tvWeek7Hint = tvWeek7Hint;
    this.tvYear = tvYear;
    this.vBg = vBg;
    this.vDateLine = vDateLine;
    this.vDateLine2 = vDateLine2;
    this.vLine = vLine;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine10 = vLine10;
    this.vLine11 = vLine11;
    this.vLine12 = vLine12;
    this.vLine13 = vLine13;
    this.vLine14 = vLine14;
    this.vLine15 = vLine15;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine6Clock = vLine6Clock;
    this.vLine7 = vLine7;
    this.vLine7Clock = vLine7Clock;
    this.vLine8 = vLine8;
    this.vLine9 = vLine9;
  }

  /**
   * Fulfils ViewBinding.getRoot with the narrower LinearLayout return type, which Java permits as
   * a covariant override, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached, and the root's layout_ attributes
   * are not turned into LayoutParams until the caller adds the view to a parent.
   */
  @NonNull
  public static WidgetSchedulingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to build the root's LayoutParams and, if attachToParent
   * is true, to receive the view; parent must then be non-null, or addView is called on null and
   * throws NullPointerException.
   */
  @NonNull
  public static WidgetSchedulingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so this call
    // returns the layout's own root rather than parent; bind needs that root as the LinearLayout
    // it casts.
    View root = inflater.inflate(R.layout.widget_scheduling_view, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, has the same effect as passing true to inflate, while
      // still leaving root as the object handed to bind.
      parent.addView(root);
    }
    // The binding wraps root, not parent, so getRoot on the result is the inflated layout even
    // after it has been added to parent.
    return bind(root);
  }

  /**
   * Looks up every id with findViewById, which searches rootView and its whole subtree, and stops
   * at the first missing one. The lookup order decides which id is reported when several are
   * absent: if both tv_month and v_line_9 are missing, the message names tv_month, because that
   * lookup comes first. Each found view is assigned to its declared type, so a view of the wrong
   * class throws ClassCastException at its own lookup instead of being reported as missing.
   */
  @NonNull
  public static WidgetSchedulingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labelled block: any break skips the return at its end and falls through to the error path
    // below, where id still holds the id that failed; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_week_mode_1;
      ConstraintLayout clWeekMode1 = rootView.findViewById(id);
      if (clWeekMode1 == null) {
        break missingId;
      }

      id = R.id.cl_week_mode_2;
      ConstraintLayout clWeekMode2 = rootView.findViewById(id);
      if (clWeekMode2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_week_1;
      LinearLayout llWeek1 = rootView.findViewById(id);
      if (llWeek1 == null) {
        break missingId;
      }

      id = R.id.ll_week_2;
      LinearLayout llWeek2 = rootView.findViewById(id);
      if (llWeek2 == null) {
        break missingId;
      }

      id = R.id.ll_week_3;
      LinearLayout llWeek3 = rootView.findViewById(id);
      if (llWeek3 == null) {
        break missingId;
      }

      id = R.id.ll_week_4;
      LinearLayout llWeek4 = rootView.findViewById(id);
      if (llWeek4 == null) {
        break missingId;
      }

      id = R.id.ll_week_5;
      LinearLayout llWeek5 = rootView.findViewById(id);
      if (llWeek5 == null) {
        break missingId;
      }

      id = R.id.ll_week_6;
      LinearLayout llWeek6 = rootView.findViewById(id);
      if (llWeek6 == null) {
        break missingId;
      }

      id = R.id.ll_week_7;
      LinearLayout llWeek7 = rootView.findViewById(id);
      if (llWeek7 == null) {
        break missingId;
      }

      id = R.id.rl_week_1;
      RelativeLayout rlWeek1 = rootView.findViewById(id);
      if (rlWeek1 == null) {
        break missingId;
      }

      id = R.id.rl_week_2;
      RelativeLayout rlWeek2 = rootView.findViewById(id);
      if (rlWeek2 == null) {
        break missingId;
      }

      id = R.id.rl_week_3;
      RelativeLayout rlWeek3 = rootView.findViewById(id);
      if (rlWeek3 == null) {
        break missingId;
      }

      id = R.id.rl_week_4;
      RelativeLayout rlWeek4 = rootView.findViewById(id);
      if (rlWeek4 == null) {
        break missingId;
      }

      id = R.id.rl_week_5;
      RelativeLayout rlWeek5 = rootView.findViewById(id);
      if (rlWeek5 == null) {
        break missingId;
      }

      id = R.id.rl_week_6;
      RelativeLayout rlWeek6 = rootView.findViewById(id);
      if (rlWeek6 == null) {
        break missingId;
      }

      id = R.id.rl_week_7;
      RelativeLayout rlWeek7 = rootView.findViewById(id);
      if (rlWeek7 == null) {
        break missingId;
      }

      // The id here is scrollView rather than the underscore style used by the others, so a rename
      // in the XML has to keep this exact spelling for R.id.scrollView to exist.
      id = R.id.scrollView;
      ScrollableNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_mode_2_week_1;
      TextView tvMode2Week1 = rootView.findViewById(id);
      if (tvMode2Week1 == null) {
        break missingId;
      }

      id = R.id.tv_mode_2_week_2;
      TextView tvMode2Week2 = rootView.findViewById(id);
      if (tvMode2Week2 == null) {
        break missingId;
      }

      id = R.id.tv_mode_2_week_3;
      TextView tvMode2Week3 = rootView.findViewById(id);
      if (tvMode2Week3 == null) {
        break missingId;
      }

      id = R.id.tv_mode_2_week_4;
      TextView tvMode2Week4 = rootView.findViewById(id);
      if (tvMode2Week4 == null) {
        break missingId;
      }

      id = R.id.tv_mode_2_week_5;
      TextView tvMode2Week5 = rootView.findViewById(id);
      if (tvMode2Week5 == null) {
        break missingId;
      }

      id = R.id.tv_mode_2_week_6;
      TextView tvMode2Week6 = rootView.findViewById(id);
      if (tvMode2Week6 == null) {
        break missingId;
      }

      id = R.id.tv_mode_2_week_7;
      TextView tvMode2Week7 = rootView.findViewById(id);
      if (tvMode2Week7 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week_1;
      TextView tvWeek1 = rootView.findViewById(id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_1_hint;
      TextView tvWeek1Hint = rootView.findViewById(id);
      if (tvWeek1Hint == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = rootView.findViewById(id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_2_hint;
      TextView tvWeek2Hint = rootView.findViewById(id);
      if (tvWeek2Hint == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = rootView.findViewById(id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_3_hint;
      TextView tvWeek3Hint = rootView.findViewById(id);
      if (tvWeek3Hint == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = rootView.findViewById(id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_4_hint;
      TextView tvWeek4Hint = rootView.findViewById(id);
      if (tvWeek4Hint == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      TextView tvWeek5 = rootView.findViewById(id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_5_hint;
      TextView tvWeek5Hint = rootView.findViewById(id);
      if (tvWeek5Hint == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = rootView.findViewById(id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_6_hint;
      TextView tvWeek6Hint = rootView.findViewById(id);
      if (tvWeek6Hint == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      TextView tvWeek7 = rootView.findViewById(id);
      if (tvWeek7 == null) {
        break missingId;
      }

      id = R.id.tv_week_7_hint;
      TextView tvWeek7Hint = rootView.findViewById(id);
      if (tvWeek7Hint == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // From here on, every lookup is typed as plain View, so these ids only need to exist; any
      // view class passes.
      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_date_line;
      View vDateLine = rootView.findViewById(id);
      if (vDateLine == null) {
        break missingId;
      }

      id = R.id.v_date_line_2;
      View vDateLine2 = rootView.findViewById(id);
      if (vDateLine2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_10;
      View vLine10 = rootView.findViewById(id);
      if (vLine10 == null) {
        break missingId;
      }

      id = R.id.v_line_11;
      View vLine11 = rootView.findViewById(id);
      if (vLine11 == null) {
        break missingId;
      }

      id = R.id.v_line_12;
      View vLine12 = rootView.findViewById(id);
      if (vLine12 == null) {
        break missingId;
      }

      id = R.id.v_line_13;
      View vLine13 = rootView.findViewById(id);
      if (vLine13 == null) {
        break missingId;
      }

      id = R.id.v_line_14;
      View vLine14 = rootView.findViewById(id);
      if (vLine14 == null) {
        break missingId;
      }

      id = R.id.v_line_15;
      View vLine15 = rootView.findViewById(id);
      if (vLine15 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = rootView.findViewById(id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = rootView.findViewById(id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.v_line_6_clock;
      View vLine6Clock = rootView.findViewById(id);
      if (vLine6Clock == null) {
        break missingId;
      }

      id = R.id.v_line_7;
      View vLine7 = rootView.findViewById(id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.v_line_7_clock;
      View vLine7Clock = rootView.findViewById(id);
      if (vLine7Clock == null) {
        break missingId;
      }

      id = R.id.v_line_8;
      View vLine8 = rootView.findViewById(id);
      if (vLine8 == null) {
        break missingId;
      }

      id = R.id.v_line_9;
      View vLine9 = rootView.findViewById(id);
      if (vLine9 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a LinearLayout but has
      // every child present throws ClassCastException here, while a missing child is reported
      // first with NullPointerException.
      return new WidgetSchedulingViewBinding((LinearLayout) rootView, cl, clWeekMode1, clWeekMode2,
          llContent, llWeek1, llWeek2, llWeek3, llWeek4, llWeek5, llWeek6, llWeek7, rlWeek1, rlWeek2,
          rlWeek3, rlWeek4, rlWeek5, rlWeek6, rlWeek7, scrollView, tvMode2Week1, tvMode2Week2,
          tvMode2Week3, tvMode2Week4, tvMode2Week5, tvMode2Week6, tvMode2Week7, tvMonth, tvWeek1,
          tvWeek1Hint, tvWeek2, tvWeek2Hint, tvWeek3, tvWeek3Hint, tvWeek4, tvWeek4Hint, tvWeek5,
          tvWeek5Hint, tvWeek6, tvWeek6Hint, tvWeek7, tvWeek7Hint, tvYear, vBg, vDateLine,
          vDateLine2, vLine, vLine0, vLine1, vLine10, vLine11, vLine12, vLine13, vLine14, vLine15,
          vLine2, vLine3, vLine4, vLine5, vLine6, vLine6Clock, vLine7, vLine7Clock, vLine8, vLine9);
    }
    // getResourceName gives the full name, such as "com.tortelin.consultant:id/tv_month", so the
    // message names the exact id. It throws Resources.NotFoundException instead if id has no name
    // in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing was dereferenced, so code that
    // catches it for this case must catch that type; the message reads "Missing required view with
    // ID: " followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
