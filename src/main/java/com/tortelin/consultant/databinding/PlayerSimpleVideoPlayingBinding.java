/*
 * Gives typed access to the views of the player_simple_video_playing layout under a RelativeLayout
 * root: the project's SimpleMediaController and TitleBar, a RingProgressBar from a library, and a
 * view_holder RelativeLayout. inflate builds the tree and defers to bind, which resolves the
 * children once and returns an instance or throws naming the first missing ID. The root and
 * rootView fields refer to the same view.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.baiduPlayer.SimpleMediaController;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public final class PlayerSimpleVideoPlayingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleMediaController mediaControllerBar;

  @NonNull
  public final RingProgressBar progressBar;

  /**
   * Holds the same object as rootView, since bind fills it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout viewHolder;

  public PlayerSimpleVideoPlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleMediaController mediaControllerBar, @NonNull RingProgressBar progressBar,
      @NonNull RelativeLayout root, @NonNull TitleBar titleBar, @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.mediaControllerBar = mediaControllerBar;
    this.progressBar = progressBar;
    this.root = root;
    this.titleBar = titleBar;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSimpleVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSimpleVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_simple_video_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSimpleVideoPlayingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_controller_bar;
      SimpleMediaController mediaControllerBar = rootView.findViewById(id);
      if (mediaControllerBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root needs no lookup and so no null check, and id is left unchanged here. If the root
      // is not a RelativeLayout, this line throws a ClassCastException before title_bar is looked
      // up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // On a miss, id names the view that was just looked up. For example, if view_holder is
      // absent, the message ends in id/view_holder.
      id = R.id.view_holder;
      RelativeLayout viewHolder = rootView.findViewById(id);
      if (viewHolder == null) {
        break missingId;
      }

      return new PlayerSimpleVideoPlayingBinding((RelativeLayout) rootView, mediaControllerBar,
          progressBar, root, titleBar, viewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
