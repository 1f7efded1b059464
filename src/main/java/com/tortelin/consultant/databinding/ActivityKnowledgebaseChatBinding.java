/*
 * Binds the chat screen layout to typed references, so callers can reach its fifteen views without
 * doing their own lookups. Callers get an instance from one of the inflate overloads, which load
 * the layout resource and hand its root to bind. They can also call bind directly on a view they
 * already inflated. bind looks up fourteen child ids in a fixed order and casts each to its widget
 * type. It then either builds the binding or throws, naming the first id it could not find.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityKnowledgebaseChatBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to LinearLayout to
   * fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final LinearLayout changeSuggestion;

  @NonNull
  public final ImageView closeBanner;

  @NonNull
  public final ScrollView guide;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final EditText question;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView suggestedQuestion;

  @NonNull
  public final LinearLayout suggestions;

  @NonNull
  public final FrameLayout voice;

  /**
   * Typed as a plain View, and bind stores it without a cast, so a view of any type with this id
   * is accepted.
   */
  @NonNull
  public final View voiceHalo;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ProgressBar voiceProgress;

  public ActivityKnowledgebaseChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout banner, @NonNull LinearLayout changeSuggestion,
      @NonNull ImageView closeBanner, @NonNull ScrollView guide, @NonNull RecyclerView messages,
      @NonNull EditText question, @NonNull TextView send, @NonNull TextView suggestedQuestion,
      @NonNull LinearLayout suggestions, @NonNull FrameLayout voice, @NonNull View voiceHalo,
      @NonNull ImageView voiceIcon, @NonNull ProgressBar voiceProgress) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.changeSuggestion = changeSuggestion;
    this.closeBanner = closeBanner;
    this.guide = guide;
    this.messages = messages;
    this.question = question;
    this.send = send;
    this.suggestedQuestion = suggestedQuestion;
    this.suggestions = suggestions;
    this.voice = voice;
    this.voiceHalo = voiceHalo;
    this.voiceIcon = voiceIcon;
    this.voiceProgress = voiceProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgebaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgebaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the inflater build layout params for
    // the parent's type without adding the view. The inflater then returns this layout's own root,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_knowledgebase_chat, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null; the
    // no-parent overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgebaseChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the shared error path with id still holding the failing lookup's resource id.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest in
      // the sequence is reported, starting with this one.
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = (LinearLayout) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.change_suggestion;
      LinearLayout changeSuggestion = (LinearLayout) rootView.findViewById(id);
      if (changeSuggestion == null) {
        break missingId;
      }

      id = R.id.close_banner;
      ImageView closeBanner = (ImageView) rootView.findViewById(id);
      if (closeBanner == null) {
        break missingId;
      }

      id = R.id.guide;
      ScrollView guide = (ScrollView) rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = (RecyclerView) rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.question;
      EditText question = (EditText) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = (TextView) rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.suggested_question;
      TextView suggestedQuestion = (TextView) rootView.findViewById(id);
      if (suggestedQuestion == null) {
        break missingId;
      }

      id = R.id.suggestions;
      LinearLayout suggestions = (LinearLayout) rootView.findViewById(id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.voice;
      FrameLayout voice = (FrameLayout) rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_halo;
      View voiceHalo = rootView.findViewById(id);
      if (voiceHalo == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = (ImageView) rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_progress;
      ProgressBar voiceProgress = (ProgressBar) rootView.findViewById(id);
      if (voiceProgress == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other view type
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityKnowledgebaseChatBinding((LinearLayout) rootView, back, banner,
          changeSuggestion, closeBanner, guide, messages, question, send, suggestedQuestion,
          suggestions, voice, voiceHalo, voiceIcon, voiceProgress);
    }
    // A missing view becomes a NullPointerException carrying the resource name, e.g. "Missing
    // required view with ID: com.tortelin.consultant:id/send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
