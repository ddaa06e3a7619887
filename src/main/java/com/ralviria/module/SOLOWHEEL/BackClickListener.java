/*
 * Forwards a debounced view click to NearByGoogleMapActivity's no-argument onClick, dropping the
 * clicked view.
 */
package com.ralviria.module.SOLOWHEEL;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's DebouncingOnClickListener calls doClick only after filtering out rapid repeat
 * clicks.
 */
final class BackClickListener extends DebouncingOnClickListener {
    private NearByGoogleMapActivity activity;

    BackClickListener(NearByGoogleMapActivity nearByGoogleMapActivity) {
        this.activity = nearByGoogleMapActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick();
    }
}
