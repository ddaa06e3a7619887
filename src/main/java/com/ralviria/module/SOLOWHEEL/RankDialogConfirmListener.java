package com.ralviria.module.SOLOWHEEL;

import android.content.DialogInterface;

final class RankDialogConfirmListener implements DialogInterface.OnClickListener {
    private SoloWheelRankFragment fragment;

    RankDialogConfirmListener(SoloWheelRankFragment soloWheelRankFragment) {
        this.fragment = soloWheelRankFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        // Calls the fragment's static submitIdentification for any button this listener is
        // attached to. The button index is ignored.
        SoloWheelRankFragment.submitIdentification(this.fragment);
    }
}
