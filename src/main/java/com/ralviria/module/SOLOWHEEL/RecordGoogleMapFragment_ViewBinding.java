/*
 * Connects the record screen's thirteen views to RecordGoogleMapFragment's fields in one pass of
 * the constructor and sets them all back to null in unbind. Each lookup is required and typed, so
 * a missing id or a view of another class throws, and the views after the failing one stay
 * unbound. Renaming a fragment field means changing both its assignment here and its line in
 * unbind.
 */
package com.ralviria.module.SOLOWHEEL;

import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rider_kool_l8.ble.R;

/**
 * Binds the record screen's views into the fragment. No listeners are set here, so unbind only
 * clears fields, and it throws on a second call.
 */
public final class RecordGoogleMapFragment_ViewBinding<T extends RecordGoogleMapFragment> implements Unbinder {
    private T target;

    public RecordGoogleMapFragment_ViewBinding(T target, Finder finder, Object obj) {
        this.target = target;
        // No click listener is attached here to addRoutes, toback or start.
        target.addRoutes = finder.findRequiredViewAsType(obj, R.id.addroute, "field 'addRoutes'", ImageButton.class);
        target.toback = finder.findRequiredViewAsType(obj, R.id.backBtn, "field 'toback'", ImageButton.class);
        target.mTitleTx = finder.findRequiredViewAsType(obj, R.id.titleTx, "field 'mTitleTx'", TextView.class);
        // The title bar is typed as RelativeLayout, so the layout's linearLayout1 must be a
        // RelativeLayout despite its id.
        target.mTitleBar = finder.findRequiredViewAsType(obj, R.id.linearLayout1, "field 'mTitleBar'", RelativeLayout.class);
        target.start = finder.findRequiredViewAsType(obj, R.id.start, "field 'start'", Button.class);
        // mV is bound as a plain View, so any view type carrying id v is accepted.
        target.mV = finder.findRequiredView(obj, R.id.v, "field 'mV'");
        target.mDisLy = finder.findRequiredViewAsType(obj, R.id.dis_ly, "field 'mDisLy'", LinearLayout.class);
        // distance and speed are rewritten by RecordHandler after each new point, so they must
        // stay bound while recording.
        target.distance = finder.findRequiredViewAsType(obj, R.id.distance, "field 'distance'", TextView.class);
        target.distance_unit = finder.findRequiredViewAsType(obj, R.id.distance_unit, "field 'distance_unit'", TextView.class);
        // RecordHandler reads this Chronometer's base to compute speed, and messages 3 and 6 start
        // and stop it.
        target.time = finder.findRequiredViewAsType(obj, R.id.time, "field 'time'", Chronometer.class);
        // mLln is also typed as RelativeLayout, and the cast fails for any other container type.
        target.mLln = finder.findRequiredViewAsType(obj, R.id.lln, "field 'mLln'", RelativeLayout.class);
        target.speed = finder.findRequiredViewAsType(obj, R.id.speed, "field 'speed'", TextView.class);
        target.speed_unit = finder.findRequiredViewAsType(obj, R.id.speed_unit, "field 'speed_unit'", TextView.class);
    }

    @Override
    public final void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Every field set in the constructor is cleared here, so a field added above must also be
        // added to this list.
        t.addRoutes = null;
        t.toback = null;
        t.mTitleTx = null;
        t.mTitleBar = null;
        t.start = null;
        t.mV = null;
        t.mDisLy = null;
        t.distance = null;
        t.distance_unit = null;
        t.time = null;
        t.mLln = null;
        t.speed = null;
        t.speed_unit = null;
        // target is cleared last. A null target is what marks this binding as released.
        this.target = null;
    }
}
