/*
 * Passes a debounced click on to MoreFragment's onClick with the clicked view, letting the
 * fragment choose what to do.
 */
package com.ralviria.module.SOLOWHEEL;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ShareClickListener extends DebouncingOnClickListener {
    private MoreFragment fragment;

    ShareClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
