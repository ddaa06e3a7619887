/*
 * Clicking the record button calls RecordGoogleMapFragment.toggleRecording with the fragment bound
 * at construction.
 */
package com.ralviria.module.SOLOWHEEL;

import android.view.View;

final class RecordClickListener implements View.OnClickListener {
    private RecordGoogleMapFragment fragment;

    RecordClickListener(RecordGoogleMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RecordGoogleMapFragment.toggleRecording(this.fragment);
    }
}
