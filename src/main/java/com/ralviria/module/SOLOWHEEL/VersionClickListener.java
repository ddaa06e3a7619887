/*
 * Relays a debounced click to MoreFragment's onClick, handing over the clicked view so the
 * fragment can tell which fired.
 */
package com.ralviria.module.SOLOWHEEL;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class VersionClickListener extends DebouncingOnClickListener {
    private MoreFragment fragment;

    VersionClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
