/*
 * Holds direct references to the views of the activity_trainee_detail layout, so callers use
 * fields instead of repeated findViewById calls. inflate creates the tree from that layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves 23 required child
 * views by id, one after another, and builds the binding only if every one is found. Otherwise it
 * throws, naming the first absent id. All references are final and fixed at construction, so a
 * binding always reflects the single tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

/**
 * An instance never re-reads the tree: views added or replaced after bind are not seen through
 * these fields, and a new binding has to be made for a new tree.
 */
public final class ActivityTraineeDetailBinding implements ViewBinding {
  /**
   * The layout's root, stored as a RelativeLayout because bind casts the view it is given; getRoot
   * hands it back for placing the whole screen.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivCoachPad;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlAddTag;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlSetColorFlag;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Assigns each argument to the field of the same name and checks nothing, so passing views by
   * hand skips the presence check that bind provides.
   */
  public ActivityTraineeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivCoachPad, @NonNull ImageView ivGender, @NonNull ImageView ivGroup,
      @NonNull ImageView ivSendMsg, @NonNull LinearLayout linearLayout1,
      @NonNull RecyclerView recyclerView, @NonNull ImageTextView rivHead,
      @NonNull RelativeLayout rlAddTag, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlSetColorFlag, @NonNull RelativeLayout rlTag,
      @NonNull TitleBar titleBar, @NonNull TextView tvBirthday, @NonNull TextView tvContact,
      @NonNull TextView tvCopy, @NonNull TextView tvFollow, @NonNull TextView tvGroup,
      @NonNull TextView tvName, @NonNull TextView tvNotes, @NonNull TextView tvTag,
      @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivCallPhone = ivCallPhone;
    this.ivCoachPad = ivCoachPad;
    this.ivGender = ivGender;
    this.ivGroup = ivGroup;
    this.ivSendMsg = ivSendMsg;
    this.linearLayout1 = linearLayout1;
    this.recyclerView = recyclerView;
    this.rivHead = rivHead;
    this.rlAddTag = rlAddTag;
    this.rlGroup = rlGroup;
    this.rlSetColorFlag = rlSetColorFlag;
    this.rlTag = rlTag;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvFollow = tvFollow;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvTag = tvTag;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root's layout_ attributes then
    // yield no LayoutParams, and the caller adds the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, which bind needs to
    // search from; the optional attach happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_trainee_detail, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView fails on the null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root just inflated from activity_trainee_detail is expected to carry every id bind
    // checks, so a mismatch between layout and code shows up at inflate time.
    return bind(root);
  }

  /**
   * Walks the ids from emptyLayout to tv_telephone, storing each result before testing it; the
   * first null ends the walk, and the later ids are never looked up.
   */
  @NonNull
  public static ActivityTraineeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is assigned before each lookup, so when the block is left it still holds the id just
    // tried, e.g. R.id.rl_tag if rlSetColorFlag was found but rlTag was not.
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_coach_pad;
      ImageView ivCoachPad = rootView.findViewById(id);
      if (ivCoachPad == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      ImageView ivSendMsg = rootView.findViewById(id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_add_tag;
      RelativeLayout rlAddTag = rootView.findViewById(id);
      if (rlAddTag == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_set_color_flag;
      RelativeLayout rlSetColorFlag = rootView.findViewById(id);
      if (rlSetColorFlag == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Only reached after all 23 lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException when bind is given a view of another type, even if every id was found.
      return new ActivityTraineeDetailBinding((RelativeLayout) rootView, emptyLayout, ivCallPhone,
          ivCoachPad, ivGender, ivGroup, ivSendMsg, linearLayout1, recyclerView, rivHead,
          rlAddTag, rlGroup, rlSetColorFlag, rlTag, titleBar, tvBirthday, tvContact, tvCopy,
          tvFollow, tvGroup, tvName, tvNotes, tvTag, tvTelephone);
    }
    // getResourceName turns the integer id into the package-qualified name, e.g.
    // com.tortelin.consultant:id/rl_tag, which is clearer in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never see a binding with a null field; the message carries the
    // single missing name found first, not a list of all absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
