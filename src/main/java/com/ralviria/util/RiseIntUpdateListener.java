/*
 * Runs on every animation frame and shows the value through toString, so an Integer from ofInt
 * shows without decimals. On the last frame, at fraction 1, it sets animationState back to 0.
 */
package com.ralviria.util;

import android.animation.ValueAnimator;

/**
 * Shows each whole-number step of RiseNumberTextView's count-up, and frees the view for the next
 * startRise() when the animation ends.
 */
final class RiseIntUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RiseNumberTextView view;

    RiseIntUpdateListener(RiseNumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setText(animation.getAnimatedValue().toString());
        if (animation.getAnimatedFraction() >= 1F) {
            view.animationState = 0;
        }
    }
}
