/*
 * Binds the filter_pretrainee_new layout to typed view references, using the same
 * inflate-then-bind flow as FilterPretraineeConsultantBinding but with 19 required views. Compared
 * with that class it drops btnDate, edtSearchName, the llNewPretrainee, llProtect and llSearchName
 * layouts, and all five TextView fields. Both inflate overloads end in bind, which checks each ID
 * in turn and throws a NullPointerException naming the first absent view. An instance therefore
 * exists only when every field is non-null.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.tortelin.consultant.widget.ColorFlagView;
import com.tortelin.consultant.widget.TitleBar;

public final class FilterPretraineeNewBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to RelativeLayout only after every child
   * lookup succeeds.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BtnCheckBox bcbAddDate;

  @NonNull
  public final BtnCheckBox bcbComplete;

  @NonNull
  public final BtnCheckBox bcbExp;

  @NonNull
  public final BtnCheckBox bcbExpireDay;

  @NonNull
  public final BtnCheckBox bcbFollowUp;

  @NonNull
  public final BtnCheckBox bcbFollowing;

  @NonNull
  public final BtnCheckBox bcbNoExperience;

  @NonNull
  public final BtnCheckBox bcbNoFollowUp;

  @NonNull
  public final BtnCheckBox bcbRemindDay;

  @NonNull
  public final BtnCheckBox bcbShutDown;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ColorFlagView cfvSelect;

  @NonNull
  public final EditText edtACoupleDaysRecord;

  @NonNull
  public final EditText edtFollow;

  @NonNull
  public final EditText edtPretraineeProtectDate;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCenterTag;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only assigns fields. It relies on bind having already rejected missing views, since the
   * annotations check nothing at run time.
   */
  public FilterPretraineeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull BtnCheckBox bcbAddDate, @NonNull BtnCheckBox bcbComplete,
      @NonNull BtnCheckBox bcbExp, @NonNull BtnCheckBox bcbExpireDay,
      @NonNull BtnCheckBox bcbFollowUp, @NonNull BtnCheckBox bcbFollowing,
      @NonNull BtnCheckBox bcbNoExperience, @NonNull BtnCheckBox bcbNoFollowUp,
      @NonNull BtnCheckBox bcbRemindDay, @NonNull BtnCheckBox bcbShutDown,
      @NonNull Button btnComplete, @NonNull Button btnReset, @NonNull ColorFlagView cfvSelect,
      @NonNull EditText edtACoupleDaysRecord, @NonNull EditText edtFollow,
      @NonNull EditText edtPretraineeProtectDate, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvCenterTag, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bcbAddDate = bcbAddDate;
    this.bcbComplete = bcbComplete;
    this.bcbExp = bcbExp;
    this.bcbExpireDay = bcbExpireDay;
    this.bcbFollowUp = bcbFollowUp;
    this.bcbFollowing = bcbFollowing;
    this.bcbNoExperience = bcbNoExperience;
    this.bcbNoFollowUp = bcbNoFollowUp;
    this.bcbRemindDay = bcbRemindDay;
    this.bcbShutDown = bcbShutDown;
    this.btnComplete = btnComplete;
    this.btnReset = btnReset;
    this.cfvSelect = cfvSelect;
    this.edtACoupleDaysRecord = edtACoupleDaysRecord;
    this.edtFollow = edtFollow;
    this.edtPretraineeProtectDate = edtPretraineeProtectDate;
    this.llBottom = llBottom;
    this.rvCenterTag = rvCenterTag;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and stays detached.
   */
  @NonNull
  public static FilterPretraineeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent still goes to the inflater so it can build the root's LayoutParams, but
   * attachToRoot is always false here, so the return value is the new root. If attachToParent is
   * true and parent is null, the call throws at addView.
   */
  @NonNull
  public static FilterPretraineeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_pretrainee_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID fails here, after inflation and, if requested, after the root was already added
    // to parent.
    return bind(root);
  }

  /**
   * All lookups are required. A view found under the right ID but of another class fails the
   * implicit cast with ClassCastException rather than producing the missing-view message.
   */
  @NonNull
  public static FilterPretraineeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup, so at a break id names the failing view. A
    // successful run returns inside the block and never reaches the code after it.
    missingId: {
      // Order decides which view is reported. Example: with both btn_reset and titleBar absent, id
      // stops at R.id.btn_reset.
      id = R.id.bcb_add_date;
      BtnCheckBox bcbAddDate = rootView.findViewById(id);
      if (bcbAddDate == null) {
        break missingId;
      }

      id = R.id.bcb_complete;
      BtnCheckBox bcbComplete = rootView.findViewById(id);
      if (bcbComplete == null) {
        break missingId;
      }

      id = R.id.bcb_exp;
      BtnCheckBox bcbExp = rootView.findViewById(id);
      if (bcbExp == null) {
        break missingId;
      }

      id = R.id.bcb_expire_day;
      BtnCheckBox bcbExpireDay = rootView.findViewById(id);
      if (bcbExpireDay == null) {
        break missingId;
      }

      id = R.id.bcb_follow_up;
      BtnCheckBox bcbFollowUp = rootView.findViewById(id);
      if (bcbFollowUp == null) {
        break missingId;
      }

      id = R.id.bcb_following;
      BtnCheckBox bcbFollowing = rootView.findViewById(id);
      if (bcbFollowing == null) {
        break missingId;
      }

      id = R.id.bcb_no_experience;
      BtnCheckBox bcbNoExperience = rootView.findViewById(id);
      if (bcbNoExperience == null) {
        break missingId;
      }

      id = R.id.bcb_no_follow_up;
      BtnCheckBox bcbNoFollowUp = rootView.findViewById(id);
      if (bcbNoFollowUp == null) {
        break missingId;
      }

      id = R.id.bcb_remind_day;
      BtnCheckBox bcbRemindDay = rootView.findViewById(id);
      if (bcbRemindDay == null) {
        break missingId;
      }

      id = R.id.bcb_shut_down;
      BtnCheckBox bcbShutDown = rootView.findViewById(id);
      if (bcbShutDown == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cfv_select;
      ColorFlagView cfvSelect = rootView.findViewById(id);
      if (cfvSelect == null) {
        break missingId;
      }

      id = R.id.edt_a_couple_days_record;
      EditText edtACoupleDaysRecord = rootView.findViewById(id);
      if (edtACoupleDaysRecord == null) {
        break missingId;
      }

      id = R.id.edt_follow;
      EditText edtFollow = rootView.findViewById(id);
      if (edtFollow == null) {
        break missingId;
      }

      id = R.id.edt_pretrainee_protect_date;
      EditText edtPretraineeProtectDate = rootView.findViewById(id);
      if (edtPretraineeProtectDate == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_center_tag;
      RecyclerView rvCenterTag = rootView.findViewById(id);
      if (rvCenterTag == null) {
        break missingId;
      }

      // Final check. Past it, all 19 view references are non-null.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FilterPretraineeNewBinding((RelativeLayout) rootView, bcbAddDate, bcbComplete,
          bcbExp, bcbExpireDay, bcbFollowUp, bcbFollowing, bcbNoExperience, bcbNoFollowUp,
          bcbRemindDay, bcbShutDown, btnComplete, btnReset, cfvSelect, edtACoupleDaysRecord,
          edtFollow, edtPretraineeProtectDate, llBottom, rvCenterTag, titleBar);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/titleBar, which
    // reads more clearly than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind receive it only if they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
