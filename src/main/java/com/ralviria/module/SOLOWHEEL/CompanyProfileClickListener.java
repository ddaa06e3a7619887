/*
 * Forwards a debounced click to MoreFragment's onClick along with the clicked view, so the
 * fragment can tell which view fired.
 */
package com.ralviria.module.SOLOWHEEL;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CompanyProfileClickListener extends DebouncingOnClickListener {
    private MoreFragment fragment;

    CompanyProfileClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
