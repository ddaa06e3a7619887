/*
 * On each chronometer tick, replaces the default text with the time elapsed since the
 * chronometer's base, formatted by RecordGoogleMapFragment's timeFormat.
 */
package com.ralviria.module.SOLOWHEEL;

import android.os.SystemClock;
import android.widget.Chronometer;

final class RecordChronometerListener implements Chronometer.OnChronometerTickListener {
    private RecordGoogleMapFragment fragment;

    RecordChronometerListener(RecordGoogleMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        // The base uses the elapsedRealtime clock, so this difference is in milliseconds.
        chronometer.setText(this.fragment.timeFormat.format(SystemClock.elapsedRealtime() - chronometer.getBase()));
    }
}
