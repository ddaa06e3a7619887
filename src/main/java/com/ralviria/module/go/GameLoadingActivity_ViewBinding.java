/*
 * A ButterKnife binding that fills the activity's mLoadingTextView from the layout when it is
 * constructed and clears it on unbind. findRequiredViewAsType fails when no view with
 * textview_loading exists or the view has another type, so the layout and the field must agree.
 */
package com.ralviria.module.go;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralviria.Widget.TypeWriterTextView;
import com.rider_kool_l8.ble.R;

/**
 * Binds the loading screen's typing text view into the activity.
 */
public final class GameLoadingActivity_ViewBinding<T extends GameLoadingActivity> implements Unbinder {
    private T target;

    public GameLoadingActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mLoadingTextView = finder.findRequiredViewAsType(source, R.id.textview_loading, "field 'mLoadingTextView'", TypeWriterTextView.class);
    }

    @Override
    public final void unbind() {
        // target is cleared afterwards so that a second unbind throws instead of passing silently.
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mLoadingTextView = null;
        this.target = null;
    }
}
