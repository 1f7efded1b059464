/*
 * Binds the views of the dialog_knowledgebase_citation layout to typed fields. These are a title
 * text, a close image, an error text, an excerpt text inside a NestedScrollView, and an
 * open-source text. inflate builds the tree from that layout and hands its root to bind. bind
 * looks up all six children in a fixed order and returns a binding only when every one exists.
 * Otherwise it throws a NullPointerException carrying the resource name of the first ID missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogKnowledgebaseCitationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView citationTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView excerpt;

  /**
   * Kept separately from excerpt so callers can reach the scroll container itself, for example to
   * reset its scroll position, without walking the view tree.
   */
  @NonNull
  public final NestedScrollView excerptScroll;

  @NonNull
  public final TextView openSource;

  public DialogKnowledgebaseCitationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView citationTitle, @NonNull ImageView close, @NonNull TextView error,
      @NonNull TextView excerpt, @NonNull NestedScrollView excerptScroll,
      @NonNull TextView openSource) {
    this.rootView = rootView;
    this.citationTitle = citationTitle;
    this.close = close;
    this.error = error;
    this.excerpt = excerpt;
    this.excerptScroll = excerptScroll;
    this.openSource = openSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnowledgebaseCitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and without
    // container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowledgebaseCitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when requested, is done by the explicit
    // addView so that one code path serves both cases.
    View root = inflater.inflate(R.layout.dialog_knowledgebase_citation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it dereferences parent, so that case needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKnowledgebaseCitationBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: each failed lookup breaks out with id set to the
    // ID it searched, and success returns from inside the block.
    missingId: {
      id = R.id.citation_title;
      TextView citationTitle = (TextView) rootView.findViewById(id);
      if (citationTitle == null) {
        break missingId;
      }

      id = R.id.close;
      // Casting to ImageView means a close view of any other class throws ClassCastException
      // instead of being reported as missing.
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = (TextView) rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.excerpt;
      TextView excerpt = (TextView) rootView.findViewById(id);
      if (excerpt == null) {
        break missingId;
      }

      id = R.id.excerpt_scroll;
      // findViewById searches the whole subtree, so excerpt above is found even though it sits
      // inside this scroll view.
      NestedScrollView excerptScroll = (NestedScrollView) rootView.findViewById(id);
      if (excerptScroll == null) {
        break missingId;
      }

      id = R.id.open_source;
      TextView openSource = (TextView) rootView.findViewById(id);
      if (openSource == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, regardless of whether the six
      // children were found.
      return new DialogKnowledgebaseCitationBinding((LinearLayout) rootView, citationTitle, close,
          error, excerpt, excerptScroll, openSource);
    }
    // getResourceName maps the failed ID, for example excerpt_scroll, to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
