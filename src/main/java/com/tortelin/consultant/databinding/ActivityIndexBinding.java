/*
 * Wraps the views of the activity_index layout in one object. Inflate builds the view tree and
 * passes its root to bind. Bind looks up five required children by id and binds the included
 * footer through its own binding class. It then returns a binding holding all of them, or throws
 * naming the first id it could not find.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.CustomViewPager;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityIndexBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  /**
   * This is a nested binding rather than a raw view: bind passes the view found under footer_bar
   * to ActivityFooterBarBinding.bind, and the footer's children are reached through it.
   */
  @NonNull
  public final ActivityFooterBarBinding footerBar;

  @NonNull
  public final LinearLayout knowledgebaseEntry;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CustomViewPager viewPager;

  public ActivityIndexBinding(@NonNull RelativeLayout rootView, @NonNull View fakeStatusBar,
      @NonNull ActivityFooterBarBinding footerBar, @NonNull LinearLayout knowledgebaseEntry,
      @NonNull TitleBar titleBar, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.footerBar = footerBar;
    this.knowledgebaseEntry = knowledgebaseEntry;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params from
    // the parent without adding the view; with true it would return the parent, and bind would
    // search the wrong root.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id holding
    // the id that failed.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.footer_bar;
      View footerBar = rootView.findViewById(id);
      if (footerBar == null) {
        break missingId;
      }
      // The footer is bound as soon as it is found, so a view missing inside the footer fails
      // here, before the later lookups run.
      ActivityFooterBarBinding footerBarBinding = ActivityFooterBarBinding.bind(footerBar);

      id = R.id.knowledgebase_entry;
      LinearLayout knowledgebaseEntry = rootView.findViewById(id);
      if (knowledgebaseEntry == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIndexBinding((RelativeLayout) rootView, fakeStatusBar, footerBarBinding,
          knowledgebaseEntry, titleBar, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
