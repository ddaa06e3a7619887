/*
 * Connects a MoreFragment to its inflated layout and later undoes that. The constructor looks up
 * every view by id, stores each one in the fragment's fields and attaches one click listener per
 * row; unbind reverses all of it. The binding keeps its own references to the fragment and the
 * four clickable rows, so they must all be released together through a single unbind call.
 */
package com.ralviria.module.SOLOWHEEL;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rider_kool_l8.ble.R;

/**
 * Binds MoreFragment's title, version text and four clickable rows. Each row's clicks go to the
 * fragment's onClick until unbind is called.
 */
public final class MoreFragment_ViewBinding<T extends MoreFragment> implements Unbinder {
    private T target;
    private View companyProfileView;
    private View serverView;
    private View versionView;
    private View shareView;

    /**
     * Every lookup is required, so a layout missing any of these ids makes construction throw
     * before the remaining views are bound.
     */
    public MoreFragment_ViewBinding(final T target, Finder finder, Object obj) {
        this.target = target;
        // The quoted strings only name the field and the method in the exception that a missing or
        // wrongly typed view causes.
        target.mTitleTx = finder.findRequiredViewAsType(obj, R.id.titleTx, "field 'mTitleTx'", TextView.class);
        // The row view is kept here so unbind can detach its listener after the fragment's field
        // has already been cleared.
        View findRequiredView = finder.findRequiredView(obj, R.id.ll_company_profile, "field 'mLlCompanyProfile' and method 'onClick'");
        target.mLlCompanyProfile = finder.castView(findRequiredView, R.id.ll_company_profile, "field 'mLlCompanyProfile'", LinearLayout.class);
        this.companyProfileView = findRequiredView;
        findRequiredView.setOnClickListener(new CompanyProfileClickListener(target));
        // The same local is reused for each row. The row field stored just above is what unbind
        // reads later.
        findRequiredView = finder.findRequiredView(obj, R.id.ll_server, "field 'mLlServer' and method 'onClick'");
        target.mLlServer = finder.castView(findRequiredView, R.id.ll_server, "field 'mLlServer'", LinearLayout.class);
        this.serverView = findRequiredView;
        findRequiredView.setOnClickListener(new ServerClickListener(target));
        findRequiredView = finder.findRequiredView(obj, R.id.ll_version, "field 'mLlVersion' and method 'onClick'");
        target.mLlVersion = finder.castView(findRequiredView, R.id.ll_version, "field 'mLlVersion'", LinearLayout.class);
        this.versionView = findRequiredView;
        findRequiredView.setOnClickListener(new VersionClickListener(target));
        // The version text has no listener, so no extra view reference is kept for it.
        target.mTvMoreAppVersion = finder.findRequiredViewAsType(obj, R.id.tv_more_app_version, "field 'mTvMoreAppVersion'", TextView.class);
        findRequiredView = finder.findRequiredView(obj, R.id.ll_share, "field 'mLlShare' and method 'onClick'");
        target.mLlShare = finder.castView(findRequiredView, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
        this.shareView = findRequiredView;
        findRequiredView.setOnClickListener(new ShareClickListener(target));
    }

    /**
     * A second call throws because target is already null. Removing the listeners stops a view
     * that outlives the fragment from keeping it reachable.
     */
    @Override
    public final void unbind() {
        T moreFragment = this.target;
        if (moreFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment's fields are cleared first, then each row's listener. A tap that arrives
        // after unbind finds no listener, so the fragment's onClick is not called.
        moreFragment.mTitleTx = null;
        moreFragment.mLlCompanyProfile = null;
        moreFragment.mLlServer = null;
        moreFragment.mLlVersion = null;
        moreFragment.mTvMoreAppVersion = null;
        moreFragment.mLlShare = null;
        this.companyProfileView.setOnClickListener(null);
        this.companyProfileView = null;
        this.serverView.setOnClickListener(null);
        this.serverView = null;
        this.versionView.setOnClickListener(null);
        this.versionView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        // Clearing target last is what makes any later call fail the null check above.
        this.target = null;
    }
}
