/*
 * Holds typed references to the three child views of the dialog_venue_repeat_occupancy layout: a
 * RecyclerView list, plus return and save texts. inflate creates the layout and passes its root to
 * bind. bind can also be called on an existing view from that layout, and it throws a
 * NullPointerException naming the first absent id instead of returning a partial binding.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * Binding for dialog_venue_repeat_occupancy: the list of slots a repeated booking would clash with.
 */
public final class DialogVenueRepeatOccupancyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound. Nothing here sets its adapter or layout manager, so
   * callers must configure it.
   */
  @NonNull
  public final RecyclerView rvOccupancies;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSave;

  public DialogVenueRepeatOccupancyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOccupancies, @NonNull TextView tvReturn, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rvOccupancies = rvOccupancies;
    this.tvReturn = tvReturn;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueRepeatOccupancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueRepeatOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attachToParent is false, and parent is still
    // used to build the root's layout parameters. addView below needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.dialog_venue_repeat_occupancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueRepeatOccupancyBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id keeps the absent view's id. For example, if tv_save is missing after the other
    // two are found, the message ends with a name like package:id/tv_save.
    missingId: {
      id = R.id.rv_occupancies;
      RecyclerView rvOccupancies = rootView.findViewById(id);
      if (rvOccupancies == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogVenueRepeatOccupancyBinding((LinearLayout) rootView, rvOccupancies, tvReturn,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
