/*
 * Binds one notification item row, whose root is a SwipeLayout, to typed fields for its checkbox,
 * image views, text views, an item container and a plain view. inflate builds the row from its
 * layout resource and hands it to bind. bind can also be given a row view that already exists.
 * Each lookup is checked in turn, and the first missing ID stops binding with an exception that
 * names that ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.daimajia.swipe.SwipeLayout;

public final class ActivityNotificationItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an ID lookup,
   * so the layout's root must itself be the SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  /**
   * Takes views that are already resolved. bind is the usual way to get them, because it checks
   * each one first.
   */
  public ActivityNotificationItemBinding(@NonNull SwipeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivArrow, @NonNull View line, @NonNull ImageTextView rivHead,
      @NonNull RelativeLayout rlItem, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvEventType, @NonNull TextView tvNamePhone,
      @NonNull TextView tvTime, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivArrow = ivArrow;
    this.line = line;
    this.rivHead = rivHead;
    this.rlItem = rlItem;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvEventType = tvEventType;
    this.tvNamePhone = tvNamePhone;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The layout is inflated against parent to
   * get its layout params, but it is attached in a separate step.
   */
  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root is cast directly, which throws
      // ClassCastException if the root is some other view type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = rootView.findViewById(id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      return new ActivityNotificationItemBinding((SwipeLayout) rootView, cbSelect, ivArrow, line,
          rivHead, rlItem, swipeLayout, tvDelete, tvEventType, tvNamePhone, tvTime, tvUnread);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
