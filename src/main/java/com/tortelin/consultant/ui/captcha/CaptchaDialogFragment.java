/*
 * Shows a captcha web page in a dimmed, sized dialog and reports one outcome to its Listener.
 * reload builds a WebView tied to a new generation from CaptchaLoadSession, limits navigation to
 * URLs that CaptchaUrls allows for CaptchaConfig.HOST, and starts a 30-second timeout. After the
 * page finishes loading, checkPageReady polls READY_SCRIPT until the widget has rendered. The page
 * reports back through the CAPTCHAInterface bridge, and its messages are parsed by CaptchaResult
 * on the main thread. The completed flag and the cleared listener keep success, error and cancel
 * from firing together, and destroyWebView bumps the generation so callbacks from a torn-down page
 * are ignored.
 */
package com.tortelin.consultant.ui.captcha;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tortelin.consultant.R;
import com.tortelin.consultant.databinding.DialogCaptchaBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CaptchaDialogFragment extends DialogFragment {
    public interface Listener {
        void onSuccess(String id);

        void onCancel();

        void onRetry();

        void onError();
    }

    /**
     * Returns true only when the widget element has a nonzero laid-out size, holds at least one
     * img, and every img has finished loading with a nonzero natural width. evaluateJavascript
     * hands the result back as the string "true".
     */
    public static final String READY_SCRIPT = "(function(){"
            + "var captcha=document.querySelector('#tianai-captcha');"
            + "if(!captcha||!captcha.offsetWidth||!captcha.offsetHeight)return false;"
            + "var images=captcha.querySelectorAll('img');"
            + "if(!images.length)return false;"
            + "for(var i=0;i<images.length;i++){"
            + "if(!images[i].complete||!images[i].naturalWidth)return false;"
            + "}"
            + "return true;"
            + "})()";

    /**
     * Runs the timeout, the readiness polling and the bridge messages on the main thread;
     * JavascriptInterface calls arrive on a WebView background thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The WebView client, the bridge and the polling loop all check this shared generation to tell
     * current callbacks from stale ones.
     */
    public final CaptchaLoadSession loads = new CaptchaLoadSession();

    public DialogCaptchaBinding binding;

    public WebView webView;

    public Listener listener;

    public Runnable onClosed;

    public Runnable timeout;

    public Runnable readyCheck;

    /**
     * Set when READY_SCRIPT first returns true for the current page; a success signal that arrives
     * before this is ignored.
     */
    public boolean ready;

    /**
     * Set once any outcome has been reported or the dialog has been abandoned; every later report
     * checks it and stops.
     */
    public boolean completed;

    public boolean failed;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside the dialog cancels it, which reaches onCancel and reports a cancel.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DialogCaptchaBinding.inflate(inflater, container, false);
        binding.getRoot().setClipToOutline(true);
        binding.webContainer.addOnLayoutChangeListener((view, left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom) -> resizeWebView());
        // With no listener there is no one to report to. Setting completed keeps notifyCancel
        // silent while the dialog dismisses itself.
        if (listener == null) {
            completed = true;
            dismissAllowingStateLoss();
        } else {
            reload();
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        if (window == null) {
            return;
        }
        Rect frame = new Rect();
        requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        float density = getResources().getDisplayMetrics().density;
        // The dialog is a 318 dp square clamped to the visible frame. For example, at density 3
        // the preferred size is 954 px, so a 900x1800 frame gives a 900x954 window; the Math.max
        // calls keep each side at least 1 px.
        int preferred = Math.round(318f * density);
        int width = Math.min(preferred, frame.width());
        int height = Math.min(preferred, frame.height());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.45f;
        window.setAttributes(attributes);
        window.setLayout(Math.max(1, width), Math.max(1, height));
    }

    @Override
    public void onDestroyView() {
        // Dismissing without a result counts as a cancel. Removing every pending handler message,
        // including queued bridge messages, and nulling binding makes any late callback stop
        // early.
        notifyCancel();
        destroyWebView();
        handler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Both dismiss and cancel route here; notifyCancel does nothing once an outcome has been
        // reported.
        notifyCancel();
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        notifyCancel();
        super.onCancel(dialog);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onClosed runs after the fragment detaches, which is when the coordinator may free its
        // ownership.
        notifyClosed();
    }

    public void abandon() {
        // Clearing the listener and setting completed first means the dismissal that follows
        // reports nothing.
        listener = null;
        completed = true;
        destroyWebView();
        dismissAllowingStateLoss();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOnClosed(Runnable action) {
        onClosed = action;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void reload() {
        if (binding == null || completed) {
            return;
        }
        // The previous page is torn down first so that its generation is invalidated before a new
        // one is issued.
        destroyWebView();
        int generation = loads.reload();
        binding.status.setText(R.string.captcha_loading);
        binding.status.setVisibility(View.VISIBLE);
        try {
            webView = new WebView(requireContext());
            Matcher matcher = Pattern.compile("Chrome/(\\d+)")
                    .matcher(webView.getSettings().getUserAgentString());
            // The Chrome major version is read from the user agent; for example "Chrome/79.0"
            // gives 79. A missing match counts as 0, and either case shows the update message.
            int major = matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
            if (major < 80) {
                fail(generation, R.string.captcha_webview_update);
                return;
            }
            WebSettings settings = webView.getSettings();
            // JavaScript and DOM storage are on for the captcha page, file and content access are
            // off, and mixed content is blocked.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            // The client and the bridge carry this generation, so their callbacks stop counting
            // once the page is replaced or destroyed.
            webView.setWebViewClient(new CaptchaClient(generation));
            webView.addJavascriptInterface(new Bridge(generation), "CAPTCHAInterface");
            binding.webContainer.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            resizeWebView();
            // The load fails with an error unless the readiness check removes this timeout within
            // 30 seconds.
            timeout = () -> fail(generation, R.string.captcha_load_error);
            handler.postDelayed(timeout, 30_000);
            webView.loadUrl(CaptchaUrls.page(CaptchaConfig.HOST, CaptchaConfig.DEVELOP));
        } catch (RuntimeException exception) {
            fail(generation, R.string.captcha_load_error);
        }
    }

    private void resizeWebView() {
        if (binding == null || webView == null) {
            return;
        }
        int width = binding.webContainer.getWidth();
        int height = binding.webContainer.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The page is laid out at least 320 dp on each side and scaled down to fit. For example,
        // at density 2 a 700x500 container gives a 700x640 page scaled by min(1, 0.78125) =
        // 0.78125.
        int minPixels = Math.round(320f * getResources().getDisplayMetrics().density);
        int pageWidth = Math.max(minPixels, width);
        int pageHeight = Math.max(minPixels, height);
        float scale = Math.min((float) width / pageWidth, (float) height / pageHeight);
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                pageWidth,
                pageHeight,
                Gravity.CENTER));
        // Centred pivots, together with Gravity.CENTER, keep the scaled page centred in the
        // container.
        webView.setPivotX(pageWidth / 2f);
        webView.setPivotY(pageHeight / 2f);
        webView.setScaleX(scale);
        webView.setScaleY(scale);
    }

    private void checkPageReady(int generation) {
        // onPageFinished can fire more than once, so only one polling loop runs at a time.
        if (readyCheck != null) {
            return;
        }
        readyCheck = () -> {
            if (binding == null || webView == null || !loads.isCurrent(generation)) {
                return;
            }
            webView.evaluateJavascript(READY_SCRIPT, value -> {
                // The page may have been replaced while the script was running, so the generation
                // is checked again when the result comes back.
                if (binding == null || webView == null || !loads.isCurrent(generation)) {
                    return;
                }
                if ("true".equals(value)) {
                    // Once the page is ready, the load timeout is cancelled, polling stops and the
                    // loading status is hidden.
                    ready = true;
                    if (timeout != null) {
                        handler.removeCallbacks(timeout);
                    }
                    timeout = null;
                    readyCheck = null;
                    binding.status.setVisibility(View.GONE);
                } else if (readyCheck != null) {
                    // Polling repeats every 100 ms until the page is ready. destroyWebView stops
                    // it by clearing readyCheck, and the timeout fails the load if the page never
                    // becomes ready.
                    handler.postDelayed(readyCheck, 100);
                }
            });
        };
        readyCheck.run();
    }

    private void fail(int generation, int message) {
        // Errors from a stale generation, or from after an outcome or after the view is destroyed,
        // are ignored.
        if (binding == null || completed || !loads.isCurrent(generation)) {
            return;
        }
        destroyWebView();
        failed = true;
        binding.status.setText(message);
        binding.status.setVisibility(View.VISIBLE);
        completed = true;
        Listener callback = listener;
        // The listener is cleared before the call so that the dismissal below cannot also report a
        // cancel; the finally block dismisses even if the callback throws.
        listener = null;
        try {
            if (callback != null) {
                callback.onError();
            }
        } finally {
            dismissAllowingStateLoss();
        }
    }

    private void notifyCancel() {
        // Reports a cancel only if nothing else has been reported yet, and tears down the page.
        if (completed) {
            return;
        }
        completed = true;
        Listener callback = listener;
        listener = null;
        destroyWebView();
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void notifyClosed() {
        // The hook is cleared before it runs, so it runs at most once.
        Runnable action = onClosed;
        onClosed = null;
        if (action != null) {
            action.run();
        }
    }

    private void cancel() {
        notifyCancel();
        dismissAllowingStateLoss();
    }

    private void destroyWebView() {
        ready = false;
        // Bumping the generation first makes every callback still queued for the old page a no-op,
        // even when no WebView exists.
        loads.invalidate();
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        timeout = null;
        if (readyCheck != null) {
            handler.removeCallbacks(readyCheck);
        }
        readyCheck = null;
        WebView existing = webView;
        if (existing == null) {
            return;
        }
        webView = null;
        // The bridge and the clients are detached before destroy, so the old page can no longer
        // call back into this fragment.
        existing.removeJavascriptInterface("CAPTCHAInterface");
        existing.stopLoading();
        existing.setWebViewClient(null);
        existing.setWebChromeClient(null);
        if (existing.getParent() instanceof ViewGroup) {
            ((ViewGroup) existing.getParent()).removeView(existing);
        }
        existing.removeAllViews();
        existing.destroy();
    }

    public final class Bridge {
        public final int generation;

        public Bridge(int generation) {
            this.generation = generation;
        }

        @JavascriptInterface
        public void signal(String raw) {
            // Bridge calls arrive off the main thread, so the message is handled on the main
            // handler and every state check happens there.
            handler.post(() -> {
                if (binding == null || completed || !isAdded()
                        || getActivity() == null
                        || getActivity().isFinishing()
                        || getActivity().isDestroyed()
                        || !loads.isCurrent(generation)) {
                    return;
                }
                CaptchaResult result = CaptchaResult.parse(raw);
                // An ERROR result fails the load, and a CANCEL result reports a cancel and
                // dismisses the dialog.
                if (result.kind == CaptchaResult.Kind.ERROR) {
                    fail(generation, R.string.captcha_result_error);
                } else if (result.kind == CaptchaResult.Kind.CANCEL) {
                    cancel();
                } else if (ready && loads.complete(generation)) {
                    completed = true;
                    Listener callback = listener;
                    listener = null;
                    destroyWebView();
                    try {
                        if (callback != null) {
                            callback.onSuccess(result.id);
                        }
                    } finally {
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
    }

    public final class CaptchaClient extends WebViewClient {
        public final int generation;

        public CaptchaClient(int generation) {
            this.generation = generation;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // This overload checks only main-frame navigations; returning true stops a blocked URL
            // from loading.
            return request.isForMainFrame()
                    && block(request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The older overload has no frame information, so it checks every URL it is given.
            return block(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {
            // Also checks the URL at page start, which catches main-frame loads that
            // shouldOverrideUrlLoading did not see.
            if (loads.isCurrent(generation)) {
                block(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Polling starts only for the current page at an allowed URL.
            if (binding == null || !loads.isCurrent(generation) || block(url)) {
                return;
            }
            checkPageReady(generation);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                WebResourceError error) {
            if (request.isForMainFrame()) {
                fail(generation, R.string.captcha_load_error);
            }
        }

        @Override
        public void onReceivedError(WebView view, int code, String message, String url) {
            // On Android M and later the request-based overload handles errors, so this one acts
            // only on older releases.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                fail(generation, R.string.captcha_load_error);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                WebResourceResponse response) {
            if (request.isForMainFrame()) {
                fail(generation, R.string.captcha_load_error);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The load never proceeds past a certificate error; it is cancelled and reported as a
            // load failure.
            handler.cancel();
            fail(generation, R.string.captcha_load_error);
        }

        private boolean block(String url) {
            // Returns true and fails the current load when the URL is not allowed for
            // CaptchaConfig.HOST.
            if (CaptchaUrls.isAllowed(url, CaptchaConfig.HOST)) {
                return false;
            }
            fail(generation, R.string.captcha_load_error);
            return true;
        }
    }
}
