/*
 * Binds a knowledge-base message row, exposing its LinearLayout root and nine children: layout
 * containers for the assistant message, citations and loading row, a loading skeleton image, and
 * text views for the user message, content, divider, loading dots and state. The inflate overloads
 * inflate item_knowledgebase_message and hand the root to bind, which resolves every child by ID
 * and only then constructs the binding. A missing child aborts with a NullPointerException naming
 * its resource, so code that works with these views can rely on all fields being non-null.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemKnowledgebaseMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout assistantMessage;

  @NonNull
  public final LinearLayout citations;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dividerMessage;

  @NonNull
  public final TextView loadingDots;

  @NonNull
  public final LinearLayout loadingRow;

  /**
   * Declared as ImageView, so if the view with the loading_skeleton ID is of an unrelated type,
   * the assignment in bind throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final ImageView loadingSkeleton;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView userMessage;

  /**
   * Keeps references only and does no lookups or null checks, so direct callers must pass views
   * from the same tree to keep the fields consistent.
   */
  public ItemKnowledgebaseMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assistantMessage, @NonNull LinearLayout citations,
      @NonNull TextView content, @NonNull TextView dividerMessage, @NonNull TextView loadingDots,
      @NonNull LinearLayout loadingRow, @NonNull ImageView loadingSkeleton, @NonNull TextView state,
      @NonNull TextView userMessage) {
    this.rootView = rootView;
    this.assistantMessage = assistantMessage;
    this.citations = citations;
    this.content = content;
    this.dividerMessage = dividerMessage;
    this.loadingDots = loadingDots;
    this.loadingRow = loadingRow;
    this.loadingSkeleton = loadingSkeleton;
    this.state = state;
    this.userMessage = userMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgebaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgebaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, if given, only informs the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_knowledgebase_message, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgebaseMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Nine lookups run in declaration order and id tracks the current one, so the exception names
    // the first absent view. For example, if assistant_message through loading_skeleton exist but
    // state does not, the message names state.
    missingId: {
      id = R.id.assistant_message;
      LinearLayout assistantMessage = rootView.findViewById(id);
      if (assistantMessage == null) {
        break missingId;
      }

      id = R.id.citations;
      LinearLayout citations = rootView.findViewById(id);
      if (citations == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_message;
      TextView dividerMessage = rootView.findViewById(id);
      if (dividerMessage == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      TextView loadingDots = rootView.findViewById(id);
      if (loadingDots == null) {
        break missingId;
      }

      id = R.id.loading_row;
      LinearLayout loadingRow = rootView.findViewById(id);
      if (loadingRow == null) {
        break missingId;
      }

      id = R.id.loading_skeleton;
      ImageView loadingSkeleton = rootView.findViewById(id);
      if (loadingSkeleton == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.user_message;
      TextView userMessage = rootView.findViewById(id);
      if (userMessage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here,
      // even though all lookups succeeded.
      return new ItemKnowledgebaseMessageBinding((LinearLayout) rootView, assistantMessage,
          citations, content, dividerMessage, loadingDots, loadingRow, loadingSkeleton, state,
          userMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
