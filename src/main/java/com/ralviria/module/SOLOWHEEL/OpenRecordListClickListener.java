/*
 * Opens RecordListActivity on click, building the intent with RecordGoogleMapFragment's host
 * activity as its context and starting it through the fragment.
 */
package com.ralviria.module.SOLOWHEEL;

import android.content.Intent;
import android.view.View;

import com.ralviria.Recordroute.RecordListActivity;

final class OpenRecordListClickListener implements View.OnClickListener {
    private RecordGoogleMapFragment fragment;

    OpenRecordListClickListener(RecordGoogleMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), RecordListActivity.class));
    }
}
