/*
 * Connects the activity's back button to its field and to a click listener, then releases both in
 * unbind. The binding holds the activity in target until unbind, and whether target is null
 * decides whether unbind may run.
 */
package com.ralviria.module.SOLOWHEEL;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rider_kool_l8.ble.R;

/**
 * Binds the activity's back button. unbind clears the field and the listener, and throws if it is
 * called a second time.
 */
public final class NearByGoogleMapActivity_ViewBinding<T extends NearByGoogleMapActivity> implements Unbinder {
    private T target;

    public NearByGoogleMapActivity_ViewBinding(final T target, Finder finder, Object obj) {
        this.target = target;
        // findRequiredView and castView throw when backBtn is missing or is not an ImageButton, so
        // a finished constructor always leaves mBackBtn set.
        View findRequiredView = finder.findRequiredView(obj, R.id.backBtn, "field 'mBackBtn' and method 'onClick'");
        target.mBackBtn = finder.castView(findRequiredView, R.id.backBtn, "field 'mBackBtn'", ImageButton.class);
        // Kept so unbind can remove the click listener even after the activity's mBackBtn has been
        // set to null.
        this.backButtonView = findRequiredView;
        findRequiredView.setOnClickListener(new BackClickListener(target));
    }

    /**
     * Declared after the constructor but set by it. It is null only after unbind.
     */
    private View backButtonView;

    @Override
    public final void unbind() {
        T nearByGoogleMapActivity = this.target;
        if (nearByGoogleMapActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        nearByGoogleMapActivity.mBackBtn = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.target = null;
    }
}
