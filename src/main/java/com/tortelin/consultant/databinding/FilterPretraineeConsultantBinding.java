/*
 * Wraps the filter_pretrainee_consultant layout in one object whose public final fields give typed
 * access to each view. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up all 29 required
 * child views by ID and throws a NullPointerException naming the first one it cannot find. The
 * constructor only stores references, so an instance obtained through bind has no null field, and
 * getRoot returns the same RelativeLayout that was bound.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.tortelin.consultant.widget.BtnDate;
import com.tortelin.consultant.widget.ColorFlagView;
import com.tortelin.consultant.widget.TitleBar;

public final class FilterPretraineeConsultantBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to RelativeLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each view field holds the reference found once at bind time and is never looked up in the tree
   * again.
   */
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
  public final BtnDate btnDate;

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
  public final EditText edtSearchName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNewPretrainee;

  @NonNull
  public final LinearLayout llProtect;

  @NonNull
  public final LinearLayout llSearchName;

  @NonNull
  public final RecyclerView rvCenterTag;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDepositPretrainee;

  @NonNull
  public final TextView tvFlagColor;

  @NonNull
  public final TextView tvNewPretrainee;

  @NonNull
  public final TextView tvProtect;

  @NonNull
  public final TextView tvSearchName;

  public FilterPretraineeConsultantBinding(@NonNull RelativeLayout rootView,
      @NonNull BtnCheckBox bcbAddDate, @NonNull BtnCheckBox bcbComplete,
      @NonNull BtnCheckBox bcbExp, @NonNull BtnCheckBox bcbExpireDay,
      @NonNull BtnCheckBox bcbFollowUp, @NonNull BtnCheckBox bcbFollowing,
      @NonNull BtnCheckBox bcbNoExperience, @NonNull BtnCheckBox bcbNoFollowUp,
      @NonNull BtnCheckBox bcbRemindDay, @NonNull BtnCheckBox bcbShutDown,
      @NonNull Button btnComplete, @NonNull BtnDate btnDate, @NonNull Button btnReset,
      @NonNull ColorFlagView cfvSelect, @NonNull EditText edtACoupleDaysRecord,
      @NonNull EditText edtFollow, @NonNull EditText edtPretraineeProtectDate,
      @NonNull EditText edtSearchName, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNewPretrainee, @NonNull LinearLayout llProtect,
      @NonNull LinearLayout llSearchName, @NonNull RecyclerView rvCenterTag,
      @NonNull TitleBar titleBar, @NonNull TextView tvDepositPretrainee,
      @NonNull TextView tvFlagColor, @NonNull TextView tvNewPretrainee,
      @NonNull TextView tvProtect, @NonNull TextView tvSearchName) {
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
    this.btnDate = btnDate;
    this.btnReset = btnReset;
    this.cfvSelect = cfvSelect;
    this.edtACoupleDaysRecord = edtACoupleDaysRecord;
    this.edtFollow = edtFollow;
    this.edtPretraineeProtectDate = edtPretraineeProtectDate;
    this.edtSearchName = edtSearchName;
    this.llBottom = llBottom;
    this.llNewPretrainee = llNewPretrainee;
    this.llProtect = llProtect;
    this.llSearchName = llSearchName;
    this.rvCenterTag = rvCenterTag;
    this.titleBar = titleBar;
    this.tvDepositPretrainee = tvDepositPretrainee;
    this.tvFlagColor = tvFlagColor;
    this.tvNewPretrainee = tvNewPretrainee;
    this.tvProtect = tvProtect;
    this.tvSearchName = tvSearchName;
  }

  /**
   * Returns the root stored at construction, which for instances made by bind is the very view
   * that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FilterPretraineeConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attachToRoot false lets it build LayoutParams for the root
   * from that parent while still returning the new root instead of the parent. Attaching is then
   * done by hand, so the binding always wraps the inflated root.
   */
  @NonNull
  public static FilterPretraineeConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_pretrainee_consultant, parent, false);
    // parent is nullable, but asking to attach with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as for an external view. If an ID is missing, the exception comes after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Every lookup is mandatory, so one absent ID aborts the whole binding. findViewById searches
   * rootView and its descendants, and its result is cast to the declared local type. A view with
   * the right ID but a different class therefore fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static FilterPretraineeConsultantBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A successful run returns from inside the labeled block, so the statements after it run only
    // after a break. Because id is assigned before each findViewById, it still holds the ID of the
    // lookup that failed.
    missingId: {
      // Lookups run in a fixed order and the first null one is reported. Example: if both bcb_exp
      // and tv_protect are absent, the first two lookups succeed, id becomes R.id.bcb_exp, and
      // only that name appears in the message.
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

      id = R.id.btn_date;
      BtnDate btnDate = rootView.findViewById(id);
      if (btnDate == null) {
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

      id = R.id.edt_search_name;
      EditText edtSearchName = rootView.findViewById(id);
      if (edtSearchName == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_new_pretrainee;
      LinearLayout llNewPretrainee = rootView.findViewById(id);
      if (llNewPretrainee == null) {
        break missingId;
      }

      id = R.id.ll_protect;
      LinearLayout llProtect = rootView.findViewById(id);
      if (llProtect == null) {
        break missingId;
      }

      id = R.id.ll_search_name;
      LinearLayout llSearchName = rootView.findViewById(id);
      if (llSearchName == null) {
        break missingId;
      }

      id = R.id.rv_center_tag;
      RecyclerView rvCenterTag = rootView.findViewById(id);
      if (rvCenterTag == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_deposit_pretrainee;
      TextView tvDepositPretrainee = rootView.findViewById(id);
      if (tvDepositPretrainee == null) {
        break missingId;
      }

      id = R.id.tv_flag_color;
      TextView tvFlagColor = rootView.findViewById(id);
      if (tvFlagColor == null) {
        break missingId;
      }

      id = R.id.tv_new_pretrainee;
      TextView tvNewPretrainee = rootView.findViewById(id);
      if (tvNewPretrainee == null) {
        break missingId;
      }

      id = R.id.tv_protect;
      TextView tvProtect = rootView.findViewById(id);
      if (tvProtect == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup found a view.
      id = R.id.tv_search_name;
      TextView tvSearchName = rootView.findViewById(id);
      if (tvSearchName == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new FilterPretraineeConsultantBinding((RelativeLayout) rootView, bcbAddDate,
          bcbComplete, bcbExp, bcbExpireDay, bcbFollowUp, bcbFollowing, bcbNoExperience,
          bcbNoFollowUp, bcbRemindDay, bcbShutDown, btnComplete, btnDate, btnReset, cfvSelect,
          edtACoupleDaysRecord, edtFollow, edtPretraineeProtectDate, edtSearchName, llBottom,
          llNewPretrainee, llProtect, llSearchName, rvCenterTag, titleBar, tvDepositPretrainee,
          tvFlagColor, tvNewPretrainee, tvProtect, tvSearchName);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so the
    // message ends in something like id/bcb_exp instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares no throws clause and the failure reaches
    // whoever inflated or bound the layout unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
