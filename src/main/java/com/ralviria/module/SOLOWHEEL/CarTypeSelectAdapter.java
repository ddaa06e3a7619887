package com.ralviria.module.SOLOWHEEL;

import android.content.Context;

import com.ralviria.JavaBean.solowheel.CarTypeBean;
import com.ralviria.module.SOLOWHEEL.adapter.RankCarTypeAdapter;

final class CarTypeSelectAdapter extends RankCarTypeAdapter {
    private SoloWheelRankFragment fragment;

    CarTypeSelectAdapter(SoloWheelRankFragment soloWheelRankFragment, Context context) {
        super(context);
        this.fragment = soloWheelRankFragment;
    }

    @Override
    public final void onItemSelected(int i) {
        // i is stored as selectedTypeId and also indexes carTypes. The pull-to-refresh reload
        // later reads the same index from selectedCarType.
        this.fragment.selectedTypeId = i;
        this.fragment.selectedCarType = carTypes;
        SoloWheelRankFragment.loadRankList(this.fragment, ((CarTypeBean.DataBean) carTypes.getData().get(i)).getCarType());
        // Redraws the fragment's car type list after the selection changes.
        this.fragment.carTypeAdapter.notifyDataSetChanged();
    }
}
