/*
 * Produces a 300 ms animator that drives a view's height between two values; the caller must start
 * it, and on an expand the caller must make the view visible, since only a collapse changes
 * visibility.
 */
package com.tortelin.consultant.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class SwitchAnimationUtil {
    public static final long DURATION = 300;

    /**
     * Animates view's height from one value to another. A collapse (isExpand false) hides the view
     * when it ends.
     */
    public ValueAnimator createHeightExpandAnimator(final View view, int fromHeight, int toHeight, final boolean isExpand) {
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Each frame writes the animated height into the view's existing layout params and
                // sets them again so the view is laid out anew; the view needs layout params
                // before the animation starts.
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isExpand) {
                    // Hidden only after the last frame, so the collapse stays visible while it
                    // shrinks, e.g. 200 to 0 over 300 ms and then GONE.
                    view.setVisibility(View.GONE);
                }
            }
        });
        return animator;
    }
}
