/*
 * Carries messages sent to the car screen's handler back to its fragment on the handler's thread.
 * Every other what value is ignored.
 */
package com.ralviria.module.SOLOWHEEL;

import android.os.Handler;
import android.os.Message;

/**
 * Message 2 (page 1 selected) refreshes the car type page.
 */
final class CarHandler extends Handler {
    private CarFragment fragment;

    CarHandler(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 2) {
            this.fragment.refreshTypePage();
        }
    }
}
