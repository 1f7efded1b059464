/*
 * Holds typed references to the views of the item_proposed_member layout so callers avoid repeated
 * lookups. An instance comes either from inflate, which inflates the layout and hands its root to
 * bind, or from bind called directly on a view already inflated from that layout. bind looks up
 * the eleven child views by id in a fixed order and fails on the first one absent, and the root
 * itself must be a LinearLayout. The fields are final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemProposedMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageTextView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvLastFollowDate;

  @NonNull
  public final TextView tvTraineeName;

  @NonNull
  public final TextView tvTrainerName;

  @NonNull
  public final View vSelect;

  public ItemProposedMemberBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageTextView ivHead, @NonNull View line, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvCardDate, @NonNull TextView tvCardName, @NonNull TextView tvCourse,
      @NonNull TextView tvLastFollowDate, @NonNull TextView tvTraineeName,
      @NonNull TextView tvTrainerName, @NonNull View vSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivHead = ivHead;
    this.line = line;
    this.rlItem = rlItem;
    this.tvCardDate = tvCardDate;
    this.tvCardName = tvCardName;
    this.tvCourse = tvCourse;
    this.tvLastFollowDate = tvLastFollowDate;
    this.tvTraineeName = tvTraineeName;
    this.tvTrainerName = tvTrainerName;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProposedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params. Use the three-argument form when the row will sit in a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProposedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_proposed_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProposedMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step stores the id before its lookup, so after any break id holds the first view not
    // found, and the views after it are never searched. For example, with cb_select present and
    // iv_head absent, id is R.id.iv_head and the message ends in "<package>:id/iv_head".
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageTextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_card_date;
      TextView tvCardDate = rootView.findViewById(id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_last_follow_date;
      TextView tvLastFollowDate = rootView.findViewById(id);
      if (tvLastFollowDate == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = rootView.findViewById(id);
      if (tvTrainerName == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have returned non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemProposedMemberBinding((LinearLayout) rootView, cbSelect, ivHead, line, rlItem,
          tvCardDate, tvCardName, tvCourse, tvLastFollowDate, tvTraineeName, tvTrainerName,
          vSelect);
    }
    // Runs only after a break, since the block otherwise returns. getResourceName turns the
    // numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
