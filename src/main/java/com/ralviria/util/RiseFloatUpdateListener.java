/*
 * Runs on every animation frame. The animated value is cast to Float, so the animator must produce
 * floats, as ofFloat does, or the cast fails.
 */
package com.ralviria.util;

import android.animation.ValueAnimator;

/**
 * Shows each step of RiseNumberTextView's count-up in its decimal format, and frees the view for
 * the next startRise() when the animation ends.
 */
final class RiseFloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RiseNumberTextView view;

    RiseFloatUpdateListener(RiseNumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setText(view.decimalFormat.format((Float) animation.getAnimatedValue()));
        // Only the last frame reaches a fraction of 1, so earlier frames leave animationState
        // unchanged.
        if (animation.getAnimatedFraction() >= 1F) {
            view.animationState = 0;
        }
    }
}
