/*
 * Binds the deposit_receipt layout, whose RelativeLayout root holds a progress bar, a container, a
 * title bar and a WebView. inflate detaches, optionally adds the root to the parent, then bind
 * finds each view by id and throws naming the first one that is missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class DepositReceiptBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  public DepositReceiptBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlCode, @NonNull TitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rlCode = rlCode;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deposit_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order progressbar, rl_code, titleBar, webView; if several are absent only
      // the first is reported.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      // These two ids are camelCase, unlike the snake_case ids of the other views, and must match
      // the layout's names exactly.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Returns only once all four lookups succeeded; the cast fails with a ClassCastException if
      // the root is not a RelativeLayout.
      return new DepositReceiptBinding((RelativeLayout) rootView, progressbar, rlCode, titleBar,
          webView);
    }
    // The message carries the resource name, e.g. "com.tortelin.consultant:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
