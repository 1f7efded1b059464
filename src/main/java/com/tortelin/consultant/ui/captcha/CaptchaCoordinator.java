/*
 * Runs one captcha verification for an activity and reports its outcome to a
 * CaptchaVerification.Listener. start checks that the activity is resumed and can still commit
 * fragments, then claims the process-wide active slot under a lock on the class. It shows a
 * CaptchaDialogFragment and maps that dialog's success, cancel, retry and error callbacks onto the
 * listener. It also watches the activity lifecycle so that pausing or destroying the activity
 * cancels the check. The slot is freed only after release() has run and the dialog has detached,
 * so a second start fails until both have happened.
 */
package com.tortelin.consultant.ui.captcha;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CaptchaCoordinator implements CaptchaVerification, LifecycleEventObserver {
    public static final String TAG = "consultant.request.captcha";

    /**
     * Only one verification may hold this slot at a time. It is read and written only inside
     * blocks synchronized on the class, and releaseOwnershipIfReady clears it.
     */
    public static CaptchaCoordinator active;

    public final FragmentActivity activity;

    public CaptchaVerification.Listener listener;

    public CaptchaDialogFragment dialog;

    public boolean acquired;

    public boolean verifying;

    public boolean dialogClosed;

    public boolean released;

    public CaptchaCoordinator(Activity activity) {
        // If the activity is not a FragmentActivity, this field stays null and every call to start
        // reports an error at once.
        this.activity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    @Override
    public void start(CaptchaVerification.Listener listener) {
        // The fragment is shown with showNow, so start refuses to run on a page that is finishing,
        // destroyed or not yet resumed; the listener gets the error straight away.
        if (released
                || activity == null
                || activity.isFinishing()
                || activity.isDestroyed()
                || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            listener.onError("当前页面无法进行安全验证，请重新操作");
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Committing a fragment after the state has been saved throws IllegalStateException, so
        // this case is rejected before ownership is taken.
        if (manager.isStateSaved()) {
            listener.onError("当前页面无法进行安全验证，请重新操作");
            return;
        }
        synchronized (CaptchaCoordinator.class) {
            // A leftover fragment under TAG also blocks a new start, even when no coordinator
            // holds the active slot.
            if (active != null || manager.findFragmentByTag(TAG) != null) {
                listener.onError("安全验证正在进行，请稍后重试");
                return;
            }
            active = this;
            acquired = true;
        }
        this.listener = listener;
        verifying = true;
        activity.getLifecycle().addObserver(this);
        CaptchaDialogFragment fragment = new CaptchaDialogFragment();
        dialog = fragment;
        // This runs from the fragment's onDetach. It frees ownership only if release() has already
        // run; otherwise release() does it later.
        fragment.setOnClosed(() -> {
            dialogClosed = true;
            releaseOwnershipIfReady();
            dialog = null;
        });
        fragment.setListener(new CaptchaDialogFragment.Listener() {
            @Override
            public void onSuccess(String id) {
                // A success that arrives after a cancel or a release is dropped. A success does
                // not call release(), so the active slot stays held until release() is called.
                if (!verifying || released) {
                    return;
                }
                verifying = false;
                activity.getLifecycle().removeObserver(CaptchaCoordinator.this);
                CaptchaVerification.Listener callback = CaptchaCoordinator.this.listener;
                CaptchaCoordinator.this.listener = null;
                callback.onSuccess(id);
            }

            @Override
            public void onCancel() {
                fail(null);
            }

            @Override
            public void onRetry() {
                fail("请重新发起安全验证");
            }

            @Override
            public void onError() {
                fail("验证码加载或校验失败，请重新操作");
            }
        });
        // If showNow throws, the failure is reported as an error and fail releases the
        // coordinator, which frees the slot because the dialog never attached.
        try {
            fragment.showNow(manager, TAG);
        } catch (IllegalStateException exception) {
            fail("无法打开安全验证，请重新操作");
        } catch (RuntimeException exception) {
            fail("无法打开安全验证，请重新操作");
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Pausing or destroying the activity while a check is running reports a cancel. After
        // success, verifying is false, so these events do nothing.
        if (verifying && (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY)) {
            fail(null);
        }
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        released = true;
        verifying = false;
        listener = null;
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
        }
        // While the dialog is still attached, abandon dismisses it without reporting anything, and
        // the onClosed hook frees ownership once the fragment detaches; otherwise ownership is
        // freed here.
        if (dialog != null && dialog.isAdded() && !dialogClosed) {
            dialog.abandon();
        } else {
            releaseOwnershipIfReady();
        }
    }

    @Override
    public void onLocalFailure(String error) {
        fail(error);
    }

    /**
     * Reports at most once per verification: a null message means cancel and anything else means
     * error. The finally block releases the coordinator even if the listener throws.
     */
    private void fail(String message) {
        if (!verifying || released) {
            return;
        }
        CaptchaVerification.Listener callback = listener;
        verifying = false;
        listener = null;
        try {
            if (message == null) {
                callback.onCancel();
            } else {
                callback.onError(message);
            }
        } finally {
            release();
        }
    }

    private void releaseOwnershipIfReady() {
        synchronized (CaptchaCoordinator.class) {
            // Ownership is freed only when this coordinator claimed it, has been released, and its
            // dialog is closed, gone or no longer added, and only if the slot still points at this
            // coordinator.
            if (acquired && released && (dialogClosed || dialog == null || !dialog.isAdded()) && active == this) {
                active = null;
            }
        }
    }
}
