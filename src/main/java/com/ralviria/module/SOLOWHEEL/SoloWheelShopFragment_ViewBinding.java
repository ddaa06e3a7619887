/*
 * Connects SoloWheelShopFragment's mWvShop to the wv_shop WebView and releases it in unbind.
 * target also serves as the bound flag and is null once the binding is released.
 */
package com.ralviria.module.SOLOWHEEL;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rider_kool_l8.ble.R;

/**
 * Binds the shop's WebView into the fragment. unbind clears it and throws on a second call.
 */
public final class SoloWheelShopFragment_ViewBinding<T extends SoloWheelShopFragment> implements Unbinder {
    private T target;

    public SoloWheelShopFragment_ViewBinding(T target, Finder finder, Object obj) {
        this.target = target;
        // A missing wv_shop id, or a view there that is not a WebView, throws here before the
        // fragment can use mWvShop.
        target.mWvShop = finder.findRequiredViewAsType(obj, R.id.wv_shop, "field 'mWvShop'", WebView.class);
    }

    @Override
    public final void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mWvShop = null;
        this.target = null;
    }
}
