/*
 * Connects WebViewReceiptActivity's titleBar, progressbar and webView fields to views found under
 * a source view, and sends rl_code clicks to target.onClick(). ButterKnife.bind(this) in the
 * activity finds this class by its name, and unbind reverses every binding.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class WebViewReceiptActivity_ViewBinding implements Unbinder {
  public WebViewReceiptActivity target;

  public View rlCodeView;

  @UiThread
  public WebViewReceiptActivity_ViewBinding(WebViewReceiptActivity target) {
    // The window's decor view is the root from which every id below is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewReceiptActivity_ViewBinding(final WebViewReceiptActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_code, "method 'onClick'");
    rlCodeView = view;
    // The debouncing listener drops clicks that arrive too quickly after one another, so a double
    // tap opens the QR screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewReceiptActivity target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.progressbar = null;
    target.webView = null;

    // The listener is cleared so the rl_code view no longer holds a reference to the activity
    // after unbinding.
    rlCodeView.setOnClickListener(null);
    rlCodeView = null;
  }
}
