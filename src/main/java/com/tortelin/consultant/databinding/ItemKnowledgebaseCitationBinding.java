/*
 * Holds the single title TextView of a knowledge-base citation row together with its LinearLayout
 * root, built by inflating the citation layout or by binding an existing root. bind fails fast
 * with a NullPointerException naming the missing ID, so a returned binding always has a usable
 * citationTitle.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemKnowledgebaseCitationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView citationTitle;

  public ItemKnowledgebaseCitationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView citationTitle) {
    this.rootView = rootView;
    this.citationTitle = citationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgebaseCitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgebaseCitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. Attaching is done just below when requested, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_knowledgebase_citation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgebaseCitationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With only one lookup, breaking out always reports citation_title.
    missingId: {
      id = R.id.citation_title;
      TextView citationTitle = rootView.findViewById(id);
      if (citationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemKnowledgebaseCitationBinding((LinearLayout) rootView, citationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
