package com.ralviria.module.SOLOWHEEL;

import android.content.Context;

import com.ralviria.module.SOLOWHEEL.adapter.RankCarTypeAdapter;

final class CarTypeSelectAdapter extends RankCarTypeAdapter {
    private SoloWheelRankFragment fragment;

    CarTypeSelectAdapter(SoloWheelRankFragment soloWheelRankFragment, Context context) {
        super(context);
        this.fragment = soloWheelRankFragment;
    }

    @Override
    public final void onItemSelected(int i) {
        // i is stored as selectedTypeIndex and also indexes carTypes. The pull-to-refresh reload
        // later reads the same index from the fragment's copy of carTypes.
        this.fragment.selectedTypeIndex = i;
        this.fragment.carTypes = carTypes;
        SoloWheelRankFragment.loadRankList(this.fragment, carTypes.getData().get(i).getCarType());
        // Redraws the fragment's car type list after the selection changes.
        this.fragment.carTypeAdapter.notifyDataSetChanged();
    }
}
