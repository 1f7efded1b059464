/*
 * Holds typed references to the views of the filter_trainee layout, so callers can reach each view
 * without looking it up themselves. A caller gets an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind alone when the view tree already exists. bind
 * looks up every required ID under the root in a fixed order. It either returns a binding that
 * holds all of them or throws an exception naming the first ID it could not find. Once built, the
 * binding only stores references and shares no state with other bindings.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the same
 * view instances for as long as that view tree lives.
 */
public final class FilterTraineeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to this type, so that
   * view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFinishFilter;

  @NonNull
  public final EditText edtBirthdayInRecent;

  /**
   * This is the only field typed as ClearEditText rather than EditText, so the view with ID
   * edt_cardKeyWord in the layout must be of that class for bind to succeed.
   */
  @NonNull
  public final ClearEditText edtCardKeyWord;

  @NonNull
  public final EditText edtFollowXDays;

  @NonNull
  public final EditText edtJoinInXdays;

  @NonNull
  public final EditText edtNoCheckInRecent;

  @NonNull
  public final EditText edtNoFollowXDays;

  @NonNull
  public final EditText edtOverdueInRecent;

  @NonNull
  public final EditText edtOverduedForXDays;

  @NonNull
  public final ImageView ivBirthdayInRecent;

  @NonNull
  public final ImageView ivFollowXDays;

  @NonNull
  public final ImageView ivJoinInXdays;

  @NonNull
  public final ImageView ivNoCheckInRecent;

  @NonNull
  public final ImageView ivNoFilter;

  @NonNull
  public final ImageView ivNoFollowXDays;

  @NonNull
  public final ImageView ivOverdueInRecent;

  @NonNull
  public final ImageView ivOverduedForXDays;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBirthdayInRecent;

  @NonNull
  public final RelativeLayout rlFollowXDays;

  @NonNull
  public final RelativeLayout rlJoinInXdays;

  @NonNull
  public final RelativeLayout rlNoCheckInRecent;

  @NonNull
  public final RelativeLayout rlNoFilter;

  @NonNull
  public final RelativeLayout rlNoFollowXDays;

  @NonNull
  public final RelativeLayout rlOverdueInRecent;

  @NonNull
  public final RelativeLayout rlOverduedForXDays;

  public FilterTraineeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnFinishFilter, @NonNull EditText edtBirthdayInRecent,
      @NonNull ClearEditText edtCardKeyWord, @NonNull EditText edtFollowXDays,
      @NonNull EditText edtJoinInXdays, @NonNull EditText edtNoCheckInRecent,
      @NonNull EditText edtNoFollowXDays, @NonNull EditText edtOverdueInRecent,
      @NonNull EditText edtOverduedForXDays, @NonNull ImageView ivBirthdayInRecent,
      @NonNull ImageView ivFollowXDays, @NonNull ImageView ivJoinInXdays,
      @NonNull ImageView ivNoCheckInRecent, @NonNull ImageView ivNoFilter,
      @NonNull ImageView ivNoFollowXDays, @NonNull ImageView ivOverdueInRecent,
      @NonNull ImageView ivOverduedForXDays, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlBirthdayInRecent, @NonNull RelativeLayout rlFollowXDays,
      @NonNull RelativeLayout rlJoinInXdays, @NonNull RelativeLayout rlNoCheckInRecent,
      @NonNull RelativeLayout rlNoFilter, @NonNull RelativeLayout rlNoFollowXDays,
      @NonNull RelativeLayout rlOverdueInRecent, @NonNull RelativeLayout rlOverduedForXDays) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFinishFilter = btnFinishFilter;
    this.edtBirthdayInRecent = edtBirthdayInRecent;
    this.edtCardKeyWord = edtCardKeyWord;
    this.edtFollowXDays = edtFollowXDays;
    this.edtJoinInXdays = edtJoinInXdays;
    this.edtNoCheckInRecent = edtNoCheckInRecent;
    this.edtNoFollowXDays = edtNoFollowXDays;
    this.edtOverdueInRecent = edtOverdueInRecent;
    this.edtOverduedForXDays = edtOverduedForXDays;
    this.ivBirthdayInRecent = ivBirthdayInRecent;
    this.ivFollowXDays = ivFollowXDays;
    this.ivJoinInXdays = ivJoinInXdays;
    this.ivNoCheckInRecent = ivNoCheckInRecent;
    this.ivNoFilter = ivNoFilter;
    this.ivNoFollowXDays = ivNoFollowXDays;
    this.ivOverdueInRecent = ivOverdueInRecent;
    this.ivOverduedForXDays = ivOverduedForXDays;
    this.llBottom = llBottom;
    this.rlBirthdayInRecent = rlBirthdayInRecent;
    this.rlFollowXDays = rlFollowXDays;
    this.rlJoinInXdays = rlJoinInXdays;
    this.rlNoCheckInRecent = rlNoCheckInRecent;
    this.rlNoFilter = rlNoFilter;
    this.rlNoFollowXDays = rlNoFollowXDays;
    this.rlOverdueInRecent = rlOverdueInRecent;
    this.rlOverduedForXDays = rlOverduedForXDays;
  }

  /**
   * Returns the same RelativeLayout held in rootView, which is the view a caller shows or attaches
   * for this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching; with no parent, the
   * root gets no layout parameters built from its XML layout attributes.
   */
  @NonNull
  public static FilterTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the root's layout parameters even if attachToParent is
   * false.
   */
  @NonNull
  public static FilterTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout's own root rather than
    // parent; any attaching is done by hand on the next line, so bind still receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.filter_trainee, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTraineeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, ready for the error message.
    int id;
    // Each failed lookup breaks out of this block, skips the return and lands on the throw below;
    // if all lookups succeed, the return leaves the method first. Lookups run in the order listed,
    // so only the first missing ID is reported. For example, if btn_cancel exists but
    // btn_finish_filter does not, id was last set to R.id.btn_finish_filter, the break fires, and
    // the exception names that ID.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // ID; the assignment also casts the result to Button, so a view of another type with this ID
      // throws ClassCastException instead of reaching the null check.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_finish_filter;
      Button btnFinishFilter = rootView.findViewById(id);
      if (btnFinishFilter == null) {
        break missingId;
      }

      id = R.id.edt_birthdayInRecent;
      EditText edtBirthdayInRecent = rootView.findViewById(id);
      if (edtBirthdayInRecent == null) {
        break missingId;
      }

      id = R.id.edt_cardKeyWord;
      ClearEditText edtCardKeyWord = rootView.findViewById(id);
      if (edtCardKeyWord == null) {
        break missingId;
      }

      id = R.id.edt_followXDays;
      EditText edtFollowXDays = rootView.findViewById(id);
      if (edtFollowXDays == null) {
        break missingId;
      }

      id = R.id.edt_joinInXdays;
      EditText edtJoinInXdays = rootView.findViewById(id);
      if (edtJoinInXdays == null) {
        break missingId;
      }

      id = R.id.edt_noCheckInRecent;
      EditText edtNoCheckInRecent = rootView.findViewById(id);
      if (edtNoCheckInRecent == null) {
        break missingId;
      }

      id = R.id.edt_noFollowXDays;
      EditText edtNoFollowXDays = rootView.findViewById(id);
      if (edtNoFollowXDays == null) {
        break missingId;
      }

      id = R.id.edt_overdueInRecent;
      EditText edtOverdueInRecent = rootView.findViewById(id);
      if (edtOverdueInRecent == null) {
        break missingId;
      }

      id = R.id.edt_overduedForXDays;
      EditText edtOverduedForXDays = rootView.findViewById(id);
      if (edtOverduedForXDays == null) {
        break missingId;
      }

      id = R.id.iv_birthdayInRecent;
      ImageView ivBirthdayInRecent = rootView.findViewById(id);
      if (ivBirthdayInRecent == null) {
        break missingId;
      }

      id = R.id.iv_followXDays;
      ImageView ivFollowXDays = rootView.findViewById(id);
      if (ivFollowXDays == null) {
        break missingId;
      }

      id = R.id.iv_joinInXdays;
      ImageView ivJoinInXdays = rootView.findViewById(id);
      if (ivJoinInXdays == null) {
        break missingId;
      }

      id = R.id.iv_noCheckInRecent;
      ImageView ivNoCheckInRecent = rootView.findViewById(id);
      if (ivNoCheckInRecent == null) {
        break missingId;
      }

      id = R.id.iv_no_filter;
      ImageView ivNoFilter = rootView.findViewById(id);
      if (ivNoFilter == null) {
        break missingId;
      }

      id = R.id.iv_noFollowXDays;
      ImageView ivNoFollowXDays = rootView.findViewById(id);
      if (ivNoFollowXDays == null) {
        break missingId;
      }

      id = R.id.iv_overdueInRecent;
      ImageView ivOverdueInRecent = rootView.findViewById(id);
      if (ivOverdueInRecent == null) {
        break missingId;
      }

      id = R.id.iv_overduedForXDays;
      ImageView ivOverduedForXDays = rootView.findViewById(id);
      if (ivOverduedForXDays == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_birthdayInRecent;
      RelativeLayout rlBirthdayInRecent = rootView.findViewById(id);
      if (rlBirthdayInRecent == null) {
        break missingId;
      }

      id = R.id.rl_followXDays;
      RelativeLayout rlFollowXDays = rootView.findViewById(id);
      if (rlFollowXDays == null) {
        break missingId;
      }

      id = R.id.rl_joinInXdays;
      RelativeLayout rlJoinInXdays = rootView.findViewById(id);
      if (rlJoinInXdays == null) {
        break missingId;
      }

      id = R.id.rl_noCheckInRecent;
      RelativeLayout rlNoCheckInRecent = rootView.findViewById(id);
      if (rlNoCheckInRecent == null) {
        break missingId;
      }

      id = R.id.rl_no_filter;
      RelativeLayout rlNoFilter = rootView.findViewById(id);
      if (rlNoFilter == null) {
        break missingId;
      }

      id = R.id.rl_noFollowXDays;
      RelativeLayout rlNoFollowXDays = rootView.findViewById(id);
      if (rlNoFollowXDays == null) {
        break missingId;
      }

      id = R.id.rl_overdueInRecent;
      RelativeLayout rlOverdueInRecent = rootView.findViewById(id);
      if (rlOverdueInRecent == null) {
        break missingId;
      }

      id = R.id.rl_overduedForXDays;
      RelativeLayout rlOverduedForXDays = rootView.findViewById(id);
      if (rlOverduedForXDays == null) {
        break missingId;
      }

      // All required views were found; the cast here throws ClassCastException if bind was handed
      // a root that is not a RelativeLayout.
      return new FilterTraineeBinding((RelativeLayout) rootView, btnCancel, btnFinishFilter,
          edtBirthdayInRecent, edtCardKeyWord, edtFollowXDays, edtJoinInXdays, edtNoCheckInRecent,
          edtNoFollowXDays, edtOverdueInRecent, edtOverduedForXDays, ivBirthdayInRecent,
          ivFollowXDays, ivJoinInXdays, ivNoCheckInRecent, ivNoFilter, ivNoFollowXDays,
          ivOverdueInRecent, ivOverduedForXDays, llBottom, rlBirthdayInRecent, rlFollowXDays,
          rlJoinInXdays, rlNoCheckInRecent, rlNoFilter, rlNoFollowXDays, rlOverdueInRecent,
          rlOverduedForXDays);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry,
    // and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than left as a null field, so any binding
    // this method returns has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
