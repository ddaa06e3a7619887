/*
 * SoloWheelRankFragment_ViewBinding attaches this to the closeBtn view. The tapped view is
 * ignored, because the fragment's onClick takes no arguments.
 */
package com.ralviria.module.SOLOWHEEL;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the rank title's identification button; it calls the fragment's onClick.
 */
final class IdentifyClickListener extends DebouncingOnClickListener {
    private SoloWheelRankFragment fragment;

    IdentifyClickListener(SoloWheelRankFragment soloWheelRankFragment) {
        this.fragment = soloWheelRankFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick();
    }
}
