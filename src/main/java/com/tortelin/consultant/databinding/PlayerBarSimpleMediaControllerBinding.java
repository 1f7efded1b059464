/*
 * Gives typed access to the btn_play ImageButton, the seekbar SeekBar, and the tv_duration and
 * tv_position TextViews of the player_bar_simple_media_controller layout, under a RelativeLayout
 * root. inflate builds the tree and passes it to bind. bind resolves the four children once and
 * returns an instance with all of them set, or throws naming the first missing ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class PlayerBarSimpleMediaControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  public PlayerBarSimpleMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPlay, @NonNull SeekBar seekbar, @NonNull TextView tvDuration,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.seekbar = seekbar;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBarSimpleMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must add getRoot() to a container for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBarSimpleMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps bind working on this layout's root; an inflate call with
    // attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.player_bar_simple_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBarSimpleMediaControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_play;
      // Because findViewById is generic, a view with this ID that is not an ImageButton passes the
      // null check but fails this assignment with a ClassCastException.
      ImageButton btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new PlayerBarSimpleMediaControllerBinding((RelativeLayout) rootView, btnPlay, seekbar,
          tvDuration, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
